/*
 * Final step of the builder chain: create() returns the configured ShareDialog.
 */
package com.garvator.magicbean.socialize.dialog;

public interface DialogProvider {
    ShareDialog create();
}
