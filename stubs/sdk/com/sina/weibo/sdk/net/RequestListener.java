/* Stand-in for the Weibo SDK's request listener (not served by any registry). */
package com.sina.weibo.sdk.net;

import com.sina.weibo.sdk.exception.WeiboException;

public interface RequestListener {
    void onComplete(String response);

    void onWeiboException(WeiboException exception);
}
