/*
 * Four identifiers share one prefix and differ only in the hex digit Integer.toHexString appends:
 * 6 gives "6", 12 gives lowercase "c".
 */
package com.garvator.magicbean.config;

public interface ApiKeys {
    /**
     * UUID
     */
    String uuidVariant6 = "D23087F5-4352-4B1E-AB7C-869BED6F88" + Integer.toHexString(6);
    String uuidVariant7 = "D23087F5-4352-4B1E-AB7C-869BED6F88" + Integer.toHexString(7);
    String uuidVariant8 = "D23087F5-4352-4B1E-AB7C-869BED6F88" + Integer.toHexString(8);
    String uuidVariant12 = "D23087F5-4352-4B1E-AB7C-869BED6F88" + Integer.toHexString(12);
}
