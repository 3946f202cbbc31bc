/*
 * Receives play and stop events for chat messages and picks the next message after one finishes.
 * Returning null from onSoundNext ends the chain.
 */
package com.garvator.magicbean.controller;

import com.garvator.magicbean.common.listener.ErrorListener;

public interface ChatPlaySoundController$ChatPlaySoundControllerListener<T> extends ErrorListener {
    void onSoundPlay(T playMsg);

    void onSoundStop(T stopMsg);

    T onSoundNext(T currentMsg);
}
