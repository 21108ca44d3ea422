// A plain stand-in for the GPS platform that commands the tracker devices (http://<SERVER>/igps/...); it lets the app's code run here and is not a rebuild of the platform.
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Listens on 127.0.0.1 and answers POST /igps/&lt;service&gt;.asmx/&lt;call&gt; (form posts or JSON
 * bodies) in the ASMX form the app unwraps: {@code {"d":"{\"errCode\":0,\"errMsg\":\"\",\"data\":...}"}}.
 * The platform's web pages the app opens (Endpoints#findPage) are answered to a GET.
 * Paths match ignoring case, doubled slashes and a leading space (%20). State is in memory,
 * seeded from seed.json ({@link PlatformState}); the calls are in {@link Endpoints}.
 * <p>
 * Start: {@code java -cp <classpath> stub.server.PlatformServer [port]} (port 0 or none = a free
 * one; also -Dstub.server.port); the app's setting is Prefs config/SERVER = {@link #serverSetting()}.
 */
public class PlatformServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final int requestedPort;
    private final PlatformState state;
    private final Endpoints endpoints;
    private HttpServer http;
    private ExecutorService pool;

    /** A server on the port (0 = a free one) with the seed's state. */
    public PlatformServer(int port) {
        this(port, PlatformState.loadSeed());
    }

    public PlatformServer(int port, PlatformState state) {
        this.requestedPort = port;
        this.state = state;
        this.endpoints = new Endpoints(state);
    }

    public synchronized PlatformServer start() throws IOException {
        if (http != null) return this;
        // Binds to the loopback address only, so only clients on this machine can reach it, unlike
        // the platform the app normally reaches through its SERVER setting.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "platform-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        endpoints.baseUrl = baseUrl();
        endpoints.origin = "http://" + serverSetting();
        return this;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        pool.shutdownNow();
        http = null;
    }

    /** The port listened on (the free port chosen when started with 0). */
    public synchronized int getPort() {
        return http != null ? http.getAddress().getPort() : requestedPort;
    }

    /** The value for the app's Prefs config/SERVER: "127.0.0.1:port". */
    public String serverSetting() {
        return "127.0.0.1:" + getPort();
    }

    public String baseUrl() {
        return "http://" + serverSetting() + "/igps/";
    }

    public PlatformState getState() {
        return state;
    }

    /** The SMS code last issued by GetVCode for the mobile and still valid, or null (no SMS is sent). */
    public String issuedVCode(String mobile) {
        synchronized (state) {
            return state.vcodeFor(mobile);
        }
    }

    /** Prints each request and issued SMS codes (for a person running it by hand). */
    public PlatformServer verbose(boolean on) {
        endpoints.verbose = on;
        return this;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = callPath(exchange.getRequestURI().getPath());
            Endpoints.Call call = path == null ? null : endpoints.find(path);
            if (endpoints.verbose) System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            if ("apkupdate/pps.xml".equals(path)) {
                sendUpdateFile(exchange);
                return;
            }
            byte[] stored;
            synchronized (state) {
                stored = state.files.get(exchange.getRequestURI().getPath().replaceFirst("^/igps/", "/"));
            }
            if (stored != null && "GET".equalsIgnoreCase(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                exchange.sendResponseHeaders(200, stored.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(stored);
                }
                return;
            }
            Endpoints.Page page = path == null ? null : endpoints.findPage(path);
            if (page != null) {
                try {
                    Endpoints.Params params = params(exchange);
                    String html;
                    synchronized (state) {
                        html = page.render(params);
                    }
                    send(exchange, 200, "text/html; charset=utf-8", html);
                } catch (Endpoints.Refusal r) {
                    send(exchange, 403, "text/plain; charset=utf-8", r.getMessage());
                }
                return;
            }
            if (call == null) {
                send(exchange, 404, "text/plain; charset=utf-8", "no such endpoint: " + exchange.getRequestURI().getPath());
                return;
            }
            if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain; charset=utf-8", "POST only");
                return;
            }
            Endpoints.Params params;
            try {
                params = params(exchange);
            } catch (RuntimeException e) {
                send(exchange, 400, "text/plain; charset=utf-8", "bad request body: " + e.getMessage());
                return;
            }
            JsonObject d;
            synchronized (state) {
                d = endpoints.answer(call, params);
            }
            JsonObject wrapped = new JsonObject();
            wrapped.addProperty("d", GSON.toJson(d));
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(endpoints.plainForm.contains(path) ? d : wrapped));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain; charset=utf-8", e.toString());
        } finally {
            exchange.close();
        }
    }

    /** GET &lt;base&gt;APKUpdate/PPS.xml: the update file the app's update check reads. */
    private void sendUpdateFile(HttpExchange exchange) throws IOException {
        String xml;
        synchronized (state) {
            xml = endpoints.updateFile(baseUrl());
        }
        send(exchange, 200, "text/xml; charset=utf-8", xml);
    }

    /**
     * "/igps/ Ver//2019/AppService.asmx/X" -> "ver/2019/appservice.asmx/x"; a path outside /igps/
     * (an upload address such as /api/posts/posts.ashx) the same way, whole; null if empty.
     */
    static String callPath(String decodedPath) {
        List<String> parts = new ArrayList<>();
        for (String part : decodedPath.split("/")) {
            if (!part.trim().isEmpty()) parts.add(part.trim().toLowerCase(Locale.ROOT));
        }
        if (parts.isEmpty()) return null;
        return String.join("/", parts.get(0).equals("igps") ? parts.subList(1, parts.size()) : parts);
    }

    /**
     * The request's parameters: a JSON object body, a form (application/x-www-form-urlencoded), or
     * multipart/form-data, whose text parts are parameters and whose file part is {@link Endpoints.Params#file};
     * the query string's parameters too.
     */
    private static Endpoints.Params params(HttpExchange exchange) throws IOException {
        byte[] bytes = readBytes(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        type = type == null ? "" : type.toLowerCase(Locale.ROOT);
        JsonObject values = new JsonObject();
        form(exchange.getRequestURI().getRawQuery(), values);
        String fileName = null;
        byte[] file = null;
        if (type.startsWith("multipart/")) {
            // the body as ISO-8859-1 keeps one char per byte, so the parts' bytes come back unchanged
            String body = new String(bytes, StandardCharsets.ISO_8859_1);
            String boundary = "--" + exchange.getRequestHeaders().getFirst("Content-Type").replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String headers = part.substring(0, split);
                String content = part.substring(split + 4, Math.max(split + 4, part.length() - 2)); // less the CRLF before the next boundary
                String name = headers.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                if (headers.contains("filename=")) {
                    fileName = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                    file = content.getBytes(StandardCharsets.ISO_8859_1);
                } else {
                    values.addProperty(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        } else {
            String text = new String(bytes, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{") || type.contains("json")) {
                if (!text.isEmpty()) {
                    for (java.util.Map.Entry<String, com.google.gson.JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                        values.add(e.getKey(), e.getValue());
                    }
                }
            } else {
                form(text, values);
            }
        }
        Endpoints.Params params = new Endpoints.Params(values);
        params.fileName = fileName;
        params.file = file;
        return params;
    }

    /** Adds the pairs of an url-encoded form (or query string) to the values. */
    private static void form(String text, JsonObject values) throws UnsupportedEncodingException {
        if (text == null) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            values.addProperty(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
    }

    private static String decode(String s) throws UnsupportedEncodingException {
        return URLDecoder.decode(s, "UTF-8");
    }

    private static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** java stub.server.PlatformServer [port]: runs until the process is stopped. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.server.port", 0);
        PlatformServer server = new PlatformServer(port).verbose(true).start();
        System.out.println("Platform stand-in listening on " + server.baseUrl()
                + "  (app setting Prefs config/SERVER = " + server.serverSetting() + ")");
        Thread.currentThread().join();
    }
}
