/*
 * A single no-argument hook; ShareDialog runs one as the builder's backPressCallback after a back
 * press.
 */
package com.garvator.magicbean.socialize.dialog;

public interface Callback {
    void invoke();
}
