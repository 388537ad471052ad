package hotelserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import hotelserver.HotelServer.ApiError;
import hotelserver.HotelServer.Request;

/**
 * Part of the hotel server stand-in (see HotelServer): the signed-in user's travellers (常用信息,
 * user/userInfo and user/Info), footprints (recorded by HotelRoutes' hotel detail) and collections
 * (added by DetailRoutes) as hotel rows, and the order list by status (Order/index, which the
 * "have bought" list reads with status 4). Lists are paged like HotelRoutes.page.
 */
final class TravellerRoutes {
    private final HotelServer s;

    private TravellerRoutes(HotelServer server) {
        s = server;
    }

    static void register(HotelServer server) {
        TravellerRoutes r = new TravellerRoutes(server);
        server.route("user/userInfo", q -> HotelRoutes.page(server.mine(q, "travellers"), q.integer("page", 1)));
        server.route("user/Info", r::saveTraveller);
        server.route("Collect/footprint", q -> r.hotelRows(q, "footprints"));
        server.route("Collect/index", q -> r.hotelRows(q, "collections"));
        server.route("Collect/operateFootprint", r::deleteFootprint);
        server.route("Order/index", r::orders);
    }

    /** action add or edit (the user's traveller "id"): name, an 18-character ID card and a mobile number. */
    private Object saveTraveller(Request q) throws ApiError {
        String userId = HotelRoutes.str(q.requireUser(), "user_id");
        if (q.str("name").isEmpty()) throw new ApiError(HotelServer.BAD_REQUEST, "请输入姓名");
        if (!q.str("card_ID").matches("\\d{17}[\\dXx]")) throw new ApiError(HotelServer.BAD_REQUEST, "请输入正确证件号码");
        if (!q.str("phone").matches("1\\d{10}")) throw new ApiError(HotelServer.BAD_REQUEST, "请输入正确手机号");
        JsonObject t = null;
        if ("edit".equals(q.str("action"))) {
            t = HotelRoutes.find(s.mine(q, "travellers"), "id", q.str("id"));
            if (t == null) throw new ApiError(HotelServer.NOT_FOUND, "信息不存在");
        } else {
            t = new JsonObject();
            t.addProperty("id", String.valueOf(HotelRoutes.nextId(s.list("travellers"), "id")));
            t.addProperty("user_id", userId);
            s.list("travellers").add(t);
        }
        for (String key : new String[]{"name", "card_ID", "phone", "e_mail"}) t.addProperty(key, q.str(key));
        return "保存成功";
    }

    /** Footprints (the latest visit of each hotel) or collections as hotel rows; "id" is the record's id. */
    private Object hotelRows(Request q, String list) throws ApiError {
        List<JsonObject> rows = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (JsonObject record : s.mine(q, list)) {
            JsonObject hotel = HotelRoutes.find(s.list("hotels"), "hotel_id", HotelRoutes.str(record, "hotel_id"));
            if (hotel == null || !seen.add(HotelRoutes.str(hotel, "hotel_id"))) continue;
            double min = HotelRoutes.lowestPrice(hotel);
            JsonObject row = new JsonObject();
            row.addProperty("id", HotelRoutes.str(record, "id"));
            row.addProperty("hotel_id", HotelRoutes.str(hotel, "hotel_id"));
            row.addProperty("name", HotelRoutes.str(hotel, "name"));
            row.addProperty("pic", HotelRoutes.str(hotel, "img"));
            row.addProperty("price", min == Double.MAX_VALUE ? "" : String.valueOf(Math.round(min)));
            row.addProperty("create_time", HotelRoutes.str(record, "create_time"));
            row.addProperty("evaluate", HotelRoutes.str(hotel, "score"));
            row.addProperty("evaluate_content", HotelRoutes.str(hotel, "remark_num") + "条评价");
            row.addProperty("activityName", "");
            rows.add(row);
        }
        return HotelRoutes.page(rows, q.integer("page", 1));
    }

    /** Removes the footprint "id" and the user's other visits of that hotel, which its row stood for. */
    private Object deleteFootprint(Request q) throws ApiError {
        List<JsonObject> mine = s.mine(q, "footprints");
        JsonObject hit = HotelRoutes.find(mine, "id", q.str("id"));
        if (hit == null) throw new ApiError(HotelServer.NOT_FOUND, "足迹不存在");
        for (JsonObject o : mine) {
            if (HotelRoutes.str(hit, "hotel_id").equals(HotelRoutes.str(o, "hotel_id"))) s.list("footprints").remove(o);
        }
        return "删除成功";
    }

    /** The user's orders, newest first; status 0 is all, otherwise that status (1 待支付 … 5 已取消); the nightly prices as JSON text. */
    private Object orders(Request q) throws ApiError {
        int status = q.integer("status", 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.mine(q, "orders")) {
            if (status != 0 && status != o.get("status").getAsInt()) continue;
            JsonObject row = o.deepCopy();
            if (row.has("new_price_array")) row.addProperty("new_price_array", row.get("new_price_array").toString());
            out.add(row);
        }
        return HotelRoutes.page(out, q.integer("page", 1));
    }
}
