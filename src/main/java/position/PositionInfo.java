/*
 * A value type that holds one non-null title. of creates the concrete ValuePositionInfo, and
 * typeAdapter supplies the Gson adapter that reads and writes it as JSON.
 */
package position;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class PositionInfo {

    public abstract String title();

    public static PositionInfo of(String title) {
        return new ValuePositionInfo(title);
    }

    public static TypeAdapter<PositionInfo> typeAdapter(Gson gson) {
        return new SerializablePositionInfo.PositionInfoAdapter(gson);
    }
}
