/*
 * Binds an IncomeDetail to a task row: the date, a type label picked from the numeric type, the
 * price, and status and action texts picked from the numeric status and type. Only the action text
 * reports clicks, through TaskClickListener.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.IncomeDetail;

import org.xutils.view.annotation.ViewInject;

class TaskViewHolder extends ItemClickView<IncomeDetail> {

    final TaskAdapter owner;
    @ViewInject(R.id.date_text)
    private TextView title;
    @ViewInject(R.id.type_text)
    private TextView typeText;
    @ViewInject(R.id.content)
    private TextView content;
    @ViewInject(R.id.reward_text)
    private TextView rewardText;
    @ViewInject(R.id.action_text)
    private TextView actionText;

    public TaskViewHolder(TaskAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_task;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        actionText.setOnClickListener(new TaskClickListener(this));
    }

    @Override
    protected void bindData(IncomeDetail incomeDetail) {

        title.setText(incomeDetail.getDate());

        String typeStr = "";
        String contentStr = "";
        String statusStr = "";

        // Type must parse as an integer, or parseInt throws NumberFormatException. Values other
        // than 1, 2 and 3 match no case and keep the initial values.
        switch (Integer.parseInt(incomeDetail.getType())) {
            case 1:
                typeStr = "";
                contentStr = "";
                break;

            case 2:
                // Type 2 builds its label from the game name, so a null name appears as the text
                // null.
                typeStr = "" + incomeDetail.getGameName() + "";
                contentStr = "";
                break;

            case 3:
                typeStr = "邀请用户充值";
                contentStr = "";
                break;
        }

        // Status is parsed the same way, and any value outside 0 to 2 keeps the initial status
        // text.
        switch (Integer.parseInt(incomeDetail.getStatus())) {
            case 0:
                statusStr = "";
                break;

            case 1:
                statusStr = "";
                break;

            case 2:
                statusStr = "";
                break;
        }

        typeText.setText(typeStr);
        // The content view shows the price, not contentStr. contentStr goes to the action text
        // instead.
        content.setText(incomeDetail.getPrice());
        rewardText.setText(statusStr);
        actionText.setText(contentStr);
    }
}
