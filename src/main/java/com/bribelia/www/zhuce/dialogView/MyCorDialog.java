/*
 * Shows a modal notice made of the text passed to the constructor and one confirm view. onCreate
 * fills in the text, plays a 200 ms vertical unfolding animation and dims what lies behind by
 * half. Tapping the confirm view starts a shrink animation toward the layout's center and calls
 * ensure right away; the dialog dismisses itself when that animation ends. The window is not
 * cancelable and back is not overridden, so the confirm view is the only control here that closes
 * it.
 */
package com.bribelia.www.zhuce.dialogView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribelia.www.zhuce.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class MyCorDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private String content;
    private TextView text_ensure,text_dialog;
    private MyHintClikeListener myHintClikeListener;
    private LinearLayout re_tip_dialog;

    public MyCorDialog(Context context, String content,MyHintClikeListener myHintClikeListener) {
        super(context);
        this.mContext = context;
        this.content = content;
        this.myHintClikeListener = myHintClikeListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.pulish_noinfo_dialog);

        text_ensure = (TextView) this.findViewById(R.id.notask_ensure);

        re_tip_dialog = (LinearLayout) this.findViewById(R.id.no_task_layout);

        text_dialog = (TextView) this.findViewById(R.id.noinfo_dialog_text);

        text_dialog.setText(this.content);

        this.text_ensure.setOnClickListener(this);

        // Only the Y scale changes, going from 0 to 1 around the layout's middle, so the notice
        // opens like a shutter.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        re_tip_dialog.startAnimation(scaleAnimation);

        Window window = this.getWindow();
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        window.setBackgroundDrawable(new BitmapDrawable());
        wl.dimAmount = 0.5f;
        window.setAttributes(wl);
        // With this set, neither back nor an outside tap closes the dialog.
        this.setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.notask_ensure:
                alertDialogExitAnim();
                // Runs before the dismiss, which waits for the 200 ms animation to end.
                myHintClikeListener.ensure();
                break;

            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void alertDialogExitAnim() {
        // The pivot is in pixels at half the layout's width and height; a 600 by 300 layout
        // shrinks toward 300, 150.
        ScaleAnimation  scaleAnimation = new ScaleAnimation(1.0f,0.0f,1.0f,0.0f, Animation.ABSOLUTE,re_tip_dialog.getWidth()/2,Animation.ABSOLUTE, re_tip_dialog.getHeight()/2);
        scaleAnimation.setDuration(200);
        re_tip_dialog.startAnimation(scaleAnimation);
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

    /**
     * Supplied by the caller. ensure runs on each tap of the confirm view, including a repeat tap
     * during the closing animation.
     */
    public interface MyHintClikeListener{
        void ensure();
    }

}
