/*
 * Renders one CommentReply as a single line: the author's name, optionally 回复 and the replied-to
 * name, a full-width colon, then the note with emoji images. Both names are CommentSpan links with
 * their user ids. The text view gets click and long-click listeners that dispatch events through
 * this holder.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.model.CommentReply;
import com.garvator.magicbean.util.EmojiUtils;

import org.xutils.view.annotation.ViewInject;

class CommentViewHolder extends ItemClickView<CommentReply>{

    final CommentAdapter adapter;
    @ViewInject(R.id.dynamic_cel_tv_expandable)private TextView contentText;
    /**
     * Bounds for emoji images, created on the first bind that needs them and reused by this holder
     * afterwards.
     */
    private Rect iconRect=null;

    public CommentViewHolder(CommentAdapter adapter, Context context) {
        super(context);
        this.adapter=adapter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dynamic_comment_list_item_layout;
    }


    @Override
    protected void bindData(CommentReply item) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(item.getName());
        ssb.setSpan(new CommentSpan(this, R.color.c_007aff, item.getId()), 0, item.getName().length(), 0);
        if(item.getReplyId()!=0){
            ssb.append("回复"+item.getReplyName());
            // the reply name starts after the two characters of "回复"
            int pos=item.getName().length()+2;
            // With name "Ann" and reply name "Bo", pos is 5 and len is 7, so the span covers
            // exactly "Bo" in "Ann回复Bo".
            int len=pos+item.getReplyName().length();
            ssb.setSpan(new CommentSpan(this, R.color.c_007aff, item.getReplyId()), pos, len, 0);
        }
        SpannableStringBuilder styledText = item.getStyledText();
        // The emoji-built note is cached on the item through setStyledText, so rebinding the same
        // item skips EmojiUtils.buildEmojiText.
        if(styledText==null){
            if(iconRect==null){
                int size=(int)context.getResources().getDimension(R.dimen.size_14);
                iconRect=new Rect(0,0,size,size);
            }
            styledText = EmojiUtils.buildEmojiText(getView().getContext(), item.getNote(), iconRect, 0);
            item.setStyledText(styledText);
        }

        ssb.append("：");
        ssb.append(styledText);
        contentText.setText(ssb);
        // LinkMovementMethod is what routes touches on the text to the CommentSpan click handlers.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setOnClickListener(new CommentClickListener(this));
        contentText.setOnLongClickListener(new CommentLongClickListener(this));
    }
}
