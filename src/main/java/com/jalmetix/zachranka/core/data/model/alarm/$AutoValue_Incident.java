/*
 * Holds the Gson JSON mapping for Incident. GsonTypeAdapter turns a JSON object with the keys
 * identifier, locations, area, deafOptions, isUpdateAllowed, isZalreLio, created and updated into
 * an AutoValue_Incident, and writes an Incident back under the same keys. The value of each field
 * is handed to a Gson adapter for its type. That adapter is fetched from the Gson instance the
 * first time it is needed and cached in a field shared by read and write. $AutoValue_Incident
 * itself only forwards its eight constructor arguments to $$AutoValue_Incident, and
 * AutoValue_Incident extends it.
 */
package com.jalmetix.zachranka.core.data.model.alarm;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.jalmetix.zachranka.core.data.model.common.Location;

import app.schedule.Schedulable;

import java.io.IOException;
import java.util.List;

import org.threeten.bp.LocalDateTime;

import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Adds no state of its own; beyond the constructor, its only content is the nested
 * GsonTypeAdapter.
 */
abstract class $AutoValue_Incident extends $$AutoValue_Incident {

  /**
   * Argument order must match the superclass constructor slot by slot. Both Boolean pairs and both
   * LocalDateTime pairs share a type, so a swapped pair would still compile.
   */
  $AutoValue_Incident(
      String identifier,
      List<Location> locations,
      Schedulable Schedulable,
      DeafOptions deafOptions,
      Boolean isUpdateAllowed,
      Boolean isZalreLio,
      LocalDateTime created,
      LocalDateTime updated) {
    super(identifier, locations, Schedulable, deafOptions, isUpdateAllowed, isZalreLio, created, updated);
  }

  /**
   * Holds no state apart from the adapter cache, so one instance can serve many reads and writes.
   * Incident.typeAdapter creates it around the Gson instance it is given.
   */
  static final class GsonTypeAdapter extends TypeAdapter<Incident> {

    /**
     * Source of every delegate adapter. The adapters registered on it decide how Schedulable,
     * DeafOptions, Location and LocalDateTime values look in JSON.
     */
    private final Gson gson;
    /**
     * Each cache field starts null and is filled on first use. It is volatile so a filled value is
     * visible to other threads. Two threads racing may both call getAdapter, and the later write
     * simply replaces the adapter from the earlier one.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<List<Location>> list__location_adapter;
    /**
     * Adapter for the value stored under the JSON key "area", typed as Schedulable.
     */
    private volatile TypeAdapter<Schedulable> geoArea_adapter;
    private volatile TypeAdapter<DeafOptions> deafOptions_adapter;
    /**
     * One Boolean adapter serves both isUpdateAllowed and isZalreLio, and one LocalDateTime
     * adapter serves both created and updated. That is why the _1 cases reuse the same field.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<LocalDateTime> localDateTime_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Incident" + ")";
    }

    @Override
    @SuppressWarnings("unchecked")
    public Incident read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole incident is consumed and yields null instead of an object. Any
      // other non-object token makes beginObject throw.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Every field starts null, so a key that is absent from the input reaches the constructor as
      // null.
      String identifier = null;
      List<Location> locations = null;
      Schedulable Schedulable = null;
      DeafOptions deafOptions = null;
      Boolean isUpdateAllowed = null;
      Boolean isZalreLio = null;
      LocalDateTime created = null;
      LocalDateTime updated = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, which leaves that field null
        // just as if the key were missing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Key order in the input does not matter. If a key appears twice, the later value
        // overwrites the earlier one.
        switch (_name) {
          case "identifier":
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            identifier = string_adapter.read(jsonReader);
            break;
          case "locations":
            TypeAdapter<List<Location>> list__location_adapter = this.list__location_adapter;
            if (list__location_adapter == null) {
              // TypeToken.getParameterized builds the List<Location> type so Gson resolves
              // Location as the element type rather than reading untyped elements. The unchecked
              // cast here is why the method suppresses that warning.
              this.list__location_adapter = list__location_adapter = (TypeAdapter<List<Location>>) gson.getAdapter(TypeToken.getParameterized(List.class, Location.class));
            }
            locations = list__location_adapter.read(jsonReader);
            break;
          // The JSON key is "area" while the local and the constructor slot are named Schedulable.
          // Write uses the same key, so a round trip keeps the value.
          case "area":
            TypeAdapter<Schedulable> geoArea_adapter = this.geoArea_adapter;
            if (geoArea_adapter == null) {
              this.geoArea_adapter = geoArea_adapter = gson.getAdapter(Schedulable.class);
            }
            Schedulable = geoArea_adapter.read(jsonReader);
            break;
          case "deafOptions":
            TypeAdapter<DeafOptions> deafOptions_adapter = this.deafOptions_adapter;
            if (deafOptions_adapter == null) {
              this.deafOptions_adapter = deafOptions_adapter = gson.getAdapter(DeafOptions.class);
            }
            deafOptions = deafOptions_adapter.read(jsonReader);
            break;
          case "isUpdateAllowed":
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            isUpdateAllowed = boolean__adapter.read(jsonReader);
            break;
          case "isZalreLio":
            TypeAdapter<Boolean> boolean__adapter_1 = this.boolean__adapter;
            if (boolean__adapter_1 == null) {
              this.boolean__adapter = boolean__adapter_1 = gson.getAdapter(Boolean.class);
            }
            isZalreLio = boolean__adapter_1.read(jsonReader);
            break;
          case "created":
            TypeAdapter<LocalDateTime> localDateTime_adapter = this.localDateTime_adapter;
            if (localDateTime_adapter == null) {
              this.localDateTime_adapter = localDateTime_adapter = gson.getAdapter(LocalDateTime.class);
            }
            created = localDateTime_adapter.read(jsonReader);
            break;
          case "updated":
            TypeAdapter<LocalDateTime> localDateTime_adapter_1 = this.localDateTime_adapter;
            if (localDateTime_adapter_1 == null) {
              this.localDateTime_adapter = localDateTime_adapter_1 = gson.getAdapter(LocalDateTime.class);
            }
            updated = localDateTime_adapter_1.read(jsonReader);
            break;
          default:
            // Unknown keys are skipped whole, including nested objects or arrays, so extra fields
            // in the input do not fail the read.
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // No field is checked for presence here; any nulls that remain go straight to the
      // constructor.
      return new AutoValue_Incident(
          identifier,
          locations,
          Schedulable,
          deafOptions,
          isUpdateAllowed,
          isZalreLio,
          created,
          updated);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(JsonWriter jsonWriter, Incident object) throws IOException {
      // A null incident is written as a JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // All eight names are written in a fixed order. For a null field the name is followed by
      // nullValue, and the JsonWriter's serializeNulls setting decides whether that pair appears
      // in the output.
      jsonWriter.beginObject();
      jsonWriter.name("identifier");
      if (object.identifier() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.identifier());
      }
      jsonWriter.name("locations");
      if (object.locations() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<Location>> list__location_adapter = this.list__location_adapter;
        if (list__location_adapter == null) {
          this.list__location_adapter = list__location_adapter = (TypeAdapter<List<Location>>) gson.getAdapter(TypeToken.getParameterized(List.class, Location.class));
        }
        list__location_adapter.write(jsonWriter, object.locations());
      }
      // The value comes from area() and is written under the key "area", which is the key read
      // expects.
      jsonWriter.name("area");
      if (object.area() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Schedulable> geoArea_adapter = this.geoArea_adapter;
        if (geoArea_adapter == null) {
          this.geoArea_adapter = geoArea_adapter = gson.getAdapter(Schedulable.class);
        }
        geoArea_adapter.write(jsonWriter, object.area());
      }
      jsonWriter.name("deafOptions");
      if (object.deafOptions() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<DeafOptions> deafOptions_adapter = this.deafOptions_adapter;
        if (deafOptions_adapter == null) {
          this.deafOptions_adapter = deafOptions_adapter = gson.getAdapter(DeafOptions.class);
        }
        deafOptions_adapter.write(jsonWriter, object.deafOptions());
      }
      jsonWriter.name("isUpdateAllowed");
      if (object.isUpdateAllowed() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.isUpdateAllowed());
      }
      jsonWriter.name("isZalreLio");
      if (object.isZalreLio() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter_1 = this.boolean__adapter;
        if (boolean__adapter_1 == null) {
          this.boolean__adapter = boolean__adapter_1 = gson.getAdapter(Boolean.class);
        }
        boolean__adapter_1.write(jsonWriter, object.isZalreLio());
      }
      jsonWriter.name("created");
      if (object.created() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LocalDateTime> localDateTime_adapter = this.localDateTime_adapter;
        if (localDateTime_adapter == null) {
          this.localDateTime_adapter = localDateTime_adapter = gson.getAdapter(LocalDateTime.class);
        }
        localDateTime_adapter.write(jsonWriter, object.created());
      }
      jsonWriter.name("updated");
      if (object.updated() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<LocalDateTime> localDateTime_adapter_1 = this.localDateTime_adapter;
        if (localDateTime_adapter_1 == null) {
          this.localDateTime_adapter = localDateTime_adapter_1 = gson.getAdapter(LocalDateTime.class);
        }
        localDateTime_adapter_1.write(jsonWriter, object.updated());
      }
      jsonWriter.endObject();
    }
  }
}
