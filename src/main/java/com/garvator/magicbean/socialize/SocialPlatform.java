/*
 * Contract shared by the social platforms: start a login or share with a callback, and receive
 * activity results from the host.
 */
package com.garvator.magicbean.socialize;

import android.content.Intent;

import com.garvator.magicbean.socialize.share.ShareContent;

public interface SocialPlatform {
    void login(LoginCallback loginCallback);

    void share(ShareContent content, ShareCallback shareCallback);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
