/*
 * Emoji picker panel that pages emoji codes through a ViewPager, 21 per grid, and edits an
 * attached EditText. EmojiPagerAdapter builds each page's GridView and calls showPage to fill it
 * with global indices into EmojiUtils.emojiCodes. A tap reaches onItemClick, which maps page and
 * cell back to a code and either deletes before the cursor or inserts the code as an image span.
 * Taps do nothing until setInputText is called, and setMaxLength optionally caps the text length.
 */
package com.garvator.magicbean.view.chat;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;
import com.garvator.magicbean.util.EmojiUtils;
import com.garvator.magicbean.util.EmojiSpans;

import java.util.ArrayList;
import java.util.List;

import org.xutils.view.annotation.ViewInject;

public class EmojiFaceView extends BaseFrameLayout implements AdapterView.OnItemClickListener {

    @ViewInject(R.id.viewpager) private ViewPager viewPager;
    @ViewInject(R.id.indicator_view) private IndicatorView indicatorView;
    /**
     * Emoji per page. EmojiPagerAdapter and onItemClick use it to convert between page-local and
     * global positions.
     */
    static int PAGEFACENUM=21;
    /**
     * Static, so the emoji size is read from resources once and shared by every instance.
     */
    protected static Rect faceBounds = null;
    private EditText inputText;
    /**
     * Zero or less means no length cap.
     */
    private int maxLength;

    public EmojiFaceView(Context context) {
        super(context);
    }

    public EmojiFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInputText(EditText editText) {
        this.inputText = editText;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    protected int layoutId() {
        return R.layout.widget_emojiface_view;
    }

    @Override
    protected void initData() {
        super.initData();
        viewPager.setAdapter(new EmojiPagerAdapter(EmojiFaceView.this));
        indicatorView.setViewPager(viewPager);
    }

    @Override
    protected void initView() {
        super.initView();
        if (faceBounds == null) {
            int size = (int)getResources().getDimension(R.dimen.emoji_size);
            faceBounds = new Rect(0, 0, size, size);
        }
    }

    final void showPage(GridView gridView,int pageIndex) {
        // Page 2 with 43 codes gives start 42 and end 63, which is clamped to 43, so the last page
        // holds one cell.
        int startIndex = pageIndex * PAGEFACENUM;
        int endIndex = startIndex+PAGEFACENUM;
        if(endIndex >= EmojiUtils.emojiCodes.length)
            endIndex = EmojiUtils.emojiCodes.length;
        List<Integer> list = new ArrayList<>();
        for(int i=startIndex;i<endIndex;i++) {
            list.add(i);
        }
        gridView.setAdapter(new EmojiGridAdapter(EmojiFaceView.this, getContext(), list));
    }

    /**
     * Wraps the code in brackets and covers the whole bracketed text with an image span of the
     * emoji drawable. If the drawable cannot be loaded, the bracketed text comes back without a
     * span.
     */
    public SpannableStringBuilder getFace(String text) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        try {
            String temp = "["+text+"]";
            ssb.append(temp);
            Drawable d = getResources().getDrawable(EmojiUtils.getEmojiResourceId(getContext(), text));
            d.setBounds(faceBounds);
            ssb.setSpan(new ImageSpan(d, ImageSpan.ALIGN_BOTTOM),
                    ssb.length() - temp.length(), ssb.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ssb;
    }

    /**
     * 点击删除按钮的动作
     */
    public void delete() {
        Editable editable = inputText.getText();
        int length = editable.length();
        if (length > 0) {
            int selectStart = Selection.getSelectionStart(editable);
            int selectEnd = Selection.getSelectionEnd(editable);
            if (selectEnd > 0) {
                if (selectEnd == selectStart) {
                    String emojiStr = EmojiUtils.extractEmojisBeforeCursor(getContext(), inputText, selectEnd);
                    // At a bare cursor, an emoji found before it is removed whole. That is nine
                    // characters when EmojiSpans.useRange is set and at least nine precede the
                    // cursor, otherwise the extracted string's length. With no emoji, a single
                    // character is removed.
                    if (!TextUtils.isEmpty(emojiStr) && selectStart >= 9 && EmojiSpans.useRange) {
                        editable.delete(selectEnd - 9, selectEnd);
                    } else if (!TextUtils.isEmpty(emojiStr) && emojiStr.length() > 0) {
                        editable.delete(selectEnd - emojiStr.length(), selectEnd);
                    } else {
                        editable.delete(selectEnd - 1, selectEnd);
                    }
                } else {
                    editable.delete(selectStart, selectEnd);
                }
            }
        }
    }

    private void insert(String emoji) {
        Editable editable = inputText.getText();
        int start = Selection.getSelectionStart(editable);
        int end = Selection.getSelectionEnd(editable);
        // 如果选中编辑框的文字，替换之
        if(start != end)
            editable.replace(start, end, "");
        // Re-read after the replace, since removing a selection moves the cursor to its start.
        start = Selection.getSelectionEnd(inputText.getText()); // 获取 当前光标开始位置
        int totalLength = getFace(emoji).length() + inputText.getText().length();
        // With maxLength 20, current text of 15 and face "[abc]" of length 5, the total is 20,
        // which still fits.
        if (maxLength <= 0 || totalLength <= maxLength) {
            editable.insert(start, getFace(emoji)); // 插入
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (inputText != null) {
            // The grid at the current ViewPager item was tapped, so cell 3 on page 2 is code 21 *
            // 2 + 3 = 45.
            int actualPosition = PAGEFACENUM * viewPager.getCurrentItem() +  position;
            String emoji = EmojiUtils.emojiCodes[actualPosition];
            // The entry "0x00000" acts as the delete key instead of an emoji.
            if (emoji.equals("0x00000")) {
                delete();
            } else {
                insert(emoji);
            }
        }
    }
}
