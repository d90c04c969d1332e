/*
 * Static helpers shared across the app: the "user" preferences file, image loading through Glide
 * or a resource decode, email and resident ID format checks, the device's IPv4 lookup and short
 * toasts. Preference reads return an empty string when the key is missing. Writes use apply, which
 * updates memory at once and writes to disk in the background.
 */
package com.bribelia.www.zhuce.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.regex.Pattern;

/**
 * Shared helpers. The signed-in user's token and chat name, the unread system-message count and
 * the gold balance live in the "user" SharedPreferences.
 */
public class Utils {

    /**
     * Public so other code can open the same preferences file by name.
     */
    public static final String PREFS = "user";

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /**
     * GB 11643 weights of the first 17 digits and the check characters by sum mod 11.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum mod 11: remainder 1 gives '0' and remainder 2 gives 'X'.
     */
    private static final String ID_CHECKS = "10X98765432";

    public static void mGlide(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static String getToken(Context context) {
        // Empty when no token has been stored.
        return prefs(context).getString("token", "");
    }

    public static String getHxUsername(Context context) {
        return prefs(context).getString("hxusername", "");
    }

    public static void setSystemSize(Context context, String size) {
        prefs(context).edit().putString("system_size", size).apply();
    }

    public static void setGoldCoin(Context context, String goldCoin) {
        prefs(context).edit().putString("gold_coin", goldCoin).apply();
    }

    public static boolean isEmaile(String email) {
        // Null counts as invalid rather than throwing.
        return email != null && EMAIL.matcher(email).matches();
    }

    /**
     * A resident ID number: 15 digits, or 17 digits and the check character of GB 11643.
     */
    public static boolean isdegreeCard(String number) {
        if (number == null) {
            return false;
        }
        // Any fifteen digits pass with no checksum.
        if (number.matches("\\d{15}")) {
            return true;
        }
        if (!number.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Seventeen 1s give a sum equal to the weight total, 100, and 100 mod 11 is 1, so the
            // last character must be '0'. Dates and region codes are not checked.
            sum += (number.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return Character.toUpperCase(number.charAt(17)) == ID_CHECKS.charAt(sum % 11);
    }

    /**
     * The device's first non-loopback IPv4 address, or null when it has none.
     */
    public static String GetHostIp() {
        try {
            // Walks interfaces in the order the system lists them and returns the first IPv4
            // address that is not loopback; IPv6 addresses are skipped.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // A failure to list interfaces is only printed, and the method then returns null.
            e.printStackTrace();
        }
        return null;
    }

    public static void toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static BitmapDrawable loadLocalImage(Context context, int resId) {
        // Passing the resources gives the drawable the display's density.
        return new BitmapDrawable(context.getResources(),
                NBSBitmapFactoryInstrumentation.decodeResource(context.getResources(), resId));
    }
}
