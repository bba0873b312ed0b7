/*
 * Sets up dependencies by creating an injector subcomponent from the application component with a
 * module holding this activity, injecting itself, and keeping the injector in component.
 */
package com.jalmetix.zachranka.core.ui.importantinfo;

import app.main.BaseApplication;
import injection2.DataInjector;

public class ImportantInfoActivity extends BaseImportantInfoActivity {
	@Override
	public void setupViews() {
		DataInjector injector = BaseApplication.getInstance().getAppComponent().importantInfoSubcomponent(new ImportantInfoComponent.ImportantInfoModule(this));
		injector.inject(this);
		this.component = injector;
	}
}
