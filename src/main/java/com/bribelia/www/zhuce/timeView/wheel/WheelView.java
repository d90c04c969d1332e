/*
 * Draws adapter items in rows around currentItem and turns touch drags into item changes. During
 * ACTION_MOVE, onTouchEvent adds finger movement to a pixel offset and converts whole rows of it
 * into setCurrentItem calls. setCurrentItem clamps the index and notifies changing listeners,
 * while offset keeps the remainder so the rows follow the finger. Scroll listeners hear the start
 * once a move passes touch slop, and the end on release or cancel; a release with no scroll maps
 * its y to an index for click listeners. Drawing and touch do nothing until setViewAdapter is
 * called.
 */
package com.bribelia.www.zhuce.timeView.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.bribelia.www.zhuce.timeView.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker wheel: shows five items of its adapter with the current one in the middle. A drag
 * scrolls it and, on release, it settles on the item nearest the middle; a tap reports the item tapped.
 */
public class WheelView extends View {

    /**
     * Sets the wanted height at five rows; onDraw also draws one more row above and one below so
     * rows can slide in during a drag.
     */
    private static final int VISIBLE_ITEMS = 5;

    private WheelViewAdapter viewAdapter;
    /**
     * Adapter index that setCurrentItem keeps within [0, count - 1]; setViewAdapter resets it to 0
     * without notifying anyone.
     */
    private int currentItem;
    // How far the items are drawn below their rest place while dragged, in pixels.
    private float offset;
    /**
     * Y of the last consumed event, so each move adds only the change since then.
     */
    private float lastY;
    /**
     * Set once a move passes slop and cleared on up or cancel; it decides whether a release
     * settles the wheel or counts as a tap.
     */
    private boolean scrolling;
    private final Paint linePaint = new Paint();

    private List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private List<OnWheelClickedListener> clickingListeners = new ArrayList<>();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(Color.GRAY);
    }

    /**
     * Resets to the first item without calling changing listeners.
     */
    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        this.viewAdapter = viewAdapter;
        currentItem = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (viewAdapter == null) {
            return;
        }
        // With 12 items, 15 becomes 11 and -2 becomes 0; with zero items the result is 0.
        index = Math.max(0, Math.min(viewAdapter.getItemsCount() - 1, index));
        // An unchanged index notifies nobody and causes no redraw.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    private int getItemHeight() {
        // 40 dp in pixels: density 2.0 gives 80 px.
        return (int) (40 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the parent's spec; height asks for five rows (400 px at density 2), but
        // resolveSize lets a smaller parent limit win.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getItemHeight() * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (viewAdapter == null) {
            return;
        }
        int itemHeight = getItemHeight();
        // Top of the middle row, which centres the current item; the two lines drawn at the end
        // mark this band.
        float top = (getHeight() - itemHeight) / 2f;
        // Integer division makes VISIBLE_ITEMS / 2 equal 2, so k runs from -3 to 3: the five
        // visible rows plus a spare at each edge.
        for (int k = -VISIBLE_ITEMS / 2 - 1; k <= VISIBLE_ITEMS / 2 + 1; k++) {
            int index = currentItem + k;
            // Positions outside the adapter get an empty item, so the ends of the list show blank
            // rows.
            View item = index >= 0 && index < viewAdapter.getItemsCount()
                    ? viewAdapter.getItem(index, null, null) : viewAdapter.getEmptyItem(null, null);
            // Items are not attached children, so they must be measured and laid out by hand
            // before they can draw.
            item.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));
            item.layout(0, 0, getWidth(), itemHeight);
            canvas.save();
            // Row k sits k rows from the middle, shifted by the drag offset.
            canvas.translate(0, top + offset + k * itemHeight);
            item.draw(canvas);
            canvas.restore();
        }
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + itemHeight, getWidth(), top + itemHeight, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (viewAdapter == null) {
            return false;
        }
        int itemHeight = getItemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // lastY is not updated before scrolling starts, so slop is measured from the down
                // point; smaller jitter still leaves a tap.
                if (!scrolling && Math.abs(event.getY() - lastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    scrolling = true;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                if (scrolling) {
                    // A downward drag gives a positive offset, which moves the wheel toward lower
                    // indices.
                    offset += event.getY() - lastY;
                    lastY = event.getY();
                    // With itemHeight 80 and offset 130, round(1.625) is 2, so the target is
                    // currentItem - 2.
                    int target = Math.max(0, Math.min(viewAdapter.getItemsCount() - 1,
                            currentItem - Math.round(offset / itemHeight)));
                    // Removes the rows taken: 130 - 2 * 80 leaves -30. This must run before
                    // setCurrentItem because it reads the old index. At either end the clamp keeps
                    // the extra in offset, so rows follow the finger past the end until release.
                    offset -= (currentItem - target) * itemHeight;
                    setCurrentItem(target);
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (scrolling) {
                    // Settles on the item now nearest the middle.
                    scrolling = false;
                    // Dropping the leftover offset snaps the wheel onto currentItem at once, with
                    // no animation.
                    offset = 0;
                    invalidate();
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // Rows from the centre, rounded: in a 400 px wheel with 80 px rows, a tap at y
                    // 300 gives (300 - 200) / 80 = 1.25, which rounds to 1, so currentItem + 1.
                    // Only click listeners hear it; currentItem is unchanged.
                    int index = currentItem + Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    if (index >= 0 && index < viewAdapter.getItemsCount()) {
                        for (OnWheelClickedListener listener : clickingListeners) {
                            listener.onItemClicked(this, index);
                        }
                    }
                }
                break;
        }
        // Consuming every event keeps the view receiving the moves and the release of the gesture.
        return true;
    }
}
