/*
 * Stand-in for the bank's card-controls server (the CBES API, the cloud API, the digital card
 * server), which can't be had here. A small HTTP server on loopback (the JDK's
 * com.sun.net.httpserver) on a port the system picks: the app's server configuration is pointed at
 * baseUrl() by the start command and the tests.
 *
 * It answers every request so that its caller's response path runs, and keeps what the app sends
 * where a later request reads it back:
 * - each client gets a session cookie on its first request; the app sends it back on the next ones;
 * - the fields of a JSON or form body are kept in that session's state, and every JSON answer
 *   carries the state (under "data"), the path asked for and a success status
 *   ("responseCode": 0 and "responseStatus": {"responseCode": 0, "userMessage": ""});
 * - the bytes of any other body (a multipart upload) are kept under their path, and a later GET of
 *   that path gives them back; a GET of a path nothing was uploaded to gets a JSON answer.
 * Every request is recorded (method, path, headers, body) for the tests to read.
 */
package com.beltera.mcs.stubserver;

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
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class BankServerStandIn implements AutoCloseable {

    static final String SESSION_COOKIE = "STANDIN_SESSION";

    /** One request as the server got it. */
    public static final class Received {
        public final String method;
        public final String path;
        public final Map<String, String> headers;
        public final byte[] body;

        Received(String method, String path, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
        }

        public String bodyText() {
            return new String(body, StandardCharsets.UTF_8);
        }

        /** A header's value, whatever the case of its name; null when absent. */
        public String header(String name) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(name)) {
                    return entry.getValue();
                }
            }
            return null;
        }
    }

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Map<String, Object>> sessions = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    private BankServerStandIn(HttpServer server) {
        this.server = server;
    }

    /** Starts a stand-in on loopback, on a free port. */
    public static BankServerStandIn start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        BankServerStandIn standIn = new BankServerStandIn(server);
        server.createContext("/", standIn::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return standIn;
    }

    /** "http://127.0.0.1:PORT/" */
    public String baseUrl() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** What the given session has sent so far (field by field, the latest value). */
    public Map<String, Object> state(String session) {
        Map<String, Object> state = sessions.get(session);
        return state == null ? Collections.emptyMap() : new LinkedHashMap<>(state);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath();
            byte[] body = readAll(exchange.getRequestBody());
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name, String.join(",", values)));
            Received request = new Received(method, path, headers, body);
            received.add(request);

            String session = sessionOf(request.header("Cookie"));
            if (session == null) {
                session = UUID.randomUUID().toString();
                exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + session + "; Path=/");
            }
            Map<String, Object> state = sessions.computeIfAbsent(session, key -> new ConcurrentHashMap<>());

            String contentType = request.header("Content-Type");
            contentType = contentType == null ? "" : contentType.toLowerCase();
            if (body.length > 0) {
                if (contentType.startsWith("application/json")) {
                    keepJson(request.bodyText(), state);
                } else if (contentType.startsWith("application/x-www-form-urlencoded")) {
                    keepForm(request.bodyText(), state);
                } else {
                    uploads.put(path, body);
                }
            }

            byte[] upload = "GET".equals(method) ? uploads.get(path) : null;
            if (upload != null) {
                send(exchange, 200, "application/octet-stream", upload);
                return;
            }
            JsonObject status = new JsonObject();
            status.addProperty("responseCode", 0);
            status.addProperty("userMessage", "");
            JsonObject answer = new JsonObject();
            answer.addProperty("responseCode", 0);
            answer.add("responseStatus", status);
            answer.addProperty("path", path);
            answer.add("data", gson.toJsonTree(state));
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void keepJson(String text, Map<String, Object> state) {
        JsonElement element = JsonParser.parseString(text);
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                Object value = gson.fromJson(entry.getValue(), Object.class);
                if (value != null) {
                    state.put(entry.getKey(), value);
                }
            }
        }
    }

    private static void keepForm(String text, Map<String, Object> state) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            state.put(name, value);
        }
    }

    private static String sessionOf(String cookieHeader) {
        if (cookieHeader == null) {
            return null;
        }
        for (String part : cookieHeader.split("[;,]")) {
            String cookie = part.trim();
            if (cookie.startsWith(SESSION_COOKIE + "=")) {
                return cookie.substring(SESSION_COOKIE.length() + 1);
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
