package com.bribelia.www.zhuce.timeView.config;

// The picker's settings; issue 10 completes it.
public class PickerConfig {
}
