/*
 * Adds booking and download to the game detail screen built by BaseDetailsActivity. initView picks
 * the book or download button and finds or builds the DownloadInfo; initListener registers a
 * DownloadManager listener and a broadcast receiver, and onDestroy removes both. A download tap
 * runs through doBeforeDownload, the bean dialog, checkInternet and the server permit before
 * startDownload, and updateDownloadInfo turns each state into the button text.
 */
package com.garvator.magicbean.activity.base;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvator.magicbean.R;
import com.garvator.magicbean.common.navigation.ClipboardHelper;
import com.garvator.magicbean.common.navigation.NetworkUtils;
import com.garvator.magicbean.common.navigation.StorageManager;
import com.garvator.magicbean.download.DownloadInfo;
import com.garvator.magicbean.download.DownloadManager;
import com.garvator.magicbean.download.DownloadStatus;
import com.garvator.magicbean.model.SignResult;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;
import com.garvator.magicbean.util.ApkInstallUtil;
import com.garvator.magicbean.util.CommentToastHelper;
import com.garvator.magicbean.util.DialogHelper;
import com.garvator.magicbean.util.InstallStatus;

import org.xutils.ex.DbException;
import org.xutils.view.annotation.ViewInject;

import java.io.File;

/**
 * The game detail screen (ActivityNavigator.openGameDetail). A game in its booking phase (status
 * "0") shows the book button (btn_collect), any other the download button. Booking and the
 * download permit go through NewGameAPI.doUserOperate (type "1" book, "3" download); a bean cost
 * is confirmed first. The download itself runs in DownloadManager.
 */
public class BaseDetailDownloadActivity extends BaseDetailsActivity {

    @ViewInject(R.id.btn_download)
    TextView downloadButton;

    CommentToastHelper toastHelper;

    /**
     * The download record of the game's package, or a new one built from the detail.
     */
    DownloadInfo downloadInfo;

    /**
     * Registered in initListener for connectivity and user-game add/remove broadcasts and
     * unregistered in onDestroy; the two calls must stay paired.
     */
    private ConnectivityReceiver receiver;

    /**
     * Added to the DownloadManager singleton in initListener and removed in onDestroy, so the
     * singleton stops calling into a destroyed screen.
     */
    private DownloadStateListener downloadListener;

    @Override
    protected void initView() {
        super.initView();
        toastHelper = new CommentToastHelper(this);
        // Status "0" is the booking phase; exactly one of the two buttons is visible.
        boolean booking = "0".equals(newDetailEntity.getStatus());
        collectButton.setVisibility(booking ? View.VISIBLE : View.GONE);
        downloadButton.setVisibility(booking ? View.GONE : View.VISIBLE);
        // An already booked game keeps its button text but has the button disabled.
        if ("1".equals(newDetailEntity.getBookState())) {
            toggleBtn(collectButton.getText().toString(), false);
        }
        // Reusing the manager's record for this package carries its state and progress over into
        // this screen.
        downloadInfo = DownloadManager.getInstance().findByPackage(newDetailEntity.getPackageName());
        if (downloadInfo == null) {
            downloadInfo = new DownloadInfo();
            // Integer.parseInt throws NumberFormatException when the game id is not a decimal
            // integer, which stops initView.
            downloadInfo.setId(Integer.parseInt(newDetailEntity.getGameId()));
            downloadInfo.setName(newDetailEntity.getGameName());
            downloadInfo.setVersion(newDetailEntity.getVersion());
            downloadInfo.setSize(newDetailEntity.getSize());
            downloadInfo.setPackageName(newDetailEntity.getPackageName());
            downloadInfo.setIcon(newDetailEntity.getIcon());
            downloadInfo.setIntro(newDetailEntity.getBriefIntroduce());
            downloadInfo.setUrl(ClipboardHelper.formatUrl(newDetailEntity.getUrl()));
            // The same apk path as the "my games" list (BaseUserGameController).
            downloadInfo.setFileSavePath(StorageManager.getInstance().getDir(context, "gamedownload") + "/"
                    + downloadInfo.getPackageName().replaceAll("\\.", "_") + ".apk");
        }
        // Runs once the record exists, so the button shows the saved state and the installed
        // version from the start.
        checkDownload();
    }

    @Override
    protected void initListener() {
        super.initListener();
        downloadButton.setOnClickListener(new DownloadClickListener(this));
        downloadListener = new DownloadStateListener(this);
        DownloadManager.getInstance().addListener(downloadListener);
        receiver = new ConnectivityReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction("USER_GAME_ADDED");
        filter.addAction("USER_GAME_REMOVED");
        registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DownloadManager.getInstance().removeListener(downloadListener);
        unregisterReceiver(receiver);
    }

    @Override
    protected void btnClick(View v) {
        // A booked game ignores taps, matching the button disabled in initView.
        if ("1".equals(newDetailEntity.getBookState())) {
            return;
        }
        // When no dialog is shown (false) the booking request is sent at once; otherwise
        // BookNetCallback takes over from the dialog. Action type 1 here and 2 in doBeforeDownload
        // tell the dialog which action it confirms.
        if (!DialogHelper.showActionDialog(context, newDetailEntity.getBeanNumber(), 1, new BookNetCallback(this))) {
            doBookNet();
        }
    }

    final void doBookNet() {
        showLoader();
        NetworkAPIFactoryImpl.getNewGameAPI().doUserOperate(newDetailEntity.getGameId(), "1", new BookResultCallback(this));
    }

    /**
     * Opens an installed game, installs a finished download, pauses a running one; otherwise asks
     * the server for the download (after the bean confirmation).
     */
    final void doBeforeDownload() {
        // The install check comes first, so an installed game opens whatever its download state
        // is.
        InstallStatus installStatus = ApkInstallUtil.getInstallState(context, downloadInfo.getPackageName(), downloadInfo.getVersion());
        if (installStatus == InstallStatus.INSTALLED) {
            ApkInstallUtil.openApp(context, downloadInfo.getPackageName());
            return;
        }
        switch (downloadInfo.getState()) {
            case WAITING:
            case STARTED:
                // Tapping a queued or running download cancels it and makes no server request.
                DownloadManager.getInstance().cancelDownload(downloadInfo);
                return;
            case FINISHED:
                // A finished download installs only when the app is absent and the apk is still on
                // disk; a NEED_UPDATE game or a missing file falls through to a new download
                // request.
                if (installStatus == InstallStatus.NOT_INSTALLED && !TextUtils.isEmpty(downloadInfo.getFileSavePath())
                        && new File(downloadInfo.getFileSavePath()).exists()) {
                    ApkInstallUtil.installApk(context, downloadInfo.getFileSavePath());
                    return;
                }
                break;
            default:
                break;
        }
        // When no dialog is shown (false) the network check runs at once; otherwise
        // InternetCheckCallback continues after the dialog.
        if (!DialogHelper.showActionDialog(context, newDetailEntity.getBeanNumber(), 2, new InternetCheckCallback(this))) {
            checkInternet();
        }
    }

    /**
     * Downloads run on a connection only; ConnectivityReceiver stops them when Wi-Fi goes.
     */
    final void checkInternet() {
        // Checked before the loader opens, so an offline tap leaves no loader showing.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            showToast("网络不可用");
            return;
        }
        showLoader();
        NetworkAPIFactoryImpl.getNewGameAPI().doUserOperate(newDetailEntity.getGameId(), "3", new DownloadResultCallback(this));
    }

    final void startDownload() {
        // A DbException from the manager is shown as a long toast instead of reaching the caller.
        try {
            DownloadManager.getInstance().startDownload(downloadInfo);
        } catch (DbException e) {
            Toast.makeText(context, "添加下载失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * @return true when a rank or bean limit dialog was shown
     */
    final boolean showLimitDialog(SignResult signResult, int actionType) {
        return DialogHelper.showGameOrDownloadDialog(context, signResult, actionType);
    }

    final void toggleBtn(String text, boolean enabled) {
        collectButton.setText(text);
        collectButton.setEnabled(enabled);
    }

    /**
     * Re-reads the install state (after an install or removal) and shows it on the button.
     */
    final void checkDownload() {
        // Passing the record itself copies its fields onto themselves, so only the install check
        // and the button text take effect.
        updateDownloadInfo(downloadInfo);
    }

    final void updateDownloadInfo(DownloadInfo info) {
        // Copies state, progress, length and path from the manager's update into this screen's
        // record, which doBeforeDownload reads.
        downloadInfo.setState(info.getState());
        downloadInfo.setProgress(info.getProgress());
        downloadInfo.setFileLength(info.getFileLength());
        downloadInfo.setFileSavePath(info.getFileSavePath());
        InstallStatus installStatus = ApkInstallUtil.getInstallState(context, downloadInfo.getPackageName(), downloadInfo.getVersion());
        if (installStatus == InstallStatus.INSTALLED) {
            downloadButton.setText("打开");
            return;
        }
        DownloadStatus state = downloadInfo.getState();
        switch (state) {
            case WAITING:
            case STARTED:
                downloadButton.setText(downloadInfo.getProgress() + "%");
                break;
            case FINISHED:
                // A finished file reads "更新" when the installed app needs an update and "安装"
                // otherwise.
                downloadButton.setText(installStatus == InstallStatus.NEED_UPDATE ? "更新" : "安装");
                break;
            default:
                // Any other state reads "继续" once some progress exists and "下载" at zero; for
                // example progress 30 gives "继续".
                downloadButton.setText(downloadInfo.getProgress() > 0 ? "继续" : "下载");
                break;
        }
    }
}
