/*
 * Taps rows of the picker dialogs and checks what their listeners receive, recorded as strings in
 * got. It reuses show and tap from NoticeDialogsTest, which let each dialog's animations finish
 * after every step. Single pickers report only the last row tapped. The interests picker toggles
 * rows and reports them joined by commas in a fixed order. The pay dialog reports gold, then the
 * payment state, then ensure, and closes only on cancel.
 */
package com.bribelia.www.zhuce.dialogView;

import static com.bribelia.www.zhuce.dialogView.NoticeDialogsTest.show;
import static com.bribelia.www.zhuce.dialogView.NoticeDialogsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.bribelia.www.zhuce.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The pickers: height, weight, love state, interests, and the way to pay. */
@RunWith(RobolectricTestRunner.class)
public class ChoiceDialogsTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> got = new ArrayList<>();

    /** Shows the dialog, taps the rows in turn, then its ensure; it closes either way. */
    private void choose(Dialog dialog, int ensure, int... rows) {
        show(dialog);
        for (int row : rows) {
            tap(dialog, row);
        }
        tap(dialog, ensure);
        // Ensure closes the dialog even when nothing was chosen and nothing is reported.
        assertFalse(dialog.isShowing());
    }

    /**
     * Joins resource strings with commas, the form the interests picker reports, e.g. read, music
     * and books as one string.
     */
    private String text(int... ids) {
        List<String> texts = new ArrayList<>();
        for (int id : ids) {
            texts.add(activity.getString(id));
        }
        return String.join(",", texts);
    }

    @Test
    public void singleChoiceReportsTheLastRowTapped() {
        // Each picker gets two taps and reports only the second: high 1 then 4 gives index 4,
        // weight 7 then 2 gives index 2.
        choose(new MyHighDialog(activity, got::add), R.id.myhigh_ensure, R.id.info_high1_layout, R.id.info_high4_layout);
        choose(new MyWeightDialog(activity, got::add), R.id.myweight_ensure, R.id.info_weight7_layout, R.id.info_weight2_layout);
        choose(new MyLoveDialog(activity, got::add), R.id.mylove_ensure, R.id.yihun_layout, R.id.love_layout);
        assertEquals(List.of(text(R.string.info_high_index4), text(R.string.info_weight_index2), text(R.string.info_love)), got);
    }

    @Test
    public void noChoiceReportsNothing() {
        choose(new MyHighDialog(activity, got::add), R.id.myhigh_ensure);
        choose(new MyWeightDialog(activity, got::add), R.id.myweight_ensure);
        choose(new MyLoveDialog(activity, got::add), R.id.mylove_ensure);
        // Tapping the sport row twice toggles it off again, so the interests picker reports
        // nothing either.
        choose(new MyIntertsDialog(activity, got::add), R.id.myinteres_ensure, R.id.info_sport_layout, R.id.info_sport_layout);
        assertEquals("[]", got.toString());
    }

    @Test
    public void interestsJoinInTheirFixedOrder() {
        MyIntertsDialog dialog = new MyIntertsDialog(activity, got::add);
        // Cate is tapped twice and drops out. The report lists read, music, books, not the tap
        // order books, music, read.
        choose(dialog, R.id.myinteres_ensure,
                R.id.info_books_layout, R.id.info_music_layout, R.id.info_cate_layout, R.id.info_read_layout, R.id.info_cate_layout);
        // The same dialog keeps its earlier choices, so adding travel reports read, travel, music,
        // books.
        choose(dialog, R.id.myinteres_ensure, R.id.info_travel_layout);
        assertEquals(List.of(text(R.string.info_read, R.string.info_music, R.string.info_books),
                text(R.string.info_read, R.string.info_travel, R.string.info_music, R.string.info_books)), got);
    }

    private void pay(int... rows) {
        MyPayDialog dialog = new MyPayDialog(activity, new MyPayDialog.MyOnclikeListener() {
            public void ensure() { got.add("ensure"); }
            public void isGold(int index) { got.add("isGold" + index); }
            public void state(int index) { got.add("state" + index); }
        });
        show(dialog);
        for (int row : rows) {
            tap(dialog, row);
        }
        tap(dialog, R.id.pulish_pay_ensure);
        // Ensure reports but leaves the pay dialog open; only cancel closes it.
        assertTrue(dialog.isShowing());
        tap(dialog, R.id.pulish_pay_cancle);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void payReportsGoldThenStateThenEnsure() {
        pay();
        pay(R.id.pulish_pay_clikewx);
        pay(R.id.pulish_pay_clikeyue, R.id.pulish_pay_clikealipa, R.id.pulish_pay_clikegold);
        pay(R.id.pulish_pay_clikegold, R.id.pulish_pay_clikegold);
        // Trace: no taps gives state1 then ensure; the second tap gives state3; three taps give
        // isGold2 before state4; gold tapped twice turns off, leaving state1.
        assertEquals("[state1, ensure, state3, ensure, isGold2, state4, ensure, state1, ensure]", got.toString());
    }
}
