/*
 * Checks that the big-image screen decodes the picture file named by its "path" extra into its
 * image view, and that tapping the image closes the screen. Native graphics mode is needed so the
 * real pixels of the stub file are decoded.
 */
package com.bribelia.www.zhuce.ease_UI.easeUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bribelia.www.zhuce.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class EaseShowBigImageActivityTest {

    // Real graphics, as the start draws screens: the file's pixels must decode.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test public void showsTheImageAndATapClosesIt() {
        EaseShowBigImageActivity activity = Robolectric.buildActivity(EaseShowBigImageActivity.class,
                new Intent().putExtra("path", "stubs/files/gift.png")).setup().get();
        ImageView image = (ImageView) activity.findViewById(R.id.image);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(8, bitmap.getWidth());
        // The picture is 8 px wide, and its pixel at (3, 3) must match this exact ARGB value, so a
        // scaled or placeholder drawable would fail.
        assertEquals(0xFFF0B428, bitmap.getPixel(3, 3));
        // Tapping the image is the only action; the activity must then be finishing.
        image.performClick();
        assertTrue(activity.isFinishing());
    }
}
