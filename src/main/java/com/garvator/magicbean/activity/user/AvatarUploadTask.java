/*
 * Background task that compresses a chosen image into a new JPEG under the app's storage
 * directory, then gives that file's path to the activity for upload. doInBackground compresses off
 * the UI thread, and onPostExecute passes the path to uploadFile.
 */
package com.garvator.magicbean.activity.user;

import android.os.AsyncTask;

import com.garvator.magicbean.application.MyApplication;
import com.garvator.magicbean.common.navigation.StorageManager;
import com.garvator.magicbean.util.ImageCompressor2;

import java.util.UUID;

class AvatarUploadTask extends AsyncTask {
    final EditInfoActivity activity;

    AvatarUploadTask(EditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return prepareUploadPath((String) params[0]);
    }

    @Override
    protected void onPostExecute(Object result) {
        onUploaded((String) result);
    }

    protected String prepareUploadPath(String... params) {
        // A random UUID file name keeps each compressed copy from overwriting an earlier one.
        String tempImg = StorageManager.getInstance().getDirPath(MyApplication
            .getInstance(), null) + "/" + UUID.randomUUID()
            .toString() + ".jpg";
        ImageCompressor2 imageCompressor2 = new ImageCompressor2();
        imageCompressor2.compressImage(params[0], tempImg);
        return tempImg;
    }

    protected void onUploaded(String result) {
        activity.uploadFile(result);
        super.onPostExecute(result);
    }
}
