// Stand-in for the Baidu Map SDK's PoiSearch: a nearby search over the places of stubs/places.json
// (name, address, lat, lon, kind). On a worker thread it keeps the places whose name or kind holds
// the keyword and that lie within the radius, sorts them by distance, takes the asked page and
// answers the listener on the main thread. destroy() drops answers still to come.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PoiSearch {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "PoiSearch");
        t.setDaemon(true);
        return t;
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        EXECUTOR.execute(() -> {
            List<PoiInfo> found = new ArrayList<>();
            try {
                JSONArray places = new JSONArray(new String(
                        Files.readAllBytes(Paths.get("stubs/places.json")), StandardCharsets.UTF_8));
                for (int i = 0; i < places.length(); i++) {
                    JSONObject place = places.getJSONObject(i);
                    PoiInfo info = new PoiInfo();
                    info.name = place.getString("name");
                    info.address = place.getString("address");
                    info.location = new LatLng(place.getDouble("lat"), place.getDouble("lon"));
                    if ((info.name.contains(option.keyword) || place.getString("kind").contains(option.keyword))
                            && distance(option.location, info.location) <= option.radius) {
                        found.add(info);
                    }
                }
            } catch (IOException | JSONException e) {
                // A missing or malformed data file throws on the worker thread, so the listener
                // never hears back, while the Baidu SDK reports a failed search through the
                // result's error field.
                throw new IllegalStateException("stubs/places.json", e);
            }
            found.sort(Comparator.comparingDouble(info -> distance(option.location, info.location)));
            int from = Math.min(found.size(), option.pageNum * option.pageCapacity);
            PoiResult result = new PoiResult(new ArrayList<>(
                    found.subList(from, Math.min(found.size(), from + option.pageCapacity))));
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onGetPoiResult(result);
                }
            });
        });
        // Always true here, whereas Baidu's PoiSearch returns false when it cannot send the
        // request.
        return true;
    }

    public void destroy() {
        // Only the listener is dropped, so a search already queued still runs and its answer is
        // thrown away, while Baidu's destroy also frees the search object's resources.
        listener = null;
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLon = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a.latitude))
                * Math.cos(Math.toRadians(b.latitude)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
