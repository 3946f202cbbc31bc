/*
 * Supplies the image cells of one emoji page. Each item is a global index into
 * EmojiUtils.emojiCodes that is turned into a drawable resource.
 */
package com.garvator.magicbean.view.chat;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garvator.magicbean.common.base.adapter.BaseListAdapter;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.util.EmojiUtils;

import java.util.List;

class EmojiGridAdapter extends BaseListAdapter<Integer> {
    final EmojiFaceView emojiFaceView;

    public EmojiGridAdapter(EmojiFaceView view, Context context, List datas) {
        super(context, datas);
        emojiFaceView = view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // Recycled cells keep the 4 dp vertical padding set when they were first created.
        if (convertView != null) {
            imageView = (ImageView)convertView;
        } else {
            imageView = new ImageView(context);
            int padding = DensityUtil.dip2px(4.0F, context);
            imageView.setPadding(0, padding, 0, padding);
        }
        imageView.setImageResource(EmojiUtils.getEmojiResourceId(
                emojiFaceView.getContext(), EmojiUtils.emojiCodes[getItem(position)]));
        // Tags the cell with its position within this page, not its global index.
        imageView.setTag(position);
        return imageView;
    }
}
