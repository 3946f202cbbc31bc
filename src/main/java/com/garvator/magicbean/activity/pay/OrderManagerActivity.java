/*
 * Tabbed pager of order lists. The base class's fragment and title lists are filled by addFragment
 * and addTitle, six entries each and in matching order, so the title at index i labels fragment i.
 */
package com.garvator.magicbean.activity.pay;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.base.BaseTabPagerFragmentActivity;
import com.garvator.magicbean.fragment.pay.PayAllFragment;
import com.garvator.magicbean.fragment.pay.PayCancelFragment;
import com.garvator.magicbean.fragment.pay.PayDoneFragment;
import com.garvator.magicbean.fragment.pay.PayErrorFragment;
import com.garvator.magicbean.fragment.pay.PayPayedFragment;
import com.garvator.magicbean.fragment.pay.PayUnpayFragment;

public class OrderManagerActivity extends BaseTabPagerFragmentActivity {

    /**
     * Must keep the same length and order as the fragments added below; each entry becomes the tab
     * title at the same index.
     */
    private static final String[] TITLES = {
            "", "", "", "", "", ""};

    @Override
    protected int getLayoutID() {
        return R.layout.activity_order_manager;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("");
    }

    @Override
    protected void addFragment() {
        // The add order sets the tab order, starting from the first tab.
        fragments.add(new PayAllFragment());
        fragments.add(new PayUnpayFragment());
        fragments.add(new PayPayedFragment());
        fragments.add(new PayErrorFragment());
        fragments.add(new PayDoneFragment());
        fragments.add(new PayCancelFragment());
    }

    @Override
    protected void addTitle() {
        for (String title : TITLES) {
            titles.add(title);
        }
    }
}
