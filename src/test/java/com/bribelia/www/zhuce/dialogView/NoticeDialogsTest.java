/*
 * Checks the notice and confirm dialogs. Each reports its callback once when its button is tapped
 * and then closes. A back press closes most of them without calling back, while MyCorDialog
 * ignores it. The busy dialog's frame animation is running while shown, and tapping the photo
 * viewer closes it. The static helpers show, settle, tap and back are shared with the other dialog
 * tests in this package.
 */
package com.bribelia.www.zhuce.dialogView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribelia.www.zhuce.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The one-button notices, the confirm dialog, the busy overlay and the photo viewer. */
@RunWith(RobolectricTestRunner.class)
public class NoticeDialogsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> got = new ArrayList<>();

    /**
     * Returns the dialog typed as its own class, so callers can keep it in a variable of that
     * class.
     */
    static <D extends Dialog> D show(D dialog) {
        dialog.show();
        settle();
        return dialog;
    }

    /** Lets the 200 ms animations run to their end. */
    static void settle() {
        // idleFor advances the paused main looper by 500 ms and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        // Settling after the click lets the closing animation end before isShowing is checked.
        settle();
    }

    static void back(Dialog dialog) {
        View decor = dialog.getWindow().getDecorView();
        // A down and an up key event reach the decor view, as a hardware back press would.
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        decor.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
    }

    @Test
    public void trueNameConfirmReportsAndBackClosesQuietly() {
        MyTrueNameDialog dialog = show(new MyTrueNameDialog(activity, "real name?", null, "go", () -> got.add("TrueName")));
        assertEquals("real name?", ((TextView) dialog.findViewById(R.id.truename_dialog_text)).getText().toString());
        assertEquals("go", ((TextView) dialog.findViewById(R.id.truename_ensure)).getText().toString());
        tap(dialog, R.id.truename_ensure);
        assertEquals("[TrueName]", got.toString());
        assertFalse(dialog.isShowing());

        // Null texts are accepted, and back closes this dialog without calling the listener, so
        // got stays unchanged.
        dialog = show(new MyTrueNameDialog(activity, null, null, null, () -> got.add("again")));
        back(dialog);
        assertFalse(dialog.isShowing());
        assertEquals("[TrueName]", got.toString());
    }

    @Test
    public void corConfirmReports() {
        MyCorDialog dialog = show(new MyCorDialog(activity, "hint", () -> got.add("ensure")));
        assertEquals("hint", ((TextView) dialog.findViewById(R.id.noinfo_dialog_text)).getText().toString());
        back(dialog);
        // Back leaves MyCorDialog open; only its ensure button closes it.
        assertTrue(dialog.isShowing());
        tap(dialog, R.id.notask_ensure);
        assertEquals("[ensure]", got.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void saveImageConfirmReportsAndBackClosesQuietly() {
        MySaveImageDialog dialog = show(new MySaveImageDialog(activity, "save it", () -> got.add("save")));
        assertEquals("save it", ((TextView) dialog.findViewById(R.id.saveImage_but)).getText().toString());
        tap(dialog, R.id.saveImage_but);
        assertEquals("[save]", got.toString());
        assertFalse(dialog.isShowing());

        dialog = show(new MySaveImageDialog(activity, null, () -> got.add("again")));
        back(dialog);
        assertFalse(dialog.isShowing());
        assertEquals("[save]", got.toString());
    }

    @Test
    public void getGameConfirmReportsAndBackClosesQuietly() {
        GetGameDialog dialog = show(new GetGameDialog(activity, "10 gold", true, () -> got.add("GameEnsure")));
        assertEquals("10 gold", ((TextView) dialog.findViewById(R.id.game_hint)).getText().toString());
        // The boolean argument sets the selected state of the image.
        assertTrue(dialog.findViewById(R.id.game_image).isSelected());
        tap(dialog, R.id.game_ensure);
        assertEquals("[GameEnsure]", got.toString());
        assertFalse(dialog.isShowing());

        dialog = show(new GetGameDialog(activity, "none", false, () -> got.add("again")));
        assertFalse(dialog.findViewById(R.id.game_image).isSelected());
        back(dialog);
        assertFalse(dialog.isShowing());
        assertEquals("[GameEnsure]", got.toString());
    }

    @Test
    public void httpAnimaRunsUntilBack() {
        HttpAnimaDialog dialog = show(new HttpAnimaDialog(activity, null));
        ImageView image = (ImageView) dialog.findViewById(R.id.image_anima);
        // The background frame animation is running once the dialog is shown.
        assertTrue(((AnimationDrawable) image.getBackground()).isRunning());
        back(dialog);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bigPhotoTapCloses() {
        BigPhotoDialog dialog = show(new BigPhotoDialog(activity, "http://127.0.0.13:9/none.png"));
        tap(dialog, R.id.big_layout);
        assertFalse(dialog.isShowing());
    }
}
