package hotelserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;

import hotelserver.HotelServer.ApiError;
import hotelserver.HotelServer.Request;

/**
 * Part of the hotel server stand-in (see HotelServer): one red packet's detail and redeem codes
 * (the lists and the total are OrderRoutes' Red/index and Coupon/couponList). A code from
 * "redeem_codes" grants a red packet (type 1) or a coupon (type 2), valid for its "days", to the
 * first user who redeems it; after that it is spent.
 */
final class RedPacketRoutes {
    private static final String[] STATES = {"", "待使用", "已使用", "已过期"};

    private final HotelServer s;

    private RedPacketRoutes(HotelServer server) {
        s = server;
    }

    static void register(HotelServer server) {
        RedPacketRoutes r = new RedPacketRoutes(server);
        server.route("Red/redDetail", r::detail);
        server.route("Conversion/operate", r::redeem);
    }

    private Object detail(Request q) throws ApiError {
        JsonObject d = HotelRoutes.find(s.mine(q, "red_packets"), "id", q.str("red_id"));
        if (d == null) throw new ApiError(HotelServer.NOT_FOUND, "红包不存在");
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "name", "money", "order_num", "create_time"}) {
            out.addProperty(key, HotelRoutes.str(d, key));
        }
        out.addProperty("status_name", STATES[Integer.parseInt(OrderRoutes.state(d))]);
        return out;
    }

    private Object redeem(Request q) throws ApiError {
        String userId = HotelRoutes.str(q.requireUser(), "user_id");
        if (q.str("code").isEmpty()) throw new ApiError(HotelServer.BAD_REQUEST, "请输入兑换码");
        JsonObject code = null;
        for (JsonElement e : s.list("redeem_codes")) {
            if (q.str("code").equalsIgnoreCase(HotelRoutes.str(e.getAsJsonObject(), "code"))) code = e.getAsJsonObject();
        }
        if (code == null) throw new ApiError(HotelServer.NOT_FOUND, "兑换码不存在");
        if (!HotelRoutes.str(code, "used_by").isEmpty()) throw new ApiError(HotelServer.BAD_REQUEST, "兑换码已使用");

        boolean coupon = "2".equals(HotelRoutes.str(code, "type"));
        String listName = coupon ? "coupons" : "red_packets";
        LocalDate today = LocalDate.now();
        JsonObject item = new JsonObject();
        item.addProperty("id", String.valueOf(HotelRoutes.nextId(s.list(listName), "id")));
        item.addProperty("user_id", userId);
        item.addProperty(coupon ? "coupon_name" : "name", HotelRoutes.str(code, "name"));
        item.addProperty("money", code.get("money").getAsDouble());
        if (coupon) {
            item.addProperty("type", HotelRoutes.str(code, "coupon_type"));
            item.addProperty("full_money", code.has("full_money") ? code.get("full_money").getAsDouble() : 0);
            item.addProperty("describe", HotelRoutes.str(code, "describe"));
        }
        item.addProperty("create_time", today.toString());
        item.addProperty("start_time", today.toString());
        item.addProperty("end_time", today.plusDays(code.get("days").getAsLong()).toString());
        item.addProperty("used", "0");
        s.list(listName).add(item);
        code.addProperty("used_by", userId);
        code.addProperty("used_time", LocalDateTime.now().toString());

        JsonObject out = new JsonObject();
        out.addProperty("name", HotelRoutes.str(code, "name"));
        out.addProperty("money", code.get("money").getAsBigDecimal().stripTrailingZeros().toPlainString());
        out.addProperty("type", coupon ? "2" : "1");
        return out;
    }
}
