/*
 * Task center screen. It hides its root layout, shows a loader and requests task data with
 * TaskCenterDataCallback. createFirstList and createDayList attach a normal and a completed icon
 * to each TaskItem by position, and setValue builds two-colour label text. Clicks on the two grids
 * and the invite cell go to listener classes holding this activity, and the invite path uses
 * showShareDialog.
 */
package com.garvator.magicbean.activity.user;

import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.model.TaskItem;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.socialize.ShareManager;
import com.garvator.magicbean.socialize.dialog.ShareHelper;
import com.garvator.magicbean.socialize.builder.ShareContentBuilder;
import com.garvator.magicbean.view.MyGridView;
import com.garvator.magicbean.view.TextCellView;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

@Deprecated
public class TaskCenterActivity extends BaseActivity {

    /**
     * 新手任务普通图标
     */
    private static final int[] FIRST_NORMAL_ICONS = new int[]{R.drawable.level_robot, R.drawable.level_dice,
            R.drawable.level_coin, R.drawable.level_druket, R.drawable.level_koopa, R.drawable.level_mario6,
            R.drawable.level_mario8, R.drawable.level_data};
    /**
     * 新手任务完成图标
     */
    private static final int[] FIRST_SELECTED_ICONS = new int[]{R.drawable.menu_robot, R.drawable.menu_dice,
            R.drawable.menu_coin, R.drawable.menu_druket, R.drawable.menu_koopa, R.drawable.menu_mario6,
            R.drawable.menu_mario8, R.drawable.menu_data};
    /**
     * 每日任务普通图标
     */
    private static final int[] DAY_NORMAL_ICONS = new int[]{R.drawable.normal_comment, R.drawable.normal_like,
            R.drawable.level_koopa};
    /**
     * 每日任务完成图标
     */
    private static final int[] DAY_SELECTED_ICONS = new int[]{R.drawable.selected_comment, R.drawable.selected_like,
            R.drawable.menu_koopa};

    //View
    @ViewInject(R.id.first_grid_view)
    MyGridView firstGridView;
    @ViewInject(R.id.day_grid_view)
    MyGridView dayGridView;
    @ViewInject(R.id.coinBalance)
    TextView money;
    @ViewInject(R.id.lable_experience)
    TextView experience;
    @ViewInject(R.id.root_layout)
    View rootLayout;
    @ViewInject(R.id.invite_cell)
    private TextCellView invite;


    @Override
    protected int getContentView() {
        return R.layout.activity_task_center;
    }

    @Override
    protected void initData() {
        super.initData();
        setTitle("任务中心");
        // The root layout is hidden and the loader shown before getTaskCenter is called; this
        // class never makes the layout visible again itself.
        rootLayout.setVisibility(View.INVISIBLE);
        showLoader();
        NetworkAPIFactoryImpl.getUserAPI().getTaskCenter(new TaskCenterDataCallback(this));
    }

    @Override
    protected void initListener() {
        super.initListener();
        dayGridView.setOnChildViewClickListener(new TaskCenterItemClickListener(this));
        firstGridView.setOnChildViewClickListener(new TaskCenterMenuClickListener(this));
        invite.setOnClickListener(new TaskCenterShareClickListener(this));
    }

    /**
     * 显示分享dialog
     */
    public void showShareDialog() {
        ShareHelper shareManager = ShareHelper.getInstance();
        shareManager.setShareInfo(ShareContentBuilder.getInstance().buildDefaultShare(context)).show2(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Closing the loader on restart means coming back to this screen never leaves an earlier
        // loader showing.
        closeLoader();
    }

    /**
     * Fills each daily task in place by index: progress gets the i-th normal icon and reward the
     * i-th completed icon. type becomes reward text, e.g. experienceMax 10 and beanMax 5 give
     * "经验+10/豆币+5". The daily icon arrays have three entries, so the list may hold at most three
     * items. The name and finished setters write back the values they just read.
     */
    final List<TaskItem> createDayList(List<TaskItem> taskItemList) {
        for (int i = 0; i < taskItemList.size(); i++) {
            TaskItem taskItem = taskItemList.get(i);
            taskItem.setName(taskItem.getName());
            taskItem.setProgress(DAY_NORMAL_ICONS[i]);
            taskItem.setType("经验+" + taskItem.getExperienceMax() + "/豆币+" + taskItem.getBeanMax());
            taskItem.setFinished(taskItemList.get(i).getFinished());
            taskItem.setReward(DAY_SELECTED_ICONS[i]);
        }
        return taskItemList;
    }

    /**
     * Uses the same positional scheme with the eight-entry starter icon arrays, so the list may
     * hold at most eight items. Name, type and finished are written back unchanged, and the same
     * list object is returned.
     */
    final List<TaskItem> createFirstList(List<TaskItem> taskItemList) {
        for (int i = 0; i < taskItemList.size(); i++) {
            TaskItem taskItem = taskItemList.get(i);
            taskItem.setName(taskItem.getName());
            taskItem.setProgress(FIRST_NORMAL_ICONS[i]);
            taskItem.setReward(FIRST_SELECTED_ICONS[i]);
            taskItem.setType(taskItem.getType());
            taskItem.setFinished(taskItem.getFinished());
        }
        return taskItemList;
    }

    /**
     * 设置
     *
     * @param label
     * @param value
     */
    public Spanned setValue(String label, String value) {
        // The label is wrapped in black and the value in #FA5436, with a space between them. Both
        // are inserted into the HTML as given, so any markup inside them is parsed.
        return Html.fromHtml("<font color=\"#000000\">" + label + "</font> " + "<font color=\"#FA5436\">" + value + "</font>");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any exception thrown while ShareManager handles the result is caught and ignored, so it
        // does not end the activity.
        try {
            ShareManager.getInstance().onActivityResult(requestCode, resultCode, data);
        }catch (Exception e){

        }
    }
}
