/*
 * Feeds a known and an unknown user name to the nick and avatar helpers and waits until the shared
 * Volley queue has finished this test's requests. The known user's nick and 8 px avatar come from
 * the service. The unknown user keeps his name as the nick, replacing text set beforehand, and
 * gets the 48 px default picture.
 */
package com.bribelia.www.zhuce.ease_UI.ease_Utils;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribelia.www.zhuce.WithService;
import com.bribelia.www.zhuce.utils.SingleVolleyRequestQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class EaseUserUtilsTest extends WithService {
    @Test
    public void aKnownUsersNickAndAvatarReachTheViewsAnUnknownUserGetsHisNameAndTheDefault() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView nick = new TextView(activity), unknownNick = new TextView(activity);
        ImageView avatar = new ImageView(activity), unknownAvatar = new ImageView(activity);
        unknownNick.setText("旧名");
        // Reaches the live set of in-flight requests inside the singleton queue by reflection,
        // because the helpers expose no completion callback.
        Set<?> pending = ReflectionHelpers.getField(ReflectionHelpers.getField(
                SingleVolleyRequestQueue.getInstance(activity), "requestQueue"), "mCurrentRequests");
        // The copy is a snapshot; pending keeps changing, so the wait below can tell this test's
        // requests from older ones.
        Set<?> earlier = new HashSet<>(pending); // left by earlier tests, whose replies were dropped
        EaseUserUtils.setUserNick(activity, "hx_nobody", unknownNick);
        EaseUserUtils.setUserAvatar(activity, "hx_nobody", unknownAvatar);
        EaseUserUtils.setUserNick(activity, "hx_wangfang", nick);
        EaseUserUtils.setUserAvatar(activity, "hx_wangfang", avatar);
        // Her avatar3.png is 8 px wide; the loading and failure picture is 48 px.
        waitFor(() -> earlier.containsAll(pending) && avatar.getDrawable() != null
                && avatar.getDrawable().getIntrinsicWidth() == 8);
        assertEquals("王芳", nick.getText().toString());
        // The preset text was replaced, so the helper ran for the unknown user and fell back to
        // the user name.
        assertEquals("hx_nobody", unknownNick.getText().toString());
        assertEquals(48, unknownAvatar.getDrawable().getIntrinsicWidth());
    }
}
