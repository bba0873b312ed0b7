/*
 * Converts a caller's medical info to and from JSON with Gson. The six health flags are boxed
 * Booleans, next to two free-text Strings and a LocalDateTime stamp. `read` maps the server's key
 * names onto differently named properties and builds an AutoValue_NgSosIncidentCallerMedicalInfo.
 * `write` emits the same nine keys in a fixed order, using the same name mapping in reverse. Each
 * delegate adapter is fetched once per type and shared by all properties of that type.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import org.threeten.bp.LocalDateTime;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Only forwards the properties to the superclass constructor and hosts the Gson adapter below.
 */
abstract class $AutoValue_NgSosIncidentCallerMedicalInfo extends $$AutoValue_NgSosIncidentCallerMedicalInfo {

  /**
   * The flags are Boolean objects, so each has three states: true, false, or null for unknown.
   * Order must match the superclass and the constructor call in `read`. The six adjacent Booleans
   * would silently swap if reordered.
   */
  $AutoValue_NgSosIncidentCallerMedicalInfo(
      Boolean deaf,
      Boolean blind,
      Boolean diabetes,
      Boolean speechIssues,
      Boolean heartIssues,
      Boolean lungsIssues,
      String regularPrescription,
      String other,
      LocalDateTime updated) {
    super(deaf, blind, diabetes, speechIssues, heartIssues, lungsIssues, regularPrescription, other,
        updated);
  }

  /**
   * Maps NgSosIncidentCallerMedicalInfo to and from a JSON object under the @SerializedName keys.
   * Delegate adapters are fetched lazily from gson and cached in volatile fields; two threads
   * racing only repeat the lookup.
   */
  static final class GsonTypeAdapter extends TypeAdapter<NgSosIncidentCallerMedicalInfo> {

    /**
     * One adapter serves all six flags.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<String> string_adapter;
    /**
     * The LocalDateTime type here comes from the threeten backport, so the gson instance needs an
     * adapter for it. The text format is whatever that adapter uses.
     */
    private volatile TypeAdapter<LocalDateTime> localDateTime_adapter;
    private final Gson gson;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "NgSosIncidentCallerMedicalInfo" + ")";
    }

    @Override
    public NgSosIncidentCallerMedicalInfo read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Absent and null-valued flags both stay null, which is distinct from false. For example,
      // {"blind":false} gives blind false but deaf null.
      Boolean deaf = null;
      Boolean blind = null;
      Boolean diabetes = null;
      Boolean speechIssues = null;
      Boolean heartIssues = null;
      Boolean lungsIssues = null;
      String regularPrescription = null;
      String other = null;
      LocalDateTime updated = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and ignored, so it cannot clear a value set earlier by a
        // duplicate key.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Key-to-property mapping: "hearingImpairment" fills deaf, "speechDefect" fills
        // speechIssues, "heart" fills heartIssues, "lungs" fills lungsIssues and "lastUpdatedUtc"
        // fills updated. The others match their names.
        switch (_name) {
          case "hearingImpairment":
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            deaf = boolean__adapter.read(jsonReader);
            break;
          case "blind":
            TypeAdapter<Boolean> boolean__adapter1 = this.boolean__adapter;
            if (boolean__adapter1 == null) {
              this.boolean__adapter = boolean__adapter1 = gson.getAdapter(Boolean.class);
            }
            blind = boolean__adapter1.read(jsonReader);
            break;
          case "diabetes":
            TypeAdapter<Boolean> boolean__adapter2 = this.boolean__adapter;
            if (boolean__adapter2 == null) {
              this.boolean__adapter = boolean__adapter2 = gson.getAdapter(Boolean.class);
            }
            diabetes = boolean__adapter2.read(jsonReader);
            break;
          case "speechDefect":
            TypeAdapter<Boolean> boolean__adapter3 = this.boolean__adapter;
            if (boolean__adapter3 == null) {
              this.boolean__adapter = boolean__adapter3 = gson.getAdapter(Boolean.class);
            }
            speechIssues = boolean__adapter3.read(jsonReader);
            break;
          case "heart":
            TypeAdapter<Boolean> boolean__adapter4 = this.boolean__adapter;
            if (boolean__adapter4 == null) {
              this.boolean__adapter = boolean__adapter4 = gson.getAdapter(Boolean.class);
            }
            heartIssues = boolean__adapter4.read(jsonReader);
            break;
          case "lungs":
            TypeAdapter<Boolean> boolean__adapter5 = this.boolean__adapter;
            if (boolean__adapter5 == null) {
              this.boolean__adapter = boolean__adapter5 = gson.getAdapter(Boolean.class);
            }
            lungsIssues = boolean__adapter5.read(jsonReader);
            break;
          case "regularPrescription":
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            regularPrescription = string_adapter.read(jsonReader);
            break;
          case "other":
            TypeAdapter<String> string_adapter1 = this.string_adapter;
            if (string_adapter1 == null) {
              this.string_adapter = string_adapter1 = gson.getAdapter(String.class);
            }
            other = string_adapter1.read(jsonReader);
            break;
          case "lastUpdatedUtc":
            TypeAdapter<LocalDateTime> localDateTime_adapter = this.localDateTime_adapter;
            if (localDateTime_adapter == null) {
              // No time-zone conversion happens here. The parsed value is exactly what the
              // LocalDateTime adapter returns, whatever the key name says.
              this.localDateTime_adapter = localDateTime_adapter = gson.getAdapter(LocalDateTime.class);
            }
            updated = localDateTime_adapter.read(jsonReader);
            break;
          default:
            // Unknown keys are skipped with their whole value.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Order matters: six Booleans, then regularPrescription before other, then updated.
      return new AutoValue_NgSosIncidentCallerMedicalInfo(deaf, blind, diabetes, speechIssues,
          heartIssues, lungsIssues, regularPrescription, other, updated);
    }

    @Override
    public void write(JsonWriter jsonWriter, NgSosIncidentCallerMedicalInfo object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Writes all nine keys in this order; null properties become nullValue, subject to the
      // writer's serializeNulls setting.
      jsonWriter.beginObject();
      // deaf goes out under "hearingImpairment", so read and write use the same key.
      jsonWriter.name("hearingImpairment");
      if (object.deaf() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.deaf());
      }
      jsonWriter.name("blind");
      if (object.blind() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.blind());
      }
      jsonWriter.name("diabetes");
      if (object.diabetes() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.diabetes());
      }
      // speechIssues uses "speechDefect", matching the read side.
      jsonWriter.name("speechDefect");
      if (object.speechIssues() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.speechIssues());
      }
      jsonWriter.name("heart");
      if (object.heartIssues() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.heartIssues());
      }
      jsonWriter.name("lungs");
      if (object.lungsIssues() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.lungsIssues());
      }
      jsonWriter.name("regularPrescription");
      if (object.regularPrescription() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.regularPrescription());
      }
      jsonWriter.name("other");
      if (object.other() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.other());
      }
      // updated is written under "lastUpdatedUtc" through the same LocalDateTime adapter that
      // `read` uses, so a written value can be read back.
      jsonWriter.name("lastUpdatedUtc");
      if (object.updated() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LocalDateTime> localDateTime_adapter = this.localDateTime_adapter;
        if (localDateTime_adapter == null) {
          this.localDateTime_adapter = localDateTime_adapter = gson.getAdapter(LocalDateTime.class);
        }
        localDateTime_adapter.write(jsonWriter, object.updated());
      }
      jsonWriter.endObject();
    }
  }
}
