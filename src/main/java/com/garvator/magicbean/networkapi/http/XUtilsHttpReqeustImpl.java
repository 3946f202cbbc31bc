/*
 * Sends the API's form POSTs and external GETs through xUtils, and turns each reply into a call on
 * a ResultCallback. Each postRequest variant wraps its callback in a ReplyCallback or
 * ProgressReplyCallback and hands it to post. post builds the RequestParams and switches to
 * multipart and the upload timeout when any value is a File. On success, parseReply checks code
 * and converts data with parseValue. Non-zero codes, bad JSON, transport errors and cancellations
 * all reach callback.onError. Subclasses call addMapToken before sending when a request needs the
 * login token.
 */
package com.garvator.magicbean.networkapi.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.garvator.magicbean.common.callback.ProgressCallback;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.common.navigation.JsonUtil;
import com.garvator.magicbean.networkapi.NetworkAPIConfig;
import com.garvator.magicbean.networkapi.NetworkAPIException;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 基于 xUtils3 的请求基类。所有接口以表单 POST 提交（含 java.io.File 时为 multipart），
 * 应答为 {"code":0,"msg":"","data":...}：code 为 0 时把 data 转成回调要的对象，
 * 否则回调 NetworkAPIException(code, msg)。回调都在主线程。
 */
public abstract class XUtilsHttpReqeustImpl {

    /**
     * Tag for logging exceptions thrown by a caller's own callback.
     */
    private static final String TAG = "XUtilsHttpRequest";

    /** 登录 token 的参数名 */
    public static final String KEY_TOKEN = "token";

    /**
     * 加入登录 token。已登录时放入 token 并返回 true；未登录时，required 为 true 则回调
     * NetworkAPIException(1001) 并返回 false，为 false 则返回 true（不带 token 请求）。
     */
    protected boolean addMapToken(Map<String, Object> map, boolean required, ResultCallback<?> callback) {
        // The token is read from the shared config on every call, so a login or logout applies to
        // the next request.
        String token = NetworkAPIFactoryImpl.getConfig().getUserToken();
        // isEmpty treats both a null and an empty token as not logged in.
        if (!TextUtils.isEmpty(token)) {
            map.put(KEY_TOKEN, token);
            return true;
        }
        if (required) {
            final ResultCallback<?> cb = callback;
            // The error is posted instead of called directly, so the callback runs on the main
            // thread after addMapToken has already returned false.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    cb.onError(new NetworkAPIException(NetworkAPIException.CODE_NOT_LOGIN, "请先登录"));
                }
            });
            // false tells the caller not to send the request; its callback still gets the
            // not-logged-in error.
            return false;
        }
        return true;
    }

    /**
     * data 为一个对象，转成 cls
     */
    protected <T> void postRequestEntity(String url, Map<String, Object> map, Class<T> cls, ResultCallback<?> callback) {
        // With list false, a data object becomes one cls instance through JsonUtil, and missing
        // data gives null.
        post(url, map, new ReplyCallback(cls, false, callback));
    }

    /**
     * data 为数组，转成 List&lt;cls&gt;
     */
    protected <T> void postRequestEntitys(String url, Map<String, Object> map, Class<T> cls, ResultCallback<?> callback) {
        // With list true, the result is an ArrayList; missing or non-array data gives an empty
        // list, not an error.
        post(url, map, new ReplyCallback(cls, true, callback));
    }

    /**
     * data 为 true/false，没有 data 时为 true
     */
    protected void postRequestBoolean(String url, Map<String, Object> map, ResultCallback<?> callback) {
        // Missing or null data gives TRUE; the text "false" gives FALSE through Boolean.valueOf.
        post(url, map, new ReplyCallback(Boolean.class, false, callback));
    }

    /**
     * 上传：data 为文件地址，交给 successListener；出错时先交给 errorListener 再回调 callback
     */
    protected void postRequest(String url, Map<String, Object> map, final UploadSuccessListener successListener,
                               final ResultCallback<?> callback, final UploadErrorListener errorListener) {
        // Success goes only to successListener, so callback never sees a success here; an error
        // reaches errorListener first and then callback.
        post(url, map, new ReplyCallback(String.class, false, new ResultCallback<String>() {
            @Override
            public void onSuccess(String data) {
                successListener.onSuccess(data);
            }

            @Override
            public void onError(Throwable error) {
                errorListener.onError(error);
                callback.onError(error);
            }
        }));
    }

    /**
     * 同 postRequestEntity，另把上传进度交给 callback.onProgress(已发送, 总量)
     */
    protected <T> void postRequestProgress(String url, Map<String, Object> map, Class<T> cls, ProgressCallback<?> callback) {
        // callback is both the result receiver and the progress sink.
        post(url, map, new ProgressReplyCallback(cls, callback));
    }

    /**
     * GET 外部接口，应答整体为一个 JSON 对象
     */
    protected void getRequest(String url, Map<String, String> map, final ResultCallback<JSONObject> callback) {
        RequestParams params = new RequestParams(url);
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Null values are left out instead of being sent as text.
            if (entry.getValue() != null) {
                params.addQueryStringParameter(entry.getKey(), entry.getValue());
            }
        }
        // GET never uses the upload timeout, even for large replies.
        int timeout = NetworkAPIFactoryImpl.getConfig().getTimeout();
        params.setConnectTimeout(timeout);
        params.setReadTimeout(timeout);
        // The body is not checked for code/msg; the whole reply becomes the JSONObject.
        x.http().get(params, new JsonObjectCallback(callback));
    }

    private void post(String url, Map<String, Object> map, Callback.CommonCallback<String> callback) {
        NetworkAPIConfig config = NetworkAPIFactoryImpl.getConfig();
        RequestParams params = new RequestParams(url);
        // Each field's result is ORed in, so one File anywhere makes the whole form multipart. For
        // example, {name:"a", avatar:File} gives multipart true and the upload timeout.
        boolean multipart = false;
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            multipart |= addBodyParameter(params, entry.getKey(), entry.getValue());
        }
        // This can only be set after the loop, once every value has been seen.
        params.setMultipart(multipart);
        int timeout = multipart ? config.getUpfileloadTimeout() : config.getTimeout();
        params.setConnectTimeout(timeout);
        params.setReadTimeout(timeout);
        x.http().post(params, callback);
    }

    /**
     * 加入一个表单字段，null 跳过；File[] 以同一个名字逐个加入。返回是否加入了文件
     */
    private static boolean addBodyParameter(RequestParams params, String key, Object value) {
        // Null values are skipped and return false, so they never make a request multipart.
        if (value == null) {
            return false;
        }
        if (value instanceof File) {
            // The File is passed as an object, so xUtils sends it as a file part rather than as
            // its path text.
            params.addBodyParameter(key, value);
            return true;
        }
        if (value instanceof File[]) {
            boolean hasFile = false;
            // Each element is added under the same key; null elements are skipped by the
            // recursion, and an empty array returns false.
            for (File file : (File[]) value) {
                hasFile |= addBodyParameter(params, key, file);
            }
            return hasFile;
        }
        // Other values are sent as text; for example, Integer 5 becomes "5".
        params.addBodyParameter(key, String.valueOf(value));
        return false;
    }

    /**
     * 解析应答，code 不为 0 时抛出 NetworkAPIException
     */
    static Object parseReply(String reply, Class<?> cls, boolean list) throws Exception {
        // A non-JSON body or a missing code throws here, and ReplyCallback turns that into
        // callback.onError.
        JSONObject json = new JSONObject(reply);
        int code = json.getInt("code");
        if (code != 0) {
            throw new NetworkAPIException(code, json.optString("msg", ""));
        }
        Object data = json.opt("data");
        // JSON null becomes Java null, so "data":null is handled the same as a missing data key.
        if (data == JSONObject.NULL) {
            data = null;
        }
        if (!list) {
            return parseValue(cls, data);
        }
        List<Object> items = new ArrayList<>();
        // Non-array data, including null, yields an empty list without an error.
        if (data instanceof JSONArray) {
            JSONArray array = (JSONArray) data;
            for (int i = 0; i < array.length(); i++) {
                items.add(parseValue(cls, array.get(i)));
            }
        }
        return items;
    }

    private static Object parseValue(Class<?> cls, Object data) {
        // Boolean is checked before the null test, so missing data means true for boolean
        // endpoints.
        if (cls == Boolean.class) {
            if (data == null) {
                return Boolean.TRUE;
            }
            // Non-boolean data goes through its text: "true" gives TRUE, but 1 gives FALSE,
            // because Boolean.valueOf only accepts "true" in any case.
            return data instanceof Boolean ? data : Boolean.valueOf(String.valueOf(data));
        }
        if (data == null) {
            return null;
        }
        if (cls == String.class) {
            // Numbers become text; for example, 12 becomes "12".
            return String.valueOf(data);
        }
        // Objects and arrays are serialized back to JSON text and parsed by JsonUtil into cls.
        return JsonUtil.fromJson(cls, data.toString());
    }

    /**
     * 把 xUtils 的应答转成 ResultCallback 的回调
     */
    private static class ReplyCallback implements Callback.CommonCallback<String> {
        private final Class<?> cls;
        private final boolean list;
        /**
         * Raw type, so onSuccess can pass the parsed Object whatever the callback's declared type.
         */
        private final ResultCallback callback;

        ReplyCallback(Class<?> cls, boolean list, ResultCallback<?> callback) {
            this.cls = cls;
            this.list = list;
            this.callback = callback;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onSuccess(String result) {
            Object data;
            try {
                // Any parse failure, including a NetworkAPIException for a non-zero code, goes to
                // onError and stops here.
                data = parseReply(result, cls, list);
            } catch (Exception e) {
                callback.onError(e);
                return;
            }
            // This call is outside the try, so an exception from the caller's onSuccess is not
            // reported back as a parse error.
            callback.onSuccess(data);
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            if (isOnCallback) {
                // 调用方的 onSuccess 抛出的异常，不再回调给它
                Log.e(TAG, "callback failed", ex);
                return;
            }
            callback.onError(ex);
        }

        @Override
        public void onCancelled(CancelledException cex) {
            // Cancellation reaches the caller as an error carrying the CancelledException.
            callback.onError(cex);
        }

        @Override
        public void onFinished() {
        }
    }

    /**
     * 带上传进度的应答，结果交给 ReplyCallback 处理
     */
    private static class ProgressReplyCallback implements Callback.CommonCallback<String>, Callback.ProgressCallback<String> {
        private final ReplyCallback reply;
        // 此处 ProgressCallback 会指向 xUtils 的同名接口，故写全名
        private final com.garvator.magicbean.common.callback.ProgressCallback<?> progressCallback;

        ProgressReplyCallback(Class<?> cls, com.garvator.magicbean.common.callback.ProgressCallback<?> callback) {
            // list is false, so progress requests always parse data as a single object.
            this.reply = new ReplyCallback(cls, false, callback);
            this.progressCallback = callback;
        }

        @Override
        public void onSuccess(String result) {
            reply.onSuccess(result);
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            reply.onError(ex, isOnCallback);
        }

        @Override
        public void onCancelled(CancelledException cex) {
            reply.onCancelled(cex);
        }

        @Override
        public void onFinished() {
        }

        @Override
        public void onWaiting() {
        }

        @Override
        public void onStarted() {
        }

        @Override
        public void onLoading(long total, long current, boolean isDownloading) {
            // Only upload progress is forwarded, and xUtils' (total, current) is swapped: 2048 of
            // 10240 bytes sent gives onProgress(2048, 10240).
            if (!isDownloading) {
                progressCallback.onProgress(current, total);
            }
        }
    }

    /**
     * GET 应答整体转成 JSONObject
     */
    private static class JsonObjectCallback implements Callback.CommonCallback<String> {
        private final ResultCallback<JSONObject> callback;

        JsonObjectCallback(ResultCallback<JSONObject> callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(String result) {
            JSONObject json;
            try {
                // A body that is not a JSON object goes to onError instead.
                json = new JSONObject(result);
            } catch (Exception e) {
                callback.onError(e);
                return;
            }
            callback.onSuccess(json);
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            // An exception from the caller's own onSuccess is only logged, not sent back to it.
            if (isOnCallback) {
                Log.e(TAG, "callback failed", ex);
                return;
            }
            callback.onError(ex);
        }

        @Override
        public void onCancelled(CancelledException cex) {
            callback.onError(cex);
        }

        @Override
        public void onFinished() {
        }
    }
}
