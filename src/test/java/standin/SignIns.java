package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

/** The backend's sign-in record, as a test reads it. */
public final class SignIns {

    private static final String[][] USERS = {{"1", "382916475"}, {"2", "517204968"}};

    private SignIns() {
    }

    public static JsonObject list(Backend backend, String userId) throws Exception {
        for (String[] user : USERS) {
            if (user[0].equals(userId)) {
                return Api.post(backend, "sign/list", "user_id", user[0], "userguid", user[1]).getAsJsonObject("data");
            }
        }
        // An id with no pair in USERS has no guid to post with, so it is refused here.
        throw new IllegalArgumentException(userId);
    }

    public static boolean signed(Backend backend, String userId, LocalDate day) {
        synchronized (backend.data) {
            for (JsonElement e : backend.data.getAsJsonArray("signins")) {
                JsonObject entry = e.getAsJsonObject();
                if (entry.get("userId").getAsString().equals(userId) && entry.has("date")
                        && entry.get("date").getAsString().equals(day.toString())) {
                    return true;
                }
            }
        }
        return false;
    }
}
