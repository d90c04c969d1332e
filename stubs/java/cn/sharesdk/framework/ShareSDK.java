// Stand-in for ShareSDK's ShareSDK entry point: initSDK sets nothing up.
package cn.sharesdk.framework;

import android.content.Context;

public final class ShareSDK {

    private ShareSDK() {
    }

    public static void initSDK(Context ctx) {
        // nothing to set up in this stand-in
    }
}
