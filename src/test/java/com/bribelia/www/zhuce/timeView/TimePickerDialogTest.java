/*
 * Opens the time picker with a chosen type, start time and optional bounds. It drags its wheels by
 * whole items, confirms, and reads the time passed to the callback. The tests cover which wheels
 * each type shows, clamping of days to month length, the fixed year range and the min and max
 * limits, and the wheel's scroll and tap events.
 */
package com.bribelia.www.zhuce.timeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.timeView.config.PickerConfig;
import com.bribelia.www.zhuce.timeView.data.Type;
import com.bribelia.www.zhuce.timeView.data.WheelCalendar;
import com.bribelia.www.zhuce.timeView.wheel.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimePickerDialogTest {

    /**
     * Wheel ids in the order that pick applies its drag counts.
     */
    private static final int[] WHEELS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.minute};
    /**
     * Times reported by the dialog's callback; pick removes the last one it reads.
     */
    private final List<Long> got = new ArrayList<>();

    private static long ms(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // Clearing first zeroes seconds and milliseconds. The month is given 1-based and shifted
        // to Calendar's 0-based value.
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    private TimePickerDialog show(Type type, long current, Long min, Long max) {
        PickerConfig config = new PickerConfig();
        config.mType = type;
        config.mCurrentCalendar = new WheelCalendar(current);
        // A null bound leaves that limit unset.
        config.mMinCalendar = min == null ? null : new WheelCalendar(min);
        config.mMaxCalendar = max == null ? null : new WheelCalendar(max);
        config.mCallBack = (picker, millseconds) -> got.add(millseconds);
        TimePickerDialog dialog = new TimePickerDialog(Robolectric.setupActivity(Activity.class), config);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    // Drags the wheel by the given number of items: positive brings later items to the middle.
    private static void drag(View wheel, int items) {
        // One item is a fifth of the wheel height, as five items are visible. For a 500 px wheel,
        // 2 items means a 200 px upward move.
        float y = wheel.getHeight() / 2f, dy = -items * wheel.getHeight() / 5f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, action == MotionEvent.ACTION_DOWN ? y : y + dy, 0));
        }
    }

    private long pick(long current, Long min, Long max, int... drags) {
        TimePickerDialog dialog = show(Type.ALL, current, min, max);
        for (int i = 0; i < drags.length; i++) {
            drag(dialog.findViewById(WHEELS[i]), drags[i]);
        }
        dialog.findViewById(R.id.tv_sure).performClick();
        assertFalse(dialog.isShowing());
        // Returns the time reported on confirm and removes it, so the next pick starts clean.
        return got.remove(got.size() - 1);
    }

    @Test
    public void draggedWheelsGiveTheConfirmedTimeAndCancelGivesNothing() {
        // From 2020-01-10 10:20, dragging year +2, month +1, day +3, hour +1 and minute −1 gives
        // 2022-02-13 11:19.
        assertEquals(ms(2022, 2, 13, 11, 19), pick(ms(2020, 1, 10, 10, 20), null, null, 2, 1, 3, 1, -1));
        TimePickerDialog dialog = show(Type.ALL, ms(2020, 1, 10, 10, 20), null, null);
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, got.size());
    }

    @Test
    public void eachTypeShowsItsWheels() {
        // Each string has one digit per wheel, in the order year, month, day, hour, minute,
        // indexed by the type's ordinal.
        String[] shown = {"11111", "11100", "00011", "01111", "11000", "10000"};
        for (Type type : Type.values()) {
            TimePickerDialog dialog = show(type, ms(2020, 1, 10, 10, 20), null, null);
            StringBuilder visible = new StringBuilder();
            for (int id : WHEELS) {
                visible.append(dialog.findViewById(id).getVisibility() == View.VISIBLE ? 1 : 0);
            }
            assertEquals(type.name(), shown[type.ordinal()], visible.toString());
        }
    }

    @Test
    public void daysStayWithinTheMonthLeapYearsIncluded() {
        // From Jan 31 2024, month +1 gives Feb 29, as 2024 is a leap year. With year −1 as well
        // the result is Feb 28 2023.
        assertEquals(ms(2024, 2, 29, 0, 0), pick(ms(2024, 1, 31, 0, 0), null, null, 0, 1));
        assertEquals(ms(2023, 2, 28, 0, 0), pick(ms(2024, 1, 31, 0, 0), null, null, -1, 1));
        // Day +5 from Feb 27 stops at the last day, 29.
        assertEquals(ms(2024, 2, 29, 0, 0), pick(ms(2024, 2, 27, 0, 0), null, null, 0, 0, 5));
        // March 31 moved to April clamps to 30.
        assertEquals(ms(2024, 4, 30, 0, 0), pick(ms(2024, 3, 31, 0, 0), null, null, 0, 1));
    }

    @Test
    public void wheelsKeepWithinTheYearsAndTheMinimumAndMaximum() {
        // The year wheel stops at 2015 going down and at 2064 going up.
        assertEquals(ms(2015, 1, 1, 0, 0), pick(ms(2020, 1, 1, 0, 0), null, null, -10));
        assertEquals(ms(2064, 1, 1, 0, 0), pick(ms(2020, 1, 1, 0, 0), null, null, 100));
        long bound = ms(2020, 5, 20, 10, 30);
        // With a minimum of 2020-05-20 10:30, month −3 from June stops at May. The day, hour and
        // minute are then raised to the bound.
        assertEquals(bound, pick(ms(2020, 6, 1, 0, 0), bound, null, 0, -3));
        // Further drags down on day and hour stay at the bound; minute +1 then gives 10:31.
        assertEquals(ms(2020, 5, 20, 10, 31), pick(ms(2020, 6, 1, 0, 0), bound, null, 0, -3, -9, -9, 1));
        // A year before the minimum's year is not allowed, so the time is unchanged.
        assertEquals(ms(2020, 6, 1, 0, 0), pick(ms(2020, 6, 1, 0, 0), bound, null, -1));
        // With that time as a maximum, month +3 from April stops at May, and the lower wheels are
        // cut to the bound.
        assertEquals(bound, pick(ms(2020, 4, 25, 23, 59), null, bound, 0, 3));
        // A maximum before the default first year, with no minimum, still bounds the year wheel.
        assertEquals(ms(2008, 1, 1, 0, 0), pick(ms(2008, 1, 1, 0, 0), null, ms(2008, 6, 15, 0, 0)));
    }

    @Test
    public void wheelReportsScrollAndTappedItem() {
        TimePickerDialog dialog = show(Type.ALL, ms(2020, 1, 10, 10, 20), null, null);
        // The day wheel starts on index 9, day 10.
        WheelView wheel = (WheelView) dialog.findViewById(R.id.day);
        List<String> heard = new ArrayList<>();
        wheel.addScrollingListener(new com.bribelia.www.zhuce.timeView.wheel.OnWheelScrollListener() {
            public void onScrollingStarted(WheelView w) { heard.add("start"); }
            public void onScrollingFinished(WheelView w) { heard.add("end " + w.getCurrentItem()); }
        });
        wheel.addClickingListener((w, index) -> heard.add("tap " + index));
        drag(wheel, 2);
        float y = wheel.getHeight() * 0.9f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, y, 0));
        // Dragging 2 items ends on index 11. A tap at 90% height falls in the fifth row, two below
        // the middle, so index 13 is reported.
        assertEquals("[start, end 11, tap 13]", heard.toString());
    }
}
