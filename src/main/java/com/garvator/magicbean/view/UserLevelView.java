/*
 * Profile block that shows the avatar, sex icon and level progress for a UserInfo3. update parses
 * the user's current and maximum level as integers, passes them to LevelView as current and total,
 * and writes the level and integral into a formatted label.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.util.LevelIcons;

import org.xutils.view.annotation.ViewInject;

/**
 * 个人资料头像，等级进度
 */
public class UserLevelView extends BaseDataFrameLayout<UserInfo3> {

    @ViewInject(R.id.imv_header)
    private ImageView icon;

    @ViewInject(R.id.levelText)
    private TextView levelText;

    @ViewInject(R.id.levelView)
    private LevelView levelView;

    @ViewInject(R.id.imv_sex)
    private ImageView sex;

    public UserLevelView(Context context) {
        super(context);
    }

    public UserLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.layout_user_level_item;
    }


    @Override
    public void update(UserInfo3 data) {
        ImageLoader.getInstance().displayImage(data.getIcon(), icon, ImageOptions2.getInstance().getPlaceholderOptions());
        // Both values must be plain decimal strings, because a null or non-numeric value makes
        // parseInt throw NumberFormatException.
        int currentLevels = Integer.parseInt(data.getLevels());
        int maxLevels = Integer.parseInt(data.getMaxRank());
        levelView.setTotalLevel(maxLevels);
        levelView.setCurrentLevel(currentLevels);
        // The levelText string resource is formatted with two arguments in order: the level text
        // and the integral.
        levelText.setText(String.format(getResources().getString(R.string.levelText), data.getLevels(), data.getIntegral()));
        sex.setImageResource(LevelIcons.getLevelBackgroundId(data.getSexCode()));
    }
}
