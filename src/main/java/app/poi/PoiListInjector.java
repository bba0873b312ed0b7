/*
 * Static setters that assign PoiListUseCase's package-visible injected fields, one per dependency.
 * The setter names follow the target field names, so setMapper takes an AuthErrorTransformer and
 * setScheduler takes a ResultBodyTransformer. Each setter only assigns its value to the field and
 * returns nothing.
 */
package app.poi;

import com.jalmetix.zachranka.core.data.store.UserStore;

import app.sync.AuthManager;

import app.network.response.AuthErrorTransformer;
import app.network.response.NetworkResponseTransformer;
import app.network.response.ResultBodyTransformer;

import api.ApiServiceFactory;

/**
 * Assigns the injected fields of {@link PoiListUseCase}.
 */
public final class PoiListInjector {
  public static void setAuthSource(PoiListUseCase instance, AuthManager authSource) {
    instance.authSource = authSource;
  }

  public static void setMapper(PoiListUseCase instance, AuthErrorTransformer mapper) {
    instance.mapper = mapper;
  }

  public static void setApi(PoiListUseCase instance, ApiServiceFactory api) {
    instance.api = api;
  }

  /**
   * Sets the transformer whose checkResponseTransformer is the last step applied to the POI
   * response.
   */
  public static void setTransformer(PoiListUseCase instance,
      NetworkResponseTransformer transformer) {
    instance.transformer = transformer;
  }

  public static void setScheduler(PoiListUseCase instance, ResultBodyTransformer scheduler) {
    instance.scheduler = scheduler;
  }

  public static void setStore(PoiListUseCase instance, UserStore store) {
    instance.store = store;
  }
}
