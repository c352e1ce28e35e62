/*
 * Stand-in for the app's backend, for local runs and tests only (the real one can't be had here).
 * One server on 127.0.0.1 answers for every domain the app uses - API, auth (OAuth tokens and the
 * student ID/password login page), file (upload and download), chat-API, ad counters, the CDN
 * version check and the maintenance image (404) - and speaks STOMP over a WebSocket at
 * /connect/websocket (SUBSCRIBE /topic/{room}, SEND /app/{room}) for the chat. Records live in
 * memory (see Store); it never contacts any other address.
 * Run alone:
 *   mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=standin.StandInServer [-Dexec.args=PORT]
 * PORT 0 or none picks a free port; the chosen base URL is printed. Tests call StandInServer.launch(0).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import fi.iki.elonen.NanoWSD;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInServer extends NanoWSD {
    public static final String PASSWORD = "1234";
    /** The version the CDN check reports; the app compares versionMin with its own 1.19.16. */
    public static volatile String versionMin = "1.19.0";
    static final long DAY = 86_400_000L;

    final Store db = new Store();
    /** Tokens issued: token -> {uuid, exp (epoch s), refresh (bool), provider}. */
    final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final List<Chat.Stomp> sockets = new CopyOnWriteArrayList<>();

    public StandInServer(int port) {
        super("127.0.0.1", port);
    }

    /** Starts on the port (0 = any free one) with the start data; see baseUrl(). */
    public static StandInServer launch(int port) throws IOException {
        StandInServer s = new StandInServer(port);
        s.start(0, true);
        s.db.base = s.baseUrl();
        s.seed();
        return s;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getListeningPort();
    }

    public static void main(String[] args) throws Exception {
        StandInServer s = launch(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("stand-in backend at " + s.baseUrl() + " (ws " + s.baseUrl().replace("http", "ws")
                + "/connect/websocket); log in with student1, parent1 or teacher1 / " + PASSWORD);
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- start data

    String user(String loginId, String name, String type) {
        JsonObject u = new JsonObject();
        u.addProperty("loginId", loginId);
        u.addProperty("userName", name);
        u.addProperty("userType", type);
        u.addProperty("userStatus", "ACTIVATE");
        u.addProperty("userSns", "HICLASS");
        u.addProperty("userMobile", "0100000" + Math.abs(loginId.hashCode() % 10000));
        u.addProperty("userPushUsed", true);
        u.addProperty("userMarketingUsed", false);
        if (type.equals("TEACHER")) u.addProperty("userTeacherAuth", "GPKIAUTH");
        return str(db.create("users", UUID.nameUUIDFromBytes(loginId.getBytes()).toString(), u, null), "currentId");
    }

    void seed() {
        String t = user("teacher1", "Teacher Kim", "TEACHER");
        String p = user("parent1", "Parent Lee", "PARENTS");
        db.get("users", p).addProperty("snsLoginId", "kakao:tester@localhost"); // parent1 signs in with Kakao's test account too
        String st = user("student1", "Student Park", "STUDENT");
        JsonObject school = obj("schoolName", "Local Elementary School", "schoolType", "ELEMENTARY",
                "schoolStatus", "ACTIVATE", "alarmPlusUsed", false);
        String sid = str(db.create("schools", null, school, null), "currentId");
        JsonObject c = obj("className", "Class 3-1", "classYear", "2026", "classGrade", "3", "classBan", "1",
                "school", sid, "classOwner", t, "classStatus", "ACTIVATE");
        String cid = createClass(c, t);
        member(cid, p, "MEMBER", "PARENTS", "Student Park");
        member(cid, st, "MEMBER", "STUDENT", null);
        db.create("schoolSubscribes", null, obj("school", sid, "user", p, "joinType", "SUBSCRIBE"), p);
        // The home tab's sections per user type: the greeting bar.
        JsonArray home = new JsonArray();
        home.add(obj("type", "USER_BAR", "displayType", "USER_BAR"));
        for (String type : new String[]{"TEACHER", "PARENTS", "STUDENT"}) db.create("sectionMain", type, obj("value", home), null);
    }

    String createClass(JsonObject c, String owner) {
        c.addProperty("classInviteCode", Integer.toString(100000 + (int) (Math.random() * 900000)));
        if (!c.has("classStatus")) c.addProperty("classStatus", "ACTIVATE");
        for (String f : new String[]{"note", "album", "board", "homework"}) {
            for (String s : new String[]{"Used", "ParentsUsed", "StudentUsed", "CommentUsed", "CommentParentsUsed", "CommentStudentUsed"})
                if (!c.has(f + s)) c.addProperty(f + s, true);
        }
        String cid = str(db.create("clazzes", null, c, owner), "currentId");
        if (owner != null) member(cid, owner, "OWNER", str(db.get("users", owner), "userType"), null);
        String[][] boards = {{"NOTE", "Notice"}, {"ALBUM", "Album"}, {"BOARD", "Board"}, {"HOMEWORK", "Homework"}};
        for (int i = 0; i < boards.length; i++) {
            JsonObject bd = db.create("boards", null, obj("classId", cid, "postType", boards[i][0], "boardName", boards[i][1], "sortNo", i,
                    "boardStatus", "ACTIVATE", "isDefault", true, "isUsedFolder", false, "isWriteParents", false,
                    "isWriteStudent", false, "isReadParents", true, "isReadStudent", true, "isUsedComment", true,
                    "isCommentParents", true, "isCommentStudent", true, "isUsedLike", true), owner);
            // Each board starts with its default folder, where posts go unless another folder is chosen.
            db.create("boardFolders", null, obj("boardId", str(bd, "currentId"), "folderName", boards[i][1], "isDefault", true,
                    "sortNo", 0, "color", "#555555"), owner);
        }
        return cid;
    }

    void member(String cid, String uid, String role, String type, String child) {
        db.create("clazzSubscribes", null, obj("clazz", cid, "user", uid, "memberRole", role, "memberStatus", "ACCEPT",
                "userType", type, "memberChildName", child, "acceptedTimestamp", System.currentTimeMillis()), uid);
    }

    // ---------------------------------------------------------------- tokens

    static String b64(String s) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    /** A JWT-shaped token whose payload carries uuid and exp, as the app decodes it (signature unchecked). */
    String token(String uuid, long ttlMs, boolean refresh, String provider) {
        long exp = (System.currentTimeMillis() + ttlMs) / 1000;
        StringBuilder payload = new StringBuilder("{\"sub\":\"" + uuid + "\",\"uuid\":\"" + uuid + "\",\"exp\":" + exp
                + ",\"jti\":\"" + UUID.randomUUID() + "\"}");
        while (payload.length() % 3 != 0) payload.append(' '); // no '=' padding is needed then
        String t = b64("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + b64(payload.toString()) + "." + b64("stand-in");
        tokens.put(t, obj("uuid", uuid, "exp", exp, "refresh", refresh, "provider", provider));
        return t;
    }

    /** idToken, refreshToken and their companions for one user, in the field names the app reads. */
    JsonObject login(String uuid, String provider) {
        db.delete("logouts", uuid);
        JsonObject u = db.get("users", uuid);
        String id = token(uuid, 30 * DAY, false, provider);
        JsonObject o = obj("clientRegistrationId", provider, "principalName", u == null ? uuid : str(u, "loginId"),
                "accessToken", token(uuid, 30 * DAY, false, provider), "idToken", id,
                "refreshToken", token(uuid, 90 * DAY, true, provider), "uuid", uuid,
                "name", u == null ? "" : str(u, "userName"));
        o.addProperty("expiresAt", Instant.ofEpochSecond(tokens.get(id).get("exp").getAsLong()).toString());
        return o;
    }

    JsonObject validToken(String auth, boolean refresh) {
        if (auth == null || !auth.startsWith("Bearer ")) return null;
        JsonObject t = tokens.get(auth.substring(7).trim());
        if (t == null || t.get("refresh").getAsBoolean() != refresh
                || t.get("exp").getAsLong() * 1000 < System.currentTimeMillis()) return null;
        return t;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    static final class Req {
        String method, path, uid, auth;
        String[] seg;
        Map<String, List<String>> q = new LinkedHashMap<>();
        JsonElement json;
        byte[] body = new byte[0];
        String ctype = "";
        Map<String, String> headers;

        String seg(int i) {
            return i < seg.length ? seg[i] : null;
        }

        String p(String k) {
            return Store.first(q, k, null);
        }

        JsonObject obj() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }
    }

    static final class Answer {
        int code;
        String type = "application/json;charset=UTF-8";
        byte[] body;
        Map<String, String> headers = new HashMap<>();

        Answer(int code, String body) {
            this.code = code;
            this.body = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        }
    }

    static Answer json(int code, Object o) {
        return new Answer(code, o == null ? "" : o.toString());
    }

    static Answer ok(Object o) {
        return json(200, o);
    }

    static Answer status(int code) {
        return new Answer(code, "");
    }

    @Override
    protected Response serveHttp(IHTTPSession s) {
        Answer a;
        try {
            Req r = read(s);
            synchronized (db) { // one request at a time: the records are plain JSON objects
                a = handle(r);
            }
        } catch (Exception e) {
            e.printStackTrace();
            a = json(500, obj("error", String.valueOf(e)));
        }
        if (a == null) a = json(404, obj("error", "not found"));
        final int code = a.code;
        Response res = newFixedLengthResponse(new Response.IStatus() {
            public String getDescription() {
                return code + (code < 400 ? " OK" : " Error");
            }

            public int getRequestStatus() {
                return code;
            }
        }, a.type, new ByteArrayInputStream(a.body), a.body.length);
        a.headers.forEach(res::addHeader);
        return res;
    }

    Req read(IHTTPSession s) throws IOException {
        Req r = new Req();
        r.method = s.getMethod().name();
        r.headers = s.getHeaders();
        r.path = s.getUri();
        s.getParameters().forEach((k, v) -> r.q.put(k, new ArrayList<>(v)));
        InputStream in = s.getInputStream();
        if ("chunked".equalsIgnoreCase(r.headers.get("transfer-encoding"))) {
            java.io.ByteArrayOutputStream all = new java.io.ByteArrayOutputStream();
            for (int n; (n = Integer.parseInt(line(in).split(";")[0].trim(), 16)) > 0; line(in)) all.write(in.readNBytes(n));
            line(in);
            r.body = all.toByteArray();
        } else r.body = in.readNBytes(Integer.parseInt(r.headers.getOrDefault("content-length", "0")));
        r.ctype = r.headers.getOrDefault("content-type", "");
        String text = new String(r.body, StandardCharsets.UTF_8);
        if (r.ctype.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text, r.q);
        } else if (!r.ctype.startsWith("multipart/") && !text.isBlank()) {
            try {
                r.json = JsonParser.parseString(text);
            } catch (RuntimeException e) {
                r.json = null;
            }
        }
        List<String> seg = new ArrayList<>(Arrays.asList(r.path.replaceAll("^/+|/+$", "").split("/")));
        if (!seg.isEmpty() && seg.get(0).equals("v2")) seg.remove(0);
        r.seg = seg.toArray(new String[0]);
        r.auth = r.headers.get("authorization");
        JsonObject t = validToken(r.auth, false);
        if (t != null) r.uid = str(t, "uuid");
        return r;
    }

    static String line(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int c; (c = in.read()) >= 0 && c != '\n'; ) if (c != '\r') b.append((char) c);
        return b.toString();
    }

    static void parseForm(String text, Map<String, List<String>> q) {
        for (String kv : text.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- routing

    Answer handle(Req r) throws IOException {
        String a = r.seg(0), b = r.seg(1), m = r.method;
        if (a == null || a.isEmpty()) return html("<h1>stand-in backend</h1>");
        // The file domain and the auth pages never carry the API token.
        switch (a) {
            case "login": return loginPage(r);
            case "token": return html("<p>signed in</p>");
            case "oauth": return refresh(r);
            case "logon": return logon(r);
            case "cdn": return ok(version());
            case "static": return status(404); // the maintenance image: 404 means "no maintenance"
            case "multipart": case "multiparts": return m.equals("GET") ? download(r.p("file")) : upload(r);
            case "files": return download(b);
            case "connect": return status(400);
        }
        if (r.auth != null && r.auth.startsWith("Bearer ") && r.uid == null) {
            Answer x = status(401);
            x.headers.put("WWW-Authenticate", "Bearer error=\"invalid_token\"");
            return x;
        }
        Answer x = special(r, a, b, m);
        return x != null ? x : generic(r, a, b, m);
    }

    Answer special(Req r, String a, String b, String m) {
        String c = r.seg(2), me = r.uid;
        JsonObject body = r.obj();
        switch (a + " " + m) {
            case "user GET": // GET /user/info: who the token belongs to
                if (me == null) return status(401);
                JsonObject u = db.get("users", me);
                return ok(obj("uuid", me, "name", u == null ? null : str(u, "userName"), "loginId",
                        u == null ? null : str(u, "loginId"), "claims", obj("uuid", me)));
            case "users POST":
                if ("logout".equals(c)) { // POST /users/{id}/logout/all: sign out everywhere
                    db.upsert("logouts", b, null);
                    return status(200);
                }
                if (b != null) break;
                // A new user takes the uuid of the sign-in that found no user, so the token stays valid.
                if (me != null && db.get("users", me) != null) return status(409);
                if (!body.has("userStatus")) body.addProperty("userStatus", "ACTIVATE");
                return created("users", db.create("users", me, body, null));
            case "sendMessages POST": { // the SMS code: POST /sendMessages/certNumber {phone}, then /certNumber/{phone}/{code}
                if (!"certNumber".equals(b)) break;
                if (c == null) { // the message the phone receives is kept as its inbox, /sms/{phone}
                    if (str(body, "phone") == null) return status(400);
                    String code = String.format("%06d", (int) (Math.random() * 1_000_000));
                    db.upsert("sms", str(body, "phone"), obj("phone", str(body, "phone"), "certNumber", code));
                    return ok(obj("phone", str(body, "phone"), "result", "SUCCESS"));
                }
                JsonObject sms = db.get("sms", c);
                boolean right = sms != null && str(sms, "certNumber").equals(r.seg(3));
                return ok(obj("phone", c, "certNumber", r.seg(3), "timestamp", System.currentTimeMillis(), "last", true,
                        "result", right ? "SUCCESS" : "FAIL"));
            }
            case "users PATCH":
                if (b == null || c != null || db.get("users", b) == null) break;
                return ok(db.out("users", db.merge(db.get("users", b), body)));
            case "users GET":
                if ("logout".equals(c)) {
                    JsonObject lo = db.get("logouts", b);
                    return ok(obj("isLogout", lo != null, "logoutAt", lo == null ? null : lo.get("insertedTimestamp")));
                }
                if (b != null && c == null && db.get("users", b) == null) return status(404);
                break;
            case "clazzes POST":
                if (b != null) break;
                String cid = createClass(body, me);
                return created("clazzes", db.get("clazzes", cid));
            case "clazzes GET":
                if ("board".equals(c)) return boards(b);
                if ("post".equals(c) || c != null && !c.equals("boards") && !c.equals("boardFolders")) return classPosts(r, b, c);
                if (c != null) return uncheck(r, b);
                break;
            case "schools GET":
                if ("post".equals(c)) return classPosts(r, b, c); // the school's own posts
                break;
            case "posts POST":
                if ("meals".equals(b)) return meals(r, r.p("schoolId"), r.p("posted"), null, "postMealWeeks");
                if (b != null) break;
                String parent = Store.id(str(body, "parentUri"));
                body.addProperty("parentId", parent);
                for (String n : new String[]{"commentCount", "likeCount", "readCount", "scrapCount"}) body.addProperty(n, 0);
                if (!body.has("del")) body.addProperty("del", false);
                JsonObject post = db.create("posts", null, body, me);
                post.addProperty("postId", str(post, "currentId"));
                return created("posts", post);
            case "postMains GET": // GET /postMains/{uuid}, /sectionPostLists/{uuid}: a post as the detail screens read it
            case "sectionPostLists GET": {
                if (b == null || c != null) break;
                JsonObject pm = db.get("posts", b);
                return pm == null ? status(404) : ok(db.out("posts", pm));
            }
            case "postMains POST": // POST /postMains/!q: the post search, as postViews
                if (!"!q".equals(b)) break;
                return ok(db.page("posts", "postViews", db.search("posts", r.q, null), r.q));
            case "posts GET":
                if ("comment".equals(c)) return comments(r, b);
                if ("meals".equals(b) && c != null) return meals(r, c, null, r.seg(3), "postMealMonths");
                if (b != null && c == null && db.get("posts", b) != null) { // a post with its class and board, as the post screens read it
                    JsonObject p = db.get("posts", b), o = db.out("posts", p), cl = db.get("clazzes", str(p, "parentId")), bd = db.get("boards", str(p, "boardId"));
                    if (cl != null) o.add("parent", db.out("clazzes", cl, 0));
                    if (bd != null) o.add("board", board(bd, "folders"));
                    return ok(o);
                }
                break;
            case "postComments POST":
                if (b != null) break;
                if (!body.has("user") && me != null) body.addProperty("user", me);
                if (!body.has("del")) body.addProperty("del", false);
                body.addProperty("depth", body.has("parentCommentId") && !body.get("parentCommentId").isJsonNull() ? 1 : 0);
                JsonObject cm = db.create("postComments", null, body, me);
                count("posts", str(cm, "post"), "commentCount", 1);
                count("postComments", str(cm, "parentCommentId"), "childCommentCount", 1);
                return created("postComments", cm);
            case "postComments GET":
                if ("post".equals(b)) {
                    boolean written = !db.search("postComments", Map.of("post", List.of(c), "insertedUser", List.of(r.seg(4))), null).isEmpty();
                    return ok(obj("check", written, "result", written));
                }
                break;
            case "userLikes POST":
            case "postReadUsers POST":
            case "userScraps POST":
                if (b != null) break;
                if (!body.has("user") && me != null) body.addProperty("user", me);
                List<JsonObject> dup = db.search(a, Map.of("post", List.of(String.valueOf(Store.id(str(body, "post")))),
                        "user", List.of(String.valueOf(Store.id(str(body, "user"))))), null);
                if (!dup.isEmpty()) return created(a, dup.get(0));
                JsonObject like = db.create(a, null, body, me);
                count("posts", str(like, "post"), a.equals("userLikes") ? "likeCount" : a.equals("userScraps") ? "scrapCount" : "readCount", 1);
                return created(a, like);
            case "userLikes DELETE":
            case "userScraps DELETE":
                JsonObject gone = db.get(a, b);
                if (gone == null) return status(404);
                db.delete(a, b);
                count("posts", str(gone, "post"), a.equals("userLikes") ? "likeCount" : "scrapCount", -1);
                return status(204);
            case "clazzSubscribeViews POST":
            case "clazzSubscribeViews GET":
                return ok(db.page(null, a, db.filter(views(), r.q, null), r.q));
            case "schoolSubscribeViews POST":
            case "schoolSubscribeViews GET":
                return ok(db.page(null, a, db.filter(schoolViews(), r.q, null), r.q));
            case "boards GET":
                if ("name-check".equals(b)) return status(db.search("boards", Map.of("classId", List.of(r.p("classId")),
                        "boardName", List.of(r.p("boardName"))), null).isEmpty() ? 200 : 409);
                JsonObject bd = db.get("boards", b);
                return bd == null ? status(404) : ok(board(bd, "folders"));
            case "boards POST":
                if (!"add".equals(b)) break;
                JsonObject nb = db.create("boards", null, body, me);
                nb.addProperty("boardStatus", "ACTIVATE");
                return ok(board(nb, "folders"));
            case "boardFolders POST":
                if (!"add".equals(b)) break;
                JsonObject nf = db.create("boardFolders", null, body, me);
                return ok(folder(nf));
            case "boardFolders GET":
                if ("board".equals(b)) {
                    JsonArray fs = new JsonArray();
                    db.search("boardFolders", Map.of("boardId", List.of(c)), null).forEach(f -> fs.add(folder(f)));
                    return ok(db.envelope("boardFolders", fs, 1000, fs.size(), 0));
                }
                if ("post-exist".equals(c)) return ok(obj("exist", !db.search("posts", Map.of("folderId", List.of(b)), null).isEmpty()));
                JsonObject f = db.get("boardFolders", b);
                return f == null ? status(404) : ok(folder(f));
            case "educationLetters GET": // the e-letter class groups of a school (records kept in elGroups)
                if (!"classGroupList".equals(b)) break;
                List<JsonObject> groups = db.search("elGroups", Map.of("schoolId", List.of(String.valueOf(r.p("schoolId")))), null);
                JsonObject gl = obj("cnt", groups.size(), "status", obj("result", "success"));
                JsonArray ga = new JsonArray();
                groups.forEach(ga::add);
                gl.add("list", ga);
                return ok(gl);
            case "educationLetters POST": // a parent subscribes to a class group's e-letters
                if (!"subscription".equals(b)) break;
                JsonObject sub = new JsonObject();
                r.q.forEach((k, v) -> sub.addProperty(k, v.get(0)));
                db.create("elSubscriptions", null, sub, me);
                return ok(obj("status", obj("result", "success")));
            case "clazzStudentUsers GET": { // GET /clazzStudentUsers/{userId}: the user's children among the class students
                if (b == null || c != null) break;
                Map<String, List<String>> sq = new LinkedHashMap<>(r.q);
                sq.put("user", List.of(b));
                return ok(db.page("clazzStudents", "clazzStudents", db.search("clazzStudents", sq, x -> x.has("user")), r.q));
            }
            case "userApprovalSign PATCH": // the approval signature is a field of the user's sign record (GET /userSign/{id})
                return b == null ? status(404) : ok(db.out("userSign", db.upsert("userSign", b, body)));
            case "sheetRejects GET": // GET /sheetRejects/{applyId}/list: the reject comments on one submission
                if (!"list".equals(c)) break;
                return ok(db.page("sheetRejects", "sheetRejects", db.search("sheetRejects", Map.of("clazzApplyId", List.of(b)), null), r.q));
            case "postNotReplies GET":
            case "postNotSubmitHomework GET":
                return ok(obj("count", 0));
            case "surveys GET":
                if ("news".equals(b)) return ok(!db.all("surveys").isEmpty());
                // The people asked by a survey (records kept in surveyRespondents): all of them for the
                // writer (/surveys/respondents/{id}/list), or the user's own answers (/surveys/answer/{id}/respondent).
                if ("respondents".equals(b) && "list".equals(r.seg(3))) {
                    JsonArray all = new JsonArray();
                    db.search("surveyRespondents", Map.of("surveyId", List.of(c)), null).forEach(all::add);
                    return ok(all);
                }
                if ("answer".equals(b) && "respondent".equals(r.seg(3))) {
                    Map<String, List<String>> aq = new LinkedHashMap<>();
                    aq.put("surveyId", List.of(c));
                    aq.put("userId", List.of(String.valueOf(r.p("userId"))));
                    if (r.q.containsKey("answerStatuses")) aq.put("answerStatus", r.q.get("answerStatuses"));
                    JsonArray mine = new JsonArray();
                    db.search("surveyRespondents", aq, null).forEach(mine::add);
                    return ok(db.envelope("respondents", mine, Math.max(mine.size(), 1), mine.size(), 0));
                }
                break;
            case "sectionMain GET": { // GET /v2/sectionMain/{userType}/APP
                JsonObject home = db.get("sectionMain", b);
                return ok(home == null ? new JsonArray() : home.get("value"));
            }
            case "sectionMain POST": { // POST /sectionMain/more (userType, sectionId): the posts of one tab of the home sections
                if (!"more".equals(b)) break;
                JsonObject home = db.get("sectionMain", r.p("userType"));
                if (home == null || !home.get("value").isJsonArray()) return status(404);
                for (JsonElement sec : home.getAsJsonArray("value")) {
                    if (!sec.isJsonObject() || !sec.getAsJsonObject().has("tabs")) continue;
                    for (JsonElement tab : sec.getAsJsonObject().getAsJsonArray("tabs")) {
                        if (!String.valueOf(r.p("sectionId")).equals(str(tab.getAsJsonObject(), "sectionId"))) continue;
                        JsonArray posts = new JsonArray();
                        if (tab.getAsJsonObject().has("contents")) for (JsonElement ct : tab.getAsJsonObject().getAsJsonArray("contents")) {
                            JsonObject sp = db.get("posts", str(ct.getAsJsonObject(), "postId"));
                            if (sp != null) posts.add(db.out("posts", sp));
                        }
                        return ok(obj("title", str(tab.getAsJsonObject(), "title"), "contents", posts));
                    }
                }
                return status(404);
            }
            case "hitalks GET":
                if ("reservation".equals(b) && "count".equals(c)) return ok(obj("count", db.search("reservations", r.q, null).size()));
                break;
            case "userMobile GET": {
                JsonObject um = b == null ? db.get("users", me) : db.search("users", Map.of("userMobile", List.of(b)), x -> x.has("userMobile")).stream().findFirst().orElse(null);
                return um == null ? status(404) : ok(b == null ? obj("userMobile", str(um, "userMobile")) : db.out("users", um));
            }
            case "ad PATCH":
            case "ads PATCH": { // ad counters: PATCH /ad(s)/{adId}/{date}/{hour}/{VIEW|CLICK}
                List<String> ids = new ArrayList<>(List.of(b));
                if (body.has("adIds")) body.getAsJsonArray("adIds").forEach(e -> ids.add(e.getAsString()));
                for (String id : ids) if (!id.equals("0")) {
                    JsonObject n = db.upsert("adCounts", id + ":" + String.join("/", Arrays.copyOfRange(r.seg, 2, r.seg.length)), null);
                    n.addProperty("count", (n.has("count") ? n.get("count").getAsLong() : 0) + 1);
                }
                return ok(new JsonObject());
            }
            case "mobile GET":
            case "share GET":
            case "worksheetSubmit GET":
                return html("<h1>" + esc(r.path) + "</h1>");
            case "userDeactivates POST": { // account deletion: refused (409) while the user owns an active class
                String who = body.has("user") ? Store.id(str(body, "user")) : me;
                JsonObject leaving = db.get("users", who);
                if (b != null || leaving == null) break;
                if (!db.search("clazzes", Map.of("classOwner", List.of(who), "classStatus", List.of("ACTIVATE")), null).isEmpty()) return status(409);
                db.merge(leaving, obj("userStatus", "DEACTIVATE"));
                return created(a, db.create(a, null, body, me));
            }
            case "meals GET": { // GET /meals/widget/schools/{id}: the school's meal post of today; an empty body when there is none
                if (!"widget".equals(b) || !"schools".equals(c)) break;
                String day = java.time.LocalDate.now().toString();
                JsonObject meal = db.search("posts", Map.of("parentId", List.of(String.valueOf(r.seg(3))), "postType", List.of("MEAL")), null).stream()
                        .filter(x -> x.has("posted") && java.time.Instant.ofEpochMilli(x.get("posted").getAsLong()).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString().equals(day))
                        .findFirst().orElse(null);
                if (meal == null) return status(200);
                return ok(obj("schoolId", r.seg(3), "posted", meal.get("posted"), "postId", str(meal, "currentId"),
                        "fileThumbnailPath", str(meal, "fileThumbnailPath"), "menu", meal.get("menu")));
            }
            case "notificationBoxes PATCH": // PATCH /notificationBoxes/read/{notiId}: the user opened the notice
                if (!"read".equals(b) || db.get("notificationBoxes", c) == null) break;
                return ok(db.out("notificationBoxes", db.merge(db.get("notificationBoxes", c), obj("isRead", true, "read", true))));
            case "notificationUserSettings GET": // the user's own alarm settings (schools, clazzes/{id}): none before the first write
            case "notificationUserSettings PATCH": {
                String key = me + ":" + b + (c == null ? "" : "/" + c);
                if (m.equals("PATCH")) db.upsert("notificationUserSettings", key, obj("value", r.json));
                JsonObject set = db.get("notificationUserSettings", key);
                return ok(set == null ? new JsonArray() : set.get("value"));
            }
            case "notificationBadges GET": { // unread notices of the user
                int n = db.search("notificationBoxes", Map.of("user", List.of(String.valueOf(c))), x -> !x.has("read") || !x.get("read").getAsBoolean()).size();
                return ok(obj("badgeCheck", n > 0, "badgeCount", n));
            }
            case "unanswered GET":
                return ok(obj("alarmPlus", false));
            case "healthChecks GET":
                return ok(db.get("settings", "healthChecks") == null ? new JsonObject() : db.get("settings", "healthChecks"));
        }
        return Chat.handle(this, r, a, b, c, m);
    }

    /** A school's meal posts in a period ("start,end" epoch ms) or a month (yyyyMM), each with the user's like. */
    Answer meals(Req r, String school, String period, String month, String key) {
        String[] p = period == null ? null : period.split(",");
        java.time.format.DateTimeFormatter ym = java.time.format.DateTimeFormatter.ofPattern("yyyyMM");
        List<JsonObject> rows = db.search("posts", Map.of("postType", List.of("MEAL"), "parentId", List.of(String.valueOf(school))), x -> {
            if (!x.has("posted") || !"MEAL".equals(str(x, "postType"))) return false;
            long at = x.get("posted").getAsLong();
            return p != null ? Long.parseLong(p[0]) <= at && at <= Long.parseLong(p[1])
                    : ym.format(Instant.ofEpochMilli(at).atZone(java.time.ZoneId.systemDefault())).equals(month);
        });
        rows.sort(java.util.Comparator.comparingLong(x -> x.get("posted").getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject x : rows) {
            JsonObject m = obj("postId", str(x, "currentId"), "posted", x.get("posted").getAsLong(), "likeCount", x.get("likeCount").getAsLong(),
                    "isLike", !db.search("userLikes", Map.of("post", List.of(str(x, "currentId")), "user", List.of(String.valueOf(r.uid))), null).isEmpty());
            m.add("menu", x.get("menu"));
            out.add(m);
        }
        return ok(db.envelope(key, out, Math.max(out.size(), 1), out.size(), 0));
    }

    /** Answers listed under /{res}/{key}/{id} rather than one record. */
    static final java.util.Set<String> LISTS = java.util.Set.of("notificationBoxes", "clazzStudents", "clazzStudentUsers", "attendances");

    /** The generic collection engine: /{res}, /{res}/!q, /{res}/{id}, /{res}/{id}/{part}, /{res}/{key}/{id}. */
    Answer generic(Req r, String res, String b, String m) {
        String c = r.seg(2);
        JsonObject in = r.json != null && !r.json.isJsonObject() ? obj("value", r.json) : r.obj().deepCopy();
        if (r.json == null) r.q.forEach((k, v) -> in.addProperty(k, v.get(0))); // form or query fields
        if (b == null || b.equals("!q")) {
            if (m.equals("POST") && b == null) return created(res, db.create(res, null, in, r.uid));
            // records kept under a key (/{res}/{key}/{id}) are not members of the collection
            return ok(db.page(res, res, db.search(res, r.q, x -> !String.valueOf(str(x, "currentId")).contains(":")), r.q));
        }
        JsonObject rec = db.get(res, b);
        if (c == null) {
            switch (m) {
                case "GET":
                    if (rec != null) return ok(rec.has("value") ? rec.get("value") : db.out(res, rec));
                    // Settings-like records (per user or class, or named) read as empty before the first write.
                    boolean named = !b.matches("[0-9a-f-]{36}") || db.get("users", b) != null || db.get("clazzes", b) != null;
                    return named ? ok(obj("currentId", b)) : status(404);
                case "DELETE": return status(db.delete(res, b) ? 204 : 404);
                default: return ok(db.out(res, db.upsert(res, b, in))); // PATCH, PUT, POST: merge, creating on first write
            }
        }
        if (rec != null) { // /{res}/{id}/{part}: a named part of the record (photo, chatTime, record, pin, name, ...)
            JsonElement part = rec.get("part:" + c); // kept beside the record's own fields, which take the same values
            if (m.equals("GET")) return ok(part != null ? part : db.out(res, rec));
            if (in.size() == 0) in.addProperty(c, !m.equals("DELETE"));
            db.merge(rec, in);
            JsonObject merged = part != null ? part.getAsJsonObject() : new JsonObject();
            db.merge(merged, in);
            rec.add("part:" + c, merged);
            return ok(merged);
        }
        // /{res}/{key}/{id}[/...]: a record kept under that key, or the records whose field key is id.
        String key = b + ":" + String.join("/", Arrays.copyOfRange(r.seg, 2, r.seg.length));
        if (m.equals("GET")) {
            JsonObject kept = db.get(res, key);
            if (kept != null) return ok(kept.has("value") ? kept.get("value") : kept);
            if (!LISTS.contains(res) && !"list".equals(r.seg(r.seg.length - 1))) return ok(obj("currentId", key));
            Map<String, List<String>> q = new LinkedHashMap<>(r.q);
            q.put(b, List.of(c));
            return ok(db.page(res, res, db.search(res, q, x -> Store.field(x, b) != null), q));
        }
        return ok(db.upsert(res, key, in));
    }

    // ---------------------------------------------------------------- joins and derived answers

    /** clazzSubscribeViews: each membership flattened with its user, class and school. */
    List<JsonObject> views() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject mem : db.all("clazzSubscribes")) {
            JsonObject cl = db.get("clazzes", str(mem, "clazz")), u = db.get("users", str(mem, "user"));
            if (cl == null || u == null) continue;
            JsonObject v = new JsonObject();
            for (Map.Entry<String, JsonElement> e : cl.entrySet()) {
                String k = e.getKey();
                if (!k.startsWith("class") && k.endsWith("Used")) v.add("class" + Character.toUpperCase(k.charAt(0)) + k.substring(1), e.getValue());
                else if (k.startsWith("class")) v.add(k, e.getValue());
            }
            JsonObject owner = db.get("users", str(cl, "classOwner")), sc = db.get("schools", str(cl, "school"));
            v.addProperty("classOwnerId", str(cl, "classOwner"));
            v.addProperty("classOwnerName", str(owner, "userName"));
            v.addProperty("classSchoolId", str(cl, "school"));
            v.addProperty("schoolName", str(sc, "schoolName"));
            v.addProperty("schoolType", str(sc, "schoolType"));
            for (String k : new String[]{"userName", "userPhoto", "userSns", "userMobile", "loginId", "userType"}) if (u.has(k)) v.add(k, u.get(k));
            for (Map.Entry<String, JsonElement> e : mem.entrySet()) v.add(e.getKey(), e.getValue());
            v.addProperty("userId", str(mem, "user"));
            v.addProperty("classId", str(mem, "clazz"));
            v.remove("user");
            v.remove("clazz");
            v.remove("insertedUser");
            v.add("_links", links("clazzSubscribes", str(mem, "currentId"), "clazzSubscribe"));
            rows.add(v);
        }
        return rows;
    }

    List<JsonObject> schoolViews() {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject mem : db.all("schoolSubscribes")) {
            JsonObject sc = db.get("schools", str(mem, "school")), u = db.get("users", str(mem, "user"));
            if (sc == null || u == null) continue;
            JsonObject v = obj("schoolId", str(sc, "currentId"), "schoolName", str(sc, "schoolName"), "schoolStatus",
                    str(sc, "schoolStatus"), "schoolImagePath", str(sc, "schoolImagePath"), "alarmPlusUsed", sc.get("alarmPlusUsed"),
                    "userId", str(u, "currentId"), "userName", str(u, "userName"), "joinType", str(mem, "joinType"),
                    "currentId", str(mem, "currentId"), "insertedTimestamp", mem.get("insertedTimestamp"));
            v.add("_links", links("schoolSubscribes", str(mem, "currentId"), "schoolSubscribeView"));
            rows.add(v);
        }
        return rows;
    }

    JsonObject links(String res, String id, String name) {
        JsonObject self = obj("href", db.href(res, id));
        return obj("self", self, name, self);
    }

    Answer boards(String classId) {
        JsonArray list = new JsonArray();
        List<JsonObject> bs = db.search("boards", Map.of("classId", List.of(classId)), null);
        bs.sort((x, y) -> Double.compare(x.get("sortNo").getAsDouble(), y.get("sortNo").getAsDouble()));
        bs.forEach(bd -> list.add(board(bd, "folderList")));
        return ok(obj("_embedded", obj("boardList", list)));
    }

    JsonObject board(JsonObject bd, String folderKey) {
        JsonObject o = bd.deepCopy();
        String id = str(bd, "currentId");
        o.addProperty("boardId", id);
        o.addProperty("parentId", str(bd, "classId"));
        JsonArray fs = new JsonArray();
        db.search("boardFolders", Map.of("boardId", List.of(id)), null).forEach(f -> fs.add(folder(f)));
        o.add(folderKey, fs);
        o.remove("insertedUser");
        return o;
    }

    JsonObject folder(JsonObject f) {
        JsonObject o = f.deepCopy();
        o.addProperty("folderId", str(f, "currentId"));
        o.addProperty("folderStatus", "ACTIVATE");
        if (!o.has("isDel")) o.addProperty("isDel", false);
        if (f.has("folderColor") && !o.has("color")) o.add("color", f.get("folderColor"));
        o.addProperty("postCount", db.search("posts", Map.of("folderId", List.of(str(f, "currentId"))), null).size());
        o.remove("insertedUser");
        return o;
    }

    /** /clazzes/{id}/post (list), /clazzes/{id}/post/{type}/top (pinned), /clazzes/{id}/{mode} (posts with files). */
    Answer classPosts(Req r, String classId, String c) {
        Map<String, List<String>> q = new LinkedHashMap<>(r.q);
        q.put("parentId", List.of(classId));
        if ("post".equals(c) && r.seg(3) != null) q.put("postType", List.of(r.seg(3)));
        if (!q.containsKey("sort")) q.put("sort", List.of("posted,desc", "insertedTimestamp,desc"));
        if (r.seg(4) != null && r.seg(4).equals("uncheck")) return uncheck(r, classId);
        // The class search: ALL types or states mean any; the keyword is looked for in the title and the text.
        for (String k : new String[]{"postType", "postStatus"}) if (q.containsKey(k) && q.get(k).contains("ALL")) q.remove(k);
        List<String> kw = q.remove("keyword");
        q.remove("keywordCommentUsed");
        q.remove("commentUsed");
        String keyword = kw == null || kw.isEmpty() ? null : kw.get(0).toLowerCase();
        boolean top = "top".equals(r.seg(4)), withFiles = !"post".equals(c);
        List<JsonObject> rows = db.search("posts", q, p -> (!p.has("del") || !p.get("del").getAsBoolean())
                && (keyword == null || (String.valueOf(str(p, "postTitle")) + " " + str(p, "postContent")).toLowerCase().contains(keyword)));
        rows.removeIf(p -> top && !(p.has("postPin") && p.get("postPin").getAsBoolean())
                || withFiles && !(p.has("files") && p.get("files").isJsonArray() && p.getAsJsonArray("files").size() > 0));
        return ok(db.page("posts", "posts", rows, q));
    }

    /** Posts of a class (or board/folder) newer than a timestamp: the new-post badges. */
    Answer uncheck(Req r, String classId) {
        String ts = r.seg(r.seg.length - 1);
        List<JsonObject> rows = db.search("posts", Map.of("parentId", List.of(classId)), p -> Store.num(str(p, "insertedTimestamp")) > Store.num(ts));
        JsonArray boards = new JsonArray();
        rows.forEach(p -> boards.add(obj("boardId", str(p, "boardId"), "folderId", str(p, "folderId"), "postType", str(p, "postType"))));
        return ok(obj("count", rows.size(), "isUncheck", !rows.isEmpty(), "exist", !rows.isEmpty(), "exists", !rows.isEmpty(),
                "boards", boards, "_embedded", obj("boardList", boards)));
    }

    /** GET /posts/{id}/comment?commentId&condition=UP|DOWN&order: a slice of the thread around a comment. */
    Answer comments(Req r, String postId) {
        List<JsonObject> rows = db.search("postComments", Map.of("post", List.of(postId)), null);
        rows.sort((x, y) -> Long.compare(x.get("insertedTimestamp").getAsLong(), y.get("insertedTimestamp").getAsLong()));
        String from = r.p("commentId");
        int at = -1;
        for (int i = 0; from != null && i < rows.size(); i++) if (from.equals(str(rows.get(i), "currentId"))) at = i;
        if (at >= 0) rows = "UP".equalsIgnoreCase(r.p("condition")) ? rows.subList(0, at) : rows.subList(at + 1, rows.size());
        if ("desc".equalsIgnoreCase(r.p("order"))) java.util.Collections.reverse(rows = new ArrayList<>(rows));
        JsonArray items = new JsonArray();
        rows.forEach(x -> items.add(db.out("postComments", x)));
        JsonObject env = db.envelope("comments", items, Math.max(1, items.size()), items.size(), 0);
        env.getAsJsonObject("_embedded").add("postComments", items);
        return ok(env);
    }

    void count(String res, String id, String field, int by) {
        JsonObject rec = db.get(res, id);
        if (rec != null) synchronized (db) {
            rec.addProperty(field, (rec.has(field) ? rec.get(field).getAsLong() : 0) + by);
        }
    }

    JsonObject version() {
        return obj("_embedded", obj("android", obj("version", "1.19.16", "versionCode", 11916, "forceUsed", false,
                "versionMin", versionMin, "optionMessage", "", "hitalkEnable", true, "serviceCheck", false)));
    }

    Answer created(String res, JsonObject rec) {
        Answer a = json(201, db.out(res, rec));
        a.headers.put("Location", db.href(res, str(rec, "currentId")));
        return a;
    }

    // ---------------------------------------------------------------- auth pages

    static Answer html(String body) {
        Answer a = new Answer(200, "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Sign in</title></head><body>"
                + body + "</body></html>");
        a.type = "text/html;charset=UTF-8";
        return a;
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }

    /** GET /login/{provider}?callback_uri=...: the ID/password form; POST checks it and redirects to the callback. */
    Answer loginPage(Req r) {
        String cb = r.p("callback_uri"), provider = r.seg(1) == null ? "hiClass" : r.seg(1), error = "";
        if (provider.equals("evvoTec")) provider = "ISCREAM"; // the teachers' web-account page signs in that registration
        if (r.method.equals("POST")) {
            String id = r.p("username");
            JsonObject u = db.search("users", Map.of("loginId", List.of(String.valueOf(id))), x -> x.has("loginId")).stream().findFirst().orElse(null);
            if (u != null && PASSWORD.equals(r.p("password"))) {
                JsonObject t = login(str(u, "currentId"), provider);
                StringBuilder to = new StringBuilder(cb == null ? db.base + "/token/callback" : cb);
                for (String k : new String[]{"clientRegistrationId", "principalName", "accessToken", "idToken", "uuid", "name", "refreshToken"}) {
                    to.append(to.indexOf("?") < 0 ? '?' : '&').append(k).append('=').append(URLEncoder.encode(str(t, k), StandardCharsets.UTF_8).replace("+", "%20"));
                }
                if (to.indexOf("userType=") < 0) to.append("&userType=").append(str(u, "userType")); // the SSO pages say who signed in
                Answer a = status(302);
                a.headers.put("Location", to.toString());
                return a;
            }
            error = "<p class=\"error\">Wrong ID or password.</p>";
        }
        return html("<form method=\"post\" action=\"/login/" + esc(provider) + "?callback_uri="
                + esc(URLEncoder.encode(cb == null ? "" : cb, StandardCharsets.UTF_8)) + "\">" + error
                + "<input name=\"username\" placeholder=\"ID\"><input name=\"password\" type=\"password\" placeholder=\"Password\">"
                + "<button type=\"submit\">Sign in</button></form>");
    }

    /** POST /oauth/token with the refresh token as Bearer: new tokens (OauthToken). */
    Answer refresh(Req r) {
        JsonObject t = validToken(r.auth, true);
        if (t == null) return status(401);
        tokens.remove(r.auth.substring(7).trim());
        return ok(login(str(t, "uuid"), str(t, "provider")));
    }

    /** GET /logon/{provider} with the SNS token as Bearer; a test SNS token is the user's loginId. */
    Answer logon(Req r) {
        String sns = r.auth == null ? "" : r.auth.replaceFirst("^Bearer ", "").trim();
        if (sns.isEmpty()) return status(401);
        JsonObject u = db.search("users", Map.of("loginId", List.of(sns)), x -> x.has("loginId")).stream().findFirst()
                .orElse(db.search("users", Map.of("snsLoginId", List.of(sns)), x -> x.has("snsLoginId")).stream().findFirst().orElse(null));
        String uuid = u != null ? str(u, "currentId") : UUID.nameUUIDFromBytes(("sns:" + sns).getBytes()).toString();
        return ok(login(uuid, r.seg(1)));
    }

    // ---------------------------------------------------------------- files

    /** POST /multipart (one part "file") or /multiparts (several): UploadResponse(s) with download hrefs. */
    Answer upload(Req r) {
        String ct = r.ctype;
        int bi = ct.indexOf("boundary=");
        if (bi < 0) return status(400);
        byte[] boundary = ("--" + ct.substring(bi + 9).replace("\"", "").split(";")[0]).getBytes(StandardCharsets.ISO_8859_1);
        JsonArray out = new JsonArray();
        byte[] d = r.body;
        int pos = indexOf(d, boundary, 0);
        while (pos >= 0) {
            int start = pos + boundary.length + 2, next = indexOf(d, boundary, start);
            if (next < 0) break;
            int he = indexOf(d, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(d, start, he - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(d, he + 4, next - 2);
            String name = match(head, "filename\\*?=\"?([^\";\\r\\n]*)"), type = match(head, "(?i)content-type:\\s*([^\\r\\n]+)");
            if (name != null) {
                if (name.startsWith("UTF-8''")) name = URLDecoder.decode(name.substring(7), StandardCharsets.UTF_8);
                out.add(saveFile(name, type == null ? "application/octet-stream" : type.trim(), content));
            }
            pos = next;
        }
        if (r.seg[0].equals("multiparts")) return ok(obj("_embedded", obj("multiparts", out)));
        return out.size() == 0 ? status(400) : ok(out.get(0));
    }

    JsonObject saveFile(String name, String type, byte[] content) {
        String id = UUID.randomUUID().toString();
        files.put(id, content);
        db.create("files", id, obj("filename", name, "contentType", type, "size", content.length), null);
        // The app keeps only attachments whose original href contains "https://files.example": the
        // marker is a query value here, so the href still points at this server.
        String href = db.base + "/files/" + id + "?o=https://files.example";
        JsonObject link = obj("href", href);
        return obj("contentType", type, "filename", name, "size", content.length, "lastModified", System.currentTimeMillis(),
                "_links", obj("original", link, "convert", link, "thumbnail", link), "isFrontEncode", 0);
    }

    Answer download(String id) {
        id = Store.id(id);
        byte[] content = id == null ? null : files.get(id);
        if (content == null) return status(404);
        Answer a = new Answer(200, null);
        a.body = content;
        a.type = str(db.get("files", id), "contentType");
        return a;
    }

    static int indexOf(byte[] d, byte[] p, int from) {
        outer:
        for (int i = Math.max(0, from); i <= d.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (d[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String match(String s, String re) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile(re).matcher(s);
        return m.find() ? m.group(1) : null;
    }

    // ---------------------------------------------------------------- chat websocket

    @Override
    protected WebSocket openWebSocket(IHTTPSession handshake) {
        return new Chat.Stomp(handshake, this);
    }

    // ---------------------------------------------------------------- helpers

    static String str(JsonObject o, String k) {
        return Store.str(o, k);
    }

    /** A JSON object from key/value pairs; null values are left out, as the app's Gson does. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else if (v != null) o.addProperty(k, v.toString());
        }
        return o;
    }

}
