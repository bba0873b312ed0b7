/*
 * Locator screen variant that adds a tappable partner section below the categories built by
 * BaseLocatorFragment. initViews asks the hosting activity's TabBarActivityComponent for a locator
 * subcomponent and injects this fragment, which fills locatorPresenter and externalLinkOpener.
 * getPresenter then hands that presenter to the base class. Tapping a category logs it through
 * analytics and starts PoiCategoryActivity for the item, and tapping the partner section opens an
 * external web page.
 */
package com.jalmetix.zachranka.core.ui.locator;

import android.content.Intent;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.core.ui.poicategory.PoiCategoryActivity;
import com.jalmetix.zachranka.core.ui.tabbar.TabBarActivityComponent;

import eu.jalmetix.notruf.R;

import app.intent.ExternalIntents;

import locator.LocatorPresenterVariant;

import ui.item.ItemInfo;

/**
 * Screen to show the locator categories
 */
public class LocatorHungaryFragment extends BaseLocatorFragment {
    ExternalIntents externalLinkOpener;
    LocatorPresenterVariant locatorPresenter;
    @BindView(R.id.layout_locator_aedpartner)
    LinearLayout aedPartnerLayout;

    public static LocatorHungaryFragment newInstance() {
        return new LocatorHungaryFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_locatorhungary;
    }

    @Override
    public void initViews() {
        TabBarActivityComponent presenter = (TabBarActivityComponent) getBaseActivity().getPresenter();
        // When the activity has no presenter, injection is skipped and both injected fields stay
        // null.
        if (presenter != null) {
            presenter.createLocatorComponent(new LocatorHungaryFragmentSubcomponent.LocatorHungaryFragmentModule(this)).inject(this);
        }
    }

    @Override
    protected BaseLocatorPresenter getPresenter() {
        return this.locatorPresenter;
    }

    @Override
    protected void setupCategories() {
        // The base categories are set up first, then the partner section gets its rounded white
        // background.
        super.setupCategories();
        this.aedPartnerLayout.setBackgroundResource(R.drawable.general_sectionroundedwhite);
    }

    @Override
    public void openPoiCategory(ItemInfo item) {
        analytics.getZalreLioAnalytics().trackLocatorOpened(item);
        Intent intent = PoiCategoryActivity.newIntent(this.getBaseActivity(), item);
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.layout_locator_aedpartner)
    public void onAedPartner() {
        this.externalLinkOpener.openUrl("https://szivcity.hu", this.getBaseActivity());
    }

}
