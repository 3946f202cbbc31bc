/*
 * Receives the outcome of a social login: a profile on success, otherwise a bare failure.
 */
package com.garvator.magicbean.socialize;

import com.garvator.magicbean.socialize.share.BandInfo;

public interface LoginCallback {
    void onSuccess(BandInfo bandInfo);

    void onFailure();
}
