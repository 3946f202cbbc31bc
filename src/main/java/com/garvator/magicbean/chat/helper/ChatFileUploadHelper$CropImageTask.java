/*
 * Compresses a picture message's image off the main thread, then hands it on for upload.
 * doInBackground writes a compressed JPEG under a new random name in app storage and points the
 * message content at that file. onPostExecute, on the main thread, passes the message to the
 * owning helper's httpUploadFile.
 */
package com.garvator.magicbean.chat.helper;

import android.os.AsyncTask;

import com.garvator.magicbean.application.MyApplication;
import com.garvator.magicbean.chat.entity.ChatMsgExtend;
import com.garvator.magicbean.common.navigation.StorageManager;
import com.garvator.magicbean.util.ImageCompressor2;

import java.util.UUID;

/**进行图片压缩**/
public class ChatFileUploadHelper$CropImageTask extends AsyncTask<ChatMsgExtend,Void,ChatMsgExtend> {
    final ChatFileUploadHelper uploadHelper;

    public ChatFileUploadHelper$CropImageTask(ChatFileUploadHelper uploadHelper){
        super();
        this.uploadHelper=uploadHelper;
    }
    @Override
    protected void onPreExecute() {

    }

    @Override
    protected ChatMsgExtend doInBackground(ChatMsgExtend... params) {
        // Only the first message is handled; any further arguments to execute are ignored.
        ChatMsgExtend message=params[0];
        // A random UUID gives each compression its own file, so two picture sends never overwrite
        // each other's output.
        String compressPath = StorageManager.getInstance().getStorageDir(MyApplication.getInstance(), null) + "/" + UUID.randomUUID()+".jpg";
        ImageCompressor2 compressor = new ImageCompressor2();
        compressor.compressImage(message.getContent(), compressPath);
        // From here on the content is the compressed copy, which onCopyFile later deletes, so the
        // source image stays untouched.
        message.setContent(compressPath);
        return message;
    }
    @Override
    protected void onPostExecute(ChatMsgExtend message) {
        uploadHelper.httpUploadFile(message);
        super.onPostExecute(message);
    }
    @Override
    protected void onProgressUpdate(Void... values) {
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
    }
}
