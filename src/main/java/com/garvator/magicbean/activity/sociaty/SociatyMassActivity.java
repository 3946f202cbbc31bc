/*
 * Lets the user pick recipients for a guild mass message from members grouped in an expandable
 * list. Each GroupList carries a selected flag and each GroupDetail a pinned flag. checkGroup,
 * checkChild and the two checkAll methods keep these flags and the select-all box consistent, then
 * redraw the adapter. The listeners for groups, children, the select-all box and the next button
 * each receive this activity.
 */
package com.garvator.magicbean.activity.sociaty;

import android.view.View;
import android.widget.CheckBox;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter2.ExpandableMemberAdapter;
import com.garvator.magicbean.common.base.adapter.BaseListAdapter2;
import com.garvator.magicbean.common.base.activity.BaseRefreshAbsListControllerActivity;
import com.garvator.magicbean.model.GroupDetail;
import com.garvator.magicbean.model.GroupList;
import com.garvator.magicbean.view.AnimatedExpandableListView;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 公会
 * 会员-选择发布对象Activity
 */
public class SociatyMassActivity extends BaseRefreshAbsListControllerActivity<GroupList> {

    @ViewInject(R.id.listView)
    AnimatedExpandableListView contentView;

    @ViewInject(R.id.ll_check)
    View checkLayout;

    @ViewInject(R.id.checkAll)
    CheckBox check;

    ExpandableMemberAdapter adapter = new ExpandableMemberAdapter(this);

    @Override
    protected int getContentView() {
        return R.layout.activity_expandablelist_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("选择群发对象");
        rightText.setText("下一步");
        // The select-all row starts hidden, and this class never shows it.
        checkLayout.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        setOnRefreshListener(new SociatyMassRefreshListener(this));

        rightText.setOnClickListener(new SociatyMassSendClickListener(this));
        check.setOnClickListener(new SociatyCheckAllClickListener(this));
        contentView.setOnGroupClickListener(new SociatyMassGroupClickListener(this));
        adapter.setOnGroupItemChildViewClickListener(new SociatyMassGroupItemListener(this));
        adapter.setOnExpandableItemChildViewClickListener(new SociatyMassChildItemListener(this));
    }

    /**
     * Toggling a group pushes its new state down to every child before the select-all box is
     * recomputed.
     */
    final void checkGroup(GroupList group) {
        boolean checked = !group.isSelected();
        group.setSelected(checked);
        List<GroupDetail> detail = group.getGroups();
        for (GroupDetail child : detail) {
            child.setPinned(checked);
        }
        checkAll();
        adapter.notifyDataSetChanged();
    }

    final void checkChild(GroupDetail detail) {

        // Finds the child's group by equals and stops at the first match. If the child becomes
        // pinned, the group is selected only when all its children are pinned, e.g. 2 of 3 pinned
        // keeps it unselected. Unpinning always clears both the group and the select-all box.
        detail.setPinned(!detail.isPinned());
        for (GroupList list : adapter.getLists()) {
            List<GroupDetail> l = list.getGroups();
            for (GroupDetail d : l) {
                if (d.equals(detail)) {
                    if (detail.isPinned()) {
                        boolean isPin = true;
                        for (GroupDetail childResult : l) {
                            if (!childResult.isPinned()) {
                                isPin = false;
                                break;
                            }
                        }
                        list.setSelected(isPin);
                        checkAll();
                        adapter.notifyDataSetChanged();
                    } else {
                        list.setSelected(false);
                        check.setChecked(false);
                        adapter.notifyDataSetChanged();
                    }
                    return;
                }
            }
        }
    }

    /**
     * Sets every group and child to one state for the select-all box; it does not change the box
     * itself.
     */
    final void checkAll(boolean isChecked) {
        for (GroupList list : adapter.getLists()) {
            list.setSelected(isChecked);
            List<GroupDetail> l = list.getGroups();
            for (GroupDetail detail : l) {
                detail.setPinned(isChecked);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Select-all ends up checked only when every group is selected and all its children are
     * pinned; with no groups it is checked.
     */
    private void checkAll() {
        boolean b = true;
        for (GroupList result : adapter.getLists()) {
            if (!result.isSelected()) {
                b = false;
                break;
            } else {
                List<GroupDetail> l = result.getGroups();
                for (GroupDetail childResult : l) {
                    if (!childResult.isPinned()) {
                        b = false;
                        break;
                    }
                }
            }
        }
        check.setChecked(b);
    }


    @Override
    protected BaseListAdapter2<GroupList> createAdapter() {
        return adapter;
    }


}
