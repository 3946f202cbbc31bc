package com.garvator.magicbean.common.base.fragment;

/**
 * Base of the app's title and detail fragments (fragment.base.BaseTitleFragment,
 * fragment.BaseDetailsFragment); it works as BaseFragment does.
 */
public abstract class BaseAppFragment extends BaseFragment {
}
