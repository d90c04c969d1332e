/*
 * Shows a title-less payment dialog with three rows that act as one exclusive choice and a
 * separate row that toggles on and off. Clicks only change which row images are selected. The
 * confirm button reads those states and reports them to the listener in a fixed order: isGold,
 * then state, then ensure. Cancel and the Back key play a shrink animation and dismiss when it
 * ends. A private helper can also POST a phone number with the device IP and keep the message the
 * server returns.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.utils.Utils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyPayDialog extends Dialog implements View.OnClickListener {
	/**
	 * Receives the confirm results. It is used without a null check, so confirming needs a
	 * non-null listener.
	 */
	private MyOnclikeListener listener;
	private LinearLayout yu_e_layout, wx_layout, linear_pay,gold_layout;
	private LinearLayout alipa_layout;
	private ImageView yu_e_image, wx_image, alipa_image,gold_image;
	private TextView cancle_pay, ensure_pay;
	private ImageView isyzm_image;
	
	private TextView sendyzm_pay;
	private EditText phone_input, yzm_input;
	/**
	 * Set only by PostCode, from the "message" field of the first element of the response's "data"
	 * array.
	 */
	private String message;
	/**
	 * Toggle state for the gold row: 0 is off and 1 is on, kept in step with gold_image's selected
	 * state.
	 */
	private int indexchoose=0;

	public MyPayDialog(Context context, MyOnclikeListener listener) {
		super(context);
		this.listener = listener;
		this.context = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.pulish_pay_dialog);
		linear_pay = (LinearLayout) this.findViewById(R.id.pulish_pay_linear);
		yu_e_layout = (LinearLayout) this.findViewById(R.id.pulish_pay_clikeyue);
		yu_e_layout.setOnClickListener(this);
		yu_e_image = (ImageView) this.findViewById(R.id.pulish_pay_clikeyue_image);
		// The yu_e row starts selected, and each of the three exclusive row clicks selects exactly
		// one image. So confirm always finds one of the three selected.
		yu_e_image.setSelected(true);
		gold_layout=(LinearLayout) this.findViewById(R.id.pulish_pay_clikegold);
		gold_layout.setOnClickListener(this);
		gold_image=(ImageView) this.findViewById(R.id.pulish_pay_clikegole_image);
		wx_layout = (LinearLayout) this.findViewById(R.id.pulish_pay_clikewx);
		wx_layout.setOnClickListener(this);
		wx_image = (ImageView) this.findViewById(R.id.pulish_pay_clikewx_image);
		alipa_layout = (LinearLayout) this.findViewById(R.id.pulish_pay_clikealipa);
		alipa_layout.setOnClickListener(this);
		alipa_image = (ImageView) this.findViewById(R.id.pulish_pay_clikealipa_image);

		cancle_pay = (TextView) this.findViewById(R.id.pulish_pay_cancle);
		cancle_pay.setOnClickListener(this);
		ensure_pay = (TextView) this.findViewById(R.id.pulish_pay_ensure);
		ensure_pay.setOnClickListener(this);

		// Entry animation: height grows from 0 to full around the centre over 200 ms while width
		// stays at full scale.
		ScaleAnimation sa = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		sa.setDuration(200);
		linear_pay.startAnimation(sa);

		Window dialogWindow = this.getWindow();
		WindowManager.LayoutParams lp = this.getWindow().getAttributes();
		// An empty BitmapDrawable replaces the default dialog background so only the inflated
		// layout shows, and dimAmount 0.5 half-dims what is behind.
		dialogWindow.setBackgroundDrawable(new BitmapDrawable());
		lp.dimAmount = 0.5f;
		dialogWindow.setAttributes(lp);
		// Not cancelable, so the Back key reaches onKeyDown, which closes the dialog through the
		// exit animation.
		this.setCancelable(false);
	}

	public interface MyOnclikeListener {
		public void ensure();

		public void isGold(int index);// 判断用户是或否选择金币商城抵用
		
		/**
		 * Called with 1, 3 or 4 depending on which exclusive row is selected on confirm.
		 */
		public void state(int index);
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		switch (v.getId()) {
		case R.id.pulish_pay_clikeyue:
			yu_e_image.setSelected(true);
			wx_image.setSelected(false);
			alipa_image.setSelected(false);
			break;
		case R.id.pulish_pay_clikegold:
			// Flips between 0 and 1 on each tap. The image's selected state follows the counter,
			// so two taps leave gold off again.
			if(indexchoose==0){
				gold_image.setSelected(true);
				indexchoose=1;
			}else if(indexchoose==1){
				gold_image.setSelected(false);
				indexchoose=0;
			}
			break;
		case R.id.pulish_pay_clikewx:
			yu_e_image.setSelected(false);
			wx_image.setSelected(true);
			alipa_image.setSelected(false);
			break;
		case R.id.pulish_pay_clikealipa:
			yu_e_image.setSelected(false);
			wx_image.setSelected(false);
			alipa_image.setSelected(true);
			break;
		case R.id.pulish_pay_cancle:
			alertDialogExitAnim();
			break;
		case R.id.pulish_pay_ensure:
			// Example: gold toggled on and the wx row chosen gives isGold(2), then state(3), then
			// ensure(). This branch does not dismiss the dialog.
			if(gold_image.isSelected()){
				listener.isGold(2);
			}
			if (yu_e_image.isSelected()) {
				listener.state(1);
			} else if (wx_image.isSelected()) {
				listener.state(3);
			} else if (alipa_image.isSelected()) {
				listener.state(4);
			} 
			listener.ensure();
			break;
		default:
			break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}

	private Context context;

	/**
	 * Posts "ip" and "mobile" as body parameters. On response code "100001" it toasts success and
	 * stores data[0].message. "100002" and "100003" toast their own error strings. Any other code,
	 * a JSON parse error (stack trace only) or a network failure (empty handler) shows nothing.
	 */
	private void PostCode(String phone) {
		HttpUtils httpUtils = new HttpUtils();
		RequestParams params = new RequestParams();
		String PhoneIp = Utils.GetHostIp();
		params.addBodyParameter("ip", PhoneIp);
		params.addBodyParameter("mobile", phone);
		httpUtils.send(
				HttpRequest.HttpMethod.POST,
				"http://www.service.example/api/?c=API&a=getyzmcode",
				params, new RequestCallBack<Object>() {
					@Override
					public void onSuccess(ResponseInfo<Object> responseInfo) {
						try {
							JSONObject jsonObject = NBSJSONObjectInstrumentation.init(responseInfo.result
									.toString());
							String code = jsonObject.getString("code");
							if ("100001".equals(code)) {
								Utils.toast(context, context
										.getString(R.string.send_success));
								JSONArray jsonArray = jsonObject
										.getJSONArray("data");
								JSONObject jsonObject1 = jsonArray
										.getJSONObject(0);
								message = jsonObject1.getString("message");
							} else if ("100002".equals(code)) {
								Utils.toast(context, context
										.getString(R.string.parameter_error));
							} else if ("100003".equals(code)) {
								Utils.toast(context, context
										.getString(R.string.often_of_yzm));
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}

					@Override
					public void onFailure(HttpException e, String s) {

					}
				});
	}

	/**
	 * Exit animation: scales both axes from 1 to 0 over 200 ms. The pivot is given in absolute
	 * pixels as half the container's current width and height, which is its centre. startAnimation
	 * only schedules the animation, so the listener set just after it still receives
	 * onAnimationEnd.
	 */
	private void alertDialogExitAnim() {
		// 造成揭开画面的效果 动画
		ScaleAnimation sa = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f,
				Animation.ABSOLUTE, linear_pay.getWidth() / 2,
				Animation.ABSOLUTE, linear_pay.getHeight() / 2);
		sa.setDuration(200);
		linear_pay.startAnimation(sa);
		sa.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// Dismissing only here keeps the dialog on screen until the shrink finishes.
				dismiss();
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {// 重写该方法可以拦截物理返回按键 返回 false
		boolean flag;
		// Back starts the exit animation instead of the default handling. Every other key goes to
		// Dialog.
		if (keyCode == event.KEYCODE_BACK) {
			alertDialogExitAnim();
			flag = false;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
}
