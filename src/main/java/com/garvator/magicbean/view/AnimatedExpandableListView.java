/*
 * Animates expanding and collapsing groups by replacing a group's children, for the length of the
 * animation, with one DummyView. The list's animated expand and collapse mark the group's
 * GroupInfo as animating in the adapter. The adapter's final overrides then report a single child
 * of an extra view type, and getChildView measures the real rows into a DummyView and starts a
 * HeightAnimation between 0 and their total height. When it ends, the listener clears the flag,
 * collapses the group if it was closing, and refreshes the adapter so the real rows return.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * ExpandableListView that can open and close a group with a height animation. While a group
 * animates, its children are drawn by one stand-in row whose height grows (or shrinks); the real
 * rows come back when the animation ends. Its adapter must be an AnimatedExpandableListAdapter.
 */
public class AnimatedExpandableListView extends ExpandableListView {

    /**
     * Milliseconds for every height animation.
     */
    private static final int ANIMATION_DURATION = 300;

    /**
     * Stays null until an adapter is set, in which case both animated methods fall back to plain
     * expandGroup or collapseGroup.
     */
    private AnimatedExpandableListAdapter adapter;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // Any other adapter type fails this cast; the back reference lets the animation end
        // listener collapse the group.
        this.adapter = (AnimatedExpandableListAdapter) adapter;
        this.adapter.listView = this;
    }

    /**
     * Expands the group; animated when its header is on screen.
     */
    public boolean expandGroupWithAnimation(int groupPos) {
        // Flat position of the group header among all rows, compared with the visible range to
        // tell whether it is on screen.
        int groupFlatPos = getFlatListPosition(getPackedPositionForGroup(groupPos));
        if (adapter != null && !isGroupExpanded(groupPos)
                && groupFlatPos >= getFirstVisiblePosition() && groupFlatPos < getLastVisiblePosition()) {
            adapter.startAnimation(groupPos, true);
        }
        return expandGroup(groupPos);
    }

    /**
     * Collapses the group; animated when its header is on screen, at once otherwise.
     */
    public boolean collapseGroupWithAnimation(int groupPos) {
        int groupFlatPos = getFlatListPosition(getPackedPositionForGroup(groupPos));
        // No adapter, an already collapsed group, or a header outside the visible range (here the
        // last visible row counts as on screen) closes the group at once.
        if (adapter == null || !isGroupExpanded(groupPos) || groupFlatPos < getFirstVisiblePosition()
                || groupFlatPos > getLastVisiblePosition()) {
            return collapseGroup(groupPos);
        }
        // the group closes when the animation ends
        adapter.startAnimation(groupPos, false);
        adapter.notifyDataSetChanged();
        return true;
    }

    private static class GroupInfo {
        boolean animating;
        boolean expanding;
        int dummyHeight = -1;
        View dummyView;
    }

    /**
     * Adapter for AnimatedExpandableListView. Subclasses give their children through getRealChildView
     * and getRealChildrenCount (and getRealChildType / getRealChildTypeCount for several child
     * layouts).
     */
    public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {

        /**
         * Keyed by group position and filled lazily; nothing here removes entries, so state
         * follows a position, not a group object.
         */
        private final SparseArray<GroupInfo> groupInfo = new SparseArray<>();

        /**
         * Set by AnimatedExpandableListView.setAdapter; if it is null, a collapse animation ends
         * without closing the group.
         */
        AnimatedExpandableListView listView;

        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

        public abstract int getRealChildrenCount(int groupPosition);

        public int getRealChildType(int groupPosition, int childPosition) {
            return 0;
        }

        public int getRealChildTypeCount() {
            return 1;
        }

        /**
         * Creates and stores an empty GroupInfo on first access, so callers always get an object.
         */
        private GroupInfo getGroupInfo(int groupPosition) {
            GroupInfo info = groupInfo.get(groupPosition);
            if (info == null) {
                info = new GroupInfo();
                groupInfo.put(groupPosition, info);
            }
            return info;
        }

        void startAnimation(int groupPosition, boolean expanding) {
            GroupInfo info = getGroupInfo(groupPosition);
            if (info.dummyView != null && info.expanding != expanding) {
                Animation running = info.dummyView.getAnimation();
                if (running != null) {
                    running.setAnimationListener(null);
                }
                info.dummyView.clearAnimation();
                info.dummyHeight = info.dummyView.getLayoutParams().height;
                info.dummyView = null;
            }
            info.animating = true;
            info.expanding = expanding;
        }

        private void stopAnimation(int groupPosition) {
            getGroupInfo(groupPosition).animating = false;
        }

        @Override
        public final int getChildType(int groupPosition, int childPosition) {
            if (getGroupInfo(groupPosition).animating) {
                // the stand-in row has a type of its own
                return getRealChildTypeCount();
            }
            return getRealChildType(groupPosition, childPosition);
        }

        @Override
        public final int getChildTypeCount() {
            return getRealChildTypeCount() + 1;
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            if (getGroupInfo(groupPosition).animating) {
                return 1;
            }
            return getRealChildrenCount(groupPosition);
        }

        @Override
        public final View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            final GroupInfo info = getGroupInfo(groupPosition);
            if (!info.animating) {
                return getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
            }
            if (info.dummyView != null) {
                // the animation already runs on this row
                return info.dummyView;
            }
            DummyView dummyView = new DummyView(parent.getContext());
            // Starts at zero height; the animation sets the height on each frame.
            dummyView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            info.dummyView = dummyView;

            // Lays out the real children one below the other, as far as the list is high.
            int width = parent.getWidth();
            int widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int totalHeight = 0;
            int count = getRealChildrenCount(groupPosition);
            // Measuring stops once the rows fill the list's height, so the animated height covers
            // only those rows. E.g. a 600 px list with 250 px rows measures three rows and
            // animates to 750.
            for (int i = 0; i < count && totalHeight < parent.getHeight(); i++) {
                View child = getRealChildView(groupPosition, i, i == count - 1, null, parent);
                ViewGroup.LayoutParams p = child.getLayoutParams();
                // A fixed positive layout height is used exactly; otherwise, with wrap,
                // match_parent or no params, the row measures with no height limit.
                int childHeightSpec = p != null && p.height > 0
                        ? MeasureSpec.makeMeasureSpec(p.height, MeasureSpec.EXACTLY) : heightSpec;
                child.measure(widthSpec, childHeightSpec);
                totalHeight += child.getMeasuredHeight();
                dummyView.addFakeView(child);
            }

            // Collapsing starts from the height carried over from an interrupted expand when there
            // is one, else from the full measured height.
            int from = info.expanding ? 0 : (info.dummyHeight >= 0 ? info.dummyHeight : totalHeight);
            int to = info.expanding ? totalHeight : 0;
            dummyView.getLayoutParams().height = from;
            final AnimatedExpandableListView list = listView;
            HeightAnimation animation = new HeightAnimation(dummyView, from, to, info);
            animation.setDuration(ANIMATION_DURATION);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation a) {
                }

                @Override
                public void onAnimationEnd(Animation a) {
                    // Clears animating so the refresh below reports the real children again; the
                    // group is closed before that refresh so it shows no rows.
                    stopAnimation(groupPosition);
                    info.dummyView = null;
                    if (!info.expanding && list != null) {
                        list.collapseGroup(groupPosition);
                    }
                    notifyDataSetChanged();
                    // Reset so the next animation of this group starts from its full height.
                    info.dummyHeight = -1;
                }

                @Override
                public void onAnimationRepeat(Animation a) {
                }
            });
            dummyView.startAnimation(animation);
            return dummyView;
        }
    }

    /**
     * Changes the stand-in row's height step by step.
     */
    private static class HeightAnimation extends Animation {
        private final View view;
        private final int from;
        private final int delta;
        private final GroupInfo info;

        /**
         * delta is negative when collapsing: from 300 to 0 gives -300.
         */
        HeightAnimation(View view, int from, int to, GroupInfo info) {
            this.view = view;
            this.from = from;
            this.delta = to - from;
            this.info = info;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Height follows interpolatedTime and is also stored in GroupInfo so a reversal can
            // pick it up; at 0.5 with from 0 and delta 300 it is 150.
            int height = from + (int) (delta * interpolatedTime);
            info.dummyHeight = height;
            view.getLayoutParams().height = height;
            view.requestLayout();
        }
    }

    /**
     * Draws a group's real child rows stacked, clipped to its own height.
     */
    private static class DummyView extends View {
        /**
         * Real child rows in order, measured and laid out at the origin.
         */
        private final List<View> views = new ArrayList<>();

        DummyView(Context context) {
            super(context);
        }

        void addFakeView(View child) {
            // Each child sits at (0,0) with its measured size; dispatchDraw shifts it down
            // instead.
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
            views.add(child);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            canvas.save();
            // Clipping to the current animated height cuts off partly revealed rows.
            canvas.clipRect(0, 0, getWidth(), getHeight());
            int top = 0;
            for (View child : views) {
                // Rows that would start below the visible height are not drawn.
                if (top >= getHeight()) {
                    break;
                }
                canvas.save();
                canvas.translate(0, top);
                child.draw(canvas);
                canvas.restore();
                top += child.getMeasuredHeight();
            }
            canvas.restore();
        }
    }
}
