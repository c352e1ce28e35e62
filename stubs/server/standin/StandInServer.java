/*
 * Stand-in for the app's backend, for local runs and tests only (the real one can't be had here).
 * One server on 127.0.0.1 answers for every domain the app uses - API, auth (OAuth tokens and the
 * student ID/password login page), file (upload and download), chat-API, ad counters, the CDN
 * version check and the maintenance image (404 unless maintenance is set), and the outside sign-in pages the
 * app calls under environment 5 as plain stand-ins (Google's code exchange, Apple's sign-in page) - and speaks STOMP over a WebSocket at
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
    /** The maintenance gates, off unless a run turns them on: the notice image is served, the version JSON says serviceCheck. */
    public static volatile boolean maintenance = false, serviceCheck = false;
    static final long DAY = 86_400_000L;

    final Store db = new Store();
    /** Tokens issued: token -> {uuid, exp (epoch s), refresh (bool), provider}. */
    final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final List<Chat.Stomp> sockets = new CopyOnWriteArrayList<>();
    /** Access tokens of the Google sign-in stand-in: token -> the account its code named. */
    final Map<String, String> googleTokens = new ConcurrentHashMap<>();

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
        // the sign-in each seeded user has, by the name the app sends for it (the web account, Kakao, the ID/password page)
        u.addProperty("userSns", type.equals("TEACHER") ? "iScream" : type.equals("PARENTS") ? "KAKAO" : "hiClass");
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
        member(cid, st, "MEMBER", "STUDENT", "Student Park");
        db.create("schoolSubscribes", null, obj("school", sid, "user", p, "joinType", "SUBSCRIBE"), p);
        // The home tab's sections per user type: the greeting bar.
        JsonArray home = new JsonArray();
        home.add(obj("type", "USER_BAR", "displayType", "USER_BAR"));
        for (String type : new String[]{"TEACHER", "PARENTS", "STUDENT"}) db.create("sectionMain", type, obj("value", home), null);
    }

    /** A 6-digit invite code that no class has. */
    String inviteCode() {
        String code;
        do code = Integer.toString(100000 + (int) (Math.random() * 900000));
        while (!db.search("clazzes", Map.of("classInviteCode", List.of(code)), null).isEmpty());
        return code;
    }

    String createClass(JsonObject c, String owner) {
        c.addProperty("classInviteCode", inviteCode());
        if (!c.has("classStatus")) c.addProperty("classStatus", "ACTIVATE");
        for (String f : new String[]{"note", "album", "board", "homework"}) {
            for (String s : new String[]{"Used", "ParentsUsed", "StudentUsed", "CommentUsed", "CommentParentsUsed", "CommentStudentUsed"})
                if (!c.has(f + s)) c.addProperty(f + s, true);
        }
        String cid = str(db.create("clazzes", null, c, owner), "currentId");
        if (owner != null) member(cid, owner, "OWNER", str(db.get("users", owner), "userType"), null);
        String[][] boards = {{"NOTE", "Notice"}, {"ALBUM", "Album"}, {"BOARD", "Board"}, {"HOMEWORK", "Homework"}};
        for (int i = 0; i < boards.length; i++) {
            // homework is written (handed in) by the students and parents; the other boards by the teachers
            JsonObject bd = db.create("boards", null, obj("classId", cid, "postType", boards[i][0], "boardName", boards[i][1], "sortNo", i,
                    "boardStatus", "ACTIVATE", "isDefault", true, "isUsedFolder", false, "isWriteParents", i == 3,
                    "isWriteStudent", i == 3, "isReadParents", true, "isReadStudent", true, "isUsedComment", true,
                    "isCommentParents", true, "isCommentStudent", true, "isUsedLike", true), owner);
            // Each board starts with its default folder, where posts go unless another folder is chosen.
            db.create("boardFolders", null, obj("boardId", str(bd, "currentId"), "folderName", boards[i][1], "isDefault", true,
                    "sortNo", 1, "color", "#555555"), owner);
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
            case "o": return googleToken(r); // POST /o/oauth2/token: Google's code exchange (a stand-in, see below)
            case "auth": return applePage(r); // /auth/authorize: Apple's sign-in page (a stand-in, see below)
            case "cdn": return ok(version());
            case "static": // the maintenance image: 404 means "no maintenance"
                // It answers a moment later, as over a network: Glide asks again for an image that failed before its screen started.
                try { Thread.sleep(300); } catch (InterruptedException ignored) { }
                return maintenance ? noticeImage() : status(404);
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
            case "user GET": // GET /user/info: who the token belongs to; GET /user/certifications: has the user proved a phone?
                if (me == null) return status(401);
                if ("certifications".equals(b))
                    return ok(obj("resultCode", db.get("userCertifications", me) != null ? "EXIST" : "NOT_EXIST", "userId", me));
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
                // A real server knows the SNS account behind the token: the new user is that sign-in's (its SNS type and login).
                if (me != null && !body.has("userSns")) body.addProperty("userSns", loginType(str(validToken(r.auth, false), "provider")));
                JsonObject snsLogin = db.get("snsLogins", me);
                if (snsLogin != null && !body.has("snsLoginId")) body.add("snsLoginId", snsLogin.get("snsLoginId"));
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
            case "clazzes PATCH": // PATCH /v2/clazzes/{id}: classInviteCode "INVITE" asks for a new code
                if (b == null || c != null || db.get("clazzes", b) == null) break;
                if ("INVITE".equals(str(body, "classInviteCode"))) {
                    body.addProperty("classInviteCode", inviteCode());
                    body.addProperty("classInviteCodeValidTimestamp", System.currentTimeMillis() + 7 * DAY);
                }
                JsonObject heir = membership(b, Store.id(str(body, "classOwner"))); // a hand-over: the new owner's subscription is the owner's
                if (heir != null) db.merge(heir, obj("memberRole", "OWNER"));
                return ok(db.out("clazzes", db.merge(db.get("clazzes", b), body)));
            case "students POST": { // a teacher makes a student's ID/password account in the class
                if (b != null) break;
                String clazz = Store.id(str(body, "clazz")), login = str(body, "loginId");
                if (db.get("clazzes", clazz) == null || login == null) return status(400);
                if (!db.search("users", Map.of("loginId", List.of(login)), null).isEmpty()) return status(409);
                String su = user(login, str(body, "userName"), "STUDENT");
                db.merge(db.get("users", su), obj("loginPassword", str(body, "loginPassword"), "userPhoto", str(body, "userPhoto")));
                member(clazz, su, "MEMBER", "STUDENT", str(body, "userName"));
                db.merge(membership(clazz, su), obj("memberClassNumber", str(body, "userNumber")));
                return created("users", db.get("users", su));
            }
            case "students PATCH": { // a student's name, number and password in the class
                JsonObject mem = membership(Store.id(first(str(body, "classId"), str(body, "clazz"))), Store.id(first(str(body, "userId"), str(body, "user"))));
                if (b != null || mem == null) return status(404);
                db.merge(mem, obj("memberChildName", str(body, "memberChildName"), "memberClassNumber", str(body, "memberClassNumber")));
                JsonObject su = db.get("users", str(mem, "user"));
                db.merge(su, obj("userName", str(body, "memberChildName"), "loginPassword", str(body, "loginPassword"), "userPhoto", str(body, "userPhoto")));
                return ok(db.out("users", su));
            }
            case "attendances POST": { // a report on a class student: the student joined from the class's students
                if (b != null) break;
                JsonObject st = classStudent(str(body, "classId"), str(body, "studentId"));
                if (st == null) return status(412); // DELETE_STUDENT: no such student in the class
                JsonObject at = db.create("attendances", null, body, me);
                at.addProperty("attendanceId", str(at, "currentId"));
                at.addProperty("isConfirmed", false);
                attendanceJoins(at, st);
                return created("attendances", at);
            }
            case "attendances PATCH": // PATCH /attendances/{id}: edited, or confirmed by the teacher (attendanceConfirmType)
            case "attendances PUT": { // PUT /attendances/files/{id}: its files
                JsonObject at = db.get("attendances", "files".equals(b) ? c : b);
                if (at == null || !"files".equals(b) && c != null) break;
                JsonObject st = body.has("studentId") ? classStudent(str(at, "classId"), str(body, "studentId")) : null;
                if (body.has("studentId") && st == null) return status(412);
                db.merge(at, body);
                if (body.has("attendanceConfirmType") && !at.get("isConfirmed").getAsBoolean()) {
                    at.addProperty("isConfirmed", true);
                    at.addProperty("confirmTimestamp", System.currentTimeMillis());
                }
                attendanceJoins(at, st);
                return m.equals("PUT") ? status(200) : ok(attendanceView(at));
            }
            case "attendances GET": {
                if ("unconfirmed".equals(b)) // GET /attendances/unconfirmed/{classId}: are there reports the teacher has not confirmed?
                    return ok(obj("exists", !db.search("attendances", Map.of("classId", List.of(String.valueOf(c)), "isConfirmed", List.of("false")), null).isEmpty()));
                if (b != null && c == null && db.get("attendances", b) != null) return ok(attendanceView(db.get("attendances", b)));
                if (b != null) break;
                // GET /attendances?classId&isConfirmed[&studentName&attendanceMonth (yyyy-MM)&insertedUserId]
                Map<String, List<String>> aq = new LinkedHashMap<>(r.q);
                List<String> name = aq.remove("studentName"), month = aq.remove("attendanceMonth");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject x : db.search("attendances", aq, x -> (name == null || String.valueOf(str(x.getAsJsonObject("student"), "studentName")).contains(name.get(0)))
                        && (month == null || String.valueOf(str(x, "attendanceDate")).startsWith(month.get(0))))) rows.add(attendanceView(x));
                return ok(db.page(null, "attendances", rows, aq));
            }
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
                if ("!q".equals(b)) return ok(db.page(null, "posts", searchPosts(me, r.q, null), r.q));
                if ("exists".equals(b) && "!q".equals(c)) return postsExist(me, r.q);
                if (b != null) break;
                String parent = Store.id(str(body, "parentUri"));
                body.addProperty("parentId", parent);
                for (String n : new String[]{"commentCount", "likeCount", "readCount", "scrapCount"}) body.addProperty(n, 0);
                if (!body.has("del")) body.addProperty("del", false);
                if (str(body, "categoryId") != null) body.addProperty("folderId", str(body, "categoryId")); // the folder the write screen chose
                if (body.has("boardId") && !body.has("folderId")) // a post goes to its board's default folder unless another is chosen
                    db.search("boardFolders", Map.of("boardId", List.of(str(body, "boardId")), "isDefault", List.of("true")), null).stream()
                            .findFirst().ifPresent(f -> body.addProperty("folderId", str(f, "currentId")));
                storeFiles(body, null);
                JsonObject post = db.create("posts", null, body, me);
                post.addProperty("postId", str(post, "currentId"));
                return created("posts", post);
            case "posts PATCH": // PATCH /posts/{id}: the edited post; the folder chosen on the write screen comes as categoryId
                if (b != null && c == null && str(body, "categoryId") != null) body.addProperty("folderId", str(body, "categoryId"));
                if (b != null && c == null) storeFiles(body, db.get("posts", b));
                break;
            case "postMains GET": // GET /postMains/{uuid}, /sectionPostLists/{uuid}: a post as the detail screens read it
            case "sectionPostLists GET": {
                if (b == null || c != null) break;
                JsonObject pm = db.get("posts", b);
                return pm == null ? status(404) : ok(postView(pm, me));
            }
            case "postMains POST": // POST /postMains/!q: the post search, as postViews
                if (!"!q".equals(b)) break;
                return ok(db.page(null, "postViews", searchPosts(me, r.q, null), r.q));
            case "posts GET":
                if ("comment".equals(c)) return comments(r, b);
                if (List.of("html2", "html", "nohtml", "content", "event").contains(String.valueOf(c))) // the post's page, as the detail screens load it
                    return db.get("posts", b) == null ? status(404) : postPage(db.get("posts", b), null);
                if ("meals".equals(b) && c != null) return meals(r, c, null, r.seg(3), "postMealMonths");
                if (b != null && c == null && db.get("posts", b) != null) { // a post with its class and board, as the post screens read it
                    JsonObject p = db.get("posts", b), o = postView(p, me), bd = db.get("boards", str(p, "boardId"));
                    if (bd != null) o.add("board", board(bd, "folders"));
                    JsonObject pf = db.get("boardFolders", str(p, "folderId"));
                    if (pf != null) o.add("folder", folder(pf)); // the post's folder, as the write screen edits it
                    return ok(o);
                }
                break;
            case "postComments POST":
                if ("!q".equals(b)) { // the comments of a post, each with its writer
                    List<JsonObject> cs = new ArrayList<>();
                    db.search("postComments", r.q, null).forEach(x -> cs.add(commentView(x)));
                    return ok(db.page(null, "postComments", cs, r.q));
                }
                if (b != null) break;
                if (!body.has("user") && me != null) body.addProperty("user", me);
                if (!body.has("del")) body.addProperty("del", false);
                body.addProperty("depth", body.has("parentCommentId") && !body.get("parentCommentId").isJsonNull() ? 1 : 0);
                JsonObject cm = db.create("postComments", null, body, me);
                count("posts", str(cm, "post"), "commentCount", 1);
                count("postComments", str(cm, "parentCommentId"), "childCommentCount", 1);
                return created("postComments", cm);
            case "postComments GET":
                if ("post".equals(b)) { // GET /postComments/post/{postId}/check/{userId}: the user's 3 comments of an event are written; no comment yet: the terms are still to agree to
                    int written = db.search("postComments", Map.of("post", List.of(c), "insertedUser", List.of(r.seg(4))), x -> !x.has("del") || !x.get("del").getAsBoolean()).size();
                    return ok(obj("over", written >= 3, "isNeedTerms", written == 0));
                }
                break;
            case "postComments PATCH": { // PATCH /postComments/{id} {"del":true}: the deleted comment no longer counts on its post and its comment
                JsonObject gone = db.get("postComments", b);
                if (gone != null && body.has("del") && body.get("del").getAsBoolean() && !(gone.has("del") && gone.get("del").getAsBoolean())) {
                    count("posts", str(gone, "post"), "commentCount", -1);
                    count("postComments", str(gone, "parentCommentId"), "childCommentCount", -1);
                    for (JsonObject x : db.search("postComments", Map.of("parentCommentId", List.of(b)), x -> !x.has("del") || !x.get("del").getAsBoolean())) {
                        db.merge(x, obj("del", true)); // its live replies go with it, each no longer counting on the post
                        count("posts", str(x, "post"), "commentCount", -1);
                    }
                }
                break;
            }
            case "userLikes POST":
                if ("!q".equals(b)) { // who liked the posts (postId), or the likes of one user (_user): each with its writer
                    List<JsonObject> likes = new ArrayList<>();
                    for (JsonObject x : db.search("userLikes", r.q, null)) {
                        JsonObject o = db.out("userLikes", x, 0);
                        o.addProperty("postId", str(x, "post"));
                        o.addProperty("userId", str(x, "user"));
                        JsonObject wu = writeUser(str(x, "user"), str(db.get("posts", str(x, "post")), "parentId"));
                        if (wu != null) o.add("writeUser", wu);
                        likes.add(o);
                    }
                    return ok(db.page(null, "userLikeSearches", likes, r.q));
                }
            case "postReadUsers POST":
            case "userScraps POST":
                if ("!q".equals(b) && a.equals("userScraps")) { // the user's scraps, by the scrapped post's status, date and words; newest post first
                    Map<String, List<String>> sq = new LinkedHashMap<>(r.q);
                    List<String> ps = sq.remove("_postStatus"), kw = sq.remove("_keyword"), pd = sq.remove("_posted");
                    sq.remove("sort");
                    List<JsonObject> scraps = new ArrayList<>();
                    for (JsonObject x : db.search("userScraps", sq, null)) {
                        JsonObject sp = db.get("posts", str(x, "post"));
                        if (sp == null || ps != null && !ps.contains(str(sp, "postStatus")) || pd != null && !pd.contains(str(sp, "posted")) || kw != null && !(str(sp, "postTitle") + " "
                                + str(sp, "postContent")).toLowerCase().contains(kw.get(0).toLowerCase())) continue;
                        JsonObject o = db.out("userScraps", x, 0);
                        o.add("post", postView(sp, me));
                        o.add("user", db.out("users", db.get("users", str(x, "user")), 0));
                        scraps.add(o);
                    }
                    scraps.sort((x, y) -> -Store.compare(x.getAsJsonObject("post"), y.getAsJsonObject("post"), "posted"));
                    return ok(db.page(null, "userScraps", scraps, sq));
                }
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
            case "postHomeworkUsers POST": { // POST /v2/postHomeworkUsers/!q (postId, classId): who submitted the homework
                if (!"!q".equals(b)) break;
                String hw = r.p("postId"), hc = r.p("classId");
                List<JsonObject> rows = new ArrayList<>();
                if (isMember(hc, me)) rows.add(homeworkRow(hw, hc, me)); // a member sees their own submission
                else if (membership(hc, me) != null) // the class's teachers see one row per member
                    db.search("clazzSubscribes", Map.of("clazz", List.of(hc), "memberRole", List.of("MEMBER"), "memberStatus", List.of("ACCEPT")), null)
                            .forEach(x -> rows.add(homeworkRow(hw, hc, str(x, "user"))));
                return ok(db.page(null, "postHomeworkUsers", rows, r.q));
            }
            case "postHomeworkUsers GET": { // one submission, with its writer
                JsonObject w = db.get("postHomeworkUsers", b);
                if (w == null || c != null) break;
                JsonObject o = db.out("postHomeworkUsers", w), wu = writeUser(str(w, "user"), str(db.get("posts", str(w, "post")), "parentId"));
                o.addProperty("workId", b);
                if (wu != null) o.add("writeUser", wu);
                return ok(o);
            }
            case "clazzSubscribeViews POST":
            case "clazzSubscribeViews GET":
                return ok(db.page(null, a, db.filter(views(), r.q, null), r.q));
            case "schoolSubscribeViews POST":
            case "schoolSubscribeViews GET":
                return ok(db.page(null, a, db.filter(schoolViews(), r.q, null), r.q));
            case "boards GET":
                if ("name-check".equals(b)) return status(db.search("boards", Map.of("classId", List.of(r.p("classId")),
                        "boardName", List.of(r.p("boardName"))), x -> !str(x, "currentId").equals(r.p("boardId"))).isEmpty() ? 200 : 409);
                JsonObject bd = db.get("boards", b);
                return bd == null ? status(404) : ok(board(bd, "folders"));
            case "boards POST": { // a new board goes last among the class's boards, with its default folder
                if (!"add".equals(b)) break;
                int last = db.search("boards", Map.of("classId", List.of(String.valueOf(str(body, "classId")))), null).stream()
                        .mapToInt(x -> x.has("sortNo") ? x.get("sortNo").getAsInt() : 0).max().orElse(-1);
                body.remove("folders");
                JsonObject nb = db.create("boards", null, body, me);
                nb.addProperty("boardStatus", "ACTIVATE");
                nb.addProperty("sortNo", last + 1);
                db.create("boardFolders", null, obj("boardId", str(nb, "currentId"), "folderName", str(nb, "boardName"), "isDefault", true,
                        "sortNo", 1, "color", "#555555"), me);
                return ok(board(nb, "folders"));
            }
            case "boards PATCH": { // the board's settings; its folders: new ones (no folderId) made, isDel ones deleted, the others updated
                if ("sort-no".equals(b) && "clazzes".equals(c)) { // PATCH /boards/sort-no/clazzes/{id}: the class's boards in the order sent
                    for (JsonElement se : body.getAsJsonArray("request")) {
                        JsonObject so = se.getAsJsonObject(), sb = db.get("boards", str(so, "boardId"));
                        if (sb != null && String.valueOf(r.seg(3)).equals(str(sb, "classId"))) db.merge(sb, obj("sortNo", so.get("sortNo")));
                    }
                    return status(200);
                }
                JsonObject pb = db.get("boards", b);
                if (pb == null || c != null) break;
                JsonArray folders = body.has("folders") && body.get("folders").isJsonArray() ? body.getAsJsonArray("folders") : null;
                body.remove("folders");
                body.remove("boardId");
                db.merge(pb, body);
                if (folders != null) for (JsonElement fe : folders) {
                    JsonObject f = fe.getAsJsonObject().deepCopy(), old = db.get("boardFolders", str(f, "folderId"));
                    f.remove("folderId");
                    f.remove("classId");
                    boolean del = f.has("isDel") && f.remove("isDel").getAsBoolean();
                    if (old == null && !del) {
                        f.addProperty("boardId", b);
                        db.create("boardFolders", null, f, me);
                    } else if (old != null && del) db.delete("boardFolders", str(old, "currentId"));
                    else if (old != null) db.merge(old, f);
                }
                return ok(board(pb, "folders"));
            }
            case "sheetInfos GET": // GET /sheetInfos/applyTypes: the kinds of forms, each code with its name (the submitted forms' type filter)
                if (!"applyTypes".equals(b)) break;
                return ok(obj("applyTypes", obj("ABSENT", "Absence report", "FIELD_STUDY", "Field study", "ETC", "Other")));
            case "clazzApplies POST": { // POST /clazzApplies/!q: the forms of a class; userId: those the user handed in
                if (!"!q".equals(b)) break;
                Map<String, List<String>> aq = new LinkedHashMap<>(r.q);
                List<String> who = aq.remove("userId");
                if (who != null) aq.put("insertedUserId", who);
                List<JsonObject> forms = new ArrayList<>();
                for (JsonObject x : db.search("clazzApplies", aq, null)) forms.add(form(x));
                return ok(db.page("clazzApplies", "clazzApplies", forms, aq));
            }
            case "clazzApplies GET": { // one form, as the lists give it
                JsonObject f = db.get("clazzApplies", b);
                if (f == null || c != null) break;
                return ok(db.out("clazzApplies", form(f)));
            }
            case "worksheetSubmit POST": { // POST /worksheetSubmit/{applyId}: the sheet page hands the form in (createSheetSubmit, updateSheetSubmit)
                JsonObject f = db.get("clazzApplies", b);
                if (f == null || c != null) return status(404);
                if (me == null) return status(401);
                // handed in by its sender, a draft (or a returned form sent again) waits for the teacher; a teacher's save keeps the status the app sent
                if (me.equals(str(f, "insertedUserId")) && !"COMPLETE".equals(str(f, "applyStatus"))) db.merge(f, obj("applyStatus", "UNIDENTIFIED"));
                return ok(db.out("clazzApplies", form(f)));
            }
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
            case "sheetRejects POST": { // a new reject comment, numbered: the app reads, edits and deletes it by its rejectSeq (a number)
                if (b != null) break;
                long seq = db.all("sheetRejects").stream().mapToLong(x -> x.has("rejectSeq") ? x.get("rejectSeq").getAsLong() : 0).max().orElse(0) + 1;
                body.addProperty("rejectSeq", seq);
                return created("sheetRejects", db.create("sheetRejects", String.valueOf(seq), body, me));
            }
            case "sheetRejects GET": { // GET /sheetRejects/{applyId}/list: the reject comments on one submission, each with its writer
                if (!"list".equals(c)) break;
                List<JsonObject> rj = new ArrayList<>();
                for (JsonObject x : db.search("sheetRejects", Map.of("clazzApplyId", List.of(b)), null)) {
                    JsonObject o = x.deepCopy(), w = db.get("users", str(x, "insertedUser"));
                    if (w != null) for (String k : new String[]{"userName", "userType"}) if (!o.has(k)) o.add(k, w.get(k));
                    if (!o.has("userId")) o.addProperty("userId", str(x, "insertedUser"));
                    rj.add(o);
                }
                return ok(db.page("sheetRejects", "sheetRejects", rj, r.q));
            }
            case "postNotReplies GET": // GET /postNotReplies/check: the user's letters not yet replied to
                if (!"check".equals(b)) break;
                return ok(obj("count", letters(me, false).size()));
            case "postNotReplies POST": { // POST /postNotReplies/!q (reply NONE or YES): the user's letters not replied to, or replied to
                if (!"!q".equals(b)) break;
                List<JsonObject> ls = new ArrayList<>();
                letters(me, "YES".equals(r.p("reply"))).forEach(p -> ls.add(postView(p, me)));
                Map<String, List<String>> lq = new LinkedHashMap<>(r.q);
                lq.putIfAbsent("sort", List.of("posted,desc"));
                return ok(db.page(null, "posts", ls, lq));
            }
            case "alarmPlusReplies POST": { // POST /alarmPlusReplies/{postId}: the letter's page hands in the user's reply; refused once replied or ended, or without the signature it asks for
                if (b == null || c != null) break;
                JsonObject lp = db.get("posts", b);
                if (lp == null || !letters(me, false).contains(lp) || "END".equals(str(lp.getAsJsonObject("alarmPlus"), "letterStatus"))) return status(409);
                if ("Y".equals(str(lp.getAsJsonObject("alarmPlus"), "signYn")) && str(db.get("userSign", me), "userSignImagePath") == null) return status(428);
                return created(a, db.create(a, null, obj("post", b, "user", me), me));
            }
            case "postNotSubmitHomework GET": // GET /postNotSubmitHomework/check: the user's homework not yet submitted
                if (!"check".equals(b)) break;
                return ok(obj("count", searchPosts(me, Map.of("homeworkType", List.of("NOT_SUBMIT"), "classStatus", List.of("ACTIVATE"),
                        "postStatus", List.of("COMPLETE")), null).size()));
            case "surveys GET":
                if ("news".equals(b)) return ok(!db.all("surveys").isEmpty());
                // The people asked by a survey (records kept in surveyRespondents): all of them for the
                // writer (/surveys/respondents/{id}/list), or the user's own answers (/surveys/answer/{id}/respondent).
                if ("respondents".equals(b) && "list".equals(r.seg(3))) {
                    JsonArray all = new JsonArray();
                    db.search("surveyRespondents", Map.of("surveyId", List.of(c)), null).forEach(all::add);
                    return ok(all);
                }
                if (b == null) { // GET /v2/surveys?viewType (ALL; MANAGER: the user's own; TARGET: those that ask the user)&surveyStatus&classId
                    Map<String, List<String>> sq = new LinkedHashMap<>(r.q);
                    List<String> vt = sq.remove("viewType");
                    String view = vt == null ? "ALL" : vt.get(0);
                    JsonObject page = db.page("surveys", "surveys", db.search("surveys", sq, x -> view.equals("ALL")
                            || view.equals("MANAGER") && String.valueOf(me).equals(first(str(x, "insertedUser"), str(x.getAsJsonObject("writeUser"), "userId")))
                            || view.equals("TARGET") && isMember(str(x, "classId"), me)), sq);
                    page.getAsJsonObject("_embedded").getAsJsonArray("surveys").forEach(x -> surveyFor(x.getAsJsonObject(), me));
                    return ok(page);
                }
                if (c == null && db.get("surveys", b) != null) { // GET /v2/surveys/{id}: the survey, with the user's place in its class
                    return ok(surveyFor(db.out("surveys", db.get("surveys", b), 0), me));
                }
                if ("contents".equals(b)) { // GET /surveys/contents?surveyId: the survey with its pages, questions and items
                    JsonObject sv = db.get("surveys", r.p("surveyId"));
                    return sv == null ? status(404) : ok(surveyContents(sv));
                }
                if ("answer".equals(b) && c != null && db.get("surveys", c) != null && r.seg(3) == null) { // the respondent's answers
                    JsonObject rs = respondent(c, r.p("respondentId"), null);
                    JsonArray answers = new JsonArray();
                    if (rs != null) db.search("surveyAnswers", Map.of("surveyId", List.of(c), "respondentId", List.of(str(rs, "respondentId"))), null)
                            .forEach(x -> answers.add(db.out("surveyAnswers", x, 0)));
                    return ok(obj("surveyId", c, "respondentId", str(rs, "respondentId"), "answerStatus", rs == null ? "NONE" : str(rs, "answerStatus"),
                            "answeredTimestamp", rs == null ? null : rs.get("answeredTimestamp"), "answers", answers));
                }
                if ("answer".equals(b) && "info".equals(r.seg(3))) { // who answers: the respondent, or the user as a member of the survey's class
                    JsonObject sv = db.get("surveys", c);
                    if (sv == null) return status(404);
                    JsonObject rs = respondent(c, r.p("respondentId"), first(r.p("userId"), me));
                    String scid = str(sv, "classId"), uid = rs != null ? str(rs, "userId") : first(r.p("userId"), me);
                    JsonObject cl = db.get("clazzes", scid), sc = db.get("schools", cl != null ? str(cl, "school") : str(sv, "schoolId"));
                    JsonObject su = db.get("users", uid), mem = membership(scid, uid);
                    return ok(obj("schoolId", str(sc, "currentId"), "schoolName", str(sc, "schoolName"), "schoolType", str(sc, "schoolType"),
                            "classId", scid, "classGrade", rs != null && rs.has("classGrade") ? str(rs, "classGrade") : str(cl, "classGrade"),
                            "classGradeCode", gradeCode(cl, sc), "classBan", rs != null && rs.has("classBan") ? str(rs, "classBan") : str(cl, "classBan"),
                            "respondentId", str(rs, "respondentId"), "respondentName", rs != null ? str(rs, "respondentName") : str(su, "userName"),
                            "subjectName", rs != null ? str(rs, "subjectName") : str(mem, "memberChildName"), "isAnonymous", sv.get("isAnonymous"),
                            "isRejectable", sv.get("isRejectable"), "isUsedUrl", sv.get("isUsedUrl"),
                            "userType", rs != null && rs.has("userType") ? str(rs, "userType") : mem != null ? str(mem, "userType") : str(su, "userType")));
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
            case "surveys PATCH": { // PATCH /surveys/answer/{id}/info, /page, /served: the user's answers to a survey
                if (!"answer".equals(b) || db.get("surveys", c) == null) break;
                String part = r.seg(3);
                if ("info".equals(part)) { // the respondent's details; the first write makes the respondent
                    JsonObject rs = respondent(c, str(body, "respondentId"), first(str(body, "userId"), me));
                    if (rs == null) {
                        rs = db.create("surveyRespondents", null, obj("surveyId", c, "userId", str(body, "userId")), me);
                        rs.addProperty("respondentId", str(rs, "currentId"));
                    }
                    body.remove("respondentId");
                    if (body.has("responseType")) body.add("surveyType", body.remove("responseType"));
                    db.merge(rs, body);
                    rs.addProperty("answeredTimestamp", System.currentTimeMillis());
                    return ok(obj("respondentId", str(rs, "respondentId")));
                }
                JsonObject rs = respondent(c, str(body, "respondentId"), null);
                if (rs == null) return status(404);
                String rid = str(rs, "respondentId");
                if ("page".equals(part)) { // a page's answers replace the earlier ones to its questions
                    JsonArray answers = body.has("answers") && body.get("answers").isJsonArray() ? body.getAsJsonArray("answers") : new JsonArray();
                    java.util.Set<String> qs = new java.util.HashSet<>();
                    answers.forEach(x -> qs.add(str(x.getAsJsonObject(), "questionId")));
                    db.search("surveyAnswers", Map.of("surveyId", List.of(c), "respondentId", List.of(rid)), x -> qs.contains(str(x, "questionId")))
                            .forEach(x -> db.delete("surveyAnswers", str(x, "currentId")));
                    for (JsonElement x : answers) {
                        JsonObject an = db.create("surveyAnswers", null, x.getAsJsonObject(), me);
                        db.merge(an, obj("answerId", str(an, "currentId"), "surveyId", c, "respondentId", rid));
                    }
                    db.merge(rs, obj("answerStatus", first(str(body, "answerStatus"), str(rs, "answerStatus")), "answeredTimestamp", System.currentTimeMillis()));
                    return status(200);
                }
                if ("served".equals(part)) { // an item applied for (after-school class or its waiting list, consultation time): taken while places are left
                    String q = str(body, "questionId"), item = str(body, "itemId");
                    boolean consult = "CONSULTATION".equals(str(body, "servedType")), wait = "WAIT".equals(str(body, "waitStatus"));
                    long taken = db.search("surveyAnswers", Map.of("surveyId", List.of(c), "itemId", List.of(String.valueOf(item))), x -> !rid.equals(str(x, "respondentId"))).size();
                    JsonObject it = surveyItem(db.get("surveys", c), q, item), lim = it != null && it.has("limit") ? it.getAsJsonObject("limit") : null;
                    String left = lim == null ? "APPLY" : str(lim, "waitStatus");
                    if (consult ? taken > 0 /* a consultation time has one seat */ : "OVER".equals(left) || !wait && "WAIT".equals(left))
                        return ok(obj("surveyId", c, "itemId", item, "respondentId", rid, "status", "fail", "errorCode",
                                consult ? "Someone_else_applied" : "count_exceeded", "limits", servedLimits(c, q, item)));
                    db.search("surveyAnswers", Map.of("surveyId", List.of(c), "respondentId", List.of(rid), "questionId", List.of(String.valueOf(q))),
                            x -> consult || String.valueOf(item).equals(str(x, "itemId"))).forEach(x -> db.delete("surveyAnswers", str(x, "currentId")));
                    JsonObject an = db.create("surveyAnswers", null, obj("surveyId", c, "respondentId", rid, "questionId", q, "itemId", item,
                            "waitStatus", wait ? "WAIT" : consult ? null : "COMPLETE", "consultType", str(body, "consultType"), "answerType", "ANSWER",
                            "answeredTimestamp", System.currentTimeMillis()), me);
                    an.addProperty("answerId", str(an, "currentId"));
                    db.merge(rs, obj("answerStatus", "COMPLETE", "answeredTimestamp", System.currentTimeMillis())); // the app takes a success as the survey done
                    return ok(obj("surveyId", c, "itemId", item, "respondentId", rid, "status", "success", "limits", servedLimits(c, q, item)));
                }
                break;
            }
            case "surveys POST": { // POST /surveys/respondents/{id}/after-school-answers, /consultation-answers: the classes or consultation times the respondent applied for
                boolean consult = "consultation-answers".equals(r.seg(3));
                if (!"respondents".equals(b) || !consult && !"after-school-answers".equals(r.seg(3))) break;
                JsonObject rs = db.search("surveyRespondents", Map.of("respondentId", List.of(String.valueOf(c))), null).stream().findFirst().orElse(null);
                if (rs == null) return status(411);
                JsonObject sv = db.get("surveys", str(rs, "surveyId")), cl = db.get("clazzes", str(sv, "classId"));
                JsonObject sc = db.get("schools", cl != null ? str(cl, "school") : str(sv, "schoolId"));
                JsonArray rows = new JsonArray();
                for (JsonObject an : db.search("surveyAnswers", Map.of("surveyId", List.of(str(rs, "surveyId")), "respondentId", List.of(c)), null)) {
                    JsonObject it = consult ? consultationSlot(sv, str(an, "questionId"), str(an, "itemId")) : surveyItem(sv, str(an, "questionId"), str(an, "itemId"));
                    if (it == null || "SKIP".equals(str(an, "answerType"))) continue;
                    JsonObject row = consult ? obj("itemId", str(it, "itemId"), "selectedItem", it, "consultType", str(an, "consultType")) : it.deepCopy();
                    for (String k : List.of("respondentId", "respondentName", "subjectName", "classBan", "classGrade", "classNumber", "schoolName", "className"))
                        row.add(k, rs.get(k));
                    db.merge(row, obj("schoolName", first(str(rs, "schoolName"), str(sc, "schoolName")), "classUserType", str(rs, "userType"), "answerId", first(str(an, "answerId"), str(an, "currentId")),
                            "waitStatus", str(an, "waitStatus"), "surveyId", str(rs, "surveyId"), "questionId", str(an, "questionId"), "limitTotalMax", it.get("totalMax")));
                    rows.add(row);
                }
                return ok(rows);
            }
            case "surveys DELETE": { // DELETE /surveys/answer/{id}[/page|/served]?respondentId: the respondent's answers, a page's, an item's
                if ("respondents".equals(b) && c != null) { // DELETE /surveys/respondents/{id}: the user's own respondent, with its answers
                    JsonObject rs = db.search("surveyRespondents", Map.of("respondentId", List.of(c), "userId", List.of(String.valueOf(me))), null).stream().findFirst().orElse(null);
                    if (rs == null) return status(404);
                    db.search("surveyAnswers", Map.of("surveyId", List.of(str(rs, "surveyId")), "respondentId", List.of(c)), null)
                            .forEach(x -> db.delete("surveyAnswers", str(x, "currentId")));
                    db.delete("surveyRespondents", str(rs, "currentId"));
                    return status(204);
                }
                if (!"answer".equals(b) || db.get("surveys", c) == null) break;
                JsonObject rs = respondent(c, r.p("respondentId"), null);
                if (rs == null) return status(404);
                String part = r.seg(3), pageId = r.p("pageId");
                JsonObject page = null;
                if (pageId != null) for (JsonElement pe : surveyContents(db.get("surveys", c)).getAsJsonArray("pages"))
                    if (pageId.equals(str(pe.getAsJsonObject(), "pageId"))) page = pe.getAsJsonObject();
                java.util.Set<String> qs = new java.util.HashSet<>();
                if (page != null) page.getAsJsonArray("questions").forEach(x -> qs.add(str(x.getAsJsonObject(), "questionId")));
                for (JsonObject x : db.search("surveyAnswers", Map.of("surveyId", List.of(c), "respondentId", List.of(str(rs, "respondentId"))), null)) {
                    boolean drop = part == null || "page".equals(part) && qs.contains(str(x, "questionId"))
                            || "served".equals(part) && String.valueOf(r.p("itemId")).equals(str(x, "itemId"));
                    if (drop) db.delete("surveyAnswers", str(x, "currentId"));
                }
                if ("served".equals(part)) return ok(obj("surveyId", c, "itemId", r.p("itemId"), "respondentId", str(rs, "respondentId"), "status", "success",
                        "limits", servedLimits(c, r.p("questionId"), r.p("itemId"))));
                return status(200);
            }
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
                            if (sp != null) posts.add(postView(sp, me));
                        }
                        return ok(obj("title", str(tab.getAsJsonObject(), "title"), "contents", posts));
                    }
                }
                return status(404);
            }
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
                if ("alarmplus".equals(b) && "detail".equals(c) && db.get("posts", r.seg(3)) != null) return letterPage(db.get("posts", r.seg(3)), r.p("uuid"), r.auth);
                if ("survey-report".equals(b) && db.get("surveys", c) != null) return surveyReport(db.get("surveys", c));
                if ("event".equals(b) && db.get("posts", c) != null) return postPage(db.get("posts", c), null); // an event the server marks eventView VUE
            case "share GET":
            case "worksheetSubmit GET":
                if (a.equals("worksheetSubmit")) return html("<h1>" + esc(r.path) + "</h1>" + WORKSHEET_SCRIPT);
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
            case "notificationBoxes GET": { // GET /notificationBoxes/user/{uuid}: a join request's notice keeps its memberId (Accept, Decline) only while it waits
                if (!"user".equals(b) || c == null) break;
                Map<String, List<String>> q = new LinkedHashMap<>(r.q);
                q.put(b, List.of(c));
                JsonObject box = db.page(a, a, db.search(a, q, null), q);
                for (JsonElement e : box.getAsJsonObject("_embedded").getAsJsonArray(a)) {
                    JsonObject n = e.getAsJsonObject(), mem = db.get("clazzSubscribes", str(n, "memberId"));
                    if ("classApply".equals(str(n, "messageCode")) && (mem == null || !"APPLY".equals(str(mem, "memberStatus")))) n.remove("memberId");
                }
                return ok(box);
            }
            case "notificationUserSettings GET": // the user's own alarm settings (schools, clazzes/{id}): none before the first write
            case "notificationUserSettings PATCH": {
                String key = me + ":" + b + (c == null ? "" : "/" + c);
                if (m.equals("PATCH")) db.upsert("notificationUserSettings", key, obj("value", r.json));
                JsonObject set = db.get("notificationUserSettings", key);
                if (set == null && "clazzes".equals(b) && c != null) { // a class's: every board of the class and the comments, all on
                    JsonArray on = new JsonArray();
                    for (JsonObject cb : db.search("boards", Map.of("classId", List.of(c)), null))
                        on.add(obj("notificationType", "BOARD", "isPush", true, "boardId", str(cb, "currentId"), "boardName", str(cb, "boardName"),
                                "boardStatus", str(cb, "boardStatus")));
                    on.add(obj("notificationType", "COMMENT", "isPush", true));
                    on.add(obj("notificationType", "COMMENT_NESTED", "isPush", true));
                    return ok(on);
                }
                JsonElement v = set == null ? new JsonArray() : set.get("value").deepCopy();
                if ("clazzes".equals(b) && v.isJsonArray()) for (JsonElement e : v.getAsJsonArray()) { // each board's name and state, as the first answer has them
                    JsonObject cb = e.isJsonObject() ? db.get("boards", str(e.getAsJsonObject(), "boardId")) : null;
                    if (cb != null) for (String k : new String[]{"boardName", "boardStatus"}) e.getAsJsonObject().add(k, cb.get(k));
                }
                return ok(v);
            }
            case "notificationBadges PATCH": // PATCH /notificationBadges/user/{uuid}: the user saw the box (badgeCheck) at this time
                if (!"user".equals(b) || c == null) break;
                return ok(db.upsert("notificationBadges", c, obj("badgeCheck", body.get("badgeCheck"), "badgeCount", body.get("badgeCount"),
                        "checkedTimestamp", System.currentTimeMillis())));
            case "notificationBadges GET": { // the user's badge: checked unless notices came since it was last kept
                JsonObject kept = db.get("notificationBadges", String.valueOf(c));
                long since = kept == null ? 0 : kept.get("checkedTimestamp").getAsLong();
                int n = db.search("notificationBoxes", Map.of("user", List.of(String.valueOf(c))), x -> (kept != null
                        ? x.get("insertedTimestamp").getAsLong() > since : !x.has("read") || !x.get("read").getAsBoolean())).size();
                boolean checked = n == 0 && (kept == null || !kept.has("badgeCheck") || kept.get("badgeCheck").getAsBoolean());
                int count = n + (kept != null && kept.has("badgeCount") ? kept.get("badgeCount").getAsInt() : 0);
                return ok(obj("badgeCheck", checked, "badgeCount", count));
            }
            case "userDevices PATCH": // PATCH /userDevices/{userId}/logout: the user's devices are logged out
                if (!"logout".equals(c)) break;
                for (JsonObject d : db.search("userDevices", Map.of("user", List.of(String.valueOf(b))), null))
                    db.merge(d, obj("isLogout", true, "logoutTimestamp", System.currentTimeMillis()));
                return ok(obj("userId", b, "isLogout", true));
            case "user PATCH": { // PATCH /user/certifications: the phone proved by its SMS code, unless another user has it
                if (!"certifications".equals(b)) break;
                String phone = str(body, "userMobile"), who = first(Store.id(str(body, "userId")), me);
                JsonObject sms = phone == null ? null : db.get("sms", phone);
                if (sms == null || !String.valueOf(str(body, "certNumber")).equals(str(sms, "certNumber")))
                    return ok(obj("result", "FAIL", "resultCertNumber", "FAIL", "phone", phone));
                JsonObject other = db.search("users", Map.of("userMobile", List.of(phone), "userStatus", List.of("ACTIVATE")),
                        x -> !str(x, "currentId").equals(who)).stream().findFirst().orElse(null);
                if (str(body, "userName") == null && str(body, "userId") != null) { // an SNS login no member has (the name hidden): link it to the phone's member
                    if (other == null) return ok(obj("result", "FAIL", "resultCertNumber", "SUCCESS", "resultUpdate", "FAIL", "reason", "NOT_EXIST", "phone", phone));
                    db.upsert("snsLinks", who, obj("user", str(other, "currentId")));
                    return ok(obj("result", "SUCCESS", "resultCertNumber", "SUCCESS", "resultUpdate", "SUCCESS", "phone", phone,
                            "snsType", loginType(str(other, "userSns")), "userName", str(other, "userName")));
                }
                if (other != null) return ok(obj("result", "FAIL", "resultCertNumber", "SUCCESS", "reason", "EXIST", "phone", phone,
                        "snsType", loginType(str(other, "userSns")), "userName", str(other, "userName")));
                JsonObject cu = db.get("users", who);
                if (cu != null) db.merge(cu, obj("userMobile", phone));
                db.upsert("userCertifications", String.valueOf(who), obj("userId", who, "phone", phone, "userName", str(body, "userName")));
                return ok(obj("result", "SUCCESS", "resultCertNumber", "SUCCESS", "resultUpdate", cu != null ? "SUCCESS" : "FAIL", "phone", phone,
                        "userName", cu != null ? str(cu, "userName") : str(body, "userName")));
            }
            case "postTranslates GET": { // GET /postTranslates/{uuid}?_langType, /postTranslates/{uuid}/html2, /v2/postTranslates/{uuid}/nohtml
                // No translation service can be had here: the "translation" is the post's own text, marked with the language asked for.
                JsonObject tp = db.get("posts", b);
                if (tp == null) return status(404);
                String lang = r.p("_langType") != null ? r.p("_langType") : String.valueOf(r.p("langType"));
                if (c != null) return postPage(tp, lang);
                return ok(obj("postTitle", str(tp, "postTitle"), "postContent", str(tp, "postContent"), "langType", lang,
                        "transTitle", "[" + lang + "] " + str(tp, "postTitle"), "transContent", "[" + lang + "] " + str(tp, "postContent")));
            }
            case "addresses GET": { // the address search: stored addresses whose road or lot address or building holds the keyword
                String kw = String.valueOf(r.p("keyword")).toLowerCase();
                int per = (int) Math.max(1, Store.num(Store.first(r.q, "countPerPage", "10"))), cur = (int) Math.max(1, Store.num(Store.first(r.q, "currentPage", "1")));
                List<JsonObject> found = db.search("addresses", Map.of(), x -> (str(x, "roadAddr") + " " + str(x, "jibunAddr") + " " + str(x, "bdNm")).toLowerCase().contains(kw));
                JsonArray juso = new JsonArray();
                found.stream().skip((long) (cur - 1) * per).limit(per).forEach(x -> juso.add(db.out("addresses", x, 0)));
                return ok(obj("results", obj("common", obj("errorCode", "0", "errorMessage", "", "totalCount", String.valueOf(found.size()),
                        "countPerPage", String.valueOf(per), "currentPage", String.valueOf(cur)), "juso", juso)));
            }
            case "schoolApplies POST": { // a request to add a school: kept for the back office when its name and address are given
                if (b != null) break;
                JsonObject apply = new JsonObject();
                r.q.forEach((k, v) -> apply.addProperty(k, v.get(0)));
                for (String k : new String[]{"schoolName", "address1"}) if (str(apply, k) == null || str(apply, k).isBlank())
                    return ok(obj("resultCode", "-1", "requriedKey", k, "resultMassage", k + " is required", "result", "fail"));
                db.create("schoolApplies", null, apply, me);
                return ok(obj("resultCode", "1", "result", "success"));
            }
            case "unanswered GET": // the dunning check: unreplied letters, unanswered open surveys of the user's classes
                return ok(obj("alarmPlus", !letters(me, false).isEmpty(), "survey", db.all("surveys").stream().anyMatch(sv ->
                        "DOING".equals(str(sv, "surveyStatus")) && isMember(str(sv, "classId"), me) && db.search("surveyRespondents",
                        Map.of("surveyId", List.of(str(sv, "currentId")), "userId", List.of(String.valueOf(me)), "answerStatus", List.of("COMPLETE")), null).isEmpty())));
            case "healthChecks GET":
                return ok(db.get("settings", "healthChecks") == null ? new JsonObject() : db.get("settings", "healthChecks"));
        }
        return Chat.handle(this, r, a, b, c, m);
    }

    // ---------------------------------------------------------------- per-user views

    /** A survey as the user sees it in the lists: its class, the user's latest answer status and how many have answered. */
    JsonObject surveyFor(JsonObject sv, String me) {
        String id = first(str(sv, "surveyId"), str(sv, "currentId"));
        List<JsonObject> all = db.search("surveyRespondents", Map.of("surveyId", List.of(String.valueOf(id))), null);
        JsonObject mine = all.stream().filter(x -> String.valueOf(me).equals(str(x, "userId")))
                .max(java.util.Comparator.comparingLong(x -> x.has("answeredTimestamp") ? x.get("answeredTimestamp").getAsLong() : 0)).orElse(null);
        sv.add("clazz", surveyClass(str(sv, "classId"), me));
        sv.addProperty("answerStatus", mine == null ? "NONE" : first(str(mine, "answerStatus"), "TEMPORARY"));
        sv.addProperty("respondentCount", all.stream().filter(x -> "COMPLETE".equals(str(x, "answerStatus"))).count());
        return sv;
    }

    /** A survey's class as the requesting user has it: grade, ban and the user's role in it (none for a non-member). */
    JsonObject surveyClass(String classId, String uid) {
        JsonObject cl = db.get("clazzes", classId), mem = membership(classId, uid);
        return obj("classId", classId, "classGrade", str(cl, "classGrade"), "classGradeCode", gradeCode(cl, cl == null ? null : db.get("schools", str(cl, "school"))),
                "classBan", str(cl, "classBan"), "memberRole", str(mem, "memberRole"));
    }

    /** A class's grade as the app names it (ClassGrade): the school type's letter and the grade, as E3; K for a kindergarten. */
    static String gradeCode(JsonObject cl, JsonObject sc) {
        String type = str(sc, "schoolType"), grade = str(cl, "classGrade");
        return type == null || type.isEmpty() || grade == null ? null : "KINDERGARTEN".equals(type) ? "K" : type.charAt(0) + grade;
    }

    /** The user's accepted membership of a class, or null. */
    JsonObject membership(String classId, String uid) {
        return classId == null || uid == null ? null : db.search("clazzSubscribes", Map.of("clazz", List.of(classId), "user", List.of(uid),
                "memberStatus", List.of("ACCEPT")), null).stream().findFirst().orElse(null);
    }

    /** A member of the class who takes part in it (not its owner or a manager). */
    boolean isMember(String classId, String uid) {
        return "MEMBER".equals(str(membership(classId, uid), "memberRole"));
    }

    /** The writer as the app reads it (WriteUser): the user with the membership in the class, if any. */
    JsonObject writeUser(String uid, String classId) {
        JsonObject u = db.get("users", uid), mem = membership(classId, uid), cl = db.get("clazzes", classId);
        JsonObject sc = db.get("schools", cl != null ? str(cl, "school") : classId);
        if (u == null) return null;
        return obj("userId", uid, "userName", str(u, "userName"), "userPhoto", str(u, "userPhoto"),
                "userType", mem != null ? str(mem, "userType") : str(u, "userType"), "memberRole", str(mem, "memberRole"),
                "memberChildName", str(mem, "memberChildName"), "className", str(cl, "className"), "classGrade", str(cl, "classGrade"),
                "classBan", str(cl, "classBan"), "schoolName", str(sc, "schoolName"));
    }

    /** A post's class or school as the post screens read it (PostParent), with its name. */
    JsonObject parentView(String parentId) {
        JsonObject cl = db.get("clazzes", parentId), sc = db.get("schools", cl != null ? str(cl, "school") : parentId);
        if (cl == null && sc == null) return null;
        JsonObject o = cl != null ? db.out("clazzes", cl, 0) : db.out("schools", sc, 0);
        o.addProperty("schoolName", str(sc, "schoolName"));
        o.addProperty("parentName", cl != null ? str(cl, "className") : str(sc, "schoolName"));
        return o;
    }

    /** A stored record's files (a post's, a comment's...) keep their own fields: the writer's device paths (localUri, localPath) that its app sends along are not kept. */
    static void dropDevicePaths(JsonObject record) {
        if (record.has("files") && record.get("files").isJsonArray())
            for (JsonElement f : record.getAsJsonArray("files")) if (f.isJsonObject()) { f.getAsJsonObject().remove("localUri"); f.getAsJsonObject().remove("localPath"); }
    }

    /** A post's files as they are stored: each file numbered (seq) after every post file's seq, as sheetRejects are, but a file the
     *  post already holds keeps its own; a video's fileTranscodePath is its own address (nothing is transcoded here). */
    void storeFiles(JsonObject body, JsonObject post) {
        if (!body.has("files") || !body.get("files").isJsonArray()) return;
        java.util.Set<String> held = new java.util.HashSet<>();
        if (post != null && post.has("files") && post.get("files").isJsonArray())
            for (JsonElement f : post.getAsJsonArray("files")) held.add(str(f.getAsJsonObject(), "seq"));
        long seq = db.all("posts").stream().filter(x -> x.has("files") && x.get("files").isJsonArray()).flatMap(x -> x.getAsJsonArray("files").asList().stream())
                .mapToLong(f -> (long) Store.num(str(f.getAsJsonObject(), "seq"))).max().orElse(0);
        for (JsonElement fe : body.getAsJsonArray("files")) {
            JsonObject f = fe.getAsJsonObject();
            if (str(f, "seq") == null || !held.contains(str(f, "seq"))) f.addProperty("seq", ++seq);
            if (String.valueOf(str(f, "fileContentType")).startsWith("video/")) f.addProperty("fileTranscodePath", str(f, "fileOriginalPath"));
        }
    }

    boolean did(String res, String post, String uid) {
        return uid != null && !db.search(res, Map.of("post", List.of(post), "user", List.of(uid)), null).isEmpty();
    }

    /** A post as the requesting user sees it: its writer and class, whether the user read, liked, scrapped or submitted it. */
    JsonObject postView(JsonObject p, String me) {
        JsonObject o = db.out("posts", p);
        String id = str(p, "currentId"), parent = str(p, "parentId"), writer = str(p, "insertedUser");
        JsonObject wu = writer == null ? null : writeUser(writer, parent), pv = parentView(parent);
        if (wu != null) o.add("writeUser", wu);
        if (o.has("insertedUser")) o.add("LastUpdatedUser", o.get("insertedUser")); // the writer as PostDto reads it (insertedUser)
        if (!o.has("listPostContent")) // the list's preview of the text, which the post searches' readers require (GetPostSearch.Post)
            o.addProperty("listPostContent", String.valueOf(first(str(p, "postContent"), "")).replaceAll("<[^>]*>", " ").trim());
        if (pv != null) o.add("parent", pv);
        o.addProperty("isRead", did("postReadUsers", id, me));
        o.addProperty("isLike", did("userLikes", id, me));
        o.addProperty("isScrap", did("userScraps", id, me));
        o.addProperty("postReadUserCount", db.search("postReadUsers", Map.of("post", List.of(id)), null).size());
        if ("HOMEWORK".equals(str(p, "postType")) && isMember(parent, me)) // what the user still has to do
            o.addProperty("homeworkType", db.search("postHomeworkUsers", Map.of("post", List.of(id), "user", List.of(me)),
                    x -> !x.has("del") || !x.get("del").getAsBoolean()).isEmpty() ? "NOT_SUBMIT" : "SUBMIT");
        if ("ALARM_PLUS".equals(str(p, "postType")) && p.has("alarmPlus") && p.get("alarmPlus").isJsonObject()) { // the letter's page is served here (letterPage)
            List<JsonObject> reply = me == null ? List.of() : db.search("alarmPlusReplies", Map.of("post", List.of(id), "user", List.of(me)), null);
            o.getAsJsonObject("alarmPlus").addProperty("replyYnText", reply.isEmpty() ? LETTER_NOT_REPLIED : LETTER_REPLIED); // the button's words
            if (!reply.isEmpty()) // the user's answer (a replied letter's button is drawn as replied only with one): the page's reply has no fields, so its record's id
                o.getAsJsonObject("alarmPlus").addProperty("answer", str(reply.get(0), "currentId"));
            o.getAsJsonObject("alarmPlus").addProperty("detailUriPrefix", db.base + "/mobile/alarmplus/detail/" + id + "?uuid=");
        }
        return o;
    }

    /** The posts as the user sees them (postView) that pass extra and the query; classStatus is the status of the post's class. */
    List<JsonObject> searchPosts(String me, Map<String, List<String>> query, java.util.function.Predicate<JsonObject> extra) {
        Map<String, List<String>> q = new LinkedHashMap<>(query);
        List<String> cs = q.remove("_classStatus");
        if (cs == null) cs = q.remove("classStatus");
        java.util.Set<String> mine = List.of("true").equals(q.remove("_personal")) ? parents(me) : null; // the posts that come to the user
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject p : db.all("posts")) {
            if (extra != null && !extra.test(p)) continue;
            if (mine != null && !mine.contains(str(p, "parentId"))) continue;
            if (cs != null && !cs.contains(String.valueOf(str(db.get("clazzes", str(p, "parentId")), "classStatus")))) continue; // none: not a class's post
            views.add(postView(p, me));
        }
        return db.filter(views, q, null);
    }

    /** The post page of the detail screens: title, text and the files, each calling the app's AOSHandler bridge; lang marks a "translation". */
    Answer postPage(JsonObject p, String lang) {
        String mark = lang == null ? "" : "[" + esc(lang) + "] ";
        StringBuilder h = new StringBuilder("<h1>" + mark + esc(str(p, "postTitle")) + "</h1><div class=\"content\">" + mark
                + (p.has("postContent") ? str(p, "postContent") : "") + "</div>");
        if (p.has("files") && p.get("files").isJsonArray()) for (JsonElement fe : p.getAsJsonArray("files")) {
            JsonObject f = fe.getAsJsonObject();
            String call = "AOSHandler.onClicked('" + js(str(f, "fileOriginalPath")) + "','" + js(str(f, "fileConvertPath")) + "','"
                    + js(str(f, "fileContentType")) + "')";
            h.append("<p class=\"file\"><a href=\"javascript:void(0)\" onclick=\"").append(esc(call)).append("\">")
                    .append(esc(str(f, "fileName"))).append("</a></p>");
        }
        Answer a = html(h.toString());
        a.body = new String(a.body, StandardCharsets.UTF_8).replace("<title>Sign in</title>", "<title>" + esc(str(p, "postTitle")) + "</title>")
                .getBytes(StandardCharsets.UTF_8);
        return a;
    }

    static String js(String s) {
        return s == null ? "" : s.replace("\\", "\\\\").replace("'", "\\'");
    }

    /** The class's student (clazzStudents) with this id, or null. */
    JsonObject classStudent(String classId, String studentId) {
        return db.search("clazzStudents", Map.of("clazz", List.of(String.valueOf(classId))), x -> String.valueOf(studentId).equals(str(x, "studentId"))
                || String.valueOf(studentId).equals(str(x, "currentId"))).stream().findFirst().orElse(null);
    }

    /** What a report keeps from its files and its student. */
    void attendanceJoins(JsonObject at, JsonObject st) {
        at.addProperty("fileExists", at.has("files") && at.get("files").isJsonArray() && at.getAsJsonArray("files").size() > 0);
        if (st != null) at.add("student", obj("studentId", first(str(st, "studentId"), str(st, "currentId")), "studentNo", st.get("studentNo"),
                "studentName", str(st, "studentName"), "isUsed", st.has("isUsed") ? st.get("isUsed") : new com.google.gson.JsonPrimitive(true)));
    }

    /** A report as the attendance screens read it: its writer with the writer's membership of the class. */
    JsonObject attendanceView(JsonObject at) {
        JsonObject o = db.out("attendances", at, 0), wu = str(at, "insertedUser") == null ? null : writeUser(str(at, "insertedUser"), str(at, "classId"));
        if (wu != null) o.add("insertedUser", obj("userId", str(wu, "userId"), "userName", str(wu, "userName"),
                "memberChildName", str(wu, "memberChildName"), "userType", str(wu, "userType")));
        return o;
    }

    /** A survey's respondent: by its id, else the user's; null when there is none yet. */
    JsonObject respondent(String surveyId, String respondentId, String userId) {
        return db.search("surveyRespondents", Map.of("surveyId", List.of(surveyId)), x -> respondentId != null
                ? respondentId.equals(str(x, "respondentId")) || respondentId.equals(str(x, "currentId"))
                : userId != null && userId.equals(str(x, "userId"))).stream().findFirst().orElse(null);
    }

    /**
     * A survey as the answering screens read it (GetReadContents): its own fields with its pages, each page's questions and each
     * question's items as the back office stored them; a page, question or item stored without its id gets one from its place.
     */
    JsonObject surveyContents(JsonObject sv) {
        JsonObject o = db.out("surveys", sv, 0);
        o.addProperty("surveyId", str(sv, "currentId"));
        JsonArray pages = o.has("pages") && o.get("pages").isJsonArray() ? o.getAsJsonArray("pages") : new JsonArray();
        for (int i = 0; i < pages.size(); i++) {
            JsonObject pg = pages.get(i).getAsJsonObject();
            if (!pg.has("pageId")) pg.addProperty("pageId", "p" + (i + 1));
            if (!pg.has("sortNo")) pg.addProperty("sortNo", i + 1);
            JsonArray qs = pg.has("questions") && pg.get("questions").isJsonArray() ? pg.getAsJsonArray("questions") : new JsonArray();
            pg.add("questions", qs);
            for (int j = 0; j < qs.size(); j++) {
                JsonObject q = qs.get(j).getAsJsonObject();
                if (!q.has("questionId")) q.addProperty("questionId", str(pg, "pageId") + "q" + (j + 1));
                if (!q.has("sortNo")) q.addProperty("sortNo", j + 1);
                JsonArray items = q.has("items") && q.get("items").isJsonArray() ? q.getAsJsonArray("items") : new JsonArray();
                q.add("items", items);
                for (int k = 0; k < items.size(); k++) {
                    JsonObject it = items.get(k).getAsJsonObject();
                    if (!it.has("itemId")) it.addProperty("itemId", str(q, "questionId") + "i" + (k + 1));
                    if (!it.has("sortNo")) it.addProperty("sortNo", k + 1);
                    if ("AFTER_SCHOOL".equals(str(q, "questionType"))) { // its places and waiting list, counted from the applications
                        List<JsonObject> bs = booked(str(sv, "currentId"), str(it, "itemId"));
                        long waiting = bs.stream().filter(x -> "WAIT".equals(str(x, "waitStatus"))).count(), taken = bs.size() - waiting;
                        long max = it.has("totalMax") ? it.get("totalMax").getAsLong() : Long.MAX_VALUE, waitMax = it.has("waitMax") ? it.get("waitMax").getAsLong() : 0;
                        it.add("limit", obj("itemId", str(it, "itemId"), "totalMax", it.get("totalMax"), "totalCount", taken, "waitMax", it.get("waitMax"),
                                "waitCount", waiting, "waitStatus", taken < max ? "APPLY" : waiting < waitMax ? "WAIT" : "OVER"));
                    }
                }
                JsonObject cs = q.has("consultation") && q.get("consultation").isJsonObject() ? q.getAsJsonObject("consultation") : null;
                if (cs != null && cs.has("items")) for (Map.Entry<String, JsonElement> day : cs.getAsJsonObject("items").entrySet())
                    for (JsonElement ie : day.getValue().getAsJsonArray()) // a booked time is no longer open
                        ie.getAsJsonObject().addProperty("isApply", !booked(str(sv, "currentId"), str(ie.getAsJsonObject(), "itemId")).isEmpty());
            }
        }
        o.add("pages", pages);
        return o;
    }

    /** GET /mobile/survey-report/{id}: the survey's results, counted from its stored answers: each question with the number who
     *  answered it and each choice with the answers that chose it. */
    Answer surveyReport(JsonObject sv) {
        StringBuilder h = new StringBuilder("<h1>" + esc(str(sv, "surveyTitle")) + "</h1>");
        for (JsonElement pe : surveyContents(sv).getAsJsonArray("pages"))
            for (JsonElement qe : pe.getAsJsonObject().getAsJsonArray("questions")) {
                JsonObject q = qe.getAsJsonObject();
                List<JsonObject> qa = db.search("surveyAnswers", Map.of("surveyId", List.of(str(sv, "currentId")), "questionId", List.of(str(q, "questionId"))),
                        x -> !"SKIP".equals(str(x, "answerType")));
                h.append("<h2>").append(esc(str(q, "questionTitle"))).append("</h2><p>Answered: ")
                        .append(qa.stream().map(x -> str(x, "respondentId")).distinct().count()).append("</p><ul>");
                for (JsonElement ie : q.getAsJsonArray("items"))
                    h.append("<li>").append(esc(str(ie.getAsJsonObject(), "itemTitle"))).append(": ")
                            .append(qa.stream().filter(x -> str(ie.getAsJsonObject(), "itemId").equals(str(x, "itemId"))).count()).append("</li>");
                h.append("</ul>");
            }
        return html(h.toString());
    }

    /** The applications (answers) to one item or consultation time of a survey. */
    List<JsonObject> booked(String surveyId, String itemId) {
        return db.search("surveyAnswers", Map.of("surveyId", List.of(surveyId), "itemId", List.of(String.valueOf(itemId))), x -> !"SKIP".equals(str(x, "answerType")));
    }

    /** The places of an item just applied for or given up, as the answering screen reads them (its Limit). */
    JsonArray servedLimits(String surveyId, String questionId, String itemId) {
        JsonObject it = surveyItem(db.get("surveys", surveyId), questionId, itemId);
        JsonArray limits = new JsonArray();
        limits.add(it != null && it.has("limit") ? it.get("limit") : obj("itemId", itemId));
        return limits;
    }

    JsonObject surveyItem(JsonObject sv, String questionId, String itemId) {
        for (JsonElement pe : surveyContents(sv).getAsJsonArray("pages"))
            for (JsonElement qe : pe.getAsJsonObject().getAsJsonArray("questions"))
                if (String.valueOf(questionId).equals(str(qe.getAsJsonObject(), "questionId")))
                    for (JsonElement ie : qe.getAsJsonObject().getAsJsonArray("items"))
                        if (String.valueOf(itemId).equals(str(ie.getAsJsonObject(), "itemId"))) return ie.getAsJsonObject();
        return null;
    }

    /** A consultation question's time slot (kept under its date in the question's consultation items), with that date as itemDate. */
    JsonObject consultationSlot(JsonObject sv, String questionId, String itemId) {
        for (JsonElement pe : surveyContents(sv).getAsJsonArray("pages"))
            for (JsonElement qe : pe.getAsJsonObject().getAsJsonArray("questions")) {
                JsonObject q = qe.getAsJsonObject(), cs = q.has("consultation") ? q.getAsJsonObject("consultation") : null;
                if (cs == null || !cs.has("items") || !String.valueOf(questionId).equals(str(q, "questionId"))) continue;
                for (Map.Entry<String, JsonElement> day : cs.getAsJsonObject("items").entrySet())
                    for (JsonElement ie : day.getValue().getAsJsonArray())
                        if (String.valueOf(itemId).equals(str(ie.getAsJsonObject(), "itemId"))) return obj("itemDate", day.getKey(), "itemId", itemId,
                                "itemTimeStart", str(ie.getAsJsonObject(), "itemTimeStart"), "itemTimeEnd", str(ie.getAsJsonObject(), "itemTimeEnd"));
            }
        return null;
    }

    /** A member's row of a homework's submissions: the member as writer and, once submitted, the work (workId). */
    JsonObject homeworkRow(String postId, String classId, String uid) {
        JsonObject w = db.search("postHomeworkUsers", Map.of("post", List.of(String.valueOf(postId)), "user", List.of(String.valueOf(uid))),
                x -> !x.has("del") || !x.get("del").getAsBoolean()).stream().findFirst().orElse(null);
        JsonObject o = w == null ? obj("submitType", "NOT_SUBMIT") : db.out("postHomeworkUsers", w, 0);
        if (w != null) {
            o.addProperty("workId", str(w, "currentId"));
            o.addProperty("submitType", "SUBMIT");
        }
        o.add("writeUser", writeUser(uid, classId));
        return o;
    }

    /** A comment with its writer as a member of the post's class. */
    JsonObject commentView(JsonObject c) {
        JsonObject o = db.out("postComments", c), wu = writeUser(str(c, "user"), str(db.get("posts", str(c, "post")), "parentId"));
        if (wu != null) o.add("writeUser", wu);
        return o;
    }

    /** The user's schools, classes and the schools of the user's classes: where the posts the user gets come from. */
    java.util.Set<String> parents(String me) {
        java.util.Set<String> to = new java.util.HashSet<>();
        db.search("schoolSubscribes", Map.of("user", List.of(String.valueOf(me))), null).forEach(x -> to.add(str(x, "school")));
        db.search("clazzSubscribes", Map.of("user", List.of(String.valueOf(me)), "memberStatus", List.of("ACCEPT")), null).forEach(x -> {
            to.add(str(x, "clazz"));
            to.add(str(db.get("clazzes", str(x, "clazz")), "school"));
        });
        return to;
    }

    /** POST /posts/exists/!q: for each day from _posted's first to its last time, whether a post of the _postType types came to the user. */
    Answer postsExist(String me, Map<String, List<String>> q) {
        List<String> at = q.getOrDefault("_posted", List.of()), types = q.getOrDefault("_postType", List.of());
        if (at.isEmpty()) return status(400);
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        java.util.Set<String> to = parents(me);
        java.util.Set<java.time.LocalDate> days = new java.util.HashSet<>();
        for (JsonObject p : db.all("posts"))
            if (p.has("posted") && to.contains(str(p, "parentId")) && types.contains(str(p, "postType")) && (!p.has("del") || !p.get("del").getAsBoolean()))
                days.add(Instant.ofEpochMilli(p.get("posted").getAsLong()).atZone(zone).toLocalDate());
        JsonArray out = new JsonArray();
        java.time.LocalDate end = Instant.ofEpochMilli(Long.parseLong(at.get(at.size() - 1))).atZone(zone).toLocalDate();
        for (java.time.LocalDate d = Instant.ofEpochMilli(Long.parseLong(at.get(0))).atZone(zone).toLocalDate(); !d.isAfter(end); d = d.plusDays(1))
            out.add(obj("timestamp", d.atStartOfDay(zone).toInstant().toEpochMilli(), "isPosted", days.contains(d)));
        return ok(db.envelope("postExists", out, out.size(), out.size(), 0));
    }

    /** A form as the app reads it: with its sheet's title (the app sends only the sheet) and its applicant, the user who sent it. */
    JsonObject form(JsonObject x) {
        JsonObject o = x.deepCopy(), sheet = db.get("sheetInfos", str(x, "sheetId"));
        if (sheet != null) o.add("title", sheet.get("title"));
        o.add("applyUser", obj("userId", str(x, "insertedUserId")));
        o.addProperty("id", str(x, "currentId")); // a form the app posted is stored with currentId only; the app reads id
        o.addProperty("isExistReject", !db.search("sheetRejects", Map.of("clazzApplyId", List.of(str(x, "currentId"))), null).isEmpty()); // returned with reasons
        return o;
    }

    /** The worksheet page's scripts the app calls (ApplyWorksheetEditorPage); each answers through the app's AOSHandler. The stand-in's sheet
     *  has no items, so it is always complete; createSheetSubmit and updateSheetSubmit hand the form in with the page's token. */
    static final String WORKSHEET_SCRIPT = "<script>\n"
            + "var token = new URLSearchParams(location.search).get('idToken');\n"
            + "function request(method, path) { var x = new XMLHttpRequest(); x.open(method, path, false);"
            + " x.setRequestHeader('Authorization', 'Bearer ' + token); x.send(); return x.status < 400; }\n"
            + "function validateSheet() { AOSHandler.validateSheetResponse('00', ''); }\n"
            + "function validateApply(status) { AOSHandler.validateApplyResponse('00', ''); }\n"
            + "function createSheetSubmit(id) { if (request('POST', '/worksheetSubmit/' + id)) AOSHandler.validateSheetResponse('100', '');"
            + " else AOSHandler.validateSheetResponse('99', 'The form was not handed in.'); }\n"
            + "function updateSheetSubmit(id) { if (request('POST', '/worksheetSubmit/' + id)) AOSHandler.validateSheetResponse('100', '');"
            + " else AOSHandler.validateSheetResponse('99', 'The form was not handed in.'); }\n"
            + "</script>";

    /** A letter plus's reply button as the user reads it (alarmPlus.replyYnText): before the user replies, and once replied (the words the app
     *  draws in the replied style); the letter's page hands the replied words to the app (onReplyResult). */
    static final String LETTER_NOT_REPLIED = "회신하기", LETTER_REPLIED = "회신완료";

    /** GET /mobile/alarmplus/detail/{postId}?uuid={user}: the letter's page as the app opens it (the user's token as Authorization): its title and text,
     *  and a Send whose script asks for the user's signature first where the letter asks for one (alarmPlus.signYn "Y") and the user has none stored,
     *  then hands the reply in with the page's token and answers the app's AOSHandler; the page tells the app once it is loaded. */
    Answer letterPage(JsonObject p, String uuid, String auth) {
        JsonObject ap = p.has("alarmPlus") && p.get("alarmPlus").isJsonObject() ? p.getAsJsonObject("alarmPlus") : new JsonObject();
        boolean asks = "Y".equals(str(ap, "signYn"));
        return html("<h1>" + esc(str(p, "postTitle")) + "</h1><div class=\"content\">" + first(str(p, "postContent"), "") + "</div>"
                + "<button onclick=\"send()\">Send</button><script>\n"
                + "var token = '" + js(auth == null ? "" : auth.replaceFirst("^Bearer ", "")) + "', sign = "
                + (asks && str(db.get("userSign", uuid), "userSignImagePath") == null) + ";\n"
                + "function request(method, path) { var x = new XMLHttpRequest(); x.open(method, path, false);"
                + " x.setRequestHeader('Authorization', 'Bearer ' + token); x.send(); return x.status < 400; }\n"
                + "function send() { " + (asks ? "if (sign) { sign = false; AOSHandler.needUserSign(); } else " : "")
                + "if (request('POST', '/alarmPlusReplies/" + str(p, "currentId") + "')) { AOSHandler.onReplyResult(true, '" + js(LETTER_REPLIED) + "', ''); AOSHandler.closeAlarmPlus(); }"
                + " else AOSHandler.onReplyResult(false, '', 'The reply was not sent.'); }\n"
                + "AOSHandler.onReadyDocument();\n</script>");
    }

    /** The letter-plus posts sent to the user (the user's schools and the schools of the user's classes), replied to or not. */
    List<JsonObject> letters(String me, boolean replied) {
        java.util.Set<String> to = parents(me);
        return db.search("posts", Map.of("postType", List.of("ALARM_PLUS")), p -> to.contains(str(p, "parentId"))
                && (!p.has("del") || !p.get("del").getAsBoolean()) && did("alarmPlusReplies", str(p, "currentId"), me) == replied);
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
            if (x.has("files") && x.get("files").isJsonArray() && x.getAsJsonArray("files").size() > 0) m.add("file", x.getAsJsonArray("files").get(0)); // the meal's photo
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
            // Settings-like records (per user or class, or named) read as empty before the first write, which creates them.
            boolean named = !b.matches("[0-9a-f-]{36}") || db.get("users", b) != null || db.get("clazzes", b) != null;
            switch (m) {
                case "GET":
                    if (rec != null) return ok(rec.has("value") ? rec.get("value") : db.out(res, rec));
                    return named ? ok(obj("currentId", b)) : status(404);
                case "DELETE": return status(db.delete(res, b) ? 204 : 404);
                default: // PATCH, PUT, POST: merge; a record that doesn't exist is not there to write to
                    return rec != null || named ? ok(db.out(res, db.upsert(res, b, in))) : status(404);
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
        q.values().removeIf(v -> v.stream().allMatch(String::isEmpty)); // an empty value (no folder chosen) filters nothing
        q.put("parentId", List.of(classId));
        if ("post".equals(c) && r.seg(3) != null) q.put("postType", List.of(r.seg(3)));
        if (!q.containsKey("sort")) q.put("sort", List.of("posted,desc", "insertedTimestamp,desc"));
        if (r.seg(4) != null && r.seg(4).equals("uncheck")) return uncheck(r, classId);
        // The class search: ALL types or states mean any; the keyword is looked for in the title and the text, and with keywordCommentUsed in the post's comments (not deleted).
        for (String k : new String[]{"postType", "postStatus"}) if (q.containsKey(k) && q.get(k).contains("ALL")) q.remove(k);
        List<String> kw = q.remove("keyword");
        boolean inComments = List.of("true").equals(q.remove("keywordCommentUsed"));
        q.remove("commentUsed");
        String keyword = kw == null || kw.isEmpty() ? null : kw.get(0).toLowerCase();
        List<String> day = q.remove("dayOfPosted"); // the picked day (yyyy-MM-dd): the posts posted on it, by their posted time
        boolean top = "top".equals(r.seg(4)), withFiles = !"post".equals(c);
        List<JsonObject> rows = searchPosts(r.uid, q, p -> (!p.has("del") || !p.get("del").getAsBoolean())
                && (keyword == null || withFiles || (String.valueOf(str(p, "postTitle")) + " " + str(p, "postContent")).toLowerCase().contains(keyword)
                    || inComments && keywordComments(str(p, "currentId"), keyword, r.uid).stream().anyMatch(o -> !o.get("secretDeny").getAsBoolean()))
                && (day == null || p.has("posted") && Instant.ofEpochMilli(p.get("posted").getAsLong()).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString().equals(day.get(0))));
        rows.removeIf(p -> top && !(p.has("postPin") && p.get("postPin").getAsBoolean())
                || withFiles && !(p.has("files") && p.get("files").isJsonArray() && p.getAsJsonArray("files").size() > 0));
        if (!withFiles) {
            for (JsonObject p : rows) { // each post with its board and, searched with its comments, the comments holding the keyword with their writers
                JsonObject bd = db.get("boards", str(p, "boardId"));
                if (bd != null) p.add("board", board(bd, "folders"));
                if (!inComments || keyword == null) continue;
                JsonArray cs = new JsonArray();
                keywordComments(str(p, "currentId"), keyword, r.uid).forEach(cs::add);
                p.add("comments", cs);
            }
            return ok(db.page(null, "posts", rows, q));
        }
        // The mode's files (IMAGE, VIDEO or FILE by content type) of those posts, each with its post's times, as _embedded.files (NewClassRepository.classPostFile).
        List<JsonObject> files = new ArrayList<>();
        for (JsonObject p : rows) for (JsonElement fe : p.getAsJsonArray("files")) {
            JsonObject f = fe.getAsJsonObject().deepCopy();
            String type = String.valueOf(str(f, "fileContentType"));
            if ("THUMBNAIL".equals(str(f, "fileFlag")) || !c.equals(type.startsWith("image/") ? "IMAGE" : type.startsWith("video/") ? "VIDEO" : "FILE")
                    || keyword != null && !String.valueOf(str(f, "fileName")).toLowerCase().contains(keyword)) continue; // the file search looks in the names
            f.add("posted", p.get("posted"));
            f.add("insertedTimestamp", p.get("insertedTimestamp"));
            files.add(f);
        }
        return ok(db.page(null, "files", files, q));
    }

    /** A post's comments (not deleted) that hold the keyword (lower case), oldest first, with their writers as the reader gets them:
     *  a secret one is denied (secretDeny) to a reader who wrote neither it nor the post. */
    List<JsonObject> keywordComments(String postId, String keyword, String uid) {
        List<JsonObject> cs = db.search("postComments", Map.of("post", List.of(postId)), cm -> (!cm.has("del") || !cm.get("del").getAsBoolean())
                && String.valueOf(str(cm, "comment")).toLowerCase().contains(keyword));
        cs.sort((x, y) -> Long.compare(x.get("insertedTimestamp").getAsLong(), y.get("insertedTimestamp").getAsLong()));
        String writer = str(db.get("posts", postId), "insertedUser");
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject cm : cs) {
            JsonObject o = commentView(cm);
            o.addProperty("secretDeny", "true".equals(str(cm, "secret")) && (uid == null || !uid.equals(str(cm, "user")) && !uid.equals(writer)));
            views.add(o);
        }
        return views;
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

    /** GET /posts/{id}/comment?commentId&condition=UP|DOWN|BOTH&order: the post's comments (not its replies, not deleted) in the order asked
     *  (latest or desc: newest first; else oldest first), 21 at a time as the app pages them: the first ones without commentId, else around that
     *  comment (a reply: its comment): UP the ones before it, DOWN the ones after it, BOTH the comment with up to 10 each side. */
    Answer comments(Req r, String postId) {
        List<JsonObject> rows = db.search("postComments", Map.of("post", List.of(postId)), x -> str(x, "parentCommentId") == null
                && (!x.has("del") || !x.get("del").getAsBoolean()));
        int sign = List.of("latest", "desc").contains(String.valueOf(r.p("order")).toLowerCase()) ? -1 : 1;
        rows.sort((x, y) -> sign * Long.compare(x.get("insertedTimestamp").getAsLong(), y.get("insertedTimestamp").getAsLong()));
        String from = r.p("commentId"), parent = from == null ? null : str(db.get("postComments", from), "parentCommentId");
        if (parent != null) from = parent;
        int at = -1;
        for (int i = 0; from != null && i < rows.size(); i++) if (from.equals(str(rows.get(i), "currentId"))) at = i;
        rows = at < 0 ? rows.subList(0, Math.min(rows.size(), 21))
                : "UP".equalsIgnoreCase(r.p("condition")) ? rows.subList(Math.max(0, at - 21), at)
                : "BOTH".equalsIgnoreCase(r.p("condition")) ? rows.subList(Math.max(0, at - 10), Math.min(rows.size(), at + 11))
                : rows.subList(at + 1, Math.min(rows.size(), at + 22));
        JsonArray items = new JsonArray();
        rows.forEach(x -> items.add(commentView(x)));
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
                "versionMin", versionMin, "optionMessage", "", "hitalkEnable", true, "serviceCheck", serviceCheck)));
    }

    /** The maintenance notice: a plain PNG drawn here. */
    static Answer noticeImage() throws IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(320, 180, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(0x2d6cdf));
        g.fillRect(0, 0, 320, 180);
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        Answer a = new Answer(200, null);
        a.body = png.toByteArray();
        a.type = "image/png";
        return a;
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
            if (u != null && (u.has("loginPassword") ? str(u, "loginPassword") : PASSWORD).equals(r.p("password"))) {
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

    /**
     * POST /o/oauth2/token (code, client_id, client_secret, grant_type): Google's exchange of a server auth code, as a plain
     * stand-in with no Google behind it. The access token is made from the code (the account it names, "google:" + email),
     * which /logon/google then reads.
     */
    Answer googleToken(Req r) {
        String code = r.p("code");
        if (!"POST".equals(r.method) || code == null || code.isBlank() || !"authorization_code".equals(r.p("grant_type")))
            return json(400, obj("error", "invalid_grant"));
        String at = "ya29." + b64(code + ":" + UUID.randomUUID());
        googleTokens.put(at, code);
        return ok(obj("access_token", at, "token_type", "Bearer", "expires_in", 3599));
    }

    /**
     * /auth/authorize: Apple's sign-in page, as a plain stand-in with no Apple behind it. GET is an Apple ID/password form like
     * the student login page; POST checks it (the Apple ID is the account "apple:" + ID, or a loginId) and sends the browser on
     * to the app's callback URL (web domain /login/callback) with the tokens, as the auth server does after Apple's form_post
     * to redirect_uri.
     */
    Answer applePage(Req r) {
        String redirect = r.p("redirect_uri"), error = "";
        if (r.method.equals("POST")) {
            String id = String.valueOf(r.p("username"));
            JsonObject u = db.search("users", Map.of("snsLoginId", List.of("apple:" + id)), x -> x.has("snsLoginId")).stream().findFirst()
                    .orElse(db.search("users", Map.of("loginId", List.of(id)), x -> x.has("loginId")).stream().findFirst().orElse(null));
            if (PASSWORD.equals(r.p("password"))) {
                String uuid = u != null ? str(u, "currentId") : UUID.nameUUIDFromBytes(("sns:apple:" + id).getBytes()).toString();
                if (u == null) db.upsert("snsLogins", uuid, obj("snsLoginId", "apple:" + id)); // the SNS login of a user made on this sign-in
                uuid = first(str(db.get("snsLinks", uuid), "user"), uuid); // an Apple login linked to a member by the member's phone
                JsonObject t = login(uuid, "apple");
                StringBuilder to = new StringBuilder(db.base + "/login/callback");
                for (String k : new String[]{"idToken", "uuid", "refreshToken"})
                    to.append(to.indexOf("?") < 0 ? '?' : '&').append(k).append('=').append(URLEncoder.encode(str(t, k), StandardCharsets.UTF_8));
                if (redirect != null && redirect.contains("userType="))
                    to.append("&userType=").append(URLEncoder.encode(redirect.substring(redirect.indexOf("userType=") + 9), StandardCharsets.UTF_8));
                Answer a = status(302);
                a.headers.put("Location", to.toString());
                return a;
            }
            error = "<p class=\"error\">Wrong Apple ID or password.</p>";
        }
        return html("<form method=\"post\" action=\"/auth/authorize?redirect_uri=" + esc(URLEncoder.encode(redirect == null ? "" : redirect,
                StandardCharsets.UTF_8)) + "\">" + error + "<input name=\"username\" placeholder=\"Apple ID\">"
                + "<input name=\"password\" type=\"password\" placeholder=\"Password\"><button type=\"submit\">Sign in</button></form>");
    }

    /** GET /logon/{provider} with the SNS token as Bearer; a test SNS token is the user's loginId. */
    Answer logon(Req r) {
        String sns = r.auth == null ? "" : r.auth.replaceFirst("^Bearer ", "").trim();
        sns = googleTokens.getOrDefault(sns, sns); // a Google access token names the account of its code
        if (sns.isEmpty()) return status(401);
        JsonObject u = db.search("users", Map.of("loginId", List.of(sns)), x -> x.has("loginId")).stream().findFirst()
                .orElse(db.search("users", Map.of("snsLoginId", List.of(sns)), x -> x.has("snsLoginId")).stream().findFirst().orElse(null));
        String uuid = u != null ? str(u, "currentId") : UUID.nameUUIDFromBytes(("sns:" + sns).getBytes()).toString();
        if (u == null) db.upsert("snsLogins", uuid, obj("snsLoginId", sns)); // the SNS login of a user made on this sign-in
        uuid = first(str(db.get("snsLinks", uuid), "user"), uuid); // an SNS login linked to a member by the member's phone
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
        // The link ends with the file's name, whose extension picks the app's viewer (PDF, office files).
        String href = db.base + "/files/" + id + "?o=https://files.example/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20");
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

    /** The app's LoginType name of a stored userSns (iScream, kakao, hiClass, ...). */
    static String loginType(String sns) {
        for (String t : new String[]{"ISCREAM", "KAKAO", "NAVER", "GOOGLE", "APPLE", "STUDENT", "hiClass", "GNE"})
            if (t.equalsIgnoreCase(sns)) return t;
        return "hiClass";
    }

    static String first(String a, String b) {
        return a != null ? a : b;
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
