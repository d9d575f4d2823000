// Stand-in for the school's server that this app talks to: quizzes, exams, homework, uploads'
// use in submissions, questionnaires, preview tasks, videos, resources, evaluation and statistics.
package schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static schoolserver.Store.fail;
import static schoolserver.Store.o;
import static schoolserver.Store.ok;
import static schoolserver.Store.put;
import static schoolserver.Store.s;

/**
 * Serves the app's coursework endpoints from JSON lists kept in the shared store. register binds
 * each path to a handler, and every handler takes a request and returns a JSON object built from
 * ok or fail. List handlers filter items by class, course or session, add what the user has done,
 * and sort the rows newest first. Most submit handlers check that the item exists, is in state 2
 * and has no earlier record from the user, then append a record and may award experience. The
 * statistics handlers walk three levels of child directories in the course catalogue to count
 * studied leaves, average the stored scores and rank the user against classmates of the same user
 * type.
 */
final class CourseworkApi {
    private final Store st;

    CourseworkApi(Store st) {
        this.st = st;
    }

    void register(SchoolServer.Router r) {
        r.add("/api/StudentTest/GetStudentTestList", this::testList);
        r.add("/api/Test/GetTest", this::getTest);
        r.add("/api/StudentTest/Message", this::commitTest);
        r.add("/api/StudentTest/StudentGetTest", this::reviewTest);
        r.add("/api/CourseStudy/StuGetPagedExamList", this::examList);
        r.add("/api/CourseStudy/StuGetExamQues", this::examQuestion);
        r.add("/api/CourseStudy/StudentAnswer", this::examAnswer);
        r.add("/api/StudentHomework/GetStudentHomeworkList", this::homeworkList);
        r.add("/api/Homework/GetHomework", this::getHomework);
        r.add("/api/homework/GetStudentHomework", this::studentHomework);
        r.add("/api/StudentHomework/Message", this::commitHomework);
        r.add("/api/CourseStudy/HomeworkInfo", this::homeworkInfo);
        r.add("/api/Questionnaire/GetStudentLessonQnaire", this::qnaireList);
        r.add("/api/Questionnaire/GetQuestionnaire", this::qnaireInfo);
        r.add("/api/Questionnaire/StudentQuestionnairAnswer", this::qnaireCommit);
        r.add("/api/Task/GetLessonTask", this::taskList);
        r.add("/api/Task/GetTask", this::taskInfo);
        r.add("/api/StudentTask/GetStudentTask", this::studentTask);
        r.add("/api/StudentTask/Message", this::commitTask);
        r.add("/api/StudentVideo/GetStudentVideoList", this::videoList);
        r.add("/api/StudentVideo/GetStudentVideo", this::videoState);
        r.add("/api/StudentVideo/Message", this::videoStudied);
        r.add("/api/Video/GetVideo", this::getVideo);
        r.add("/api/Res/Detail", this::resource);
        r.add("/api/Res/GraphicPage", this::page);
        r.add("/api/SStudentEvaluate/GetEvaluateTerm", this::evaluateTerms);
        r.add("/api/SStudentEvaluate/GetEvaluateOnclass", this::evaluateOpen);
        r.add("/api/SStudentEvaluate/StudentEvaluateMessage", this::evaluate);
        r.add("/api/SStudentEvaluate/GetStudentEvaluateHistory", this::evaluateHistory);
        r.add("/api/CourseStudy/GetStuLearningProgress", this::progress);
        r.add("/api/CourseStudy/GetStuTasksFraction", this::fractions);
        r.add("/api/CourseStudy/GetStuTasksTestStatistics", this::testStatistics);
        r.add("/api/CourseStudy/GetStuTasksCatalog", this::catalog);
    }

    // ---- shared rules ----

    /**
     * Items of a list for "1" (current: those of the given session, else of the class's running
     * session) or "2" (history: the class/course's items that have ended or that the user has done).
     */
    private List<JsonObject> pick(Req r, String list, String idKey, String doneList, String uid) {
        List<JsonObject> out = new ArrayList<>();
        String session = r.onClassId();
        if (session.isEmpty()) session = s(st.running(r.classId(), r.courseId()), "onClassId");
        for (JsonElement e : st.list(list)) {
            JsonObject it = e.getAsJsonObject();
            boolean pass = r.listType().equals("2")
                    ? st.inClass(it, r.classId(), r.courseId()) && (st.state(it) == 3
                    || st.record(doneList, idKey, s(it, idKey), uid) != null)
                    : !session.isEmpty() && s(it, "onClassId").equals(session);
            if (pass) out.add(it);
        }
        return out;
    }

    private static List<JsonObject> questions(JsonObject item) {
        List<JsonObject> out = new ArrayList<>();
        if (item != null && item.has("questions"))
            for (JsonElement e : item.getAsJsonArray("questions")) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject question(JsonObject item, String id) {
        for (JsonObject q : questions(item)) if (s(q, "id").equals(id)) return q;
        return null;
    }

    private static Boolean truth(String v) {
        String t = v.trim();
        if (t.equalsIgnoreCase("True") || t.equals("正确") || t.equals("对")) return true;
        if (t.equalsIgnoreCase("False") || t.equals("错误") || t.equals("错")) return false;
        return null;
    }

    private static String sortedLetters(String v) {
        char[] c = v.replace(",", "").replace("@", "").trim().toCharArray();
        Arrays.sort(c);
        return new String(c);
    }

    /** Whether a given answer is right (MCQ letters in any order, PDQ True/False against 正确/错误). */
    static boolean right(JsonObject q, String given) {
        String answer = s(q, "answer");
        switch (s(q, "type")) {
            case "MCQ":
                return !given.isEmpty() && sortedLetters(given).equals(sortedLetters(answer));
            case "PDQ":
                return truth(given) != null && truth(given).equals(truth(answer));
            case "TKQ": {
                String[] a = answer.split("@@", -1), g = given.split("@@", -1);
                if (a.length != g.length) return false;
                for (int k = 0; k < a.length; k++) if (!a[k].trim().equalsIgnoreCase(g[k].trim())) return false;
                return true;
            }
            default:
                return given.trim().equalsIgnoreCase(answer.trim());
        }
    }

    /** Percentage of right answers among the questions that can be marked (all but WDQ). */
    static double score(JsonObject item, JsonObject answers) {
        int n = 0, ok = 0;
        for (JsonObject q : questions(item)) {
            if (s(q, "type").equals("WDQ")) continue;
            n++;
            if (right(q, s(answers, s(q, "id")))) ok++;
        }
        return n == 0 ? 0 : Store.round1(ok * 100.0 / n);
    }

    private static JsonArray options(JsonObject q, String idKey, String infoKey) {
        JsonArray out = new JsonArray();
        if (q.has("options")) for (JsonElement e : q.getAsJsonArray("options")) {
            JsonObject op = e.getAsJsonObject();
            out.add(o(idKey, s(op, "id"), infoKey, s(op, "info"), "selectType", 0));
        }
        return out;
    }

    private List<Double> scoresOf(String list, String idKey, String id) {
        List<Double> out = new ArrayList<>();
        for (JsonObject a : st.all(list, idKey, id)) out.add(Store.d(a, "score"));
        return out;
    }

    // ---- in-class quizzes and task quizzes ----

    JsonObject testList(Req r) {
        JsonObject u = r.user();
        if (u == null) return fail("用户不存在");
        String uid = s(u, "userId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : pick(r, "tests", "testId", "testAnswers", uid)) {
            JsonObject mine = st.record("testAnswers", "testId", s(t, "testId"), uid);
            rows.add(o("testID", s(t, "testId"), "testTitle", s(t, "title"), "testTime", st.span(t),
                    "ranking", mine == null ? 0
                            : Store.rank(Store.d(mine, "score"), scoresOf("testAnswers", "testId", s(t, "testId"))),
                    "experienceValue", st.awarded(uid, "test", s(t, "testId")), "sortAt", st.when(t, "start")));
        }
        return put(ok(), "testList", Store.newestFirst(rows));
    }

    JsonObject getTest(Req r) {
        JsonObject t = st.find("tests", "testId", r.s("testID"));
        if (t == null) return fail("测验不存在");
        if (st.state(t) == 1) return fail("测验尚未开始");
        List<JsonObject> qs = questions(t);
        int idx = r.intOr(1, "testIndex");
        if (idx < 1 || idx > qs.size()) return fail("没有该题目");
        JsonObject q = qs.get(idx - 1);
        JsonArray one = new JsonArray();
        one.add(o("testContentID", s(q, "id"), "testContentNum", idx, "totalCount", qs.size(), "type", s(q, "type"),
                "title", st.text(s(q, "title")), "options", options(q, "optionID", "optionInfo"), "answer", "",
                "studentAnswer", "", "analysis", ""));
        return put(ok(), "testContent", one);
    }

    JsonObject commitTest(Req r) {
        JsonObject u = r.user();
        if (u == null) return fail("用户不存在");
        String uid = s(u, "userId");
        boolean task = r.s("testID").isEmpty();
        JsonObject item = task ? st.find("tasks", "taskId", r.s("taskID")) : st.find("tests", "testId", r.s("testID"));
        if (item == null) return fail(task ? "任务不存在" : "测验不存在");
        String list = task ? "taskQuizAnswers" : "testAnswers", idKey = task ? "taskId" : "testId";
        String id = s(item, idKey);
        if (st.state(item) != 2) return fail(task ? "任务不在进行中" : "测验不在进行中");
        if (st.record(list, idKey, id, uid) != null) return fail("您已提交过，请勿重复提交");
        List<JsonObject> qs = questions(item);
        JsonObject answers = new JsonObject();
        for (JsonElement e : r.arr("testAnswer")) {
            JsonObject a = e.getAsJsonObject();
            String qid = s(a, "queId"), opt = s(a, "option");
            int num = Store.i(s(a, "testContentNum"));
            if (qid.isEmpty() && num >= 1 && num <= qs.size()) qid = s(qs.get(num - 1), "id");
            if (question(item, qid) != null && !opt.isEmpty()) answers.addProperty(qid, opt);
        }
        if (answers.size() < qs.size()) return fail("请将题做完");
        double score = score(item, answers);
        st.list(list).add(o(idKey, id, "userId", uid, "answers", answers, "score", score, "at", Store.now()));
        if (!task) st.award(uid, "test", id, Math.round(Store.d(item, "experience") * score / 100));
        return ok("提交成功，得分" + Store.round1(score));
    }

    JsonObject reviewTest(Req r) {
        JsonObject t = st.find("tests", "testId", r.s("testID"));
        if (t == null) return fail("测验不存在");
        JsonObject mine = st.record("testAnswers", "testId", s(t, "testId"), r.userId());
        JsonObject answers = mine == null ? new JsonObject() : mine.getAsJsonObject("answers");
        JsonArray out = new JsonArray();
        List<JsonObject> qs = questions(t);
        for (int k = 0; k < qs.size(); k++) {
            JsonObject q = qs.get(k);
            out.add(o("testContentID", s(q, "id"), "testContentNum", k + 1, "totalCount", qs.size(), "type", s(q, "type"),
                    "title", st.text(s(q, "title")), "options", options(q, "optionID", "optionInfo"), "answer",
                    s(q, "answer"), "studentAnswer", s(answers, s(q, "id")), "analysis", st.text(s(q, "analysis"))));
        }
        return put(ok(), "testContent", out);
    }

    // ---- online exams ----

    JsonObject examList(Req r) {
        JsonObject u = r.user();
        if (u == null) return fail("用户不存在");
        String course = r.courseId();
        if (st.course(course) == null) return fail("课程不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : st.list("exams")) {
            JsonObject x = e.getAsJsonObject();
            if (!s(x, "courseId").equals(course)) continue;
            rows.add(o("testID", s(x, "testId"), "testTitle", s(x, "title"), "startTime", st.time(x, "start"), "endTime",
                    st.time(x, "end"), "chooseQuesWay", x.has("chooseQuesWay") && x.get("chooseQuesWay").getAsBoolean(),
                    "sortAt", st.when(x, "start")));
        }
        JsonArray all = Store.newestFirst(rows);
        return put(ok(), "info", r.page(all));
    }

    JsonObject examQuestion(Req r) {
        JsonObject x = st.find("exams", "testId", r.s("testID"));
        if (x == null) return fail("考试不存在");
        List<JsonObject> qs = questions(x);
        int idx = r.intOr(1, "titleNumber");
        if (idx < 1 || idx > qs.size()) return fail("没有该题目");
        JsonObject q = qs.get(idx - 1);
        JsonObject mine = st.record("examAnswers", "testId", s(x, "testId"), r.userId());
        String chosen = mine == null ? "" : s(mine.getAsJsonObject("answers"), s(q, "id"));
        boolean shown = !chosen.isEmpty() || st.state(x) == 3;
        JsonArray opts = options(q, "optionValue", "optionText");
        for (int k = 0; k < opts.size(); k++) opts.get(k).getAsJsonObject().addProperty("optionId", k + 1);
        return put(ok(), "totalRecord", qs.size(), "info", o("testContentID", s(q, "id"), "testContentNum", idx,
                "testQuestions", st.text(s(q, "title")), "topicTypes", s(q, "type"), "option", opts,
                "choseAnswer", chosen, "rightAnswer", shown ? s(q, "answer") : "",
                "explain", shown ? s(q, "analysis") : ""));
    }

    JsonObject examAnswer(Req r) {
        JsonObject u = r.user();
        if (u == null) return fail("用户不存在");
        JsonObject x = st.find("exams", "testId", r.s("testID", "ContentId"));
        if (x == null) return fail("考试不存在");
        if (st.state(x) != 2) return fail(st.state(x) == 1 ? "考试尚未开始" : "考试已结束");
        String uid = s(u, "userId");
        JsonObject mine = st.record("examAnswers", "testId", s(x, "testId"), uid);
        if (mine == null) st.list("examAnswers").add(mine = o("testId", s(x, "testId"), "userId", uid, "answers", new JsonObject()));
        JsonObject answers = mine.getAsJsonObject("answers");
        List<JsonObject> qs = questions(x);
        for (JsonElement e : r.arr("answerArr")) {
            JsonObject a = e.getAsJsonObject();
            String qid = s(a, "testContentID");
            int num = Store.i(s(a, "testContentNum"));
            if (question(x, qid) == null && num >= 1 && num <= qs.size()) qid = s(qs.get(num - 1), "id");
            if (question(x, qid) != null) answers.addProperty(qid, s(a, "answer"));
        }
        put(mine, "score", score(x, answers), "at", Store.now());
        return ok("提交成功");
    }

    // ---- homework ----

    JsonObject homeworkList(Req r) {
        JsonObject u = r.user();
        if (u == null) return fail("用户不存在");
        String uid = s(u, "userId");
        JsonObject ses = st.currentOrLatest(r.classId());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : st.list("homework")) {
            JsonObject h = e.getAsJsonObject();
            boolean pass = r.listType().equals("2") ? st.inClass(h, r.classId(), r.courseId())
                    : ses != null && s(h, "onClassId").equals(s(ses, "onClassId"));
            if (!pass) continue;
            JsonObject mine = st.record("homeworkAnswers", "homeworkId", s(h, "homeworkId"), uid);
            rows.add(o("homeworkID", s(h, "homeworkId"), "homeworkTitle", s(h, "title"), "homeworkTime", st.span(h),
                    "score", Store.d(mine, "score"), "experienceValue",
                    st.awarded(uid, "homework", s(h, "homeworkId")), "count", mine == null ? 0 : 1,
                    "sortAt", st.when(h, "start")));
        }
        return put(ok(), "homeworkList", Store.newestFirst(rows));
    }

    JsonObject getHomework(Req r) {
        JsonObject h = st.find("homework", "homeworkId", r.s("homeworkID"));
        if (h == null) return fail("作业不存在");
        return put(ok(), "homeworkDetail", o("title", s(h, "title"), "homeworkTime",
                st.span(h), "content", st.text(s(h, "content")), "enclosure", st.joinUrls(h, "enclosure"),
                "enclosureName", Store.join(h, "enclosureName")));
    }

    JsonObject studentHomework(Req r) {
        JsonObject h = st.find("homework", "homeworkId", r.s("homeworkID"));
        if (h == null) return fail("作业不存在");
        JsonObject u = st.userById(r.s("studentID"));
        if (u == null) u = r.user();
        JsonObject mine = st.record("homeworkAnswers", "homeworkId", s(h, "homeworkId"), s(u, "userId"));
        String teacher = s(st.course(s(h, "courseId")), "teacherId");
        boolean marked = mine != null && mine.has("marking");
        return put(ok(), "homeworkDetail", o("title", s(h, "title"), "content", st.text(s(h, "content")), "enclosure",
                st.joinUrls(h, "enclosure"), "answer", s(mine, "content"), "answerEnclosure", st.urls(s(mine, "enclosure")),
                "studentHomeworkId", Store.i(s(mine, "studentHomeworkId")), "score", Store.d(mine, "score"), "marking",
                s(mine, "marking"), "teacherPic", marked ? st.head(teacher) : "", "teacherName", marked ? st.name(teacher) : "",
                "evaluateTime", marked ? st.time(mine, "evaluate") : ""));
    }

    JsonObject commitHomework(Req r) {
        JsonObject u = r.user();
        if (u == null) return fail("用户不存在");
        JsonObject h = st.find("homework", "homeworkId", r.s("homeworkID"));
        if (h == null) return fail("作业不存在");
        if (st.state(h) != 2) return fail(st.state(h) == 1 ? "作业尚未开始" : "作业提交已截止");
        String uid = s(u, "userId");
        if (st.record("homeworkAnswers", "homeworkId", s(h, "homeworkId"), uid) != null) return fail("您已提交过该作业");
        String content = r.s("studentHomeworkContent");
        if (content.isEmpty()) return fail("请输入作业内容");
        st.list("homeworkAnswers").add(o("studentHomeworkId", Store.i(st.newId()), "homeworkId", s(h, "homeworkId"),
                "userId", uid, "content", content, "enclosure", r.s("enclosure"), "at", Store.now()));
        st.award(uid, "homework", s(h, "homeworkId"), Store.d(h, "experience"));
        return ok("作业提交成功");
    }

    JsonObject homeworkInfo(Req r) {
        JsonObject h = st.find("homework", "homeworkId", r.s("HomeworkId"));
        if (h == null) return fail("作业不存在");
        boolean done = st.record("homeworkAnswers", "homeworkId", s(h, "homeworkId"), r.userId()) != null;
        JsonArray attach = new JsonArray();
        JsonArray files = h.getAsJsonArray("enclosure"), names = h.getAsJsonArray("enclosureName");
        for (int k = 0; k < files.size(); k++)
            attach.add(o("attachName", k < names.size() ? names.get(k).getAsString() : "", "filePath",
                    st.url(files.get(k).getAsString())));
        return put(ok(), "info", o("title", s(h, "title"), "desc", st.text(s(h, "content")), "status",
                done ? 1 : st.state(h) == 3 ? 2 : 0, "homeworkAttach", attach));
    }

    // ---- questionnaires ----

    JsonObject qnaireList(Req r) {
        String uid = r.userId();
        if (uid.isEmpty()) return fail("用户不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject q : pick(r, "questionnaires", "qnaireId", "qnaireAnswers", uid))
            rows.add(o("testID", s(q, "qnaireId"), "testTitle", s(q, "title"), "testTime", st.span(q), "testState",
                    st.state(q), "sortAt", st.when(q, "start")));
        return put(ok(), "testList", Store.newestFirst(rows));
    }

    JsonObject qnaireInfo(Req r) {
        JsonObject qn = st.find("questionnaires", "qnaireId", r.s("testID"));
        if (qn == null) return fail("问卷不存在");
        JsonObject mine = st.record("qnaireAnswers", "qnaireId", s(qn, "qnaireId"), r.userId());
        JsonObject answers = mine == null ? new JsonObject() : mine.getAsJsonObject("answers");
        JsonArray out = new JsonArray();
        for (JsonObject q : questions(qn)) {
            JsonArray opts = new JsonArray();
            for (JsonElement e : q.getAsJsonArray("options")) {
                JsonObject op = e.getAsJsonObject();
                opts.add(o("optionID", s(op, "id"), "optionValue", s(op, "value"), "optionInfo", s(op, "info"),
                        "optionText", s(op, "info"), "selectType", 0));
            }
            out.add(o("testContentID", s(q, "id"), "title", st.text(s(q, "title")), "type", s(q, "type"), "stuAnswer",
                    s(answers, s(q, "id")), "options", opts));
        }
        return put(ok(), "totalCount", out.size(), "testContent", out);
    }

    JsonObject qnaireCommit(Req r) {
        JsonObject u = r.user();
        if (u == null) return fail("用户不存在");
        JsonObject qn = st.find("questionnaires", "qnaireId", r.s("Id"));
        if (qn == null) return fail("问卷不存在");
        if (st.state(qn) != 2) return fail(st.state(qn) == 1 ? "问卷尚未开始" : "问卷已结束");
        String uid = s(u, "userId");
        if (st.record("qnaireAnswers", "qnaireId", s(qn, "qnaireId"), uid) != null) return fail("您已提交过该问卷");
        JsonObject answers = new JsonObject();
        for (JsonElement e : r.arr("AnswerOptions")) {
            Req a = new Req(e.toString(), st);
            JsonObject q = question(qn, a.s("AnswerQuesId"));
            if (q == null) continue;
            String v = s(q, "type").equals("WDQ") ? a.s("Answer") : a.s("AnswerOptionId").replace("@", ",");
            if (!v.isEmpty()) answers.addProperty(s(q, "id"), v);
        }
        if (answers.size() < questions(qn).size()) return fail("请全部填写问卷调查");
        st.list("qnaireAnswers").add(o("qnaireId", s(qn, "qnaireId"), "userId", uid, "answers", answers, "at", Store.now()));
        return ok("问卷提交成功");
    }

    // ---- preview tasks ----

    JsonObject taskList(Req r) {
        String uid = r.userId();
        if (uid.isEmpty()) return fail("用户不存在");
        boolean history = r.listType().equals("2");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : st.list("tasks")) {
            JsonObject t = e.getAsJsonObject();
            if (!st.inClass(t, r.classId(), r.courseId()) || (st.state(t) == 3) != history) continue;
            rows.add(o("taskID", s(t, "taskId"), "taskTitle", s(t, "title"), "taskTime", st.span(t), "taskState",
                    st.state(t), "experienceValue", st.awarded(uid, "task", s(t, "taskId")), "sortAt", st.when(t, "start")));
        }
        return put(ok(), "taskList", Store.newestFirst(rows));
    }

    JsonObject taskInfo(Req r) {
        JsonObject t = st.find("tasks", "taskId", r.s("taskID"));
        if (t == null) return fail("任务不存在");
        JsonObject mine = st.record("taskQuizAnswers", "taskId", s(t, "taskId"), r.userId());
        JsonObject answers = mine == null ? new JsonObject() : mine.getAsJsonObject("answers");
        JsonArray out = new JsonArray();
        for (JsonObject q : questions(t))
            out.add(o("testContentID", s(q, "id"), "type", s(q, "type"), "title", st.text(s(q, "title")), "analysis",
                    st.text(s(q, "analysis")), "options", options(q, "optionID", "optionInfo"), "answer", s(q, "answer"),
                    "stuAnswer", s(answers, s(q, "id"))));
        return put(ok(), "taskDetail", o("taskTitle", s(t, "title"), "taskTime", st.span(t),
                "taskContent", st.text(s(t, "content")), "enclosure", st.joinUrls(t, "enclosure"), "enclosureName",
                Store.join(t, "enclosureName")), "testContent", out);
    }

    JsonObject studentTask(Req r) {
        JsonObject mine = st.record("taskAnswers", "taskId", r.s("taskID"), r.userId());
        return put(ok(), "messageContent", s(mine, "content"), "messageEnclosure", st.urls(s(mine, "enclosure")));
    }

    JsonObject commitTask(Req r) {
        JsonObject u = r.user();
        if (u == null) return fail("用户不存在");
        JsonObject t = st.find("tasks", "taskId", r.s("taskID"));
        if (t == null) return fail("任务不存在");
        if (st.state(t) != 2) return fail(st.state(t) == 1 ? "任务尚未开始" : "任务已结束");
        String uid = s(u, "userId");
        if (st.record("taskAnswers", "taskId", s(t, "taskId"), uid) != null) return fail("您已提交过该任务");
        String content = r.s("messageContent");
        if (content.isEmpty()) return fail("请输入任务回复");
        st.list("taskAnswers").add(o("taskId", s(t, "taskId"), "userId", uid, "content", content, "enclosure",
                r.s("messageEnclosure"), "at", Store.now()));
        st.award(uid, "task", s(t, "taskId"), Store.d(t, "experience"));
        return ok("任务提交成功");
    }

    // ---- scenario videos ----

    JsonObject videoList(Req r) {
        String uid = r.userId();
        if (uid.isEmpty()) return fail("用户不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject v : pick(r, "videos", "videoId", "videoViews", uid))
            rows.add(o("videoID", s(v, "videoId"), "videoTitle", s(v, "title"), "videoTime", st.span(v), "videoState",
                    st.state(v), "experienceValue", st.awarded(uid, "video", s(v, "videoId")), "sortAt", st.when(v, "start")));
        return put(ok(), "videoList", Store.newestFirst(rows));
    }

    JsonObject videoState(Req r) {
        JsonObject v = st.find("videos", "videoId", r.s("videoID"));
        if (v == null) return fail("视频不存在");
        boolean seen = st.record("videoViews", "videoId", s(v, "videoId"), r.userId()) != null;
        return put(ok(), "videoStudyState", seen ? "true" : "false");
    }

    JsonObject videoStudied(Req r) {
        JsonObject u = r.user();
        if (u == null) return fail("用户不存在");
        JsonObject v = st.find("videos", "videoId", r.s("videoID"));
        if (v == null) return fail("视频不存在");
        String uid = s(u, "userId");
        if (st.record("videoViews", "videoId", s(v, "videoId"), uid) != null) return fail("已学习过该视频");
        st.list("videoViews").add(o("videoId", s(v, "videoId"), "userId", uid, "at", Store.now()));
        st.award(uid, "video", s(v, "videoId"), Store.d(v, "experience"));
        return ok("学习完成");
    }

    JsonObject getVideo(Req r) {
        JsonObject v = st.find("videos", "videoId", r.s("videoID"));
        if (v == null) return fail("视频不存在");
        return put(ok(), "videoDetail", o("videoUrl", st.url(s(v, "file")), "videoTitle",
                s(v, "title"), "videoIntroduction", s(v, "intro"), "videoTime", st.span(v)));
    }

    // ---- resources and image-text pages ----

    private void viewed(String ref, String uid) {
        if (!uid.isEmpty() && st.record("resViews", "ref", ref, uid) == null)
            st.list("resViews").add(o("ref", ref, "userId", uid, "at", Store.now()));
    }

    JsonObject resource(Req r) {
        JsonObject res = st.find("resources", "resId", r.s("resId"));
        if (res == null) res = st.find("resources", "resId", r.s("contentId"));
        if (res == null) return fail("资源不存在");
        res.addProperty("amountOfBrowses", Store.i(s(res, "amountOfBrowses")) + 1);
        viewed("RES:" + s(res, "resId"), r.userId());
        return put(ok(), "resourceDetail", o("typeCode", s(res, "typeCode"), "filePath",
                st.url(s(res, "filePath")), "coverImgPath", st.url(s(res, "coverImgPath")), "resourceName",
                s(res, "resourceName"), "language", s(res, "language"), "mediaType", s(res, "mediaType"), "lesson",
                s(res, "lesson"), "uploadTime", st.time(res, "upload"), "amountOfBrowses",
                Store.i(s(res, "amountOfBrowses"))));
    }

    JsonObject page(Req r) {
        JsonObject p = st.find("pages", "resId", r.s("resId"));
        if (p == null) return fail("内容不存在");
        viewed("IMGTXT:" + s(p, "resId"), r.userId());
        return put(ok(), "resourceDetail", o("content", st.text(s(p, "content"))));
    }

    // ---- evaluation ----

    JsonObject evaluateTerms(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.list("evaluationTerms")) {
            JsonObject t = e.getAsJsonObject();
            out.add(o("evaluationID", Store.i(s(t, "evaluationId")), "evaluationName", s(t, "name")));
        }
        return put(ok(), "evaluationList", out);
    }

    private JsonObject sessionRow(JsonObject ses) {
        String teacher = st.teacherOf(ses);
        return o("onClassID", s(ses, "onClassId"), "courseName", s(st.course(s(ses, "courseId")), "courseName"),
                "teacherName", st.name(teacher), "courseTime", st.span(ses), "sortAt", st.when(ses, "start"));
    }

    JsonObject evaluateOpen(Req r) {
        String uid = r.userId();
        if (uid.isEmpty()) return fail("用户不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ses : st.all("sessions", "classId", r.classId()))
            if (st.state(ses) == 3 && st.record("evaluations", "onClassId", s(ses, "onClassId"), uid) == null)
                rows.add(sessionRow(ses));
        return put(ok(), "classList", Store.newestFirst(rows));
    }

    JsonObject evaluate(Req r) {
        JsonObject u = r.user();
        if (u == null) return fail("用户不存在");
        JsonObject ses = st.session(r.onClassId());
        if (ses == null) return fail("课堂不存在");
        if (st.state(ses) != 3) return fail("课堂尚未结束，不能评价");
        String uid = s(u, "userId");
        if (st.record("evaluations", "onClassId", s(ses, "onClassId"), uid) != null) return fail("您已评价过该课堂");
        String msg = r.s("message");
        if (msg.isEmpty()) return fail("请输入评价内容");
        JsonArray scores = new JsonArray();
        for (JsonElement t : st.list("evaluationTerms")) {
            int id = Store.i(s(t.getAsJsonObject(), "evaluationId")), score = 0;
            for (JsonElement e : r.arr("evaluationDetail")) {
                Req d = new Req(e.toString(), st);
                if (d.intOr(-1, "evaluationID") == id) score = d.intOr(0, "score");
            }
            if (score < 1 || score > 5) return fail("请选择评分");
            scores.add(score);
        }
        st.list("evaluations").add(o("onClassId", s(ses, "onClassId"), "userId", uid, "message", msg, "scores", scores,
                "at", Store.now(), "experience", 2));
        st.award(uid, "evaluation", s(ses, "onClassId"), 2);
        return ok("评价成功");
    }

    JsonObject evaluateHistory(Req r) {
        String uid = r.userId();
        if (uid.isEmpty()) return fail("用户不存在");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ev : st.all("evaluations", "userId", uid)) {
            JsonObject ses = st.session(s(ev, "onClassId"));
            if (ses == null || !st.inClass(ses, r.classId(), "")) continue;
            rows.add(o("courseName", s(st.course(s(ses, "courseId")), "courseName"), "teacherName",
                    st.name(st.teacherOf(ses)), "evaluationTime", st.time(ev, "at"), "empiricalValue",
                    Store.d(ev, "experience"), "sortAt", st.when(ev, "at")));
        }
        return put(ok(), "empiricalList", Store.newestFirst(rows));
    }

    // ---- learning statistics and catalogue ----

    private String courseOf(Req r, JsonObject u) {
        String c = r.courseId();
        if (c.isEmpty()) c = s(st.find("courses", "classId", s(u, "classId")), "courseId");
        return c;
    }

    private double average(String list, String itemList, String idKey, String uid, String courseId) {
        double sum = 0;
        int n = 0;
        for (JsonObject a : st.all(list, "userId", uid)) {
            JsonObject item = st.find(itemList, idKey, s(a, idKey));
            if (item == null || !st.inClass(item, "", courseId) || !a.has("score")) continue;
            sum += Store.d(a, "score");
            n++;
        }
        return n == 0 ? 0 : Store.round1(sum / n);
    }

    /** The share of the course's resources and image-text pages this student has opened, out of 100. */
    private double resourceScore(String uid, String courseId) {
        int n = 0, seen = 0;
        for (JsonObject l : leaves(courseId)) {
            String type = s(l, "typeCode");
            if (!type.equals("RES") && !type.equals("IMGTXT")) continue;
            n++;
            if (studied(l, uid)) seen++;
        }
        return n == 0 ? 0 : Store.round1(seen * 100.0 / n);
    }

    /** In the order of the app's four labels: resources, homework, in-class quizzes, stage exams. */
    private double[] fractionsOf(String uid, String courseId) {
        return new double[]{resourceScore(uid, courseId),
                average("homeworkAnswers", "homework", "homeworkId", uid, courseId),
                average("testAnswers", "tests", "testId", uid, courseId),
                average("examAnswers", "exams", "testId", uid, courseId)};
    }

    private double courseScore(String uid, String courseId) {
        double sum = 0;
        for (double v : fractionsOf(uid, courseId)) sum += v;
        return Store.round1(sum / 4);
    }

    JsonObject fractions(Req r) {
        JsonObject u = r.user();
        if (u == null) return fail("用户不存在");
        double[] f = fractionsOf(s(u, "userId"), courseOf(r, u));
        return put(ok(), "zyfz", f[0], "khzyfz", f[1], "stcyfz", f[2], "jdcyfz", f[3]);
    }

    JsonObject testStatistics(Req r) {
        JsonObject u = r.user();
        if (u == null) return fail("用户不存在");
        String course = courseOf(r, u), uid = s(u, "userId");
        JsonArray out = new JsonArray();
        for (String[] kind : new String[][]{{"tests", "testAnswers"}, {"exams", "examAnswers"}})
            for (JsonElement e : st.list(kind[0])) {
                JsonObject t = e.getAsJsonObject();
                if (!st.inClass(t, "", course)) continue;
                JsonObject mine = st.record(kind[1], "testId", s(t, "testId"), uid);
                out.add(o("testTitle", s(t, "title"), "score",
                        String.valueOf(Store.round1(Store.d(mine, "score")))));
            }
        return put(ok(), "info", out);
    }

    private boolean studied(JsonObject leaf, String uid) {
        String id = s(leaf, "contentId");
        switch (s(leaf, "typeCode")) {
            case "EXAM":
                return st.record("examAnswers", "testId", id, uid) != null;
            case "Homework":
                return st.record("homeworkAnswers", "homeworkId", id, uid) != null;
            case "RES":
                return st.record("resViews", "ref", "RES:" + s(leaf, "resId"), uid) != null;
            case "IMGTXT":
                return st.record("resViews", "ref", "IMGTXT:" + s(leaf, "resId"), uid) != null;
            default:
                return false;
        }
    }

    private String leafScore(JsonObject leaf, String uid) {
        String id = s(leaf, "contentId");
        JsonObject rec = s(leaf, "typeCode").equals("EXAM") ? st.record("examAnswers", "testId", id, uid)
                : s(leaf, "typeCode").equals("Homework") ? st.record("homeworkAnswers", "homeworkId", id, uid) : null;
        return String.valueOf(Store.round1(Store.d(rec, "score")));
    }

    private List<JsonObject> leaves(String courseId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ch : st.all("catalog", "courseId", courseId))
            for (JsonElement a : ch.getAsJsonArray("childDirs"))
                for (JsonElement b : a.getAsJsonObject().getAsJsonArray("childDirs"))
                    for (JsonElement c : b.getAsJsonObject().getAsJsonArray("childDirs")) out.add(c.getAsJsonObject());
        return out;
    }

    JsonObject progress(Req r) {
        JsonObject u = r.user();
        if (u == null) return fail("用户不存在");
        String course = courseOf(r, u), uid = s(u, "userId");
        int done = 0, studiable = 0;
        for (JsonObject l : leaves(course)) {
            if (s(l, "typeCode").equals("HtmlTXT")) continue; // a link: nothing to study or record
            studiable++;
            if (studied(l, uid)) done++;
        }
        double mine = courseScore(uid, course);
        List<Double> others = new ArrayList<>();
        int below = 0, mates = 0;
        for (JsonObject m : st.all("users", "classId", s(u, "classId"))) {
            if (!s(m, "userType").equals(s(u, "userType"))) continue;
            double v = courseScore(s(m, "userId"), course);
            others.add(v);
            if (!s(m, "userId").equals(uid)) {
                mates++;
                if (v < mine) below++;
            }
        }
        return put(ok(), "info", o("score", mine, "ranking", Store.rank(mine, others), "excessRate",
                mates == 0 ? 0 : Math.round(below * 100.0 / mates), "rateOfLearning",
                studiable == 0 ? 0 : Math.round(done * 100.0 / studiable)));
    }

    JsonObject catalog(Req r) {
        JsonObject u = r.user();
        if (u == null) return fail("用户不存在");
        String uid = s(u, "userId");
        JsonArray out = new JsonArray();
        for (JsonObject ch : st.all("catalog", "courseId", courseOf(r, u))) {
            JsonArray l1 = new JsonArray();
            for (JsonElement a : ch.getAsJsonArray("childDirs")) {
                JsonArray l2 = new JsonArray();
                for (JsonElement b : a.getAsJsonObject().getAsJsonArray("childDirs")) {
                    JsonArray l3 = new JsonArray();
                    for (JsonElement c : b.getAsJsonObject().getAsJsonArray("childDirs")) {
                        JsonObject leaf = c.getAsJsonObject();
                        l3.add(o("title", s(leaf, "title"), "typeCode", s(leaf, "typeCode"), "contentId",
                                s(leaf, "contentId"), "resId", s(leaf, "resId"), "typeUrl", st.text(s(leaf, "typeUrl")),
                                "studyState", studied(leaf, uid) ? "true" : "false", "totalScore", leafScore(leaf, uid)));
                    }
                    l2.add(o("dirTitle", s(b.getAsJsonObject(), "dirTitle"), "childDirs", l3));
                }
                l1.add(o("dirTitle", s(a.getAsJsonObject(), "dirTitle"), "childDirs", l2));
            }
            out.add(o("dirTitle", s(ch, "dirTitle"), "isShow", 0, "childDirs", l1));
        }
        return put(ok(), "info", out);
    }
}
