package hotelserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import hotelserver.HotelServer.ApiError;
import hotelserver.HotelServer.Request;

/**
 * Part of the hotel server stand-in (see HotelServer): the endpoints for start, update check,
 * sign-in and the home and hotel lists. Lists page by "page" (10 a page) and report page_total.
 */
final class HotelRoutes {
    static final int PAGE_SIZE = 10;

    private final HotelServer s;
    private final Random random = new Random();

    HotelRoutes(HotelServer server) {
        s = server;
    }

    static void register(HotelServer server) {
        HotelRoutes r = new HotelRoutes(server);
        server.route("index/app_info", q -> server.data.get("app_info"));
        server.route("index/versions", q -> latestVersion(server.list("versions")));
        server.route("Index/banner", q -> server.list("banners"));
        server.route("Login/send_sms", r::sendSms);
        server.route("Login/login", r::login);
        server.route("Login/newLogin", r::passwordLogin);
        server.route("Login/check_phone", r::checkBound);
        server.route("user/logout", r::logout);
        server.route("user/userData", r::userData);
        server.route("Index/recommendHotel", r::recommendedHotels);
        server.route("index/indexHotel", q -> r.hotelPage(q, h -> inCity(h, q.str("city"))));
        server.route("Index/circumHotel", r::nearbyHotels);
        server.route("Index/collectHotel", r::collectedHotels);
        server.route("Index/hotelDetails", r::hotelDetails);
    }

    // ---- start and update ----

    private static JsonObject latestVersion(JsonArray versions) throws ApiError {
        JsonObject latest = null;
        for (JsonElement e : versions) {
            if (latest == null || e.getAsJsonObject().get("code").getAsInt() > latest.get("code").getAsInt()) {
                latest = e.getAsJsonObject();
            }
        }
        if (latest == null) throw new ApiError(HotelServer.NOT_FOUND, "没有版本信息");
        return latest;
    }

    // ---- users and auth ----

    /**
     * Stands in for the SMS gateway: the code is kept for the phone and texted to this server's
     * log (standard output), where a tester reads it as the phone would; the reply never holds it.
     */
    private Object sendSms(Request q) throws ApiError {
        String phone = q.str("phone");
        if (!phone.matches("1\\d{10}")) throw new ApiError(HotelServer.BAD_REQUEST, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes().addProperty(phone, code);
        System.out.println("SMS to " + phone + ": 您的验证码是 " + code + "，请勿告诉他人。");
        return "验证码已发送";
    }

    /** The codes texted and not yet used, by phone, kept with the server's state. */
    private JsonObject smsCodes() {
        if (!s.data.has("sms_codes")) s.data.add("sms_codes", new JsonObject());
        return s.data.getAsJsonObject("sms_codes");
    }

    /** type phone: phone + sms code; type wx / alipay: the openid, bound to phone when one is given. */
    private Object login(Request q) throws ApiError {
        String type = q.str("type");
        String phone = q.str("phone");
        JsonObject user;
        if ("wx".equals(type) || "alipay".equals(type)) {
            String key = "wx".equals(type) ? "openid_wx" : "openid_alipay";
            String openid = q.str(key);
            if (openid.isEmpty()) throw new ApiError(HotelServer.BAD_REQUEST, "缺少授权信息");
            user = findUser(u -> openid.equals(str(u, key)));
            if (user == null) {
                if (phone.isEmpty()) throw new ApiError(HotelServer.BAD_REQUEST, "请绑定手机号");
                checkSms(phone, q.str("token"));
                user = userByPhone(phone, true);
                user.addProperty(key, openid);
            }
        } else {
            checkSms(phone, q.str("token"));
            user = userByPhone(phone, true);
        }
        if (!q.str("nick_name").isEmpty()) user.addProperty("nick_name", q.str("nick_name"));
        if (!q.str("avatar").isEmpty()) user.addProperty("avatar", q.str("avatar"));
        return signIn(user);
    }

    private Object passwordLogin(Request q) throws ApiError {
        JsonObject user = userByPhone(q.str("phone"), false);
        if (user == null || !str(user, "password").equals(q.str("password")) || q.str("password").isEmpty()) {
            throw new ApiError(HotelServer.BAD_REQUEST, "手机号或密码错误");
        }
        return signIn(user);
    }

    /** 1 when the openid is already bound to a user, else 0. */
    private Object checkBound(Request q) {
        String wx = q.str("openid_wx");
        String ali = q.str("openid_alipay");
        JsonObject user = findUser(u -> (!wx.isEmpty() && wx.equals(str(u, "openid_wx")))
                || (!ali.isEmpty() && ali.equals(str(u, "openid_alipay"))));
        return user == null ? 0 : 1;
    }

    /** Removes the account (the app's 注销); signing out alone is the app's own business. */
    private Object logout(Request q) throws ApiError {
        s.list("users").remove(q.requireUser());
        return "账号已注销";
    }

    private Object userData(Request q) throws ApiError {
        JsonObject user = q.requireUser();
        String id = str(user, "user_id");
        JsonObject info = new JsonObject();
        info.addProperty("user_id", id);
        info.addProperty("nick_name", str(user, "nick_name"));
        info.addProperty("avatar", str(user, "avatar"));
        info.addProperty("phone", str(user, "phone"));
        info.addProperty("ever", s.mine(q, "orders").size());
        info.addProperty("collect", s.mine(q, "collections").size());
        info.addProperty("footprint", s.mine(q, "footprints").size());
        return info;
    }

    void checkSms(String phone, String code) throws ApiError {
        if (code.isEmpty() || !code.equals(str(smsCodes(), phone))) throw new ApiError(HotelServer.BAD_REQUEST, "验证码错误");
        smsCodes().remove(phone);
    }

    JsonObject userByPhone(String phone, boolean create) {
        JsonObject user = findUser(u -> phone.equals(str(u, "phone")));
        if (user == null && create) {
            user = new JsonObject();
            user.addProperty("user_id", String.valueOf(nextId(s.list("users"), "user_id")));
            user.addProperty("phone", phone);
            user.addProperty("nick_name", "用户" + phone.substring(phone.length() - 4));
            s.list("users").add(user);
        }
        return user;
    }

    private JsonObject signIn(JsonObject user) {
        user.addProperty("auth_key", UUID.randomUUID().toString().replace("-", ""));
        JsonObject bean = new JsonObject();
        bean.addProperty("auth_key", str(user, "auth_key"));
        bean.addProperty("user_id", str(user, "user_id"));
        bean.addProperty("phone", str(user, "phone"));
        return bean;
    }

    private JsonObject findUser(Predicate<JsonObject> test) {
        for (JsonElement e : s.list("users")) {
            if (test.test(e.getAsJsonObject())) return e.getAsJsonObject();
        }
        return null;
    }

    // ---- hotel lists ----

    /** Every hotel for an empty city, else the hotels whose city name or id it is. */
    static boolean inCity(JsonObject hotel, String city) {
        return city.isEmpty() || city.equals(str(hotel, "city")) || city.equals(str(hotel, "city_id"));
    }

    private Object hotelPage(Request q, Predicate<JsonObject> filter) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("hotels")) {
            if (filter.test(e.getAsJsonObject())) found.add(summary(e.getAsJsonObject(), null, null));
        }
        return page(found, q.integer("page", 1));
    }

    /** The city's recommended hotels, each priced at its lowest average a night over the stay. */
    private Object recommendedHotels(Request q) {
        List<LocalDate> nights = nights(q.str("start_time"), q.str("end_time"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("hotels")) {
            JsonObject hotel = e.getAsJsonObject();
            if (!inCity(hotel, q.str("city")) || hotel.get("recommend").getAsInt() != 1) continue;
            double min = Double.MAX_VALUE;
            for (JsonElement r : hotel.getAsJsonArray("rooms")) {
                JsonObject room = r.getAsJsonObject();
                double extra = weekendExtra(room);
                double total = 0;
                for (LocalDate d : nights) total += room.get("practical_price").getAsDouble() + (weekend(d) ? extra : 0);
                min = Math.min(min, total / nights.size());
            }
            JsonObject h = summary(hotel, null, null);
            if (min != Double.MAX_VALUE) h.addProperty("price", String.valueOf(Math.round(min)));
            found.add(h);
        }
        return page(found, q.integer("page", 1));
    }

    /** With lat/long: nearest first, each with its distance in km; without: the city's hotels. */
    private Object nearbyHotels(Request q) {
        Double lat = parse(q.str("lat"));
        Double lng = parse(q.str("long"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("hotels")) {
            if (inCity(e.getAsJsonObject(), q.str("city"))) found.add(summary(e.getAsJsonObject(), lat, lng));
        }
        if (lat != null && lng != null) {
            found.sort(Comparator.comparingDouble(h -> h.get("distance").getAsDouble()));
        }
        return page(found, q.integer("page", 1));
    }

    private Object collectedHotels(Request q) throws ApiError {
        String userId = str(q.requireUser(), "user_id");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("collections")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject hotel = hotel(str(c, "hotel_id"));
            if (userId.equals(str(c, "user_id")) && hotel != null) found.add(summary(hotel, null, null));
        }
        return page(found, q.integer("page", 1));
    }

    private Object hotelDetails(Request q) throws ApiError {
        JsonObject hotel = hotel(q.str("hotel_id"));
        if (hotel == null) throw new ApiError(HotelServer.NOT_FOUND, "酒店不存在");
        List<LocalDate> nights = nights(q.str("start_time"), q.str("end_time"));
        JsonObject detail = hotel.deepCopy();
        detail.remove("rooms");
        JsonArray rooms = new JsonArray();
        for (JsonElement e : hotel.getAsJsonArray("rooms")) rooms.add(room(e.getAsJsonObject(), nights));
        detail.add("room_data", rooms);
        JsonObject collect = null;
        if (q.user != null) {
            String userId = str(q.user, "user_id");
            collect = find(s.mine(q, "collections"), "hotel_id", str(hotel, "hotel_id"));
            JsonObject footprint = new JsonObject();
            footprint.addProperty("id", String.valueOf(nextId(s.list("footprints"), "id")));
            footprint.addProperty("user_id", userId);
            footprint.addProperty("hotel_id", str(hotel, "hotel_id"));
            footprint.addProperty("create_time", LocalDate.now().toString());
            s.list("footprints").add(footprint);
        }
        detail.addProperty("is_collect", collect == null ? "2" : "1");
        detail.addProperty("collect_id", collect == null ? "" : str(collect, "id"));
        return detail;
    }

    /**
     * A room for the stay: one price entry a night (Friday and Saturday nights add the room's
     * weekend_extra) for the room's own rates and for each of its offers by channel type
     * (1 tc, 2 jj, 3 dc), each offer priced at its average a night; status 0 when no room is left.
     */
    private JsonObject room(JsonObject room, List<LocalDate> nights) {
        JsonObject out = room.deepCopy();
        out.remove("offers");
        double extra = weekendExtra(room);
        out.add("new_price_array", nightly(nights, room.get("price").getAsDouble(), room.get("practical_price").getAsDouble(),
                room.get("pin_price").getAsDouble(), str(room, "meal"), extra));
        JsonObject byChannel = new JsonObject();
        String[] channels = {"tc_data", "jj_data", "dc_data"};
        for (String c : channels) byChannel.add(c, new JsonArray());
        JsonArray prices = new JsonArray();
        boolean left = room.get("stock").getAsInt() > 0;
        int weekendNights = 0;
        for (LocalDate d : nights) if (weekend(d)) weekendNights++;
        for (JsonElement e : room.getAsJsonArray("offers")) {
            JsonObject offer = e.getAsJsonObject().deepCopy();
            int type = offer.get("type").getAsInt();
            double price = offer.get("price").getAsDouble();
            if (type >= 1 && type <= 3) {
                byChannel.add(channels[type - 1], nightly(nights, room.get("price").getAsDouble(), price,
                        room.get("pin_price").getAsDouble(), str(offer, "meal"), extra));
            }
            // the price shown is the offer's average a night over the stay
            offer.addProperty("price", String.valueOf(Math.round(price + extra * weekendNights / nights.size())));
            offer.addProperty("room_status", left ? 1 : 0);
            if (!offer.has("sql_cancel_array")) offer.add("sql_cancel_array", offer.get("cancel_array"));
            prices.add(offer);
        }
        out.add("new_price_array_data", byChannel);
        out.add("price", prices);
        out.addProperty("status", left ? 1 : 0);
        out.addProperty("practical_price", str(room, "practical_price"));
        out.addProperty("pin_price", str(room, "pin_price"));
        return out;
    }

    /** Friday and Saturday nights cost the room's weekend_extra more. */
    static boolean weekend(LocalDate d) {
        return d.getDayOfWeek() == DayOfWeek.FRIDAY || d.getDayOfWeek() == DayOfWeek.SATURDAY;
    }

    static double weekendExtra(JsonObject room) {
        return room.has("weekend_extra") ? room.get("weekend_extra").getAsDouble() : 0;
    }

    /** Each night's prices, the weekend extra added on Fridays and Saturdays. */
    static JsonArray nightly(List<LocalDate> nights, double price, double practical, double pin, String meal, double extra) {
        JsonArray list = new JsonArray();
        for (LocalDate d : nights) {
            double add = weekend(d) ? extra : 0;
            JsonObject night = new JsonObject();
            night.addProperty("date", d.toString());
            night.addProperty("price", price + add);
            night.addProperty("practical_price", practical + add);
            night.addProperty("pin_price", pin + add);
            night.addProperty("meal", meal);
            list.add(night);
        }
        return list;
    }

    /** The nights from start (inclusive) to end (exclusive); one night from today when unreadable. */
    static List<LocalDate> nights(String start, String end) {
        LocalDate from;
        LocalDate to;
        try {
            from = LocalDate.parse(start);
            to = LocalDate.parse(end);
        } catch (RuntimeException e) {
            from = LocalDate.now();
            to = from.plusDays(1);
        }
        if (!to.isAfter(from)) to = from.plusDays(1);
        List<LocalDate> nights = new ArrayList<>();
        for (LocalDate d = from; d.isBefore(to); d = d.plusDays(1)) nights.add(d);
        return nights;
    }

    /** A hotel as the lists and the map show it: the lowest room price, and the distance when a position is given. */
    private JsonObject summary(JsonObject hotel, Double lat, Double lng) {
        JsonObject h = new JsonObject();
        for (String key : new String[]{"hotel_id", "name", "img", "score", "addr", "latitude", "longitude"}) h.addProperty(key, str(hotel, key));
        double min = lowestPrice(hotel);
        h.addProperty("price", min == Double.MAX_VALUE ? "" : String.valueOf(Math.round(min)));
        if (lat != null && lng != null) {
            double km = distanceKm(lat, lng, hotel.get("latitude").getAsDouble(), hotel.get("longitude").getAsDouble());
            h.addProperty("distance", String.format("%.2f", km));
        } else {
            h.addProperty("distance", "");
        }
        return h;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static JsonObject page(List<JsonObject> all, int page) {
        int total = (all.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + PAGE_SIZE); i++) list.add(all.get(i));
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("page_total", total);
        return out;
    }

    private JsonObject hotel(String id) {
        return find(s.list("hotels"), "hotel_id", id);
    }

    /** The first row of list whose key is value, or null. */
    static JsonObject find(Iterable<? extends JsonElement> list, String key, String value) {
        for (JsonElement e : list) {
            if (value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        }
        return null;
    }

    static int nextId(JsonArray list, String key) {
        int max = 0;
        for (JsonElement e : list) {
            try {
                max = Math.max(max, Integer.parseInt(str(e.getAsJsonObject(), key)));
            } catch (NumberFormatException ignored) {
                // ids that are not numbers do not take part
            }
        }
        return max + 1;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The lowest practical price of hotel's rooms; Double.MAX_VALUE when it has none. */
    static double lowestPrice(JsonObject hotel) {
        double min = Double.MAX_VALUE;
        for (JsonElement r : hotel.getAsJsonArray("rooms")) min = Math.min(min, r.getAsJsonObject().get("practical_price").getAsDouble());
        return min;
    }

    static Double parse(String text) {
        try {
            return text.isEmpty() ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
