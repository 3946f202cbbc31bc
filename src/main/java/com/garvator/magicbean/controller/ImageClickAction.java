/*
 * Opens the image viewer for an item's pictures. It collects each image URL in list order, records
 * an analytics event with the control's track path and item type, and then opens the viewer at the
 * clicked position.
 */
package com.garvator.magicbean.controller;

import android.view.View;

import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.controller.action.DynamicAction;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.ImageItem;

import java.util.ArrayList;

class ImageClickAction implements DynamicAction {
    final DynamicControl control;

    ImageClickAction(DynamicControl control){
        this.control = control;
    }

    @Override
    public void doAction(View view, CommentItem entity,Object position) {
        // A null item or null image list does nothing at all, not even the tracking event.
        if (entity != null && entity.getImages() != null) {
            ArrayList<String> urls = new ArrayList<String>();
            for (ImageItem img : entity.getImages()) {
                urls.add(img.getUrl());
            }
            EventTracker.trackEventWithArgs(control.context, "打开魔豆圈图片",
                    true, control.getTrackPath(),
                    control.getTrackType(entity));
            // The data argument is cast to Integer and used as the start position in urls, whose
            // order matches getImages().
            ActivityNavigator.openBigImages(control.context, urls, (Integer) position);
        }
    }
}
