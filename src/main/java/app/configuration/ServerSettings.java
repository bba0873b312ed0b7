package app.configuration;

import app.deeplink.AppRegion;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the server settings from the settings file shipped with the app,
 * assets/server-settings.json, in plain text: "incidentHub", the address the NG-SOS incident hub
 * of an incident is found under (the incident's identifier is appended), and "regions", one
 * object per region code ("CZ", "AT-3", ...) holding a "network" object with the
 * NetworkConfiguration members and an "sms" object with the SmsConfiguration members. The file is
 * looked up through the class loader, which finds it inside the app package and on a class path
 * that holds the assets folder. It is read once; a missing file or region gives configurations
 * whose members are all null.
 */
public final class ServerSettings {

  static final String FILE = "assets/server-settings.json";

  private static final Gson gson = new Gson();

  private static JsonObject settings;

  private ServerSettings() {
  }

  static NetworkConfiguration network(AppRegion region) {
    return NetworkConfiguration.typeAdapter(gson).fromJsonTree(member(region, "network"));
  }

  static SmsConfiguration sms(AppRegion region) {
    return SmsConfiguration.typeAdapter(gson).fromJsonTree(member(region, "sms"));
  }

  /**
   * Null when the file names no hub.
   */
  public static String incidentHub() {
    JsonElement hub = settings().get("incidentHub");
    return hub != null && hub.isJsonPrimitive() ? hub.getAsString() : null;
  }

  private static JsonElement member(AppRegion region, String name) {
    JsonElement regions = settings().get("regions");
    JsonElement regionSettings = regions != null && regions.isJsonObject() ? regions.getAsJsonObject().get(region.getCode()) : null;
    if (regionSettings == null || !regionSettings.isJsonObject() || !regionSettings.getAsJsonObject().has(name)) {
      return new JsonObject();
    }
    return regionSettings.getAsJsonObject().get(name);
  }

  private static synchronized JsonObject settings() {
    if (settings == null) {
      settings = new JsonObject();
      ClassLoader loader = ServerSettings.class.getClassLoader();
      InputStream stream = loader != null ? loader.getResourceAsStream(FILE) : null;
      if (stream != null) {
        try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
          settings = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
          settings = null;
          throw new IllegalStateException("Cannot read " + FILE, e);
        }
      }
    }
    return settings;
  }
}
