/*
 * Static setters that write a Context and a ResourceHelper into a CheckboxRecyclerViewAdapter;
 * both must be set before it inflates or binds rows.
 */
package com.jalmetix.zachranka.core.helpers.adapter;

import android.content.Context;

import app.resources.ResourceHelper;

public final class CheckboxAdapterMembers {
  public static void injectContext(CheckboxRecyclerViewAdapter instance, Context context) {
    instance.context = context;
  }

  public static void injectResourceHelper(CheckboxRecyclerViewAdapter instance, ResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }
}
