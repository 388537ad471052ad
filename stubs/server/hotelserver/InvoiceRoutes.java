package hotelserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import hotelserver.HotelServer.ApiError;
import hotelserver.HotelServer.Request;

/**
 * Part of the hotel server stand-in (see HotelServer): the signed-in user's invoice titles (add,
 * edit), the invoices opened against their paid orders, with a status (1 待邮寄, 2 已寄出, 3 已签收)
 * and a flow of dated steps, and the postage for mailing one: POSTAGE yuan, free from
 * FREE_POSTAGE_FROM yuan of order total. pay/invoice_pay hands out the postage's payment request;
 * the payment itself is the pay SDK's business.
 */
final class InvoiceRoutes {
    static final double POSTAGE = 10;
    static final double FREE_POSTAGE_FROM = 500;
    static final String[] STATUS = {"", "待邮寄", "已寄出", "已签收"};

    private final HotelServer s;

    private InvoiceRoutes(HotelServer server) {
        s = server;
    }

    static void register(HotelServer server) {
        InvoiceRoutes r = new InvoiceRoutes(server);
        server.route("user/invoiceTitleList", q -> HotelRoutes.page(server.mine(q, "invoice_titles"), q.integer("page", 1)));
        server.route("user/invoiceTitle", r::saveTitle);
        server.route("user/myInvoice", r::myInvoices);
        server.route("user/invoiceDetail", r::detail);
        server.route("User/price", q -> price(r.paidOrder(q)));
        server.route("User/open_invoice", r::open);
        server.route("pay/invoice_pay", r::pay);
    }

    private JsonObject own(Request q, String list, String key, String value) throws ApiError {
        for (JsonObject o : s.mine(q, list)) if (value.equals(HotelRoutes.str(o, key))) return o;
        return null;
    }

    /** type 1 企业 / 2 个人 need a tax number, 3 only a name; invoice_type 1 (专票) also the address, phone and bank. */
    private Object saveTitle(Request q) throws ApiError {
        String userId = HotelRoutes.str(q.requireUser(), "user_id");
        int type = q.integer("type", 0);
        if (type < 1 || type > 3) throw new ApiError(HotelServer.BAD_REQUEST, "抬头类型错误");
        if (q.str("name").isEmpty()) throw new ApiError(HotelServer.BAD_REQUEST, "请填入必填信息");
        if (type != 3 && q.str("tax_number").isEmpty()) throw new ApiError(HotelServer.BAD_REQUEST, "请填入纳税人识别号");
        if (!q.str("e_mail").isEmpty() && !q.str("e_mail").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(HotelServer.BAD_REQUEST, "请填写正确邮箱格式");
        }
        int invoiceType = type == 3 ? 0 : q.integer("invoice_type", 0);
        if (invoiceType == 1) {
            for (String key : new String[]{"adress", "phone", "bank", "bank_number"}) {
                if (q.str(key).isEmpty()) throw new ApiError(HotelServer.BAD_REQUEST, "请填入必填信息");
            }
        }
        JsonObject t;
        if ("edit".equals(q.str("action"))) {
            t = own(q, "invoice_titles", "id", q.str("id"));
            if (t == null) throw new ApiError(HotelServer.NOT_FOUND, "发票抬头不存在");
        } else {
            t = new JsonObject();
            t.addProperty("id", String.valueOf(HotelRoutes.nextId(s.list("invoice_titles"), "id")));
            t.addProperty("user_id", userId);
            s.list("invoice_titles").add(t);
        }
        t.addProperty("type", type);
        t.addProperty("invoice_type", invoiceType);
        for (String key : new String[]{"name", "tax_number", "e_mail", "adress", "phone", "bank", "bank_number"}) {
            t.addProperty(key, type == 3 && key.equals("tax_number") ? "" : q.str(key));
        }
        return "edit".equals(q.str("action")) ? "修改成功" : "添加成功";
    }

    /** status 0 is all. */
    private Object myInvoices(Request q) throws ApiError {
        int status = q.integer("status", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject inv : s.mine(q, "invoices")) {
            if (status != 0 && status != inv.get("status").getAsInt()) continue;
            JsonObject row = new JsonObject();
            for (String key : new String[]{"id", "hotel_name", "room_type_name", "add_time", "end_time", "price"}) {
                row.addProperty(key, HotelRoutes.str(inv, key));
            }
            row.addProperty("status", inv.get("status").getAsInt());
            rows.add(row);
        }
        return HotelRoutes.page(rows, q.integer("page", 1));
    }

    private Object detail(Request q) throws ApiError {
        JsonObject inv = own(q, "invoices", "id", q.str("id"));
        if (inv == null) throw new ApiError(HotelServer.NOT_FOUND, "发票不存在");
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "name", "tax_number", "e_mail", "price", "invoice_img"}) {
            out.addProperty(key, HotelRoutes.str(inv, key));
        }
        out.addProperty("status_name", STATUS[inv.get("status").getAsInt()]);
        out.add("flow", inv.get("flow"));
        return out;
    }

    /** The user's paid order (status 2 待入住 to 4 已完成) under "order_id". */
    private JsonObject paidOrder(Request q) throws ApiError {
        JsonObject order = own(q, "orders", "id", q.str("order_id"));
        if (order == null) throw new ApiError(HotelServer.NOT_FOUND, "订单不存在");
        int status = order.get("status").getAsInt();
        if (status < 2 || status > 4) throw new ApiError(HotelServer.BAD_REQUEST, "订单未支付，不能开票");
        return order;
    }

    private static JsonObject price(JsonObject order) {
        JsonObject out = new JsonObject();
        double total = Double.parseDouble(HotelRoutes.str(order, "total_price"));
        out.addProperty("price", total >= FREE_POSTAGE_FROM ? "0" : String.valueOf(Math.round(POSTAGE)));
        return out;
    }

    /** One invoice an order: to the title given, mailed to adress; its postage to pay comes back with its number. */
    private Object open(Request q) throws ApiError {
        JsonObject order = paidOrder(q);
        if (own(q, "invoices", "order_id", HotelRoutes.str(order, "id")) != null) {
            throw new ApiError(HotelServer.BAD_REQUEST, "该订单已开票");
        }
        if (q.str("name").isEmpty()) throw new ApiError(HotelServer.BAD_REQUEST, "请填写发票抬头");
        if (q.str("adress").isEmpty() || !q.str("phone").matches("1\\d{10}")) {
            throw new ApiError(HotelServer.BAD_REQUEST, "请填写邮寄地址和手机号");
        }
        JsonArray invoices = s.list("invoices");
        int id = HotelRoutes.nextId(invoices, "id");
        JsonObject inv = new JsonObject();
        inv.addProperty("id", String.valueOf(id));
        inv.addProperty("order_num", "I" + HotelRoutes.str(order, "order_num"));
        inv.addProperty("user_id", HotelRoutes.str(order, "user_id"));
        inv.addProperty("order_id", HotelRoutes.str(order, "id"));
        for (String key : new String[]{"hotel_name", "room_type_name", "add_time", "end_time", "total_price"}) {
            inv.addProperty(key.equals("total_price") ? "price" : key, HotelRoutes.str(order, key));
        }
        for (String key : new String[]{"name", "tax_number", "e_mail", "adress", "phone"}) inv.addProperty(key, q.str(key));
        inv.addProperty("invoice_img", "");
        inv.addProperty("status", 1);
        inv.addProperty("postage", price(order).get("price").getAsString());
        JsonArray flow = new JsonArray();
        JsonObject step = new JsonObject();
        step.addProperty("status_name", "已申请");
        step.addProperty("time", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        flow.add(step);
        inv.add("flow", flow);
        invoices.add(inv);
        JsonObject out = new JsonObject();
        out.addProperty("order_num", HotelRoutes.str(inv, "order_num"));
        out.addProperty("price", HotelRoutes.str(inv, "postage"));
        return out;
    }

    /** The payment request for an invoice's postage: pay_type 1 WeChat, 2 Alipay. */
    private Object pay(Request q) throws ApiError {
        JsonObject inv = own(q, "invoices", "order_num", q.str("order_num"));
        if (inv == null) throw new ApiError(HotelServer.NOT_FOUND, "发票不存在");
        if (Double.parseDouble(HotelRoutes.str(inv, "postage")) <= 0) throw new ApiError(HotelServer.BAD_REQUEST, "无需支付邮费");
        String way = q.str("pay_type");
        if (!way.equals("1") && !way.equals("2")) throw new ApiError(HotelServer.BAD_REQUEST, "支付方式错误");
        return OrderStateRoutes.payParams(way, HotelRoutes.str(inv, "order_num"), HotelRoutes.str(inv, "postage"), "发票邮费");
    }
}
