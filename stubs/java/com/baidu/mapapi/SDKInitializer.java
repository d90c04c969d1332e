// Stand-in for the Baidu Map SDK's SDKInitializer: initialize sets nothing up.
package com.baidu.mapapi;

import android.content.Context;

public final class SDKInitializer {

    private SDKInitializer() {
    }

    public static void initialize(Context ctx) {
        // nothing to set up in this stand-in
    }
}
