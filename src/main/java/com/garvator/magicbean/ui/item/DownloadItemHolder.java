/*
 * Base row for a downloadable app. bindData stores the DownloadInfo in downloadTask, and
 * refreshViews draws the icon, name, progress and an action control chosen by download state. The
 * round button pauses or resumes a download. The text action opens, updates or installs a finished
 * one, based on ApkInstallUtil's install state for the task's package and version. Both actions
 * first require a logged-in user and otherwise open the login screen. Subclasses supply the layout
 * and extend refreshViews; a long press forwards event 99 through DownloadLongClickListener.
 */
package com.garvator.magicbean.ui.item;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.user.LoginActivity;
import com.garvator.magicbean.callback.ViewTouchHelper;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.common.navigation.ActivityNavigator;
import com.garvator.magicbean.download.DownloadInfo;
import com.garvator.magicbean.download.DownloadManager;
import com.garvator.magicbean.download.DownloadStatus;
import com.garvator.magicbean.session.UserManager;
import com.garvator.magicbean.util.ApkInstallUtil;
import com.garvator.magicbean.util.ImageOptions2;
import com.garvator.magicbean.util.InstallStatus;
import com.garvator.magicbean.view.CircleProgressBar;
import com.garvator.magicbean.view.RoundImageView;

import java.io.File;

import org.xutils.ex.DbException;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

public abstract class DownloadItemHolder extends ItemClickView<DownloadInfo> {

    @ViewInject(R.id.icon)
    protected RoundImageView iconView;
    @ViewInject(R.id.name)
    protected TextView nameView;
    @ViewInject(R.id.status_container)
    protected View statusContainer;
    @ViewInject(R.id.progress)
    protected CircleProgressBar progressBar;
    @ViewInject(R.id.actionButton)
    protected ImageView actionButton;
    @ViewInject(R.id.action_text)
    protected TextView actionText;

    /**
     * The item currently bound. It is set by bindData and read by the click handler and
     * refreshViews, so a bind must happen before either runs.
     */
    protected DownloadInfo downloadTask;

    public DownloadItemHolder(Context context) {
        super(context);
    }

    @Override
    protected void onInitListener() {
        super.onInitListener();
        // The action button gets the shared ViewTouchHelper touch listener. A long press on the
        // whole row forwards to dispatchEvent with code 99.
        actionButton.setOnTouchListener(ViewTouchHelper.getTouchListener());
        this.view.setOnLongClickListener(new DownloadLongClickListener(this));
    }

    @Event(value ={R.id.actionButton,R.id.action_text})
    private void btnClick(View view){
        if(!UserManager.getInstance().isLoggedIn()){
            ActivityNavigator.launchActivity(context, LoginActivity.class);
            return;
        }
        DownloadStatus status = downloadTask.getState();
        switch (view.getId()){
            case R.id.actionButton:
                // Button: WAITING or STARTED cancels the download through DownloadManager, and
                // ERROR or STOPPED starts it again. Other states, FINISHED included, do nothing.
                switch (status){
                    case WAITING:
                    case STARTED:
                        DownloadManager.getInstance().cancelDownload(downloadTask);
                        break;
                    case ERROR:
                    case STOPPED:
                        startDownload();
                        break;
                    default:
                        break;
                }
                break;
            case R.id.action_text:
                switch (status) {
                    // Text on a finished item: INSTALLED opens the app, NEED_UPDATE downloads
                    // again, and NOT_INSTALLED installs the saved APK when a save path is
                    // recorded. The install state is queried anew for each check.
                    case FINISHED:
                        if (ApkInstallUtil.getInstallState(this.view.getContext(), downloadTask.getPackageName(), downloadTask.getVersion()).equals(InstallStatus.INSTALLED)) {
                            ApkInstallUtil.openApp(context, downloadTask.getPackageName());
                        } else if (ApkInstallUtil.getInstallState(this.view.getContext(), downloadTask.getPackageName(), downloadTask.getVersion()).equals(InstallStatus.NEED_UPDATE)) {
                            startDownload();
                        } else if (ApkInstallUtil.getInstallState(this.view.getContext(), downloadTask.getPackageName(), downloadTask.getVersion()).equals(InstallStatus.NOT_INSTALLED) && !TextUtils.isEmpty(downloadTask.getFileSavePath())) {
                            if(new File(downloadTask.getFileSavePath()).exists()) {
                                ApkInstallUtil.installApk(context, downloadTask.getFileSavePath());
                            } else {
                                // The saved file no longer exists. The task is reset to STOPPED
                                // with progress 0 and persisted through updateInfo, then the row
                                // is redrawn, which swaps the text for the start button.
                                downloadTask.setState(DownloadStatus.STOPPED);
                                downloadTask.setProgress(0);
                                DownloadManager.getInstance().updateInfo(downloadTask);
                                bindData(downloadTask);
                            }
                        }
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * Starts or resumes the task. A DbException from DownloadManager is shown to the user as a
     * long toast and is not propagated.
     */
    private void startDownload() {
        try {
            DownloadManager.getInstance().startDownload(downloadTask);
        } catch (DbException e) {
            Toast.makeText(x.app(), "添加下载失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void bindData(DownloadInfo t) {
        this.downloadTask = t;
        refreshViews();
    }

    /**
     * Draws the shared part of the row. Subclasses override this and call super, so they can
     * change views before or after this pass. Progress is set in every state, even when its
     * container ends up hidden.
     */
    protected void refreshViews() {
        ImageLoader.getInstance().displayImage(downloadTask.getIcon(), iconView, ImageOptions2.getInstance().getPlaceholderOptions());
        nameView.setText(downloadTask.getName());
        progressBar.setProgress(downloadTask.getProgress());

        DownloadStatus state = downloadTask.getState();
        // WAITING and STARTED show the pause icon, ERROR and STOPPED the start icon, and both hide
        // the text. FINISHED hides the progress container and shows the text. Any other state
        // leaves these views as an earlier bind left them.
        switch (state) {
            case WAITING:
            case STARTED:
                statusContainer.setVisibility(View.VISIBLE);
                actionText.setVisibility(View.GONE);
                actionButton.setImageResource(R.mipmap.ic_pause);
                break;
            case ERROR:
            case STOPPED:
                statusContainer.setVisibility(View.VISIBLE);
                actionText.setVisibility(View.GONE);
                actionButton.setImageResource(R.mipmap.ic_start);
                break;
            case FINISHED:
                statusContainer.setVisibility(View.GONE);
                actionText.setVisibility(View.VISIBLE);
                // Open, update or install, by install state. If the state matches none of the
                // three, the text keeps its earlier value.
                if (ApkInstallUtil.getInstallState(view.getContext(), downloadTask.getPackageName(), downloadTask.getVersion()).equals(InstallStatus.INSTALLED)) {
                    actionText.setText("打开");
                } else if (ApkInstallUtil.getInstallState(view.getContext(), downloadTask.getPackageName(), downloadTask.getVersion()).equals(InstallStatus.NEED_UPDATE)) {
                    actionText.setText("更新");
                } else if (ApkInstallUtil.getInstallState(view.getContext(), downloadTask.getPackageName(), downloadTask.getVersion()).equals(InstallStatus.NOT_INSTALLED)) {
                    actionText.setText("安装");
                }
                break;

            default:
                break;
        }

    }
}
