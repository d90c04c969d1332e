// Stand-in for xUtils' BitmapUtils: keeps the context and the two cache settings the app configures.
package com.lidroid.xutils;

import android.content.Context;

public class BitmapUtils {

    private final Context context;
    private boolean memoryCacheEnabled = true;
    private boolean diskCacheEnabled = true;

    public BitmapUtils(Context context) {
        this.context = context;
    }

    public void configMemoryCacheEnabled(boolean enabled) {
        memoryCacheEnabled = enabled;
    }

    public void configDiskCacheEnabled(boolean enabled) {
        diskCacheEnabled = enabled;
    }
}
