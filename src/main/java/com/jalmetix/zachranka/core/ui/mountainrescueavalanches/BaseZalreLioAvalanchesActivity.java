/*
 * Runs the avalanche bulletin screen as the view half of a presenter. onCreate builds the panes in
 * setupViews3 and attaches to presenter8. The presenter then calls back through the AvalanchesView
 * methods to fill the area carousel or the area list, or to load a PDF, and these methods switch
 * which of the three panes is visible. User input goes the other way: search text, area taps,
 * region picks and button clicks become presenter8 calls. onDestroy disposes the search stream and
 * detaches the presenter.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanches;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.github.barteksc.pdfviewer.PDFView;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaDalleZo;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.core.ui.appregionpicker.AppRegionPickerActivity;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail.ZalreLioAvalancheDetailActivity;
import com.jalmetix.zachranka.core.ui.notificationareas.AreasListAdapter;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.wang.avi.AVLoadingIndicatorView;

import app.avalanche2.AvalancheAreaAdapter;
import app.avalanche2.AvalanchesPresenter;
import app.avalanche2.AvalanchesView;
import app.base.BaseAppCompatActivity;
import app.base.ResultLauncher;
import app.deeplink.AppRegion;
import app.main.BaseApplication;
import app.resources.ResourceHelper;
import areas.AreaNode;
import eu.jalmetix.notruf.R;
import injection2.DataInjector;
import app.intent.ExternalIntents;
import messages.NotificationFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.font.TypefaceLoader;

/**
 * Shared screen for the avalanche bulletin, with three panes: a carousel of rescue areas, a
 * searchable area list and a PDF bulletin view. The four fields below are set only through
 * BaseZalreLioAvalanchesActivityInjector. setupViews3 and onCreate dereference them, so
 * injection must already have run.
 */
public abstract class BaseZalreLioAvalanchesActivity extends BaseAppCompatActivity implements AvalanchesView, AreasListAdapter.AreaActionListener {
    ResourceHelper resourceHelper;
    AvalancheAreaAdapter areasPagerAdapter;
    /**
     * Receives every user action from this screen. It is attached in onCreate and detached in
     * onDestroy.
     */
    AvalanchesPresenter presenter8;
    /**
     * Used only by showBulletinUrl, to open a web page for the bulletin.
     */
    ExternalIntents documentPresenter;

    /**
     * These views are written by BaseZalreLioAvalanchesActivity_ViewBinding and set back to null
     * by its unbind.
     */
    @BindView(R.id.viewpager_mountainrescueavalanches_areas)
    ViewPager2 areasPager;
    @BindView(R.id.layout_mountainrescueavalanches_areasindicator)
    DotsIndicator areasPageIndicator;
    @BindView(R.id.textview_mountainrescueavalanches_title)
    TextView titleTextView;
    @BindView(R.id.layout_mountainrescueavalanches_areasloadingindicator)
    AVLoadingIndicatorView areasLoadingIndicator;
    @BindView(R.id.textview_mountainrescueavalanches_update)
    TextView updateTextView;
    @BindView(R.id.textview_mountainrescueavalanches_updatetext)
    TextView updateDescriptionTextView;
    @BindView(R.id.layout_mountainrescueavalanches_update)
    RelativeLayout updateLayout;
    @BindView(R.id.button_mountainrescueavalanches_appregionpicker)
    AutoImageView appRegionPickerButton;
    @BindView(R.id.recycler_mountainrescueavalanches)
    RecyclerView listRecycler;
    @BindView(R.id.searchview_mountainrescueavalanches)
    SearchView searchView;
    @BindView(R.id.layout_mountainrescueavalanches_root)
    RelativeLayout rootLayout;
    @BindView(R.id.layout_mountainrescueavalanches_carousel)
    RelativeLayout carouselLayout;
    @BindView(R.id.layout_mountainrescueavalanches_list)
    RelativeLayout listLayout;
    @BindView(R.id.layout_mountainrescueavalanches_documentview)
    PDFView documentView;
    @BindView(R.id.button_mountainrescueavalanches_datasource)
    AutoBackgroundButton dataSourceButton;

    /**
     * Set in setupSearch and disposed without a null check in onDestroy, so setupViews3 must have
     * run before the activity is destroyed.
     */
    private io.reactivex.rxjava3.disposables.Disposable searchSubscription;
    /**
     * Created in setupViews3. The presenter fills it through showAvalancheAreas, and
     * showAvalancheLoading reads its item count.
     */
    private AreasListAdapter areasListAdapter;
    /**
     * Created at the start of setupViews3 and used by showRegions to open the region picker and
     * receive its result.
     */
    private ResultLauncher<Intent, ActivityResult> regionPickerLauncher;

    /**
     * Always targets the concrete ZalreLioAvalanchesActivity. FLAG_ACTIVITY_CLEAR_TOP finishes any
     * activities above an existing instance in the task, so opening the screen again does not
     * stack another copy on top of them.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, ZalreLioAvalanchesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mountainrescueavalanches;
    }

    @Override
    protected void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);

        // Views and adapters are built before attach, so they already exist if the presenter calls
        // a view method during attach.
        setupViews3();
        presenter8.attach(this);

        // onCreate normally runs on the main thread, which has a looper; the main looper is the
        // fallback. After 500 ms the title sends a focus accessibility event so screen readers
        // announce it.
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        new Handler(looper).postDelayed(this::announceTitle, 500);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing first stops a pending debounced query from reaching the presenter once it is
        // detached.
        searchSubscription.dispose();
        presenter8.detachView();
    }

    /**
     * Builds the screen's subcomponent around this activity, injects the four fields and keeps the
     * injector in the inherited component field. ZalreLioAvalanchesActivity.setupViews calls it.
     */
    protected void injectDependencies(ZalreLioAvalanchesActivity activity) {
        DataInjector<ZalreLioAvalanchesActivity> dataInjector = BaseApplication.getInstance()
                .getAppComponent().zalreLioAvalanchesSubcomponent(new ZalreLioAvalanchesComponent.ActivityModule(activity));
        dataInjector.inject(activity);
        component = dataInjector;
    }

    protected void setupViews3() {
        regionPickerLauncher = ResultLauncher.create(this);

        this.areasPager.setAdapter(areasPagerAdapter);
        // The indicator is attached after the adapter is set, so it can read the pager's page
        // count.
        this.areasPageIndicator.attachTo(areasPager);

        // Adds a gap of the d2 dimension, in pixels, between carousel pages while they are swiped.
        this.areasPager.setPageTransformer(new androidx.viewpager2.widget.MarginPageTransformer(resourceHelper.getDimensionPixelSize(R.dimen.d2)));

        this.areasListAdapter = new AreasListAdapter(this, this, false);
        this.listRecycler.setLayoutManager(new LinearLayoutManager(this));
        this.listRecycler.setAdapter(areasListAdapter);

        // When the user starts dragging the list, the soft keyboard is dismissed and focus leaves
        // the search field. The result of hideKeyboardOnDrag is ignored.
        this.listRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
                super.onScrollStateChanged(recyclerView, scrollState);

                if (scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hideKeyboardOnDrag(BaseZalreLioAvalanchesActivity.this);
                }
            }
        });

        this.setupSearch();

    }

    static boolean hideKeyboardOnDrag(BaseZalreLioAvalanchesActivity activity) {
        return activity.hideKeyboard();
    }

    // Returns true when a focused view other than the root lost its focus.
    private boolean hideKeyboard() {
        View currentFocus = getActivity().getCurrentFocus();
        if (currentFocus != null && currentFocus != this.rootLayout) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }

            currentFocus.clearFocus();
            // Moving focus to the root means a second call finds the root focused and returns
            // false, so repeated touches do nothing more.
            rootLayout.requestFocus();

            return true;
        }

        return false;
    }

    @OnTouch(R.id.layout_mountainrescueavalanches_root)
    public boolean onBackgroundTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN is handled. The touch is consumed only when the keyboard was actually
        // dismissed; otherwise it passes on.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return this.hideKeyboard();
        } else {
            return false;
        }
    }

    @Override
    public BaseAppCompatActivity getActivity() {
        return this;
    }

    private void setupSearch() {

        // Bridges SearchView callbacks into an RxJava stream.
        final io.reactivex.rxjava3.subjects.PublishSubject<String> searchSubject = io.reactivex.rxjava3.subjects.PublishSubject.create();

        // search_src_text is the SearchView's inner text field. If it is not found, the font is
        // left as it is.
        TextView textView = this.searchView.findViewById(R.id.search_src_text);
        if (textView != null) {
            textView.setTypeface(TypefaceLoader.loadTypeface(getActivity(), R.string.font_regular));
        }

        // Every text change, including clearing to an empty string, is pushed into the subject.
        // Submitting returns false and emits nothing, so only typed text drives the filter.
        this.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                searchSubject.onNext(s);
                return  true;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }
        });

        // Only submitted queries reach the presenter, debounced and without repeats.
        this.searchSubscription = searchSubject.debounce((long)750, TimeUnit.MILLISECONDS)
                .distinctUntilChanged().observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(query -> BaseZalreLioAvalanchesActivity.this.onSearchQuery(query));

        // When the keyboard closes some other way, for example with the back key, focus is still
        // moved off the search field.
        net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.setEventListener(getActivity(), visible -> BaseZalreLioAvalanchesActivity.this.onKeyboardVisibilityChanged(visible));

    }

    /**
     * Receives text that has been stable for 750 ms. Typing "Tat" quickly gives one call with
     * "Tat". Typing "Tatryx" and deleting the x inside the window gives "Tatry" again, which
     * distinctUntilChanged drops if "Tatry" was the last query sent.
     */
    private void onSearchQuery(String query) throws Throwable {
        this.presenter8.setSearchFilter(query);
    }

    private  void onKeyboardVisibilityChanged(boolean visible) {
        if (!visible) {
            this.hideKeyboard();
        }
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);

        // The title size is given in pixels, so it is not scaled again by fontScale. With 60 px
        // and 72 px: fontScale 1.0 gives min(60, 72) = 60 px, and fontScale 1.5 gives min(60, 72 /
        // 1.5 = 48) = 48 px.
        float defaultTitleSize = (float)this.resourceHelper.getDimensionPixelSize(2131100767);
        float maxTitleSize = (float)this.resourceHelper.getDimensionPixelSize(2131100768);

        this.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, Math.min(defaultTitleSize, maxTitleSize / newConfig.fontScale));
    }

    private void announceTitle() {
        // The delayed call can run after unbind has set titleTextView to null.
        if (this.titleTextView != null) {
            this.titleTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        }
    }

    @Override
    public void showBulletinUrl(String url) {
        this.documentPresenter.openUrl(url, this);
    }

    @Override
    public void showAvalancheAreas(List<AreaNode> areas) {

        // Only the list pane is shown here; the carousel is hidden by setLayoutMode, not by this
        // method.
        this.areasListAdapter.setItems(areas);

        this.listLayout.setVisibility(View.VISIBLE);

    }

    @Override
    public void showRescueAreas(List<ZalreLioAreaDalleZo> infos) {
        this.areasPagerAdapter.setAreas(infos);

        this.carouselLayout.setVisibility(View.VISIBLE);
        // With an empty list the carousel layout stays visible, but the pager and dots become
        // INVISIBLE, so they keep their space instead of collapsing.
        this.areasPager.setVisibility(infos.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        this.areasPageIndicator.setVisibility(infos.isEmpty() ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void showTitle(String title) {
        // A null title hides the whole update row; updateDescriptionTextView is never changed
        // here.
        if (title != null) {
            this.updateTextView.setText(title);
            this.updateLayout.setVisibility(View.VISIBLE);
        } else {
            this.updateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDownloadError() {
        // started is an inherited flag, so no alert is shown unless it is set. The alert is posted
        // to the UI thread because this method is also reached from the PDF loader's error
        // callback.
        if (started) {
            runOnUiThread(BaseZalreLioAvalanchesActivity.this::showLoadingErrorAlert);
        }
    }

    private void showLoadingErrorAlert() {
        NotificationFactory.createBuilder(this)
            .title(R.string.mountainrescueavalanches_alertdocumentloadingerror)
            .content(R.string.mountainrescueavalanches_alertdocumentloadingerrormessage)
            .positiveText(R.string.general_alertactionok)
            .show();
    }

    /**
     * The throwable is ignored; every PDF load error shows the same alert.
     */
    private void onDocumentLoadError(Throwable t) {
        showDownloadError();
    }

    @Override
    public void showBulletinFile(File file) {

        // Loading runs asynchronously. The document pane is shown at once and the other two panes
        // are hidden, and a failed load ends in showDownloadError.
        this.documentView.fromFile(file)
            .onError(t -> BaseZalreLioAvalanchesActivity.this.onDocumentLoadError(t))
            .load();
        this.documentView.setVisibility(View.VISIBLE);
        this.carouselLayout.setVisibility(View.GONE);
        this.listLayout.setVisibility(View.GONE);
    }

    @Override
    public void showRegion(AppRegion region) {
        this.appRegionPickerButton.setImageResource(region.getFlagRes());
    }

    @OnClick(R.id.button_mountainrescueavalanches_appregionpicker)
    public void onAppRegionPicker() {
        // The presenter decides what to show and answers through showRegions.
        this.presenter8.showRegionPicker();
    }

    @Override
    public void showRegions(AppRegion selected, ArrayList<AppRegion> regions) {
        Intent intent = AppRegionPickerActivity.createIntent(this, selected, regions);
        // The picker result comes back in onRegionPicked.
        regionPickerLauncher.launch(intent, result -> onRegionPicked(result));
    }

    private void onRegionPicked(ActivityResult result) {
        // presenter8.changeRegion is called only when the result is OK and both the data and its
        // "region" extra are non-null. A cancelled picker changes nothing.
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                AppRegion region = (AppRegion) data.getSerializableExtra("region");
                if (region != null) {
                    this.presenter8.changeRegion(region);
                }
            }
        }
    }

    @OnClick(R.id.layout_mountainrescueavalanches_back)
    public void onBack() {
        // Going through the dispatcher lets any registered back callbacks act before the default
        // back handling.
        this.getOnBackPressedDispatcher().onBackPressed();
    }

    @OnClick(R.id.button_mountainrescueavalanches_datasource)
    public void onDataSource() {
        this.presenter8.openBulletinPage();
    }

    @Override
    public void setSearchText(String text) {
        // submit is false, so nothing is submitted. The change listener still fires, so the text
        // also goes through the debounced path to setSearchFilter.
        this.searchView.setQuery(text, false);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // When loading ends the spinner becomes INVISIBLE, but no pane is shown again; a later
        // show method or setLayoutMode must make one visible.
        this.areasLoadingIndicator.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
        if (isLoading) {
            this.listLayout.setVisibility(View.GONE);
            this.carouselLayout.setVisibility(View.GONE);
            this.documentView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showAvalancheLoading() {
        // Scrolls back to the first area only if the list has items.
        if (this.areasListAdapter.getItemCount() > 0) {
            this.listRecycler.smoothScrollToPosition(0);
        }
    }

    @Override
    public void showLoading() {
        // Jumps to the first carousel page without animation. The adapter null check avoids
        // reading a missing adapter.
        if (this.areasPager.getAdapter() != null && this.areasPager.getAdapter().getItemCount() > 0) {
            this.areasPager.setCurrentItem(0, false);
        }
    }

    @Override
    public void onCheckRequested(AreasListAdapter source, AreaNode item) {
        // Checking, expanding and collapsing a list item all lead to the same presenter call,
        // onAreaClicked.
        this.presenter8.onAreaClicked(item.area);
    }

    @Override
    public void onUncheckRequested(AreasListAdapter source, AreaNode item) {

    }

    @Override
    public void onCollapseRequested(AreasListAdapter source, AreaNode item) {
        this.presenter8.onAreaClicked(item.area);
    }

    @Override
    public void onExpandRequested(AreasListAdapter source, AreaNode item) {
        this.presenter8.onAreaClicked(item.area);
    }

    @Override
    public void showAreaDetail(Area info) {
        // Opens the detail screen for the chosen area.
        startActivity(ZalreLioAvalancheDetailActivity.createIntent(this, info));
    }

    // Layout mode 1 shows the list, any other mode the carousel.
    @Override
    public void setLayoutMode(int layout) {
        this.listLayout.setVisibility(layout == 1 ? View.VISIBLE : View.GONE);
        this.carouselLayout.setVisibility(layout == 1 ? View.GONE : View.VISIBLE);
        // Every layout mode also hides the PDF pane, so this is how the screen leaves the document
        // view.
        this.documentView.setVisibility(View.GONE);
    }
}
