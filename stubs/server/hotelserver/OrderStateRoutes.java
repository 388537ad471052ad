package hotelserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.UUID;

import hotelserver.HotelServer.ApiError;
import hotelserver.HotelServer.Request;

/**
 * Part of the hotel server stand-in (see HotelServer): the signed-in user's orders after they are
 * placed. Status: 1 pending payment, 2 paid (to check in), 3 checked in, 4 completed, 5 cancelled.
 * (Order/index, the list by status, is TravellerRoutes'.) Order/orderDetail is one order with its
 * hotel's address and position. order/cancel takes a pending or paid order to 5, order/checkRoom
 * a paid one to 3, order/delete removes a completed or cancelled one.
 * pay/pay_way pays a pending order: a chosen red packet (red_id) and coupon (coupon_id) come off
 * the price; pay_way 4 takes the rest from the wallet (a "spend" record in wallet_records, refused
 * when the balance is short) and marks the order paid and the discounts used; 1 (WeChat) and
 * 2 (Alipay) answer what that SDK takes, and the order stays pending until the provider reports.
 */
final class OrderStateRoutes {
    private final HotelServer s;

    private OrderStateRoutes(HotelServer server) {
        s = server;
    }

    static void register(HotelServer server) {
        OrderStateRoutes r = new OrderStateRoutes(server);
        server.route("Order/orderDetail", r::detail);
        server.route("order/cancel", q -> r.move(q, "1,2", 5, "取消成功", "该订单不可取消"));
        server.route("order/checkRoom", q -> r.move(q, "2", 3, "入住成功", "该订单不可办理入住"));
        server.route("order/delete", r::delete);
        server.route("pay/pay_way", r::pay);
    }

    private Object detail(Request q) throws ApiError {
        JsonObject row = own(q, "order_id", "id").deepCopy();
        JsonObject h = HotelRoutes.find(s.list("hotels"), "hotel_id", HotelRoutes.str(row, "hotel_id"));
        if (h != null) for (String key : new String[]{"addr", "latitude", "longitude"}) row.addProperty(key, HotelRoutes.str(h, key));
        return row;
    }

    private Object move(Request q, String from, int to, String done, String refused) throws ApiError {
        JsonObject o = own(q, "order_id", "id");
        if (!("," + from + ",").contains("," + o.get("status").getAsInt() + ",")) throw new ApiError(HotelServer.BAD_REQUEST, refused);
        o.addProperty("status", to);
        return done;
    }

    private Object delete(Request q) throws ApiError {
        JsonObject o = own(q, "order_id", "id");
        int status = o.get("status").getAsInt();
        if (status != 4 && status != 5) throw new ApiError(HotelServer.BAD_REQUEST, "该订单不可删除");
        s.list("orders").remove(o);
        return "删除成功";
    }

    private Object pay(Request q) throws ApiError {
        JsonObject o = own(q, "order_num", "order_num");
        if (o.get("status").getAsInt() != 1) throw new ApiError(HotelServer.BAD_REQUEST, "该订单不是待支付订单");
        String userId = HotelRoutes.str(o, "user_id");
        BigDecimal due = new BigDecimal(HotelRoutes.str(o, "total_price"));
        JsonObject red = discount("red_packets", q.str("red_id"), userId);
        if (red != null) due = due.subtract(new BigDecimal(HotelRoutes.str(red, "money")));
        JsonObject coupon = discount("coupons", q.str("coupon_id"), userId);
        if (coupon != null) {
            BigDecimal money = new BigDecimal(HotelRoutes.str(coupon, "money"));
            if (!"1".equals(HotelRoutes.str(coupon, "type"))) {
                due = due.multiply(money).divide(BigDecimal.TEN);
            } else if (due.compareTo(new BigDecimal(HotelRoutes.str(coupon, "full_money"))) >= 0) {
                due = due.subtract(money);
            } else {
                throw new ApiError(HotelServer.BAD_REQUEST, "未满" + HotelRoutes.str(coupon, "full_money") + "元，不可使用该券");
            }
        }
        due = due.max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP);
        String way = q.str("pay_way");
        String orderNum = HotelRoutes.str(o, "order_num");
        if (way.equals("4")) {
            if (balance(userId).compareTo(due) < 0) throw new ApiError(HotelServer.BAD_REQUEST, "余额不足");
            LocalDateTime now = LocalDateTime.now();
            JsonObject r = new JsonObject();
            r.addProperty("id", String.valueOf(HotelRoutes.nextId(s.list("wallet_records"), "id")));
            r.addProperty("user_id", userId);
            r.addProperty("kind", "spend");
            r.addProperty("type", "2");
            r.addProperty("money", due.toPlainString());
            r.addProperty("consume_name", "酒店订单");
            r.addProperty("status_name", "消费");
            r.addProperty("transaction", "余额支付");
            r.addProperty("order_num", orderNum);
            r.addProperty("create_time", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            r.addProperty("paid", "1");
            s.list("wallet_records").add(r);
            for (JsonObject d : new JsonObject[]{red, coupon}) {
                if (d == null) continue;
                d.addProperty("used", "1");
                d.addProperty("order_num", orderNum);
            }
            o.addProperty("status", 2);
            o.addProperty("pay_money", due.toPlainString());
            return "支付成功";
        }
        if (!way.equals("1") && !way.equals("2")) throw new ApiError(HotelServer.BAD_REQUEST, "请选择支付方式");
        return payParams(way, orderNum, due.toPlainString(), HotelRoutes.str(o, "hotel_name"));
    }

    /** What the SDK of way 2 (Alipay) or else WeChat takes to pay amount for orderNum, signed. */
    static JsonObject payParams(String way, String orderNum, String amount, String subject) {
        JsonObject pay = new JsonObject();
        if (way.equals("2")) {
            // Alipay's app SDK expects an order string that Alipay itself can verify. It must
            // carry fields such as app_id and method and be signed with the merchant's RSA key.
            // Alipay rejects this string, whose sign is only a SHA-256 hex of the fields before
            // it.
            String order = "out_trade_no=" + orderNum + "&total_amount=" + amount + "&subject=" + subject;
            pay.addProperty("alipay", order + "&sign=" + digest(order));
        } else {
            // WeChat Pay issues prepayid from its unified-order call and checks sign against the
            // merchant's API key. It refuses this fixed partnerid, an order number used as
            // prepayid, and this SHA-256 sign, so no real payment can start from these fields.
            pay.addProperty("partnerid", "hotel-stand-in");
            pay.addProperty("prepayid", orderNum);
            pay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("package", "Sign=WXPay");
            pay.addProperty("sign", digest(orderNum + HotelRoutes.str(pay, "noncestr") + HotelRoutes.str(pay, "timestamp")));
        }
        return pay;
    }

    /** The user's order whose field equals the request's key. */
    private JsonObject own(Request q, String key, String field) throws ApiError {
        JsonObject o = HotelRoutes.find(s.mine(q, "orders"), field, q.str(key));
        if (o == null) throw new ApiError(HotelServer.NOT_FOUND, "订单不存在");
        return o;
    }

    /** The user's unused, unexpired red packet or coupon id; none when id is empty. */
    private JsonObject discount(String listName, String id, String userId) throws ApiError {
        if (id.isEmpty()) return null;
        for (JsonElement e : s.list(listName)) {
            JsonObject d = e.getAsJsonObject();
            if (id.equals(HotelRoutes.str(d, "id")) && userId.equals(HotelRoutes.str(d, "user_id")) && "1".equals(OrderRoutes.state(d))) {
                return d;
            }
        }
        throw new ApiError(HotelServer.BAD_REQUEST, listName.equals("coupons") ? "代金券不可用" : "红包不可用");
    }

    /** Paid income less paid spending in wallet_records (as WalletRoutes counts it). */
    private BigDecimal balance(String userId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : s.list("wallet_records")) {
            JsonObject r = e.getAsJsonObject();
            if (!userId.equals(HotelRoutes.str(r, "user_id")) || !"1".equals(HotelRoutes.str(r, "paid"))) continue;
            BigDecimal m = new BigDecimal(HotelRoutes.str(r, "money"));
            sum = "1".equals(HotelRoutes.str(r, "type")) ? sum.add(m) : sum.subtract(m);
        }
        return sum;
    }

    private static String digest(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
