/*
 * Binds a TestGameInfo to a game row: an optional versus badge, the icon, name, booked count and
 * deadline text, plus a status strip whose visibility follows the game status. Three listeners
 * attach to the detail area, the action button and the action area. They send codes 11, 12 and 14,
 * so the receiver can tell the taps apart.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.TestGameInfo;
import com.garvator.magicbean.util.ImageOptions2;

import org.xutils.view.annotation.ViewInject;

class GameViewHolder extends ItemClickView<TestGameInfo> {

    final GameAdapter owner;

    @ViewInject(R.id.badge)
    private ImageView badge;
    @ViewInject(R.id.icon)
    private ImageView icon;
    @ViewInject(R.id.name)
    private TextView name;
    @ViewInject(R.id.download_count)
    private TextView downloadCount;
    @ViewInject(R.id.size_text)
    private TextView sizeText;
    @ViewInject(R.id.detail_area)
    private View detailArea;
    @ViewInject(R.id.action_area)
    private View actionArea;
    @ViewInject(R.id.status_text)
    private TextView statusText;
    @ViewInject(R.id.action_btn)
    private Button actionButton;

    public GameViewHolder(GameAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_test_game;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        detailArea.setOnClickListener(new GameDetailClickListener(this));
        actionButton.setOnClickListener(new GameActionClickListener(this));
        actionArea.setOnClickListener(new GameCommentClickListener(this));
    }

    @Override
    protected void bindData(TestGameInfo game) {

        // A null game skips binding entirely, so the views keep whatever they last showed.
        if (game != null) {

            // Constant-first equals keeps a null versus flag from throwing. Only the string 1
            // shows the battle badge.
            if ("1".equals(game.getVersusGame())) {
                badge.setImageResource(R.drawable.tag_battle);
                badge.setVisibility(View.VISIBLE);
            } else {
                badge.setVisibility(View.GONE);
            }

            ImageLoader.getInstance().displayImage(game.getIcon(), icon, ImageOptions2.getInstance().getLoadingOptions());
            name.setText(game.getName());
            // Appending the literal makes the argument a String, so setText never treats the count
            // as a resource id.
            downloadCount.setText(game.getBookedNumber() + "");
            // The end time fills the %s before a fixed suffix, so a null end time prints as null.
            sizeText.setText(String.format("%s截止", game.getEndTime()));

            // Status 1 and 2 show the strip with different messages, while 0, null and any other
            // value hide it. The message is only set for 1 and 2, so a hidden strip keeps older
            // text.
            if ("1".equals(game.getStatus())) { //已经开测
                actionArea.setVisibility(View.VISIBLE);
                statusText.setText("这款游戏已经开测了，快去下载吧！GO~");

            } else if ("2".equals(game.getStatus())) { //测试完毕
                actionArea.setVisibility(View.VISIBLE);
                statusText.setText("已经测完，去看看大家对这款游戏的评论");

            } else if ("0".equals(game.getStatus())) {
                actionArea.setVisibility(View.GONE);

            } else {
                actionArea.setVisibility(View.GONE);
            }
        }
    }
}
