/*
 * Loads one state's gifts for the signed-in user into a pull-up list. onCreateView builds the list
 * and an adapter over GiftInfo, then requests page 1; reaching the bottom asks for the next page
 * when the last one looked full. initView posts the token, page and state, and turns the reply's
 * data array into MyGiftInfo items. Those items replace the list on a first load, or are appended
 * when isjiazai marks a next-page load. Subclasses only choose the state.
 */
package com.bribelia.www.zhuce.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.adapter.MyGiftAdapter;
import com.bribelia.www.zhuce.bean.MyGiftInfo;
import com.bribelia.www.zhuce.utils.Http_Utils;
import com.bribelia.www.zhuce.utils.MyPullUpListView;
import com.bribelia.www.zhuce.utils.Utils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A gift bag tab: the signed-in user's gifts in one state (0 unused, 1 used, 2 overdue), page 1
 * first, the next page appended when the list reaches its bottom; a failure shows giftbag_error.
 */
abstract class MyGiftFragment extends Fragment {
    /**
     * Sent with every request and handed to the adapter; fixed by each subclass's constructor.
     */
    private final int state;
    /**
     * The adapter's backing list; it is only cleared and filled in place, never reassigned, so the
     * adapter keeps seeing the current items.
     */
    List<MyGiftInfo> GiftInfo = new ArrayList<>();
    /**
     * The last page requested: 1 on view creation, plus one per bottom load.
     */
    int giftscorll;
    /**
     * True while a next-page load is pending; onSuccess reads it to append instead of replace.
     */
    boolean isjiazai;
    MyPullUpListView list;
    private MyGiftAdapter adapter;

    MyGiftFragment(int state) {
        this.state = state;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new MyPullUpListView(getActivity());
        list.initBottomView();
        list.setMyPullUpListViewCallBack(new MyPullUpListView.MyPullUpListViewCallBack() {
            /**
             * A new page is requested only when the list size is a multiple of 8, taken to mean the last
             * page was full. Any other size calls isVisity instead. An empty list does nothing.
             */
            public void scrollBottomState() {
                if (GiftInfo.size() > 0) {
                    if (GiftInfo.size() % 8 == 0) {
                        // For example, 16 items after pages 1 and 2 pass the check, giftscorll
                        // goes from 2 to 3, and page 3 is requested.
                        giftscorll += 1;
                        isjiazai = true;
                        initView(giftscorll);
                    } else {
                        list.isVisity();
                    }
                }
            }
        });
        list.setAdapter(adapter = new MyGiftAdapter(getActivity(), GiftInfo, state));
        // Reset with each new view, so a recreated view asks for page 1 again.
        giftscorll = 1;
        initView(giftscorll);
        return list;
    }

    void initView(int page) {
        // Captured once, so the failure toast uses the activity the request started from.
        final Context context = getActivity();
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", Utils.getToken(context));
        params.addBodyParameter("page", String.valueOf(page));
        params.addBodyParameter("state", String.valueOf(state));
        Http_Utils.getDataHttpUtils("https://www.service-host.example/api/?c=API&a=mygift", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    // A reply without a "data" array throws JSONException, which is caught below
                    // and leaves GiftInfo as it was.
                    JSONArray data = NBSJSONObjectInstrumentation.init(responseInfo.result).getJSONArray("data");
                    // Parsed into a separate list first, so an entry missing a key aborts before
                    // GiftInfo is touched.
                    List<MyGiftInfo> gifts = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject gift = data.getJSONObject(i);
                        gifts.add(new MyGiftInfo(gift.getString("thumb"), gift.getString("shopname"), gift.getString("address"),
                                gift.getString("use_end"), gift.getString("name"), gift.getString("qcode")));
                    }
                    // For example, 8 items on screen plus a new page 1 reply gives the new items
                    // only, while a page 2 load gives all of them.
                    if (!isjiazai) {
                        GiftInfo.clear();
                    }
                    // Cleared before the append, so the next reply replaces the list unless the
                    // bottom callback sets it again.
                    isjiazai = false;
                    GiftInfo.addAll(gifts);
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                // A failure only shows a toast; the list keeps the items it already had.
                Utils.toast(context, context.getString(R.string.giftbag_error));
            }
        });
    }
}
