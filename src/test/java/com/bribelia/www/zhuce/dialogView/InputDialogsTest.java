/*
 * Types into the input dialogs key by key and checks what each reports to its listener in got,
 * which toast or hint dialog it shows, and whether it closes. MyEmailDialog is run in both its
 * address mode and its amount mode. The ID number dialog reports only accepted numbers. The
 * password dialog reports as soon as the sixth digit arrives. The friend request dialog needs some
 * text. show, tap and settle come from NoticeDialogsTest.
 */
package com.bribelia.www.zhuce.dialogView;

import static com.bribelia.www.zhuce.dialogView.NoticeDialogsTest.settle;
import static com.bribelia.www.zhuce.dialogView.NoticeDialogsTest.show;
import static com.bribelia.www.zhuce.dialogView.NoticeDialogsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.widget.TextView;

import com.bribelia.www.zhuce.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The dialogs the user types into: e-mail or amount, ID number, pay password, friend request. */
@RunWith(RobolectricTestRunner.class)
public class InputDialogsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> got = new ArrayList<>();

    /** Types the text key by key into the field, as the keyboard would. */
    private static void type(Dialog dialog, int id, String text) {
        TextView field = (TextView) dialog.findViewById(id);
        // The field gets focus first, as it would before the keyboard typed into it.
        field.requestFocus();
        // getEvents turns each character into key down and up events, so the field's input filters
        // see every key.
        for (KeyEvent event : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            field.dispatchKeyEvent(event);
        }
        // Lets any animation or posted work triggered by the last key finish.
        settle();
    }

    private String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private MyEmailDialog send(boolean email, String text) {
        MyEmailDialog dialog = show(new MyEmailDialog(activity, email, got::add));
        type(dialog, R.id.email_edit, text);
        tap(dialog, R.id.email_send);
        // Send closes the dialog every time, even when the input is refused and nothing is
        // reported.
        assertFalse(dialog.isShowing());
        return dialog;
    }

    private void assertToast(int id) {
        assertEquals(activity.getString(id), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emailModeSendsOnlyAnAddress() {
        send(true, "");
        assertToast(R.string.info_no_emaile);
        send(true, "ann@example");
        assertToast(R.string.info_emaile_bhf);
        assertEquals("[]", got.toString());
        send(true, "ann@example.com");
        assertEquals("[ann@example.com]", got.toString());
    }

    @Test
    public void amountModeTakesAtMostFiveDigits() {
        MyEmailDialog dialog = send(false, "");
        assertToast(R.string.no_input_bujia_money);
        // In amount mode the send button carries the bujia_zhifu label.
        assertEquals(activity.getString(R.string.bujia_zhifu), text(dialog, R.id.email_send));
        dialog = send(false, "12a34567");
        // Typing "12a34567" leaves "12345": the letter is dropped and the sixth and seventh digits
        // are refused.
        assertEquals("12345", text(dialog, R.id.email_edit));
        assertEquals("[12345]", got.toString());
    }

    private Dialog idNumber(String number) {
        MyIDNumberDialog dialog = show(new MyIDNumberDialog(activity, got::add));
        type(dialog, R.id.myIdnumber_edit, number);
        tap(dialog, R.id.myIdnumer_ensure);
        assertFalse(dialog.isShowing());
        // The latest dialog, which is the hint when the number was refused.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void idNumberReportsOnlyAValidNumber() {
        Dialog hint = idNumber("");
        assertEquals(activity.getString(R.string.no_true_name_number), text(hint, R.id.noinfo_dialog_text));
        // The hint stays open after the ID dialog itself has closed.
        assertTrue(hint.isShowing());
        // This differs from the accepted 18-character number only in its last character, so that
        // character is checked. The 15-digit form is also accepted.
        hint = idNumber("110105199003070051");
        assertEquals(activity.getString(R.string.true_name_number_noLegal), text(hint, R.id.noinfo_dialog_text));
        assertEquals("[]", got.toString());
        idNumber("11010519900307005X");
        idNumber("110105900307005");
        assertEquals("[11010519900307005X, 110105900307005]", got.toString());
    }

    @Test
    public void passwordReportsSixDigitsOrCancle() {
        MyPasswordDialog dialog = show(new MyPasswordDialog(activity, new MyPasswordDialog.MyPsswordClikeListener() {
            public void Ensure(String password) { got.add(password); }
            public void Cancle() { got.add("Cancle"); }
        }));
        type(dialog, R.id.import_paw, "12345");
        // Five digits report nothing.
        assertEquals("[]", got.toString());
        type(dialog, R.id.import_paw, "6");
        // The sixth digit reports the password and closes the dialog with no button tap.
        assertEquals("[123456]", got.toString());
        assertFalse(dialog.isShowing());
        dialog.show();
        // The close image reports Cancle and closes the dialog.
        tap(dialog, R.id.pulish_password_image_close);
        assertEquals("[123456, Cancle]", got.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void addFriendsWantsText() {
        MyaddFriends dialog = show(new MyaddFriends(activity, null, got::add));
        tap(dialog, R.id.add_firends_ensure);
        // Sending empty text shows a toast and keeps the dialog open.
        assertToast(R.string.apply_for_onSky);
        assertTrue(dialog.isShowing());
        type(dialog, R.id.add_firends_edit, "hello");
        tap(dialog, R.id.add_firends_ensure);
        assertEquals("[hello]", got.toString());
        assertFalse(dialog.isShowing());
    }
}
