// Stand-in for the app's own backend (see BackendServer): one request as the handlers read it, the
// path, and the parameters from the query string and a form body (the app's common parameters such
// as _did, versionName and, once logged in, sign come with every call).
package backend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class Request {

    private final String method;
    private final String path;
    private final String host;
    private final Map<String, String> params = new LinkedHashMap<>();

    Request(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod();
        URI uri = exchange.getRequestURI();
        // A path that starts with "//" (ApiEndpoints has paths beginning with "/") parses as an
        // authority: put it back before folding the slashes.
        String rawPath = (uri.getScheme() == null && uri.getRawAuthority() != null ? "//" + uri.getRawAuthority() : "")
                + uri.getRawPath();
        path = rawPath.replaceAll("/{2,}", "/").replaceAll("(.)/$", "$1");
        String hostHeader = exchange.getRequestHeaders().getFirst("Host");
        host = hostHeader == null ? BackendServer.url() : "http://" + hostHeader;
        parse(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        } else if (type != null && (type.startsWith("multipart/") || type.startsWith("application/json"))) {
            body = readAll(exchange.getRequestBody());
        }
    }

    /** For tests of a handler without a socket. */
    public Request(String method, String path, String host, Map<String, String> params) {
        this.method = method;
        this.path = path;
        this.host = host;
        this.params.putAll(params);
    }

    private void parse(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            // The app's signature is appended without a name ("...&<md5>&"): it has no '='.
            if (eq <= 0) {
                continue;
            }
            params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public String method() {
        return method;
    }

    public String path() {
        return path;
    }

    /** The server's URL as the client reached it (no trailing slash). */
    public String host() {
        return host;
    }

    public String param(String name) {
        return params.get(name);
    }

    public String param(String name, String defaultValue) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    public int intParam(String name, int defaultValue) {
        try {
            return Integer.parseInt(params.get(name));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /** The device id every call carries (_did). */
    public String device() {
        return param("_did", "");
    }

    /** The logged-in user of this call (by its sign), or null. */
    public JsonObject user() {
        return State.user(param("sign"));
    }

    private byte[] body = new byte[0];

    /** The raw body of a multipart or JSON request (empty for any other). */
    public byte[] body() {
        return body;
    }

    /** The JSON object a JSON request carries (empty for any other). */
    public JsonObject json() {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        return text.startsWith("{") ? com.google.gson.JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
    }
}
