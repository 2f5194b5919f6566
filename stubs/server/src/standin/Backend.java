// Stand-in for the app's REST backend, which is not available here: an in-memory server on
// 127.0.0.1 (JDK com.sun.net.httpserver + Gson), seeded from stubs/server/seed.json.
// Every reply is the envelope {"code":0,"msg":"...","data":{...}}; a non-zero code is an error whose
// msg the app shows. The two launch checks answer plain text.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Answers each request by merging its fields into one map: query fields first, then url-encoded or
 * multipart body fields, which overwrite query fields of the same name. It then picks a handler by
 * the exact "VERB path" key, and only when that misses, by the {name} patterns in the order they
 * were registered, whose matched parts are URL-decoded into the same map. Paths under launch/ skip
 * the handlers for any verb and answer the launch value as plain text, or 404 with an empty body
 * when the key is absent. Handlers run while holding the lock on data, which sentCode also takes.
 * A Raw result goes out as bytes with its own content type; any other result, with null sent as an
 * empty object, is wrapped in the envelope, while an ApiError supplies its own code and message
 * and any other exception gives code 500.
 */
public class Backend {

    /** A business error: its message goes to the app as msg with a non-zero code. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A reply that is a file's bytes rather than the envelope (an uploaded picture, a web page). */
    public static class Raw {
        final String type;
        final byte[] bytes;

        Raw(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }

        /** A web page the backend serves itself. */
        static Raw html(String text) {
            return new Raw("text/html; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** One endpoint: the request's fields (form, query and path parts) in, the data object out. */
    public interface Handler {
        Object handle(Map<String, String> fields) throws Exception;
    }

    private static final Gson GSON = new Gson();

    private final Map<String, Handler> exact = new HashMap<>();
    private final Map<Pattern, Handler> patterns = new LinkedHashMap<>();
    private final HttpServer server;
    private boolean stopped;
    final JsonObject data;

    public Backend(int port) throws IOException {
        this(port, defaultSeed());
    }

    public Backend(int port, Path seed) throws IOException {
        try (Reader reader = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        Routes.register(this);
    }

    static Path defaultSeed() {
        String seed = System.getProperty("standin.seed");
        if (seed != null) {
            return Paths.get(seed);
        }
        Path here = Paths.get("stubs/server/seed.json");
        return Files.exists(here) ? here : Paths.get("seed.json");
    }

    /** Registers an endpoint; a path part {name} becomes the field name. */
    void on(String verb, String path, Handler handler) {
        if (path.contains("{")) {
            String regex = path.replaceAll("\\{(\\w+)}", "(?<$1>[^/]+)");
            patterns.put(Pattern.compile(verb + " " + regex), handler);
        } else {
            exact.put(verb + " " + path, handler);
        }
    }

    public Backend start() {
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (!stopped) {
            stopped = true;
            server.stop(0);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The launch settings: status "open" sends the app to the web shell at address bc. */
    public void setLaunch(String status, String bc) {
        JsonObject launch = data.getAsJsonObject("launch");
        launch.addProperty("status", status);
        launch.addProperty("bc", bc);
    }

    /** The verification code last sent to a phone, as the backend's log tells it; null when none is pending. */
    public String sentCode(String phone) {
        synchronized (data) {
            JsonElement entry = data.getAsJsonObject("codes").get(phone);
            return entry == null ? null : entry.getAsJsonObject().get("code").getAsString();
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String verb = exchange.getRequestMethod();
        Map<String, String> fields = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), fields);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), fields);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type, fields);
        }
        try {
            if (path.startsWith("launch/")) {
                JsonElement value = data.getAsJsonObject("launch").get(path.substring(7));
                reply(exchange, value == null ? 404 : 200, value == null ? "" : value.getAsString());
                return;
            }
            Handler handler = exact.get(verb + " " + path);
            for (Map.Entry<Pattern, Handler> entry : patterns.entrySet()) {
                if (handler != null) {
                    break;
                }
                Matcher m = entry.getKey().matcher(verb + " " + path);
                if (m.matches()) {
                    handler = entry.getValue();
                    for (String name : groupNames(entry.getKey().pattern())) {
                        fields.put(name, URLDecoder.decode(m.group(name), "UTF-8"));
                    }
                }
            }
            if (handler == null) {
                reply(exchange, HttpURLConnection.HTTP_NOT_FOUND, "no such endpoint: " + verb + " " + path);
                return;
            }
            Object result;
            synchronized (data) {
                result = handler.handle(fields);
            }
            if (result instanceof Raw) {
                exchange.getResponseHeaders().set("Content-Type", ((Raw) result).type);
                exchange.sendResponseHeaders(HttpURLConnection.HTTP_OK, ((Raw) result).bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(((Raw) result).bytes);
                }
                return;
            }
            envelope(exchange, 0, "ok", result == null ? new JsonObject() : result);
        } catch (ApiError e) {
            envelope(exchange, e.code, e.getMessage(), new JsonObject());
        } catch (Exception e) {
            e.printStackTrace();
            envelope(exchange, 500, "服务器错误", new JsonObject());
        }
    }

    private static Iterable<String> groupNames(String regex) {
        java.util.List<String> names = new java.util.ArrayList<>();
        Matcher m = Pattern.compile("\\(\\?<(\\w+)>").matcher(regex);
        while (m.find()) {
            names.add(m.group(1));
        }
        return names;
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /**
     * The parts of a multipart body: a text part becomes a field; a file part becomes the field
     * name (its bytes, Base64) and name + ".filename".
     */
    private static void parseMultipart(byte[] body, String type, Map<String, String> into) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (!b.find()) {
            return;
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(b.group(1)))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) {
                continue;
            }
            String head = part.substring(0, end);
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            String content = part.substring(end + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (file.find()) {
                into.put(name.group(1), java.util.Base64.getEncoder().encodeToString(bytes));
                into.put(name.group(1) + ".filename", file.group(1));
            } else {
                into.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** A "{base}" in the data becomes this backend's address, so the pages it names load from it. */
    private void envelope(HttpExchange exchange, int code, String msg, Object result) throws IOException {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", GSON.toJsonTree(result));
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        reply(exchange, HttpURLConnection.HTTP_OK, envelope.toString().replace("{base}", baseUrl()));
    }

    private static void reply(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.parseInt(System.getenv().getOrDefault("STANDIN_PORT", "8080"));
        Backend backend = new Backend(port).start();
        System.out.println("stand-in backend on " + backend.baseUrl());
    }
}
