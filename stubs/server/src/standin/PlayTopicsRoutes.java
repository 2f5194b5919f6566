// Stand-in backend (see Backend): the endpoints of the play screens, the topics and system courses
// (sections, lists, details) and their comments, each doing its work on the in-memory data seeded
// from seed.json ("topicsorts", "coursedetails", "questionplay", "comments").
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class PlayTopicsRoutes {

    /** Comments and replies come ten to a page. */
    private static final int PAGE_SIZE = 10;

    private final JsonObject data;
    private final Routes routes;

    private PlayTopicsRoutes(Backend backend, Routes routes) {
        this.data = backend.data;
        this.routes = routes;
    }

    static void register(Backend backend, Routes routes) {
        PlayTopicsRoutes r = new PlayTopicsRoutes(backend, routes);
        backend.on("POST", "question", r::question);
        backend.on("POST", "questionbycode", r::questionInfo);
        backend.on("POST", "topic/play", f -> r.play(f, "topic"));
        backend.on("POST", "study/play", f -> r.play(f, "study"));
        backend.on("POST", "topic/info", f -> r.detail(f, "topic"));
        backend.on("POST", "study/info", f -> r.detail(f, "study"));
        backend.on("POST", "subject/topicknow", f -> r.sections(f, "topic"));
        backend.on("POST", "subject/studyknow", f -> r.sections(f, "study"));
        backend.on("POST", "subject/topiclist", r::topicList);
        backend.on("POST", "subject/studylist", r::studyList);
        backend.on("POST", "comments/onelist", r::comments);
        backend.on("POST", "comments/twolist", r::replies);
        backend.on("POST", "comments/info", r::writeComment);
    }

    // ---- questions

    /**
     * The question an id stands for: the play screen is opened with ids of several kinds (a
     * question's own id, an unlock unit, a chapter, a knowledge point or a paper category).
     */
    private JsonObject resolveQuestion(String thread) {
        int id = IndexRoutes.number(thread);
        JsonArray questions = data.getAsJsonArray("questions");
        for (JsonElement e : questions) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        for (JsonElement e : data.getAsJsonArray("lockunits")) {
            JsonObject unit = e.getAsJsonObject();
            if (unit.get("id").getAsInt() == id && unit.has("questionId")) {
                return resolveQuestion(unit.get("questionId").getAsString());
            }
        }
        // a chapter or knowledge point (question sort) and a paper category stand for their first question
        for (JsonElement e : data.getAsJsonArray("questionsorts")) {
            JsonObject sort = e.getAsJsonObject();
            if (sort.get("id").getAsInt() == id) {
                return resolveQuestion(sort.getAsJsonArray("questions").get(0).getAsJsonObject().get("id").getAsString());
            }
        }
        for (JsonElement e : data.getAsJsonArray("papers")) {
            JsonObject paper = e.getAsJsonObject();
            if (paper.get("category").getAsInt() == id) {
                return resolveQuestion(paper.getAsJsonArray("questions").get(0).getAsString());
            }
        }
        throw new Backend.ApiError(1, "题目不存在");
    }

    private JsonObject questionPlay(JsonObject question) {
        return data.getAsJsonObject("questionplay").getAsJsonObject(question.get("id").getAsString());
    }

    /** A question's videos and the user's like, favourite, mastered and cached states; the view is recorded. */
    private Object question(Map<String, String> f) {
        JsonObject user = routes.auth(f);
        JsonObject question = resolveQuestion(Routes.required(f, "thread"));
        String id = question.get("id").getAsString();
        JsonObject result = new JsonObject();
        result.addProperty("id", question.get("id").getAsInt());
        result.add("videos", questionPlay(question).get("videos").deepCopy());
        flags(result, user, "0", id);
        routes.addHistory(user, 1, id, question.get("subjectId").getAsInt(), question.get("title").getAsString());
        return result;
    }

    /** The question (title, knowledge point, answer) an id stands for. */
    private Object questionInfo(Map<String, String> f) {
        routes.auth(f);
        JsonObject question = resolveQuestion(Routes.required(f, "thread"));
        JsonObject result = questionPlay(question).deepCopy();
        result.add("id", question.get("id"));
        result.add("title", question.get("title"));
        result.add("subjectName", question.get("subjectName"));
        return result;
    }

    /** is_priase / priase (op 1), is_collection (op 2), is_know (op 4), is_down (op 5) of one object. */
    private void flags(JsonObject into, JsonObject user, String obj, String id) {
        into.addProperty("is_priase", IndexRoutes.number(routes.opValue(user, "1", obj, id)));
        into.addProperty("priase", routes.opCount("1", obj, id));
        into.addProperty("is_collection", IndexRoutes.number(routes.opValue(user, "2", obj, id)));
        into.addProperty("is_know", IndexRoutes.number(routes.opValue(user, "4", obj, id)));
        into.addProperty("is_down", IndexRoutes.number(routes.opValue(user, "5", obj, id)));
    }

    // ---- topics and system courses

    private JsonObject course(String thread, String kind) {
        int id = IndexRoutes.number(thread);
        for (JsonElement e : data.getAsJsonArray("courses")) {
            JsonObject course = e.getAsJsonObject();
            if (course.get("id").getAsInt() == id && course.get("kind").getAsString().equals(kind)) {
                return course;
            }
        }
        throw new Backend.ApiError(1, kind.equals("topic") ? "专题不存在" : "系统课不存在");
    }

    private JsonObject details(JsonObject course) {
        return data.getAsJsonObject("coursedetails").getAsJsonObject(course.get("id").getAsString());
    }

    /** The favourite's op_obj of a kind: "6" topics, "7" system courses. */
    private static String courseObj(String kind) {
        return kind.equals("topic") ? "6" : "7";
    }

    /**
     * The course's lessons grouped by their kind (typename), each with its intro videos (studied
     * when the user watched them) and the course's questions; the view is recorded.
     */
    private Object play(Map<String, String> f, String kind) {
        JsonObject user = routes.auth(f);
        JsonObject course = course(Routes.required(f, "thread"), kind);
        String id = course.get("id").getAsString();
        JsonArray questions = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("questions")) {
            JsonObject question = e.getAsJsonObject();
            if (question.get("courseId").getAsString().equals(id)) {
                JsonObject play = questionPlay(question);
                JsonObject item = new JsonObject();
                item.add("title", question.get("title"));
                item.add("question_img", play.get("questionImg"));
                item.add("knowledge", play.get("knowledge"));
                item.add("answer_img", play.get("answerImg"));
                item.add("answer", play.get("answer"));
                item.add("videos", play.get("videos").deepCopy());
                questions.add(item);
            }
        }
        JsonArray content = new JsonArray();
        for (JsonElement e : details(course).getAsJsonArray("lessons")) {
            JsonObject lesson = e.getAsJsonObject();
            JsonObject section = null;
            for (JsonElement s : content) {
                if (s.getAsJsonObject().get("typename").equals(lesson.get("typename"))) {
                    section = s.getAsJsonObject();
                }
            }
            if (section == null) {
                section = new JsonObject();
                section.add("typename", lesson.get("typename"));
                section.add("intro", new JsonArray());
                // Every section gets the same questions array, holding all of the course's
                // questions, so the client sees that whole list repeated under each typename. The
                // groups are built in the order their typename first appears among the lessons.
                section.add("question", questions);
                content.add(section);
            }
            JsonObject intro = new JsonObject();
            intro.add("title", lesson.get("title"));
            intro.add("video", lesson.get("video"));
            // is_watch is 1 only when the user's numeric id is in the lesson's watchedBy array.
            // Nothing in this class adds to watchedBy, so the value comes from the seed data
            // alone.
            intro.addProperty("is_watch", lesson.getAsJsonArray("watchedBy").contains(new com.google.gson.JsonPrimitive(user.get("id").getAsInt())) ? 1 : 0);
            section.getAsJsonArray("intro").add(intro);
        }
        JsonObject result = new JsonObject();
        flags(result, user, courseObj(kind), id);
        result.add("content", content);
        routes.addHistory(user, kind.equals("topic") ? 2 : 3, id, course.get("subjectId").getAsInt(), course.get("title").getAsString());
        return result;
    }

    /** A course's detail: header, teacher (with followers), intro video, directory; the view is recorded. */
    private Object detail(Map<String, String> f, String kind) {
        JsonObject user = routes.auth(f);
        JsonObject course = course(Routes.required(f, "thread"), kind);
        JsonObject details = details(course);
        JsonObject result = new JsonObject();
        for (String field : new String[]{"title", "time", "stage", "author", "price", "purchase", "authorId"}) {
            result.add(field, course.get(field));
        }
        result.addProperty("head", course.get("authorLogo").getAsString());
        result.addProperty("topicId", course.get("id").getAsString());
        result.addProperty("kecheng", String.valueOf(details.getAsJsonArray("lessons").size()));
        // Followers are counted as operations of type "3" on obj "2" with the author's id. The
        // detail's "praise" counts favourites (type "2") of the course, not likes.
        result.addProperty("fans", String.valueOf(routes.opCount("3", "2", course.get("authorId").getAsString())));
        result.addProperty("praise", String.valueOf(routes.opCount("2", courseObj(kind), course.get("id").getAsString())));
        for (String field : new String[]{"describe", "introduce", "showVideo", "img"}) {
            result.add(field, details.get(field).deepCopy());
        }
        JsonArray directory = new JsonArray();
        for (JsonElement e : details.getAsJsonArray("lessons")) {
            JsonObject lesson = e.getAsJsonObject();
            JsonObject group = null;
            for (JsonElement g : directory) {
                if (g.getAsJsonObject().get("name").equals(lesson.get("typename"))) {
                    group = g.getAsJsonObject();
                }
            }
            if (group == null) {
                group = new JsonObject();
                group.add("name", lesson.get("typename"));
                group.add("typedata", new JsonArray());
                directory.add(group);
            }
            JsonObject item = new JsonObject();
            item.add("title", lesson.get("title"));
            group.getAsJsonArray("typedata").add(item);
        }
        result.add("content", directory);
        routes.addHistory(user, kind.equals("topic") ? 2 : 3, course.get("id").getAsString(), course.get("subjectId").getAsInt(), course.get("title").getAsString());
        return result;
    }

    /**
     * The courses of a kind that the filters leave: subject_id, type_id (category for topics,
     * grade for system courses), grade_id (grade), topic_sort_id (section); "0" or none is any.
     */
    private List<JsonObject> filtered(Map<String, String> f, String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("courses")) {
            JsonObject course = e.getAsJsonObject();
            JsonObject details = details(course);
            if (course.get("kind").getAsString().equals(kind)
                    && any(f, "subject_id", course.get("subjectId").getAsInt())
                    && any(f, "type_id", kind.equals("topic") ? details.get("typeId").getAsInt() : routes.grade(course))
                    && any(f, "grade_id", routes.grade(course))
                    && (!f.containsKey("isknow") || f.get("isknow").equals(course.get("isknow").getAsString()))
                    && (!set(f, "topic_sort_id") || details.getAsJsonArray("sorts").contains(
                    new com.google.gson.JsonPrimitive(IndexRoutes.number(f.get("topic_sort_id")))))) {
                list.add(course);
            }
        }
        return list;
    }

    private static boolean set(Map<String, String> f, String name) {
        String value = f.get(name);
        return value != null && !value.isEmpty() && !value.equals("0");
    }

    private static boolean any(Map<String, String> f, String name, int value) {
        return !set(f, name) || IndexRoutes.number(f.get(name)) == value;
    }

    /** The sections of a subject that hold courses under the filters, with how many of them each holds. */
    private Object sections(Map<String, String> f, String kind) {
        List<JsonObject> courses = filtered(f, kind);
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("topicsorts")) {
            JsonObject sort = e.getAsJsonObject();
            if (!sort.get("kind").getAsString().equals(kind) || !any(f, "subject_id", sort.get("subjectId").getAsInt())) {
                continue;
            }
            int total = 0;
            int known = 0;
            for (JsonObject course : courses) {
                // contains relies on the sort's id element being equal to an entry in sorts. The
                // id must therefore have the same JSON type in both "topicsorts" and
                // "coursedetails".
                if (details(course).getAsJsonArray("sorts").contains(sort.get("id"))) {
                    total++;
                    known += course.get("isknow").getAsInt();
                }
            }
            if (total > 0) {
                JsonObject item = new JsonObject();
                item.add("title", sort.get("title"));
                item.add("topic_sort_id", sort.get("id"));
                item.addProperty("total", total);
                item.addProperty("know_total", known);
                list.add(item);
            }
        }
        return IndexRoutes.results(list);
    }

    /** The topics of a section grouped by grade; type "1" keeps the mastered ones, "0" the others. */
    private Object topicList(Map<String, String> f) {
        JsonArray groups = new JsonArray();
        for (JsonObject course : filtered(withoutType(f), "topic")) {
            JsonObject group = null;
            for (JsonElement g : groups) {
                if (g.getAsJsonObject().get("title").equals(course.get("stage"))) {
                    group = g.getAsJsonObject();
                }
            }
            if (group == null) {
                group = new JsonObject();
                group.add("title", course.get("stage"));
                group.add("content", new JsonArray());
                groups.add(group);
            }
            group.getAsJsonArray("content").add(IndexRoutes.visibleCourse(course));
        }
        return IndexRoutes.results(groups);
    }

    /** The system courses of a section in the snake_case form the list reads; type as in topicList. */
    private Object studyList(Map<String, String> f) {
        JsonArray list = new JsonArray();
        for (JsonObject course : filtered(withoutType(f), "study")) {
            JsonObject item = new JsonObject();
            for (String field : new String[]{"id", "title", "time", "stage", "author", "price", "purchase", "isknow"}) {
                item.add(field, course.get(field));
            }
            item.add("subject_name", course.get("subjectName"));
            item.add("author_logo", course.get("authorLogo"));
            list.add(item);
        }
        return IndexRoutes.results(list);
    }

    /** The list calls' "type" is the mastered flag, which filters on isknow ("" or none: all). */
    private static Map<String, String> withoutType(Map<String, String> f) {
        Map<String, String> copy = new java.util.HashMap<>(f);
        // Here "type" is not a course filter but the mastered flag. Removing it stops filtered
        // from treating it as type_id. For example type "1" becomes isknow "1", which keeps only
        // courses whose isknow is "1".
        String type = copy.remove("type");
        if (type != null && !type.isEmpty()) {
            copy.put("isknow", type);
        }
        return copy;
    }

    // ---- comments

    /** The top-level comments on an object (the list calls send type "2" whatever the object: it is not read). */
    private Object comments(Map<String, String> f) {
        String objId = Routes.required(f, "id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("comments")) {
            JsonObject comment = e.getAsJsonObject();
            if (comment.get("parentId").getAsInt() == 0 && comment.get("objId").getAsString().equals(objId)) {
                list.add(comment);
            }
        }
        list.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        return page(list, f);
    }

    /** The replies to a comment, oldest first. */
    private Object replies(Map<String, String> f) {
        int parent = IndexRoutes.number(Routes.required(f, "id"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("comments")) {
            JsonObject comment = e.getAsJsonObject();
            if (comment.get("parentId").getAsInt() == parent) {
                list.add(comment);
            }
        }
        return page(list, f);
    }

    private Object page(List<JsonObject> list, Map<String, String> f) {
        // A missing, zero or negative pageindex gives page 1. For example, with 25 comments, page
        // 3 covers indices 20 to 24 and pageCount is (25 + 9) / 10 = 3. A page past the end gives
        // empty results but still the full total.
        int page = Math.max(1, f.containsKey("pageindex") ? IndexRoutes.number(f.get("pageindex")) : 1);
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(list.size(), page * PAGE_SIZE); i++) {
            results.add(visibleComment(list.get(i)));
        }
        JsonObject result = new JsonObject();
        result.addProperty("total", list.size());
        result.addProperty("pageCount", (list.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        result.add("results", results);
        return result;
    }

    /** A comment as the lists read it; the lists are asked for without a user, so no one's like shows as theirs. */
    private JsonObject visibleComment(JsonObject comment) {
        JsonObject user = routes.userById(comment.get("userId").getAsString());
        int replies = 0;
        for (JsonElement e : data.getAsJsonArray("comments")) {
            if (e.getAsJsonObject().get("parentId").getAsInt() == comment.get("id").getAsInt()) {
                replies++;
            }
        }
        JsonObject item = new JsonObject();
        item.add("id", comment.get("id"));
        item.add("userName", user.get("name"));
        item.add("userHead", user.get("head"));
        // The level is derived from the user's score. For example personScore 250 gives 250 / 100
        // + 1 = 3, and 0 to 99 gives level 1.
        item.addProperty("userLevel", user.get("personScore").getAsInt() / 100 + 1);
        item.addProperty("isVip", IndexRoutes.holdsVip(user) ? 1 : 0);
        item.add("content", comment.get("content"));
        item.add("star", comment.get("star"));
        item.addProperty("replyNum", replies);
        item.addProperty("praise", routes.opCount("1", "5", comment.get("id").getAsString()));
        item.addProperty("isPraise", 0);
        return item;
    }

    /**
     * Stores a comment on an object (type "2" topic, "4" system course, "6" question) or, type "6"
     * on the id of a comment, a reply to it; returns the stored comment.
     */
    private Object writeComment(Map<String, String> f) {
        JsonObject user = routes.auth(f);
        String content = f.getOrDefault("content", "").trim();
        if (content.isEmpty()) {
            throw new Backend.ApiError(1, "请输入评论内容");
        }
        String type = Routes.required(f, "type");
        String objId = Routes.required(f, "obj_id");
        JsonObject parent = null;
        if (type.equals("6")) {
            for (JsonElement e : data.getAsJsonArray("comments")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(objId)) {
                    parent = e.getAsJsonObject();
                }
            }
        }
        if (parent == null && !f.containsKey("star")) {
            throw new Backend.ApiError(1, "您还没评星，不能发表评论");
        }
        JsonObject comment = new JsonObject();
        comment.addProperty("id", routes.nextId("comment"));
        comment.add("userId", user.get("id"));
        // A reply takes its parent's objId, so replies stay attached to the same object as the
        // top-level comment. Their nonzero parentId keeps them out of the top-level list.
        comment.addProperty("objId", parent == null ? objId : parent.get("objId").getAsString());
        comment.addProperty("type", type);
        comment.addProperty("star", f.getOrDefault("star", ""));
        comment.addProperty("content", content);
        comment.addProperty("parentId", parent == null ? 0 : parent.get("id").getAsInt());
        comment.addProperty("time", System.currentTimeMillis());
        data.getAsJsonArray("comments").add(comment);
        return visibleComment(comment);
    }
}
