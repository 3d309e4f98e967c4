package com.quanonix.ticket.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Stand-in for the ticket server that the app's services (biz.service.impl) call; the real
 * server is not available. Plain Java on the JDK's HTTP server, bound to 127.0.0.1. Its answers
 * are computed from the data file ticket-data.json beside this class and from what the client
 * sends; comments, verification codes and orders are kept in memory per server instance. Images
 * are placeholder PNG files in images/ beside this class.
 *
 * <p>Every call is a POST of a JSON object (with "userId", a user's id or mobile, when a user is
 * signed in) to one path, answered {"code":0,"data":...} or, when refused, {"code":N,"subCode":M,"msg":"..."}: code 400
 * for a bad request (subCode 1 malformed mobile, 2 empty content, 3 missing id, 4 bad goods, 5 a feedback contact that is no mobile or e-mail),
 * 401 when no user is signed in, 404 for an unknown user (subCode 1), city (2), cinema (3) or film (4).
 *
 * <p>Run alone: java com.quanonix.ticket.server.TicketServer [port] (default 8080).
 */
public final class TicketServer {

    private static final String BASE = "com/quanonix/ticket/server/";
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonObject data;
    /**
     * userId -> ids of the films the user commented on here.
     */
    private final Map<String, Set<String>> comments = new HashMap<>();
    /**
     * mobile -> {code, time it was sent}.
     */
    private final Map<String, long[]> verifyCodes = new HashMap<>();
    private int feedbackCount;
    /**
     * The feedback bodies received, in order.
     */
    private final java.util.List<JsonObject> feedbacks = new java.util.ArrayList<>();
    private int orderCount;

    private TicketServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.data = data;
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "ticket-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        call("advert/list", this::adverts);
        call("resource/skin", body -> data.get("skin"));
        call("discovery/info", this::discovery);
        call("film/toComment", this::toCommentFilms);
        call("film/saveSubComment", this::saveSubComment);
        call("copy/text", this::copyText);
        call("member/verifyCode", this::verifyCode);
        call("member/accountLevel", this::accountLevel);
        call("city/list", this::cities);
        call("cinema/list", this::cinemas);
        call("order/goods", this::goodsOrder);
        server.createContext("/images/", this::image);
        server.createContext("/articles/", this::article);
    }

    /**
     * Starts a server on 127.0.0.1 at port, or at a free port when port is 0.
     */
    public static TicketServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        TicketServer ticketServer = new TicketServer(http,
                JsonParser.parseString(new String(read("ticket-data.json"), StandardCharsets.UTF_8)).getAsJsonObject());
        http.start();
        return ticketServer;
    }

    /**
     * The URL the app's AppConfig base URL is set to, ending with "/".
     */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * The feedback bodies this server accepted, oldest first.
     */
    public synchronized java.util.List<JsonObject> feedbacks() {
        return new java.util.ArrayList<>(feedbacks);
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        TicketServer ticketServer = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Ticket server stand-in at " + ticketServer.baseUrl());
    }

    // ---- calls

    private Object adverts(JsonObject body) {
        String cityId = str(body, "cityId");
        JsonArray result = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("adverts")) {
            JsonObject advert = element.getAsJsonObject();
            JsonArray cityIds = advert.getAsJsonArray("cityIds");
            if (cityIds.size() == 0 || (cityId != null && cityIds.contains(GSON.toJsonTree(cityId)))) {
                JsonObject mo = new JsonObject();
                mo.addProperty("advertId", str(advert, "advertId"));
                mo.addProperty("title", str(advert, "title"));
                mo.addProperty("imgUrl", baseUrl() + str(advert, "image"));
                mo.addProperty("linkUrl", str(advert, "linkUrl"));
                result.add(mo);
            }
        }
        return result;
    }

    private Object discovery(JsonObject body) {
        String cinemaLinkId = required(body, "cinemaLinkId");
        String cityCode = str(body, "cityCode");
        JsonArray articles = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("articles")) {
            JsonObject article = element.getAsJsonObject();
            if (matches(article, cinemaLinkId, cityCode)) {
                JsonObject mo = new JsonObject();
                mo.addProperty("articleId", str(article, "articleId"));
                mo.addProperty("title", str(article, "title"));
                mo.addProperty("summary", str(article, "summary"));
                mo.addProperty("imageUrl", baseUrl() + str(article, "image"));
                mo.addProperty("url", baseUrl() + str(article, "path"));
                articles.add(mo);
            }
        }
        JsonArray activities = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("activities")) {
            JsonObject activity = element.getAsJsonObject();
            if (matches(activity, cinemaLinkId, cityCode)) {
                JsonObject mo = new JsonObject();
                mo.addProperty("activityId", str(activity, "activityId"));
                mo.addProperty("title", str(activity, "title"));
                mo.addProperty("imageUrl", baseUrl() + str(activity, "image"));
                mo.addProperty("topicId", str(activity, "topicId"));
                mo.addProperty("channelId", str(activity, "channelId"));
                activities.add(mo);
            }
        }
        JsonObject result = new JsonObject();
        result.add("articles", articles);
        result.add("activities", activities);
        return result;
    }

    /**
     * An item belongs to the cinema sent, or to the city sent when it names a city instead.
     */
    private static boolean matches(JsonObject item, String cinemaLinkId, String cityCode) {
        return cinemaLinkId.equals(str(item, "cinemaLinkId"))
                || (cityCode != null && cityCode.equals(str(item, "cityId")));
    }

    private Object toCommentFilms(JsonObject body) {
        JsonObject user = user(body);
        JsonArray result = new JsonArray();
        for (JsonElement element : user.getAsJsonArray("watched")) {
            JsonObject watched = element.getAsJsonObject();
            String filmId = str(watched, "filmId");
            if (!commented(user, filmId)) {
                JsonObject film = find("films", "filmId", filmId);
                JsonObject mo = new JsonObject();
                mo.addProperty("filmId", filmId);
                mo.addProperty("filmName", str(film, "filmName"));
                mo.addProperty("poster", baseUrl() + str(film, "image"));
                mo.addProperty("showTime", str(watched, "showTime"));
                mo.addProperty("cinemaName", str(find("cinemas", "cinemaId", str(watched, "cinemaId")), "name"));
                result.add(mo);
            }
        }
        return result;
    }

    private synchronized boolean commented(JsonObject user, String filmId) {
        Set<String> stored = comments.get(str(user, "userId"));
        return user.getAsJsonArray("commented").contains(GSON.toJsonTree(filmId))
                || (stored != null && stored.contains(filmId));
    }

    private Object saveSubComment(JsonObject body) {
        String content = str(body, "content");
        if (content == null || content.trim().isEmpty()) {
            throw new Refusal(400, 2, "Please write something before sending.");
        }
        JsonObject result = new JsonObject();
        if ("FILM".equals(str(body, "targetType"))) {
            JsonObject user = user(body);
            String filmId = required(body, "targetId");
            boolean watched = false;
            for (JsonElement element : user.getAsJsonArray("watched")) {
                watched |= filmId.equals(str(element.getAsJsonObject(), "filmId"));
            }
            if (!watched) {
                throw new Refusal(404, 4, "You have not watched this film.");
            }
            synchronized (this) {
                comments.computeIfAbsent(str(user, "userId"), k -> new HashSet<>()).add(filmId);
            }
            result.addProperty("message", "Thanks for your comment on " + str(find("films", "filmId", filmId), "filmName") + ".");
        } else {
            String contacts = str(body, "contacts");
            if (contacts != null && !contacts.matches("1\\d{10}|[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Refusal(400, 5, "Please leave an 11-digit mobile number or an e-mail address.");
            }
            int number;
            synchronized (this) {
                number = ++feedbackCount;
                feedbacks.add(body);
            }
            result.addProperty("message", "Feedback #" + number + " (" + str(body, "commentType") + ") received.");
        }
        return result;
    }

    private Object copyText(JsonObject body) {
        String userId = str(body, "userId");
        JsonObject user = userId == null ? null : knownUser(userId);
        return user == null ? str(data, "copyText") : String.format(str(data, "copyTextSignedIn"), str(user, "userName"));
    }

    private Object verifyCode(JsonObject body) {
        String mobile = mobile(body);
        long resendMs = data.get("verifyCodeResendMs").getAsLong();
        long now = System.currentTimeMillis();
        long remaining;
        synchronized (this) {
            long[] sent = verifyCodes.get(mobile);
            if (sent != null && now - sent[1] < resendMs) {
                // A code is still fresh: no new one, only the time left until one may be asked for.
                remaining = resendMs - (now - sent[1]);
            } else {
                verifyCodes.put(mobile, new long[] {100000 + (long) (Math.random() * 900000), now});
                remaining = resendMs;
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("smsCodeResendTimeoutMesc", remaining);
        return result;
    }

    private Object accountLevel(JsonObject body) {
        JsonObject result = new JsonObject();
        result.addProperty("levelNumber", str(user(body), "levelNumber"));
        return result;
    }

    /**
     * Row 0 is the located city: the one the client sends, else the one the server locates.
     */
    private Object cities(JsonObject body) {
        String located = str(body, "cityId");
        if (located == null) {
            located = str(data, "locatedCityId");
        } else if (find("cities", "cityId", located) == null) {
            throw new Refusal(404, 2, "Unknown city " + located + ".");
        }
        JsonArray cities = new JsonArray();
        cities.add(find("cities", "cityId", located));
        for (JsonElement city : data.getAsJsonArray("cities")) {
            if (!located.equals(str(city.getAsJsonObject(), "cityId"))) {
                cities.add(city);
            }
        }
        JsonObject result = new JsonObject();
        result.add("cities", cities);
        return result;
    }

    private Object cinemas(JsonObject body) {
        String cityId = required(body, "cityId");
        if (find("cities", "cityId", cityId) == null) {
            throw new Refusal(404, 2, "Unknown city " + cityId + ".");
        }
        JsonArray result = new JsonArray();
        for (JsonElement cinema : data.getAsJsonArray("cinemas")) {
            if (cityId.equals(str(cinema.getAsJsonObject(), "cityId"))) {
                result.add(cinema);
            }
        }
        return result;
    }

    private Object goodsOrder(JsonObject body) {
        String cinemaId = required(body, "cinemaId");
        mobile(body);
        JsonArray prices = data.getAsJsonObject("goods").getAsJsonArray(cinemaId);
        if (prices == null) {
            throw new Refusal(404, 3, "This cinema sells no goods.");
        }
        JsonArray goods = body.has("goods") ? body.getAsJsonArray("goods") : new JsonArray();
        long total = 0;
        for (JsonElement element : goods) {
            JsonObject item = element.getAsJsonObject();
            JsonObject known = null;
            for (JsonElement price : prices) {
                if (str(price.getAsJsonObject(), "goodsId").equals(str(item, "goodsId"))) {
                    known = price.getAsJsonObject();
                }
            }
            int count = item.has("count") ? item.get("count").getAsInt() : 0;
            if (known == null || count <= 0) {
                throw new Refusal(400, 4, "Goods " + str(item, "goodsId") + " cannot be ordered here.");
            }
            total += known.get("price").getAsLong() * count;
        }
        if (total == 0) {
            throw new Refusal(400, 4, "Please choose some goods.");
        }
        int number;
        synchronized (this) {
            number = ++orderCount;
        }
        JsonObject result = new JsonObject();
        result.addProperty("orderId", String.format("G-%s-%04d", cinemaId, number));
        result.addProperty("totalPrice", total);
        result.addProperty("status", "CREATED");
        return result;
    }

    // ---- helpers

    /**
     * The signed-in user the body names; refused when none is signed in or the id is unknown.
     */
    private JsonObject user(JsonObject body) {
        String userId = str(body, "userId");
        if (userId == null) {
            throw new Refusal(401, 0, "Please sign in first.");
        }
        JsonObject user = knownUser(userId);
        if (user == null) {
            throw new Refusal(404, 1, "Unknown user " + userId + ".");
        }
        return user;
    }

    /**
     * The user with this id, else the one with this mobile (the sign-in stand-in signs a user in
     * with the mobile as id); null when neither is known.
     */
    private JsonObject knownUser(String userId) {
        JsonObject user = find("users", "userId", userId);
        return user != null ? user : find("users", "mobile", userId);
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement element : data.getAsJsonArray(list)) {
            if (element.getAsJsonObject().has(key) && element.getAsJsonObject().get(key).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * The body's mobile; refused unless it is 11 digits starting with 1.
     */
    private static String mobile(JsonObject body) {
        String mobile = str(body, "mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            throw new Refusal(400, 1, "Please enter an 11-digit mobile number starting with 1.");
        }
        return mobile;
    }

    private static String required(JsonObject body, String name) {
        String value = str(body, name);
        if (value == null || value.isEmpty()) {
            throw new Refusal(400, 3, "Missing " + name + ".");
        }
        return value;
    }

    private static String str(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private void call(String path, Function<JsonObject, Object> handler) {
        server.createContext("/" + path, exchange -> {
            JsonObject answer = new JsonObject();
            try {
                JsonElement body = JsonParser.parseString(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
                Object result = handler.apply(body.isJsonObject() ? body.getAsJsonObject() : new JsonObject());
                answer.addProperty("code", 0);
                answer.add("data", GSON.toJsonTree(result));
            } catch (Refusal refusal) {
                answer.addProperty("code", refusal.code);
                answer.addProperty("subCode", refusal.subCode);
                answer.addProperty("msg", refusal.getMessage());
            } catch (RuntimeException e) {
                answer.addProperty("code", 400);
                answer.addProperty("subCode", 0);
                answer.addProperty("msg", "Bad request.");
            }
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        });
    }

    private void image(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/images/".length());
        byte[] png = name.matches("[a-z0-9_]+\\.png") ? tryRead("images/" + name) : null;
        if (png == null) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "image/png", png);
        }
    }

    /**
     * An article page made from the article's title and summary.
     */
    private void article(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        JsonObject article = find("articles", "path", path);
        if (article == null) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            String html = "<html><body><h1>" + str(article, "title") + "</h1><p>" + str(article, "summary") + "</p></body></html>";
            send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Reads a file shipped beside this class: from the class path, else from stubs/ under the
     * working directory.
     */
    private static byte[] read(String name) throws IOException {
        byte[] bytes = tryRead(name);
        if (bytes == null) {
            throw new IOException("Missing " + BASE + name);
        }
        return bytes;
    }

    private static byte[] tryRead(String name) throws IOException {
        InputStream in = TicketServer.class.getClassLoader().getResourceAsStream(BASE + name);
        if (in == null) {
            File file = new File("stubs/" + BASE + name);
            if (!file.isFile()) {
                return null;
            }
            in = new FileInputStream(file);
        }
        try (InputStream stream = in) {
            return readAll(stream);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    /**
     * A request the server refuses, with the code, sub-code and message it answers.
     */
    private static final class Refusal extends RuntimeException {
        final int code;
        final int subCode;

        Refusal(int code, int subCode, String msg) {
            super(msg);
            this.code = code;
            this.subCode = subCode;
        }
    }
}
