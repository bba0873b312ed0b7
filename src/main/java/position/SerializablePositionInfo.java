/*
 * Provides the Gson TypeAdapter for PositionInfo. It writes an object with a single "title" field
 * and reads one back into a ValuePositionInfo. The String adapter is fetched from Gson on first
 * use and cached in a volatile field. Reading skips null-valued fields and unknown names. The
 * constructor rejects a null title, so JSON with the title missing or null makes read throw
 * NullPointerException. For example, {"title":"A","x":1} reads as title "A", while {"x":1} throws.
 * A top-level JSON null reads as null and a null value writes as null.
 */
package position;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class SerializablePositionInfo extends TitledPositionInfo {

    SerializablePositionInfo(String title) {
        super(title);
    }

    static final class PositionInfoAdapter extends TypeAdapter<PositionInfo> {
        private final Gson gson;
        /**
         * Copied into a local before use, so each thread sees either null or a complete adapter.
         * Two threads may both fetch it, and the later assignment wins.
         */
        private volatile TypeAdapter<String> titleAdapter;

        PositionInfoAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override public void write(JsonWriter out, PositionInfo value) throws IOException {
            // A null PositionInfo becomes a JSON null instead of an empty object.
            if (value == null) { out.nullValue(); return; }
            out.beginObject();
            out.name("title");
            if (value.title() == null) { out.nullValue(); } else {
                TypeAdapter<String> tmpTdAdapter = this.titleAdapter;
                if (tmpTdAdapter == null) {
                    this.titleAdapter = tmpTdAdapter = this.gson.getAdapter(String.class);
                }
                tmpTdAdapter.write(out, value.title());
            }
            out.endObject();
        }

        @Override public PositionInfo read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) { in.nextNull(); return null; }
            in.beginObject();
            String tmpTitle = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // A null field value is consumed and ignored, so {"title":null} leaves tmpTitle
                // null.
                if (in.peek() == JsonToken.NULL) { in.nextNull(); continue; }
                switch (_name) {
                    case "title":
                        TypeAdapter<String> adapter = this.titleAdapter;
                        if (adapter == null) {
                            this.titleAdapter = adapter = this.gson.getAdapter(String.class);
                        }
                        tmpTitle = adapter.read(in);
                        break;
                    default:
                        in.skipValue();
                        break;
                } // end switch
            } // end while
            in.endObject();
            // Throws NullPointerException from TitledPositionInfo when no non-null title was read.
            return new ValuePositionInfo(tmpTitle);
        }

        @Override public String toString() {
            return new StringBuilder("TypeAdapter(").append("PositionInfo").append(")").toString();
        }
    }
}
