/*
 * Broadcasts JPush notification-opened intents with JSON extras and collects any Cs events the
 * receiver posts on the default EventBus. The test registers as a subscriber before each test and
 * unregisters after it. A complete collection push posts its order id; incomplete or other pushes
 * post nothing and start no activity.
 */
package com.bribelia.www.zhuce.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.bribelia.www.zhuce.bean.Cs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    /**
     * Holds the css value of each Cs event received, in order of arrival.
     */
    public final List<String> posted = new ArrayList<>();
    private final Application app = RuntimeEnvironment.getApplication();

    @Subscribe
    public void onCs(Cs cs) {
        posted.add(cs.getCss());
    }

    @Before
    public void setUp() {
        // Registered per test and removed in tearDown, so no test sees events meant for another.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /** The notification opened, as JPush broadcasts it. */
    private void open(String extra) {
        Intent intent = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        // Sent through the application; idling the main looper delivers it to the receiver before
        // returning.
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void collectionPushPostsTheOrderId() {
        open("{\"action_flag\":\"collection\",\"cs_orderid\":\"20240501\"}");
        assertEquals("[20240501]", posted.toString());
    }

    @Test
    public void badPushStartsNothingAndPostsNothing() {
        // The first push lacks the flag, the second lacks the order id, and the third has a
        // different flag; none may post or start anything.
        open("{\"cs_orderid\":\"20240501\"}");
        open("{\"action_flag\":\"collection\"}");
        open("{\"action_flag\":\"task\",\"hxusername\":\"hx_lina\"}");
        assertEquals("[]", posted.toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
