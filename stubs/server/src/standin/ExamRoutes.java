// Stand-in backend (see Backend): the endpoints of reviews and tests, formulas and free papers, each
// doing its work on the in-memory data seeded from seed.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ExamRoutes {

    /** Followed formulas per page of formula/mylist. */
    private static final int PAGE_SIZE = 10;

    private final JsonObject data;
    private final Routes routes;

    private ExamRoutes(Backend backend, Routes routes) {
        this.data = backend.data;
        this.routes = routes;
    }

    static void register(Backend backend, Routes routes) {
        ExamRoutes r = new ExamRoutes(backend, routes);
        backend.on("POST", "evaluate/knowledge", r::knowledgePoints);
        backend.on("POST", "exam/details", r::examDetails);
        backend.on("POST", "exam/answer", r::answer);
        backend.on("POST", "formula/list", r::formulaList);
        backend.on("POST", "formula/details", r::formulaDetails);
        backend.on("POST", "formula/mylist", r::followedFormulas);
        backend.on("POST", "errorrecovery/details", r::errorReport);
        backend.on("POST", "locksubject/paper", r::freePapers);
    }

    // ---- reviews and tests

    /** The knowledge points of a subject that a unit test can be taken on. */
    private Object knowledgePoints(Map<String, String> f) {
        routes.auth(f);
        int subject = IndexRoutes.number(f.get("subject_id"));
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("examknowledge")) {
            JsonObject point = e.getAsJsonObject();
            if (point.get("subjectId").getAsInt() == subject) {
                JsonObject copy = new JsonObject();
                copy.add("id", point.get("id"));
                copy.add("name", point.get("name"));
                list.add(copy);
            }
        }
        return IndexRoutes.results(list);
    }

    /**
     * The test's questions: those of one knowledge point (know_id, a unit test), else those of the
     * subject (subject_id "-1": of every subject).
     */
    private Object examDetails(Map<String, String> f) {
        routes.auth(f);
        int subject = IndexRoutes.number(f.get("subject_id"));
        String knowId = f.get("know_id");
        int know = knowId == null ? 0 : IndexRoutes.number(knowId);
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("examitems")) {
            JsonObject item = e.getAsJsonObject();
            boolean wanted = know != 0 ? item.get("knowId").getAsInt() == know
                    : subject == -1 || item.get("subjectId").getAsInt() == subject;
            if (wanted) {
                JsonObject question = question(item.get("questionId").getAsInt());
                JsonObject copy = new JsonObject();
                copy.add("question_id", item.get("questionId"));
                copy.add("title", question.get("title"));
                copy.add("question_img", question.get("img"));
                copy.add("text_img", new JsonArray());
                copy.add("answer", item.get("answer"));
                list.add(copy);
            }
        }
        if (list.size() == 0) {
            throw new Backend.ApiError(1, "暂无评测试题");
        }
        return IndexRoutes.results(list);
    }

    /**
     * Scores the answers sent (paper: [{question_id, title, answer, right}]) against the questions'
     * keys, stores the attempt, the wrong answers ("wrongs") and the history (5 gaokao, 6 unit), and
     * returns the star (0-5) with the user's totals.
     */
    private Object answer(Map<String, String> f) {
        JsonObject user = routes.userById(f.get("user_id"));
        if (user == null) {
            throw new Backend.ApiError(401, "请重新登录");
        }
        String userId = user.get("id").getAsString();
        int subject = IndexRoutes.number(f.get("subject_id"));
        int know = f.containsKey("know_id") ? IndexRoutes.number(f.get("know_id")) : 0;
        JsonArray paper;
        try {
            paper = new JsonParser().parse(Routes.required(f, "paper")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Backend.ApiError(1, "答卷格式错误");
        }
        if (paper.size() == 0) {
            throw new Backend.ApiError(1, "请先作答");
        }
        int right = 0;
        for (JsonElement e : paper) {
            JsonObject sent = e.getAsJsonObject();
            int questionId = IndexRoutes.number(sent.get("question_id").getAsString());
            JsonObject item = examItem(questionId);
            String given = sent.has("answer") && !sent.get("answer").isJsonNull() ? sent.get("answer").getAsString() : "";
            if (item.get("answer").getAsString().equals(given)) {
                right++;
            } else {
                addWrong(userId, questionId, item.get("subjectId").getAsInt(), question(questionId).get("title").getAsString());
            }
        }
        int star = Math.round(right * 5f / paper.size());
        JsonObject attempt = new JsonObject();
        attempt.addProperty("id", routes.nextId("examresult"));
        attempt.addProperty("userId", userId);
        attempt.addProperty("subjectId", subject);
        attempt.addProperty("knowId", know);
        attempt.addProperty("right", right);
        attempt.addProperty("total", paper.size());
        attempt.addProperty("star", star);
        attempt.addProperty("duration", f.getOrDefault("time", "0"));
        attempt.addProperty("time", System.currentTimeMillis());
        data.getAsJsonArray("examresults").add(attempt);
        routes.addHistory(user, know != 0 ? 6 : 5, attempt.get("id").getAsString(), subject, know != 0 ? "单元评测" : "高考评测");

        int times = 0, stars = 0, full = 0;
        for (JsonElement e : data.getAsJsonArray("examresults")) {
            JsonObject done = e.getAsJsonObject();
            if (done.get("userId").getAsString().equals(userId)) {
                times++;
                stars += done.get("star").getAsInt();
                full += done.get("star").getAsInt() == 5 ? 1 : 0;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("test_id", attempt.get("id").getAsInt());
        result.addProperty("star", star);
        result.addProperty("remark", star == 5 ? "全部答对，继续保持" : star >= 3 ? "掌握良好，再接再厉" : "还需加强练习");
        result.addProperty("total_times", times);
        result.addProperty("total_star", stars);
        result.addProperty("total_5", full);
        return result;
    }

    /** Notes a wrong answer of the user; a question answered wrong again moves to the top. */
    private void addWrong(String userId, int questionId, int subjectId, String title) {
        JsonArray wrongs = data.getAsJsonArray("wrongs");
        for (int i = wrongs.size() - 1; i >= 0; i--) {
            JsonObject wrong = wrongs.get(i).getAsJsonObject();
            if (wrong.get("userId").getAsString().equals(userId) && wrong.get("questionId").getAsInt() == questionId) {
                wrongs.remove(i);
            }
        }
        JsonObject wrong = new JsonObject();
        wrong.addProperty("id", routes.nextId("wrong"));
        wrong.addProperty("userId", userId);
        wrong.addProperty("questionId", questionId);
        wrong.addProperty("subjectId", subjectId);
        wrong.addProperty("title", title);
        wrong.addProperty("time", System.currentTimeMillis());
        wrongs.add(wrong);
    }

    private JsonObject examItem(int questionId) {
        for (JsonElement e : data.getAsJsonArray("examitems")) {
            if (e.getAsJsonObject().get("questionId").getAsInt() == questionId) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.ApiError(1, "试题不存在");
    }

    private JsonObject question(int id) {
        JsonObject question = routes.byId("questions", String.valueOf(id));
        if (question != null) {
            return question;
        }
        throw new Backend.ApiError(1, "试题不存在");
    }

    // ---- formulas

    /** The formulas of a subject in their groups: [{title, sub: [{id, title}]}]. */
    private Object formulaList(Map<String, String> f) {
        routes.auth(f);
        int subject = IndexRoutes.number(f.get("subject_id"));
        JsonArray groups = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("formulas")) {
            JsonObject formula = e.getAsJsonObject();
            if (formula.get("subjectId").getAsInt() != subject) {
                continue;
            }
            JsonObject group = null;
            for (JsonElement g : groups) {
                if (g.getAsJsonObject().get("title").getAsString().equals(formula.get("group").getAsString())) {
                    group = g.getAsJsonObject();
                }
            }
            if (group == null) {
                group = new JsonObject();
                group.add("title", formula.get("group"));
                group.add("sub", new JsonArray());
                groups.add(group);
            }
            group.getAsJsonArray("sub").add(brief(formula));
        }
        return IndexRoutes.results(groups);
    }

    /** One formula with its pictures, and whether this user follows it and has reported an error in it. */
    private Object formulaDetails(Map<String, String> f) {
        JsonObject user = routes.auth(f);
        JsonObject formula = formula(IndexRoutes.number(f.get("thread")));
        JsonObject result = brief(formula);
        JsonArray img = new JsonArray();
        img.add(Pictures.pattern("formula" + formula.get("id").getAsString(), 0xFF000000, 0xFFFFFFFF));
        result.add("img", img);
        result.addProperty("isFavorite", "1".equals(routes.opValue(user, "2", "8", formula.get("id").getAsString())) ? 1 : 0);
        result.addProperty("isError", reported(user.get("id").getAsString(), formula.get("id").getAsInt()) ? 1 : 0);
        return result;
    }

    /** The formulas the user follows (operation/ op_type 2, op_obj 8), of one subject (0: all), newest first. */
    private Object followedFormulas(Map<String, String> f) {
        JsonObject user = routes.auth(f);
        int subject = IndexRoutes.number(f.get("subject_id"));
        int page = f.containsKey("pageindex") ? IndexRoutes.number(f.get("pageindex")) : 1;
        List<JsonObject> ops = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("operations")) {
            JsonObject op = e.getAsJsonObject();
            if (op.get("userId").getAsString().equals(user.get("id").getAsString()) && op.get("type").getAsString().equals("2")
                    && op.get("obj").getAsString().equals("8") && op.get("value").getAsString().equals("1")) {
                ops.add(op);
            }
        }
        ops.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        JsonArray list = new JsonArray();
        for (JsonObject op : ops) {
            JsonObject formula = formula(IndexRoutes.number(op.get("id").getAsString()));
            if (subject == 0 || formula.get("subjectId").getAsInt() == subject) {
                list.add(brief(formula));
            }
        }
        JsonArray shown = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < list.size() && i < page * PAGE_SIZE; i++) {
            shown.add(list.get(i));
        }
        return IndexRoutes.results(shown);
    }

    /** Stores a user's error report on an item (itemtype 5: a formula). */
    private Object errorReport(Map<String, String> f) {
        JsonObject user = routes.auth(f);
        String content = f.getOrDefault("content", "").trim();
        if (content.isEmpty()) {
            throw new Backend.ApiError(1, "请输入错误内容");
        }
        int itemType = IndexRoutes.number(f.get("itemtype"));
        int itemId = IndexRoutes.number(f.get("itemid"));
        if (itemType == 5) {
            formula(itemId);
        }
        JsonObject report = new JsonObject();
        report.addProperty("id", routes.nextId("errorreport"));
        report.addProperty("userId", user.get("id").getAsString());
        report.addProperty("itemType", itemType);
        report.addProperty("itemId", itemId);
        report.addProperty("subjectId", IndexRoutes.number(f.getOrDefault("subject_id", "0")));
        report.addProperty("name", f.getOrDefault("name", ""));
        report.addProperty("content", content);
        report.addProperty("time", System.currentTimeMillis());
        data.getAsJsonArray("errorreports").add(report);
        return null;
    }

    private boolean reported(String userId, int formulaId) {
        for (JsonElement e : data.getAsJsonArray("errorreports")) {
            JsonObject report = e.getAsJsonObject();
            if (report.get("userId").getAsString().equals(userId) && report.get("itemType").getAsInt() == 5
                    && report.get("itemId").getAsInt() == formulaId) {
                return true;
            }
        }
        return false;
    }

    private JsonObject formula(int id) {
        for (JsonElement e : data.getAsJsonArray("formulas")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.ApiError(1, "没有该公式");
    }

    private static JsonObject brief(JsonObject formula) {
        JsonObject copy = new JsonObject();
        copy.add("id", formula.get("id"));
        copy.add("title", formula.get("title"));
        return copy;
    }

    // ---- free papers

    /** The free papers; category is the question a paper opens on the play screen. */
    private Object freePapers(Map<String, String> f) {
        routes.auth(f);
        return IndexRoutes.results(data.getAsJsonArray("freepapers").deepCopy());
    }
}
