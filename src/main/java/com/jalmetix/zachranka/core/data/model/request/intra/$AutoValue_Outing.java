/*
 * Converts an Outing between a JSON object and its value type using Gson. The outer abstract class
 * forwards eight constructor arguments to its superclass. The nested GsonTypeAdapter reads keys in
 * any order into locals and then builds an AutoValue_Outing, and it writes all eight keys in a
 * fixed order. Read and write share four lazily fetched delegate adapters: Integer, Boolean, and
 * list adapters for OutingContact and OutingRoutePoint, with contacts and partners both using the
 * OutingContact list adapter. The JSON key guardian_angel maps to the drameTec field in both
 * directions.
 */
package com.jalmetix.zachranka.core.data.model.request.intra;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

abstract class $AutoValue_Outing extends $$AutoValue_Outing {

  /**
   * The argument order must match the superclass constructor and the construction at the end of
   * read. areaId and activityId are boxed and may be null, while the three flags are primitives.
   */
  $AutoValue_Outing(
      Integer areaId, Integer activityId, boolean confirmTarget, boolean confirmed, boolean drameTec, List<OutingContact> contacts, List<OutingContact> partners, List<OutingRoutePoint> routePoints) {
    super(areaId, activityId, confirmTarget, confirmed, drameTec, contacts, partners, routePoints);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Outing> {

    /**
     * Each delegate adapter starts null and is fetched from gson the first time a field of its
     * type is read or written, then reused. volatile makes the stored adapter visible to other
     * threads that share this instance.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<Integer> integer_adapter;
    /**
     * This adapter is built from a parameterized TypeToken so gson knows the element type. How
     * each OutingContact is encoded depends on the adapter gson has for that class.
     */
    private volatile TypeAdapter<List<OutingContact>> list__outingContact_adapter;
    private volatile TypeAdapter<List<OutingRoutePoint>> list__outingRoutePoint_adapter;
    private final Gson gson;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Outing" + ")";
    }

    @SuppressWarnings("unchecked")
    @Override
    public Outing read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // The two ids stay null when absent, the flags default to false and the lists to null. For
      // example, {"confirmed":true} yields confirmed true, confirmTarget and drameTec false, and
      // null ids and lists.
      Integer areaId = null;
      Integer activityId = null;
      boolean confirmTarget = false;
      boolean confirmed = false;
      boolean drameTec = false;
      List<OutingContact> contacts = null;
      List<OutingContact> partners = null;
      List<OutingRoutePoint> routePoints = null;
      while (jsonReader.hasNext()) {
        String name = jsonReader.nextName();
        // An explicit JSON null is consumed and skipped, so a null flag reads as false instead of
        // failing when the Boolean is unboxed into the primitive.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (name) {
          case "area_id":
            TypeAdapter<Integer> integer_adapter = this.integer_adapter;
            if (integer_adapter == null) {
              this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
            }
            areaId = integer_adapter.read(jsonReader);
            break;
          case "activity_id":
            TypeAdapter<Integer> integer_adapter1 = this.integer_adapter;
            if (integer_adapter1 == null) {
              this.integer_adapter = integer_adapter1 = gson.getAdapter(Integer.class);
            }
            activityId = integer_adapter1.read(jsonReader);
            break;
          case "confirm_target":
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            // The Boolean from the adapter is unboxed into the primitive, and a null never reaches
            // this point because nulls were skipped above.
            confirmTarget = boolean__adapter.read(jsonReader);
            break;
          case "confirmed":
            TypeAdapter<Boolean> boolean__adapter1 = this.boolean__adapter;
            if (boolean__adapter1 == null) {
              this.boolean__adapter = boolean__adapter1 = gson.getAdapter(Boolean.class);
            }
            confirmed = boolean__adapter1.read(jsonReader);
            break;
          case "guardian_angel":
            TypeAdapter<Boolean> boolean__adapter2 = this.boolean__adapter;
            if (boolean__adapter2 == null) {
              this.boolean__adapter = boolean__adapter2 = gson.getAdapter(Boolean.class);
            }
            drameTec = boolean__adapter2.read(jsonReader);
            break;
          case "contacts":
            TypeAdapter<List<OutingContact>> list__outingContact_adapter = this.list__outingContact_adapter;
            if (list__outingContact_adapter == null) {
              // The unchecked cast is needed because getAdapter with a runtime TypeToken returns a
              // wildcard-typed adapter. The stored adapter is the one gson built for a List of
              // OutingContact, and partners reuses it.
              this.list__outingContact_adapter = list__outingContact_adapter = (TypeAdapter<List<OutingContact>>) gson.getAdapter(TypeToken.getParameterized(List.class, OutingContact.class));
            }
            contacts = list__outingContact_adapter.read(jsonReader);
            break;
          case "partners":
            TypeAdapter<List<OutingContact>> list__outingContact_adapter1 = this.list__outingContact_adapter;
            if (list__outingContact_adapter1 == null) {
              this.list__outingContact_adapter = list__outingContact_adapter1 = (TypeAdapter<List<OutingContact>>) gson.getAdapter(TypeToken.getParameterized(List.class, OutingContact.class));
            }
            partners = list__outingContact_adapter1.read(jsonReader);
            break;
          case "route_points":
            TypeAdapter<List<OutingRoutePoint>> list__outingRoutePoint_adapter = this.list__outingRoutePoint_adapter;
            if (list__outingRoutePoint_adapter == null) {
              this.list__outingRoutePoint_adapter = list__outingRoutePoint_adapter = (TypeAdapter<List<OutingRoutePoint>>) gson.getAdapter(TypeToken.getParameterized(List.class, OutingRoutePoint.class));
            }
            routePoints = list__outingRoutePoint_adapter.read(jsonReader);
            break;
          // Unrecognised keys are skipped together with their whole value, including nested
          // objects or arrays.
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // Each list is passed on as the list adapter produced it, or as null when its key was absent
      // or null.
      return new AutoValue_Outing(areaId, activityId, confirmTarget, confirmed, drameTec, contacts, partners, routePoints);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter jsonWriter, Outing object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("area_id");
      // A null id is written as an explicit JSON null, so the key is always present in the output.
      if (object.areaId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
        if (integer_adapter == null) {
          this.integer_adapter = integer_adapter = gson.getAdapter(Integer.class);
        }
        integer_adapter.write(jsonWriter, object.areaId());
      }
      jsonWriter.name("activity_id");
      if (object.activityId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Integer> integer_adapter1 = this.integer_adapter;
        if (integer_adapter1 == null) {
          this.integer_adapter = integer_adapter1 = gson.getAdapter(Integer.class);
        }
        integer_adapter1.write(jsonWriter, object.activityId());
      }
      // The three flags are primitives, so they have no null check and are always written as true
      // or false.
      jsonWriter.name("confirm_target");
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(jsonWriter, object.confirmTarget());
      jsonWriter.name("confirmed");
      TypeAdapter<Boolean> boolean__adapter1 = this.boolean__adapter;
      if (boolean__adapter1 == null) {
        this.boolean__adapter = boolean__adapter1 = gson.getAdapter(Boolean.class);
      }
      boolean__adapter1.write(jsonWriter, object.confirmed());
      jsonWriter.name("guardian_angel");
      TypeAdapter<Boolean> boolean__adapter2 = this.boolean__adapter;
      if (boolean__adapter2 == null) {
        this.boolean__adapter = boolean__adapter2 = gson.getAdapter(Boolean.class);
      }
      boolean__adapter2.write(jsonWriter, object.drameTec());
      jsonWriter.name("contacts");
      // A null list becomes JSON null while an empty list goes through the list adapter as [], so
      // null and empty stay distinct across a round trip.
      if (object.contacts() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<OutingContact>> list__outingContact_adapter = this.list__outingContact_adapter;
        if (list__outingContact_adapter == null) {
          this.list__outingContact_adapter = list__outingContact_adapter = (TypeAdapter<List<OutingContact>>) gson.getAdapter(TypeToken.getParameterized(List.class, OutingContact.class));
        }
        list__outingContact_adapter.write(jsonWriter, object.contacts());
      }
      jsonWriter.name("partners");
      if (object.partners() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<OutingContact>> list__outingContact_adapter1 = this.list__outingContact_adapter;
        if (list__outingContact_adapter1 == null) {
          this.list__outingContact_adapter = list__outingContact_adapter1 = (TypeAdapter<List<OutingContact>>) gson.getAdapter(TypeToken.getParameterized(List.class, OutingContact.class));
        }
        list__outingContact_adapter1.write(jsonWriter, object.partners());
      }
      jsonWriter.name("route_points");
      if (object.routePoints() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<OutingRoutePoint>> list__outingRoutePoint_adapter = this.list__outingRoutePoint_adapter;
        if (list__outingRoutePoint_adapter == null) {
          this.list__outingRoutePoint_adapter = list__outingRoutePoint_adapter = (TypeAdapter<List<OutingRoutePoint>>) gson.getAdapter(TypeToken.getParameterized(List.class, OutingRoutePoint.class));
        }
        list__outingRoutePoint_adapter.write(jsonWriter, object.routePoints());
      }
      jsonWriter.endObject();
    }
  }
}
