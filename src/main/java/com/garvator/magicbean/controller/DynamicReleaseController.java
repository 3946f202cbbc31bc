package com.garvator.magicbean.controller;

import android.content.Context;
import android.content.Intent;

import com.garvator.magicbean.activity.ChooseImgsActivity;
import com.garvator.magicbean.common.base.controller.BaseController;
import com.garvator.magicbean.common.navigation.TimeFormatter;
import com.garvator.magicbean.controller.helper.DynamicLocalDataHelper;
import com.garvator.magicbean.controller.helper.DynamicReleaseService;
import com.garvator.magicbean.model.CheckableItem;
import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.model.CommentPage;
import com.garvator.magicbean.model.ImageItem;
import com.garvator.magicbean.model.UserInfo3;
import com.garvator.magicbean.session.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Releases a dynamic of the current user: it is kept in the user's local page of unreleased
 * dynamics, shown at once (DYNAMIC_RELEASE) and published by DynamicReleaseService, which drops it
 * from the local page when the server has it.
 */
public class DynamicReleaseController extends BaseController {

    private final DynamicLocalDataHelper localDataHelper = new DynamicLocalDataHelper();

    public DynamicReleaseController(Context context) {
        super(context);
    }

    /**
     * type is the dynamic's jump type (5: a game, relateId its id), content its text; the pictures
     * are the ones chosen in ChooseImgsActivity.
     */
    public void doRelease(int type, int relateId, String content) {
        UserInfo3 user = UserManager.getInstance().getUserEntity();
        long now = System.currentTimeMillis();
        CommentItem item = new CommentItem();
        // an unreleased dynamic has no id yet; the search key tells it apart
        item.setSearchKey(user.getId() + "_" + now);
        item.setUserid(user.getId());
        item.setName(user.getNickname());
        item.setIcon(user.getIcon());
        item.setRank(user.getRank());
        item.setTime(TimeFormatter.formatTime(now));
        item.setNote(content);
        item.setJumpType(type);
        item.setJumpId(relateId);
        List<ImageItem> images = new ArrayList<ImageItem>();
        for (CheckableItem checked : ChooseImgsActivity.checked) {
            ImageItem image = new ImageItem();
            image.setUrl(checked.getPath());
            images.add(image);
        }
        item.setImages(images);
        item.setPraise(new ArrayList<com.garvator.magicbean.model.PraiseItem>());
        item.setComment(new ArrayList<com.garvator.magicbean.model.CommentReply>());

        CommentPage page = localDataHelper.getLocalDynamicEntities();
        if (page == null) {
            page = new CommentPage();
        }
        if (page.getItems() == null) {
            page.setItems(new ArrayList<CommentItem>());
        }
        page.getItems().add(0, item);
        localDataHelper.updateLocalDynamicEntities(page);

        Intent shown = new Intent("DYNAMIC_RELEASE");
        shown.putExtra("DYNAMIC", item);
        context.sendBroadcast(shown);
        Intent publish = new Intent(context, DynamicReleaseService.class);
        publish.putExtra("DYNAMIC", item);
        context.startService(publish);
    }

    /**
     * A user's first comment on a game (firstCommentFlag "1") is also released as a dynamic that
     * links to the game.
     */
    public void releaseGameDynamic(String firstCommentFlag, String content, String gameId, String gameName) {
        if ("1".equals(firstCommentFlag)) {
            ChooseImgsActivity.checked.clear();
            doRelease(5, Integer.parseInt(gameId), content);
        }
    }
}
