/*
 * Base adapter for wheel items. getItem inflates itemResourceId or reuses convertView, finds the
 * TextView given by itemTextResourceId inside it, and fills it with the subclass's getItemText.
 * getEmptyItem supplies filler rows from emptyItemResourceId, which WheelView asks for at indexes
 * a non-cyclic wheel cannot show. Data-set observers are kept in a list that is created on the
 * first registration.
 */
package com.garvator.magicbean.view.city;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

/**
 * Wheel adapter whose items are inflated from a layout and show getItemText in one of its
 * TextViews (the layout itself when the text resource is 0).
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    protected static final int NO_RESOURCE = 0;

    protected Context context;
    protected LayoutInflater inflater;
    protected int itemResourceId;
    protected int itemTextResourceId;
    /**
     * Left at NO_RESOURCE, getView returns null, so getEmptyItem yields null unless a convertView
     * is passed in. WheelView then adds no row for that index.
     */
    protected int emptyItemResourceId = NO_RESOURCE;

    private List<DataSetObserver> observers;

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        this.context = context;
        this.itemResourceId = itemResource;
        this.itemTextResourceId = itemTextResource;
        inflater = LayoutInflater.from(context);
    }

    public void setItemTextResource(int itemTextResourceId) {
        this.itemTextResourceId = itemTextResourceId;
    }

    protected abstract CharSequence getItemText(int index);

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // Any index outside 0..getItemsCount()-1 gets null, so cyclic callers must wrap the index
        // first, as WheelView.getItemView does.
        if (index >= 0 && index < getItemsCount()) {
            if (convertView == null) {
                convertView = getView(itemResourceId, parent);
            }
            // With itemResourceId at NO_RESOURCE and no convertView, the view stays null,
            // getTextView returns null, and null is what comes back.
            TextView textView = getTextView(convertView, itemTextResourceId);
            if (textView != null) {
                CharSequence text = getItemText(index);
                // A reused row would otherwise keep the previous item's text when getItemText
                // returns null.
                textView.setText(text == null ? "" : text);
            }
            return convertView;
        }
        return null;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = getView(emptyItemResourceId, parent);
        }
        return convertView;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        if (observers == null) {
            observers = new LinkedList<>();
        }
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (observers != null) {
            observers.remove(observer);
        }
    }

    private TextView getTextView(View view, int textResource) {
        if (view == null) {
            return null;
        }
        // With no text id, the row itself has to be the TextView. A row of any other type gets no
        // text.
        if (textResource == NO_RESOURCE) {
            return view instanceof TextView ? (TextView) view : null;
        }
        return (TextView) view.findViewById(textResource);
    }

    private View getView(int resource, ViewGroup parent) {
        if (resource == NO_RESOURCE) {
            return null;
        }
        // attachToRoot is false, so the parent only supplies layout params. WheelView adds the row
        // to its items layout itself in addViewItem.
        return inflater.inflate(resource, parent, false);
    }
}
