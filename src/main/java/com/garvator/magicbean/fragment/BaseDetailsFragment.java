/*
 * Base for detail-page fragments, each of which must implement scrolling back to its top.
 */
package com.garvator.magicbean.fragment;

import com.garvator.magicbean.common.base.fragment.BaseAppFragment;

public abstract class BaseDetailsFragment extends BaseAppFragment {

    /**
     * 回到顶部
     */
    public abstract void goTop();
}
