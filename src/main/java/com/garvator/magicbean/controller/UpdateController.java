/*
 * Downloads an update package when clicked and shows a non-cancelable progress dialog for it.
 * onClick inflates the dialog view and URL-encodes the file name of the version URL. It then
 * starts an xUtils GET that saves under a random .apk name in the download directory and reports
 * to UpdateDownloadCallback, and finally builds the dialog with the cancel listener.
 * cancelDownload stops the running request, and finishMainActivity closes the main activity when
 * the version's must flag is 1.
 */
package com.garvator.magicbean.controller;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ProgressBar;

import com.garvator.magicbean.R;
import com.garvator.magicbean.activity.MainFragmentActivity1;
import com.garvator.magicbean.common.base.controller.BaseController;
import com.garvator.magicbean.common.navigation.Logger;
import com.garvator.magicbean.common.navigation.StorageManager;
import com.garvator.magicbean.model.VersionInfo;
import com.garvator.magicbean.socialize.dialog.ContentBuilder;
import com.garvator.magicbean.socialize.dialog.ShareDialog;
import com.garvator.magicbean.socialize.dialog.ShareDialogBuilder;

import java.net.URLEncoder;
import java.util.UUID;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 版本更新下载业务类
 */
public class UpdateController extends BaseController implements View.OnClickListener {

    /**
     * Version whose URL is downloaded and whose must flag decides finishMainActivity.
     */
    private VersionInfo entity;
    /**
     * Handle from the running GET; it stays null until a download starts.
     */
    private Callback.Cancelable cancelable;
    private ShareDialog dialog;
    ContentBuilder dialogBuilder;


    public UpdateController(Context context, VersionInfo entity) {
        super(context);
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // 文件下载
        try {
            // Inflated afresh on every click, so progressBar is replaced by the bar inside the new
            // view.
            View view = View.inflate(context, 2130968842, null);
            progressBar = (ProgressBar) view.findViewById(R.id.update_progress_bar);
            String path = StorageManager.getInstance().getDirectoryPath(context,
                    "download");
            String url = entity.getUrl();
            if (!TextUtils.isEmpty(url)) {
                if (url.lastIndexOf("/") != -1) {
                    // Only the part after the last slash is encoded, so a name like app v2.apk
                    // becomes app+v2.apk while the scheme and path stay as they are.
                    String path2 = URLEncoder.encode(url.substring(url.lastIndexOf("/") + 1), "UTF-8");
                    url = url.substring(0, url.lastIndexOf("/")) + "/" + path2;
                }
                RequestParams params = new RequestParams(url);
                params.setAutoRename(true);
                params.setAutoResume(true);
                // A random UUID name keeps each download in its own file; the name is appended
                // directly to the string the storage manager returns.
                params.setSaveFilePath(path + UUID.randomUUID() + ".apk");
                params.setCancelFast(true);
                updateCallback = new UpdateDownloadCallback(this);
                // The scheme check uses the original URL, so any other scheme starts no request
                // and shows no dialog.
                if (URLUtil.isHttpUrl(entity.getUrl()) ||
                        URLUtil.isHttpsUrl(entity.getUrl())) {
                    cancelable = x.http().get(params, updateCallback);
                    // Stores the ShareDialogBuilder that createUpdateDialog returns.
                    dialogBuilder = createUpdateDialog(context, view, cancleClickListener);
                }
            }
        } catch (Exception e) {
            // Any exception, including the encoding one, is only logged, and the click then ends
            // with no dialog if it failed before that step.
            Logger.error(e);
        }
    }

    ProgressBar progressBar;
    private UpdateDownloadCallback updateCallback;

    /**
     * 创建alertDialog
     */
    public ContentBuilder createUpdateDialog(Context context, View view, View.OnClickListener onClickListener) {
        ShareDialogBuilder builder = ShareDialog.builder(context);
        // Built non-cancelable with a single button wired to the given listener, then shown; the
        // shown dialog is kept in the field.
        dialog = builder.setView(view).toBuilder().setButtonText(2131361984)
                .setCancelable(false).setOnButtonClickListener(onClickListener).singleButton().build().showDialog();
        // Dismissal is passed to UpdateDialogDismissListener, which is built with this controller.
        dialog.setOnDismissListener(new UpdateDialogDismissListener(this));
        return builder;
    }


    /**
     * This field initializer runs during construction, before any click, so onClick always passes
     * a non-null listener.
     */
    private View.OnClickListener cancleClickListener = new CancelUpdateClickListener(this);

    public void cancelDownload() {
        // Does nothing before a download has started or after it has already been cancelled.
        if (cancelable != null && !cancelable.isCancelled()) {
            cancelable.cancel();
        }
    }

    public void finishMainActivity() {
        //强制更新且可以取消更新的情况退出程序
        if (entity != null && context != null) {
            // must is parsed as an integer, where 1 closes the main activity; a non-numeric value
            // throws NumberFormatException.
            if (Integer.parseInt(entity.getMust()) == 1) {
                if (context instanceof MainFragmentActivity1) {
                    ((MainFragmentActivity1) context).finish();
                }
            }
        }
    }
}
