package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the NG-SOS incident hub, an ASP.NET Core SignalR hub at /hub/incident/{incident id}
 * that the app's SignalR client (com.microsoft.signalr) connects to. It speaks the JSON hub
 * protocol over the long polling transport, which its negotiate answer offers as the only one:
 * POST negotiate, GET ?id= to poll (the first poll answers at once, later ones wait up to ten
 * seconds and then answer a ping), POST ?id= to send (the handshake first), DELETE ?id= to close.
 *
 * <p>The hub has no methods of its own; {@link #send} invokes a client method, e.g.
 * NewMessageReceived with an EmergencyMessage, VideoStreamStarted or IncidentClosed, on every
 * connection of an incident. POST /hub/incident/{id}/send/{target} with a JSON array of arguments
 * does the same over HTTP.
 */
public final class IncidentHub {

    static final char SEPARATOR = '\u001e';
    static final long POLL_SECONDS = 10;

    /**
     * One client connection of an incident.
     */
    static final class Connection {
        final String incidentId;
        final String connectionId = UUID.randomUUID().toString();
        final String token = UUID.randomUUID().toString();
        final LinkedBlockingQueue<String> outgoing = new LinkedBlockingQueue<>();
        final List<String> received = new ArrayList<>();
        volatile boolean polled;
        volatile boolean handshaken;
        volatile boolean closed;

        Connection(String incidentId) {
            this.incidentId = incidentId;
        }
    }

    private final Map<String, Connection> connections = new LinkedHashMap<>();

    /**
     * Invokes the client method on every open connection of the incident that finished its
     * handshake, and returns how many there were.
     */
    public int send(String incidentId, String target, Object... arguments) {
        JsonArray array = new JsonArray();
        for (Object argument : arguments) {
            array.add(StandInServer.GSON.toJsonTree(argument));
        }
        return sendArguments(incidentId, target, array);
    }

    /**
     * How many open connections of the incident finished their handshake.
     */
    public synchronized int connected(String incidentId) {
        int count = 0;
        for (Connection connection : connections.values()) {
            if (connection.incidentId.equals(incidentId) && connection.handshaken && !connection.closed) {
                count++;
            }
        }
        return count;
    }

    /**
     * The messages every connection of the incident sent after its handshake (pings left out).
     */
    public synchronized List<String> received(String incidentId) {
        List<String> messages = new ArrayList<>();
        for (Connection connection : connections.values()) {
            if (connection.incidentId.equals(incidentId)) {
                messages.addAll(connection.received);
            }
        }
        return messages;
    }

    private synchronized int sendArguments(String incidentId, String target, JsonArray arguments) {
        JsonObject invocation = new JsonObject();
        invocation.addProperty("type", 1);
        invocation.addProperty("target", target);
        invocation.add("arguments", arguments);
        String message = StandInServer.GSON.toJson(invocation) + SEPARATOR;
        int count = 0;
        for (Connection connection : connections.values()) {
            if (connection.incidentId.equals(incidentId) && connection.handshaken && !connection.closed) {
                connection.outgoing.add(message);
                count++;
            }
        }
        return count;
    }

    synchronized void closeAll() {
        for (Connection connection : connections.values()) {
            connection.closed = true;
            connection.outgoing.add("");
        }
    }

    synchronized JsonObject state() {
        JsonObject state = new JsonObject();
        for (Connection connection : connections.values()) {
            JsonObject item = new JsonObject();
            item.addProperty("incident", connection.incidentId);
            item.addProperty("handshaken", connection.handshaken);
            item.addProperty("closed", connection.closed);
            item.add("received", StandInServer.GSON.toJsonTree(connection.received));
            state.add(connection.connectionId, item);
        }
        return state;
    }

    /**
     * path is what follows /hub/incident/: {incident id}, {incident id}/negotiate or
     * {incident id}/send/{target}.
     */
    void handle(HttpExchange exchange, String path) throws IOException {
        String method = exchange.getRequestMethod();
        String[] parts = path.split("/");
        if (parts.length == 2 && parts[1].equals("negotiate") && method.equals("POST")) {
            negotiate(exchange, parts[0]);
        } else if (parts.length == 3 && parts[1].equals("send") && method.equals("POST")) {
            JsonElement arguments = JsonParser.parseString(StandInServer.readBody(exchange));
            JsonObject answer = new JsonObject();
            answer.addProperty("connections", sendArguments(parts[0], parts[2],
                    arguments.isJsonArray() ? arguments.getAsJsonArray() : new JsonArray()));
            StandInServer.sendJson(exchange, 200, answer);
        } else if (parts.length == 1) {
            Connection connection;
            synchronized (this) {
                connection = connections.get(StandInServer.query(exchange, "id"));
            }
            if (connection == null || !connection.incidentId.equals(parts[0])) {
                StandInServer.sendJson(exchange, 404, StandInServer.error("no_connection"));
            } else if (method.equals("GET")) {
                poll(exchange, connection);
            } else if (method.equals("POST")) {
                receive(exchange, connection);
            } else if (method.equals("DELETE")) {
                connection.closed = true;
                connection.outgoing.add("");
                StandInServer.send(exchange, 202, "text/plain", "");
            } else {
                StandInServer.sendJson(exchange, 405, StandInServer.error("method_not_allowed"));
            }
        } else {
            StandInServer.sendJson(exchange, 404, StandInServer.error("not_found"));
        }
    }

    private void negotiate(HttpExchange exchange, String incidentId) throws IOException {
        Connection connection = new Connection(incidentId);
        synchronized (this) {
            connections.put(connection.token, connection);
        }
        JsonObject transport = new JsonObject();
        transport.addProperty("transport", "LongPolling");
        JsonArray formats = new JsonArray();
        formats.add("Text");
        transport.add("transferFormats", formats);
        JsonArray transports = new JsonArray();
        transports.add(transport);
        JsonObject answer = new JsonObject();
        answer.addProperty("negotiateVersion", 1);
        answer.addProperty("connectionId", connection.connectionId);
        answer.addProperty("connectionToken", connection.token);
        answer.add("availableTransports", transports);
        StandInServer.sendJson(exchange, 200, answer);
    }

    /**
     * The first poll answers at once with no content; a later one answers what is queued, waiting
     * up to POLL_SECONDS for it and answering a ping when nothing came; a closed connection gets
     * 204.
     */
    private void poll(HttpExchange exchange, Connection connection) throws IOException {
        if (connection.closed) {
            StandInServer.send(exchange, 204, null, null);
            return;
        }
        if (!connection.polled) {
            connection.polled = true;
            StandInServer.send(exchange, 200, "text/plain", "");
            return;
        }
        StringBuilder body = new StringBuilder();
        try {
            String first = connection.outgoing.poll(POLL_SECONDS, TimeUnit.SECONDS);
            if (first != null) {
                body.append(first);
                for (String next = connection.outgoing.poll(); next != null; next = connection.outgoing.poll()) {
                    body.append(next);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (connection.closed) {
            StandInServer.send(exchange, 204, null, null);
        } else {
            StandInServer.send(exchange, 200, "text/plain", body.length() > 0 ? body.toString() : "{\"type\":6}" + SEPARATOR);
        }
    }

    /**
     * The handshake is answered with an empty handshake response; a close message closes the
     * connection; pings are dropped; anything else is kept.
     */
    private void receive(HttpExchange exchange, Connection connection) throws IOException {
        String body = StandInServer.readBody(exchange);
        for (String message : body.split(String.valueOf(SEPARATOR))) {
            if (message.trim().isEmpty()) {
                continue;
            }
            JsonObject json = JsonParser.parseString(message).getAsJsonObject();
            if (!connection.handshaken) {
                connection.handshaken = true;
                connection.outgoing.add("{}" + SEPARATOR);
            } else if (json.has("type") && json.get("type").getAsInt() == 7) {
                connection.closed = true;
                connection.outgoing.add("");
            } else if (!json.has("type") || json.get("type").getAsInt() != 6) {
                synchronized (this) {
                    connection.received.add(message);
                }
            }
        }
        StandInServer.send(exchange, 200, "text/plain", "");
    }
}
