/*
 * Defines the concrete configuration class and the Gson adapter that turns it to and from a JSON
 * object with the keys appRegion, network, sms, languages, defaultArea and area. The first time
 * the adapter needs a nested type, it asks the Gson instance for that type's adapter and caches it
 * in a field. The same adapter instance then reuses its lookups across calls. Reading accepts the
 * keys in any order and builds the value once the object closes. Writing always names all six keys
 * in a fixed order.
 */
package app.configuration;

import app.deeplink.AppRegion;
import app.schedule.Schedulable;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class ConfigurativeValue extends ConfigurativeBase {
  ConfigurativeValue(AppRegion _appRegion, NetworkConfiguration _network, SmsConfiguration _sms, Languages _languages, Schedulable _defaultArea, Schedulable _area) {
    super(_appRegion, _network, _sms, _languages, _defaultArea, _area);
  }
 static final class ConfigurativeAdapter extends TypeAdapter<Configurative> {

  /**
   * These delegate adapters are fetched lazily and are volatile, so a lookup stored by one thread
   * is seen by others. Two threads may look one up at the same moment, and whichever store lands
   * last stays.
   */
  private volatile TypeAdapter<AppRegion> regionAdapter;
  private volatile TypeAdapter<NetworkConfiguration> networkAdapter;
  private volatile TypeAdapter<SmsConfiguration> smsAdapter;
  private volatile TypeAdapter<Languages> languagesAdapter;
  /**
   * Shared by defaultArea and area, since both are Schedulable.
   */
  private volatile TypeAdapter<Schedulable> areaAdapter;

  /**
   * Supplies the delegate adapters, so its registered adapters decide how the nested types are
   * converted.
   */
  private final Gson gson;
  ConfigurativeAdapter(Gson gson) {
    this.gson = gson;
  }


  @Override
 public Configurative read(JsonReader jsonReader) throws IOException {
    // A JSON null in place of the object yields null rather than an instance.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    AppRegion appRegion = null;
    NetworkConfiguration network = null;
    SmsConfiguration sms = null;
    Languages languages = null;
    Schedulable defaultArea = null;
    Schedulable area = null;
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A null member is consumed and skipped, so the part keeps any earlier value. For example,
      // {"area":X,"area":null} still ends with X, while a key seen only as null stays null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      // Names must match exactly, and unlisted names fall to default. A repeated key overwrites
      // its earlier value, so the last non-null occurrence wins.
      switch (_name) {
        case "appRegion": {
          // The field is copied into a local so the null test and the read below use the same
          // adapter even if another thread stores one meanwhile.
          TypeAdapter<AppRegion> regionAdapter = this.regionAdapter;
          if (regionAdapter == null) {
            this.regionAdapter = regionAdapter = this.gson.getAdapter(AppRegion.class);
          }
          appRegion = regionAdapter.read(jsonReader);
          continue;
        }
        case "network": {
          TypeAdapter<NetworkConfiguration> networkAdapter = this.networkAdapter;
          if (networkAdapter == null) {
            this.networkAdapter = networkAdapter = this.gson.getAdapter(NetworkConfiguration.class);
          }
          network = networkAdapter.read(jsonReader);
          continue;
        }
        case "sms": {
          TypeAdapter<SmsConfiguration> smsAdapter = this.smsAdapter;
          if (smsAdapter == null) {
            this.smsAdapter = smsAdapter = this.gson.getAdapter(SmsConfiguration.class);
          }
          sms = smsAdapter.read(jsonReader);
          continue;
        }
        case "languages": {
          TypeAdapter<Languages> languagesAdapter = this.languagesAdapter;
          if (languagesAdapter == null) {
            this.languagesAdapter = languagesAdapter = this.gson.getAdapter(Languages.class);
          }
          languages = languagesAdapter.read(jsonReader);
          continue;
        }
        case "defaultArea": {
          TypeAdapter<Schedulable> areaAdapter = this.areaAdapter;
          if (areaAdapter == null) {
            this.areaAdapter = areaAdapter = this.gson.getAdapter(Schedulable.class);
          }
          defaultArea = areaAdapter.read(jsonReader);
          continue;
        }
        case "area": {
          TypeAdapter<Schedulable> areaAdapter = this.areaAdapter;
          if (areaAdapter == null) {
            this.areaAdapter = areaAdapter = this.gson.getAdapter(Schedulable.class);
          }
          area = areaAdapter.read(jsonReader);
          continue;
        }
        default: {
          // Skipping the whole value, nested content included, keeps the reader positioned at the
          // next name.
          jsonReader.skipValue();
        }
      }
    }
    jsonReader.endObject();
    // Any part absent from the JSON is passed as null.
    return new ConfigurativeValue(appRegion, network, sms, languages, defaultArea, area);
  }

  @Override
 public void write(JsonWriter jsonWriter, Configurative object) throws IOException {
    // A null configuration is written as a single JSON null.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    // Each key is named before its value. A null part goes out as a JSON null, and Gson's
    // JsonWriter drops that null together with its name unless serializeNulls is enabled.
    jsonWriter.name("appRegion");
    if (object.appRegion() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<AppRegion> regionAdapter = this.regionAdapter;
      if (regionAdapter == null) {
        this.regionAdapter = regionAdapter = this.gson.getAdapter(AppRegion.class);
      }
      regionAdapter.write(jsonWriter, object.appRegion());
    }
    jsonWriter.name("network");
    if (object.network() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<NetworkConfiguration> networkAdapter = this.networkAdapter;
      if (networkAdapter == null) {
        this.networkAdapter = networkAdapter = this.gson.getAdapter(NetworkConfiguration.class);
      }
      networkAdapter.write(jsonWriter, object.network());
    }
    jsonWriter.name("sms");
    if (object.sms() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<SmsConfiguration> smsAdapter = this.smsAdapter;
      if (smsAdapter == null) {
        this.smsAdapter = smsAdapter = this.gson.getAdapter(SmsConfiguration.class);
      }
      smsAdapter.write(jsonWriter, object.sms());
    }
    jsonWriter.name("languages");
    if (object.languages() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Languages> languagesAdapter = this.languagesAdapter;
      if (languagesAdapter == null) {
        this.languagesAdapter = languagesAdapter = this.gson.getAdapter(Languages.class);
      }
      languagesAdapter.write(jsonWriter, object.languages());
    }
    jsonWriter.name("defaultArea");
    if (object.defaultArea() == null) {
      jsonWriter.nullValue();
    } else {
      // The same cached Schedulable adapter serves defaultArea here and area below.
      TypeAdapter<Schedulable> areaAdapter = this.areaAdapter;
      if (areaAdapter == null) {
        this.areaAdapter = areaAdapter = this.gson.getAdapter(Schedulable.class);
      }
      areaAdapter.write(jsonWriter, object.defaultArea());
    }
    jsonWriter.name("area");
    if (object.area() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Schedulable> areaAdapter = this.areaAdapter;
      if (areaAdapter == null) {
        this.areaAdapter = areaAdapter = this.gson.getAdapter(Schedulable.class);
      }
      areaAdapter.write(jsonWriter, object.area());
    }
    jsonWriter.endObject();
  }

  @Override
 public String toString() {
    // Returns the fixed text TypeAdapter(Configurative).
    return "TypeAdapter(" + "Configurative" + ")";
  }

 }
}
