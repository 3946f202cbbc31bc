/*
 * Fills a dialog panel with a game's name, type, size, one time value and brief introduction.
 * Then, 200 ms later, it runs a ShowContentRunnable for this view on the calling thread's Handler.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.model.GameDetail;

import org.xutils.view.annotation.ViewInject;

public class NewDetialOpenDialogView extends BaseDataFrameLayout<GameDetail> {

    @ViewInject(R.id.name)
    TextView name;
    @ViewInject(R.id.type)
    TextView type;
    @ViewInject(R.id.size)
    TextView size;
    @ViewInject(R.id.time)
    TextView time;
    @ViewInject(R.id.content)
    private TextView content;

    public NewDetialOpenDialogView(Context context) {
        super(context);
    }

    public NewDetialOpenDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.view_detail_opendialog;
    }

    @Override
    public void update(GameDetail data) {
        name.setText(data.getName());
        type.setText(data.getGameType());
        size.setText(data.getSize());
        // Category "0" shows the end time. Category "2" defers to the real category, where "0"
        // gives the end time and anything else the start time. Every other category shows the
        // start time.
        if(data.getGameCategory().equals("0")){
            time.setText(data.getEndTime());
        }else if(data.getGameCategory().equals("2")){
            if(data.getRealGameCategory().equals("0")){
                time.setText(data.getEndTime());
            }else{
                time.setText(data.getStartTime());
            }
        }else{
            time.setText(data.getStartTime());
        }
        content.setText(data.getBriefIntroduce());
        // new Handler() binds to the calling thread's Looper, so update must run on a thread that
        // has one.
        new Handler().postDelayed(new ShowContentRunnable(NewDetialOpenDialogView.this), 200);
    }
}
