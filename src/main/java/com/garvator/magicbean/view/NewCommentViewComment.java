/*
 * Lists the replies under a comment. update rebuilds the container each time: unread replies come
 * first, then a show-all row when fewer replies were loaded than the comment's total, then the
 * read replies. addComment turns each reply into one TextView with spans on the author and
 * reply-target names. The emoji-rendered content is cached back onto the reply, and click and
 * long-click listeners are bound to that reply.
 */
package com.garvator.magicbean.view;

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
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.model.CommentInfo;
import com.garvator.magicbean.model.ReplyComment;
import com.garvator.magicbean.model.SpannableText;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.util.EmojiUtils;

import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class NewCommentViewComment extends BaseDataFrameLayout<CommentInfo> {

    @ViewInject(R.id.ll_comment)
    protected LinearLayout ll_comment;
    /**
     * Holds the show-all row from the most recent update that needed one. It is not cleared when a
     * later update has none.
     */
    protected View more;
    /**
     * Square bounds for emoji images, created once from the space_5 dimension and reused for every
     * reply.
     */
    private Rect faceBounds = null;
    protected boolean moreVisible = false;

    public NewCommentViewComment(Context context) {
        super(context);
    }

    public NewCommentViewComment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.new_comment2_comment;
    }

    @Override
    public void update(CommentInfo entity) {
        setVisibility(View.VISIBLE);
        ll_comment.removeAllViews();
        List<ReplyComment> sonComment = entity.getSonComment();
        if (sonComment == null || sonComment.size() == 0) {
            setVisibility(View.GONE);
            return;
        }
        for (ReplyComment comment : sonComment) {
            if (comment.isRead())
                continue;

            addComment(comment);
        }

        // commentNumber must parse as an int. Example: 3 loaded replies against a total of "5"
        // shows the row, while 5 against "5" does not.
        if (sonComment.size() < Integer.parseInt(entity.getCommentNumber()))
            moreVisible = true;
        else
            moreVisible = false;

        if (moreVisible) {
            more = LayoutInflater.from(getContext()).inflate(R.layout.game_details_cell, null);
            TextView title = (TextView) more.findViewById(R.id.item_title);
            title.setText("查看全部评论");
            more.setOnClickListener(new MoreClickListener(this));
            ll_comment.addView(more);
        }

        for (ReplyComment comment : sonComment) {
            if (!comment.isRead())
                continue;

            addComment(comment);
        }
    }

    private void addComment(ReplyComment comment) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.new_comment_tv, null);
        int px = DensityUtil.dpToPx(10.0F, getContext());
        view.setPadding(px, px / 2, px, px / 2);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        String name = comment.getNickname();
        if (UserManager.getInstance().isLoggedIn()) {
            // The user id is turned into a String to compare it with the reply's uid; a match
            // shows the reply as written by the current user.
            if (String.valueOf(UserManager.getInstance().getUserEntity().getUserId()).equals(comment.getUid())) {
                name = "我";
            }
        }
        builder.append(name);
        builder.setSpan(new UserSpan(this, R.color.text_blue, comment.getUid()), 0, name.length(), 0);
        // With a reply uid of "0", no target name is added.
        if (!comment.getReplyUid().equals("0")) {
            builder.append("回复" + comment.getReplyNickname());
            // The target span starts after the name plus the two characters of the reply word.
            // Example: name "我" and target "Tom" give "我回复Tom", with a span from 3 to 6.
            int start = name.length() + 2;
            int end = start + comment.getReplyNickname().length();
            builder.setSpan(new UserSpan(this, R.color.text_blue, comment.getReplyUid()), start, end, 0);
        }

        SpannableText spannableText = comment.getAuthor();
        if (spannableText == null) {
            if (faceBounds == null) {
                int px_smile = (int) getResources().getDimension(R.dimen.space_5);
                faceBounds = new Rect(0, 0, px_smile, px_smile);
            }
            spannableText = EmojiUtils.buildEmojiText(getRootView().getContext(), comment.getContent(), faceBounds, 0);
            // Storing the built text on the reply lets later updates with the same reply object
            // skip rebuilding it.
            comment.setAuthor(spannableText);
        }
        builder.append("：");
        builder.append(spannableText);
        // This cast requires the inflated layout's root to be a TextView.
        TextView tv = (TextView) view;
        tv.setTextColor(getResources().getColor(R.color.text_content));
        tv.setText(builder);
        // LinkMovementMethod routes taps on the text to any clickable spans it holds.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setOnClickListener(new CommentClickListener(this, comment));
        tv.setOnLongClickListener(new CommentLongClickListener(this, comment));
        ll_comment.addView(tv);
    }
}
