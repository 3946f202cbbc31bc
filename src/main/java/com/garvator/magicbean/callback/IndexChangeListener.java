/*
 * Single callback telling a listener which index became current.
 */
package com.garvator.magicbean.callback;

public interface IndexChangeListener {
    public void onIndexChanged(int index);
}
