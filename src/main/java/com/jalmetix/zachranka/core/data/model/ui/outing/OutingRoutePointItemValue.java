/*
 * Provides the concrete route-point item and its JSON adapter, which maps it to an object with
 * style, routePoint, headline, showsAction and isEmpty keys. The adapter fetches field adapters
 * from its Gson on first use and keeps them in volatile fields; one Boolean adapter serves both
 * flags. read gathers the keys in any order and then calls the constructor, whose null checks
 * reject input that lacks a style or route point. write emits every key in a fixed order, with
 * explicit nulls.
 */
package com.jalmetix.zachranka.core.data.model.ui.outing;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import app.outing.OutingColorScheme;

/**
 * Concrete {@link OutingRoutePointItem} with its Gson type adapter.
 */
final class OutingRoutePointItemValue extends AutoValueOutingRoutePointItem {

    OutingRoutePointItemValue(OutingColorScheme style, OutingRoutePointData routePoint, String headline, boolean showsAction, boolean isEmpty) {
        super(style, routePoint, headline, showsAction, isEmpty);
    }

    /**
     * Made by OutingRoutePointItem.typeAdapter, one instance per Gson given.
     */
    static final class OutingRoutePointItemTypeAdapter extends TypeAdapter<OutingRoutePointItem> {
        private final Gson gson;
        private volatile TypeAdapter<OutingColorScheme> styleAdapter;
        private volatile TypeAdapter<OutingRoutePointData> routePointAdapter;
        private volatile TypeAdapter<String> headlineAdapter;
        /**
         * Shared by showsAction and isEmpty, so whichever key is handled first fills it and the
         * other reuses it.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;

        OutingRoutePointItemTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public OutingRoutePointItem read(JsonReader jsonReader) throws IOException {
            // JSON null reads as a null item rather than one built from defaults.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            OutingColorScheme style = null;
            OutingRoutePointData routePoint = null;
            String headline = null;
            // Both flags default to false when their key is absent or null.
            boolean showsAction = false;
            boolean isEmpty = false;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null values are consumed and skipped, leaving the local at its default; a null
                // style or routePoint therefore reaches the constructor and makes it throw
                // NullPointerException, while a null headline is accepted.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "style": {
                        TypeAdapter<OutingColorScheme> styleAdapter = this.styleAdapter;
                        if (styleAdapter == null) {
                            styleAdapter = gson.getAdapter(OutingColorScheme.class);
                            this.styleAdapter = styleAdapter;
                        }
                        style = styleAdapter.read(jsonReader);
                        continue;
                    }
                    case "routePoint": {
                        TypeAdapter<OutingRoutePointData> routePointAdapter = this.routePointAdapter;
                        if (routePointAdapter == null) {
                            routePointAdapter = gson.getAdapter(OutingRoutePointData.class);
                            this.routePointAdapter = routePointAdapter;
                        }
                        // The nested route point object is read through the adapter Gson returns
                        // for OutingRoutePointData.
                        routePoint = routePointAdapter.read(jsonReader);
                        continue;
                    }
                    case "headline": {
                        TypeAdapter<String> headlineAdapter = this.headlineAdapter;
                        if (headlineAdapter == null) {
                            headlineAdapter = gson.getAdapter(String.class);
                            this.headlineAdapter = headlineAdapter;
                        }
                        headline = headlineAdapter.read(jsonReader);
                        continue;
                    }
                    case "showsAction": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        showsAction = booleanAdapter.read(jsonReader);
                        continue;
                    }
                    case "isEmpty": {
                        TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
                        if (booleanAdapter == null) {
                            booleanAdapter = gson.getAdapter(Boolean.class);
                            this.booleanAdapter = booleanAdapter;
                        }
                        // Assigns the local isEmpty, not the method of the same name; the unboxing
                        // is reached only for non-null values because of the null skip above.
                        isEmpty = booleanAdapter.read(jsonReader);
                        continue;
                    }
                    default:
                        // Unknown keys are skipped with their whole value, so extra fields in the
                        // input are ignored.
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // If a key appears twice the later value wins, since each case overwrites its local.
            return new OutingRoutePointItemValue(
                    style,
                    routePoint,
                    headline,
                    showsAction,
                    isEmpty);
        }

        @Override
        public void write(JsonWriter jsonWriter, OutingRoutePointItem object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("style");
            // Style and route point are checked for null even though the constructor forbids null,
            // because write accepts any OutingRoutePointItem and reads it through its getters.
            if (object.getStyle() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OutingColorScheme> styleAdapter = this.styleAdapter;
                if (styleAdapter == null) {
                    styleAdapter = gson.getAdapter(OutingColorScheme.class);
                    this.styleAdapter = styleAdapter;
                }
                styleAdapter.write(jsonWriter, object.getStyle());
            }
            jsonWriter.name("routePoint");
            if (object.getRoutePoint() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<OutingRoutePointData> routePointAdapter = this.routePointAdapter;
                if (routePointAdapter == null) {
                    routePointAdapter = gson.getAdapter(OutingRoutePointData.class);
                    this.routePointAdapter = routePointAdapter;
                }
                routePointAdapter.write(jsonWriter, object.getRoutePoint());
            }
            jsonWriter.name("headline");
            // A null headline is written as an explicit null, which read then skips, so the item
            // reads back with a null headline.
            if (object.getHeadline() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> headlineAdapter = this.headlineAdapter;
                if (headlineAdapter == null) {
                    headlineAdapter = gson.getAdapter(String.class);
                    this.headlineAdapter = headlineAdapter;
                }
                headlineAdapter.write(jsonWriter, object.getHeadline());
            }
            jsonWriter.name("showsAction");
            // The flags are primitives and are always written as true or false.
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
                booleanAdapter = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter;
            }
            booleanAdapter.write(jsonWriter, object.isShowsAction());
            jsonWriter.name("isEmpty");
            // A second local is needed because booleanAdapter is already declared in this method;
            // it reads the same shared field, which the showsAction step has just filled.
            TypeAdapter<Boolean> booleanAdapter1 = this.booleanAdapter;
            if (booleanAdapter1 == null) {
                booleanAdapter1 = gson.getAdapter(Boolean.class);
                this.booleanAdapter = booleanAdapter1;
            }
            booleanAdapter1.write(jsonWriter, object.isEmpty());
            jsonWriter.endObject();
        }

        @Override
        public String toString() {
            return ("TypeAdapter(" + "OutingRoutePointItem" + ")");
        }
    }

}
