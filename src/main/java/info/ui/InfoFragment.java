/*
 * Info tab screen: initViews injects the fragment through the component carried by the hosting
 * activity's presenter, and openInfoItem logs each handled item with analytics before acting on
 * it. Three item types start their own activity. The tour item instead posts two EventBus events
 * in sequence: ModeCommand with DeepLink.ALARM after 500 ms, then ShowCommand 100 ms later.
 */
package info.ui;

import android.os.Handler;
import android.os.Looper;

import com.jalmetix.zachranka.at.ui.partners.PartnersActivity;
import com.jalmetix.zachranka.core.ui.importantinfo.BaseImportantInfoActivity;
import com.jalmetix.zachranka.core.ui.info.BaseInfoFragment;
import com.jalmetix.zachranka.core.ui.shareapp.ShareAppActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivityComponent;

import app.deeplink.DeepLink;

import app.events.ModeCommand;
import app.events.ShowCommand;

import infoitems.InfoType;

import app.enums.BannerType;

public class InfoFragment extends BaseInfoFragment {
	@Override
	public void initViews() {
		// The cast throws if the presenter is of another type; a null presenter skips injection
		// and leaves the injected fields unset.
		TabBarActivityComponent component = (TabBarActivityComponent) getBaseActivity().getPresenter();
		if (component != null)
			component.createInfoComponent(new InfoFragmentSubcomponent.FragmentInjectorBuilder(this)).inject(this);
	}

	@Override
	public void openInfoItem(InfoType type) {
		// InfoType values without a case do nothing, not even tracking.
		switch (type) {
			case IMPORTANT_INFO:
				analytics.getZalreLioAnalytics().trackInfoOpenedItem(BannerType.IMPORTANT_INFO);
				startActivity(BaseImportantInfoActivity.createIntent(getActivity()));
				break;
			case SHARE_APP:
				analytics.getZalreLioAnalytics().trackInfoOpenedItem(BannerType.SHARE_APP);
				startActivity(ShareAppActivity.createIntent(getActivity()));
				break;
			case PARTNERS:
				analytics.getZalreLioAnalytics().trackInfoOpenedItem(BannerType.PARTNERS);
				startActivity(PartnersActivity.createIntent(getActivity()));
				break;
			case TOUR:
				analytics.getZalreLioAnalytics().trackInfoOpenedItem(BannerType.TOUR);
				// Uses the calling thread's looper when it has one, else the main looper; the
				// ShowCommand lands about 600 ms after the tap.
				new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> postAlarmThenDismiss(), 500);
				break;
		}
	}

	/**
	 * Static, so the delayed callbacks hold no reference to the fragment and still run after it is
	 * gone.
	 */
	private static void postAlarmThenDismiss() {
		org.greenrobot.eventbus.EventBus.getDefault().post(new ModeCommand(DeepLink.ALARM));

		// the follow-up event is posted after a short delay
		new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(() -> postDismissEvent(), 100);
	}

	private static void postDismissEvent() {
		org.greenrobot.eventbus.EventBus.getDefault().post(new ShowCommand());
	}
}
