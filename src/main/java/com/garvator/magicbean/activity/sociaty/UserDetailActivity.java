/*
 * Shows another user's profile. initView hides the content and bottom bar and builds square emoji
 * bounds. initData shows the loader and requests details for the USER_ID extra, with the reply
 * going to UserDetailCallback. setData fills the avatar, name, id, sex, level, guild and picture
 * strips. initListener registers a UserManager listener, which onDestroy removes, along with click
 * handlers on the buttons and cell views.
 */
package com.garvator.magicbean.activity.sociaty;

import android.graphics.Rect;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.model.AdUrl;
import com.garvator.magicbean.model.GroupBase;
import com.garvator.magicbean.model.UserDetail;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.util.EmojiUtils;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.util.LevelIcons;
import com.garvator.magicbean.view.UserDetailCellView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class UserDetailActivity extends BaseActivity {

    @ViewInject(R.id.icon)
    private ImageView icon;

    @ViewInject(R.id.name)
    private TextView name;

    @ViewInject(R.id.level)
    private TextView level;

    @ViewInject(R.id.id)
    private TextView id;

    @ViewInject(R.id.dynamicView)
    private UserDetailCellView dynamicView;

    @ViewInject(R.id.gameView)
    private UserDetailCellView gameView;

    @ViewInject(R.id.sex)
    private ImageView sex;

    @ViewInject(R.id.sociatyView)
    private UserDetailCellView sociatyView;

    @ViewInject(R.id.bottomLayout)
    View bottomLayout;

    @ViewInject(R.id.rootLayout)
    View rootLayout;

    @ViewInject(R.id.keep)
    Button keep;

    @ViewInject(R.id.message)
    Button message;

    UserDetail userDetailEntity;

    private UserDetailUserUpdateListener userUpdateListener;

    @Override
    protected int getContentView() {
        return R.layout.activity_user_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("用户详情");
        // Both stay invisible here; setData does not reveal them.
        bottomLayout.setVisibility(View.INVISIBLE);
        rootLayout.setVisibility(View.INVISIBLE);
        // getDimension returns pixels as a float and the cast truncates it, e.g. 40.7 becomes 40,
        // giving bounds (0,0,40,40) for each emoji in the name.
        int face_size = (int) this.getResources().getDimension(R.dimen.emoji_small_icon_size_40px);
        faceBounds = new Rect(0,0,face_size,face_size);
    }

    @Override
    protected void initData() {
        super.initData();
        showLoader();
        String userId = this.getIntent().getStringExtra("USER_ID");
        NetworkAPIFactoryImpl.getUserAPI().getUserDetail(userId, new UserDetailCallback(this));
    }

    /**
     * Must be set by initView before setData runs, because the emoji builder uses it for sizing.
     */
    private Rect faceBounds;

    final void setData(UserDetail userDetail) {
        ImageLoader.getInstance().displayImage(userDetail.getIcon(), icon, ImageOptions2.getInstance().getPlaceholderOptions());
        // The nickname's emoji become drawable spans aligned to the text baseline.
        name.setText(EmojiUtils.buildEmojiText(getRootView().getContext(), userDetail.getNickname(), faceBounds, DynamicDrawableSpan.ALIGN_BASELINE));
        id.setText("ID: " + userDetail.getId());
        // Sex "1" picks the man icon and "2" the woman icon. Any other value, including null,
        // keeps the default; calling equals on the literal avoids a null dereference.
        int sexIcon = R.mipmap.default_right_icon;
        if("1".equals(userDetail.getSex())){
            sexIcon = R.mipmap.man;
        }else if("2".equals(userDetail.getSex())){
            sexIcon = R.mipmap.woman;
        }
        sex.setImageResource(sexIcon);
        // The rank selects a gray level badge, which is drawn as the view's background.
        level.setBackgroundResource(LevelIcons.getGrayLevelIcon(context, userDetail.getRank()));
        sociatyView.update(userDetail.getUnionIcon());
        // The guild cell accepts taps only when the user has a guild id; a null or empty id turns
        // them off.
        sociatyView.setClickable(!TextUtils.isEmpty(userDetail.getUnionId()));
        sociatyView.setSociatyName(userDetail.getUnionName());
        List<AdUrl> adUrlList = userDetail.getNews();
        List<GroupBase> homeGameList = userDetail.getGames();
        List<String> picUrlList = new ArrayList<>();
        List<String> gameUrlList = new ArrayList<>();
        // Each strip gets plain URLs in source order: news items contribute their url and games
        // contribute their icon. Empty lists give empty strips.
        for (int i = 0; i < adUrlList.size(); i++) {
            picUrlList.add(adUrlList.get(i).getUrl());
        }
        for (int i = 0; i < homeGameList.size(); i++) {
            gameUrlList.add(homeGameList.get(i).getIcon());
        }
        dynamicView.update(picUrlList);
        gameView.update(gameUrlList);
    }

    @Override
    protected void initListener() {
        super.initListener();
        userUpdateListener = new UserDetailUserUpdateListener(this);
        UserManager.getInstance().addListener(userUpdateListener);
        // The games strip is display-only, with no tap handling and its "more" control removed.
        gameView.setClickable(false);
        gameView.setMoreVisible(View.GONE);
        dynamicView.setOnChildViewClickListener(new UserDetailAvatarClickListener(this));
        keep.setOnClickListener(new UserDetailFollowClickListener(this));
        message.setOnClickListener(new UserDetailMessageClickListener(this));
        sociatyView.setOnChildViewClickListener(new UserDetailExtraClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the same instance added in initListener stops UserManager from calling this
        // activity after it is destroyed.
        UserManager.getInstance().removeListener(userUpdateListener);
    }
}
