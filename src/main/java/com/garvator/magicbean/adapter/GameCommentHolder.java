/*
 * Binds one BestComment into a comment row with avatar, nickname, text, time and the game name,
 * showing the like button and badge only when the best value is not "0". Views are injected by
 * xUtils from the layout, and taps on the like and comment views are routed through the annotated
 * click method into dispatchEvent with codes 99 and 98.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.callback.ViewTouchHelper;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.BestComment;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

class GameCommentHolder extends ItemClickView<BestComment> {
    final GameCommentAdapter adapter;

    @ViewInject(R.id.avatar)
    private RoundImageView avatarView;
    @ViewInject(R.id.name)
    private TextView nameView;
    @ViewInject(R.id.content)
    private TextView contentView;
    @ViewInject(R.id.info)
    private TextView infoView;
    @ViewInject(R.id.comment)
    private TextView commentView;
    @ViewInject(R.id.badge)
    private ImageView badgeView;
    @ViewInject(R.id.like)
    private ImageView likeButton;

    public GameCommentHolder(GameCommentAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_item_game_comment;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        // The shared touch listener from ViewTouchHelper is added to the like button alongside the
        // xUtils click binding.
        likeButton.setOnTouchListener(ViewTouchHelper.getTouchListener());
    }

    @Event({R.id.like, R.id.comment})
    private void click(View v) {
        // Code 99 marks a like tap and 98 a comment tap, so listeners tell them apart by this
        // number; any other id dispatches nothing.
        switch (v.getId()) {
            case R.id.like:
                dispatchEvent(v, 99);
                break;
            case R.id.comment:
                dispatchEvent(v, 98);
                break;
        }
    }

    @Override
    protected void bindData(BestComment item) {
        ImageLoader.getInstance().displayImage(item.getHeadpic(), avatarView, ImageOptions2.getInstance().getPlaceholderOptions());
        nameView.setText(item.getNickname());
        contentView.setText(item.getContent());
        infoView.setText(item.getCommentTime());
        // getBest must be non-null because equals is called on it; "0" hides both the like button
        // and the badge and any other value shows them, so a recycled row is always reset.
        likeButton.setVisibility(item.getBest().equals("0") ? View.GONE : View.VISIBLE);
        badgeView.setVisibility(item.getBest().equals("0") ? View.GONE : View.VISIBLE);
        // The game name is wrapped in a colored font tag and parsed as HTML, so markup inside the
        // name is interpreted rather than shown.
        commentView.setText(Html.fromHtml("评论游戏：<font color=\"#5dafe4\">" + item.getGameName() + "</font>"));
    }
}
