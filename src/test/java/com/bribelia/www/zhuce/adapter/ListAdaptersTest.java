/*
 * Checks four list adapters by putting each into a real ListView in a blank activity, laying the
 * list out at 480 by 800 px so rows are built, and reading the row views. Listener callbacks are
 * recorded as strings in got, so each test can compare both what was reported and in what order.
 * The nearby test sets the hyphenate.user property and writes a contact row into that user's
 * database. tearDown undoes both after every test. layout, text and cards are static so other
 * tests in the package can use them.
 */
package com.bribelia.www.zhuce.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.bean.AccountToInfo;
import com.bribelia.www.zhuce.bean.AllBankInfo;
import com.bribelia.www.zhuce.bean.NerbyFirendsInfo;
import com.bribelia.www.zhuce.chat.db.DbOpenHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {

    /**
     * JUnit builds a new instance for each test, so this list starts empty every time.
     */
    private final List<String> got = new ArrayList<>();
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    @After
    public void tearDown() {
        // The property picks whose database DbOpenHelper opens. Clearing it and closing the
        // helper's database lets the next test open afresh.
        System.clearProperty("hyphenate.user");
        DbOpenHelper.getInstance(RuntimeEnvironment.getApplication()).closeDB();
    }

    /** The adapter in a ListView of a screen, laid out at phone size. */
    private ListView show(BaseAdapter adapter) {
        ListView list = new ListView(activity);
        // The list is attached to the activity's window before its adapter is set and it is laid
        // out.
        activity.setContentView(list);
        list.setAdapter(adapter);
        layout(list);
        return list;
    }

    /**
     * A ListView only builds its child rows during layout. Calling this again after the adapter
     * changes redraws the rows.
     */
    static void layout(ListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    /**
     * row is a child index, which equals the adapter position here because the list is never
     * scrolled.
     */
    static String text(ListView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Each card id is "id" plus its number, so deleting the card "5678" reports "id5678". BankInfo
     * is an inner class, so it needs an AllBankInfo instance to be created.
     */
    static List<AllBankInfo.BankInfo> cards(String... numbers) {
        List<AllBankInfo.BankInfo> cards = new ArrayList<>();
        for (String number : numbers) {
            AllBankInfo.BankInfo card = new AllBankInfo().new BankInfo();
            card.setBankcard_id("id" + number);
            card.setCard_number(number);
            card.setBank_name("招商银行");
            cards.add(card);
        }
        return cards;
    }

    @Test
    public void bankCardsAreMaskedAndDeleteReportsTheRowsCardId() {
        ListView list = show(new BankAdapter(activity, cards("1234", "5678"), got::add));
        // Only the last four digits are shown, after three masked groups.
        assertEquals("**** **** **** 5678", text(list, 1, R.id.bank_item_number));
        list.getChildAt(1).findViewById(R.id.bank_item_delete).performClick();
        assertEquals(Arrays.asList("id5678"), got);
    }

    @Test
    public void pickerMarksOneRowAndTheMarkMoves() {
        BankChangeAdapter adapter = new BankChangeAdapter(activity, cards("1", "2", "3"));
        ListView list = show(adapter);
        // Before any choice, row 0 carries the mark.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.bankchange_select).getVisibility());
        // After the mark moves to position 2, row 2 is the only row marked. The other rows go
        // INVISIBLE, not GONE.
        adapter.changeSelected(2);
        layout(list);
        for (int row = 0; row < 3; row++) {
            assertEquals(row == 2 ? View.VISIBLE : View.INVISIBLE,
                    list.getChildAt(row).findViewById(R.id.bankchange_select).getVisibility());
        }
    }

    @Test
    public void statementShowsFenAsYuanWithSign() {
        ListView list = show(new accountAdapter(activity, Arrays.asList(
                new AccountToInfo("提现", "1999", "12345", "", "1", "05-01", "09:30", null, "-"))));
        // The amount "1999" is in fen: 1999 / 100 = 19.99, prefixed with the "-" sign from the
        // last argument. The balance "12345" shows as 123.45 after the currency sign.
        assertEquals("-19.99", text(list, 0, R.id.accout_paymoney));
        assertEquals("￥ 123.45", text(list, 0, R.id.accout_yuemoney));
    }

    @Test
    public void nearbyHidesAddForSelfAndContactsAndReportsTaps() {
        // The signed-in user is the first nearby row's name. The second row's name is inserted
        // into uers as a contact, so only the third row is a stranger.
        System.setProperty("hyphenate.user", "hx_zhangwei");
        DbOpenHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("INSERT INTO uers (hxusername, nick) VALUES (?, ?)", new Object[]{"hx_lina", "李娜"});
        ListView list = show(new NearByAdapter(activity, Arrays.asList(
                new NerbyFirendsInfo(null, "张伟", "0.5", "3分钟", "1", "hx_zhangwei"),
                new NerbyFirendsInfo(null, "李娜", "1.2", "1小时", "0", "hx_lina"),
                new NerbyFirendsInfo(null, "王芳", "2.0", "2天", "0", "hx_wangfang")),
                new NearByAdapter.NearAddListener() {
                    public void addFirends(String useName) {
                        got.add("add " + useName);
                    }

                    public void onclikke(String useName) {
                        got.add("row " + useName);
                    }
                }));
        // The adapter adds "km" to the distance and "前" to the time.
        assertEquals("2.0km", text(list, 2, R.id.tv_nerbypersoninfo_distance));
        assertEquals("2天前", text(list, 2, R.id.nearby_time));
        // A sex of "1" leaves the icon unselected, while "0" selects it.
        assertFalse(list.getChildAt(0).findViewById(R.id.nearby_sex).isSelected());
        assertTrue(list.getChildAt(1).findViewById(R.id.nearby_sex).isSelected());
        // The add button is hidden for the user themself (row 0) and for the stored contact (row
        // 1).
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.nearby_add).getVisibility());
        assertEquals(View.INVISIBLE, list.getChildAt(1).findViewById(R.id.nearby_add).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.nearby_add).getVisibility());
        list.getChildAt(2).findViewById(R.id.nearby_add).performClick();
        list.getChildAt(1).performClick();
        // The add button reports through addFirends and a row tap through onclikke, each with the
        // row's hx name, in the order they were tapped.
        assertEquals(Arrays.asList("add hx_wangfang", "row hx_lina"), got);
    }
}
