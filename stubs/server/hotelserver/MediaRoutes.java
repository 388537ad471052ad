package hotelserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;

/**
 * Part of the hotel server stand-in (see HotelServer): the media files (pictures, and videos the
 * app downloads and saves to the gallery) served by GET under /api/media/<name>, read from the
 * folder named by the system property hotel.server.media (default stubs/server/media). A seed value
 * that names one of them ("media/hotel.png") is sent as its address on this server.
 */
final class MediaRoutes {
    private MediaRoutes() {
    }

    static void register(HotelServer server) {
        Path dir = Paths.get(System.getProperty("hotel.server.media", "stubs/server/media"));
        if (!Files.isDirectory(dir)) return;
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir)) {
            for (Path file : files) {
                server.files.put("media/" + file.getFileName(), Files.readAllBytes(file));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        addresses(server, server.data);
    }

    private static void addresses(HotelServer server, JsonElement e) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(item -> addresses(server, item));
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
            JsonElement value = field.getValue();
            if (value.isJsonPrimitive() && server.files.containsKey(value.getAsString())) {
                field.setValue(new JsonPrimitive(server.url(value.getAsString())));
            } else {
                addresses(server, value);
            }
        }
    }
}
