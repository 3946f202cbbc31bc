/*
 * Uploads the local file behind a chat message to the chat API. uploadFile sends pictures through
 * CropImageTask for compression and then to httpUploadFile; other types go straight to
 * httpUploadFile. The upload result goes to a ChatFileUploadCallback built with this helper and
 * the message. onCopyFile moves the uploaded local file into storage or cache under names derived
 * from a URL's hashCode.
 */
package com.garvator.magicbean.chat.helper;

import com.garvator.magicbean.chat.entity.ChatMsgExtend;
import com.garvator.magicbean.chat.entity.ChatMsgType;
import com.garvator.magicbean.chat.listener.OnChatFileUploadListener;
import com.garvator.magicbean.common.navigation.StorageManager;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

import java.io.File;

public class ChatFileUploadHelper<T extends ChatMsgExtend>{

    private int userId;
    OnChatFileUploadListener<T> onChatFileUploadListener;

    public ChatFileUploadHelper(OnChatFileUploadListener<T> onChatFileUploadListener,int userId){
        this.onChatFileUploadListener=onChatFileUploadListener;
        this.userId=userId;
    }
    public void setOnChatFileUploadListener(OnChatFileUploadListener onChatFileUploadListener){
        this.onChatFileUploadListener=onChatFileUploadListener;
    }

    /**
     * The message content must be a readable local file path; picture uploads return at once and
     * run asynchronously.
     */
    public void uploadFile(T message){
        if (message.getType()== ChatMsgType.Picture){
            ChatFileUploadHelper$CropImageTask task=new ChatFileUploadHelper$CropImageTask(this);
            task.execute(message);
        } else{
            httpUploadFile(message);
        }
    }

    /**上传聊天文件**/
    final void httpUploadFile(final T message){
        // Non-picture types upload with an empty name; only pictures send "img".
        String name="";
        final String content=message.getContent();
            if (message.getType() == ChatMsgType.Picture) {
                name = "img";
            }
        File file= new File(content);
        NetworkAPIFactoryImpl.getChatAPI().uploadMessageFile(String.valueOf(userId), name, file,
                new ChatFileUploadCallback(this,message));
    }

    /**对文件进行缓存或拷贝**/
    final void onCopyFile(T message,String url){
        // The key is the decimal String of the URL's hashCode, which can be negative, e.g.
        // "-1234".
        String name = String.valueOf(url.hashCode());
        File tmpFile = new File(message.getContent());
        if (message.getType() == ChatMsgType.Sound) {
            //声音文件存到存储目录
            StorageManager.getInstance().saveToStorage(tmpFile, name);
            // Sound files are removed from their temporary path once saved to storage.
            tmpFile.delete();
        } else {
            StorageManager.getInstance().saveToCache(tmpFile, name);
            //生成大图的地址
            name = String.valueOf(url.replace("small", "big").hashCode());
            StorageManager.getInstance().saveToCache(tmpFile, name);
            //删除压缩图片
            tmpFile.delete();
        }
    }

}
