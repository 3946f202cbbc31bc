/* Stand-in for the Crashlytics SDK (not served by any registry): reports no crash. */
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
