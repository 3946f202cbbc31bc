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
}
