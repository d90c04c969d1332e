/*
 * Exercises the SavaPicture and SelectIcon popups over a bare Activity. Tests show a popup, tap
 * its buttons with performClick and check that the listener given to the constructor receives each
 * button's id. They also check that labels passed in appear on the buttons, and that the close
 * button, the back key and a tap outside the panel dismiss the popup.
 */
package com.bribelia.www.zhuce.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;

import com.bribelia.www.zhuce.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The bottom popups a picture screen offers: save, or view big and save. */
@RunWith(RobolectricTestRunner.class)
public class PicturePopupsTest {

    /**
     * A bare Activity supplies a decor view to anchor popups, with none of the app's screens
     * involved.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Ids the popups report, in click order.
     */
    private final List<Integer> got = new ArrayList<>();

    /** Shows the popup at the bottom of the screen, as the picture screens do. */
    public static <P extends PopupWindow> P show(Activity activity, P popup) {
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Runs pending main-looper work so the popup is attached before any touches.
        shadowOf(Looper.getMainLooper()).idle();
        return popup;
    }

    /** Taps the dimmed area above the panel: the finger goes down and up there. */
    public static void tapAbove(PopupWindow popup) {
        View root = popup.getContentView().getRootView();
        long now = SystemClock.uptimeMillis();
        // The point (5, 10) is near the top-left of the popup's root, above where the panel sits;
        // a down followed by an up forms a tap.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 10, 0));
        // The shared downTime and a later eventTime mark this up as the end of that down.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 10, 0));
    }

    private void tap(PopupWindow popup, int id) {
        // performClick calls the listener directly, with no touch dispatch.
        popup.getContentView().findViewById(id).performClick();
    }

    private void back(PopupWindow popup) {
        View root = popup.getContentView().getRootView();
        // The popup dismisses on the up of a back key whose down it tracked, so both events are
        // sent.
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void savaPictureReportsAndCloses() {
        SavaPicture popup = show(activity, new SavaPicture(activity, null, v -> got.add(v.getId())));
        tap(popup, R.id.sp_savepicture);
        assertEquals(List.of(R.id.sp_savepicture), got);
        tap(popup, R.id.btn_finish);
        assertFalse(popup.isShowing());
        // Reshows the same popup to check that a tap outside also dismisses it.
        tapAbove(show(activity, popup));
        assertFalse(popup.isShowing());
    }

    @Test
    public void popupsShowTheLabelsTheirCallerGives() {
        SavaPicture save = new SavaPicture(activity, "保存到手机", null);
        // Labels are set by the constructor and can be read without showing the popup.
        assertEquals("保存到手机", text(save, R.id.sp_savepicture));
        SelectIcon select = new SelectIcon(activity, "查看原图", "保存到相册", null);
        assertEquals("查看原图", text(select, R.id.bigpicture2));
        assertEquals("保存到相册", text(select, R.id.savepicture2));
    }

    private static String text(PopupWindow popup, int id) {
        return ((Button) popup.getContentView().findViewById(id)).getText().toString();
    }

    @Test
    public void selectIconReportsEachButtonAndCloses() {
        SelectIcon popup = show(activity, new SelectIcon(activity, null, null, v -> got.add(v.getId())));
        tap(popup, R.id.bigpicture2);
        tap(popup, R.id.savepicture2);
        assertEquals(List.of(R.id.bigpicture2, R.id.savepicture2), got);
        // The two action buttons report without closing SelectIcon.
        assertTrue(popup.isShowing());
        tap(popup, R.id.btn_back2);
        assertFalse(popup.isShowing());
        // show returns the popup, so the same one can be reshown and then dismissed in one line.
        back(show(activity, popup));
        assertFalse(popup.isShowing());
        tapAbove(show(activity, popup));
        assertFalse(popup.isShowing());
    }
}
