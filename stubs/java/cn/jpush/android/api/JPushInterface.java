// Stand-in for the JPush SDK's JPushInterface: the intent constants and init calls the app uses; no push service.
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        // nothing to set up in this stand-in
    }

    public static void init(Context ctx) {
        // nothing to set up in this stand-in
    }
}
