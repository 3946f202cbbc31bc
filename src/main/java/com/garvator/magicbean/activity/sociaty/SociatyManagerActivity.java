/*
 * Builds the guild management menu: five fixed groups of action labels shown fully expanded, plus
 * a footer whose confirm dialog asks about dissolving the guild. doRefresh turns parallel constant
 * arrays into TreeNode groups and filters the children by the viewer's identity. doChildClick maps
 * a tapped child's label back to its navigation target. The UnionInfo from the intent supplies the
 * guild id for the targets and the identity string that decides what appears.
 */
package com.garvator.magicbean.activity.sociaty;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter2.GroupExpandableAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.TreeNode;
import com.garvator.magicbean.model.TreeNodeChild;
import com.garvator.magicbean.model.UnionInfo;
import com.garvator.magicbean.view.AnimatedExpandableListView;
import com.garvator.magicbean.view.SociatyManagerFooterView;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.xutils.view.annotation.ViewInject;

/**
 * 公会管理
 */
public class SociatyManagerActivity extends BaseRefreshAbsListControllerActivity<TreeNode> {

    /**
     * GROUP_NAMES, GROUP_ICONIDS and ITEM_0 to ITEM_4 are parallel by index; doRefresh reads them
     * all with the same i, so a new group must be added to each array at the same position.
     */
    private static final String[] GROUP_NAMES = {"基本信息管理", "游戏管理", "小组管理", "会员管理", "礼包管理"};

    private static final int[] GROUP_ICONIDS = {R.drawable.ic_sociaty_edit_info, R.drawable.ic_sociaty_manager_game,
            R.drawable.ic_sociaty_manager_group, R.drawable.ic_sociaty_manager_member, R.drawable.ic_sociaty_gift};

    private static final String[] ITEM_0 = {"公会基本信息编辑", "公告管理", "消息群发"};
    private static final String[] ITEM_1 = {"添加游戏", "游戏编辑/排序/删除"};
    private static final String[] ITEM_2 = {"创建小组", "删除现有小组", "管理小组展示排序"};
    private static final String[] ITEM_3 = {"任免副会长", "任免小组管理员", "邀请加入公会", "移除公会会员"};
    private static final String[] ITEM_4 = {"申请公会礼包", "发放公会礼包"};

    private SociatyManagerFooterView footerView;

    UnionInfo sociatyMasterEntity;

    NormalDialogImpl normalDialog;

    /**
     * Filled by doRefresh and read by doChildClick by position, so positions 0 to 4 must follow
     * the group order.
     */
    private List<String[]> items = new ArrayList<>();

    @ViewInject(R.id.listView)
    AnimatedExpandableListView contentView;

    GroupExpandableAdapter adapter = new GroupExpandableAdapter(this);

    @Override
    protected int getContentView() {
        return R.layout.activity_sociaty_manager;
    }


    @Override
    protected void initView() {
        // The footer, intent entity and dialog are prepared before super.initView() runs, unlike
        // the other screens here, which call super first.
        setTitle("公会管理");
        footerView = new SociatyManagerFooterView(context);
        contentView.addFooterView(footerView);
        footerView.setVisibility(View.GONE);
        Intent intent = getIntent();
        if (intent != null) {
            // doRefresh and doChildClick read this entity without a null check, so the screen
            // needs to be opened with this extra.
            sociatyMasterEntity = (UnionInfo) intent.getSerializableExtra("SOCIATY_MASTER_ENTITY");
        }
        normalDialog = new NormalDialogImpl(context);
        normalDialog.init("温馨提示", "您确定要解散公会吗？", "取消", "确定");
        super.initView();
    }


    @Override
    protected void initListener() {
        super.initListener();

        normalDialog.setOnTwoButtonClickListener(new ManagerRemoveDialogListener(this));
        contentView.setOnGroupClickListener(new SociatyGroupClickListener(this));
        adapter.setOnExpandableItemChildViewClickListener(new SociatyChildClickListener(this));
        footerView.setOnChildViewClickListener(new SociatyChildViewClickListener(this));
        setOnRefreshListener(new SociatyRefreshListener(this));
    }

    final void doRefresh(){

        // Identity "1" shows the footer and an empty identity hides it. Any other value leaves it
        // as it was, which is hidden from initView unless an earlier refresh showed it.
        if(!TextUtils.isEmpty(sociatyMasterEntity.getUserIdentity())){
            switch (sociatyMasterEntity.getUserIdentity()){
                case "1":
                    footerView.setVisibility(View.VISIBLE);
                    break;
            }
        }else {
            footerView.setVisibility(View.GONE);
        }
        // Each call appends the five arrays again; only positions 0 to 4 are read, so the extra
        // copies never change the menu.
        items.add(ITEM_0);
        items.add(ITEM_1);
        items.add(ITEM_2);
        items.add(ITEM_3);
        items.add(ITEM_4);

        List<TreeNode> groups = new ArrayList<>();
        for (int i = 0; i < GROUP_NAMES.length; i++) {
            TreeNode group = new TreeNode();
            // setIndex stores the group's drawable resource id, not a position.
            group.setIndex(GROUP_ICONIDS[i]);
            group.setTitle(GROUP_NAMES[i]);

            List<TreeNodeChild> l = new ArrayList<>();
            String[] sub = items.get(i);
            for (int j = 0; j < sub.length; j++) {
                TreeNodeChild child = new TreeNodeChild(Objects.requireNonNull(group));

                // For identity "2" the first member action, ITEM_3[0], is left out, e.g. the
                // member group then has three children instead of four; every other identity gets
                // all labels.
                if(!"2".equals(sociatyMasterEntity.getUserIdentity())){
                    child.setLabel(sub[j]);
                    l.add(child);
                }else {
                    if(!sub[j].equals(ITEM_3[0])){
                        child.setLabel(sub[j]);
                        l.add(child);
                    }
                }
            }
            group.setItems(l);
            groups.add(group);
        }
        // The menu is fixed, so load-more is turned off. Groups are expanded after the list is
        // set, so the adapter's group count is current.
        getRefreshController().setList(groups);
        getRefreshController().setLoadMoreEnabled(false);

        for (int i = 0; i < adapter.getGroupCount(); i++) {
            contentView.expandGroup(i);
        }
    }

    final void doChildClick(TreeNodeChild child){
        // Matches by label text against items, so labels must stay unique across all groups, and a
        // label that matches nothing does nothing. E.g. tapping 管理小组展示排序 hits items.get(2)[2] and
        // opens the team manager with 1, while 删除现有小组 opens it with 0.
        String label = child.getLabel();

        if (label.equals(items.get(0)[0])) {
            ActivityNavigator.openSociatyEditInfo(context, sociatyMasterEntity.getUnionId());
        } else if (label.equals(items.get(0)[1])) {
            ActivityNavigator.openSociatyNoticeManager(context, sociatyMasterEntity.getUnionId());
        } else if (label.equals(items.get(0)[2])) {
            ActivityNavigator.openSociatyMass(context, sociatyMasterEntity.getUnionId());

        } else if (label.equals(items.get(1)[0])) {
            ActivityNavigator.openSociatyAddGame(context, sociatyMasterEntity.getUnionId());
        } else if (label.equals(items.get(1)[1])) {
            ActivityNavigator.openGameControl(context, sociatyMasterEntity.getUnionId(), 0);

        } else if (label.equals(items.get(2)[0])) {
            ActivityNavigator.openSociatyCreateTeam(context, sociatyMasterEntity.getUnionId(), "");
        } else if (label.equals(items.get(2)[1])) {
            ActivityNavigator.openTeamManager(context, sociatyMasterEntity.getUnionId(), 0);
        } else if (label.equals(items.get(2)[2])) {
            ActivityNavigator.openTeamManager(context, sociatyMasterEntity.getUnionId(), 1);

        } else if (label.equals(items.get(3)[0])) {
            ActivityNavigator.openSociatyAppointRemove(context, sociatyMasterEntity.getUnionId(), "", 0);
        } else if (label.equals(items.get(3)[1])) {
            ActivityNavigator.openSociatyAddGroup(context, sociatyMasterEntity.getUnionId());
        } else if (label.equals(items.get(3)[2])) {
            ActivityNavigator.openSociatyInvite(context, sociatyMasterEntity);
        } else if (label.equals(items.get(3)[3])) {
            ActivityNavigator.openSociatyRemoveMember(context, sociatyMasterEntity.getUnionId());
        } else if(label.equals(items.get(4)[0])){
            // The two gift actions open their screens through next() with a class, so no guild id
            // is passed from here.
            next(ApplyGiftListActivity.class);
        } else if(label.equals(items.get(4)[1])){
            next(ProvideGiftActivity.class);
        }
    }

    @Override
    protected BaseListAdapter2<TreeNode> createAdapter() {
        return adapter;
    }


}
