/*
 * Collects one line of text in one of two modes chosen at construction: an email address, or, when
 * the flag is false, a numeric amount of at most five digits with its own hint and button text.
 * The send view validates the entry and shows a toast if it is empty or, in email mode, malformed;
 * otherwise it passes the text to the listener's send. Every send tap, and every touch-down that
 * reaches the dialog itself, then plays the shrink animation, after which the dialog dismisses.
 */
package com.bribelia.www.zhuce.dialogView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.MotionEvent;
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
import com.bribelia.www.zhuce.utils.Utils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class MyEmailDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private LinearLayout layout_emaile;
    private EditText edit_email;
    private TextView send_email;
    /**
     * true means email mode; false switches onCreate and onClick to the numeric-amount mode.
     */
    private boolean isemail = false;
    private MyEmailOnclikeListener myEmailOnclikeListener;

    /**
     * Receives touches that no view in the window consumed. A press starts the closing animation,
     * and returning true marks every such event as handled, in place of the default touch
     * handling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                alertDialogExitAnim();
                break;
            default:
                break;
        }
        return true;
    }

    public MyEmailDialog(Context context,boolean isEmaile,MyEmailOnclikeListener myEmailOnclikeListener) {
        super(context);
        this.mContext = context;
        this.isemail = isEmaile;
        this.myEmailOnclikeListener = myEmailOnclikeListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.myemail_layout);

        this.layout_emaile = (LinearLayout) this.findViewById(R.id.emila_layout);

        this.edit_email = (EditText) this.findViewById(R.id.email_edit);

        this.send_email = (TextView) this.findViewById(R.id.email_send);

        // Only the numeric mode changes the layout's defaults; email mode keeps the hint and
        // button text from the layout.
        if (!isemail)
        {
            edit_email.setHint(mContext.getString(R.string.please_input_bujia_money));
            send_email.setText(mContext.getString(R.string.bujia_zhifu));
            edit_email.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Limits the amount to five characters, so 12345 can be entered and a sixth digit is
            // rejected.
            edit_email.setFilters(new InputFilter [] { new InputFilter.LengthFilter(5) });
        }

        this.send_email.setOnClickListener(this);

        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        layout_emaile.startAnimation(scaleAnimation);

        Window window = this.getWindow();
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        window.setBackgroundDrawable(new BitmapDrawable());
        wl.dimAmount = 0.5f;
        window.setAttributes(wl);

    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.email_send:
                if (isemail == true) {
                    // Email mode: empty input gives one toast, a value Utils.isEmaile rejects
                    // gives another, and only an accepted address reaches send.
                    if (edit_email.getText().length() <=0) {
                        Toast.makeText(mContext, mContext.getString(R.string.info_no_emaile), Toast.LENGTH_SHORT).show();
                    }
                    else if (!Utils.isEmaile(edit_email.getText().toString())) {
                        Toast.makeText(mContext, mContext.getString(R.string.info_emaile_bhf), Toast.LENGTH_SHORT).show();
                    } else {
                            myEmailOnclikeListener.send(edit_email.getText().toString());
                    }
                } else if (isemail == false)
                {
                    // Amount mode checks only for emptiness; the numeric input type and the length
                    // filter set in onCreate shape what can be typed.
                    if (edit_email.getText().length() <=0)
                    {
                        Toast.makeText(mContext, mContext.getString(R.string.no_input_bujia_money), Toast.LENGTH_SHORT).show();
                    }
                    else {
                        myEmailOnclikeListener.send(edit_email.getText().toString());
                    }
                }

                // Runs after every send tap, including ones that only showed a toast, so the
                // dialog closes either way.
                alertDialogExitAnim();

                break;

            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void alertDialogExitAnim() {
        // Shrinks both axes to 0 toward the layout's center in pixels; an 800 by 400 layout gives
        // a pivot of 400, 200. dismiss waits for the animation end.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.ABSOLUTE, layout_emaile.getWidth() / 2, Animation.ABSOLUTE, layout_emaile.getHeight() / 2);
        scaleAnimation.setDuration(200);
        layout_emaile.startAnimation(scaleAnimation);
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
     * send receives the raw text: either an address that passed the check or the typed amount as a
     * string.
     */
    public interface MyEmailOnclikeListener{
        void send(String content);
    }

}
