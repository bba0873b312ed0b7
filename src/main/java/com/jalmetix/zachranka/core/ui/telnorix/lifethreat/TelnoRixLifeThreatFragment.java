/*
 * Shows a life-threat question with three answers. The positive and maybe answers both open an
 * alarm confirmation dialog. Confirming records analytics and starts the tab-bar activity with an
 * alarm deep link and parameters marking the alarm as activated and confirmed. The negative answer
 * asks the guide activity to load its next content. The presenter is injected in initViews, then
 * attached and detached with the view.
 */
package com.jalmetix.zachranka.core.ui.telnorix.lifethreat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.jalmetix.zachranka.core.ui.telnorix.TelnoRixComponent;
import com.jalmetix.zachranka.core.ui.telnorix.TelnoRixGuideActivity;
import com.jalmetix.zachranka.core.ui.tabbar.BaseTabBarActivity;

import eu.jalmetix.notruf.R;

import messages.NotificationFactory;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.HashMap;
import java.util.Map;

import app.base.BaseFragment;

import xg.TelnoRixLifeThreatPresenter;
import xg.TelnoRixLifeThreatView;

import app.deeplink.DeepLink;
import app.deeplink.DeepLinkParam;

public class TelnoRixLifeThreatFragment extends BaseFragment implements TelnoRixLifeThreatView {
  /**
   * Set by TelnoRixLifeThreatInjector in initViews; it stays null if the activity returns no
   * component.
   */
  TelnoRixLifeThreatPresenter presenter;

  public static TelnoRixLifeThreatFragment newInstance() {
    return new TelnoRixLifeThreatFragment();
  }

  @Override public int getLayoutId() {
    return R.layout.fragment_psychosocialsupportlifethreat;
  }

  @Override public void onViewCreated(View v, Bundle savedInstanceState) {
    super.onViewCreated(v, savedInstanceState);
    presenter.attachView(this);
  }

  @Override public void initViews() {
    TelnoRixComponent component = (TelnoRixComponent) getGuideActivity().getPresenter();
    if (component != null) {
      component.createLifeThreatComponent(new TelnoRixLifeThreatComponent.TelnoRixLifeThreatModule(this)).inject(this);
    }
  }

  @OnClick(R.id.button_psychosocialsupportlifethreat_positive) public void onPositive() {
    showConfirmDialog();
  }

  /**
   * Treated the same as a positive answer.
   */
  @OnClick(R.id.button_psychosocialsupportlifethreat_maybe) public void onMaybe() {
    showConfirmDialog();
  }

  private void showConfirmDialog() {
    // Returns early while the fragment is not attached, because getGuideActivity would have no
    // activity to build the dialog on.
    if (!isAdded()) return;
    NotificationFactory.createBuilder(getGuideActivity())
        .title(R.string.psychosocialsupportguide_alertalarmconfirmtitle)
        .content(R.string.psychosocialsupportguide_alertalarmconfirmmessage)
        .positiveText(R.string.psychosocialsupportguide_alertactionalarmconfirm)
        .onPositive(this::onAlarmConfirmed)
        .negativeText(R.string.general_alertactioncancel)
        .show();
  }

  private void onAlarmConfirmed(MaterialDialog dialog, DialogAction which) {
    analytics.getHelpFinderAnalytics().trackAlarmConfirmed();
    // Both flags are set to true and travel with the alarm deep link; the fragment does not finish
    // itself after starting the activity.
    HashMap<DeepLinkParam, Object> params = new HashMap<>();
    params.put(DeepLinkParam.ACTIVATE_ALARM, true);
    params.put(DeepLinkParam.ALARM_CONFIRMED, true);
    Intent intent = BaseTabBarActivity.createIntent(getGuideActivity(), DeepLink.ALARM, params, false);
    startActivity(intent);
  }

  @OnClick(R.id.button_psychosocialsupportlifethreat_negative) public void onNegative() {
    exit();
  }

  public TelnoRixGuideActivity getGuideActivity() {
    return (TelnoRixGuideActivity) getActivity();
  }

  /**
   * Leaves this step without raising an alarm by handing control back to the guide activity.
   */
  public void exit() {
    getGuideActivity().loadContent();
  }

  @Override public void onDestroyView() {
    presenter.detachView();
    super.onDestroyView();
  }
}
