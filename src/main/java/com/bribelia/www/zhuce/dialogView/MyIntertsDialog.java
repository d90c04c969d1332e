/*
 * Lets the user tick any number of seven interest rows and returns the chosen labels as one
 * comma-joined string through MyInteresOnclikeListener. onCreate inflates the title-less layout,
 * makes this dialog the click listener for the seven rows and both buttons, and plays a vertical
 * grow-in. Each row click flips its image's selected state together with a matching index flag.
 * Confirm reads the selected states back in a fixed order, joins their string resources and calls
 * the listener only when at least one row is chosen. Confirm, cancel and back all close through
 * alertDialogExitAnim, which dismisses once its shrink animation ends.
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

import java.util.ArrayList;
import java.util.List;

public class MyIntertsDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private ImageView image_cate;
    private ImageView image_travel;
    private ImageView image_sport;
    private ImageView image_read;
    private ImageView image_books;
    private ImageView image_movie;
    private ImageView image_music;
    private MyInteresOnclikeListener myInteresOnclikeListener;
    private TextView cancle_myinteres;
    private TextView ensure_myinteres;
    private LinearLayout layout_cate;
    private LinearLayout layout_travel;
    private LinearLayout layout_sport;
    private LinearLayout layout_myinteres;
    private LinearLayout layout_read;
    private LinearLayout layout_books;
    private LinearLayout layout_movie;
    private LinearLayout layout_music;
    /**
     * index1 to index7 track the read, sport, cate, travel, music, movie and books rows, in that
     * order. A flag is 0 while its row's image is unselected and 1 once a click has selected it.
     * All start at 0, so the first click on any row selects its image.
     */
    private int index1=0;
    private int index2=0;
    private int index3=0;
    private int index4=0;
    private int index5=0;
    private int index6=0;
    private int index7=0;
    /**
     * This lives as long as the dialog object; each confirm empties it before rebuilding it.
     */
    private List<String> textlist=new ArrayList<>();
    /**
     * Holds the last joined result. It is rewritten only when at least one label is chosen, so a
     * confirm with nothing selected leaves the previous value in place.
     */
    private String textInfo;
    public MyIntertsDialog( Context context,MyInteresOnclikeListener myInteresOnclikeListener) {
        super(context);
        this.mContext=context;
        this.myInteresOnclikeListener=myInteresOnclikeListener;
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android rejects the feature
        // request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.myinteres_layout);
        layout_myinteres = (LinearLayout) findViewById(R.id.myinteres_layout);
        layout_read= (LinearLayout) findViewById(R.id.info_read_layout);
        // Clicks are caught on the whole row layout, but the selected state is set on the row's
        // image rather than on the row itself.
        layout_read.setOnClickListener(this);
        image_read= (ImageView) findViewById(R.id.info_read_image);

        layout_sport= (LinearLayout) findViewById(R.id.info_sport_layout);
        layout_sport.setOnClickListener(this);
        image_sport= (ImageView) findViewById(R.id.info_sport_image);

        layout_cate= (LinearLayout) findViewById(R.id.info_cate_layout);
        layout_cate.setOnClickListener(this);
        image_cate= (ImageView) findViewById(R.id.info_cate_image);

        layout_travel= (LinearLayout) findViewById(R.id.info_travel_layout);
        layout_travel.setOnClickListener(this);
        image_travel= (ImageView) findViewById(R.id.info_travel_image);

        layout_music= (LinearLayout) findViewById(R.id.info_music_layout);
        layout_music.setOnClickListener(this);
        image_music= (ImageView) findViewById(R.id.info_music_image);

        layout_movie= (LinearLayout) findViewById(R.id.info_movie_layout);
        layout_movie.setOnClickListener(this);
        image_movie= (ImageView) findViewById(R.id.info_movie_image);

        layout_books= (LinearLayout) findViewById(R.id.info_books_layout);
        layout_books.setOnClickListener(this);
        image_books= (ImageView) findViewById(R.id.info_books_image);

        cancle_myinteres= (TextView) findViewById(R.id.myinteres_cancle);
        cancle_myinteres.setOnClickListener(this);
        ensure_myinteres= (TextView) findViewById(R.id.myinteres_ensure);
        ensure_myinteres.setOnClickListener(this);
        // Grows the panel vertically from zero height about its centre over 200 ms; the horizontal
        // scale stays at 1.
        ScaleAnimation scaleAnimation=new ScaleAnimation(1.0f,1.0f,0.0f,1.0f, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        scaleAnimation.setDuration(200);
        layout_myinteres.startAnimation(scaleAnimation);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The empty BitmapDrawable gives the window no visible background of its own, and
        // dimAmount 0.5 darkens the screen behind the dialog by half.
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        lp.dimAmount = 0.5f;
        dialogWindow.setAttributes(lp);
        // With cancelling off, closing goes through the confirm, cancel and back handling below.
        setCancelable(false);
    }
    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()){
            case R.id.info_read_layout:
                // Flips this row: flag 0 selects the image and sets the flag to 1, and flag 1
                // clears it and sets 0, so two clicks on the same row leave it unselected. The
                // other six row cases repeat this with their own flag and image.
                if(index1==0){
                    image_read.setSelected(true);
                    index1=1;
                }else if(index1==1){
                    image_read.setSelected(false);
                    index1=0;
                }
                break;
            case R.id.info_sport_layout:
                if(index2==0){
                    image_sport.setSelected(true);
                    index2=1;
                }else if(index2==1){
                    image_sport.setSelected(false);
                    index2=0;
                }
                break;
            case R.id.info_cate_layout:
                if(index3==0){
                    image_cate.setSelected(true);
                    index3=1;
                }else if(index3==1){
                    image_cate.setSelected(false);
                    index3=0;
                }
                break;
            case R.id.info_travel_layout:
                if(index4==0){
                    image_travel.setSelected(true);
                    index4=1;
                }else if(index4==1){
                    image_travel.setSelected(false);
                    index4=0;
                }
                break;
            case R.id.info_music_layout:
                if(index5==0){
                    image_music.setSelected(true);
                    index5=1;
                }else if(index5==1){
                    image_music.setSelected(false);
                    index5=0;
                }
                break;
            case R.id.info_movie_layout:
                if(index6==0){
                    image_movie.setSelected(true);
                    index6=1;
                }else if(index6==1){
                    image_movie.setSelected(false);
                    index6=0;
                }
                break;
            case R.id.info_books_layout:
                if(index7==0){
                    image_books.setSelected(true);
                    index7=1;
                }else if(index7==1){
                    image_books.setSelected(false);
                    index7=0;
                }
                break;

            case R.id.myinteres_ensure:

                // Rebuilds textlist from the image states, starting empty, so a confirm repeated
                // on the same instance gives the same labels once each.
                textlist.clear();
                // Labels are added in the fixed order read, sport, cate, travel, music, movie,
                // books, whatever order the rows were clicked in.
                if(image_read.isSelected()){
                    textlist.add(mContext.getString(R.string.info_read));

                }else {
                    if (textlist.contains(mContext.getString(R.string.info_read))){
                        textlist.remove(mContext.getString(R.string.info_read));
                    }
                }
                if(image_sport.isSelected()){
                    textlist.add(mContext.getString(R.string.info_sport));

                }else {
                    if (textlist.contains(mContext.getString(R.string.info_sport))){
                        textlist.remove(mContext.getString(R.string.info_sport));
                    }
                }
                if(image_cate.isSelected()){
                    textlist.add(mContext.getString(R.string.info_cate));

                }else {
                    if (textlist.contains(mContext.getString(R.string.info_cate))){
                        textlist.remove(mContext.getString(R.string.info_cate));
                    }
                }
                if(image_travel.isSelected()){
                    textlist.add(mContext.getString(R.string.info_travel));

                }else {
                    if (textlist.contains(mContext.getString(R.string.info_travel))){
                        textlist.remove(mContext.getString(R.string.info_travel));
                    }
                }
                if(image_music.isSelected()){
                    textlist.add(mContext.getString(R.string.info_music));

                }else {
                    if (textlist.contains(mContext.getString(R.string.info_music))){
                        textlist.remove(mContext.getString(R.string.info_music));
                    }
                }
                if(image_movie.isSelected()){
                    textlist.add(mContext.getString(R.string.info_movie));

                }else {
                    if (textlist.contains(mContext.getString(R.string.info_movie))){
                        textlist.remove(mContext.getString(R.string.info_movie));
                    }
                }
                if(image_books.isSelected()){
                    textlist.add(mContext.getString(R.string.info_books));

                }else {
                    if (textlist.contains(mContext.getString(R.string.info_books))){
                        textlist.remove(mContext.getString(R.string.info_books));
                    }
                }
                // Joins with a comma and no spaces. With read, music and books selected, textInfo
                // starts as the read label, then gets a comma plus the music label, then a comma
                // plus the books label: three labels separated by two commas. A single selection
                // gives just that label with no comma.
                if(textlist.size()>0){
                    textInfo=textlist.get(0);
                    for(int i=1;i<textlist.size();i++){
                        textInfo=textInfo+","+textlist.get(i);
                    }
                    // The listener receives the result before the close animation starts. With
                    // nothing selected it is not called at all, yet the dialog still closes on the
                    // next line.
                    myInteresOnclikeListener.ensure(textInfo);
                }
                alertDialogExitAnim();
                break;
            case R.id.myinteres_cancle:
                // Cancel closes without a callback and leaves the row selections and index flags
                // as they are on this instance.
                alertDialogExitAnim();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }
    public interface MyInteresOnclikeListener{
        void ensure(String text);
    }
    private void alertDialogExitAnim() {
        //这里是执行对话框 归位动画
        ScaleAnimation scaleAnimation=new ScaleAnimation(1.0f,0.0f,1.0f,0.0f,Animation.ABSOLUTE,layout_myinteres.getWidth()/2,Animation.ABSOLUTE,layout_myinteres.getHeight()/2);
        scaleAnimation.setDuration(200);
        layout_myinteres.startAnimation(scaleAnimation);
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
                // The dialog is removed only after the 200 ms shrink, so the animation stays
                // visible until it ends.
                dismiss();
            }
        });
    }
    //监听返回键，覆写事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back starts the same animated close as cancel, with no listener call.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            alertDialogExitAnim();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
