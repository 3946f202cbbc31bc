/*
 * Trade-list row for a GameDisplayInfo. It shows the game icon and badge, a status label and
 * action button, the price, the title, a labelled time, and either the latest comment or an empty
 * placeholder. bindData fills the header fields and hands the badge, the status and the comment
 * area to private helpers. Each helper sets the visibility or content of its own views on every
 * call. Taps on the row, the comment area and the avatar are dispatched with codes 3, 4 and 6.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.common.navigation.ClipboardHelper;
import com.garvator.magicbean.image.ImageDisplay;
import com.garvator.magicbean.model.CommentInfo;
import com.garvator.magicbean.model.GameDisplayInfo;
import com.garvator.magicbean.util.LevelIcons;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

class GiftItemHolder extends ItemClickView<GameDisplayInfo> {

    @ViewInject(R.id.icon)
    protected ImageView icon;

    @ViewInject(R.id.badge)
    protected ImageView badge;

    @ViewInject(R.id.type_text)
    protected TextView typeText;

    @ViewInject(R.id.price_text)
    protected TextView priceText;

    @ViewInject(R.id.title_text)
    protected TextView titleText;

    @ViewInject(R.id.label_text)
    protected TextView labelText;

    @ViewInject(R.id.value_text)
    protected TextView valueText;

    @ViewInject(R.id.action_text)
    protected TextView actionText;

    @ViewInject(R.id.detail_layout)
    protected RelativeLayout detailLayout;

    @ViewInject(R.id.avatar)
    protected RoundImageView avatar;

    @ViewInject(R.id.name_text)
    protected TextView nameText;

    @ViewInject(R.id.desc_text)
    protected TextView descText;

    @ViewInject(R.id.empty_layout)
    protected LinearLayout emptyLayout;

    @ViewInject(R.id.game_icon)
    protected ImageView gameIcon;

    final TradeAdapter owner;

    public GiftItemHolder(TradeAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_trade_item;
    }

    @Override
    protected void bindData(GameDisplayInfo data) {
        // A null item leaves the whole row unchanged.
        if (data == null) {
            return;
        }
        ImageDisplay.display(icon, data.getGameIcon());
        bindBadge(data);
        bindStatus(data);
        // The price falls back to 0 when the display number is empty or not an integer; for
        // example, "12a" shows 0. The parse error is only printed.
        int price = 0;
        try {
            if (!TextUtils.isEmpty(data.getDisplayNum())) {
                price = Integer.parseInt(data.getDisplayNum());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The formatted count is inserted into the x_star_format resource string.
        priceText.setText(String.format(context.getResources().getString(R.string.x_star_format), ClipboardHelper.formatCount(price)));
        titleText.setText(data.getGameName());
        // The label gets a full-width colon appended after the time name.
        labelText.setText(data.getDisplayTimeName() + "：");
        valueText.setText(data.getDisplayTime());
        bindDetail(data);

    }

    /**
     * Shows the comment block only when a comment with a non-empty uid exists. Otherwise the empty
     * layout takes its place, and the comment views keep whatever they held.
     */
    private void bindDetail(GameDisplayInfo data) {
        if (data.getComment() == null || TextUtils.isEmpty(data.getComment().getUid())) {
            detailLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            return;
        }
        detailLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);

        CommentInfo comment = data.getComment();
        // 显示图标
        ImageDisplay.displayWithDefaultPlaceholder(avatar, comment.getHeadpic());
        // 用户名称
        nameText.setText(comment.getNickname());

        String content = comment.getContent();
        // Comments over 60 characters are cut to their first 60 plus "...", so a 75-character
        // comment shows as 63 characters. Null or empty content is passed through unchanged.
        if (!TextUtils.isEmpty(content) && content.length() > 60) {
            content = content.substring(0, 60) + "...";
        }
        descText.setText(content);
        // The level icon comes from the comment's rank, in its gray variant.
        gameIcon.setImageResource(LevelIcons.getGrayLevelIcon(context, comment.getRank()));
    }

    /**
     * Maps the status string to the type label, the button text, the button background and the
     * button text color. The text color starts red and is overridden only by the "0", "2" and
     * fallback branches.
     */
    private void bindStatus(GameDisplayInfo data) {
        String status = "";
        String buttonText = "";
        int buttonBackgroundResource;
        int buttonTextColor = R.color.common_font_red_1;
        // "0" gives the not-started label with green button text. "1" reuses the not-started label
        // with the in-progress button on red. "3" gives the ended label with the exchange button
        // on red.
        if ("0".equals(data.getStatus())) {
            status = context.getResources().getString(R.string.trade_item_unstart);
            buttonText = context.getResources().getString(R.string.trade_item_unstart_button);
            buttonBackgroundResource = R.drawable.common_trade_item_unstart_background;
            buttonTextColor = R.color.common_font_green_10;
        } else if ("1".equals(data.getStatus())) {
            status = context.getResources().getString(R.string.trade_item_unstart);
            buttonText = context.getResources().getString(R.string.trade_item_doing_button);
            buttonBackgroundResource = R.drawable.common_trade_item_unstart_background_red;
        } else if ("2".equals(data.getStatus())) {
            status = context.getResources().getString(R.string.trade_item_ended);
            // -1 means no usable count. It stays when the code count is empty or unparseable and,
            // like any negative value, selects the plain ended button below.
            int num = -1;
            try {
                if (!TextUtils.isEmpty(data.getActiveCodeNum())) {
                    num = Integer.parseInt(data.getActiveCodeNum());
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // For example, "5" shows the get-code text with the formatted 5, "0" shows the
            // get-code-over text, and "" shows the ended button text.
            if (num > 0) {
                buttonText = String.format(context.getResources().getString(R.string.trade_item_get_code), ClipboardHelper.formatCount(num));
            } else if (num == 0) {
                buttonText = context.getResources().getString(R.string.trade_item_get_code_over);
            } else {
                buttonText = context.getResources().getString(R.string.trade_item_ended_button);
            }
            buttonBackgroundResource = R.drawable.common_trade_item_unstart_background_grey;
            buttonTextColor = R.color.common_font_grey_7;
        } else if ("3".equals(data.getStatus())) {
            status = context.getResources().getString(R.string.trade_item_ended);
            buttonText = context.getResources().getString(R.string.trade_item_ended_exchange_button);
            buttonBackgroundResource = R.drawable.common_trade_item_unstart_background_red;
        } else {
            buttonBackgroundResource = R.drawable.common_trade_item_unstart_background_grey;
            buttonTextColor = R.color.common_font_grey_7;
        }
        typeText.setText(status);
        actionText.setText(buttonText);
        actionText.setBackgroundResource(buttonBackgroundResource);
        actionText.setTextColor(context.getResources().getColor(buttonTextColor));
    }

    /**
     * The badge is made visible first and hidden only when both flags are "0". A gift flag of "1"
     * sets the exchange icon, and a versus flag of "1" then replaces it with the match icon.
     */
    private void bindBadge(GameDisplayInfo data) {
        badge.setVisibility(View.VISIBLE);
        if ("0".equals(data.getHasGift()) && "0".equals(data.getVersusGame())) {
            badge.setVisibility(View.GONE);
        } else if ("1".equals(data.getHasGift())) {
            badge.setImageResource(R.mipmap.common_game_exchange_icon);
        }

        if ("1".equals(data.getVersusGame())) {
            badge.setImageResource(R.mipmap.common_game_match_icon);
        }
    }

    /**
     * A row tap sends 3, either comment area (filled or empty) sends 4, and an avatar tap sends 6.
     */
    @Event({R.id.item_layout, R.id.avatar, R.id.detail_layout, R.id.empty_layout})
    private void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_layout:
                dispatchEvent(view, 3);
                break;
            case R.id.detail_layout:
            case R.id.empty_layout:
                dispatchEvent(view, 4);
                break;
            case R.id.avatar:
                dispatchEvent(view, 6);
                break;
            default:
                break;
        }
    }
}
