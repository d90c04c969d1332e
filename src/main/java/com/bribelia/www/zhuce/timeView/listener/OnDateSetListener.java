/*
 * Callback through which a TimePickerDialog hands back the picked time as a long millisecond
 * value.
 */
package com.bribelia.www.zhuce.timeView.listener;

import com.bribelia.www.zhuce.timeView.TimePickerDialog;

public interface OnDateSetListener
{

	public void onDateSet(TimePickerDialog picker, long millseconds);

}
