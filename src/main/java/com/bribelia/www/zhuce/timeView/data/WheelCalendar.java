package com.bribelia.www.zhuce.timeView.data;

// A time's fields; issue 10 completes it.
public class WheelCalendar {
    public int year, month, day, hour, minute;
}
