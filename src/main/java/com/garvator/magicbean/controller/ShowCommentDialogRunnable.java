/*
 * Opens the game controller's comment dialog for the vote held by a VoteUpdateCallback, so it can
 * be posted after a delay.
 */
package com.garvator.magicbean.controller;

class ShowCommentDialogRunnable implements Runnable {

    final VoteUpdateCallback parent;

    ShowCommentDialogRunnable(VoteUpdateCallback parent){
        this.parent =parent;
    }

    @Override
    public void run() {
        parent.controller.showCommentDialog(parent.vote);
    }
}
