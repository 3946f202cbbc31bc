/*
 * Started service that publishes a dynamic. Each start command with an intent runs an
 * ImageDownloadTask for the CommentItem in the DYNAMIC extra, handing it the
 * DynamicReleaseHandler, which publishes when it receives a message.
 */
package com.garvator.magicbean.controller.helper;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.util.ImageDownloadTask;

public class DynamicReleaseService extends Service {

    /**
     * Created together with the service, so it uses the looper of the thread that constructs the
     * service.
     */
    private Handler handler = new DynamicReleaseHandler(this);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            CommentItem item = (CommentItem) intent.getSerializableExtra("DYNAMIC");
            new ImageDownloadTask(this.getApplication(), item, handler).execute();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }
}
