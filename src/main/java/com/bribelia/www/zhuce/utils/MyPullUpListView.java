/*
 * ListView that acts as its own scroll listener to report reaching the bottom: when scrolling
 * stops with the last row in view, it switches the footer to a loading state and calls the
 * registered callback. initBottomView must run before that can happen, because the idle-state
 * handler uses the footer's text and image views. isVisity switches the footer to a no-more-data
 * message, and onScroll hides the footer whenever all rows fit on screen.
 */
package com.bribelia.www.zhuce.utils;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bribelia.www.zhuce.R;

public class MyPullUpListView extends ListView implements AbsListView.OnScrollListener {
    private Context context;
    private View footerView = null;

    private ImageView pb_load_progress;
    private TextView tv_loat_text;

    /**
     * Last first-visible index from onScroll; the idle handler reads it to ignore stops at the
     * very top.
     */
    private int firstVisibleItem;
    private MyPullUpListViewCallBack myPullUpListViewCallBack;

    public MyPullUpListView(Context context) {
        super(context);
        this.context = context;
        initListView();
    }

    public MyPullUpListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initListView();
    }

    private void initListView() {
        // The view registers itself, so another setOnScrollListener call would replace this bottom
        // detection.
        setOnScrollListener(this);
        setFooterDividersEnabled(false);
        setDivider(null);
    }

    public void initBottomView() {
        // Inflated only once, so repeated calls reuse the same footer view.
        if (footerView == null) {
            footerView = LayoutInflater.from(context).inflate(R.layout.footer_more, null);
        }
        tv_loat_text = (TextView) footerView.findViewById(R.id.tv_load_more);
        pb_load_progress = (ImageView) footerView.findViewById(R.id.pb_load_progress);

        // The cast below needs this background to be an AnimationDrawable; start() begins its
        // frame loop.
        pb_load_progress.setBackgroundResource(R.drawable.httpanima_list);
        AnimationDrawable animationDrawable = (AnimationDrawable) pb_load_progress.getBackground();
        animationDrawable.start();

        addFooterView(footerView);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == OnScrollListener.SCROLL_STATE_IDLE) {
            // Fires when a scroll stops with the first row off screen and the last row (the
            // footer) in view. The callback must be set and must tolerate repeated calls.
            if (firstVisibleItem != 0 && getLastVisiblePosition() == getCount() - 1) {
                tv_loat_text.setText("正在加载中...");
                pb_load_progress.setVisibility(View.VISIBLE);
                myPullUpListViewCallBack.scrollBottomState();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        this.firstVisibleItem = firstVisibleItem;
        if (footerView != null) {
            // When every row, footer included, fits on screen, no scrolling is possible, so the
            // footer is hidden.
            if (visibleItemCount == totalItemCount) {
                footerView.setVisibility(View.GONE);
            } else {
                footerView.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setMyPullUpListViewCallBack(MyPullUpListViewCallBack myPullUpListViewCallBack) {
        this.myPullUpListViewCallBack = myPullUpListViewCallBack;
    }


    public interface MyPullUpListViewCallBack {
        public void scrollBottomState();
    }

    /**
     * Stops showing the progress image and shows a no-more-data message; the next qualifying stop
     * at the bottom sets the loading text again.
     */
    public void isVisity() {
        pb_load_progress.setVisibility(View.GONE);
        tv_loat_text.setText("没有更多数据了");
    }
}
