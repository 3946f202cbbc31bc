/*
 * Binds a UnionInfo to a header showing its icon, name, nickname, member count and id. The setting
 * button is hidden in initView and shown by update only for user identities 1 and 2.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.widget.ImageButton;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.model.UnionInfo;
import com.garvator.magicbean.util.ImageOptions2;

import org.xutils.view.annotation.ViewInject;

public abstract class BaseSociatyMasterHeaderViewUp extends BaseDataFrameLayout<UnionInfo>{
    @ViewInject(R.id.setting)
    protected ImageButton setting;

    @ViewInject(R.id.member)
    protected ImageButton member;

    @ViewInject(R.id.icon)
    private RoundImageView icon;

    @ViewInject(R.id.name)
    private TextView name;

    @ViewInject(R.id.master)
    private TextView master;

    @ViewInject(R.id.count)
    private TextView count;

    @ViewInject(R.id.id)
    private TextView id;

    protected UnionInfo sociatyMasterEntity;

    public BaseSociatyMasterHeaderViewUp(Context context){
        super(context);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_sociaty_master;
    }

    @Override
    protected void initView() {
        super.initView();

       // Hidden from the start, so it cannot show before update has checked the identity.
       setting.setVisibility(GONE);

    }

    @Override
    public void update(UnionInfo data) {
        sociatyMasterEntity = data;
        // Identity strings 1 and 2 show the setting button and any other value hides it; a null
        // identity throws in equals.
        if (sociatyMasterEntity.getUserIdentity().equals("1")||sociatyMasterEntity.getUserIdentity().equals("2")){
            setting.setVisibility(VISIBLE);
        }else{
            setting.setVisibility(GONE);
        }
        ImageLoader.getInstance().displayImage(sociatyMasterEntity.getIcon(), icon,ImageOptions2.getInstance().getAvatarOptions());
        name.setText(data.getName());
        // The nickname gets a fixed label prefix and the count a unit suffix, both by string
        // concatenation, so a null nickname shows as the text null.
        master.setText("会长："+data.getNickname());
        count.setText(data.getUserNum()+"人");
        id.setText(sociatyMasterEntity.getId());
    }

}
