package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.avalanche.AreaPresenter;
import app.avalanche.AreaView;
import app.base.BaseAppCompatActivity;
import app.deeplink.AppRegion;
import app.main.BaseApplication;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.core.data.model.intra.Area;

import eu.jalmetix.notruf.R;

/**
 * Hosts the avalanche bulletin of one area on its own screen, headed by the area name. The area is
 * passed as its id ("areaPk") and region ("region"), which reach injection through
 * ZalreLioAvalancheDetailActivityModule.
 */
public class ZalreLioAvalancheDetailActivity extends BaseAppCompatActivity implements AreaView {

    @BindView(R.id.textview_mountainrescueavalanchedetail_title)
    TextView titleTextView;

    FragmentManager fragmentManager;
    AreaPresenter presenter7;

    public static Intent createIntent(Context context, Area area) {
        Intent intent = new Intent(context, ZalreLioAvalancheDetailActivity.class);
        intent.putExtra("areaPk", area.getId());
        intent.putExtra("region", area.translation);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mountainrescueavalanchedetail;
    }

    /**
     * A missing id gives 0, for which the presenter finds no area and finishes the screen.
     */
    private int areaPk() {
        return getIntent().getIntExtra("areaPk", 0);
    }

    /**
     * A missing region falls back to the default one.
     */
    private AppRegion region() {
        AppRegion region = (AppRegion) getIntent().getSerializableExtra("region");
        return region != null ? region : AppRegion.getDefault();
    }

    @Override
    public void setupViews() {
        ZalreLioAvalancheDetailActivityModule component = BaseApplication.getInstance().getAppComponent()
                .zalreLioAvalancheDetailSubcomponent(new ZalreLioAvalancheDetailActivityModule.ActivityModuleArgs(this, areaPk(), region()));
        component.inject(this);
        // The bulletin fragment builds its own component from this one.
        presenter = component;
    }

    /**
     * The bulletin fragment is added once; after a re-creation the restored one is kept.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ZalreLioAvalancheFragment fragment = BaseZalreLioAvalancheFragment.newInstance(areaPk(), region(), true, true);
            fragmentManager.beginTransaction().replace(R.id.layout_mountainrescueavalanchedetail_container, fragment).commit();
        }
        presenter7.takeView(this);
        // The title gets accessibility focus 500 ms after creation.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::focusTitle, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter7.detachView();
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        // The title is capped like on the other screens: min(h1, max / fontScale), in px.
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(getResources().getDimensionPixelSize(R.dimen.accessibility_font_h1), getResources().getDimensionPixelSize(R.dimen.accessibility_max) / newConfig.fontScale));
    }

    private void focusTitle() {
        // The delayed post can run after the bound field has been cleared.
        if (titleTextView != null) {
            titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @OnClick(R.id.layout_mountainrescueavalanchedetail_back)
    public void onBack() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void showTitle(String title) {
        titleTextView.setText(title);
    }
}
