/*
 * Shows one image, loaded from the URL given to the constructor, in a title-less dialog stretched
 * to the display's full width and height over a deep black background. onCreate inflates the
 * layout, hands the image view and URL to Utils.mGlide, plays a 200 ms opening animation and sizes
 * the window. A tap anywhere on the root layout runs the closing animation, and the dialog
 * dismisses itself when that animation ends.
 */
package com.bribelia.www.zhuce.dialogView;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.utils.Utils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class BigPhotoDialog extends Dialog {

    private Context mContext;
    private ImageView image_big;
    private RelativeLayout layout_big;
    private String imageurl;

    public BigPhotoDialog(Context context, String url) {
        super(context);
        this.mContext = context;
        this.imageurl = url;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the platform refuses window features requested
        // after content has been added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.big_photo_layout);

        this.layout_big = (RelativeLayout) this.findViewById(R.id.big_layout);

        this.image_big = (ImageView) this.findViewById(R.id.big_image);

        Utils.mGlide(mContext, image_big, imageurl);

        this.layout_big.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                alertDialogExitAnim();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        // Width stays at 1.0 while height grows from 0 to 1 around the view's center, so the photo
        // unfolds from its middle line.
        ScaleAnimation  scaleAnimation = new ScaleAnimation(1.0f,1.0f,0.0f,1.0f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        this.layout_big.startAnimation(scaleAnimation);

        Window win = getWindow();
        WindowManager m = win.getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        win.setBackgroundDrawableResource(R.color.black_deep);
        // Takes the default display's size, so the window covers the whole screen instead of
        // wrapping its content.
        p.width =  (d.getWidth());
        p.height = d.getHeight();
        win.setAttributes(p);
    }

    private void alertDialogExitAnim() {
        // Shrinks both axes to 0 toward the layout's center, with the pivot in pixels and
        // integer-halved; a 1080 by 1920 layout gives a pivot of 540, 960.
        ScaleAnimation  scaleAnimation = new ScaleAnimation(1.0f,0.0f,1.0f,0.0f,Animation.ABSOLUTE,this.layout_big.getWidth()/2,Animation.ABSOLUTE, this.layout_big.getHeight()/2);
        scaleAnimation.setDuration(200);
        layout_big.startAnimation(scaleAnimation);
        // dismiss waits for the animation end, so the 200 ms shrink stays visible.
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

}
