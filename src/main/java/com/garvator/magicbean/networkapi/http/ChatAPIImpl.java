/*
 * Wraps the chat and contact endpoints as asynchronous POST calls whose results are delivered
 * through a ResultCallback. Each method builds a fresh parameter map, lets the inherited
 * addMapToken step add the token and decide whether to continue, and only then posts to the
 * matching ChatUrls address. The response is handed to one of three inherited helpers:
 * postRequestEntity parses a single object, postRequestEntitys parses a list and
 * postRequestBoolean reports success or failure. Lists of user ids are flattened into one
 * comma-separated string before sending.
 */
package com.garvator.magicbean.networkapi.http;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.config.ChatUrls;
import com.garvator.magicbean.model.ChatRoom;
import com.garvator.magicbean.model.FilePath;
import com.garvator.magicbean.model.ChatMember;
import com.garvator.magicbean.model.GroupInfo;
import com.garvator.magicbean.model.PhoneBinding;
import com.garvator.magicbean.model.ReviewResult;
import com.garvator.magicbean.networkapi.ChatAPI;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @类描述：会话API
 */
public class ChatAPIImpl extends XUtilsHttpReqeustImpl implements ChatAPI {

    @Override
    public void getChatList(String type, ResultCallback<List<GroupInfo>> resultCallback) {
        // The type argument is passed through unchanged, and the reply is parsed as a list of
        // GroupInfo.
        Map<String,Object> map = new HashMap<>();
        map.put("type",type);
        // The request is sent only when addMapToken returns true; otherwise the method returns
        // without posting anything.
        if (addMapToken(map,true,resultCallback)){
            postRequestEntitys(ChatUrls.chatList,map,GroupInfo.class,resultCallback);
        }
    }

    @Override
    public void doChatCreate(String name, List<String> users, ResultCallback<ChatRoom> resultCallback) {
        Map<String,Object> map = new HashMap<>();
        map.put("name",name);
        // The members are sent as one joined string, not as a list, so the list must hold at least
        // one id.
        map.put("users",makeUsersId(users));
        if (addMapToken(map,true,resultCallback)){
            postRequestEntity(ChatUrls.chatCreate,map,ChatRoom.class,resultCallback);
        }
    }

    @Override
    public void doChatDelete(String id, ResultCallback<Boolean> resultCallback) {
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        if (addMapToken(map,true,resultCallback)){
            postRequestBoolean(ChatUrls.chatDelete,map,resultCallback);
        }
    }

    @Override
    public void doChatName(String id, String nickname, ResultCallback<Boolean> resultCallback) {
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        map.put("nickname",nickname);
        if (addMapToken(map,true,resultCallback)){
            postRequestBoolean(ChatUrls.chatName,map,resultCallback);
        }
    }

    /**
     * Unlike getChatList, this parses the reply as a single GroupInfo for the given id rather than
     * as a list.
     */
    @Override
    public void getUserList(String id,  ResultCallback<GroupInfo> resultCallback) {
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        if (addMapToken(map,true,resultCallback)){
            postRequestEntity(ChatUrls.userList, map, GroupInfo.class, resultCallback);
        }
    }

    @Override
    public void doUserAdd(String id, List<String> users, ResultCallback<List<ChatMember>> resultCallback) {
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        map.put("users",makeUsersId(users));
        if (addMapToken(map,true,resultCallback)){
            // The reply is read as a list of ChatMember for the added users.
            postRequestEntitys(ChatUrls.userAdd, map, ChatMember.class, resultCallback);
        }
    }

    @Override
    public void doUserRemove(String id, List<String> users, ResultCallback<Boolean> resultCallback) {
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        map.put("users",makeUsersId(users));
        if (addMapToken(map,true,resultCallback)){
            postRequestBoolean(ChatUrls.userRemove,map,resultCallback);
        }
    }

    @Override
    public void doUserName(String id, String nickname, ResultCallback<Boolean> resultCallback) {
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        map.put("nickname",nickname);
        if (addMapToken(map,true,resultCallback)){
            postRequestBoolean(ChatUrls.userName,map,resultCallback);
        }
    }

    @Override
    public void doUserTop(String id, String top,  ResultCallback<Boolean> resultCallback) {
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        map.put("top",top);
        if (addMapToken(map,true,resultCallback)){
            postRequestBoolean(ChatUrls.userTop,map,resultCallback);
        }
    }

    @Override
    public void doUserReject(String id, String reject, ResultCallback<Boolean> resultCallback) {
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        map.put("reject",reject);
        if (addMapToken(map,true,resultCallback)){
            postRequestBoolean(ChatUrls.userReject,map,resultCallback);
        }
    }

    /**
     * Joins ids with commas: for ["7", "9"] the buffer becomes "7,9," and the trailing comma is
     * cut to give "7,9".
     */
    private String makeUsersId(List<String> users){
        StringBuffer idBuffer = new StringBuffer();
        for (String id : users){
           idBuffer.append(id).append(",");
        }

        // Dropping the last character assumes the list was not empty, because an empty buffer
        // would call substring(0, -1), which throws StringIndexOutOfBoundsException.
        return idBuffer.substring(0,idBuffer.length()-1).toString();
    }

    @Override
    public void getContactInfo(List<PhoneBinding> hashMap, ResultCallback<List<PhoneBinding>> resultCallback) {
        Map<String,Object> map = new HashMap<>();
        String str="";
        // An empty list is guarded here, so "phones" is sent as "" instead of failing on the trim.
        if (hashMap.size()>0){
            for (PhoneBinding bing :hashMap){
                // Each entry's getRealName value is joined, so for two entries "a" and "b" str
                // becomes "a,b," and the next step trims it to "a,b".
                str +=bing.getRealName()+",";
            }
            str=str.substring(0,str.length()-1);
        }
        map.put("phones",str);
        // This is the only method in the class that passes false rather than true to addMapToken.
        if (addMapToken(map,false,resultCallback)){
            postRequestEntitys(ChatUrls.linkman,map,PhoneBinding.class,resultCallback);
        }
    }

    @Override
    public void getFriendCard(String uid, ResultCallback<ReviewResult> resultCallback) {
        Map<String,Object> map = new HashMap<>();
        map.put("id", uid);
        if (addMapToken(map, true, resultCallback)) {
            postRequestEntity(ChatUrls.friendCard, map, ReviewResult.class, resultCallback);
        }
    }

    @Override
    public void getFriendAttribute(String uid, String trueName, String foreverLock, ResultCallback<Boolean> resultCallback) {
        Map<String,Object> map = new HashMap<>();
        map.put("id", uid);
        // The trueName argument is sent under "type" and foreverLock under "attribute".
        map.put("type", trueName);
        map.put("attribute", foreverLock);
        if (addMapToken(map, true, resultCallback)) {
            postRequestBoolean(ChatUrls.friendAttribute, map, resultCallback);
        }
    }

    @Override
    public void uploadMessageFile(String headUrl, String headType, File file, ResultCallback<List<FilePath>> resultCallback) {
        Map<String,Object> map = new HashMap<>();
        map.put("id", headUrl);
        map.put("type", headType);
        // The File object goes into the same map as the strings, so the post helper receives mixed
        // value types and handles the file part itself.
        map.put("uploadFiles", file);
        if (addMapToken(map, true, resultCallback)) {
            postRequestEntitys(ChatUrls.uploadMessage, map, FilePath.class, resultCallback);
        }
    }
}
