package com.garvator.magicbean.cache;

public class GuildManager extends GuildUpdateNotifier {
    private static GuildManager instance;

    private GuildManager() {
        super();
    }

    /**
     * Synchronized, so concurrent first calls get the same instance.
     */
    public static synchronized GuildManager getInstance() {
        if (null == instance) {
            if (null == instance) {
                instance = new GuildManager();
            }
        }
        return instance;
    }

    /**
     * The guild changed (members, games, teams, notices): every registered screen reloads.
     */
    public void refresh() {
        notifyListeners();
    }

    /**
     * The user left or lost the guild. The manager keeps no guild data of its own, so this tells
     * the registered screens to reload what they show.
     */
    public void clear() {
        notifyListeners();
    }

    public void reset() {
        clear();
    }
}
