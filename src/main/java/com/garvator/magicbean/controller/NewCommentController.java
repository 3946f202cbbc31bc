/*
 * Drives the comment list of a game detail screen. It adds a footer for an empty first page,
 * routes adapter item clicks to its methods, and sends like, reply, load-more and delete requests
 * through the new-game API with callbacks that receive this controller. Actions that need a user
 * first call isLogin, which opens the login screen when nobody is signed in. setNewDetailEntity
 * must be called before those actions, since they read the game id and name from it.
 * getFormateList reshapes each fetched page by pulling best comments forward and inserting header
 * entries marked with position 1.
 */
package com.garvator.magicbean.controller;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.garvator.magicbean.R;
import com.garvator.magicbean.adapter.MessageAdapter;
import com.garvator.magicbean.common.base.activity.BaseActivity;
import com.garvator.magicbean.common.base.activity.BaseFragmentActivity;
import com.garvator.magicbean.common.base.controller.BaseController;
import com.garvator.magicbean.common.base.controller.BaseListController2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.model.CommentInfo;
import com.garvator.magicbean.model.GameDetail;
import com.garvator.magicbean.model.ReplyComment;
import com.garvator.magicbean.analytics.EventTracker;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.util.CommentToastHelper;
import com.garvator.magicbean.util.DialogLauncher;
import com.garvator.magicbean.view.NewCommentListFooterView;
import com.garvator.magicbean.view.dialog.impl.DialogFactoryImpl;

import java.util.ArrayList;
import java.util.List;

public class NewCommentController extends BaseController {
    protected ListView contentView;
    protected MessageAdapter adapter;

    protected GameDetail newDetailEntity;
    protected NewCommentListFooterView footerView;
    private DynamicReleaseController releaseController;
    private CommentInfo bestComment;
    /**
     * Set from outside. Header entries built in getFormateList get a liked flag that is the
     * opposite of this value.
     */
    private boolean isCheck;
    /**
     * Package-private and only read here through isRushed().
     */
    boolean isRushed = false;
    CommentToastHelper toastHelper;

    public NewCommentController(Context context, ListView contentView, MessageAdapter adapter) {
        super(context);
        this.contentView = contentView;
        this.adapter = adapter;
        releaseController = new DynamicReleaseController(context);
        toastHelper = new CommentToastHelper(context);
    }

    @Override
    public void initView() {
        super.initView();
        footerView = new NewCommentListFooterView(context);
        contentView.addFooterView(footerView);
        // The footer stays hidden until getFormateList receives an empty or null first page.
        footerView.getRoot_layout().setVisibility(View.GONE);
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemChildViewClickListener(new CommentItemClickListener(this));
    }

    public void setNewDetailEntity(GameDetail newDetailEntity) {
        this.newDetailEntity = newDetailEntity;
    }

    /**
     * This has a side effect: when nobody is logged in, it navigates to login before returning
     * false. The context must be an Activity, or the cast throws.
     */
    public boolean isLogin() {
        boolean isLogin = true;
        if (!UserManager.getInstance().isLoggedIn()) {
            ActivityNavigator.openLogin((Activity) context);
            isLogin = false;
        }
        return isLogin;
    }

    /**
     * Needs a login and a detail entity. It shows the loader before sending the praise request,
     * and CommentLikeCallback receives the comment, the flag sent and the text view so the result
     * can be applied to them.
     */
    public void doNice(CommentInfo comment, TextView likeTxtView) {
        if (isLogin()) {
            EventTracker.trackEventWithArgs(context, "", true, newDetailEntity.getId(), newDetailEntity.getName(), "");
            showLoader(context, true);
            String isLike;
            if (comment.isSupport().equals("")) {
                isLike = "";
            } else {
                isLike = "";
            }
            NetworkAPIFactoryImpl.getNewGameAPI().doPraise(comment.getId(), isLike, new CommentLikeCallback(this, comment, isLike, likeTxtView));
        }
    }

    public void doRushComent(String isCheck) {
        if (isLogin()) {
            EventTracker.trackEventWithArgs(context, "", true, newDetailEntity.getId(), newDetailEntity.getName());
            // Opens the comment dialog for the current game, and NewCommentCallback receives this
            // controller.
            DialogLauncher.showRushComment(context, newDetailEntity, isCheck,new NewCommentCallback(this));
        }
    }

    /**
     * Publishes the comment's reply content and content as a dynamic for the current game.
     */
    final void doDynamicRelease(CommentInfo rushCommentEntity) {
        releaseController.releaseGameDynamic(rushCommentEntity.getReplyContent(), rushCommentEntity.getContent(), newDetailEntity.getId(), newDetailEntity.getName());
    }

    public void doComment(CommentInfo comment, ReplyComment rushBack) {
        if (isLogin()) {
            // A user cannot reply to their own reply: the logged-in user id, converted to a
            // string, is compared with the reply's uid, and no dialog opens when they match.
            if (!String.valueOf(UserManager.getInstance().getUserEntity().getUserId()).equals(rushBack.getUid())) {
                EventTracker.trackEventWithArgs(context, "", true, newDetailEntity.getId(), newDetailEntity.getName(), "");
                DialogLauncher.showSonComment(context, newDetailEntity.getId(), rushBack,new SonCommentCallback(this, comment));
            }

        }
    }

    /**
     * Finds the paging cursor by scanning from the end for the last entry whose position is not 1,
     * which skips header entries. For example, [header, A, B, header] gives rid = B's id. On page
     * 1, or with an empty adapter, no cursor id is looked up.
     */
    public void getCommentMore(BaseListController2<CommentInfo> listController, String sortType, int currentPage) {
        String rid = "";
        if (currentPage > 1 && adapter.getCount() > 0) {
            for (int i = adapter.getList().size() - 1; i >= 0; i--) {
                if (adapter.getList().get(i).getPosition() != 1) {
                    rid = adapter.getList().get(i).getId();
                    break;
                }
            }
        }
        NetworkAPIFactoryImpl.getNewGameAPI().getCommentMore(newDetailEntity.getId(), rid, sortType, new CommentListCallback(this, listController, rid, currentPage));
    }

    /**
     * The comment must have at least one reply, or reading the last index fails. mid defaults to
     * the last reply's id, but the latest unread reply wins: [r1 unread, r2 read, r3 read] gives
     * mid = r1.
     */
    public void getSonCommentMore(CommentInfo comment) {
        showLoader(context, true);
        List<ReplyComment> list = comment.getSonComment();
        String mid = list.get(list.size() - 1).getId();
        for (int i = list.size() - 1; i >= 0; i--) {
            if (!list.get(i).isRead()) {
                mid = list.get(i).getId();
                break;
            }
        }
        NetworkAPIFactoryImpl.getNewGameAPI().getSonCommentMore(comment.getId(), mid, new CommentReloadCallback(this, list));
    }

    /**
     * Shows the loader and sends a user-operate request for the reply, and the callback gets both
     * the parent and the reply so it can update them.
     */
    public void doSonCommentDel(final CommentInfo parent, final ReplyComment sonComment) {
        showLoader(context, true);
        NetworkAPIFactoryImpl.getNewGameAPI().doUserOperate(sonComment.getId(), "", new SonCommentDeleteCallback(this, parent, sonComment));
    }

    public void doCommentDel(GameDetail detail, final CommentInfo commentInfo) {
        showLoader(context, true);
        NetworkAPIFactoryImpl.getNewGameAPI().doUserOperate(commentInfo.getId(), "", new CommentDeleteCallback(this, commentInfo));
    }

    /**
     * The item list always has one entry and gets a second only when the logged-in user wrote this
     * reply. The dialog implementation is shared, so the listener is replaced before each show to
     * point at this pair of entities.
     */
    public void showDialog(final CommentInfo parentEntity, final ReplyComment sonEntity) {
        final List<String> list = new ArrayList<>();
        list.add("");
        if (UserManager.getInstance().isLoggedIn() && sonEntity.getUid().equals(String.valueOf(UserManager.getInstance().getUserEntity().getUserId()))) {
            list.add("");
        }
        DialogFactoryImpl.getInstance().getNormalDialogImpl().setOnDialogItemClickListener(new CommentItemClickListener2(this, sonEntity, parentEntity));
        DialogFactoryImpl.getInstance().getNormalDialogImpl().showItemDialog(context, list);
    }

    /**
     * Same menu logic as above, but for a top-level comment, checking its author and using
     * CommentMenuClickListener.
     */
    public void showDialog(final GameDetail detail, final CommentInfo parentEntity) {
        final List<String> list = new ArrayList<>();
        list.add("");
        if (UserManager.getInstance().isLoggedIn() && parentEntity.getUid().equals(String.valueOf(UserManager.getInstance().getUserEntity().getUserId()))) {
            list.add("");
        }
        DialogFactoryImpl.getInstance().getNormalDialogImpl().setOnDialogItemClickListener(new CommentMenuClickListener(this, parentEntity, detail));
        DialogFactoryImpl.getInstance().getNormalDialogImpl().showItemDialog(context, list);
    }


    /**
     * Shows a centred toast using the toast_comment_success layout as its view.
     */
    final void showCommentSuccess() {
        Toast _toast = new Toast(context);
        _toast.setGravity(Gravity.CENTER, 0, 0);
        _toast.setDuration(2000);
        _toast.setView(View.inflate(context, R.layout.toast_comment_success, null));
        _toast.show();
    }

    NewCommentController$OnSuccessCallback onSuccessCallback;

    public void setOnSuccessCallback(NewCommentController$OnSuccessCallback onSuccessCallback) {
        this.onSuccessCallback = onSuccessCallback;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * Reorders one page in place, so the caller's list is changed too. For example, [A(best), B,
     * C(best), D] with no followed entry becomes [header, C, A, B, D]; A becomes bestComment
     * because the scan runs backwards. A second header is placed before B when sortType matches. A
     * null or empty list becomes a single followed placeholder only on page 1; on other pages it
     * is returned as it came.
     */
    public List<CommentInfo> getFormateList(List<CommentInfo> entityList, String sortType, int currentPage) {
        if (entityList != null && entityList.size() != 0) {
            for (CommentInfo comment : entityList) {
                if (comment.isFollowed()) {
                    entityList.remove(comment);
                    // The break ends the for-each loop right after the removal, which avoids a
                    // ConcurrentModificationException. Only the first followed entry is removed.
                    break;
                }
            }
            footerView.getRoot_layout().setVisibility(View.GONE);
            List<CommentInfo> results = new ArrayList<>();

            // Iterating backwards keeps indexes valid while entries are removed, and it leaves
            // bestComment set to the earliest best entry.
            for (int i = entityList.size() - 1; i >= 0; i--) {
                CommentInfo comment = entityList.get(i);
                if (comment.isBest().equals("")) {
                    bestComment = comment;
                    results.add(comment);
                    entityList.remove(comment);
                }
            }
            if (results.size() > 0) {
                CommentInfo bestComment = new CommentInfo();
                bestComment.setNickname("");
                bestComment.setPosition(1);
                bestComment.setLiked(isCheck ? false : true);
                results.add(0, bestComment);
            }
            // When there are best entries, the liked flag is set only on the first header, so the
            // second header gets it only when no best header exists.
            if (sortType.equals("") && entityList.size() > 0) {
                CommentInfo bestComment = new CommentInfo();
                bestComment.setNickname("");
                bestComment.setPosition(1);
                if (results.size() == 0)
                    bestComment.setLiked(isCheck ? false : true);
                results.add(bestComment);
            }
            for (CommentInfo comment : entityList) {
                results.add(comment);
            }
            entityList = results;
        } else {
            // The placeholder is marked followed, so the removal step above drops it if it comes
            // back inside a later page.
            if (currentPage == 1) {
                if (entityList == null) {
                    entityList = new ArrayList<>();
                }
                CommentInfo bestComment = new CommentInfo();
                bestComment.setNickname("");
                bestComment.setPosition(1);
                bestComment.setFollowed(true);
                if (entityList.size() == 0) {
                    bestComment.setLiked(isCheck ? false : true);
                }
                entityList.add(bestComment);
                footerView.getRoot_layout().setVisibility(View.VISIBLE);
            }

        }
        return entityList;
    }

    public CommentInfo getBestComment() {
        return bestComment;
    }

    public boolean isRushed() {
        return isRushed;
    }

    NewCommentController$RushSuccessCallback rushSuccessCallback;

    public void setRushSuccessCallback(NewCommentController$RushSuccessCallback rushSuccessCallback) {
        this.rushSuccessCallback = rushSuccessCallback;
    }

    /**
     * Only dismisses the toast helper's toast.
     */
    @Override
    public void onDestroy() {
        if (toastHelper != null) {
            toastHelper.dismissToast();
        }
    }

    /**
     * Switches the loader on or off for either base activity type, and does nothing for any other
     * context.
     */
    public void showLoader(Context context, boolean isShow) {
        if (context instanceof BaseFragmentActivity) {
            if (isShow) {
                ((BaseFragmentActivity) context).showLoader();
            } else {
                ((BaseFragmentActivity) context).closeLoader();
            }
        } else if (context instanceof BaseActivity) {
            if (isShow) {
                ((BaseActivity) context).showLoader();
            } else {
                ((BaseActivity) context).closeLoader();
            }
        }
    }
}
