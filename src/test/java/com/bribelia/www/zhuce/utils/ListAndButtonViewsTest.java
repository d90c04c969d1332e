/*
 * Renders views into bitmaps under native graphics to check pixels. The custom button is built
 * from attributes, and its border, text and running dot are checked, along with a button built
 * without attributes. The pull-up list with a footer is scrolled partway and then to the end; its
 * bottom callback must fire once at the end, and its footer must switch from loading to no-more
 * text.
 */
package com.bribelia.www.zhuce.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bribelia.www.zhuce.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListAndButtonViewsTest {

    /**
     * Each test gets a new activity, and bottoms starts at 0 for it.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    /**
     * Counts calls of the list's bottom callback.
     */
    private int bottoms;

    /**
     * Builds an exact measure spec of px pixels.
     */
    private static int exactly(int px) {
        return View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY);
    }

    @Test
    public void buttonDrawsBorderAndTextAndRunsADotWhileStarted() {
        MyButton button = new MyButton(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.text, "GO").addAttribute(R.attr.radius, "20px")
                .addAttribute(R.attr.center_width, "60px").addAttribute(R.attr.border_width, "2px")
                .addAttribute(R.attr.border_color, "#FFFF0000").addAttribute(R.attr.dot_radius, "4px")
                .addAttribute(R.attr.dot_speed, "10px").addAttribute(R.attr.dot_background, "#FF00FF00")
                .addAttribute(R.attr.text_color, "#FF0000FF").addAttribute(R.attr.text_size, "20px").build());
        // One pixel inside the padding on each side; left − 1 is the left padding itself.
        int left = button.getPaddingLeft() + 1, top = button.getPaddingTop() + 1;
        button.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The width is two radii plus the center width plus the border, plus the side paddings: 40
        // + 60 + 2 + both paddings.
        assertEquals(20 * 2 + 60 + 2 + left - 1 + button.getPaddingRight(), button.getMeasuredWidth());
        button.layout(0, 0, button.getMeasuredWidth(), button.getMeasuredHeight());
        Bitmap still = draw(button);
        // At the radius height the leftmost drawn pixel is the border colour.
        assertEquals(0xFFFF0000, still.getPixel(left, top + 20));   // left end of the border
        int blue = 0;
        // The text is looked for in the straight middle part, 60 px wide and 40 px (two radii)
        // tall.
        for (int x = left + 20; x < left + 80; x++) {
            for (int y = top; y < top + 40; y++) {
                blue += still.getPixel(x, y) == 0xFF0000FF ? 1 : 0;
            }
        }
        assertNotEquals(0, blue);                                    // the text
        button.startRunning();
        // Each draw while running moves the dot by dot_speed (10 px) along the top: first at left
        // + 30, then at left + 40.
        assertEquals(0xFF00FF00, draw(button).getPixel(left + 30, top)); // a step along the top
        assertEquals(0xFF00FF00, draw(button).getPixel(left + 40, top)); // and one more
        button.stopRunning();
        // Once stopped, the dot does not reach the next step.
        assertNotEquals(0xFF00FF00, draw(button).getPixel(left + 50, top));
        MyButton untitled = new MyButton(activity);                  // no text: builds and draws
        untitled.layout(0, 0, 10, 10);
        draw(untitled);
    }

    private static Bitmap draw(View view) {
        // The bitmap takes the view's laid-out size, so layout must come first.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void pullUpListCallsBackAtTheBottomAndShowsNoMore() {
        MyPullUpListView list = new MyPullUpListView(activity);
        activity.setContentView(list);
        // The footer is added before the adapter is set.
        list.initBottomView();
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1,
                Collections.nCopies(40, "礼包")));
        list.setMyPullUpListViewCallBack(() -> bottoms++);
        // Laying out at 480 × 800 gives the list real rows to scroll.
        list.measure(exactly(480), exactly(800));
        list.layout(0, 0, 480, 800);
        TextView footer = list.findViewById(R.id.tv_load_more);
        // Scrolls 300 px over 100 ms; a second of looper time lets the scroll finish short of the
        // end.
        list.smoothScrollBy(300, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotEquals(0, list.getFirstVisiblePosition());
        assertEquals(0, bottoms);                                    // stopped short of the end
        // A fast fling reaches the end. Position 40 is the footer after the 40 items, and the
        // callback fires exactly once.
        list.fling(20000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(40, list.getLastVisiblePosition());
        assertEquals(1, bottoms);
        assertEquals(View.VISIBLE, list.findViewById(R.id.pb_load_progress).getVisibility());
        assertEquals("正在加载中...", footer.getText().toString());
        // isVisity switches the footer to the no-more text and hides its progress bar.
        list.isVisity();
        assertEquals("没有更多数据了", footer.getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.pb_load_progress).getVisibility());
    }
}
