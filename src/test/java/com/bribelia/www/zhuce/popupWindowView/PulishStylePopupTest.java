/*
 * Shows the service-category popup with a two-category menu and a listener that calls the popup's
 * own selection methods. It checks the starred rows in both lists after each tap, then taps above
 * the popup to dismiss it. The helpers read rows only after idling the main looper, and they tap
 * rows by their position among the visible children.
 */
package com.bribelia.www.zhuce.popupWindowView;

import static com.bribelia.www.zhuce.activity.PicturePopupsTest.tapAbove;
import static com.bribelia.www.zhuce.activity.PicturePopupsTest.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.bean.ServeMenuInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The service-category picker: categories on the left, the chosen one's services on the right. */
@RunWith(RobolectricTestRunner.class)
public class PulishStylePopupTest {

    /**
     * A plain activity is enough to host the popup; the publish screen itself is not needed.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private PulishStylePopup popup;

    /**
     * The item class is inner, so it needs an outer instance; the name and content array are set
     * directly.
     */
    private static ServeMenuInfo.MenuItemInfo category(String name, String... content) {
        ServeMenuInfo.MenuItemInfo item = new ServeMenuInfo().new MenuItemInfo();
        item.name = name;
        item.content = content;
        return item;
    }

    /** The rows' texts, a row marked as selected written with a star. */
    private String rows(int list) {
        // Idles first so the adapters' changes are laid out before rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        ListView view = (ListView) popup.getContentView().findViewById(list);
        List<String> rows = new ArrayList<>();
        // Only laid-out children are read; these short lists fit fully on screen.
        for (int i = 0; i < view.getChildCount(); i++) {
            View row = view.getChildAt(i);
            boolean marked = row.findViewById(R.id.pulish_right_image).getVisibility() == View.VISIBLE;
            rows.add((marked ? "*" : "") + ((TextView) row.findViewById(R.id.project_item2)).getText());
        }
        return rows.toString();
    }

    private void tapRow(int list, int position) {
        ListView view = (ListView) popup.getContentView().findViewById(list);
        // The child index is used as the position, which holds while the first row is visible.
        view.performItemClick(view.getChildAt(position), position, position);
    }

    @Test
    public void selectingACategoryShowsItsServices() {
        // Two categories: the first has 2 services, the second has 3.
        List<ServeMenuInfo.MenuItemInfo> menu = List.of(category("Home", "Clean", "Cook"), category("Car", "Wash", "Drive", "Park"));
        // The publish screen's listener: a category shows its services, a service is marked.
        popup = show(activity, new PulishStylePopup(activity, (parent, view, position, id) -> {
            if (parent.getId() == R.id.pulish_popu_leftlist) {
                popup.selectLeftAdapter(position);
                popup.selectgetConten(menu.get(position));
            } else {
                popup.selectRightAdapter(position);
            }
        }, menu));
        // On opening, the first category and its first service are marked.
        assertEquals("[*Home, Car]", rows(R.id.pulish_popu_leftlist));
        assertEquals("[*Clean, Cook]", rows(R.id.pulish_popu_rightlist));

        tapRow(R.id.pulish_popu_leftlist, 1);
        assertEquals("[Home, *Car]", rows(R.id.pulish_popu_leftlist));
        // Choosing the second category replaces the right list and marks its first service.
        assertEquals("[*Wash, Drive, Park]", rows(R.id.pulish_popu_rightlist));
        tapRow(R.id.pulish_popu_rightlist, 2);
        assertEquals("[Wash, Drive, *Park]", rows(R.id.pulish_popu_rightlist));

        // Tapping above the popup, outside its content, dismisses it.
        tapAbove(popup);
        assertFalse(popup.isShowing());
    }
}
