/*
 * Represents a user's medical details: eleven values, eight Booleans and three Strings, and
 * converts them to and from a JSON object. The abstract class only forwards its constructor
 * arguments to its superclass. The nested adapter reads an object key by key into locals and
 * builds an AutoValue_MedicalInfo. It writes every field under a fixed snake_case key in a fixed
 * order. It fetches the Boolean and String adapters from the supplied Gson on first use and caches
 * them in fields that reading and writing share.
 */
package com.jalmetix.zachranka.core.data.model.user;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Adds no state of its own; all storage and accessors come from the superclass.
 */
abstract class $AutoValue_MedicalInfo extends $$AutoValue_MedicalInfo {

  $AutoValue_MedicalInfo(
      Boolean blind,
      Boolean diabetes,
      Boolean deaf,
      Boolean heartIssues,
      Boolean lungsIssues,
      Boolean speechIssues,
      Boolean epilepsy,
      Boolean mentalIssues,
      String regularMedications,
      String nextOfKin,
      String other) {
    // Arguments go to the superclass in the same positional order; since eight of them are
    // Boolean, swapping two would still compile and silently mix up fields.
    super(blind, diabetes, deaf, heartIssues, lungsIssues, speechIssues, epilepsy, mentalIssues, regularMedications, nextOfKin, other);
  }

  /**
   * Delegates each value to the Boolean or String adapter of the Gson it was built with, so any
   * custom adapters registered on that Gson for those types apply here too.
   */
  static final class GsonTypeAdapter extends TypeAdapter<MedicalInfo> {

    private final Gson gson;
    /**
     * Volatile, so an adapter stored by one thread is visible to others; the check-then-assign is
     * not atomic, so two threads may both perform the lookup before one reference is kept.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + ("MedicalInfo") + ")";
    }

    @Override
    @SuppressWarnings("unchecked")
    public MedicalInfo read(JsonReader in) throws IOException {
          // A top-level JSON null yields a null MedicalInfo rather than an object with all fields
          // null.
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
          }
          in.beginObject();
          // Each local starts as null, so a key missing from the JSON leaves that field null in
          // the result.
          Boolean blind = null;
          Boolean diabetes = null;
          Boolean deaf = null;
          Boolean heartIssues = null;
          Boolean lungsIssues = null;
          Boolean speechIssues = null;
          Boolean epilepsy = null;
          Boolean mentalIssues = null;
          String regularMedications = null;
          String nextOfKin = null;
          String other = null;
          while (in.hasNext()) {
            String _name_ = in.nextName();
            // An explicit JSON null is consumed and leaves the field null, the same as an absent
            // key; {"blind":null} and {} both give blind null.
            if (in.peek() == JsonToken.NULL) {
              in.nextNull();
              continue;
            }
            // Only snake_case keys match: "heart_issues" fills heartIssues, while a key spelled
            // "heartIssues" falls to the default branch and is skipped.
            switch (_name_) {
              case "blind":
                // The Boolean adapter is fetched once and then reused for all eight Boolean keys,
                // in reading and in writing.
                if (boolean__adapter == null) {
                  boolean__adapter = gson.getAdapter(Boolean.class);
                }
                blind = boolean__adapter.read(in);
                // continue moves to the next key; without it, control would fall into the next
                // case and read a second value.
                continue;
              case "diabetes":
                if (boolean__adapter == null) {
                  boolean__adapter = gson.getAdapter(Boolean.class);
                }
                diabetes = boolean__adapter.read(in);
                continue;
              case "deaf":
                if (boolean__adapter == null) {
                  boolean__adapter = gson.getAdapter(Boolean.class);
                }
                deaf = boolean__adapter.read(in);
                continue;
              case "heart_issues":
                if (boolean__adapter == null) {
                  boolean__adapter = gson.getAdapter(Boolean.class);
                }
                heartIssues = boolean__adapter.read(in);
                continue;
              case "lungs_issues":
                if (boolean__adapter == null) {
                  boolean__adapter = gson.getAdapter(Boolean.class);
                }
                lungsIssues = boolean__adapter.read(in);
                continue;
              case "speech_issues":
                if (boolean__adapter == null) {
                  boolean__adapter = gson.getAdapter(Boolean.class);
                }
                speechIssues = boolean__adapter.read(in);
                continue;
              case "epilepsy":
                if (boolean__adapter == null) {
                  boolean__adapter = gson.getAdapter(Boolean.class);
                }
                epilepsy = boolean__adapter.read(in);
                continue;
              case "mental_issues":
                if (boolean__adapter == null) {
                  boolean__adapter = gson.getAdapter(Boolean.class);
                }
                mentalIssues = boolean__adapter.read(in);
                continue;
              case "regular_medications":
                if (string_adapter == null) {
                  string_adapter = gson.getAdapter(String.class);
                }
                regularMedications = string_adapter.read(in);
                continue;
              case "next_of_kin":
                if (string_adapter == null) {
                  string_adapter = gson.getAdapter(String.class);
                }
                nextOfKin = string_adapter.read(in);
                continue;
              case "other":
                if (string_adapter == null) {
                  string_adapter = gson.getAdapter(String.class);
                }
                other = string_adapter.read(in);
                continue;
              // Unknown keys have their value skipped, including nested objects or arrays, so
              // extra keys do not make parsing fail.
              default:
                in.skipValue();
            }
          }
          // A key repeated in one object is read each time, and the later value overwrites the
          // earlier one.
          in.endObject();
          // Arguments are passed in the same order as the constructor above.
          return new AutoValue_MedicalInfo(
              blind,
              diabetes,
              deaf,
              heartIssues,
              lungsIssues,
              speechIssues,
              epilepsy,
              mentalIssues,
              regularMedications,
              nextOfKin,
              other);
        }

    @Override
    public void write(JsonWriter out, MedicalInfo object) throws IOException {
      // A null MedicalInfo is written as a JSON null rather than an empty object.
      if (object == null) {
        out.nullValue();
        return;
      }
      out.beginObject();
      // Each key is always named and a null field goes through nullValue(); JsonWriter drops such
      // a name/null pair unless its serializeNulls setting is on. So with it off, a value holding
      // only blind=true writes {"blind":true}, and with it on, the output lists all eleven keys.
      out.name("blind");
      if (object.blind() == null) {
        out.nullValue();
      } else {
        if (boolean__adapter == null) {
          boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(out, object.blind());
      }
      out.name("diabetes");
      if (object.diabetes() == null) {
        out.nullValue();
      } else {
        if (boolean__adapter == null) {
          boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(out, object.diabetes());
      }
      out.name("deaf");
      if (object.deaf() == null) {
        out.nullValue();
      } else {
        if (boolean__adapter == null) {
          boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(out, object.deaf());
      }
      out.name("heart_issues");
      if (object.heartIssues() == null) {
        out.nullValue();
      } else {
        if (boolean__adapter == null) {
          boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(out, object.heartIssues());
      }
      out.name("lungs_issues");
      if (object.lungsIssues() == null) {
        out.nullValue();
      } else {
        if (boolean__adapter == null) {
          boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(out, object.lungsIssues());
      }
      out.name("speech_issues");
      if (object.speechIssues() == null) {
        out.nullValue();
      } else {
        if (boolean__adapter == null) {
          boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(out, object.speechIssues());
      }
      out.name("epilepsy");
      if (object.epilepsy() == null) {
        out.nullValue();
      } else {
        if (boolean__adapter == null) {
          boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(out, object.epilepsy());
      }
      out.name("mental_issues");
      if (object.mentalIssues() == null) {
        out.nullValue();
      } else {
        if (boolean__adapter == null) {
          boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(out, object.mentalIssues());
      }
      // String fields follow the same pattern through the cached String adapter, which the read
      // path uses as well.
      out.name("regular_medications");
      if (object.regularMedications() == null) {
        out.nullValue();
      } else {
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(out, object.regularMedications());
      }
      out.name("next_of_kin");
      if (object.nextOfKin() == null) {
        out.nullValue();
      } else {
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(out, object.nextOfKin());
      }
      out.name("other");
      if (object.other() == null) {
        out.nullValue();
      } else {
        if (string_adapter == null) {
          string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(out, object.other());
      }
      // Key order in the output is fixed by the order of these calls, not by any ordering in the
      // object.
      out.endObject();
    }
  }

}
