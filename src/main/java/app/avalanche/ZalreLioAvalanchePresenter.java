/*
 * Presents the avalanche bulletin for one area on a detail screen. The area is loaded once in the
 * constructor. Everything else is recomputed on demand from the store's current bulletins, with
 * the mode field choosing between a primary and a secondary validity window and the language read
 * from the injected settings. takeView attaches the view, refreshes every part and then corrects
 * the stored language if the bulletin lacks it. setMode, loadLanguages, setLanguage, saveLanguage
 * and showBulletinUrl are the later entry points. store and settings must be injected before any
 * of these run, because getBulletins and getSelectedLanguage read them.
 */
package app.avalanche;

import app.configuration.Configurative;
import app.configuration.RegionRules;
import app.deeplink.AppRegion;
import app.deeplink.Language;
import items.AreaListItem;
import locale.LocaleProvider;
import app.model.AvalancheBulletin;
import app.model.AvalancheDanger;
import app.model.AvalancheProblem;
import app.model.AvalancheTendency;
import app.mvp.TrackedPresenter;
import app.storage.HawkStorage;

import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.AvalancheStore;

import datetime.util.DateTimeConversions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

public class ZalreLioAvalanchePresenter extends TrackedPresenter<AvalancheDetailView> {

    /**
     * Null when the repository has no area for the id. getBulletins then returns an empty list, so
     * every bulletin lookup yields null.
     */
    private final Area area;
    /**
     * 0 selects the primary bulletin and any other value the secondary one. updateMode may flip 0
     * and 1 when the chosen window is empty.
     */
    private int mode = 0;
    /**
     * Pending choice from the language dialog. Only saveLanguage writes it to settings.
     */
    private Language selectedLanguage;

    AvalancheStore store;

    boolean allowPast;

    HawkStorage settings;

    public ZalreLioAvalanchePresenter(AreaRepository storage, int areaId, AppRegion regionSettings) {
        this.area = storage.getArea(areaId, regionSettings);
    }

    /**
     * Orders by elevation band. A missing range or bound counts as 0 for the minimum and
     * Integer.MAX_VALUE for the maximum. Equal bands give 0, a band whose both ends are at or
     * above the other's gives 1, and any other pair gives -1. Example: 1000–2000 against 1500–open
     * gives -1, and the reverse gives 1.
     */
    private static int compareDangers(AvalancheDanger first, AvalancheDanger second) {
        int firstMin = (first.getElevationRange() != null && first.getElevationRange().getBoundaryMin() != null) ? first.getElevationRange().getBoundaryMin() : 0;
        int firstMax = (first.getElevationRange() != null && first.getElevationRange().getBoundaryMax() != null) ? first.getElevationRange().getBoundaryMax() : Integer.MAX_VALUE;
        int secondMin = (second.getElevationRange() != null && second.getElevationRange().getBoundaryMin() != null) ? second.getElevationRange().getBoundaryMin() : 0;
        int secondMax = (second.getElevationRange() != null && second.getElevationRange().getBoundaryMax() != null) ? second.getElevationRange().getBoundaryMax() : Integer.MAX_VALUE;
        if (firstMin == secondMin && firstMax == secondMax) {
            return 0;
        } else if (firstMin >= secondMin && firstMax >= secondMax) {
            return 1;
        } else {
            return -1;
        }
    }

    /**
     * Groups problems by the value from realmGet$type using its own compareTo. Only within the
     * same type does it order by elevation band, with the same defaults and outcomes as
     * compareDangers.
     */
    private static int compareBulletins(AvalancheProblem first, AvalancheProblem second) {
        if (first.realmGet$type().equals(second.realmGet$type())) {
            int firstMin = (first.getElevationRange() != null && first.getElevationRange().getBoundaryMin() != null) ? first.getElevationRange().getBoundaryMin() : 0;
            int firstMax = (first.getElevationRange() != null && first.getElevationRange().getBoundaryMax() != null) ? first.getElevationRange().getBoundaryMax() : Integer.MAX_VALUE;
            int secondMin = (second.getElevationRange() != null && second.getElevationRange().getBoundaryMin() != null) ? second.getElevationRange().getBoundaryMin() : 0;
            int secondMax = (second.getElevationRange() != null && second.getElevationRange().getBoundaryMax() != null) ? second.getElevationRange().getBoundaryMax() : Integer.MAX_VALUE;
            if (firstMin == secondMin && firstMax == secondMax) {
                return 0;
            } else if (firstMin >= secondMin && firstMax >= secondMax) {
                return 1;
            } else {
                return -1;
            }
        } else {
            return first.realmGet$type().compareTo(second.realmGet$type());
        }
    }

    /**
     * True when the selected bulletin has a description in this language or in one of its similar
     * languages. With no bulletin the available list is empty, so the result is false.
     */
    private boolean supportsLanguage(Language language) {
        if (getAvailableLanguages().contains(language)) return true;

        for (Language other : language.getSimilarLanguages()) {
            if (getAvailableLanguages().contains(other)) {
                return true;
            }
        }

        return false;
    }

    private List<AvalancheProblem> getProblemsSorted() {
        AvalancheBulletin bulletin = getSelectedBulletin();

        if (bulletin == null) {
            return new ArrayList<>();
        }

        // Sorts a copy, so the bulletin's own list keeps its order.
        List<AvalancheProblem> problems = new ArrayList<>(bulletin.getProblems());

        Collections.sort(problems, (AvalancheProblem a, AvalancheProblem b) -> compareBulletins(a, b));

        return problems;
    }

    /**
     * Title is the selected bulletin's description in the stored language, or null when no
     * bulletin is selected.
     */
    private String getTitle() {
        AvalancheBulletin bulletin = getSelectedBulletin();
        return bulletin != null ? bulletin.getLocalizedDescription(getSelectedLanguage()) : null;
    }

    private AvalancheTendency getDetail() {
        AvalancheBulletin bulletin = getSelectedBulletin();
        return bulletin != null ? bulletin.realmGet$tendency() : null;
    }

    private void showDangers() {
        if (isViewAttached()) {
            getView().showDangers(getDangers());
        }
    }

    /**
     * The mode must be settled first, because every later step reads getSelectedBulletin and would
     * show nothing while only the other window has a bulletin.
     */
    private void refreshView() {
        updateMode();
        showModeToggle();
        showDangers();
        showProblems();
        showForecast();
        showHeader();

        if (isViewAttached()) {
            // The past switch shows only when allowPast is set and the store returned at least one
            // bulletin for the area.
            getView().setAllowPastVisible(allowPast && !getBulletins().isEmpty());
        }
    }

    private void showModeToggle() {
        if (isViewAttached()) {
            getView().showMode(mode);
            // Offered only when the primary and secondary windows resolve to two different
            // bulletins.
            getView().setModeToggleVisible(hasAlternativeBulletin());
        }
    }

    private void showHeader() {
        if (isViewAttached()) {
            getView().showTitle(getTitle());
            getView().showLanguage(getSelectedLanguage());
            // When the content is empty, setLanguageSwitchVisible is not called and the switch
            // keeps its last visibility.
            getView().setContentVisible(!isContentEmpty());
            // A switch needs at least two languages with a description.
            if (!isContentEmpty()) getView().setLanguageSwitchVisible(getAvailableLanguages().size() > 1);
        }
    }

    private void showProblems() {
        if (isViewAttached()) {
            getView().showProblems(getProblemsSorted());
        }
    }

    private void showForecast() {
        if (isViewAttached()) {
            getView().showForecast(getDetail());
        }
    }

    private AvalancheBulletin getSelectedBulletin() {
        return mode == 0 ? getPrimaryBulletin() : getSecondaryBulletin();
    }

    /**
     * Falls back to the bulletin that overlaps today when nothing covers the primary window. Both
     * steps prefer the highest danger level.
     */
    private AvalancheBulletin getPrimaryBulletin() {
        AvalancheBulletin result = findPrimaryCandidate();
        return result != null ? result : findDefaultBulletin();
    }

    private AvalancheBulletin getSecondaryBulletin() {
        AvalancheBulletin result = findSecondaryCandidate();
        return result != null ? result : findDefaultBulletin();
    }

    /**
     * Keeps bulletins with no validity dates, and those starting at or before the start of the
     * next date (current date plus 86400 seconds) and ending at or after the start of the current
     * date. A missing from counts as the next date's start and a missing to as the current date's
     * start, so only the given bound is tested. Example: from yesterday 17:00 to today 17:00 is
     * kept.
     */
    private AvalancheBulletin findDefaultBulletin() {
        List<AvalancheBulletin> bulletins = new ArrayList<>();
        for (AvalancheBulletin bulletin : getBulletins()) {
            if (bulletin.getValidFrom() == null && bulletin.getValidTo() == null) {
                bulletins.add(bulletin);
            } else {
                LocalDateTime tomorrow = DateTimeConversions.toSystemZone(DateTimeConversions.now().toLocalDate().atTime(LocalTime.MIDNIGHT).plusSeconds(86400L));
                LocalDateTime today = DateTimeConversions.toSystemZone(DateTimeConversions.now().toLocalDate().atTime(LocalTime.MIDNIGHT));
                LocalDateTime from = bulletin.getValidFrom() != null ? DateTimeConversions.fromDate(bulletin.getValidFrom()) : tomorrow;
                LocalDateTime to = bulletin.getValidTo() != null ? DateTimeConversions.fromDate(bulletin.getValidTo()) : today;
                if (from.isBefore(tomorrow) || from.isEqual(tomorrow)) {
                    if (to.isAfter(today) || to.isEqual(today)) {
                        bulletins.add(bulletin);
                    }
                }
            }
        }
        return pickBest(bulletins);
    }

    /**
     * Primary window: a dated bulletin qualifies when it starts no later than the start of the
     * current date and runs at least until 43200 seconds (twelve hours) after it. A missing bound
     * is replaced by that limit, so only the given bound is tested. Example: yesterday 17:00 to
     * today 17:00 qualifies, and one starting today at 06:00 does not.
     */
    private AvalancheBulletin findPrimaryCandidate() {
        List<AvalancheBulletin> bulletins = new ArrayList<>();
        for (AvalancheBulletin bulletin : getBulletins()) {
            if (bulletin.getValidFrom() == null && bulletin.getValidTo() == null) {
                bulletins.add(bulletin);
            } else {
                LocalDateTime today = DateTimeConversions.toSystemZone(DateTimeConversions.now().toLocalDate().atTime(LocalTime.MIDNIGHT));
                LocalDateTime todayEvening = DateTimeConversions.toSystemZone(DateTimeConversions.now().toLocalDate().atTime(LocalTime.MIDNIGHT).plusSeconds(43200L));
                LocalDateTime from = bulletin.getValidFrom() != null ? DateTimeConversions.fromDate(bulletin.getValidFrom()) : today;
                LocalDateTime to = bulletin.getValidTo() != null ? DateTimeConversions.fromDate(bulletin.getValidTo()) : todayEvening;
                if (from.isBefore(today) || from.isEqual(today)) {
                    if (to.isAfter(todayEvening) || to.isEqual(todayEvening)) {
                        bulletins.add(bulletin);
                    }
                }
            }
        }
        return pickBest(bulletins);
    }

    /**
     * Secondary window: a dated bulletin must start no later than the twelve-hour mark of the
     * current date and end at or after the start of the next date. Example: today 12:00 to
     * tomorrow 17:00 passes, and today 17:00 to tomorrow 17:00 fails because it starts after the
     * mark.
     */
    private AvalancheBulletin findSecondaryCandidate() {
        List<AvalancheBulletin> bulletins = new ArrayList<>();
        for (AvalancheBulletin bulletin : getBulletins()) {
            if (bulletin.getValidFrom() == null && bulletin.getValidTo() == null) {
                bulletins.add(bulletin);
            } else {
                LocalDateTime todayEvening = DateTimeConversions.toSystemZone(DateTimeConversions.now().toLocalDate().atTime(LocalTime.MIDNIGHT).plusSeconds(43200L));
                LocalDateTime tomorrow = DateTimeConversions.toSystemZone(DateTimeConversions.now().toLocalDate().atTime(LocalTime.MIDNIGHT).plusSeconds(86400L));
                LocalDateTime from = bulletin.getValidFrom() != null ? DateTimeConversions.fromDate(bulletin.getValidFrom()) : todayEvening;
                LocalDateTime to = bulletin.getValidTo() != null ? DateTimeConversions.fromDate(bulletin.getValidTo()) : tomorrow;
                if (from.isBefore(todayEvening) || from.isEqual(todayEvening)) {
                    if (to.isAfter(tomorrow) || to.isEqual(tomorrow)) {
                        bulletins.add(bulletin);
                    }
                }
            }
        }
        return pickBest(bulletins);
    }

    /**
     * Queries the store on every call, so each refresh sees its current result. Without an area it
     * returns an empty list and does not touch the store.
     */
    private List<AvalancheBulletin> getBulletins() {
        return area == null ? new ArrayList<>() : store.queryCurrent(area.translation, area);
    }

    /**
     * Switches only when the current window has no bulletin and the other one does. When both are
     * empty, or the mode is neither 0 nor 1, the mode stays as it is.
     */
    private void updateMode() {
        if (getSelectedBulletin() != null) return;
        if (mode == 0 && getSecondaryBulletin() != null) {
            mode = 1;
        } else if (mode == 1 && getPrimaryBulletin() != null) {
            mode = 0;
        }
    }

    private List<AvalancheDanger> getDangers() {
        AvalancheBulletin bulletin = getSelectedBulletin();

        if (bulletin == null) {
            return new ArrayList<>();
        }

        List<AvalancheDanger> dangers = new ArrayList<>(bulletin.getDangers());

        // Sorts a copy by elevation band, leaving the bulletin's own list in its order.
        Collections.sort(dangers, (AvalancheDanger a, AvalancheDanger b) -> compareDangers(a, b));

        return dangers;
    }

    /**
     * The link depends on the area's translation value and, for several cases, on whether the app
     * language is German or Slovak. Other translations give null, and showBulletinUrl then shows
     * nothing.
     */
    private String getBulletinUrl() {
        if (area == null) return null;

        switch (area.translation) {
            case ITALY:
                return LocaleProvider.getLanguage() == Language.GERMAN ? "https://bollettini-de.aineva.it/bulletin/latest" : "https://bollettini-en.aineva.it/bulletin/latest";
            case GERMANY:
                return LocaleProvider.getLanguage() == Language.GERMAN ? "https://www.avalanche-warnings.eu/public/bayern/de" : "https://www.avalanche-warnings.eu/public/bayern/en";
            case CZECHIA:
                return "https://www.horskasluzba.cz/cz/pocasi-na-horach/lavinova-predpoved";
            case LOWER_AUSTRIA:
                return LocaleProvider.getLanguage() == Language.GERMAN ? "https://lawinen.report/bulletin/latest" : "https://avalanche.report/bulletin/latest";
            case SPAIN:
                return "https://bpa.icgc.cat";
            case SLOVAKIA_MOUNTAIN_RESCUE:
                return LocaleProvider.getLanguage() == Language.SLOVAK ? "https://laviny.sk/bulletin/latest" : "https://avalanches.sk/bulletin/latest";
            case SLOVENIA:
                return "https://meteo.arso.gov.si/met/sl/weather/bulletin/mountain/avalanche/";
            default:
                return null;
        }
    }

    /**
     * Reads the language from the injected settings, passing the device default as the fallback
     * value.
     */
    private Language getSelectedLanguage() {
        return settings.getOrDefault("com.jalmetix.zachranka.at.intra.zalreLioAvalanchesLanguage", Language.getDeviceDefault());
    }

    private List<AreaListItem> buildLanguageItems() {
        List<AreaListItem> items = new ArrayList<>();
        Language current = getSelectedLanguage();
        for (Language language : getAvailableLanguages()) {
            // Marks the item whose language is identical to the stored one.
            items.add(AreaListItem.of(language, current == language));
        }

        return items;
    }

    /**
     * Candidates come from the default region configuration's full language list and keep that
     * order. A language is kept only when the selected bulletin returns a non-null description for
     * it.
     */
    private List<Language> getAvailableLanguages() {
        List<Language> result = new ArrayList<>();
        AvalancheBulletin bulletin = getSelectedBulletin();

        if (bulletin == null) {
            return result;
        }

        for (Language variant : RegionRules.defaultConfig.languages().getAll()) {
            if (bulletin.getLocalizedDescription(variant) != null) {
                result.add(variant);
            }
        }

        return result;
    }

    /**
     * Keeps the first bulletin with the highest maximum danger level, because the comparison is
     * strict. Example: levels 2, 3, 3 pick the second bulletin. An empty list gives null.
     */
    private AvalancheBulletin pickBest(List<AvalancheBulletin> bulletins) {
        AvalancheBulletin bestBulletin = null;
        for (AvalancheBulletin bulletin : bulletins) {
            if (bestBulletin == null || getMaxDangerLevel(bulletin) > getMaxDangerLevel(bestBulletin)) {
                bestBulletin = bulletin;
            }
        }
        return bestBulletin;
    }

    /**
     * Largest danger level in the bulletin; 0 when it has no dangers or no level above 0.
     */
    private int getMaxDangerLevel(AvalancheBulletin bulletin) {
        int maxLevel = 0;
        for (AvalancheDanger danger : bulletin.getDangers()) {
            if (danger.realmGet$level() > maxLevel) maxLevel = danger.realmGet$level();
        }
        return maxLevel;
    }

    /**
     * Empty when there is no bulletin, or when it has no dangers, no problems and at most one
     * available language.
     */
    private boolean isContentEmpty() {
        AvalancheBulletin bulletin = getSelectedBulletin();
        if (bulletin == null) return true;
        return !(!bulletin.getDangers().isEmpty() || !bulletin.getProblems().isEmpty() || getAvailableLanguages().size() > 1);
    }

    /**
     * Uses equals, so two windows that fall back to the same default bulletin count as one and
     * hide the toggle.
     */
    private boolean hasAlternativeBulletin() {
        AvalancheBulletin first = getPrimaryBulletin();
        AvalancheBulletin second = getSecondaryBulletin();
        return first != null && second != null && !first.equals(second);
    }

    /**
     * Asks the view to open a link only when one exists for the area.
     */
    public void showBulletinUrl() {
        String url = getBulletinUrl();
        if (isViewAttached() && url != null) {
            getView().showBulletinUrl(url);
        }
    }

    /**
     * Stores the requested mode, but refreshView may flip it through updateMode when that window
     * has no bulletin. The view is then asked to redraw everything.
     */
    public void setMode(int mode) {
        this.mode = mode;
        refreshView();
        if (isViewAttached()) getView().refreshAll();
    }

    /**
     * Does nothing when fewer than two languages are available. Otherwise it resets the pending
     * choice to the stored language and finds its position, defaulting to 0, before handing the
     * list and the position to the view.
     */
    public void loadLanguages() {
        List<AreaListItem> items = buildLanguageItems();
        if (items.size() <= 1) return;
        selectedLanguage = getSelectedLanguage();
        int position = 0;
        if (selectedLanguage != null) {
            for (int i = 0; i < items.size(); i++) {
                // Matches by identity against the item values.
                if (items.get(i).getValue() instanceof Language && items.get(i).getValue() == selectedLanguage) {
                    position = i;
                    break;
                }
            }
        }
        if (isViewAttached()) {
            getView().showLanguages(items);
            getView().selectLanguage(position);
        }
    }

    /**
     * Persists the pending choice set by loadLanguages or setLanguage, then redraws only the
     * header, which holds the title and the language.
     */
    public void saveLanguage() {
        settings.put("com.jalmetix.zachranka.at.intra.zalreLioAvalanchesLanguage", selectedLanguage);
        showHeader();
    }

    /**
     * Only records the choice; nothing is saved or redrawn until saveLanguage.
     */
    public void setLanguage(Language language) {
        this.selectedLanguage = language;
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    /**
     * When the area is missing the view is asked to finish, and the refresh still runs on empty
     * data.
     */
    public void takeView(AvalancheDetailView view) {
        super.attachView(view);
        if (area == null) {
            view.finish();
        }
        // The refresh settles the bulletin before ensureLanguage, because the language check reads
        // that bulletin's available languages.
        refreshView();
        ensureLanguage();
    }

    /**
     * Runs only when an area exists and the stored language is not among the selected bulletin's
     * languages. It stores the first match in this order: the app language, then the default
     * configuration's primary and secondary language (similar languages allowed for all three),
     * then the area service's primary and secondary language (exact match only), else the device
     * default. The header is then redrawn.
     */
    public void ensureLanguage() {
        if (area != null && !getAvailableLanguages().contains(getSelectedLanguage())) {
            if (supportsLanguage(LocaleProvider.getLanguage())) {
                settings.put("com.jalmetix.zachranka.at.intra.zalreLioAvalanchesLanguage", LocaleProvider.getLanguage());
            } else {
                Configurative defaults = RegionRules.defaultConfig;
                if (supportsLanguage(defaults.languages().getPrimary())) {
                    settings.put("com.jalmetix.zachranka.at.intra.zalreLioAvalanchesLanguage", defaults.languages().getPrimary());
                } else if (supportsLanguage(defaults.languages().getSecondary())) {
                    settings.put("com.jalmetix.zachranka.at.intra.zalreLioAvalanchesLanguage", defaults.languages().getSecondary());
                } else if (getAvailableLanguages().contains(area.translation.getServiceConfig().languages().getPrimary())) {
                    settings.put("com.jalmetix.zachranka.at.intra.zalreLioAvalanchesLanguage", area.translation.getServiceConfig().languages().getPrimary());
                } else if (getAvailableLanguages().contains(area.translation.getServiceConfig().languages().getSecondary())) {
                    settings.put("com.jalmetix.zachranka.at.intra.zalreLioAvalanchesLanguage", area.translation.getServiceConfig().languages().getSecondary());
                } else {
                    settings.put("com.jalmetix.zachranka.at.intra.zalreLioAvalanchesLanguage", Language.getDeviceDefault());
                }
            }
            showHeader();
        }
    }

}
