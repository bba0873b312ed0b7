package infoitems;

import eu.jalmetix.notruf.R;

/**
 * The fixed tiles of the info tab, each with its tile icon. Items that only open a web page have
 * no type.
 */
public enum InfoType {
	TOUR(R.drawable.info_tour),
	IMPORTANT_INFO(R.drawable.info_importantinfo),
	SHARE_APP(R.drawable.info_shareapp),
	PARTNERS(R.drawable.info_partners);

	private final int iconRes;

	InfoType(final int iconRes) {
		this.iconRes = iconRes;
	}

	public int getIconRes() {
		return iconRes;
	}
}
