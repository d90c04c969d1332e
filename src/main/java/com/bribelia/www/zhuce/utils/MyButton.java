/*
 * Custom Button that draws its own stadium-shaped outline (two semicircles joined by a top and a
 * bottom line), centers a text inside it, and can animate a dot moving around the outline. Sizes,
 * colors and text come from XML attributes read in the constructor, which also derives the arc
 * rectangles and the per-frame angle step. onDraw draws the outline and the text; while running,
 * it also advances the dot with getNextPoint and calls invalidate so another frame follows.
 * stopRunning ends that loop at the next draw.
 */
package com.bribelia.www.zhuce.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;

import com.bribelia.www.zhuce.R;

/**
 * The pixel defaults below are computed in field initializers, which run after Button's
 * constructor, so getResources() is available to dp2px and sp2px; initAttrs then overrides them.
 */
public class MyButton extends Button {
    //边框宽度
    private static final int DEFAULT_BORDER_WIDTH = 1;
    //边框颜色
    private static final int DEFAULT_BORDER_COLOR = 0xff3A9BD9;
    //圆形半径
    private static final int DEFAULT_RADIUS = 8;//单位是dp
    //中间长方形长度
    private static final int DEFAULT_center_width = 20;
    //点运动半径
    private static final int DEFAULT_DOT_RADIUS = 2;
    //点运动颜色
    private static final int DEFAULT_DOT_COLOR = 0xff0000FF;
    //点运动速度
    private static final int DEFAULT_DOT_SPEED = 2;
    //点边框宽度
    private static final int DEFAULT_DOT_WIDTH = 1;
    //点背景颜色
    private static final int DEFAULT_DOT_background = 0xff303030;
    //字体颜色
    private static final int DEFAULT_TEXT_COLOR = 0xff000000;
    //字体大小
    private static final int DEFAULT_TEXT_SIZE = 14;

    /****************************自定义属性***********************/
    //边框宽度
    private int mBorderWidth = dp2px(DEFAULT_BORDER_WIDTH);
    //边框颜色
    private int mBorderColor = DEFAULT_BORDER_COLOR;
    //圆形半径
    private int mRadius = dp2px(DEFAULT_RADIUS);
    //中间长方形长度
    private int mCenterWidth = dp2px(DEFAULT_center_width);
    //点运动半径，轨迹半径就是 圆形半径
    private int mDotRadius = dp2px(DEFAULT_DOT_RADIUS);
    //点运动颜色
    private int mDotColor = DEFAULT_DOT_COLOR;
    //点运动速度
    private int mDotSpeed = dp2px(DEFAULT_DOT_SPEED);
    //点边框宽度
    private int mDotWidth = dp2px(DEFAULT_DOT_WIDTH);
    //点背景颜色
    private int mDotBackground = DEFAULT_DOT_background;
    //文字
    private String mText;
    //字体颜色
    private int mTextColor = DEFAULT_TEXT_COLOR;
    //字体大小
    private int mTextSize = sp2px(DEFAULT_TEXT_SIZE);

    /**
     * One Paint serves the outline, the text and the dot, so onDraw sets style, color and width
     * before each drawing.
     */
    private Paint mPaint;
    private float mTextWidth, mTextHeight;

    /**
     * Bounding squares of the left and right semicircles in the coordinates after onDraw's padding
     * shift; both are 2*mRadius wide, and the right one starts at mCenterWidth so its center lies
     * at mRadius + mCenterWidth.
     */
    private RectF mRectFLeft;
    private RectF mRectFRight;

    /**
     * Dot position in the same shifted coordinates; it starts at (mRadius, 0), the left end of the
     * top line.
     */
    private int mCurrentX, mCurrentY;
    /**
     * mSpeedAngle is the degrees per frame on an arc; currentAngle runs 0..180 on the right
     * semicircle and 180..360 on the left.
     */
    private float mSpeedAngle;
    private float currentAngle;
    /**
     * While true, onDraw keeps requesting new frames.
     */
    private boolean mStartRunning = false;

    public MyButton(Context context) {
        this(context, null);
    }

    public MyButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttrs(attrs);

        mPaint = new Paint();
        mPaint.setTextSize(mTextSize);

        // Measured once here from the XML text, if any; setmText re-measures when the text changes.
        if (mText != null) {
            mTextWidth = mPaint.measureText(mText);
        }
        // ascent is negative, so this sum is negative as well; drawText subtracts half of it to
        // center the baseline vertically.
        mTextHeight = mPaint.descent() + mPaint.ascent();

        // 当前X坐标，从上边线的起点开始
        mCurrentX = mRadius;
        //当前Y坐标
        mCurrentY = 0;
        // Chosen so one arc step covers about mDotSpeed pixels of arc length: speed 4 px and
        // radius 16 px give 720 / 50.24 ≈ 14.3 degrees per frame.
        mSpeedAngle = (180 * mDotSpeed) / (mRadius * 3.14f);

        //左边半圆所在的矩形
        mRectFLeft = new RectF(0, 0, mRadius * 2, mRadius * 2);
        //右边半圆所在的矩形
        mRectFRight = new RectF(mCenterWidth, 0, mCenterWidth + mRadius * 2, mRadius * 2);

    }

    private void initAttrs(AttributeSet attrs) {
        // Each getter falls back to the current field value, so attributes left unset keep the
        // dp/sp defaults; mText has no fallback and stays null when absent.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.MyButton);
        mBorderWidth = (int) array.getDimension(R.styleable.MyButton_border_width, mBorderWidth);
        mBorderColor = array.getColor(R.styleable.MyButton_border_color, mBorderColor);
        mRadius = (int) array.getDimension(R.styleable.MyButton_radius, mRadius);
        mCenterWidth = (int) array.getDimension(R.styleable.MyButton_center_width, mCenterWidth);
        mDotRadius = (int) array.getDimension(R.styleable.MyButton_dot_radius, mDotRadius);
        mDotColor = array.getColor(R.styleable.MyButton_dot_color, mDotColor);
        mDotSpeed = (int) array.getDimension(R.styleable.MyButton_dot_speed, mDotSpeed);
        mDotWidth = (int) array.getDimension(R.styleable.MyButton_dot_width, mDotWidth);
        mDotBackground = array.getColor(R.styleable.MyButton_dot_background, mDotBackground);
        mText = array.getString(R.styleable.MyButton_text);
        mTextColor = array.getColor(R.styleable.MyButton_text_color, mTextColor);
        mTextSize = (int) array.getDimension(R.styleable.MyButton_text_size, mTextSize);
        // The TypedArray goes back to the framework here and must not be read afterwards.
        array.recycle();
    }

    /**
     * Passing null hides the text in onDraw but leaves the old mTextWidth in place.
     */
    public void setmText(String mText){
        this.mText=mText;
        // 文字居中依赖文字宽度，需重新测量
        if (mText != null) {
            mTextWidth = mPaint.measureText(mText);
        }
        invalidate();
    }

    /**
     * onDraw keeps calling invalidate from here until stopRunning is called.
     */
    public void startRunning() {
        mStartRunning = true;
        invalidate();
    }

    /**
     * Only clears the flag: the next frame skips the dot and stops invalidating; the dot keeps its
     * position for a later start.
     */
    public void stopRunning() {
        mStartRunning = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    private int measureWidth(int widthSpaceSize) {
        // Two radii plus the straight part plus one border width (half a stroke on each side) plus
        // padding; e.g. radius 16, center 40, border 2, no padding gives 74 px before resolveSize
        // applies the spec.
        int result = mRadius * 2 + mCenterWidth + mBorderWidth + getPaddingLeft() + getPaddingRight();
        return resolveSize(result, widthSpaceSize);
    }

    private int measureHeight(int heightSpaceSize) {
        // e.g. radius 16 and border 2 with no padding give 34 px.
        int result = mRadius * 2 + mBorderWidth + getPaddingTop() + getPaddingBottom();
        return resolveSize(result, heightSpaceSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Shifted by padding plus half the stroke, so the stroke, centered on the path, is not
        // clipped at the left and top edges.
        canvas.translate(getPaddingLeft() + mBorderWidth / 2, getPaddingTop() + mBorderWidth / 2);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);

        //绘制边框
        mPaint.setColor(mBorderColor);
        mPaint.setStrokeWidth(mBorderWidth);
        //绘制左边那半圆
        canvas.drawArc(mRectFLeft, 90, 180, false, mPaint);
        //绘制右边那半圆
        canvas.drawArc(mRectFRight, -90, 180, false, mPaint);
        //绘制上边线
        canvas.drawLine(mRadius, 0, mRadius + mCenterWidth, 0, mPaint);
        //绘制下边线
        canvas.drawLine(mRadius, mRadius * 2, mRadius + mCenterWidth, mRadius * 2, mPaint);

        //绘制文字
        mPaint.setTextSize(mTextSize);
        mPaint.setColor(mTextColor);
        mPaint.setStyle(Paint.Style.FILL);
        if (mText != null) {
            // x centers the text on the middle of the straight part, mRadius + mCenterWidth/2; y =
            // mRadius - mTextHeight/2 puts the text's vertical middle on the outline's middle
            // line.
            canvas.drawText(mText, mRadius + mCenterWidth / 2 - mTextWidth / 2f, mRadius - mTextHeight / 2f, mPaint);
        }

        if (mStartRunning) {
            // The position advances before drawing, so each frame shows the next point.
            getNextPoint();

            //绘制运动点背景
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mDotBackground);
            canvas.drawCircle(mCurrentX, mCurrentY, mDotRadius, mPaint);
            //绘制运动点边框
            mPaint.setStrokeWidth(mDotWidth);
            mPaint.setColor(mDotColor);
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(mCurrentX, mCurrentY, mDotRadius, mPaint);
        }
        canvas.restore();
        if (mStartRunning) {
            // Called after restore, this queues the next frame and so makes onDraw loop while
            // mStartRunning stays true.
            invalidate();
        }
    }

    /**
     * Moves the dot one step clockwise, choosing the segment from its current position: top line
     * rightward, right arc by angle, bottom line leftward, left arc by angle.
     */
    private void getNextPoint() {
        if (mCurrentY == 0 && mCurrentX >= mRadius && mCurrentX < mRadius + mCenterWidth) {
            //点在上边移动
            mCurrentX = Math.min(mCurrentX + mDotSpeed, mRadius + mCenterWidth);
        } else if (mCurrentY >= 0 && mCurrentY < mRadius * 2 && mCurrentX >= mRadius + mCenterWidth) {
            //点移动半圆
            if (currentAngle > 180f) {
                // An angle past 180 on the right arc snaps the dot to that arc's bottom end.
                mCurrentX = mRadius + mCenterWidth;
                mCurrentY = 2 * mRadius;
                currentAngle = 180f;
            } else {
                // Angle 0 maps to the arc's top (x = mRadius + mCenterWidth, y = 0), 90 to its
                // rightmost point (x + mRadius, y = mRadius), 180 to its bottom (y = 2*mRadius);
                // the casts truncate to whole pixels.
                mCurrentY = (int) (mRadius - mRadius * Math.sin(Math.toRadians(90 - currentAngle)));
                float a = 90 - currentAngle;
                float c = (float) (mRadius * Math.cos(Math.toRadians(a)));
                mCurrentX = (int) (mRadius + mCenterWidth + c);

                currentAngle += mSpeedAngle;
                // The clamp makes the last step land on the bottom end, where y == 2*mRadius hands
                // over to the bottom-line branch.
                currentAngle = Math.min(currentAngle, 180f);
            }
        } else if (mCurrentX <= mRadius + mCenterWidth && mCurrentX > mRadius && mCurrentY == 2 * mRadius) {
            //点移动下面
            mCurrentX = Math.max(mCurrentX - mDotSpeed, mRadius);
        } else if (mCurrentY <= 2 * mRadius && mCurrentY >= 0 && mCurrentX <= mRadius) {
            //点移动半圆
            if (currentAngle < 360f) {
                // Same mapping with angles 180..360: 180 gives (mRadius, 2*mRadius), 270 the
                // leftmost point (0, mRadius), 360 gives (mRadius, 0).
                mCurrentX = (int) (mRadius + mRadius * Math.cos(Math.toRadians(90 - currentAngle)));
                mCurrentY = (int) (mRadius - mRadius * Math.sin(Math.toRadians(90 - currentAngle)));

                currentAngle += mSpeedAngle;
                currentAngle = Math.min(currentAngle, 360f);
            } else {
                // Once the angle has reached 360, the dot goes back to the top line's start and
                // the angle restarts at 0.
                mCurrentX = mRadius;
                mCurrentY = 0;
                currentAngle = 0f;
            }
        }
    }

    /**
     * dp转px
     */
    protected int dp2px(int dpVal) {
        // Truncated to int; e.g. 8 dp at density 2.0 gives 16 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getResources().getDisplayMetrics());
    }

    protected int sp2px(int spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                spVal, getResources().getDisplayMetrics());
    }
}
