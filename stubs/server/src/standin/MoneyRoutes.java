// Stand-in backend (see Backend): the mine tab's money endpoints (centre counts, balance, top-up and
// VIP products, orders and their payment, coupons and exchange codes), each doing its work on the
// in-memory data seeded from seed.json. Purchases stay in force: only the balance can pay here, and
// only while it covers the order; no WeChat, Alipay or parent payment ever arrives.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.UUID;

final class MoneyRoutes {

    /** The balance top-up's product kind (pay_type); every other kind is a VIP tier. */
    private static final int TOP_UP = 3;
    /** The VIP tiers in the order user_info/ reports them: base, all subjects, one subject. */
    private static final int[] TIERS = {1, 2, 4};
    private static final long DAY_MS = 24L * 3600 * 1000;

    private final JsonObject data;
    private final Routes routes;
    /** The routes of the lists that the mine menu's counted rows open. */
    private final MineStudyRoutes study;
    private final MineRestRoutes rest;

    private MoneyRoutes(Backend backend, Routes routes) {
        this.data = backend.data;
        this.routes = routes;
        this.study = new MineStudyRoutes(backend, routes);
        this.rest = new MineRestRoutes(backend, routes);
    }

    static void register(Backend backend, Routes routes) {
        MoneyRoutes r = new MoneyRoutes(backend, routes);
        backend.on("POST", "my_center", r::center);
        backend.on("POST", "user_info", r::userInfo);
        backend.on("POST", "pay_list/money", r::moneyProducts);
        backend.on("POST", "pay_list/viplist", r::vipProducts);
        backend.on("POST", "my_order/money", f -> r.history(f, true));
        backend.on("POST", "my_order/vip", f -> r.history(f, false));
        backend.on("POST", "create_order_v3", r::createOrder);
        backend.on("GET", "create_order_v3/{orderId}", r::payBalance);
        backend.on("POST", "orderstatus", r::orderStatus);
        backend.on("POST", "my_cash", f -> r.coupons(f, 0));
        backend.on("POST", "my_cash/use", f -> r.coupons(f, price(r.product(IndexRoutes.number(f.get("thread"))))));
        backend.on("POST", "my_cash/give", r::giveCoupon);
        backend.on("POST", "exchange_code", r::exchange);
    }

    // ---- the mine tab and the user's money

    /**
     * What the mine menu shows: the balance, and as counts the sizes of the unfiltered lists their
     * rows open (my courses, my coupons, my cards, my comments).
     */
    private Object center(Map<String, String> f) {
        JsonObject user = routes.auth(f);
        String id = user.get("id").getAsString();
        JsonObject result = new JsonObject();
        result.add("money", user.get("money"));
        result.addProperty("subject", String.valueOf(study.courses(id, 0, 0).size()));
        result.addProperty("coupon", String.valueOf(usable(id, 0).size()));
        result.addProperty("comment", String.valueOf(rest.comments(id, 0).size()));
        result.addProperty("card", String.valueOf(data.getAsJsonArray("cards").size()));
        return result;
    }

    /** The balance and the days left of each VIP tier, computed from the user's paid VIP orders. */
    private Object userInfo(Map<String, String> f) {
        JsonObject user = routes.auth(f);
        JsonArray tiers = new JsonArray();
        for (int tier : TIERS) {
            long end = tierEnd(user.get("id").getAsString(), tier);
            JsonObject item = new JsonObject();
            item.addProperty("day", Math.max(0, (end - System.currentTimeMillis() + DAY_MS - 1) / DAY_MS));
            tiers.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("money", user.get("money"));
        result.add("subjectvip", tiers);
        return result;
    }

    /** When the tier's VIP ends: each paid order adds its days from its payment or the last end. */
    private long tierEnd(String userId, int tier) {
        long end = 0;
        for (JsonElement e : data.getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("userId").getAsString().equals(userId) && order.get("payType").getAsInt() == tier
                    && order.get("state").getAsString().equals("paid")) {
                end = Math.max(end, order.get("paidAt").getAsLong()) + product(order.get("payId").getAsInt()).get("days").getAsLong() * DAY_MS;
            }
        }
        return end;
    }

    private Object moneyProducts(Map<String, String> f) {
        routes.auth(f);
        JsonObject products = data.getAsJsonObject("payproducts");
        JsonArray list = new JsonArray();
        for (JsonElement e : products.getAsJsonArray("money")) {
            JsonObject copy = e.getAsJsonObject().deepCopy();
            copy.remove("credit");
            list.add(copy);
        }
        JsonObject result = IndexRoutes.results(list);
        result.add("moneymessage", products.get("moneymessage"));
        return result;
    }

    private Object vipProducts(Map<String, String> f) {
        routes.auth(f);
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonObject("payproducts").getAsJsonArray("vip")) {
            JsonObject copy = e.getAsJsonObject().deepCopy();
            copy.remove("days");
            list.add(copy);
        }
        return IndexRoutes.results(list);
    }

    /** The product (top-up amount or VIP package) with this pay_id. */
    private JsonObject product(int payId) {
        for (String kind : new String[]{"money", "vip"}) {
            for (JsonElement e : data.getAsJsonObject("payproducts").getAsJsonArray(kind)) {
                if (e.getAsJsonObject().get("pay_id").getAsInt() == payId) {
                    JsonObject product = e.getAsJsonObject();
                    if (!product.has("pay_type")) {
                        product = product.deepCopy();
                        product.addProperty("pay_type", TOP_UP);
                    }
                    return product;
                }
            }
        }
        throw new Backend.ApiError(1, "没有该商品");
    }

    private static double price(JsonObject product) {
        return product.get("price").getAsDouble();
    }

    /**
     * The user's orders, newest first: top-ups and balance payments (money, a payment counted
     * negative), or VIP orders; each says whether it is paid.
     */
    private Object history(Map<String, String> f, boolean money) {
        String id = routes.auth(f).get("id").getAsString();
        JsonArray list = new JsonArray();
        JsonArray orders = data.getAsJsonArray("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject order = orders.get(i).getAsJsonObject();
            boolean topUp = order.get("payType").getAsInt() == TOP_UP;
            boolean paid = order.get("state").getAsString().equals("paid");
            boolean byBalance = !topUp && paid && order.get("pay").getAsInt() == 3;
            if (!order.get("userId").getAsString().equals(id) || (money ? !topUp && !byBalance : topUp)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("desc", order.get("title").getAsString() + (paid ? "" : "（未支付）"));
            item.add("time", order.get("time"));
            item.addProperty("money", (byBalance && money ? "-" : "") + String.format("%.2f", order.get("amount").getAsDouble()));
            list.add(item);
        }
        return IndexRoutes.results(list);
    }

    // ---- orders

    /** An unpaid order for a product, its price less the chosen coupon; the QR code encodes its pay address. */
    private Object createOrder(Map<String, String> f) {
        JsonObject user = routes.auth(f);
        JsonObject product = product(IndexRoutes.number(f.get("pay_id")));
        if (product.get("pay_type").getAsInt() != IndexRoutes.number(f.get("pay_type"))) {
            throw new Backend.ApiError(1, "没有该商品");
        }
        int pay = IndexRoutes.number(f.get("pay"));
        if (pay < 0 || pay > 3) {
            throw new Backend.ApiError(1, "请先选择支付方式");
        }
        double amount = price(product);
        int cashId = f.containsKey("cash_id") ? IndexRoutes.number(f.get("cash_id")) : 0;
        if (cashId != 0) {
            JsonObject coupon = coupon(cashId);
            if (coupon == null || !usable(user.get("id").getAsString(), amount).contains(coupon)) {
                throw new Backend.ApiError(1, "该优惠券不可用");
            }
            amount = Math.max(0, amount - coupon.get("money").getAsDouble());
        }
        String orderId = String.valueOf(routes.nextId("order"));
        JsonObject order = new JsonObject();
        order.addProperty("id", orderId);
        order.add("userId", user.get("id"));
        order.add("payType", product.get("pay_type"));
        order.add("payId", product.get("pay_id"));
        order.addProperty("title", (product.has("pay_typename") ? product.get("pay_typename").getAsString() : "余额充值")
                + " " + product.get("content").getAsString());
        order.add("price", product.get("price"));
        order.addProperty("cashId", cashId);
        order.addProperty("amount", amount);
        order.addProperty("pay", pay);
        order.addProperty("useBalance", f.getOrDefault("is_money", "0"));
        order.addProperty("state", "unpaid");
        order.addProperty("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        data.getAsJsonArray("orders").add(order);

        JsonObject result = new JsonObject();
        result.addProperty("order_id", orderId);
        result.addProperty("code_url", Pictures.pattern("pay:" + orderId + ":" + amount, 0xFF000000, 0xFFFFFFFF));
        // what a WeChat merchant's prepay would give; no WeChat app here answers it
        result.addProperty("app_id", "");
        result.addProperty("partner_id", "");
        result.addProperty("prepay_id", "prepay" + orderId);
        result.addProperty("nonce_str", UUID.randomUUID().toString().replace("-", ""));
        result.addProperty("time_stamp", String.valueOf(System.currentTimeMillis() / 1000));
        result.addProperty("sign", "");
        return result;
    }

    private JsonObject order(String orderId) {
        for (JsonElement e : data.getAsJsonArray("orders")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(orderId)) {
                return e.getAsJsonObject();
            }
        }
        throw new Backend.ApiError(1, "没有该订单");
    }

    /** Pays an unpaid order from its user's balance; refused while the balance is short. */
    private Object payBalance(Map<String, String> f) {
        JsonObject order = order(f.get("orderId"));
        if (order.get("state").getAsString().equals("paid")) {
            throw new Backend.ApiError(1, "订单已支付");
        }
        JsonObject user = routes.userById(order.get("userId").getAsString());
        double balance = user.get("money").getAsDouble();
        double amount = order.get("amount").getAsDouble();
        if (balance < amount) {
            throw new Backend.ApiError(1, "余额不足");
        }
        int cashId = order.get("cashId").getAsInt();
        if (cashId != 0) {
            JsonObject coupon = coupon(cashId);
            if (coupon.get("used").getAsBoolean() || !coupon.get("userId").getAsString().equals(user.get("id").getAsString())) {
                throw new Backend.ApiError(1, "该优惠券不可用");
            }
            coupon.addProperty("used", true);
        }
        balance -= amount;
        JsonObject product = product(order.get("payId").getAsInt());
        if (order.get("payType").getAsInt() == TOP_UP) {
            balance += product.get("credit").getAsDouble();
        } else {
            long from = Math.max(System.currentTimeMillis(), user.has("vipExpires") ? user.get("vipExpires").getAsLong() : 0);
            user.addProperty("vipExpires", from + product.get("days").getAsLong() * DAY_MS);
        }
        user.addProperty("money", String.format("%.2f", balance));
        order.addProperty("pay", 3);
        order.addProperty("state", "paid");
        order.addProperty("paidAt", System.currentTimeMillis());
        return null;
    }

    /** The parent's "done": answers only once the order is paid, which no parent here ever does. */
    private Object orderStatus(Map<String, String> f) {
        if (!order(Routes.required(f, "order_id")).get("state").getAsString().equals("paid")) {
            throw new Backend.ApiError(1, "订单尚未支付");
        }
        return null;
    }

    // ---- coupons

    private JsonObject coupon(int id) {
        for (JsonElement e : data.getAsJsonArray("coupons")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A coupon's last day; a seeded one is given as days from today ("daysLeft"). */
    private static String endTime(JsonObject coupon) {
        return coupon.has("endTime") ? coupon.get("endTime").getAsString()
                : LocalDate.now().plusDays(coupon.get("daysLeft").getAsLong()).toString();
    }

    /** The user's unused coupons in date; with a price, only those whose minimum it reaches. */
    private java.util.List<JsonObject> usable(String userId, double price) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        String today = LocalDate.now().toString();
        for (JsonElement e : data.getAsJsonArray("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            if (coupon.get("userId").getAsString().equals(userId) && !coupon.get("used").getAsBoolean()
                    && endTime(coupon).compareTo(today) >= 0
                    && (price == 0 || coupon.get("least").getAsDouble() <= price)) {
                list.add(coupon);
            }
        }
        return list;
    }

    /** The user's coupons (my_cash/), or those usable on the product (my_cash/use). */
    private Object coupons(Map<String, String> f, double price) {
        JsonArray list = new JsonArray();
        for (JsonObject coupon : usable(routes.auth(f).get("id").getAsString(), price)) {
            JsonObject item = new JsonObject();
            item.add("id", coupon.get("id"));
            item.add("title", coupon.get("title"));
            item.add("subtitle", coupon.get("subtitle"));
            item.add("money", coupon.get("money"));
            item.addProperty("end_time", endTime(coupon));
            list.add(item);
        }
        return IndexRoutes.results(list);
    }

    /** Moves one of the user's unused coupons to the user whose code (提提号) is usercode. */
    private Object giveCoupon(Map<String, String> f) {
        JsonObject user = routes.auth(f);
        JsonObject coupon = coupon(IndexRoutes.number(f.get("id")));
        if (coupon == null || !usable(user.get("id").getAsString(), 0).contains(coupon)) {
            throw new Backend.ApiError(1, "没有该优惠券");
        }
        String code = Routes.required(f, "usercode");
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject friend = e.getAsJsonObject();
            if (friend.get("code").getAsString().equals(code)) {
                if (friend == user) {
                    throw new Backend.ApiError(1, "不能转赠给自己");
                }
                coupon.add("userId", friend.get("id"));
                return null;
            }
        }
        throw new Backend.ApiError(1, "没有该用户");
    }

    /** Turns a seeded exchange code, once, into a coupon of the user. */
    private Object exchange(Map<String, String> f) {
        JsonObject user = routes.auth(f);
        String code = Routes.required(f, "code");
        for (JsonElement e : data.getAsJsonArray("exchangecodes")) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get("code").getAsString().equals(code)) {
                if (!entry.get("usedBy").getAsString().isEmpty()) {
                    throw new Backend.ApiError(1, "兑换码已被使用");
                }
                entry.add("usedBy", user.get("id"));
                JsonObject coupon = new JsonObject();
                coupon.addProperty("id", routes.nextId("coupon"));
                coupon.add("userId", user.get("id"));
                for (String field : new String[]{"title", "subtitle", "money", "least"}) {
                    coupon.add(field, entry.get(field));
                }
                coupon.addProperty("endTime", LocalDate.now().plusDays(entry.get("days").getAsLong()).toString());
                coupon.addProperty("used", false);
                data.getAsJsonArray("coupons").add(coupon);
                return null;
            }
        }
        throw new Backend.ApiError(1, "兑换码无效");
    }
}
