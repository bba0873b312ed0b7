/*
 * Adds the Gson adapter that turns a TimeDuration into an object with one seconds field and back,
 * building a SecondsDuration on every non-null read.
 */
package app.timeduration;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class GeneratedDuration extends DurationValue {
	GeneratedDuration(int seconds) {
		super(seconds);
	}

	static final class TimeDurationAdapter extends TypeAdapter<TimeDuration> {
		private final Gson gson;
		/**
		 * Looked up from gson on first use and reused; volatile so other threads see the cached
		 * adapter.
		 */
		private volatile TypeAdapter<Integer> integerAdapter;

		TimeDurationAdapter(Gson gson) {
			this.gson = gson;
		}

		@Override
		public TimeDuration read(JsonReader jsonReader) throws IOException {
			if (jsonReader.peek() == JsonToken.NULL) {
				jsonReader.nextNull();
				return null;
			}
			jsonReader.beginObject();
			// Stays 0 when the seconds field is absent or null; example: {"seconds":7200,"x":1}
			// reads as 7200 seconds, with the unknown x skipped.
			int seconds = 0;
			while (jsonReader.hasNext()) {
				String _name = jsonReader.nextName();
				// Null field values are consumed and ignored, so the integer read below never gets
				// a null.
				if (jsonReader.peek() == JsonToken.NULL) {
					jsonReader.nextNull();
					continue;
				}
				switch (_name) {
					case "seconds": {
						TypeAdapter<Integer> integerAdapter = this.integerAdapter;
						if (integerAdapter == null) {
							this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
						}
						seconds = integerAdapter.read(jsonReader);
						continue;
					}
					default: {
						jsonReader.skipValue();
					}
				}
			}
			jsonReader.endObject();
			return new SecondsDuration(seconds);
		}

		@Override
		public void write(JsonWriter jsonWriter, TimeDuration object) throws IOException {
			// A null duration writes JSON null, matching what read accepts.
			if (object == null) {
				jsonWriter.nullValue();
				return;
			}
			jsonWriter.beginObject();
			jsonWriter.name("seconds");
			TypeAdapter<Integer> integerAdapter = this.integerAdapter;
			if (integerAdapter == null) {
				this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
			}
			integerAdapter.write(jsonWriter, object.getSeconds());
			jsonWriter.endObject();
		}

		@Override
		public String toString() {
			return "TypeAdapter(" + "TimeDuration" + ")";
		}
	}
}
