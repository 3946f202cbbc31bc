/*
 * Wraps the caller's adapter in a HeaderFooterGridAdapter that lists header rows, then the items
 * padded out to whole rows, then footer rows, all as one flat run of cells. Adding a header or
 * footer wraps the view and sets the same original adapter again, so a fresh wrapper reports the
 * new cell count. The column count reaches the wrapper from onMeasure, and a change there posts
 * onChanged to the grid's observers so the cells are placed again. Click and long-click listeners
 * are stored in fields, and the platform is given one lazily made dispatcher in their place.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * GridView with full-width header rows above the items and footer rows below them. Each header or
 * footer takes a whole row: its first cell holds the view (widened to the grid by a
 * GridHeaderPaddingLayout), the other cells are blanks of the same height. Item click listeners
 * get the position among the items, without the header cells.
 */
public class GridViewWithHeaderAndFooter extends android.widget.GridView {

    /**
     * The caller's listeners are kept here, while the GridView itself only receives the shared
     * dispatcher.
     */
    AdapterView.OnItemClickListener mOnItemClickListener;
    AdapterView.OnItemLongClickListener mOnItemLongClickListener;

    /**
     * Header and footer rows are kept in the order they were added, so entry i fills row i of its
     * block. The adapter reads these lists live, which means its getCount changes as soon as a row
     * is added.
     */
    private final List<GridHeaderPaddingLayout> headerViews = new ArrayList<>();
    private final List<GridHeaderPaddingLayout> footerViews = new ArrayList<>();
    private GridItemClickDispatcher clickDispatcher;
    private ListAdapter originalAdapter;

    public GridViewWithHeaderAndFooter(Context context) {
        super(context);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewWithHeaderAndFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void addHeaderView(View view) {
        // Setting the adapter again is what makes the grid show the new row. If no adapter has
        // been set yet, the row appears with the first setAdapter.
        headerViews.add(wrap(view));
        refreshAdapter();
    }

    public void addFooterView(View view) {
        footerViews.add(wrap(view));
        refreshAdapter();
    }

    public int getHeaderViewCount() {
        return headerViews.size();
    }

    /**
     * The number of columns; 1 while the grid has not worked it out yet (auto_fit before layout).
     */
    public int getNumColumnsCompatible() {
        // A count below 1 is mapped to 1, so the adapter's divisions and modulos never see zero or
        // a negative number.
        int columns = getNumColumns();
        return columns > 0 ? columns : 1;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        originalAdapter = adapter;
        // The unwrapped adapter is kept so refreshAdapter can build a new wrapper from it. A null
        // adapter is passed on as null without being wrapped.
        super.setAdapter(adapter == null ? null : new HeaderFooterGridAdapter(adapter));
    }

    @Override
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mOnItemClickListener = listener;
        // The same dispatcher object serves both click and long click.
        super.setOnItemClickListener(getClickDispatcher());
    }

    @Override
    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
        super.setOnItemLongClickListener(getClickDispatcher());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super must run first, so that getNumColumns gives the count worked out in this measure
        // pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ListAdapter adapter = getAdapter();
        if (adapter instanceof HeaderFooterGridAdapter) {
            ((HeaderFooterGridAdapter) adapter).setNumColumns(getNumColumnsCompatible());
        }
    }

    private GridItemClickDispatcher getClickDispatcher() {
        if (clickDispatcher == null) {
            clickDispatcher = new GridItemClickDispatcher(this);
        }
        return clickDispatcher;
    }

    private GridHeaderPaddingLayout wrap(View view) {
        GridHeaderPaddingLayout layout = new GridHeaderPaddingLayout(this, getContext());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // A view without layout params gets the full width and its own height.
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        layout.addView(view, params.width, params.height);
        return layout;
    }

    private void refreshAdapter() {
        // If there is no adapter yet, there is nothing to rebuild.
        if (originalAdapter != null) {
            setAdapter(originalAdapter);
        }
    }

    /**
     * Blank cell beside a header or footer; as high as that row's view.
     */
    private static class RowFillerView extends View {
        private View rowView;

        RowFillerView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // With no row view (a blank after the last item) the height is 0. Otherwise the cell
            // takes the header or footer view's last measured height, and its width comes from the
            // grid.
            int height = rowView == null ? 0 : rowView.getMeasuredHeight();
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
        }
    }

    /**
     * Lays out the header cells, the items, blanks up to the end of the last item row, then the
     * footer cells.
     */
    private class HeaderFooterGridAdapter implements WrapperListAdapter {
        private final ListAdapter adapter;
        private final List<DataSetObserver> observers = new ArrayList<>();
        /**
         * This starts from the grid's current count, which is 1 before layout; onMeasure corrects
         * it later.
         */
        private int numColumns = getNumColumnsCompatible();

        HeaderFooterGridAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        void setNumColumns(int numColumns) {
            // Only a real change notifies observers. Since onMeasure calls this on every pass, an
            // unchanged value must not post a new layout.
            if (numColumns != this.numColumns) {
                this.numColumns = numColumns;
                // the cells move, so the grid has to be laid out again (after this measure pass)
                post(new Runnable() {
                    @Override
                    public void run() {
                        // The loop runs over a copy, so an observer that unregisters during
                        // onChanged cannot break the iteration.
                        for (DataSetObserver observer : new ArrayList<>(observers)) {
                            observer.onChanged();
                        }
                    }
                });
            }
        }

        private int headerCells() {
            // For example, 2 headers and 3 columns give 6 cells, at positions 0 to 5.
            return headerViews.size() * numColumns;
        }

        private int itemCellsWithBlanks() {
            int count = adapter.getCount();
            // For example, 7 items and 3 columns leave rest 1, so 7 + 3 − 1 = 9 cells. The last
            // item row gets 2 blanks, and the footers start on a fresh row.
            int rest = count % numColumns;
            return rest == 0 ? count : count + numColumns - rest;
        }

        @Override
        public int getCount() {
            // Continuing the example with one footer: 6 + 9 + 3 = 18 cells.
            return headerCells() + itemCellsWithBlanks() + footerViews.size() * numColumns;
        }

        /**
         * The item index of a position, or -1 for header, footer and blank cells.
         */
        private int itemIndex(int position) {
            int index = position - headerCells();
            // With 6 header cells, position 6 gives index 0. Position 13 gives 7, which is not
            // below 7 items, so it returns -1 (a blank cell).
            return index >= 0 && index < adapter.getCount() ? index : -1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int index = itemIndex(position);
            if (index >= 0) {
                return adapter.getView(index, convertView, parent);
            }
            View rowView = null;
            if (position < headerCells()) {
                // Dividing by the column count picks the header row. Only column 0 returns the
                // real view; the other columns fall through to a filler tied to that view.
                rowView = headerViews.get(position / numColumns);
                if (position % numColumns == 0) {
                    return rowView;
                }
            } else if (position >= headerCells() + itemCellsWithBlanks()) {
                // In the example, position 15 gives footerPosition 0: footer 0 is returned there,
                // and positions 16 and 17 become its fillers.
                int footerPosition = position - headerCells() - itemCellsWithBlanks();
                rowView = footerViews.get(footerPosition / numColumns);
                if (footerPosition % numColumns == 0) {
                    return rowView;
                }
            }
            // A new filler is made on each call, and convertView is not reused for it. The filler
            // is invisible, so it only takes up space.
            RowFillerView filler = new RowFillerView(parent.getContext());
            filler.rowView = rowView;
            filler.setVisibility(View.INVISIBLE);
            return filler;
        }

        @Override
        public int getItemViewType(int position) {
            int index = itemIndex(position);
            // ITEM_VIEW_TYPE_IGNORE keeps header, footer and filler cells out of view recycling.
            // That way they are never handed to the wrapped adapter as convertView.
            return index >= 0 ? adapter.getItemViewType(index) : AdapterView.ITEM_VIEW_TYPE_IGNORE;
        }

        @Override
        public int getViewTypeCount() {
            // Ignored positions need no type of their own, so the count is the wrapped adapter's
            // own.
            return adapter.getViewTypeCount();
        }

        @Override
        public Object getItem(int position) {
            int index = itemIndex(position);
            return index >= 0 ? adapter.getItem(index) : null;
        }

        @Override
        public long getItemId(int position) {
            int index = itemIndex(position);
            return index >= 0 ? adapter.getItemId(index) : -1;
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public boolean isEmpty() {
            // The adapter counts as empty only with no items and no header or footer rows.
            return adapter.isEmpty() && headerViews.isEmpty() && footerViews.isEmpty();
        }

        @Override
        public boolean areAllItemsEnabled() {
            // Header, footer and blank cells are disabled, so not all items are enabled; isEnabled
            // answers for each position.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            int index = itemIndex(position);
            return index >= 0 && adapter.isEnabled(index);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers are kept here so setNumColumns can notify them. They are also registered
            // on the wrapped adapter, so item data changes reach the grid directly.
            observers.add(observer);
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            observers.remove(observer);
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }
    }
}
