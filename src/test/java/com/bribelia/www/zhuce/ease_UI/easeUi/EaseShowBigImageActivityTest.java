package com.bribelia.www.zhuce.ease_UI.easeUi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bribelia.www.zhuce.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EaseShowBigImageActivityTest {

    @Test public void showsTheImageAndATapClosesIt() {
        EaseShowBigImageActivity activity = Robolectric.buildActivity(EaseShowBigImageActivity.class,
                new Intent().putExtra("path", "stubs/files/gift.png")).setup().get();
        ImageView image = (ImageView) activity.findViewById(R.id.image);
        assertEquals(8, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        image.performClick();
        assertTrue(activity.isFinishing());
    }
}
