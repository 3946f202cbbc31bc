/*
 * Renders a single invite hint row that names a group, with the name highlighted, from an
 * EmptyGame item. A tap anywhere on the row is sent through InviteClickListener as event 99. The
 * holder stores a CodeListAdapter as its adapter.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.EmptyGame;

import org.xutils.view.annotation.ViewInject;

class InviteHintHolder extends ItemClickView<EmptyGame> {

    @ViewInject(R.id.tv_title)
    private TextView inviteText;
    final CodeListAdapter adapter;

    public InviteHintHolder(CodeListAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        view.setOnClickListener(new InviteClickListener(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_invite_hint;
    }

    @Override
    protected void bindData(EmptyGame item) {
        // Html.fromHtml puts only the item's name inside a font tag, so the name takes the accent
        // colour between the fixed wording.
        Spanned spanned = Html.fromHtml("邀请加入 <font color=\"#FA5436\">" + item.getName() + "</font> 小组");
        inviteText.setText(spanned);
    }
}
