package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Paid states that only tests may set: the seed gives no user VIP. */
public final class Purchases {

    private Purchases() {
    }

    /** Gives the user VIP for a day, as a paid VIP order would. */
    public static void grantVip(Backend backend, String userId) {
        synchronized (backend.data) {
            for (JsonElement e : backend.data.getAsJsonArray("users")) {
                JsonObject user = e.getAsJsonObject();
                if (user.get("id").getAsString().equals(userId)) {
                    user.addProperty("vipExpires", System.currentTimeMillis() + 24L * 3600 * 1000);
                }
            }
        }
    }

    /** Gives the user money on the balance, as a paid top-up would. */
    public static void giveMoney(Backend backend, String userId, String money) {
        synchronized (backend.data) {
            for (JsonElement e : backend.data.getAsJsonArray("users")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(userId)) {
                    e.getAsJsonObject().addProperty("money", money);
                }
            }
        }
    }
}
