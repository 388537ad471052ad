package hotelserver;

import com.google.gson.JsonObject;

import hotelserver.HotelServer.ApiError;
import hotelserver.HotelServer.Request;

/**
 * Part of the hotel server stand-in (see HotelServer): registering a phone and changing or
 * resetting its password. Codes are the SMS codes that HotelRoutes' Login/send_sms texts.
 */
final class AccountRoutes {
    static final int MIN_PASSWORD = 6;

    private final HotelRoutes users;

    private AccountRoutes(HotelServer server) {
        users = new HotelRoutes(server);
    }

    static void register(HotelServer server) {
        AccountRoutes r = new AccountRoutes(server);
        server.route("Login/register", r::register);
        server.route("user/password", r::changePassword);
        server.route("user/passwordReset", r::resetPassword);
    }

    /** phone + password + the code texted to the phone; a phone registers once. */
    private Object register(Request q) throws ApiError {
        String phone = q.str("phone");
        if (!phone.matches("1\\d{10}")) throw new ApiError(HotelServer.BAD_REQUEST, "手机号格式不正确");
        if (users.userByPhone(phone, false) != null) throw new ApiError(HotelServer.BAD_REQUEST, "该手机号已注册");
        String password = checkedPassword(q);
        users.checkSms(phone, q.str("token"));
        users.userByPhone(phone, true).addProperty("password", password);
        return "注册成功";
    }

    /** The signed-in user's own phone, its old password and the new one. */
    private Object changePassword(Request q) throws ApiError {
        JsonObject user = q.requireUser();
        if (!q.str("phone").equals(HotelRoutes.str(user, "phone"))) {
            throw new ApiError(HotelServer.BAD_REQUEST, "手机号与当前账号不符");
        }
        String old = q.str("old_password");
        if (old.isEmpty() || !old.equals(HotelRoutes.str(user, "password"))) {
            throw new ApiError(HotelServer.BAD_REQUEST, "原密码错误");
        }
        user.addProperty("password", checkedPassword(q));
        return "密码修改成功";
    }

    /** A registered phone, the code texted to it and the new password; no sign-in needed. */
    private Object resetPassword(Request q) throws ApiError {
        String phone = q.str("phone");
        JsonObject user = users.userByPhone(phone, false);
        if (phone.isEmpty() || user == null) throw new ApiError(HotelServer.BAD_REQUEST, "该手机号未注册");
        String password = checkedPassword(q);
        users.checkSms(phone, q.str("token"));
        user.addProperty("password", password);
        return "密码重置成功";
    }

    private static String checkedPassword(Request q) throws ApiError {
        String password = q.str("password");
        if (password.length() < MIN_PASSWORD) {
            throw new ApiError(HotelServer.BAD_REQUEST, "密码至少" + MIN_PASSWORD + "位");
        }
        return password;
    }
}
