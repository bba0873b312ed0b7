/*
 * Lets the user search and pick notification areas from an expandable list during verification,
 * then save or skip. AreasListAdapter requests to check, uncheck, expand or collapse, the search
 * text, and the save and skip buttons all go to VerificationNotificationAreasPresenter. The
 * presenter answers through the view methods; setAreas, setLoading and the two dialog callbacks
 * move their work onto the UI thread. The adapter and search pipeline are built in onViewCreated
 * before the presenter is attached, and the search subscription is disposed before the presenter
 * is detached in onDestroyView. A touch on the background, a scroll drag or the keyboard closing
 * each clear focus from the search field.
 */
package com.jalmetix.zachranka.core.ui.verification.notificationareas;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseAppCompatActivity;
import app.base.BaseFragment;
import app.font.TypefaceLoader;

import areas.AreaNode;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.ui.notificationareas.AreasListAdapter;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivity;
import com.jalmetix.zachranka.core.ui.verification.VerificationActivityComponent;
import com.jalmetix.zachranka.core.ui.verification.VerificationComponent;
import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

import messages.NotificationFactory;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import notificationareas.VerificationNotificationAreasPresenter;
import notificationareas.VerificationNotificationAreasView;

public class VerificationNotificationAreasFragment extends BaseFragment implements VerificationNotificationAreasView, AreasListAdapter.AreaActionListener {

    /**
     * Filled by the subcomponent injection in initViews and used without a null check from
     * onViewCreated on.
     */
    VerificationNotificationAreasPresenter presenter;

    @Override
    public void onResume() {
        super.onResume();
        // A Handler needs a looper, so the main looper is used when the current thread has none;
        // the headline gets accessibility focus 750 ms after each resume.
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper()).postDelayed(this::focusHeadline, 750);
    }

    private void focusHeadline() {
        // headlineTextView is null once bindings are cleared, so a delayed call arriving after the
        // view is gone does nothing.
        if (headlineTextView != null) {
            headlineTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @BindView(R.id.textview_verificationnotificationareas_headline)
    TextView headlineTextView;
    @BindView(R.id.recycler_verificationnotificationareas)
    RecyclerView recycler;
    @BindView(R.id.textview_verificationnotificationareas_noitems)
    TextView noItemsTextView;
    @BindView(R.id.layout_verificationnotificationareas_loadingindicator)
    AVLoadingIndicatorView loadingIndicator;
    @BindView(R.id.searchview_verificationnotificationareas)
    SearchView searchView;
    @BindView(R.id.layout_verificationnotificationareas)
    RelativeLayout rootLayout;
    @BindView(R.id.button_verificationnotificationareas_save)
    AutoBackgroundButton saveButton;

    private AreasListAdapter adapter;
    /**
     * Holds the debounced search pipeline so onDestroyView can stop it.
     */
    private Disposable searchSubscription;

    /**
     * Injected context used to build the adapter and layout manager, so it must be set before
     * onViewCreated runs setUpRecycler.
     */
    Context context;

    @OnTouch(R.id.layout_verificationnotificationareas)
    public boolean onBackgroundTouch(View view, MotionEvent event) {
        return handleTouch(event);
    }

    @OnTouch(R.id.layout_verificationnotificationareas_content)
    public boolean onContentTouch(View view, MotionEvent event) {
        return handleTouch(event);
    }

    // Only a touch down dismisses the keyboard
    private boolean handleTouch(MotionEvent event) {
        // Returns true, consuming the event, only when a focused view was actually cleared; every
        // other touch returns false and reaches the views underneath.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return dismissKeyboard();
        }
        return false;
    }

    private boolean dismissKeyboard() {

        View view = getBaseActivity().getCurrentFocus();
        // Nothing happens when no view has focus or rootLayout already holds it; because focus
        // then moves to rootLayout, a second touch down right after returns false.
        if (view != null && view != rootLayout) {
            InputMethodManager imm = (InputMethodManager)getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService can return null, in which case only the focus is moved.
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            view.clearFocus();
            rootLayout.requestFocus();
            return true;
        }

        return false;

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_verificationnotificationareas;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUpRecycler runs before attachView so the adapter exists for any setAreas call the
        // presenter makes once attached.
        setUpRecycler();
        presenter.attachView(this);
    }

    @Override
    public void initViews() {

        VerificationActivityComponent verificationComponent =
                (VerificationActivityComponent)getBaseActivity().getPresenter();

        // Without a component from the activity nothing is injected, and presenter and context
        // keep their prior values.
        if (verificationComponent != null) {
            VerificationNotificationAreasComponent verificationNotificationAreasComponent
                    = verificationComponent.notificationAreasSubcomponent(
                    new VerificationNotificationAreasComponent.VerificationNotificationAreasModule(this));
            verificationNotificationAreasComponent.inject(this);
        }

    }

    @Override
    public BaseAppCompatActivity getBaseActivity() {
        return (BaseAppCompatActivity)getActivity();
    }

    private void setUpRecycler() {
        adapter = new AreasListAdapter(context, this, true);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(adapter);
        // Dismisses the keyboard only when the user starts dragging the list, not on programmatic
        // scrolls such as scrollToTop.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    dismissKeyboard();
                }
            }
        });
        setUpSearch();
    }

    private void setUpSearch() {
        final io.reactivex.rxjava3.subjects.PublishSubject<String> subject = io.reactivex.rxjava3.subjects.PublishSubject.create();
        // search_src_text is the text field inside the AppCompat SearchView; if it is not found,
        // the default typeface stays.
        TextView textView = (TextView)this.searchView.findViewById(R.id.search_src_text);
        if (textView != null) {
            Typeface typeface = TypefaceLoader.loadTypeface(getBaseActivity(), R.string.font_regular);
            textView.setTypeface(typeface);
        }
        this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String text) {
                // Every keystroke goes into the subject; returning true tells SearchView the
                // change is handled.
                subject.onNext(text);
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String text) {
                // Returning false leaves submit to the SearchView's default handling; searching
                // happens only through the text changes above.
                return false;
            }
        });
        // Example: typing P, Pr, Pra within 750 ms emits only Pra, 750 ms after the last key. If
        // the user then types Prah and deletes back to Pra before 750 ms pass, the debounced Pra
        // equals the last value and distinctUntilChanged drops it. debounce emits off the main
        // thread, so observeOn moves the search back to it.
        this.searchSubscription = subject
                .debounce(750, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(query -> search(query));
        // When the library reports false, here named hasFocus, dismissKeyboard clears focus from
        // whatever view holds it.
        net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.setEventListener(getBaseActivity(), hasFocus -> onSearchFocusChanged(hasFocus));
    }

    /**
     * Declares Throwable because RxJava 3's Consumer, which the subscribe lambda implements, is
     * allowed to throw it.
     */
    private void search(String query) throws Throwable {
        presenter.search(query);
    }

    private void onSearchFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            dismissKeyboard();
        }
    }

    @Override
    public void onDestroyView() {
        // Disposed before detachView so a pending debounced query cannot reach the presenter after
        // it is detached.
        if (searchSubscription != null) {
            searchSubscription.dispose();
        }
        presenter.detachView();
        super.onDestroyView();
    }

    @OnClick(R.id.button_verificationnotificationareas_skip)
    public void onSkip() {
        presenter.skip();
    }

    @OnClick(R.id.button_verificationnotificationareas_save)
    public void onSave() {
        presenter.save();
    }

    // region VerificationNotificationAreasView implementation

    @Override
    public void scrollToTop() {
        // Skipped on an empty list, where there is no position 0.
        if (adapter.getItemCount() > 0) {
            recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    public void setAreas(List<AreaNode> nodes) {
        // runOnUiThread runs at once on the UI thread and posts otherwise, so the presenter may
        // call this from any thread.
        getBaseActivity().runOnUiThread(() -> this.showAreas(nodes));
    }

    @Override
    public void setSaveEnabled(boolean enabled) {
        // Unlike setAreas and setLoading, this touches the button directly, so it must be called
        // on the UI thread; setVisuallyDisabled keeps the look in step with the enabled state.
        saveButton.setEnabled(enabled);
        saveButton.setVisuallyDisabled(!enabled);
    }

    @Override
    public void setLoading(boolean loading) {
        getBaseActivity().runOnUiThread(() -> this.showLoading(loading));
    }

    /**
     * Casts the host to VerificationActivity, so this fragment only works inside that activity.
     */
    @Override
    public void showErrorStep() {
        ((VerificationActivity)getBaseActivity()).showErrorStep();
    }

    @Override
    public void onUnsavedChanges() {
        // Nothing is shown when isAdded() is false.
        if (isAdded()) {
            getBaseActivity().runOnUiThread(() -> this.showUnsavedChangesDialog());
        }
    }

    @Override
    public void onSaveFailed() {
        // getBaseActivity is only used while the fragment is added; otherwise the error dialog is
        // dropped.
        if (isAdded()) {
            getBaseActivity().runOnUiThread(() -> this.showSaveError());
        }
    }

    // endregion VerificationNotificationAreasView implementation

    // region AreasListAdapter.AreaActionListener implementation

    @Override
    public void onCheckRequested(AreasListAdapter adapter, AreaNode node) {
        // Only the area behind the node goes to the presenter; these four handlers do not use the
        // adapter argument.
        presenter.check(node.area);
    }

    @Override
    public void onUncheckRequested(AreasListAdapter adapter, AreaNode node) {
        presenter.uncheck(node.area);
    }

    @Override
    public void onExpandRequested(AreasListAdapter adapter, AreaNode node) {
        presenter.expand(node.area);
    }

    @Override
    public void onCollapseRequested(AreasListAdapter adapter, AreaNode node) {
        presenter.collapse(node.area);
    }

    // endregion AreasListAdapter.AreaActionListener implementation

    private void showAreas(List<AreaNode> nodes) {
        adapter.setItems(nodes);

        // Hide the recycler if there are no items
        recycler.setVisibility(nodes.isEmpty() ? View.GONE : View.VISIBLE);
        // The two views always take opposite states, so exactly one of them is visible.
        noItemsTextView.setVisibility(nodes.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showLoading(boolean loading) {

        // INVISIBLE keeps the save button's space in the layout, so swapping it with the indicator
        // does not shift the surrounding views.
        if (loading) {
            loadingIndicator.setVisibility(View.VISIBLE);
            saveButton.setVisibility(View.INVISIBLE);
        }
        else {
            loadingIndicator.setVisibility(View.INVISIBLE);
            saveButton.setVisibility(View.VISIBLE);
        }

    }

    private void showSaveError() {

        // Only an OK button is offered; closing it leaves the user on this step.
        NotificationFactory.createBuilder(getBaseActivity())
                .title(R.string.verificationnotificationareas_alertsaveerror)
                .content(R.string.verificationnotificationareas_alertsaveerrormessage)
                .positiveText(R.string.general_alertactionok)
                .show();

    }

    private void showUnsavedChangesDialog() {

        // The positive back button has no callback here, so it just closes the dialog and stays on
        // this step, while the negative continue button goes on through onUnsavedDialogAction.
        // cancelable(false) forces one of the two choices.
        NotificationFactory.createBuilder(getBaseActivity())
                .title(R.string.verificationnotificationareas_alertunsavedchanges)
                .content(R.string.verificationnotificationareas_alertunsavedchangesmessage)
                .positiveText(R.string.verificationnotificationareas_alertactionback)
                .negativeText(R.string.verificationnotificationareas_alertactioncontinue)
                .onNegative((dialog, which) -> onUnsavedDialogAction(dialog, which))
                .cancelable(false)
                .show();

    }

    /**
     * Ignores the dialog and the button and moves to the activity's error step.
     */
    private void onUnsavedDialogAction(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
        showErrorStep();
    }

}
