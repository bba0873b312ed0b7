/*
 * Holds one page of results of element type T, with a count and pagination data, and converts it
 * to and from JSON through Gson. The element type is not known from the class alone, so the
 * adapter receives it in typeArgs and builds the List<T> adapter from the first entry. Read fills
 * items, items_count and pagination from recognised keys and then constructs the value. Write
 * emits those three keys in a fixed order. Delegate adapters are fetched lazily and cached in
 * volatile fields shared by both directions.
 */
package com.jalmetix.zachranka.core.data.model.response.intra;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import app.model.Pagination;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import com.google.gson.reflect.TypeToken;

final class AutoValue_IntraListResponse<T> extends $AutoValue_IntraListResponse<T> {
  AutoValue_IntraListResponse(
      List<T> items,
      int itemsCount,
      Pagination pagination) {
    super(items, itemsCount, pagination);
  }

  static final class GsonTypeAdapter<T> extends TypeAdapter<IntraListResponse<T>> {

    private final Gson gson;
    /**
     * Index 0 must hold the element type of items; an empty array makes the first read or write of
     * items throw ArrayIndexOutOfBoundsException. For typeArgs {String.class}, the list adapter is
     * the one Gson gives for List<String>.
     */
    private final Type[] typeArgs;
    private volatile TypeAdapter<List<T>> listAdapter;
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<Pagination> paginationAdapter;

    GsonTypeAdapter(Gson gson, Type[] typeArgs) {
      this.gson = gson;
      this.typeArgs = typeArgs;
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("IntraListResponse").append(")").toString();
    }

    @Override
    public IntraListResponse<T> read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<T> items = null;
      // Primitive, so a missing or null items_count leaves 0, and read cannot tell either case
      // from a real 0.
      int itemsCount = 0;
      Pagination pagination = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "items": {
            TypeAdapter<List<T>> listAdapter = this.listAdapter;
            if (listAdapter == null) {
              // The cast is unchecked because TypeToken.getParameterized yields an untyped token;
              // it is only correct if typeArgs[0] really is T.
              this.listAdapter = listAdapter = (TypeAdapter<List<T>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, typeArgs[0]));
            }
            items = listAdapter.read(jsonReader);
            break;
          }
          case "items_count": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
            }
            // The Integer from the adapter is unboxed here. This line only runs for non-null
            // tokens, because nulls were skipped above.
            itemsCount = intAdapter.read(jsonReader);
            break;
          }
          case "pagination": {
            TypeAdapter<Pagination> paginationAdapter = this.paginationAdapter;
            if (paginationAdapter == null) {
              this.paginationAdapter = paginationAdapter = this.gson.getAdapter(Pagination.class);
            }
            pagination = paginationAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_IntraListResponse<T>(
          items,
          itemsCount,
          pagination);
    }

    /**
     * items_count has no null branch because itemsCount() is primitive, so it is always written as
     * a number, while items and pagination become JSON null when absent.
     */
    @Override
    public void write(JsonWriter jsonWriter, IntraListResponse<T> object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("items");
      if (object.items() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<T>> listAdapter = this.listAdapter;
        if (listAdapter == null) {
          this.listAdapter = listAdapter = (TypeAdapter<List<T>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, typeArgs[0]));
        }
        listAdapter.write(jsonWriter, object.items());
      }
      jsonWriter.name("items_count");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = this.gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.itemsCount());
      jsonWriter.name("pagination");
      if (object.pagination() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Pagination> paginationAdapter = this.paginationAdapter;
        if (paginationAdapter == null) {
          this.paginationAdapter = paginationAdapter = this.gson.getAdapter(Pagination.class);
        }
        paginationAdapter.write(jsonWriter, object.pagination());
      }
      jsonWriter.endObject();
    }

  }

}
