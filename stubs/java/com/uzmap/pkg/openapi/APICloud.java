// Stand-in for the APICloud engine's APICloud entry point: initialize only keeps the context.
package com.uzmap.pkg.openapi;

import android.content.Context;

public final class APICloud {

    private static Context context;

    private APICloud() {
    }

    public static void initialize(Context ctx) {
        context = ctx;
    }
}
