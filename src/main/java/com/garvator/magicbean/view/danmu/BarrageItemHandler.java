/*
 * Handles messages carrying a DanmuEntity: the owning AnimationDanmuView shows the item, then
 * stores it in lastLineDanmu under the item's Y value.
 */
package com.garvator.magicbean.view.danmu;

import android.os.Handler;
import android.os.Message;

import com.garvator.magicbean.model.danmu.DanmuEntity;

class BarrageItemHandler extends Handler {
    final AnimationDanmuView view;

    BarrageItemHandler(AnimationDanmuView animationDanmuView) {
        view = animationDanmuView;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Any obj that is not a DanmuEntity throws ClassCastException here.
        DanmuEntity danmuItem = (DanmuEntity) msg.obj;
        //显示元素
        view.showBarrageItem(danmuItem);
        //标记最后元素位置
        view.lastLineDanmu.put(danmuItem.getY(), danmuItem);
    }
}
