/*
 * Renders the latest comments of a post as rows in a vertical list. Each row starts with a
 * clickable commenter name, optionally followed by "回复" and a clickable reply-to name, then the
 * emoji-rendered comment text. Row taps, long presses and name taps go to separate listeners that
 * hold this view. A footer row linking to all comments is added when the total count exceeds the
 * shown maximum.
 */
package com.garvator.magicbean.view.dynamic;

import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.CommentReply;
import com.garvator.magicbean.util.EmojiUtils;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

/**
 * 动态详情评论列表view
 */
public class DynamicCommentView extends BaseFrameLayout {

    @ViewInject(R.id.ll_comment)
    protected LinearLayout ll_comment;

    /**
     * Created lazily on first need and reused for every row's emoji bounds.
     */
    private Rect faceBounds = null;
    /**
     * At most this many comment rows are shown; older ones are dropped from the front.
     */
    private final int MAX_COMMENT_SHOW = 10;

    public DynamicCommentView(Context context) {
        super(context);
    }

    public DynamicCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.dynamic_comment_item_layout;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    public void update(CommentItem entity) {
        setVisibility(View.VISIBLE);
        // Clearing first keeps repeated update calls from piling up rows.
        ll_comment.removeAllViews();
        List<CommentReply> list = entity.getComment();
        // A null or empty comment list hides the whole view.
        if (list == null || list.size() == 0) {
            setVisibility(View.GONE);
            return;
        }
        // Shows only the last ten; e.g. 15 comments gives start 5, so indices 5 through 14 are
        // rendered.
        int start = list.size() > MAX_COMMENT_SHOW ? list.size() - MAX_COMMENT_SHOW : 0;
        for (int i = start; i < list.size(); i++) {
            CommentReply replyEntity = list.get(i);
            TextView tv_comment = (TextView) (LayoutInflater.from(getContext()).inflate(
                    R.layout.dynamic_comment_text_item_layout, null));
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(replyEntity.getName());
            // The name span covers characters 0 up to the name length and carries the commenter's
            // id.
            builder.setSpan(new CommentClickableSpan(this, R.color.common_label_color, replyEntity.getId()),
                    0, replyEntity.getName().length(),0);
            if (replyEntity.getReplyId() != 0) {
                builder.append("回复" + replyEntity.getReplyName());
                // The offset 2 skips the two characters of "回复"; e.g. name "Tom" and reply name
                // "Ann" put the reply span at 5 to 8.
                int replyStart = replyEntity.getName().length() + 2;
                int replyEnd = replyStart + replyEntity.getReplyName().length();
                builder.setSpan(new CommentClickableSpan(this, R.color.common_label_color,
                        replyEntity.getReplyId()), replyStart, replyEnd,0);
            }
            // The emoji-styled text is cached on the reply object, so parsing runs only the first
            // time a reply is shown.
            SpannableStringBuilder tmpBuilder=replyEntity.getStyledText();
            if(tmpBuilder==null){
                if(faceBounds==null){
                    int dimen = (int) getResources().getDimension(R.dimen.face_size);
                    faceBounds=new Rect(0,0,dimen,dimen);
                }
                tmpBuilder = EmojiUtils.buildEmojiText(getRootView().getContext(), replyEntity.getNote(),faceBounds,0);
                replyEntity.setStyledText(tmpBuilder);
            }
            builder.append("：");
            builder.append(tmpBuilder);
            tv_comment.setText(builder);
            // LinkMovementMethod makes the name spans respond to taps.
            tv_comment.setMovementMethod(LinkMovementMethod.getInstance());
            final View.OnClickListener rowClickListener = new CommentClickListener(this, replyEntity);
            tv_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tapped name span leaves its range selected; only run the row action otherwise.
                    TextView tv = (TextView) v;
                    if (tv.getSelectionStart() == -1 && tv.getSelectionEnd() == -1) {
                        rowClickListener.onClick(v);
                    }
                }
            });
            // Long press goes to its own listener with the reply, independent of the span and row
            // handling.
            tv_comment.setOnLongClickListener(new CommentLongClickListener(this, replyEntity));
            ll_comment.addView(tv_comment);
        }
        // Uses the server-side comment count rather than the list size; e.g. 25 produces
        // "查看全部25条评论".
        if (entity.getNcomments() > MAX_COMMENT_SHOW) {
            TextView tv_comment = (TextView) (LayoutInflater.from(getContext()).inflate(
                    R.layout.dynamic_comment_text_item_layout, null));
            tv_comment.setText("查看全部" + entity.getNcomments() + "条评论");
            tv_comment.setTextColor(getResources().getColor(R.color.common_label_color));
            tv_comment.setOnClickListener(new DynamicCommentClickListener(this));
            ll_comment.addView(tv_comment);
        }
    }
}
