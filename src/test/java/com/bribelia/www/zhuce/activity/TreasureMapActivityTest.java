/*
 * Drives TreasureMapActivity under Robolectric with real touch drags on its map view and its list,
 * and checks the list of nearby places it fills from searches. Each test first calls open, which
 * starts the activity at a fixed latitude and longitude and waits for the first busy dialog to
 * close. After that, drag sends one gesture and await polls the main looper until the expected
 * list shows up. The second test writes the activity's ispull, ischange and pagenumber fields
 * directly and checks how the drags that follow consume them.
 */
package com.bribelia.www.zhuce.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.search.core.PoiInfo;
import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.dialogView.HttpAnimaDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TreasureMapActivityTest {

    /**
     * Expected names, in order, after a pan to the second centre. They are compared by list
     * equality, so both the order and the count of five matter.
     */
    private static final List<String> NEAR_B = Arrays.asList("罗湖商务中心", "东门写字楼", "人民大厦", "国贸大厦", "笋岗大厦");

    private TreasureMapActivity activity;
    private View map;

    @Test
    public void officeBuildingsFollowTheMap() throws Exception {
        open();
        assertEquals(10, activity.nearList.size());
        assertEquals("华富大厦", activity.nearList.get(0).name);

        drag(activity.listView, 0, -300); // scroll down: the next page
        // Growing from 10 to 13 shows the next page is appended, not swapped in. The rows arrive
        // after drag returns, so the check has to poll.
        await(() -> activity.nearList.size() == 13);
        assertEquals("上步大厦", activity.nearList.get(12).name);

        drag(map, -500, 0); // pan east to the other centre: page 0 there
        await(() -> !activity.animaDialog.isShowing());
        // Five names instead of 13 or more shows a pan replaces the list rather than appending to
        // it.
        assertEquals(NEAR_B, names());

        View row = activity.listView.getChildAt(1);
        // getPositionForView maps the child view to its adapter position, so the place matches the
        // row even if the list has scrolled.
        PoiInfo place = activity.nearList.get(activity.listView.getPositionForView(row));
        // Kept so the check below can show the row tap opened no new busy dialog.
        HttpAnimaDialog dialog = activity.animaDialog;
        row.performClick(); // the map moves there, no new search
        // assertSame requires the map target to be the very location object of the place, not
        // merely an equal one.
        assertSame(place.location, activity.baiduMap.getMapStatus().target);
        assertSame(dialog, activity.animaDialog);
        assertEquals(NEAR_B, names());

        drag(map, -500, 0); // nothing near
        await(() -> !activity.animaDialog.isShowing());
        assertTrue(activity.nearList.isEmpty());
    }

    @Test
    public void ispullThenIschangeSwallowOneFinishEachThenANewSearchFromPage0() throws Exception {
        open();
        activity.ispull = 1;
        activity.ischange = true;
        activity.pagenumber = 3;
        HttpAnimaDialog dialog = activity.animaDialog;
        drag(map, -500, 0);
        // The first drag only clears the pending pull (1 to 0) and leaves ischange for the next
        // drag.
        assertEquals(0, activity.ispull);
        assertTrue(activity.ischange);
        drag(map, 10, 0);
        // The second drag clears ischange. The same dialog and the unchanged ten rows show that
        // neither drag searched.
        assertFalse(activity.ischange);
        assertSame(dialog, activity.animaDialog);
        assertEquals(10, activity.nearList.size());

        // Net movement is -500 + 10 - 10 = -500, so this third drag settles at the second centre
        // and searches there from page 0, resetting pagenumber from 3.
        drag(map, -10, 0);
        await(() -> !activity.animaDialog.isShowing());
        assertEquals(0, activity.pagenumber);
        assertEquals(NEAR_B, names());
    }

    private void open() throws InterruptedException {
        Intent intent = new Intent().putExtra("lat", 22.54).putExtra("lon", 114.05);
        // setup runs the activity through create, start and resume and makes it visible, so its
        // views have a size before any drag.
        activity = Robolectric.buildActivity(TreasureMapActivity.class, intent).setup().get();
        map = activity.findViewById(R.id.treasuremap_map);
        await(() -> !activity.animaDialog.isShowing());
    }

    private List<String> names() {
        return activity.nearList.stream().map(p -> p.name).collect(Collectors.toList());
    }

    /** A slow touch drag by (dx, dy) pixels from the view's middle, held still before lifting. */
    private static void drag(View view, float dx, float dy) {
        // The gesture starts at the middle of the view, so the view must already be laid out.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves 50 ms apart, each a tenth of the way. For dx = -500 the pointer steps -50
            // px at a time and reaches the end at 500 ms.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50 * i, MotionEvent.ACTION_MOVE,
                    x + dx * i / 10, y + dy * i / 10, 0));
        }
        // Staying on the end point from 500 ms to 1000 ms before lifting makes the drag end at
        // rest rather than as a fling.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        // Runs the work the gesture posted to the main thread before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 times, 20 ms apart (about 10 s in all), idling the main looper each time
        // so posted results are delivered.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition never held within the polls.
        assertTrue(done.getAsBoolean());
    }
}
