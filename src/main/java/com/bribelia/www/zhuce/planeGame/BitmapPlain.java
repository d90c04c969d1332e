/*
 * Models one moving plane sprite. The constructor decodes its image, setNextPoint moves it one
 * step per frame within a bound, drawBitmap paints a copy rotated by the current angle, and
 * distance reports a hit through a Handler. Callers call setNextPoint, then drawBitmap and
 * distance, once per frame.
 */
package com.bribelia.www.zhuce.planeGame;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

public class BitmapPlain {

    private int width;
    private int height;
    Bitmap bitmap;
    private Paint paint;
    int speed;
    int x;
    int y;
    int dir=0;// 0 down-right, 1 down-left, 2 up-left, 3 up-right
    private Matrix matrix=null;
    /**
     * Rotation in degrees. The constructor sets it to 45 and each turn adds 90, so the image turns
     * with its heading.
     */
    private float angle=0;
    private Bitmap bitmapDisplay = null;
    int xR;
    int xL;
    int yR;
    int yL;
    public BitmapPlain(){

    }
    public BitmapPlain(Resources resources, int id, int speed,int x,int y){
        bitmap= NBSBitmapFactoryInstrumentation.decodeResource(resources,id);
        this.width=bitmap.getWidth();
        this.height=bitmap.getHeight();
        paint=new Paint();
        this.speed=speed;
        matrix= new Matrix();
        angle=45;
        this.x=x;
        this.y=y;
        matrix.reset();
        matrix.setRotate(angle);
        bitmapDisplay = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
    }
    /**
     * Moves the plane diagonally by speed on both axes. Only the axis tied to dir is checked
     * against bian (x for dirs 0 and 2, y for 1 and 3). When that step would leave the range it is
     * reversed, dir advances and the image turns. Example: speed 10, bian 100, dir 0, x 95 gives
     * 105 > 100, so x becomes 85, dir becomes 1 and angle goes from 45 to 135, while y still grows
     * by 10.
     */
    public void setNextPoint(int bian){
        switch (dir){
            case 0:
                if(x+speed<=bian){
                    x+=speed;
                }else{
                    x-=speed;
                    dir=1;
                    angle+=90.0F;
                }
                y+=speed;
                break;
            case 1:
                if(y+speed<=bian){
                    y+=speed;
                }else{
                    y-=speed;
                    dir=2;
                    angle+=90.0F;
                }
                x-=speed;
                break;
            case 2:
                if(x-speed>=0){
                    x-=speed;
                }else{
                    x+=speed;
                    dir=3;
                    angle+=90.0F;
                }
                y-=speed;
                break;
            case 3:
                if(y-speed>=0){
                    y-=speed;
                }else{
                    y+=speed;
                    dir=0;
                    angle+=90.0F;
                }
                x+=speed;
                break;
        }
    }
    public void distance(int bulletX,int bulletY,Handler handler){
        // A hit needs the bullet point strictly inside the rectangle at (x, y) with the unrotated
        // image's width and height. A hit sends message 1. Example: with x 100 and width 50, a
        // bulletX of 120 matches, but 100 and 150 do not.
        if(bulletX-x>0&&(bulletX-x)<width&&(bulletY-y)>0&&(bulletY-y)<height){
            handler.sendEmptyMessage(1);
        }
    }
    /**
     * The rotated copy is rebuilt from the original bitmap on every draw, so a turn made in
     * setNextPoint shows on the next frame.
     */
    public void drawBitmap(Canvas canvas){
        matrix.reset();
        matrix
                .setRotate(angle);
        bitmapDisplay = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        canvas.drawBitmap(bitmapDisplay, x,y, paint);
    }
}
