/*
 * A screen implements this to reload when guild data changes.
 */
package com.garvator.magicbean.cache;

public interface GuildUpdateListener {
    void onSociatyUpdate();
}
