/*
 * Supplies a WheelView with one TextView per integer from minValue to maxValue, formatted with
 * PickerContants.FORMAT. Item index 0 maps to minValue. A view passed in by the caller is reused,
 * and registered observers are only kept in a list.
 */
package com.bribelia.www.zhuce.timeView.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribelia.www.zhuce.timeView.config.PickerConfig;
import com.bribelia.www.zhuce.timeView.utils.PickerContants;

import java.util.ArrayList;
import java.util.List;

/**
 * The numbers minValue to maxValue, each shown two-digit.
 */
public class NumericWheelAdapter implements WheelViewAdapter {

    private Context context;
    private int minValue, maxValue;
    private PickerConfig mPickerConfig;
    private List<DataSetObserver> datasetObservers = new ArrayList<>();

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public int getItemsCount() {
        // The range includes both ends: minValue 1 and maxValue 12 give 12 items, and maxValue
        // equal to minValue - 1 gives zero.
        return maxValue - minValue + 1;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        TextView view = (TextView) getEmptyItem(convertView, parent);
        // The index is an offset from minValue, so index 3 with minValue 1 shows the formatted 4.
        view.setText(String.format(PickerContants.FORMAT, minValue + index));
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setTextSize(18);
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // WheelView's onDraw passes null here and to getItem, so every draw there builds fresh
        // TextViews; getItem casts whatever comes back to TextView.
        return convertView != null ? convertView : new TextView(context);
    }

    @Override
    public void setConfig(PickerConfig config) {
        // Only stored; getConfig is the only reader in this class.
        mPickerConfig = config;
    }

    @Override
    public PickerConfig getConfig() {
        return mPickerConfig;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        datasetObservers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        datasetObservers.remove(observer);
    }
}
