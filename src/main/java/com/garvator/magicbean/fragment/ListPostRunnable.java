package com.garvator.magicbean.fragment;

class ListPostRunnable implements Runnable {

    final LeftContainerFragment fragment;

    ListPostRunnable(LeftContainerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Once the rows are laid out, the first one (the home page) is marked.
     */
    @Override
    public void run() {
        fragment.toggleItemBackground(0);
    }
}
