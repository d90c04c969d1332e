package com.bribelia.www.zhuce.timeView.config;

import com.bribelia.www.zhuce.timeView.data.Type;
import com.bribelia.www.zhuce.timeView.data.WheelCalendar;
import com.bribelia.www.zhuce.timeView.listener.OnDateSetListener;

/**
 * The picker's settings: its fields, its bounds (null: none), the time it starts at and who hears the choice.
 */
public class PickerConfig {
    public Type mType = Type.ALL;
    public WheelCalendar mMinCalendar;
    public WheelCalendar mMaxCalendar;
    public WheelCalendar mCurrentCalendar = new WheelCalendar(System.currentTimeMillis());
    public OnDateSetListener mCallBack;
}
