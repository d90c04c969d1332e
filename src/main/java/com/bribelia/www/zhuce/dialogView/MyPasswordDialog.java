/*
 * Takes a six-character entry in a PasswordInputView and hands it to MyPsswordClikeListener.Ensure
 * as soon as the sixth character arrives, with no confirm button. onCreate inflates the title-less
 * layout, hooks the close image to onClick and a TextWatcher to the input, then plays a vertical
 * grow-in. The close image reports Cancle. Both paths then close through alertDialogExitAnim,
 * which dismisses after its shrink ends.
 */
package com.bribelia.www.zhuce.dialogView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.utils.PasswordInputView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class MyPasswordDialog extends Dialog implements View.OnClickListener{
    private Context mContext;
    private ImageView zhifu_back;
    private PasswordInputView zhifu_password;
    private MyPsswordClikeListener myPsswordClikeListener;
    private LinearLayout layout_password;
    /**
     * The listener must be non-null, because both the watcher and the close click call it without
     * a check.
     */
    public MyPasswordDialog(Context context,MyPsswordClikeListener myPsswordClikeListener) {
        super(context);
        this.mContext=context;
        this.myPsswordClikeListener=myPsswordClikeListener;
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pulish_password_dialog);
        zhifu_back= (ImageView) findViewById(R.id.pulish_password_image_close);
        zhifu_password= (PasswordInputView) findViewById(R.id.import_paw);
        layout_password= (LinearLayout) findViewById(R.id.pulish_password_layout);
        zhifu_back.setOnClickListener(this);
        zhifu_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Fires on the change that makes the length exactly 6, such as typing the sixth
                // character; lengths 1 to 5 do nothing. The entry is not cleared here.
                if(zhifu_password.getText().length()==6){
                   myPsswordClikeListener.Ensure(zhifu_password.getText().toString());
                    // Starting the close right after Ensure means the dialog is gone 200 ms later
                    // without any further input.
                    alertDialogExitAnim();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ScaleAnimation scaleAnimation=new ScaleAnimation(1.0f,1.0f,0.0f,1.0f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setDuration(200);
        layout_password.startAnimation(scaleAnimation);
        //点击空白处不消失
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The empty BitmapDrawable leaves only the layout visible, and dimAmount 0.5 darkens the
        // screen behind by half.
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        lp.dimAmount = 0.5f;
        dialogWindow.setAttributes(lp);
        setCancelable(false);
    }
    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()){
            case R.id.pulish_password_image_close:
                 // Cancle is reported before the animation starts, so the listener runs while the
                 // dialog is still on screen.
                 myPsswordClikeListener.Cancle();
                alertDialogExitAnim();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    public interface MyPsswordClikeListener{
        void Ensure(String password);
        void Cancle();
    }
    private void alertDialogExitAnim() {
        //这里是执行对话框 归位动画
        ScaleAnimation scaleAnimation=new ScaleAnimation(1.0f,0.0f,1.0f,0.0f,Animation.ABSOLUTE,layout_password.getWidth()/2,Animation.ABSOLUTE,layout_password.getHeight()/2);
        scaleAnimation.setDuration(200);
        layout_password.startAnimation(scaleAnimation);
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
                dismiss();
            }
        });
    }
    //监听返回键，覆写事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes like the close image but without calling Cancle, so on that path the
        // listener hears neither Ensure nor Cancle.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //执行动画
            alertDialogExitAnim();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
