package com.garvator.magicbean.socialize.dialog;

/**
 * Holds the one ShareHelper that getInstance returns; the field is final, so it is never replaced.
 */
class ShareHelperHolder {
    final static ShareHelper instance = new ShareHelper();
}
