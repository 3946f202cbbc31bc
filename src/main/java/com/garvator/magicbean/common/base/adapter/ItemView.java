/*
 * Base for list rows that are not tied to RecyclerView. The constructor inflates the subclass
 * layout, injects the annotated fields and tags the view with this object. The first getView or
 * subclass bind then runs the one-time onInitView and onInitListener. dispatchEvent routes events
 * to the subclass's onItemEvent with null data.
 */
package com.garvator.magicbean.common.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.xutils.x;

public abstract class ItemView<T> {
    public View view;
    public int position;
    public Context context;

    public ItemView(Context context) {
        this.context = context;
        // getLayoutId runs here, before the subclass's fields are assigned, so it must not depend
        // on them. The null parent drops the layout root's layout params.
        view = LayoutInflater.from(context).inflate(getLayoutId(), null);
        if (view != null) {
            x.view().inject(this,view);
            // Lets code that holds only the View get back to this ItemView through getTag.
            view.setTag(this);
        }
    }

    private boolean initialised;

    /**
     * Runs onInitView and onInitListener once, after the subclass constructor has set its fields
     * (holders read them there): on the first bind or getView.
     */
    protected final void ensureInit() {
        if (!initialised && view != null) {
            initialised = true;
            onInitView();
            onInitListener();
        }
    }

    public int getPosition() {
        return position;
    }

    public View getView() {
        ensureInit();
        return view;
    }

    protected void onInitView() {

    }


    protected void onInitListener() {

    }

    protected abstract int getLayoutId();

    protected abstract void onItemEvent(View view,int event,Object data);

    public void dispatchEvent(View view,int event){
        onItemEvent(view,event,null);
    }

    protected abstract void bindData(T data);

}
