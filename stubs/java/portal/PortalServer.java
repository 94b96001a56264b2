/*
 * Stand-in for the hospital portal server, which can't be had here: a small HTTP server on
 * 127.0.0.1 that answers the app's Retrofit calls (ApiInterface) from the data in
 * stubs/portal-data.json. Portal calls come as index.php?r=apinew/apinew/<name> under
 * /portal/frontend/web/, home-services calls as index.php?action=<name> under /api/. Each area
 * of endpoints lives in its own class with a static register(PortalServer).
 */
package portal;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PortalServer {

    /** Answers one named call; the result is written as JSON with status 200. */
    public interface Endpoint {
        Object handle(Call call) throws Exception;
    }

    private static final Gson GSON = new Gson();
    private static final String PORTAL_PATH = "/portal/frontend/web/";
    private static final String HOME_SERVICES_PATH = "/api/";

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, Endpoint> endpoints = new HashMap<>();

    private PortalServer(int port, Path dataFile) throws IOException {
        try (Reader in = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = GSON.fromJson(in, JsonObject.class);
        }
        // One line per area of endpoints.
        VersionApi.register(this);
        DoctorApi.register(this);
        FeedbackApi.register(this);
        HomeServicesApi.register(this);
        AuthApi.register(this);
        PatientApi.register(this);
        VisitsApi.register(this);
        DoctorReportsApi.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext(PORTAL_PATH + "index.php", exchange -> serve(exchange, "r", "apinew/apinew/"));
        server.createContext(HOME_SERVICES_PATH + "index.php", exchange -> serve(exchange, "action", ""));
    }

    public static PortalServer start(int port) {
        return start(port, Paths.get(System.getProperty("portal.data", "stubs/portal-data.json")));
    }

    public static PortalServer start(int port, Path dataFile) {
        try {
            PortalServer s = new PortalServer(port, dataFile);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("portal stand-in could not start", e);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("portal.port", "8089"));
        PortalServer s = start(port);
        System.out.println("portal.url=" + s.portalUrl());
        System.out.println("homeservices.url=" + s.homeServicesUrl());
        Thread.currentThread().join();
    }

    public void on(String name, Endpoint endpoint) {
        endpoints.put(name, endpoint);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String portalUrl() {
        return "http://127.0.0.1:" + port() + PORTAL_PATH;
    }

    public String homeServicesUrl() {
        return "http://127.0.0.1:" + port() + HOME_SERVICES_PATH;
    }

    /** The live data; lock on it to read or change it from outside a call. */
    public JsonObject data() {
        return data;
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange, String key, String prefix) throws IOException {
        int status = 200;
        String json;
        try {
            Call call = new Call(exchange, data);
            String route = call.param(key);
            Endpoint endpoint = route != null && route.startsWith(prefix)
                    ? endpoints.get(route.substring(prefix.length()).trim()) : null;
            if (endpoint == null) {
                status = 404;
                json = error("no such call: " + route);
            } else {
                synchronized (data) {
                    json = GSON.toJson(endpoint.handle(call));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            json = error(String.valueOf(e));
        }
        byte[] out = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static String error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("message", message);
        return GSON.toJson(o);
    }

    /**
     * One request: its fields (query, url-encoded form or multipart text parts
     * alike), its multipart files, its JSON body, and the server's data.
     */
    public static class Call {
        private static final Pattern DISPOSITION_PARAM =
                Pattern.compile(";\\s*([\\w*-]+)=(?:\"([^\"]*)\"|([^;]*))");

        private final byte[] body;
        private final boolean fields;
        private final JsonObject data;
        private final Map<String, List<String>> params = new LinkedHashMap<>();
        private final Map<String, byte[]> files = new HashMap<>();
        private final Map<String, String> fileNames = new HashMap<>();

        Call(HttpExchange exchange, JsonObject data) throws IOException {
            this.data = data;
            this.body = exchange.getRequestBody().readAllBytes();
            addEncoded(exchange.getRequestURI().getRawQuery());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            String lower = type == null ? "" : type.toLowerCase();
            boolean form = lower.startsWith("application/x-www-form-urlencoded");
            fields = form || lower.startsWith("multipart/form-data");
            if (form) {
                addEncoded(new String(body, StandardCharsets.UTF_8));
            } else if (fields) {
                Matcher m = Pattern.compile("(?i)boundary=(?:\"([^\"]+)\"|([^;\\s]+))").matcher(type);
                if (!m.find()) throw new IOException("multipart without boundary");
                parseMultipart(m.group(1) != null ? m.group(1) : m.group(2));
            }
        }

        /** The first value of a field, or null. */
        public String param(String name) {
            List<String> values = params.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** Every value of a repeated field such as mrno[]; empty when absent. */
        public List<String> params(String name) {
            return params.getOrDefault(name, new ArrayList<>());
        }

        /** The body as JSON; JsonNull when there is none or it was sent as form fields. */
        public JsonElement json() {
            return fields || body.length == 0 ? JsonNull.INSTANCE
                    : GSON.fromJson(new String(body, StandardCharsets.UTF_8), JsonElement.class);
        }

        /** The bytes of a multipart part by its field name, or null. */
        public byte[] file(String partName) {
            return files.get(partName);
        }

        /** The file name a multipart part was sent under, or null. */
        public String fileName(String partName) {
            return fileNames.get(partName);
        }

        public JsonObject data() {
            return data;
        }

        private void add(String name, String value) {
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }

        private void addEncoded(String encoded) {
            if (encoded == null || encoded.isEmpty()) return;
            for (String pair : encoded.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                add(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        /** Splits the body at each CRLF--boundary; a part's headers end at the first empty line. */
        private void parseMultipart(String boundary) throws IOException {
            byte[] first = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, first, 0);
            if (pos < 0) throw new IOException("multipart boundary not found");
            pos += first.length;
            while (pos + 1 < body.length && !(body[pos] == '-' && body[pos + 1] == '-')) {
                int start = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), pos) + 2;
                int end = indexOf(body, next, start);
                if (start < 2 || end < 0) throw new IOException("truncated multipart body");
                int headerEnd = start;
                String name = null;
                String fileName = null;
                while (true) {
                    int lineEnd = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), headerEnd);
                    if (lineEnd < 0 || lineEnd > end) throw new IOException("bad multipart headers");
                    String line = new String(body, headerEnd, lineEnd - headerEnd, StandardCharsets.UTF_8);
                    headerEnd = lineEnd + 2;
                    if (line.isEmpty()) break;
                    if (line.toLowerCase().startsWith("content-disposition:")) {
                        Matcher m = DISPOSITION_PARAM.matcher(line);
                        while (m.find()) {
                            String value = m.group(2) != null ? m.group(2) : m.group(3).trim();
                            if (m.group(1).equalsIgnoreCase("name")) name = value;
                            if (m.group(1).equalsIgnoreCase("filename")) fileName = value;
                        }
                    }
                }
                if (name != null) {
                    byte[] content = Arrays.copyOfRange(body, headerEnd, end);
                    files.put(name, content);
                    if (fileName != null) {
                        fileNames.put(name, fileName);
                    } else {
                        add(name, new String(content, StandardCharsets.UTF_8));
                    }
                }
                pos = end + next.length;
            }
        }

        private static int indexOf(byte[] haystack, byte[] needle, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= haystack.length - needle.length; i++) {
                for (int j = 0; j < needle.length; j++) {
                    if (haystack[i + j] != needle[j]) continue outer;
                }
                return i;
            }
            return -1;
        }
    }
}
