// Stand-in for the school's server that this app talks to: one request's JSON body, read with the
// app's key spellings in any letter case, where missing, "" and "null" all mean "not given".
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

final class Req {
    final JsonObject body;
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

    /** The first given value whose key contains one of the fragments (for beans whose keys are unknown). */
    String like(String... fragments) {
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!e.getValue().isJsonPrimitive()) continue;
            String v = e.getValue().getAsString().trim();
            if (v.isEmpty() || v.equals("null")) continue;
            for (String f : fragments) if (e.getKey().toLowerCase().contains(f)) return v;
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

    /** The user named by the login name, else by the user id. */
    JsonObject user() {
        JsonObject u = st.userByName(s("UserName", "LoginName", "Account"));
        if (u == null) u = st.userById(s("UserId", "studentID", "StuId", "StudentId"));
        return u;
    }

    String userId() {
        return Store.s(user(), "userId");
    }

    /** "1" = current, "2" = history. */
    String listType() {
        String t = s("testType", "type", "taskType", "videoType", "homeworkType", "qnaireType", "listType");
        return t.isEmpty() ? "1" : t;
    }

    String classId() {
        String c = s("classID", "ClassId");
        return c.isEmpty() ? Store.s(user(), "classId") : c;
    }

    String courseId() {
        return s("courseID", "CourseId");
    }

    String onClassId() {
        return s("onClassID", "OnClassId", "onClass");
    }
}
