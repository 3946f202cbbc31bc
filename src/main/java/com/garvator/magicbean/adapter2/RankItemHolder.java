/*
 * Renders one member row of a ranking from a CheckableUser: avatar, nickname, an optional role
 * title and a level icon. RankListAdapter creates it. A tap on the row is reported through
 * RankClickListener as event 99. bindData resets the role label's visibility for every item but
 * changes the level icon only for known levels.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.CheckableUser;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.ViewInject;

class RankItemHolder extends ItemClickView<CheckableUser> {

    @ViewInject(R.id.img_avatar)
    private RoundImageView avatar;
    @ViewInject(R.id.iv_icon)
    private ImageView roleIcon;
    @ViewInject(R.id.tv_title)
    private TextView nameText;
    @ViewInject(R.id.tv_role)
    private TextView roleText;

    final RankListAdapter adapter;

    public RankItemHolder(RankListAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_rank;
    }

    @Override
    protected void onInitView() {
        // Only defers to the base setup and adds nothing specific to this row.
        super.onInitView();
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        // The listener keeps this holder, so a tap reports whichever item the holder currently
        // shows.
        view.setOnClickListener(new RankClickListener(this));
    }

    @Override
    protected void bindData(CheckableUser item) {
        ImageLoader.getInstance().displayImage(item.getAvatar(), avatar,ImageOptions2.getInstance().getPlaceholderOptions());
        nameText.setText(item.getNickname());
        // The role type is switched as a string. "1" shows 会长 and "2" shows 副会长.
        switch (item.getRoleType()){
            case "1":
                roleText.setVisibility(View.VISIBLE);
                roleText.setText("会长");
                break;
            case "2":
                roleText.setVisibility(View.VISIBLE);
                roleText.setText("副会长");
                break;
            // Any other role type hides the label. Because of this, a recycled row never keeps an
            // earlier item's title.
            default:
                roleText.setVisibility(View.GONE);
                break;
        }
        //等级 数据不同 展示不同
        String levelType = item.getLevelType();
        // Level "0" shows the bean icon, "1" the v1 icon and "2" the v2 icon. Other values leave
        // the previous icon in place, and a null level throws NullPointerException from the
        // switch.
        switch (levelType) {
            case "0":
                roleIcon.setImageResource(R.drawable.icon_bean);
                break;
            case "1":
                roleIcon.setImageResource(R.drawable.icon_level_v1);
                break;
            case "2":
                roleIcon.setImageResource(R.drawable.icon_level_v2);
                break;
        }
    }
}
