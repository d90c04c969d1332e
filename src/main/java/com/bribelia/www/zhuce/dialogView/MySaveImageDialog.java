/*
 * Shows a one-button dialog whose label can be replaced by the caller's text. A button tap calls
 * the listener's save() and then plays a shrink animation that dismisses the dialog when it ends.
 * The Back key plays the same animation without calling save().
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
import android.widget.Button;
import android.widget.RelativeLayout;

import com.bribelia.www.zhuce.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class MySaveImageDialog extends Dialog {
	private Context mContext;
	private RelativeLayout layout_save;
	private Button but_save;
	/**
	 * When null, the button keeps the label from the layout.
	 */
	private String content=null;
	private saveImageOnclike imageOnclike;
	public MySaveImageDialog(Context context, String content,
			saveImageOnclike listener) {
		super(context);
		this.mContext = context;
		this.imageOnclike=listener;
		this.content=content;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.saveimage_layout);
		layout_save=(RelativeLayout) findViewById(R.id.save_layout);
		but_save=(Button) findViewById(R.id.saveImage_but);
		if(content!=null){
			but_save.setText(content);
		}
		but_save.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				// save() runs first, while the dialog is still visible. The dismiss comes 200 ms
				// later, when the animation ends.
				imageOnclike.save();
				alertDialogExitAnim();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
		// Entry animation: height grows from 0 to full around the centre over 200 ms.
		ScaleAnimation sa = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		sa.setDuration(200);
		layout_save.startAnimation(sa);

		Window dialogWindow = this.getWindow();
		WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		// Transparent frame and half dimming behind, the same as the other dialogs in this
		// package.
		dialogWindow.setBackgroundDrawable(new BitmapDrawable());
		lp.dimAmount = 0.5f;
		dialogWindow.setAttributes(lp);
		// Not cancelable, so Back is handled only by onKeyDown below.
		this.setCancelable(false);
	}
	/**
	 * Shrinks both axes to 0 around the container's centre, given in absolute pixels, and
	 * dismisses once the 200 ms animation ends.
	 */
	private void alertDialogExitAnim() {
		// 造成揭开画面的效果 动画
		ScaleAnimation sa = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f,
				Animation.ABSOLUTE, layout_save.getWidth() / 2,
				Animation.ABSOLUTE, layout_save.getHeight() / 2);
		sa.setDuration(200);
		layout_save.startAnimation(sa);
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
		boolean flag;
		// Back closes through the animation and does not call save().
		if (keyCode == event.KEYCODE_BACK) {
			alertDialogExitAnim();
			flag=false;
		}else{
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
	public interface saveImageOnclike{
		void save();
	}
}
