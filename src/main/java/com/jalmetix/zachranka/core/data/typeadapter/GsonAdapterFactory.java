/*
 * Base class whose static newFactory hands out the concrete Gson adapter factory for the model
 * types.
 */
package com.jalmetix.zachranka.core.data.typeadapter;

import com.google.gson.TypeAdapterFactory;

public abstract class GsonAdapterFactory implements TypeAdapterFactory {

  public static TypeAdapterFactory newFactory() {
    return new AutoValueGson_GsonAdapterFactory();
  }
}
