// Stand-in for ShareSDK's ShareSDK entry point: initSDK only keeps the context.
package cn.sharesdk.framework;

import android.content.Context;

public final class ShareSDK {

    private static Context context;

    private ShareSDK() {
    }

    public static void initSDK(Context ctx) {
        context = ctx;
    }
}
