package com.bribelia.www.zhuce.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bribelia.www.zhuce.WithService;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Http_UtilsTest extends WithService {
    @Test
    public void oneSharedHttpUtilsPostsTheFormToTheService() throws Exception {
        // getInstance returns one shared object each time.
        assertSame(Http_Utils.getInstance(), Http_Utils.getInstance());
        RequestParams params = new RequestParams();
        params.addBodyParameter("type", "getuinfobyhxuname");
        params.addBodyParameter("hxusernamels", "hx_lina");
        // An array lets the anonymous callback write a result that the test thread then reads.
        String[] answer = new String[1];
        Http_Utils.getDataHttpUtils("http://www.backend.example/app/?c=HXfriendsapi&a=API", params,
                new RequestCallBack<String>() {
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        answer[0] = responseInfo.result;
                    }

                    // A failure also fills the slot, so the wait ends; the JSON check below then
                    // fails with the failure message.
                    public void onFailure(HttpException error, String msg) {
                        answer[0] = msg;
                    }
                });
        waitFor(() -> answer[0] != null);
        // The name is read from data[0].username.
        assertEquals("李娜", new JSONObject(answer[0]).getJSONArray("data").getJSONObject(0).getString("username"));
    }

    @Test
    public void mGlideLoadsAPictureFromFiles() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView image = new ImageView(activity);
        image.setLayoutParams(new ViewGroup.LayoutParams(8, 8)); // Glide waits for the view's size
        Utils.mGlide(activity, image, "http://www.service-host.example/files/gift.png");
        waitFor(() -> image.getDrawable() != null);
    }
}
