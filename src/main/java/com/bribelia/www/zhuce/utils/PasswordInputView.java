/*
 * An EditText that accepts at most six characters from the number keyboard and replaces normal
 * text drawing with its own. onDraw never calls super, so neither the typed characters nor a
 * cursor are shown. It draws six outlined boxes across the width and a dot in each box up to the
 * current text length.
 */
package com.bribelia.www.zhuce.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A 6-character pay password field, drawn as six boxes with a dot for each character typed.
 */
public class PasswordInputView extends EditText {

    private static final int LENGTH = 6;
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The length filter turns away a seventh character, so the text length never exceeds the
        // box count.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2);
        boxPaint.setColor(Color.GRAY);
        dotPaint.setColor(Color.BLACK);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 300 px wide view gives 50 px boxes.
        float box = getWidth() / (float) LENGTH;
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < LENGTH; i++) {
            // The 1 px inset keeps each 2 px stroke inside its own box and inside the view.
            canvas.drawRect(i * box + 1, 1, (i + 1) * box - 1, getHeight() - 1, boxPaint);
            if (i < getText().length()) {
                // The radius is an eighth of the box's shorter side: a 50×60 box gives 6.25 px.
                canvas.drawCircle(i * box + box / 2, getHeight() / 2f, Math.min(box, getHeight()) / 8, dotPaint);
            }
        }
    }
}
