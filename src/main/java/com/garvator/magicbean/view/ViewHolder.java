/*
 * Plain holder that groups a tag, a view, its container and a selected flag.
 */
package com.garvator.magicbean.view;

import android.view.View;
import android.view.ViewGroup;

    /**
     *  ListView持有对象
     */
     class ViewHolder {
        public Object tag;
        public View view;
        public boolean selected;
        public android.view.ViewGroup container;
    }
