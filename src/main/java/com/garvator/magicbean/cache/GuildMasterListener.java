/*
 * Handles taps on the guild screen: header buttons (members, managers, level, sign-in, games,
 * gifts, pay), child rows of the group list, and group headers. Most actions pass only when the
 * guild's join flag is "2" and the user identity is not "0"; otherwise a tip toast is shown.
 * Sign-in and joining a group show the loader, then call the guild API with SignInCallback or
 * GroupAddUserCallback. Those callbacks get this listener, read its package-private context,
 * adapter and headerView, and call closeLoader2. Header clicks on the group list toggle expansion
 * with animation.
 */
package com.garvator.magicbean.cache;

import android.content.Context;
import android.view.View;
import android.widget.ExpandableListView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter2.ExpandableTopicAdapter;
import com.garvator.magicbean.activity.sociaty.SociatyMasterActivity;
import com.garvator.magicbean.common.base.activity.BaseFragmentActivity;
import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.common.listener.ItemClickListener;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.model.GroupMember;
import com.garvator.magicbean.model.UnionGroup;
import com.garvator.magicbean.model.UnionInfo;
import com.garvator.magicbean.model.UnionMember;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.view.AnimatedExpandableListView;
import com.garvator.magicbean.view.BaseSociatyMasterHeaderViewUp;
import com.garvator.magicbean.view.SociatyMasterHeaderView;

/**
 * 公会列表点击事件监听器
 *
 */
public class GuildMasterListener implements ExpandableListView.OnGroupClickListener, OnChildViewClickListener, ItemClickListener {

    /**
     * Package-private so the callbacks in this package can read these three fields directly.
     */
    Context context;
    ExpandableTopicAdapter adapter;
    SociatyMasterHeaderView headerView;

    private AnimatedExpandableListView listView;

    private UnionInfo masterInfo;

    /**
     * Only headerView2 is kept. It becomes the header that SignInCallback updates after a sign-in.
     */
    public GuildMasterListener(Context context, View headerView, AnimatedExpandableListView listView, ExpandableTopicAdapter adapter, SociatyMasterHeaderView headerView2, BaseSociatyMasterHeaderViewUp headerViewUp) {
        this.context = context;
        this.listView = listView;
        this.adapter = adapter;
        this.headerView = headerView2;
    }

    /**
     * While this is null, onItemClick skips the membership check and lets every tap through.
     */
    public void setMasterInfo(UnionInfo masterInfo) {
        this.masterInfo = masterInfo;
    }

    @Override
    public void onChildViewClick(View view, int id, Object entity) {
        UnionInfo unionInfo = null;
        UnionMember unionMember = null;
        // This first switch is only a gate. Ids 0–3 carry a UnionInfo and ids 4–5 a UnionMember.
        // The empty branch means the check passed. Sign-in (id 3) gets its own tip, and any other
        // id passes unchecked.
        switch (id){
            case 0:
            case 1:
            case 2:
            case 3:
                unionInfo = (UnionInfo)entity;
                if("2".equals(unionInfo.getJoinFlag())&&!"0".equals(unionInfo.getUserIdentity())){

                }else{
                    String text = context.getString(R.string.no_sociaty_tip);
                    String text2 = id == 3 ? context.getString(R.string.no_sign_in_sociaty):text;
                    ToastUtil.show(context, text2);
                    return;
                }
                break;
            case 4:
            case 5:
                unionMember = (UnionMember)entity;
                if("2".equals(unionMember.getJoinFlag())&&!"0".equals(unionMember.getUserIdentity())){

                }else{
                    ToastUtil.show(context, context.getString(R.string.no_sociaty_tip));
                    return;
                }
                break;
            default:
                break;
        }

        // This second switch runs the action. Id 4 passes the gate but has no action here.
        switch(id){
            case 0://members
                unionInfo = (UnionInfo)entity;
                ActivityNavigator.openSociatyMember(context,unionInfo);
                break;
            case 1://manager
                unionInfo = (UnionInfo)entity;
                ActivityNavigator.openSociatyManager(context,unionInfo);
                break;
            case 2://level
                unionInfo = (UnionInfo)entity;
                ActivityNavigator.openSociatyLevel(context,unionInfo.getId());
                break;
            case 3://sign in
                unionInfo = (UnionInfo)entity;
                // The loader is shown before the request. SignInCallback closes it on both success
                // and error.
                showLoader2();
                NetworkAPIFactoryImpl.getSociatyAPI().doSign(unionInfo.getId(),
                        new SignInCallback(this,unionInfo));
                EventTracker.trackEvent(context, "签到按钮-点击");
                break;
            case 5://game/gift/pay
                unionMember = (UnionMember)entity;
                // A switch on a null member name throws NullPointerException. Names that match no
                // case do nothing. The member icon value is what each screen receives as its
                // argument.
                switch(unionMember.getMemberName()){
                    case "游戏":
                        EventTracker.trackEvent(context, "游戏按钮-点击");
                        ActivityNavigator.openGameControl(context, unionMember.getMemberIcon(), 3);
                        break;
                    case "礼包":
                        EventTracker.trackEvent(context, "礼包按钮-点击");
                        ActivityNavigator.openSociatyGift(context,unionMember.getMemberIcon());
                        break;
                    case "充值":
                        EventTracker.trackEvent(context, "充值按钮-点击");
                        ActivityNavigator.openSociatyPay(context,unionMember.getMemberIcon());
                        break;
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, int parentPosition, int childPosition, int top, Object entity) {
        GroupMember member = adapter.getChildItem(parentPosition, childPosition);
        // Either no guild info has been set, or the user is a member with a non-"0" identity.
        if(masterInfo==null||("2".equals(masterInfo.getJoinFlag())&&!"0".equals(masterInfo.getUserIdentity()))){
            EventTracker.trackEventWithArgs(context, "小组列表-点击", true, member.getChatGroupId());
            String flag = member.getJoinFlag();
            int index = -1;
            // The join flag maps to an action: "0" means not joined and sends a join request, "1"
            // means joined and opens the chat, and any other value does nothing. A null flag
            // throws NullPointerException in this string switch.
            switch(flag){
                case "0":index=0;break;
                case "1":index=1;break;
                default:index=-1;break;
            }
            switch (index){
                case 0:
                    showLoader2();
                    // This needs a logged-in user, since getUserEntity is read for the id.
                    // GroupAddUserCallback closes the loader.
                    NetworkAPIFactoryImpl.getSociatyAPI().doGroupAddUser(member.getGroupId(), String.valueOf(UserManager.getInstance().getUserEntity().getId()), new GroupAddUserCallback(this, member));
                    break;
                case 1:
                    ActivityNavigator.openGroupChat(context,member.getChatGroupId(),member.getGroupName(),2);
                    break;
                default:
                    break;
            }
        }else{
            ToastUtil.show(context, context.getString(R.string.no_sociaty_tip));
        }
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        UnionGroup group = (UnionGroup)adapter.getGroup(groupPosition);
        // This is read before toggling, so enabled becomes true when a collapsed group is about to
        // expand.
        group.setEnabled(!listView.isGroupExpanded(groupPosition));

        if (listView.isGroupExpanded(groupPosition)) {
            listView.collapseGroupWithAnimation(groupPosition);
        } else {
            listView.expandGroupWithAnimation(groupPosition);
        }
        // Returning true consumes the click, so the list does not run its own expand or collapse
        // as well as the animated one.
        return true;
    }

    /**
     * The main screens (BaseFragmentActivity, which host MySociatyFragment) and SociatyMasterActivity
     * show the loader; any other context type throws ClassCastException.
     */
    public void showLoader2() {
        if (context instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) context).showLoader();
        } else {
            ((SociatyMasterActivity) context).showLoader();
        }
    }

    /**
     * Uses the same context dispatch as showLoader2. Both callbacks call it on success and on
     * error.
     */
    public void closeLoader2() {
        if (context instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) context).closeLoader();
        } else {
            ((SociatyMasterActivity) context).closeLoader();
        }
    }
}
