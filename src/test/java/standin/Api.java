package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

/** Calls the stand-in backend as the app does (GET, or a form POST) and gives the envelope. */
final class Api {

    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    private Api() {
    }

    static JsonObject get(Backend backend, String path) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(backend.baseUrl() + path)).GET().build();
        return new JsonParser().parse(CLIENT.send(request, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    /** fields: name, value, name, value ... */
    static JsonObject post(Backend backend, String path, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        // Names and values alternate, so an odd count reads past the end and throws
        // ArrayIndexOutOfBoundsException. For ("a", "1", "b", "x y") the body is a=1&b=x+y, and no
        // fields give an empty body.
        for (int i = 0; i < fields.length; i += 2) {
            form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(fields[i], StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        HttpRequest request = HttpRequest.newBuilder(URI.create(backend.baseUrl() + path))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.toString())).build();
        return new JsonParser().parse(CLIENT.send(request, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }
}
