// Stand-in for the app's backend (the real server can't be had; it is not rebuilt): a small HTTP
// server on 127.0.0.1 (JDK com.sun.net.httpserver + Gson) that answers every path in the envelope
// the app parses ({"status":0,"message":"ok","totalElements":n,"result":...}) with the data that
// stubs/server/data.json holds for the path (a list is paged by the request's page/size, counted from 0
// on the paths whose callers start at 0, else from 1; the text "@same:/other/path" answers as that
// path does, "@file:name" serves stubs/server/files/name), or
// an empty result where it holds none (an empty list when the request pages, else null); keeps every request it got; serves files and images from
// stubs/server/files; keeps uploaded files and answers an upload with their addresses.
package com.ralrolix.zhaopu.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    /** The system property the app reads for Api.HOST. */
    public static final String HOST_PROPERTY = "api.host";

    private static final Gson GSON = new Gson();
    private static final List<String> IMAGE_TYPES = Arrays.asList("png", "jpg", "jpeg", "gif", "webp", "bmp");

    private final File dir;
    private final Map<String, JsonElement> data = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> errors = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final List<Recorded> requests = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final ExecutorService executor;

    /** One request as the server got it. */
    public static final class Recorded {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> form;
        /** The body text (not for multipart), "" when none. */
        public final String body;
        /** The body read as JSON, JsonNull when it is not JSON. */
        public final JsonElement json;
        /** Names of the uploaded files, as field=fileName. */
        public final List<String> files;
        public final Map<String, String> headers;

        Recorded(String method, String path, Map<String, String> query, Map<String, String> form, String body,
                 JsonElement json, List<String> files, Map<String, String> headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.form = form;
            this.body = body;
            this.json = json;
            this.files = files;
            this.headers = headers;
        }

        /** A parameter from the query, the form or the top level of the JSON body. */
        public String param(String name) {
            if (query.containsKey(name)) {
                return query.get(name);
            }
            if (form.containsKey(name)) {
                return form.get(name);
            }
            if (json.isJsonObject() && json.getAsJsonObject().has(name)) {
                JsonElement value = json.getAsJsonObject().get(name);
                return value.isJsonPrimitive() ? value.getAsString() : value.toString();
            }
            return null;
        }

        @Override
        public String toString() {
            StringBuilder s = new StringBuilder(method).append(' ').append(path);
            if (!query.isEmpty()) {
                s.append(" query=").append(query);
            }
            if (!form.isEmpty()) {
                s.append(" form=").append(form);
            }
            if (!files.isEmpty()) {
                s.append(" files=").append(files);
            }
            if (!body.isEmpty() && form.isEmpty()) {
                s.append(" body=").append(body);
            }
            return s.toString();
        }
    }

    private static StubServer forApp;

    private StubServer(File dir) throws IOException {
        this.dir = dir;
        load();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (Throwable e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } finally {
                exchange.close();
            }
        });
        server.start();
    }

    /** Starts a server with the data in stubs/server (or -Dstub.server.dir). */
    public static StubServer start() throws IOException {
        return start(new File(System.getProperty("stub.server.dir", "stubs/server")));
    }

    public static StubServer start(File dir) throws IOException {
        return new StubServer(dir);
    }

    /**
     * The server the app talks to in this JVM: started (with the data in stubs/server) on the first
     * call, which also points the app at it through the api.host property. Api.HOST is read once,
     * when Api loads, so all tests of a run share this one server; reset() between them.
     */
    public static synchronized StubServer forApp() throws IOException {
        if (forApp == null) {
            forApp = start();
            System.setProperty(HOST_PROPERTY, forApp.url());
        }
        return forApp;
    }

    /** Back to the shipped data: drops data put since, errors, uploads and the requests kept. */
    public void reset() throws IOException {
        data.clear();
        errors.clear();
        uploads.clear();
        requests.clear();
        load();
    }

    private void load() throws IOException {
        File dataFile = new File(dir, "data.json");
        if (dataFile.isFile()) {
            String text = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                if (!entry.getKey().startsWith("#")) {
                    data.put(normalize(entry.getKey()), entry.getValue());
                }
            }
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:port", without a trailing slash, like the app's own host. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** Sets the result for a path: JSON text (a list, an object, a value, or "\"@file:name\""). */
    public void put(String path, String json) {
        errors.remove(normalize(path));
        data.put(normalize(path), JsonParser.parseString(json));
    }

    /** Sets the result for a path from an object, written as JSON by Gson. */
    public void putObject(String path, Object result) {
        errors.remove(normalize(path));
        data.put(normalize(path), GSON.toJsonTree(result));
    }

    /** Makes the path answer with a non-zero status and this message. */
    public void putError(String path, int status, String message) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", status);
        envelope.addProperty("message", message);
        envelope.add("result", JsonNull.INSTANCE);
        errors.put(normalize(path), envelope);
    }

    /** Every request so far, oldest first. */
    public List<Recorded> requests() {
        return new ArrayList<>(requests);
    }

    public List<Recorded> requests(String path) {
        List<Recorded> list = new ArrayList<>();
        for (Recorded r : requests) {
            if (r.path.equals(normalize(path))) {
                list.add(r);
            }
        }
        return list;
    }

    /** The latest request to the path, or null. */
    public Recorded lastRequest(String path) {
        List<Recorded> list = requests(path);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public void clearRequests() {
        requests.clear();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private static String normalize(String path) {
        String p = path.replaceAll("/{2,}", "/");
        return p.startsWith("/") ? p : "/" + p;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = normalize(exchange.getRequestURI().getPath());
        Map<String, String> query = decodeForm(exchange.getRequestURI().getRawQuery());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] bytes = readAll(exchange.getRequestBody());
        Map<String, String> form = new LinkedHashMap<>();
        List<String> files = new ArrayList<>();
        List<String> uploaded = new ArrayList<>();
        String body = "";
        JsonElement json = JsonNull.INSTANCE;
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (type.startsWith("multipart/")) {
            readMultipart(bytes, contentType, form, files, uploaded);
        } else {
            body = new String(bytes, StandardCharsets.UTF_8);
            if (type.startsWith("application/x-www-form-urlencoded")) {
                form = decodeForm(body);
            } else if (!body.trim().isEmpty()) {
                try {
                    json = JsonParser.parseString(body);
                } catch (RuntimeException notJson) {
                    json = JsonNull.INSTANCE;
                }
            }
        }
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            headers.put(h.getKey(), h.getValue().isEmpty() ? "" : h.getValue().get(0));
        }
        Recorded recorded = new Recorded(method, path, query, form, body, json, files, headers);
        requests.add(recorded);

        if (uploads.containsKey(path)) {
            send(exchange, 200, contentTypeOf(path), uploads.get(path));
            return;
        }
        if (errors.containsKey(path)) {
            sendJson(exchange, errors.get(path));
            return;
        }
        JsonElement value = data.get(path);
        if (value != null && value.isJsonPrimitive() && value.getAsString().startsWith("@same:")) {
            value = data.get(normalize(value.getAsString().substring("@same:".length())));
        }
        if (value != null && value.isJsonPrimitive() && value.getAsString().startsWith("@file:")) {
            sendFile(exchange, value.getAsString().substring("@file:".length()));
            return;
        }
        if (value == null && !uploaded.isEmpty()) {
            JsonArray urls = new JsonArray();
            uploaded.forEach(urls::add);
            value = urls;
        }
        if (value == null && path.contains(".") && "GET".equals(method)) {
            String name = path.substring(path.lastIndexOf('/') + 1);
            sendFile(exchange, new File(new File(dir, "files"), name).isFile() ? name
                    : IMAGE_TYPES.contains(extension(name)) ? "placeholder.png" : "sample.txt");
            return;
        }
        // "{server}" in the data stands for this server's address, for images the app loads by full address.
        send(exchange, 200, "application/json; charset=utf-8",
                envelope(value, recorded).toString().replace("{server}", url()).getBytes(StandardCharsets.UTF_8));
    }

    /** Paths whose callers in the app count pages from 0 (their first request sends page 0); the rest count from 1. */
    private static final List<String> PAGED_FROM_0 = Arrays.asList("/search/list", "/somhec/store/getList",
            "/somhec/store/searchAgentList",
            "/search/map/district", "/search/map/district2", "/search/map/block", "/search/map/block2",
            "/search/map/estate", "/search/map/estate2", "/search/map/statNearby1", "/search/map/statNearby2",
            "/search/dict/districtn", "/search/dict/districts", "/search/dict/blockn", "/search/dict/blocks",
            "/somhec/estate/service");

    /** The answer's envelope; a list is paged by the request's page (from 0 or 1, as the path's callers count) and size. */
    private static JsonObject envelope(JsonElement value, Recorded request) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", 0);
        envelope.addProperty("message", "ok");
        int size = number(request.param("size"), number(request.param("pageSize"), 0));
        int page = number(request.param("page"), number(request.param("pageNo"), number(request.param("pageNum"), 1)));
        if (value == null) {
            boolean paged = request.param("size") != null || request.param("pageSize") != null
                    || request.param("page") != null;
            envelope.addProperty("totalElements", 0);
            envelope.add("result", paged ? new JsonArray() : JsonNull.INSTANCE);
        } else if (value.isJsonArray()) {
            JsonArray all = value.getAsJsonArray();
            JsonArray result = new JsonArray();
            int first = PAGED_FROM_0.contains(request.path) ? 0 : 1;
            int from = size > 0 ? Math.max(page - first, 0) * size : 0;
            int to = size > 0 ? Math.min(all.size(), from + size) : all.size();
            for (int i = from; i < to; i++) {
                result.add(all.get(i));
            }
            envelope.addProperty("totalElements", all.size());
            envelope.add("result", result);
        } else {
            envelope.addProperty("totalElements", 1);
            envelope.add("result", value);
        }
        return envelope;
    }

    private static int number(String text, int otherwise) {
        try {
            return text == null ? otherwise : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String extension(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static String contentTypeOf(String name) {
        String ext = extension(name);
        if (IMAGE_TYPES.contains(ext)) {
            return "image/" + ("jpg".equals(ext) ? "jpeg" : ext);
        }
        return "txt".equals(ext) ? "text/plain; charset=utf-8" : "application/octet-stream";
    }

    private void sendFile(HttpExchange exchange, String name) throws IOException {
        File file = new File(new File(dir, "files"), name);
        if (!file.isFile()) {
            send(exchange, 404, "text/plain", ("no file " + name).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, contentTypeOf(name), Files.readAllBytes(file.toPath()));
    }

    private static void sendJson(HttpExchange exchange, JsonObject envelope) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", envelope.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> decodeForm(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            try {
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                map.put(key, value);
            } catch (IOException | IllegalArgumentException e) {
                map.put(pair, "");
            }
        }
        return map;
    }

    /** Reads a multipart/form-data body: fields into form, files kept and listed. */
    private void readMultipart(byte[] bytes, String contentType, Map<String, String> form, List<String> files,
                               List<String> uploaded) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = contentType.substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(bytes, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < bytes.length && bytes[partStart] == '-' && bytes[partStart + 1] == '-') {
                break;
            }
            partStart += 2; // CRLF after the delimiter
            int next = indexOf(bytes, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(bytes, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String partHeaders = new String(bytes, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(bytes, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            String name = headerValue(partHeaders, "name");
            String fileName = headerValue(partHeaders, "filename");
            if (fileName != null) {
                files.add(name + "=" + fileName);
                String url = "/uploads/" + (uploads.size() + 1) + "-" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                uploads.put(url, content);
                uploaded.add(url);
            } else if (name != null) {
                form.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String headerValue(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + key + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int from = at + key.length() + 3;
        int to = headers.indexOf('"', from);
        return to < 0 ? null : headers.substring(from, to);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
