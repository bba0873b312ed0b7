/*
 * Injector for the area fragment. Its nested module carries the fragment together with the area
 * info, page index and page count. The count, index and info factories read these back through the
 * package-private getters, and only the info factory rejects a null value.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanches.area;

import screen.BaseScreen;

import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaDalleZo;

import injection2.ModelInjector;

public interface ZalreLioAvalanchesAreaSubcomponent extends ModelInjector<ZalreLioAvalanchesAreaFragment> {
	class AreaFragmentModule extends BaseScreen<ZalreLioAvalanchesAreaFragment> {
		private final ZalreLioAreaDalleZo info;
		private final int index;
		private final int count;

		AreaFragmentModule(ZalreLioAvalanchesAreaFragment model, ZalreLioAreaDalleZo info, int index, int count) {
			super(model);
			this.info = info;
			this.index = index;
			this.count = count;
		}

		ZalreLioAreaDalleZo getInfo() {
			return info;
		}

		int getIndex() {
			return index;
		}

		int getCount() {
			return count;
		}

	}
}
