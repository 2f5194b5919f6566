// Stand-in backend (see Backend): the endpoints of the top-teacher screens (test-site classification,
// past papers, site analysis) and of the teacher tab, each doing its work on the in-memory data
// seeded from seed.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static standin.IndexRoutes.number;
import static standin.IndexRoutes.results;

final class TeacherRoutes {

    private static final String[] DIFFICULTIES = {"基础题", "提高题", "拔高题"};
    private static final String[] KINDS = {"选择题", "填空题", "解答题"};

    private final Backend backend;
    private final JsonObject data;
    private final Routes routes;

    private TeacherRoutes(Backend backend, Routes routes) {
        this.backend = backend;
        this.data = backend.data;
        this.routes = routes;
    }

    static void register(Backend backend, Routes routes) {
        TeacherRoutes r = new TeacherRoutes(backend, routes);
        backend.on("POST", "subject/questionuser", r::chapters);
        backend.on("POST", "knowledge/info", r::knowledge);
        backend.on("GET", "typelist/year", r::years);
        backend.on("GET", "typelist/area", f -> results(r.data.getAsJsonArray("areas").deepCopy()));
        backend.on("POST", "subject/paper", r::papers);
        backend.on("POST", "my_subscribe", r::teachers);
        backend.on("GET", "get_subscribe_detail/{id}", r::teacher);
    }

    // ---- test-site classification and site analysis

    /** The user's opened questions (view history of type 1). */
    private List<String> opened(JsonObject user) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("history")) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get("userId").getAsString().equals(user.get("id").getAsString()) && entry.get("type").getAsInt() == 1) {
                ids.add(entry.get("objId").getAsString());
            }
        }
        return ids;
    }

    /** A chapter's questions of one difficulty (1 easy, 2 medium, 3 hard): title, how many the user opened, total. */
    private static JsonObject level(JsonObject chapter, int difficulty, List<String> opened) {
        int total = 0;
        int process = 0;
        for (JsonElement q : chapter.getAsJsonArray("questions")) {
            JsonObject question = q.getAsJsonObject();
            if (question.get("difficulty").getAsInt() == difficulty) {
                total++;
                process += opened.contains(question.get("id").getAsString()) ? 1 : 0;
            }
        }
        JsonObject sub = new JsonObject();
        sub.addProperty("title", DIFFICULTIES[difficulty - 1]);
        sub.addProperty("process", process);
        sub.addProperty("total", total);
        sub.addProperty("difficulty", difficulty);
        return sub;
    }

    /** The chapters of a subject, knowledge-point class (type_id) and grade ("0": any), with the user's progress per difficulty. */
    private Object chapters(Map<String, String> f) {
        List<String> opened = opened(routes.auth(f));
        int subject = number(f.get("subject_id"));
        int point = number(f.getOrDefault("type_id", "0"));
        int grade = number(f.getOrDefault("grade_id", "0"));
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("questionsorts")) {
            JsonObject chapter = e.getAsJsonObject();
            if (chapter.get("subjectId").getAsInt() != subject || (point != 0 && chapter.get("pointId").getAsInt() != point)
                    || (grade != 0 && chapter.get("gradeId").getAsInt() != grade)) {
                continue;
            }
            JsonArray subs = new JsonArray();
            int process = 0;
            for (int difficulty = 1; difficulty <= 3; difficulty++) {
                JsonObject sub = level(chapter, difficulty, opened);
                process += sub.get("process").getAsInt();
                if (sub.get("total").getAsInt() > 0) {
                    subs.add(sub);
                }
            }
            JsonObject item = new JsonObject();
            item.add("title", chapter.get("title"));
            item.addProperty("process", process);
            item.addProperty("total", chapter.getAsJsonArray("questions").size());
            item.add("question_sort_id", chapter.get("id"));
            item.add("sub", subs);
            list.add(item);
        }
        return results(list);
    }

    /** One knowledge point (chapter): its question kinds, the user's progress per difficulty and the papers it was tested in. */
    private Object knowledge(Map<String, String> f) {
        List<String> opened = opened(routes.auth(f));
        int id = number(f.get("know_id"));
        for (JsonElement e : data.getAsJsonArray("questionsorts")) {
            JsonObject chapter = e.getAsJsonObject();
            if (chapter.get("id").getAsInt() != id) {
                continue;
            }
            JsonArray kinds = new JsonArray();
            for (int kind = 1; kind <= 3; kind++) {
                int num = 0;
                for (JsonElement q : chapter.getAsJsonArray("questions")) {
                    num += q.getAsJsonObject().get("kind").getAsInt() == kind ? 1 : 0;
                }
                JsonObject item = new JsonObject();
                item.addProperty("name", KINDS[kind - 1]);
                item.addProperty("num", num);
                kinds.add(item);
            }
            JsonArray subs = new JsonArray();
            for (int difficulty = 1; difficulty <= 3; difficulty++) {
                subs.add(level(chapter, difficulty, opened));
            }
            JsonArray exams = new JsonArray();
            String year = "";
            for (JsonElement p : data.getAsJsonArray("papers")) {
                JsonObject paper = p.getAsJsonObject();
                if (sharesQuestion(paper, chapter)) {
                    JsonObject exam = new JsonObject();
                    exam.add("title", paper.get("title"));
                    exams.add(exam);
                    year = paper.get("year").getAsString().compareTo(year) > 0 ? paper.get("year").getAsString() : year;
                }
            }
            JsonObject result = new JsonObject();
            result.add("title", chapter.get("title"));
            result.add("message", chapter.get("message"));
            result.addProperty("year", year);
            result.addProperty("total", exams.size());
            result.add("question", kinds);
            result.add("sub", subs);
            result.add("exam", exams);
            return result;
        }
        throw new Backend.ApiError(1, "没有该考点");
    }

    private static boolean sharesQuestion(JsonObject paper, JsonObject chapter) {
        for (JsonElement q : chapter.getAsJsonArray("questions")) {
            if (paper.getAsJsonArray("questions").contains(q.getAsJsonObject().get("id"))) {
                return true;
            }
        }
        return false;
    }

    // ---- past papers

    /** The years of the papers, latest first. */
    private Object years(Map<String, String> f) {
        TreeSet<String> years = new TreeSet<>();
        for (JsonElement e : data.getAsJsonArray("papers")) {
            years.add(e.getAsJsonObject().get("year").getAsString());
        }
        JsonArray list = new JsonArray();
        years.descendingSet().forEach(list::add);
        return results(list);
    }

    /** The papers of a subject, area and year; a paid paper is locked, and open only to a user who holds VIP. */
    private Object papers(Map<String, String> f) {
        JsonObject user = routes.userById(f.get("user_id"));
        if (user == null) {
            throw new Backend.ApiError(401, "请重新登录");
        }
        boolean vip = IndexRoutes.holdsVip(user);
        int subject = number(f.get("subject_id"));
        int area = number(f.get("area_id"));
        String year = f.getOrDefault("year", "");
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("papers")) {
            JsonObject paper = e.getAsJsonObject();
            if (paper.get("subjectId").getAsInt() == subject && paper.get("areaId").getAsInt() == area
                    && paper.get("year").getAsString().equals(year)) {
                boolean free = paper.get("free").getAsBoolean();
                JsonObject item = new JsonObject();
                item.add("title", paper.get("title"));
                item.add("is_new", paper.get("isNew"));
                item.addProperty("is_free", free ? 1 : 0);
                item.addProperty("is_lock", free ? 0 : 1);
                item.addProperty("is_unlock", vip ? 1 : 0);
                item.add("difficult_num", paper.get("difficulty"));
                item.add("category", paper.get("category"));
                list.add(item);
            }
        }
        return results(list);
    }

    // ---- teachers

    private List<JsonObject> coursesOf(int teacher) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("courses")) {
            if (e.getAsJsonObject().get("authorId").getAsInt() == teacher) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** The questions of a teacher's courses, most viewed first. */
    private List<JsonObject> questionsOf(int teacher) {
        List<Integer> courses = new ArrayList<>();
        coursesOf(teacher).forEach(c -> courses.add(c.get("id").getAsInt()));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("questions")) {
            if (courses.contains(e.getAsJsonObject().get("courseId").getAsInt())) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort((a, b) -> Integer.compare(number(b.get("view").getAsString()), number(a.get("view").getAsString())));
        return list;
    }

    /** Likes of a teacher's questions. */
    private int praise(int teacher) {
        int praise = 0;
        for (JsonObject question : questionsOf(teacher)) {
            praise += routes.opCount("1", "0", question.get("id").getAsString());
        }
        return praise;
    }

    private String fans(int teacher) {
        return String.valueOf(routes.opCount("3", "2", String.valueOf(teacher)));
    }

    /** The teachers of a subject ("0": all), with their fans, courses, the user's follow and their two hottest questions. */
    private Object teachers(Map<String, String> f) {
        JsonObject user = routes.auth(f);
        int subject = number(f.getOrDefault("subject_id", "0"));
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("teachers")) {
            JsonObject teacher = e.getAsJsonObject();
            int id = teacher.get("id").getAsInt();
            if (subject != 0 && teacher.get("subjectId").getAsInt() != subject) {
                continue;
            }
            JsonArray hot = new JsonArray();
            List<JsonObject> questions = questionsOf(id);
            for (JsonObject question : questions.subList(0, Math.min(2, questions.size()))) {
                JsonObject item = new JsonObject();
                item.add("title", question.get("title"));
                item.add("objId", question.get("id"));
                hot.add(item);
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", id);
            item.addProperty("head", "");
            item.add("teacher", teacher.get("name"));
            item.add("describe", teacher.get("describe"));
            item.add("subjectName", teacher.get("subjectName"));
            item.addProperty("praise", String.valueOf(praise(id)));
            item.addProperty("fans", fans(id));
            item.addProperty("kecheng", String.valueOf(coursesOf(id).size()));
            item.addProperty("isfans", number(routes.opValue(user, "3", "2", String.valueOf(id))));
            item.add("hotsubject", hot);
            list.add(item);
        }
        return results(list);
    }

    /** How many users opened an object (view history of one type). */
    private int views(int type, String objId) {
        int views = 0;
        for (JsonElement e : data.getAsJsonArray("history")) {
            JsonObject entry = e.getAsJsonObject();
            views += entry.get("type").getAsInt() == type && entry.get("objId").getAsString().equals(objId) ? 1 : 0;
        }
        return views;
    }

    /** One teacher: intro, intro video, counts, and their questions, topics and system courses. */
    private Object teacher(Map<String, String> f) {
        int id = number(f.get("id"));
        for (JsonElement e : data.getAsJsonArray("teachers")) {
            JsonObject teacher = e.getAsJsonObject();
            if (teacher.get("id").getAsInt() != id) {
                continue;
            }
            JsonArray questions = new JsonArray();
            for (JsonObject question : questionsOf(id)) {
                String qid = question.get("id").getAsString();
                questions.add(entry(question.get("id").getAsInt(), question.get("title").getAsString(), question.get("view").getAsString(),
                        routes.opCount("1", "0", qid), question.get("comments").getAsString()));
            }
            JsonArray topics = new JsonArray();
            JsonArray studies = new JsonArray();
            for (JsonObject course : coursesOf(id)) {
                String cid = course.get("id").getAsString();
                boolean topic = course.get("kind").getAsString().equals("topic");
                (topic ? topics : studies).add(entry(course.get("id").getAsInt(), course.get("title").getAsString(),
                        String.valueOf(views(topic ? 2 : 3, cid)), routes.opCount("2", topic ? "6" : "7", cid),
                        String.valueOf(routes.commentCount(topic ? "2" : "4", cid))));
            }
            JsonObject result = new JsonObject();
            result.addProperty("head", "");
            result.add("teacher", teacher.get("name"));
            result.add("describe", teacher.get("describe"));
            result.add("subjectName", teacher.get("subjectName"));
            result.addProperty("showVideo", backend.baseUrl() + teacher.get("video").getAsString());
            result.addProperty("fansNum", fans(id));
            result.addProperty("classNum", String.valueOf(coursesOf(id).size()));
            result.addProperty("praise", String.valueOf(praise(id)));
            result.add("question", questions);
            result.add("topic", topics);
            result.add("study", studies);
            return result;
        }
        throw new Backend.ApiError(1, "没有该老师");
    }

    private static JsonObject entry(int id, String title, String view, int praise, String comment) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("title", title);
        item.addProperty("view", view);
        item.addProperty("praise", String.valueOf(praise));
        item.addProperty("comment", comment);
        return item;
    }
}
