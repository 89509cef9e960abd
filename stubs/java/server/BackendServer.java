/*
 * handle answers GET requests for stored uploads and the four document pages, refuses every other
 * non-POST request with 405, and runs each POST through route while holding the server's lock, so
 * requests change the maps one at a time. route reads the form through readForm, which keeps the
 * COMMON fields as sent and decrypts the rest with AES whose key, and also IV, is the requestKey
 * padded on the left with '0' up to 16 characters; the token header picks the user, and every path
 * past the open ones answers 401 without one. A result that already has a code field, as each
 * error does, is sent as it is, anything else is wrapped as code 200, msg success and data, and a
 * thrown exception becomes code 500, all with HTTP status 200. signIn keys accounts by login kind
 * plus device id or WeChat code and adds a fresh token on each call, leaving earlier tokens valid
 * until doLoginOut removes all of that user's tokens. One counter numbers users, orders and notes
 * alike.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the maker's API server, which cannot be had. It serves the LoginService endpoints
 * that the app calls on 127.0.0.1, reads the bodies FormEncryptInterceptor writes (JSON whose
 * form fields are AES/CBC encrypted with the requestKey), and keeps users, tokens, orders and notes
 * in memory. The VIP plans and articles come from data files in stubs/server-data; the app's four
 * documents are plain pages that name them. Sign-in (tourist, WeChat code) is plain:
 * any code signs in, nothing leaves this server.
 * Orders are never paid: the payment data it hands out is refused by the billing stand-ins.
 */
public final class BackendServer {
    /** The plain fields FormEncryptInterceptor adds to every body; all other fields are encrypted. */
    private static final Set<String> COMMON = new HashSet<>(Arrays.asList("projectId", "appClient", "channel", "version", "deviceId", "model"));

    /** The app's documents, at the serviceUrl, policyUrl, memberUrl and vipAutoRenewalUrl settings. */
    private static final Map<String, String> PAGES = Map.of("/page/service", "用户协议", "/page/policy", "隐私政策",
            "/page/member", "会员服务协议", "/page/renewal", "自动续费协议");

    private final Gson gson = new Gson();
    private final String requestKey;
    private final File dataDir;
    private final File uploadDir;
    private final HttpServer http;
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Map<String, JsonObject> users = new HashMap<>();      // account key -> user
    private final Map<String, JsonObject> tokens = new HashMap<>();     // token -> user
    private final Map<Integer, List<JsonObject>> notes = new HashMap<>();
    private final Map<String, JsonObject> orders = new HashMap<>();

    private BackendServer(int port, String requestKey, File dataDir) throws IOException {
        this.requestKey = requestKey;
        this.dataDir = dataDir;
        this.uploadDir = Files.createTempDirectory("backend-uploads").toFile();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free one. */
    public static BackendServer start(int port, String requestKey, File dataDir) throws IOException {
        BackendServer server = new BackendServer(port, requestKey, dataDir);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Run from the project folder: reads the requestKey from src/main/assets/project.properties. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        Properties project = new Properties();
        try (InputStream in = new FileInputStream("src/main/assets/project.properties")) {
            project.load(in);
        }
        BackendServer server = start(port, project.getProperty("requestKey"), new File("stubs/server-data"));
        System.out.println("backend stand-in listening on " + server.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/uploads/")) {
                File file = new File(uploadDir, new File(path).getName());
                if (!file.isFile()) {
                    send(ex, 404, "not found".getBytes(StandardCharsets.UTF_8), "text/plain");
                } else {
                    send(ex, 200, Files.readAllBytes(file.toPath()), "application/octet-stream");
                }
                return;
            }
            if ("GET".equals(ex.getRequestMethod()) && PAGES.containsKey(path)) {
                String page = "<html><head><meta charset=\"utf-8\"><title>" + PAGES.get(path) + "</title></head><body><h1>" + PAGES.get(path) + "</h1></body></html>";
                send(ex, 200, page.getBytes(StandardCharsets.UTF_8), "text/html;charset=utf-8");
                return;
            }
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, new byte[0], "text/plain");
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            Object data;
            synchronized (this) {
                data = route(path, ex, body);
            }
            if (data instanceof JsonObject && ((JsonObject) data).has("code")) {
                reply(ex, (JsonObject) data);
            } else {
                JsonObject answer = new JsonObject();
                answer.addProperty("code", 200);
                answer.addProperty("msg", "success");
                answer.add("data", gson.toJsonTree(data));
                reply(ex, answer);
            }
        } catch (Exception e) {
            reply(ex, error(500, String.valueOf(e.getMessage())));
        }
    }

    private Object route(String path, HttpExchange ex, byte[] body) throws Exception {
        if (path.equals("/common/upload/oss")) return upload(ex, body);
        Map<String, String> form = readForm(body);
        JsonObject user = tokens.get(ex.getRequestHeaders().getFirst("token"));
        switch (path) {
            case "/currentTime":
                return String.valueOf(System.currentTimeMillis());
            case "/login/doRegisterTourist":
                return signIn("tourist:" + form.get("deviceId"), 1);
            case "/login/doWechatLogin":
                if (blank(form.get("code"))) return error(400, "缺少code");
                return signIn("wechat:" + form.get("code"), 2);
            case "/order/vipList":
                return JsonParser.parseString(readData("vip_list.json"));
            case "/article/list":
                return articles(form.get("type"));
        }
        if (user == null) return error(401, "请先登录");
        switch (path) {
            case "/login/doLoginOut": {
                tokens.values().removeIf(u -> u == user);
                JsonObject out = user.deepCopy();
                out.remove("token");
                return out;
            }
            case "/customer/info":
                return user;
            case "/order/create":
                return createOrder(user, form.get("productId"), form.get("payType"));
            case "/order/payment":
                return payment(user, form.get("order_no"));
            case "/note/store": {
                if (blank(form.get("content"))) return error(400, "内容不能为空");
                JsonObject note = new JsonObject();
                note.addProperty("id", ids.incrementAndGet());
                note.addProperty("content", form.get("content"));
                note.addProperty("urls", form.getOrDefault("urls", ""));
                note.addProperty("created_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                notes.computeIfAbsent(user.get("id").getAsInt(), k -> new ArrayList<>()).add(0, note);
                return noteList(user);
            }
            case "/note/getList":
                return noteList(user);
        }
        return error(404, "unknown endpoint " + path);
    }

    /** Finds or creates the account and hands out a fresh token. */
    private JsonObject signIn(String account, int loginType) {
        JsonObject user = users.get(account);
        if (user == null) {
            user = new JsonObject();
            int id = ids.incrementAndGet();
            user.addProperty("id", id);
            user.addProperty("nickname", loginType == 1 ? "游客" + id : "用户" + id);
            user.addProperty("login_type", loginType);
            user.addProperty("is_vip", false);
            users.put(account, user);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("token", token);
        tokens.put(token, user);
        return user;
    }

    private Object createOrder(JsonObject user, String productId, String payType) throws IOException {
        for (JsonElement plan : JsonParser.parseString(readData("vip_list.json")).getAsJsonObject().getAsJsonArray("list")) {
            if (plan.getAsJsonObject().get("id").getAsString().equals(productId)) {
                JsonObject order = new JsonObject();
                order.addProperty("order_no", "NO" + ids.incrementAndGet() + System.currentTimeMillis());
                order.addProperty("price", plan.getAsJsonObject().get("price").getAsString());
                order.addProperty("productId", productId);
                order.addProperty("payType", payType);
                order.addProperty("userId", user.get("id").getAsInt());
                order.addProperty("paid", false);
                orders.put(order.get("order_no").getAsString(), order);
                JsonObject answer = new JsonObject();
                answer.add("order_no", order.get("order_no"));
                answer.add("price", order.get("price"));
                return answer;
            }
        }
        return error(400, "套餐不存在");
    }

    /** The payment data for an unpaid order of this user; the billing stand-ins answer it unpaid. */
    private Object payment(JsonObject user, String orderNo) {
        JsonObject order = orderNo == null ? null : orders.get(orderNo);
        if (order == null || order.get("userId").getAsInt() != user.get("id").getAsInt()) return error(400, "订单不存在");
        JsonObject payData = new JsonObject();
        payData.addProperty("applyPayStr", "out_trade_no=" + orderNo + "&total_amount=" + order.get("price").getAsString() + "&subject=VIP");
        JsonObject answer = new JsonObject();
        answer.addProperty("order_no", orderNo);
        answer.add("payData", payData);
        return answer;
    }

    private JsonObject articles(String type) throws IOException {
        JsonArray list = new JsonArray();
        for (JsonElement article : JsonParser.parseString(readData("articles.json")).getAsJsonArray()) {
            if (blank(type) || type.equals(article.getAsJsonObject().get("type").getAsString())) list.add(article);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    private JsonObject noteList(JsonObject user) {
        JsonObject answer = new JsonObject();
        answer.add("list", gson.toJsonTree(notes.getOrDefault(user.get("id").getAsInt(), new ArrayList<>())));
        return answer;
    }

    /** Keeps the first file part of a multipart body and answers where it can be read. */
    private Object upload(HttpExchange ex, byte[] body) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) return error(400, "not multipart");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + type.substring(at + 9).replace("\"", "");
        int start = text.indexOf("\r\n\r\n", text.indexOf(boundary)) + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        if (start < 4 || end < 0) return error(400, "no file part");
        String name = UUID.randomUUID().toString().replace("-", "");
        Files.write(new File(uploadDir, name).toPath(), Arrays.copyOfRange(body, start, end));
        JsonObject answer = new JsonObject();
        answer.addProperty("url", baseUrl() + "uploads/" + name);
        return answer;
    }

    /** Reads the body FormEncryptInterceptor wrote: a JSON map whose form fields are encrypted. */
    private Map<String, String> readForm(byte[] body) throws Exception {
        Map<String, String> form = new HashMap<>();
        if (body.length == 0) return form;
        JsonObject json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
            String value = e.getValue().isJsonNull() ? "" : e.getValue().getAsString();
            form.put(e.getKey(), COMMON.contains(e.getKey()) ? value : decrypt(value));
        }
        return form;
    }

    private String decrypt(String value) throws Exception {
        if (value.isEmpty()) return value;
        StringBuilder key = new StringBuilder(requestKey);
        while (key.length() < 16) key.insert(0, '0');
        byte[] raw = key.toString().getBytes(StandardCharsets.UTF_8);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(raw, "AES"), new IvParameterSpec(raw));
        return new String(cipher.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
    }

    private String readData(String name) throws IOException {
        return new String(Files.readAllBytes(new File(dataDir, name).toPath()), StandardCharsets.UTF_8);
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static JsonObject error(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private void reply(HttpExchange ex, JsonObject answer) throws IOException {
        send(ex, 200, gson.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
