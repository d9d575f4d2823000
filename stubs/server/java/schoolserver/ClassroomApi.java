// Stand-in for the school's server that this app talks to: school address, account, class state,
// and what happens in class (sign-in, hand-raise, quick answer, listening effect, discussions, group).
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

import static schoolserver.Store.fail;
import static schoolserver.Store.o;
import static schoolserver.Store.ok;
import static schoolserver.Store.s;

final class ClassroomApi {
    static final String SIGN_MISMATCH = "随机数与教师端产生的不同 ！";
    private final Store st;

    ClassroomApi(Store st) {
        this.st = st;
    }

    void register(SchoolServer.Router r) {
        r.add("/api/SchoolAddress/GetAddress", this::getAddress);
        r.add("/api/User/Login", this::login);
        r.add("/api/User/GetUserInfo", this::userInfo);
        r.add("/api/User/GetStudentExperience", this::experience);
        r.add("/apiStudent/StudentOnClass/GetOnClassCoure", this::onClassCourse);
        r.add("/apiStudent/StudentOnClass/GetOnClassState", this::onClassState);
        r.add("/api/User/UpdatePwd", this::updatePwd);
        r.add("/api/User/UpdateUser", this::updateUser);
        r.add("/api/Sign/GetSignId", this::signId);
        r.add("/api/StudentSign/StudentSign", this::studentSign);
        r.add("/api/StudentSign/GetStudentSign", this::signHistory);
        r.add("/api/ClassroomPerformance/JudgeLaunchHand", q -> judge(q, "1"));
        r.add("/api/ClassroomPerformance/JudgeLaunchResponder", q -> judge(q, "2"));
        r.add("/api/ClassroomPerformance/StudentHand", q -> take(q, "1"));
        r.add("/api/ClassroomPerformance/StudentResponder", q -> take(q, "2"));
        r.add("/api/ClassroomPerformance/StudentClassroomPerformance", this::performance);
        r.add("/api/ListenEffect/GetListenEffectId", this::listenEffectId);
        r.add("/api/StudentListenEffect/StudentListenEffect", this::listenEffect);
        r.add("/api/Talk/PagedTalkList", this::talkList);
        r.add("/api/Talk/GetTalkById", this::talkById);
        r.add("/api/Talk/PublishComment", this::publishComment);
        r.add("/api/Talk/PublishTalkPraise", this::praise);
        r.add("/apiStudent/StudentStudent/GetGroupStudent", this::group);
    }

    // ---- school address ----

    JsonObject getAddress(Req r) {
        if (st.find("schools", "name", r.s("SchoolName")) == null) return fail("未找到该学校的接口地址");
        String ip = st.base + "," + st.base.substring("http://".length());
        return Store.put(ok(), "SalesPhase", o("BaseIp", ip));
    }

    // ---- account ----

    JsonObject login(Req r) {
        JsonObject u = st.userByName(r.s("UserName"));
        if (u == null || !s(u, "password").equals(r.s("password"))) return fail("用户名或密码错误");
        if (!s(u, "userType").equals(r.s("UserTypeCode"))) return fail("用户类型不正确");
        JsonObject ses = st.currentOrLatest(s(u, "classId"));
        JsonObject course = st.course(s(ses, "courseId"));
        return Store.put(ok("登录成功"), "userModel", o("userId", s(u, "userId"), "trueName", s(u, "trueName"),
                "classID", s(u, "classId"), "lessonId", s(ses, "lessonId"), "courseId", s(course, "courseId"),
                "courseName", s(course, "courseName")));
    }

    JsonObject userInfo(Req r) {
        JsonObject u = r.user();
        if (u == null) return fail("用户不存在");
        return Store.put(ok(), "userInfo", o("trueName", s(u, "trueName"), "headImg", st.head(s(u, "userId")),
                "phoneNum", s(u, "phoneNum"), "weChat", s(u, "weChat")));
    }

    JsonObject updateUser(Req r) {
        JsonObject u = r.user();
        if (u == null) return fail("用户不存在");
        String name = r.s("TrueName");
        if (name.isEmpty()) return fail("请输入姓名");
        u.addProperty("trueName", name);
        String head = r.s("headImg");
        if (!head.isEmpty()) {
            String[] parts = head.split(",");
            String last = parts[parts.length - 1].trim();
            if (last.contains("/Uploads")) last = last.substring(last.indexOf("/Uploads"));
            if (!last.isEmpty() && !last.equals("null")) u.addProperty("headImg", last);
        }
        u.addProperty("phoneNum", r.s("phoneNum"));
        u.addProperty("weChat", r.s("WeChat"));
        return ok("修改成功");
    }

    JsonObject updatePwd(Req r) {
        JsonObject u = r.user();
        if (u == null) return fail("用户不存在");
        if (!s(u, "password").equals(r.s("oldPwd"))) return fail("原密码错误");
        String pwd = r.s("newPwd");
        if (pwd.length() < 6) return fail("新密码不能少于6位");
        u.addProperty("password", pwd);
        return ok("密码修改成功");
    }

    JsonObject experience(Req r) {
        JsonObject u = r.user();
        if (u == null) return fail("用户不存在");
        double total = st.total(u);
        List<Double> mates = new ArrayList<>();
        for (JsonObject m : st.all("users", "classId", s(u, "classId")))
            if (s(m, "userType").equals(s(u, "userType"))) mates.add(st.total(m));
        int seg = Math.min((int) (total / 100), Store.SEGMENTS.length - 1);
        int star = Math.min((int) (total - seg * 100) / 20 + 1, 5);
        return Store.put(ok(), "ExperienceValue", total, "SegmentPosition", Store.SEGMENTS[seg], "Star", star,
                "totalRanking", Store.rank(total, mates));
    }

    // ---- class and its state ----

    JsonObject onClassCourse(Req r) {
        JsonObject u = r.user();
        if (u == null) return fail("用户不存在");
        JsonObject ses = st.currentOrLatest(s(u, "classId"));
        if (ses == null) return fail("暂无课程信息");
        JsonObject course = st.course(s(ses, "courseId"));
        String teacher = st.teacherOf(ses);
        return Store.put(ok(), "classID", s(ses, "classId"), "className",
                s(st.find("classes", "classId", s(ses, "classId")), "className"), "courseID", s(ses, "courseId"),
                "courseName", s(course, "courseName"), "lessonId", s(ses, "lessonId"), "teacherName", st.name(teacher),
                "teacherPic", st.head(teacher));
    }

    JsonObject onClassState(Req r) {
        if (r.user() == null) return fail("用户不存在");
        JsonObject ses = st.running(r.classId(), r.courseId());
        return Store.put(ok(), "onClassID", s(ses, "onClassId"));
    }

    // ---- sign-in ----

    JsonObject signId(Req r) {
        String uid = r.userId();
        JsonObject pick = null;
        for (JsonObject sg : st.all("signs", "onClassId", r.onClassId())) {
            if (!st.open(sg)) continue;
            if (pick == null || st.record("signRecords", "signId", s(pick, "signId"), uid) != null) pick = sg;
        }
        return Store.put(ok(), "signID", s(pick, "signId"), "signType", s(pick, "signType"));
    }

    JsonObject studentSign(Req r) {
        JsonObject u = r.user();
        if (u == null) return fail("用户不存在");
        JsonObject sg = st.find("signs", "signId", r.s("SignID"));
        if (sg == null) return fail("当前老师没有发起签到");
        if (!st.open(sg)) return fail("签到已结束");
        String uid = s(u, "userId");
        if (st.record("signRecords", "signId", s(sg, "signId"), uid) != null) return fail("您已签到，请勿重复签到");
        if (!s(sg, "code").equals(r.s("randomNum"))) return fail(SIGN_MISMATCH);
        boolean late = Store.now() > st.when(sg, "late");
        st.list("signRecords").add(o("signId", s(sg, "signId"), "userId", uid, "at", Store.now(), "state",
                late ? "迟到" : "已签到"));
        st.award(uid, "sign", s(sg, "signId"), late ? 1 : 2);
        return ok(late ? "签到成功（迟到）" : "签到成功");
    }

    JsonObject signHistory(Req r) {
        JsonObject u = r.user();
        if (u == null) return fail("用户不存在");
        String uid = s(u, "userId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : st.list("signs")) {
            JsonObject sg = e.getAsJsonObject();
            if (!st.inClass(sg, r.classId(), r.courseId()) || st.state(sg) == 1) continue;
            JsonObject rec = st.record("signRecords", "signId", s(sg, "signId"), uid);
            String state = rec != null ? s(rec, "state") : st.state(sg) == 3 ? "缺勤" : "未签到";
            rows.add(o("signTime", st.time(rec != null ? rec : sg, rec != null ? "at" : "start"),
                    "experienceValue", st.awarded(uid, "sign", s(sg, "signId")), "signState", state,
                    "sortAt", st.when(sg, "start")));
        }
        return Store.put(ok(), "signHistory", Store.newestFirst(rows));
    }

    // ---- hand-raise and quick answer (type "1" hand, "2" quick answer, "3" picked by the teacher) ----

    JsonObject judge(Req r, String type) {
        for (JsonObject a : st.all("activities", "onClassId", r.onClassId()))
            if (s(a, "type").equals(type) && st.open(a))
                return Store.put(ok(), type.equals("1") ? "raiseHandsID" : "responderID", Store.i(s(a, "activityId")));
        return fail(type.equals("1") ? "老师还没有发起举手活动" : "老师还没有发起抢答活动");
    }

    JsonObject take(Req r, String type) {
        JsonObject u = r.user();
        if (u == null) return fail("用户不存在");
        String uid = s(u, "userId");
        JsonObject a = st.find("activities", "activityId", r.s(type.equals("1") ? "raiseHandsID" : "responderID"));
        if (a == null || !s(a, "type").equals(type)) return fail(type.equals("1") ? "老师还没有发起举手活动" : "老师还没有发起抢答活动");
        if (!st.open(a)) return fail(type.equals("1") ? "举手已结束" : "抢答已结束");
        List<JsonObject> recs = st.all("activityRecords", "activityId", s(a, "activityId"));
        if (type.equals("1")) {
            if (st.record("activityRecords", "activityId", s(a, "activityId"), uid) != null) return fail("您已举手，请等待老师点名");
        } else if (!recs.isEmpty()) {
            return fail(s(recs.get(0), "userId").equals(uid) ? "您已抢答成功，请勿重复抢答" : "已被其他同学抢答");
        }
        double score = Store.d(a, "experience");
        st.list("activityRecords").add(o("activityId", s(a, "activityId"), "userId", uid, "at", Store.now(), "score", score));
        st.award(uid, "activity", s(a, "activityId"), score);
        return ok(type.equals("1") ? "举手成功" : "抢答成功");
    }

    JsonObject performance(Req r) {
        JsonObject u = r.user();
        if (u == null) return fail("用户不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject rec : st.all("activityRecords", "userId", s(u, "userId"))) {
            JsonObject a = st.find("activities", "activityId", s(rec, "activityId"));
            if (a == null || !st.inClass(a, r.classId(), r.courseId())) continue;
            rows.add(o("activityType", Store.i(s(a, "type")), "activityMsg", s(a, "msg"), "score", Store.d(rec, "score"),
                    "activityDate", st.time(rec, "at"), "sortAt", st.when(rec, "at")));
        }
        return Store.put(ok(), "history", Store.newestFirst(rows));
    }

    // ---- listening effect ----

    JsonObject listenEffectId(Req r) {
        JsonObject last = null;
        for (JsonObject p : st.all("listenPolls", "onClassId", r.onClassId())) {
            if (st.open(p)) return Store.put(ok(), "listeningEffectID", s(p, "listeningEffectId"));
            if (st.state(p) == 3) last = p;
        }
        return fail(last != null ? "老师已停止听课效果调查" : "老师还没有发起听课效果调查");
    }

    JsonObject listenEffect(Req r) {
        JsonObject u = r.user();
        if (u == null) return fail("用户不存在");
        JsonObject p = st.find("listenPolls", "listeningEffectId", r.s("listeningEffectID"));
        if (p == null) return fail("老师还没有发起听课效果调查");
        if (!st.open(p)) return fail("老师已停止听课效果调查，不能再选择");
        String v = r.s("listeningEffect");
        if (!v.equals("0") && !v.equals("1")) return fail("请选择听课效果");
        String uid = s(u, "userId");
        JsonObject rec = st.record("listenRecords", "listeningEffectId", s(p, "listeningEffectId"), uid);
        if (rec == null) st.list("listenRecords").add(rec = o("listeningEffectId", s(p, "listeningEffectId"), "userId", uid));
        Store.put(rec, "value", v, "at", Store.now());
        return ok(v.equals("1") ? "提交成功：听懂了" : "提交成功：没听懂");
    }

    // ---- discussions ----

    JsonObject talkList(Req r) {
        String classId = r.s("classID"), lesson = r.s("lessonId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : st.list("discussions")) {
            JsonObject d = e.getAsJsonObject();
            if (!classId.isEmpty() && !s(d, "classId").equals(classId)) continue;
            if (!lesson.isEmpty() && !s(d, "lessonId").equals(lesson)) continue;
            String uid = s(d, "userId");
            rows.add(o("discussID", s(d, "discussId"), "userName", st.name(uid), "userImg", st.head(uid),
                    "discussContent", st.text(s(d, "content")), "discussTime", st.time(d, "at"),
                    "praiseNum", d.getAsJsonArray("likes").size(), "replyCount", d.getAsJsonArray("comments").size(),
                    "sortAt", st.when(d, "at")));
        }
        JsonArray sorted = Store.newestFirst(rows);
        return Store.put(ok(), "totalCount", sorted.size(), "discussList", r.page(sorted));
    }

    JsonObject talkById(Req r) {
        JsonObject d = st.find("discussions", "discussId", r.s("discussID"));
        if (d == null) return fail("该讨论不存在");
        String me = r.userId();
        JsonArray comments = new JsonArray();
        for (JsonElement e : d.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            String uid = s(c, "userId");
            comments.add(o("commentId", s(c, "commentId"), "reviewer", st.name(uid), "reviewerHeadImg", st.head(uid),
                    "comment", s(c, "comment"), "commentTime", st.time(c, "at"), "isThumsUp", liked(c, me) ? 1 : 0,
                    "praiseNum", c.getAsJsonArray("likes").size()));
        }
        String uid = s(d, "userId");
        return Store.put(ok(), "discussContent", o("publisher", st.name(uid),
                "publisherHeadImg", st.head(uid), "content", st.text(s(d, "content")),
                "praiseNum", d.getAsJsonArray("likes").size(), "commentNum", comments.size(), "isThumsUp",
                liked(d, me) ? 1 : 0, "commentList", comments));
    }

    private static boolean liked(JsonObject o, String userId) {
        return o.getAsJsonArray("likes").contains(new JsonPrimitive(userId));
    }

    JsonObject publishComment(Req r) {
        JsonObject u = r.user();
        if (u == null) return fail("用户不存在");
        JsonObject d = st.find("discussions", "discussId", r.s("discussID"));
        if (d == null) return fail("该讨论不存在");
        String text = r.s("comment");
        if (text.isEmpty()) return fail("请输入回复内容");
        JsonObject c = o("commentId", st.newId(), "userId", s(u, "userId"), "at", Store.now(), "comment", text,
                "likes", new JsonArray());
        d.getAsJsonArray("comments").add(c);
        return ok("评论成功");
    }

    JsonObject praise(Req r) {
        JsonObject u = r.user();
        if (u == null) return fail("用户不存在");
        JsonObject d = st.find("discussions", "discussId", r.s("discussID"));
        if (d == null) return fail("该讨论不存在");
        JsonObject target = d;
        String reply = r.s("TalkReplyId");
        if (!reply.isEmpty()) {
            target = null;
            for (JsonElement e : d.getAsJsonArray("comments"))
                if (s(e.getAsJsonObject(), "commentId").equals(reply)) target = e.getAsJsonObject();
            if (target == null) return fail("该评论不存在");
        }
        JsonArray likes = target.getAsJsonArray("likes");
        String uid = s(u, "userId");
        if (likes.remove(new JsonPrimitive(uid))) return ok("取消点赞成功");
        likes.add(uid);
        return ok("点赞成功");
    }

    // ---- group ----

    JsonObject group(Req r) {
        JsonObject u = r.user();
        if (u == null) return fail("用户不存在");
        for (JsonElement e : st.list("groups")) {
            JsonObject g = e.getAsJsonObject();
            if (!g.getAsJsonArray("members").contains(new JsonPrimitive(s(u, "userId")))) continue;
            JsonArray members = new JsonArray();
            for (JsonElement m : g.getAsJsonArray("members"))
                members.add(o("memberName", st.name(m.getAsString()), "memberPic", st.head(m.getAsString())));
            return Store.put(ok(), "groupName", s(g, "groupName"), "groupMember", members);
        }
        return fail("您还没有加入任何小组");
    }
}
