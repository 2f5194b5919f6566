package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** The backend's stored records of one kind ("wrongs", "history", ...) of a user, as a test reads them. */
public final class Records {

    private Records() {
    }

    public static List<JsonObject> of(Backend backend, String kind, String userId) {
        List<JsonObject> mine = new ArrayList<>();
        synchronized (backend.data) {
            for (JsonElement e : backend.data.getAsJsonArray(kind)) {
                if (e.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                    mine.add(e.getAsJsonObject().deepCopy());
                }
            }
        }
        return mine;
    }

    /** A copy of the record with this id from one of the backend's lists ("orders", "coupons", "users"). */
    public static JsonObject byId(Backend backend, String list, String id) {
        synchronized (backend.data) {
            for (JsonElement e : backend.data.getAsJsonArray(list)) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return e.getAsJsonObject().deepCopy();
                }
            }
        }
        return null;
    }
}
