package hotelserver;

import com.google.gson.JsonArray;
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
            JsonObject c = HotelRoutes.find(s.mine(q, "collections"), "id", q.str("id"));
            if (c == null) throw new ApiError(HotelServer.NOT_FOUND, "收藏不存在");
            collections.remove(c);
            return "已取消收藏";
        }
        if (HotelRoutes.find(s.list("hotels"), "hotel_id", hotelId) == null) throw new ApiError(HotelServer.NOT_FOUND, "酒店不存在");
        JsonObject kept = HotelRoutes.find(s.mine(q, "collections"), "hotel_id", hotelId);
        if (kept != null) return HotelRoutes.str(kept, "id");
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(HotelRoutes.nextId(collections, "id")));
        c.addProperty("user_id", userId);
        c.addProperty("hotel_id", hotelId);
        collections.add(c);
        return HotelRoutes.str(c, "id");
    }
}
