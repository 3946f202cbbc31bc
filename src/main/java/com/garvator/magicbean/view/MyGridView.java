/*
 * Shows a titled grid of TaskItem entries. Styled XML attributes set the title text, the column
 * count and a name-visibility flag. initView then builds a ToggleListAdapter around that flag, and
 * update hands each new list to the adapter. Child-view clicks from the adapter's cells go to a
 * GridItemClickListener bound to this view.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.ToggleListAdapter;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.model.TaskItem;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class MyGridView extends BaseDataFrameLayout<List<TaskItem>> {

    @ViewInject(R.id.title)
    private TextView title;
    @ViewInject(R.id.grid_view)
    protected GridViewInScrollView myGridView;

    private ToggleListAdapter taskGridAdapter;

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Read from attribute index 1 and passed to the adapter's constructor, so it only takes effect
     * if initAttributeSet runs before initView. It stays false when the attribute is absent.
     */
    private boolean nameVisible;

    @Override
    protected void initAttributeSet(AttributeSet attrs) {
        super.initAttributeSet(attrs);
        if (null != attrs) {
            // Indexes 0, 1 and 2 of the MyGridView styleable are the title, the name flag and the
            // column count. The injected title and grid must already exist at this point.
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.MyGridView);
            if (array.hasValue(0)) {
                title.setText(array.getString(0));
            }
            if (array.hasValue(1)) {
                nameVisible = array.getBoolean(1, false);
            }
            if (array.hasValue(2)) {
                myGridView.setNumColumns(array.getInteger(2, 3));
            }
            if (null != array) {
                array.recycle();
            }
        }
    }

    @Override
    public void update(List<TaskItem> data) {
        // The adapter is created in initView, so update must not be called before that.
        taskGridAdapter.setList(data);
        taskGridAdapter.notifyDataSetChanged();
    }

    @Override
    protected int layoutId() {
        return R.layout.my_grid_view;
    }

    @Override
    protected void initView() {
        super.initView();
        taskGridAdapter = new ToggleListAdapter(getContext(), nameVisible);
        myGridView.setAdapter(taskGridAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        taskGridAdapter.setOnItemChildViewClickListener(new GridItemClickListener(this));
    }


}
