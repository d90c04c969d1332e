/*
 * Collects one typed number in a title-less dialog over a dimmed screen and returns it through
 * MyIDNumberOnclikeListener once it passes two checks. onCreate inflates the layout, wires both
 * buttons to onClick and plays a grow-in animation. Confirm, cancel and the back key all go
 * through alertDialogExitAnim, which shrinks the content and dismisses only when that animation
 * ends. If the field is empty, or Utils.isdegreeCard returns false for it, a MyCorDialog with a
 * message opens instead of the listener being called.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.utils.Utils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class MyIDNumberDialog extends Dialog implements View.OnClickListener{
    private Context mContext;
    private TextView cancle_idnumber;
    private TextView ensure_idnumber;
    private MyIDNumberOnclikeListener myIDNumberOnclikeListener;
    private EditText edit_idnumer;
    private LinearLayout layout_Idnumber;
    /**
     * The listener must be non-null, because onClick calls it without a check; mContext is kept
     * for string lookups and for building the MyCorDialog hints.
     */
    public MyIDNumberDialog(Context context,MyIDNumberOnclikeListener myIDNumberOnclikeListener) {
        super(context);
        this.mContext = context;
        this.myIDNumberOnclikeListener = myIDNumberOnclikeListener;
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, since Android refuses feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.myinmuber_layout);
        layout_Idnumber = (LinearLayout) findViewById(R.id.myIdnumber_layout);
        edit_idnumer = (EditText) findViewById(R.id.myIdnumber_edit);
        cancle_idnumber= (TextView) findViewById(R.id.myIdnumber_cancle);
        cancle_idnumber.setOnClickListener(this);
        ensure_idnumber= (TextView) findViewById(R.id.myIdnumer_ensure);
        ensure_idnumber.setOnClickListener(this);

        // Scales only vertically, from height 0 to full height, about the panel's centre, so the
        // panel unfolds over 200 ms.
        ScaleAnimation scaleAnimation=new ScaleAnimation(1.0f,1.0f,0.0f,1.0f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setDuration(200);
        layout_Idnumber.startAnimation(scaleAnimation);
        //点击空白处不消失
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The empty BitmapDrawable leaves the window with no visible background of its own, so
        // only the layout shows; dimAmount 0.5 darkens the screen behind by half.
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        lp.dimAmount = 0.5f;
        dialogWindow.setAttributes(lp);
        setCancelable(false);
    }
    @Override
    public void onClick(View view) {
        // Every way out of onClick, including the two early returns, calls onClickEventExit, so
        // each enter is paired with an exit.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()){
            case R.id.myIdnumer_ensure:
                // The exit animation starts before the checks, so this dialog closes 200 ms later
                // whichever branch follows. A failed check leaves the listener uncalled and shows
                // its hint in a separate dialog.
                alertDialogExitAnim();
                if(edit_idnumer.getText().length()<=0){
                    MyCorDialog myCorDialog=new MyCorDialog(mContext, mContext.getString(R.string.no_true_name_number), new MyCorDialog.MyHintClikeListener() {
                        @Override
                        public void ensure() {

                        }

                    });
                    myCorDialog.show();
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if(!Utils.isdegreeCard(edit_idnumer.getText().toString())){
                    MyCorDialog myCorDialog=new MyCorDialog(mContext, mContext.getString(R.string.true_name_number_noLegal), new MyCorDialog.MyHintClikeListener() {
                        @Override
                        public void ensure() {

                        }

                    });
                    myCorDialog.show();
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // Reached only when the text is non-empty and passes Utils.isdegreeCard; the text
                // is passed as typed, without trimming.
                myIDNumberOnclikeListener.ensure(edit_idnumer.getText().toString());
                break;
            case R.id.myIdnumber_cancle:
                alertDialogExitAnim();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }
    public interface MyIDNumberOnclikeListener{
        void ensure(String edit_idnumer);
    }
    private void alertDialogExitAnim() {
        //这里是执行对话框 归位动画
        ScaleAnimation scaleAnimation=new ScaleAnimation(1.0f,0.0f,1.0f,0.0f,Animation.ABSOLUTE,layout_Idnumber.getWidth()/2,Animation.ABSOLUTE,layout_Idnumber.getHeight()/2);
        scaleAnimation.setDuration(200);
        layout_Idnumber.startAnimation(scaleAnimation);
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
                // Dismissing here, rather than straight away, lets the shrink play out before the
                // window goes.
                dismiss();
            }
        });
    }
    //监听返回键，覆写事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs the same animated close as cancel and reports nothing to the listener.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //执行动画
            alertDialogExitAnim();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
