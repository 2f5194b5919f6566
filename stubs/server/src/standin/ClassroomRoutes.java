// Stand-in backend (see Backend): the endpoints of the classroom tab (banner, rankings, the
// college-entrance date, the daily pictures) and the in-app web pages, which the backend serves itself.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class ClassroomRoutes {

    /** How many daily pictures one page of encouragement/imglist holds. */
    static final int PICTURE_PAGE = 9;

    private final JsonObject data;
    private final Routes routes;

    private ClassroomRoutes(Backend backend, Routes routes) {
        this.data = backend.data;
        this.routes = routes;
    }

    static void register(Backend backend, Routes routes) {
        ClassroomRoutes r = new ClassroomRoutes(backend, routes);
        backend.on("POST", "banner/break", r::banner);
        backend.on("POST", "top_user/rank", r::rank);
        backend.on("POST", "siteconfig/collegetime", r::collegeTime);
        backend.on("POST", "encouragement/imglist", r::pictures);
        backend.on("GET", "apphtml/{pagename}", r::appPage);
        backend.on("GET", "pages/{name}", r::page);
    }

    /** The classroom banner's pictures, made from each seeded banner's colour. */
    private Object banner(Map<String, String> f) {
        routes.auth(f);
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("classbanners")) {
            JsonObject banner = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("img", Pictures.pattern("classbanner" + banner.get("id").getAsString(), color(banner), 0xFFFFFFFF));
            list.add(item);
        }
        return IndexRoutes.results(list);
    }

    /**
     * The most viewed questions (rank_type 0) or topics (rank_type 1) of a subject (0: every subject).
     * A topic's views are its questions' views; likes are the users' likes of a question or
     * favourites of a topic; comments are counted in the stored comments.
     */
    private Object rank(Map<String, String> f) {
        routes.auth(f);
        int type = IndexRoutes.number(Routes.required(f, "rank_type"));
        int subject = IndexRoutes.number(f.getOrDefault("subject_id", "0"));
        if (type != 0 && type != 1) {
            throw new Backend.ApiError(1, "没有该榜单");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(type == 0 ? "questions" : "courses")) {
            JsonObject item = e.getAsJsonObject();
            if ((type == 1 && !item.get("kind").getAsString().equals("topic"))
                    || (subject != 0 && item.get("subjectId").getAsInt() != subject)) {
                continue;
            }
            String id = item.get("id").getAsString();
            JsonObject row = new JsonObject();
            row.add("title", item.get("title"));
            row.addProperty("view", type == 0 ? item.get("view").getAsInt() : topicViews(item.get("id").getAsInt()));
            row.addProperty("like", type == 0 ? routes.opCount("1", "0", id) : routes.opCount("2", "6", id));
            row.addProperty("comments", routes.commentCount(type == 0 ? "6" : "2", id));
            rows.add(row);
        }
        rows.sort(Comparator.comparingInt((JsonObject row) -> row.get("view").getAsInt()).reversed()
                .thenComparing(Comparator.comparingInt((JsonObject row) -> row.get("like").getAsInt()).reversed()));
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            for (String field : new String[]{"view", "like", "comments"}) {
                row.addProperty(field, row.get(field).getAsString());
            }
            list.add(row);
        }
        return IndexRoutes.results(list);
    }

    private int topicViews(int courseId) {
        int views = 0;
        for (JsonElement e : data.getAsJsonArray("questions")) {
            JsonObject question = e.getAsJsonObject();
            if (question.get("courseId").getAsInt() == courseId) {
                views += question.get("view").getAsInt();
            }
        }
        return views;
    }

    /** The next college-entrance exam (this year's date, or next year's once it has passed) and the one after. */
    private Object collegeTime(Map<String, String> f) {
        JsonObject config = data.getAsJsonObject("collegetime");
        LocalDate today = LocalDate.now();
        LocalDate next = LocalDate.of(today.getYear(), config.get("month").getAsInt(), config.get("day").getAsInt());
        if (next.isBefore(today)) {
            next = next.plusYears(1);
        }
        JsonObject result = new JsonObject();
        result.addProperty("year", String.valueOf(next.getYear()));
        result.addProperty("date", next.toString());
        result.addProperty("nextyear", String.valueOf(next.getYear() + 1));
        result.addProperty("nextdate", next.plusYears(1).toString());
        result.add("desc", config.get("desc"));
        return result;
    }

    /**
     * The daily pictures up to today, a page at a time from the newest (page 1: the latest nine);
     * within a page in date order, so today's comes last. Each is titled with its date.
     */
    private Object pictures(Map<String, String> f) {
        routes.auth(f);
        int page = IndexRoutes.number(Routes.required(f, "pageindex"));
        if (page < 1) {
            throw new Backend.ApiError(1, "参数错误");
        }
        LocalDate today = LocalDate.now();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("encouragementimgs")) {
            all.add(e.getAsJsonObject());
        }
        all.sort(Comparator.comparingLong(p -> p.get("daysAgo").getAsLong()));
        int from = Math.min(all.size(), (page - 1) * PICTURE_PAGE);
        List<JsonObject> shown = new ArrayList<>(all.subList(from, Math.min(all.size(), from + PICTURE_PAGE)));
        java.util.Collections.reverse(shown);
        JsonArray list = new JsonArray();
        for (JsonObject picture : shown) {
            JsonObject item = new JsonObject();
            item.addProperty("title", today.minusDays(picture.get("daysAgo").getAsLong()) + " " + picture.get("title").getAsString());
            item.addProperty("content", Pictures.pattern("encouragement" + picture.get("id").getAsString(), color(picture), 0xFFFFFFFF));
            list.add(item);
        }
        return IndexRoutes.results(list);
    }

    // ---- web pages

    /** An app page by its key ("choice", "studentRank", "level", "draw", ...): its title and the address it is served at. */
    private Object appPage(Map<String, String> f) {
        String name = f.get("pagename");
        JsonElement page = data.getAsJsonObject("webpages").get(name);
        if (page == null) {
            throw new Backend.ApiError(1, "没有该页面");
        }
        JsonObject result = new JsonObject();
        result.add("title", page.getAsJsonObject().get("title"));
        result.addProperty("url", "{base}pages/" + name);
        return result;
    }

    /** A page as HTML: its title and paragraphs; the student ranking lists the users by score. */
    private Object page(Map<String, String> f) {
        JsonElement entry = data.getAsJsonObject("webpages").get(f.get("name"));
        if (entry == null) {
            return Backend.Raw.html("<html><body><h1>404</h1></body></html>");
        }
        JsonObject page = entry.getAsJsonObject();
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>")
                .append(escape(page.get("title").getAsString())).append("</title></head><body><h1>")
                .append(escape(page.get("title").getAsString())).append("</h1>");
        for (JsonElement p : page.getAsJsonArray("paragraphs")) {
            html.append("<p>").append(escape(p.getAsString())).append("</p>");
        }
        if (page.has("userRank")) {
            List<JsonObject> users = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("users")) {
                users.add(e.getAsJsonObject());
            }
            users.sort(Comparator.comparingInt((JsonObject u) -> IndexRoutes.number(u.get("personScore").getAsString())).reversed());
            html.append("<ol>");
            for (JsonObject user : users) {
                html.append("<li>").append(escape(user.get("name").getAsString())).append(" ")
                        .append(escape(user.get("personScore").getAsString())).append("</li>");
            }
            html.append("</ol>");
        }
        return Backend.Raw.html(html.append("</body></html>").toString());
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static int color(JsonObject item) {
        return 0xFF000000 | Integer.parseInt(item.get("color").getAsString().substring(1), 16);
    }
}
