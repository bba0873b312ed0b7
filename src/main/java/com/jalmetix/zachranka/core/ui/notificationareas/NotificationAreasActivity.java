/*
 * A screen for choosing notification areas from a tree list, with search, save and back actions.
 * It renders whatever the injected validationRule pushes through the NotificationAreasView
 * methods. It sends every user action to validationRule: row and toggle clicks, search text after
 * a typing pause, save, and both the on-screen and system back. The screen closes through
 * returnSelection, which sets RESULT_OK with the chosen ids, or through the negative action of the
 * unsaved-changes dialog. Views and validationRule must be set before setUpList runs, and the
 * adapter must exist before attachView lets validationRule push areas.
 */
package com.jalmetix.zachranka.core.ui.notificationareas;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.wang.avi.AVLoadingIndicatorView;

import eu.jalmetix.notruf.R;

import messages.NotificationFactory;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.resources.ResourceHelper;

import app.main.BaseApplication;

import app.font.TypefaceLoader;

import app.base.BaseAppCompatActivity;

import areas.AreaNode;
import xf.NotificationAreasView;
import xf.WeightValidationRule;

import injection2.DataInjector;

public class NotificationAreasActivity extends BaseAppCompatActivity implements NotificationAreasView, AreasListAdapter.AreaActionListener {

	//@formatter:off
	@BindView(R.id.recycler_notificationareas) RecyclerView recycler;
	@BindView(R.id.textview_notificationareas_title) TextView titleTextView;
	@BindView(R.id.textview_notificationareas_noitems) TextView noItemsTextView;
	@BindView(R.id.button_notificationareas_save) AutoBackgroundButton saveButton;
	@BindView(R.id.layout_notificationareas_loadingindicator) AVLoadingIndicatorView loadingIndicator;
	@BindView(R.id.searchview_notificationareas) SearchView searchView;
	@BindView(R.id.layout_notificationareas_root) RelativeLayout rootLayout;

	//@formatter:on

	WeightValidationRule validationRule;
	/**
	 * Set by injection, like validationRule. Package-private so NotificationAreasInjector can
	 * assign both.
	 */
	ResourceHelper resourceHelper;
	/**
	 * Kept so onDestroy can dispose the search stream.
	 */
	private io.reactivex.rxjava3.disposables.Disposable searchSubscription;
	private AreasListAdapter adapter;

	public static Intent createIntent(Context context) {
		return new Intent(context, NotificationAreasActivity.class);
	}

	/**
	 * Returns true only when a view other than rootLayout had focus. That view loses focus and
	 * rootLayout takes it, so a second call finds nothing to do and returns false.
	 */
	private boolean hideKeyboard() {
		View focusedView = getActivity().getCurrentFocus();
		if (focusedView != null && focusedView != rootLayout) {
			InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(INPUT_METHOD_SERVICE);
			if (inputMethodManager != null) {
				inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
			}

			focusedView.clearFocus();
			rootLayout.requestFocus();

			return true;
		}
		return false;
	}

	private void setUpList() {
		// The callback is always enabled, so system back never finishes the activity directly. It
		// goes to validationRule.onBack, the same as the on-screen back button.
		getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
			@Override
			public void handleOnBackPressed() {
				validationRule.onBack();
			}
		});

		adapter = new AreasListAdapter(this, this, true);
		recycler.setLayoutManager(new LinearLayoutManager(this));
		recycler.setAdapter(adapter);
		recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Only the start of a drag hides the keyboard. Settling and idle states do not.
				if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
					NotificationAreasActivity.this.hideKeyboard();
				}
			}
		});

		setUpSearch();
	}

	private void setUpSearch() {
		io.reactivex.rxjava3.subjects.PublishSubject<String> subject = io.reactivex.rxjava3.subjects.PublishSubject.create();

		// search_src_text is the text field inside the AppCompat SearchView. It gets the regular
		// font when it is found.
		TextView searchTextView = (TextView) searchView.findViewById(R.id.search_src_text);
		if (searchTextView != null) {
			searchTextView.setTypeface(TypefaceLoader.loadTypeface(getActivity(), R.string.font_regular));
		}

		// Only onQueryTextChange feeds the subject. onQueryTextSubmit returns false and leaves the
		// default handling in place.
		searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextChange(String query) {
				subject.onNext(query);
				return true;
			}

			@Override
			public boolean onQueryTextSubmit(String query) {
				return false;
			}
		});

		// A query is delivered only after 750 ms with no further typing, and only when it differs
		// from the last one delivered. Typing "pra" then "prah" within that gap delivers just
		// "prah". Deleting back to "pra" and quickly retyping "prah" delivers nothing new. Results
		// are moved to the main thread because debounce emits on the computation scheduler.
		searchSubscription = subject
				.debounce(750, TimeUnit.MILLISECONDS)
				.distinctUntilChanged()
				.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(this::applySearchQuery);

		// Drop focus once the soft keyboard gets hidden
		net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.setEventListener(getActivity(), this::onKeyboardVisibilityChanged);
	}

	/**
	 * The throws clause matches RxJava 3's Consumer.accept, so this works as a method reference in
	 * subscribe.
	 */
	private void applySearchQuery(String query) throws Throwable {
		validationRule.search(query);
	}

	/**
	 * When the keyboard closes by other means, focus still leaves the search field.
	 */
	private void onKeyboardVisibilityChanged(boolean visible) {
		if (!visible) {
			hideKeyboard();
		}
	}

	private void showAreas(List<AreaNode> items) {
		adapter.setItems(items);
		// Either the list or the empty message is shown, based on whether the top-level list
		// passed in is empty.
		recycler.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
		noItemsTextView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
	}

	private void showLoading(boolean loading) {
		// Returns early when the view fields are null, as they are after unbind.
		if (loadingIndicator == null) {
			return;
		}

		// The indicator and the save button swap places. INVISIBLE keeps both in the layout so
		// nothing shifts.
		if (loading) {
			loadingIndicator.setVisibility(View.VISIBLE);
			saveButton.setVisibility(View.INVISIBLE);
		} else {
			loadingIndicator.setVisibility(View.INVISIBLE);
			saveButton.setVisibility(View.VISIBLE);
		}
	}

	private void showSaveError() {
		NotificationFactory
				.createBuilder(this)
				.title(R.string.notificationareas_alertsaveerror)
				.content(R.string.notificationareas_alertsaveerrormessage)
				.positiveText(R.string.general_alertactionok)
				.show();
	}

	/**
	 * Matches the onNegative callback signature. Any negative action finishes the activity without
	 * setting a result here.
	 */
	private void closeOnDialogAction(com.afollestad.materialdialogs.MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction action) {
		finishAfterTransition();
	}

	/**
	 * The dialog cannot be cancelled, so only its buttons dismiss it. The positive button only
	 * closes the dialog and keeps the screen open, and the negative button finishes the activity.
	 */
	private void showUnsavedChangesDialog() {
		NotificationFactory
				.createBuilder(this)
				.title(R.string.notificationareas_alertunsavedchanges)
				.content(R.string.notificationareas_alertunsavedchangesmessage)
				.positiveText(R.string.notificationareas_alertactionback)
				.negativeText(R.string.notificationareas_alertactioncontinue)
				.onNegative(this::closeOnDialogAction)
				.cancelable(false)
				.show();
	}

	@Override
	public void displayAreas(List<AreaNode> areas) {
		// Posted to the UI thread so validationRule can call this from any thread; setLoading
		// below does the same.
		runOnUiThread(() -> showAreas(areas));
	}

	@Override
	public void setLoading(boolean loading) {
		runOnUiThread(() -> showLoading(loading));
	}

	@Override
	public void setSaveEnabled(boolean enabled) {
		saveButton.setEnabled(enabled);
	}

	@Override
	public void onSaveError() {
		// Skipped while started is false, so no dialog opens for a screen that is not started;
		// onUnsavedChanges follows the same rule.
		if (!started) {
			return;
		}

		runOnUiThread(this::showSaveError);
	}

	@Override
	public void onUnsavedChanges() {
		if (!started) {
			return;
		}

		runOnUiThread(this::showUnsavedChangesDialog);
	}

	@Override
	public void returnSelection(Set<Integer> areaIdentifiers) {
		Intent intent = new Intent();
		// The set is cast to HashSet so it is stored as a Serializable extra under "areas" in the
		// result intent.
		intent.putExtra("areas", (HashSet<Integer>) areaIdentifiers);
		setResult(RESULT_OK, intent);
		finishAfterTransition();
	}

	@Override
	public void scrollToTop() {
		// No smoothScrollToPosition(0) call is made on an empty list.
		if (adapter.getItemCount() > 0) {
			recycler.smoothScrollToPosition(0);
		}
	}

	@Override
	protected void onConfigChanged(Configuration newConfig) {
		super.onConfigChanged(newConfig);

		// Title size is the normal size divided by the font scale, capped at toolbar_fontmax. For
		// example, 40px at fontScale 0.8 gives 50px, so a 45px limit yields 45px. COMPLEX_UNIT_PX
		// applies no further scaling.
		float limit = resourceHelper.getDimensionPixelSize(R.dimen.toolbar_fontmax);
		float size = resourceHelper.getDimensionPixelSize(R.dimen.toolbar_fontnormal);
		titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(limit, size / newConfig.fontScale));
	}

	@Override
	public BaseAppCompatActivity getActivity() {
		return this;
	}

	@OnClick(R.id.layout_notificationareas_back)
	public void onBack() {
		validationRule.onBack();
	}

	@OnClick(R.id.button_notificationareas_save)
	public void onSave() {
		validationRule.save();
	}

	@OnTouch(R.id.layout_notificationareas_root)
	public boolean onBackgroundTouch(View v, MotionEvent e) {
		// Consumes the touch only on ACTION_DOWN, and only if focus was moved away from a field.
		// The && keeps hideKeyboard from running for any other action.
		return e.getAction() == MotionEvent.ACTION_DOWN && hideKeyboard();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// setUpList creates the adapter, so it must run before attachView, which may deliver areas
		// right away.
		setUpList();

		validationRule.attachView(this);
	}

	@Override
	protected void onDestroy() {
		// Disposing stops a pending debounced query from reaching validationRule after the
		// activity is destroyed.
		if (searchSubscription != null) {
			searchSubscription.dispose();
		}
		super.onDestroy();
	}

	@Override
	public void setupViews() {
		// Builds the subcomponent for this activity, injects this activity's fields through it,
		// then keeps the injector in presenter.
		NotificationAreasComponent.NotificationAreasModule module = new NotificationAreasComponent.NotificationAreasModule(this);
		DataInjector<NotificationAreasActivity> injector = BaseApplication.getInstance().getAppComponent().notificationAreasSubcomponent(module);
		injector.inject(this);

		presenter = injector;
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_notificationareas;
	}

	@Override
	public void onExpandRequested(AreasListAdapter adapter, AreaNode area) {
		// List events pass only the wrapped area, area.area, to validationRule.
		validationRule.expand(area.area);
	}

	@Override
	public void onCollapseRequested(AreasListAdapter adapter, AreaNode area) {
		validationRule.collapse(area.area);
	}

	@Override
	public void onCheckRequested(AreasListAdapter adapter, AreaNode area) {
		validationRule.check(area.area);
	}

	@Override
	public void onUncheckRequested(AreasListAdapter adapter, AreaNode area) {
		validationRule.uncheck(area.area);
	}
}
