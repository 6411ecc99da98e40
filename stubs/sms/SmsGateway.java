// Stand-in for the SMS gateway (no gateway can be reached from here), on the JDK's HTTP server.
// It takes the form post of SmsServiceImpl, checks it, records each message that it accepts and
// answers "0,<id>"; otherwise a negative code and the reason. Run: java stubs/sms/SmsGateway.java
package sms;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class SmsGateway {
    static final int PORT = 18086;
    static final String NAME = "YOUR_SMS_NAME";
    static final String PWD = "YOUR_SMS_PASSWORD";
    static final String SIGN = "YOUR_SMS_SIGN";
    static final AtomicLong ids = new AtomicLong();

    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        server.createContext("/sms", SmsGateway::handle);
        server.start();
        System.out.println("SMS gateway stand-in on http://localhost:" + PORT + "/sms");
    }

    static void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        byte[] reply = answer(form(body)).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    static String answer(Map<String, String> form) {
        if (!NAME.equals(form.get("name")) || !PWD.equals(form.get("pwd"))) return "-1,wrong name or password";
        if (!SIGN.equals(form.get("sign"))) return "-2,unknown sign";
        if (!"pt".equals(form.get("type"))) return "-3,unknown type";
        String mobile = form.get("mobile");
        String content = form.get("content");
        if (mobile == null || mobile.isBlank()) return "-4,no mobile";
        if (content == null || content.isBlank()) return "-5,no content";
        long id = ids.incrementAndGet();
        System.out.println("message " + id + " to " + mobile + ": " + content);
        return "0," + id;
    }
}
