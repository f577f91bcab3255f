/*
 * Stand-in for the app's servers, which can't be had here: the main API (app.api.ApiService), the login API
 * (app.network.LoginRequestService), the word API (app.network.ApiService), media and PDF files, and the store
 * page app.util.UpdateChecker reads. A JDK HTTP server on a loopback port; it loads stubs/server/data.json at
 * start (or the file the property stub.data names), keeps it in memory and changes it as requests arrive.
 * Run: java stubs.StandInServer [port]; it prints its base URL. pointAppHere() sets the app's base URL properties.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.Comparator.comparing;

/**
 * Answers each request from the in-memory db, whose changes last only as long as the process and
 * are never written back to the data file. serve turns the path into a Route; media/ paths go to
 * media, which generates bytes rather than reading files. It merges query and form fields into one
 * Req, runs the route under the server's lock, and wraps the result or a Fail as JSON. Login
 * issues UUID tokens held in tokens, and routes find the member through Req.me().
 */
public class StandInServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final int PAGE = 10;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Set<String> replaced = new HashSet<>();
    private JsonObject db;
    private HttpServer http;

    interface Route { Object answer(Req r) throws Exception; }

    /** An answer that is not JSON: a content type and its bytes. */
    record Bytes(String type, byte[] data) {}

    /** An error answer in the app's form: {code, message}. Code "3" is the forced logout. */
    static final class Fail extends RuntimeException {
        final String code;
        Fail(String code, String message) { super(message); this.code = code; }
    }

    /** A request: query and form fields in one map, and the token header. */
    final class Req {
        final Map<String, String> p = new HashMap<>();
        String token;
        String p(String k) { return p.getOrDefault(k, ""); }
        JsonObject me() {
            // A token displaced by a later login of the same member answers code 3 here, before
            // the lookup, so the app's forced logout can be exercised. A missing or unknown token
            // answers code 2.
            if (token != null && replaced.contains(token)) throw new Fail("3", "다른 기기에서 로그인하여 로그아웃됩니다.");
            JsonObject m = token == null ? null : tokens.get(token);
            if (m == null) throw new Fail("2", "로그인이 필요합니다.");
            return m;
        }
        JsonObject meOrNull() { return token == null || token.isEmpty() ? null : me(); }
    }

    public StandInServer() {
        mainApi();
        loginApi();
        wordApi();
        routes.put("store/apps/details", r -> {
            String v = s(db.getAsJsonObject("store"), r.p("id"));
            if (v.isEmpty()) throw new Fail("2", "없는 앱입니다.");
            return new Bytes("text/html; charset=utf-8", ("<html><body><div class=\"hAyfc\"><div class=\"BgcNfc\">Current Version</div>"
                    + "<span class=\"htlgb\"><div><span class=\"htlgb\">" + v + "</span></div></span></div>"
                    + "<div class=\"hAyfc\"><div class=\"BgcNfc\">Requires Android</div></div></body></html>").getBytes(UTF_8));
        });
    }

    public synchronized StandInServer start(int port) throws IOException {
        String file = System.getProperty("stub.data");
        Path data = file != null ? Path.of(file) : Path.of("stubs/server/data.json");
        // The data path is tried as given, then relative to the parent folder, so the server
        // starts from either the folder that holds stubs or one folder below it.
        db = JsonParser.parseString(Files.readString(Files.exists(data) ? data : Path.of("..").resolve(data))).getAsJsonObject();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public void stop() { http.stop(0); }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }

    /** Sets the system properties the app reads its base URLs from to this server. */
    public StandInServer pointAppHere() {
        for (String k : List.of("api.base.url", "login.base.url", "word.base.url", "store.base.url")) System.setProperty(k, baseUrl());
        return this;
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = new StandInServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        Req r = new Req();
        parse(ex.getRequestURI().getRawQuery(), r.p);
        parse(new String(ex.getRequestBody().readAllBytes(), UTF_8), r.p);
        r.token = ex.getRequestHeaders().getFirst("token");
        Route route = path.startsWith("media/") ? q -> media(path.substring(6)) : routes.get(path);
        Object out;
        int status = 200;
        if (route == null) {
            status = 404;
            out = fail("2", "없는 주소입니다.");
        } else try {
            // Each answer runs under the server's lock, so routes never run side by side over the
            // shared db, tokens and replaced.
            synchronized (this) { out = route.answer(r); }
        } catch (Fail f) {
            out = fail(f.code, f.getMessage());
        } catch (Exception e) {
            status = 500;
            out = fail("2", String.valueOf(e));
        }
        // Any {base} in the JSON text becomes this server's URL. The media links made by thumb and
        // vod therefore point back here on whatever port was bound, including port 0's chosen one.
        Bytes b = out instanceof Bytes x ? x
                : new Bytes("application/json; charset=utf-8", GSON.toJson(out).replace("{base}", baseUrl()).getBytes(UTF_8));
        ex.getResponseHeaders().set("Content-Type", b.type());
        ex.sendResponseHeaders(status, b.data().length);
        ex.getResponseBody().write(b.data());
        ex.close();
    }

    private static void parse(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    // ---- JSON helpers ----

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String s(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    static JsonArray a(JsonObject o, String k) {
        if (!o.has(k)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    static List<JsonObject> list(JsonArray a) {
        return a.asList().stream().map(JsonElement::getAsJsonObject).collect(Collectors.toList());
    }

    private List<JsonObject> all(String k) { return list(a(db, k)); }

    static JsonObject ok(Object result) { return o("code", "1", "message", "", "result", result); }

    static JsonObject fail(String code, String message) { return o("code", code, "message", message, "result", null); }

    static <T> List<T> page(List<T> l, String page) {
        // Pages are ten long and numbered from 1, and an empty or below-1 page gives page 1. For
        // example, with 23 items, page 3 gives items 20 to 22, and page 4 gives an empty list.
        int from = (Math.max(1, page.isEmpty() ? 1 : Integer.parseInt(page)) - 1) * PAGE;
        return l.subList(Math.min(from, l.size()), Math.min(from + PAGE, l.size()));
    }

    static <T> List<T> newestFirst(List<T> l) {
        List<T> r = new ArrayList<>(l);
        Collections.reverse(r);
        return r;
    }

    static String need(Req r, String... keys) {
        for (String k : keys) if (r.p(k).isBlank()) throw new Fail("2", "빠진 항목이 있습니다: " + k);
        return r.p(keys[0]);
    }

    static String today() { return LocalDate.now().toString(); }

    static String now() { return LocalDateTime.now().withNano(0).toString().replace('T', ' '); }

    static String nextId(JsonArray a, String k) {
        return String.valueOf(list(a).stream().mapToInt(x -> Integer.parseInt(s(x, k))).max().orElse(0) + 1);
    }

    private static void log(JsonObject me, String text) { a(me, "history").add(o("history_str", text, "w_date", now())); }

    // ---- data lookups ----

    private JsonObject course(String cno) {
        return all("courses").stream().filter(c -> s(c, "cno").equals(cno)).findFirst().orElseThrow(() -> new Fail("2", "없는 강좌입니다."));
    }

    private String siteName(String code) {
        return all("sites").stream().filter(x -> s(x, "site_cate").equals(code)).map(x -> s(x, "site_name")).findFirst().orElse(code);
    }

    /** The member's enrolment (trade) that holds the course, or null. */
    static JsonObject trade(JsonObject me, String cno) {
        return me == null ? null : list(a(me, "trades")).stream()
                .filter(t -> a(t, "cnos").asList().stream().anyMatch(c -> c.getAsString().equals(cno))).findFirst().orElse(null);
    }

    static String lessonIdx(JsonObject t, String cno) { return t == null ? "" : s(t, "sno") + "_" + cno; }

    static String thumb(JsonObject c) { return "{base}media/c" + s(c, "cno") + ".png"; }

    /** A lecture marked "drm" is DRM content (.ncg). */
    static String vod(JsonObject c, JsonObject l) {
        return l == null ? "" : "{base}media/" + s(c, "cno") + "-" + s(l, "seqno") + (s(l, "drm").equals("Y") ? ".ncg" : ".mp4");
    }

    static JsonObject lastSeen(JsonObject me, Predicate<JsonObject> which) {
        return me == null ? null : list(a(me, "progress")).stream().filter(which).max(comparing(p -> s(p, "wdate"))).orElse(null);
    }

    private JsonObject lecture(JsonObject c, String lectureSno) {
        return list(a(c, "lectures")).stream().filter(l -> s(l, "lecture_sno").equals(lectureSno)).findFirst().orElse(null);
    }

    static int rate(JsonObject me, String lectureSno) {
        JsonObject p = lastSeen(me, x -> s(x, "lecture_sno").equals(lectureSno));
        return p == null ? 0 : Integer.parseInt(s(p, "rate"));
    }

    static int courseRate(JsonObject me, JsonObject c) {
        return (int) list(a(c, "lectures")).stream().mapToInt(l -> rate(me, s(l, "lecture_sno"))).average().orElse(0);
    }

    private Object sites(Predicate<JsonObject> keep, Comparator<JsonObject> order) {
        return ok(o("sites", all("sites").stream().map(site -> {
            List<JsonObject> cs = all("courses").stream().filter(c -> s(c, "site").equals(s(site, "site_cate")) && keep.test(c)).sorted(order)
                    .map(c -> o("cno", s(c, "cno"), "cname", s(c, "cname"), "person", s(c, "person"), "simg", thumb(c),
                            "app_cate", c.get("app_cate"), "site", s(site, "site_name"), "site_code", s(site, "site_cate"))).toList();
            return cs.isEmpty() ? null : o("site", s(site, "site_name"), "contents", cs, "site_cate", site.get("cates"), "site_curi", s(site, "site_curi"));
        }).filter(Objects::nonNull).toList()));
    }

    private JsonObject member(JsonObject me) {
        return o("id", s(me, "id"), "k_name", s(me, "k_name"), "user_image", s(me, "user_image"), "register_date", s(me, "register_date"),
                "company", s(me, "company"), "compcode", s(me, "compcode"));
    }

    // ---- main API ----

    private void mainApi() {
        routes.put("category/list", r -> ok(o("category", all("sites").stream().map(x -> o("site_cate", s(x, "site_cate"), "site_name", s(x, "site_name"))).toList())));
        routes.put("main", r -> {
            JsonObject h = db.getAsJsonObject("home");
            List<JsonObject> newest = all("courses").stream().sorted(comparing((JsonObject c) -> s(c, "regdate")).reversed()).limit(5).toList();
            return ok(o("sample", h.get("sample"), "review", h.get("review"), "mbanner", h.get("mbanner"),
                    "lecture", newest.stream().map(c -> o("title", s(c, "cname"), "image_url", thumb(c), "vod_link", vod(c, list(a(c, "lectures")).get(0)),
                            "site", siteName(s(c, "site")), "site_code", s(c, "site"), "cno", s(c, "cno"), "description", s(c, "description"))).toList(),
                    "free", all("sites").stream().filter(x -> !freeLectures(s(x, "site_cate")).isEmpty())
                            .map(x -> o("title", s(x, "site_name"), "image_url", "{base}media/free-" + s(x, "site_cate") + ".png", "site_code", s(x, "site_cate"))).toList()));
        });
        routes.put("banner", r -> ok(o("banners", all("banners").stream().filter(b -> s(b, "bid").equals(r.p("bid"))).toList())));
        routes.put("member/token", r -> ok(o("member", member(r.me()))));
        routes.put("sementic", r -> {
            JsonObject me = r.me(), last = lastSeen(me, p -> true);
            JsonObject c = last == null ? null : course(s(last, "cno")), l = c == null ? null : lecture(c, s(last, "lecture_sno"));
            return ok(o("user_info", o("uname", s(me, "k_name")), "contents", l == null ? null : o("contents_name", s(c, "cname"), "lecture_name", s(l, "lname"),
                    "lecture_edate", s(trade(me, s(c, "cno")), "edate"), "cno", s(c, "cno"), "lecture_sno", s(l, "lecture_sno"),
                    "lesson_idx", lessonIdx(trade(me, s(c, "cno")), s(c, "cno")), "lecture_vod", vod(c, l), "site_code", s(c, "site"))));
        });
        routes.put("free/list", r -> ok(o("free", freeLectures(r.p("site")))));
        routes.put("free/detail", r -> {
            JsonObject c = course(need(r, "cno")), t = c.getAsJsonObject("teacher");
            return ok(o("lecture", o("cno", s(c, "cno"), "cname", s(c, "cname"), "img", thumb(c), "tcnt", String.valueOf(a(c, "lectures").size()),
                    "app_user", s(c, "app_user"), "app_data", s(c, "period"), "app_text", s(c, "description")),
                    "teacher", o("small_thumb", "{base}media/t" + s(c, "cno") + ".png", "profile", s(t, "profile"), "written", s(t, "written"), "person", s(c, "person"))));
        });
        routes.put("lecture/list", r -> sites(c -> r.p("site").isEmpty() || s(c, "site").equals(r.p("site")), switch (r.p("tabcate")) {
            case "hot" -> comparing((JsonObject c) -> all("members").stream().filter(m -> trade(m, s(c, "cno")) != null).count()).reversed();
            case "level" -> comparing((JsonObject c) -> c.get("level").getAsInt());
            default -> comparing((JsonObject c) -> s(c, "cname"));
        }));
        routes.put("search", r -> {
            String k = need(r, "keyword");
            return sites(c -> (s(c, "cname") + " " + s(c, "person")).toLowerCase().contains(k.toLowerCase()), comparing(c -> s(c, "cname")));
        });
        routes.put("lecture/detail", r -> {
            JsonObject me = r.meOrNull(), c = course(need(r, "cno")), t = trade(me, s(c, "cno"));
            List<JsonObject> ls = list(a(c, "lectures")).stream().map(l -> o("lecture_sno", s(l, "lecture_sno"), "cno", s(c, "cno"), "seqno", s(l, "seqno"),
                    "curriculum", s(l, "curriculum"), "cname", s(c, "cname"), "lname", s(l, "lname"), "rmin", s(l, "rmin"), "rsec", s(l, "rsec"),
                    "sample", s(l, "sample"), "cate", s(l, "cate"), "thumbnail", thumb(c), "vodlink", vod(c, l), "rate", String.valueOf(rate(me, s(l, "lecture_sno"))),
                    "lesson_idx", lessonIdx(t, s(c, "cno")), "vodlink_way", "w", "pdflink", vod(c, l).replace(".mp4", ".pdf"))).collect(Collectors.toList());
            if (r.p("sort").equals("desc")) Collections.reverse(ls);
            JsonObject last = lastSeen(me, p -> s(p, "cno").equals(s(c, "cno"))), ll = last == null ? null : lecture(c, s(last, "lecture_sno"));
            return ok(o("contents", o("cname", s(c, "cname"), "person", s(c, "person"), "img", thumb(c), "tcnt", String.valueOf(ls.size()),
                            "period", s(c, "period"), "app_user", s(c, "app_user")),
                    "userinfo", o("edate", t == null ? null : s(t, "edate"), "rate", courseRate(me, c), "lesson_idx", lessonIdx(t, s(c, "cno")), "tno", s(t, "sno"),
                            "seqno", s(ll, "seqno"), "vodlink", vod(c, ll), "lec_state", t == null ? "N" : "Y", "examState", courseRate(me, c) == 100 ? "S" : "N"),
                    "state", t == null ? "N" : "Y", "lecture", ls, "refundinfo", o("state", t != null && s(t, "refund").equals("Y") ? "Y" : "N")));
        });
        routes.put("reference/list", r -> {
            r.me();
            List<JsonObject> hits = newestFirst(all("references")).stream().filter(x -> (r.p("site").isEmpty() || s(x, "site").equals(r.p("site")))
                    && (s(x, "subject") + " " + s(x, "content")).contains(r.p("sch"))).toList();
            return ok(o("contents", page(hits, r.p("page")).stream().map(x -> {
                JsonObject y = x.deepCopy();
                y.addProperty("num", String.valueOf(hits.size() - hits.indexOf(x)));
                return y;
            }).toList()));
        });
        routes.put("coupon/list", r -> ok(o("coupon", a(r.me(), "coupons"))));
        routes.put("faq", r -> ok(o("category", all("faq").stream().filter(c -> r.p("category").isEmpty() || s(c, "code").equals(r.p("category"))).toList())));
        routes.put("notice", r -> ok(o("notice", all("notices").stream()
                .sorted(comparing((JsonObject n) -> s(n, "notice")).thenComparing(n -> s(n, "w_date")).reversed()).toList())));
        routes.put("mylog", r -> ok(o("history", page(newestFirst(list(a(r.me(), "history"))), r.p("page")))));
        routes.put("oneonone/list", r -> ok(o("1on1", page(newestFirst(list(a(r.me(), "oneonone"))), r.p("page")), "category", all("oneonone_categories"))));
        routes.put("oneonone/write", r -> {
            JsonObject me = r.me();
            need(r, "type", "subject", "content");
            String type = all("oneonone_categories").stream().filter(c -> s(c, "code").equals(r.p("type"))).map(c -> s(c, "name")).findFirst()
                    .orElseThrow(() -> new Fail("2", "문의 종류를 골라 주세요."));
            a(me, "oneonone").add(o("state", "1", "askType", type, "subject", r.p("subject"), "content", r.p("content"), "wDate", today(), "answer", "", "eDate", ""));
            log(me, "1:1 문의 등록");
            return o("code", "1", "message", "문의가 등록되었습니다.");
        });
        routes.put("payment", r -> ok(o("payments", list(a(r.me(), "payments")).stream().collect(Collectors.groupingBy(p -> s(p, "site"), LinkedHashMap::new, Collectors.toList()))
                .entrySet().stream().map(e -> o("site", e.getKey(), "payment", e.getValue())).toList())));
        routes.put("mypage/course", r -> {
            JsonObject me = r.me();
            return ok(o("lessons", bySite(me, t -> {
                List<String> cnos = cnos(t);
                JsonObject last = lastSeen(me, p -> cnos.contains(s(p, "cno")));
                return o("sno", s(t, "sno"), "tname", s(t, "tname"), "tdate", s(t, "tdate"), "state", s(t, "state"), "site", s(t, "site"),
                        "tcnt", String.valueOf(cnos.stream().mapToInt(c -> a(course(c), "lectures").size()).sum()), "edate", s(t, "edate"), "sdate", s(t, "sdate"),
                        "lately", last == null ? null : o("idx", lessonIdx(t, s(last, "cno")), "cno", s(last, "cno"), "lecture_sno", s(last, "lecture_sno"),
                                "lname", s(lecture(course(s(last, "cno")), s(last, "lecture_sno")), "lname"), "wdate", s(last, "wdate")));
            }, "lesson")));
        });
        routes.put("mypage/progress", r -> {
            JsonObject me = r.me();
            return ok(o("sites", bySite(me, t -> {
                List<JsonObject> cs = cnos(t).stream().map(this::course).toList();
                return o("sno", s(t, "sno"), "tname", s(t, "tname"), "tdate", s(t, "tdate"), "state", s(t, "state"), "site", s(t, "site"),
                        "sdate", s(t, "sdate"), "edate", s(t, "edate"), "is_single", cs.size() == 1 ? "Y" : "N",
                        "b2b_rate", String.valueOf((int) cs.stream().mapToInt(c -> courseRate(me, c)).average().orElse(0)),
                        "progress", cs.stream().map(c -> o("lesson_idx", lessonIdx(t, s(c, "cno")), "cno", s(c, "cno"), "lname", s(c, "cname"), "rate", courseRate(me, c))).toList());
            }, "contents")));
        });
        routes.put("myclass", r -> {
            JsonObject me = r.me();
            return ok(o("contents", list(a(me, "trades")).stream().map(t -> {
                List<JsonObject> cs = cnos(t).stream().map(this::course).toList();
                JsonObject c = cs.get(0), last = lastSeen(me, p -> cnos(t).contains(s(p, "cno")));
                JsonObject lc = last == null ? c : course(s(last, "cno")), ll = last == null ? list(a(c, "lectures")).get(0) : lecture(lc, s(last, "lecture_sno"));
                return o("pname", s(t, "tname"), "stype", s(t, "stype"), "tcnt", String.valueOf(cs.size()), "tno", s(t, "sno"), "sdate", s(t, "sdate"),
                        "edate", s(t, "edate"), "state", s(t, "state"), "site", s(t, "site"), "site_name", siteName(s(t, "site")), "cno", s(lc, "cno"),
                        "cname", s(lc, "cname"), "curriculum", s(ll, "curriculum"), "lname", s(ll, "lname"), "vodlink", vod(lc, ll),
                        "clist", cs.stream().map(x -> {
                            JsonObject seen = lastSeen(me, p -> s(p, "cno").equals(s(x, "cno")));
                            return o("cno", s(x, "cno"), "cname", s(x, "cname"), "rate", courseRate(me, x), "person", s(x, "person"), "small_thumb", thumb(x),
                                    "link", vod(x, seen == null ? list(a(x, "lectures")).get(0) : lecture(x, s(seen, "lecture_sno"))), "ldate", s(seen, "wdate"),
                                    "newflag", s(x, "regdate").compareTo(LocalDate.now().minusDays(30).toString()) > 0 ? "Y" : "N");
                        }).toList(),
                        "course_list", all("courses").stream().filter(x -> s(x, "site").equals(s(t, "site")) && trade(me, s(x, "cno")) == null)
                                .map(x -> o("cate", s(x, "cno"), "name", s(x, "cname"), "desc", s(x, "description"))).toList(),
                        "isExpand", false, "end_dday", String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(s(t, "edate")))),
                        "lesson_rate", String.valueOf((int) cs.stream().mapToInt(x -> courseRate(me, x)).average().orElse(0)));
            }).toList(), "popup", null));
        });
        routes.put("lecture/lastmov", r -> {
            JsonObject me = r.me(), t = list(a(me, "trades")).stream().filter(x -> s(x, "sno").equals(need(r, "sno"))).findFirst()
                    .orElseThrow(() -> new Fail("2", "수강 중인 강좌가 아닙니다."));
            List<String> cnos = r.p("type").equals("lesson") ? List.of(need(r, "lesson_idx").substring(r.p("lesson_idx").indexOf('_') + 1)) : cnos(t);
            JsonObject last = lastSeen(me, p -> cnos.contains(s(p, "cno"))), c = course(last == null ? cnos.get(0) : s(last, "cno"));
            JsonObject l = last == null ? list(a(c, "lectures")).get(0) : lecture(c, s(last, "lecture_sno"));
            return ok(o("movinfo", o("lesson_idx", lessonIdx(t, s(c, "cno")), "lecture_sno", s(l, "lecture_sno"), "trade_sno", s(t, "sno"), "cno", s(c, "cno"),
                    "curriculum", s(l, "curriculum"), "lname", s(l, "lname"), "rmin", s(l, "rmin"), "rsec", s(l, "rsec"), "mlink3", vod(c, l), "thumbnail", thumb(c),
                    "site", s(c, "site"), "place", last == null ? "0" : s(last, "tsec"), "play_place", last == null ? "" : s(last, "place"))));
        });
        routes.put("progress/save", r -> {
            JsonObject me = r.me();
            need(r, "lno", "cno", "runtime", "current_time");
            int runtime = Integer.parseInt(r.p("runtime")), at = Integer.parseInt(r.p("current_time"));
            JsonObject old = lastSeen(me, p -> s(p, "lecture_sno").equals(r.p("lno")));
            // The stored rate never falls: it is the larger of the earlier rate and current_time
            // as a percentage of runtime, capped at 100. For example, 90 of 600 seconds gives 15,
            // and a later report of 30 seconds keeps 15.
            String rate = String.valueOf(Math.max(rate(me, r.p("lno")), runtime <= 0 ? 0 : Math.min(100, at * 100 / runtime)));
            if (old != null) a(me, "progress").remove(old);
            a(me, "progress").add(o("cno", r.p("cno"), "lecture_sno", r.p("lno"), "tsec", String.valueOf(at), "rate", rate, "wdate", now(), "place", r.p("play_place_type")));
            return ok(o("tsec", String.valueOf(at), "rate", rate, "place", r.p("play_place_type")));
        });
        routes.put("push/setting", r -> {
            JsonObject me = r.me();
            for (String k : List.of("push", "event_push", "night_push")) me.addProperty(k, r.p(k));
            log(me, "알림 설정: " + r.p("push") + "/" + r.p("event_push") + "/" + r.p("night_push"));
            return o("result", "200", "errcode", "", "errmessage", "", "responseData", o("result", r.p("push")));
        });
        routes.put("app/version", r -> {
            JsonObject v = db.getAsJsonObject("versions").getAsJsonObject(need(r, "device"));
            if (v == null) throw new Fail("2", "없는 기기 종류입니다.");
            return ok(o("version", v, "server", db.get("server_state")));
        });
        for (String kind : List.of("studyqna", "review")) posts(kind, kind.equals("review") ? "reviews" : "qna");
        routes.put("soundtrack/list", r -> {
            r.me();
            JsonObject c = course(need(r, "cno"));
            return ok(o("contents", list(a(c, "lectures")).stream().filter(l -> r.p("lno").isEmpty() || s(l, "lecture_sno").equals(r.p("lno")))
                    .map(l -> o("lname", s(l, "lname"), "link", vod(c, l).replace(".mp4", ".mp3"))).toList()));
        });
        routes.put("studyhelper/form", r -> ok(o("trade", list(a(r.me(), "trades")).stream().map(t -> o("sno", s(t, "sno"), "tname", s(t, "tname"),
                "tcode", s(t, "stype"), "tdate", s(t, "tdate"), "site", s(t, "site"),
                "contents", cnos(t).stream().map(c -> o("cno", c, "lname", s(course(c), "cname"))).toList())).toList())));
        routes.put("studyhelper/list", r -> ok(o("study_helper", list(a(r.me(), "study_helper")).stream().filter(h -> !s(h, "hide").equals("Y")).toList())));
        routes.put("studyhelper/check", r -> {
            boolean on = list(a(r.me(), "study_helper")).stream().anyMatch(h -> s(h, "sno").equals(r.p("sno")) && s(h, "is_on").equals("Y") && !s(h, "hide").equals("Y"));
            if (!on) throw new Fail("2", "꺼진 학습 알림입니다.");
            return o("code", "1", "message", "");
        });
        routes.put("studyhelper/regist", r -> {
            JsonObject me = r.me(), t = trade(me, need(r, "cno"));
            if (t == null) throw new Fail("2", "수강 중인 강좌가 아닙니다.");
            JsonArray hs = a(me, "study_helper");
            hs.add(o("sno", nextId(hs, "sno"), "tno", s(t, "sno"), "pno", r.p("pno"), "cno", r.p("cno"), "week", r.p("week"), "time", r.p("time"),
                    "is_on", r.p("is_on").isEmpty() ? "Y" : r.p("is_on"), "regdate", today(), "tname", s(t, "tname"), "cname", s(course(r.p("cno")), "cname"),
                    "hide", r.p("hide").isEmpty() ? "N" : r.p("hide")));
            return o("code", "1", "message", "학습 알림이 등록되었습니다.");
        });
        routes.put("studyhelper/edit", r -> {
            String sno = r.p("sno").isEmpty() ? r.p("idx") : r.p("sno");
            JsonObject h = list(a(r.me(), "study_helper")).stream().filter(x -> s(x, "sno").equals(sno)).findFirst()
                    .orElseThrow(() -> new Fail("2", "없는 학습 알림입니다."));
            for (String k : List.of("week", "time", "is_on", "hide")) if (!r.p(k).isEmpty()) h.addProperty(k, r.p(k));
            return o("code", "1", "message", "학습 알림이 바뀌었습니다.");
        });
        routes.put("fcm/regist", r -> {
            if (r.p("fcmid").isEmpty()) return o("result", "400", "errcode", "E01", "errmessage", "fcmid가 비었습니다.", "responseData", null);
            JsonArray f = a(db, "fcm");
            f.asList().removeIf(x -> s(x.getAsJsonObject(), "fcmid").equals(r.p("fcmid")));
            f.add(o("app", r.p("app"), "device", r.p("device"), "fcmid", r.p("fcmid"), "regdate", now()));
            return o("result", "200", "errcode", "", "errmessage", "", "responseData", o("result", String.valueOf(f.size())));
        });
        routes.put("device/list", r -> {
            JsonObject me = r.me();
            String month = today().substring(0, 7);
            return ok(o("devices", a(me, "devices"), "cnt", o("limit", s(me, "device_limit"), "now", String.valueOf(a(me, "devices").size())),
                    "month_cnt", o("limit", s(me, "month_limit"), "now", String.valueOf(a(me, "device_regs").asList().stream().filter(d -> d.getAsString().startsWith(month)).count()))));
        });
        routes.put("device/regist", r -> {
            JsonObject me = r.me();
            JsonArray ds = a(me, "devices"), regs = a(me, "device_regs");
            String id = need(r, "deviceid"), month = today().substring(0, 7);
            if (list(ds).stream().anyMatch(d -> s(d, "deviceid").equals(id))) throw new Fail("2", "이미 등록된 기기입니다.");
            if (ds.size() >= Integer.parseInt(s(me, "device_limit"))) throw new Fail("2", "등록할 수 있는 기기 수를 넘었습니다.");
            if (regs.asList().stream().filter(d -> d.getAsString().startsWith(month)).count() >= Integer.parseInt(s(me, "month_limit")))
                throw new Fail("2", "이번 달 기기 등록 횟수를 넘었습니다.");
            ds.add(o("idx", nextId(ds, "idx"), "deviceid", id, "model", r.p("model"), "regdate", today()));
            regs.add(today());
            log(me, "기기 등록: " + r.p("model"));
            return o("code", "1", "message", "기기가 등록되었습니다.");
        });
        routes.put("device/delete", r -> {
            JsonObject me = r.me();
            if (!a(me, "devices").asList().removeIf(d -> s(d.getAsJsonObject(), "idx").equals(r.p("idx")) || s(d.getAsJsonObject(), "deviceid").equals(r.p("deviceid"))))
                throw new Fail("2", "등록되지 않은 기기입니다.");
            log(me, "기기 삭제: " + r.p("model"));
            return o("code", "1", "message", "기기가 삭제되었습니다.");
        });
    }

    private List<JsonObject> freeLectures(String site) {
        return all("courses").stream().filter(c -> site.isEmpty() || s(c, "site").equals(site)).flatMap(c -> list(a(c, "lectures")).stream()
                .filter(l -> s(l, "sample").equals("Y")).map(l -> o("cno", s(c, "cno"), "lno", s(l, "lecture_sno"), "cname", s(c, "cname"),
                        "lname", s(l, "lname"), "vodlink", vod(c, l), "thumbnail", thumb(c), "site", siteName(s(c, "site"))))).toList();
    }

    static List<String> cnos(JsonObject t) { return a(t, "cnos").asList().stream().map(JsonElement::getAsString).toList(); }

    private List<JsonObject> bySite(JsonObject me, Function<JsonObject, JsonObject> each, String listKey) {
        return list(a(me, "trades")).stream().collect(Collectors.groupingBy(t -> s(t, "site"), LinkedHashMap::new, Collectors.toList()))
                .entrySet().stream().map(e -> o("site", e.getKey(), listKey, e.getValue().stream().map(each).toList())).toList();
    }

    /** Study Q&A and reviews: a list per course, paged newest first; write, update and delete by their writer. */
    private void posts(String kind, String key) {
        routes.put(kind + "/list", r -> {
            String me = s(r.me(), "id");
            List<JsonObject> hits = newestFirst(all(key)).stream().filter(p -> s(p, "cno").equals(r.p("cno"))).toList();
            return ok(o("contents", page(hits, r.p("page")).stream().map(p -> {
                JsonObject q = p.deepCopy();
                q.addProperty("is_mine", s(p, "id").equals(me) ? "Y" : "N");
                q.addProperty("comm_cnt", String.valueOf(a(q, "clist").size()));
                return q;
            }).toList()));
        });
        routes.put(kind + "/write", r -> {
            JsonObject me = r.me();
            need(r, "cno", "subject", "content");
            if (trade(me, r.p("cno")) == null) throw new Fail("2", "수강 중인 강좌에만 글을 쓸 수 있습니다.");
            JsonArray ps = a(db, key);
            ps.add(o("sno", nextId(ps, "sno"), "cno", r.p("cno"), "tno", r.p("tno"), "id", s(me, "id"), "name", s(me, "k_name"), "subject", r.p("subject"),
                    "content", r.p("content"), "hit", "0", "wdate", today(), "user_image", s(me, "user_image"), "star", r.p("star").isEmpty() ? 0 : (int) Double.parseDouble(r.p("star")),
                    "clist", new JsonArray()));
            return o("code", "1", "message", "등록되었습니다.");
        });
        routes.put(kind + "/update", r -> {
            JsonObject p = mine(r, key);
            need(r, "subject", "content");
            for (String k : List.of("subject", "content")) p.addProperty(k, r.p(k));
            if (!r.p("star").isEmpty()) p.addProperty("star", (int) Double.parseDouble(r.p("star"))); // the app sends the rating bar's "4.0"
            return o("code", "1", "message", "수정되었습니다.");
        });
        routes.put(kind + "/delete", r -> {
            JsonObject p = mine(r, key);
            a(db, key).remove(p);
            return o("code", "1", "message", "삭제되었습니다.");
        });
    }

    private JsonObject mine(Req r, String key) {
        JsonObject me = r.me(), p = all(key).stream().filter(x -> s(x, "sno").equals(r.p("sno")) && s(x, "cno").equals(r.p("cno"))).findFirst()
                .orElseThrow(() -> new Fail("2", "없는 글입니다."));
        if (!s(p, "id").equals(s(me, "id"))) throw new Fail("2", "본인이 쓴 글만 고칠 수 있습니다.");
        return p;
    }

    // ---- login API ----

    private void loginApi() {
        routes.put("member/login", r -> {
            JsonObject me = all("members").stream().filter(m -> s(m, "id").equals(r.p("input_id"))).findFirst().orElse(null);
            if (me == null || r.p("input_id").isEmpty() || !s(me, "pw").equals(decrypt(r.p("input_pw"))))
                return fail("2", "아이디 또는 비밀번호가 맞지 않습니다.");
            if (!r.p("compcode").isEmpty() && !r.p("compcode").equals(s(me, "compcode"))) return fail("2", "회사 코드가 맞지 않습니다.");
            return login(me);
        });
        routes.put("member/sns_login", r -> {
            need(r, "type", "social_key");
            return all("members").stream().filter(m -> m.has("social") && s(m.getAsJsonObject("social"), r.p("type")).equals(r.p("social_key")))
                    .findFirst().map(this::login).orElse(fail("2", "가입된 회원이 아닙니다. 회원 가입 후 이용해 주세요."));
        });
        routes.put("member/logout", r -> {
            JsonObject me = tokens.remove(r.p("login_token"));
            if (me == null) return fail("2", "로그인 상태가 아닙니다.");
            log(me, "로그아웃");
            return o("code", "1", "message", "로그아웃되었습니다.");
        });
    }

    /** Issues a new token; the member's earlier tokens now answer code "3" (logged in elsewhere). */
    private JsonObject login(JsonObject me) {
        // The member's old tokens are removed and recorded in replaced in one pass. Members are
        // compared by identity, since tokens holds the db objects themselves.
        tokens.entrySet().removeIf(e -> e.getValue() == me && replaced.add(e.getKey()));
        String token = UUID.randomUUID().toString();
        tokens.put(token, me);
        log(me, "로그인");
        return o("code", "200", "message", "", "result", o("member", o("token", token, "id", s(me, "id"), "k_name", s(me, "k_name"),
                "user_image", s(me, "user_image"), "register_date", s(me, "register_date"))));
    }

    /** Undoes app.crypto.AesCrypto: AES-CBC with the key from app.crypto.key, its first 16 bytes as the IV. */
    static String decrypt(String base64) {
        try {
            // If the key is not a valid AES key, or the input does not decrypt, the exception is
            // caught and null is returned, so the password comparison in member/login fails.
            byte[] key = System.getProperty("app.crypto.key", "").getBytes(UTF_8);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOf(key, 16)));
            return new String(c.doFinal(Base64.getDecoder().decode(base64)), UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // ---- word API ----

    private void wordApi() {
        routes.put("vendorb2b/word/check", r -> {
            JsonObject me = r.me();
            // Main's drawer and deep link name no course: the member's first course with words.
            String cno = !r.p("cno").isEmpty() ? r.p("cno") : list(a(me, "trades")).stream().flatMap(x -> cnos(x).stream())
                    .filter(c -> db.getAsJsonObject("words").has(c)).findFirst().orElse("");
            JsonObject t = trade(me, cno);
            String li = lessonIdx(t, cno);
            return ok(o("state_flag", done(me, li, today()) ? "Y" : "N", "lesson_idx", li,
                    "word_flag", t != null && db.getAsJsonObject("words").has(cno) ? "Y" : "N"));
        });
        // The app asks with repeat 0 while the user has set no count: the server's default of 2.
        routes.put("vendorb2b/word/data", r -> ok(words(r.me(), need(r, "lesson_idx"), today(), r.p("repeat").matches("[1-9]\\d*") ? Integer.parseInt(r.p("repeat")) : 2)));
        routes.put("vendorb2b/word/result", r -> {
            JsonObject me = r.me();
            String li = need(r, "lesson_idx", "setdate", "state");
            words(me, li, r.p("setdate"), 0);
            JsonArray rs = a(me, "word_results");
            rs.asList().removeIf(x -> s(x.getAsJsonObject(), "lesson_idx").equals(li) && s(x.getAsJsonObject(), "setdate").equals(r.p("setdate")));
            rs.add(o("lesson_idx", li, "setdate", r.p("setdate"), "state", r.p("state")));
            return o("code", "1", "message", "");
        });
        routes.put("vendorb2b/word/resultlist", r -> {
            JsonObject me = r.me();
            String li = need(r, "lesson_idx");
            return ok(o("data", list(a(me, "word_results")).stream().filter(x -> s(x, "lesson_idx").equals(li))
                    .sorted(comparing((JsonObject x) -> s(x, "setdate")).reversed()).map(x -> words(me, li, s(x, "setdate"), 0)).toList()));
        });
    }

    static boolean done(JsonObject me, String li, String date) {
        return list(a(me, "word_results")).stream().anyMatch(x -> s(x, "lesson_idx").equals(li) && s(x, "setdate").equals(date) && s(x, "state").equals("3"));
    }

    /** The day's three words of a lesson (lesson_idx = trade number _ course number), taken in turn by date. */
    private JsonObject words(JsonObject me, String li, String date, int repeat) {
        String[] parts = li.split("_");
        JsonArray all = parts.length == 2 ? db.getAsJsonObject("words").getAsJsonArray(parts[1]) : null;
        if (all == null || !lessonIdx(trade(me, parts[1]), parts[1]).equals(li)) throw new Fail("2", "단어 미션이 없는 강의입니다.");
        // The start index moves three words a day. For a 10-word list, epoch day 20000 gives 60000
        // % 10 = 0, so words 0 to 2, and the next day gives 60003 % 10 = 3, so words 3 to 5. Lists
        // under three words give all of their words.
        int from = (int) (LocalDate.parse(date).toEpochDay() * 3 % all.size());
        List<JsonObject> ws = new ArrayList<>();
        for (int i = 0; i < Math.min(3, all.size()); i++) {
            JsonObject w = all.get((from + i) % all.size()).getAsJsonObject().deepCopy();
            w.addProperty("movlink", "{base}media/word-" + parts[1] + "-" + s(w, "lno") + ".mp4");
            ws.add(w);
        }
        return o("lesson_idx", li, "setdate", date, "repeat", repeat, "state", done(me, li, date) ? "3" : "1", "word", ws);
    }

    // ---- media ----

    /** Files the app fetches: images, a PDF naming the file, and video or audio bytes (an MP4 header and padding). */
    static Bytes media(String name) throws IOException {
        String ext = name.substring(name.lastIndexOf('.') + 1);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        switch (ext) {
            case "png", "jpg" -> {
                BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < 160; x++) for (int y = 0; y < 90; y++) img.setRGB(x, y, y < 70 ? name.hashCode() : 0xFFFFFF);
                ImageIO.write(img, ext, out);
                return new Bytes("image/" + (ext.equals("png") ? "png" : "jpeg"), out.toByteArray());
            }
            case "ncg" -> { // DRM content: the agent's file header and padding
                return new Bytes("video/mp4", ("NCGFILE_HEADER<cid>" + name + "</cid><sid>SITE</sid><url>http://127.0.0.1:1/licence</url>"
                        + "\0".repeat(2048)).getBytes(UTF_8));
            }
            case "pdf" -> {
                String text = "(" + name.replaceAll("[^A-Za-z0-9._-]", "") + ")";
                String stream = "BT /F1 18 Tf 20 100 Td " + text + " Tj ET";
                String[] objs = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                        "<</Type/Page/Parent 2 0 R/MediaBox[0 0 300 200]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                        "<</Length " + stream.length() + ">>stream\n" + stream + "\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
                StringBuilder pdf = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
                for (int i = 0; i < objs.length; i++) {
                    // Each xref entry records the offset where its object starts, taken before the
                    // object is appended. These character counts equal byte offsets only because
                    // the text is ASCII, which the filter on name keeps true.
                    xref.append(String.format("%010d 00000 n \n", pdf.length()));
                    pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
                }
                int at = pdf.length();
                pdf.append(xref).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(at).append("\n%%EOF\n");
                return new Bytes("application/pdf", pdf.toString().getBytes(UTF_8));
            }
            default -> {
                byte[] data = new byte[64 * 1024];
                byte[] head = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};
                System.arraycopy(head, 0, data, 0, head.length);
                int free = data.length - head.length;
                // The 64 KiB buffer is a 24-byte ftyp box followed by one free box whose
                // big-endian 32-bit size covers the remaining 65512 bytes, so boxes account for
                // the whole buffer. mp3 requests get the same bytes labelled audio/mpeg.
                byte[] box = {(byte) (free >>> 24), (byte) (free >>> 16), (byte) (free >>> 8), (byte) free, 'f', 'r', 'e', 'e'};
                System.arraycopy(box, 0, data, head.length, box.length);
                return new Bytes(ext.equals("mp3") ? "audio/mpeg" : "video/mp4", data);
            }
        }
    }
}
