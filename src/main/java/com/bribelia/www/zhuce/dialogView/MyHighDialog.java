/*
 * Lets the user pick one of five rows and confirm the choice. onCreate wires each row layout, plus
 * the cancel and confirm views, to the single onClick handler, plays a 200 ms vertical unfolding
 * animation and dims the background by half. onClick keeps at most one of the five images
 * selected. Confirm maps the selected row to its string resource, passes that text to the
 * listener, then closes. Cancel, confirm and back all close through the same shrink animation,
 * whose end listener dismisses the dialog.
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

public class MyHighDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    /**
     * layout_myhigh is the animated root; the five row layouts serve only as click targets.
     */
    private LinearLayout layout_myhigh,layout_high1,layout_high2,layout_high3,layout_high4,layout_high5;
    private TextView cancle_text,ensure_text;
    /**
     * The selected state of these five images is the only record of the choice.
     */
    private ImageView image_high1,image_high2,image_high3,image_high4,image_high5;

    /**
     * Receives the chosen row's text on confirm; it is never called on cancel or back.
     */
    private MyHighOnclikeListener highOnclikeListener;

    public MyHighDialog(Context context, MyHighOnclikeListener myHighOnclikeListener ) {
        super(context);
        this.mContext = context;
        this.highOnclikeListener = myHighOnclikeListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.myhigh_layout);

        this.layout_myhigh = (LinearLayout) this.findViewById(R.id.myhigh_layout);

        // Each row registers this dialog as its click listener, and the matching image holds that
        // row's selected state.
        this.layout_high1 = (LinearLayout) this.findViewById(R.id.info_high1_layout);
        this.layout_high1.setOnClickListener(this);

        this.image_high1 = (ImageView) this.findViewById(R.id.info_high1_image);

        this.layout_high2 = (LinearLayout) this.findViewById(R.id.info_high2_layout);
        this.layout_high2.setOnClickListener(this);

        this.image_high2 = (ImageView) this.findViewById(R.id.info_high2_image);

        this.layout_high3 = (LinearLayout) this.findViewById(R.id.info_high3_layout);
        this.layout_high3.setOnClickListener(this);

        this.image_high3 = (ImageView) this.findViewById(R.id.info_high3_image);

        this.layout_high4 = (LinearLayout) this.findViewById(R.id.info_high4_layout);
        this.layout_high4.setOnClickListener(this);

        this.image_high4 = (ImageView) this.findViewById(R.id.info_high4_image);

        this.layout_high5 = (LinearLayout) this.findViewById(R.id.info_high5_layout);
        this.layout_high5.setOnClickListener(this);

        this.image_high5 = (ImageView) this.findViewById(R.id.info_high5_image);

        this.cancle_text = (TextView) this.findViewById(R.id.myhigh_cancle);
        this.cancle_text.setOnClickListener(this);

        this.ensure_text = (TextView) this.findViewById(R.id.myhigh_ensure);
        this.ensure_text.setOnClickListener(this);


        // Height grows from 0 to 1 around the center while width stays full.
        ScaleAnimation  scaleAnimation = new ScaleAnimation(1.0f,1.0f,0.0f,1.0f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        this.layout_myhigh.startAnimation(scaleAnimation);

        Window win = getWindow();
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        win.setBackgroundDrawable(new BitmapDrawable());
        wl.dimAmount = 0.5f;
        win.setAttributes(wl);
        // Outside taps do not cancel; back is handled in onKeyDown instead.
        this.setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            // Each row case selects its own image and clears the other four, so at most one image
            // is selected, and none is selected until the first row tap. Tapping row 2 and then
            // row 4 leaves only image_high4 selected.
            case R.id.info_high1_layout:
                image_high1.setSelected(true);
                image_high2.setSelected(false);
                image_high3.setSelected(false);
                image_high4.setSelected(false);
                image_high5.setSelected(false);
                break;
            case R.id.info_high2_layout:
                image_high1.setSelected(false);
                image_high2.setSelected(true);
                image_high3.setSelected(false);
                image_high4.setSelected(false);
                image_high5.setSelected(false);
                break;
            case R.id.info_high3_layout:
                image_high1.setSelected(false);
                image_high2.setSelected(false);
                image_high3.setSelected(true);
                image_high4.setSelected(false);
                image_high5.setSelected(false);
                break;
            case R.id.info_high4_layout:
                image_high1.setSelected(false);
                image_high2.setSelected(false);
                image_high3.setSelected(false);
                image_high4.setSelected(true);
                image_high5.setSelected(false);
                break;
            case R.id.info_high5_layout:
                image_high1.setSelected(false);
                image_high2.setSelected(false);
                image_high3.setSelected(false);
                image_high4.setSelected(false);
                image_high5.setSelected(true);
                break;

            // Closes without calling the listener, so the choice is dropped.
            case R.id.myhigh_cancle:
                alertDialogExitAnim();
                break;

            case R.id.myhigh_ensure:
                // Checked in order from 1 to 5; with row 3 selected, ensure receives the text of
                // info_high_index3. If no row was ever tapped, no branch matches and the listener
                // is not called, but the dialog still closes below.
                if (image_high1.isSelected() == true) {
                    highOnclikeListener.ensure(mContext.getString(R.string.info_high_index1));
                } else if (image_high2.isSelected() == true) {
                    highOnclikeListener.ensure(mContext.getString(R.string.info_high_index2));
                } else if (image_high3.isSelected() == true) {
                    highOnclikeListener.ensure(mContext.getString(R.string.info_high_index3));
                } else if (image_high4.isSelected() == true) {
                    highOnclikeListener.ensure(mContext.getString(R.string.info_high_index4));
                } else if (image_high5.isSelected() == true) {
                    highOnclikeListener.ensure(mContext.getString(R.string.info_high_index5));
                }

                // Runs after the listener, so the callback happens while the dialog is still on
                // screen.
                alertDialogExitAnim();
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void alertDialogExitAnim() {
        // The pivot is in absolute pixels at half the root's size; a 720 by 900 root gives 360,
        // 450, and both axes shrink to 0.
        ScaleAnimation  scaleAnimation = new ScaleAnimation(1.0f,0.0f,1.0f,0.0f,Animation.ABSOLUTE,this.layout_myhigh.getWidth()/2,Animation.ABSOLUTE, this.layout_myhigh.getHeight()/2);
        scaleAnimation.setDuration(200);
        this.layout_myhigh.startAnimation(scaleAnimation);
        // dismiss is held until the animation ends, so the 200 ms shrink stays visible.
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {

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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back behaves like cancel: it plays the closing animation and makes no callback.
        // Returning false skips the superclass handling.
        if(keyCode == event.KEYCODE_BACK){
            alertDialogExitAnim();
            return false;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Implemented by the caller. content is text taken from string resources, not a row index.
     */
    public interface MyHighOnclikeListener{
        void ensure(String content);
    }

}
