/*
 * Lists DownloadInfo records and, as each row is created, starts any download not yet finished;
 * rows use one of two holder layouts chosen by the mode given at construction. Progress updates
 * arrive through updateItem, which copies state, length and progress onto the matching entry
 * already in the list and hands that entry to the base class to refresh.
 */
package com.garvator.magicbean.adapter;

import android.content.Context;
import android.widget.Toast;

import com.garvator.magicbean.ui.item.DownloadingHolder;
import com.garvator.magicbean.ui.item.IntroHolder;
import com.garvator.magicbean.common.base.adapter.BaseUpdateListAdapter;
import com.garvator.magicbean.common.base.adapter.ItemClickView;
import com.garvator.magicbean.download.DownloadInfo;
import com.garvator.magicbean.download.DownloadManager;
import com.garvator.magicbean.download.DownloadStatus;

import org.xutils.ex.DbException;
import org.xutils.x;

public class DownloadListAdapter extends BaseUpdateListAdapter<DownloadInfo> {

    /**
     * Mode 1 selects DownloadingHolder rows; any other value gives IntroHolder rows.
     */
    private int viewMode;

    public DownloadListAdapter(Context context, int mode) {
        super(context);
        this.viewMode = mode;
    }

    @Override
    public long getItemId(int position) {
        return list.get(position).getPrivateId();
    }

    @Override
    protected ItemClickView<DownloadInfo> getViewHolder(int type) {
        // The type argument is used as an index into the list, so the info read here is the one
        // stored at that index.
        DownloadInfo info = list.get(type);
        if (info.getState().getValue() < DownloadStatus.FINISHED.getValue()) {
            try {
                // Entries whose status is "1" are skipped, so only unfinished entries without that
                // status reach startDownload; a database failure only shows a toast.
                if (!"1".equals(info.getStatus())) {
                    DownloadManager.getInstance().startDownload(info);
                }
            } catch (DbException e) {
                Toast.makeText(x.app(), "添加下载失败", Toast.LENGTH_LONG).show();
            }
        }
        return (viewMode == 1) ? new DownloadingHolder(context) : new IntroHolder(context);
    }

    @Override
    public void updateItem(DownloadInfo info) {
        // Copies fields onto the list's own object instead of replacing it, so anything holding
        // that instance sees the new values; every entry that compares equal is refreshed.
        for (DownloadInfo i : list) {
            if (compareEqual(i, info)) {
                i.setState(info.getState());
                i.setFileLength(info.getFileLength());
                i.setProgress(info.getProgress());
                super.updateItem(i);
            }
        }
    }

}
