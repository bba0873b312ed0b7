/*
 * The fragment fills itself only through the AvalancheDetailView callbacks that its presenter
 * calls, and passes every user action back to that presenter. Its adapters, presenter and helpers
 * must be set before onViewCreated. At that point setUpViews wires the views and builds a single
 * language dialog, and only then does takeView hand this view to the presenter. Picking a language
 * goes through the dialog's adapter to onSelectionChanged, while the dialog's positive button
 * saves the choice. The dangers row uses a horizontal layout manager that sizes every card itself.
 * onDestroyView dismisses the dialog and detaches the presenter.
 */
package com.jalmetix.zachranka.core.ui.mountainrescueavalanchedetail;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.avalanche.AvalancheDetailView;
import app.avalanche.ZalreLioAvalanchePresenter;

import app.base.BaseAppCompatActivity;
import app.base.BaseFragment;

import butterknife.BindView;
import butterknife.OnClick;

import co.ceryle.segmentedbutton.SegmentedButtonGroup;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jalmetix.zachranka.core.helpers.adapter.RadioButtonRecyclerViewAdapter;
import com.jalmetix.zachranka.core.helpers.ui.AutoBackgroundButton;
import com.jalmetix.zachranka.core.helpers.ui.AutoImageView;
import com.jalmetix.zachranka.core.helpers.ui.CenterLayoutManager;
import com.jalmetix.zachranka.core.ui.mountainrescueavalanches.ZalreLioAvalanchesComponent;

import app.deeplink.AppRegion;
import app.deeplink.Language;

import eu.jalmetix.notruf.R;

import injection2.DataInjector;

import app.intent.ExternalIntents;

import items.AreaListItem;

import java.util.List;

import messages.NotificationFactory;

import app.model.AvalancheDanger;
import app.model.AvalancheProblem;
import app.model.AvalancheTendency;

import ui.recycler.SpaceItemDecoration;

import app.resources.ResourceHelper;

import app.suggestions.ScrollCenterHelper;

/**
 * Base for the avalanche detail fragment. It shows the description, language choice, day period
 * toggle, dangers, problems and tendency. newInstance always builds the concrete
 * ZalreLioAvalancheFragment.
 */
public abstract class BaseZalreLioAvalancheFragment extends BaseFragment implements AvalancheDetailView,
        RadioButtonRecyclerViewAdapter.SelectionListener {

    @BindView(R.id.layout_mountainrescueavalanche_descriptionlanguage)
    RelativeLayout descriptionLanguageLayout;
    @BindView(R.id.layout_mountainrescueavalanche_descriptionheadline)
    RelativeLayout descriptionHeadlineLayout;

    @BindView(R.id.scrollview_mountainrescueavalanche_content)
    NestedScrollView contentScrollView;

    @BindView(R.id.textview_mountainrescueavalanche_descriptionheadline)
    TextView descriptionHeadlineTextView;
    @BindView(R.id.textview_mountainrescueavalanche_description)
    TextView descriptionTextView;

    @BindView(R.id.layout_mountainrescueavalanche_problems)
    RelativeLayout problemsLayout;
    @BindView(R.id.recycler_mountainrescueavalanche_problems)
    RecyclerView problemsRecycler;
    @BindView(R.id.layout_mountainrescueavalanche_tendency)
    RelativeLayout tendencyLayout;
    @BindView(R.id.imageview_mountainrescueavalanche_tendency)
    AutoImageView tendencyImageView;
    @BindView(R.id.textview_mountainrescueavalanche_tendencydescription)
    TextView tendencyDescriptionTextView;
    @BindView(R.id.textview_mountainrescueavalanche_descriptionlanguage)
    TextView descriptionLanguageTextView;
    @BindView(R.id.layout_mountainrescueavalanche_dangers)
    RelativeLayout dangersLayout;
    @BindView(R.id.textview_mountainrescueavalanche_dangersheadline)
    TextView dangersHeadlineTextView;
    @BindView(R.id.recycler_mountainrescueavalanche_dangers)
    RecyclerView dangersRecyclerView;
    @BindView(R.id.segmentedbuttongroup_mountainrescueavalanche_dayperiod)
    SegmentedButtonGroup dayPeriodButtonGroup;
    @BindView(R.id.layout_mountainrescueavalanche_dayperiod)
    RelativeLayout dayPeriodLayout;
    @BindView(R.id.button_mountainrescueavalanche_datasource)
    AutoBackgroundButton datasourceButton;
    @BindView(R.id.textview_mountainrescueavalanche_problemsheadline)
    TextView problemsHeadlineTextView;

    /**
     * None of these fields is set in this class. setUpViews and the view callbacks dereference
     * them, so they must be filled in before onViewCreated runs.
     */
    ResourceHelper stringProvider;
    ExternalIntents linkOpener;
    ZalreLioAvalanchePresenter presenter;
    ZalreLioAvalancheProblemsAdapter problemsAdapter;
    RadioButtonRecyclerViewAdapter languageAdapter;
    /**
     * Used only as the context for the problems list's layout manager.
     */
    Context context;
    ZalreLioAvalancheDangersAdapter dangersAdapter;
    /**
     * Built once in setUpViews and reused by every selectLanguage call. It is dismissed in
     * onDestroyView.
     */
    private MaterialDialog languageDialog;

    /**
     * Only the positive button calls this, and it asks the presenter to save the language. The
     * choice itself has already been sent through onSelectionChanged on each tap. Cancel has no
     * handler here.
     */
    private void onDescriptionLanguageConfirmed(MaterialDialog dialog, DialogAction which) {
        presenter.saveLanguage();
    }

    /**
     * The segment index goes through unchanged as the mode. showMode sets the segment from that
     * same int, so modes and button positions share one numbering.
     */
    private void onDayPeriodSelected(int pos) {
        presenter.setMode(pos);
    }

    private void scrollToLanguage(int pos) {
        languageAdapter.highlightPosition(pos);
    }

    /**
     * First scrolls the dialog's list so the selected row is centred, then marks that row 350 ms
     * later. The handler uses the calling thread's looper and falls back to the main looper when
     * the thread has none.
     */
    private void onLanguageDialogShown(int selectedPosition, DialogInterface dialog) {
        ScrollCenterHelper.scrollToCenter(languageDialog.getRecyclerView(), selectedPosition);
        new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper())
                .postDelayed(() -> scrollToLanguage(selectedPosition), 350);
    }

    /**
     * The keys written here are the ones injectDependencies reads back. areaPk is stored as a
     * Serializable but read back with getInt.
     */
    public static ZalreLioAvalancheFragment newInstance(int areaPk, AppRegion region,
                                                              boolean isDataSourceLinkVisible,
                                                              boolean isStandalone) {
        ZalreLioAvalancheFragment fragment = new ZalreLioAvalancheFragment();

        Bundle args = new Bundle();
        args.putBoolean("isStandalone", isStandalone);
        args.putBoolean("isDataSourceVisible", isDataSourceLinkVisible);
        args.putSerializable("areaPk", areaPk);
        args.putSerializable("region", region);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showBulletinUrl(String url) {
        linkOpener.openUrl(url, getBaseActivity());
    }

    @Override
    public void setAllowPastVisible(boolean visible) {
        // The flag controls only the data source button.
        datasourceButton.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    @Override
    protected void onConfigChanged(Configuration newConfig) {
        super.onConfigChanged(newConfig);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mountainrescueavalanche;
    }

    /**
     * Views and adapters are wired before takeView hands this view over, so any callback the
     * presenter makes finds them ready.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpViews();
        presenter.takeView(this);
    }

    @Override
    public void onSelectionChanged(RadioButtonRecyclerViewAdapter adapter, AreaListItem value) {
        // Selections from any other adapter, and items whose value is not a Language, are ignored.
        if (adapter == languageAdapter) {
            if (value.getValue() instanceof Language) {
                presenter.setLanguage((Language) value.getValue());
            }
        }
    }

    @Override
    public BaseAppCompatActivity getBaseActivity() {
        // Returns null once the fragment is detached, and the cast throws if the host is a
        // different activity type.
        return (BaseAppCompatActivity) getActivity();
    }

    protected void setUpViews() {
        // Scroll speed 5f is passed to CenterLayoutManager for the language dialog's list. The
        // adapter and layout manager are then handed to the dialog builder.
        CenterLayoutManager languageLayoutManager = new CenterLayoutManager(getBaseActivity());
        languageLayoutManager.setScrollSpeed(5f);
        languageAdapter.setListener(this);
        languageDialog = NotificationFactory.createBuilder(getBaseActivity())
                .title(R.string.mountainrescueavalanche_descriptionlanguage)
                .positiveText(R.string.general_alertactionchoose)
                .negativeText(R.string.general_alertactioncancel)
                .onPositive(this::onDescriptionLanguageConfirmed).adapter(languageAdapter, languageLayoutManager)
                .build();


        // Problems are listed vertically, with no decoration.
        problemsRecycler.setLayoutManager(new LinearLayoutManager(context));
        problemsRecycler.setAdapter(problemsAdapter);


        // Overriding checkLayoutParams lets the manager rewrite each child's margin and width
        // every time the RecyclerView checks them.
        LinearLayoutManager dangersLayoutManager = new LinearLayoutManager(getBaseActivity(), RecyclerView.HORIZONTAL,
                false) {
            @Override
            public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {

                // Two cards share the row with three gaps. With getWidth() = 1080 and
                // minSpace = 40, cardWidth = (1080 − 120) / 2 = 480. When getItemCount() is 1,
                // leftMargin = (1080 − 480) / 2 − 40 = 260. Integer division truncates.
                int minSpace = (int) stringProvider.getDimension(2131100280);
                int cardWidth = (getWidth() - (3 * minSpace)) / 2;
                // A single card is centered horizontally
                if (getItemCount()==1) {
                    lp.leftMargin = ((getWidth() - cardWidth) / 2) - minSpace;
                } else {
                    lp.leftMargin = 0;
                }
                // Every card gets the same computed width, whatever the item count.
                lp.width = cardWidth;
                // Returning true tells RecyclerView to keep the params as just changed rather than
                // generate new ones.
                return true;
            }
        };

        dangersRecyclerView.setLayoutManager(dangersLayoutManager);
        dangersRecyclerView.setAdapter(dangersAdapter);
        // The spacing comes from the same dimension resource as minSpace, read here as a pixel
        // size rather than a float truncated to int.
        dangersRecyclerView.addItemDecoration(
                new SpaceItemDecoration(stringProvider.getDimensionPixelSize(2131100280), 0));

        dayPeriodButtonGroup.setOnClickedButtonListener(this::onDayPeriodSelected);
    }

    @Override
    public void showLanguages(List<AreaListItem> optionList) {
        // The whole option list is handed to the language adapter, with true passed as its second
        // argument.
        languageAdapter.setItemsAndAlert(optionList, true);
    }

    /**
     * If there are no arguments, nothing is injected. Missing keys fall back to false, false and
     * 0, and region becomes null. Opened standalone, the activity's presenter is cast to the
     * detail activity module; otherwise it is cast to the avalanches component. A parent of
     * another type throws ClassCastException, and a null parent skips injection.
     */
    protected void injectDependencies(ZalreLioAvalancheFragment target) {
        if (getArguments() == null) {
            return;
        }
        boolean isDataSourceLinkVisible = getArguments().getBoolean("isDataSourceVisible", false);
        boolean isStandalone = getArguments().getBoolean("isStandalone", false);
        int areaPk = getArguments().getInt("areaPk", 0);
        AppRegion region = (AppRegion)getArguments().getSerializable("region");

        DataInjector parent = getBaseActivity().getPresenter();
        if (parent != null) {
            if (isStandalone) {
                ((ZalreLioAvalancheDetailActivityModule)parent).createFragmentComponent(new ZalreLioAvalancheFragmentModule.ZalreLioAvalancheFragmentModuleArgs(target, areaPk, region, isDataSourceLinkVisible)).inject(target);
            }
            else {
                ((ZalreLioAvalanchesComponent)parent).createAreaDetailComponent(new ZalreLioAvalancheFragmentModule.ZalreLioAvalancheFragmentModuleArgs(target, areaPk, region, isDataSourceLinkVisible)).inject(target);
            }
        }
    }


    @Override
    public void showForecast(AvalancheTendency tendency) {
        // A null tendency hides the whole tendency block and leaves the icon and text as they
        // were.
        tendencyLayout.setVisibility(tendency != null ? View.VISIBLE : View.GONE);
        if (tendency != null) {
            tendencyImageView.setImageResource(tendency.getTendencyType().getIconRes());
            tendencyDescriptionTextView.setText(tendency.getTendencyType().getDescription());
        }
    }

    @Override
    public void setContentVisible(boolean visible) {
        // Only the description headline block is toggled. The other sections follow their own data
        // callbacks.
        descriptionHeadlineLayout.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    @Override
    public void showLanguage(Language language) {
        // The native name is looked up twice, once to test for null and once to set it. On null
        // the previous text stays.
        if (language.getNativeName(getBaseActivity()) != null) {
            descriptionLanguageTextView.setText(language.getNativeName(getBaseActivity()));
        }
    }

    @Override
    public void refreshAll() {
        // The null check covers calls that arrive before the views are bound or after they are
        // released.
        if (contentScrollView != null) {
            contentScrollView.fullScroll(View.FOCUS_UP);
        }
    }

    @Override
    public void showDangers(List<AvalancheDanger> avalancheDangers) {
        // An empty list hides the section, but the adapter still receives the list. The list is
        // scrolled back to the first card, so a new day period starts at the left.
        dangersLayout.setVisibility(!avalancheDangers.isEmpty() ? View.VISIBLE : View.GONE);
        dangersAdapter.setDangers(avalancheDangers);
        dangersRecyclerView.scrollToPosition(0);
    }


    @Override
    public void finish() {
        getBaseActivity().finish();
    }

    @Override
    public void showTitle(String title) {
        // The title text goes into the description view. Null shows the no-description string
        // instead.
        if (title != null) {
        descriptionTextView.setText(title);
        }
        else
        {
            descriptionTextView.setText(R.string.mountainrescueavalanche_nodescription);
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog is dismissed before the presenter detaches, so it does not stay open over a
        // released view.
        languageDialog.dismiss();
        presenter.detachView();
        super.onDestroyView();
    }

    @OnClick(R.id.button_mountainrescueavalanche_datasource)
    public void onDataSource() {
        presenter.showBulletinUrl();
    }

    @OnClick(R.id.layout_mountainrescueavalanche_descriptionlanguage)
    public void onDescriptionLanguage() {
        presenter.loadLanguages();
    }

    @Override
    public void showMode(int mode) {
        dayPeriodButtonGroup.setPosition(mode);
    }


    @Override
    public void setModeToggleVisible(boolean visible) {
        dayPeriodLayout.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    @Override
    public void setLanguageSwitchVisible(boolean visible) {
        descriptionLanguageLayout.setVisibility(visible?View.VISIBLE:View.GONE);
    }

    @Override
    public void selectLanguage(int selectedPosition) {
        // The show listener is replaced on each call, so the dialog always centres the position
        // from the latest request.
        languageDialog.setOnShowListener((dialog) -> onLanguageDialogShown(selectedPosition, dialog));
        languageDialog.show();
    }

    @Override
    public void onPause() {
        super.onPause();
        contentScrollView.fullScroll(33);

    }

    @Override
    public void showProblems(List<AvalancheProblem> avalancheProblems) {
        // An empty list hides the section, and the adapter is updated either way.
        problemsLayout.setVisibility(avalancheProblems.isEmpty() ? View.GONE : View.VISIBLE);

        problemsAdapter.setProblems(avalancheProblems);

    }

}
