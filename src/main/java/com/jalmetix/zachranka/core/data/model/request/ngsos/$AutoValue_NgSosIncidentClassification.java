/*
 * Carries thirteen nullable Boolean flags and converts them to and from a flat JSON object. The
 * constructor passes all thirteen up unchanged in a fixed order. The adapter's read fills one
 * local per flag from the member with the matching key and then builds the value with the same
 * argument order; write emits the thirteen keys in that same order. Several JSON keys differ from
 * the property names: for example, "hardInjury" feeds injury and "witness" feeds helpingSomeone,
 * so renaming either side means changing both read and write. A single cached Boolean adapter
 * serves every flag.
 */
package com.jalmetix.zachranka.core.data.model.request.ngsos;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Only forwards the properties to the superclass constructor and hosts the Gson adapter below.
 */
abstract class $AutoValue_NgSosIncidentClassification extends $$AutoValue_NgSosIncidentClassification {

  $AutoValue_NgSosIncidentClassification(
      Boolean injury,
      Boolean trafficAccident,
      Boolean chestPain,
      Boolean heavyBleeding,
      Boolean allergicReaction,
      Boolean stuffiness,
      Boolean stomachAche,
      Boolean unconsciousness,
      Boolean helpingSomeone,
      Boolean avalanche,
      Boolean deadlock,
      Boolean lost,
      Boolean mountainInjury) {
    // The argument order must match the superclass constructor's parameter list; because all
    // thirteen are Boolean, swapping two would still compile and would silently exchange the
    // flags.
    super(injury, trafficAccident, chestPain, heavyBleeding, allergicReaction, stuffiness,
        stomachAche, unconsciousness, helpingSomeone, avalanche, deadlock, lost, mountainInjury);
  }

  /**
   * Maps NgSosIncidentClassification to and from a JSON object under the @SerializedName keys.
   * Delegate adapters are fetched lazily from gson and cached in volatile fields; two threads
   * racing only repeat the lookup.
   */
  static final class GsonTypeAdapter extends TypeAdapter<NgSosIncidentClassification> {

    /**
     * One field is enough because every property has the same type; the first flag read or written
     * fills it, and every later flag reuses it.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    /**
     * Used only to look up the Boolean adapter, once per instance in the common case.
     */
    private final Gson gson;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "NgSosIncidentClassification" + ")";
    }

    @Override
    public NgSosIncidentClassification read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object gives a null result, and nextNull consumes the
      // token so the caller's reader stays in step.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each local starts null, so after the loop a flag is null when its key was absent or
      // explicitly null, which callers can tell apart from an explicit false.
      Boolean injury = null;
      Boolean trafficAccident = null;
      Boolean chestPain = null;
      Boolean heavyBleeding = null;
      Boolean allergicReaction = null;
      Boolean stuffiness = null;
      Boolean stomachAche = null;
      Boolean unconsciousness = null;
      Boolean helpingSomeone = null;
      Boolean avalanche = null;
      Boolean deadlock = null;
      Boolean lost = null;
      Boolean mountainInjury = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null-valued member is consumed here and never reaches the Boolean adapter, so its flag
        // keeps its previous value, normally null.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // The JSON key "hardInjury" fills the injury property.
          case "hardInjury":
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
            }
            injury = boolean__adapter.read(jsonReader);
            break;
          // "carAccident" fills trafficAccident. Each case copies the field into its own numbered
          // local because all case labels share one block scope, and declaring boolean__adapter a
          // second time would not compile.
          case "carAccident":
            TypeAdapter<Boolean> boolean__adapter1 = this.boolean__adapter;
            if (boolean__adapter1 == null) {
              this.boolean__adapter = boolean__adapter1 = gson.getAdapter(Boolean.class);
            }
            trafficAccident = boolean__adapter1.read(jsonReader);
            break;
          // "heartIssue" fills chestPain.
          case "heartIssue":
            TypeAdapter<Boolean> boolean__adapter2 = this.boolean__adapter;
            if (boolean__adapter2 == null) {
              this.boolean__adapter = boolean__adapter2 = gson.getAdapter(Boolean.class);
            }
            chestPain = boolean__adapter2.read(jsonReader);
            break;
          // "bleeding" fills heavyBleeding.
          case "bleeding":
            TypeAdapter<Boolean> boolean__adapter3 = this.boolean__adapter;
            if (boolean__adapter3 == null) {
              this.boolean__adapter = boolean__adapter3 = gson.getAdapter(Boolean.class);
            }
            heavyBleeding = boolean__adapter3.read(jsonReader);
            break;
          // "allergic" fills allergicReaction.
          case "allergic":
            TypeAdapter<Boolean> boolean__adapter4 = this.boolean__adapter;
            if (boolean__adapter4 == null) {
              this.boolean__adapter = boolean__adapter4 = gson.getAdapter(Boolean.class);
            }
            allergicReaction = boolean__adapter4.read(jsonReader);
            break;
          // "breathingIssue" fills stuffiness.
          case "breathingIssue":
            TypeAdapter<Boolean> boolean__adapter5 = this.boolean__adapter;
            if (boolean__adapter5 == null) {
              this.boolean__adapter = boolean__adapter5 = gson.getAdapter(Boolean.class);
            }
            stuffiness = boolean__adapter5.read(jsonReader);
            break;
          // "otherProblem" fills stomachAche.
          case "otherProblem":
            TypeAdapter<Boolean> boolean__adapter6 = this.boolean__adapter;
            if (boolean__adapter6 == null) {
              this.boolean__adapter = boolean__adapter6 = gson.getAdapter(Boolean.class);
            }
            stomachAche = boolean__adapter6.read(jsonReader);
            break;
          // From here on each key equals its property name, except "witness" just below.
          case "unconsciousness":
            TypeAdapter<Boolean> boolean__adapter7 = this.boolean__adapter;
            if (boolean__adapter7 == null) {
              this.boolean__adapter = boolean__adapter7 = gson.getAdapter(Boolean.class);
            }
            unconsciousness = boolean__adapter7.read(jsonReader);
            break;
          // "witness" fills helpingSomeone.
          case "witness":
            TypeAdapter<Boolean> boolean__adapter8 = this.boolean__adapter;
            if (boolean__adapter8 == null) {
              this.boolean__adapter = boolean__adapter8 = gson.getAdapter(Boolean.class);
            }
            helpingSomeone = boolean__adapter8.read(jsonReader);
            break;
          case "avalanche":
            TypeAdapter<Boolean> boolean__adapter9 = this.boolean__adapter;
            if (boolean__adapter9 == null) {
              this.boolean__adapter = boolean__adapter9 = gson.getAdapter(Boolean.class);
            }
            avalanche = boolean__adapter9.read(jsonReader);
            break;
          case "deadlock":
            TypeAdapter<Boolean> boolean__adapter10 = this.boolean__adapter;
            if (boolean__adapter10 == null) {
              this.boolean__adapter = boolean__adapter10 = gson.getAdapter(Boolean.class);
            }
            deadlock = boolean__adapter10.read(jsonReader);
            break;
          case "lost":
            TypeAdapter<Boolean> boolean__adapter11 = this.boolean__adapter;
            if (boolean__adapter11 == null) {
              this.boolean__adapter = boolean__adapter11 = gson.getAdapter(Boolean.class);
            }
            lost = boolean__adapter11.read(jsonReader);
            break;
          case "mountainInjury":
            TypeAdapter<Boolean> boolean__adapter12 = this.boolean__adapter;
            if (boolean__adapter12 == null) {
              this.boolean__adapter = boolean__adapter12 = gson.getAdapter(Boolean.class);
            }
            mountainInjury = boolean__adapter12.read(jsonReader);
            break;
          // Any unlisted key is skipped with its whole value, so a flag added on the JSON side is
          // ignored until a case is added here and in write.
          default:
            jsonReader.skipValue();
        }
      }
      // Consumes the closing brace so the enclosing reader continues after this object.
      jsonReader.endObject();
      // The argument order follows the constructor's parameters, not the order the keys arrived
      // in; for example, {"witness":true,"hardInjury":false} gives injury = false, helpingSomeone
      // = true, and the other eleven flags null.
      return new AutoValue_NgSosIncidentClassification(injury, trafficAccident, chestPain,
          heavyBleeding, allergicReaction, stuffiness, stomachAche, unconsciousness, helpingSomeone,
          avalanche, deadlock, lost, mountainInjury);
    }

    @Override
    public void write(JsonWriter jsonWriter, NgSosIncidentClassification object) throws IOException {
      // A null object is written as a bare JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Every key is written, in a fixed order ending with mountainInjury, followed by its flag or
      // a nullValue; because the names are the same strings read matches, a value read from
      // "otherProblem" goes back out under "otherProblem".
      jsonWriter.name("hardInjury");
      if (object.injury() == null) {
        jsonWriter.nullValue();
      } else {
        // Unlike read, each branch declares its local inside its own else block, so the same name
        // can be reused without numbering.
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.injury());
      }
      jsonWriter.name("carAccident");
      if (object.trafficAccident() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.trafficAccident());
      }
      jsonWriter.name("heartIssue");
      if (object.chestPain() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.chestPain());
      }
      jsonWriter.name("bleeding");
      if (object.heavyBleeding() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.heavyBleeding());
      }
      jsonWriter.name("allergic");
      if (object.allergicReaction() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.allergicReaction());
      }
      jsonWriter.name("breathingIssue");
      if (object.stuffiness() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.stuffiness());
      }
      jsonWriter.name("otherProblem");
      if (object.stomachAche() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.stomachAche());
      }
      jsonWriter.name("unconsciousness");
      if (object.unconsciousness() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.unconsciousness());
      }
      jsonWriter.name("witness");
      if (object.helpingSomeone() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.helpingSomeone());
      }
      jsonWriter.name("avalanche");
      if (object.avalanche() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.avalanche());
      }
      jsonWriter.name("deadlock");
      if (object.deadlock() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.deadlock());
      }
      jsonWriter.name("lost");
      if (object.lost() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.lost());
      }
      jsonWriter.name("mountainInjury");
      // This is the last flag. An IOException from any write call propagates to the caller and
      // leaves the object unfinished, because endObject below is never reached.
      if (object.mountainInjury() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
        if (boolean__adapter == null) {
          this.boolean__adapter = boolean__adapter = gson.getAdapter(Boolean.class);
        }
        boolean__adapter.write(jsonWriter, object.mountainInjury());
      }
      jsonWriter.endObject();
    }
  }
}
