/*
 * Holds the Gson TypeAdapter for text rows. write emits the keys "id", "name" and "value" in that
 * order, writing null strings as explicit JSON nulls. read accepts those keys in any order,
 * ignores others, and builds a TextItemImpl. Both directions share two lazily filled volatile
 * adapter caches taken from Gson on first use.
 */
package app.poi.detail;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Intermediate base that forwards id, name and value to its superclass; TextItemImpl is its only
 * concrete subclass here.
 */
abstract class TextItemBase extends TextItem
{
  TextItemBase(int id, String name, String value)
  {
    super(id, name, value);
  }

  static final class TextItemTypeAdapter extends TypeAdapter<TextItem2> {
      private final Gson gson;
      /**
       * Volatile so that an adapter stored by one thread is visible to others. A race on the first
       * use just fetches twice, and the last store wins.
       */
      private volatile TypeAdapter<Integer> integerAdapter;
      private volatile TypeAdapter<String> stringAdapter;

      TextItemTypeAdapter(Gson gson) {
          this.gson = gson;
      }

      @Override
      public void write(JsonWriter jsonWriter, TextItem2 object) throws IOException {
          if (object == null) {
              jsonWriter.nullValue();
              return;
          }
          jsonWriter.beginObject();
          jsonWriter.name("id");
          TypeAdapter<Integer> integer_adapter = this.integerAdapter;
          if (integer_adapter == null) {
              integer_adapter = gson.getAdapter(Integer.class);
              this.integerAdapter = integer_adapter;
          }
          // The int id is boxed for the Integer adapter; it is always written, even when it is 0.
          integer_adapter.write(jsonWriter, object.getId());
          jsonWriter.name("name");
          // A null name becomes an explicit JSON null, so the key is present in every written
          // object.
          if (object.getName() == null) {
              jsonWriter.nullValue();
          } else {
              TypeAdapter<String> string_adapter = this.stringAdapter;
              if (string_adapter == null) {
                  string_adapter = gson.getAdapter(String.class);
                  this.stringAdapter = string_adapter;
              }
              string_adapter.write(jsonWriter, object.getName());
          }
          jsonWriter.name("value");
          if (object.getValue() == null) {
              jsonWriter.nullValue();
          } else {
              // The value reuses the String adapter that the name step may already have cached.
              TypeAdapter<String> string_adapter2 = this.stringAdapter;
              if (string_adapter2 == null) {
                  string_adapter2 = gson.getAdapter(String.class);
                  this.stringAdapter = string_adapter2;
              }
              string_adapter2.write(jsonWriter, object.getValue());
          }
          jsonWriter.endObject();
      }

      @Override
      public TextItem2 read(JsonReader jsonReader) throws IOException {
          JsonToken peek = jsonReader.peek();
          JsonToken jsonToken = JsonToken.NULL;
          // The name is declared before the null check but only set inside the loop; it stays null
          // if the key is absent or null.
          String name = null;
          if (peek == jsonToken) {
              jsonReader.nextNull();
              return null;
          }
          jsonReader.beginObject();
          int id = 0;
          String value = null;
          while (jsonReader.hasNext()) {
              String nextName = jsonReader.nextName();
              // A JSON null is consumed and the field keeps its default (0 or null); this also
              // keeps null away from the int unboxing below.
              if (jsonReader.peek() == JsonToken.NULL) {
                  jsonReader.nextNull();
              } else {
                  nextName.hashCode();
                  switch (nextName) {
                      case "id":
                          TypeAdapter<Integer> integer_adapter = this.integerAdapter;
                          if (integer_adapter == null) {
                              integer_adapter = gson.getAdapter(Integer.class);
                              this.integerAdapter = integer_adapter;
                          }
                          // A non-numeric "id" makes the Integer adapter throw, which ends the
                          // whole read with that exception.
                          id = integer_adapter.read(jsonReader);
                          break;
                      case "name":
                          TypeAdapter<String> string_adapter = this.stringAdapter;
                          if (string_adapter == null) {
                              string_adapter = gson.getAdapter(String.class);
                              this.stringAdapter = string_adapter;
                          }
                          name = string_adapter.read(jsonReader);
                          break;
                      case "value":
                          TypeAdapter<String> string_adapter2 = this.stringAdapter;
                          if (string_adapter2 == null) {
                              string_adapter2 = gson.getAdapter(String.class);
                              this.stringAdapter = string_adapter2;
                          }
                          value = string_adapter2.read(jsonReader);
                          break;
                      // Any other key has its entire value skipped, so the reader stays positioned
                      // on the next name.
                      default:
                          jsonReader.skipValue();
                          break;
                  }
              }
          }
          jsonReader.endObject();
          // A new TextItemImpl is created on every successful read; a repeated key leaves the last
          // value seen.
          return new TextItemImpl(id, name, value);
      }

      @Override
      public String toString() {
          // Fixed descriptive label returned when the adapter is printed.
          return "TypeAdapter(" + "PoiDetailAdapterTextItem" + ")";
      }
  }
}
