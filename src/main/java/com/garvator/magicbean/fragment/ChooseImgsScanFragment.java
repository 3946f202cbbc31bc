/*
 * Shows one picked image at full size and lets the user tick or untick it in the static
 * ChooseImgsActivity.checked collection, which is capped at nine items. The CheckableItem comes
 * from the "CHOOSE_IMGS_SCAN" argument. If its subtitle holds a path, that image is loaded first
 * with a placeholder; otherwise the key path is loaded. Load listeners receive this fragment, and
 * a registered OnCheckChangedListener hears about each accepted tick change.
 */
package com.garvator.magicbean.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.ChooseImgsActivity;
import com.garvator.magicbean.common.base.fragment.BaseFragment;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.image.ImageDisplay;
import com.garvator.magicbean.model.CheckableItem;
import com.garvator.magicbean.view.ContactListView;
import com.garvator.magicbean.view.MyProgressView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class ChooseImgsScanFragment extends BaseFragment {
    @ViewInject(R.id.imv_img)
    ImageView imv_img;
    @ViewInject(R.id.imv_check)
    private ImageView imv_check;
    @ViewInject(R.id.view_progress)
    protected MyProgressView view_progress;

    private CheckableItem imageItem;

    private ContactListView.OnCheckChangedListener onCheckChangedListener;

    @Override
    protected int getLayoutID() {
        return 2130968740;
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing item leaves imageItem null, and the subtitle check below then throws
        // NullPointerException.
        imageItem = (CheckableItem) getArguments().getSerializable("CHOOSE_IMGS_SCAN");
        imv_img.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        view_progress.setVisibility(View.VISIBLE);
        // A non-empty subtitle is loaded as a path first; a null or empty one goes straight to
        // loadBigImage(false), which uses the key path.
        if (!TextUtils.isEmpty(imageItem.subtitle)) {
            ImageDisplay.displayWithPlaceholder(imv_img, getLocalPath(imageItem.subtitle), new ChooseImgsScanLoadListener(this));
        } else {
            loadBigImage(false);
        }

        // The tick state comes from membership in the shared collection, so an item checked
        // elsewhere shows as ticked here too; the test relies on CheckableItem's equals.
        imv_check.setSelected(ChooseImgsActivity.checked.contains(imageItem));
    }

    /**
     * true loads the key path without a placeholder through ChooseImgsScanFitListener; false loads
     * it with a placeholder through ChooseImgsScanFitCopyListener.
     */
    final void loadBigImage(boolean large) {
        if (large) {
            ImageDisplay.display(imv_img, getLocalPath(imageItem.getKey()), new ChooseImgsScanFitListener(this));
        } else {
            ImageDisplay.displayWithPlaceholder(imv_img, getLocalPath(imageItem.getKey()), new ChooseImgsScanFitCopyListener(this));
        }
    }

    private String getLocalPath(String path) {
        return "file://" + path;
    }

    @Event(R.id.imv_check)
    private void onClick(View view) {
        // Toggle: a checked item is removed, and an unchecked one is added only while fewer than
        // nine are selected. For example, with 9 already checked, a tap shows a toast and returns
        // without changing the tick or notifying the listener.
        if (ChooseImgsActivity.checked.contains(imageItem)) {
            imv_check.setSelected(false);
            ChooseImgsActivity.checked.remove(imageItem);
        } else {
            if (ChooseImgsActivity.checked.size() >= 9) {
                ToastUtil.show(context, 2131230801);
                return;
            }
            imv_check.setSelected(true);
            ChooseImgsActivity.checked.add(imageItem);
        }
        // Runs after both an add and a remove, but not when the nine-item limit blocks an add.
        if (onCheckChangedListener != null) {
            onCheckChangedListener.onCheckChanged();
        }
    }

    public void setOnCheckChangedListener(ContactListView.OnCheckChangedListener onCheckChangedListener) {
        this.onCheckChangedListener = onCheckChangedListener;
    }
}
