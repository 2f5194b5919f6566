// Stand-in backend (see Backend): the endpoints of the mine area's study lists (my courses,
// downloads, study log, favourites, wrong answers, notes), each doing its work on the in-memory data
// seeded from seed.json and on what the other areas record (history, operations, wrongs).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

final class MineStudyRoutes {

    /** Rows of a paged list, and days of a list grouped by day, per reply. */
    private static final int PAGE_SIZE = 10;
    private static final int DAYS_PER_PAGE = 7;

    private final Backend backend;
    private final JsonObject data;
    private final Routes routes;

    MineStudyRoutes(Backend backend, Routes routes) {
        this.backend = backend;
        this.data = backend.data;
        this.routes = routes;
    }

    static void register(Backend backend, Routes routes) {
        MineStudyRoutes r = new MineStudyRoutes(backend, routes);
        backend.on("POST", "mysubject", r::myCourses);
        backend.on("POST", "my_down_history/list", r::downloads);
        backend.on("POST", "my_down_history/delete", r::deleteDownload);
        backend.on("POST", "my_view_history", r::studyLog);
        backend.on("POST", "my_favorite", r::favourites);
        backend.on("POST", "my_note/details", r::notes);
        backend.on("POST", "my_note/delete", f -> r.delete(f, "notes", "id", "该笔记不存在"));
        backend.on("POST", "my_wrong/details", r::wrongs);
        backend.on("POST", "my_wrong/delete", f -> r.delete(f, "wrongs", "questionId", "该错题不存在"));
    }

    // ---- my courses

    /**
     * The questions, topics and system courses the user studied (history types 1-3) or holds as a
     * favourite (operations "2"/"6" and "2"/"7"), last studied first, filtered by subject and grade
     * (type: an id of type list "2"; 0: all), PAGE_SIZE a page.
     */
    private Object myCourses(Map<String, String> f) {
        String userId = routes.auth(f).get("id").getAsString();
        List<JsonObject> chosen = courses(userId, IndexRoutes.number(f.get("subject_id")), IndexRoutes.number(f.get("type")));
        return IndexRoutes.results(page(chosen, IndexRoutes.number(f.get("pageindex"))));
    }

    /** All the rows of my courses of a subject and a grade (0: any); the mine menu counts them. */
    List<JsonObject> courses(String userId, int subject, int grade) {
        Map<String, JsonObject> items = new LinkedHashMap<>();
        for (JsonObject entry : newestFirst(mine("history", userId))) {
            int kind = entry.get("type").getAsInt();
            if (kind >= 1 && kind <= 3) {
                addCourse(items, userId, kind, entry.get("objId").getAsString(), entry.get("time"));
            }
        }
        for (JsonObject op : newestFirst(mine("operations", userId))) {
            String obj = op.get("obj").getAsString();
            if (op.get("type").getAsString().equals("2") && op.get("value").getAsString().equals("1")
                    && (obj.equals("6") || obj.equals("7"))) {
                addCourse(items, userId, obj.equals("6") ? 2 : 3, op.get("id").getAsString(), op.get("time"));
            }
        }
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject item : items.values()) {
            if ((subject == 0 || item.get("subjectId").getAsInt() == subject)
                    && (grade == 0 || grade(item.get("type").getAsInt(), item.get("id").getAsString()) == grade)) {
                item.remove("subjectId");
                chosen.add(item);
            }
        }
        return chosen;
    }

    /** The grade of a question (its course's), a topic or a system course (kind 1-3); 0 for any other kind. */
    private int grade(int kind, String objId) {
        JsonObject source = kind == 1 ? routes.byId("questions", objId) : kind <= 3 ? routes.byId("courses", objId) : null;
        JsonObject course = source != null && kind == 1 ? routes.byId("courses", source.get("courseId").getAsString()) : source;
        return course == null ? 0 : routes.grade(course);
    }

    private void addCourse(Map<String, JsonObject> items, String userId, int type, String objId, JsonElement time) {
        if (items.containsKey(type + ":" + objId)) {
            return;
        }
        JsonObject source = type == 1 ? routes.byId("questions", objId) : routes.byId("courses", objId);
        if (source == null) {
            return;
        }
        JsonObject item = new JsonObject();
        item.addProperty("id", source.get("id").getAsInt());
        item.addProperty("type", type);
        item.add("title", source.get("title"));
        item.add("subjectName", source.get("subjectName"));
        item.add("subjectId", source.get("subjectId"));
        item.addProperty("time", day(time).toString());
        item.addProperty("percent", type == 1 ? "已学习" : "已学" + studied(userId, source) + "/" + questionsOf(source) + "题");
        items.put(type + ":" + objId, item);
    }

    private int questionsOf(JsonObject course) {
        int count = 0;
        for (JsonElement e : data.getAsJsonArray("questions")) {
            count += e.getAsJsonObject().get("courseId").getAsInt() == course.get("id").getAsInt() ? 1 : 0;
        }
        return count;
    }

    /** How many of the course's questions the user studied. */
    private int studied(String userId, JsonObject course) {
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonObject entry : mine("history", userId)) {
            JsonObject question = entry.get("type").getAsInt() == 1 ? routes.byId("questions", entry.get("objId").getAsString()) : null;
            if (question != null && question.get("courseId").getAsInt() == course.get("id").getAsInt()) {
                seen.add(question.get("id").getAsString());
            }
        }
        return seen.size();
    }

    // ---- downloads

    /**
     * The user's downloads: the seeded ones and the questions cached on the play screen
     * (operation "5"/"0"), which join the list as download records the first time it is read;
     * filtered by subject and grade (type: an id of type list "2"; 0: all).
     */
    private Object downloads(Map<String, String> f) {
        String userId = routes.auth(f).get("id").getAsString();
        int subject = IndexRoutes.number(f.get("subject_id"));
        int grade = IndexRoutes.number(f.get("type"));
        JsonArray records = data.getAsJsonArray("downloads");
        for (JsonObject op : mine("operations", userId)) {
            if (op.get("type").getAsString().equals("5") && op.get("obj").getAsString().equals("0")
                    && op.get("value").getAsString().equals("1") && findDownload(userId, op.get("id").getAsString()) == null) {
                JsonObject record = new JsonObject();
                record.addProperty("id", routes.nextId("download"));
                record.addProperty("userId", userId);
                record.addProperty("type", 1);
                record.addProperty("objId", op.get("id").getAsString());
                record.add("time", op.get("time"));
                records.add(record);
            }
        }
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject record : newestFirst(mine("downloads", userId))) {
            int kind = record.get("type").getAsInt();
            JsonObject source = kind == 1 ? routes.byId("questions", record.get("objId").getAsString())
                    : routes.byId("courses", record.get("objId").getAsString());
            if (source == null || (subject != 0 && source.get("subjectId").getAsInt() != subject) || (grade != 0 && grade(kind, record.get("objId").getAsString()) != grade)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("downId", record.get("id"));
            item.add("title", source.get("title"));
            item.addProperty("time", day(record.get("time")).toString());
            item.add("subjectname", source.get("subjectName"));
            item.addProperty("type", kind);
            JsonArray videos = new JsonArray();
            videos.add(backend.baseUrl() + "videos/" + kind + "-" + source.get("id").getAsString() + ".mp4");
            item.add("videos", videos);
            item.addProperty("cache", false);
            chosen.add(item);
        }
        return IndexRoutes.results(page(chosen, IndexRoutes.number(f.get("pageindex"))));
    }

    private JsonObject findDownload(String userId, String questionId) {
        for (JsonObject record : mine("downloads", userId)) {
            if (record.get("type").getAsInt() == 1 && record.get("objId").getAsString().equals(questionId)) {
                return record;
            }
        }
        return null;
    }

    /** Deletes the user's download record thread; a cached question stays deleted (its operation is cleared). */
    private Object deleteDownload(Map<String, String> f) {
        JsonObject user = routes.auth(f);
        JsonObject record = removeMine("downloads", user.get("id").getAsString(), "id", required(f), "该下载不存在");
        for (JsonObject op : mine("operations", user.get("id").getAsString())) {
            if (record.get("type").getAsInt() == 1 && op.get("type").getAsString().equals("5")
                    && op.get("obj").getAsString().equals("0") && op.get("id").getAsString().equals(record.get("objId").getAsString())) {
                op.addProperty("value", "0");
            }
        }
        return null;
    }

    // ---- study log, favourites, wrong answers, notes: lists grouped by day

    /** What the user studied (history), by day, filtered by subject and grade (type: an id of type list "2"; 0: all). */
    private Object studyLog(Map<String, String> f) {
        String userId = routes.auth(f).get("id").getAsString();
        int grade = IndexRoutes.number(f.get("type"));
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject entry : mine("history", userId)) {
            if (grade == 0 || grade(entry.get("type").getAsInt(), entry.get("objId").getAsString()) == grade) {
                chosen.add(entry);
            }
        }
        return byDay(chosen, f, false, entry -> {
            JsonObject item = new JsonObject();
            item.add("type", entry.get("type"));
            String subjectName = routes.subjectName(entry.get("subjectId").getAsInt());
            item.addProperty("subjectname", subjectName == null ? "" : subjectName);
            item.add("desc", entry.get("title"));
            return item;
        });
    }

    /** The user's favourites of the play screens (operation "2" on "0" question, "6" topic, "7" system course). */
    private Object favourites(Map<String, String> f) {
        String userId = routes.auth(f).get("id").getAsString();
        int type = f.containsKey("type") ? IndexRoutes.number(f.get("type")) : 0;
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject op : mine("operations", userId)) {
            String obj = op.get("obj").getAsString();
            int kind = obj.equals("0") ? 1 : obj.equals("6") ? 2 : obj.equals("7") ? 3 : 0;
            JsonObject source = kind == 0 ? null : routes.byId(kind == 1 ? "questions" : "courses", op.get("id").getAsString());
            if (op.get("type").getAsString().equals("2") && op.get("value").getAsString().equals("1") && source != null
                    && (type == 0 || kind == type)) {
                JsonObject entry = new JsonObject();
                entry.addProperty("favorId", source.get("id").getAsInt());
                entry.addProperty("type", kind);
                entry.add("title", source.get("title"));
                entry.add("subjectId", source.get("subjectId"));
                entry.add("time", op.get("time"));
                chosen.add(entry);
            }
        }
        return byDay(chosen, f, true, entry -> {
            JsonObject item = entry.deepCopy();
            item.remove("subjectId");
            item.remove("time");
            return item;
        });
    }

    /** The user's wrong answers, one row a question (wrongId is the question's id, which the app plays and deletes). */
    private Object wrongs(Map<String, String> f) {
        String userId = routes.auth(f).get("id").getAsString();
        List<JsonObject> chosen = new ArrayList<>();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonObject wrong : newestFirst(mine("wrongs", userId))) {
            if (seen.add(wrong.get("questionId").getAsString())) {
                chosen.add(wrong);
            }
        }
        return byDay(chosen, f, true, wrong -> {
            JsonObject item = new JsonObject();
            item.addProperty("wrongId", wrong.get("questionId").getAsInt());
            item.add("title", wrong.get("title"));
            return item;
        });
    }

    private Object notes(Map<String, String> f) {
        String userId = routes.auth(f).get("id").getAsString();
        return byDay(mine("notes", userId), f, true, note -> {
            JsonObject item = new JsonObject();
            item.add("noteId", note.get("id"));
            item.add("note", note.get("note"));
            item.add("title", note.get("title"));
            item.add("praise", note.get("praise"));
            return item;
        });
    }

    private Object delete(Map<String, String> f, String key, String field, String missing) {
        removeMine(key, routes.auth(f).get("id").getAsString(), field, required(f), missing);
        return null;
    }

    /**
     * Groups entries (with subjectId and time) by day, newest day first: only days before the
     * "time" field (a day the app got before; "0" or none: from today), of the subject_id (0: all),
     * DAYS_PER_PAGE days a reply when paged. Each day: {time, total, results}.
     */
    private Object byDay(List<JsonObject> entries, Map<String, String> f, boolean paged, Function<JsonObject, JsonObject> row) {
        int subject = IndexRoutes.number(f.getOrDefault("subject_id", "0"));
        String before = f.getOrDefault("time", "0");
        Map<LocalDate, JsonArray> days = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonObject entry : newestFirst(entries)) {
            LocalDate day = day(entry.get("time"));
            if ((subject == 0 || entry.get("subjectId").getAsInt() == subject)
                    && (before.isEmpty() || before.equals("0") || day.isBefore(LocalDate.parse(before)))) {
                days.computeIfAbsent(day, d -> new JsonArray()).add(row.apply(entry));
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<LocalDate, JsonArray> day : days.entrySet()) {
            if (paged && list.size() == DAYS_PER_PAGE) {
                break;
            }
            JsonObject group = new JsonObject();
            group.addProperty("time", day.getKey().toString());
            group.addProperty("total", day.getValue().size());
            group.add("results", day.getValue());
            list.add(group);
        }
        return IndexRoutes.results(list);
    }

    // ---- helpers

    /** The entries of a top-level list that belong to the user. */
    private List<JsonObject> mine(String key, String userId) {
        List<JsonObject> list = new ArrayList<>();
        if (data.has(key)) {
            for (JsonElement e : data.getAsJsonArray(key)) {
                if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                    list.add(e.getAsJsonObject());
                }
            }
        }
        return list;
    }

    /** Removes the user's entries of key whose field is value; fails with missing when there is none. */
    private JsonObject removeMine(String key, String userId, String field, String value, String missing) {
        JsonArray list = data.getAsJsonArray(key);
        JsonObject removed = null;
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject entry = list.get(i).getAsJsonObject();
            if (entry.get("userId").getAsString().equals(userId) && entry.get(field).getAsString().equals(value)) {
                removed = list.remove(i).getAsJsonObject();
            }
        }
        if (removed == null) {
            throw new Backend.ApiError(1, missing);
        }
        return removed;
    }

    private static String required(Map<String, String> f) {
        return String.valueOf(IndexRoutes.number(Routes.required(f, "thread")));
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        List<JsonObject> sorted = new ArrayList<>(list);
        sorted.sort((a, b) -> Long.compare(millis(b.get("time")), millis(a.get("time"))));
        return sorted;
    }

    /** A record's time: epoch ms, or a "yyyy-MM-dd..." text. */
    private static long millis(JsonElement time) {
        String text = time.getAsString();
        return text.matches("\\d+") ? Long.parseLong(text)
                : LocalDate.parse(text.substring(0, 10)).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static LocalDate day(JsonElement time) {
        return Instant.ofEpochMilli(millis(time)).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static JsonArray page(List<JsonObject> items, int pageIndex) {
        JsonArray list = new JsonArray();
        for (int i = (Math.max(pageIndex, 1) - 1) * PAGE_SIZE; i < items.size() && list.size() < PAGE_SIZE; i++) {
            list.add(items.get(i));
        }
        return list;
    }
}
