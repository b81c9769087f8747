/*
 * Stand-in for the app's API server (BuildConfig.APP_BASE_URL, a host that can't be had): a small HTTP server
 * on a loopback port answering the LkApi, TrackApi and UserApi calls and the version check in the envelope
 * {"result": int, "message": string, "data": any} (result 0 = success; "unauthorized" = HTTP 401, result 401),
 * from the in-memory state of ApiState. It also serves a placeholder image (/img/..., uploaded avatars under
 * /upload/...) and page (/page/...) for the URLs in its data, and under /download/ the version's two APKs (small zips)
 * and a bsdiff patch between them, made at start. Like a server's access log, it keeps the URL of each API request.
 * Not the real service.
 * Run alone: java stubs.api.ApiServer [port]; in-process: ApiServer.start(0).baseUrl().
 */
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * handle serves images, uploads, pages and downloads by path prefix and sends every other path to
 * api. api merges the query and form parameters and logs the URL. It then asks route for an
 * ApiState answer while holding the ApiState lock, so API calls run one at a time.
 */
public class ApiServer {

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final ApiState state;
    private final String baseUrl;
    private final Map<String, byte[]> images = new HashMap<>();
    private final List<String> urls = new ArrayList<>();

    private ApiServer(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        state = new ApiState(baseUrl);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** Starts the stand-in on a loopback port (0 = any free port). */
    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** The SMS code last sent to mobile for msgType (what that phone shows), or null. */
    public String smsCode(String mobile, String msgType) {
        synchronized (state) {
            return state.smsCodes.get(mobile + "/" + msgType);
        }
    }

    /** How many tracking calls reached the stand-in under "kind:{params}", e.g. "pushNumber:{pushNumber=5}". */
    public int tracked(String key) {
        synchronized (state) {
            return state.tracked(key);
        }
    }

    /** Whether the URL of any API request so far held text (what server, proxy and HTTP logs keep). */
    public boolean urlsHeld(String text) {
        synchronized (state) {
            for (String url : urls) if (url.contains(text)) return true;
            return false;
        }
    }

    /** A file served under /download/ (the version's APKs and patch), or null. */
    public byte[] file(String path) {
        synchronized (state) {
            return state.file(path);
        }
    }

    public static void main(String[] args) {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in listening at " + server.baseUrl()
                + " (point the app at it with -Dapp.base.url=" + server.baseUrl() + ")");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            // A trailing slash is dropped, so /a/ and /a route the same, while the root path stays
            // /.
            if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", image(path));
            } else if (path.startsWith("/upload/")) {
                byte[] b;
                synchronized (state) {
                    b = state.upload(path);
                }
                if (b == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "image/jpeg", b);
            } else if (path.startsWith("/page/")) {
                String[] p;
                synchronized (state) {
                    p = state.page(path);
                }
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + p[0] + "</title></head><body><h3>"
                        + p[0] + "</h3><p>" + p[1] + "</p><img src=\"/img/" + path.substring(1).replace('/', '-') + ".png\"></body></html>";
                send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/download/")) {
                byte[] b = file(path);
                if (b == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "application/vnd.android.package-archive", b);
            } else {
                api(ex, path);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, 500, "服务器错误: " + e, null);
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> q = new HashMap<>();
        params(ex.getRequestURI().getRawQuery(), q);
        // The form body is parsed after the query, so a key found in both takes the body's value;
        // any other body is used only by filePart.
        if (type != null && type.startsWith("application/x-www-form-urlencoded"))
            params(new String(body, StandardCharsets.ISO_8859_1), q);
        String city = ex.getRequestHeaders().getFirst("cityId"), r = ex.getRequestMethod() + " " + path;
        synchronized (state) {
            urls.add(ex.getRequestURI().toString());
            ApiState.Answer a;
            try {
                a = route(r, q, city, type, body);
            } catch (ApiState.Fail f) {
                System.out.println("[api stand-in] " + r + " -> " + f.result + " " + f.getMessage());
                // Only results 401 and 404 become the HTTP status; other failures, e.g. result 1
                // for a bad parameter, still answer HTTP 200 with the code in the envelope.
                reply(ex, f.result == 401 || f.result == 404 ? f.result : 200, f.result, f.getMessage(), null);
                return;
            }
            System.out.println("[api stand-in] " + r + " -> 0");
            reply(ex, 200, 0, a.message, a.data);
        }
    }

    private ApiState.Answer route(String r, Map<String, String> q, String city, String type, byte[] body) {
        ApiState s = state;
        String[] m;
        // LkApi
        if (match(r, "GET /discountLinkApi/discountAd/together") != null)
            return s.together(num(q, "itemAdId"), num(q, "page"), num(q, "pageSize"));
        if (match(r, "GET /discountLinkApi/discountAd/introduction") != null)
            return s.introduction(num(q, "itemId"), q.get("dyId"), q.containsKey("viewAdId") ? num(q, "viewAdId") : -1);
        if ((m = match(r, "PUT /discountLinkApi/discountAd/account/*/collect")) != null)
            return s.collect(m[0], num(q, "itemId"));
        if ((m = match(r, "POST /discountLinkApi/discountAd/account/*/cancelCollect")) != null)
            return s.cancelCollect(m[0], num(q, "itemId"));
        if (match(r, "* /discountLinkApi/webdata/track/merchantCenter") != null)
            return s.merchantCenter(q.get("type"), num(q, "merchantId"));
        if ((m = match(r, "* /discountLinkApi/webdata/track/*")) != null)
            return s.track(m[0], new java.util.TreeMap<>(q).toString());
        if (match(r, "GET /discountLinkApi/coupon/couponCenter") != null)
            return s.couponCenter(q.get("dyId"), city, num(q, "page"), num(q, "pageSize"));
        if (match(r, "GET /discountLinkApi/base/initData") != null) return s.shareData();
        if (match(r, "GET /discountLinkApi/message/alterMessage") != null) return s.alertMessage();
        if ((m = match(r, "POST /discountLinkApi/coupon/*/account/*/receive")) != null) return s.receive(m[1], m[0]);
        if ((m = match(r, "GET /discountLinkApi/coupon/*/indexCoupon")) != null)
            return s.indexCoupon(ApiState.parse(m[0]), q.get("dyId"));
        if ((m = match(r, "POST /discountLinkApi/coupon/*/account/*/*/use")) != null)
            return s.useCoupon(ApiState.parse(m[0]), m[1], m[2]);
        if (match(r, "GET /discountLinkApi/v2/discountAd/index") != null) return s.homeAd(opt(q, "cityId"), city);
        if (match(r, "GET /discountLinkApi/v2/discountAd/recommend") != null)
            return s.recommend(opt(q, "cityId"), city, num(q, "page"), num(q, "pageSize"));
        // UserApi
        if (match(r, "POST /discountLinkApi/account/login") != null) return s.login(q.get("mobile"), q.get("pwd"));
        if ((m = match(r, "GET /discountLinkApi/discountAd/account/*/collect")) != null)
            return s.collections(m[0], num(q, "page"), num(q, "pageSize"));
        if ((m = match(r, "POST /shopWs/account/*/uploadHeaderImages")) != null)
            return s.uploadAvatar(m[0], filePart(type, body));
        if (match(r, "POST /discountLinkApi/account/register") != null)
            return s.register(q.get("verifCode"), q.get("mobile"), q.get("pwd"));
        if (match(r, "POST /shopWs/shop/sign/add") != null) return s.sign(q.get("dyId"));
        if (match(r, "POST /shopWs/account/modifyPwd") != null)
            return s.retrievePassword(q.get("phone"), q.get("pwd"), q.get("cfimPwd"));
        if (match(r, "POST /shopWs/account/edit") != null)
            return s.edit(q.get("access_token"), q.get("accountId"), q.get("type"), q.get("fieldValue"), q.get("pwd"));
        if (match(r, "POST /discountLinkApi/account/sms/checkMobileCode") != null)
            return s.checkMobileCode(q.get("dyId"), q.get("mobile"), q.get("code"), q.get("msgType"));
        if (match(r, "GET /discountLinkApi/account/sms/sendSms") != null) return s.sendSms(q.get("mobile"), q.get("msgType"));
        if (match(r, "POST /shopWs/feedback/save") != null)
            return s.feedback(q.get("dyId"), q.get("productType"), q.get("content"));
        if (match(r, "POST /shopWs/account/signature") != null)
            return s.signature(q.get("access_token"), q.get("dyId"), q.get("signature"));
        if (match(r, "POST /shopWs/shop/checkEmail") != null)
            return s.email(q.get("email"), q.get("dyId"), q.get("access_token"));
        if (match(r, "GET /discountLinkApi/message/messageList") != null)
            return s.messages(q.get("dyId"), num(q, "page"), num(q, "pageSize"));
        if ((m = match(r, "GET /discountLinkApi/coupon/account/*/myCoupon")) != null)
            return s.myCoupons(m[0], num(q, "page"), num(q, "pageSize"));
        // version check
        if (match(r, "GET /shopWs/version/upgrade") != null) return s.upgrade(num(q, "versionNum"));
        throw new ApiState.Fail(404, "没有这个接口: " + r);
    }

    /** The values of the "*" path segments of pattern ("METHOD /path", "*" method = any) in request, or null. */
    private static String[] match(String request, String pattern) {
        // Segments must match one for one, e.g. POST /discountLinkApi/coupon/7/account/3/receive
        // against the receive pattern gives {"7","3"}; a path with a different segment count never
        // matches.
        String[] r = request.split(" ", 2), p = pattern.split(" ", 2);
        if (!p[0].equals("*") && !p[0].equals(r[0])) return null;
        String[] rs = r[1].split("/"), ps = p[1].split("/");
        if (rs.length != ps.length) return null;
        String[] out = new String[ps.length];
        int n = 0;
        for (int i = 0; i < ps.length; i++) {
            if (ps[i].equals("*")) out[n++] = decode(rs[i]);
            else if (!ps[i].equals(rs[i])) return null;
        }
        return Arrays.copyOf(out, n);
    }

    private static int num(Map<String, String> q, String key) {
        Integer v = opt(q, key);
        if (v == null) throw new ApiState.Fail(1, "参数错误: " + key);
        return v;
    }

    private static Integer opt(Map<String, String> q, String key) {
        try {
            return q.containsKey(key) ? Integer.valueOf(q.get(key).trim()) : null;
        } catch (NumberFormatException e) {
            throw new ApiState.Fail(1, "参数错误: " + key);
        }
    }

    private static void params(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            // Pairs without '=' or with an empty name are skipped, and a later duplicate key
            // overwrites the earlier one.
            if (i > 0) into.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The content of the multipart part named "File" (else the first file part). */
    private static byte[] filePart(String type, byte[] body) {
        if (type == null || !type.contains("boundary=")) throw new ApiState.Fail(1, "缺少图片");
        // The part runs from the blank line after its headers to the CRLF before the next
        // boundary; ISO-8859-1 maps one char to one byte, so string indices also index the raw
        // body.
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String s = new String(body, StandardCharsets.ISO_8859_1);
        int at = s.indexOf("name=\"File\"");
        if (at < 0) at = s.indexOf("filename=");
        int start = at < 0 ? -1 : s.indexOf("\r\n\r\n", at);
        int end = start < 0 ? -1 : s.indexOf("\r\n" + boundary, start + 4);
        if (end < 0) throw new ApiState.Fail(1, "缺少图片");
        return Arrays.copyOfRange(body, start + 4, end);
    }

    /** One small solid-colour PNG per path, its colour taken from the path. */
    private synchronized byte[] image(String path) throws IOException {
        byte[] png = images.get(path);
        if (png == null) {
            BufferedImage img = new BufferedImage(160, 100, BufferedImage.TYPE_INT_RGB);
            // The hue comes from the low 8 bits of the path's hash, so each path always gets the
            // same colour.
            int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
            for (int y = 0; y < 100; y++) for (int x = 0; x < 160; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            images.put(path, png = out.toByteArray());
        }
        return png;
    }

    private void reply(HttpExchange ex, int status, int result, String message, Object data) throws IOException {
        JsonObject env = new JsonObject();
        env.addProperty("result", result);
        env.addProperty("message", message);
        env.add("data", gson.toJsonTree(data));
        send(ex, status, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
