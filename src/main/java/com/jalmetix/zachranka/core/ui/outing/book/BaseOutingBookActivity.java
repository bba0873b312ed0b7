/*
 * Shows the outing book: a list of Outing2 entries with an add button, a loading state and an
 * empty-state text. Views are bound by annotation, and the adapter, presenter and resources are
 * injected by initComponent, which OutingBookActivity calls from setupViews. onCreate wires the
 * recycler and binds the presenter, and onResume asks the presenter to load. The presenter answers
 * through showItems and updateListVisibility. Entry callbacks open the detail or DrameTec screens,
 * and a long press opens a confirm/cancel dialog for a PushNotification.
 */
package com.jalmetix.zachranka.core.ui.outing.book;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseAppCompatActivity;
import app.main.BaseApplication;
import app.model.PushNotification;
import app.outing3.Outing2;
import app.resources.ResourceHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.ui.drametec.BaseDrameTecActivity;
import com.jalmetix.zachranka.core.ui.outing.OutingActivity;
import com.jalmetix.zachranka.core.ui.outing.detail.OutingDetailActivity;
import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

import outingbook.OutingBookPresenter;
import outingbook.OutingBookView;

import injection2.DataInjector;

import java.util.List;

public abstract class BaseOutingBookActivity extends BaseAppCompatActivity implements OutingBookView {
    OutingBookAdapter adapter;
    @BindView(R.id.button_outingbook_add)
    AutoBackgroundButton addButton;
    @BindView(R.id.layout_outingbook_header)
    LinearLayout headerLayout;
    @BindView(R.id.layout_outingbook_loadingindicator)
    AVLoadingIndicatorView loadingIndicator;
    @BindView(R.id.textview_outingbook_noitems)
    TextView noItemsTextView;
    @BindView(R.id.recycler_outingbook)
    RecyclerView recycler;
    ResourceHelper resources;
    @BindView(R.id.textview_outingbook_title)
    TextView titleTextView;
    OutingBookPresenter presenter;

    /**
     * Always targets the concrete OutingBookActivity. FLAG_ACTIVITY_CLEAR_TOP means that if an
     * outing book is already in the task, the activities above it are closed rather than a second
     * copy being stacked on top.
     */
    public static Intent createIntent(Context context) {
        Intent result = new Intent(context, OutingBookActivity.class);
        result.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return result;
    }

    private void announceTitle() {
        if (titleTextView != null) titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * The dialog is built by the notification itself: its secondary action cancels the
     * notification and its primary action confirms it, both through the presenter.
     */
    private void showItemMenu(PushNotification notification) {
        notification.buildAlertDialog(this, new PushNotification.NotificationCallback() {
            @Override
            public void onSecondaryAction(PushNotification measurement) {
                presenter.cancelNotification(measurement);
            }

            @Override
            public void onPrimaryAction(PushNotification measurement) {
                presenter.confirmNotification(measurement);
            }
        }).show();
    }

    /**
     * Acts only while the started flag is set: it then posts the dialog to the UI thread and
     * returns true. Otherwise it returns false and shows nothing.
     */
    @Override
    public boolean onItemLongClick(PushNotification item) {
        if (started) {
            runOnUiThread(() -> showItemMenu(item));
            return true;
        }
        else return false;
    }

    /**
     * Three states: while loading, only the indicator is visible; once loaded with items, the list
     * and its header are shown; once loaded with no items, only the no-items text is shown. Every
     * branch sets all four views, so the result never depends on the previous state.
     */
    @Override
    public void updateListVisibility(boolean showLoading, boolean hasItems) {
        if (showLoading) {
            loadingIndicator.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.INVISIBLE);
            headerLayout.setVisibility(View.INVISIBLE);
            noItemsTextView.setVisibility(View.INVISIBLE);
        }
        else {
            loadingIndicator.setVisibility(View.INVISIBLE);
            if (hasItems) {
                noItemsTextView.setVisibility(View.INVISIBLE);
                recycler.setVisibility(View.VISIBLE);
                headerLayout.setVisibility(View.VISIBLE);
            }
            else {
                noItemsTextView.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.INVISIBLE);
                headerLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Worked numbers: if the second dimension is 60 px and fontScale is 1.5, the candidate is 40
     * px, and with a first dimension of 48 px the title gets 40 px. At fontScale 1.0 the candidate
     * is 60 px, so the title gets 48 px. The size is set in pixels, so the TextView applies no
     * further font scaling.
     */
    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
        // Scale the title with the font scale, but never above the first dimension
        titleTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                Math.min(resources.getDimensionPixelSize(2131100767), resources.getDimensionPixelSize(2131100768) / newConfig.fontScale)
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_outingbook;
    }

    /**
     * Hands the list straight to the adapter, which keeps the reference and rebinds every row.
     */
    @Override
    public void showItems(List<Outing2> items) {
        adapter.setItems(items);
    }

    protected void setupRecycler() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
    }

    /**
     * Builds the outing book subcomponent from the application-wide component, using a module
     * around the given activity, injects it, and keeps it in the inherited component field.
     */
    protected void initComponent(OutingBookActivity model) {
        DataInjector component = BaseApplication.getInstance().getAppComponent().bookOutingSubcomponent(new OutingBookComponent.OutingBookModule(model));
        component.inject(model);
        this.component = component;
    }

    /**
     * Records the add action in analytics before starting the outing flow.
     */
    @OnClick(R.id.button_outingbook_add)
    public void onAdd() {
        analytics.getGeneralAnalytics().trackOutingBookAdd();
        startActivity(OutingActivity.createIntent(this));
    }

    /**
     * Routes through the back-press dispatcher, so any registered back callbacks run just as they
     * do for the system back button.
     */
    @OnClick(R.id.layout_outingbook_back)
    public void onBack() {
        getOnBackPressedDispatcher().onBackPressed();
    }

    /**
     * setupRecycler and presenter.bindView use the injected adapter, resources and presenter, so
     * injection must be done by the time super.onCreate returns. The title announcement is delayed
     * by 500 ms, falling back to the main looper when the current thread has none.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.outingbook_title);
        setupRecycler();
        presenter.bindView(this);
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::announceTitle, 500L);
    }

    /**
     * Pairs with the bindView call in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    /**
     * Asks the presenter to load items on every resume, including on return from the outing flow
     * started by onAdd.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.loadItems();
    }

    /**
     * Opens the detail screen using the entry's id together with its sender.
     */
    @Override
    public void onItemDetailClick(Outing2 item) {
        startActivity(OutingDetailActivity.createIntent(this, item.getId(), item.sender));
    }

    /**
     * Passes the whole entry to the DrameTec screen with the boolean flag set to true.
     */
    @Override
    public void onItemDrameTecClick(Outing2 item) {
        startActivity(BaseDrameTecActivity.createIntent(this, item, true));
    }
}
