/*
 * RecyclerView holder base. It builds its item view from the subclass layout, injects annotated
 * fields into it, and runs onInitView and onInitListener once, just before the first bindData.
 * Item events raised through dispatchEvent or onItemEvent go to a single ItemClickListener2,
 * together with the holder's current adapter position; without a listener they are dropped.
 */
package com.garvator.magicbean.common.base.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvator.magicbean.common.listener.ItemClickListener2;

import java.lang.reflect.Field;

import org.xutils.x;

public abstract class RecyclerItemHolder<T> extends RecyclerView.ViewHolder {
    protected ItemClickListener2 eventListener;

    public RecyclerItemHolder(Context context) {
        this(context,null);
    }

    public RecyclerItemHolder(Context context,ViewGroup parent) {
        // getLayoutId is an instance method, and Java forbids using this before the superclass
        // constructor returns. The holder therefore starts with a throwaway View, and the real
        // layout is swapped in afterwards.
        super(new View(context));
        // When parent is null, as with the one-argument constructor, the layout root loses its
        // layout params.
        View view = LayoutInflater.from(context).inflate(getLayoutId(),parent,false);
        // replace the placeholder itemView with the inflated layout
        try {
            // getField also finds public inherited fields, so this locates ViewHolder's itemView.
            // A failure is only printed, and the placeholder then stays as itemView.
            Field field =getClass().getField("itemView");
            field.setAccessible(true);
            field.set(this,view);
            field.setAccessible(false);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Injection runs inside the base constructor, so a subclass field with an explicit
        // initializer is reassigned afterwards and loses the injected view.
        initHolder();
    }

    public RecyclerItemHolder(View view) {
        // This form uses the given view as it is; getLayoutId is not consulted.
        super(view);
        initHolder();
    }

    private void initHolder(){
        if (itemView != null) {
            x.view().inject(this, itemView);
        }
    }

    private boolean initialised;

    /**
     * Runs onInitView and onInitListener once, after the subclass constructor has set its fields
     * (holders read them there): on the first bind.
     */
    private void ensureInit() {
        if (!initialised && itemView != null) {
            initialised = true;
            onInitView();
            onInitListener();
        }
    }

    public void setEventListener(ItemClickListener2 listener) {
        this.eventListener = listener;
    }

    public void bind(T data) {
        ensureInit();
        bindData(data);
    }

    protected void onInitView() {

    }

    protected void onInitListener() {

    }

    protected abstract int getLayoutId();

    protected abstract void bindData(T data);

    public void onItemEvent(View view, int event, Object data) {
        if (eventListener != null) {
            // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, when the holder
            // has no current adapter position, for example during a pending layout or after
            // removal.
            eventListener.onItemClick(view, getAdapterPosition(), event, data);
        }
    }

    public void dispatchEvent(View view, int event) {
        onItemEvent(view, event, null);
    }
}
