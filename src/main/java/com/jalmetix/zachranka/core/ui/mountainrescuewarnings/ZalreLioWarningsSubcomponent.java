/*
 * Injects the warnings activity from a module that only wraps the activity instance, and builds
 * the area subcomponent for warning area fragments from a given area module.
 */
package com.jalmetix.zachranka.core.ui.mountainrescuewarnings;

import modules.ActivityModule;

import com.jalmetix.zachranka.core.ui.mountainrescuewarnings.area.ZalreLioWarningsAreaSubcomponent;

import injection2.DataInjector;

public interface ZalreLioWarningsSubcomponent extends DataInjector<ZalreLioWarningsActivity> {
	class WarningsActivityModule extends ActivityModule<ZalreLioWarningsActivity> {
		WarningsActivityModule(ZalreLioWarningsActivity instance) {
			super(instance);
		}
	}

	ZalreLioWarningsAreaSubcomponent createAreaSubcomponent(ZalreLioWarningsAreaSubcomponent.Module module);
}
