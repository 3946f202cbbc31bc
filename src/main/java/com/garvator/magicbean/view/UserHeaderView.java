/*
 * Profile header that shows a user's avatar, nickname, signature and sex icon, plus a gray level
 * icon when the user has a rank. update fills each injected child view from a UserInfo3, and runs
 * the nickname and signature through the emoji builder using one fixed square size for emoji
 * images.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.util.EmojiUtils;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.util.LevelIcons;

import org.xutils.view.annotation.ViewInject;

    /**
     * 个人资料头部
     */
    public class UserHeaderView extends BaseDataFrameLayout<UserInfo3> {

        @ViewInject(R.id.imv_header)
        private ImageView icon;

        @ViewInject(R.id.txv_name)
        private TextView name;

        @ViewInject(R.id.txv_sign)
        private TextView sign;

        /**
         * Square bounds for emoji images in the name and signature, computed once in the
         * constructor from the small emoji dimension.
         */
        private Rect faceBounds;

        @ViewInject(R.id.imv_sex)
        private ImageView sex;

        @ViewInject(R.id.imv_level)
        private ImageView imv_level;

        public UserHeaderView(Context context) {
            super(context);
            // getDimension returns pixels as a float, and the cast truncates it, so 20.6 px
            // becomes 20.
            int faceSize = (int) getResources().getDimension(R.dimen.emoji_text_bounds_small);
            faceBounds = new Rect(0, 0, faceSize, faceSize);
        }


        @Override
        protected int layoutId() {
            return R.layout.header_user;
        }

        @Override
        public void update(UserInfo3 data) {
            ImageLoader.getInstance().displayImage(data.getIcon(), icon, ImageOptions2.getInstance().getPlaceholderOptions());
            name.setText(EmojiUtils.buildEmojiText(getRootView().getContext(), data.getNickname(), faceBounds, 1));
            sign.setText(EmojiUtils.buildEmojiText(getRootView().getContext(), data.getUserSign(), faceBounds, 1));
            sex.setImageResource(LevelIcons.getLevelBackgroundId(data.getSexCode()));
            // Rank counts only when it is non-empty and not "0"; otherwise imv_level keeps
            // whatever visibility it already has.
            if (!TextUtils.isEmpty(data.getRank()) && !"0".equals(data.getRank())) {
                imv_level.setVisibility(VISIBLE);
                imv_level.setImageResource(LevelIcons.getGrayLevelIcon(context, data.getRank()));
            }
        }

    }
