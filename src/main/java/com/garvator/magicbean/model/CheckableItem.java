/*
 * Serializable list entry with a title, subtitle, key, id and checked flag, where equality and
 * hashing go by key alone, so two items with the same key match whatever their other fields hold.
 */
package com.garvator.magicbean.model;

import java.io.Serializable;
import java.util.Objects;

public class CheckableItem implements Serializable {

    public String title = "";

    public String subtitle = "";

    public String key = "";

    private long id;

    public boolean checked = false;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof CheckableItem) {
            CheckableItem item = (CheckableItem) o;
            // If this item's key was set to null, equals throws NullPointerException, while
            // hashCode still returns 0 through Objects.hashCode.
            return key.equals(item.getKey());
        }

        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }

    // Other names the callers use for the fields above.
    public String getPath() { return key; }
}
