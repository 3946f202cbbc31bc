/*
 * Keeps the image grid of the dynamic release screen in step with the static
 * ChooseImgsActivity.checked list. The grid shows the chosen images, plus one empty CheckableItem
 * as a trailing slot while fewer than nine are chosen. doImageActivityResult copies data between
 * the grid list and checked, in the direction given by its code.
 */
package com.garvator.magicbean.controller.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.garvator.magicbean.activity.ChooseImgsActivity;
import com.garvator.magicbean.adapter.ImageChooserAdapter;
import com.garvator.magicbean.model.CheckableItem;
import com.garvator.magicbean.view.GridViewInScrollView;

import java.util.ArrayList;

/**
 * 发动态Grid帮助类
 */
public class DynamicReleaseGridHelper {

    private GridViewInScrollView myGridView;

    private ImageChooserAdapter adapter;

    /**
     * Handed to the adapter in the constructor and afterwards only changed in place, never
     * replaced.
     */
    private ArrayList<CheckableItem> imageItems;

    public DynamicReleaseGridHelper(Context context, GridViewInScrollView myGridView) {
        this.myGridView = myGridView;
        imageItems = new ArrayList<>();
        imageItems.addAll(ChooseImgsActivity.checked);
        // With 8 chosen images the list gets a ninth, empty slot; with 9 none is added.
        if (imageItems.size() < 9) {
            imageItems.add(new CheckableItem());
        }
        adapter = new ImageChooserAdapter(context, imageItems);
        this.myGridView.setAdapter(adapter);
    }

    public ArrayList<CheckableItem> getImageItems() {
        return imageItems;
    }

    public ImageChooserAdapter getAdapter() {
        return adapter;
    }

    /**
     * grid回调调用
     */
    public void doImageActivityResult(int size) {
        // RESULT_OK reloads from the chosen images and sets the adapter again so the grid redraws.
        // Code 5 copies every entry except the empty trailing slot back into checked.
        if (size == Activity.RESULT_OK) {
            imageItems.clear();
            imageItems.addAll(ChooseImgsActivity.checked);
            if (imageItems.size() < 9) {
                imageItems.add(new CheckableItem());
            }
            myGridView.setAdapter(adapter);
        } else if (size == 5) {
            ChooseImgsActivity.checked.clear();
            int end = imageItems.size();
            // The trailing slot is recognised by its empty key. For example, 3 images plus the
            // slot give end 4, which drops to 3, so only the images go back to checked.
            if (end > 0 && TextUtils.isEmpty(imageItems.get(end - 1).getKey())) {
                end--;
            }
            ChooseImgsActivity.checked.addAll(imageItems.subList(0, end));
        }
    }
}
