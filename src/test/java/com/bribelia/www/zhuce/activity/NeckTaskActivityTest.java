/*
 * Drives the task screen the way an opened notification starts it. Before each test, pushTask
 * signs in the first user from the service data, delivers task 1 as an opened push and builds the
 * activity from the intent that push started. Tests read the shown fields and click phone, chat,
 * take and back, then check the started intent or the dialog. WithService starts the service once
 * per class, so its state carries across pushTask calls; the take test depends on this.
 */
package com.bribelia.www.zhuce.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.WithService;
import com.bribelia.www.zhuce.chat.ui.ChatActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NeckTaskActivityTest extends WithService {
    private NeckTaskActivity activity;

    @Before
    public void pushTask() throws Exception {
        // Signing in before the push puts the token in preferences before the screen loads.
        signIn(user(0));
        activity = Robolectric.buildActivity(NeckTaskActivity.class, push(task(1))).setup().get();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void pushOpensTheTaskAndAPushMissingAKeyOpensNothing() throws Exception {
        // The expected strings are task 1's fields in the service data file.
        assertEquals("王芳", text(R.id.neck_username));
        assertEquals("遛狗", text(R.id.neck_theme));
        assertEquals("傍晚帮忙遛狗半小时。", text(R.id.neck_description));
        assertEquals("成都市青羊区人民中路3号", text(R.id.neck_location));
        assertTrue(text(R.id.neck_price).contains("25"));
        JSONObject task = task(1);
        task.remove("mobile");
        // Without the mobile key, no activity is started, so push returns null.
        assertNull(push(task));
    }

    @Test
    public void dialOpensTheDialerWithThePublishersMobile() {
        activity.findViewById(R.id.neck_phone).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number is task 1's mobile from the service data.
        assertEquals("tel:13800000003", dial.getDataString());
    }

    @Test
    public void chatOpensTheChatWithThePublisher() {
        activity.findViewById(R.id.neck_chat).performClick();
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // Building the chat from the started intent checks that it receives the publisher; the
        // nickname loads asynchronously, hence the waitFor.
        TextView nick = Robolectric.buildActivity(ChatActivity.class, chat).setup().get().findViewById(R.id.chat_nick);
        waitFor(() -> "王芳".equals(nick.getText().toString()));
    }

    @Test
    public void takeSucceedsOnceThenTheTaskIsTakenAlready() throws Exception {
        // The order matters. The first take succeeds and closes the screen. A fresh push of the
        // same task is then answered as already taken, and the screen stays open.
        assertEquals("接单成功", take());
        assertTrue(activity.isFinishing());
        pushTask();
        assertEquals("该任务已被接", take());
        assertFalse(activity.isFinishing());
        // With the service stopped the request fails and giftbag_error is shown; restarting it
        // leaves a running service for the class's final stopService.
        stopService();
        pushTask();
        assertEquals(activity.getString(R.string.giftbag_error), take());
        startService();
    }

    /** Taps take, waits for the service's answer, confirms it; the message shown. */
    private String take() {
        // The click first shows a waiting dialog, and the service's answer later replaces it as
        // the latest dialog.
        activity.findViewById(R.id.neck_ensure).performClick();
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting.isShowing());
        // Waits until a different dialog is the latest, since the waiting one stays latest until
        // the answer appears.
        waitFor(() -> ShadowDialog.getLatestDialog() != waiting);
        assertFalse(waiting.isShowing());
        Dialog answer = ShadowDialog.getLatestDialog();
        // The answer's text is still readable after its confirm button is tapped.
        answer.findViewById(R.id.notask_ensure).performClick();
        return ((TextView) answer.findViewById(R.id.noinfo_dialog_text)).getText().toString();
    }

    @Test
    public void backClosesTheScreen() {
        activity.findViewById(R.id.neck_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
