/*
 * Filters text typed or pasted into the edit box by passing inserted text through
 * EmojiSpans.createEmojiText with a square bound of 20 dp. charSequenceFilter returns null to keep
 * the input as typed, or a replacement built from the span text. onTextContextMenuItem sets the
 * static EmojiSpans.useRange flag before each context-menu action, so a paste takes the raw source
 * path.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.garvator.magicbean.common.navigation.DensityUtil;
import com.garvator.magicbean.util.EmojiSpans;
import com.garvator.magicbean.util.EmojiUtils;

/**
 * 带表情的编辑框
 */

public class ContainsEmojiEditText extends MyBaseEditText {
    public ContainsEmojiEditText(Context context) {
        super(context);
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected CharSequence charSequenceFilter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        CharSequence result = null;
        //表情字符检验
        if(TextUtils.isEmpty(source) || dstart!=dend){//为空或者 替换功能
            return result;
        }
        String cs = source.toString();
        if(cs.matches("")) {
            cs =  EmojiUtils.codeToUnicode(EmojiUtils.extractEmojiCode(cs)) ;
        }
        // Converts 20 dp to pixels for the square Rect handed to createEmojiText.
        int px = DensityUtil.dpToPx(20, getContext()) ;
        if(EmojiSpans.useRange){
            // After a paste from the context menu, the untouched source text is used.
            cs = source.toString();
        }
        SpannableStringBuilder spannableStringBuilder = EmojiSpans.createEmojiText(getContext(), cs,
                new Rect(0,0,px,px),1);
        result = spannableStringBuilder ;
        //检验后长度
        cs = spannableStringBuilder.toString();
        int unicode = Character.codePointAt(cs,0) ;
        if (unicode == 58634){ //删除字符
            result = "";
        }else if(cs.length()<=1){//单个字符 保留原文本
            result = null;
        }
        return result ;
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        //menu内选择表情是粘贴操作
        if(id == android.R.id.paste) {
            // useRange is static, so it stays set after this call until the next context-menu
            // action changes it.
            EmojiSpans.useRange = true ;
        } else {
            EmojiSpans.useRange = false ;
        }
        return super.onTextContextMenuItem(id);
    }
}
