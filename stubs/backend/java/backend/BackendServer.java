// Stand-in for the app's backend (both APIs: :9100 and the area data on :9300), used by the tests and by the README start command.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small HTTP server that answers the app's requests from data.json and serves the files under
 * files/. The app reaches it through the JVM proxy setting (see {@link #useAsProxy()}), so every
 * request line carries the absolute URI, e.g. {@code POST http://203.0.113.10:9100/mobile/app/version}.
 * Requests are routed by path; the URI's port tells the main API (9100) from the area API (9300).
 *
 * <p>Every answer is {@code {"status":200,"msg":"...","data":...}} (the area API gives the status
 * as a string). List data are filtered by {@code areacode} (or {@code region}) and paged by
 * {@code pageno}/{@code pagesize} where those are sent.
 */
public class BackendServer {

    /** One endpoint: the merged request parameters in, the whole JSON answer out. */
    private interface Endpoint {
        JsonObject answer(Map<String, String> params);
    }

    private static final int MAIN_API_PORT = 9100;
    private static final int AREA_API_PORT = 9300;

    /** The loaded data.json; read on every request, so changes to it show at once. */
    public final JsonObject data;

    private final HttpServer server;
    private final int port;
    private final ExecutorService executor;
    private final Path filesDir;
    private final Map<String, Endpoint> mainApi = new LinkedHashMap<>();
    private final Map<String, Endpoint> areaApi = new LinkedHashMap<>();
    /** Login codes issued by adminChart.do, by mobile number. */
    private final Map<String, String> issuedCodes = new ConcurrentHashMap<>();
    private final Random random = new SecureRandom();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private BackendServer(File dir, int port) throws IOException {
        try (Reader reader = new InputStreamReader(
                Files.newInputStream(new File(dir, "data.json").toPath()), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        filesDir = new File(dir, "files").toPath().toAbsolutePath().normalize();
        registerEndpoints();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        this.port = server.getAddress().getPort();
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Binds 127.0.0.1:port (0 = any free port), starts serving and returns the server. */
    public static BackendServer start(int port) throws IOException {
        BackendServer backend = new BackendServer(new File(System.getProperty("backend.dir", "stubs/backend")), port);
        backend.server.start();
        return backend;
    }

    public int port() {
        return port;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Sends all of this JVM's HTTP(S) traffic through this server. */
    public void useAsProxy() {
        String port = String.valueOf(port());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", port);
        System.clearProperty("http.nonProxyHosts");
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        BackendServer backend = start(port);
        System.out.println("backend stand-in on 127.0.0.1:" + backend.port());
        // The server's own (non-daemon) dispatcher thread keeps the JVM running.
    }

    // ------------------------------------------------------------------ endpoints

    private void registerEndpoints() {
        mainApi.put("mobile/app/version", p -> ok(data.get("version")));
        mainApi.put("mobile/login/adminChart.do", this::sendLoginCode);
        mainApi.put("mobile/login/Authenticatelogin.do", this::checkLoginCode);
        mainApi.put("mobile/weather/getweather", p -> ok(page(inArea(table("weather"), p), p)));
        mainApi.put("mobile/index/getLoopPic.do", p -> ok(page(inArea(table("loopPics"), p), p)));

        mainApi.put("mobile/recommend/getScenicList.do",
                p -> ok(page(recommended(inArea(table("scenics"), p)), p)));
        mainApi.put("mobile/recommend/getHotelList.do",
                p -> ok(page(recommended(inArea(table("hotels"), p)), p)));
        mainApi.put("mobile/recommend/getFoodList.do",
                p -> ok(page(withRestaurants(recommended(inArea(table("foods"), p))), p)));

        mainApi.put("mobile/hotevent/getHoteventList.do",
                p -> ok(page(select(inArea(table("hotEvents"), p), "guid", p.get("guid")), p)));
        mainApi.put("mobile/line/getLineList.do",
                p -> ok(page(select(inArea(table("lines"), p), "guid", p.get("guid")), p)));
        mainApi.put("mobile/line/getDetailLine.do", this::lineDetail);

        mainApi.put("mobile/scenic/getScenicList.do",
                p -> ok(page(select(inArea(table("scenics"), p), "guid", p.get("guid")), p)));
        mainApi.put("mobile/scenic/getScenicLiveTvList.do",
                p -> ok(page(select(inArea(table("liveTv"), p), "id", p.get("id")), p)));
        mainApi.put("mobile/tourism/getProposalScenic.do",
                p -> ok(page(select(inArea(table("hotScenics"), p), "uuid", p.get("uuid")), p)));
        mainApi.put("mobile/tourism/getHotScenic.do",
                p -> ok(page(select(inArea(table("hotScenics"), p), "uuid", p.get("uuid")), p)));
        // Here uuid names the parent spot: the answer is its children.
        mainApi.put("mobile/tourism/getHotChildScenic.do",
                p -> ok(page(select(inArea(table("hotChildScenics"), p), "parentuuid", p.get("uuid")), p)));

        mainApi.put("mobile/appnear/getnear", this::nearby);

        mainApi.put("mobile/food/delicacyFood/getFood", this::foodDetail);
        mainApi.put("mobile/food/delicacyFood/getProposalFood",
                p -> ok(page(withRestaurants(recommended(inArea(table("foods"), p))), p)));
        mainApi.put("mobile/food/delicacyFood/getFoodList",
                p -> ok(page(withRestaurants(inArea(table("foods"), p)), p)));
        mainApi.put("mobile/food/restaurant/getRestaurant", p -> {
            JsonArray restaurants = select(inArea(table("restaurants"), p), "foodid", p.get("foodid"));
            return ok(page(select(restaurants, "id", p.get("id")), p));
        });

        mainApi.put("mobile/robot/getAllConlumn.do", p -> ok(page(inArea(table("robotColumns"), p), p)));
        mainApi.put("mobile/robot/getRobot.do", this::robot);

        areaApi.put("mobile/area/getAreaList.do", this::area);
    }

    private JsonObject sendLoginCode(Map<String, String> p) {
        String mobile = trimmed(p.get("mobile"));
        if (mobile.isEmpty()) {
            return reply(400, "请输入手机号", JsonNull.INSTANCE);
        }
        if (!mobile.matches("1\\d{10}")) {
            return reply(400, "手机号格式不正确", JsonNull.INSTANCE);
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        issuedCodes.put(mobile, code);
        return reply(200, "发送成功", new JsonPrimitive("验证码已发送：" + code));
    }

    private JsonObject checkLoginCode(Map<String, String> p) {
        String mobile = trimmed(p.get("mobile"));
        String code = trimmed(p.get("code"));
        if (mobile.isEmpty()) {
            return reply(400, "请输入手机号", JsonNull.INSTANCE);
        }
        if (code.isEmpty()) {
            return reply(400, "请输入验证码", JsonNull.INSTANCE);
        }
        if (!code.equals(issuedCodes.get(mobile))) {
            return reply(401, "验证码错误", JsonNull.INSTANCE);
        }
        JsonObject user = new JsonObject();
        user.addProperty("userid", mobile);
        user.addProperty("mobile", mobile);
        return reply(200, "登录成功", user);
    }

    /** One food by {@code id} (its fid), with the restaurants that serve it. */
    private JsonObject foodDetail(Map<String, String> p) {
        String id = trimmed(p.get("id"));
        if (id.isEmpty()) {
            return reply(400, "缺少参数id", JsonNull.INSTANCE);
        }
        JsonArray found = withRestaurants(select(inArea(table("foods"), p), "fid", id));
        return found.size() == 0 ? reply(404, "未找到该美食", JsonNull.INSTANCE) : ok(found.get(0));
    }

    /** One route by {@code guid}, with its days in {@code detialList}. */
    private JsonObject lineDetail(Map<String, String> p) {
        String guid = trimmed(p.get("guid"));
        if (guid.isEmpty()) {
            return reply(400, "缺少参数guid", JsonNull.INSTANCE);
        }
        JsonArray found = select(inArea(table("lines"), p), "guid", guid);
        if (found.size() == 0) {
            return reply(404, "未找到该线路", JsonNull.INSTANCE);
        }
        JsonObject line = found.get(0).getAsJsonObject();
        List<JsonElement> days = toList(select(table("lineDays"), "lineguid", guid));
        days.sort(Comparator.comparingDouble(day -> number(field(day, "daynums"), 0)));
        line.add("detialList", toArray(days));
        return ok(line);
    }

    /**
     * Places near the sent {@code lat}/{@code lon}, by kind. The answer is a list with one element
     * holding a list per kind; distances are computed (km, two decimals) and each list is sorted
     * by them.
     */
    private JsonObject nearby(Map<String, String> p) {
        double lat = number(p.get("lat"), Double.NaN);
        double lon = number(p.get("lon"), Double.NaN);
        boolean located = !Double.isNaN(lat) && !Double.isNaN(lon);
        JsonObject places = data.getAsJsonObject("nearby");
        JsonObject byKind = new JsonObject();
        for (String kind : places.keySet()) {
            List<JsonElement> items = toList(inArea(places.getAsJsonArray(kind).deepCopy(), p));
            if (located) {
                for (JsonElement item : items) {
                    double km = distanceKm(lat, lon,
                            number(field(item, "lat"), 0), number(field(item, "lon"), 0));
                    item.getAsJsonObject().addProperty("distance", String.format(Locale.ROOT, "%.2f", km));
                }
                items.sort(Comparator.comparingDouble(item -> number(field(item, "distance"), 0)));
            }
            byKind.add(kind, toArray(items));
        }
        JsonArray list = new JsonArray();
        list.add(byKind);
        return ok(list);
    }

    /** Answers whose title or column contains the question text. */
    private JsonObject robot(Map<String, String> p) {
        String question = trimmed(p.get("question"));
        JsonArray answers = new JsonArray();
        for (JsonElement answer : inArea(table("robotAnswers"), p)) {
            if (field(answer, "title").contains(question) || field(answer, "column").contains(question)) {
                answers.add(answer);
            }
        }
        return ok(page(answers, p));
    }

    /** The area API: the area whose code is {@code region}; its status is a string. */
    private JsonObject area(Map<String, String> p) {
        String region = trimmed(p.get("region"));
        JsonObject answer;
        if (region.isEmpty()) {
            answer = reply(400, "缺少参数region", JsonNull.INSTANCE);
        } else {
            JsonArray found = select(table("areas"), "areacode", region);
            answer = found.size() == 0
                    ? reply(404, "该地区暂无数据", JsonNull.INSTANCE)
                    : ok(found.get(0));
        }
        answer.addProperty("status", answer.get("status").getAsString());
        return answer;
    }

    // ------------------------------------------------------------------ data helpers

    /** A copy of one list of data.json (callers may change it freely). */
    private JsonArray table(String name) {
        JsonArray items = data.getAsJsonArray(name);
        return items == null ? new JsonArray() : items.deepCopy();
    }

    /** The items of the sent area ({@code areacode}, or {@code region}); all if none is sent. */
    private static JsonArray inArea(JsonArray items, Map<String, String> p) {
        String code = trimmed(p.get("areacode"));
        if (code.isEmpty()) {
            code = trimmed(p.get("region"));
        }
        return code.isEmpty() ? items : select(items, "areacode", code);
    }

    /** The items whose {@code key} equals {@code value}; all items when value is not sent. */
    private static JsonArray select(JsonArray items, String key, String value) {
        if (value == null || value.trim().isEmpty()) {
            return items;
        }
        JsonArray selected = new JsonArray();
        for (JsonElement item : items) {
            if (field(item, key).equals(value.trim())) {
                selected.add(item);
            }
        }
        return selected;
    }

    private static JsonArray recommended(JsonArray items) {
        JsonArray selected = new JsonArray();
        for (JsonElement item : items) {
            JsonElement flag = item.getAsJsonObject().get("recommend");
            if (flag != null && flag.getAsBoolean()) {
                selected.add(item);
            }
        }
        return selected;
    }

    /**
     * One page of the items when {@code pageno} or {@code pagesize} is sent (pageno is 1-based,
     * pagesize defaults to 10); a page past the end is empty.
     */
    private static JsonArray page(JsonArray items, Map<String, String> p) {
        String pageNo = trimmed(p.get("pageno"));
        String pageSize = trimmed(p.get("pagesize"));
        if (pageNo.isEmpty() && pageSize.isEmpty()) {
            return items;
        }
        long no = Math.max(1, (long) number(pageNo, 1));
        long size = (long) number(pageSize, 10);
        if (size < 1) {
            size = 10;
        }
        JsonArray page = new JsonArray();
        for (long i = (no - 1) * size; i < Math.min(no * size, items.size()); i++) {
            page.add(items.get((int) i));
        }
        return page;
    }

    /** Adds to each food the restaurants that serve it ({@code proposalbusiness}). */
    private JsonArray withRestaurants(JsonArray foods) {
        JsonArray restaurants = table("restaurants");
        for (JsonElement food : foods) {
            JsonArray serving = select(select(restaurants, "foodid", field(food, "fid")),
                    "areacode", field(food, "areacode"));
            food.getAsJsonObject().add("proposalbusiness", serving);
        }
        return foods;
    }

    private static String field(JsonElement item, String key) {
        JsonElement value = item.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() || !value.isJsonPrimitive() ? "" : value.getAsString();
    }

    private static List<JsonElement> toList(JsonArray array) {
        List<JsonElement> list = new ArrayList<>();
        array.forEach(list::add);
        return list;
    }

    private static JsonArray toArray(List<JsonElement> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    private static double number(String text, double fallback) {
        try {
            return text == null ? fallback : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String trimmed(String text) {
        return text == null ? "" : text.trim();
    }

    /** Great-circle distance in km. */
    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JsonObject ok(JsonElement data) {
        return reply(200, "成功", data);
    }

    private static JsonObject reply(int status, String msg, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("msg", msg);
        answer.add("data", data == null ? JsonNull.INSTANCE : data);
        return answer;
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getPath() == null ? "" : uri.getPath().replaceAll("^/+", "");
            Map<String, String> params = params(exchange);
            Endpoint endpoint = endpoint(uri.getPort(), path);
            if (endpoint != null) {
                sendJson(exchange, 200, endpoint.answer(params));
                return;
            }
            String method = exchange.getRequestMethod();
            Path file = file(path);
            if (file != null && (method.equals("GET") || method.equals("HEAD"))) {
                sendFile(exchange, file);
                return;
            }
            sendJson(exchange, 404, reply(404, "not found: /" + path, JsonNull.INSTANCE));
        } catch (RuntimeException e) {
            sendJson(exchange, 500, reply(500, "stand-in error: " + e, JsonNull.INSTANCE));
        } finally {
            exchange.close();
        }
    }

    /** The endpoint for the path: by the URI's port when it names one of the two APIs. */
    private Endpoint endpoint(int port, String path) {
        if (port == AREA_API_PORT) {
            return areaApi.get(path);
        }
        if (port == MAIN_API_PORT) {
            return mainApi.get(path);
        }
        // A request that names no API port (e.g. a plain request to this server): try both.
        return mainApi.containsKey(path) ? mainApi.get(path) : areaApi.get(path);
    }

    /** The GET query and the form body, merged (the body wins). */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        boolean form = type == null || type.toLowerCase(Locale.ROOT).contains("x-www-form-urlencoded");
        if (body.length > 0 && form) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** The shipped file at this path under files/, or null. */
    private Path file(String path) {
        if (path.isEmpty()) {
            return null;
        }
        Path file = filesDir.resolve(path).normalize();
        return file.startsWith(filesDir) && Files.isRegularFile(file) ? file : null;
    }

    private void sendJson(HttpExchange exchange, int code, JsonObject answer) throws IOException {
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sendFile(HttpExchange exchange, Path file) throws IOException {
        byte[] bytes = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", contentType(file.getFileName().toString()));
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".wav")) return "audio/wav";
        if (lower.endsWith(".mp3")) return "audio/mpeg";
        if (lower.endsWith(".mp4")) return "video/mp4";
        if (lower.endsWith(".apk")) return "application/vnd.android.package-archive";
        if (lower.endsWith(".json")) return "application/json;charset=utf-8";
        if (lower.endsWith(".html")) return "text/html;charset=utf-8";
        return "application/octet-stream";
    }
}
