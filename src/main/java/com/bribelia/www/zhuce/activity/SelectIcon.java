/*
 * A full-width popup that slides in from the bottom over a translucent dark background, with two
 * action buttons and a close button. The caller supplies both labels and one click listener shared
 * by both actions, so that listener must tell them apart by the clicked view. Lifting a touch
 * above the inner pop_layout2 region dismisses the window.
 */
package com.bribelia.www.zhuce.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.bribelia.www.zhuce.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class SelectIcon extends PopupWindow {
	private View mView2;
	private Button mBt_big, mBt_save, mBt_back2;
	private String index3;
	private String index4;

	public SelectIcon(Activity context, String text1, String text2,
			View.OnClickListener itemsOnClick2) {
		super();
		index3 = text1;
		index4 = text2;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mView2 = inflater.inflate(R.layout.iconselect_layout, null);
		mBt_big = (Button) mView2.findViewById(R.id.bigpicture2);
		mBt_save = (Button) mView2.findViewById(R.id.savepicture2);
		mBt_back2 = (Button) mView2.findViewById(R.id.btn_back2);
		// The close button only dismisses, and the tracing enter and exit calls wrap that so the
		// click is recorded.
		mBt_back2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				dismiss();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		// 设置按钮文本
		if (null != index3) {
			// Each label replaces the layout's default text only when it is non-null.
			mBt_big.setText(index3);
		}
		if (null != index4) {
			mBt_save.setText(index4);
		}
		// 设置按钮点击监听器
		mBt_big.setOnClickListener(itemsOnClick2);
		mBt_save.setOnClickListener(itemsOnClick2);
		// 设置View
		this.setContentView(mView2);
		// 设置弹出窗口的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗口的高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗口可获得焦点
		this.setFocusable(true);
		// 设置出现/消失动画
		this.setAnimationStyle(R.style.AnimBottom);
		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0xb0000000);
		// 设置弹出窗口背景
		this.setBackgroundDrawable(dw);

		// mView添加OnTouchListener监听判断获取触屏位置如果在选择框外面则销毁弹出框
		mView2.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Uses the same outside-tap rule as a y coordinate below the inner layout's top
				// offset. For example, with a top of 250, lifting at y 80 dismisses while y 260
				// does not, and returning true keeps the gesture's later events coming here.
				int height = mView2.findViewById(R.id.pop_layout2).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				return true;
			}
		});
	}
}
