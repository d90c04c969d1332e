/*
 * Lists the picker layouts, from all fields down to the year alone.
 */
package com.bribelia.www.zhuce.timeView.data;

public enum Type {
    ALL,
    /**
     * 年月日
     */
    YEAR_MONTH_DAY,
    /**
     * 小时分钟
     */
    HOURS_MINS,
    /**
     * 月日时分
     */
    MONTH_DAY_HOUR_MIN,
    /**
     * 年月
     */
    YEAR_MONTH,
    /**
     * 年
     */
    YEAR
}
