package com.bribelia.www.zhuce.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.WithService;
import com.bribelia.www.zhuce.activity.YXGiftBagActivity;
import com.bribelia.www.zhuce.utils.MyPullUpListView;
import com.bribelia.www.zhuce.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;


@RunWith(RobolectricTestRunner.class)
public class MyGiftFragmentTest extends WithService {

    /**
     * The token is committed to preferences before the activity starts, so its first requests
     * already carry it.
     */
    private static Activity open(String token) {
        RuntimeEnvironment.getApplication().getSharedPreferences(Utils.PREFS, 0).edit().putString("token", token).commit();
        return Robolectric.setupActivity(YXGiftBagActivity.class);
    }

    /** The user scrolls the last row into view and lets the list come to rest. */
    private static void reachBottom(MyPullUpListView list) {
        list.setSelection(list.getCount() - 1);
        shadowOf(getMainLooper()).idle();
        // The scroll listener is called directly with the idle state, because setSelection alone
        // does not report a scroll state change.
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    /**
     * Returns 0 for a missing drawable, which matches the 0 expected for a row with no stamp.
     */
    private static int resId(Drawable drawable) {
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void tenUnusedGiftsShowEightThenTenThenNoMoreAndATapShowsNameAndCode() throws Exception {
        // The fragment shown first in the content container is the unused-gifts one.
        MyGiftFragmentIndex1 unused = (MyGiftFragmentIndex1) open("tk-zhangwei-7f3a").getFragmentManager()
                .findFragmentById(R.id.giftbag_content);
        MyPullUpListView list = unused.list;
        // The first page holds 8 gifts; the count includes the footer row, hence 8 + 1.
        waitFor(() -> list.getCount() == 8 + 1); // the gifts and the footer
        reachBottom(list);
        // The second page adds the last 2 gifts; a further bottom reach finds no more, the footer
        // says so, and the page counter stays at 2.
        waitFor(() -> list.getCount() == 10 + 1);
        reachBottom(list);
        assertEquals("没有更多数据了", ((TextView) list.findViewById(R.id.tv_load_more)).getText().toString());
        assertEquals(2, unused.giftscorll);

        // Position 9 is the tenth gift; getChildAt counts only visible rows, so the first visible
        // position is subtracted.
        list.getChildAt(9 - list.getFirstVisiblePosition()).performClick();
        TextView shown = ShadowDialog.getLatestDialog().findViewById(R.id.noinfo_dialog_text);
        assertEquals("鲜花满80减15\n密码:A1010", shown.getText().toString());
    }

    @Test
    public void eachTabIsMarkedAndShowsItsGiftsWithItsCardAndStamp() throws Exception {
        Activity bag = open("tk-zhangwei-7f3a");
        // These are parallel arrays indexed by tab: used, overdue, unused. Each lists its gift
        // count, card background and stamp, where 0 means no stamp drawable.
        int[] tabs = {R.id.giftbag_used, R.id.giftbag_overdue, R.id.giftbag_unused};
        int[] gifts = {2, 1, 8};
        int[] cards = {R.mipmap.bg_mine_coupon_blue, R.mipmap.bg_mine_coupon_gary, R.mipmap.bg_mine_coupon_blue};
        int[] stamps = {R.mipmap.img_postmark_used, R.mipmap.img_postmark_overdue, 0};
        for (int i = 0; i < tabs.length; i++) {
            bag.findViewById(tabs[i]).performClick();
            shadowOf(getMainLooper()).idle();
            ListView list = (ListView) ((ViewGroup) bag.findViewById(R.id.giftbag_content)).getChildAt(0);
            int count = gifts[i] + 1;
            // More than one child means a gift row has been laid out besides the footer, so child
            // 0 is a gift.
            waitFor(() -> list.getCount() == count && list.getChildCount() > 1);
            View row = list.getChildAt(0);
            assertEquals(cards[i], resId(row.findViewById(R.id.mygift_layout).getBackground()));
            assertEquals(stamps[i], resId(row.findViewById(R.id.mygift_state).getBackground()));
            for (int tab : tabs) {
                // Only the tab just clicked may be selected.
                assertEquals(tab == tabs[i], bag.findViewById(tab).isSelected());
            }
        }
    }

    @Test
    public void anEmptyListAsksForNothingMoreAtTheBottom() {
        // This user has no gifts.
        MyGiftFragmentIndex1 unused = (MyGiftFragmentIndex1) open("tk-wangfang-5d1e").getFragmentManager()
                .findFragmentById(R.id.giftbag_content);
        // The bottom callback is fetched by reflection and fired directly. With an empty list the
        // page counter stays 1 and the loading flag stays false.
        ReflectionHelpers.<MyPullUpListView.MyPullUpListViewCallBack>getField(unused.list, "myPullUpListViewCallBack")
                .scrollBottomState();
        assertEquals(1, unused.giftscorll);
        assertFalse(unused.isjiazai);
    }
}
