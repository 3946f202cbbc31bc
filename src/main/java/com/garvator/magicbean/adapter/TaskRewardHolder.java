/*
 * Recycler row for one GiftRemain reward that shows a game icon and name, a progress bar, a
 * remaining count and an action button styled by claim status. Clicks on the click area reach the
 * holder's dispatch as event 99.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.RecyclerItemHolder;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.model.GiftRemain;
import com.garvator.magicbean.util.ImageOptions2;

import org.xutils.view.annotation.ViewInject;

class TaskRewardHolder extends RecyclerItemHolder<GiftRemain> {

    @ViewInject(R.id.reward_icon)
    private ImageView icon;

    @ViewInject(R.id.item_name)
    private TextView titleText;

    @ViewInject(R.id.remain_text)
    private TextView remainText;

    @ViewInject(R.id.action_button)
    private Button actionButton;

    @ViewInject(R.id.click_area)
    private View clickArea;

    @ViewInject(R.id.progressBar)
    private ProgressBar progressBar;

    final TaskRewardAdapter owner;

    public TaskRewardHolder(TaskRewardAdapter owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.task_reward_item;
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        // One listener is created for each holder here, rather than on each bind.
        clickArea.setOnClickListener(new TaskRewardClickListener(this));
    }

    @Override
    protected void bindData(GiftRemain data) {
        // Any exception from here on, such as a non-numeric surplus or status, is logged and ends
        // the bind. Views after the failing step keep their earlier content.
        try {
            ImageLoader.getInstance().displayImage(data.getGameIcon(), icon, ImageOptions2.getInstance().getLoadingOptions());
            titleText.setText(data.getGameName());

            // surplus is parsed as the progress value; for example, "40" sets the bar to 40 out of
            // its maximum.
            progressBar.setProgress(Integer.valueOf(data.getSurplus()));
            // remains is inserted as text, so it is shown as given without parsing.
            remainText.setText(String.format("余%s个", data.getRemains()));
            // Status 0 shows the claim label on the red selector, while 1 (claimed) and 2 (all
            // taken) use grey. All three keep the same text color. Other values leave the button
            // as it was.
            switch (Integer.parseInt(data.getStatus())) {
                case 0:
                    actionButton.setText("领取");
                    actionButton.setTextColor(owner.context.getResources().getColor(R.color.common_font_white_8));
                    actionButton.setBackgroundResource(R.drawable.common_round_red_selector);
                    break;
                case 1:
                    actionButton.setText("已领取");
                    actionButton.setTextColor(owner.context.getResources().getColor(R.color.common_font_white_8));
                    actionButton.setBackgroundResource(R.drawable.common_round_grey_3);
                    break;
                case 2:
                    actionButton.setText("已领完");
                    actionButton.setTextColor(owner.context.getResources().getColor(R.color.common_font_white_8));
                    actionButton.setBackgroundResource(R.drawable.common_round_grey_3);
                    break;
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
