/*
 * Rebuilds its children from the adapter on setAdapter and on each adapter notify, creating them
 * in position order so child index i is adapter position i, which doSelect relies on. Each rebuild
 * replaces the selection with the adapter's pre-checked positions, so taps made before it are lost
 * unless they are passed back through setSelectedList. A rebuild does not call the select
 * listener.
 */
package com.garvator.magicbean.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * FlowLayout whose children are the tags of a TagAdapter. One tag at a time can be selected:
 * tapping a tag selects it (and drops the former one), tapping the selected tag drops it. The
 * selected tag's view is in the selected state; the listener hears every change.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter tagAdapter;

    private final Set<Integer> selectedList = new HashSet<>();

    private OnSelectListener onSelectListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        this.tagAdapter = adapter;
        adapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return tagAdapter;
    }

    /**
     * A copy, so callers cannot change the layout's selection through it.
     */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(selectedList);
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        // Old tags and the old selection go first; every tag view is made anew from the adapter.
        removeAllViews();
        selectedList.clear();
        Set<Integer> preChecked = tagAdapter.getPreCheckedList();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tagView = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            tagView.setOnClickListener(new TagClickListener(this, i));
            boolean checked = preChecked.contains(i);
            tagView.setSelected(checked);
            if (checked) {
                selectedList.add(i);
            }
            addView(tagView);
        }
    }

    final void doSelect(int position) {
        // Tapping the selected tag leaves nothing selected. Otherwise every former selection is
        // cleared, including several pre-checked positions, before the tapped one is selected; for
        // example, {1, 4} and a tap on 2 give {2}.
        if (selectedList.contains(position)) {
            selectedList.remove(position);
            getChildAt(position).setSelected(false);
        } else {
            for (Integer old : selectedList) {
                getChildAt(old).setSelected(false);
            }
            selectedList.clear();
            selectedList.add(position);
            getChildAt(position).setSelected(true);
        }
        if (onSelectListener != null) {
            // The listener gets a copy, which is an empty set after a deselect.
            onSelectListener.onSelected(new HashSet<>(selectedList));
        }
    }

    /**
     * Static, with an explicit layout reference; each tag keeps the position it had in the rebuild
     * that made it.
     */
    static class TagClickListener implements View.OnClickListener {

        final TagFlowLayout layout;
        final int position;

        TagClickListener(TagFlowLayout layout, int position) {
            this.layout = layout;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            layout.doSelect(position);
        }
    }
}
