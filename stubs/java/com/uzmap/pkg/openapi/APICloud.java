// Stand-in for the APICloud engine's APICloud entry point: initialize sets nothing up.
package com.uzmap.pkg.openapi;

import android.content.Context;

public final class APICloud {

    private APICloud() {
    }

    public static void initialize(Context ctx) {
        // nothing to set up in this stand-in
    }
}
