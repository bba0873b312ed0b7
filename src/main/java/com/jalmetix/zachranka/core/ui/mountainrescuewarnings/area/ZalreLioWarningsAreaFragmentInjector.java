/*
 * Writes the package-private presenter and adapter fields of ZalreLioWarningsAreaFragment from
 * outside the fragment; onViewCreated relies on both being set first.
 */
package com.jalmetix.zachranka.core.ui.mountainrescuewarnings.area;

import presentation.MountainRescueWarningsAreaPresenter;

public final class ZalreLioWarningsAreaFragmentInjector {
  public static void setPresenter(ZalreLioWarningsAreaFragment target,
      MountainRescueWarningsAreaPresenter value) {
    target.presenter = value;
  }

  public static void setAdapter(ZalreLioWarningsAreaFragment target,
      AreaZalreLioWarningsAdapter value) {
    target.adapter = value;
  }
}
