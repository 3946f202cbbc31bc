/*
 * Fills a level dialog from a UserCenter record: update sets the rank icon, shows how much
 * experience is left to the next rank, and shows the bean reward with a matching label on the
 * action text. The experience and reward lines are built as colored HTML spans and hidden when
 * they don't apply. A tap on the action text is passed to the base class's child-click handling
 * with code 127.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.model.UserCenter;
import com.garvator.magicbean.util.LevelIcons;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

/**
 * 等级弹窗
 *
 * @className LevelDialogView
 */
public class LevelDialogView extends BaseDataFrameLayout<UserCenter> {

    /**
     * 等级Icon
     */
    @ViewInject(R.id.img_level_dialog)
    private ImageView levelImage;
    /**
     * 等级信息
     */
    @ViewInject(R.id.tv_level_dialog_exp_description)
    private TextView descriptionText;

    /**
     * 豆的描述
     */
    @ViewInject(R.id.tv_level_dialog_dou_description)
    private TextView douDes;
    /**
     * 成长攻略
     */
    @ViewInject(R.id.tv_level_dialog_growth_method)
    private TextView growthMethod;


    public LevelDialogView(Context context) {
        super(context);
    }

    public LevelDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void update(UserCenter data) {
        // The icon is chosen from the raw rank string, before the parse below and whatever its
        // result.
        levelImage.setImageResource(LevelIcons.getRedLevelIcon(context, data.getRank()));
        boolean isDescription = false;
        int rank=0,rankBeanNumber=0;
        // Each value stays 0 if its string doesn't parse; rank is parsed first, so a valid rank
        // with a bad bean count keeps the rank and only the reward line is hidden.
        try {
            //用户等级
            rank = Integer.parseInt(data.getRank());
            //奖励的小豆数
            rankBeanNumber=Integer.parseInt(data.getRankBeanNumber());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Only ranks 1 to 19 get the experience line: rank 5 shows it, while rank 20 or an
        // unparsed rank (0) hides it.
        isDescription = rank > 0 && rank < 20;
        //经验值
        if (isDescription) {
            descriptionText.setVisibility(VISIBLE);
            descriptionText.setText(setDescriptionText(data.getExpNumber()));
        } else {
            descriptionText.setVisibility(GONE);
        }

        //奖励的小豆
        if(rankBeanNumber>0){
            douDes.setVisibility(VISIBLE);
            douDes.setText(setDouDescriptionText(String.valueOf(rankBeanNumber)));
            growthMethod.setText("领取小豆");
        }else{
            growthMethod.setText("成长攻略");
            douDes.setVisibility(GONE);
        }

    }


    @Override
    protected int layoutId() {
        return R.layout.level_dialog_layout;
    }


    @Event(value = R.id.tv_level_dialog_growth_method)
    private void userGrowClick(View view) {
        onChildViewClick(view, 127);
    }

    private Spanned setDescriptionText(String value) {
        value = "<font size=\"24\" color=\"#6a3906\" >距离下一个等级还差</font> " +
                "<font size=\"24\" color=\"#ff4200\">" + value + "</font><font size=\"24" +
                "\" color=\"#6a3906\">个经验值，加油吧骚年！</font> ";
        return Html.fromHtml(value);
    }
    private Spanned setDouDescriptionText(String value) {
        value = "<font size=\"24\" color=\"#6a3906\" >奖励小豆</font> " +
                "<font size=\"24\" color=\"#ff4200\">" + value + "</font><font size=\"24" +
                "\" color=\"#6a3906\">颗，速速去</font> ";
        return Html.fromHtml(value);
    }
}
