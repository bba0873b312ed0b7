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

/**
 * Positive and maybe both open the alarm confirmation. Negative continues the guide through
 * loadContent.
 */
public class TelnoRixLifeThreatFragment extends BaseFragment implements TelnoRixLifeThreatView {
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
    // With no component, presenter stays null and onViewCreated fails on attachView.
    if (component != null) {
      component.createLifeThreatComponent(new TelnoRixLifeThreatComponent.TelnoRixLifeThreatModule(this)).inject(this);
    }
  }

  @OnClick public void onPositive() {
    showConfirmDialog();
  }

  @OnClick public void onMaybe() {
    showConfirmDialog();
  }

  private void showConfirmDialog() {
    if (!Z5()) return;
    NotificationFactory.createBuilder(getGuideActivity())
        .y(R.string.psychosocialsupportguide_alertalarmconfirmtitle)
        .h(R.string.psychosocialsupportguide_alertalarmconfirmmessage)
        .v(R.string.psychosocialsupportguide_alertactionalarmconfirm)
        .s(this::onAlarmConfirmed)
        .p(R.string.general_alertactioncancel)
        .x();
  }

  private void onAlarmConfirmed(MaterialDialog dialog, DialogAction which) {
    analytics.telnoRix().trackAlarmConfirmed();
    Map<DeepLinkParam, Object> params = new HashMap<>();
    // Both flags are true because the user has already confirmed the alarm in this dialog.
    params.put(DeepLinkParam.ACTIVATE_ALARM, true);
    params.put(DeepLinkParam.ALARM_CONFIRMED, true);
    Intent intent = BaseTabBarActivity.createIntent(getGuideActivity(), DeepLink.ALARM, params, false);
    A7(intent);
  }

  @OnClick public void onNegative() {
    exit();
  }

  public TelnoRixGuideActivity getGuideActivity() {
    return (TelnoRixGuideActivity) f5();
  }

  public void exit() {
    getGuideActivity().loadContent();
  }

  @Override public void onDestroyView() {
    // The presenter is detached before super tears down the views.
    presenter.detachView();
    super.onDestroyView();
  }
}
