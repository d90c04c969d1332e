/*
 * Runs a shooting mini-game on a SurfaceView. While isRun is true, a MyThread loop moves three
 * planes, draws the background, the planes, the cannon and the bullet, and hit-tests each plane
 * against the bullet. A hit posts message 1 to handler, which pauses the loop, posts the user
 * token to the server and shows the result in a dialog; confirming the dialog starts a new
 * MyThread. Touch events drag the cannon sideways and fire on release. onLayout must run before
 * frames are useful, because it sets the sizes, the cannon position and the plane bound.
 */
package com.bribelia.www.zhuce.planeGame;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.activity.YXGiftBagActivity;
import com.bribelia.www.zhuce.dialogView.GetGameDialog;
import com.bribelia.www.zhuce.dialogView.MyCorDialog;
import com.bribelia.www.zhuce.utils.Utils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.io.File;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class MySurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private HttpUtils httpUtils;
    private int bullNumber;
    private SurfaceHolder surfaceHolder;
    private Thread thread;
    /**
     * View width in pixels, set in onLayout.
     */
    private int with;
    private int height;
    private Paint paint;
    /**
     * Bound passed to every plane's setNextPoint for both axes: the view width minus the plane
     * bitmap width, e.g. 1080 - 200 = 880.
     */
    int PlaneWith;
    Bitmap bull;
    private Bitmap backBitmap;
    Bitmap bull1;
    Bitmap bull2;
    Bitmap bull3;
    Bitmap bull4;
    Bitmap bull5;
    Bitmap gun;
    BitmapPlain plain1;
    BitmapPlain plain2;
    BitmapPlain plain3;
    float startLineX;
    float startLineY;
    float stopLineX;
    float stopLineY;
    int gunX;
    int gunY;
    private int gunWith;
    private int gunHeight;
    /**
     * True only after a touch went down inside the cannon; it gates both dragging and firing.
     */
    boolean isPress;
    /**
     * Written on the UI thread and read by the draw thread's loop condition, so it is volatile.
     */
    volatile boolean isRun;
    /**
     * True while a bullet is in flight; the draw thread clears it once the bullet passes the top
     * edge.
     */
    boolean isShut;
    int bulletX;
    /**
     * Bullet top in pixels; it rests at gunY between shots.
     */
    int bulletY;
    int bullY;
    int bullWith;
    Context context;
    private File outputImage;
    /**
     * Set when the reward type is "quan" and cleared in GameEnsure once the gift bag screen is
     * opened.
     */
    private boolean quan = false;
    private String status;
    private String message;
    private  boolean chests = false;
    // a plane was hit: pause the game and ask the server for the reward
    Handler handler = new Handler() {
        // Runs on the thread whose looper the Handler took when the view was built, so the draw
        // thread only posts a message.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && isRun) {
                // Stopping the draw loop pauses the game while the request runs, and hits reported
                // while it is paused are dropped. bulletY is moved above the top edge.
                isRun = false;
                // The bullet stays in flight; on the first frame after resuming it moves another
                // 40 px up, falls below 0 and is reset to gunY with isShut cleared.
                bulletY = -gun.getHeight();
                httpUtils = new HttpUtils();
                RequestParams params = new RequestParams();
                params.addBodyParameter("token", Utils.getToken(context));
                httpUtils.send(HttpRequest.HttpMethod.POST, "https://app.example/api/?c=Events&a=dfj", params, new RequestCallBack<Object>() {
                    @Override
                    public void onSuccess(ResponseInfo<Object> objectResponseInfo) {
                        try {
                            // "NO" takes message from the top level; "YES" takes message,
                            // gold_coin and type from the data object and stores the coin value.
                            // Any other status leaves message and chests as an earlier response
                            // set them.
                            JSONObject jsonObject = NBSJSONObjectInstrumentation.init(objectResponseInfo
                                    .result.toString());
                            status = jsonObject.getString("status");
                            if ("NO".equals(status)) {
                                message = jsonObject.getString("message");
                                chests = false;
                            } else if ("YES".equals(status)) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                message = data.getString("message");
                                chests = true;
                                String gold_coin = data.getString("gold_coin");
                                Utils.setGoldCoin(context,gold_coin);
                                String type = data.getString("type");
                                if("quan".equals(type)){
                                    quan = true;
                                }
                            }
                            // The dialog appears for both results, and play resumes only from its
                            // confirm callback.
                            new GetGameDialog(context, message, chests, new GetGameDialog.GameOnclikeListener() {
                                @Override
                                public void GameEnsure() {
                                    if (quan) {
                                        quan = false;
                                        context.startActivity(new Intent(context, YXGiftBagActivity.class));
                                    }
                                    // Play resumes with a new draw thread after the reward
                                    // dialog is confirmed.
                                    isRun = true;
                                    thread = new MyThread();
                                    thread.start();
                                }
                            }).show();
                        } catch (JSONException e) {
                            // Bad JSON or a missing key resumes play at once without a dialog.
                            e.printStackTrace();
                            isRun = true;
                            thread = new MyThread();
                            thread.start();
                        }
                    }

                    @Override
                    public void onFailure(HttpException e, String s) {
                        // A network failure shows an error dialog, and its confirm callback
                        // resumes play.
                        new MyCorDialog(context, context.getString(R.string.giftbag_error), new MyCorDialog.MyHintClikeListener() {

                            @Override
                            public void ensure() {
                                isRun = true;
                                thread = new MyThread();
                                thread.start();
                            }
                        }).show();
                    }
                });


            }
        }
    };

    public MySurfaceView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /**
     * Shared by all three constructors. It loads the plane, cannon, shell and background bitmaps
     * and starts the planes at speeds 10, 15 and 20 from different points.
     */
    private void init() {
        isRun = true;
        if (surfaceHolder == null) {
            surfaceHolder = getHolder();
            surfaceHolder.addCallback(this);
        }
        plain1 = new BitmapPlain(getResources(),
                R.mipmap.img_game_warplanes_blue, 10, 0, 150);
        plain2 = new BitmapPlain(getResources(),
                R.mipmap.img_game_warplanes_green, 15, 200, 20);
        plain3 = new BitmapPlain(getResources(),
                R.mipmap.img_game_warplanes_blue, 20, 400, 0);
        gun = NBSBitmapFactoryInstrumentation.decodeResource(getResources(),
                R.mipmap.img_game_cannon);
        bull = NBSBitmapFactoryInstrumentation.decodeResource(getResources(),
                R.mipmap.img_game_shell);
        gunWith = gun.getWidth();
        gunHeight = gun.getHeight();
        paint = new Paint();
        paint.setColor(Color.parseColor("#FF7D7F82"));
        paint.setAntiAlias(true);
        // Stretched over the whole view on every frame.
        this.backBitmap = Utils.loadLocalImage(context,
                R.mipmap.bg_game).getBitmap();
    }

    public MySurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    public MySurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right,
                            int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.with = right - left;
        this.height = bottom - top;
        // The cannon starts one cannon width from the left and sits on the bottom edge.
        gunX = gunWith;
        gunY = height - gun.getHeight();
        this.startLineX = 0;
        this.stopLineX = with;
        this.startLineY = height - gunHeight;
        this.stopLineY = height - gunHeight;
        this.bullY = height - gunHeight - gun.getHeight();
        // A bullet leaves from the top of the cannon.
        this.bulletY = gunY;
        this.PlaneWith = with - plain1.bitmap.getWidth();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // init has already set surfaceHolder, so this only fills it in if it is still null.
        if (surfaceHolder == null) {
            surfaceHolder = getHolder();
            surfaceHolder.addCallback(this);
        }
        // A new draw thread starts each time the surface is created. The loop runs only while
        // isRun is true, which surfaceDestroyed cleared.
        isRun = true;
        thread = new MyThread();
        thread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The loop exits after its current frame; the thread is not joined.
        isRun = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press counts only strictly inside the cannon: right of gunX, left of gunX +
                // gunWith, below gunY and above the bottom edge.
                int px = (int) event.getX();
                int py = (int) event.getY();
                if ((px - gunX) > 0 && (px - gunX) < gunWith
                        && gunY < py && py < height) {
                    isPress = true;
                }
                break;

            case MotionEvent.ACTION_UP:
                if (isPress) {
                    isShut = true;
                    // Fires from the cannon's centre, e.g. gunX 300 and gunWith 120 give 360. If a
                    // bullet is already in flight, only its x changes and bulletY carries on.
                    bulletX = gunX + gunWith / 2;
                }
                isPress = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isPress) {
                    int x = (int) event.getX();
                    // The cannon's left edge follows the finger only while it stays fully on
                    // screen; moves outside that range are ignored rather than clamped.
                    if (x > 0 && x < with - gunWith) {
                        gunX = x;
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Each instance draws frames until isRun turns false, so a new instance is started every time
     * play resumes.
     */
    class MyThread extends Thread {

        @Override
        public void run() {
            Canvas canvas = null;
            while (isRun) {
                try {
                    Date a = new Date();
                    if (surfaceHolder != null) {
                        // A null canvas, when the surface is not ready, skips the frame.
                        canvas = surfaceHolder.lockCanvas();
                        if (canvas != null) {
                            // Planes move before the hit test, and the bullet moves after it, so
                            // each plane is tested against the bullet's position from the previous
                            // frame.
                            plain1.setNextPoint(PlaneWith);
                            plain2.setNextPoint(PlaneWith);
                            plain3.setNextPoint(PlaneWith);
                            Rect r = new Rect(0, 0, with, height);
                            canvas.drawBitmap(backBitmap, null, r, null);
                            plain1.drawBitmap(canvas);
                            plain1.distance(bulletX, bulletY, handler);
                            plain2.drawBitmap(canvas);
                            plain2.distance(bulletX, bulletY, handler);
                            plain3.drawBitmap(canvas);
                            plain3.distance(bulletX, bulletY, handler);
                            canvas.drawBitmap(gun, gunX, gunY, paint);
                            if (isShut) {
                                // bulletY is decremented inside the call, so the bullet is drawn
                                // at its new position. Example: from gunY 1700, after 43 frames it
                                // is at -20, so it is reset.
                                canvas.drawBitmap(bull, bulletX
                                        - bull.getWidth() / 2, bulletY -= 40, paint);
                                if (bulletY < 0) {
                                    isShut = false;
                                    bulletY = gunY;
                                }
                            }

                            // about 30 frames per second
                            Thread.sleep(Math.max(0, (1000 / 30)
                                    - (new Date().getTime() - a.getTime())));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Unlocking in finally posts the canvas even when a frame throws, so the
                    // surface is not left locked.
                    if (canvas != null) {
                        try {
                            surfaceHolder.unlockCanvasAndPost(canvas);
                        } catch (Exception e2) {

                        }
                    }
                }
            }
        }
    }

}
