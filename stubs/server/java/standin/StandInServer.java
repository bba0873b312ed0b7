package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the servers the app talks to, none of which can be reached here: the intra backend
 * with its OAuth token endpoint ({@link IntraBackend}), the regional emergency dispatch services
 * with their SOAP and NG-SOS endpoints ({@link EmergencyDispatch}) and the SignalR incident hub
 * ({@link IncidentHub}). It is one HTTP server on 127.0.0.1 that keeps everything in memory.
 *
 * <p>It reads the app's own settings file, assets/server-settings.json (the addresses, shared
 * secrets and SMS numbers of the default configurations), and binds the port those addresses
 * name; all of them must point at the same 127.0.0.1 port. Its seed data (OAuth clients, areas,
 * POIs, infos, notifications, mountain rescue warnings, avalanche bulletins, geocoding places)
 * comes from standin/seed-data.json. Both files are looked up on the class path first, then
 * below the working directory (src/main/assets, stubs/server/resources).
 *
 * <p>Tests call {@link #start()} (once per JVM; later calls return the running server), the start
 * command does too, and {@link #main} runs it alone until the process is ended. GET /standin/state
 * shows everything it stored.
 */
public final class StandInServer {

    public static final String SETTINGS = "assets/server-settings.json";
    public static final String SEED = "standin/seed-data.json";

    private static final String SETTINGS_FILE = "src/main/assets/server-settings.json";
    private static final String SEED_FILE = "stubs/server/resources/standin/seed-data.json";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static StandInServer running;

    private final HttpServer http;
    private final ExecutorService executor;
    private final IntraBackend intra;
    private final EmergencyDispatch emergency;
    private final IncidentHub hub;

    private StandInServer(JsonObject settings, JsonObject seed) throws IOException {
        intra = new IntraBackend(seed);
        emergency = new EmergencyDispatch(settings);
        hub = new IncidentHub();
        int port = port(settings);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::dispatch);
        http.start();
    }

    /**
     * Starts the server on the port the settings file names, or returns the one already running.
     */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            running = new StandInServer(readJson(SETTINGS, SETTINGS_FILE), readJson(SEED, SEED_FILE));
        }
        return running;
    }

    /**
     * Stops the server and forgets what it stored; a later start begins anew.
     */
    public void stop() {
        synchronized (StandInServer.class) {
            hub.closeAll();
            http.stop(0);
            executor.shutdownNow();
            if (running == this) {
                running = null;
            }
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public IntraBackend intra() {
        return intra;
    }

    public EmergencyDispatch emergency() {
        return emergency;
    }

    public IncidentHub hub() {
        return hub;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = start();
        System.out.println("Stand-in server listening on http://127.0.0.1:" + server.port() + "/ (GET /standin/state shows what it stored)");
        Thread.currentThread().join();
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/intra/")) {
                intra.handle(exchange, path.substring("/intra/".length()));
            } else if (path.startsWith("/hub/incident/")) {
                hub.handle(exchange, path.substring("/hub/incident/".length()));
            } else if (path.equals("/standin/state") && "GET".equals(exchange.getRequestMethod())) {
                sendJson(exchange, 200, state());
            } else if (!emergency.handle(exchange, path)) {
                sendJson(exchange, 404, error("not_found"));
            }
        } catch (RuntimeException e) {
            sendJson(exchange, 500, error(e.toString()));
        } finally {
            exchange.close();
        }
    }

    private JsonObject state() {
        JsonObject state = new JsonObject();
        state.add("intra", intra.state());
        state.add("emergency", emergency.state());
        state.add("hub", hub.state());
        return state;
    }

    /**
     * The port of the default region's intra address; every address must name the same one.
     */
    private static int port(JsonObject settings) {
        Map<String, Integer> ports = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> region : settings.getAsJsonObject("regions").entrySet()) {
            JsonObject network = region.getValue().getAsJsonObject().getAsJsonObject("network");
            for (Map.Entry<String, JsonElement> member : network.entrySet()) {
                if (member.getKey().endsWith("Host")) {
                    ports.put(member.getValue().getAsString(), URI.create(member.getValue().getAsString()).getPort());
                }
            }
        }
        if (ports.isEmpty() || ports.values().stream().distinct().count() != 1) {
            throw new IllegalStateException("The addresses in " + SETTINGS + " must all name one 127.0.0.1 port: " + ports);
        }
        return ports.values().iterator().next();
    }

    static JsonObject readJson(String resource, String file) throws IOException {
        InputStream stream = StandInServer.class.getClassLoader().getResourceAsStream(resource);
        if (stream == null) {
            File path = new File(file);
            if (!path.isFile()) {
                throw new IOException("Neither " + resource + " on the class path nor " + path.getAbsolutePath() + " exists");
            }
            stream = new FileInputStream(path);
        }
        try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /**
     * Sends the body, or no body when it is null (as for 204).
     */
    static void send(HttpExchange exchange, int code, String contentType, String body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    static void sendJson(HttpExchange exchange, int code, JsonElement body) throws IOException {
        send(exchange, code, "application/json; charset=utf-8", GSON.toJson(body));
    }

    static JsonObject error(String error) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        return body;
    }

    /**
     * The value of one query parameter, or null.
     */
    static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int equals = pair.indexOf('=');
            String key = equals < 0 ? pair : pair.substring(0, equals);
            if (key.equals(name)) {
                return equals < 0 ? "" : java.net.URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }
}
