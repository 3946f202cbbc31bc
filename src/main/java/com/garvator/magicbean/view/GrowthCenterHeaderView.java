/*
 * Binds a UserProfile into the header layout. The avatar is loaded through the image loader with a
 * placeholder. The rank strings are parsed to ints for the level bar and the "LV" label. The
 * experience line is built from two profile fields.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.model.UserProfile;
import com.garvator.magicbean.util.ImageOptions2;

import org.xutils.view.annotation.ViewInject;

/**
 * Header of the growth center: avatar, level bar (rank of maxRank), and the experience held and
 * still needed for the next level.
 */
public class GrowthCenterHeaderView extends BaseDataFrameLayout<UserProfile> {

    @ViewInject(R.id.imv_header)
    private ImageView icon;

    @ViewInject(R.id.levelView)
    private LevelView levelView;

    @ViewInject(R.id.levelText)
    private TextView levelText;

    @ViewInject(R.id.expText)
    private TextView expText;

    public GrowthCenterHeaderView(Context context) {
        super(context);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_growth_center_header;
    }

    @Override
    public void update(UserProfile data) {
        ImageLoader.getInstance().displayImage(data.getHeadpic(), icon, ImageOptions2.getInstance().getPlaceholderOptions());
        // toInt gives 0 for null or empty and trims spaces first, so " 3 " gives 3. A non-numeric
        // string throws NumberFormatException from parseInt.
        int rank = toInt(data.getRank());
        levelView.setTotalLevel(toInt(data.getMaxRank()));
        levelView.setCurrentLevel(rank);
        levelText.setText("LV" + rank);
        // For example, expNumber 120 and upgradeExp 30 show "经验值 120，距下一级还需 30".
        expText.setText("经验值 " + data.getExpNumber() + "，距下一级还需 " + data.getUpgradeExp());
    }

    private static int toInt(String value) {
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value.trim());
    }
}
