package com.bribelia.www.zhuce.ease_UI.easeUi;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.bribelia.www.zhuce.R;

/**
 * The big image viewer: shows the image at the local file path of extra "path" full screen; a tap closes it.
 */
public class EaseShowBigImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ease_activity_show_big_image);
        ImageView image = (ImageView) findViewById(R.id.image);
        image.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("path")));
        image.setOnClickListener(new BigImageCloseListener(this));
    }
}
