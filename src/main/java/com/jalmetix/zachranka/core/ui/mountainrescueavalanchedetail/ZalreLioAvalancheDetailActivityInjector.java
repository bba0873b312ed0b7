/*
 * Assigns a detail activity's fragment manager and presenter fields directly. setNavigator stores
 * the given AreaPresenter in the field named presenter7, replacing any earlier value.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import androidx.fragment.app.FragmentManager;

import app.avalanche.AreaPresenter;

public final class ZalreLioAvalancheDetailActivityInjector {
  public static void setFragmentManager(ZalreLioAvalancheDetailActivity object, FragmentManager injected) {
    object.fragmentManager = injected;
  }

  public static void setNavigator(ZalreLioAvalancheDetailActivity object, AreaPresenter injected) {
    object.presenter7 = injected;
  }
}
