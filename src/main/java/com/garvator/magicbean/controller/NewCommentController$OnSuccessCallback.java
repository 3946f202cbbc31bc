/*
 * Callback with no arguments, stored by NewCommentController through setOnSuccessCallback.
 */
package com.garvator.magicbean.controller;

public interface NewCommentController$OnSuccessCallback {
    void onSuccess();
}
