package com.garvator.magicbean.networkapi;

import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.ChatUser;
import com.garvator.magicbean.model.GameListData;
import com.garvator.magicbean.model.GameSummaryListData;
import com.garvator.magicbean.model.GameCardListData;
import com.garvator.magicbean.model.UserListResult;

import java.util.List;

/**
 * 搜索接口
 */
public interface SearchAPI {
    /**
     * 推荐的用户数据
     * @param listener 结果回调
     */
    void recommendUser(ResultCallback<List<ChatUser>> listener);

    /**
     * 搜索用户
     * @param nickname 昵称
     * @param listener 结果回调
     */
    void searchUser(String nickname, ResultCallback<UserListResult> listener);

    /**
     * 搜索群组
     * @param nickname 昵称
     * @param listener 结果回调
     */
    void searchSociaty(String nickname, ResultCallback<GameCardListData> listener);

    /**
     * 搜索礼包
     * @param nickname 昵称
     * @param listener 结果回调
     */
    void searchGift(String nickname, ResultCallback<GameSummaryListData> listener);

    /**
     * 搜索游戏
     * @param nickname 昵称
     * @param listener 结果回调
     */
    void searchGame(String nickname, ResultCallback<GameListData> listener);

}
