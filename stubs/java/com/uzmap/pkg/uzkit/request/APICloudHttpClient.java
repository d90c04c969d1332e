// Stand-in for the APICloud engine's APICloudHttpClient: createInstance sets nothing up.
package com.uzmap.pkg.uzkit.request;

import android.content.Context;

public final class APICloudHttpClient {

    private APICloudHttpClient() {
    }

    public static void createInstance(Context ctx) {
        // nothing to set up in this stand-in
    }
}
