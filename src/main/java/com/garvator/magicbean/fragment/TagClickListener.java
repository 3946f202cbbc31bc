/*
 * Turns a tap on one tag of the detail comment fragment into opening the comment list for that
 * tag. It reads the fragment's context and game detail at tap time.
 */
package com.garvator.magicbean.fragment;

import android.view.View;

import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.CommentTag;
import com.garvator.magicbean.view.BaseTipsGroupView;

import java.util.List;

class TagClickListener implements BaseTipsGroupView.OnItemClick {

    final NewDetailCommentFragment fragment;
    final List<CommentTag> commentTags;

    TagClickListener(NewDetailCommentFragment fragment, List<CommentTag> commentTags) {
        this.fragment = fragment;
        this.commentTags = commentTags;
    }

    /**
     * A tag opens the game's comments with that tag.
     */
    @Override
    public void onClick(int position, View v) {
        // position indexes commentTags directly, so the tag group must be built from this same
        // list in the same order. An index outside the list throws IndexOutOfBoundsException.
        ActivityNavigator.openCheckComment(fragment.context, fragment.newDetailEntity, commentTags.get(position));
    }
}
