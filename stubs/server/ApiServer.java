// Stand-in for the app's server, written for this project: a small HTTP server on 127.0.0.1 that
// plays http://api.example/ (the calls of Apis.java, the two direct OkHttp posts and the image
// uploads), serves uploaded files back under /Upload/ and answers the /Web/... pages of the details
// screens with a plain HTML page. The app reaches it through the JVM's http.proxyHost/http.proxyPort,
// so requests arrive with full URLs; only their path and query are read.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class ApiServer implements HttpHandler {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static Store current;

    private final Store store;
    private final Api api;

    ApiServer(Store store) {
        this.store = store;
        this.api = new Api(store);
    }

    /** Starts a server with a freshly seeded store on 127.0.0.1:port (0 = any free port); returns the port. */
    public static int start(int port) throws IOException {
        Store store = Store.load();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new ApiServer(store));
        server.start();
        current = store;
        return server.getAddress().getPort();
    }

    /** Usage: ApiServer [port]; prints the port it listens on. */
    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("server listening on 127.0.0.1:" + port);
    }

    /** The last SMS code sent to this mobile by the most recently started server, or null. */
    public static String lastCode(String mobile) {
        return current == null ? null : current.lastCode(mobile);
    }

    private static final Set<String> PLAIN_UPLOADS = new HashSet<>(Arrays.asList(
            "/UserDict/SaveCompanyAlbum", "/UserDict/SaveBusinessLogo"));

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        Req req = new Req(exchange.getRequestURI().getRawQuery(),
                exchange.getRequestHeaders().getFirst("Content-Type"), body);
        synchronized (store) {
            if (path.startsWith("/Upload/")) {
                byte[] file = store.file(path.substring("/Upload/".length()));
                if (file == null) {
                    reply(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                } else {
                    reply(exchange, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", file);
                }
            } else if (path.startsWith("/Web/")) {
                String page = path.substring("/Web/".length());
                reply(exchange, 200, "text/html; charset=utf-8", html(page, api.webPage(page, req), req));
            } else if (PLAIN_UPLOADS.contains(path)) {
                // upload.HttpAssist reads the bare answer: "1" when saved, "0" when not.
                Map<String, Object> envelope = api.call(path.substring(1), req);
                String answer = Boolean.TRUE.equals(envelope.get("state")) ? "1" : "0";
                reply(exchange, 200, "text/plain", answer.getBytes(StandardCharsets.UTF_8));
            } else {
                Map<String, Object> envelope = api.call(path.substring(1), req);
                int status = envelope == null ? 404 : 200;
                if (envelope == null) {
                    envelope = failure("no such call: " + path);
                }
                reply(exchange, status, "application/json; charset=utf-8",
                        GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, Object> failure(String message) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("state", false);
        envelope.put("message", message);
        envelope.put("data", null);
        return envelope;
    }

    private static byte[] html(String page, String title, Req req) {
        StringBuilder rows = new StringBuilder();
        for (Map.Entry<String, String> e : req.params.entrySet()) {
            rows.append("<li>").append(escape(e.getKey())).append(" = ").append(escape(e.getValue())).append("</li>");
        }
        String text = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title)
                + "</title></head><body><h1>" + escape(title) + "</h1><p>" + escape(page)
                + "</p><ul>" + rows + "</ul></body></html>";
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A call that cannot be done: answered as {"state":false,"message":...,"data":null}. */
    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    /** One page of rows and the number of all rows that matched (the "totalCount" of the reply). */
    static class Page {
        final List<?> rows;
        final int total;

        Page(List<?> rows, int total) {
            this.rows = rows;
            this.total = total;
        }
    }

    /** An uploaded file part. */
    static class Upload {
        final String field;
        final String fileName;
        final byte[] bytes;

        Upload(String field, String fileName, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    /**
     * The parameters of a request, by name regardless of case: the query, the text parts of a
     * multipart body, a form body, and the plain members of a JSON body (nested objects flattened).
     */
    static class Req {
        final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final List<Upload> files = new ArrayList<>();

        Req(String rawQuery, String contentType, byte[] body) {
            readForm(rawQuery);
            String type = contentType == null ? "" : contentType.toLowerCase();
            if (type.startsWith("multipart/")) {
                readMultipart(contentType, body);
            } else if (type.startsWith("application/x-www-form-urlencoded")) {
                readForm(new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("application/json") && body.length > 0) {
                readJson(JsonParser.parseString(new String(body, StandardCharsets.UTF_8)));
            }
        }

        /** The value, or null when it is missing, empty or "null". */
        String get(String name) {
            String value = params.get(name);
            return value == null || value.trim().isEmpty() || value.equals("null") ? null : value.trim();
        }

        String need(String name) {
            String value = get(name);
            if (value == null) {
                throw new Fail("缺少参数 " + name);
            }
            return value;
        }

        private void readForm(String text) {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        private void readJson(JsonElement element) {
            if (!element.isJsonObject()) {
                return;
            }
            for (Map.Entry<String, JsonElement> e : ((JsonObject) element).entrySet()) {
                if (e.getValue().isJsonObject()) {
                    readJson(e.getValue());
                } else if (e.getValue().isJsonPrimitive()) {
                    params.put(e.getKey(), e.getValue().getAsString());
                }
            }
        }

        /** Splits a multipart body at its boundary; parts with a file name are files, the rest text. */
        private void readMultipart(String contentType, byte[] body) {
            String boundary = contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
            boundary = "--" + boundary.replace("\"", "").split(";")[0].trim();
            // ISO-8859-1 keeps one char per byte, so indexes in the text are indexes in the body.
            String text = new String(body, StandardCharsets.ISO_8859_1);
            int start = text.indexOf(boundary);
            while (start >= 0) {
                int from = start + boundary.length();
                int end = text.indexOf(boundary, from);
                if (end < 0 || text.startsWith("--", from)) {
                    break;
                }
                int headersEnd = text.indexOf("\r\n\r\n", from);
                String headers = text.substring(from, headersEnd);
                byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, end - 2);
                String name = headerValue(headers, "name");
                String fileName = headerValue(headers, "filename");
                if (fileName != null) {
                    files.add(new Upload(name, new String(fileName.getBytes(StandardCharsets.ISO_8859_1),
                            StandardCharsets.UTF_8), content));
                } else if (name != null) {
                    params.put(name, new String(content, StandardCharsets.UTF_8));
                }
                start = end;
            }
        }

        private static String headerValue(String headers, String key) {
            String marker = " " + key + "=\"";
            int at = headers.indexOf(marker);
            if (at < 0) {
                marker = ";" + key + "=\"";
                at = headers.indexOf(marker);
            }
            if (at < 0) {
                return null;
            }
            int from = at + marker.length();
            return headers.substring(from, headers.indexOf('"', from));
        }
    }
}
