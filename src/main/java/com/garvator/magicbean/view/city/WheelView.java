/*
 * A vertical wheel picker that draws a LinearLayout of item views straight onto its own canvas
 * without making it a child. The layout is shifted so currentItem sits in the middle and then
 * moved a further scrollingOffset pixels. Touches are passed to a WheelScroller built with a
 * WheelViewScrollingListener on this view. doScroll takes pixel deltas, turns each whole item
 * height of offset into a change of currentItem, and keeps the remainder in scrollingOffset. On
 * each draw, updateView asks getItemsRange which indexes cover the view and rebuilds the layout
 * only when that range changes, recycling views into one cache for real items and one for empty
 * fillers.
 */
package com.garvator.magicbean.view.city;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Vertical wheel picker. The items come from a WheelViewAdapter; the item in the middle is the
 * current one. Dragging and flinging scroll the wheel, and it snaps onto an item when released.
 */
public class WheelView extends View {

    /**
     * Gradient colours listed from the outer edge inward, used for both the top and the bottom
     * shadow.
     */
    private static final int[] SHADOWS_COLORS = new int[]{0xFF111111, 0x00AAAAAA, 0x00AAAAAA};
    /** Top and bottom items are cut by this percentage of an item height. */
    private static final int ITEM_OFFSET_PERCENT = 10;
    /**
     * Horizontal inset in pixels on each side. Items are measured and laid out 2*PADDING narrower
     * and drawn translated right by PADDING.
     */
    private static final int PADDING = 10;
    private static final int DEF_VISIBLE_ITEMS = 5;

    /**
     * Index of the item drawn in the middle. setCurrentItem only stores indexes within 0..count-1.
     */
    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    /**
     * Cached from the first item view's height. While it is 0, getItemHeight falls back to a share
     * of the view height.
     */
    private int itemHeight = 0;

    private GradientDrawable topShadow;
    private GradientDrawable bottomShadow;
    private Paint centerPaint;

    final WheelScroller scroller;
    /**
     * Read on ACTION_UP to tell a tap from a drag.
     */
    boolean isScrollingPerformed;
    /**
     * Pixel shift of the drawn items away from the centred position. A positive value draws them
     * lower, which reveals earlier indexes.
     */
    int scrollingOffset;

    private boolean isCyclic = false;

    /** Holds the item views from firstItem on; drawn translated by the scrolling offset. */
    private LinearLayout itemsLayout;
    /**
     * Index of the first child of itemsLayout. It may be negative, or past the end on a cyclic
     * wheel, and recycleAll and drawItems both compute positions from it.
     */
    private int firstItem;
    /**
     * Reusable views for real items, taken from the front by getItemView.
     */
    private final List<View> cachedItems = new LinkedList<>();
    /**
     * Reusable filler views for indexes a non-cyclic wheel cannot show.
     */
    private final List<View> cachedEmptyItems = new LinkedList<>();

    private WheelViewAdapter viewAdapter;

    private final List<OnWheelChangedListener> changingListeners = new LinkedList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new LinkedList<>();
    private final List<OnWheelClickedListener> clickingListeners = new LinkedList<>();

    /**
     * Registered with whichever adapter is current and unregistered when setViewAdapter replaces
     * it.
     */
    private final WheelDataSetObserver dataObserver = new WheelDataSetObserver(this);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new WheelScroller(getContext(), new WheelViewScrollingListener(this));
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (this.viewAdapter != null) {
            this.viewAdapter.registerDataSetObserver(dataObserver);
        }
        invalidateWheel(true);
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        // Each listener list is copied before the loop, so a listener that adds or removes
        // listeners during its callback does not break the iteration.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void removeScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.remove(listener);
    }

    void notifyScrollingListenersAboutStart() {
        for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
            listener.onScrollingStarted(this);
        }
    }

    void notifyScrollingListenersAboutEnd() {
        for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
            listener.onScrollingFinished(this);
        }
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    public void removeClickingListener(OnWheelClickedListener listener) {
        clickingListeners.remove(listener);
    }

    protected void notifyClickListenersAboutClick(int item) {
        for (OnWheelClickedListener listener : new ArrayList<>(clickingListeners)) {
            listener.onItemClicked(this, item);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Selects the item at index; out-of-range indexes wrap on a cyclic wheel and are ignored on
     * others. Animated moves scroll the shorter way round; the others notify the changing
     * listeners at once.
     */
    public void setCurrentItem(int index, boolean animated) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int itemCount = viewAdapter.getItemsCount();
        if (index < 0 || index >= itemCount) {
            if (isCyclic) {
                // For 5 items, index -7 becomes -2 and then 3, and 3 % 5 stays 3. Index 12 becomes
                // 2.
                while (index < 0) {
                    index += itemCount;
                }
                index %= itemCount;
            } else {
                return;
            }
        }
        if (index != currentItem) {
            if (animated) {
                int itemsToScroll = index - currentItem;
                if (isCyclic) {
                    // With 10 items, current 1 and target 8, the direct move is 7 and the way
                    // round is 10+1-8 = 3. Since 3 < 7 the wheel scrolls -3 items, through 0 and 9
                    // to 8.
                    int scroll = itemCount + Math.min(index, currentItem) - Math.max(index, currentItem);
                    if (scroll < Math.abs(itemsToScroll)) {
                        itemsToScroll = itemsToScroll < 0 ? scroll : -scroll;
                    }
                }
                // currentItem is not changed in this branch. The selection is left to the scroll
                // started here.
                scroll(itemsToScroll, 0);
            } else {
                // A zero offset puts the new item exactly in the middle.
                scrollingOffset = 0;
                int old = currentItem;
                currentItem = index;
                notifyChangingListeners(old, currentItem);
                invalidate();
            }
        }
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidateWheel(false);
    }

    /**
     * Rebuilds the item views on the next draw; clearCaches also drops the cached ones.
     */
    public void invalidateWheel(boolean clearCaches) {
        // Dropping every cached view keeps views built by an old adapter from being reused for a
        // new one.
        if (clearCaches) {
            cachedItems.clear();
            cachedEmptyItems.clear();
            if (itemsLayout != null) {
                itemsLayout.removeAllViews();
            }
            scrollingOffset = 0;
        } else if (itemsLayout != null) {
            // Recycling sorts views by isValidItemIndex under the current cyclic flag, so after
            // setCyclic the filler rows and the real rows are cached apart again.
            recycleAll();
        }
        invalidate();
    }

    private void initResourcesIfNecessary() {
        if (topShadow == null) {
            topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, SHADOWS_COLORS);
        }
        if (bottomShadow == null) {
            bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, SHADOWS_COLORS);
        }
        if (centerPaint == null) {
            centerPaint = new Paint();
            centerPaint.setColor(0x30808080);
        }
    }

    private int getDesiredHeight(LinearLayout layout) {
        if (layout != null && layout.getChildAt(0) != null) {
            itemHeight = layout.getChildAt(0).getMeasuredHeight();
        }
        // ITEM_OFFSET_PERCENT/50 removes twice 10% of one item, a cut at the top and at the
        // bottom. For 40 px items and 5 visible items this gives 200-8 = 192 px.
        int desired = itemHeight * visibleItems - itemHeight * ITEM_OFFSET_PERCENT / 50;
        return Math.max(desired, getSuggestedMinimumHeight());
    }

    int getItemHeight() {
        if (itemHeight != 0) {
            return itemHeight;
        }
        if (itemsLayout != null && itemsLayout.getChildAt(0) != null) {
            itemHeight = itemsLayout.getChildAt(0).getHeight();
            return itemHeight;
        }
        // This fallback is not cached and is 0 while the view has no height. updateView checks for
        // that 0.
        return getHeight() / visibleItems;
    }

    private int calculateLayoutWidth(int widthSize, int mode) {
        initResourcesIfNecessary();
        itemsLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The first pass is UNSPECIFIED to learn the natural width of the widest row before the
        // wheel's own width is chosen.
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int width = itemsLayout.getMeasuredWidth();
        if (mode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width += 2 * PADDING;
            width = Math.max(width, getSuggestedMinimumWidth());
            if (mode == MeasureSpec.AT_MOST && widthSize < width) {
                width = widthSize;
            }
        }
        // The second pass fixes the rows at the inner width. With a natural width of 100 under
        // AT_MOST 110, the wheel is 110 wide and the rows 90.
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(Math.max(width - 2 * PADDING, 0), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // The layout is filled with the rows around currentItem so that the measurement sees real
        // item sizes.
        buildViewForMeasuring();
        int width = calculateLayoutWidth(widthSize, widthMode);
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            // The first child's measured height has just been set by calculateLayoutWidth's
            // measure pass.
            height = getDesiredHeight(itemsLayout);
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutItems(r - l, b - t);
    }

    private void layoutItems(int width, int height) {
        // itemsLayout has no parent, so it is laid out here by hand at the origin, and drawItems
        // supplies the vertical position.
        itemsLayout.layout(0, 0, width - 2 * PADDING, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter != null && viewAdapter.getItemsCount() > 0) {
            updateView();
            drawItems(canvas);
            drawCenterRect(canvas);
        }
        // The shadows are drawn even when there are no items.
        drawShadows(canvas);
    }

    private void drawShadows(Canvas canvas) {
        initResourcesIfNecessary();
        int height = (int) (1.5 * getItemHeight());
        topShadow.setBounds(0, 0, getWidth(), height);
        topShadow.draw(canvas);
        bottomShadow.setBounds(0, getHeight() - height, getWidth(), getHeight());
        bottomShadow.draw(canvas);
    }

    private void drawItems(Canvas canvas) {
        canvas.save();
        // With 40 px items, a 200 px view, current 5 and first 2, top is 3*40 + (40-200)/2 = 40.
        // Item 5 then spans 80..120 around the centre at 100.
        int top = (currentItem - firstItem) * getItemHeight() + (getItemHeight() - getHeight()) / 2;
        canvas.translate(PADDING, -top + scrollingOffset);
        itemsLayout.draw(canvas);
        canvas.restore();
    }

    private void drawCenterRect(Canvas canvas) {
        int center = getHeight() / 2;
        // The band is 1.2 item heights tall. For 40 px items the offset is 24, so the band is 48
        // px.
        int offset = (int) (getItemHeight() / 2 * 1.2);
        canvas.drawRect(0, center - offset, getWidth(), center + offset, centerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With the view disabled or no adapter, the event is consumed and ignored.
        if (!isEnabled() || getViewAdapter() == null) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (getParent() != null) {
                    // Once the finger moves, the parent is stopped from taking the gesture over.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap (no scroll) on an item above or below the centre reports that item.
                if (!isScrollingPerformed) {
                    // With a 200 px view and 40 px items, a tap at y=150 gives (50+20)/40 = 1, the
                    // item below. A tap at y=110 gives 30/40 = 0, the centre, which is not
                    // reported. A tap at y=70 gives -50/40 = -1, the item above.
                    int distance = (int) event.getY() - getHeight() / 2;
                    if (distance > 0) {
                        distance += getItemHeight() / 2;
                    } else {
                        distance -= getItemHeight() / 2;
                    }
                    int items = distance / getItemHeight();
                    if (items != 0 && isValidItemIndex(currentItem + items)) {
                        notifyClickListenersAboutClick(currentItem + items);
                    }
                }
                break;
        }
        // Every event is still passed to the scroller, whose return value decides whether the
        // gesture keeps coming.
        return scroller.onTouchEvent(event);
    }

    /**
     * Moves the wheel by delta pixels; each whole item passed changes the current item.
     */
    void doScroll(int delta) {
        scrollingOffset += delta;
        int itemHeight = getItemHeight();
        int count = scrollingOffset / itemHeight;
        int pos = currentItem - count;
        int itemCount = viewAdapter.getItemsCount();

        int fixPos = scrollingOffset % itemHeight;
        // A remainder of up to half an item is ignored; a larger one rounds to the next item in
        // that direction.
        if (Math.abs(fixPos) <= itemHeight / 2) {
            fixPos = 0;
        }
        if (isCyclic && itemCount > 0) {
            if (fixPos > 0) {
                pos--;
                count++;
            } else if (fixPos < 0) {
                pos++;
                count--;
            }
            while (pos < 0) {
                pos += itemCount;
            }
            pos %= itemCount;
        } else {
            // At the ends, count takes only the items that exist, so the rest of the offset stays
            // and the wheel can be pulled past the edge. With current 1, 40 px items and an offset
            // of 100, pos becomes 0 and the offset becomes 60.
            if (pos < 0) {
                count = currentItem;
                pos = 0;
            } else if (pos >= itemCount) {
                count = currentItem - itemCount + 1;
                pos = itemCount - 1;
            } else if (pos > 0 && fixPos > 0) {
                pos--;
                count++;
            } else if (pos < itemCount - 1 && fixPos < 0) {
                pos++;
                count--;
            }
        }

        // Saved because setCurrentItem(pos, false) zeroes scrollingOffset.
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos, false);
        } else {
            invalidate();
        }
        scrollingOffset = offset - count * itemHeight;
        // Keeps a large positive offset within two view heights. For a 200 px view, 450 becomes
        // 250.
        if (scrollingOffset > getHeight()) {
            scrollingOffset = scrollingOffset % getHeight() + getHeight();
        }
    }

    /**
     * Scrolls by itemsToScroll items in time ms (0 for the default duration).
     */
    public void scroll(int itemsToScroll, int time) {
        // The offset already scrolled is taken off, so the wheel ends aligned. Two 40 px items
        // with an offset of 15 give 65 px.
        int distance = itemsToScroll * getItemHeight() - scrollingOffset;
        scroller.scroll(distance, time);
    }

    public void stopScrolling() {
        scroller.stopScrolling();
    }

    /** First index and count of the items that cover the view, with the scrolling offset. */
    private int[] getItemsRange() {
        int first = currentItem;
        int count = 1;
        // For a 200 px view and 40 px items the loop grows the range to 5 items centred on
        // currentItem, so current 5 gives first 3.
        while (count * getItemHeight() < getHeight()) {
            first--;
            count += 2;
        }
        // An offset adds a row on the side it reveals, plus one row for each whole item height. An
        // offset of 50 turns first 3 with count 5 into first 1 with count 7.
        if (scrollingOffset != 0) {
            if (scrollingOffset > 0) {
                first--;
            }
            count++;
            int emptyItems = scrollingOffset / getItemHeight();
            first -= emptyItems;
            count += Math.abs(emptyItems);
        }
        return new int[]{first, count};
    }

    private void updateView() {
        // Nothing can be placed until an item height is known.
        if (getItemHeight() == 0) {
            return;
        }
        int[] range = getItemsRange();
        if (itemsLayout == null) {
            createItemsLayout();
        }
        // recycleAll must run before firstItem changes, because it sorts views by firstItem plus
        // their position.
        if (firstItem != range[0] || itemsLayout.getChildCount() != range[1]) {
            recycleAll();
            firstItem = range[0];
            for (int i = 0; i < range[1]; i++) {
                addViewItem(firstItem + i, false);
            }
            // New rows are measured at the view's exact width and laid out before drawItems draws
            // them.
            calculateLayoutWidth(getWidth(), MeasureSpec.EXACTLY);
            layoutItems(getWidth(), getHeight());
        }
    }

    private void createItemsLayout() {
        if (itemsLayout == null) {
            itemsLayout = new LinearLayout(getContext());
            itemsLayout.setOrientation(LinearLayout.VERTICAL);
        }
    }

    private void buildViewForMeasuring() {
        if (itemsLayout != null) {
            recycleAll();
        } else {
            createItemsLayout();
        }
        int addItems = visibleItems / 2;
        // Rows are added from the bottom up and each is inserted at the front, so they end up in
        // ascending order. firstItem ends at the lowest index that produced a view. On a
        // non-cyclic wheel at item 0 whose adapter gives null fillers, indexes -1 and -2 add
        // nothing and firstItem stays 0.
        for (int i = currentItem + addItems; i >= currentItem - addItems; i--) {
            if (addViewItem(i, true)) {
                firstItem = i;
            }
        }
    }

    /** Moves every item view out of the layout into the caches. */
    private void recycleAll() {
        // Each view is sorted into the cache matching the index it showed, so a later getItemView
        // reuses it for the same kind of row.
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            View view = itemsLayout.getChildAt(i);
            if (isValidItemIndex(firstItem + i)) {
                cachedItems.add(view);
            } else {
                cachedEmptyItems.add(view);
            }
        }
        itemsLayout.removeAllViews();
    }

    private boolean addViewItem(int index, boolean first) {
        View view = getItemView(index);
        if (view != null) {
            if (first) {
                itemsLayout.addView(view, 0);
            } else {
                itemsLayout.addView(view);
            }
            return true;
        }
        return false;
    }

    private boolean isValidItemIndex(int index) {
        // A cyclic wheel accepts any index once the adapter has items.
        return viewAdapter != null && viewAdapter.getItemsCount() > 0
                && (isCyclic || index >= 0 && index < viewAdapter.getItemsCount());
    }

    private View getItemView(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return null;
        }
        int count = viewAdapter.getItemsCount();
        if (!isValidItemIndex(index)) {
            // A filler view is reused when one is cached; otherwise the adapter builds one.
            return viewAdapter.getEmptyItem(cachedEmptyItems.isEmpty() ? null : cachedEmptyItems.remove(0), itemsLayout);
        }
        // Wraps into range before asking the adapter. For 5 items, -3 becomes 2 and 7 becomes 2.
        while (index < 0) {
            index = count + index;
        }
        index %= count;
        return viewAdapter.getItem(index, cachedItems.isEmpty() ? null : cachedItems.remove(0), itemsLayout);
    }
}
