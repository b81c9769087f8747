/*
 * Stand-in for the data behind the app's API server (see ApiServer): catalogue, coupons, accounts, SMS codes,
 * collections, sign-ins, messages and feedback, held in memory, seeded from the JSON files beside this class
 * (stubs/resources/stubs/api) and changed by the requests. Not the real service.
 */
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import io.sigpipe.jbsdiff.Diff;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Every method runs under the server's lock on this object. */
final class ApiState {

    /** A result error: answered as {result, message, data: null}; 401 also as HTTP status 401. */
    static final class Fail extends RuntimeException {
        final int result;

        Fail(int result, String message) {
            super(message);
            this.result = result;
        }
    }

    static final class Answer {
        final String message;
        final Object data;

        Answer(String message, Object data) {
            this.message = message;
            this.data = data;
        }
    }

    /** Non-transient fields are the JSON the client's Account reads. */
    static final class Account {
        int id;
        String account, token, nickName, signature, imagePath, phone, email;
        int sex, score, isSign;
        boolean isShare, isCollect, hasShareByDiscount;
        transient String pwd, username, signDate;
        transient List<Integer> collect = new ArrayList<>();
        transient Map<Integer, Got> coupons = new LinkedHashMap<>();
        transient List<JsonObject> notices = new ArrayList<>();
    }

    static final class Got {
        String code, useTime;
    }

    static final class Coupon {
        int couponId, city, shopId, denomination, given;
        String couponName, logoPath, useCondition, limitDay, useExplain, overdueTime;
        List<String> codes;
    }

    private static final String PHONE = "^1\\d{10}$", USERNAME = "^[a-zA-Z_][a-zA-Z0-9_]{4,24}$",
            EMAIL = "^[^@\\s]+@[^@\\s]+\\.[A-Za-z]+$", GONE = "该内容已下架了，请看看其他吧";

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final String base;
    private final JsonObject share, alert, version;
    private final int signScore;
    private final Map<Integer, JsonObject> products = new LinkedHashMap<>(), merchants = new LinkedHashMap<>(),
            cities = new LinkedHashMap<>();
    private final Map<Integer, List<Integer>> together = new HashMap<>();
    private final List<Coupon> coupons;
    private final List<Account> accounts = new ArrayList<>();
    private final List<JsonObject> messages = new ArrayList<>();
    final Map<String, String> smsCodes = new HashMap<>();
    private final Set<String> verifiedPhones = new HashSet<>();
    private final Map<String, Integer> tracks = new TreeMap<>();
    private final List<String> feedback = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    ApiState(String base) {
        this.base = base;
        JsonObject b = read("base.json").getAsJsonObject(), h = read("home.json").getAsJsonObject(),
                u = read("users.json").getAsJsonObject();
        share = b.getAsJsonObject("share");
        alert = b.getAsJsonObject("alert");
        version = b.getAsJsonObject("version");
        files();
        signScore = b.get("signScore").getAsInt();
        for (JsonObject p : objects(h.getAsJsonArray("products"))) {
            int id = p.get("itemId").getAsInt();
            p.addProperty("htmlUrl", base + "/page/product/" + id);
            p.addProperty("thirdH5Url", base + "/page/third/" + id);
            products.put(id, p);
        }
        for (JsonObject m : objects(h.getAsJsonArray("merchants"))) merchants.put(m.get("merchantId").getAsInt(), m);
        for (JsonObject t : objects(h.getAsJsonArray("together"))) together.put(t.get("itemAdId").getAsInt(), ints(t.get("products")));
        for (JsonObject c : objects(h.getAsJsonArray("cities"))) cities.put(c.get("id").getAsInt(), c);
        coupons = gson.fromJson(read("coupons.json"), new TypeToken<List<Coupon>>() { }.getType());
        for (JsonObject o : objects(u.getAsJsonArray("accounts"))) {
            Account a = gson.fromJson(o, Account.class);
            a.pwd = o.get("pwd").getAsString();
            a.token = UUID.randomUUID().toString().replace("-", "");
            a.collect.addAll(ints(o.get("collect")));
            a.isCollect = !a.collect.isEmpty();
            for (Map.Entry<String, JsonElement> e : o.getAsJsonObject("coupons").entrySet()) {
                Coupon c = coupon(Integer.parseInt(e.getKey()));
                Got g = new Got();
                g.code = e.getValue().getAsString();
                c.codes.remove(g.code);
                c.given++;
                a.coupons.put(c.couponId, g);
            }
            accounts.add(a);
        }
        for (JsonObject m : objects(u.getAsJsonArray("messages"))) messages.add(0, message(m));
    }

    // ---- LkApi ----

    Answer together(int itemAdId, int page, int pageSize) {
        List<JsonObject> out = new ArrayList<>();
        List<Integer> ids = together.get(itemAdId);
        if (ids == null) throw new Fail(3, GONE);
        for (int id : ids) {
            JsonObject p = products.get(id);
            if (p == null || removed(p)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("itemId", id);
            o.add("itemDesc", p.get("itemDesc"));
            o.add("logoPath", p.get("logoPath"));
            out.add(o);
        }
        return ok(page(out, page, pageSize));
    }

    Answer introduction(int itemId, String dyId, int viewAdId) {
        JsonObject p = products.get(itemId);
        if (p == null || removed(p)) throw new Fail(3, GONE);
        for (JsonObject c : cities.values())
            for (JsonObject ad : objects(c.getAsJsonArray("recommend")))
                if (viewAdId != -1 ? ad.get("itemAdId").getAsInt() == viewAdId : ad.get("itemId").getAsInt() == itemId)
                    ad.addProperty("viewTimes", ad.get("viewTimes").getAsInt() + 1);
        Account a = find(dyId);
        JsonObject o = copy(p, "title", "itemId", "htmlUrl", "thirdH5Url", "share");
        o.addProperty("hasCollect", a != null && a.collect.contains(itemId));
        return ok(o);
    }

    Answer collect(String dyId, int itemId) {
        Account a = auth(dyId);
        JsonObject p = products.get(itemId);
        if (p == null || removed(p)) throw new Fail(3, GONE);
        if (a.collect.contains(itemId)) throw new Fail(106, "您已经收藏过了");
        a.collect.add(0, itemId);
        a.isCollect = true;
        return new Answer("收藏成功", null);
    }

    Answer cancelCollect(String dyId, int itemId) {
        Account a = auth(dyId);
        a.collect.remove(Integer.valueOf(itemId));
        return new Answer("已取消收藏", null);
    }

    Answer merchantCenter(String type, int merchantId) {
        JsonObject m = merchants.get(merchantId);
        if (m == null || removed(m)) throw new Fail(3, GONE);
        return track("merchantCenter", type + ":" + merchantId);
    }

    int tracked(String key) {
        Integer n = tracks.get(key);
        return n == null ? 0 : n;
    }

    Answer track(String kind, String key) {
        String k = kind + ":" + key;
        tracks.put(k, tracks.containsKey(k) ? tracks.get(k) + 1 : 1);
        return ok(null);
    }

    Answer couponCenter(String dyId, String cityId, int page, int pageSize) {
        Account a = find(dyId);
        int city = city(null, cityId).get("id").getAsInt();
        List<JsonObject> out = new ArrayList<>();
        for (Coupon c : coupons) if (c.city == city) out.add(item(c, a, false));
        return ok(page(out, page, pageSize));
    }

    Answer shareData() {
        return ok(share);
    }

    Answer alertMessage() {
        return ok(alert);
    }

    Answer receive(String dyId, String couponId) {
        Account a = auth(dyId);
        Coupon c = coupon(parse(couponId));
        if (c == null) throw new Fail(102, "优惠券不存在或已下架");
        if (a.coupons.containsKey(c.couponId)) throw new Fail(103, "您已经领取过该优惠券");
        if (expired(c)) throw new Fail(105, "该优惠券已过期");
        if (c.codes.isEmpty()) throw new Fail(104, "优惠券已领完");
        Got g = new Got();
        g.code = c.codes.remove(0);
        c.given++;
        a.coupons.put(c.couponId, g);
        notice(a, "优惠券领取成功", c.couponName + "，券码 " + g.code, c.logoPath);
        return ok(item(c, a, false));
    }

    Answer indexCoupon(int shopId, String dyId) {
        for (Coupon c : coupons) if (c.shopId == shopId && !expired(c)) return ok(item(c, find(dyId), false));
        throw new Fail(102, "该商家暂无优惠券");
    }

    Answer useCoupon(int couponId, String dyId, String code) {
        Account a = auth(dyId);
        Got g = a.coupons.get(couponId);
        if (g == null || !g.code.equals(code)) throw new Fail(107, "券码无效");
        if (g.useTime != null) throw new Fail(105, "该优惠券已使用");
        Coupon c = coupon(couponId);
        if (expired(c)) throw new Fail(106, "该优惠券已过期");
        g.useTime = now("yyyy-MM-dd HH:mm:ss");
        notice(a, "优惠券已使用", c.couponName + "，券码 " + g.code, c.logoPath);
        JsonObject o = new JsonObject();
        o.addProperty("couponId", couponId);
        o.addProperty("couponCode", g.code);
        o.addProperty("useTime", g.useTime);
        return ok(o);
    }

    Answer homeAd(Integer cityId, String header) {
        JsonObject c = city(cityId, header), o = copy(c, "bannerAd", "sectionAd");
        JsonArray ms = new JsonArray();
        for (int id : ints(c.get("merchant"))) if (merchants.containsKey(id)) ms.add(merchants.get(id));
        o.add("merchant", ms);
        return ok(o);
    }

    Answer recommend(Integer cityId, String header, int page, int pageSize) {
        return ok(page(objects(city(cityId, header).getAsJsonArray("recommend")), page, pageSize));
    }

    // ---- UserApi ----

    Answer login(String mobile, String pwd) {
        Account a = byLogin(mobile);
        if (a == null) throw new Fail(1202, "该账号未注册");
        if (!a.pwd.equals(pwd)) throw new Fail(1301, "账号或密码错误");
        return ok(pub(a));
    }

    Answer collections(String dyId, int page, int pageSize) {
        List<JsonObject> out = new ArrayList<>();
        for (int id : auth(dyId).collect) {
            JsonObject p = products.get(id), o = new JsonObject();
            o.addProperty("itemId", id);
            o.add("imagePath", p.get("logoPath"));
            o.add("itemDesc", p.get("title"));
            o.addProperty("itemState", removed(p) ? "DELETE" : "NORMAL");
            out.add(o);
        }
        return ok(page(out, page, pageSize));
    }

    Answer uploadAvatar(String dyId, byte[] image) {
        Account a = auth(dyId);
        String path = "/upload/avatar/" + a.account + "-" + (uploads.size() + 1) + ".jpg";
        uploads.put(path, image);
        a.imagePath = base + path;
        JsonObject o = new JsonObject();
        o.addProperty("imagePath", a.imagePath);
        return ok(o);
    }

    /** mobile "2": username register, "3": email register (name in verifCode); else phone + SMS code. */
    Answer register(String verifCode, String mobile, String pwd) {
        if (pwd == null || pwd.isEmpty()) throw new Fail(1, "密码不能为空");
        Account a = new Account();
        if ("2".equals(mobile) || "3".equals(mobile)) {
            if (verifCode == null || !verifCode.matches("2".equals(mobile) ? USERNAME : EMAIL)) throw new Fail(1204, "账号格式不正确");
            if (byLogin(verifCode) != null) throw new Fail(1201, "该账号已注册");
            if ("2".equals(mobile)) a.username = verifCode;
            else a.email = verifCode;
        } else {
            if (byLogin(mobile) != null) throw new Fail(1201, "该手机号已注册");
            useCode(mobile, "10106", verifCode);
            a.phone = mobile;
        }
        a.id = accounts.isEmpty() ? 1 : accounts.get(accounts.size() - 1).id + 1;
        a.account = String.valueOf(10000000 + a.id);
        a.token = UUID.randomUUID().toString().replace("-", "");
        a.nickName = a.username != null ? a.username : "用户" + a.account.substring(4);
        a.pwd = pwd;
        accounts.add(a);
        return ok(pub(a));
    }

    Answer sign(String dyId) {
        Account a = auth(dyId);
        String today = now("yyyy-MM-dd");
        if (today.equals(a.signDate)) throw new Fail(1341, "今天已经签到过了，明天再来吧");
        a.signDate = today;
        a.score += signScore;
        JsonObject o = new JsonObject();
        o.addProperty("score", signScore);
        return new Answer("签到成功", o);
    }

    Answer retrievePassword(String phone, String pwd, String cfimPwd) {
        Account a = byPhone(phone);
        if (a == null) throw new Fail(1202, "该手机号未注册");
        if (pwd == null || pwd.isEmpty() || !pwd.equals(cfimPwd)) throw new Fail(1303, "两次输入的密码不一致");
        if (!verifiedPhones.remove(phone)) throw new Fail(1302, "请先验证手机号");
        a.pwd = pwd;
        return new Answer("密码已重置，请用新密码登录", null);
    }

    /** type 1 nickname (Base64 UTF-8), 2 gender ("1"/"2"), 5 password (pwd = old one). */
    Answer edit(String token, String accountId, String type, String fieldValue, String pwd) {
        Account a = null;
        for (Account x : accounts) if (x.account.equals(accountId) || String.valueOf(x.id).equals(accountId)) a = x;
        if (a == null || !a.token.equals(token)) throw new Fail(401, "登录已失效，请重新登录");
        if ("1".equals(type)) {
            try {
                a.nickName = new String(Base64.getMimeDecoder().decode(fieldValue), StandardCharsets.UTF_8).trim();
            } catch (RuntimeException e) {
                throw new Fail(1, "昵称格式不正确");
            }
        } else if ("2".equals(type)) {
            if (!"1".equals(fieldValue) && !"2".equals(fieldValue)) throw new Fail(1, "性别不正确");
            a.sex = Integer.parseInt(fieldValue);
        } else if ("5".equals(type)) {
            if (!a.pwd.equals(pwd)) throw new Fail(1301, "原密码错误");
            if (fieldValue == null || fieldValue.isEmpty()) throw new Fail(1, "新密码不能为空");
            a.pwd = fieldValue;
        } else {
            throw new Fail(1, "不支持的修改类型");
        }
        return new Answer("修改成功", null);
    }

    Answer checkMobileCode(String dyId, String mobile, String code, String msgType) {
        if ("10089".equals(msgType)) {
            Account a = auth(dyId), other = byPhone(mobile);
            if (other != null && other != a) throw new Fail(1201, "该手机号已被其他账号绑定");
            useCode(mobile, msgType, code);
            a.phone = mobile;
            return new Answer("手机号绑定成功", null);
        }
        if ("10107".equals(msgType) && byPhone(mobile) == null) throw new Fail(1202, "该手机号未注册");
        useCode(mobile, msgType, code);
        verifiedPhones.add(mobile);
        return new Answer("验证成功", null);
    }

    /** Stands in for the SMS gateway too: the code goes to this process's log. */
    Answer sendSms(String mobile, String msgType) {
        if (mobile == null || !mobile.matches(PHONE)) throw new Fail(1204, "手机号格式不正确");
        Account a = byPhone(mobile);
        if (a != null && !"10107".equals(msgType)) throw new Fail(1201, "该手机号已注册或已被绑定");
        if (a == null && "10107".equals(msgType)) throw new Fail(1202, "该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile + "/" + msgType, code);
        System.out.println("[api stand-in] SMS to " + mobile + " (msgType " + msgType + "): 验证码 " + code);
        return new Answer("验证码已发送", null);
    }

    Answer feedback(String dyId, String productType, String content) {
        if (content == null || content.trim().isEmpty()) throw new Fail(1, "反馈内容不能为空");
        feedback.add(now("yyyy-MM-dd HH:mm:ss") + " dyId=" + dyId + " productType=" + productType + ": " + content);
        System.out.println("[api stand-in] feedback #" + feedback.size() + ": " + content);
        return new Answer("提交成功，感谢您的反馈", null);
    }

    Answer signature(String token, String dyId, String signature) {
        authToken(dyId, token).signature = signature;
        return new Answer("修改成功", null);
    }

    Answer email(String email, String dyId, String token) {
        Account a = authToken(dyId, token);
        if (email == null || !email.matches(EMAIL)) throw new Fail(1205, "邮箱格式不正确");
        a.email = email;
        return new Answer("邮箱设置成功", null);
    }

    /** The account's own notices (when the request names one) before the messages for everyone. */
    Answer messages(String dyId, int page, int pageSize) {
        List<JsonObject> out = new ArrayList<>();
        if (dyId != null) out.addAll(auth(dyId).notices);
        out.addAll(messages);
        return ok(page(out, page, pageSize));
    }

    Answer myCoupons(String dyId, int page, int pageSize) {
        Account a = auth(dyId);
        List<JsonObject> out = new ArrayList<>();
        for (int id : a.coupons.keySet()) out.add(0, item(coupon(id), a, true));
        return ok(page(out, page, pageSize));
    }

    // ---- version check ----

    /** Versions below minVersionNum must update; the patch is offered only to the version it was made from. */
    Answer upgrade(int versionNum) {
        JsonObject o = copy(version, "versionNum", "apkVersionNum", "updateUrl");
        o.addProperty("hasNewVersion", version.get("versionNum").getAsInt() > versionNum);
        o.addProperty("hasForced", version.get("hasForced").getAsBoolean() || versionNum < version.get("minVersionNum").getAsInt());
        JsonObject from = version.getAsJsonObject("patchFrom");
        if (from.get("versionNum").getAsInt() == versionNum) o.add("patchUrl", version.get("patchUrl"));
        return ok(o);
    }

    /** Two small APK-like zips (the patch's base version and the current one) and a bsdiff patch between them. */
    private void files() {
        JsonObject from = version.getAsJsonObject("patchFrom");
        byte[] old = apk(from), now = apk(version);
        ByteArrayOutputStream patch = new ByteArrayOutputStream();
        try {
            Diff.diff(old, now, patch);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        files.put(path(from.get("url")), old);
        files.put(path(version.get("updateUrl")), now);
        files.put(path(version.get("patchUrl")), patch.toByteArray());
    }

    private static byte[] apk(JsonObject v) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] code = new byte[16384];
        new Random(7).nextBytes(code);
        int n = v.get("versionNum").getAsInt();
        for (int i = 0; i < code.length; i += 997) code[i] = (byte) n;
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("versionCode=" + n + "\nversionName=" + v.get("apkVersionNum").getAsString() + "\n").getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("classes.dex"));
            zip.write(code);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static String path(JsonElement url) {
        return URI.create(url.getAsString()).getPath();
    }

    /** A file served under /download/, or null. */
    byte[] file(String path) {
        return files.get(path);
    }

    // ---- served files ----

    byte[] upload(String path) {
        return uploads.get(path);
    }

    /** Title and text of a placeholder page for a URL of the data. */
    String[] page(String path) {
        String[] s = path.split("/");
        int id = s.length > 3 ? parse(s[3]) : -1;
        JsonObject o = "merchant".equals(s[2]) ? merchants.get(id) : products.get(id);
        if (s.length > 3 && "message".equals(s[2])) {
            o = alert.get("messageId").getAsString().equals(s[3]) ? alert : null;
            for (JsonObject m : messages) if (String.valueOf(id).equals(m.get("id").getAsString())) o = m;
        }
        if (o == null) return new String[]{share.get("title").getAsString(), share.get("desc").getAsString()};
        JsonElement text = o.has("itemDesc") ? o.get("itemDesc") : o.has("subTitle") ? o.get("subTitle") : o.get("content");
        return new String[]{o.get("title").getAsString(), text == null ? "" : text.getAsString()};
    }

    // ---- helpers ----

    private Answer ok(Object data) {
        return new Answer("成功", data);
    }

    private Account pub(Account a) {
        a.isSign = now("yyyy-MM-dd").equals(a.signDate) ? 1 : 0;
        return a;
    }

    private Account find(String dyId) {
        for (Account a : accounts) if (a.account.equals(dyId)) return a;
        return null;
    }

    private Account auth(String dyId) {
        Account a = find(dyId);
        if (a == null) throw new Fail(401, "请先登录");
        return a;
    }

    private Account authToken(String dyId, String token) {
        Account a = auth(dyId);
        if (!a.token.equals(token)) throw new Fail(401, "登录已失效，请重新登录");
        return a;
    }

    private Account byPhone(String phone) {
        for (Account a : accounts) if (phone != null && phone.equals(a.phone)) return a;
        return null;
    }

    private Account byLogin(String name) {
        for (Account a : accounts)
            if (name != null && (name.equals(a.phone) || name.equals(a.account) || name.equals(a.username)
                    || name.equalsIgnoreCase(a.email))) return a;
        return null;
    }

    private void useCode(String mobile, String msgType, String code) {
        String key = mobile + "/" + msgType;
        if (code == null || !code.equals(smsCodes.get(key))) throw new Fail(1302, "验证码错误");
        smsCodes.remove(key);
    }

    private void notice(Account a, String title, String text, String image) {
        JsonObject m = new JsonObject();
        m.addProperty("title", title);
        m.addProperty("subTitle", text);
        m.addProperty("imageUrl", image);
        m.addProperty("time", now("yyyy-MM-dd HH:mm:ss"));
        m.addProperty("hasDetail", false);
        a.notices.add(0, m);
    }

    private JsonObject message(JsonObject m) {
        JsonObject o = copy(m, "id", "title", "subTitle", "imageUrl", "time", "detailUrl");
        o.addProperty("hasDetail", m.has("detailUrl"));
        return o;
    }

    /** A coupon as the client's CouponItem, its status as seen by account a (null: nobody logged in). */
    private JsonObject item(Coupon c, Account a, boolean mine) {
        JsonObject o = gson.toJsonTree(c).getAsJsonObject();
        o.remove("codes");
        o.remove("given");
        o.remove("city");
        o.addProperty("couponBuyedNum", String.valueOf(c.given));
        Got g = a == null ? null : a.coupons.get(c.couponId);
        String status;
        if (g != null) {
            o.addProperty("couponCode", g.code);
            o.addProperty("useTime", g.useTime);
            status = g.useTime != null ? "hasUse" : expired(c) ? "overdue" : mine ? "notUse" : "hasReceived";
        } else {
            status = expired(c) ? "overdue" : c.codes.isEmpty() ? "noBread" : "notReceiving";
        }
        o.addProperty("status", status);
        return o;
    }

    private Coupon coupon(int id) {
        for (Coupon c : coupons) if (c.couponId == id) return c;
        return null;
    }

    private boolean expired(Coupon c) {
        return c.overdueTime.compareTo(now("yyyy-MM-dd HH:mm:ss")) < 0;
    }

    /** The city asked for (parameter, else the cityId header); an unknown one gets the first (default) city. */
    private JsonObject city(Integer cityId, String header) {
        int id = cityId != null && cityId != -1 ? cityId : parse(header);
        return cities.containsKey(id) ? cities.get(id) : cities.values().iterator().next();
    }

    private static boolean removed(JsonObject o) {
        return o.has("removed") && o.get("removed").getAsBoolean();
    }

    private static JsonObject copy(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) if (from.has(k)) o.add(k, from.get(k));
        return o;
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    private List<Integer> ints(JsonElement e) {
        return e == null ? new ArrayList<Integer>() : gson.<List<Integer>>fromJson(e, new TypeToken<List<Integer>>() { }.getType());
    }

    /** Pages start at 1. */
    static <T> List<T> page(List<T> all, int page, int pageSize) {
        int from = Math.max(0, (page - 1) * pageSize);
        if (pageSize <= 0 || from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    private JsonElement read(String name) {
        try (InputStream in = ApiState.class.getResourceAsStream(name)) {
            return new JsonParser().parse(new String(ApiServer.readAll(in), StandardCharsets.UTF_8).replace("{base}", base));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
