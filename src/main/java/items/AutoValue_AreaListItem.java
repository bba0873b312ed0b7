/*
 * Immutable holder of a non-null value and a checked flag, with equals and hashCode based on that
 * value. Its Gson adapter writes and reads each item as a two-field JSON object. The adapter
 * fetches Gson's Object adapter lazily on first use and caches it in a volatile field. Reading
 * skips unknown names and null fields, then builds the item through the same null-checking
 * constructor.
 */
package items;

import java.io.IOException;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

/**
 * Value class behind AreaListItem.of. Two items are equal when their values are equal and both
 * have the same checked state.
 */
final class AutoValue_AreaListItem extends AreaListItem {

  private final Object value;

  private final boolean checked;

  AutoValue_AreaListItem(
      Object value,
      boolean checked) {
    // Rejecting null here lets equals and hashCode call value.equals and value.hashCode without
    // null checks.
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    this.checked = checked;
  }

  @Override
  public Object getValue() {
    return value;
  }

  @Override
  public boolean isChecked() {
    return checked;
  }

  @Override
  public String toString() {
    return "AreaListItem{"
        + "value=" + value + ", "
        + "checked=" + checked
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AreaListItem) {
      AreaListItem that = (AreaListItem) o;
      // Compares against that.getValue() rather than a field, so another AreaListItem
      // implementation can match. The value's own equals decides matches, e.g. any two
      // Special.Empty values.
      return (this.value.equals(that.getValue()))
          && (this.checked == that.isChecked());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each field's hash in turn. The boolean adds 1231 for true
    // and 1237 for false, the same numbers as Boolean.hashCode.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.value.hashCode();
    h$ *= 1000003;
    h$ ^= this.checked ? 1231 : 1237;
    return h$;
  }

  /**
   * Writes {"value":...,"checked":...}. The value goes through Gson's Object adapter, so it is
   * written by its runtime type but read back as plain JSON data (map, list, number, string).
   */
  static final class GsonTypeAdapter extends com.google.gson.TypeAdapter<AreaListItem> {
    private final com.google.gson.Gson gson;
    private volatile com.google.gson.TypeAdapter<Object> object_adapter;

    GsonTypeAdapter(com.google.gson.Gson gson) {
      this.gson = gson;
    }

    private com.google.gson.TypeAdapter<Object> objectAdapter() {
      // Reads the volatile field once into a local. Two threads may both fetch the adapter on
      // first use, which only repeats the lookup.
      com.google.gson.TypeAdapter<Object> object_adapter = this.object_adapter;
      if (object_adapter == null) {
        this.object_adapter = object_adapter = gson.getAdapter(Object.class);
      }
      return object_adapter;
    }

    @Override
    public void write(JsonWriter jsonWriter, AreaListItem object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("value");
      objectAdapter().write(jsonWriter, object.getValue());
      jsonWriter.name("checked");
      jsonWriter.value(object.isChecked());
      jsonWriter.endObject();
    }

    @Override
    public AreaListItem read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      Object value = null;
      boolean checked = false;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null field is consumed and ignored. A null checked therefore stays false, and a null
        // value leads to the constructor's NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "value": {
            value = objectAdapter().read(jsonReader);
            break;
          }
          case "checked": {
            checked = jsonReader.nextBoolean();
            break;
          }
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      // A missing "value" makes the constructor throw NullPointerException.
      return new AutoValue_AreaListItem(value, checked);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "AreaListItem" + ")";
    }
  }
}
