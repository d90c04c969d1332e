package com.bribelia.www.zhuce.timeView.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import com.bribelia.www.zhuce.timeView.config.PickerConfig;

/**
 * An adapter as data export engines. Use it to implement your own view box
 */
public interface WheelViewAdapter {

    /**
     * Number of items the wheel can show.
     */
    public int getItemsCount();

    public View getItem(int index, View convertView, ViewGroup parent);

    public View getEmptyItem(View convertView, ViewGroup parent);

    public void setConfig(PickerConfig config);

    public PickerConfig getConfig();

    /**
     * Observers registered here are notified when the adapter data changes.
     */
    public void registerDataSetObserver(DataSetObserver observer);

    public void unregisterDataSetObserver(DataSetObserver observer);
}
