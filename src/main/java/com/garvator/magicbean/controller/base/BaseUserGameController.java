/*
 * Base controller for the user's game list, which is built from download records. Server results
 * are merged into the download manager's stored records. Their states are then corrected against
 * installed packages, filtered by the subclass's checkList and handed to the list controller.
 * Helper classes in this package handle item clicks, the delete dialog, broadcasts, download
 * events and the remove call, and all of them read and write this controller's fields. initView
 * must run before initListener because it creates the dialog. doSuccessAfter registers the
 * download listener, and onDestroy removes it along with the receiver.
 */
package com.garvator.magicbean.controller.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.widget.ListView;

import com.garvator.magicbean.adapter.DownloadListAdapter;
import com.garvator.magicbean.common.base.controller.BaseController;
import com.garvator.magicbean.common.base.controller.BaseListController2;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.common.navigation.ClipboardHelper;
import com.garvator.magicbean.common.navigation.StorageManager;
import com.garvator.magicbean.download.DownloadInfo;
import com.garvator.magicbean.download.DownloadManager;
import com.garvator.magicbean.download.DownloadStatus;
import com.garvator.magicbean.callback.DownloadListener;
import com.garvator.magicbean.util.ApkInstallUtil;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.view.dialog.impl.NormalDialogImpl;
import com.garvator.magicbean.view.emptyview.EmptyViewEntityUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseUserGameController extends BaseController{
    protected ListView contentView;
    protected DownloadListAdapter adapter;
    protected BaseListController2 refreshController;
    protected NormalDialogImpl normalDialog;
    /**
     * The game picked for deletion. The item click listener sets it before showing the dialog, and
     * doDelete and the remove callback read it.
     */
    protected DownloadInfo downloadInfo;
    /**
     * Created with the controller and registered in initView. onDestroy unregisters it, and
     * Android rejects that call if the receiver was never registered.
     */
    protected BroadcastReceiver receiver = new UserGameReceiver(this);
    /**
     * Server result exactly as received, kept before the merge in doSuccess.
     */
    List<DownloadInfo> downloadInfos;
    public BaseUserGameController(Context context, ListView contentView, DownloadListAdapter adapter, BaseListController2 refreshController) {
        super(context);
        this.contentView = contentView;
        this.adapter = adapter;
        this.refreshController = refreshController;
    }

    @Override
    public void initView() {
        super.initView();
        normalDialog = new NormalDialogImpl(context);
        normalDialog.init("温馨提示","确认要删除此游戏吗？","取消","确认");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // 广播接收器接收新添加游戏广播
        intentFilter.addAction("USER_GAME_ADDED");
        context.registerReceiver(receiver, intentFilter);
    }

    @Override
    public void initListener() {
        super.initListener();
        adapter.setOnItemChildViewClickListener(new UserGameItemClickListener(this));
        // normalDialog is only created in initView, so this call depends on initView having run
        // first.
        normalDialog.setOnTwoButtonClickListener(new UserGameDeleteDialogListener(this));
    }

    public void doError(Throwable e) {
        onToastError(e);
        refreshController.onLoadError(e);
    }

    /**
     * Upserts each server record by package name. Unknown packages are saved whole. Known packages
     * keep their local record but take the server's listed fields. The local download state set by
     * setState is not among the copied fields, so progress survives a reload.
     */
    private void doSuccess(List<DownloadInfo> result) {
        for (DownloadInfo downloadInfo : result) {
            // The URL is normalised and the save path derived before the lookup, so a newly saved
            // record already carries both.
            downloadInfo.setUrl(ClipboardHelper.formatUrl(downloadInfo.getUrl()));
            downloadInfo.setFileSavePath(getFilePath(downloadInfo));
            if (DownloadManager.getInstance().findByPackage(downloadInfo.getPackageName()) == null) {
                DownloadManager.getInstance().saveInfo(downloadInfo);
            } else {
                DownloadInfo info = DownloadManager.getInstance().findByPackage(downloadInfo.getPackageName());
                info.setVersion(downloadInfo.getVersion());
                info.setUrl(downloadInfo.getUrl());
                info.setName(downloadInfo.getName());
                info.setSize(downloadInfo.getSize());
                info.setIcon(downloadInfo.getIcon());
                info.setIntro(downloadInfo.getIntro());
                info.setId(downloadInfo.getId());
                info.setActivationCode(downloadInfo.getActivationCode());
                info.setEndTime(downloadInfo.getEndTime());
                info.setPlayNumber(downloadInfo.getPlayNumber());
                info.setStatus(downloadInfo.getStatus());
                info.setIsVersusGame(downloadInfo.getIsVersusGame());
                info.setListType(downloadInfo.getListType());
                DownloadManager.getInstance().updateInfo(info);
            }
        }
        // Reloads after all writes, so the findAll2 call in doSuccessAfter sees the merged
        // records.
        DownloadManager.getInstance().loadFromDb();
    }

    /**
     * Merges the result, loads every stored record and fixes up states. It then passes the
     * subclass-filtered list to the list controller and starts listening for download events.
     */
    public void doSuccessAfter(List<DownloadInfo> result) {
        downloadInfos = result;
        doSuccess(result);
        refreshController.setEmptyViewEntity(EmptyViewEntityUtil.getInstance().getUserGameWithGift());
        List<DownloadInfo> downloadInfoList = DownloadManager.getInstance().findAll2();

        // A null store result becomes an empty list, so the loops and setData still get a list.
        if (downloadInfoList == null) {
            downloadInfoList = new ArrayList<>();
        }
        // The cast requires the controller's context to be an Activity. The extra is compared to
        // String.valueOf(getId()), so it must hold the id in that exact string form.
        String gameId= ((Activity) context).getIntent().getStringExtra("SOCIATY_GAME_ID");
        // mark the first unfinished download of the game passed in the intent as started
        if (!TextUtils.isEmpty(gameId)) {
            for (DownloadInfo downloadInfo : downloadInfoList) {
                if (gameId.equals(String.valueOf(downloadInfo.getId())) && downloadInfo.getState().getValue() > DownloadStatus.FINISHED.getValue()) {
                    downloadInfo.setState(DownloadStatus.STARTED);
                    break;
                }
            }
        }

        // Any record whose state is above FINISHED is switched to FINISHED when its package
        // reports INSTALLED or NEED_UPDATE. Every other install state leaves the record as it is.
        for (DownloadInfo downloadInfo : downloadInfoList) {
            if (downloadInfo.getState().getValue() > DownloadStatus.FINISHED.getValue()) {
                switch (ApkInstallUtil.getInstallState(context, downloadInfo.getPackageName(), downloadInfo.getVersion())) {
                    case INSTALLED:
                    case NEED_UPDATE:
                        downloadInfo.setState(DownloadStatus.FINISHED);
                        break;
                }
            }
        }
        refreshController.setData(checkList(downloadInfoList));
        // Load-more is turned off because the whole list arrives in a single result.
        refreshController.setLoadMoreEnabled(false);
        // The adapter only receives download progress after a successful load has registered this
        // listener.
        registerDownloadListener();
    }


    protected abstract List<DownloadInfo> checkList(List<DownloadInfo> list);

    private DownloadListener onDownloadListener = new UserGameDownloadListener(this);

    private String getFilePath(DownloadInfo info) {
        // The dots in the package name are matched literally and replaced. For example,
        // com.example.game becomes <gamedownload dir>/com_example_game.apk.
        return StorageManager.getInstance().getDir(context, "gamedownload") + "/" + info.getPackageName().replaceAll("\\.", "_") + ".apk";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterDownloadListener();
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }


    private void unregisterDownloadListener() {
        DownloadManager.getInstance().removeListener(onDownloadListener);
    }

    private void registerDownloadListener() {
        DownloadManager.getInstance().addListener(onDownloadListener);
    }
    /**
     * 删除游戏
     */
    final void doDelete() {
        ActivityNavigator.toggleLoader(context, true);
        NetworkAPIFactoryImpl.getUserAPI().removeUserGame(downloadInfo.getId(), new UserGameRemoveCallback(this));
    }

}
