package com.bribelia.www.zhuce;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribelia.www.zhuce.activity.NeckTaskActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: Robolectric plays the host. It starts the service stand-in, creates MyApplication as
 * Android would and, by default (-Dscreen=task), signs in the data's first user, delivers the
 * data's first task as an opened JPush notification and shows the task screen that opens; with
 * -Dscreen=NewFirendsMsgActivity (an activity of activity/) it opens that screen instead. It prints
 * the texts on the screen and writes it as target/screen.png.
 * Not part of the default test run: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends WithService {

    @Test
    public void start() throws Exception {
        String screen = System.getProperty("screen", "task");
        if (!"task".equals(screen)) {
            show(Robolectric.buildActivity(Class.forName("com.bribelia.www.zhuce.activity." + screen)
                    .asSubclass(Activity.class)).setup().get());
            return;
        }
        signIn(user(0));
        Activity activity = Robolectric.buildActivity(NeckTaskActivity.class, push(task(0))).setup().get();
        ImageView avatar = activity.findViewById(R.id.neck_avatar);
        waitFor(() -> avatar.getDrawable() != null);
        show(activity);
    }

    static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen written to " + png.getAbsolutePath());
    }

    private static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
