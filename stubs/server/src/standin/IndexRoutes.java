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
    }

    // ---- catalogue

    /** The typed list of one flag ("4": the subjects of the home page). */
    private Object typeList(Map<String, String> f) {
        JsonElement list = data.getAsJsonObject("typelists").get(f.get("typeId"));
        if (list == null) {
            throw new Backend.ApiError(1, "没有该类别");
        }
        JsonObject result = new JsonObject();
        result.add("results", list.deepCopy());
        return result;
    }

    /** The home lists of one subject: its hot items (and those of every subject), system courses and topics. */
    private Object indexList(Map<String, String> f) {
        int subject = number(f.get("gradId"));
        JsonArray hot = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("hotdata")) {
            JsonObject item = e.getAsJsonObject();
            int of = item.get("subjectId").getAsInt();
            if (of == subject || of == 0) {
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

    static int number(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException | NullPointerException e) {
            throw new Backend.ApiError(1, "参数错误");
        }
    }
}
