package com.bribelia.www.zhuce.fragment;

import android.content.Context;

import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.bean.MyGiftInfo;
import com.bribelia.www.zhuce.utils.Http_Utils;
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
 * The gift bag tabs' call: one page (from 1) of the signed-in user's gifts in a state (0 unused,
 * 1 used, 2 overdue), handed to the tab on the main thread; a failure shows giftbag_error.
 */
final class MyGiftRequest {

    interface Page {
        void show(List<MyGiftInfo> gifts);
    }

    static void post(final Context context, int page, int state, final Page callBack) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", Utils.getToken(context));
        params.addBodyParameter("page", String.valueOf(page));
        params.addBodyParameter("state", String.valueOf(state));
        Http_Utils.getDataHttpUtils("https://www.service-host.example/api/?c=API&a=mygift", params, new RequestCallBack<String>() {
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    JSONArray data = NBSJSONObjectInstrumentation.init(responseInfo.result).getJSONArray("data");
                    List<MyGiftInfo> gifts = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject gift = data.getJSONObject(i);
                        gifts.add(new MyGiftInfo(gift.getString("thumb"), gift.getString("shopname"), gift.getString("address"),
                                gift.getString("use_end"), gift.getString("name"), gift.getString("qcode")));
                    }
                    callBack.show(gifts);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Utils.toast(context, context.getString(R.string.giftbag_error));
            }
        });
    }
}
