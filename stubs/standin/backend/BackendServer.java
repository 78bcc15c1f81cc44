/*
 * Stand-in for the app's backend: the remote REST server behind AppConfige.BASE_SERVER_URL (port 81: app/*,
 * /app/accountLogin) and BASE_SERVICE_BISI_URL (port 82: bis/*, bis/user/*, web/bis/getSreach), which does not
 * exist here. In-memory, on 127.0.0.1; the catalogue (schools, coaches, classes, fees, banners, ...) comes from
 * data.json beside this file. Services the real backend calls out to are not reached: SMS codes are kept for
 * tests to read (lastSmsCode), a WeChat login code stands for the WeChat user it was issued to, pay replies
 * are WeChat-pay-shaped prepay data, and an order is paid only when a test calls markPaid. On GET and PUT it also
 * stands in for the Aliyun OSS cloud (AppConfige.OSS_ENDPOINT) and serves the pages and images of static/.
 */
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class BackendServer {

    /** Private half of the app's RSA key (AppDataConfig.APP_KEYS); passwords arrive as RSA(MD5(password)). */
    private static final String RSA_PRIVATE_PKCS8 = ""
            + "MIICeLTYJRFMGqjmyhuK9y2HXQZLJVOKNxMptlCpMqXXPqXSRYasANT5S1Qy8xr+gvGvSOCQRfWQyRfqmE7tWLWncoXVyDTCBxxc"
            + "tz1gzgzvNiz+eKqZvybPmsrlfiBR5UEdNMl/ZqccTbJBEfLMC2xdHGh5oPL3/g6vo0IBdAI5xLEgFIPTgJthHfTzDPF7s33NFAd4"
            + "wsOIdp5aP6hdNPqqwszxWjBHEJZDlQZYfJss1jpibk5Rzg7aZydwWRhxIXQ5yNpZPWpErjaHiqbqxTyRexwRNK8AzQlaUdd0RW2N"
            + "84cal1hccBugGBRU2OTKh5hnOFMaTolAYXGFY3ci0mqrCcu90JhLoKJgm7JNPcnT2kYNYI9LSHqErw3+XeSUIVVqwmBp0WckgAYY"
            + "J/ECQKVzRNIAjHnRJxOhvK06UPBjsFBG15hElXowG4FjvKavbzDpy3O1FQKkgB+Sfz5WMeEqWABPHjf2c17n++hvYmPEGuVV5U2I"
            + "pWapVGmCM3lmXuVbBIT5VpP6LVcdpBgwHZDHpQHOVS6FLz2YDRdO3pJk9eFaVf4ZyGNo0a8G/0OLgbU7VPNULjQo7asfs1fSDr5t"
            + "00+w00Ge+885hpuSl1VGT+NpyNlO3dEo2TRxJmTLzBX34zcVonNuRPEysQrfL7E+odoV3UGSVHqzVfc+sDiSzDShjIJyy71D1Wou"
            + "V/hdvqAtK0iAX5ojI1QN/nH0uAupdCbMFjNSyyHJYTi06OETW4FbK1hS3RnCVBQgtXKAgmrEJr9irgwssB0hQc5Dhgpz6fpEfHhn"
            + "SvH1k1aN5lfJVRzpxeEuqGY1mY54aJPxkmnoaht5lM+Y4elI";
    /** Routes answered without the Authorization header; every other route answers 9527 to an unknown token. */
    private static final Set<String> PUBLIC = Set.of("app/getAppConfig", "app/sendOpenInstall", "app/getTime",
            "app/wxLogin", "app/accountLogin", "app/appAccountReg", "app/sendSms", "bis/getBannerList",
            "bis/getNoticeList", "bis/getSchoolListOpenApi", "bis/getRecommendCoachListOpenApi", "bis/getActivityList",
            "web/bis/getSreach", "bis/getOrganizationContext");
    private static final long TOKEN_TTL = 7 * 86400_000L, SMS_TTL = 5 * 60_000L;
    private static final int PAGE = 10;
    private static final ZoneId ZONE = ZoneId.systemDefault();
    private static final Gson GSON = new Gson();
    private static BackendServer instance;

    private final HttpServer appServer, bisServer;
    private final int appPort, bisPort;
    private final Map<String, Route> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final String imKey = hex(32);
    private JsonObject data;
    private List<User> users;
    private Map<String, Session> sessions;
    private Map<String, String[]> sms;
    private Map<String, String> lastSms;
    private List<JsonObject> orders, appointments, complaints, coupons, invites, checks, installs;
    private Map<String, Runnable> onPaid;
    private Map<String, Stored> objects;
    private int seq, versionDetail;
    private String lastUuid;

    private interface Route { Object run(JsonObject body, User user); }

    private static final class User {
        String id, userInfoId, uniqueId = "", mobile = "", passwordMd5, nickname = "", avatar = "", unionid = "",
                openid = "", name = "", idCard = "", inviteCode;
        int sex, boughtLessons, boughtOvertime;
        JsonObject signup, signPre;
        JsonArray exams = new JsonArray();
    }

    private static final class Session {
        User user;
        final long expires;
        Session(User user, long expires) { this.user = user; this.expires = expires; }
    }

    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final String code;
        Fail(String code, String message) { super(message); this.code = code; }
    }

    private record Quote(JsonObject course, JsonObject coach, long date, List<JsonObject> slots, int lackLessons,
                         int lackOvertime, JsonObject reply) { }

    /** An object uploaded to the OSS stand-in. */
    private record Stored(byte[] body, String type) { }

    // ------------------------------------------------------------------ life cycle and test API

    private BackendServer(int appPort, int bisPort) throws IOException {
        reset();
        registerRoutes();
        appServer = listen(appPort, true);
        bisServer = listen(bisPort, false);
        this.appPort = appServer.getAddress().getPort();
        this.bisPort = bisServer.getAddress().getPort();
    }

    /** Starts the server once per JVM, on 81/82 or the ports in backend.port.app / backend.port.bis. */
    public static synchronized BackendServer start() {
        if (instance == null) {
            try {
                instance = new BackendServer(Integer.getInteger("backend.port.app", 81), Integer.getInteger("backend.port.bis", 82));
            } catch (IOException e) {
                throw new UncheckedIOException("backend stand-in cannot listen", e);
            }
        }
        return instance;
    }

    public static synchronized void stop() {
        if (instance != null) {
            instance.appServer.stop(0);
            instance.bisServer.stop(0);
            instance = null;
        }
    }

    public static void main(String[] args) {
        BackendServer s = start();
        System.out.println("backend stand-in on " + s.appUrl() + " and " + s.bisUrl());
    }

    public String appUrl() { return "http://127.0.0.1:" + appPort + "/"; }

    public String bisUrl() { return "http://127.0.0.1:" + bisPort + "/"; }

    /** Forgets every account, token, code, order and record, and reloads data.json. */
    public synchronized void reset() {
        data = loadData();
        users = new ArrayList<>();
        sessions = new HashMap<>();
        sms = new HashMap<>();
        lastSms = new HashMap<>();
        orders = new ArrayList<>();
        appointments = new ArrayList<>();
        complaints = new ArrayList<>();
        coupons = new ArrayList<>();
        invites = new ArrayList<>();
        checks = new ArrayList<>();
        installs = new ArrayList<>();
        onPaid = new HashMap<>();
        objects = new HashMap<>();
        seq = 1000;
        versionDetail = settings().get("versionDetail").getAsInt();
    }

    /** The last SMS code sent to this mobile (kept after use), or null. */
    public synchronized String lastSmsCode(String mobile) { return lastSms.get(mobile); }

    /** The uuid the last request carried in its common fields, or "". */
    public synchronized String lastUuid() { return lastUuid; }

    /** Marks an unpaid order paid, as WeChat pay's notification would, and applies what it bought. */
    public synchronized void markPaid(String orderId) {
        JsonObject o = orders.stream().filter(x -> s(x, "orderId").equals(orderId)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no order " + orderId));
        if (o.get("orderStatus").getAsInt() != 0) throw new IllegalStateException("order " + orderId + " is not unpaid");
        o.addProperty("orderStatus", 1);
        o.addProperty("payTime", now() / 1000);
        int couponId = i(o, "userCouponId");
        coupons.stream().filter(c -> c.get("id").getAsInt() == couponId).forEach(c -> c.addProperty("status", 1));
        Runnable r = onPaid.remove(orderId);
        if (r != null) r.run();
    }

    public synchronized List<JsonObject> orders() { return copies(orders); }

    public synchronized List<JsonObject> appointments() { return copies(appointments); }

    public synchronized List<JsonObject> complaints() { return copies(complaints); }

    /** The account and profile stored for a mobile, as getClientUserInfo shows them, or null. */
    public synchronized JsonObject user(String mobile) {
        User u = byMobile(mobile);
        if (u == null) return null;
        JsonObject p = profile(u);
        p.addProperty("accountId", u.id);
        p.addProperty("unionid", u.unionid);
        return p;
    }

    /** Records an exam result for a student, as the exam office would report it. */
    public synchronized void addExam(String mobile, int subjectType, int examScore, int state) {
        byMobile(mobile).exams.add(obj("examinationDate", now(), "examScore", examScore, "subjectType", subjectType, "state", state));
    }

    /** 0 = phone/password login, non-zero = WeChat login (app/getAppConfig version_detail). */
    public synchronized void setVersionDetail(int value) { versionDetail = value; }

    // ------------------------------------------------------------------ HTTP

    private HttpServer listen(int port, boolean app) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> handle(ex, app));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-standin");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server;
    }

    private void handle(HttpExchange ex, boolean app) throws IOException {
        String path = ex.getRequestURI().toString().replaceFirst("[?#].*", "").replaceFirst("^/+", "");
        if ("PUT".equals(ex.getRequestMethod()) || "GET".equals(ex.getRequestMethod())) {
            file(ex, path);
            return;
        }
        JsonObject reply = new JsonObject();
        int status = 200;
        try {
            Route route = routes.get(path);
            if (route == null || path.startsWith("app/") != app || !"POST".equals(ex.getRequestMethod())) {
                status = 404;
                throw new Fail("404", "接口不存在: " + path);
            }
            String raw = new String(ex.getRequestBody().readAllBytes(), UTF_8);
            JsonElement parsed = raw.isBlank() ? new JsonObject() : JsonParser.parseString(raw);
            if (!parsed.isJsonObject()) throw fail("请求数据格式错误");
            synchronized (this) {
                lastUuid = s(parsed.getAsJsonObject(), "uuid");
                User user = null;
                if (!PUBLIC.contains(path)) {
                    Session session = sessions.get(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
                    if (session == null || session.expires < now()) throw new Fail("9527", "登录已过期，请重新登录");
                    user = session.user;
                }
                Object result = route.run(parsed.getAsJsonObject(), user);
                reply.addProperty("code", "200");
                reply.addProperty("message", "操作成功");
                reply.add("data", result == null ? GSON.toJsonTree("") : GSON.toJsonTree(result));
            }
        } catch (Fail f) {
            reply.addProperty("code", f.code);
            reply.addProperty("message", f.getMessage());
        } catch (com.google.gson.JsonParseException e) {
            reply.addProperty("code", "400");
            reply.addProperty("message", "请求数据格式错误");
        } catch (RuntimeException e) {
            reply.addProperty("code", "500");
            reply.addProperty("message", "服务器错误: " + e);
        }
        byte[] bytes = reply.toString().getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /**
     * Stands in for the OSS cloud (AppConfige.OSS_ENDPOINT): a PUT (the SDK's PutObject) keeps the body under its
     * path and a GET of that path gives it back. Any other GET is a page or image that data.json names, from the
     * folder static/ beside this file.
     */
    private void file(HttpExchange ex, String path) throws IOException {
        byte[] body;
        String type;
        if ("PUT".equals(ex.getRequestMethod())) {
            // The request's signature and STS security-token headers are not checked here, whereas
            // OSS rejects a PUT whose signature does not match with 403.
            body = ex.getRequestBody().readAllBytes();
            type = ex.getRequestHeaders().getFirst("Content-Type");
            synchronized (this) {
                objects.put(path, new Stored(body, type == null ? "application/octet-stream" : type));
            }
            ex.getResponseHeaders().set("ETag", "\"" + md5(body).toUpperCase() + "\"");
            ex.sendResponseHeaders(200, -1);
            ex.close();
            return;
        }
        Stored stored;
        synchronized (this) {
            stored = objects.get(path);
        }
        if (stored != null) {
            body = stored.body();
            type = stored.type();
        } else {
            try (InputStream in = path.startsWith("static/") && !path.contains("..")
                    ? BackendServer.class.getResourceAsStream(path) : null) {
                body = in == null ? null : in.readAllBytes();
            }
            type = path.endsWith(".html") ? "text/html; charset=utf-8" : path.endsWith(".png") ? "image/png"
                    : path.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        }
        if (body == null) {
            // A missing object gets a bare 404 with no body here, whereas OSS answers a GET of a
            // missing key with 404 and an XML error body whose Code is NoSuchKey.
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        }
        ex.close();
    }

    private void on(String path, Route route) { routes.put(path, route); }

    // ------------------------------------------------------------------ routes

    private void registerRoutes() {
        // ---- app/*: configuration, accounts, profile
        on("app/getAppConfig", (b, u) -> obj("version_detail", versionDetail));
        on("app/sendOpenInstall", (b, u) -> {
            installs.add(obj("openInstall", s(b, "openInstall"), "time", now()));
            return null;
        });
        on("app/getTime", (b, u) -> now());
        on("app/sendSms", (b, u) -> {
            String mobile = mobile(b, "mobile");
            String code = String.format("%06d", random.nextInt(1_000_000));
            sms.put(mobile, new String[]{code, String.valueOf(now() + SMS_TTL)});
            lastSms.put(mobile, code);
            return null;
        });
        on("app/appAccountReg", (b, u) -> {
            String mobile = mobile(b, "mobile");
            if (byMobile(mobile) != null) throw fail("该手机号已注册，请直接登录");
            String md5 = password(s(b, "password"));
            if (md5 == null) throw fail("密码格式错误");
            checkSms(mobile, s(b, "smsCode"));
            User n = newUser();
            n.passwordMd5 = md5;
            n.nickname = "用户" + mobile.substring(7);
            bindMobile(n, mobile);
            return obj("id", n.id, "uniqueId", n.uniqueId);
        });
        on("app/accountLogin", (b, u) -> {
            User found = byMobile(s(b, "mobile"));
            String md5 = password(s(b, "password"));
            if (found == null || found.passwordMd5 == null || !found.passwordMd5.equals(md5)) throw fail("账号或密码错误");
            return login(found);
        });
        on("app/wxLogin", (b, u) -> {
            String code = s(b, "code");
            if (b.has("unionId") && code.equals("8888")) {  // token refresh by the stored unionId
                User found = byUnion(s(b, "unionId"));
                if (found == null) throw new Fail("206", "登录已失效，请重新登录");
                return login(found);
            }
            if (code.isEmpty()) throw fail("微信授权失败");
            User found = byUnion("union_" + code);
            if (found == null) {
                found = newUser();
                found.unionid = "union_" + code;
                found.openid = "openid_" + code;
                found.nickname = "微信用户";
            }
            return login(found);
        });
        on("app/bindingMobile", (b, u) -> {
            String mobile = mobile(b, "mobile");
            checkSms(mobile, s(b, "smsCode"));
            User owner = byMobile(mobile);
            if (owner != null && owner != u) {
                if (!owner.unionid.isEmpty() || u.unionid.isEmpty()) throw fail("该手机号已绑定其他账号");
                owner.unionid = u.unionid;  // the WeChat identity joins the account that already has this mobile
                owner.openid = u.openid;
                if (owner.avatar.isEmpty()) owner.avatar = u.avatar;
                users.remove(u);
                for (Session session : sessions.values()) if (session.user == u) session.user = owner;
                u = owner;
            }
            bindMobile(u, mobile);
            return obj("id", u.userInfoId, "uniqueId", u.uniqueId);
        });
        on("app/editAccount", (b, u) -> {
            if (b.has("avatar")) {
                if (s(b, "avatar").isEmpty()) throw fail("头像地址不能为空");
                u.avatar = s(b, "avatar");
                return obj("avatar", u.avatar);
            }
            if (s(b, "nickname").isEmpty()) throw fail("昵称不能为空");
            u.nickname = s(b, "nickname");
            return obj("nickname", u.nickname);
        });
        on("app/getClientUserInfo", (b, u) -> profile(u));
        on("app/editUserInfoMobile", (b, u) -> {
            student(u);
            String mobile = mobile(b, "mobile");
            User owner = byMobile(mobile);
            if (owner != null && owner != u) throw fail("该手机号已被其他账号使用");
            checkSms(mobile, s(b, "smsCode"));
            u.mobile = mobile;
            return obj("mobile", mobile);
        });
        on("app/updateClientUser", (b, u) -> {
            int sex = i(b, "sex");
            if (sex < 0 || sex > 2) throw fail("性别参数错误");
            u.sex = sex;
            return null;
        });
        on("app/getUserImgSign", (b, u) -> {
            student(u);
            return obj("userSign", userSig(u.uniqueId));
        });

        // ---- bis/*: catalogue
        on("bis/getBannerList", (b, u) -> obj("data", data.get("banners")));
        on("bis/getActivityList", (b, u) -> obj("data", data.get("activities")));
        on("bis/getNoticeList", (b, u) -> data.get("notices"));
        on("bis/getSchoolListOpenApi", (b, u) -> obj("data", schools(x -> true)));
        on("bis/getRecommendCoachListOpenApi", (b, u) -> {
            String org = s(b, "organizationId");
            return obj("data", coaches(c -> org.isEmpty() || s(c, "organizationId").equals(org)));
        });
        on("web/bis/getSreach", (b, u) -> {
            String key = s(b, "name");
            int type = i(b, "type");
            if (type == 2) return obj("data", coaches(c -> s(c, "name").contains(key) || schoolName(c).contains(key)));
            if (type != 1) throw fail("搜索类型错误");
            return obj("data", schools(x -> s(x, "name").contains(key) || s(x, "address").contains(key)));
        });
        on("bis/getOrganizationContext", (b, u) -> {
            JsonObject school = school(s(b, "organizationId"));
            JsonArray posts = new JsonArray();
            for (JsonObject p : list("posts")) {
                if (!s(p, "organizationId").equals(s(school, "id"))) continue;
                JsonObject c = p.deepCopy();
                c.addProperty("organizationName", s(school, "name"));
                posts.add(c);
            }
            return obj("data", posts);
        });
        on("bis/shopList", (b, u) -> {
            JsonObject map = new JsonObject();
            for (JsonObject c : list("classes")) {
                String key = s(c, "carType");
                if (!map.has(key)) map.add(key, new JsonArray());
                map.getAsJsonArray(key).add(shop(c, c.get("salePrice").getAsDouble()));
            }
            return obj("dataMap", map);
        });
        on("bis/otherShopList", (b, u) -> {
            JsonObject map = new JsonObject();
            for (JsonObject f : list("feeItems")) {
                String key = s(f, "category");
                if (!map.has(key)) map.add(key, new JsonArray());
                JsonObject item = f.deepCopy();
                item.addProperty("isSelling", 1);
                map.getAsJsonArray(key).add(item);
            }
            return obj("dataMap", map);
        });
        on("bis/getComplaintType", (b, u) -> {
            String pid = s(b, "pid");
            return filter(list("complaintTypes"), t -> pid.isEmpty() || s(t, "pid").equals(pid));
        });
        on("bis/getAllCourse", (b, u) -> {
            JsonObject groups = new JsonObject();
            for (JsonObject course : list("courses")) {
                JsonArray points = new JsonArray();
                for (JsonElement p : course.getAsJsonArray("points")) {
                    JsonObject c = curriculum(course);
                    c.addProperty("lessonContext", p.getAsString());
                    points.add(c);
                }
                groups.add(s(course, "id"), points);
            }
            return groups;
        });
        on("bis/getExamList", (b, u) -> {
            long begin = midnight(day(l(b, "beginTime"))), end = midnight(day(l(b, "endTime")).plusDays(1));
            if (begin >= end) throw fail("开始日期不能晚于结束日期");
            int carType = i(b, "carType"), examType = i(b, "examType");
            JsonArray out = new JsonArray();
            for (JsonObject p : list("examPlans")) {
                long examDate = midnight(LocalDate.now(ZONE).plusDays(i(p, "dayOffset")));
                if (examDate < begin || examDate >= end || (carType != 0 && i(p, "carType") != carType)
                        || (examType != 0 && i(p, "examType") != examType)) continue;
                out.add(obj("id", i(p, "id"), "carType", i(p, "carType"), "examType", i(p, "examType"),
                        "numberOfPeople", i(p, "numberOfPeople"), "examDate", examDate, "startTime", examDate - 7 * 86400,
                        "examSerial", i(p, "examSerial"), "isDeleted", 0));
            }
            return obj("data", out);
        });
        on("bis/getUpload", (b, u) -> {
            int type = i(b, "type");
            return obj("AccessKeyId", "STS." + hex(12), "AccessKeySecret", hex(20), "SecurityToken", hex(48),
                    "dir", type == 2 ? "sign" : type == 1 ? "head" : "test", "Expiration", Instant.now().plusSeconds(3600).toString());
        });
        on("bis/getCoachImSign", (b, u) -> {
            String id = s(b, "userInfoId");
            return list("coaches").stream().filter(c -> s(c, "userInfoId").equals(id)).findFirst()
                    .map(c -> s(c, "imId")).orElseThrow(() -> fail("教练不存在"));
        });

        // ---- enrolment, class change
        on("bis/getSIgnPre", (b, u) -> {
            student(u);
            return u.signPre == null ? new JsonObject() : u.signPre;
        });
        on("bis/saveSignPre", (b, u) -> {
            student(u);
            if (enrolled(u)) throw fail("您已报名，无需重复报名");
            String realName = s(b, "realName"), idCard = s(b, "idCard"), mobile = mobile(b, "mobile"), recommend = s(b, "recommend");
            if (realName.isEmpty()) throw fail("请填写真实姓名");
            if (idCard.length() != 18) throw fail("请填写正确的身份证号");
            JsonObject school = school(s(b, "organizationId")), clazz = clazz(s(b, "shopId"));
            if (i(clazz, "carType") != i(b, "classes") + 1) throw fail("所选班型与车型不符");
            if (!recommend.isEmpty() && !recommend.matches("1[3-9]\\d{9}")) throw fail("推荐人手机号格式不正确");
            u.signPre = obj("realName", realName, "mobile", mobile, "idCard", idCard, "recommend", recommend,
                    "organizationId", s(school, "id"), "shopId", s(clazz, "id"), "classes", i(b, "classes"));
            User inviter = recommend.isEmpty() ? null : byMobile(recommend);
            if (inviter != null && inviter != u && invites.stream().noneMatch(v -> s(v, "inviteeId").equals(u.userInfoId)))
                invites.add(obj("inviterId", inviter.userInfoId, "inviteeId", u.userInfoId, "nickname", u.nickname,
                        "avatar", u.avatar, "mobile", mobile, "bindDate", now()));
            return null;
        });
        on("bis/signUp", (b, u) -> {
            student(u);
            if (enrolled(u)) throw fail("您已报名，无需重复报名");
            String name = s(b, "name"), idCard = s(b, "idCard");
            mobile(b, "mobile");
            if (name.isEmpty()) throw fail("请填写真实姓名");
            if (idCard.length() != 18) throw fail("请填写正确的身份证号");
            if (s(b, "signUrl").isEmpty()) throw fail("请签名");
            JsonObject school = school(s(b, "organizationId")), clazz = clazz(s(b, "shopId"));
            double price = clazz.get("salePrice").getAsDouble();
            int couponId = i(b, "userCouponId");
            double off = deduction(u, couponId, List.of(s(clazz, "id")), price);
            JsonArray items = arr(obj("shopDetailName", s(clazz, "shopName"), "organizationName", s(school, "name"),
                    "deduction", off, "actualPrice", round(price - off), "carType", i(clazz, "carType")));
            JsonObject order = newOrder(u, 1, "报名-" + s(clazz, "shopName"), items, price - off, couponId, () -> {
                u.name = name;
                u.idCard = idCard;
                u.signup = obj("bisStatus", 1, "name", name, "idCard", idCard, "organizationId", s(school, "id"),
                        "organizationName", s(school, "name"), "signUrl", s(b, "signUrl"));
                setClass(u, clazz);
            });
            return payInfo(order);
        });
        on("bis/getUpdagureCarList", (b, u) -> {
            student(u);
            if (!enrolled(u)) throw fail("请先报名");
            double current = clazz(s(u.signup, "shopId")).get("salePrice").getAsDouble();
            JsonArray out = new JsonArray();
            for (JsonObject c : list("classes"))
                if (!s(c, "id").equals(s(u.signup, "shopId")) && c.get("salePrice").getAsDouble() >= current)
                    out.add(shop(c, c.get("salePrice").getAsDouble() - current));
            return out;
        });
        on("bis/UpdagureCar", (b, u) -> {
            student(u);
            if (!enrolled(u)) throw fail("请先报名");
            JsonObject clazz = clazz(s(b, "shopId"));
            double current = clazz(s(u.signup, "shopId")).get("salePrice").getAsDouble();
            double price = clazz.get("salePrice").getAsDouble() - current;
            if (s(clazz, "id").equals(s(u.signup, "shopId")) || price < 0) throw fail("不能变更为该班型");
            JsonArray items = arr(obj("shopDetailName", s(clazz, "shopName"), "organizationName", s(u.signup, "organizationName"),
                    "deduction", 0.0, "actualPrice", round(price), "carType", i(clazz, "carType")));
            return payInfo(newOrder(u, 5, "车型变更-" + s(clazz, "shopName"), items, price, 0, () -> setClass(u, clazz)));
        });

        // ---- fees and orders
        on("bis/order", (b, u) -> {
            student(u);
            if (!b.has("data") || !b.get("data").isJsonArray() || b.getAsJsonArray("data").isEmpty()) throw fail("请选择缴费项目");
            double total = 0;
            int lessons = 0, overtime = 0;
            JsonArray items = new JsonArray();
            List<String> ids = new ArrayList<>();
            JsonObject reEnrol = null;
            for (JsonElement e : b.getAsJsonArray("data")) {
                JsonObject line = e.getAsJsonObject(), fee = fee(i(line, "shopId"));
                JsonObject detail = line.has("detail") && line.get("detail").isJsonObject() ? line.getAsJsonObject("detail") : new JsonObject();
                int count = i(line, "count"), category = i(fee, "category");
                if (count < 1) throw fail("购买数量错误");
                if (category != 3 && !enrolled(u)) throw fail("请先报名");
                if (category == 4 && s(detail, "date").isEmpty()) throw fail("请选择考试日期");
                if (category == 5) reEnrol = school(s(detail, "organizationId"));
                if (category == 3 && i(fee, "subCategory") == 1) lessons += count;
                if (category == 3 && i(fee, "subCategory") == 2) overtime += count;
                double amount = fee.get("salePrice").getAsDouble() * count;
                total += amount;
                ids.add(s(fee, "id"));
                JsonObject item = obj("shopDetailName", s(fee, "shopName") + (count > 1 ? " ×" + count : ""),
                        "organizationName", u.signup == null ? "" : s(u.signup, "organizationName"), "deduction", 0.0,
                        "actualPrice", round(amount), "carType", u.signup == null ? 0 : i(u.signup, "carType"));
                if (!s(detail, "date").isEmpty()) item.addProperty("examDate", l(detail, "date"));
                items.add(item);
            }
            int couponId = i(b, "couponId");
            double off = deduction(u, couponId, ids, total);
            JsonObject first = items.get(0).getAsJsonObject();
            first.addProperty("deduction", off);
            first.addProperty("actualPrice", round(first.get("actualPrice").getAsDouble() - off));
            String name = s(fee(i(b.getAsJsonArray("data").get(0).getAsJsonObject(), "shopId")), "categoryName");
            int addLessons = lessons, addOvertime = overtime;
            JsonObject school = reEnrol;
            return payInfo(newOrder(u, 2, name, items, total - off, couponId, () -> {
                u.boughtLessons += addLessons;
                u.boughtOvertime += addOvertime;
                if (school != null) {
                    u.signup.addProperty("organizationId", s(school, "id"));
                    u.signup.addProperty("organizationName", s(school, "name"));
                }
            }));
        });
        on("bis/mineOrder", (b, u) -> {
            student(u);
            int tab = i(b, "tabIndex");
            List<JsonObject> mine = filter(orders, o -> own(o, u) && (tab == 2 ? i(o, "orderStatus") == 0 : tab != 3 || i(o, "orderStatus") == 1));
            return obj("data", newestFirst(mine, "orderTime"));
        });
        on("bis/mineOrderDetail", (b, u) -> order(u, s(b, "orderId")).get("itemList"));
        on("bis/orderRePay", (b, u) -> {
            JsonObject o = order(u, s(b, "id"));
            if (i(o, "orderStatus") != 0) throw fail("该订单无需支付");
            return payInfo(o);
        });
        on("bis/deleteOrder", (b, u) -> {
            JsonObject o = order(u, s(b, "id"));
            if (i(o, "orderStatus") == 1) throw fail("已支付的订单不能删除");
            orders.remove(o);
            onPaid.remove(s(o, "orderId"));
            appointments.removeIf(a -> s(a, "orderId").equals(s(o, "orderId")) && i(a, "status") == 0);
            return null;
        });
        on("bis/getMyCoupon", (b, u) -> {
            student(u);
            return filter(coupons, c -> own(c, u) && i(c, "status") == 0 && c.getAsJsonObject("coupon").get("endTime").getAsLong() > now());
        });
        on("bis/getShopCouponByUserAndShop", (b, u) -> {
            student(u);
            List<String> shops = List.of(s(b, "shopId").split(","));
            return filter(coupons, c -> own(c, u) && i(c, "status") == 0 && c.getAsJsonObject("coupon").get("endTime").getAsLong() > now()
                    && c.getAsJsonObject("coupon").getAsJsonArray("shopIds").asList().stream().anyMatch(x -> shops.contains(x.getAsString())));
        });

        // ---- lessons and appointments
        on("bis/getUsageInformation", (b, u) -> {
            int total = u.signup == null ? u.boughtLessons : i(u.signup, "lessonHours") + u.boughtLessons, used = used(u, 0);
            return obj("lesson", obj("name", u.signup == null ? "" : s(u.signup, "shopName")), "total", total,
                    "usedNumber", used, "surplus", total - used);
        });
        on("bis/getContinuity", (b, u) -> {
            student(u);
            List<JsonObject> mine = filter(appointments, a -> own(a, u) && i(a, "status") != 4);
            JsonObject reply = obj("continuity", mine.stream().anyMatch(a -> status(a) == 1) ? 0 : 1);
            mine.stream().max(Comparator.comparingInt(a -> i(a, "appointId")))
                    .ifPresent(a -> reply.add("coach", coachJson(coach(i(a, "coachId")))));
            return reply;
        });
        on("bis/getExecuteCourse", (b, u) -> {
            student(u);
            Set<String> booked = filter(appointments, a -> own(a, u) && i(a, "status") != 4).stream()
                    .map(a -> s(a, "courseId")).collect(Collectors.toSet());
            JsonArray all = new JsonArray();
            JsonObject recommend = null;
            for (JsonObject course : list("courses")) {
                JsonObject c = curriculum(course);
                JsonArray points = new JsonArray();
                course.getAsJsonArray("points").forEach(p -> points.add(obj("lessonContext", p.getAsString())));
                c.addProperty("datas", points.toString());
                all.add(c);
                if (recommend == null && !booked.contains(s(course, "id"))) recommend = c;
            }
            return obj("recommend", recommend != null ? recommend : all.get(all.size() - 1), "list", all);
        });
        on("bis/getTimesForAppointment", (b, u) -> {
            student(u);
            long date = midnight(day(l(b, "date")));
            int coachId = i(b, "coachId");
            JsonArray out = new JsonArray();
            for (JsonObject slot : list("timeSlots")) {
                int id = i(slot, "id");
                boolean taken = userBusy(u, date, id) || (coachId != 0 ? coachBusy(coachId, date, id)
                        : list("coaches").stream().allMatch(c -> coachBusy(i(c, "id"), date, id)));
                int status = start(date, slot, "beginTime") <= now() / 1000 ? 2 : taken ? 3 : 1;
                out.add(obj("id", id, "beginTime", s(slot, "beginTime"), "endTime", s(slot, "endTime"), "status", status,
                        "isOvertime", i(slot, "isOvertime"), "type", String.valueOf(i(slot, "isOvertime") + 1),
                        "shopId", s(lessonFee(i(slot, "isOvertime") + 1), "id")));
            }
            return out;
        });
        on("bis/confirmAppointment", (b, u) -> quote(b, u).reply());
        on("bis/submitAppointment", (b, u) -> {
            Quote q = quote(b, u);
            double money = q.reply().get("money").getAsDouble();
            List<JsonObject> made = new ArrayList<>();
            for (JsonObject slot : q.slots()) {
                long begin = start(q.date(), slot, "beginTime");
                JsonObject a = obj("appointId", ++seq, "clientUserId", Integer.parseInt(u.userInfoId),
                        "organizationId", i(q.coach(), "organizationId"), "coachId", i(q.coach(), "id"), "courseId", i(q.course(), "id"),
                        "lessonCommentId", 0, "status", money > 0 ? 0 : 1, "serviceChargePrice", 0.0, "createTime", now() / 1000,
                        "date", q.date(), "beginTime", s(slot, "beginTime"), "endTime", s(slot, "endTime"),
                        "coachName", s(q.coach(), "name"), "organizationName", schoolName(q.coach()),
                        "courseLessonName", s(q.course(), "lessonName"), "timeId", i(slot, "id"),
                        "isOvertime", i(slot, "isOvertime"), "startSec", begin, "endSec", start(q.date(), slot, "endTime"),
                        "userInfoId", u.userInfoId);
                appointments.add(a);
                made.add(a);
            }
            if (money == 0) return obj("payInfo", "");
            JsonArray items = new JsonArray();
            for (JsonElement e : q.reply().getAsJsonArray("shopList"))
                items.add(obj("shopDetailName", s(e.getAsJsonObject(), "shopName"), "organizationName", schoolName(q.coach()),
                        "deduction", 0.0, "actualPrice", e.getAsJsonObject().get("salePrice").getAsDouble(), "carType", i(u.signup, "carType")));
            JsonObject order = newOrder(u, 3, "预约练车-" + s(q.course(), "lessonName"), items, money, 0, () -> {
                u.boughtLessons += q.lackLessons();
                u.boughtOvertime += q.lackOvertime();
                made.forEach(a -> a.addProperty("status", 1));
            });
            made.forEach(a -> a.addProperty("orderId", s(order, "orderId")));
            return obj("payInfo", payInfo(order));
        });
        on("bis/getAppointmentListPage", (b, u) -> {
            student(u);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject a : newestFirst(filter(appointments, a -> own(a, u) && i(a, "status") != 0), "appointId")) {
                JsonObject c = a.deepCopy();
                c.addProperty("status", status(a));
                mine.add(c);
            }
            return page(mine, b);
        });
        on("bis/cancelAppointment", (b, u) -> {
            JsonObject a = appointments.stream().filter(x -> own(x, u) && s(x, "appointId").equals(s(b, "lessonAppointId")))
                    .findFirst().orElseThrow(() -> fail("预约不存在"));
            if (status(a) != 1) throw fail("该预约已开课或已取消，不能取消");
            double fee = l(a, "startSec") - now() / 1000 < 86400 ? settings().get("cancelFee").getAsDouble() : 0;
            if (!b.has("userConfirm") || !b.get("userConfirm").getAsBoolean())
                return obj("userConfirm", false, "status", fee > 0 ? 1 : 0,
                        "message", fee > 0 ? "距开课不足24小时，取消将收取服务费" + fee + "元，确定取消吗？" : "确定取消该预约吗？");
            if (fee == 0) {
                a.addProperty("status", 4);
                return obj("userConfirm", true, "payInfo", "");
            }
            JsonArray items = arr(obj("shopDetailName", "取消预约服务费", "organizationName", s(a, "organizationName"),
                    "deduction", 0.0, "actualPrice", fee, "carType", i(u.signup, "carType")));
            JsonObject order = newOrder(u, 4, "取消预约服务费", items, fee, 0, () -> {
                a.addProperty("status", 4);
                a.addProperty("serviceChargePrice", fee);
            });
            return obj("userConfirm", true, "payInfo", payInfo(order));
        });

        // ---- complaints
        on("bis/editComplaint", (b, u) -> {
            student(u);
            if (!s(b, "id").isEmpty()) {  // the app edits a complaint only to withdraw it
                JsonObject c = complaints.stream().filter(x -> own(x, u) && s(x, "id").equals(s(b, "id")) && !x.has("withdrawn"))
                        .findFirst().orElseThrow(() -> fail("投诉不存在"));
                c.addProperty("withdrawn", now());
                return null;
            }
            JsonObject school = school(s(b, "organizationId")), coach = coach(i(b, "coachId"));
            if (!s(coach, "organizationId").equals(s(school, "id"))) throw fail("该教练不属于所选驾校");
            String types = s(b, "complaintTypeId");
            for (String t : types.isEmpty() ? new String[0] : types.split(","))
                if (list("complaintTypes").stream().noneMatch(x -> s(x, "id").equals(t.trim()))) throw fail("投诉类型不存在");
            JsonObject content;
            try {
                content = JsonParser.parseString(s(b, "content")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw fail("投诉内容格式错误");
            }
            if (types.isEmpty() && s(content, "context").isEmpty()) throw fail("请选择投诉类型或填写投诉内容");
            complaints.add(obj("id", String.valueOf(++seq), "content", content.toString(), "status", 0, "imgUrl", s(b, "imgUrl"),
                    "organizationId", s(school, "id"), "coachId", s(coach, "id"), "complaintTypeId", types,
                    "createTime", now(), "userInfoId", u.userInfoId));
            return null;
        });
        on("bis/getMyComplaint", (b, u) -> {
            student(u);
            return obj("data", page(newestFirst(filter(complaints, c -> own(c, u) && !c.has("withdrawn")), "createTime"), b));
        });

        // ---- sign-in, invitations
        on("bis/user/dailyCheck", (b, u) -> {
            student(u);
            long today = midnight(LocalDate.now(ZONE));
            if (checks.stream().anyMatch(c -> own(c, u) && l(c, "checkDate") == today)) throw fail("今天已经签到过了");
            checks.add(obj("id", ++seq, "userInfoId", u.userInfoId, "checkDate", today,
                    "checkValue", settings().get("checkValue").getAsInt(), "isDeleted", 0));
            return null;
        });
        on("bis/user/getDailyCheck", (b, u) -> {
            student(u);
            List<JsonObject> mine = filter(checks, c -> own(c, u));
            Set<Long> days = mine.stream().map(c -> l(c, "checkDate")).collect(Collectors.toSet());
            LocalDate d = LocalDate.now(ZONE);
            if (!days.contains(midnight(d))) d = d.minusDays(1);
            int streak = 0;
            for (; days.contains(midnight(d)); d = d.minusDays(1)) streak++;
            return obj("count", streak, "valueSum", mine.stream().mapToInt(c -> i(c, "checkValue")).sum(), "list", mine);
        });
        on("bis/user/editInvitationCode", (b, u) -> {
            student(u);
            if (u.inviteCode == null) u.inviteCode = hex(4).toUpperCase();
            return obj("codeUrl", appUrl() + "invite?code=" + u.inviteCode, "background", settings().get("posters"));
        });
        on("bis/user/getMyInvocations", (b, u) -> {
            student(u);
            return newestFirst(filter(invites, v -> s(v, "inviterId").equals(u.userInfoId)), "bindDate");
        });
    }

    // ------------------------------------------------------------------ accounts

    private User newUser() {
        User u = new User();
        u.id = String.valueOf(++seq);
        u.userInfoId = String.valueOf(++seq);
        users.add(u);
        return u;
    }

    /**
     * A mobile makes the account a student: it gets its uniqueId (also its IM identifier, never handed out again, since
     * the IM service keeps its accounts beyond a reset) and the new-student coupons.
     */
    private void bindMobile(User u, String mobile) {
        u.mobile = mobile;
        if (!u.uniqueId.isEmpty()) return;
        u.uniqueId = "U" + u.userInfoId + hex(4);
        for (JsonElement id : settings().getAsJsonArray("welcomeCoupons")) {
            JsonObject coupon = list("coupons").stream().filter(c -> c.get("id").equals(id)).findFirst().orElseThrow().deepCopy();
            coupon.addProperty("startTime", now());
            coupon.addProperty("endTime", now() + coupon.get("validDays").getAsLong() * 86400_000L);
            coupons.add(obj("id", ++seq, "status", 0, "fromSrc", 3, "couponId", id.getAsString(), "coupon", coupon, "userInfoId", u.userInfoId));
        }
    }

    private User byMobile(String mobile) {
        return mobile.isEmpty() ? null : users.stream().filter(u -> u.mobile.equals(mobile)).findFirst().orElse(null);
    }

    private User byUnion(String unionid) {
        return unionid.isEmpty() ? null : users.stream().filter(u -> u.unionid.equals(unionid)).findFirst().orElse(null);
    }

    private JsonObject login(User u) {
        String token = hex(16);
        sessions.put(token, new Session(u, now() + TOKEN_TTL));
        JsonObject reply = obj("token", token, "account", obj("id", u.id, "nickname", u.nickname, "avatar", u.avatar,
                "unionid", u.unionid, "openid", u.openid, "uniqueId", u.uniqueId, "mobile", u.mobile));
        if (!u.uniqueId.isEmpty()) reply.add("userInfo", userInfo(u));
        return reply;
    }

    private JsonObject userInfo(User u) {
        JsonObject o = obj("id", u.userInfoId, "name", u.name, "idCard", u.idCard, "mobile", u.mobile, "sex", u.sex,
                "uniqueId", u.uniqueId, "exams", u.exams);
        if (u.signup != null) o.add("userSignup", u.signup);
        return o;
    }

    /** getClientUserInfo: the display name is the nickname the user chose, else the real name. */
    private JsonObject profile(User u) {
        JsonObject o = userInfo(u);
        o.addProperty("name", u.nickname.isEmpty() ? u.name : u.nickname);
        o.addProperty("realName", u.name);
        o.addProperty("nickname", u.nickname);
        o.addProperty("avatar", u.avatar);
        return o;
    }

    private void student(User u) {
        if (u.uniqueId.isEmpty()) throw fail("请先绑定手机号");
    }

    private static boolean enrolled(User u) {
        return u.signup != null && i(u.signup, "bisStatus") == 1;
    }

    private static boolean own(JsonObject record, User u) {
        return s(record, "userInfoId").equals(u.userInfoId);
    }

    private void setClass(User u, JsonObject clazz) {
        u.signup.addProperty("shopId", s(clazz, "id"));
        u.signup.addProperty("shopName", s(clazz, "shopName"));
        u.signup.addProperty("carType", i(clazz, "carType"));
        u.signup.addProperty("level", i(clazz, "level"));
        u.signup.addProperty("lessonHours", Math.max(i(u.signup, "lessonHours"), i(clazz, "lessonHours")));
    }

    private String mobile(JsonObject b, String key) {
        String mobile = s(b, key);
        if (!mobile.matches("1[3-9]\\d{9}")) throw fail("请输入正确的手机号");
        return mobile;
    }

    private void checkSms(String mobile, String code) {
        String[] sent = sms.get(mobile);
        if (sent == null || Long.parseLong(sent[1]) < now()) throw fail("验证码已失效，请重新获取");
        if (!sent[0].equals(code)) throw fail("验证码错误");
        sms.remove(mobile);
    }

    /** The MD5 hex the app encrypted, or null when the value is not RSA(MD5). */
    private static String password(String encrypted) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(RSA_PRIVATE_PKCS8))));
            String md5 = new String(cipher.doFinal(Base64.getMimeDecoder().decode(encrypted)), UTF_8).trim();
            return md5.matches("[0-9a-fA-F]{32}") ? md5.toLowerCase() : null;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /** A Tencent-IM-style UserSig: HMAC-SHA256 over identifier, app id and validity, Base64 of the signed JSON. */
    private String userSig(String identifier) {
        try {
            long time = now() / 1000, expire = 180L * 86400;
            int appId = settings().get("imSdkAppId").getAsInt();
            Mac mac = Mac.getInstance("HmacSHA256");
            // The HMAC key is imKey, random for each server instance rather than an app's IM
            // secret key, so Tencent's service could not verify this sig; the in-memory
            // V2TIMManager only checks that a sig is non-empty.
            mac.init(new SecretKeySpec(imKey.getBytes(UTF_8), "HmacSHA256"));
            String sig = Base64.getEncoder().encodeToString(mac.doFinal(("TLS.identifier:" + identifier + "\nTLS.sdkappid:"
                    + appId + "\nTLS.time:" + time + "\nTLS.expire:" + expire + "\n").getBytes(UTF_8)));
            JsonObject o = obj("TLS.ver", "2.0", "TLS.identifier", identifier, "TLS.sdkappid", appId, "TLS.expire", expire,
                    "TLS.time", time, "TLS.sig", sig);
            // Tencent's UserSig generator zlib-compresses this JSON before Base64 and then
            // replaces '+', '/' and '=' with '*', '-' and '_'; here the JSON is encoded
            // uncompressed in URL-safe Base64 without padding.
            return Base64.getUrlEncoder().withoutPadding().encodeToString(o.toString().getBytes(UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ orders and pay

    private JsonObject newOrder(User u, int type, String name, JsonArray items, double amount, int couponId, Runnable paid) {
        String id = (now() / 1000) + String.format("%04d", ++seq % 10000);
        JsonObject o = obj("orderId", id, "orderTime", now() / 1000, "orderStatus", 0, "orderType", type,
                "amount", round(amount), "payer", u.name.isEmpty() ? u.nickname : u.name, "orderName", name,
                "itemList", items, "userInfoId", u.userInfoId);
        if (couponId != 0) o.addProperty("userCouponId", couponId);
        orders.add(o);
        onPaid.put(id, paid);
        return o;
    }

    private JsonObject order(User u, String orderId) {
        return orders.stream().filter(o -> own(o, u) && s(o, "orderId").equals(orderId)).findFirst()
                .orElseThrow(() -> fail("订单不存在"));
    }

    /** Prepay data for WeChat's app pay (the PayReq fields), signed as WeChat pay v2 signs: MD5 of the sorted fields and the key. */
    private JsonObject payInfo(JsonObject order) {
        // The signed fields leave out appid, which WeChat's app-pay signature includes along with
        // partnerid, prepayid, noncestr, timestamp and package, and the reply carries no appid
        // either.
        TreeMap<String, String> p = new TreeMap<>();
        p.put("partnerid", s(settings(), "mchId"));
        p.put("prepayid", "wx" + hex(14));
        p.put("noncestr", hex(16));
        p.put("timestamp", String.valueOf(now() / 1000));
        p.put("package", "Sign=WXPay");
        StringBuilder text = new StringBuilder();
        p.forEach((k, v) -> text.append(k).append('=').append(v).append('&'));
        JsonObject reply = GSON.toJsonTree(p).getAsJsonObject();
        reply.addProperty("sign", md5(text + "key=" + s(settings(), "payKey")).toUpperCase());
        reply.addProperty("orderId", s(order, "orderId"));
        reply.addProperty("amount", order.get("amount").getAsDouble());
        order.addProperty("prepayid", p.get("prepayid"));
        return reply;
    }

    private double deduction(User u, int userCouponId, Collection<String> shopIds, double total) {
        if (userCouponId == 0) return 0;
        JsonObject held = coupons.stream().filter(c -> own(c, u) && i(c, "id") == userCouponId && i(c, "status") == 0)
                .findFirst().orElseThrow(() -> fail("优惠券不可用"));
        JsonObject coupon = held.getAsJsonObject("coupon");
        if (coupon.get("endTime").getAsLong() < now()) throw fail("优惠券已过期");
        if (coupon.getAsJsonArray("shopIds").asList().stream().noneMatch(x -> shopIds.contains(x.getAsString())))
            throw fail("该优惠券不适用于所选项目");
        if (total < coupon.get("limitMoney").getAsDouble()) throw fail("未达到优惠券使用门槛");
        return Math.min(total, coupon.get("money").getAsDouble());
    }

    // ------------------------------------------------------------------ appointments

    private Quote quote(JsonObject b, User u) {
        student(u);
        if (!enrolled(u)) throw fail("请先报名");
        JsonObject course = list("courses").stream().filter(c -> i(c, "id") == i(b, "courseId")).findFirst()
                .orElseThrow(() -> fail("请选择课程"));
        long date = midnight(day(l(b, "date"))), nowSec = now() / 1000;
        List<JsonObject> slots = new ArrayList<>();
        for (String t : s(b, "timeIds").split(",")) {
            if (t.isBlank()) continue;
            slots.add(list("timeSlots").stream().filter(x -> s(x, "id").equals(t.trim())).findFirst()
                    .orElseThrow(() -> fail("预约时段不存在")));
        }
        if (slots.isEmpty()) throw fail("请选择预约时段");
        for (JsonObject slot : slots) {
            if (start(date, slot, "beginTime") <= nowSec) throw fail("所选时段已过，请重新选择");
            if (userBusy(u, date, i(slot, "id"))) throw fail("您在所选时段已有预约");
        }
        int mode = i(b, "selectMode") == 2 ? 2 : 1;
        JsonObject coach;
        if (mode == 2) {
            coach = coach(i(b, "coachId"));
            if (slots.stream().anyMatch(slot -> coachBusy(i(coach, "id"), date, i(slot, "id")))) throw fail("所选时段教练已约满，请重新选择");
        } else {
            String school = s(u.signup, "organizationId");
            coach = list("coaches").stream()
                    .filter(c -> slots.stream().noneMatch(slot -> coachBusy(i(c, "id"), date, i(slot, "id"))))
                    .min(Comparator.comparing(c -> s(c, "organizationId").equals(school) ? 0 : 1))
                    .orElseThrow(() -> fail("所选时段暂无可分配的教练"));
        }
        int normal = (int) slots.stream().filter(x -> i(x, "isOvertime") == 0).count(), overtime = slots.size() - normal;
        int surplus = i(u.signup, "lessonHours") + u.boughtLessons - used(u, 0), overtimeLeft = u.boughtOvertime - used(u, 1);
        int lackLessons = Math.max(0, normal - surplus), lackOvertime = Math.max(0, overtime - overtimeLeft);
        JsonArray shopList = new JsonArray();
        double money = 0;
        for (int k = 0; k < lackLessons + lackOvertime; k++) {
            JsonObject fee = lessonFee(k < lackLessons ? 1 : 2);
            shopList.add(fee);
            money += fee.get("salePrice").getAsDouble();
        }
        String times = slots.stream().map(x -> s(x, "beginTime") + "-" + s(x, "endTime")).collect(Collectors.joining(","));
        JsonObject reply = obj("money", round(money), "selectMode", mode, "courseName", s(course, "lessonName"),
                "courseId", i(course, "id"), "appointInfo", obj("organizationName", schoolName(coach), "date", date * 1000,
                        "times", times, "coachName", s(coach, "name"), "coachId", i(coach, "id")), "shopList", shopList);
        return new Quote(course, coach, date, slots, lackLessons, lackOvertime, reply);
    }

    /** Lesson hours (isOvertime 0) or overtime hours (1) held by the user's live appointments, unpaid ones included. */
    private int used(User u, int overtime) {
        return (int) appointments.stream().filter(a -> own(a, u) && i(a, "status") != 4 && i(a, "isOvertime") == overtime).count();
    }

    private boolean userBusy(User u, long date, int slot) {
        return appointments.stream().anyMatch(a -> own(a, u) && i(a, "status") != 4 && l(a, "date") == date && i(a, "timeId") == slot);
    }

    private boolean coachBusy(int coachId, long date, int slot) {
        return appointments.stream().anyMatch(a -> i(a, "coachId") == coachId && i(a, "status") != 4 && l(a, "date") == date && i(a, "timeId") == slot);
    }

    /** Stored 1 (booked) turns 2 once the lesson has begun and 3 once it has ended; 0 = awaiting pay, 4 = cancelled. */
    private int status(JsonObject a) {
        int stored = i(a, "status");
        long nowSec = now() / 1000;
        return stored != 1 ? stored : nowSec >= l(a, "endSec") ? 3 : nowSec >= l(a, "startSec") ? 2 : 1;
    }

    private JsonObject lessonFee(int subCategory) {
        return list("feeItems").stream().filter(f -> i(f, "category") == 3 && i(f, "subCategory") == subCategory)
                .findFirst().orElseThrow().deepCopy();
    }

    // ------------------------------------------------------------------ catalogue

    private JsonObject settings() { return data.getAsJsonObject("settings"); }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        data.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private JsonArray schools(Predicate<JsonObject> which) {
        JsonArray out = new JsonArray();
        for (JsonObject school : list("schools")) {
            if (!which.test(school)) continue;
            JsonObject c = school.deepCopy();
            List<JsonObject> staff = filter(list("coaches"), x -> s(x, "organizationId").equals(s(school, "id")));
            c.addProperty("coachCount", staff.size());
            c.addProperty("coachVipCount", staff.stream().filter(x -> i(x, "levelType") == 1).count());
            c.addProperty("liuliuliu", i(school, "opinionsCount"));
            out.add(c);
        }
        return out;
    }

    private JsonObject school(String id) {
        return list("schools").stream().filter(x -> s(x, "id").equals(id)).findFirst().orElseThrow(() -> fail("请选择驾校"));
    }

    private String schoolName(JsonObject coach) {
        return s(school(s(coach, "organizationId")), "name");
    }

    private JsonArray coaches(Predicate<JsonObject> which) {
        JsonArray out = new JsonArray();
        list("coaches").stream().filter(which)
                .sorted(Comparator.comparing((JsonObject c) -> -i(c, "levelType")).thenComparing(c -> -c.get("score").getAsDouble()))
                .forEach(c -> out.add(coachJson(c)));
        return out;
    }

    private JsonObject coach(int id) {
        return list("coaches").stream().filter(x -> i(x, "id") == id).findFirst().orElseThrow(() -> fail("请选择教练"));
    }

    private JsonObject coachJson(JsonObject coach) {
        JsonObject school = school(s(coach, "organizationId")), c = coach.deepCopy();
        c.addProperty("coachId", i(coach, "id"));
        c.addProperty("organizationName", s(school, "name"));
        c.addProperty("schoolName", s(school, "name"));
        c.addProperty("organizationAddress", s(school, "address"));
        c.add("organization", obj("address", s(school, "address"), "name", s(school, "name")));
        return c;
    }

    private JsonObject clazz(String id) {
        return list("classes").stream().filter(x -> s(x, "id").equals(id)).findFirst().orElseThrow(() -> fail("请选择班型"));
    }

    private JsonObject shop(JsonObject clazz, double price) {
        JsonObject c = clazz.deepCopy();
        c.addProperty("salePrice", round(price));
        c.addProperty("type", i(clazz, "carType"));
        c.addProperty("category", 1);
        c.addProperty("isSaling", 1);
        return c;
    }

    private JsonObject fee(int id) {
        return list("feeItems").stream().filter(x -> i(x, "id") == id).findFirst().orElseThrow(() -> fail("缴费项目不存在"));
    }

    private static JsonObject curriculum(JsonObject course) {
        return obj("id", i(course, "id"), "carType", s(course, "carType"), "lessonSubject", s(course, "lessonSubject"),
                "lessonSerial", i(course, "lessonSerial"), "lessonName", s(course, "lessonName"),
                "lessonTitle", s(course, "lessonTitle"), "lessonAction", s(course, "lessonAction"),
                "lessonContext", course.getAsJsonArray("points").asList().stream().map(JsonElement::getAsString).collect(Collectors.joining("；")));
    }

    private static JsonObject loadData() {
        try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) {
            if (in != null) return JsonParser.parseString(new String(in.readAllBytes(), UTF_8)).getAsJsonObject();
            return JsonParser.parseString(Files.readString(Path.of("stubs/standin/backend/data.json"))).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException("backend stand-in: data.json not found", e);
        }
    }

    // ------------------------------------------------------------------ small helpers

    private static long now() { return System.currentTimeMillis(); }

    private static Fail fail(String message) { return new Fail("400", message); }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    private static long l(JsonObject o, String key) {
        String v = s(o, key);
        try {
            return v.isEmpty() ? 0 : new BigDecimal(v).longValue();
        } catch (NumberFormatException e) {
            throw fail("参数" + key.trim() + "格式错误");
        }
    }

    private static int i(JsonObject o, String key) { return (int) l(o, key); }

    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < pairs.length; k += 2) o.add((String) pairs[k], GSON.toJsonTree(pairs[k + 1]));
        return o;
    }

    private static JsonArray arr(JsonObject... items) {
        JsonArray a = new JsonArray();
        for (JsonObject item : items) a.add(item);
        return a;
    }

    private static List<JsonObject> filter(Collection<JsonObject> items, Predicate<JsonObject> which) {
        return items.stream().filter(which).collect(Collectors.toList());
    }

    private static List<JsonObject> newestFirst(List<JsonObject> items, String key) {
        List<JsonObject> out = new ArrayList<>(items);
        out.sort(Comparator.comparingLong((JsonObject o) -> l(o, key)).reversed());
        return out;
    }

    /** One page (1-based; the app sends the key as "currentPage " with a trailing space) of PAGE items. */
    private static List<JsonObject> page(List<JsonObject> items, JsonObject b) {
        int page = Math.max(1, i(b, b.has("currentPage ") ? "currentPage " : "currentPage"));
        return items.subList(Math.min(items.size(), (page - 1) * PAGE), Math.min(items.size(), page * PAGE));
    }

    private static List<JsonObject> copies(List<JsonObject> items) {
        return items.stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    private static double round(double v) { return Math.round(v * 100) / 100.0; }

    private static LocalDate day(long secondsOrMillis) {
        long sec = secondsOrMillis > 100_000_000_000L ? secondsOrMillis / 1000 : secondsOrMillis;
        return Instant.ofEpochSecond(sec).atZone(ZONE).toLocalDate();
    }

    private static long midnight(LocalDate d) { return d.atStartOfDay(ZONE).toEpochSecond(); }

    private static long start(long date, JsonObject slot, String key) {
        return day(date).atTime(LocalTime.parse(s(slot, key))).atZone(ZONE).toEpochSecond();
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String md5(String text) { return md5(text.getBytes(UTF_8)); }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(bytes)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
