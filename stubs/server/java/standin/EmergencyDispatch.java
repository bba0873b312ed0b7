package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the regional emergency dispatch services. Each region of the settings file has
 * three hosts (regular, alternative test and unsecure fallback), each with its shared secret,
 * which every request must carry in the X-Shared-Secret header.
 *
 * <p>Below a host, POST {path} takes the SOAP envelopes of core/data/model/request/emergency
 * (updateLocation, registerUser, isAlive): each one is stored and answered with a
 * {operation}Response element holding its messageId, or with a SOAP fault (HTTP 500) when the
 * secret is wrong or the envelope cannot be read. POST incidents and PUT incidents/{id} take the
 * NG-SOS incidents: a new one is stored under its requestedIncidentId (or a new id) and answered
 * with that id as a JSON string; an update replaces a stored one (204) or gets 404.
 */
public final class EmergencyDispatch {

    static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";
    static final String APP_NS = "urn:cz:p4:zzs:dto:zachrankaapp";
    static final String SECRET_HEADER = "X-Shared-Secret";

    /**
     * One host of a region, as the settings file describes it.
     */
    static final class Channel {
        final String region;
        final String name;
        final String prefix;
        final String soapPath;
        final String secret;

        Channel(String region, String name, String host, String soapPath, String secret) {
            this.region = region;
            this.name = name;
            this.prefix = URI.create(host).getPath();
            this.soapPath = soapPath;
            this.secret = secret;
        }
    }

    /**
     * One SOAP envelope as it arrived.
     */
    public static final class Envelope {
        public final int id;
        /** Region code of the settings file, e.g. "CZ". */
        public final String region;
        /** "regular", "test" or "unsecure". */
        public final String channel;
        /** Local name of the body's element: updateLocation, registerUser or isAlive. */
        public final String operation;
        public final String xml;
        public final Instant received;
        private final Element payload;

        Envelope(int id, Channel channel, String operation, String xml, Element payload) {
            this.id = id;
            this.region = channel.region;
            this.channel = channel.name;
            this.operation = operation;
            this.xml = xml;
            this.payload = payload;
            this.received = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        }

        /**
         * Text of the first element of that local name inside the operation's element, or null.
         */
        public String text(String localName) {
            synchronized (payload.getOwnerDocument()) {
                NodeList nodes = payload.getElementsByTagNameNS("*", localName);
                return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent();
            }
        }

        /**
         * Value of an attribute of the operation's element, e.g. schemaVersion, or null.
         */
        public String attribute(String name) {
            synchronized (payload.getOwnerDocument()) {
                return payload.hasAttribute(name) ? payload.getAttribute(name) : null;
            }
        }
    }

    /**
     * One NG-SOS incident: every version it was sent in, the first one first.
     */
    public static final class Incident {
        public final String id;
        public final String region;
        public final List<JsonObject> versions = new ArrayList<>();

        Incident(String id, String region) {
            this.id = id;
            this.region = region;
        }

        public JsonObject latest() {
            return versions.get(versions.size() - 1);
        }
    }

    private final List<Channel> channels = new ArrayList<>();
    private final List<Envelope> envelopes = new ArrayList<>();
    private final Map<String, Incident> incidents = new LinkedHashMap<>();

    EmergencyDispatch(JsonObject settings) {
        for (Map.Entry<String, JsonElement> region : settings.getAsJsonObject("regions").entrySet()) {
            JsonObject network = region.getValue().getAsJsonObject().getAsJsonObject("network");
            channels.add(new Channel(region.getKey(), "regular", string(network, "emergencyServiceHost"),
                    string(network, "emergencyServicePath"), string(network, "emergencySharedSecret")));
            channels.add(new Channel(region.getKey(), "test", string(network, "emergencyTestServiceHost"),
                    string(network, "emergencyTestServicePath"), string(network, "emergencyTestSharedSecret")));
            channels.add(new Channel(region.getKey(), "unsecure", string(network, "emergencyUnsecureServiceHost"),
                    string(network, "emergencyServicePath"), string(network, "emergencyUnsecureSharedSecret")));
        }
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /**
     * Every SOAP envelope received so far, oldest first.
     */
    public synchronized List<Envelope> envelopes() {
        return new ArrayList<>(envelopes);
    }

    /**
     * The NG-SOS incidents, by id.
     */
    public synchronized Map<String, Incident> incidents() {
        return new LinkedHashMap<>(incidents);
    }

    synchronized JsonObject state() {
        JsonArray soap = new JsonArray();
        for (Envelope envelope : envelopes) {
            JsonObject item = new JsonObject();
            item.addProperty("id", envelope.id);
            item.addProperty("region", envelope.region);
            item.addProperty("channel", envelope.channel);
            item.addProperty("operation", envelope.operation);
            item.addProperty("received", envelope.received.toString());
            item.addProperty("xml", envelope.xml);
            soap.add(item);
        }
        JsonObject ngSos = new JsonObject();
        for (Incident incident : incidents.values()) {
            ngSos.add(incident.id, StandInServer.GSON.toJsonTree(incident.versions));
        }
        JsonObject state = new JsonObject();
        state.add("envelopes", soap);
        state.add("incidents", ngSos);
        return state;
    }

    /**
     * False when the path lies below none of the hosts.
     */
    boolean handle(HttpExchange exchange, String path) throws IOException {
        Channel channel = null;
        for (Channel candidate : channels) {
            if (candidate.prefix != null && path.startsWith(candidate.prefix + "/")
                    && (channel == null || candidate.prefix.length() > channel.prefix.length())) {
                channel = candidate;
            }
        }
        if (channel == null) {
            return false;
        }
        String rest = path.substring(channel.prefix.length() + 1);
        String method = exchange.getRequestMethod();
        boolean trusted = channel.secret != null && channel.secret.equals(exchange.getRequestHeaders().getFirst(SECRET_HEADER));
        if (rest.equals("incidents") || rest.startsWith("incidents/")) {
            if (!trusted) {
                StandInServer.sendJson(exchange, 401, StandInServer.error("invalid_shared_secret"));
            } else if (method.equals("POST") && rest.equals("incidents")) {
                createIncident(exchange, channel);
            } else if (method.equals("PUT") && rest.indexOf('/') == rest.lastIndexOf('/')) {
                updateIncident(exchange, rest.substring("incidents/".length()));
            } else {
                StandInServer.sendJson(exchange, 404, StandInServer.error("not_found"));
            }
        } else if (method.equals("POST") && rest.equals(channel.soapPath)) {
            String xml = StandInServer.readBody(exchange);
            if (!trusted) {
                fault(exchange, "soapenv:Client", "Unknown shared secret");
            } else {
                soap(exchange, channel, xml);
            }
        } else {
            StandInServer.sendJson(exchange, 404, StandInServer.error("not_found"));
        }
        return true;
    }

    /***** SOAP *****/

    private void soap(HttpExchange exchange, Channel channel, String xml) throws IOException {
        Element operation;
        try {
            operation = operation(xml);
        } catch (Exception e) {
            fault(exchange, "soapenv:Client", "Unreadable envelope: " + e.getMessage());
            return;
        }
        String name = operation.getLocalName();
        if (!name.equals("updateLocation") && !name.equals("registerUser") && !name.equals("isAlive")) {
            fault(exchange, "soapenv:Client", "Unknown operation " + name);
            return;
        }
        int id;
        synchronized (this) {
            id = envelopes.size() + 1;
            envelopes.add(new Envelope(id, channel, name, xml, operation));
        }
        String answer = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<soapenv:Envelope xmlns:soapenv=\"" + SOAP_NS + "\" xmlns:urn=\"" + APP_NS + "\">"
                + "<soapenv:Body><urn:" + name + "Response>"
                + "<messageId>" + id + "</messageId>"
                + "</urn:" + name + "Response></soapenv:Body></soapenv:Envelope>";
        StandInServer.send(exchange, 200, "text/xml; charset=utf-8", answer);
    }

    /**
     * The element inside soapenv:Body.
     */
    private static Element operation(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document document = builder.parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        Element envelope = document.getDocumentElement();
        if (!"Envelope".equals(envelope.getLocalName()) || !SOAP_NS.equals(envelope.getNamespaceURI())) {
            throw new IllegalArgumentException("no soapenv:Envelope");
        }
        Element body = firstElement(envelope, "Body");
        Element operation = body == null ? null : firstElement(body, null);
        if (operation == null) {
            throw new IllegalArgumentException("no element in soapenv:Body");
        }
        return operation;
    }

    private static Element firstElement(Element parent, String localName) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && (localName == null || localName.equals(node.getLocalName()))) {
                return (Element) node;
            }
        }
        return null;
    }

    private static void fault(HttpExchange exchange, String code, String text) throws IOException {
        String answer = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                + "<soapenv:Envelope xmlns:soapenv=\"" + SOAP_NS + "\"><soapenv:Body><soapenv:Fault>"
                + "<faultcode>" + code + "</faultcode><faultstring>" + escape(text) + "</faultstring>"
                + "</soapenv:Fault></soapenv:Body></soapenv:Envelope>";
        StandInServer.send(exchange, 500, "text/xml; charset=utf-8", answer);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /***** NG-SOS *****/

    private void createIncident(HttpExchange exchange, Channel channel) throws IOException {
        JsonElement body = JsonParser.parseString(StandInServer.readBody(exchange));
        if (!body.isJsonObject()) {
            StandInServer.sendJson(exchange, 400, StandInServer.error("invalid_incident"));
            return;
        }
        JsonObject incident = body.getAsJsonObject();
        String id = string(incident, "requestedIncidentId");
        synchronized (this) {
            if (id == null || id.isEmpty() || incidents.containsKey(id)) {
                id = UUID.randomUUID().toString();
            }
            Incident stored = new Incident(id, channel.region);
            stored.versions.add(incident);
            incidents.put(id, stored);
        }
        StandInServer.sendJson(exchange, 200, StandInServer.GSON.toJsonTree(id));
    }

    private void updateIncident(HttpExchange exchange, String id) throws IOException {
        JsonElement body = JsonParser.parseString(StandInServer.readBody(exchange));
        synchronized (this) {
            Incident stored = incidents.get(id);
            if (stored == null || !body.isJsonObject()) {
                StandInServer.sendJson(exchange, stored == null ? 404 : 400, StandInServer.error(stored == null ? "not_found" : "invalid_incident"));
                return;
            }
            stored.versions.add(body.getAsJsonObject());
        }
        StandInServer.send(exchange, 204, null, null);
    }
}
