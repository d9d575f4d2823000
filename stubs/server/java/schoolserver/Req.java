// Stand-in for the school's server that this app talks to: one request's JSON body, read with the
// app's key spellings in any letter case, where missing, "" and "null" all mean "not given".
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

final class Req {
    private final JsonObject body;
    final Store st;

    Req(String text, Store st) {
        this.st = st;
        JsonObject b = new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (e != null && e.isJsonObject()) b = e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // not JSON (e.g. the form-encoded log upload): no keys
        }
        body = b;
    }

    private JsonElement raw(String key) {
        for (Map.Entry<String, JsonElement> e : body.entrySet())
            if (e.getKey().equalsIgnoreCase(key) && !e.getValue().isJsonNull()) return e.getValue();
        return null;
    }

    /** The first given value among the keys (any letter case), else "". */
    String s(String... keys) {
        for (String k : keys) {
            JsonElement e = raw(k);
            if (e == null || !e.isJsonPrimitive()) continue;
            String v = e.getAsString().trim();
            if (!v.isEmpty() && !v.equals("null")) return v;
        }
        return "";
    }

    JsonArray arr(String key) {
        JsonElement e = raw(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    int intOr(int def, String... keys) {
        String v = s(keys);
        return v.isEmpty() ? def : Store.i(v);
    }

    /** The rows of the asked page: pageIndex from 1, pageSize 8 unless given. */
    JsonArray page(JsonArray all) {
        int size = Math.max(1, intOr(8, "pageSize")), index = Math.max(1, intOr(1, "pageIndex"));
        JsonArray out = new JsonArray();
        for (int k = (index - 1) * size; k < Math.min(all.size(), index * size); k++) out.add(all.get(k));
        return out;
    }

    /** The user named by the login name, else by the user id. */
    JsonObject user() {
        JsonObject u = st.userByName(s("UserName"));
        if (u == null) u = st.userById(s("UserId"));
        return u;
    }

    String userId() {
        return Store.s(user(), "userId");
    }

    /** "1" = current, "2" = history. */
    String listType() {
        String t = s("testType", "type", "homeworkType");
        return t.isEmpty() ? "1" : t;
    }

    String classId() {
        String c = s("classID");
        return c.isEmpty() ? Store.s(user(), "classId") : c;
    }

    String courseId() {
        return s("courseID");
    }

    String onClassId() {
        return s("onClassID");
    }
}
