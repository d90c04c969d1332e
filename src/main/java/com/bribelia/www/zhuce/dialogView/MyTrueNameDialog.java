/*
 * Shows a message with cancel and confirm buttons. Any of the three texts the caller passes
 * replaces the layout's text, and null keeps the layout's default. Cancel and the Back key only
 * play the shrink-and-dismiss animation. Confirm starts the same animation and then calls the
 * listener's TrueName().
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribelia.www.zhuce.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class MyTrueNameDialog extends Dialog implements View.OnClickListener {
	private Context mContext;
	private MyTrueNameClikeListener myTrueNameClikeListener;
	private TextView text_truename,cancle_truename,ensure_truename;
	private LinearLayout layout_truename;
	/**
	 * Optional overrides for the message and the two button labels. Each null leaves the inflated
	 * text unchanged.
	 */
	private String text,cancletext,ensuretext;
	public MyTrueNameDialog(Context context,String text,String cancletext,String ensuretext,MyTrueNameClikeListener myTrueNameClikeListener) {
		super(context);
		mContext=context;
		this.text=text;
		this.ensuretext=ensuretext;
		this.cancletext=cancletext;
		this.myTrueNameClikeListener=myTrueNameClikeListener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.truename_dialog);
		layout_truename = (LinearLayout) findViewById(R.id.true_name_layout);
		text_truename=(TextView) findViewById(R.id.truename_dialog_text);
		cancle_truename=(TextView) findViewById(R.id.truename_cancle);
		ensure_truename=(TextView) findViewById(R.id.truename_ensure);
		if(text!=null){
			text_truename.setText(text);
		}
		if(cancletext!=null){
			cancle_truename.setText(cancletext);
		}
		if(ensuretext!=null){
			ensure_truename.setText(ensuretext);
		}
		cancle_truename.setOnClickListener(this);
		ensure_truename.setOnClickListener(this);
		// Entry animation: height grows from 0 to full around the centre over 200 ms.
		ScaleAnimation sa = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		sa.setDuration(200);
		layout_truename.startAnimation(sa);
		
		Window dialogWindow = this.getWindow();
		WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		// Empty background drawable plus 0.5 dim: only the layout is drawn, over a half-dimmed
		// screen.
		dialogWindow.setBackgroundDrawable(new BitmapDrawable());
		lp.dimAmount = 0.5f;
		dialogWindow.setAttributes(lp);
		// Not cancelable, so the Back key is handled through onKeyDown instead of the default
		// cancel.
		this.setCancelable(false);
	}

	public interface MyTrueNameClikeListener {
		/**
		 * Called only from the confirm button, never from cancel or Back.
		 */
		public void TrueName();
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		switch (v.getId()) {
		case R.id.truename_cancle:
			alertDialogExitAnim();
			break;
		case R.id.truename_ensure:
			// The animation is only scheduled here, so TrueName() runs right away while the dialog
			// is still shown. The dismiss follows about 200 ms later.
			alertDialogExitAnim();
			myTrueNameClikeListener.TrueName();
			break;
		default:
			break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	/**
	 * Shrinks both axes from 1 to 0 around the container's centre, computed in pixels from its
	 * current size, then dismisses in onAnimationEnd.
	 */
	private void alertDialogExitAnim() {// 造成揭开画面的效果 动画
		ScaleAnimation sa = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f,
				Animation.ABSOLUTE, layout_truename.getWidth() / 2,
				Animation.ABSOLUTE, layout_truename.getHeight() / 2);
		sa.setDuration(200);
		layout_truename.startAnimation(sa);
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
		// Back starts the exit animation and reports the key as not consumed. Other keys get
		// Dialog's handling.
		if (keyCode == event.KEYCODE_BACK) {
			alertDialogExitAnim();
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
