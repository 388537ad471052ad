package hotelserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.UUID;

import hotelserver.HotelServer.ApiError;
import hotelserver.HotelServer.Request;

/**
 * Part of the hotel server stand-in (see HotelServer): the "mine" tab's avatar upload, the avatar
 * change and the feedback messages. Uploaded files are kept in memory and served back by GET under
 * /api/files/. (User data and the version record are in HotelRoutes.)
 */
final class MineRoutes {
    private MineRoutes() {
    }

    static void register(HotelServer server) {
        server.route("user/avatar", q -> {
            q.requireUser();
            String file = q.str("avatar");
            if (!server.files.containsKey(file)) throw new ApiError(HotelServer.BAD_REQUEST, "请选择图片");
            return server.url(file);
        });
        server.route("user/uploadAvatar", q -> {
            JsonObject user = q.requireUser();
            if (q.str("avatar").isEmpty()) throw new ApiError(HotelServer.BAD_REQUEST, "头像地址为空");
            user.addProperty("avatar", q.str("avatar"));
            return "修改成功";
        });
        server.route("Message/addMessage", q -> addMessage(server, q));
    }

    private static Object addMessage(HotelServer server, Request q) throws ApiError {
        JsonObject user = q.requireUser();
        if (q.str("content").isEmpty()) throw new ApiError(HotelServer.BAD_REQUEST, "请输入反馈内容");
        JsonObject message = new JsonObject();
        message.addProperty("id", String.valueOf(HotelRoutes.nextId(server.list("messages"), "id")));
        message.addProperty("user_id", HotelRoutes.str(user, "user_id"));
        message.addProperty("phone", q.str("phone"));
        message.addProperty("content", q.str("content"));
        message.addProperty("create_time", LocalDateTime.now().withNano(0).toString());
        server.list("messages").add(message);
        return "提交成功，感谢您的反馈";
    }

    /**
     * A multipart/form-data body as the JSON body the routes read: text parts by name; a file part
     * is kept in server.files under "files/<random>" and that key stands under its part name.
     */
    static JsonObject formBody(HotelServer server, String contentType, byte[] raw) {
        String boundary = "--" + contentType.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        JsonObject body = new JsonObject();
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.endsWith("\r\n")) continue;
            String head = part.substring(0, split);
            byte[] content = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            String name = head.replaceFirst("(?s).*\\bname=\"([^\"]*)\".*", "$1");
            if (head.contains("filename=")) {
                String key = "files/" + UUID.randomUUID();
                server.files.put(key, content);
                body.addProperty(name, key);
            } else {
                body.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
        }
        return body;
    }
}
