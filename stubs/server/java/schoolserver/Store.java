// Stand-in for the school's server that this app talks to: its data, loaded from seed.json and
// changed in memory by what the app submits, with the small helpers the endpoint rules share.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class Store {
    static final String[] SEGMENTS = {"青铜", "白银", "黄金", "铂金", "钻石", "王者"};

    final JsonObject db;
    final long t0 = System.currentTimeMillis();
    String base = "";
    private int nextId = 5000;

    Store() {
        InputStream in = Store.class.getClassLoader().getResourceAsStream("schoolserver/seed.json");
        if (in == null) throw new IllegalStateException("schoolserver/seed.json not on the class path");
        try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(r).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- generic access ----

    JsonArray list(String name) {
        if (!db.has(name)) db.add(name, new JsonArray());
        return db.getAsJsonArray(name);
    }

    List<JsonObject> all(String list, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (key == null || s(o, key).equals(value)) out.add(o);
        }
        return out;
    }

    JsonObject find(String list, String key, String value) {
        if (value == null || value.isEmpty()) return null;
        List<JsonObject> l = all(list, key, value);
        return l.isEmpty() ? null : l.get(0);
    }

    /** The record of a user for an item (e.g. a sign-in record), or null. */
    JsonObject record(String list, String key, String value, String userId) {
        for (JsonObject o : all(list, key, value)) if (s(o, "userId").equals(userId)) return o;
        return null;
    }

    static String s(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) return "";
        JsonElement e = o.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double d(JsonObject o, String key) {
        try {
            return Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(String v) {
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    // ---- time: seed times are minutes relative to load ("startMin"), new ones are ms ("start") ----

    long when(JsonObject o, String key) {
        if (o.has(key)) return o.get(key).getAsLong();
        if (o.has(key + "Min")) return t0 + (long) (o.get(key + "Min").getAsDouble() * 60000);
        return 0;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    /** 1 = not started, 2 = running, 3 = ended, from the item's start/end window. */
    int state(JsonObject o) {
        long n = now();
        return n < when(o, "start") ? 1 : n <= when(o, "end") ? 2 : 3;
    }

    boolean open(JsonObject o) {
        return state(o) == 2;
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }

    String time(JsonObject o, String key) {
        return time(when(o, key));
    }

    String span(JsonObject o) {
        return time(o, "start") + " ~ " + time(o, "end");
    }

    // ---- addresses and texts ----

    /** An absolute address on this server for a stored path; full URLs are kept as they are. */
    String url(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) return path == null ? "" : path;
        return base + path;
    }

    /** A comma list of absolute addresses for "name^path" entries or plain paths. */
    String urls(String enclosure) {
        StringBuilder b = new StringBuilder();
        for (String part : enclosure.split(",")) {
            if (part.trim().isEmpty()) continue;
            String p = part.contains("^") ? part.substring(part.indexOf('^') + 1) : part;
            if (b.length() > 0) b.append(',');
            b.append(url(p.trim()));
        }
        return b.toString();
    }

    String text(String s) {
        return s.replace("{base}", base);
    }

    String joinUrls(JsonObject o, String key) {
        StringBuilder b = new StringBuilder();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) {
            if (b.length() > 0) b.append(',');
            b.append(url(e.getAsString()));
        }
        return b.toString();
    }

    static String join(JsonObject o, String key) {
        StringBuilder b = new StringBuilder();
        if (o.has(key)) for (JsonElement e : o.getAsJsonArray(key)) {
            if (b.length() > 0) b.append(',');
            b.append(e.getAsString());
        }
        return b.toString();
    }

    // ---- people, classes, sessions ----

    JsonObject userById(String id) {
        return find("users", "userId", id);
    }

    JsonObject userByName(String name) {
        return find("users", "userName", name);
    }

    String name(String userId) {
        return s(userById(userId), "trueName");
    }

    String head(String userId) {
        return url(s(userById(userId), "headImg"));
    }

    JsonObject course(String courseId) {
        return find("courses", "courseId", courseId);
    }

    JsonObject session(String onClassId) {
        return find("sessions", "onClassId", onClassId);
    }

    /** The class's session running now (optionally of one course), or null. */
    JsonObject running(String classId, String courseId) {
        for (JsonObject o : all("sessions", "classId", classId))
            if (open(o) && (courseId.isEmpty() || s(o, "courseId").equals(courseId))) return o;
        return null;
    }

    /** The running session of the class, else the latest one that has started. */
    JsonObject currentOrLatest(String classId) {
        JsonObject best = running(classId, "");
        if (best != null) return best;
        for (JsonObject o : all("sessions", "classId", classId))
            if (when(o, "start") <= now() && (best == null || when(o, "start") > when(best, "start"))) best = o;
        return best;
    }

    String teacherOf(JsonObject session) {
        return s(course(s(session, "courseId")), "teacherId");
    }

    boolean inClass(JsonObject item, String classId, String courseId) {
        String c = s(item, "classId");
        if (c.isEmpty()) c = s(session(s(item, "onClassId")), "classId");
        String k = s(item, "courseId");
        if (k.isEmpty()) k = s(session(s(item, "onClassId")), "courseId");
        return (classId.isEmpty() || c.equals(classId)) && (courseId.isEmpty() || k.equals(courseId));
    }

    // ---- experience ----

    void award(String userId, String kind, String ref, double value) {
        if (value <= 0) return;
        JsonObject a = new JsonObject();
        a.addProperty("userId", userId);
        a.addProperty("kind", kind);
        a.addProperty("ref", ref);
        a.addProperty("value", value);
        a.addProperty("at", now());
        list("awards").add(a);
    }

    double awarded(String userId, String kind, String ref) {
        double sum = 0;
        for (JsonObject a : all("awards", "userId", userId))
            if (s(a, "kind").equals(kind) && s(a, "ref").equals(ref)) sum += d(a, "value");
        return sum;
    }

    double total(JsonObject user) {
        double sum = d(user, "experience");
        for (JsonObject a : all("awards", "userId", s(user, "userId"))) sum += d(a, "value");
        return sum;
    }

    /** Rank (1 = best) of a value among others' values: 1 + how many are strictly better. */
    static int rank(double mine, List<Double> all) {
        int r = 1;
        for (double v : all) if (v > mine) r++;
        return r;
    }

    static double round1(double v) {
        return Math.round(v * 10) / 10.0;
    }

    /** Sorts rows by their "sortAt" (newest first) and drops that helper key. */
    static JsonArray newestFirst(List<JsonObject> rows) {
        rows.sort((a, b) -> Long.compare(b.get("sortAt").getAsLong(), a.get("sortAt").getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            row.remove("sortAt");
            out.add(row);
        }
        return out;
    }

    // ---- JSON building ----

    static JsonObject ok() {
        return ok("成功");
    }

    static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "1001");
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "1002");
        o.addProperty("msg", msg);
        return o;
    }

    /** An object from key/value pairs; null values become "" (the app dereferences them). */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        return put(o, kv);
    }

    static JsonObject put(JsonObject o, Object... kv) {
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            String key = (String) kv[k];
            if (v instanceof JsonElement) o.add(key, (JsonElement) v);
            else if (v instanceof Double && (Double) v == Math.rint((Double) v)) o.add(key, new JsonPrimitive(((Double) v).longValue()));
            else if (v instanceof Number) o.add(key, new JsonPrimitive((Number) v));
            else if (v instanceof Boolean) o.add(key, new JsonPrimitive((Boolean) v));
            else o.addProperty(key, v == null ? "" : v.toString());
        }
        return o;
    }
}
