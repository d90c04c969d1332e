/*
 * Callback receiving the position of a newly selected page.
 */
package com.bribelia.www.zhuce.utils;

public interface OnPageSelectListener {

    void select(int position);
}
