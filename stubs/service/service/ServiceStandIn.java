/*
 * Stands in for the app's backend service, which can't be had here: the hosts
 * www.service-host.example, www.service.example, app.example and www.backend.example.
 * The hosts file stubs/hosts maps those names to this machine (the JVM is given
 * -Djdk.net.hosts.file=stubs/hosts), and this service listens where they resolve, on port 80 and,
 * with TLS, on port 443; its key is the keystore named by -Djavax.net.ssl.trustStore. A request
 * that carries a user's token is refused (403) unless it comes over TLS.
 * All answers are computed from stubs/service-data.json and the state requests change; that state
 * lives in memory for the life of one start, and each start reloads the data file.
 */
package service;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.conscrypt.OpenSSLProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves a small JSON API over plain HTTP and TLS through one handler: GET requests under /files/
 * get files from disk, and POST requests are routed by path plus the c and a query values to one
 * of five call methods. Unknown routes get a 404. The call methods find the user by the form's
 * token and read or change one shared parsed data tree, and dfj also counts wins in winsByUserDay.
 * answer is synchronized, so these changes run one at a time even though four pool threads serve
 * requests. Instances come only from start, and stop releases both servers and the pool.
 */
public final class ServiceStandIn {
    private static final Path DATA = Paths.get("stubs/service-data.json");
    private static final Path FILES = Paths.get("stubs/files");
    private static final String HOST = "www.service-host.example";
    /**
     * Fields copied from the coupon template into each new gift, and the fields mygift returns for
     * each gift; addCoupon then overwrites qcode.
     */
    private static final String[] GIFT_FIELDS = {"thumb", "shopname", "address", "use_end", "name", "qcode"};
    private static final int GOLD_PER_HIT = 10;
    /**
     * The fourth dfj call for one token on one day is refused.
     */
    private static final int WINS_PER_DAY = 3;
    /**
     * Every third win of a day adds a coupon, so with three wins a day a user gets at most one
     * coupon per day.
     */
    private static final int COUPON_EVERY = 3;
    private static final int PAGE_SIZE = 8;

    /**
     * The whole parsed data file; readsys, dfj and necktask change it in place, and nothing writes
     * it back to disk.
     */
    private final JSONObject data;
    /**
     * Keyed by token plus "@" plus the local date; entries for past days stay in the map.
     */
    private final Map<String, Integer> winsByUserDay = new HashMap<>();
    private final ExecutorService pool = Executors.newFixedThreadPool(4);
    private final HttpServer http;
    private final HttpsServer https;

    private ServiceStandIn(JSONObject data) throws IOException, GeneralSecurityException {
        this.data = data;
        // Both servers bind to the address this host name resolves to, not to every interface.
        InetAddress address = InetAddress.getByName(HOST);
        // The servers are created unbound so that bind can stop the plain one if the TLS bind
        // fails.
        http = HttpServer.create();
        https = HttpsServer.create();
        // tls() throws if the trustStore property is unset, so construction fails before any port
        // is bound.
        https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        for (HttpServer server : new HttpServer[] {http, https}) {
            // One handler serves both servers; handle tells them apart by checking for an
            // HttpsExchange.
            server.createContext("/", this::handle);
            server.setExecutor(pool);
        }
        bind(new InetSocketAddress(address, 80), new InetSocketAddress(address, 443));
    }

    /** Loads the data file and serves http on port 80 and https on port 443. */
    public static ServiceStandIn start() {
        try {
            // The data file is read once per start; a file that is not valid JSON surfaces as the
            // IllegalStateException below.
            ServiceStandIn service = new ServiceStandIn(new JSONObject(Files.readString(DATA)));
            // Both servers are already bound in the constructor, so start only begins accepting
            // requests.
            service.http.start();
            service.https.start();
            return service;
        } catch (IOException | GeneralSecurityException | JSONException e) {
            throw new IllegalStateException("service stand-in did not start: " + e, e);
        }
    }

    public void stop() {
        http.stop(0);
        https.stop(0);
        // shutdown lets tasks already queued finish but accepts no new ones.
        pool.shutdown();
    }

    /**
     * If the TLS bind fails, the plain server is stopped and the pool shut down before rethrowing,
     * so port 80 is not left held by a half-built service.
     */
    private void bind(InetSocketAddress plain, InetSocketAddress secure) throws IOException {
        http.bind(plain, 0);
        try {
            https.bind(secure, 0);
        } catch (IOException e) {
            http.stop(0);
            pool.shutdown();
            throw e;
        }
    }

    private static SSLContext tls() throws IOException, GeneralSecurityException {
        // Without this property the service cannot get a key, and requireNonNull fails with this
        // message.
        String store = Objects.requireNonNull(System.getProperty("javax.net.ssl.trustStore"),
                "javax.net.ssl.trustStore is not set");
        char[] password = System.getProperty("javax.net.ssl.trustStorePassword", "").toCharArray();
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        // The trust store file doubles as the key store, and one password opens both the store and
        // its key.
        keys.init(KeyStore.getInstance(new File(store), password), password);
        // Conscrypt's TLS, as the test JVM's clients use: Robolectric puts Conscrypt first among the
        // providers, and under it the JDK's own TLS fails to start (its EC groups include curves
        // Conscrypt rejects).
        SSLContext context = SSLContext.getInstance("TLS", new OpenSSLProvider());
        // The null trust managers and random source select the defaults; only the server's own key
        // managers are supplied.
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }

    // ---- http plumbing

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            // Files are served before the body is read and before the token check, so file
            // requests never need TLS.
            if ("GET".equals(method) && path.startsWith("/files/")) {
                sendFile(exchange, path.substring("/files/".length()));
                return;
            }
            Map<String, String> form = form(exchange);
            // Any request whose body has a token field gets 403 over plain HTTP, even on a path
            // that would otherwise give 404.
            if (form.containsKey("token") && !(exchange instanceof HttpsExchange)) {
                send(exchange, 403, null, new byte[0]);
                return;
            }
            // Only POST reaches the call methods; any other method gets 404.
            JSONObject answer = "POST".equals(method) ? answer(path, query(exchange), form) : null;
            if (answer == null) {
                send(exchange, 404, null, new byte[0]);
            } else {
                // Status 200 is sent even when the JSON reports a failure code such as 100002.
                send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (JSONException e) {
            // JSONException is wrapped because the handler may only throw IOException; the finally
            // below still closes the exchange.
            throw new IOException(e);
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> query(HttpExchange exchange) {
        // The raw query is used so that pairs splits on "&" before decoding, and an encoded "%26"
        // stays inside its value.
        return pairs(exchange.getRequestURI().getRawQuery());
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        return pairs(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    /**
     * Splits "a=1&b&c=x=y" into a:"1", b:"", c:"x=y"; a repeated key keeps its last value, and
     * URLDecoder turns "+" into a space.
     */
    private static Map<String, String> pairs(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    private static void sendFile(HttpExchange exchange, String name) throws IOException {
        Path file = FILES.resolve(name);
        // Only a regular file directly in stubs/files is served; an empty name, any slash or ".."
        // gives 404.
        if (name.isEmpty() || name.contains("/") || name.contains("..") || !Files.isRegularFile(file)) {
            send(exchange, 404, null, new byte[0]);
            return;
        }
        send(exchange, 200, contentType(name), Files.readAllBytes(file));
    }

    private static String contentType(String name) {
        // "logo.PNG" gives "png"; a name with no dot gives lastIndexOf -1, so the whole name is
        // taken as the extension and usually falls to octet-stream.
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (extension) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "txt": return "text/plain; charset=utf-8";
            case "json": return "application/json; charset=utf-8";
            default: return "application/octet-stream";
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        // A length of -1 tells HttpExchange there is no body, since 0 would mean a chunked body.
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            exchange.getResponseBody().write(body);
        }
    }

    // ---- the calls

    private synchronized JSONObject answer(String path, Map<String, String> query, Map<String, String> form)
            throws JSONException {
        // For example, POST /api/?c=API&a=readsys builds "/api/?c=API&a=readsys"; a missing c or a
        // becomes "null" and matches no case, and other query values are ignored.
        switch (path + "?c=" + query.get("c") + "&a=" + query.get("a")) {
            case "/api/?c=API&a=readsys": return readsys(form);
            case "/api/?c=Events&a=dfj": return dfj(form);
            case "/app/?c=HXfriendsapi&a=API": return friends(form);
            case "/api/?c=API&a=mygift": return mygift(form);
            case "/api/?c=API&a=necktask": return necktask(form);
            default: return null;
        }
    }

    private JSONObject readsys(Map<String, String> form) throws JSONException {
        JSONObject user = user(form);
        // An unknown token and an unknown message id both give code 100002.
        JSONObject message = user == null ? null : find(user.getJSONArray("messages"), "id", form.get("messageid"));
        if (message == null) {
            return code("100002");
        }
        message.put("readstatus", "1");
        // Counted after the mark, so a user with 3 unread messages who reads one gets read_no "2";
        // marking an already read message also succeeds.
        int unread = count(user.getJSONArray("messages"), "readstatus", "0");
        return code("100001").put("read_no", String.valueOf(unread));
    }

    private JSONObject dfj(Map<String, String> form) throws JSONException {
        JSONObject user = user(form);
        if (user == null) {
            return no("请先登录");
        }
        // The count resets at the service's local midnight.
        String key = user.getString("token") + "@" + LocalDate.now();
        int win = winsByUserDay.getOrDefault(key, 0) + 1;
        if (win > WINS_PER_DAY) {
            return no("今天的次数已用完");
        }
        // Stored only for allowed calls, so refused calls do not use up a day's wins.
        winsByUserDay.put(key, win);
        int gold = user.getInt("gold") + GOLD_PER_HIT;
        user.put("gold", gold);
        // For example, with gold 50 the third win of a day stores 60, reports gold_coin "60", adds
        // a coupon and sets type "quan".
        boolean coupon = win % COUPON_EVERY == 0;
        String message = "恭喜获得" + GOLD_PER_HIT + "金币";
        if (coupon) {
            addCoupon(user);
            message += "和一张优惠券";
        }
        JSONObject won = new JSONObject().put("message", message)
                .put("gold_coin", String.valueOf(gold)).put("type", coupon ? "quan" : "gold");
        return new JSONObject().put("status", "YES").put("data", won);
    }

    private void addCoupon(JSONObject user) throws JSONException {
        JSONObject template = data.getJSONObject("coupon");
        JSONArray gifts = user.getJSONArray("gifts");
        JSONObject gift = new JSONObject();
        for (String field : GIFT_FIELDS) {
            gift.put(field, template.optString(field));
        }
        // A user holding 2 gifts of any state gets the prefix plus "3"; state is stored as the
        // number 0, which optString later reads as "0".
        gift.put("qcode", template.getString("qcode_prefix") + (gifts.length() + 1)).put("state", 0);
        gifts.put(gift);
    }

    private JSONObject friends(Map<String, String> form) throws JSONException {
        // Any other type returns null, which handle turns into 404; this call needs no token.
        if (!"getuinfobyhxuname".equals(form.get("type"))) {
            return null;
        }
        JSONArray found = new JSONArray();
        // Names are trimmed, unknown names are skipped, and the result keeps the list's order,
        // repeating a name listed twice.
        for (String name : form.getOrDefault("hxusernamels", "").split(",")) {
            JSONObject user = find(users(), "hxusername", name.trim());
            if (user != null) {
                found.put(copy(user, "hxusername", "username", "avatar"));
            }
        }
        return code("100001").put("data", found);
    }

    private JSONObject mygift(Map<String, String> form) throws JSONException {
        JSONObject user = user(form);
        if (user == null) {
            return code("100002");
        }
        // A missing, non-numeric, zero or negative page means page 1; page 2 skips the first 8
        // matching gifts.
        int skip = (Math.max(1, number(form.get("page"))) - 1) * PAGE_SIZE;
        JSONArray gifts = user.getJSONArray("gifts");
        JSONArray page = new JSONArray();
        for (int i = 0; i < gifts.length() && page.length() < PAGE_SIZE; i++) {
            JSONObject gift = gifts.getJSONObject(i);
            // skip is decremented only for gifts whose state matches, because && stops first; a
            // form without state matches nothing and gives an empty page.
            if (gift.optString("state").equals(form.get("state")) && skip-- <= 0) {
                page.put(copy(gift, GIFT_FIELDS));
            }
        }
        return code("100001").put("data", page);
    }

    private JSONObject necktask(Map<String, String> form) throws JSONException {
        JSONObject user = user(form);
        // The task is looked up first, but a missing user is reported before a missing task.
        JSONObject task = find(data.getJSONArray("tasks"), "order_id", form.get("order_id"));
        if (user == null) {
            return code("100002").put("message", "请先登录");
        }
        if (task == null) {
            return code("100002").put("message", "任务不存在");
        }
        // Once taken_by is set, every later call for that order gets 100003, even from the same
        // user.
        if (!task.optString("taken_by").isEmpty()) {
            return code("100003").put("message", "该任务已被接");
        }
        task.put("taken_by", user.getString("hxusername"));
        return code("100001").put("message", "接单成功");
    }

    // ---- data helpers

    private JSONArray users() throws JSONException {
        return data.getJSONArray("users");
    }

    private JSONObject user(Map<String, String> form) throws JSONException {
        return find(users(), "token", form.get("token"));
    }

    private static JSONObject find(JSONArray items, String key, String value) throws JSONException {
        // A null value returns null at once, so a form lacking token or an id never matches an
        // item.
        for (int i = 0; value != null && i < items.length(); i++) {
            // Items without the key give null here and are never matched.
            if (value.equals(items.getJSONObject(i).optString(key, null))) {
                return items.getJSONObject(i);
            }
        }
        return null;
    }

    private static int count(JSONArray items, String key, String value) throws JSONException {
        int n = 0;
        for (int i = 0; i < items.length(); i++) {
            // Items lacking the key read as "" and are not counted unless value is "".
            n += value.equals(items.getJSONObject(i).optString(key)) ? 1 : 0;
        }
        return n;
    }

    private static JSONObject copy(JSONObject from, String... keys) throws JSONException {
        JSONObject to = new JSONObject();
        for (String key : keys) {
            // Missing keys become "", and every value is copied as a string.
            to.put(key, from.optString(key));
        }
        return to;
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // Integer.parseInt also throws NumberFormatException for null, so a missing value
            // gives 1 as well.
            return 1;
        }
    }

    private static JSONObject code(String code) throws JSONException {
        return new JSONObject().put("code", code);
    }

    private static JSONObject no(String message) throws JSONException {
        // dfj answers with status YES or NO plus a message, while the other calls answer with a
        // code field.
        return new JSONObject().put("status", "NO").put("message", message);
    }
}
