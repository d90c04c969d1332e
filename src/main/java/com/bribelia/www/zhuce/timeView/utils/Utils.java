/*
 * Helpers for the wheel picker: one compares the leading fields of a WheelCalendar with given
 * values, the other hides views.
 */
package com.bribelia.www.zhuce.timeView.utils;

import android.view.View;

import com.bribelia.www.zhuce.timeView.data.WheelCalendar;

public class Utils
{

	public static boolean isTimeEquals(WheelCalendar current, int... args)
	{

		boolean isEquals = false;
		// Compares only as many leading fields (year, month, day, hour) as values are passed; zero
		// or more than four values yields false.
		switch (args.length)
		{
		case 1:
			isEquals = current.year == args[0];
			break;
		case 2:
			isEquals = current.year == args[0] && current.month == args[1];
			break;
		case 3:
			isEquals = current.year == args[0] && current.month == args[1]
					&& current.day == args[2];
			break;
		case 4:
			isEquals = current.year == args[0] && current.month == args[1]
					&& current.day == args[2] && current.hour == args[3];
			break;
		}

		return isEquals;
	}

	public static void hideViews(View... views)
	{
		for (int i = 0; i < views.length; i++)
		{
			views[i].setVisibility(View.GONE);
		}
	}
}
