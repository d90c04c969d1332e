/*
 * Checks that tapping a row of SystemMessageAdapter opens a waiting dialog only for a row marked
 * unread ("0"). Once that request settles, a known message turns to 已读 in grey and an unread count
 * is stored under system_size in the app preferences. The test signs in through signIn, user and
 * waitFor, which it inherits from WithService. Rows come from getView with no view to reuse, so
 * each tap works on a freshly built row.
 */
package com.bribelia.www.zhuce.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.WithService;
import com.bribelia.www.zhuce.bean.SystemMessage;
import com.bribelia.www.zhuce.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SystemMessageAdapterTest extends WithService {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * The adapter starts empty and is filled through addall.
     */
    private final SystemMessageAdapter adapter = new SystemMessageAdapter(new ArrayList<>(), activity);

    private TextView tap(int position) {
        // With no view to reuse and no parent, each call builds a new row for the position.
        View row = adapter.getView(position, null, null);
        row.performClick();
        return row.findViewById(R.id.system_weidu);
    }

    @Test
    public void tappingAnUnreadRowMarksItReadAndStoresTheUnreadCount() throws Exception {
        signIn(user(0));
        // 102 is unread on the service but shown as read here.
        adapter.addall(Arrays.asList(new SystemMessage.GetData("999", "系统通知", "无", "2024-05-05", "0"),
                new SystemMessage.GetData("102", "任务提醒", "有人接单", "2024-05-02", "1"),
                new SystemMessage.GetData("101", "系统通知", "欢迎", "2024-05-01", "0")));
        TextView unknown = tap(0);
        // The dialog opened by the first unread tap, kept to show the read row opens no other one.
        Dialog waiting = ShadowDialog.getLatestDialog();
        waitFor(() -> !waiting.isShowing());
        assertEquals("未读", unknown.getText().toString());
        // The message unknown to the service stays 未读 in red even after its request ends.
        assertEquals(Color.RED, unknown.getCurrentTextColor());
        tap(1);
        // The row already marked read ("1") opens no new waiting dialog.
        assertSame(waiting, ShadowDialog.getLatestDialog());
        TextView unread = tap(2);
        waitFor(() -> "已读".equals(unread.getText().toString()));
        // A successful mark turns the label grey, and the stored count becomes "1".
        assertEquals(Color.parseColor("#909090"), unread.getCurrentTextColor());
        assertEquals("1", activity.getSharedPreferences(Utils.PREFS, Context.MODE_PRIVATE).getString("system_size", null));
        assertEquals("已读", tap(2).getText().toString());            // its row drawn again stays read
    }
}
