/*
 * Stand-in backend, store part: the generic in-memory resource store behind StandInServer.
 * Each collection ("users", "clazzes", "posts", ...) maps ids to JSON records. It creates, reads,
 * merges, deletes, searches, sorts and pages them, and writes the Spring-Data-REST style answers
 * the app parses: an entity with currentId and _links{self, <singular>}, a collection with
 * _embedded{<key>:[...]}, _links and page{size, totalElements, totalPages, number}.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

final class Store {
    /** Fields that hold a relation, stored as an id, answered as the related record. */
    static final Map<String, String> RELATIONS = Map.of("user", "users", "insertedUser", "users",
            "updatedUser", "users", "classOwner", "users", "clazz", "clazzes", "school", "schools", "post", "posts");
    /** Query and form keys that steer paging or the view rather than filter. */
    static final Set<String> NOT_FILTERS = Set.of("page", "size", "sort", "projection", "masking", "viewDeviceType",
            "deviceType", "mode", "teacherMode", "linked", "encode", "includeDeactivate", "visibleAllFolders");

    final Map<String, Map<String, JsonObject>> data = new ConcurrentHashMap<>();
    volatile String base = "";

    Map<String, JsonObject> table(String res) {
        return data.computeIfAbsent(res, k -> new LinkedHashMap<>());
    }

    static String singular(String res) {
        if (res.endsWith("ies")) return res.substring(0, res.length() - 3) + "y";
        if (res.endsWith("zzes") || res.endsWith("xes") || res.endsWith("sses")) return res.substring(0, res.length() - 2);
        return res.endsWith("s") ? res.substring(0, res.length() - 1) : res;
    }

    /** The last path segment of an href, or the value itself: the client sends relations either way. */
    static String id(String v) {
        if (v == null) return null;
        int q = v.indexOf('?');
        if (q >= 0 && v.contains("://")) v = v.substring(0, q);
        return v.substring(v.lastIndexOf('/') + 1);
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    String href(String res, String id) {
        return base + "/" + res + "/" + id;
    }

    synchronized JsonObject get(String res, String id) {
        return id == null ? null : table(res).get(id);
    }

    synchronized List<JsonObject> all(String res) {
        return new ArrayList<>(table(res).values());
    }

    /** Stores body as a new record (or under the given id), with its id, timestamps and creator. */
    synchronized JsonObject create(String res, String id, JsonObject body, String by) {
        JsonObject r = new JsonObject();
        long now = System.currentTimeMillis();
        if (id == null) id = UUID.randomUUID().toString();
        r.addProperty("currentId", id);
        r.addProperty("insertedTimestamp", now);
        r.addProperty("updatedTimestamp", now);
        if (by != null) {
            r.addProperty("insertedUser", by);
            r.addProperty("insertedUserId", by);
        }
        merge(r, body);
        r.addProperty("currentId", id);
        r.add("updatedTimestamp", r.get("insertedTimestamp")); // a new record keeps one stamp: merge's is an edit's
        table(res).put(id, r);
        return r;
    }

    /** Merges body into the record (PATCH semantics); relation hrefs are kept as ids. */
    synchronized JsonObject merge(JsonObject r, JsonObject body) {
        if (body == null) return r;
        StandInServer.dropDevicePaths(body); // a record's files are kept without the sender's device paths
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            JsonElement v = e.getValue();
            if (RELATIONS.containsKey(e.getKey()) && v.isJsonPrimitive()) v = new JsonPrimitive(id(v.getAsString()));
            if (!e.getKey().equals("_links")) r.add(e.getKey(), v);
        }
        r.addProperty("updatedTimestamp", System.currentTimeMillis());
        return r;
    }

    synchronized JsonObject upsert(String res, String id, JsonObject body) {
        JsonObject r = get(res, id);
        return r == null ? create(res, id, body, null) : merge(r, body);
    }

    synchronized boolean delete(String res, String id) {
        return table(res).remove(id) != null;
    }

    /** The record as the client sees it: relations answered as records, plus _links. */
    JsonObject out(String res, JsonObject r) {
        return out(res, r, 2);
    }

    JsonObject out(String res, JsonObject r, int depth) {
        if (r == null) return null;
        JsonObject o = r.deepCopy();
        for (Map.Entry<String, String> rel : RELATIONS.entrySet()) { // an id where the app expects an object would not parse
            if (!r.has(rel.getKey()) || !r.get(rel.getKey()).isJsonPrimitive()) continue;
            JsonObject t = depth > 0 ? get(rel.getValue(), str(r, rel.getKey())) : null;
            if (t != null) o.add(rel.getKey(), out(rel.getValue(), t, depth - 1));
            else o.remove(rel.getKey());
        }
        o.keySet().removeIf(k -> k.startsWith("part:"));
        String id = str(r, "currentId");
        JsonObject links = new JsonObject();
        JsonObject self = new JsonObject();
        self.addProperty("href", href(res, id));
        links.add("self", self);
        links.add(singular(res), self);
        o.add("_links", links);
        return o;
    }

    /** Does the record pass one filter? A record without the field does not pass it. */
    boolean matches(JsonObject r, String key, List<String> values) {
        String k = key.startsWith("_") ? key.substring(1) : key;
        if (NOT_FILTERS.contains(k) || values.isEmpty()) return true;
        if (k.equals("keyword")) {
            String w = values.get(0).toLowerCase();
            return w.isEmpty() || r.toString().toLowerCase().contains(w);
        }
        if (k.equals("posted") && values.size() == 2) { // a period (the calendar's day or month, the timeline): its two ends, in either order
            double a = num(values.get(0)), b = num(values.get(1)), at = num(str(r, "posted"));
            return r.has("posted") && Math.min(a, b) <= at && at <= Math.max(a, b);
        }
        int cmp = k.endsWith("Lte") ? -1 : k.endsWith("Gte") ? 1 : 0;
        if (cmp != 0) k = k.substring(0, k.length() - 3);
        String f = field(r, k);
        if (f == null) return false;
        JsonElement e = r.get(f);
        List<String> have = new ArrayList<>();
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> have.add(x.isJsonPrimitive() ? id(x.getAsString()) : x.toString()));
        else if (e.isJsonPrimitive()) have.add(id(e.getAsString()));
        else if (e.isJsonObject()) have.add(str(e.getAsJsonObject(), "currentId"));
        for (String v : values) for (String part : v.split(",")) {
            String want = id(part.trim());
            for (String h : have) {
                if (cmp != 0 ? num(h) * cmp >= num(want) * cmp : f.endsWith("Name") ? h.contains(want) : want.equals(h)) return true;
            }
        }
        return false;
    }

    /** The record's field that a filter name means: itself, without "Id"/"s", or a relation. */
    static String field(JsonObject r, String k) {
        for (String c : new String[]{k, k.endsWith("Id") ? k.substring(0, k.length() - 2) : k,
                k.endsWith("s") ? k.substring(0, k.length() - 1) : k, k.equals("classId") ? "clazz" : k,
                k.equals("classId") ? "parentId" : k}) {
            if (r.has(c) && !r.get(c).isJsonNull()) return c;
        }
        return null;
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    synchronized List<JsonObject> search(String res, Map<String, List<String>> q, Predicate<JsonObject> extra) {
        return filter(table(res).values(), q, extra);
    }

    synchronized List<JsonObject> filter(Iterable<JsonObject> all, Map<String, List<String>> q, Predicate<JsonObject> extra) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : all) {
            boolean ok = extra == null || extra.test(r);
            for (Map.Entry<String, List<String>> f : q.entrySet()) ok = ok && matches(r, f.getKey(), f.getValue());
            if (ok) rows.add(r);
        }
        return rows;
    }

    /** Sorts (sort=field[,desc], repeatable) and pages (page 0-based, size) rows into a HAL collection. */
    JsonObject page(String res, String key, List<JsonObject> rows, Map<String, List<String>> q) {
        List<String> sorts = q.getOrDefault("sort", List.of());
        Comparator<JsonObject> c = null;
        for (String s : sorts) {
            String[] p = s.split(",");
            Comparator<JsonObject> one = (x, y) -> compare(x, y, p[0]);
            if (p.length > 1 && p[1].equalsIgnoreCase("desc")) one = one.reversed();
            c = c == null ? one : c.thenComparing(one);
        }
        rows = new ArrayList<>(rows);
        if (c != null) rows.sort(c);
        int size = (int) num(first(q, "size", "20"));
        int pg = (int) num(first(q, "page", "0"));
        if (size <= 0) size = 20;
        JsonArray items = new JsonArray();
        for (int i = pg * size; i < Math.min(rows.size(), (pg + 1) * size); i++) {
            items.add(res == null ? rows.get(i) : out(res, rows.get(i)));
        }
        return envelope(key, items, size, rows.size(), pg);
    }

    /** Orders by one field: numerically when both values are numbers, else as text; missing values first. */
    static int compare(JsonObject a, JsonObject b, String f) {
        String x = str(a, f), y = str(b, f);
        if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
        String num = "-?\\d+(\\.\\d+)?";
        return x.matches(num) && y.matches(num) ? Double.compare(Double.parseDouble(x), Double.parseDouble(y)) : x.compareTo(y);
    }

    JsonObject envelope(String key, JsonArray items, int size, int total, int number) {
        JsonObject o = new JsonObject(), emb = new JsonObject(), page = new JsonObject(), links = new JsonObject();
        emb.add(key, items);
        o.add("_embedded", emb);
        JsonObject self = new JsonObject();
        self.addProperty("href", base + "/" + key);
        links.add("self", self);
        o.add("_links", links);
        page.addProperty("size", size);
        page.addProperty("totalElements", total);
        page.addProperty("totalPages", (total + size - 1) / size);
        page.addProperty("number", number);
        o.add("page", page);
        return o;
    }

    static String first(Map<String, List<String>> q, String k, String def) {
        List<String> v = q.get(k);
        return v == null || v.isEmpty() ? def : v.get(0);
    }
}
