/*
 * Draws the adapter's items as lines of one StaticLayout that holds visibleItems / 2 + 1 items on
 * each side of currentItem, shifted by scrollingOffset. While still, the current line is blank
 * there and valueLayout draws it beside the label; while scrolling, itemsLayout carries it.
 * Touches reach a GestureDetector with WheelGestureListener, and animations run a Scroller stepped
 * by messages posted to WheelScrollHandler. doScroll turns pixel deltas into item changes, justify
 * snaps onto an item, and finishScrolling drops the layouts that measuring and drawing rebuild
 * lazily.
 */
package com.garvator.magicbean.view.dateselect;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Text wheel picker: the items of a WheelAdapter are drawn as lines, the middle one being the
 * current item, with an optional label to its right. Dragging and flinging scroll it and it snaps
 * onto an item when released.
 */
public class WheelView extends View {

    /**
     * Length in milliseconds of the Scroller runs started by scroll and justify.
     */
    private static final int SCROLLING_DURATION = 400;
    /**
     * justify treats a leftover offset of at most this many pixels as already settled, and adds it
     * when stepping a whole item.
     */
    private static final int MIN_DELTA_FOR_SCROLLING = 1;
    private static final int VALUE_TEXT_COLOR = 0xF0000000;
    private static final int ITEMS_TEXT_COLOR = 0xFF000000;
    /**
     * Both shadows use these colors, one oriented top-down and one bottom-up, so each fades from
     * the first color at its edge toward the middle.
     */
    private static final int[] SHADOWS_COLORS = new int[]{0xFF111111, 0x00AAAAAA, 0x00AAAAAA};
    /**
     * Spacing added to every StaticLayout line; it also sets the line pitch that getItemHeight
     * reads.
     */
    private static final int ADDITIONAL_ITEM_HEIGHT = 15;
    /**
     * Extra pixels added to the measured items width so the widest text is not cut.
     */
    private static final int ADDITIONAL_ITEMS_SPACE = 10;
    private static final int LABEL_OFFSET = 8;
    private static final int PADDING = 10;
    private static final int DEF_VISIBLE_ITEMS = 5;

    /** Message codes: 0 keeps scrolling and justifies when done, 1 finishes when done. */
    private static final int MESSAGE_SCROLL = 0;
    private static final int MESSAGE_JUSTIFY = 1;

    /** Text size in pixels; set it before the wheel is first measured. */
    public int TEXT_SIZE;

    /**
     * While this is null, nothing is drawn, touches are swallowed and justify does nothing.
     */
    WheelAdapter adapter = null;
    /**
     * Index into the adapter; setCurrentItem keeps it inside 0 to count - 1.
     */
    int currentItem = 0;

    /**
     * Filled by calculateLayoutWidth; onDraw reads 0 as never measured and measures with the
     * current width.
     */
    private int itemsWidth = 0;
    private int labelWidth = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    /**
     * Cached line pitch, set once itemsLayout has more than two lines and not recomputed after
     * that.
     */
    private int itemHeight = 0;

    private TextPaint itemsPaint;
    private TextPaint valuePaint;
    private StaticLayout itemsLayout;
    private StaticLayout labelLayout;
    private StaticLayout valueLayout;
    private String label;

    private Paint centerPaint;
    private GradientDrawable topShadow;
    private GradientDrawable bottomShadow;

    /**
     * True from startScrolling until finishScrolling; it decides whether the current line goes
     * into itemsLayout or valueLayout.
     */
    boolean isScrollingPerformed;
    /**
     * Pixel shift of the drawn items from their resting place; a positive value moves them down
     * and, in doScroll, steps toward lower indexes.
     */
    int scrollingOffset;

    private final GestureDetector gestureDetector;
    final Scroller scroller;
    /**
     * Y where the running Scroller started: the current offset in scroll, 0 in justify.
     */
    int lastScrollY;

    boolean isCyclic = false;

    private final List<OnWheelChangedListener> changingListeners = new LinkedList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new LinkedList<>();

    final WheelScrollHandler animationHandler = new WheelScrollHandler(this);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new WheelGestureListener(this));
        // With long press off, holding still before dragging does not stop the detector from
        // reporting the drag as scrolls.
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        // Dropping the layouts makes the next onDraw rebuild them from the new adapter;
        // currentItem is kept as it is.
        invalidateLayouts();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        invalidate();
    }

    public void setLabel(String newLabel) {
        if (label == null || !label.equals(newLabel)) {
            label = newLabel;
            labelLayout = null;
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        // Iterating over a copy lets a listener add or remove listeners from inside its callback.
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

    protected void notifyScrollingListenersAboutStart() {
        for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
            listener.onScrollingStarted(this);
        }
    }

    protected void notifyScrollingListenersAboutEnd() {
        for (OnWheelScrollListener listener : new ArrayList<>(scrollingListeners)) {
            listener.onScrollingFinished(this);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Selects the item at index; out-of-range indexes wrap on a cyclic wheel and are ignored on
     * others.
     */
    public void setCurrentItem(int index, boolean animated) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        // Wrapping example with 10 items: -3 becomes 7, and 23 becomes 3.
        if (index < 0 || index >= adapter.getItemsCount()) {
            if (isCyclic) {
                while (index < 0) {
                    index += adapter.getItemsCount();
                }
                index %= adapter.getItemsCount();
            } else {
                return;
            }
        }
        if (index != currentItem) {
            if (animated) {
                // Animates by the difference in items; from item 2 to item 5 this scrolls 3 items.
                scroll(index - currentItem, SCROLLING_DURATION);
            } else {
                // This also zeroes scrollingOffset, so doScroll saves and restores the offset
                // around this call.
                invalidateLayouts();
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
        invalidate();
        invalidateLayouts();
    }

    /**
     * Only the items and value layouts are dropped; labelLayout is kept until the label changes.
     */
    private void invalidateLayouts() {
        itemsLayout = null;
        valueLayout = null;
        scrollingOffset = 0;
    }

    /**
     * Each object is built once, on the first measure or draw, so TEXT_SIZE is read only at that
     * point.
     */
    private void initResourcesIfNecessary() {
        if (itemsPaint == null) {
            itemsPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG);
            itemsPaint.setTextSize(TEXT_SIZE);
        }
        if (valuePaint == null) {
            valuePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.FAKE_BOLD_TEXT_FLAG | Paint.DITHER_FLAG);
            valuePaint.setTextSize(TEXT_SIZE);
            valuePaint.setShadowLayer(0.1f, 0, 0.1f, 0xFFC0C0C0);
        }
        if (centerPaint == null) {
            centerPaint = new Paint();
            centerPaint.setColor(0x30808080);
        }
        if (topShadow == null) {
            topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, SHADOWS_COLORS);
        }
        if (bottomShadow == null) {
            bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, SHADOWS_COLORS);
        }
    }

    private int getDesiredHeight(Layout layout) {
        if (layout == null) {
            return 0;
        }
        // Example: a 40 px pitch, 5 items and TEXT_SIZE 20 give 200 - 2 * 4 - 15 = 177.
        int desired = getItemHeight() * visibleItems - getItemOffset() * 2 - ADDITIONAL_ITEM_HEIGHT;
        return Math.max(desired, getSuggestedMinimumHeight());
    }

    private int getItemOffset() {
        // onDraw lifts all text by this much, for example 6 px for TEXT_SIZE 30.
        return TEXT_SIZE / 5;
    }

    private String getTextItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return null;
        }
        int count = adapter.getItemsCount();
        // Out-of-range lines on a plain wheel come back null and are written as empty lines, so
        // the remaining lines keep their positions.
        if ((index < 0 || index >= count) && !isCyclic) {
            return null;
        }
        // With 12 items, -1 maps to 11 and 13 maps to 1.
        while (index < 0) {
            index = count + index;
        }
        index %= count;
        return adapter.getItem(index);
    }

    /**
     * One line per visible item around the current one; the current line is left empty unless
     * useCurrentValue, since the value layout draws it while the wheel stands still.
     */
    private String buildText(boolean useCurrentValue) {
        StringBuilder itemsText = new StringBuilder();
        int addItems = visibleItems / 2 + 1;
        for (int i = currentItem - addItems; i <= currentItem + addItems; i++) {
            if (useCurrentValue || i != currentItem) {
                String text = getTextItem(i);
                if (text != null) {
                    itemsText.append(text);
                }
            }
            if (i < currentItem + addItems) {
                itemsText.append("\n");
            }
        }
        return itemsText.toString();
    }

    /**
     * Counts characters. When the adapter reports no maximum, it scans the items from currentItem
     * - visibleItems / 2 up to currentItem + visibleItems, clipped to the item range.
     */
    private int getMaxTextLength() {
        if (adapter == null) {
            return 0;
        }
        int adapterLength = adapter.getMaximumLength();
        if (adapterLength > 0) {
            return adapterLength;
        }
        String maxText = null;
        int addItems = visibleItems / 2;
        for (int i = Math.max(currentItem - addItems, 0); i < Math.min(currentItem + visibleItems, adapter.getItemsCount()); i++) {
            String text = adapter.getItem(i);
            if (text != null && (maxText == null || maxText.length() < text.length())) {
                maxText = text;
            }
        }
        return maxText != null ? maxText.length() : 0;
    }

    int getItemHeight() {
        if (itemHeight != 0) {
            return itemHeight;
        } else if (itemsLayout != null && itemsLayout.getLineCount() > 2) {
            // The pitch is the distance between two line tops, so it includes
            // ADDITIONAL_ITEM_HEIGHT.
            itemHeight = itemsLayout.getLineTop(2) - itemsLayout.getLineTop(1);
            return itemHeight;
        }
        // Until then it falls back to an even share of the view height, which is not cached: 250
        // px and 5 items give 50.
        return getHeight() / visibleItems;
    }

    private int calculateLayoutWidth(int widthSize, int mode) {
        initResourcesIfNecessary();
        int width;
        int maxLength = getMaxTextLength();
        if (maxLength > 0) {
            // The width of "0" stands for every character, so a maxLength of 4 with an 18 px zero
            // gives 72, plus 10 of space.
            float textWidth = (float) Math.ceil(Layout.getDesiredWidth("0", itemsPaint));
            itemsWidth = (int) (maxLength * textWidth);
        } else {
            itemsWidth = 0;
        }
        itemsWidth += ADDITIONAL_ITEMS_SPACE;

        labelWidth = 0;
        if (label != null && label.length() > 0) {
            labelWidth = (int) Math.ceil(Layout.getDesiredWidth(label, valuePaint));
        }

        boolean recalculate = false;
        if (mode == MeasureSpec.EXACTLY) {
            width = widthSize;
            recalculate = true;
        } else {
            // Example: items 82 and label 30 give 82 + 30 + 20 + 8 = 140.
            width = itemsWidth + labelWidth + 2 * PADDING;
            if (labelWidth > 0) {
                width += LABEL_OFFSET;
            }
            width = Math.max(width, getSuggestedMinimumWidth());
            if (mode == MeasureSpec.AT_MOST && widthSize < width) {
                width = widthSize;
                recalculate = true;
            }
        }

        if (recalculate) {
            // The room left beside the padding is shared between items and label in proportion.
            int pureWidth = width - LABEL_OFFSET - 2 * PADDING;
            if (pureWidth <= 0) {
                itemsWidth = labelWidth = 0;
            }
            if (labelWidth > 0) {
                // Continuing with an AT_MOST limit of 120: pureWidth is 92, items get 82 * 92 /
                // 112, which is 67, and the label gets 25.
                double newWidthItems = (double) itemsWidth * pureWidth / (itemsWidth + labelWidth);
                itemsWidth = (int) newWidthItems;
                labelWidth = pureWidth - itemsWidth;
            } else {
                itemsWidth = pureWidth + LABEL_OFFSET;
            }
        }

        // With no room for items, no layouts are made and onDraw skips the text.
        if (itemsWidth > 0) {
            createLayouts(itemsWidth, labelWidth);
        }
        return width;
    }

    private void createLayouts(int widthItems, int widthLabel) {
        // With a label the text is right-aligned so it ends beside the label; without one it is
        // centered.
        Layout.Alignment alignment = widthLabel > 0 ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_CENTER;
        // A layout is only rebuilt when missing or wider than the new width; otherwise it is
        // widened in place.
        if (itemsLayout == null || itemsLayout.getWidth() > widthItems) {
            itemsLayout = new StaticLayout(buildText(isScrollingPerformed), itemsPaint, widthItems,
                    alignment, 1, ADDITIONAL_ITEM_HEIGHT, false);
        } else {
            itemsLayout.increaseWidthTo(widthItems);
        }

        // While scrolling the current line lives in itemsLayout, so valueLayout is dropped. While
        // still, it holds the current item, or an empty string if the adapter gives none.
        if (!isScrollingPerformed && (valueLayout == null || valueLayout.getWidth() > widthItems)) {
            String text = adapter != null ? adapter.getItem(currentItem) : null;
            valueLayout = new StaticLayout(text != null ? text : "", valuePaint, widthItems,
                    alignment, 1, ADDITIONAL_ITEM_HEIGHT, false);
        } else if (isScrollingPerformed) {
            valueLayout = null;
        } else {
            valueLayout.increaseWidthTo(widthItems);
        }

        if (widthLabel > 0) {
            if (labelLayout == null || labelLayout.getWidth() > widthLabel) {
                labelLayout = new StaticLayout(label, valuePaint, widthLabel,
                        Layout.Alignment.ALIGN_NORMAL, 1, ADDITIONAL_ITEM_HEIGHT, false);
            } else {
                labelLayout.increaseWidthTo(widthLabel);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // This also builds the layouts, so the height below can be derived from itemsLayout.
        int width = calculateLayoutWidth(widthSize, widthMode);
        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = getDesiredHeight(itemsLayout);
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layouts cleared by invalidateLayouts are rebuilt here with the widths from the last
        // measure.
        if (itemsLayout == null) {
            if (itemsWidth == 0) {
                calculateLayoutWidth(getWidth(), MeasureSpec.EXACTLY);
            } else {
                createLayouts(itemsWidth, labelWidth);
            }
        }
        if (itemsWidth > 0) {
            canvas.save();
            canvas.translate(PADDING, -getItemOffset());
            drawItems(canvas);
            drawValue(canvas);
            canvas.restore();
        }
        // The center band and the shadows are drawn after the text, so they lie over it.
        drawCenterRect(canvas);
        drawShadows(canvas);
    }

    private void drawShadows(Canvas canvas) {
        // Each shadow covers one item slot, height / visibleItems, at its edge.
        topShadow.setBounds(0, 0, getWidth(), getHeight() / visibleItems);
        topShadow.draw(canvas);
        bottomShadow.setBounds(0, getHeight() - getHeight() / visibleItems, getWidth(), getHeight());
        bottomShadow.draw(canvas);
    }

    private void drawValue(Canvas canvas) {
        valuePaint.setColor(VALUE_TEXT_COLOR);
        valuePaint.drawableState = getDrawableState();
        Rect bounds = new Rect();
        // Line visibleItems / 2 is where the current item shows once drawItems has lifted the
        // layout by one line.
        itemsLayout.getLineBounds(visibleItems / 2, bounds);
        if (labelLayout != null) {
            canvas.save();
            // The label stays fixed at the current line while the value moves with
            // scrollingOffset.
            canvas.translate(itemsLayout.getWidth() + LABEL_OFFSET, bounds.top);
            labelLayout.draw(canvas);
            canvas.restore();
        }
        if (valueLayout != null) {
            canvas.save();
            canvas.translate(0, bounds.top + scrollingOffset);
            valueLayout.draw(canvas);
            canvas.restore();
        }
    }

    private void drawItems(Canvas canvas) {
        canvas.save();
        int top = itemsLayout.getLineTop(1);
        canvas.translate(0, -top + scrollingOffset);
        itemsPaint.setColor(ITEMS_TEXT_COLOR);
        itemsPaint.drawableState = getDrawableState();
        itemsLayout.draw(canvas);
        canvas.restore();
    }

    private void drawCenterRect(Canvas canvas) {
        int center = getHeight() / 2;
        // The band is one item tall and centered in the view.
        int offset = getItemHeight() / 2;
        canvas.drawRect(0, center - offset, getWidth(), center + offset, centerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) {
            // Every event is consumed, even without an adapter, so the wheel keeps receiving the
            // rest of the gesture.
            return true;
        }
        // A release that is not a fling snaps the wheel onto the nearest item.
        if (!gestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP) {
            justify();
        }
        return true;
    }

    /**
     * Moves the wheel by delta pixels; each whole item passed changes the current item.
     */
    void doScroll(int delta) {
        // Expects an adapter. Example with a 50 px pitch at item 5: a delta of 120 gives count 2
        // and position 3, and the offset left over is 120 - 100 = 20.
        scrollingOffset += delta;
        int count = scrollingOffset / getItemHeight();
        int pos = currentItem - count;
        if (isCyclic && adapter.getItemsCount() > 0) {
            while (pos < 0) {
                pos += adapter.getItemsCount();
            }
            pos %= adapter.getItemsCount();
        } else if (isScrollingPerformed) {
            if (pos < 0) {
                count = currentItem;
                pos = 0;
            } else if (pos >= adapter.getItemsCount()) {
                count = currentItem - adapter.getItemsCount() + 1;
                pos = adapter.getItemsCount() - 1;
            }
        } else {
            // Outside a scroll only the position is clamped, and count is kept.
            pos = Math.max(pos, 0);
            pos = Math.min(pos, adapter.getItemsCount() - 1);
        }

        // Saved because setCurrentItem zeroes scrollingOffset through invalidateLayouts.
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos, false);
        } else {
            invalidate();
        }
        scrollingOffset = offset - count * getItemHeight();
        // An offset beyond the view height is folded: with a height of 250, 600 becomes 350.
        if (scrollingOffset > getHeight()) {
            scrollingOffset = scrollingOffset % getHeight() + getHeight();
        }
    }

    void setNextMessage(int message) {
        // Clearing both codes first leaves at most one scroll or justify message pending.
        clearMessages();
        animationHandler.sendEmptyMessage(message);
    }

    void clearMessages() {
        animationHandler.removeMessages(MESSAGE_SCROLL);
        animationHandler.removeMessages(MESSAGE_JUSTIFY);
    }

    /**
     * Scrolls the rest of the way onto the nearest item, or finishes when already on it.
     */
    void justify() {
        if (adapter == null) {
            return;
        }
        // This scroller run starts at y 0, unlike the one in scroll.
        lastScrollY = 0;
        int offset = scrollingOffset;
        int itemHeight = getItemHeight();
        boolean needToIncrease = offset > 0 ? currentItem < adapter.getItemsCount() : currentItem > 0;
        // Past half an item, the target moves one pitch plus 1 px: with a 50 px pitch, an offset
        // of 30 becomes -21 and 20 stays 20.
        if ((isCyclic || needToIncrease) && Math.abs((float) offset) > (float) itemHeight / 2) {
            if (offset < 0) {
                offset += itemHeight + MIN_DELTA_FOR_SCROLLING;
            } else {
                offset -= itemHeight + MIN_DELTA_FOR_SCROLLING;
            }
        }
        if (Math.abs(offset) > MIN_DELTA_FOR_SCROLLING) {
            scroller.startScroll(0, 0, 0, offset, SCROLLING_DURATION);
            setNextMessage(MESSAGE_JUSTIFY);
        } else {
            finishScrolling();
        }
    }

    void startScrolling() {
        // Listeners hear of a start once per run, however many times this is called.
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
            notifyScrollingListenersAboutStart();
        }
    }

    void finishScrolling() {
        if (isScrollingPerformed) {
            notifyScrollingListenersAboutEnd();
            isScrollingPerformed = false;
        }
        // Runs even when no scroll was active, so the resting value layout is rebuilt from the new
        // current item.
        invalidateLayouts();
        invalidate();
    }

    /**
     * Scrolls by itemsToScroll items in time ms.
     */
    public void scroll(int itemsToScroll, int time) {
        // Stops any running animation, then starts from the current offset. From offset 10 with a
        // 50 px pitch, 2 items scroll by 90 and end at 100.
        scroller.forceFinished(true);
        lastScrollY = scrollingOffset;
        int offset = itemsToScroll * getItemHeight();
        scroller.startScroll(0, lastScrollY, 0, offset - lastScrollY, time);
        setNextMessage(MESSAGE_SCROLL);
        startScrolling();
    }
}
