package hotelserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import hotelserver.HotelServer.Request;

/**
 * Part of the hotel server stand-in (see HotelServer): the search screens' endpoints. Cities come
 * from "cities" (letter, hot), brands from "brands" (group, hot, the hotels of the brand); the
 * search filters the seeded hotels by city, name, lowest price and brand, 10 a page.
 */
final class SearchRoutes {
    private final HotelServer s;

    private SearchRoutes(HotelServer server) {
        s = server;
    }

    static void register(HotelServer server) {
        SearchRoutes r = new SearchRoutes(server);
        server.route("index/city", q -> r.citiesByLetter());
        server.route("index/hotCity", q -> r.cities(c -> c.get("hot").getAsInt() == 1));
        server.route("index/cityTwo", q -> r.cities(c -> !q.str("city_name").isEmpty()
                && HotelRoutes.str(c, "name").contains(q.str("city_name"))));
        server.route("index/brand", q -> r.brandGroups(true));
        server.route("index/newBrand", q -> {
            JsonObject all = new JsonObject();
            all.addProperty("name", "品牌");
            all.add("list", r.brandGroups(false));
            JsonArray out = new JsonArray();
            out.add(all);
            return out;
        });
        server.route("index/searchTwo", r::suggestions);
        server.route("index/search", r::search);
    }

    private JsonArray cities(java.util.function.Predicate<JsonObject> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.list("cities")) {
            JsonObject c = e.getAsJsonObject();
            if (keep.test(c)) out.add(city(c));
        }
        return out;
    }

    private static JsonObject city(JsonObject c) {
        JsonObject out = new JsonObject();
        out.addProperty("id", HotelRoutes.str(c, "id"));
        out.addProperty("name", HotelRoutes.str(c, "name"));
        out.addProperty("pid", "0");
        return out;
    }

    /** All cities grouped by initial, the groups in letter order. */
    private JsonArray citiesByLetter() {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.list("cities")) all.add(e.getAsJsonObject());
        all.sort(Comparator.comparing(c -> HotelRoutes.str(c, "letter")));
        for (JsonObject c : all) groups.computeIfAbsent(HotelRoutes.str(c, "letter"), k -> new JsonArray()).add(city(c));
        JsonArray out = new JsonArray();
        groups.forEach((letter, list) -> {
            JsonObject g = new JsonObject();
            g.addProperty("letter", letter);
            g.add("list", list);
            out.add(g);
        });
        return out;
    }

    /** Brands by group ("热门品牌" alone when hotOnly), each group led by 不限 (id ""). */
    private JsonArray brandGroups(boolean hotOnly) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement e : s.list("brands")) {
            JsonObject b = e.getAsJsonObject();
            if (hotOnly && b.get("hot").getAsInt() != 1) continue;
            String group = hotOnly ? "热门品牌" : HotelRoutes.str(b, "group");
            groups.computeIfAbsent(group, k -> {
                JsonArray list = new JsonArray();
                list.add(option("", "不限"));
                return list;
            }).add(option(HotelRoutes.str(b, "id"), HotelRoutes.str(b, "name")));
        }
        JsonArray out = new JsonArray();
        groups.forEach((name, list) -> {
            JsonObject g = new JsonObject();
            g.addProperty(hotOnly ? "name" : "brand", name);
            g.add("list", list);
            out.add(g);
        });
        return out;
    }

    private static JsonObject option(String id, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        return o;
    }

    /** Hotels of the city whose name or address holds search_name; none for an empty name. */
    private Object suggestions(Request q) {
        String word = q.str("search_name");
        JsonArray out = new JsonArray();
        if (word.isEmpty()) return out;
        for (JsonElement e : s.list("hotels")) {
            JsonObject h = e.getAsJsonObject();
            if (!HotelRoutes.inCity(h, q.str("city")) || !matches(h, word)) continue;
            JsonObject o = new JsonObject();
            for (String key : new String[]{"hotel_id", "name", "addr"}) o.addProperty(key, HotelRoutes.str(h, key));
            out.add(o);
        }
        return out;
    }

    /**
     * city: the hotel's city; city_name: a word in its name or address; start_price / end_price:
     * bounds of its lowest price (either may be empty); BrandId: brand ids, comma separated, empty
     * for all; lat and long: the distance, nearest first.
     */
    private Object search(Request q) {
        String word = q.str("city_name");
        Double from = HotelRoutes.parse(q.str("start_price"));
        Double to = HotelRoutes.parse(q.str("end_price"));
        List<String> brands = q.str("BrandId").isEmpty() ? null : Arrays.asList(q.str("BrandId").split(","));
        Double lat = HotelRoutes.parse(q.str("lat"));
        Double lng = HotelRoutes.parse(q.str("long"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.list("hotels")) {
            JsonObject h = e.getAsJsonObject();
            double price = HotelRoutes.lowestPrice(h);
            if (!HotelRoutes.inCity(h, q.str("city")) || (!word.isEmpty() && !matches(h, word))) continue;
            if ((from != null && price < from) || (to != null && price > to)) continue;
            if (brands != null && !brands.contains(brandOf(HotelRoutes.str(h, "hotel_id")))) continue;
            JsonObject o = new JsonObject();
            for (String key : new String[]{"hotel_id", "name", "img", "addr", "score"}) o.addProperty(key, HotelRoutes.str(h, key));
            o.addProperty("price", String.valueOf(Math.round(price)));
            o.addProperty("distance", lat == null || lng == null ? "" : String.format("%.2f", HotelRoutes.distanceKm(lat, lng,
                    h.get("latitude").getAsDouble(), h.get("longitude").getAsDouble())));
            found.add(o);
        }
        if (lat != null && lng != null) found.sort(Comparator.comparing(o -> Double.valueOf(HotelRoutes.str(o, "distance"))));
        return HotelRoutes.page(found, q.integer("page", 1));
    }

    private static boolean matches(JsonObject hotel, String word) {
        return HotelRoutes.str(hotel, "name").contains(word) || HotelRoutes.str(hotel, "addr").contains(word);
    }

    private String brandOf(String hotelId) {
        for (JsonElement e : s.list("brands")) {
            for (JsonElement h : e.getAsJsonObject().getAsJsonArray("hotels")) {
                if (hotelId.equals(h.getAsString())) return HotelRoutes.str(e.getAsJsonObject(), "id");
            }
        }
        return "";
    }
}
