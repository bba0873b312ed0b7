/*
 * Passes sixteen network settings up to ConfigurationBase and carries the Gson adapter that
 * converts NetworkConfiguration to and from a flat JSON object. The settings are strings
 * (shared-secret values, hosts, paths and versions), integers (timeouts) and booleans (permission
 * flags). The adapter therefore needs only three delegate adapters, each fetched from Gson on
 * first use and then cached. read fills one local per key in any key order and builds a
 * NetworkConfigurationValue when the object closes. write emits the same sixteen names in a fixed
 * order, so its output can be read back.
 */
package app.configuration;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class NetworkConfigurationBase extends ConfigurationBase {
  /**
   * Parameter order matters here. Many neighbouring parameters share the type String or Integer,
   * so swapping two of them still compiles and silently exchanges settings.
   */
  NetworkConfigurationBase(String _emergencySharedSecret, String _emergencyTestSharedSecret, String _emergencyUnsecureSharedSecret, String _emergencyServiceHost, String _emergencyTestServiceHost, String _emergencyUnsecureServiceHost, String _emergencyServicePath, String _emergencyTestServicePath, Integer _emergencyServiceTimeout, Integer _emergencyServiceActivationTimeout, String _emergencyServiceVersion, String _intraServiceHost, Integer _intraServiceTimeout, String _intraServiceVersion, Boolean _isEmergencyAllowed, Boolean _isUnsecureConnectionAllowed) {
    super(_emergencySharedSecret, _emergencyTestSharedSecret, _emergencyUnsecureSharedSecret, _emergencyServiceHost, _emergencyTestServiceHost, _emergencyUnsecureServiceHost, _emergencyServicePath, _emergencyTestServicePath, _emergencyServiceTimeout, _emergencyServiceActivationTimeout, _emergencyServiceVersion, _intraServiceHost, _intraServiceTimeout, _intraServiceVersion, _isEmergencyAllowed, _isUnsecureConnectionAllowed);
  }
 /**
  * Converts NetworkConfiguration values, and one instance keeps its cached delegates for every
  * later read and write.
  */
 static final class NetworkConfigurationAdapter extends TypeAdapter<NetworkConfiguration> {

  /**
   * One cached delegate per value type rather than per key: eleven string keys share this one,
   * three integer keys share the next, and two boolean keys share the last. They are volatile so a
   * stored adapter is visible to other threads, and concurrent first uses may each look one up.
   */
  private volatile TypeAdapter<String> stringAdapter;
  private volatile TypeAdapter<Integer> integerAdapter;
  private volatile TypeAdapter<Boolean> booleanAdapter;

  /**
   * Supplies each delegate the first time its type is needed.
   */
  private final Gson gson;
  NetworkConfigurationAdapter(Gson gson) {
    this.gson = gson;
  }


  @Override
 public NetworkConfiguration read(JsonReader jsonReader) throws IOException {
    // A JSON null for the whole object reads as null, not as an instance with all sixteen settings
    // null.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // Each setting starts as null and stays null if its key is absent, so the built value may hold
    // null for any setting.
    String emergencySharedSecret = null;
    String emergencyTestSharedSecret = null;
    String emergencyUnsecureSharedSecret = null;
    String emergencyServiceHost = null;
    // The test host and path are read like any other string. Configurative.hasServiceUrl later
    // compares them with the regular host and path.
    String emergencyTestServiceHost = null;
    String emergencyUnsecureServiceHost = null;
    String emergencyServicePath = null;
    String emergencyTestServicePath = null;
    // Boxed Integer rather than int, so an absent timeout stays null instead of turning into zero.
    Integer emergencyServiceTimeout = null;
    Integer emergencyServiceActivationTimeout = null;
    String emergencyServiceVersion = null;
    String intraServiceHost = null;
    Integer intraServiceTimeout = null;
    String intraServiceVersion = null;
    // Boxed Boolean, so a missing flag is null, which is distinct from false.
    Boolean isEmergencyAllowed = null;
    Boolean isUnsecureConnectionAllowed = null;
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // Explicit nulls are consumed and skipped before the switch, so the local keeps whatever an
      // earlier duplicate key gave it. For example,
      // {"intraServiceHost":"a","intraServiceHost":null} leaves a.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      // Keys match by exact, case-sensitive name in any order, and a key given twice keeps its
      // last non-null value.
      switch (_name) {
        case "emergencySharedSecret": {
          // The volatile field is read once into a local, so the null test and the read below use
          // the same adapter even if another thread stores one meanwhile.
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }
          emergencySharedSecret = stringAdapter.read(jsonReader);
          continue;
        }
        case "emergencyTestSharedSecret": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }
          emergencyTestSharedSecret = stringAdapter.read(jsonReader);
          continue;
        }
        case "emergencyUnsecureSharedSecret": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }
          emergencyUnsecureSharedSecret = stringAdapter.read(jsonReader);
          continue;
        }
        case "emergencyServiceHost": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }
          emergencyServiceHost = stringAdapter.read(jsonReader);
          continue;
        }
        case "emergencyTestServiceHost": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }
          emergencyTestServiceHost = stringAdapter.read(jsonReader);
          continue;
        }
        case "emergencyUnsecureServiceHost": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }
          emergencyUnsecureServiceHost = stringAdapter.read(jsonReader);
          continue;
        }
        case "emergencyServicePath": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }
          emergencyServicePath = stringAdapter.read(jsonReader);
          continue;
        }
        case "emergencyTestServicePath": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }
          emergencyTestServicePath = stringAdapter.read(jsonReader);
          continue;
        }
        // With Gson's built-in Integer adapter, a number that is not a whole value within int
        // range fails the whole read with an exception instead of being skipped.
        case "emergencyServiceTimeout": {
          TypeAdapter<Integer> integerAdapter = this.integerAdapter;
          if (integerAdapter == null) {
            this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
          }
          emergencyServiceTimeout = integerAdapter.read(jsonReader);
          continue;
        }
        case "emergencyServiceActivationTimeout": {
          TypeAdapter<Integer> integerAdapter = this.integerAdapter;
          if (integerAdapter == null) {
            this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
          }
          emergencyServiceActivationTimeout = integerAdapter.read(jsonReader);
          continue;
        }
        case "emergencyServiceVersion": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }
          emergencyServiceVersion = stringAdapter.read(jsonReader);
          continue;
        }
        case "intraServiceHost": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }
          intraServiceHost = stringAdapter.read(jsonReader);
          continue;
        }
        case "intraServiceTimeout": {
          TypeAdapter<Integer> integerAdapter = this.integerAdapter;
          if (integerAdapter == null) {
            this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
          }
          intraServiceTimeout = integerAdapter.read(jsonReader);
          continue;
        }
        case "intraServiceVersion": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
          }
          intraServiceVersion = stringAdapter.read(jsonReader);
          continue;
        }
        // With Gson's built-in Boolean adapter, a quoted string is also accepted and parsed with
        // Boolean.parseBoolean, so "TRUE" gives true and "yes" gives false.
        case "isEmergencyAllowed": {
          TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
          if (booleanAdapter == null) {
            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
          }
          isEmergencyAllowed = booleanAdapter.read(jsonReader);
          continue;
        }
        case "isUnsecureConnectionAllowed": {
          TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
          if (booleanAdapter == null) {
            this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
          }
          isUnsecureConnectionAllowed = booleanAdapter.read(jsonReader);
          continue;
        }
        default: {
          // Skips the entire value, nested objects included, so extra keys in the JSON do not
          // break reading.
          jsonReader.skipValue();
        }
      }
    }
    // endObject expects the closing brace, which is reached only after every member has been
    // consumed or skipped.
    jsonReader.endObject();
    // Arguments follow NetworkConfigurationValue's parameter order, and the compiler cannot tell
    // the eleven String arguments apart.
    return new NetworkConfigurationValue(emergencySharedSecret, emergencyTestSharedSecret, emergencyUnsecureSharedSecret, emergencyServiceHost, emergencyTestServiceHost, emergencyUnsecureServiceHost, emergencyServicePath, emergencyTestServicePath, emergencyServiceTimeout, emergencyServiceActivationTimeout, emergencyServiceVersion, intraServiceHost, intraServiceTimeout, intraServiceVersion, isEmergencyAllowed, isUnsecureConnectionAllowed);
  }

  @Override
 public void write(JsonWriter jsonWriter, NetworkConfiguration object) throws IOException {
    // A null configuration is written as a single JSON null.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    // Every key is named even when its value is null. Gson's JsonWriter then drops the name along
    // with the null unless serializeNulls is on, so compact output omits unset settings.
    jsonWriter.name("emergencySharedSecret");
    if (object.emergencySharedSecret() == null) {
      jsonWriter.nullValue();
    } else {
      // Same caching steps as in read: one volatile read into a local, a lookup only if it is
      // still null, then the write.
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
      }
      stringAdapter.write(jsonWriter, object.emergencySharedSecret());
    }
    jsonWriter.name("emergencyTestSharedSecret");
    if (object.emergencyTestSharedSecret() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
      }
      stringAdapter.write(jsonWriter, object.emergencyTestSharedSecret());
    }
    jsonWriter.name("emergencyUnsecureSharedSecret");
    if (object.emergencyUnsecureSharedSecret() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
      }
      stringAdapter.write(jsonWriter, object.emergencyUnsecureSharedSecret());
    }
    jsonWriter.name("emergencyServiceHost");
    if (object.emergencyServiceHost() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
      }
      stringAdapter.write(jsonWriter, object.emergencyServiceHost());
    }
    jsonWriter.name("emergencyTestServiceHost");
    if (object.emergencyTestServiceHost() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
      }
      stringAdapter.write(jsonWriter, object.emergencyTestServiceHost());
    }
    jsonWriter.name("emergencyUnsecureServiceHost");
    if (object.emergencyUnsecureServiceHost() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
      }
      stringAdapter.write(jsonWriter, object.emergencyUnsecureServiceHost());
    }
    jsonWriter.name("emergencyServicePath");
    if (object.emergencyServicePath() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
      }
      stringAdapter.write(jsonWriter, object.emergencyServicePath());
    }
    jsonWriter.name("emergencyTestServicePath");
    if (object.emergencyTestServicePath() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
      }
      stringAdapter.write(jsonWriter, object.emergencyTestServicePath());
    }
    // Timeouts go out as JSON numbers through the Integer adapter, which read accepts back.
    jsonWriter.name("emergencyServiceTimeout");
    if (object.emergencyServiceTimeout() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.emergencyServiceTimeout());
    }
    jsonWriter.name("emergencyServiceActivationTimeout");
    if (object.emergencyServiceActivationTimeout() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.emergencyServiceActivationTimeout());
    }
    jsonWriter.name("emergencyServiceVersion");
    if (object.emergencyServiceVersion() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
      }
      stringAdapter.write(jsonWriter, object.emergencyServiceVersion());
    }
    jsonWriter.name("intraServiceHost");
    if (object.intraServiceHost() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
      }
      stringAdapter.write(jsonWriter, object.intraServiceHost());
    }
    jsonWriter.name("intraServiceTimeout");
    if (object.intraServiceTimeout() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = this.gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.intraServiceTimeout());
    }
    jsonWriter.name("intraServiceVersion");
    if (object.intraServiceVersion() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        this.stringAdapter = stringAdapter = this.gson.getAdapter(String.class);
      }
      stringAdapter.write(jsonWriter, object.intraServiceVersion());
    }
    // Flags go out as JSON true or false, not as strings.
    jsonWriter.name("isEmergencyAllowed");
    if (object.isEmergencyAllowed() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.isEmergencyAllowed());
    }
    jsonWriter.name("isUnsecureConnectionAllowed");
    if (object.isUnsecureConnectionAllowed() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = this.gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, object.isUnsecureConnectionAllowed());
    }
    // Example: a configuration with only emergencyServiceHost set writes sixteen names, fifteen of
    // them null, when serializeNulls is on. With serializeNulls off, it writes that single pair.
    jsonWriter.endObject();
  }

  @Override
 public String toString() {
    // Returns the fixed text TypeAdapter(NetworkConfiguration).
    return "TypeAdapter(" + "NetworkConfiguration" + ")";
  }

 }
}
