/*
 * Wraps another RecyclerView adapter and adds fixed header rows before its items and footer rows
 * after them. Positions run headers first, then wrapped items, then footers. Fixed rows get view
 * types and ids from 7000 upward: header indexes first, then footer indexes. Their holders are
 * handed out as they are instead of being created. They are never bound and are never passed to
 * the wrapped adapter's recycle or attach callbacks. Data observers are registered directly on the
 * wrapped adapter.
 */
package com.garvator.magicbean.common.view;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;

class HeaderFooterAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ArrayList<FixedViewHolder> headerViews = new ArrayList<>(1);
    private final ArrayList<FixedViewHolder> footerViews = new ArrayList<>(1);

    final RecyclerView.Adapter<VH> wrappedAdapter;

    public HeaderFooterAdapter(@NonNull RecyclerView.Adapter<VH> adapter) {
        wrappedAdapter = adapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder;
        // The fixed range is [7000, 7000 + headers + footers). With 1 header and 2 footers, 7000
        // is the header and 7001 and 7002 are footers. Any wrapped view type that falls in this
        // range is also treated as a fixed row.
        if (viewType >= 7000 && viewType < 7000 + headerViews.size() + footerViews.size()) {
            final int index = viewType - 7000;
            if (index < headerViews.size()) {
                holder = headerViews.get(index);
            } else {
                final int fIndex = index - headerViews.size();
                holder = footerViews.get(fIndex);
            }
        } else {
            holder = wrappedAdapter.onCreateViewHolder(parent, viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // headers and footers are not bound
        if (position >= headerViews.size()) {
            // Shifts the list position to the wrapped adapter's own index. Positions past its
            // count are footers and are left unbound.
            position -= headerViews.size();
            if (position < wrappedAdapter.getItemCount()) {
                ((RecyclerView.Adapter) wrappedAdapter).onBindViewHolder(holder, position);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Includes fixed rows, so the list shows headers + wrapped items + footers.
        return headerViews.size() + footerViews.size() + wrappedAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            return position + 7000;
        } else {
            position -= headerViews.size();
            if (position < wrappedAdapter.getItemCount()) {
                return wrappedAdapter.getItemViewType(position);
            } else {
                // Gives footers the types that follow the header types. With 2 headers, 5 wrapped
                // items and position 8: 8-2=6, 6-5=1, 1+7000+2=7003. onCreateViewHolder maps 7003
                // back to index 3, which is footer 1.
                position -= wrappedAdapter.getItemCount();
                position += 7000;
                position += headerViews.size();
                return position;
            }
        }
    }

    @Override
    public long getItemId(int position) {
        if (position < headerViews.size()) {
            // Fixed rows reuse their view type value as their id, following the same scheme as
            // getItemViewType.
            return position + 7000;
        } else {
            position -= headerViews.size();
            if (position < wrappedAdapter.getItemCount()) {
                return wrappedAdapter.getItemId(position);
            } else {
                position -= wrappedAdapter.getItemCount();
                position += 7000;
                return position + headerViews.size();
            }
        }
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        // The flag is set on the wrapped adapter and on this one.
        wrappedAdapter.setHasStableIds(hasStableIds);
        // The wrapped adapter gets the same flag, so both adapters agree on whether ids are
        // stable.
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only non-fixed holders are forwarded. The same check guards the attach and detach
        // callbacks below.
        if (!(holder instanceof FixedViewHolder)) {
            ((RecyclerView.Adapter) wrappedAdapter).onViewRecycled(holder);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof FixedViewHolder)) {
            ((RecyclerView.Adapter) wrappedAdapter).onViewAttachedToWindow(holder);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (!(holder instanceof FixedViewHolder)) {
            ((RecyclerView.Adapter) wrappedAdapter).onViewDetachedFromWindow(holder);
        }
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // Observers are attached to the wrapped adapter, so notifications raised by that adapter
        // reach them directly.
        wrappedAdapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        wrappedAdapter.unregisterAdapterDataObserver(observer);
    }


    public int getHeaderCount() {
        return headerViews.size();
    }
    /**
     * Returns total number of footers managed by this class.
     *
     * @return Number of footers.
     */
    public int getFooterCount(){
        return footerViews.size();
    }
}
