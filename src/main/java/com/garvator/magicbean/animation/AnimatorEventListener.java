package com.garvator.magicbean.animation;

/*package*/ class AnimatorEventListener implements com.b.a.b_2 {

    final ViewAnimator owner;

    AnimatorEventListener(ViewAnimator viewAnimator) {
        this.owner = viewAnimator;
    }

    @Override
    public void a(com.b.a.a_2 animation) {
        if(owner.startListener != null) owner.startListener.onStart();
    }
    @Override
    public void b(com.b.a.a_2 animation) {
        if(owner.endListener != null) owner.endListener.onEnd();
        if(owner.next != null){
            // Clearing parent first makes next.start() build and run its own set instead of
            // handing the call back up the chain.
            owner.next.parent = null;
            owner.next.start();
        }
    }

    @Override
    public void c(com.b.a.a_2 animation) {
    }
}
