/*
 * One tile of the "猜你喜欢" strip. update binds a game's icon and name and keeps the entity, and a
 * tap on the icon picks a destination from the entity's jumpCategory. Taps before the first update
 * are ignored.
 */
package com.garvator.magicbean.view.index;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.banner.GameItemEntity;
import com.garvator.magicbean.util.ImageOptions2;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * One game of "猜你喜欢": icon and name; a tap opens it as its jumpCategory says.
 */
public class IndexLikeItemView extends BaseFrameLayout {

    @ViewInject(R.id.gameIcon)
    private ImageView icon;
    @ViewInject(R.id.name)
    private TextView name;

    private GameItemEntity entity;

    public IndexLikeItemView(Context context) {
        super(context);
    }

    public IndexLikeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.layout_index_like_item;
    }

    public void update(GameItemEntity entity, int index) {
        this.entity = entity;
        // Icons use the loading options, unlike the large options of the banner slot.
        ImageLoader.getInstance().displayImage(entity.getIcon(), icon, ImageOptions2.getInstance().getLoadingOptions());
        name.setText(entity.getName());
    }

    /**
     * jumpCategory "1" opens the game's gift list, "2" its recharge form, "4" its gift; any other
     * value the game.
     */
    @Event(R.id.gameIcon)
    private void click(View view) {
        if (entity == null) {
            return;
        }
        // A null jumpCategory is mapped to the empty string because switching on a null String
        // throws NullPointerException; the empty string then falls to default and opens the game
        // detail.
        switch (entity.getJumpCategory() == null ? "" : entity.getJumpCategory()) {
            case "1":
                ActivityNavigator.openGiftListGame(context, entity.getGameId());
                break;
            case "2":
                // The recharge form is opened by the game's name, not by its id.
                ActivityNavigator.openGamePayTitle(context, entity.getName());
                break;
            case "4":
                // This case uses the gift id rather than the game id.
                ActivityNavigator.openGiftDetailRemote(context, entity.getGiftId());
                break;
            default:
                ActivityNavigator.openGameDetailDefault(context, entity.getGameId(), entity.getName());
                break;
        }
    }
}
