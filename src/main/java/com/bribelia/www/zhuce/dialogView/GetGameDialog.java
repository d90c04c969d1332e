/*
 * Shows a modal message with one confirm view and an image whose selected state comes from a flag
 * the caller passes. onCreate applies the text and flag, plays an opening scale animation and dims
 * what lies behind by half. Tapping the confirm view starts the shrink animation and calls
 * GameEnsure at once. Pressing back runs the same animation without the callback. Either way, the
 * dialog dismisses when the animation ends.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bribelia.www.zhuce.R;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class GetGameDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private String content;
    /**
     * Copied to image_game's selected state in onCreate; nothing else reads it.
     */
    private boolean get =false;
    private LinearLayout layout_game;
    private RelativeLayout game_relative;
    private TextView hint_game,cancle_game;
    private ImageView image_game;
    private GameOnclikeListener gameOnclikeListener;

    public GetGameDialog(Context context, String content, boolean get,GameOnclikeListener gameOnclikeListener) {
        super(context);
        this.mContext = context;
        this.content = content;
        this.get = get;
        this.gameOnclikeListener = gameOnclikeListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.getgame_layout);

        this.game_relative = (RelativeLayout) this.findViewById(R.id.relative_game);

        this.layout_game = (LinearLayout) this.findViewById(R.id.getgame_layout);

        this.hint_game = (TextView) this.findViewById(R.id.game_hint);

        this.cancle_game = (TextView) this.findViewById(R.id.game_ensure);

        this.image_game = (ImageView) this.findViewById(R.id.game_image);

        this.hint_game.setText(this.content);

        // The two branches cover both boolean values, so the image's selected state always matches
        // get.
        if (get == false)
        {
            image_game.setSelected(false);
        }
        else if (get == true)
        {
            image_game.setSelected(true);
        }

        this.cancle_game.setOnClickListener(this);

        ScaleAnimation  scaleAnimation = new ScaleAnimation(1.0f,1.0f,0.0f,1.0f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        game_relative.startAnimation(scaleAnimation);

        Window window = getWindow();
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        // An empty drawable replaces the default dialog frame, leaving only the layout's own look.
        window.setBackgroundDrawable(new BitmapDrawable());
        wl.dimAmount = 0.5f;
        window.setAttributes(wl);
        // With this set, outside taps and the default back handling do not cancel, so closing goes
        // through the confirm view or onKeyDown.
        this.setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.game_ensure:
                alertDialogExitAnim();
                // Called before the 200 ms animation finishes, so the callback runs while the
                // dialog is still showing.
                gameOnclikeListener.GameEnsure();
                break;

            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    private void alertDialogExitAnim() {
        ScaleAnimation  scaleAnimation = new ScaleAnimation(1.0f,0.0f,1.0f,0.0f, Animation.ABSOLUTE,game_relative.getWidth()/2,Animation.ABSOLUTE, game_relative.getHeight()/2);
        scaleAnimation.setDuration(200);
        game_relative.startAnimation(scaleAnimation);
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
        // Back plays the closing animation. Returning false without calling super leaves the
        // default back handling unused here.
        if(keyCode == event.KEYCODE_BACK){
            alertDialogExitAnim();
            return false;
        }else{
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The caller implements this to learn that the confirm view was tapped. It is not called when
     * back closes the dialog.
     */
    public interface GameOnclikeListener{
        void GameEnsure();
    }


}
