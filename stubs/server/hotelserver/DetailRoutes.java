package hotelserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import hotelserver.HotelServer.ApiError;
import hotelserver.HotelServer.Request;

/**
 * Part of the hotel server stand-in (see HotelServer): the hotel detail screen's own endpoints,
 * collecting a hotel per user and the share info. The detail itself and the nearby hotels are in
 * HotelRoutes.
 */
final class DetailRoutes {
    private final HotelServer s;

    private DetailRoutes(HotelServer server) {
        s = server;
    }

    static void register(HotelServer server) {
        DetailRoutes r = new DetailRoutes(server);
        server.route("Collect/operateCollect", r::operateCollect);
        server.route("Public_data/share", q -> server.data.get("share"));
    }

    /** action add: collects hotel_id and returns the collection's id; action delete: removes the user's collection "id". */
    private Object operateCollect(Request q) throws ApiError {
        String userId = HotelRoutes.str(q.requireUser(), "user_id");
        JsonArray collections = s.list("collections");
        String hotelId = q.str("hotel_id");
        if ("delete".equals(q.str("action"))) {
            for (JsonElement e : collections) {
                JsonObject c = e.getAsJsonObject();
                if (q.str("id").equals(HotelRoutes.str(c, "id")) && userId.equals(HotelRoutes.str(c, "user_id"))) {
                    collections.remove(e);
                    return "已取消收藏";
                }
            }
            throw new ApiError(HotelServer.NOT_FOUND, "收藏不存在");
        }
        if (!hasHotel(hotelId)) throw new ApiError(HotelServer.NOT_FOUND, "酒店不存在");
        for (JsonElement e : collections) {
            JsonObject c = e.getAsJsonObject();
            if (userId.equals(HotelRoutes.str(c, "user_id")) && hotelId.equals(HotelRoutes.str(c, "hotel_id"))) {
                return HotelRoutes.str(c, "id");
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(HotelRoutes.nextId(collections, "id")));
        c.addProperty("user_id", userId);
        c.addProperty("hotel_id", hotelId);
        collections.add(c);
        return HotelRoutes.str(c, "id");
    }

    private boolean hasHotel(String id) {
        for (JsonElement e : s.list("hotels")) {
            if (id.equals(HotelRoutes.str(e.getAsJsonObject(), "hotel_id"))) return true;
        }
        return false;
    }
}
