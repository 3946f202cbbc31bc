/*
 * Praise bar for one CommentItem. update sets the praise icon, the praise count and up to five
 * avatar slots from the item's praise list. Taps on the praise button, the comment button or an
 * avatar become child-click events. The bound item is kept so onClick can decide whether the
 * buttons respond. Avatar taps go through PraiseUserClickListener, which sends 10001 with the user
 * id.
 */
package com.garvator.magicbean.view.dynamic;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseFrameLayout;
import com.garvator.magicbean.image.ImageDisplay;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.PraiseItem;
import com.garvator.magicbean.view.RoundImageView;

import java.util.List;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class DynamicPraiseView extends BaseFrameLayout {
    @ViewInject(R.id.imv_praise)
    protected ImageView imv_praise;

    @ViewInject(R.id.tv_praise_count)
    protected TextView tv_praise_count;

    @ViewInject(R.id.ll_praise)
    protected LinearLayout ll_praise;

    private CommentItem dynamicEntity;

    /**
     * Upper bound on avatars shown; the child count of ll_praise is a second bound, and whichever
     * is smaller wins.
     */
    private final int MAX_PRAISE_SHOW = 5;

    public DynamicPraiseView(Context context) {
        super(context);
    }

    public DynamicPraiseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int layoutId() {
        return R.layout.dynamic_praise_view;
    }

    @Event({R.id.imv_praise, R.id.imv_comment})
    private void onClick(View view) {
        if (dynamicEntity == null || !TextUtils.isEmpty(dynamicEntity.getSearchKey())) {
            return;
        }
        switch (view.getId()) {
            case R.id.imv_praise:
                onChildViewClick(view, 10004);
                break;
            case R.id.imv_comment:
                onChildViewClick(view, 10012);
                break;
        }
    }

    public void update(CommentItem dynamicEntity) {
        // The item is stored even when the early return follows, so onClick treats a null item as
        // unbound. The icon, count and avatars keep whatever the previous call set.
        this.dynamicEntity = dynamicEntity;
        List<PraiseItem> praises = dynamicEntity == null ? null : dynamicEntity.getPraise();
        if (dynamicEntity == null || praises == null) {
            return;
        }
        // An ispraise of 0 picks the unpraised drawable; any other value shows the praised one.
        imv_praise.setImageResource(dynamicEntity.getIspraise() == 0 ? R.drawable.dynamic_btn_get_unpraise : R.drawable.dynamic_btn_get_praise);
        tv_praise_count.setText(dynamicEntity.getNpraise() + "");
        // Example: 8 praises give size 5, so with 6 slots in ll_praise, slots 0-4 show avatars and
        // slot 5 is hidden. With 3 praises, slots 3-5 are hidden.
        int size = Math.min(praises.size(), MAX_PRAISE_SHOW);
        for (int i = 0, count = ll_praise.getChildCount(); i < count; ++i) {
            View v = ll_praise.getChildAt(i);
            if (i < size) {
                PraiseItem pItem = praises.get(i);
                // Each visible slot must be a RoundImageView. A fresh listener replaces the old
                // one so that a reused slot reports the current user.
                ImageDisplay.displayWithDefaultPlaceholder((RoundImageView) v, pItem.getIcon());
                v.setVisibility(View.VISIBLE);
                v.setOnClickListener(new PraiseUserClickListener(this, pItem));
            } else {
                v.setVisibility(View.GONE);
            }
        }
    }
}
