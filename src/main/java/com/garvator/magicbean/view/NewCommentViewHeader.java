/*
 * Top row of a comment. update fills in the author name, which is replaced with the word for "me"
 * when the logged-in user wrote the comment. It also sets the content, time, reply and like
 * counts, the like icon and a rank-based level icon. The like count, the reply count and the click
 * image each get their own CommentHeaderClickListener bound to this view.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.common.navigation.ClipboardHelper;
import com.garvator.magicbean.model.CommentInfo;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.util.LevelIcons;

import org.xutils.view.annotation.ViewInject;

public class NewCommentViewHeader extends BaseDataFrameLayout<CommentInfo> {

    @ViewInject(R.id.imv_level)
    protected ImageView imv_level;
    @ViewInject(R.id.click)
    protected ImageView click;
    @ViewInject(R.id.name)
    private TextView name;
    @ViewInject(R.id.content)
    private TextView content;
    @ViewInject(R.id.comment)
    private TextView comment;
    @ViewInject(R.id.nice)
    TextView nice;
    @ViewInject(R.id.time)
    private TextView time;

    public NewCommentViewHeader(Context context) {
        super(context);
    }

    public NewCommentViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initListener() {
        super.initListener();
        nice.setOnClickListener(new CommentHeaderClickListener(this));
        comment.setOnClickListener(new CommentHeaderClickListener(this));
        click.setOnClickListener(new CommentHeaderClickListener(this));
    }

    @Override
    public void update(CommentInfo entity) {
        String name_text = entity.getNickname();
        if (UserManager.getInstance().isLoggedIn()) {
            if (String.valueOf(UserManager.getInstance().getUserEntity().getUserId()).equals(entity.getUid())) {
                name_text = "我";
            }
        }
        name.setText(name_text);
        content.setText(entity.getContent());
        // commentNumber and supportNumber must parse as longs; formatCount turns each number into
        // the text shown.
        comment.setText(ClipboardHelper.formatCount(Long.parseLong(entity.getCommentNumber())));
        time.setText(entity.getCommentTime());
        nice.setText(ClipboardHelper.formatCount(Long.parseLong(entity.getSupportNumber())));
        // An isSupport() value of "0" shows the plain like icon and any other value shows the
        // highlighted one, placed to the left of the count.
        nice.setCompoundDrawablesWithIntrinsicBounds(entity.isSupport().equals("0") ? R.mipmap.ico_nice : R.mipmap.ico_nice_on, 0, 0, 0);
        // The level icon comes from the gray set in LevelIcons, chosen by the comment's rank.
        imv_level.setImageResource(LevelIcons.getGrayLevelIcon(context, entity.getRank()));
    }

    @Override
    protected int layoutId() {
        return R.layout.new_comment2_header;
    }
}
