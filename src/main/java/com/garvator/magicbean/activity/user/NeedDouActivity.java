/*
 * Task screen with four task cells, a sign-in button and per-task actions. WantBeanRefreshListener
 * loads the data, and setData sends each TaskDetail to the cell whose type key matches it. Tapping
 * a child view in a cell shows a loader and reports the task through doUserOperate with
 * UpdateCallback. The button instead calls userSigning with ExchangeCallback.
 */
package com.garvator.magicbean.activity.user;

import android.view.View;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.common.base.activity.BaseRefreshActivity;
import com.garvator.magicbean.model.TaskDetail;
import com.garvator.magicbean.model.TaskResult;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.view.NeedDouCellView;
import com.garvator.magicbean.view.NeedDouHeader;

import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class NeedDouActivity extends BaseRefreshActivity implements OnChildViewClickListener {

    /**
     * These type keys are matched against TaskDetail.getType(). The field names do not follow them
     * one-to-one: TASK_LEVEL updates levelTask, which is injected from R.id.day_sign.
     */
    private static final String TASK_LEVEL = "task_10";
    private static final String TASK_COMMENT = "task_18";
    private static final String TASK_DOWNLOAD = "task_19";
    private static final String TASK_DAY = "task_17";

    @ViewInject(R.id.need_dou_header)
    NeedDouHeader needDouHeader;
    @ViewInject(R.id.download_game)
    private NeedDouCellView downloadTask;

    @ViewInject(R.id.day_progress)
    private NeedDouCellView dayTask;

    @ViewInject(R.id.game_comment)
    private NeedDouCellView commentTask;

    @ViewInject(R.id.day_sign)
    private NeedDouCellView levelTask;

    @Override
    protected int getContentView() {
        return R.layout.activity_needdou;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("我的任务");
    }

    @Event(R.id.button)
    private void click(View view){
        doSigning();
    }

    @Override
    protected void initListener() {
        super.initListener();
        commentTask.setOnChildViewClickListener(this);
        dayTask.setOnChildViewClickListener(this);
        downloadTask.setOnChildViewClickListener(this);
        levelTask.setOnChildViewClickListener(this);
        setOnRefreshListener(new WantBeanRefreshListener(this));
    }

    /**
     * 设置数据
     * @param taskResult
     */
    final void setData(TaskResult taskResult){
        List<TaskDetail> list = taskResult.getTasks();
        // An empty task list updates no cell, so each cell keeps whatever it showed before.
        if (list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                equalUpdateTask(list.get(i).getType(),list.get(i));
            }
        }
    }

    /**
     * 更新任务
     * @param type
     * @param taskDetail
     */
    private void equalUpdateTask(String type,TaskDetail taskDetail){
        // equals is called on the constant, so a null type matches nothing and is skipped without
        // throwing. If a type appears twice, the later entry overwrites the cell. Types outside
        // the four keys are ignored.
        if (TASK_DAY.equals(type)) {
            dayTask.update(taskDetail);
        }  else if (TASK_COMMENT.equals(type)) {
            commentTask.update(taskDetail);
        } else if (TASK_DOWNLOAD.equals(type)) {
            downloadTask.update(taskDetail);
        } else if (TASK_LEVEL.equals(type)) {
            levelTask.update(taskDetail);
        }
    }

    @Override
    public void onChildViewClick(View view, int action, Object o) {
        showLoader();
        if (o instanceof TaskDetail) {
            // Sends the clicked task's id with the fixed operation value "5"; UpdateCallback
            // handles the reply.
            NetworkAPIFactoryImpl.getNewGameAPI().doUserOperate(((TaskDetail) o).getTaskId(), "5", new UpdateCallback(this));
        }
    }

    /**
     * 签到
     */
    private void doSigning(){
        showLoader();
        NetworkAPIFactoryImpl.getUserAPI().userSigning(new ExchangeCallback(this));
    }
}
