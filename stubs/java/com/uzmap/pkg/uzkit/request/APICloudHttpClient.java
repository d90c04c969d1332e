// Stand-in for the APICloud engine's APICloudHttpClient: createInstance only keeps the context.
package com.uzmap.pkg.uzkit.request;

import android.content.Context;

public final class APICloudHttpClient {

    private static Context context;

    private APICloudHttpClient() {
    }

    public static void createInstance(Context ctx) {
        context = ctx;
    }
}
