/*
 * Renders one checkable member row from a CheckableUser: avatar, a level icon, nickname, and a
 * checkbox that mirrors isChecked. A tap on the row and a click on the checkbox both end in
 * onItemEvent with code 99. The row path passes the checkbox as its extra argument, and the
 * checkbox path passes the checkbox as both arguments, so the receiver gets the checkbox either
 * way.
 */
package com.garvator.magicbean.adapter2;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.CheckableUser;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.view.RoundImageView;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

class MemberItemHolder extends ItemClickView<CheckableUser> {

    @ViewInject(R.id.iv_avatar)
    private RoundImageView avatar;
    @ViewInject(R.id.iv_icon)
    private ImageView roleIcon;
    @ViewInject(R.id.tv_title)
    private TextView titleText;
    /**
     * Left package-private, unlike the other views, so that MemberClickListener can read it
     * directly.
     */
    @ViewInject(R.id.iv_check)
    CheckBox checkBox;

    final MemberListAdapter adapter;

    public MemberItemHolder(MemberListAdapter adapter, Context context) {
        super(context);
        this.adapter = adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_member;
    }

    /**
     * The xUtils Event annotation ties this handler to clicks on the iv_check view. The handler
     * hands the clicked checkbox along as both the event view and the extra argument.
     */
    @Event(R.id.iv_check)
    private void click(View view) {
        onItemEvent(view, 99, view);
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        view.setOnClickListener(new MemberClickListener(this));
    }

    @Override
    protected void bindData(CheckableUser item) {
        ImageLoader.getInstance().displayImage(item.getAvatar(), avatar,ImageOptions2.getInstance().getPlaceholderOptions());
        //等级
        String levelType = item.getLevelType();
        // Level "0" shows the bean icon, "1" the v1 icon and "2" the v2 icon. Any other value
        // leaves the icon as it was, and a null level throws NullPointerException from the string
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
        titleText.setText(item.getNickname());
        //选中状态
        checkBox.setChecked(item.isChecked());
    }
}
