package com.bribelia.www.zhuce.timeView;

// The time picker; issue 10 completes it.
public class TimePickerDialog {
}
