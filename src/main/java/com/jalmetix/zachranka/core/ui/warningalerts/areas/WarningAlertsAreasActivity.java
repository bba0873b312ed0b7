/*
 * Shows a checkbox list of areas and returns the areas the user picks to the calling screen as an
 * activity result. setupViews injects the presenter, adapter and resource helper through a
 * subcomponent. onCreate then wires the adapter and back handling and attaches the view to the
 * presenter, and onDestroy detaches it. Checkbox taps travel from the adapter through
 * onSelectionChanged to the presenter. The presenter answers through the WarningAlertsAreasView
 * callbacks showAreas, setLoading, onSaveFailed and finishWithAreas. Both the system back gesture
 * and the on-screen back control go to the presenter instead of closing the screen directly.
 */
package com.jalmetix.zachranka.core.ui.warningalerts.areas;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.BaseApplication;
import app.base.BaseAppCompatActivity;
import butterknife.BindView;
import butterknife.OnClick;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.helpers.adapter.CheckboxRecyclerViewAdapter;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.wang.avi.AVLoadingIndicatorView;

import messages.NotificationFactory;
import eu.jalmetix.notruf.R;
import injection2.DataInjector;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import items.AreaListItem;
import app.resources.ResourceHelper;
import warningareas.WarningAlertsAreasPresenter;
import warningareas.WarningAlertsAreasView;

public class WarningAlertsAreasActivity extends BaseAppCompatActivity implements WarningAlertsAreasView, CheckboxRecyclerViewAdapter.SelectionListener
{

    //region View Binding

    @BindView(R.id.recycler_warningalertsareas)
    RecyclerView recycler;

    @BindView(R.id.textview_warningalertsareas_title)
    TextView titleTextView;

    @BindView(R.id.button_warningalertsareas_clear)
    AutoImageView clearButton;

    @BindView(R.id.layout_warningalertsareas_loadingindicator)
    AVLoadingIndicatorView loadingIndicator;

    //endregion View Binding

    //region Injection

    WarningAlertsAreasPresenter presenter;

    CheckboxRecyclerViewAdapter adapter;

    ResourceHelper resourceHelper;

    //endregion Injection

    //region Static

    public static Intent createIntent(Context context)
    {
        // The intent carries no extras, and the chosen areas come back only through the result set
        // in finishWithAreas.
        return new Intent(context, WarningAlertsAreasActivity.class);
    }

    //endregion Static

    //region Override

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_warningalertsareas;
    }

    @Override
    public void setupViews()
    {
        // Builds the screen's subcomponent around this activity and injects presenter, adapter and
        // resourceHelper into it. The component is also stored in the inherited field, so later
        // code can reach the same instance.
        DataInjector<WarningAlertsAreasActivity> component =
                BaseApplication.getInstance()
                        .getAppComponent()
                        .warningAreasSubcomponent(new WarningAlertsAreasComponent.WarningAlertsAreasModule(this));
        component.inject(this);
        this.component = component;
    }

    //endregion Override

    //region Methods

    @Override
    protected void onConfigChanged(Configuration config)
    {
        super.onConfigChanged(config);

        // The size is given in raw pixels and is the smaller of two dimension resources, with the
        // second divided by the font scale. For example, if the second gives 48 px and fontScale
        // is 2.0, the candidate is 24 px, which is then capped by the first.
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                Math.min(resourceHelper.getDimensionPixelSize2(2131100767),
                        resourceHelper.getDimensionPixelSize2(2131100768) /
                                config.fontScale));
    }

    /**
     * This runs from a delayed post, and the view may be unbound by then, so a null title is
     * skipped. Sending a focus event makes accessibility services read the title.
     */
    private void announceTitle()
    {
        if (titleTextView != null)
        {
            titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    /**
     * Shows a plain dialog with a title, a message and an OK action, and takes no further action
     * when it is dismissed.
     */
    private void showSaveError()
    {
        NotificationFactory.createBuilder(this)
                .title(R.string.warningalerts_alertsaveerror)
                .content(R.string.warningalerts_alertsaveerrormessage)
                .positiveText(R.string.general_alertactionok)
                .show();
    }

    //endregion Methods

    //region Implementation

    @Override
    public void onSelectionChanged(HashSet<Area> selection)
    {
        // The clear control is hidden with INVISIBLE rather than GONE, so the header layout keeps
        // its space when nothing is selected.
        if (selection.isEmpty())
        {
            clearButton.setVisibility(View.INVISIBLE);
        }
        else
        {
            clearButton.setVisibility(View.VISIBLE);
        }
    }

    //endregion Implementation

    @OnClick(R.id.layout_warningalertsareas_back)
    public void onBack()
    {
        // Goes through the dispatcher so the tap reaches the callback registered in setupRecycler,
        // and therefore the presenter.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @OnClick(R.id.button_warningalertsareas_clear)
    public void onClear()
    {
        // The presenter clears the selection itself; the button's visibility is updated later
        // through the selection callbacks.
        presenter.clearSelection();
    }

    //region Lifecycle

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setTitle(R.string.warningalertsareas_title);

        // The adapter and presenter must already have been injected by setupViews, because
        // setupRecycler and attachView use them straight away.
        setupRecycler();

        presenter.attachView(this);

        // Announce the title to accessibility services after a short delay
        final WarningAlertsAreasActivity thisActivity = this;
        // Posts to the current thread's looper, or to the main looper if this thread has none, and
        // runs announceTitle after 750 ms.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(
                thisActivity::announceTitle, 750
        );
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Detaching stops the presenter from calling back into a destroyed view.
        presenter.detachView();
    }

    //endregion Lifecycle

    //region RecyclerView

    protected void setupRecycler()
    {
        // An enabled callback consumes back presses, so the activity does not finish on its own;
        // closing is left to the presenter.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true)
        {
            @Override
            public void handleOnBackPressed()
            {
                presenter.onBackPressed();
            }
        });

        // This activity listens for checkbox changes before the adapter is attached, so no tap is
        // missed.
        adapter.setListener(this);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
    }

    //endregion RecyclerView

    //region Callbacks

    @Override
    public void showAreas(List<AreaListItem> items)
    {
        adapter.setItems(items);
        // Visibility here depends on whether the list has any items, while onSelectionChanged
        // makes it depend on the current selection.
        if (items.isEmpty())
        {
            clearButton.setVisibility(View.INVISIBLE);
        }
        else
        {
            clearButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setLoading(boolean isLoading)
    {
        // Exactly one of the loading indicator and the list is visible at a time.
        if (isLoading)
        {
            loadingIndicator.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.INVISIBLE);
        }
        else
        {
            loadingIndicator.setVisibility(View.INVISIBLE);
            recycler.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSelectionChanged(CheckboxRecyclerViewAdapter adapter, AreaListItem item)
    {
        // Only taps from this screen's own adapter whose item value is an Area are forwarded; any
        // other tap is ignored.
        if (adapter == this.adapter && item.getValue() instanceof Area)
        {
            presenter.toggleArea((Area) item.getValue());
        }
    }

    @Override
    public void onSaveFailed()
    {
        // The dialog is shown only while the inherited started flag is set. runOnUiThread lets
        // callers on other threads report a failure, and it runs the code at once when already on
        // the UI thread.
        if (started)
        {
            final WarningAlertsAreasActivity thisActivity = this;
            runOnUiThread(() ->
            {
                thisActivity.showSaveError();
            });
        }
    }

    @Override
    public void finishWithAreas(Set<Integer> areas)
    {
        final Intent intent = new Intent();
        // The areas must be a HashSet, or this cast throws; the caller reads the set under the
        // "areas" key.
        intent.putExtra("areas", (HashSet<Integer>) areas);
        setResult(RESULT_OK, intent);
        // Finishes after any running shared-element transition, with RESULT_OK already set.
        finishAfterTransition();
    }

    //endregion Callbacks

}
