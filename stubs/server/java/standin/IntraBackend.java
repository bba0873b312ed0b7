/*
 * Routes each request under /intra/ by its region and endpoint, refusing every endpoint except
 * oauth/token unless authorize finds an unexpired access token. token and issue keep each pair in
 * two maps, one by access token and one by refresh token, so that a refresh can remove the old
 * pair from both. Stored outings, guardian angels, users and messages carry _device and _region
 * members, which list and updateOuting use to pick the caller's items and which visible strips
 * from answers. One counter starting at 1000 hands out the ids of outings, guardian angels and
 * outing sub-items, so the first id given is 1001. All shared state is read and written while
 * holding this instance's lock, and the public getters hand out copies of the maps and lists.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.text.Normalizer;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the intra backend, the REST API of core/data/api/BaseIntraService under
 * /intra/{region}/{version}/, and for its OAuth token endpoint (oauth/token, see AuthService).
 *
 * <p>The token endpoint knows the clients of the seed data and grants "implicit" (a new token pair
 * for a device) and "refresh_token" (a new pair for a refresh token it issued, which is used up);
 * an unknown client, grant or refresh token is refused. Every other endpoint wants a valid bearer
 * token. The lists (areas, POIs, infos, notifications, warnings, avalanche bulletins) answer from
 * the seed data of the region, in pages (page from 1, page_size); outings, guardian angels, users
 * with their areas and emergency messages are stored as they arrive; maps/geocode searches the
 * names of the seed places.
 */
public final class IntraBackend {

    static final long ACCESS_TOKEN_SECONDS = 3600;
    static final long REFRESH_TOKEN_SECONDS = 30L * 24 * 3600;

    /**
     * One issued token pair.
     */
    public static final class Token {
        public final String clientId;
        public final String deviceId;
        public final String accessToken;
        public final String refreshToken;
        public final Instant accessExpires;
        public final Instant refreshExpires;

        Token(String clientId, String deviceId) {
            this.clientId = clientId;
            this.deviceId = deviceId;
            this.accessToken = UUID.randomUUID().toString();
            this.refreshToken = UUID.randomUUID().toString();
            Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
            this.accessExpires = now.plusSeconds(ACCESS_TOKEN_SECONDS);
            this.refreshExpires = now.plusSeconds(REFRESH_TOKEN_SECONDS);
        }
    }

    private final Set<String> clients = new HashSet<>();
    private final JsonObject seed;
    private final Map<String, Token> accessTokens = new LinkedHashMap<>();
    private final Map<String, Token> refreshTokens = new LinkedHashMap<>();
    private final List<Token> issued = new ArrayList<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> outings = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> drameTecs = new LinkedHashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final AtomicInteger ids = new AtomicInteger(1000);

    IntraBackend(JsonObject seed) {
        for (JsonElement client : seed.getAsJsonArray("clients")) {
            clients.add(client.getAsString());
        }
        this.seed = seed.getAsJsonObject("regions");
    }

    /**
     * Every token pair issued so far, oldest first.
     */
    public synchronized List<Token> tokens() {
        return new ArrayList<>(issued);
    }

    /**
     * The users stored by user/sync, by device id, as the app sent them (areas included).
     */
    public synchronized Map<String, JsonObject> users() {
        return new LinkedHashMap<>(users);
    }

    /**
     * The outings stored by outing/create and outing/update, by id.
     */
    public synchronized Map<Integer, JsonObject> outings() {
        return new LinkedHashMap<>(outings);
    }

    /**
     * The guardian angels stored by drametec/create and drametec/{id}/update, by id.
     */
    public synchronized Map<Integer, JsonObject> drameTecs() {
        return new LinkedHashMap<>(drameTecs);
    }

    /**
     * The emergency messages stored by message/create, oldest first.
     */
    public synchronized List<JsonObject> messages() {
        return new ArrayList<>(messages);
    }

    /**
     * Adds an item to a list of the region's seed data (e.g. "zalrelio_avalanches"), as the server
     * would answer it from then on.
     */
    public synchronized void addListItem(String region, String list, JsonObject item) {
        if (!seed.has(region)) {
            seed.add(region, new JsonObject());
        }
        JsonObject regionSeed = seed.getAsJsonObject(region);
        if (!regionSeed.has(list)) {
            regionSeed.add(list, new JsonArray());
        }
        regionSeed.getAsJsonArray(list).add(item.deepCopy());
    }

    /**
     * Removes the items with that id from a list of the region's seed data.
     */
    public synchronized void removeListItem(String region, String list, int id) {
        JsonObject regionSeed = seed.getAsJsonObject(region);
        JsonArray items = regionSeed != null && regionSeed.has(list) ? regionSeed.getAsJsonArray(list) : new JsonArray();
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).isJsonObject() && items.get(i).getAsJsonObject().has("id") && items.get(i).getAsJsonObject().get("id").getAsInt() == id) {
                items.remove(i);
            }
        }
    }

    synchronized JsonObject state() {
        JsonObject state = new JsonObject();
        state.addProperty("tokens", issued.size());
        state.add("users", StandInServer.GSON.toJsonTree(users));
        state.add("outings", StandInServer.GSON.toJsonTree(outings));
        state.add("drametecs", StandInServer.GSON.toJsonTree(drameTecs));
        state.add("messages", StandInServer.GSON.toJsonTree(messages));
        return state;
    }

    /**
     * path is what follows /intra/: {region}/{version}/{endpoint}.
     */
    void handle(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.split("/", 3);
        if (parts.length < 3) {
            StandInServer.sendJson(exchange, 404, StandInServer.error("not_found"));
            return;
        }
        String region = parts[0];
        String endpoint = parts[2];
        String method = exchange.getRequestMethod();
        if (endpoint.equals("oauth/token") && method.equals("POST")) {
            token(exchange);
            return;
        }
        Token token = authorize(exchange);
        if (token == null) {
            StandInServer.sendJson(exchange, 401, StandInServer.error("invalid_token"));
            return;
        }
        String[] segments = endpoint.split("/");
        if (method.equals("GET") && endpoint.endsWith("/list")) {
            list(exchange, region, endpoint.substring(0, endpoint.length() - "/list".length()), token);
        } else if (method.equals("POST") && endpoint.equals("outing/create")) {
            reply(exchange, 200, createOuting(region, token, body(exchange)));
        } else if (method.equals("PUT") && segments.length == 3 && segments[0].equals("outing") && segments[1].equals("update")) {
            reply(exchange, 200, updateOuting(Integer.parseInt(segments[2]), token, body(exchange)));
        } else if (method.equals("DELETE") && segments.length == 3 && segments[0].equals("outing") && segments[1].equals("delete")) {
            reply(exchange, 200, deleteOuting(Integer.parseInt(segments[2]), token));
        } else if (method.equals("POST") && endpoint.equals("user/sync")) {
            reply(exchange, 200, syncUser(region, token, body(exchange)));
        } else if (method.equals("POST") && endpoint.equals("drametec/create")) {
            reply(exchange, 200, createDrameTec(region, token, body(exchange)));
        } else if (method.equals("PATCH") && segments.length == 3 && segments[0].equals("drametec") && segments[2].equals("update")) {
            reply(exchange, 200, updateDrameTec(Integer.parseInt(segments[1]), token, body(exchange)));
        } else if (method.equals("POST") && endpoint.equals("message/create")) {
            reply(exchange, 200, createMessage(region, token, body(exchange)));
        } else if (method.equals("POST") && endpoint.equals("maps/geocode")) {
            reply(exchange, 200, geocode(region, body(exchange)));
        } else {
            StandInServer.sendJson(exchange, 404, StandInServer.error("not_found"));
        }
    }

    /**
     * A null answer is sent as 404.
     */
    private static void reply(HttpExchange exchange, int code, JsonElement answer) throws IOException {
        if (answer == null) {
            StandInServer.sendJson(exchange, 404, StandInServer.error("not_found"));
        } else {
            StandInServer.sendJson(exchange, code, answer);
        }
    }

    private static JsonObject body(HttpExchange exchange) throws IOException {
        String body = StandInServer.readBody(exchange);
        JsonElement json = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
        if (!json.isJsonObject()) {
            throw new IllegalArgumentException("The body is not a JSON object");
        }
        return json.getAsJsonObject();
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /***** OAUTH *****/

    private void token(HttpExchange exchange) throws IOException {
        JsonObject request = body(exchange);
        String clientId = string(request, "client_id");
        String grantType = string(request, "grant_type");
        String deviceId = string(request, "device_id");
        Token token;
        synchronized (this) {
            if (clientId == null || !clients.contains(clientId)) {
                StandInServer.sendJson(exchange, 401, StandInServer.error("invalid_client"));
                return;
            }
            if ("implicit".equals(grantType)) {
                if (deviceId == null || deviceId.isEmpty()) {
                    StandInServer.sendJson(exchange, 400, StandInServer.error("invalid_request"));
                    return;
                }
                token = issue(clientId, deviceId);
            } else if ("refresh_token".equals(grantType)) {
                Token old = refreshTokens.get(string(request, "refresh_token"));
                if (old == null || !old.clientId.equals(clientId) || old.refreshExpires.isBefore(Instant.now())
                        || (deviceId != null && !deviceId.equals(old.deviceId))) {
                    StandInServer.sendJson(exchange, 400, StandInServer.error("invalid_grant"));
                    return;
                }
                refreshTokens.remove(old.refreshToken);
                accessTokens.remove(old.accessToken);
                token = issue(clientId, old.deviceId);
            } else {
                StandInServer.sendJson(exchange, 400, StandInServer.error("unsupported_grant_type"));
                return;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", token.accessToken);
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("expires_in", ACCESS_TOKEN_SECONDS);
        answer.addProperty("access_token_expires_at", token.accessExpires.toString());
        answer.addProperty("refresh_token", token.refreshToken);
        answer.addProperty("refresh_token_expires_at", token.refreshExpires.toString());
        StandInServer.sendJson(exchange, 200, answer);
    }

    private Token issue(String clientId, String deviceId) {
        Token token = new Token(clientId, deviceId);
        accessTokens.put(token.accessToken, token);
        refreshTokens.put(token.refreshToken, token);
        issued.add(token);
        return token;
    }

    /**
     * The token of the request's "Authorization: Bearer ..." header, or null when it is missing,
     * unknown or expired.
     */
    private synchronized Token authorize(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        Token token = accessTokens.get(header.substring(7).trim());
        return token != null && token.accessExpires.isAfter(Instant.now()) ? token : null;
    }

    /***** LISTS *****/

    private void list(HttpExchange exchange, String region, String name, Token token) throws IOException {
        List<JsonElement> items;
        synchronized (this) {
            switch (name) {
                case "area":
                    items = seedList(region, "areas");
                    break;
                case "poi":
                    items = seedList(region, "poi");
                    break;
                case "info":
                    items = seedList(region, "info");
                    break;
                case "notification":
                    items = seedList(region, "notifications");
                    break;
                case "zalrelio/warning":
                    items = seedList(region, "zalrelio_warnings");
                    break;
                case "zalrelio/avalanche":
                    items = seedList(region, "zalrelio_avalanches");
                    break;
                case "outing":
                    items = new ArrayList<>();
                    for (JsonObject outing : outings.values()) {
                        if (token.deviceId.equals(string(outing, "_device")) && region.equals(string(outing, "_region"))) {
                            items.add(visible(outing));
                        }
                    }
                    break;
                default:
                    StandInServer.sendJson(exchange, 404, StandInServer.error("not_found"));
                    return;
            }
        }
        int page = parse(StandInServer.query(exchange, "page"), 1);
        int pageSize = parse(StandInServer.query(exchange, "page_size"), 100);
        if (page < 1 || pageSize < 1) {
            StandInServer.sendJson(exchange, 400, StandInServer.error("invalid_page"));
            return;
        }
        JsonArray pageItems = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(items.size(), page * pageSize); i++) {
            pageItems.add(items.get(i));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("page", page);
        pagination.addProperty("page_count", Math.max(1, (items.size() + pageSize - 1) / pageSize));
        pagination.addProperty("page_size", pageSize);
        JsonObject answer = new JsonObject();
        answer.add("items", pageItems);
        answer.addProperty("items_count", items.size());
        answer.add("pagination", pagination);
        StandInServer.sendJson(exchange, 200, answer);
    }

    private List<JsonElement> seedList(String region, String name) {
        List<JsonElement> items = new ArrayList<>();
        JsonObject regionSeed = seed.getAsJsonObject(region);
        if (regionSeed != null && regionSeed.has(name)) {
            for (JsonElement item : regionSeed.getAsJsonArray(name)) {
                items.add(item.deepCopy());
            }
        }
        return items;
    }

    private static int parse(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * A stored object without the server's own members (owner and region), as it is answered.
     */
    private static JsonObject visible(JsonObject stored) {
        JsonObject copy = stored.deepCopy();
        copy.remove("_device");
        copy.remove("_region");
        return copy;
    }

    /***** OUTINGS *****/

    private synchronized JsonElement createOuting(String region, Token token, JsonObject request) {
        int id = ids.incrementAndGet();
        JsonObject outing = outing(region, id, request, Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        outing.addProperty("_device", token.deviceId);
        outing.addProperty("_region", region);
        outings.put(id, outing);
        return visible(outing);
    }

    private synchronized JsonElement updateOuting(int id, Token token, JsonObject request) {
        JsonObject stored = outings.get(id);
        if (stored == null || !token.deviceId.equals(string(stored, "_device"))) {
            return null;
        }
        String region = string(stored, "_region");
        JsonObject outing = outing(region, id, request, string(stored, "created"));
        outing.addProperty("_device", token.deviceId);
        outing.addProperty("_region", region);
        outings.put(id, outing);
        return visible(outing);
    }

    /**
     * The outing as the server keeps and answers it: the request with its id, the area and activity
     * it names (from the seed data) instead of their ids, an id for every contact, partner and
     * route point, and the created and updated times.
     */
    private JsonObject outing(String region, int id, JsonObject request, String created) {
        JsonObject outing = request.deepCopy();
        outing.addProperty("id", id);
        outing.add("area", seedItem(region, "areas", outing.remove("area_id")));
        outing.add("activity", seedItem(region, "activities", outing.remove("activity_id")));
        for (String list : new String[] {"contacts", "partners", "route_points"}) {
            if (outing.has(list) && outing.get(list).isJsonArray()) {
                for (JsonElement item : outing.getAsJsonArray(list)) {
                    if (item.isJsonObject() && !item.getAsJsonObject().has("id")) {
                        item.getAsJsonObject().addProperty("id", ids.incrementAndGet());
                    }
                }
            }
        }
        outing.addProperty("created", created);
        outing.addProperty("updated", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        return outing;
    }

    /**
     * The seed item of that list with the id, an object holding only the id when there is none,
     * or null for no id.
     */
    private JsonElement seedItem(String region, String list, JsonElement id) {
        if (id == null || id.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        for (JsonElement item : seedList(region, list)) {
            if (item.isJsonObject() && id.equals(item.getAsJsonObject().get("id"))) {
                return item;
            }
        }
        JsonObject bare = new JsonObject();
        bare.add("id", id);
        return bare;
    }

    private synchronized JsonElement deleteOuting(int id, Token token) {
        JsonObject stored = outings.get(id);
        if (stored == null || !token.deviceId.equals(string(stored, "_device"))) {
            return null;
        }
        outings.remove(id);
        return new JsonObject();
    }

    /***** USER *****/

    /**
     * Stores the user (its areas included) under its device id and answers it with the server's
     * members: registered, created (its first sync) and updated, the language and the platform it had.
     */
    private synchronized JsonElement syncUser(String region, Token token, JsonObject user) {
        String deviceId = string(user, "device_id") != null ? string(user, "device_id") : token.deviceId;
        String now = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        JsonObject previous = users.get(deviceId);
        user.addProperty("created", previous != null && string(previous, "created") != null ? string(previous, "created") : now);
        user.addProperty("updated", now);
        user.addProperty("_region", region);
        JsonObject known = users.get(deviceId);
        user.addProperty("created", known != null ? string(known, "created") : Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        user.addProperty("updated", Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        users.put(deviceId, user);
        JsonObject answer = visible(user);
        answer.remove("areas");
        answer.remove("temporary_info");
        answer.addProperty("registered", true);
        return answer;
    }

    /***** GUARDIAN ANGEL *****/

    private synchronized JsonElement createDrameTec(String region, Token token, JsonObject drameTec) {
        int id = ids.incrementAndGet();
        drameTec.addProperty("id", id);
        drameTec.addProperty("_device", token.deviceId);
        drameTec.addProperty("_region", region);
        drameTecs.put(id, drameTec);
        return visible(drameTec);
    }

    /**
     * Applies the members of the update (locations are added to the stored ones) to the stored
     * guardian angel.
     */
    private synchronized JsonElement updateDrameTec(int id, Token token, JsonObject update) {
        JsonObject stored = drameTecs.get(id);
        if (stored == null || !token.deviceId.equals(string(stored, "_device"))) {
            return null;
        }
        for (Map.Entry<String, JsonElement> member : update.entrySet()) {
            if (member.getKey().equals("id")) {
                continue;
            }
            if (member.getKey().equals("locations") && member.getValue().isJsonArray()) {
                JsonArray locations = stored.has("locations") && stored.get("locations").isJsonArray()
                        ? stored.getAsJsonArray("locations") : new JsonArray();
                locations.addAll(member.getValue().getAsJsonArray());
                stored.add("locations", locations);
            } else {
                stored.add(member.getKey(), member.getValue());
            }
        }
        return visible(stored);
    }

    /***** MESSAGING *****/

    private static final String[] MESSAGE_ECHO = {"device_id", "device_name", "app_version", "system_version",
            "platform", "latitude", "longitude", "battery_level", "altitude", "location_updated", "accuracy", "language"};

    private synchronized JsonElement createMessage(String region, Token token, JsonObject message) {
        String received = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
        message.addProperty("received", received);
        message.addProperty("_device", token.deviceId);
        message.addProperty("_region", region);
        messages.add(message);
        JsonObject answer = new JsonObject();
        for (String name : MESSAGE_ECHO) {
            answer.add(name, message.has(name) ? message.get(name) : JsonNull.INSTANCE);
        }
        answer.addProperty("received", received);
        return answer;
    }

    /***** MAPS *****/

    /**
     * The seed places whose name or label contains the query, ignoring case and accents, at most
     * limit of them (10 when none is given).
     */
    private synchronized JsonElement geocode(String region, JsonObject request) {
        String query = fold(string(request, "query"));
        int limit = request.has("limit") && !request.get("limit").isJsonNull() ? request.get("limit").getAsInt() : 10;
        JsonArray results = new JsonArray();
        if (query.isEmpty()) {
            return results;
        }
        for (JsonElement place : seedList(region, "places")) {
            JsonObject object = place.getAsJsonObject();
            if (results.size() < limit && (fold(string(object, "name")).contains(query) || fold(string(object, "label")).contains(query))) {
                results.add(object);
            }
        }
        return results;
    }

    private static String fold(String text) {
        if (text == null) {
            return "";
        }
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT).trim();
    }
}
