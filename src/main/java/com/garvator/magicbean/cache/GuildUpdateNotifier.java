/*
 * Keeps listeners in a list and calls each one's onSociatyUpdate in the order they were added.
 * GuildManager and SignInCallback trigger it.
 */
package com.garvator.magicbean.cache;

import java.util.ArrayList;

/**
 * 公会数据更新器
 *
 */
public abstract class GuildUpdateNotifier {

    protected ArrayList<GuildUpdateListener> listeners;

    public GuildUpdateNotifier() {
        this.listeners = new ArrayList<GuildUpdateListener>();
    }

    public void addListener(GuildUpdateListener listener) {
        // Duplicates are kept, so a listener added twice is called twice.
        listeners.add(listener);
    }

    public void removeListener(GuildUpdateListener listener) {
        // Removes only the first occurrence. An absent listener is ignored.
        int index = listeners.indexOf(listener);
        if (index >= 0) {
            listeners.remove(index);
        }
    }

    public void notifyListeners() {
        for (GuildUpdateListener listener : listeners) {
            listener.onSociatyUpdate();
        }
    }
}
