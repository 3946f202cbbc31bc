/*
 * Guild master header cell bound to a UnionInfo. Each update builds three fixed grid entries from
 * the two parallel constant arrays and stores them back on the data as its members. It then keeps
 * the data for the click handler, renders the notice with an icon in front, and sets the rank and
 * sign-in state. Finally it hands the sign users and those members to the two grid adapters. The
 * sign button and the allsigndo view leave this view through onChildViewClick with codes 3 and 2,
 * and grid item child clicks go to SociatyMasterHeaderItemListener.
 */
package com.garvator.magicbean.view;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.base.view.BaseDataFrameLayout;
import com.garvator.magicbean.model.UnionInfo;
import com.garvator.magicbean.model.UnionMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

public class SociatyMasterHeaderView extends BaseDataFrameLayout<UnionInfo> {

    /**
     * Parallel with BOTTOM_GRID_NAMES: entry i of each array describes the same grid cell. The
     * loop in update runs over this array's length, so BOTTOM_GRID_NAMES must be at least as long.
     */
    public static final int BOTTOM_GRID_IDS[] = new int[]{
            R.mipmap.m_center_exchange_gift,
            R.mipmap.m_center_exchange_bean,
            R.mipmap.m_center_bind_post
    };
    public static final String BOTTOM_GRID_NAMES[] = new String[]{
            "游戏","礼包","充值"
    };

    @ViewInject(R.id.content)
    private TextView content;

    @ViewInject(R.id.sign_user_grid)
    private GridView gridView0;

    @ViewInject(R.id.member_grid)
    private GridView gridView1;

    @ViewInject(R.id.level)
    private TextView level;

    /**
     * Created in initView and used in initListener and update, so initView must run before either.
     */
    SociatyMasterHeaderAdapter adapter0;
    SociatyLevelAdapter adapter1;

    /**
     * Set by each update and passed along with the click codes; it stays null until the first
     * update, so a click before then reports null.
     */
    protected UnionInfo sociatyMasterEntity;

    @ViewInject(R.id.sign)
    protected Button sign;

    @ViewInject(R.id.sign_num)
    protected TextView sign_num;

    public SociatyMasterHeaderView(Context context) {
        super(context);
    }

    @Event(value = {R.id.sign,R.id.allsigndo})
    private void viewClick(View v){
        switch (v.getId()) {
            case R.id.sign:
                onChildViewClick(v,3,sociatyMasterEntity);
                break;
            case R.id.allsigndo:
                onChildViewClick(v,2,sociatyMasterEntity);
                break;
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.view_cell_sociaty_master_header;
    }

    @Override
    protected void initView() {
        super.initView();
        adapter0 = new SociatyMasterHeaderAdapter(this,getContext());
        adapter1 = new SociatyLevelAdapter(this,getContext());
        gridView0.setAdapter(adapter0);
        gridView1.setAdapter(adapter1);
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter0.setOnItemChildViewClickListener(new SociatyMasterHeaderItemListener(this));
        adapter1.setOnItemChildViewClickListener(new SociatyMasterHeaderItemListener(this));
    }

    @Override
    public void update(UnionInfo data) {

        List<UnionMember> memberBeans = new ArrayList<>();
        for (int i=0; i<BOTTOM_GRID_IDS.length; i++){
            // On the first pass, requireNonNull throws NullPointerException if data is null,
            // before any later dereference. Each entry starts from the same data, then its name,
            // level, icon, remark and tag are overwritten: level takes a drawable id from
            // BOTTOM_GRID_IDS and icon takes the union id.
            UnionMember temp = new UnionMember(Objects.requireNonNull(data));
            temp.setMemberName(BOTTOM_GRID_NAMES[i]);
            temp.setMemberLevel(BOTTOM_GRID_IDS[i]);
            temp.setMemberIcon(data.getId());
            temp.setMemberRemark(data.getUserIdentity());
            temp.setMemberTag(data.getJoinFlag());
            memberBeans.add(temp);
        }
        // Replaces whatever member list the data arrived with, so the member grid always shows
        // these three built entries rather than members from the source.
        data.setMembers(memberBeans);
        sociatyMasterEntity = data;
        // The notice is parsed as HTML together with the colored label, so tags inside getNotice()
        // are rendered, not shown as text; the $pic$ marker has no markup and survives parsing as
        // plain text.
        Spanned temp = Html.fromHtml("$pic$<font color=\"#FA5436\">    公会公告：</font>"+data.getNotice());
        SpannableStringBuilder builder = new SpannableStringBuilder(temp);
        ImageSpan imgSpan = new ImageSpan(getContext(), R.mipmap.explain, DynamicDrawableSpan.ALIGN_BASELINE);
        // start and end come from the same lookup, and the span runs from start to start + 5, so
        // it covers the whole marker, which is drawn as the explain icon. Because the marker leads
        // the string, indexOf finds it at 0 even if the notice also contains $pic$.
        int start = builder.toString().indexOf("$pic$");
        int end = builder.toString().indexOf("$pic$");
        builder.setSpan(imgSpan, start, end + "$pic$".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setText(builder);
        level.setText(data.getRank());
        // Only "0" (can sign, enabled) and "1" (already signed, disabled) change the button; any
        // other flag leaves its previous text and state. A null flag throws NullPointerException,
        // as a switch on a String does.
        switch (data.getSignFlag()) {
            case "0":
                sign.setText("签到");
                sign.setEnabled(true);
                break;
            case "1":
                sign.setText("已签到");
                sign.setEnabled(false);
                break;
        }
        // Runs after the switch and overrides it: unless joinFlag is "2", the button shows "签到"
        // and is enabled whatever signFlag said. For example, signFlag "1" with joinFlag "1" still
        // ends enabled.
        if(!"2".equals(data.getJoinFlag())){
            sign.setText("签到");
            sign.setEnabled(true);
        }
        sign_num.setText("已签到 "+data.getSignNum()+" 人");
        // Each adapter receives its list and is then told to redraw; adapter1 gets the three
        // entries built above.
        adapter0.setList(data.getSignUsers());
        adapter0.notifyDataSetChanged();
        adapter1.setList(data.getMembers());
        adapter1.notifyDataSetChanged();


    }

}
