package com.bribelia.www.zhuce.timeView.wheel;

// A picker wheel; issue 10 completes it.
public class WheelView {
}
