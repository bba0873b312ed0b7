/*
 * Static setters that fill the activity's package-private fields: pager adapter, reregistering
 * flag, presenter, resource helper and user store. Each one only assigns a value. presenter and
 * pagerAdapter must be set before onCreate's setupPager reads them.
 */
package com.jalmetix.zachranka.core.ui.verification;

import com.jalmetix.zachranka.core.data.store.UserStore;

import app.resources.ResourceHelper;

import ui.verification.VerificationPagerAdapter;
import ui.verification.VerificationPresenter;

public final class BaseVerificationActivityInjector {
  public static void injectPagerAdapter(BaseVerificationActivity instance,
      VerificationPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }

  public static void injectReregistering(BaseVerificationActivity instance, boolean reregistering) {
    instance.reregistering = reregistering;
  }

  public static void injectPresenter(BaseVerificationActivity instance,
      VerificationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectResources(BaseVerificationActivity instance, ResourceHelper resources) {
    instance.resources = resources;
  }

  public static void injectStore(BaseVerificationActivity instance, UserStore store) {
    instance.store = store;
  }
}
