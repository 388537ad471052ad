package hotelserver;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Part of the hotel server stand-in (see HotelServer): the media files (videos the app downloads
 * and saves to the gallery) served by GET under /api/media/<name>, read from the folder named by
 * the system property hotel.server.media (default stubs/server/media).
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
    }
}
