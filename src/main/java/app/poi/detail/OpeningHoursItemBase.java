/*
 * Holds the Gson TypeAdapter that turns opening-hours items into JSON objects and back. write
 * emits nine keys in a fixed order: "id", "name" and the seven "openingXx" day keys. read accepts
 * those keys in any order, skips unknown ones, and builds an OpeningHoursItemImpl. The two
 * volatile adapter fields are shared by both directions: whichever call first needs an Integer or
 * String adapter fetches it from Gson and stores it for later calls.
 */
package app.poi.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Intermediate base between the superclass and OpeningHoursItemImpl; its constructor forwards the
 * id, nameRes and the seven day strings in Monday-to-Sunday order.
 */
abstract class OpeningHoursItemBase extends OpeningHoursItem
{
  OpeningHoursItemBase(int id, int nameRes, String openingMonday, String openingTuesday, String openingWednesday, String openingThursday, String openingFriday, String openingSaturday, String openingSunday)
  {
    super(id, nameRes, openingMonday, openingTuesday, openingWednesday, openingThursday, openingFriday, openingSaturday, openingSunday);
  }

  /**
   * Converts between JSON objects and OpeningHoursItem2 values, using Gson's own Integer and
   * String adapters for each field's value.
   */
  static final class OpeningHoursItemTypeAdapter extends TypeAdapter<OpeningHoursItem2> {
      /**
       * Source of the delegate adapters; it is only consulted while a cached field is still null.
       */
      private final Gson gson;
      /**
       * Lazily filled caches. They are volatile so that a reference stored by one thread is
       * visible to others. If two threads race on the first use, each fetches an adapter and the
       * last store wins.
       */
      private volatile TypeAdapter<Integer> integerAdapter;
      private volatile TypeAdapter<String> stringAdapter;

      OpeningHoursItemTypeAdapter(Gson gson) {
          this.gson = gson;
      }

      @Override
      public void write(JsonWriter jsonWriter, OpeningHoursItem2 object) throws IOException {
          // A null item becomes a single JSON null instead of an object, and read turns that back
          // into null.
          if (object == null) {
              jsonWriter.nullValue();
              return;
          }
          jsonWriter.beginObject();
          jsonWriter.name("id");
          // First use fetches the Integer adapter from Gson and caches it; later writes and reads
          // reuse the stored reference.
          TypeAdapter<Integer> integer_adapter = this.integerAdapter;
          if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integer_adapter;
          }
          integer_adapter.write(jsonWriter, object.getId());
          // The nameRes value is written under the key "name", and read maps "name" back to
          // nameRes, so the two directions must keep this key in step.
          jsonWriter.name("name");
          TypeAdapter<Integer> integer_adapter2 = this.integerAdapter;
          // By this point the id step has normally filled integerAdapter already, so this check
          // usually just reuses it.
          if (integer_adapter2 == null) {
              integer_adapter2 = gson.getAdapter(Integer.class);
              this.integerAdapter = integer_adapter2;
          }
          integer_adapter2.write(jsonWriter, object.getNameRes());
          jsonWriter.name("openingMo");
          // A null day is written as an explicit JSON null rather than being left out, so every
          // output object carries all nine keys.
          if (object.getOpeningMonday() == null) {
              jsonWriter.nullValue();
          } else {
              // All seven days share the single cached String adapter; only the first day that is
              // non-null ever fetches it.
              TypeAdapter<String> string_adapter = this.stringAdapter;
              if (string_adapter == null) {
                  string_adapter = gson.getAdapter(String.class);
                  this.stringAdapter = string_adapter;
              }
              string_adapter.write(jsonWriter, object.getOpeningMonday());
          }
          jsonWriter.name("openingTu");
          if (object.getOpeningTuesday() == null) {
              jsonWriter.nullValue();
          } else {
              TypeAdapter<String> string_adapter2 = this.stringAdapter;
              if (string_adapter2 == null) {
                  string_adapter2 = gson.getAdapter(String.class);
                  this.stringAdapter = string_adapter2;
              }
              string_adapter2.write(jsonWriter, object.getOpeningTuesday());
          }
          jsonWriter.name("openingWe");
          if (object.getOpeningWednesday() == null) {
              jsonWriter.nullValue();
          } else {
              TypeAdapter<String> string_adapter3 = this.stringAdapter;
              if (string_adapter3 == null) {
                  string_adapter3 = gson.getAdapter(String.class);
                  this.stringAdapter = string_adapter3;
              }
              string_adapter3.write(jsonWriter, object.getOpeningWednesday());
          }
          jsonWriter.name("openingTh");
          if (object.getOpeningThursday() == null) {
              jsonWriter.nullValue();
          } else {
              TypeAdapter<String> string_adapter4 = this.stringAdapter;
              if (string_adapter4 == null) {
                  string_adapter4 = gson.getAdapter(String.class);
                  this.stringAdapter = string_adapter4;
              }
              string_adapter4.write(jsonWriter, object.getOpeningThursday());
          }
          jsonWriter.name("openingFr");
          if (object.getOpeningFriday() == null) {
              jsonWriter.nullValue();
          } else {
              TypeAdapter<String> string_adapter5 = this.stringAdapter;
              if (string_adapter5 == null) {
                  string_adapter5 = gson.getAdapter(String.class);
                  this.stringAdapter = string_adapter5;
              }
              string_adapter5.write(jsonWriter, object.getOpeningFriday());
          }
          jsonWriter.name("openingSa");
          if (object.getOpeningSaturday() == null) {
              jsonWriter.nullValue();
          } else {
              TypeAdapter<String> string_adapter6 = this.stringAdapter;
              if (string_adapter6 == null) {
                  string_adapter6 = gson.getAdapter(String.class);
                  this.stringAdapter = string_adapter6;
              }
              string_adapter6.write(jsonWriter, object.getOpeningSaturday());
          }
          jsonWriter.name("openingSu");
          if (object.getOpeningSunday() == null) {
              jsonWriter.nullValue();
          } else {
              TypeAdapter<String> string_adapter7 = this.stringAdapter;
              if (string_adapter7 == null) {
                  string_adapter7 = gson.getAdapter(String.class);
                  this.stringAdapter = string_adapter7;
              }
              string_adapter7.write(jsonWriter, object.getOpeningSunday());
          }
          // The object is closed only after all nine keys are written; an IOException partway
          // through leaves the writer with an unfinished object.
          jsonWriter.endObject();
      }

      @Override
      public OpeningHoursItem2 read(JsonReader jsonReader) throws IOException {
          JsonToken peek = jsonReader.peek();
          // The null token must be consumed with nextNull before returning, or the reader would
          // stay stuck on it for the caller.
          if (peek == JsonToken.NULL) {
              jsonReader.nextNull();
              return null;
          }
          jsonReader.beginObject();
          // Defaults used for any key that is absent or null in the input: 0 for both ints, null
          // for every day.
          int id = 0;
          int nameRes = 0;
          String openingMonday = null;
          String openingTuesday = null;
          String openingWednesday = null;
          String openingThursday = null;
          String openingFriday = null;
          String openingSaturday = null;
          String openingSunday = null;
          // Each pass consumes exactly one name and its value. If a key repeats, the later value
          // overwrites the earlier one.
          while (jsonReader.hasNext()) {
              String nextName = jsonReader.nextName();
              // A JSON null for any key is consumed and ignored, so the field keeps its default.
              // This also means the Integer adapter below never returns null into an int.
              if (jsonReader.peek() == JsonToken.NULL) {
                  jsonReader.nextNull();
              } else {
                  nextName.hashCode();

                  // Keys are matched exactly and case-sensitively; "OpeningMo" would fall to the
                  // default branch and be skipped.
                  switch (nextName) {
                      case "id":
                          TypeAdapter<Integer> integer_adapter = this.integerAdapter;
                          if (integer_adapter == null) {
                              integer_adapter = gson.getAdapter(Integer.class);
                              this.integerAdapter = integer_adapter;
                          }
                          // The Integer adapter's result is unboxed into the int. A value the
                          // adapter cannot parse as a number makes it throw, which aborts the
                          // whole read.
                          id = integer_adapter.read(jsonReader);
                          break;
                      // The JSON key "name" fills nameRes, mirroring what write emits.
                      case "name":
                          TypeAdapter<Integer> integer_adapter2 = this.integerAdapter;
                          if (integer_adapter2 == null) {
                              integer_adapter2 = gson.getAdapter(Integer.class);
                              this.integerAdapter = integer_adapter2;
                          }
                          nameRes = integer_adapter2.read(jsonReader);
                          break;
                      case "openingMo":
                          TypeAdapter<String> string_adapter = this.stringAdapter;
                          if (string_adapter == null) {
                              string_adapter = gson.getAdapter(String.class);
                              this.stringAdapter = string_adapter;
                          }
                          openingMonday = string_adapter.read(jsonReader);
                          break;
                      case "openingTu":
                          TypeAdapter<String> string_adapter2 = this.stringAdapter;
                          if (string_adapter2 == null) {
                              string_adapter2 = gson.getAdapter(String.class);
                              this.stringAdapter = string_adapter2;
                          }
                          openingTuesday = string_adapter2.read(jsonReader);
                          break;
                      case "openingWe":
                          TypeAdapter<String> string_adapter3 = this.stringAdapter;
                          if (string_adapter3 == null) {
                              string_adapter3 = gson.getAdapter(String.class);
                              this.stringAdapter = string_adapter3;
                          }
                          openingWednesday = string_adapter3.read(jsonReader);
                          break;
                      case "openingTh":
                          TypeAdapter<String> string_adapter4 = this.stringAdapter;
                          if (string_adapter4 == null) {
                              string_adapter4 = gson.getAdapter(String.class);
                              this.stringAdapter = string_adapter4;
                          }
                          openingThursday = string_adapter4.read(jsonReader);
                          break;
                      case "openingFr":
                          TypeAdapter<String> string_adapter5 = this.stringAdapter;
                          if (string_adapter5 == null) {
                              string_adapter5 = gson.getAdapter(String.class);
                              this.stringAdapter = string_adapter5;
                          }
                          openingFriday = string_adapter5.read(jsonReader);
                          break;
                      case "openingSa":
                          TypeAdapter<String> string_adapter6 = this.stringAdapter;
                          if (string_adapter6 == null) {
                              string_adapter6 = gson.getAdapter(String.class);
                              this.stringAdapter = string_adapter6;
                          }
                          openingSaturday = string_adapter6.read(jsonReader);
                          break;
                      case "openingSu":
                          TypeAdapter<String> string_adapter7 = this.stringAdapter;
                          if (string_adapter7 == null) {
                              string_adapter7 = gson.getAdapter(String.class);
                              this.stringAdapter = string_adapter7;
                          }
                          openingSunday = string_adapter7.read(jsonReader);
                          break;
                      // Unknown keys have their whole value skipped, including nested objects or
                      // arrays, so the reader stays aligned on the next name.
                      default:
                          jsonReader.skipValue();
                          break;
                  }
              }
          }
          // endObject expects the closing brace; it is reached only after hasNext reports no
          // further names.
          jsonReader.endObject();
          // Always builds a new OpeningHoursItemImpl from the collected values, even when every
          // field is still at its default.
          return new OpeningHoursItemImpl(id, nameRes, openingMonday, openingTuesday, openingWednesday, openingThursday, openingFriday, openingSaturday, openingSunday);
      }

      @Override
      public String toString() {
          // Fixed label used when the adapter is printed, for instance in Gson error messages or
          // logs.
          return "TypeAdapter(" + "PoiDetailAdapterOpeningHoursItem" + ")";
      }
  }
}
