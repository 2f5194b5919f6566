// Stand-in backend (see Backend): the endpoints of the app's ApiService, each doing its work on the
// in-memory data seeded from seed.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Map;

final class Routes {

    /** A code sent "by SMS" stays valid for five minutes. */
    static final long CODE_LIFETIME_MS = 5 * 60 * 1000;

    private static final SecureRandom RANDOM = new SecureRandom();

    /** The fields of a user that the app sees; the password hash and third-party ids stay here. */
    private static final String[] USER_FIELDS = {"id", "userguid", "phone", "name", "head", "code", "personScore",
            "recommendCode", "birthday", "sex", "school", "grade", "money"};

    private final JsonObject data;

    private Routes(Backend backend) {
        this.data = backend.data;
    }

    static void register(Backend backend) {
        Routes r = new Routes(backend);
        backend.on("GET", "send_phone_verify/{phone}", r::sendCode);
        backend.on("POST", "reg", r::register);
        backend.on("POST", "login", r::login);
        backend.on("POST", "change_pass", r::changePassword);
        backend.on("POST", "set_user_phone", r::setUserPhone);
        backend.on("POST", "third_login", r::thirdLogin);
        backend.on("POST", "servers_comments/user", r::serverUser);
        backend.on("POST", "operation", r::operation);
        IndexRoutes.register(backend, r);
        ExamRoutes.register(backend, r);
        KoRoutes.register(backend, r);
        MineRestRoutes.register(backend, r);
        MineStudyRoutes.register(backend, r);
        TeacherRoutes.register(backend, r);
        ClassroomRoutes.register(backend, r);
        PlayTopicsRoutes.register(backend, r);
        MoneyRoutes.register(backend, r);
    }

    // ---- account

    private Object sendCode(Map<String, String> f) {
        String phone = f.get("phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Backend.ApiError(1, "请输入正确的手机号");
        }
        // The random number is padded to six digits. For example 4217 is sent as "004217".
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        JsonObject entry = new JsonObject();
        entry.addProperty("code", code);
        entry.addProperty("expires", System.currentTimeMillis() + CODE_LIFETIME_MS);
        data.getAsJsonObject("codes").add(phone, entry);
        // No SMS gateway here: the code is told on the backend's log.
        System.out.println("stand-in SMS to " + phone + ": verification code " + code);
        return null;
    }

    /** Checks and uses up the code last sent to the phone. */
    private void checkCode(String phone, String code) {
        // The entry is removed before it is compared. A wrong or expired code therefore uses it up
        // too, and a new code must be requested.
        JsonElement entry = data.getAsJsonObject("codes").remove(phone);
        if (entry == null || !entry.getAsJsonObject().get("code").getAsString().equals(code)
                || entry.getAsJsonObject().get("expires").getAsLong() < System.currentTimeMillis()) {
            throw new Backend.ApiError(1, "验证码错误");
        }
    }

    private Object register(Map<String, String> f) throws Exception {
        String phone = required(f, "phone");
        checkCode(phone, required(f, "verify"));
        if (userByPhone(phone) != null) {
            throw new Backend.ApiError(1, "该手机号已注册");
        }
        JsonObject user = newUser();
        user.addProperty("phone", phone);
        user.addProperty("pwd", hash(required(f, "password")));
        return visible(user);
    }

    private Object login(Map<String, String> f) throws Exception {
        JsonObject user = userByPhone(required(f, "phone"));
        if (user == null || !user.has("pwd") || !user.get("pwd").getAsString().equals(hash(required(f, "password")))) {
            throw new Backend.ApiError(1, "账号或密码错误");
        }
        return visible(user);
    }

    private Object changePassword(Map<String, String> f) throws Exception {
        String phone = required(f, "phone");
        // This call reads the parameter named "vifery", not "verify" as register and setUserPhone
        // do.
        checkCode(phone, required(f, "vifery"));
        JsonObject user = userByPhone(phone);
        if (user == null) {
            throw new Backend.ApiError(1, "该手机号未注册");
        }
        user.addProperty("pwd", hash(required(f, "new_pass")));
        return null;
    }

    /** Binds a phone and a password to a user who signed in another way. */
    private Object setUserPhone(Map<String, String> f) throws Exception {
        String phone = required(f, "phone");
        JsonObject user = userById(required(f, "user_id"));
        if (user == null) {
            throw new Backend.ApiError(401, "请重新登录");
        }
        checkCode(phone, required(f, "verify"));
        JsonObject owner = userByPhone(phone);
        // Comparing by reference is enough here, because both lookups return objects from the same
        // users array.
        if (owner != null && owner != user) {
            throw new Backend.ApiError(1, "该手机号已被其他账号绑定");
        }
        user.addProperty("phone", phone);
        user.addProperty("pwd", hash(required(f, "new_pass")));
        return null;
    }

    /** Finds or creates the user of a third-party account (type 22 WeChat, 24 QQ). */
    private Object thirdLogin(Map<String, String> f) {
        String type = required(f, "type");
        String uid = required(f, "uid");
        for (JsonElement e : users()) {
            JsonObject user = e.getAsJsonObject();
            if (user.has("third") && user.get("third").getAsString().equals(type + ":" + uid)) {
                return visible(user);
            }
        }
        JsonObject user = newUser();
        user.addProperty("third", type + ":" + uid);
        user.addProperty("name", f.getOrDefault("name", ""));
        user.addProperty("head", f.getOrDefault("icon", ""));
        user.addProperty("sex", f.getOrDefault("sex", ""));
        return visible(user);
    }

    /** The signed-in user's customer-service chat account. */
    private Object serverUser(Map<String, String> f) {
        JsonObject user = auth(f);
        JsonObject account = new JsonObject();
        account.addProperty("username", "student" + user.get("id").getAsString());
        account.addProperty("password", user.get("userguid").getAsString());
        return account;
    }

    // ---- operations (like, favourite, follow, ...) and view history, read by every area

    /** Stores (user, op_type, op_obj, op_id) → op_value; a later operation on the same key replaces it. */
    private Object operation(Map<String, String> f) {
        JsonObject user = auth(f);
        String type = required(f, "op_type");
        String obj = f.getOrDefault("op_obj", "");
        String id = required(f, "op_id");
        String value = f.getOrDefault("op_value", "1");
        for (JsonElement e : data.getAsJsonArray("operations")) {
            JsonObject op = e.getAsJsonObject();
            if (sameOp(op, user.get("id").getAsString(), type, obj, id)) {
                op.addProperty("value", value);
                op.addProperty("time", System.currentTimeMillis());
                return null;
            }
        }
        JsonObject op = new JsonObject();
        op.addProperty("userId", user.get("id").getAsString());
        op.addProperty("type", type);
        op.addProperty("obj", obj);
        op.addProperty("id", id);
        op.addProperty("value", value);
        op.addProperty("time", System.currentTimeMillis());
        data.getAsJsonArray("operations").add(op);
        return null;
    }

    private static boolean sameOp(JsonObject op, String userId, String type, String obj, String id) {
        return op.get("userId").getAsString().equals(userId) && op.get("type").getAsString().equals(type)
                && op.get("obj").getAsString().equals(obj) && op.get("id").getAsString().equals(id);
    }

    /** The value a user last set for (type, obj, id), "0" when none. */
    String opValue(JsonObject user, String type, String obj, String id) {
        for (JsonElement e : data.getAsJsonArray("operations")) {
            JsonObject op = e.getAsJsonObject();
            if (sameOp(op, user.get("id").getAsString(), type, obj, id)) {
                return op.get("value").getAsString();
            }
        }
        return "0";
    }

    /** How many users hold (type, obj, id) at "1". */
    int opCount(String type, String obj, String id) {
        int count = 0;
        for (JsonElement e : data.getAsJsonArray("operations")) {
            JsonObject op = e.getAsJsonObject();
            if (op.get("type").getAsString().equals(type) && op.get("obj").getAsString().equals(obj)
                    && op.get("id").getAsString().equals(id) && op.get("value").getAsString().equals("1")) {
                count++;
            }
        }
        return count;
    }

    /** Records that the user opened something: type 1 question, 2 topic, 3 system course, 4 KO plan, 5 gaokao test, 6 unit test. */
    void addHistory(JsonObject user, int type, String objId, int subjectId, String title) {
        JsonObject entry = new JsonObject();
        entry.addProperty("userId", user.get("id").getAsString());
        entry.addProperty("type", type);
        entry.addProperty("objId", objId);
        entry.addProperty("subjectId", subjectId);
        entry.addProperty("title", title);
        entry.addProperty("time", System.currentTimeMillis());
        data.getAsJsonArray("history").add(entry);
    }

    /** The record of a seeded list ("questions", "courses", ...) with this id, or null. */
    JsonObject byId(String key, String id) {
        for (JsonElement e : data.getAsJsonArray(key)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The name of a subject (type list "4"), or null for none. */
    String subjectName(int subjectId) {
        for (JsonElement e : data.getAsJsonObject("typelists").getAsJsonArray("4")) {
            if (e.getAsJsonObject().get("id").getAsInt() == subjectId) {
                return e.getAsJsonObject().get("name").getAsString();
            }
        }
        return null;
    }

    /** The grade id of a course's stage in type list "2" (高一 1, 高二 2, 高三 3), 0 for none. */
    int grade(JsonObject course) {
        for (JsonElement e : data.getAsJsonObject("typelists").getAsJsonArray("2")) {
            if (e.getAsJsonObject().get("name").equals(course.get("stage"))) {
                return e.getAsJsonObject().get("id").getAsInt();
            }
        }
        return 0;
    }

    /** How many comments of one comment type an object has. */
    int commentCount(String type, String objId) {
        int count = 0;
        if (data.has("comments")) {
            for (JsonElement e : data.getAsJsonArray("comments")) {
                JsonObject comment = e.getAsJsonObject();
                count += comment.get("type").getAsString().equals(type) && comment.get("objId").getAsString().equals(objId) ? 1 : 0;
            }
        }
        return count;
    }

    /** The next id of a kind of record ("comment", "order", ...), counted in the seed's counters. */
    int nextId(String kind) {
        JsonObject counters = data.getAsJsonObject("counters");
        int id = (counters.has(kind) ? counters.get(kind).getAsInt() : 0) + 1;
        counters.addProperty(kind, id);
        return id;
    }

    // ---- users

    private JsonArray users() {
        return data.getAsJsonArray("users");
    }

    private JsonObject newUser() {
        JsonObject counters = data.getAsJsonObject("counters");
        // Unlike nextId, this reads counters.user without a default, so the seed must define it.
        // Each new user's code and recommendCode are derived from its id; for example id 7 gives
        // "800007" and "500007".
        int id = counters.get("user").getAsInt() + 1;
        counters.addProperty("user", id);
        JsonObject user = new JsonObject();
        user.addProperty("id", String.valueOf(id));
        user.addProperty("userguid", String.valueOf(100000000 + RANDOM.nextInt(900000000)));
        user.addProperty("code", String.valueOf(800000 + id));
        user.addProperty("recommendCode", String.valueOf(500000 + id));
        user.addProperty("personScore", "0");
        user.addProperty("money", "0.00");
        for (String field : new String[]{"phone", "name", "head", "birthday", "sex", "school", "grade"}) {
            user.addProperty(field, "");
        }
        users().add(user);
        return user;
    }

    private JsonObject userByPhone(String phone) {
        for (JsonElement e : users()) {
            if (e.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject userById(String id) {
        return byId("users", id);
    }

    /** The user whose (user_id, userguid) the request carries, in either order. */
    JsonObject auth(Map<String, String> f) {
        String userId = f.get("user_id");
        String userguid = f.get("userguid");
        for (JsonElement e : users()) {
            JsonObject user = e.getAsJsonObject();
            String id = user.get("id").getAsString();
            String guid = user.get("userguid").getAsString();
            // Either form is accepted: user_id holding the id with userguid holding the guid, or
            // the two values swapped.
            if ((id.equals(userId) && guid.equals(userguid)) || (id.equals(userguid) && guid.equals(userId))) {
                return user;
            }
        }
        throw new Backend.ApiError(401, "请重新登录");
    }

    static JsonObject visible(JsonObject user) {
        JsonObject copy = new JsonObject();
        for (String field : USER_FIELDS) {
            copy.add(field, user.get(field));
        }
        return copy;
    }

    static String required(Map<String, String> f, String name) {
        String value = f.get(name);
        if (value == null || value.isEmpty()) {
            throw new Backend.ApiError(1, "缺少参数 " + name);
        }
        return value;
    }

    static String hash(String password) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
