/*
 * Shows a post author's avatar, name with emoji, time, sex icon, level badge and collect icon.
 * update stores the entity so later avatar and collect clicks can report it. Avatar clicks send
 * code 10001 with the author's user id, and collect clicks send code 10002. The collect icon is
 * hidden on the current user's own posts.
 */
package com.garvator.magicbean.view.dynamic;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;
import com.garvator.magicbean.image.ImageDisplay;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.util.EmojiUtils;
import com.garvator.magicbean.util.LevelIcons;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class DynamicHeadView extends BaseFrameLayout {

    @ViewInject(R.id.riv_head)
    protected RoundImageView riv_head;
    @ViewInject(R.id.imv_sex)
    protected ImageView imv_sex;
    @ViewInject(R.id.imv_collect)
    protected ImageView imv_collect;
    @ViewInject(R.id.tv_name)
    protected TextView tv_name;
    @ViewInject(R.id.tv_time)
    protected TextView tv_time;
    @ViewInject(R.id.tv_society)
    protected TextView tv_society;
    @ViewInject(R.id.imv_society)
    protected ImageView imv_society;
    @ViewInject(R.id.tv_level)
    protected TextView tv_level;
    /**
     * Set by update; clicks arriving while it is still null are ignored.
     */
    private CommentItem dynamicEntity;
    private Rect faceBounds;
 
    public DynamicHeadView(Context context) {
        super(context);
    }

    public DynamicHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.dynamic_head_item_layout;
    }

    @Event(value = {R.id.riv_head, R.id.imv_collect})
    private void onClick(View view) {
        if (dynamicEntity != null) {
            switch (view.getId()) {
                case R.id.riv_head:
                    onChildViewClick(view, 10001, dynamicEntity.getUserid());
                    break;
                case R.id.imv_collect:
                    onChildViewClick(view, 10002);
                    break;
            }
        }
    }

    public void update(final CommentItem entity) {
        this.dynamicEntity = entity;
        ImageDisplay.displayWithDefaultPlaceholder(riv_head, dynamicEntity.getIcon());
        // A user id of 0 hides the level badge and sex icon; otherwise the level badge comes from
        // the rank.
        if (entity.getUserid() == 0) {
            tv_level.setVisibility(View.GONE);
            imv_sex.setVisibility(View.GONE);
        } else {
            tv_level.setVisibility(View.VISIBLE);
            tv_level.setBackgroundResource(LevelIcons.getGrayLevelIcon(context, dynamicEntity.getRank()));
            imv_sex.setVisibility(View.VISIBLE);
        }
        // The society views are hidden on every update, even though the society text is still set
        // below.
        tv_society.setVisibility(View.GONE);
        imv_society.setVisibility(View.GONE);
        
		if (faceBounds == null) {
			int dimen = (int) getResources().getDimension(R.dimen.face_size);
			faceBounds = new Rect(0, 0, dimen, dimen);
		}
        
        tv_name.setText(EmojiUtils.buildEmojiText(getRootView().getContext(), entity.getName(),faceBounds,1));
        // Any exception from reading or setting the time is printed, and the rest of the update
        // still runs.
        try {
            tv_time.setText(entity.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        tv_society.setText(entity.getUnionName());
        int sexImgResId = R.mipmap.default_sex_img;
        // Sex "1" shows the male icon and "2" the female icon; any other value, including null,
        // keeps the default.
        if ("1".equals(entity.getSex())) {
            sexImgResId = R.mipmap.sex_male;
        } else if ("2".equals(entity.getSex())) {
            sexImgResId = R.mipmap.sex_female;
        }
        imv_sex.setImageResource(sexImgResId);
        updateFavorite(entity.getFavorite(), entity.getUserid());
    }
    
    /**
     * On the current user's own post the icon is hidden; otherwise favorite 0 shows the
     * uncollected icon and any other value shows the collected one.
     */
    public void updateFavorite(int favorite,int userId) {
    	if(UserManager.getInstance().isCurrentUser(userId)){
    		imv_collect.setVisibility(View.GONE);
    	}else{
    		imv_collect.setVisibility(View.VISIBLE);
    		imv_collect.setImageResource(favorite==0 ? R.mipmap.icon_dynamic_uncollect : R.mipmap.icon_dynamic_collected);
    	}
    }
}
