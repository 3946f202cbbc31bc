/*
 * Finishes saving group info. It toasts success, refreshes the guild cache and closes the loader.
 * If the name changed, it also announces the new name in the group chat and updates the stored
 * chat session name, then closes the screen.
 */
package com.garvator.magicbean.activity.sociaty;

import com.garvator.magicbean.cache.GuildManager;
import com.garvator.magicbean.chat.db.ChatSeesionDBHelper;
import com.garvator.magicbean.chat.helper.ChatServiceHelper;
import com.garvator.magicbean.common.listener.ResultCallback;
import com.garvator.magicbean.model.ImRoomInfo;
import com.garvator.magicbean.session.UserManager;

class EditInfoSaveCallback implements ResultCallback {
    final SociatyEditInfoActivity activity;

    EditInfoSaveCallback(SociatyEditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        onInfoSaved((ImRoomInfo) data);
    }

    @Override
    public void onError(Throwable error) {
        activity.onToastError(error);
        activity.closeLoader();
    }

    public void onInfoSaved(ImRoomInfo result) {
        activity.showToast("编辑成功");
        GuildManager.getInstance().refresh();
        activity.closeLoader();
        String newName = activity.editName.getEditContent();
        // The rename branch needs a non-null result and compares the field's current text with the
        // name loaded earlier into commonEntity. For example, "A" edited to "B" sends the message
        // and updates the session, while an unchanged "A" skips both.
        if (result != null&& !newName.equals(activity.commonEntity.getName())) {
            ChatServiceHelper.getInstance().sendMessage(result.getImRoom(), newName, 9,
                    "修改讨论组名为'" + newName + "'", null, result.getNickname(), 2);
            ChatSeesionDBHelper helper = new ChatSeesionDBHelper(activity.context, UserManager.getInstance().getUserEntity().getUserId());
            helper.updateName(result.getImRoom(), newName);
        }
        activity.finish();
    }
}
