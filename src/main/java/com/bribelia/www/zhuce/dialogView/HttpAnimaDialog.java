/*
 * Shows a modal loading indicator: a frame-by-frame drawable animation inside a layout that
 * unfolds vertically over 200 ms, with what lies behind dimmed by half. It has no buttons and the
 * window is not cancelable. It stays up until the caller dismisses it, or until the user presses
 * back, which dismisses it at once without a closing animation.
 */
package com.bribelia.www.zhuce.dialogView;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bribelia.www.zhuce.R;

public class HttpAnimaDialog extends Dialog  {

    private Context mContext;
    private String content;
    private LinearLayout layout_anima;
    private ImageView anima_image;

    public HttpAnimaDialog(Context context, String content) {
        super(context);
        this.mContext = context;
        this.content = content;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.httpanima_layout);
        this.layout_anima = (LinearLayout) this.findViewById(R.id.anima_layout);
        this.anima_image = (ImageView) this.findViewById(R.id.image_anima);
        // The background must be an animation-list drawable, because the next line casts it to
        // AnimationDrawable and fails otherwise. start then cycles through the frames.
        this.anima_image.setBackgroundResource(R.drawable.httpanima_list);
        AnimationDrawable anim = (AnimationDrawable)anima_image.getBackground();
        anim.start();
        ScaleAnimation  scaleAnimation = new ScaleAnimation(1.0f,1.0f,0.0f,1.0f, Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        layout_anima.startAnimation(scaleAnimation);

        Window window = getWindow();
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        window.setBackgroundDrawable(new BitmapDrawable());
        wl.dimAmount = 0.5f;
        window.setAttributes(wl);
        this.setCancelable(false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back dismisses directly, going around setCancelable(false). Returning false skips the
        // superclass handling.
        if(keyCode == event.KEYCODE_BACK){
            this.dismiss();
            return false;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

}
