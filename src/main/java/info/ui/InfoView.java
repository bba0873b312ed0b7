/*
 * Calls that a view for the info screen must answer: opening an item, showing the latest warning
 * notification, a loading state, a titled message dialog and the list of item sections.
 */
package info.ui;

import infoitems.InfoType;

import java.util.List;

import app.mvp.FragmentView;
import app.base.BaseAppCompatActivity;

import app.model.PushNotification;

import items.InfoItem;

public interface InfoView extends FragmentView {
	void openInfoItem(InfoType type);

	void showLatestWarningAlert(PushNotification notification);

	void setLoading(boolean loading);

	void showMessageDialog(String title, String message);

	void showSections(List<InfoItem> sections);

	/**
	 * The hosting activity, which carries the component of this screen.
	 */
	BaseAppCompatActivity getBaseActivity();
}
