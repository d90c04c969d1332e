/*
 * Seeds five wheel values from the config's current calendar, hides the wheels its Type leaves
 * out, and fills every wheel through refill. Each wheel's value is its item index plus its entry
 * in firsts. onChanged records a user's turn and calls refill for the wheels after it, so the
 * outer fields always set the ranges of the inner ones. Listeners are added only after the first
 * fill, and confirm builds a Calendar from values.
 */
package com.bribelia.www.zhuce.timeView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.timeView.adapters.NumericWheelAdapter;
import com.bribelia.www.zhuce.timeView.config.PickerConfig;
import com.bribelia.www.zhuce.timeView.data.WheelCalendar;
import com.bribelia.www.zhuce.timeView.utils.PickerContants;
import com.bribelia.www.zhuce.timeView.utils.Utils;
import com.bribelia.www.zhuce.timeView.wheel.OnWheelChangedListener;
import com.bribelia.www.zhuce.timeView.wheel.WheelView;

import java.util.Arrays;
import java.util.Calendar;

/**
 * A dialog with a wheel for each field its config's Type shows (year, month, day, hour, minute). Each
 * wheel offers only the values that keep the time a real date within the config's minimum and maximum;
 * confirm hands the chosen time in ms to the config's OnDateSetListener, cancel just closes.
 */
public class TimePickerDialog extends Dialog implements View.OnClickListener, OnWheelChangedListener {

    /**
     * Default lower bounds in wheel order. The year slot is a placeholder because refill computes
     * the year range itself.
     */
    private static final int[] LOWEST = {0, PickerContants.MIN_MONTH, PickerContants.MIN_DAY,
            PickerContants.MIN_HOUR, PickerContants.MIN_MINUTE};
    /**
     * Default upper bounds; the day's 31 is replaced by the chosen month's real length in refill.
     */
    private static final int[] HIGHEST = {0, PickerContants.MAX_MONTH, 31, PickerContants.MAX_HOUR,
            PickerContants.MAX_MINUTE};

    private PickerConfig mPickerConfig;
    /**
     * Index 0 is year through 4 minute, the same order as LOWEST, HIGHEST, values and firsts.
     */
    private WheelView[] wheels;
    // The chosen year, month, day, hour, minute, and the value each wheel's first item stands for.
    private int[] values, firsts = new int[5];

    public TimePickerDialog(Context context, PickerConfig pickerConfig) {
        super(context);
        this.mPickerConfig = pickerConfig;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.timepicker_layout);

        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        WheelView year = (WheelView) findViewById(R.id.year);
        WheelView month = (WheelView) findViewById(R.id.month);
        WheelView day = (WheelView) findViewById(R.id.day);
        WheelView hour = (WheelView) findViewById(R.id.hour);
        WheelView minute = (WheelView) findViewById(R.id.minute);
        wheels = new WheelView[]{year, month, day, hour, minute};

        // Hidden wheels still hold values and are refilled, so confirm sends their
        // current-calendar values. With YEAR_MONTH_DAY, for example, hour and minute stay as the
        // seed set them.
        switch (mPickerConfig.mType) {
            case YEAR_MONTH_DAY:
                Utils.hideViews(hour, minute);
                break;
            case HOURS_MINS:
                Utils.hideViews(year, month, day);
                break;
            case MONTH_DAY_HOUR_MIN:
                Utils.hideViews(year);
                break;
            case YEAR_MONTH:
                Utils.hideViews(day, hour, minute);
                break;
            case YEAR:
                Utils.hideViews(month, day, hour, minute);
                break;
            default:
                break;
        }

        // Months are 1-based here, as the minus 1 in both Calendar calls shows.
        values = fields(mPickerConfig.mCurrentCalendar);
        // Filled before the listeners are attached, so the first fill triggers no onChanged.
        refill(0);
        for (WheelView wheel : wheels) {
            wheel.addChangingListener(this);
        }
    }

    private static int[] fields(WheelCalendar calendar) {
        return new int[]{calendar.year, calendar.month, calendar.day, calendar.hour, calendar.minute};
    }

    /**
     * Gives the wheels from the index on the values their outer fields allow, keeping each chosen value
     * as near as they allow.
     */
    private void refill(int from) {
        WheelCalendar min = mPickerConfig.mMinCalendar, max = mPickerConfig.mMaxCalendar;
        for (int i = from; i < wheels.length; i++) {
            int low = LOWEST[i], high = HIGHEST[i];
            if (i == 0) {
                // With no minimum the range starts at the default year, lowered to max.year when
                // only a maximum is given, so low never exceeds high.
                low = min != null ? min.year : PickerContants.DEFAULT_MIN_YEAR;
                if (min == null && max != null) {
                    low = Math.min(low, max.year);
                }
                // With no maximum the wheel spans YEAR_COUNT years starting at low.
                high = max != null ? max.year : low + PickerContants.YEAR_COUNT - 1;
            } else {
                if (i == 2) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.clear();
                    // Day 1 of the chosen month, with the month shifted to Calendar's 0-based
                    // form; getActualMaximum then gives that month's length, 28 or 29 for February
                    // depending on the year.
                    calendar.set(values[0], values[1] - 1, 1);
                    high = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                }
                // The fields before wheel i. A minimum or maximum bounds this wheel only when
                // Utils.isTimeEquals matches it with these fields; otherwise the default bounds
                // stand.
                int[] outer = Arrays.copyOf(values, i);
                if (min != null && Utils.isTimeEquals(min, outer)) {
                    low = fields(min)[i];
                }
                if (max != null && Utils.isTimeEquals(max, outer)) {
                    high = fields(max)[i];
                }
            }
            // Clamps the kept value into the new range. For example, day 31 becomes 30 after the
            // month changes to one of 30 days.
            values[i] = Math.max(low, Math.min(high, values[i]));
            // Stored so onChanged can turn an item index back into a value.
            firsts[i] = low;
            wheels[i].setViewAdapter(new NumericWheelAdapter(getContext(), low, high));
            wheels[i].setCurrentItem(values[i] - low);
        }
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // The wheel that fired; all five are registered in onCreate, so the index is always found.
        int i = Arrays.asList(wheels).indexOf(wheel);
        // A wheel set by refill already holds its value; only a user's change moves the inner wheels.
        if (firsts[i] + newValue != values[i]) {
            values[i] = firsts[i] + newValue;
            // Only the wheels after i are rebuilt. For example, a year change refills month, day,
            // hour and minute, and the year wheel keeps its range.
            refill(i + 1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                // Seconds and milliseconds stay 0 because of clear().
                calendar.set(values[0], values[1] - 1, values[2], values[3], values[4]);
                // The callback gets this dialog and the chosen time in milliseconds before the
                // dialog closes.
                mPickerConfig.mCallBack.onDateSet(this, calendar.getTimeInMillis());
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}
