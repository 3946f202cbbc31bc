/* Stand-in for the Umeng push SDK's registration callback (not served by any registry). */
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onRegistered(String deviceToken);
}
