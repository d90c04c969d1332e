/*
 * Shows a dialog with one text field for adding a friend. It opens by unfolding the panel
 * vertically over a dimmed background. Confirming with non-empty text passes that text to the
 * listener and then closes the dialog. Confirming with empty text shows a toast instead. Cancel
 * and the back key both close the dialog the same way, by shrinking the panel and dismissing once
 * the animation ends.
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
import android.widget.Toast;

import com.bribelia.www.zhuce.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

//封装添加好友dialog
public class MyaddFriends extends Dialog implements View.OnClickListener {

    /**
     * Root panel of the layout; both the open and the close animations run on it.
     */
    private LinearLayout layout_add;

    private EditText add_edit;
    private TextView cancle_text, ensure_text;
    /**
     * Supplied by the caller and called only from the confirm branch of onClick.
     */
    private MyAddClikeListener addClikeListener;
    private Context mContext;
    private String text = null;

    public MyaddFriends(Context context, String text, MyAddClikeListener addClikeListener) {
        super(context);
        this.mContext = context;
        this.text = text;
        this.addClikeListener = addClikeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.storedialog);

        layout_add = (LinearLayout) findViewById(R.id.add_firends_layout);
        add_edit = (EditText) findViewById(R.id.add_firends_edit);
        cancle_text = (TextView) findViewById(R.id.add_firends_cancle);
        ensure_text = (TextView) findViewById(R.id.add_firends_ensure);
        cancle_text.setOnClickListener(this);
        ensure_text.setOnClickListener(this);
        // While the field has focus it shows the cursor and no hint; when focus leaves, the cursor
        // hides and the hint comes back from the string resource.
        add_edit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    add_edit.setCursorVisible(true);
                    add_edit.setHint("");
                } else {
                    add_edit.setCursorVisible(false);
                    add_edit.setHint(mContext.getString(R.string.please_speak_what));
                }
            }
        });
        // The X scale stays at 1.0 while Y grows from 0 to 1 about the panel's centre, so the
        // panel unfolds vertically over 200 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        layout_add.startAnimation(scaleAnimation);

        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        // Replaces the default window background with an empty drawable, so only the layout's own
        // background is drawn.
        window.setBackgroundDrawable(new BitmapDrawable());
        // Dims whatever lies behind the dialog by half.
        layoutParams.dimAmount = 0.5f;
        window.setAttributes(layoutParams);
        // Outside taps and the default back handling cannot dismiss the dialog, so closing always
        // goes through alertDialogExitAnim.
        this.setCancelable(false);

    }

    /**
     * Shrinks both axes from 1 to 0 about a pivot at half the panel's measured size in pixels, so
     * a 600x400 panel pivots at (300,200). dismiss() runs only in onAnimationEnd, which keeps the
     * panel visible while it shrinks.
     */
    private void alertDialogExitAnim() {

        //动画开始取消比例
        ScaleAnimation closeAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f,
                Animation.ABSOLUTE, layout_add.getWidth() / 2, Animation.ABSOLUTE, layout_add.getHeight() / 2);
        closeAnimation.setDuration(200);
        layout_add.startAnimation(closeAnimation);

        closeAnimation.setAnimationListener(new Animation.AnimationListener() {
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
    public void onClick(View v) {
        // The enter and exit calls bracket the whole handler for the tracing engine, whichever
        // branch runs.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.add_firends_cancle:
                alertDialogExitAnim();
                break;
            case R.id.add_firends_ensure://确定
                // Only the length is checked, so text made of spaces also counts as input.
                if (add_edit.getText().length() > 0) {
                    // The listener receives the text before the exit animation starts, while the
                    // dialog is still showing.
                    addClikeListener.addensure(add_edit.getText().toString());
                    alertDialogExitAnim();
                } else
                    Toast.makeText(mContext, mContext.getString(R.string.apply_for_onSky), Toast.LENGTH_SHORT).show();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截back键的事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            alertDialogExitAnim();

            // Returning false skips the superclass back handling, so the exit animation alone
            // closes the dialog.
            return false;

        }
        return super.onKeyDown(keyCode, event);
    }

    //接口，负责回调
    public interface MyAddClikeListener {
        /**
         * Receives the entered text, which is never empty.
         */
        void addensure(String text);
    }
}
