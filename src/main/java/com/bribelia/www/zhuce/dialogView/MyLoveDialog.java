/*
 * Offers three mutually exclusive rows and reports the chosen one's string resource through
 * MyLoveOnClikeListener when the user confirms. onCreate inflates the title-less layout, makes
 * this dialog the click listener for the three rows and both buttons, and plays a vertical grow-in
 * on linear_mylove. Row clicks move the single selected mark among image_danshen, image_love and
 * image_yihun. Confirm maps whichever image is selected to info_bachelordom, info_love or
 * info_married. Confirm, cancel and back close through alertDialogExitAnim, which dismisses when
 * its shrink ends.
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

public class MyLoveDialog extends Dialog implements View.OnClickListener{
    private Context mContext;
    private TextView cancle_text;
    private TextView ensure_text;
    private MyLoveOnClikeListener myLoveOnClikeListener;
    private LinearLayout linear_mylove;
    private LinearLayout layout_danshen;
    private LinearLayout layout_love;
    private LinearLayout layout_yihun;
    private ImageView image_danshen;
    private ImageView image_love;
    private ImageView image_yihun;
    /**
     * The listener must be non-null, because the confirm branch calls it without a check.
     */
    public MyLoveDialog(Context context,MyLoveOnClikeListener myLoveOnClikeListener) {
        super(context);
        this.mContext = context;
        this.myLoveOnClikeListener = myLoveOnClikeListener;
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede setContentView; Android refuses window features requested after content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.mylove_layout);
        linear_mylove = (LinearLayout) findViewById(R.id.mylove_linear);
        layout_danshen= (LinearLayout) findViewById(R.id.danshen_layout);
        layout_danshen.setOnClickListener(this);
        image_danshen = (ImageView) findViewById(R.id.danshen_image);

        layout_love= (LinearLayout) findViewById(R.id.love_layout);
        layout_love.setOnClickListener(this);
        image_love= (ImageView) findViewById(R.id.love_image);

        layout_yihun= (LinearLayout) findViewById(R.id.yihun_layout);
        layout_yihun.setOnClickListener(this);
        image_yihun= (ImageView) findViewById(R.id.yihun_image);

        cancle_text= (TextView) findViewById(R.id.mylove_cancle);
        cancle_text.setOnClickListener(this);
        ensure_text= (TextView) findViewById(R.id.mylove_ensure);
        ensure_text.setOnClickListener(this);

        // Vertical-only grow from zero height about the panel's centre, lasting 200 ms.
        ScaleAnimation scaleAnimation=new ScaleAnimation(1.0f,1.0f,0.0f,1.0f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setDuration(200);
        linear_mylove.startAnimation(scaleAnimation);
        //点击空白处不消失
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The empty BitmapDrawable leaves only the inflated layout visible, and dimAmount 0.5
        // halves the brightness of what lies behind.
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        lp.dimAmount = 0.5f;
        dialogWindow.setAttributes(lp);
        setCancelable(false);
    }
    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()){
            // Each row click selects its own image and clears the other two, so after any row
            // click exactly one image is selected. Clicking the row that is already chosen keeps
            // it chosen.
            case R.id.danshen_layout:
                image_danshen.setSelected(true);
                image_love.setSelected(false);
                image_yihun.setSelected(false);
                break;
            case R.id.love_layout:
                image_danshen.setSelected(false);
                image_love.setSelected(true);
                image_yihun.setSelected(false);
                break;
            case R.id.yihun_layout:
                image_danshen.setSelected(false);
                image_love.setSelected(false);
                image_yihun.setSelected(true);
                break;
            case R.id.mylove_ensure:
                // Checked in the order danshen, love, yihun. If no image is selected, none of the
                // branches runs, so the listener gets nothing, but the dialog still closes.
                if(image_danshen.isSelected()){
                    myLoveOnClikeListener.ensure(mContext.getString(R.string.info_bachelordom));
                }else if(image_love.isSelected()){
                    myLoveOnClikeListener.ensure(mContext.getString(R.string.info_love));
                }else if(image_yihun.isSelected()){
                    myLoveOnClikeListener.ensure(mContext.getString(R.string.info_married));
                }
                // The callback runs first, then the close animation starts.
                alertDialogExitAnim();
                break;
            case R.id.mylove_cancle:
                // Cancel closes with no callback and keeps the current selection on this instance.
                alertDialogExitAnim();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }
    public interface MyLoveOnClikeListener{
        void ensure(String text);
    }
    private void alertDialogExitAnim() {
        //这里是执行对话框 归位动画
        ScaleAnimation scaleAnimation=new ScaleAnimation(1.0f,0.0f,1.0f,0.0f,Animation.ABSOLUTE,linear_mylove.getWidth()/2,Animation.ABSOLUTE,linear_mylove.getHeight()/2);
        scaleAnimation.setDuration(200);
        linear_mylove.startAnimation(scaleAnimation);
        //执行完动画移除对话框
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                // Dismissal waits for the end of the 200 ms shrink, so the panel visibly collapses
                // first.
                dismiss();
            }
        });
    }
    //监听返回键，覆写事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back takes the same animated close as cancel and reports nothing to the listener.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //执行动画
            alertDialogExitAnim();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
