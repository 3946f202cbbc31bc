/*
 * Long-press handler for the large image that builds a two-button action sheet. Both buttons
 * report back to ShowBigImageFragment, so that fragment has to implement View.OnClickListener and
 * tell the two buttons apart.
 */
package com.garvator.magicbean.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.view.dialog.impl.DialogFactoryEntityImpl;

class BigImageLongClickListener implements View.OnLongClickListener {
    final ShowBigImageFragment fragment;

    BigImageLongClickListener(ShowBigImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.dialog_save_orification, null);
        ((TextView) view.findViewById(R.id.tv_save)).setOnClickListener(fragment);
        ((TextView) view.findViewById(R.id.tv_orification)).setOnClickListener(fragment);
        DialogFactoryEntityImpl.getActionSheetDialog().showActionSheetDialog(fragment.getActivity(), true, view);
        // Returning true consumes the long press, so the view does not also deliver a regular
        // click.
        return true;
    }
}
