package com.garvator.magicbean.common.base.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity that shows one of several fragments at a time in one container. The subclass fills
 * fragments in createFragmentsToBackStack, which runs in initView; pushFragmentToBackStack then
 * shows one of them and hides the others.
 */
public abstract class BaseMultiFragmentActivity extends BaseFragmentActivity {

    public List<Fragment> fragments = new ArrayList<>();

    public abstract int getFragmentContainerId();

    public abstract void createFragmentsToBackStack();

    @Override
    protected void initView() {
        super.initView();
        createFragmentsToBackStack();
    }

    /**
     * Shows fragments.get(index) in the fragment container, adding it the first time, and hides
     * the other fragments of the list.
     */
    public void pushFragmentToBackStack(int index) {
        Fragment target = fragments.get(index);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != target && fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        if (target.isAdded()) {
            transaction.show(target);
        } else {
            transaction.add(getFragmentContainerId(), target);
        }
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Puts the fragment into another container, in place of what was there.
     */
    public void pushFragmentToContainer(int containerId, Fragment fragment) {
        fragmentManager.beginTransaction().replace(containerId, fragment).commitNowAllowingStateLoss();
    }
}
