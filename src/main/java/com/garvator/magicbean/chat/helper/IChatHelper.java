package com.garvator.magicbean.chat.helper;

import com.garvator.magicbean.chat.listener.OnChatMessageListener;
import com.garvator.magicbean.common.listener.OnErrorListener;
import com.garvator.magicbean.common.listener.OnSuccessListener;

public interface IChatHelper<CONFIG, MSG> {
    /**
     * 初始化配置接口
     *
     * @param config
     */
    void init(CONFIG config);

    // 获取配置接口
    CONFIG getConfig();

    /**
     * 成功处理监听
     *
     * @param onSuccessListener
     */
    void setOnSuccessListener(OnSuccessListener<Boolean> onSuccessListener);

    /**
     * 错误处理监听
     *
     * @param onErrorListener
     */
    void setOnErrorListener(OnErrorListener onErrorListener);

    /**
     * 消息处理监听
     *
     * @param onChatMessageListener
     */
    void setOnChatMessageListener(OnChatMessageListener<MSG> onChatMessageListener);
    /**
     * 开启于服务器连接
     */
    void connection();

    /**
     * 断开连接
     * @param exit 是否手动断开连接
     */
    void disconnect(boolean exit);

    /**
     * 是否在线
     * @return
     */
    boolean isConnected();
}
