package hotelserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import hotelserver.HotelServer.ApiError;
import hotelserver.HotelServer.Request;

/**
 * Part of the hotel server stand-in (see HotelServer): submitting an order and group ("pin")
 * orders. pay/pay prices a pre-order from the room's own nightly prices for the stay and the room
 * count and keeps it as a pending order (status 1): is_pin 0 pays half of the market price now,
 * is_pin 1 pays the group price in full and opens a group, is_pin 2 joins the group by_order_id.
 * A group stays open for GROUP_HOURS and takes GROUP_SIZE members, its starter included.
 * Red/index and Coupon/couponList list the signed-in user's red packets and coupons by status.
 */
final class OrderRoutes {
    static final int GROUP_SIZE = 3;
    static final int GROUP_HOURS = 24;
    static final int MAX_ROOMS = 10;

    private final HotelServer s;

    private OrderRoutes(HotelServer server) {
        s = server;
    }

    static void register(HotelServer server) {
        OrderRoutes r = new OrderRoutes(server);
        server.route("pay/pay", r::preOrder);
        server.route("order/pinList", r::pinList);
        server.route("Red/index", q -> r.discounts(q, "red_packets"));
        server.route("Coupon/couponList", q -> r.discounts(q, "coupons"));
    }

    // ---- pre-order ----

    private Object preOrder(Request q) throws ApiError {
        JsonObject user = q.requireUser();
        int isPin = q.integer("is_pin", 0);
        JsonObject group = null;
        String hotelId = q.str("hotel_id");
        String roomId = q.str("room_type_id");
        String start = q.str("add_time");
        String end = q.str("end_time");
        int rooms = q.integer("num", 0);
        if (isPin == 2) {
            group = openGroup(q.str("by_order_id"), HotelRoutes.str(user, "user_id"));
            hotelId = HotelRoutes.str(group, "hotel_id");
            roomId = HotelRoutes.str(group, "room_type_id");
            start = HotelRoutes.str(group, "add_time");
            end = HotelRoutes.str(group, "end_time");
            rooms = group.get("num").getAsInt();
        }
        JsonObject hotel = HotelRoutes.find(s.list("hotels"), "hotel_id", hotelId);
        JsonObject room = hotel == null ? null : HotelRoutes.find(hotel.getAsJsonArray("rooms"), "sroomId", roomId);
        if (room == null) throw new ApiError(HotelServer.NOT_FOUND, "房型不存在");
        if (rooms < 1 || rooms > MAX_ROOMS) throw new ApiError(HotelServer.BAD_REQUEST, "房间数为1至" + MAX_ROOMS + "间");
        if (rooms > room.get("stock").getAsInt()) throw new ApiError(HotelServer.BAD_REQUEST, "房间不足");
        JsonArray guests = guests(q.str("name"));
        if (guests.size() != rooms) throw new ApiError(HotelServer.BAD_REQUEST, "每间房输入1位住客");
        if (!q.str("phone").matches("1\\d{10}")) throw new ApiError(HotelServer.BAD_REQUEST, "请输入正确手机号");

        List<LocalDate> nights = HotelRoutes.nights(start, end);
        JsonArray perNight = HotelRoutes.nightly(nights, room.get("price").getAsDouble(), room.get("practical_price").getAsDouble(),
                room.get("pin_price").getAsDouble(), HotelRoutes.str(room, "meal"), HotelRoutes.weekendExtra(room));
        double market = 0;
        double pin = 0;
        for (JsonElement e : perNight) {
            market += e.getAsJsonObject().get("price").getAsDouble() * rooms;
            pin += e.getAsJsonObject().get("pin_price").getAsDouble() * rooms;
        }
        double full = isPin == 0 ? market : pin;
        double due = isPin == 0 ? full / 2 : full;

        JsonArray orders = s.list("orders");
        int id = HotelRoutes.nextId(orders, "id");
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(id));
        order.addProperty("order_num", "H" + LocalDate.now().toString().replace("-", "") + String.format("%05d", id));
        order.addProperty("user_id", HotelRoutes.str(user, "user_id"));
        order.addProperty("hotel_id", HotelRoutes.str(hotel, "hotel_id"));
        order.addProperty("hotel_name", HotelRoutes.str(hotel, "name"));
        order.addProperty("img", HotelRoutes.str(hotel, "img"));
        order.addProperty("tel", HotelRoutes.str(hotel, "tel"));
        order.addProperty("room_type_id", HotelRoutes.str(room, "sroomId"));
        order.addProperty("room_type_name", HotelRoutes.str(room, "roomTypeName"));
        order.addProperty("rate_planId", HotelRoutes.str(room, "rate_planId"));
        order.addProperty("meal", HotelRoutes.str(room, "meal"));
        order.addProperty("breakfast", HotelRoutes.str(room, "meal"));
        order.addProperty("add_time", nights.get(0).toString());
        order.addProperty("end_time", nights.get(nights.size() - 1).plusDays(1).toString());
        order.addProperty("time", LocalDate.now().toString());
        order.addProperty("num", rooms);
        order.addProperty("price", money(full));
        order.addProperty("total_price", money(due));
        order.addProperty("practical_price", money(full));
        order.addProperty("status", 1);
        order.addProperty("is_pin", isPin);
        order.addProperty("is_commander", isPin == 1 ? 1 : isPin == 2 ? 2 : 0);
        order.addProperty("is_pin_status", isPin == 0 ? 0 : 1);
        order.add("name", guests);
        order.addProperty("phone", q.str("phone"));
        order.addProperty("invoice_id", q.str("invoice_id"));
        order.addProperty("describe", q.str("describe"));
        order.addProperty("pay_type", q.str("pay_type"));
        order.addProperty("cancel_type", q.str("cancel_type"));
        order.add("new_price_array", perNight);
        order.add("cancel_data", jsonArray(q.str("cancel_data")));
        order.add("desc_info", jsonArray(q.str("desc_info")));
        if (isPin == 1) {
            order.addProperty("count_down", System.currentTimeMillis() / 1000 + GROUP_HOURS * 3600L);
            JsonArray members = new JsonArray();
            members.add(HotelRoutes.str(user, "user_id"));
            order.add("members", members);
        } else if (group != null) {
            order.addProperty("by_order_id", HotelRoutes.str(group, "id"));
            order.addProperty("count_down", group.get("count_down").getAsLong());
            group.getAsJsonArray("members").add(HotelRoutes.str(user, "user_id"));
        }
        orders.add(order);

        JsonObject bean = new JsonObject();
        for (String key : new String[]{"order_num", "price", "total_price", "add_time", "end_time", "describe"}) {
            bean.addProperty(key, HotelRoutes.str(order, key));
        }
        bean.addProperty("num", String.valueOf(rooms));
        return bean;
    }

    /** The group a user may join: it exists, is not theirs, has not ended and is not full. */
    private JsonObject openGroup(String id, String userId) throws ApiError {
        JsonObject group = HotelRoutes.find(s.list("orders"), "id", id);
        if (group == null || !"1".equals(HotelRoutes.str(group, "is_commander")) || group.get("status").getAsInt() == 5) {
            throw new ApiError(HotelServer.NOT_FOUND, "拼团不存在");
        }
        if (ended(group)) throw new ApiError(HotelServer.BAD_REQUEST, "拼团已结束");
        if (group.getAsJsonArray("members").size() >= GROUP_SIZE) throw new ApiError(HotelServer.BAD_REQUEST, "拼团人数已满");
        if (userId.equals(HotelRoutes.str(group, "user_id"))) throw new ApiError(HotelServer.BAD_REQUEST, "不可参与自己发起的拼团");
        if (group.getAsJsonArray("members").contains(new JsonPrimitive(userId))) {
            throw new ApiError(HotelServer.BAD_REQUEST, "已参与该拼团");
        }
        return group;
    }

    private static boolean ended(JsonObject group) {
        return group.get("count_down").getAsLong() <= System.currentTimeMillis() / 1000;
    }

    // ---- groups ----

    /** Open groups of one room, newest first, paged by page and length. */
    private Object pinList(Request q) {
        List<JsonObject> open = new ArrayList<>();
        JsonArray orders = s.list("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JsonObject o = orders.get(i).getAsJsonObject();
            if ("1".equals(HotelRoutes.str(o, "is_commander")) && o.get("status").getAsInt() != 5
                    && q.str("hotel_id").equals(HotelRoutes.str(o, "hotel_id"))
                    && q.str("sroomId").equals(HotelRoutes.str(o, "room_type_id"))
                    && !ended(o) && o.getAsJsonArray("members").size() < GROUP_SIZE) {
                open.add(o);
            }
        }
        int length = Math.max(1, q.integer("length", HotelRoutes.PAGE_SIZE));
        int from = Math.max(0, (q.integer("page", 1) - 1) * length);
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(open.size(), from + length); i++) list.add(groupBean(open.get(i)));
        JsonObject out = new JsonObject();
        out.addProperty("total", open.size());
        out.add("list", list);
        return out;
    }

    /** A group as GroupPinBean: the starter's order, its member names and its price lists as JSON text. */
    private JsonObject groupBean(JsonObject order) {
        JsonObject g = new JsonObject();
        String[] keys = {"id", "hotel_id", "hotel_name", "room_type_id", "room_type_name", "rate_planId", "add_time", "end_time",
                "meal", "describe", "practical_price", "pay_type", "cancel_type"};
        for (String key : keys) g.addProperty(key, HotelRoutes.str(order, key));
        g.addProperty("member_id", HotelRoutes.str(order, "user_id"));
        g.addProperty("num", HotelRoutes.str(order, "num"));
        g.addProperty("total_price", HotelRoutes.str(order, "price"));
        g.addProperty("count_down", order.get("count_down").getAsLong());
        g.addProperty("new_price_array", order.get("new_price_array").toString());
        g.addProperty("desc_info", order.get("desc_info").toString());
        g.addProperty("cancel_data", order.get("cancel_data").toString());
        JsonArray names = new JsonArray();
        String avatar = "";
        for (JsonElement m : order.getAsJsonArray("members")) {
            JsonObject member = HotelRoutes.find(s.list("users"), "user_id", m.getAsString());
            JsonObject name = new JsonObject();
            name.addProperty("name", member == null ? "" : HotelRoutes.str(member, "nick_name"));
            names.add(name);
            if (avatar.isEmpty() && member != null) avatar = HotelRoutes.str(member, "avatar");
        }
        g.add("name", names);
        g.addProperty("avatar", avatar);
        return g;
    }

    // ---- red packets and coupons ----

    /**
     * The user's red packets or coupons of one status ("type"): 1 unused and still valid, 2 used,
     * 3 expired (end_time before today and not used).
     */
    private Object discounts(Request q, String listName) throws ApiError {
        String userId = HotelRoutes.str(q.requireUser(), "user_id");
        String status = q.str("type").isEmpty() ? "1" : q.str("type");
        List<JsonObject> found = new ArrayList<>();
        double unused = 0;
        for (JsonElement e : s.list(listName)) {
            JsonObject d = e.getAsJsonObject();
            if (!userId.equals(HotelRoutes.str(d, "user_id"))) continue;
            String state = state(d);
            if (state.equals("1") && d.has("money")) unused += d.get("money").getAsDouble();
            if (!state.equals(status)) continue;
            JsonObject item = d.deepCopy();
            item.addProperty("status", state);
            item.addProperty("use_status", state.equals("1") ? "1" : "2");
            found.add(item);
        }
        // The app sends the page of red packets as start_time, that of coupons as page.
        JsonObject out = HotelRoutes.page(found, q.integer("page", q.integer("start_time", 1)));
        out.addProperty("red_money", money(unused));
        return out;
    }

    /** 1 unused and still valid, 2 used, 3 expired (end_time before today and not used). */
    static String state(JsonObject d) {
        String today = LocalDate.now().toString();
        return "1".equals(HotelRoutes.str(d, "used")) ? "2" : HotelRoutes.str(d, "end_time").compareTo(today) < 0 ? "3" : "1";
    }

    // ---- helpers ----

    /** The guests as sent, [{"name","cardID"}]; each needs a name. */
    private static JsonArray guests(String json) throws ApiError {
        JsonArray guests = jsonArray(json);
        for (JsonElement g : guests) {
            if (!g.isJsonObject() || HotelRoutes.str(g.getAsJsonObject(), "name").isEmpty()) {
                throw new ApiError(HotelServer.BAD_REQUEST, "每间房输入1位住客");
            }
        }
        return guests;
    }

    private static JsonArray jsonArray(String json) {
        try {
            JsonElement e = JsonParser.parseString(json);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    private static String money(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(Math.round(value * 100) / 100.0);
    }
}
