/*
 * Static setters that write a Context and a ResourceHelper into a RadioButtonRecyclerViewAdapter;
 * both must be set before it inflates or binds its rows.
 */
package com.jalmetix.zachranka.core.helpers.adapter;

import android.content.Context;

import app.resources.ResourceHelper;

public final class RadioButtonAdapterMembers {
  public static void injectContext(RadioButtonRecyclerViewAdapter instance, Context context) {
    instance.context = context;
  }

  public static void injectResourceHelper(RadioButtonRecyclerViewAdapter instance,
      ResourceHelper resourceHelper) {
    instance.resourceHelper = resourceHelper;
  }
}
