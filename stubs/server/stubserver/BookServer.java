/*
 * Stand-in for the app's backend, which can't be had here. A small HTTP server (JDK HttpServer +
 * Gson) that answers every path of ui/http/BookApi.java except the two WeChat sign-in URLs, with
 * form-encoded POST in and JSON out (status 200 = success, magess, msg), over the catalogue in
 * catalogue.json and an in-memory store of users, codes, orders and feedback. It also serves the
 * three documents WebActivity shows (privacy, agreement, copyright) as short HTML pages.
 *
 * No SMS gateway exists here: a "sent" code is printed to stdout and returned by lastCode(phone).
 * Billing: /payment/charge only creates an unpaid order; only a test's own markPaid(orderId) pays
 * it, which makes the user a member for the plan's days.
 *
 * Run: java -cp <classes>:<gson.jar> stubserver.BookServer [port]   (default 127.0.0.1:8089)
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import stubserver.Catalogue.Book;

public class BookServer {
    public static final int DEFAULT_PORT = 8089;
    /** Rows per page of /billC/classify; the last page number goes into magess. */
    static final int PAGE_SIZE = 5;
    /** A sent code is valid this long and for one successful use. */
    static final long CODE_TTL_MS = 5 * 60 * 1000L;
    /** Rule of /user/findUserFl: each call is one watched reward video and gives 30 min without
     *  ads, counted from the end of a window still running, otherwise from now. */
    static final long AD_FREE_MS = 30 * 60 * 1000L;
    /** Member plans: price_type (= rech_time_type), name, days, price, former price. */
    static final Object[][] PLANS = {
            {1, "7天会员", 7, "6.00", "9.00"},
            {2, "月度会员", 30, "15.00", "25.00"},
            {3, "年度会员", 365, "128.00", "300.00"}};

    /** The documents WebActivity shows (flg 1, 2, 3), at the paths it asks for under doc_url. */
    static final Map<String, String> DOCUMENTS = new HashMap<>();

    static {
        DOCUMENTS.put("/resource/novel/privacy.html", document("隐私政策",
                "本应用只保存阅读所需的信息：书架、阅读进度和搜索记录留在你的手机里。",
                "登录时使用的手机号只用于验证身份，不会提供给他人。"));
        DOCUMENTS.put("/resource/word/novel/Agreement.html", document("用户协议",
                "使用本应用即表示你同意遵守本协议。",
                "请勿传播书中内容；会员权益以会员中心显示为准。"));
        DOCUMENTS.put("/resource/word/novel/copyright.html", document("版权声明",
                "书城中的作品版权归其作者所有。",
                "如认为某部作品侵犯了你的权利，请通过客服邮箱联系我们。"));
    }

    static String document(String title, String... lines) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(title).append("</title></head><body><h2>").append(title).append("</h2>");
        for (String line : lines) html.append("<p>").append(line).append("</p>");
        return html.append("</body></html>").toString();
    }

    static final class User {
        String id, phone = "", password = "", name, img, wechat;
        int sex, watching;
        long memberEnd, freeStart, freeEnd;
    }

    static final class Order {
        String id, userId, money;
        int timeType, payType;
        long time;
        boolean paid;
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final Random random = new Random();
    private final Catalogue cat;
    private final HttpServer http;
    private final String base;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String[]> codes = new HashMap<>(); // phone -> {code, sent ms, used}
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final List<String[]> feedback = new ArrayList<>();
    private final Map<String, Integer> watchTurn = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private int nextUser = 10001, nextOrder = 1;

    private BookServer(int port) throws IOException {
        cat = Catalogue.load();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        http.createContext("/", this::exchange);
    }

    /** Starts on 127.0.0.1:port (0 picks a free port). */
    public static BookServer start(int port) throws IOException {
        BookServer s = new BookServer(port);
        s.http.start();
        log("listening on " + s.base + "/ with " + s.cat.books.size() + " books");
        return s;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Test hook: the last code "sent" to this phone, or null. */
    public synchronized String lastCode(String phone) {
        String[] c = codes.get(phone);
        return c == null ? null : c[0];
    }

    /** Test hook (billing): marks an order paid and extends its user's membership by the plan's days. */
    public synchronized void markPaid(String orderId) {
        Order o = orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        if (o.paid) return;
        o.paid = true;
        User u = users.get(o.userId);
        long from = Math.max(System.currentTimeMillis(), u.memberEnd);
        u.memberEnd = from + (int) plan(o.timeType)[2] * 24L * 3600 * 1000;
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
    }

    static void log(String s) {
        System.out.println("[stubserver] " + s);
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/cover/") || path.startsWith("/avatar/")) {
                send(ex, 200, "image/png", image(path));
                return;
            }
            if (DOCUMENTS.containsKey(path)) {
                send(ex, 200, "text/html; charset=utf-8", DOCUMENTS.get(path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> f = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), f);
            byte[] body = readAll(ex);
            parse(new String(body, StandardCharsets.UTF_8), f);
            int[] code = {200};
            Object answer;
            synchronized (this) {
                answer = route(path, f, code);
            }
            send(ex, code[0], "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8",
                    gson.toJson(fail(500, "服务器错误", null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static void parse(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** A solid-colour placeholder PNG, its hue taken from the path. */
    private synchronized byte[] image(String path) throws IOException {
        byte[] png = images.get(path);
        if (png == null) {
            BufferedImage img = new BufferedImage(60, 80, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 256f, 0.45f, 0.85f));
            g.fillRect(0, 0, 60, 80);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            images.put(path, png = out.toByteArray());
        }
        return png;
    }

    static Map<String, Object> ok(String magess, Object msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", 200);
        m.put("magess", magess);
        m.put("msg", msg);
        return m;
    }

    static Map<String, Object> fail(int status, String magess, Object msg) {
        Map<String, Object> m = ok(magess, msg);
        m.put("status", status);
        return m;
    }

    static int num(Map<String, String> f, String key, int def) {
        try {
            return Integer.parseInt(f.get(key).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    static String str(Map<String, String> f, String key) {
        String v = f.get(key);
        return v == null ? "" : v.trim();
    }

    // ---------------------------------------------------------------- routes

    private Object route(String path, Map<String, String> f, int[] code) {
        switch (path) {
            case "/adviseBook/getBanner": return banner(f);
            case "/adviseBook/findDetails": return detail(f);
            case "/adviseBook/areWatching": return areWatching(f);
            case "/adviseBook/reqList": return recommend(f);
            case "/more/popular": return lookMore(f, false);
            case "/more/serialize": return lookMore(f, true);
            case "/billC/findLike": return youLike(f);
            case "/billC/finishList": return finished(f);
            case "/billC/ranking": return rank(f);
            case "/billC/classify": return classify(f);
            case "/book/findChapter": return chapters(f);
            case "/book/findContent": return content(f, code);
            case "/adviseBook/bookshelf":
                return ok("成功", Catalogue.items(base, Catalogue.pick(cat.books, b -> true, Catalogue.BY_SCORE, 2)));
            case "/adviseBook/search": return search(f);
            case "/user/sendCode": return sendCode(f);
            case "/user/phoneRegister": return register(f);
            case "/user/phoneLogin": return login(f);
            case "/user/forget": return forget(f);
            case "/user/wechatRegister": return wechatRegister(f);
            case "/user/bindingPhone": return bindPhone(f);
            case "/user/findUserInfo": return userInfo(f);
            case "/user/updateUserInfo": return editUser(f);
            case "/user/findUserFl": return adFree(f);
            case "/powerful/feedback": return feedback(f);
            case "/powerful/findContact": return ok(cat.contact, null);
            case "/price/findBookPriceList": return prices();
            case "/payment/charge": return charge(f);
            default:
                code[0] = 404;
                return fail(404, "接口不存在", null);
        }
    }

    // ---------------------------------------------------------------- books

    private List<Book> sexOr(Map<String, String> f, String key) {
        return cat.ofSex(num(f, key, -1));
    }

    private Object banner(Map<String, String> f) {
        List<Book> books = sexOr(f, "ban_category");
        if (books == null) return fail(400, "轮播分类不存在", new ArrayList<>());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Book b : Catalogue.pick(books, x -> true, Catalogue.BY_POPULARITY, 3)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("ban_id", out.size() + 1);
            m.put("ban_book", String.valueOf(b.id));
            m.put("ban_img", Catalogue.cover(base, b));
            m.put("ban_title", b.name);
            out.add(m);
        }
        return ok("成功", out);
    }

    private Object detail(Map<String, String> f) {
        Book b = cat.book(num(f, "book_id", -1));
        return b == null ? fail(404, "书籍不存在", null) : ok("成功", Catalogue.detail(base, b));
    }

    /** "Also watching": three books, moving on by three at every call from the same device. */
    private Object areWatching(Map<String, String> f) {
        int turn = watchTurn.merge(str(f, "imei"), 1, Integer::sum) - 1;
        List<Book> all = cat.books;
        List<Book> out = new ArrayList<>();
        for (int i = 0; i < Math.min(3, all.size()); i++) out.add(all.get((turn * 3 + i) % all.size()));
        return ok("成功", Catalogue.items(base, out));
    }

    /** listType 1: three daily picks (rotating by day of year), 2: hot list (4), 3: serialized picks (3). */
    private Object recommend(Map<String, String> f) {
        List<Book> books = sexOr(f, "book_category_id");
        if (books == null) return fail(400, "分类不存在", new ArrayList<>());
        List<Map<String, Object>> out = new ArrayList<>();
        int day = LocalDate.now().getDayOfYear();
        for (int i = 0; i < Math.min(3, books.size()); i++) add(out, 1, books.get((day + i) % books.size()));
        for (Book b : Catalogue.pick(books, x -> true, Catalogue.BY_HOT, 4)) add(out, 2, b);
        for (Book b : Catalogue.pick(books, x -> x.complete == 0, Catalogue.BY_POPULARITY, 3)) add(out, 3, b);
        return ok("成功", out);
    }

    private void add(List<Map<String, Object>> out, int listType, Book b) {
        Map<String, Object> m = Catalogue.item(base, b);
        m.put("listType", listType);
        out.add(m);
    }

    /** Look more: hot = the sex's books by hot; serialize = its serialized books by popularity. */
    private Object lookMore(Map<String, String> f, boolean serialize) {
        List<Book> books = sexOr(f, "book_category_id");
        if (books == null) return fail(400, "分类不存在", new ArrayList<>());
        List<Book> out = serialize
                ? Catalogue.pick(books, b -> b.complete == 0, Catalogue.BY_POPULARITY, 50)
                : Catalogue.pick(books, b -> true, Catalogue.BY_HOT, 50);
        return ok("成功", Catalogue.items(base, out));
    }

    /** Your like: the sex's books in the liked sub-categories ("0" = no choice: all), best score first. */
    private Object youLike(Map<String, String> f) {
        List<Book> books = sexOr(f, "book_category_id");
        if (books == null) return fail(400, "分类不存在", new ArrayList<>());
        Set<String> likes = new HashSet<>(Arrays.asList(str(f, "likes").split("\\s*,\\s*")));
        boolean any = likes.contains("0") || str(f, "likes").isEmpty();
        return ok("成功", Catalogue.items(base, Catalogue.pick(books,
                b -> any || likes.contains(String.valueOf(b.category)), Catalogue.BY_SCORE, 50)));
    }

    private Object finished(Map<String, String> f) {
        List<Book> books = sexOr(f, "book_category_id");
        if (books == null) return fail(400, "分类不存在", new ArrayList<>());
        return ok("成功", Catalogue.items(base, Catalogue.pick(books, b -> b.complete == 1, Catalogue.BY_SCORE, 50)));
    }

    /** Rank: mtype 1 by hot, 2 by popularity, highest first. */
    private Object rank(Map<String, String> f) {
        List<Book> books = sexOr(f, "book_category_id");
        if (books == null) return fail(400, "分类不存在", new ArrayList<>());
        int mtype = num(f, "mtype", 0);
        if (mtype != 1 && mtype != 2) return fail(400, "榜单类型不存在", new ArrayList<>());
        return ok("成功", Catalogue.items(base, Catalogue.pick(books, b -> true,
                mtype == 1 ? Catalogue.BY_HOT : Catalogue.BY_POPULARITY, 50)));
    }

    /**
     * Category listing: book_category_id is the sex (0/15/1), book_category2Id the sub-category
     * (0 = all), book_complete 0 serialized / 1 finished / 2 all; pageNum from 1, PAGE_SIZE rows.
     * magess holds the last page number (0 when nothing matches), as CategoryActivity reads it.
     */
    private Object classify(Map<String, String> f) {
        List<Book> books = sexOr(f, "book_category_id");
        if (books == null) return fail(400, "分类不存在", new ArrayList<>());
        int sub = num(f, "book_category2Id", 0), complete = num(f, "book_complete", 2);
        List<Book> all = Catalogue.pick(books, b -> (sub == 0 || b.category == sub)
                && (complete == 2 || b.complete == complete), (a, b) -> a.id - b.id, Integer.MAX_VALUE);
        int last = (all.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        int page = Math.max(1, num(f, "pageNum", 1));
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        return ok(String.valueOf(last),
                Catalogue.items(base, all.subList(from, Math.min(all.size(), from + PAGE_SIZE))));
    }

    /** Chapter list, a bare array (empty for an unknown book); book_category_order 2 = newest first. */
    private Object chapters(Map<String, String> f) {
        Book b = cat.book(num(f, "book_id", -1));
        List<Map<String, Object>> out = new ArrayList<>();
        if (b == null) return out;
        for (int i = 1; i <= b.chapters.size(); i++) out.add(Catalogue.chapter(b, i));
        if (num(f, "book_category_order", 1) == 2) Collections.reverse(out);
        return out;
    }

    /** Chapter text. ChapterContent has no status, so an unknown chapter is an HTTP 404. */
    private Object content(Map<String, String> f, int[] code) {
        Book b = cat.book(num(f, "book_id", -1));
        int no = num(f, "chapter_chapterId", -1);
        if (b == null || no < 1 || no > b.chapters.size()) {
            code[0] = 404;
            return fail(404, "章节不存在", null);
        }
        return Catalogue.content(b, no);
    }

    private Object search(Map<String, String> f) {
        String q = str(f, "book_name");
        List<Book> hits = new ArrayList<>();
        if (!q.isEmpty()) for (Book b : cat.books) if (b.name.contains(q)) hits.add(b);
        return ok(hits.isEmpty() ? "没有找到相关书籍" : "成功", Catalogue.items(base, hits));
    }

    // ---------------------------------------------------------------- users

    private User byPhone(String phone) {
        if (phone.isEmpty()) return null;
        for (User u : users.values()) if (u.phone.equals(phone)) return u;
        return null;
    }

    private Map<String, Object> idMsg(User u) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("user_id", u.id);
        return m;
    }

    private User newUser(String phone, String name, int sex, String img) {
        User u = new User();
        u.id = String.valueOf(nextUser++);
        u.phone = phone;
        u.name = name.isEmpty() ? "书友" + u.id : name;
        u.sex = sex;
        u.img = img.isEmpty() ? base + "/avatar/" + u.id + ".png" : img;
        users.put(u.id, u);
        return u;
    }

    /** null when the code is the unused, unexpired one last sent to the phone (it is then used up). */
    private String checkCode(String phone, String code) {
        if (code.isEmpty()) return "请输入验证码";
        String[] sent = codes.get(phone);
        if (sent == null || !sent[0].equals(code) || sent[2] != null) return "验证码错误";
        if (System.currentTimeMillis() - Long.parseLong(sent[1]) > CODE_TTL_MS) return "验证码已过期";
        sent[2] = "used";
        return null;
    }

    private Object sendCode(Map<String, String> f) {
        String phone = str(f, "user_phone");
        if (!phone.matches("1\\d{10}")) return fail(400, "手机号格式不正确", null);
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis()), null});
        log("验证码 " + phone + " -> " + code);
        return ok("验证码已发送", null);
    }

    private Object register(Map<String, String> f) {
        String phone = str(f, "user_phone"), password = str(f, "user_password");
        if (!phone.matches("1\\d{10}")) return fail(400, "手机号格式不正确", null);
        if (byPhone(phone) != null) return fail(409, "该手机号已注册", null);
        if (password.isEmpty()) return fail(400, "密码不能为空", null);
        String bad = checkCode(phone, str(f, "code"));
        if (bad != null) return fail(401, bad, null);
        User u = newUser(phone, "", num(f, "user_sex", 0), "");
        u.password = password;
        return ok("注册成功", idMsg(u));
    }

    /** login_type 1: user_password, 2: code. */
    private Object login(Map<String, String> f) {
        User u = byPhone(str(f, "user_phone"));
        if (u == null) return fail(404, "该手机号未注册", null);
        int type = num(f, "login_type", 0);
        if (type == 1) {
            if (u.password.isEmpty() || !u.password.equals(str(f, "user_password"))) return fail(401, "密码错误", null);
        } else if (type == 2) {
            String bad = checkCode(u.phone, str(f, "code"));
            if (bad != null) return fail(401, bad, null);
        } else {
            return fail(400, "登录方式不正确", null);
        }
        return ok("登录成功", idMsg(u));
    }

    private Object forget(Map<String, String> f) {
        User u = byPhone(str(f, "user_phone"));
        if (u == null) return fail(404, "该手机号未注册", null);
        String password = str(f, "user_password");
        if (password.isEmpty()) return fail(400, "密码不能为空", null);
        String bad = checkCode(u.phone, str(f, "code"));
        if (bad != null) return fail(401, bad, null);
        u.password = password;
        return ok("密码修改成功", null);
    }

    /** 200 and a new user for a new openid, 302 and the existing user for a known one. */
    private Object wechatRegister(Map<String, String> f) {
        String openid = str(f, "user_wechat");
        if (openid.isEmpty()) return fail(400, "缺少微信标识", null);
        for (User u : users.values()) if (openid.equals(u.wechat)) return fail(302, "该微信已注册", idMsg(u));
        User u = newUser("", str(f, "user_name"), num(f, "user_sex", 0), str(f, "user_img"));
        u.wechat = openid;
        return ok("注册成功", idMsg(u));
    }

    private Object bindPhone(Map<String, String> f) {
        User u = users.get(str(f, "user_id"));
        if (u == null) return fail(404, "用户不存在", null);
        String phone = str(f, "newPhone");
        if (!phone.matches("1\\d{10}")) return fail(400, "手机号格式不正确", null);
        User other = byPhone(phone);
        if (other != null && other != u) return fail(409, "该手机号已被绑定", null);
        String bad = checkCode(phone, str(f, "code"));
        if (bad != null) return fail(401, bad, null);
        u.phone = phone;
        return ok("绑定成功", null);
    }

    private Object userInfo(Map<String, String> f) {
        User u = users.get(str(f, "user_id"));
        if (u == null) return fail(404, "用户不存在", null);
        Map<String, Object> m = idMsg(u);
        m.put("user_phone", u.phone);
        m.put("user_name", u.name);
        m.put("user_img", u.img);
        m.put("user_sex", u.sex);
        m.put("user_member", u.memberEnd > System.currentTimeMillis() ? 1 : 0);
        m.put("user_member_end", String.valueOf(u.memberEnd));
        return ok("成功", m);
    }

    /** Empty name or img keeps the old value. */
    private Object editUser(Map<String, String> f) {
        User u = users.get(str(f, "user_id"));
        if (u == null) return fail(404, "用户不存在", null);
        if (!str(f, "user_name").isEmpty()) u.name = str(f, "user_name");
        if (!str(f, "user_img").isEmpty()) u.img = str(f, "user_img");
        u.sex = num(f, "user_sex", u.sex);
        return ok("修改成功", null);
    }

    /** One watched reward video: see AD_FREE_MS. */
    private Object adFree(Map<String, String> f) {
        User u = users.get(str(f, "user_id"));
        if (u == null) return fail(404, "用户不存在", null);
        long now = System.currentTimeMillis();
        if (u.freeEnd <= now) {
            u.freeStart = now;
            u.freeEnd = now;
        }
        u.freeEnd += AD_FREE_MS;
        u.watching++;
        Map<String, Object> m = idMsg(u);
        m.put("free_start_time", String.valueOf(u.freeStart));
        m.put("free_end_time", String.valueOf(u.freeEnd));
        m.put("watching_time", u.watching);
        return ok("免广告时间已延长30分钟", m);
    }

    private Object feedback(Map<String, String> f) {
        String info = str(f, "feedback_info");
        if (info.isEmpty()) return fail(400, "反馈内容不能为空", null);
        feedback.add(new String[]{info, str(f, "feedback_phone")});
        log("反馈 #" + feedback.size() + " (" + str(f, "feedback_phone") + "): " + info);
        return ok("提交成功，感谢您的反馈", null);
    }

    // ---------------------------------------------------------------- billing

    private static Object[] plan(int timeType) {
        for (Object[] p : PLANS) if ((int) p[0] == timeType) return p;
        return null;
    }

    private Object prices() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object[] p : PLANS) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("price_id", p[0]);
            m.put("price_type", p[0]);
            m.put("price_name", p[1]);
            m.put("price_days", p[2]);
            m.put("price_money", p[3]);
            m.put("price_original", p[4]);
            out.add(m);
        }
        return ok("成功", out);
    }

    /** Creates an unpaid order; the money must be the plan's price. */
    private Object charge(Map<String, String> f) {
        User u = users.get(str(f, "rech_user_id"));
        if (u == null) return fail(404, "用户不存在", null);
        Object[] p = plan(num(f, "rech_time_type", 0));
        if (p == null) return fail(400, "套餐不存在", null);
        try {
            if (new BigDecimal(str(f, "rech_money")).compareTo(new BigDecimal((String) p[3])) != 0)
                return fail(400, "金额不正确", null);
        } catch (NumberFormatException e) {
            return fail(400, "金额不正确", null);
        }
        Order o = new Order();
        o.id = "SO" + System.currentTimeMillis() + "-" + nextOrder++;
        o.userId = u.id;
        o.timeType = (int) p[0];
        o.money = (String) p[3];
        o.payType = num(f, "rech_type", 0);
        o.time = System.currentTimeMillis();
        orders.put(o.id, o);
        log("订单 " + o.id + " 用户 " + u.id + " " + p[1] + " " + o.money + " 未支付");
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("rech_id", o.id);
        m.put("rech_user_id", o.userId);
        m.put("rech_time_type", o.timeType);
        m.put("rech_money", o.money);
        m.put("rech_type", o.payType);
        m.put("rech_state", 0);
        m.put("create_time", String.valueOf(o.time));
        return ok("订单已创建，等待支付", m);
    }
}
