/*
 * Shows a dialog with seven rows that act as a single-choice list plus cancel and confirm buttons.
 * Tapping a row selects its image and clears the other six, so at most one is selected at a time.
 * onCreate selects none of them. Confirm turns the selected row into its matching string resource
 * and passes it to ensure(String), then closes. Cancel and the Back key close without a callback.
 * Every close plays a shrink animation and dismisses when it ends.
 */
package com.bribelia.www.zhuce.dialogView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribelia.www.zhuce.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class MyWeightDialog extends Dialog implements View.OnClickListener {
	private Context mContext;
	private MyWeightOnclikeListener weightOnclikeListener;
	/**
	 * Selection markers. Their selected state is the dialog's only record of the chosen row.
	 */
	private ImageView image_weight1, image_weight2, image_weight3,
			image_weight4, image_weight5, image_weight6, image_weight7;
	private TextView cancle_text, ensure_text;
	/**
	 * layout_weight is the container that is animated. layout_weight1 to layout_weight7 are the
	 * click targets for the rows.
	 */
	private LinearLayout layout_weight,layout_weight1,
			layout_weight2,layout_weight3, 
			layout_weight4,layout_weight5, 
			layout_weight6,layout_weight7;

	public MyWeightDialog(Context context, MyWeightOnclikeListener listener) {
		super(context);
		this.mContext = context;
		this.weightOnclikeListener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.myweight_layout);
		layout_weight = (LinearLayout) findViewById(R.id.myweight_layout);
		
		layout_weight1 = (LinearLayout) findViewById(R.id.info_weight1_layout);
		layout_weight1.setOnClickListener(this);
		image_weight1 = (ImageView) findViewById(R.id.info_weight1_image);
		
		layout_weight2 = (LinearLayout) findViewById(R.id.info_weight2_layout);
		layout_weight2.setOnClickListener(this);
		image_weight2 = (ImageView) findViewById(R.id.info_weight2_image);
		
		layout_weight3 = (LinearLayout) findViewById(R.id.info_weight3_layout);
		layout_weight3.setOnClickListener(this);
		image_weight3 = (ImageView) findViewById(R.id.info_weight3_image);
		
		layout_weight4 = (LinearLayout) findViewById(R.id.info_weight4_layout);
		layout_weight4.setOnClickListener(this);
		image_weight4 = (ImageView) findViewById(R.id.info_weight4_image);
		
		layout_weight5 = (LinearLayout) findViewById(R.id.info_weight5_layout);
		layout_weight5.setOnClickListener(this);
		image_weight5 = (ImageView) findViewById(R.id.info_weight5_image);
		
		layout_weight6 = (LinearLayout) findViewById(R.id.info_weight6_layout);
		layout_weight6.setOnClickListener(this);
		image_weight6 = (ImageView) findViewById(R.id.info_weight6_image);
		
		layout_weight7 = (LinearLayout) findViewById(R.id.info_weight7_layout);
		layout_weight7.setOnClickListener(this);
		image_weight7 = (ImageView) findViewById(R.id.info_weight7_image);
		cancle_text = (TextView) findViewById(R.id.myweight_cancle);
		cancle_text.setOnClickListener(this);
		ensure_text = (TextView) findViewById(R.id.myweight_ensure);
		ensure_text.setOnClickListener(this);
		// Entry animation: height grows from 0 to full around the centre over 200 ms while width
		// stays unchanged.
		ScaleAnimation sa = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		sa.setDuration(200);
		layout_weight.startAnimation(sa);

		Window dialogWindow = this.getWindow();
		WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		// Empty background drawable and 0.5 dim, matching the other dialogs.
		dialogWindow.setBackgroundDrawable(new BitmapDrawable());
		lp.dimAmount = 0.5f;
		dialogWindow.setAttributes(lp);
		// Not cancelable, so the Back key reaches onKeyDown and closes through the animation.
		this.setCancelable(false);
	}

	public interface MyWeightOnclikeListener {
		/**
		 * Receives the localized text of the chosen row, not its position.
		 */
		public void ensure(String weight);
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		switch (v.getId()) {
		// Each row case sets its own image and clears all six others. Example: tapping row 3 and
		// then row 5 leaves only image_weight5 selected.
		case R.id.info_weight1_layout:
			image_weight1.setSelected(true);
			image_weight2.setSelected(false);
			image_weight3.setSelected(false);
			image_weight4.setSelected(false);
			image_weight5.setSelected(false);
			image_weight6.setSelected(false);
			image_weight7.setSelected(false);
			break;
		case R.id.info_weight2_layout:
			image_weight1.setSelected(false);
			image_weight2.setSelected(true);
			image_weight3.setSelected(false);
			image_weight4.setSelected(false);
			image_weight5.setSelected(false);
			image_weight6.setSelected(false);
			image_weight7.setSelected(false);
			break;
		case R.id.info_weight3_layout:
			image_weight1.setSelected(false);
			image_weight2.setSelected(false);
			image_weight3.setSelected(true);
			image_weight4.setSelected(false);
			image_weight5.setSelected(false);
			image_weight6.setSelected(false);
			image_weight7.setSelected(false);
			break;
		case R.id.info_weight4_layout:
			image_weight1.setSelected(false);
			image_weight2.setSelected(false);
			image_weight3.setSelected(false);
			image_weight4.setSelected(true);
			image_weight5.setSelected(false);
			image_weight6.setSelected(false);
			image_weight7.setSelected(false);
			break;
		case R.id.info_weight5_layout:
			image_weight1.setSelected(false);
			image_weight2.setSelected(false);
			image_weight3.setSelected(false);
			image_weight4.setSelected(false);
			image_weight5.setSelected(true);
			image_weight6.setSelected(false);
			image_weight7.setSelected(false);
			break;
		case R.id.info_weight6_layout:
			image_weight1.setSelected(false);
			image_weight2.setSelected(false);
			image_weight3.setSelected(false);
			image_weight4.setSelected(false);
			image_weight5.setSelected(false);
			image_weight6.setSelected(true);
			image_weight7.setSelected(false);
			break;
		case R.id.info_weight7_layout:
			image_weight1.setSelected(false);
			image_weight2.setSelected(false);
			image_weight3.setSelected(false);
			image_weight4.setSelected(false);
			image_weight5.setSelected(false);
			image_weight6.setSelected(false);
			image_weight7.setSelected(true);
			break;
		// Cancel closes without calling the listener.
		case R.id.myweight_cancle:
			alertDialogExitAnim();
			break;
		case R.id.myweight_ensure:
			// Checks the rows in order 1 to 7 and reports the first selected one. Because at most
			// one is ever selected, that is the chosen row. Example: row 4 selected gives
			// ensure(getString(info_weight_index4)).
			if (image_weight1.isSelected()) {
				weightOnclikeListener
						.ensure(mContext.getString(R.string.info_weight_index1));
			} else if (image_weight2.isSelected()) {
				weightOnclikeListener
						.ensure(mContext.getString(R.string.info_weight_index2));
			} else if (image_weight3.isSelected()) {
				weightOnclikeListener
						.ensure(mContext.getString(R.string.info_weight_index3));
			} else if (image_weight4.isSelected()) {
				weightOnclikeListener
						.ensure(mContext.getString(R.string.info_weight_index4));
			} else if (image_weight5.isSelected()) {
				weightOnclikeListener
						.ensure(mContext.getString(R.string.info_weight_index5));
			} else if (image_weight6.isSelected()) {
				weightOnclikeListener
						.ensure(mContext.getString(R.string.info_weight_index6));
			} else if (image_weight7.isSelected()) {
				weightOnclikeListener
						.ensure(mContext.getString(R.string.info_weight_index7));
			}
			// Runs even when no row was chosen. In that case the dialog closes without calling
			// ensure.
			alertDialogExitAnim();
			break;
		default:
			break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	/**
	 * Exit animation: scales both axes from 1 to 0 around half the container's current width and
	 * height in pixels, then dismisses when the 200 ms run ends.
	 */
	private void alertDialogExitAnim() {
		// 造成揭开画面的效果 动画
		ScaleAnimation sa = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f,
				Animation.ABSOLUTE, layout_weight.getWidth() / 2,
				Animation.ABSOLUTE, layout_weight.getHeight() / 2);
		sa.setDuration(200);
		layout_weight.startAnimation(sa);
		sa.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				dismiss();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {// 重写该方法可以拦截物理返回按键 返回 false
		// Back starts the exit animation instead of closing at once. Other keys go to Dialog's
		// onKeyDown.
		if (keyCode == event.KEYCODE_BACK) {
			alertDialogExitAnim();
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
