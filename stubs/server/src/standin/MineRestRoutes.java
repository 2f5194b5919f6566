// Stand-in backend (see Backend): the endpoints of the mine area's cards, level, own comments, help
// centre and profile (avatar upload, profile edit), each doing its work on the in-memory data
// seeded from seed.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

final class MineRestRoutes {

    /** A page of my comments holds this many. */
    private static final int PAGE_SIZE = 10;

    /** The stored comment type ("6" question, "2" topic, "4" system course) → the list's type 1..4. */
    private static final Map<String, Integer> COMMENT_TYPES = Map.of("6", 1, "2", 2, "4", 3);

    /** The sex sent by the profile screen ("0", "1", "2") → the label the user record keeps. */
    private static final Map<String, String> SEXES = Map.of("0", "女", "1", "男", "2", "保密");

    private final Backend backend;
    private final JsonObject data;
    private final Routes routes;

    MineRestRoutes(Backend backend, Routes routes) {
        this.backend = backend;
        this.data = backend.data;
        this.routes = routes;
    }

    static void register(Backend backend, Routes routes) {
        MineRestRoutes r = new MineRestRoutes(backend, routes);
        backend.on("POST", "my_card_list", r::cards);
        backend.on("POST", "my_level_list", r::levels);
        backend.on("POST", "my_comments/onelist", r::myComments);
        backend.on("POST", "articles_show", r::helpCentre);
        backend.on("POST", "upload_head_img/{userId}", r::uploadHead);
        backend.on("GET", "files/{name}", r::file);
        backend.on("POST", "modify_user_info", r::modifyInfo);
    }

    // ---- cards and level

    /** The eight cards, each with the user's progress counted from the user's records. */
    private Object cards(Map<String, String> f) {
        JsonObject user = routes.auth(f);
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("cards")) {
            JsonObject card = e.getAsJsonObject();
            int total = card.get("total").getAsInt();
            int count = measure(user, card.get("measure").getAsString());
            JsonObject item = new JsonObject();
            item.addProperty("name", card.get("name").getAsString());
            item.addProperty("desc", card.get("desc").getAsString());
            item.addProperty("progress", Math.min(count, total));
            item.addProperty("total", total);
            item.addProperty("enable", count >= total ? 1 : 0);
            list.add(item);
        }
        return IndexRoutes.results(list);
    }

    private int measure(JsonObject user, String measure) {
        String id = user.get("id").getAsString();
        switch (measure) {
            case "score":
                return IndexRoutes.number(user.get("personScore").getAsString());
            case "signins":
                return count("signins", id, null, null);
            case "history":
                return count("history", id, null, null);
            case "kos":
                return count("history", id, "type", "4");
            case "tests":
                return count("history", id, "type", "5") + count("history", id, "type", "6");
            case "comments":
                return count("comments", id, null, null);
            case "favourites":
                return ops(id, "2");
            case "likes":
                return ops(id, "1");
            default:
                throw new IllegalStateException("unknown card measure " + measure);
        }
    }

    /** How many records of a key belong to the user (and have field = value when a field is given). */
    private int count(String key, String userId, String field, String value) {
        JsonArray records = data.getAsJsonArray(key);
        int n = 0;
        for (int i = 0; records != null && i < records.size(); i++) {
            JsonObject r = records.get(i).getAsJsonObject();
            if (r.get("userId").getAsString().equals(userId)
                    && (field == null || r.get(field).getAsString().equals(value))) {
                n++;
            }
        }
        return n;
    }

    /** How many operations of a type the user holds at "1". */
    private int ops(String userId, String type) {
        int n = 0;
        for (JsonElement e : data.getAsJsonArray("operations")) {
            JsonObject op = e.getAsJsonObject();
            if (op.get("userId").getAsString().equals(userId) && op.get("type").getAsString().equals(type)
                    && op.get("value").getAsString().equals("1")) {
                n++;
            }
        }
        return n;
    }

    /** The levels, each marked reached when the user's score is up to it, and the user's level. */
    private Object levels(Map<String, String> f) {
        JsonObject user = routes.auth(f);
        int score = IndexRoutes.number(user.get("personScore").getAsString());
        JsonArray list = new JsonArray();
        int level = 0;
        for (JsonElement e : data.getAsJsonArray("levels")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            boolean reached = score >= item.get("score").getAsInt();
            item.addProperty("reached", reached ? 1 : 0);
            if (reached) {
                level = item.get("level").getAsInt();
            }
            list.add(item);
        }
        JsonObject result = IndexRoutes.results(list);
        result.addProperty("score", score);
        result.addProperty("level", level);
        return result;
    }

    // ---- my comments

    /** The user's top-level comments, newest first, of one type (0 all), a page at a time. */
    private Object myComments(Map<String, String> f) {
        JsonObject user = routes.auth(f);
        int page = Math.max(1, IndexRoutes.number(f.getOrDefault("pageindex", "1")));
        List<JsonObject> mine = comments(user.get("id").getAsString(), IndexRoutes.number(f.getOrDefault("type", "0")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
            JsonObject c = mine.get(i);
            String id = c.get("id").getAsString();
            JsonObject item = new JsonObject();
            item.addProperty("id", c.get("id").getAsInt());
            item.addProperty("content", c.get("content").getAsString());
            item.addProperty("type", COMMENT_TYPES.get(c.get("type").getAsString()));
            item.addProperty("objname", objectName(c));
            item.addProperty("praise", routes.opCount("1", "5", id));
            item.addProperty("isPraise", IndexRoutes.number(routes.opValue(user, "1", "5", id)));
            item.addProperty("reply_num", replies(c.get("id").getAsInt()));
            list.add(item);
        }
        return IndexRoutes.results(list);
    }

    /** All the user's own comments (no replies) of a list type (0: any), newest first; the mine menu counts them. */
    List<JsonObject> comments(String userId, int type) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("comments")) {
            JsonObject c = e.getAsJsonObject();
            Integer listType = COMMENT_TYPES.get(c.get("type").getAsString());
            if (c.get("userId").getAsString().equals(userId)
                    && c.get("parentId").getAsInt() == 0 && listType != null && (type == 0 || type == listType)) {
                mine.add(c);
            }
        }
        mine.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        return mine;
    }

    /** The title of what a comment is on: a question ("6") or a course (topic "2", system "4"). */
    private String objectName(JsonObject comment) {
        String key = comment.get("type").getAsString().equals("6") ? "questions" : "courses";
        for (JsonElement e : data.getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(comment.get("objId").getAsString())) {
                return e.getAsJsonObject().get("title").getAsString();
            }
        }
        return "";
    }

    private int replies(int commentId) {
        int n = 0;
        for (JsonElement e : data.getAsJsonArray("comments")) {
            if (e.getAsJsonObject().get("parentId").getAsInt() == commentId) {
                n++;
            }
        }
        return n;
    }

    // ---- help centre

    /** The help article (title and HTML of its question groups) for a known user. */
    private Object helpCentre(Map<String, String> f) {
        String guid = Routes.required(f, "userguid");
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("userguid").getAsString().equals(guid)) {
                return data.getAsJsonObject("helpcentre").deepCopy();
            }
        }
        throw new Backend.ApiError(401, "请重新登录");
    }

    // ---- profile

    /** Stores the uploaded picture (part img_file), makes it the user's head and returns its address. */
    private Object uploadHead(Map<String, String> f) {
        JsonObject user = routes.userById(f.get("userId"));
        if (user == null) {
            throw new Backend.ApiError(401, "请重新登录");
        }
        String content = Routes.required(f, "img_file");
        String fileName = f.getOrDefault("img_file.filename", "");
        String ext = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase() : "jpg";
        if (!ext.matches("jpe?g|png|webp")) {
            throw new Backend.ApiError(1, "只能上传图片");
        }
        String name = "head-" + user.get("id").getAsString() + "-" + routes.nextId("file") + "." + ext;
        JsonObject file = new JsonObject();
        file.addProperty("type", ext.equals("png") ? "image/png" : ext.equals("webp") ? "image/webp" : "image/jpeg");
        file.addProperty("content", content);
        data.getAsJsonObject("files").add(name, file);
        String url = backend.baseUrl() + "files/" + name;
        user.addProperty("head", url);
        JsonObject result = new JsonObject();
        result.addProperty("results", url);
        return result;
    }

    /** A stored file's bytes. */
    private Object file(Map<String, String> f) {
        JsonElement file = data.getAsJsonObject("files").get(f.get("name"));
        if (file == null) {
            throw new Backend.ApiError(404, "没有该文件");
        }
        return new Backend.Raw(file.getAsJsonObject().get("type").getAsString(),
                Base64.getDecoder().decode(file.getAsJsonObject().get("content").getAsString()));
    }

    /** Updates the fields the profile screen sends (a sex given as 0/1/2) and returns the whole user. */
    private Object modifyInfo(Map<String, String> f) {
        JsonObject user = routes.auth(f);
        String birthday = f.get("birthday");
        if (birthday != null && !birthday.isEmpty() && !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
            throw new Backend.ApiError(1, "生日格式不正确");
        }
        String sex = f.get("sex");
        if (sex != null && !SEXES.containsKey(sex)) {
            throw new Backend.ApiError(1, "性别不正确");
        }
        for (String field : new String[]{"name", "birthday", "school", "grade"}) {
            if (f.containsKey(field)) {
                user.addProperty(field, f.get(field));
            }
        }
        if (sex != null) {
            user.addProperty("sex", SEXES.get(sex));
        }
        return Routes.visible(user);
    }
}
