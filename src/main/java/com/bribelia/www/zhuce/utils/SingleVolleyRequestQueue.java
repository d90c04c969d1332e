/*
 * Creates one Volley RequestQueue on the first getInstance call and returns that same wrapper
 * afterwards; the context passed on later calls is ignored.
 */
package com.bribelia.www.zhuce.utils;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * One Volley request queue for the whole app.
 */
public class SingleVolleyRequestQueue {

    private static SingleVolleyRequestQueue instance;
    private final RequestQueue requestQueue;

    private SingleVolleyRequestQueue(Context context) {
        // Using the application context keeps the lasting queue from holding on to an activity.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * Synchronized so two threads making the first call together cannot build two queues.
     */
    public static synchronized SingleVolleyRequestQueue getInstance(Context context) {
        if (instance == null) {
            instance = new SingleVolleyRequestQueue(context);
        }
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        requestQueue.add(request);
    }
}
