package com.garvator.magicbean.common.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.view.AbsSavedState;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * RecyclerView of groups where one group at a time shows its children. Tapping an expandable
 * group row opens it (closing the open one) or closes it. Expanding and collapsing wait for running
 * item animations, then run with an ExpandCollapseItemAnimator; afterwards the default animator
 * comes back and the group rows get their new state.
 */
public class ExpandableRecyclerView extends RecyclerView implements ViewHolderClickListener {

    final ItemAnimator defaultItemAnimator = new DefaultItemAnimator();

    OnGroupExpandListener onGroupExpandListener;
    OnGroupCollapseListener onGroupCollapseListener;

    private ExpandableAdapter expandableAdapter;
    private HeaderFooterAdapter headerFooterAdapter;
    private boolean refreshVisibleItems;

    public ExpandableRecyclerView(Context context) {
        super(context);
        setItemAnimator(defaultItemAnimator);
    }

    public ExpandableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setItemAnimator(defaultItemAnimator);
    }

    public ExpandableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setItemAnimator(defaultItemAnimator);
    }

    /**
     * The adapter must be an ExpandableAdapter.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        expandableAdapter = (ExpandableAdapter) adapter;
        if (expandableAdapter == null) {
            headerFooterAdapter = null;
            super.setAdapter(null);
            return;
        }
        expandableAdapter.recyclerView = this;
        headerFooterAdapter = new HeaderFooterAdapter(adapter);
        super.setAdapter(headerFooterAdapter);
    }

    public ExpandableAdapter getExpandableAdapter() {
        return expandableAdapter;
    }

    public int getHeaderViewsCount() {
        return headerFooterAdapter == null ? 0 : headerFooterAdapter.getHeaderCount();
    }

    public void setOnGroupExpandListener(OnGroupExpandListener listener) {
        this.onGroupExpandListener = listener;
    }

    public void setOnGroupCollapseListener(OnGroupCollapseListener listener) {
        this.onGroupCollapseListener = listener;
    }

    /**
     * Collapses the group once running animations are over.
     */
    public void collapseGroup(int groupPosition) {
        ItemAnimator animator = getItemAnimator();
        if (animator != null && animator.isRunning()) {
            animator.isRunning(new CollapseGroupListener(this, groupPosition));
            return;
        }
        if (expandableAdapter != null && expandableAdapter.isGroupExpanded(groupPosition)) {
            scheduleExpandCollapse(-1, groupPosition);
        }
    }

    @Override
    public void onHolderClick(ExpandableViewHolder holder) {
        if (expandableAdapter == null) {
            return;
        }
        int groupPosition = expandableAdapter.getGroupPosition(holder, true);
        if (groupPosition < 0) {
            return;
        }
        boolean expanded = expandableAdapter.isGroupExpanded(groupPosition);
        // marks the tapped row until the change is done
        expandableAdapter.updateExpandState(holder, !expanded, true);
        if (expanded) {
            scheduleExpandCollapse(-1, groupPosition);
        } else {
            scheduleExpandCollapse(groupPosition, expandableAdapter.expandedGroup);
        }
    }

    /**
     * Runs applyExpandCollapse with a fresh ExpandCollapseItemAnimator once the current animations
     * are over; while an earlier expand/collapse still animates, waits for it first.
     */
    void scheduleExpandCollapse(int expandPosition, int collapsePosition) {
        ItemAnimator animator = getItemAnimator();
        if (animator != null && animator != defaultItemAnimator && animator.isRunning()) {
            animator.isRunning(new ExpandCollapseFinishedListener(this, expandPosition, collapsePosition));
            return;
        }
        ExpandAnimationFinishedListener listener = new ExpandAnimationFinishedListener();
        listener.recyclerView = this;
        listener.expandPosition = expandPosition;
        listener.collapsePosition = collapsePosition;
        if (animator != null) {
            animator.isRunning(listener);
        } else {
            listener.onAnimationsFinished();
        }
    }

    /**
     * Removes the children of collapsePosition and inserts those of expandPosition (-1: none).
     */
    void applyExpandCollapse(int expandPosition, int collapsePosition) {
        ExpandableAdapter adapter = expandableAdapter;
        if (adapter == null) {
            return;
        }
        if (collapsePosition != -1 && adapter.expandedGroup == collapsePosition) {
            int count = adapter.getChildCount(collapsePosition);
            adapter.expandedGroup = -1;
            adapter.notifyItemRangeRemoved(collapsePosition + 1, count);
        }
        if (expandPosition != -1 && adapter.expandedGroup != expandPosition) {
            // nothing else is open now, so the group's row is at its group position
            adapter.expandedGroup = expandPosition;
            adapter.notifyItemRangeInserted(expandPosition + 1, adapter.getChildCount(expandPosition));
        }
        post(new AwaitAnimationRunnable(this, expandPosition, collapsePosition));
    }

    /**
     * True once after the visible rows were asked to bind again.
     */
    boolean shouldRefreshVisibleItems() {
        boolean refresh = refreshVisibleItems;
        refreshVisibleItems = false;
        return refresh;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.expandedGroup = expandableAdapter == null ? -1 : expandableAdapter.expandedGroup;
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        if (expandableAdapter != null && savedState.expandedGroup < expandableAdapter.getGroupCount()) {
            expandableAdapter.expandedGroup = savedState.expandedGroup;
            expandableAdapter.notifyDataSetChanged();
            refreshVisibleItems = true;
            post(new VisibleItemsRefreshRunnable(this));
        }
    }

    public interface OnGroupExpandListener {
        void onGroupExpand(int groupPosition);
    }

    public interface OnGroupCollapseListener {
        void onGroupCollapse(int groupPosition);
    }

    /**
     * Keeps the open group across a configuration change.
     */
    public static class SavedState extends AbsSavedState {
        public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator();

        int expandedGroup = -1;

        SavedState(Parcelable superState) {
            super(superState);
        }

        SavedState(Parcel in) {
            super(in, ExpandableRecyclerView.class.getClassLoader());
            expandedGroup = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(expandedGroup);
        }
    }

    /**
     * Adapter of an ExpandableRecyclerView: group rows (GVH) and, under the open group, its child
     * rows (CVH). Rows are laid out as the groups in order with the open group's children right
     * after it.
     */
    public static abstract class ExpandableAdapter<GVH extends ExpandableViewHolder, CVH extends ExpandableViewHolder>
            extends RecyclerView.Adapter<ExpandableViewHolder> {

        private static final int TYPE_GROUP = 0;
        private static final int TYPE_CHILD = 1;

        ExpandableRecyclerView recyclerView;
        int expandedGroup = -1;
        private final Map<ExpandableViewHolder, Integer> boundGroups = new WeakHashMap<>();

        public abstract int getGroupCount();

        public abstract int getChildCount(int groupPosition);

        public abstract GVH onCreateGroupViewHolder(ViewGroup parent);

        public abstract CVH onCreateChildViewHolder(ViewGroup parent);

        public abstract void onBindGroupViewHolder(GVH holder, int groupPosition);

        public abstract void onBindChildViewHolder(CVH holder, int groupPosition, int childPosition);

        public boolean isGroupExpanded(int groupPosition) {
            return groupPosition == expandedGroup;
        }

        /**
         * Children shown under the group now (0 while it is closed).
         */
        public int getGroupChildCount(int groupPosition) {
            return isGroupExpanded(groupPosition) ? getChildCount(groupPosition) : 0;
        }

        private int openChildCount() {
            return expandedGroup == -1 ? 0 : getChildCount(expandedGroup);
        }

        @Override
        public int getItemCount() {
            return getGroupCount() + openChildCount();
        }

        private boolean isChild(int position) {
            return expandedGroup != -1 && position > expandedGroup && position <= expandedGroup + openChildCount();
        }

        private int groupOf(int position) {
            if (expandedGroup == -1 || position <= expandedGroup) {
                return position;
            }
            if (isChild(position)) {
                return expandedGroup;
            }
            return position - openChildCount();
        }

        @Override
        public int getItemViewType(int position) {
            return isChild(position) ? TYPE_CHILD : TYPE_GROUP;
        }

        /**
         * The group of the holder's row: from its adapter position now, or (adapterPosition false)
         * the group it was last bound to, which still holds for a row that is being removed.
         */
        public int getGroupPosition(ExpandableViewHolder holder, boolean adapterPosition) {
            if (!adapterPosition) {
                Integer group = boundGroups.get(holder);
                return group == null ? -1 : group;
            }
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return -1;
            }
            return groupOf(position - (recyclerView == null ? 0 : recyclerView.getHeaderViewsCount()));
        }

        /**
         * Sets a group row's state and lets it redraw itself.
         */
        public void updateExpandState(ExpandableViewHolder holder, boolean collapsed, boolean selected) {
            holder.expanded = !collapsed;
            holder.selected = selected;
            holder.onStateChanged();
        }

        @Override
        public ExpandableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_CHILD) {
                return onCreateChildViewHolder(parent);
            }
            GVH holder = onCreateGroupViewHolder(parent);
            holder.listener = recyclerView;
            holder.itemView.setOnClickListener(holder);
            return holder;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ExpandableViewHolder holder, int position) {
            int group = groupOf(position);
            boundGroups.put(holder, group);
            if (isChild(position)) {
                onBindChildViewHolder((CVH) holder, group, position - group - 1);
            } else {
                holder.expanded = isGroupExpanded(group);
                holder.selected = false;
                onBindGroupViewHolder((GVH) holder, group);
                holder.onStateChanged();
            }
        }
    }
}
