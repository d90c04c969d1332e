// Stand-in for the Baidu Map SDK's SDKInitializer: initialize only keeps the context.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {

    private static Context context;

    private SDKInitializer() {
    }

    public static void initialize(Context ctx) {
        context = ctx;
    }
}
