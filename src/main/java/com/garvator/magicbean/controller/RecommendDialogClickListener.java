/*
 * Handles the recommend-user dialog buttons. Position 10006 dismisses the dialog, 10007
 * batch-follows the users selected in the dialog view, and other positions are ignored.
 */
package com.garvator.magicbean.controller;

import android.view.View;

import com.garvator.magicbean.common.listener.OnChildViewClickListener;
import com.garvator.magicbean.common.navigation.ToastUtil;
import com.garvator.magicbean.model.UserInfo2;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

import java.util.List;

/**
 * 对话框点击事件
 */
class RecommendDialogClickListener implements OnChildViewClickListener {

    final RecommendUserController controller;

    RecommendDialogClickListener(RecommendUserController controller){
        this.controller=controller;
    }
    @Override
    public void onChildViewClick(View parent, int position, Object item) {
        switch (position) {
            case 10006: // 取消
                controller.dialog.dismiss();
                break;
            case 10007: // 确定
                // The loader is shown before the selection check, so the empty-selection branch
                // must close it again before showing its toast.
                controller.fragment.showLoader();
                List<UserInfo2> selectedList = controller.recommendDialogView.getSelectedList();
                if(selectedList.size() == 0){
                    controller.fragment.closeLoader();
                    ToastUtil.show(controller.context,"请选择要关注的人");
                    return;
                }
                // The request passes flag 1; its callback closes the loader and, on success, also
                // dismisses the dialog.
                NetworkAPIFactoryImpl.getUserAPI().keepBatch(selectedList,1,new RecommendKeepCallback(this));
                break;
            default:
                break;
        }
    }
}
