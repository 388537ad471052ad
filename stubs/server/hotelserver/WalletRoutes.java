package hotelserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import hotelserver.HotelServer.ApiError;
import hotelserver.HotelServer.Request;

/**
 * Part of the hotel server stand-in (see HotelServer): the signed-in user's wallet, kept as
 * records ("wallet_records") with ids, dates and a kind: recharge and return (income, type 1) or
 * spend (type 2). Only paid records count. Recharge/recharge opens an unpaid recharge and answers
 * the fields the WeChat or Alipay SDK takes; Recharge/notify is the payment provider's call that
 * reports it paid (nothing in the app makes it; a test does).
 */
final class WalletRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final HotelServer s;

    private WalletRoutes(HotelServer server) {
        s = server;
    }

    static void register(HotelServer server) {
        WalletRoutes r = new WalletRoutes(server);
        server.route("Recharge/index", r::wallet);
        server.route("Recharge/rechargeList", r::records);
        server.route("Recharge/details", r::detail);
        server.route("Recharge/recharge", r::recharge);
        server.route("Recharge/notify", r::notifyPaid);
    }

    /** The user's paid records. */
    private List<JsonObject> paid(String userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list("wallet_records")) {
            JsonObject r = e.getAsJsonObject();
            if (userId.equals(HotelRoutes.str(r, "user_id")) && "1".equals(HotelRoutes.str(r, "paid"))) out.add(r);
        }
        return out;
    }

    /** Balance (income less spending), total recharged and total returned. */
    private Object wallet(Request q) throws ApiError {
        BigDecimal recharge = BigDecimal.ZERO, back = BigDecimal.ZERO, spent = BigDecimal.ZERO;
        for (JsonObject r : paid(HotelRoutes.str(q.requireUser(), "user_id"))) {
            BigDecimal m = new BigDecimal(HotelRoutes.str(r, "money"));
            switch (HotelRoutes.str(r, "kind")) {
                case "recharge": recharge = recharge.add(m); break;
                case "return": back = back.add(m); break;
                default: spent = spent.add(m);
            }
        }
        JsonObject out = new JsonObject();
        out.addProperty("money", text(recharge.add(back).subtract(spent)));
        out.addProperty("recharge", text(recharge));
        out.addProperty("returnMoney", text(back));
        return out;
    }

    /** One month's records, newest first, with its income and spending; date is "2024-3" or "2024-03". */
    private Object records(Request q) throws ApiError {
        String userId = HotelRoutes.str(q.requireUser(), "user_id");
        if (!q.str("date").matches("\\d{4}-\\d{1,2}")) throw new ApiError(HotelServer.BAD_REQUEST, "月份格式错误");
        String[] ym = q.str("date").split("-");
        String month = String.format("%s-%02d-", ym[0], Integer.parseInt(ym[1]));
        List<JsonObject> found = new ArrayList<>();
        BigDecimal income = BigDecimal.ZERO, expend = BigDecimal.ZERO;
        for (JsonObject r : paid(userId)) {
            if (!HotelRoutes.str(r, "create_time").startsWith(month)) continue;
            found.add(r);
            BigDecimal m = new BigDecimal(HotelRoutes.str(r, "money"));
            if ("1".equals(HotelRoutes.str(r, "type"))) income = income.add(m); else expend = expend.add(m);
        }
        found.sort((a, b) -> HotelRoutes.str(b, "create_time").compareTo(HotelRoutes.str(a, "create_time")));
        JsonObject list = new JsonObject();
        list.add("list", s.gson.toJsonTree(found));
        list.addProperty("income", text(income));
        list.addProperty("expend", text(expend));
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    private Object detail(Request q) throws ApiError {
        for (JsonObject r : paid(HotelRoutes.str(q.requireUser(), "user_id"))) {
            if (q.str("id").equals(HotelRoutes.str(r, "id"))) return r;
        }
        throw new ApiError(HotelServer.NOT_FOUND, "记录不存在");
    }

    /** An unpaid recharge of money by pay_way 1 (WeChat) or 2 (Alipay), and what that SDK takes to pay it. */
    private Object recharge(Request q) throws ApiError {
        String userId = HotelRoutes.str(q.requireUser(), "user_id");
        BigDecimal money;
        try {
            money = new BigDecimal(q.str("money")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            money = BigDecimal.ZERO;
        }
        if (money.signum() <= 0) throw new ApiError(HotelServer.BAD_REQUEST, "请输入正确的充值金额");
        String way = q.str("pay_way");
        if (!way.equals("1") && !way.equals("2")) throw new ApiError(HotelServer.BAD_REQUEST, "请选择支付方式");
        LocalDateTime now = LocalDateTime.now();
        int id = HotelRoutes.nextId(s.list("wallet_records"), "id");
        JsonObject r = new JsonObject();
        r.addProperty("id", String.valueOf(id));
        r.addProperty("user_id", userId);
        r.addProperty("kind", "recharge");
        r.addProperty("type", "1");
        r.addProperty("money", text(money));
        r.addProperty("consume_name", "钱包充值");
        r.addProperty("status_name", "充值");
        r.addProperty("transaction", way.equals("1") ? "微信支付" : "支付宝");
        r.addProperty("order_num", "R" + now.format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%05d", id));
        r.addProperty("create_time", now.format(TIME));
        r.addProperty("paid", "0");
        s.list("wallet_records").add(r);

        return OrderStateRoutes.payParams(way, HotelRoutes.str(r, "order_num"), text(money), "钱包充值");
    }

    /** The payment provider's report that order_num is paid: the recharge then counts. */
    private Object notifyPaid(Request q) throws ApiError {
        JsonObject r = HotelRoutes.find(s.list("wallet_records"), "order_num", q.str("order_num"));
        if (r == null) throw new ApiError(HotelServer.NOT_FOUND, "订单不存在");
        r.addProperty("paid", "1");
        return "success";
    }

    private static String text(BigDecimal m) {
        return m.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
