/*
 * Setters that hand already-built collaborators into a BaseZalreLioAvalancheFragment by writing
 * its package-visible fields directly, one static method per field. Each setter only assigns.
 * Passing null leaves the field null, and a second call replaces the earlier value. Method names
 * do not always match the field they fill: setDataProvider writes linkOpener and
 * setSelectionHandler writes stringProvider.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import android.content.Context;

import app.avalanche.ZalreLioAvalanchePresenter;
import app.resources.ResourceHelper;

import com.jalmetix.zachranka.core.helpers.adapter.RadioButtonRecyclerViewAdapter;

import app.intent.ExternalIntents;

public final class BaseZalreLioAvalancheFragmentInjector {
  public static void setDangersAdapter(BaseZalreLioAvalancheFragment object,
      ZalreLioAvalancheDangersAdapter injected) {
    object.dangersAdapter = injected;
  }

  /**
   * Fills the fragment's languageAdapter field with the given radio button adapter.
   */
  public static void setRadioButtonAdapter(BaseZalreLioAvalancheFragment object, RadioButtonRecyclerViewAdapter injected) {
    object.languageAdapter = injected;
  }

  public static void setDataProvider(BaseZalreLioAvalancheFragment object, ExternalIntents injected) {
    object.linkOpener = injected;
  }

  public static void setPresenter(BaseZalreLioAvalancheFragment object, ZalreLioAvalanchePresenter injected) {
    object.presenter = injected;
  }

  public static void setContext(BaseZalreLioAvalancheFragment object, Context injected) {
    object.context = injected;
  }

  public static void setProblemsAdapter(BaseZalreLioAvalancheFragment object, ZalreLioAvalancheProblemsAdapter injected) {
    object.problemsAdapter = injected;
  }

  public static void setSelectionHandler(BaseZalreLioAvalancheFragment object, ResourceHelper injected) {
    object.stringProvider = injected;
  }
}
