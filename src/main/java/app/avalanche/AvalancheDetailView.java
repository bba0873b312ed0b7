/*
 * Screen contract driven by ZalreLioAvalanchePresenter. It receives sorted dangers and problems,
 * the tendency, the title, the language list and selection, and visibility flags, plus requests to
 * open a bulletin link, redraw or close.
 */
package app.avalanche;

import app.deeplink.Language;
import items.AreaListItem;
import app.model.AvalancheDanger;
import app.model.AvalancheProblem;
import app.model.AvalancheTendency;
import app.mvp.FragmentView;
import app.base.BaseAppCompatActivity;

import java.util.List;

public interface AvalancheDetailView extends FragmentView {

    /**
     * Receives 0 for the primary bulletin window or another value for the secondary one, matching
     * the presenter's mode field.
     */
    void showMode(int mode);

    void showProblems(List<AvalancheProblem> sorted);

    void showForecast(AvalancheTendency detail);

    void showTitle(String title);

    void showLanguages(List<AreaListItem> languages);

    void showLanguage(Language language);

    void selectLanguage(int position);

    void setLanguageSwitchVisible(boolean visible);

    void finish();

    void setAllowPastVisible(boolean allowPast);

    void setModeToggleVisible(boolean visible);

    void showBulletinUrl(String bulletinUrl);

    void refreshAll();

    void showDangers(List<AvalancheDanger> dangers);

    void setContentVisible(boolean visible);

    /**
     * The hosting activity, which carries the component of this screen.
     */
    BaseAppCompatActivity getBaseActivity();
}
