// Stand-in backend (see Backend): the endpoints of the index tab (subjects, home lists), each doing
// its work on the in-memory data seeded from seed.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class IndexRoutes {

    /** The fields of a course that the lists show (GlobalStudyBean). */
    private static final String[] COURSE_FIELDS = {"id", "title", "subjectName", "stage", "author", "authorLogo",
            "orgPrice", "isknow", "time", "price", "purchase"};

    private final JsonObject data;
    private final Routes routes;

    private IndexRoutes(Backend backend, Routes routes) {
        this.data = backend.data;
        this.routes = routes;
    }

    static void register(Backend backend, Routes routes) {
        IndexRoutes r = new IndexRoutes(backend, routes);
        backend.on("GET", "typelist/{typeId}", r::typeList);
        backend.on("GET", "index/list/{gradId}", r::indexList);
        backend.on("GET", "subject/type", r::subjects);
        backend.on("POST", "search/keyword", r::keywords);
        backend.on("POST", "search", r::search);
        backend.on("POST", "news", r::news);
        backend.on("POST", "news/delete", r::deleteNews);
        backend.on("POST", "jumpsubject/question", r::courseQuestions);
        backend.on("POST", "jumpsubject/topic", f -> r.subjectCourses(f, "topic"));
        backend.on("POST", "jumpsubject/study", f -> r.subjectCourses(f, "study"));
        backend.on("POST", "jumpsubject/project", r::subjectProjects);
        backend.on("POST", "locksubject/list", r::lockUnits);
        backend.on("GET", "articles_show/{typeId}", r::article);
        backend.on("POST", "mycode/img", r::myCode);
        backend.on("GET", "show_img/{type}", r::showImages);
        backend.on("GET", "encouragement/list", r::encouragements);
        backend.on("POST", "mycode/make", r::makePoster);
        backend.on("POST", "sign/list", r::signIns);
        backend.on("POST", "sign/info", f -> r.signIn(f, 0, "今日已签到"));
        backend.on("POST", "sign/retroactive", f -> r.signIn(f, 1, "昨日已签到"));
    }

    // ---- catalogue

    /** The typed list of one flag ("4": the subjects of the home page). */
    private Object typeList(Map<String, String> f) {
        JsonElement list = data.getAsJsonObject("typelists").get(f.get("typeId"));
        if (list == null) {
            throw new Backend.ApiError(1, "没有该类别");
        }
        return results(list.getAsJsonArray().deepCopy());
    }

    /** The home lists of one subject: its hot items (and those of every subject), system courses and topics. */
    private Object indexList(Map<String, String> f) {
        int subject = number(f.get("gradId"));
        JsonArray hot = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("hotdata")) {
            JsonObject item = e.getAsJsonObject();
            int itemSubject = item.get("subjectId").getAsInt();
            if (itemSubject == subject || itemSubject == 0) {
                JsonObject copy = item.deepCopy();
                copy.remove("subjectId");
                hot.add(copy);
            }
        }
        JsonObject result = new JsonObject();
        result.add("hotdata", hot);
        result.add("study", courses(subject, "study"));
        result.add("topic", courses(subject, "topic"));
        return result;
    }

    /** The subjects, under both key pairs the app reads them with (subjectId/subjectName and id/name). */
    private Object subjects(Map<String, String> f) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonObject("typelists").getAsJsonArray("4")) {
            JsonObject subject = e.getAsJsonObject().deepCopy();
            subject.add("subjectId", subject.get("id"));
            subject.add("subjectName", subject.get("name"));
            list.add(subject);
        }
        return results(list);
    }

    // ---- search

    /** The hot keywords of one subject. */
    private Object keywords(Map<String, String> f) {
        routes.auth(f);
        int subject = number(f.get("subject_id"));
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("keywords")) {
            JsonObject keyword = e.getAsJsonObject();
            if (keyword.get("subjectId").getAsInt() == subject) {
                JsonObject copy = new JsonObject();
                copy.add("id", keyword.get("id"));
                copy.add("keyword", keyword.get("keyword"));
                list.add(copy);
            }
        }
        return results(list);
    }

    /**
     * The system courses, topics and questions whose title or subject holds the key. A hot keyword
     * is also sent by its id (keyid); with no key text that keyword's text is the key. No key finds
     * nothing.
     */
    private Object search(Map<String, String> f) {
        routes.auth(f);
        String key = f.getOrDefault("key", "").trim();
        int keyId = f.containsKey("keyid") && !f.get("keyid").isEmpty() ? number(f.get("keyid")) : 0;
        if (key.isEmpty() && keyId != 0) {
            for (JsonElement e : data.getAsJsonArray("keywords")) {
                if (e.getAsJsonObject().get("id").getAsInt() == keyId) {
                    key = e.getAsJsonObject().get("keyword").getAsString();
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("study", new JsonArray());
        result.add("topic", new JsonArray());
        result.add("question", new JsonArray());
        if (key.isEmpty()) {
            return result;
        }
        String needle = key.toLowerCase();
        for (JsonElement e : data.getAsJsonArray("courses")) {
            JsonObject course = e.getAsJsonObject();
            if (matches(course, needle)) {
                result.getAsJsonArray(course.get("kind").getAsString()).add(snakeCourse(course));
            }
        }
        for (JsonElement e : data.getAsJsonArray("questions")) {
            JsonObject question = e.getAsJsonObject();
            if (matches(question, needle)) {
                JsonObject copy = new JsonObject();
                copy.addProperty("id", question.get("id").getAsString());
                copy.add("title", question.get("title"));
                copy.add("subject_name", question.get("subjectName"));
                copy.add("author", question.get("author"));
                copy.add("author_logo", question.get("authorLogo"));
                copy.add("img", question.get("img"));
                copy.add("subtitle", question.get("subtitle"));
                copy.add("view", question.get("view"));
                copy.add("comments", question.get("comments"));
                result.getAsJsonArray("question").add(copy);
            }
        }
        return result;
    }

    private static boolean matches(JsonObject item, String needle) {
        return item.get("title").getAsString().toLowerCase().contains(needle)
                || item.get("subjectName").getAsString().toLowerCase().contains(needle);
    }

    /** A course as the search and banner lists read it (snake_case keys). */
    private static JsonObject snakeCourse(JsonObject course) {
        JsonObject copy = new JsonObject();
        copy.add("id", course.get("id"));
        copy.add("title", course.get("title"));
        copy.add("subject_name", course.get("subjectName"));
        copy.add("time", course.get("time"));
        copy.add("stage", course.get("stage"));
        copy.add("author", course.get("author"));
        copy.add("author_logo", course.get("authorLogo"));
        copy.add("price", course.get("price"));
        copy.add("purchase", course.get("purchase"));
        return copy;
    }

    // ---- messages

    /** The signed-in user's messages, newest first. */
    private Object news(Map<String, String> f) {
        String userId = routes.auth(f).get("id").getAsString();
        java.util.List<JsonObject> mine = new java.util.ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("news")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("userId").getAsString().equals(userId)) {
                JsonObject copy = item.deepCopy();
                copy.remove("userId");
                mine.add(copy);
            }
        }
        mine.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        JsonArray list = new JsonArray();
        mine.forEach(list::add);
        return results(list);
    }

    /** Deletes the user's messages news_id ("5,9"); the app sends only user_id here. */
    private Object deleteNews(Map<String, String> f) {
        String userId = f.get("user_id");
        if (routes.userById(userId) == null) {
            throw new Backend.ApiError(401, "请重新登录");
        }
        String ids = f.get("news_id");
        if (ids == null || ids.isEmpty()) {
            throw new Backend.ApiError(1, "请选择要删除的消息");
        }
        java.util.Set<Integer> wanted = new java.util.HashSet<>();
        for (String id : ids.split(",")) {
            wanted.add(number(id.trim()));
        }
        JsonArray news = data.getAsJsonArray("news");
        for (int i = news.size() - 1; i >= 0; i--) {
            JsonObject item = news.get(i).getAsJsonObject();
            if (item.get("userId").getAsString().equals(userId) && wanted.contains(item.get("news_id").getAsInt())) {
                news.remove(i);
            }
        }
        return null;
    }

    /** One article (title and content) by its type id; "18" is the scanner's help page. */
    private Object article(Map<String, String> f) {
        JsonElement article = data.getAsJsonObject("articles").get(f.get("typeId"));
        if (article == null) {
            throw new Backend.ApiError(1, "没有该文章");
        }
        return article.deepCopy();
    }

    // ---- my QR code

    /** The user's code card: the invitation text, the avatar and a picture made from the user's code. */
    private Object myCode(Map<String, String> f) {
        JsonObject user = routes.auth(f);
        JsonObject result = new JsonObject();
        result.add("desc", data.getAsJsonObject("mycode").get("desc"));
        result.add("logo", user.get("head"));
        result.addProperty("codeimg", Pictures.pattern(user.get("code").getAsString(), 0xFF000000, 0xFFFFFFFF));
        return result;
    }

    /** The pictures of one kind ("506": the poster templates). */
    private Object showImages(Map<String, String> f) {
        JsonElement kind = data.getAsJsonObject("showimgs").get(f.get("type"));
        if (kind == null) {
            throw new Backend.ApiError(1, "没有该图片");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : kind.getAsJsonArray()) {
            JsonObject template = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", template.get("id"));
            item.addProperty("img", Pictures.pattern("template" + template.get("id").getAsString(), color(template), 0xFFFFFFFF));
            list.add(item);
        }
        return results(list);
    }

    private Object encouragements(Map<String, String> f) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("encouragements")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("click", false);
            list.add(item);
        }
        return results(list);
    }

    /** A poster: the template's colour with a pattern made from the user's code and the chosen text. */
    private Object makePoster(Map<String, String> f) {
        JsonObject user = routes.auth(f);
        String content = f.get("content");
        if (content == null || content.isEmpty()) {
            throw new Backend.ApiError(1, "请选择励志语");
        }
        int imgId = number(f.get("img_id"));
        for (JsonElement e : data.getAsJsonObject("showimgs").getAsJsonArray("506")) {
            JsonObject template = e.getAsJsonObject();
            if (template.get("id").getAsInt() == imgId) {
                JsonObject result = new JsonObject();
                result.addProperty("results", Pictures.pattern(user.get("code").getAsString() + "|" + content, 0xFFFFFFFF, color(template)));
                return result;
            }
        }
        throw new Backend.ApiError(1, "没有该模板");
    }

    private static int color(JsonObject template) {
        return 0xFF000000 | Integer.parseInt(template.get("color").getAsString().substring(1), 16);
    }

    // ---- daily sign-in

    /** The days the user signed in on; a seeded day is given as days before today ("daysAgo"). */
    private java.util.TreeSet<java.time.LocalDate> signedDays(String userId) {
        java.util.TreeSet<java.time.LocalDate> days = new java.util.TreeSet<>();
        java.time.LocalDate today = java.time.LocalDate.now();
        for (JsonElement e : data.getAsJsonArray("signins")) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get("userId").getAsString().equals(userId)) {
                days.add(entry.has("date") ? java.time.LocalDate.parse(entry.get("date").getAsString())
                        : today.minusDays(entry.get("daysAgo").getAsLong()));
            }
        }
        return days;
    }

    /** This month's sign-ins, how many days in a row up to today (or yesterday), and this month's count. */
    private Object signIns(Map<String, String> f) {
        java.util.TreeSet<java.time.LocalDate> days = signedDays(routes.auth(f).get("id").getAsString());
        java.time.LocalDate today = java.time.LocalDate.now();
        JsonArray month = new JsonArray();
        for (java.time.LocalDate day : days) {
            if (day.getYear() == today.getYear() && day.getMonth() == today.getMonth()) {
                JsonObject item = new JsonObject();
                item.addProperty("time", day.toString());
                month.add(item);
            }
        }
        java.time.LocalDate cursor = days.contains(today) ? today : today.minusDays(1);
        int streak = 0;
        while (days.contains(cursor)) {
            streak++;
            cursor = cursor.minusDays(1);
        }
        JsonObject result = new JsonObject();
        result.addProperty("signday", streak);
        result.addProperty("monthday", month.size());
        result.add("results", month);
        return result;
    }

    /** Signs the user in for today (daysAgo 0) or makes up yesterday (daysAgo 1), once a day. */
    private Object signIn(Map<String, String> f, int daysAgo, String already) {
        String userId = routes.auth(f).get("id").getAsString();
        java.time.LocalDate day = java.time.LocalDate.now().minusDays(daysAgo);
        if (signedDays(userId).contains(day)) {
            throw new Backend.ApiError(1, already);
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("userId", userId);
        entry.addProperty("date", day.toString());
        data.getAsJsonArray("signins").add(entry);
        return null;
    }

    // ---- recommendations and the unlock zone

    /** The questions of one course (the daily recommendation of a hot item or message). */
    private Object courseQuestions(Map<String, String> f) {
        int course = number(f.get("id"));
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("questions")) {
            JsonObject question = e.getAsJsonObject();
            if (question.get("courseId").getAsInt() == course) {
                JsonObject copy = new JsonObject();
                copy.addProperty("id", question.get("id").getAsString());
                for (String field : new String[]{"img", "authorLogo", "title", "subtitle", "author", "subjectName", "view", "comments"}) {
                    copy.add(field, question.get(field));
                }
                list.add(copy);
            }
        }
        return results(list);
    }

    /** The topics or system courses of one subject (a banner's landing list). */
    private Object subjectCourses(Map<String, String> f, String kind) {
        int subject = number(f.get("id"));
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("courses")) {
            JsonObject course = e.getAsJsonObject();
            if (course.get("subjectId").getAsInt() == subject && course.get("kind").getAsString().equals(kind)) {
                list.add(snakeCourse(course));
            }
        }
        return results(list);
    }

    /** The study plans of one subject (a banner's landing list). */
    private Object subjectProjects(Map<String, String> f) {
        int subject = number(f.get("id"));
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("koprojects")) {
            JsonObject plan = e.getAsJsonObject();
            if (plan.get("subjectId").getAsInt() == subject) {
                JsonObject copy = plan.deepCopy();
                copy.remove("subjectId");
                copy.remove("id");
                list.add(copy);
            }
        }
        return results(list);
    }

    /** The unlock zone: free units are open to everyone, the others only to a user who holds VIP. */
    private Object lockUnits(Map<String, String> f) {
        boolean vip = holdsVip(routes.auth(f));
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("lockunits")) {
            JsonObject unit = e.getAsJsonObject();
            JsonObject copy = unit.deepCopy();
            copy.remove("free");
            copy.addProperty("islock", unit.get("free").getAsBoolean() || vip ? 1 : 0);
            list.add(copy);
        }
        return results(list);
    }

    /** VIP is held while the user's "vipExpires" (epoch ms) lies ahead. The seed gives it to no one. */
    static boolean holdsVip(JsonObject user) {
        return user.has("vipExpires") && user.get("vipExpires").getAsLong() > System.currentTimeMillis();
    }

    JsonArray courses(int subject, String kind) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("courses")) {
            JsonObject course = e.getAsJsonObject();
            if (course.get("subjectId").getAsInt() == subject && course.get("kind").getAsString().equals(kind)) {
                list.add(visibleCourse(course));
            }
        }
        return list;
    }

    static JsonObject visibleCourse(JsonObject course) {
        JsonObject copy = new JsonObject();
        for (String field : COURSE_FIELDS) {
            copy.add(field, course.get(field));
        }
        return copy;
    }

    /** The {"results": [...]} object the app's list beans read. */
    static JsonObject results(JsonArray list) {
        JsonObject result = new JsonObject();
        result.add("results", list);
        return result;
    }

    static int number(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException | NullPointerException e) {
            throw new Backend.ApiError(1, "参数错误");
        }
    }
}
