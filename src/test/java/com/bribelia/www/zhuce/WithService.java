package com.bribelia.www.zhuce;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.bribelia.www.zhuce.utils.Utils;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import service.ServiceStandIn;

/**
 * Base of the tests and the start that reach the service: its stand-in runs for the whole class,
 * from before the app is created. Users and tasks come from the stand-in's data file.
 */
public abstract class WithService {
    protected static ServiceStandIn service;

    @BeforeClass
    public static void startService() {
        service = ServiceStandIn.start();
    }

    @AfterClass
    public static void stopService() {
        service.stop();
    }

    private static JSONObject data(String list, int index) throws Exception {
        return new JSONObject(Files.readString(Paths.get("stubs/service-data.json"))).getJSONArray(list).getJSONObject(index);
    }

    public static JSONObject user(int index) throws Exception {
        return data("users", index);
    }

    /** The data's task at index, as the extras of its push. */
    public static JSONObject task(int index) throws Exception {
        return data("tasks", index).put("action_flag", "task");
    }

    /** Puts the user where the app and the chat client read the signed-in user. */
    public static void signIn(JSONObject user) throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences(Utils.PREFS, Context.MODE_PRIVATE).edit()
                .putString("token", user.getString("token"))
                .putString("hxusername", user.getString("hxusername")).commit();
        System.setProperty("hyphenate.user", user.getString("hxusername"));
    }

    /** Delivers an opened JPush notification with these extras; the activity it started, or null. */
    public static Intent push(JSONObject extras) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extras.toString()));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper until done holds, for up to 10 s. */
    public static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            LockSupport.parkNanos(20_000_000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
