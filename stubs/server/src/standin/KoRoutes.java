// Stand-in backend (see Backend): the endpoints of the study plans ("KO"): system plans (koprojects),
// plans students made (studentkoprojects), the plans a user follows (mykos), and a plan's days and
// their lessons, each doing its work on the in-memory data seeded from seed.json.
package standin;

import static standin.IndexRoutes.number;
import static standin.IndexRoutes.results;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class KoRoutes {

    /** The fields of a plan that the lists and the detail show (KOPlanBean, KoDetailBean). */
    private static final String[] PLAN_FIELDS = {"id", "title", "subject_name", "time", "advise", "purchase", "praise",
            "price", "percent", "describe"};

    /** Lesson item types, as the lesson pickers give them: 1 a question, 2 a topic. */
    private static final int QUESTION = 1;
    private static final int TOPIC = 2;

    private final JsonObject data;
    private final Routes routes;

    private KoRoutes(Backend backend, Routes routes) {
        this.data = backend.data;
        this.routes = routes;
    }

    static void register(Backend backend, Routes routes) {
        KoRoutes r = new KoRoutes(backend, routes);
        backend.on("POST", "mykoproject/details", r::month);
        backend.on("POST", "koproject/recommend", f -> r.plans(f, "koprojects", true));
        backend.on("POST", "studentkoproject/recommend", f -> r.plans(f, "studentkoprojects", true));
        backend.on("POST", "studentkoproject/list", f -> r.plans(f, "studentkoprojects", false));
        backend.on("POST", "mykoproject/list", r::myPlans);
        backend.on("POST", "koproject/details", r::detail);
        backend.on("POST", "drawupkoproject/custom", r::create);
        backend.on("POST", "koproject/schedule", r::schedule);
        backend.on("POST", "koproject/play", r::play);
        backend.on("POST", "koproject_question/list", r::questions);
    }

    // ---- plans

    /** The user's plans in progress in a month: how many, and how many lessons fall in that month. */
    private Object month(Map<String, String> f) {
        JsonObject user = routes.auth(f);
        int year = number(f.get("year"));
        int month = number(f.get("month"));
        int plans = 0;
        int lessons = 0;
        for (JsonObject mine : mine(user)) {
            if (mine.get("finished").getAsBoolean()) {
                continue;
            }
            boolean inMonth = false;
            JsonObject plan = plan(mine.get("koId").getAsInt());
            for (JsonElement e : plan.getAsJsonArray("lessons")) {
                LocalDate date = start(mine).plusDays(e.getAsJsonObject().get("day").getAsInt() - 1);
                if (date.getYear() == year && date.getMonthValue() == month) {
                    lessons++;
                    inMonth = true;
                }
            }
            plans += inMonth ? 1 : 0;
        }
        JsonObject result = new JsonObject();
        result.addProperty("date", year + "年" + month + "月");
        result.addProperty("total", lessons);
        result.addProperty("project_num", plans);
        return result;
    }

    /** Plans of one subject (subject 0: of all); the recommended ones are the most joined first, at most four. */
    private Object plans(Map<String, String> f, String key, boolean recommended) {
        routes.auth(f);
        int subject = number(f.getOrDefault("subject_id", "0"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) {
            JsonObject plan = e.getAsJsonObject();
            if (subject == 0 || plan.get("subjectId").getAsInt() == subject) {
                list.add(plan);
            }
        }
        if (recommended) {
            list.sort(Comparator.comparingInt((JsonObject p) -> number(p.get("purchase").getAsString())).reversed());
            list = list.subList(0, Math.min(4, list.size()));
        }
        JsonArray out = new JsonArray();
        for (JsonObject plan : list) {
            out.add(visible(plan));
        }
        return results(out);
    }

    /**
     * The app asks this one address two things: with a type, the user's own plans ("0" in progress,
     * "1" finished); with a subject, that subject's system plans.
     */
    private Object myPlans(Map<String, String> f) {
        JsonObject user = routes.auth(f);
        String type = f.get("type");
        if (type == null || type.isEmpty()) {
            return plans(f, "koprojects", false);
        }
        boolean finished = number(type) == 1;
        JsonArray out = new JsonArray();
        for (JsonObject mine : mine(user)) {
            if (mine.get("finished").getAsBoolean() == finished) {
                JsonObject plan = plan(mine.get("koId").getAsInt());
                JsonObject copy = visible(plan);
                copy.addProperty("starttime", start(mine).toString());
                copy.addProperty("endtime", start(mine).plusDays(days(plan) - 1).toString());
                out.add(copy);
            }
        }
        return results(out);
    }

    /** One plan (system or student) with its lessons by day as lines. */
    private Object detail(Map<String, String> f) {
        routes.auth(f);
        JsonObject plan = plan(number(f.get("thread")));
        JsonObject result = visible(plan);
        JsonArray lines = new JsonArray();
        for (JsonElement e : plan.getAsJsonArray("lessons")) {
            JsonObject lesson = e.getAsJsonObject();
            lines.add("第" + lesson.get("day").getAsInt() + "天 " + item(lesson).get("title").getAsString());
        }
        result.add("project", lines);
        return result;
    }

    /**
     * Stores the user's own plan (a student plan) from its subject, name, description and lessons
     * ([{date, itemid, itemtype}]), and puts it among the user's plans in progress, starting on the
     * earliest lesson date. Its time is the minutes of its topics (a question adds none).
     */
    private Object create(Map<String, String> f) {
        JsonObject user = routes.auth(f);
        int subject = number(Routes.required(f, "subject_id"));
        String title = f.getOrDefault("title", "").trim();
        if (title.isEmpty()) {
            throw new Backend.ApiError(1, "请输入计划名称");
        }
        JsonArray project;
        try {
            project = new JsonParser().parse(f.getOrDefault("project", "")).getAsJsonArray();
        } catch (RuntimeException e) {
            project = new JsonArray();
        }
        if (project.size() == 0) {
            throw new Backend.ApiError(1, "请先选择课程");
        }
        DateTimeFormatter loose = DateTimeFormatter.ofPattern("y-M-d");
        LocalDate first = null;
        for (JsonElement e : project) {
            LocalDate date = LocalDate.parse(e.getAsJsonObject().get("date").getAsString(), loose);
            first = first == null || date.isBefore(first) ? date : first;
        }
        JsonArray lessons = new JsonArray();
        int minutes = 0;
        for (JsonElement e : project) {
            JsonObject given = e.getAsJsonObject();
            JsonObject lesson = new JsonObject();
            lesson.addProperty("day", ChronoUnit.DAYS.between(first, LocalDate.parse(given.get("date").getAsString(), loose)) + 1);
            lesson.addProperty("itemtype", number(given.get("itemtype").getAsString()));
            lesson.addProperty("itemid", number(given.get("itemid").getAsString()));
            JsonObject item = item(lesson);
            minutes += lesson.get("itemtype").getAsInt() == TOPIC ? number(item.get("time").getAsString().replaceAll("\\D.*", "")) : 0;
            lessons.add(lesson);
        }
        JsonObject plan = new JsonObject();
        plan.addProperty("id", routes.nextId("koproject"));
        plan.addProperty("userId", user.get("id").getAsString());
        plan.addProperty("subjectId", subject);
        plan.addProperty("title", title);
        String subjectName = routes.subjectName(subject);
        if (subjectName == null) {
            throw new Backend.ApiError(1, "没有该科目");
        }
        plan.addProperty("subject_name", subjectName);
        plan.addProperty("time", String.valueOf(minutes));
        plan.addProperty("advise", "");
        plan.addProperty("describe", f.getOrDefault("describe", ""));
        plan.addProperty("purchase", "1");
        plan.addProperty("praise", "0");
        plan.addProperty("price", "0.00");
        plan.addProperty("percent", "0");
        plan.add("lessons", lessons);
        data.getAsJsonArray("studentkoprojects").add(plan);
        JsonObject mine = new JsonObject();
        mine.addProperty("userId", user.get("id").getAsString());
        mine.addProperty("koId", plan.get("id").getAsInt());
        mine.addProperty("start", first.toString());
        mine.addProperty("finished", false);
        data.getAsJsonArray("mykos").add(mine);
        return null;
    }

    // ---- studying a plan

    /** The plan's days as dates, counted from the day the user began it (today when not begun). */
    private Object schedule(Map<String, String> f) {
        JsonObject user = routes.auth(f);
        JsonObject plan = plan(number(f.get("thread")));
        LocalDate start = startFor(user, plan);
        TreeSet<Integer> days = new TreeSet<>();
        for (JsonElement e : plan.getAsJsonArray("lessons")) {
            days.add(e.getAsJsonObject().get("day").getAsInt());
        }
        JsonArray out = new JsonArray();
        for (int day : days) {
            JsonObject entry = new JsonObject();
            entry.addProperty("date", start.plusDays(day - 1).toString());
            out.add(entry);
        }
        return results(out);
    }

    /** The lessons of one day of the plan: its topics with their videos and its questions with their answers. */
    private Object play(Map<String, String> f) {
        JsonObject user = routes.auth(f);
        JsonObject plan = plan(number(f.get("thread")));
        LocalDate date;
        try {
            date = LocalDate.parse(Routes.required(f, "date"));
        } catch (RuntimeException e) {
            throw new Backend.ApiError(1, "日期错误");
        }
        int day = (int) ChronoUnit.DAYS.between(startFor(user, plan), date) + 1;
        JsonArray topics = new JsonArray();
        JsonArray questions = new JsonArray();
        for (JsonElement e : plan.getAsJsonArray("lessons")) {
            JsonObject lesson = e.getAsJsonObject();
            if (lesson.get("day").getAsInt() != day) {
                continue;
            }
            JsonObject item = item(lesson);
            String id = lesson.get("itemid").getAsString();
            if (lesson.get("itemtype").getAsInt() == TOPIC) {
                JsonObject topic = new JsonObject();
                topic.add("title", item.get("title"));
                topic.add("video", item.has("video") ? item.get("video") : data.getAsJsonObject("kovideos").get(id));
                topics.add(topic);
            } else {
                JsonObject attrs = data.getAsJsonObject("questionattrs").getAsJsonObject(id);
                JsonObject question = new JsonObject();
                question.add("title", item.get("title"));
                question.addProperty("question_img", item.has("img") ? item.get("img").getAsString() : "");
                question.addProperty("knowledge", course(item.get("courseId").getAsInt()).get("title").getAsString());
                question.addProperty("answer_img", attrs.get("answerImg").getAsBoolean()
                        ? Pictures.pattern("answer" + id, 0xFF2D8CF0, 0xFFFFFFFF) : "");
                question.add("answer", attrs.get("answer"));
                questions.add(question);
            }
        }
        if (topics.size() + questions.size() == 0) {
            throw new Backend.ApiError(1, "当天没有课程");
        }
        routes.addHistory(user, 4, plan.get("id").getAsString(), plan.get("subjectId").getAsInt(), plan.get("title").getAsString());
        JsonObject content = new JsonObject();
        content.add("topic", topics);
        content.add("question", questions);
        JsonObject result = new JsonObject();
        result.addProperty("title", plan.get("title").getAsString() + " " + date);
        result.add("content", content);
        return result;
    }

    // ---- choosing lessons: the question sections are the chapters of subject/questionuser (TeacherRoutes)

    /** The questions of one chapter (knowledge) filtered by difficulty, type and best (0: any), ten a page. */
    private Object questions(Map<String, String> f) {
        routes.auth(f);
        List<String> section = chapter(number(f.get("knowledge")));
        int page = Math.max(1, number(f.getOrDefault("pageindex", "1")));
        JsonArray out = new JsonArray();
        int skip = (page - 1) * 10;
        for (JsonElement e : data.getAsJsonArray("questions")) {
            JsonObject question = e.getAsJsonObject();
            JsonObject attrs = data.getAsJsonObject("questionattrs").getAsJsonObject(question.get("id").getAsString());
            if (!section.contains(question.get("id").getAsString()) || !matches(f, "difficulty", attrs)
                    || !matches(f, "type", attrs) || !matches(f, "best", attrs)) {
                continue;
            }
            if (skip-- > 0) {
                continue;
            }
            if (out.size() == 10) {
                break;
            }
            JsonObject copy = new JsonObject();
            copy.add("id", question.get("id"));
            copy.add("title", question.get("title"));
            copy.add("img", question.get("img"));
            copy.add("text_img", new JsonArray());
            out.add(copy);
        }
        return results(out);
    }

    private static boolean matches(Map<String, String> f, String filter, JsonObject attrs) {
        int wanted = number(f.getOrDefault(filter, "0"));
        return wanted == 0 || (attrs != null && attrs.get(filter).getAsInt() == wanted);
    }

    // ---- lookups

    /** The question ids of a chapter (questionsorts). */
    private List<String> chapter(int id) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("questionsorts")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                for (JsonElement q : e.getAsJsonObject().getAsJsonArray("questions")) {
                    ids.add(q.getAsJsonObject().get("id").getAsString());
                }
            }
        }
        return ids;
    }

    /** A system or student plan by id. */
    private JsonObject plan(int id) {
        for (String key : new String[]{"koprojects", "studentkoprojects"}) {
            for (JsonElement e : data.getAsJsonArray(key)) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new Backend.ApiError(1, "计划不存在");
    }

    /** The question or topic a lesson names. */
    private JsonObject item(JsonObject lesson) {
        int id = lesson.get("itemid").getAsInt();
        int type = lesson.get("itemtype").getAsInt();
        if (type == TOPIC) {
            return course(id);
        }
        if (type == QUESTION) {
            for (JsonElement e : data.getAsJsonArray("questions")) {
                if (e.getAsJsonObject().get("id").getAsInt() == id) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw new Backend.ApiError(1, "课程不存在");
    }

    private JsonObject course(int id) {
        JsonObject course = routes.byId("courses", String.valueOf(id));
        if (course != null) {
            return course;
        }
        throw new Backend.ApiError(1, "课程不存在");
    }

    /** The plans the user follows. */
    private List<JsonObject> mine(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("mykos")) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(user.get("id").getAsString())) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** When the user began a followed plan: a stored date, or (seeded) so many days before today. */
    private static LocalDate start(JsonObject mine) {
        return mine.has("start") ? LocalDate.parse(mine.get("start").getAsString())
                : LocalDate.now().minusDays(mine.get("daysAgo").getAsInt());
    }

    private LocalDate startFor(JsonObject user, JsonObject plan) {
        for (JsonObject mine : mine(user)) {
            if (mine.get("koId").getAsInt() == plan.get("id").getAsInt()) {
                return start(mine);
            }
        }
        return LocalDate.now();
    }

    private static int days(JsonObject plan) {
        int days = 1;
        for (JsonElement e : plan.getAsJsonArray("lessons")) {
            days = Math.max(days, e.getAsJsonObject().get("day").getAsInt());
        }
        return days;
    }

    private static JsonObject visible(JsonObject plan) {
        JsonObject copy = new JsonObject();
        for (String field : PLAN_FIELDS) {
            copy.add(field, plan.get(field));
        }
        return copy;
    }
}
