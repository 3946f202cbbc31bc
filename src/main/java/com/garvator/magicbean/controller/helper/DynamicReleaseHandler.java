/*
 * Publishes a dynamic from a handler message: it reads the url array and the CommentItem from the
 * bundle under "urls" and "DYNAMIC" and calls doPublish with a DynamicReleaseCallback.
 */
package com.garvator.magicbean.controller.helper;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.garvator.magicbean.model.CommentItem;
import com.garvator.magicbean.networkapi.NetworkAPIFactoryImpl;

class DynamicReleaseHandler extends Handler {
    final DynamicReleaseService releaseService;

    DynamicReleaseHandler(DynamicReleaseService service) {
        this.releaseService = service;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle bundle = msg.getData();
        String[] urls = bundle.getStringArray("urls");
        CommentItem entity = (CommentItem) bundle.getSerializable("DYNAMIC");
        // For type 5 the relateId becomes the jump id, so 42 gives "42"; other types send an empty
        // string. The same value is passed in both id arguments.
        String jumpId = entity.getType() == 5 ? entity.getRelateId() + "" : "";
        NetworkAPIFactoryImpl.getDynamicAPI().doPublish(jumpId, entity.getNote(), urls, jumpId, new DynamicReleaseCallback(releaseService, entity));
    }
}
