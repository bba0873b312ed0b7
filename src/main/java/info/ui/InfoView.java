package info.ui;

import infoitems.InfoType;

import java.util.List;

import app.mvp.FragmentView;

import app.model.PushNotification;

import sections.InfoSection;

/**
 * Callbacks driven by the presenter. InfoFragment handles openInfoItem by switching on InfoType.
 */
public interface InfoView extends FragmentView {
	void openInfoItem(InfoType type);

	void showNotification(PushNotification notification);

	void setLoading(boolean loading);

	void showMessageDialog(String title, String message);

	void showSections(List<InfoSection> sections);
}
