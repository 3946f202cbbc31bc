/*
 * Runs the union page inside SociatyMasterActivity, extending the shared master controller with
 * its own header, refresh and scroll listeners, and the join, setting and member buttons. The base
 * class loads a UnionInfo and reports through doOnSuccess or doOnError. A success either shows the
 * dialog, or stores the entity, updates both headers and the topic list, and recomputes which
 * buttons show. Button clicks return through onClick. The context must be a SociatyMasterActivity,
 * because the union id, the inviter id, the loader and login are all reached through that cast.
 */
package com.garvator.magicbean.controller;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.sociaty.SociatyMasterActivity;
import com.garvator.magicbean.adapter2.ExpandableTopicAdapter;
import com.garvator.magicbean.common.base.controller.BaseListController2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.controller.base.BaseSociatyMasterController;
import com.garvator.magicbean.model.UnionInfo;
import com.garvator.magicbean.networkapi.NetworkAPIException;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.view.AnimatedExpandableListView;
import com.garvator.magicbean.view.SociatyMasterHeaderViewUp;

public class SociatyForActivittyController extends BaseSociatyMasterController implements View.OnClickListener {

    private ImageButton setting;
    private ImageButton member;
    ImageView join;
    View titleContainer;
    UnionInfo sociatyMasterEntity;
    TextView leftText;


    public SociatyForActivittyController(Context context,AnimatedExpandableListView contentView, BaseListController2 controller,ExpandableTopicAdapter adapter,
                                         ImageView join,ImageButton setting,ImageButton member, View titleContainer,TextView leftText) {
        super(context,contentView,adapter,controller);
        this.join = join;
        this.setting = setting;
        this.member = member;
        this.titleContainer = titleContainer;
        this.leftText = leftText;
    }

    /**
     * Picks the concrete upper header and adds it to the list before the base setup runs.
     */
    @Override
    public void initView() {
        headerViewUp = new SociatyMasterHeaderViewUp(context);
        contentView.addHeaderView(headerViewUp);
        super.initView();
    }

    @Override
    public void initListener() {
        super.initListener();
        controller.setOnRefreshListener(new SociatyRefreshListener(this));
        controller.setOnScrollListener(new SociatyScrollListener(this));
    }

    /**
     * Casting the context means this throws a ClassCastException if the controller is built with
     * any context other than SociatyMasterActivity.
     */
    @Override
    protected String getSociatyId() {
        return ((SociatyMasterActivity)context).getIntent().getStringExtra("SOCIATY_ID");
    }

    /**
     * Only a NetworkAPIException with code 1001 triggers a retry. The retry is posted 500 ms later
     * on a Handler bound to the current thread's looper. Any other throwable fails the cast, and
     * the exception is only printed.
     */
    @Override
    protected void doOnError(Throwable e) {
        super.doOnError(e);

        try {
            if(((NetworkAPIException)e).getErrorCode()== 1001){
                Handler handler =new Handler();
                handler.postDelayed(new SociatyRefreshRunnable(this),500);
            }
        }catch (Exception e1){
            e1.printStackTrace();
        }
    }

    @Override
    protected void doOnSuccess(UnionInfo entity) {
        if("3".equals(entity.getJoinStatus())){
            showDialog();
        }else if(("0".equals(entity.getJoinStatus())&&TextUtils.isEmpty(entity.getRole()))){
            showDialog();
        }else {
            sociatyMasterEntity = entity;

            listener.setMasterInfo(entity);
            contentView.setVisibility(View.VISIBLE);
            if("1".equals(entity.getRole())||"2".equals(entity.getRole())){
                setting.setVisibility(View.VISIBLE);
            }else {
                setting.setVisibility(View.GONE);
            }

            headerViewUp.update(entity);

            headerView.update(entity);

            controller.setListData(entity.getTopics());
            checkAllListener();
        }
    }

    /**
     * Shows each button only when its condition holds and attaches the click listener only then.
     * Join shows when the status is 0. Setting shows for role 1 or 2 with status 2. Member shows
     * for any role other than 0 with status 2. A hidden button keeps any listener attached on an
     * earlier pass.
     */
    private void checkAllListener(){
        if("0".equals(sociatyMasterEntity.getJoinStatus())){
            join.setVisibility(View.VISIBLE);
            join.setOnClickListener(this);
        }else{
            join.setVisibility(View.GONE);
        }
        if(("1".equals(sociatyMasterEntity.getRole())||"2".equals(sociatyMasterEntity.getRole()))&&"2".equals(sociatyMasterEntity.getJoinStatus())){
            setting.setVisibility(View.VISIBLE);
            setting.setOnClickListener(this);

        }else{
            setting.setVisibility(View.GONE);
        }
        if(!"0".equals(sociatyMasterEntity.getRole())&&"2".equals(sociatyMasterEntity.getJoinStatus())){
            member.setVisibility(View.VISIBLE);
            member.setOnClickListener(this);
        }else{
            member.setVisibility(View.GONE);
        }
    }

    /**
     * 加入
     */
    private void doJoin() {
        // A logged-out user is sent to login instead. Otherwise the loader is shown and the join
        // request sends the union id and the inviter id from the intent, which is null when that
        // extra is absent. JoinSelfCallback handles the result.
        if(!UserManager.getInstance().isLoggedIn()){
            ActivityNavigator.openLogin((SociatyMasterActivity)context);
        } else {
            ((SociatyMasterActivity)context).showLoader();
            NetworkAPIFactoryImpl.getSociatyAPI().doJoinSelf(
                    sociatyMasterEntity.getId(),
                    ((SociatyMasterActivity) context).getIntent().getStringExtra("SOCIATY_INVITE_USERID"),
                    new JoinSelfCallback(this));
        }
    }

    /**
     * 跳入人员管理
     */
    private void doMember() {
        ActivityNavigator.openSociatyMember(context,sociatyMasterEntity);
    }

    /**
     * 设置
     */
    private void doSetting() {
        ActivityNavigator.openSociatyManager(context,sociatyMasterEntity);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ib_member:
                doMember();
                break;
            case R.id.ib_setting:
                doSetting();
                break;
            case R.id.iv_join:
                doJoin();
                break;
        }
    }



}
