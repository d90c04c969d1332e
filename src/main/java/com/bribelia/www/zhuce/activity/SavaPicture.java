/*
 * A full-width popup that slides in from the bottom over a translucent dark background. It offers
 * one action button, whose label and click handler come from the caller, plus a button that closes
 * it. Lifting a touch above the inner popu_layout region also dismisses the window.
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

public class SavaPicture extends PopupWindow {
	private View mView;
	private Button mBt_sp, mBt_back;
	private String index1;

	public SavaPicture(Activity context, String text1,
			View.OnClickListener itemsOnClick) {
		super();
		index1 = text1;
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mView = inflater.inflate(R.layout.savepicture_layout, null);
		mBt_sp = (Button) mView.findViewById(R.id.sp_savepicture);
		mBt_back = (Button) mView.findViewById(R.id.btn_finish);
		// A null label keeps the button text defined in the layout.
		if (null != index1) {
			mBt_sp.setText(index1);
		}
		// 设置按钮点击监听器
		mBt_sp.setOnClickListener(itemsOnClick);
		mBt_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The tracing enter and exit calls bracket the handler, so the click is recorded
				// around dismiss().
				NBSEventTraceEngine.onClickEventEnter(v, this);
				dismiss();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		// 设置View
		this.setContentView(mView);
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
		mView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Compares the touch's y with the inner layout's top offset. For example, with a
				// top of 300, lifting at y 120 dismisses the popup while y 450 does not.
				int height = mView.findViewById(R.id.popu_layout).getTop();
				int y = (int) event.getY();
				if (event.getAction() == MotionEvent.ACTION_UP) {
					if (y < height) {
						dismiss();
					}
				}
				// Returns true for every event so the rest of the gesture keeps arriving here
				// until ACTION_UP.
				return true;
			}
		});
	}

}
