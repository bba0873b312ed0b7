/*
 * Drives the avalanche screen: it settles the region, decides whether area and avalanche data must
 * be refreshed or a report file downloaded, and pushes the results to the attached AvalanchesView.
 * attach() migrates the region setting and resets the area filter. If the location tracker has no
 * region icon yet, it resolves the location first. Both paths end in checkBulletinState. That
 * method downloads a report file for regions outside locatorRegions, refreshes stale stores, or
 * reloads areas straight away. Areas go to one of two loaders, chosen by counting
 * non-organizational areas. savedRegion reads HawkStorage directly, while selectedRegion asks
 * AppRegionStore.
 */
package app.avalanche2;

import android.content.Context;
import android.location.Address;

import app.deeplink.AppRegion;
import app.deeplink.AppRegionStore;
import app.deeplink.Language;
import app.download.DownloadCache;
import app.files.FileUtils;
import app.location2.LocationTracker;
import app.mvp.TrackedPresenter;
import app.schedule.Schedulable;

import areas.AreaFilter;
import areas.AreaNode;

import com.jalmetix.zachranka.core.data.model.common.Location;
import com.jalmetix.zachranka.core.data.model.intra.Area;
import com.jalmetix.zachranka.core.data.model.ui.zalrelio.ZalreLioAreaDalleZo;
import com.jalmetix.zachranka.core.data.store.AreaRepository;
import com.jalmetix.zachranka.core.data.store.AvalancheStore;

import datetime.util.DateTimeConversions;

import formatting.GuardianFormatter;

import io.reactivex.rxjava3.core.Single;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import locale.LocaleProvider;

import app.area.AreaTreeLoader;
import zalrelio.DalleZoLoader;

import mountains.CzechMountainArea;
import mountains.SlovakMountainArea;

import org.threeten.bp.LocalDateTime;

import observers.ResultObserver;

import app.storage.HawkStorage;

import util.Triple;
import util.hash.HashUtils;

public class AvalanchesPresenter extends TrackedPresenter<AvalanchesView> {
    /**
     * These package-private fields are set by AvalanchesPresenterInjector after construction and
     * stay null until then.
     */
    AvalancheStore avalancheStore;
    AreaRepository areaRepository;
    AppRegionStore appRegionStore;
    LocationTracker locationTracker;
    HawkStorage hawkStorage;
    AreaFilter areaFilter;
    AreaTreeLoader areaTreeLoader;
    DalleZoLoader dalleZoLoader;
    Context context;
    DownloadCache downloadCache;
    /**
     * Holds the URL last enqueued, so detachView can unregister downloadCallback from that
     * download.
     */
    private String enqueuedReportUrl;
    /**
     * When a download finishes with a path, this shows the file and stamps the saved region's last
     * update time; that stamp lets downloadBulletinFile reuse the file for three hours. A null
     * path shows an error instead. Nothing happens if the view has detached.
     */
    private final DownloadCache.DownloadCallback downloadCallback = new DownloadCache.DownloadCallback() {
        @Override
        public void onFinished(String id, String localPath) {
            if (isViewAttached()) {
                getView().setLoading(false);
                if (localPath != null) {
                    getView().showBulletinFile(new File(localPath));

                    avalancheStore.setLastUpdate(savedRegion(), DateTimeConversions.now());
                } else {
                    getView().showDownloadError();
                }
            }
        }

        @Override
        public void onFailed(String id) {
        }
    };

    /**
     * Returns null when the directory is missing and can't be created, and callers then treat it
     * as having no storage path. Layout: <filesDir>/<normalized code>/zalrelio/avalanches.
     */
    private static String avalancheDirectory(Context context, AppRegion region) {
        // The exists check comes first because mkdirs also returns false for a directory that is
        // already there.
        File directory = new File(context.getFilesDir() + File.separator + region.getNormalizedCode() + File.separator + "zalrelio" + File.separator + "avalanches");

        if (!directory.exists()) {
            if (!directory.mkdirs())
                return null;
        }

        return directory.getAbsolutePath();
    }

    private AppRegion savedRegion() {
        // Falls back to AppRegion.getDefault() when nothing is stored under this key.
        return hawkStorage.getOrDefault("com.jalmetix.zachranka.at.general.intraAppRegion", AppRegion.getDefault());
    }

    /**
     * Does the same steps as the no-update branch of checkBulletinState, run once stale stores
     * have been refreshed.
     */
    private void refreshView() {
        reloadAreas(true);
        getView().setLoading(false);
        getView().showTitle(regionLabel());
    }

    private void refreshOnUi() throws Throwable {
        // Skipped if the view detached while the downloads ran.
        if (isViewAttached())
            getView().getActivity().runOnUiThread(this::refreshView);
    }

    private AppRegion selectedRegion() {
        return appRegionStore.getIntraAppRegion();
    }

    /**
     * Adopts the location's region at most once, guarded by the setup flag. For example, with the
     * flag unset and a location region in the supported list that differs from the saved one, it
     * stores that region and sets the flag, so later location changes are ignored here. The final
     * check runs on every call and resets an unsupported saved region to the default.
     */
    private void migrateRegionSetting() {
        AppRegion selectedIntraRegion = null;

        if (locationTracker.getRegion() != null && locationTracker.getRegion().getIcon() != null)
            selectedIntraRegion = locationTracker.getRegion().getIcon().getAppRegion();

        if (selectedIntraRegion != null && !hawkStorage.getOrDefault("com.jalmetix.zachranka.at.general.intraAppRegionSetup", false)) {
            if (selectedIntraRegion != savedRegion() && AppRegionStore.locatorRegionsWithRomania().contains(selectedIntraRegion))
                appRegionStore.setIntraAppRegion(selectedIntraRegion);

            hawkStorage.put("com.jalmetix.zachranka.at.general.intraAppRegionSetup", true);
        }

        if (!AppRegionStore.locatorRegionsWithRomania().contains(savedRegion()))
            appRegionStore.setIntraAppRegion(AppRegion.getDefault());
    }

    private void loadRescueAreaInfo(boolean showLoading) {
        // Results are shown only if the view is still attached when the loader emits.
        dalleZoLoader.setAreas(filteredAreas()).subscribe(new ResultObserver<List<ZalreLioAreaDalleZo>>() {
            @Override
            public void onSuccess(List<ZalreLioAreaDalleZo> zalreLioAreaAvalancheInfos) {
                super.onSuccess(zalreLioAreaAvalancheInfos);

                if (isViewAttached()) {
                    if (showLoading)
                        getView().showLoading();

                    getView().showRescueAreas(zalreLioAreaAvalancheInfos);
                }
            }
        });
    }

    private void downloadBulletins() {
        // Raw list of Singles; only the stores that report stale data get a reload added.
        List loaders = new ArrayList<>();

        if (areaRepository.isAreasUpdateNeeded(selectedRegion()))
            loaders.add(areaRepository.observeAreas(selectedRegion(), false));

        if (avalancheStore.isUpdateDue(selectedRegion()))
            loaders.add(avalancheStore.observeAvalanches(selectedRegion(), false));

        // With nothing stale, the view updates at once. Otherwise the reloads run merged on the io
        // scheduler, and onErrorComplete swallows failures, so refreshOnUi runs on the main thread
        // even when a reload fails and shows whatever data the stores hold.
        if (loaders.isEmpty()) {
            if (isViewAttached()) {
                reloadAreas(true);
                getView().setLoading(false);
                getView().showTitle(regionLabel());
            }
        } else
            Single.merge(loaders).ignoreElements().onErrorComplete().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).doOnComplete(this::refreshOnUi).subscribe();
    }

    private void loadDalleZo(boolean showLoading) {
        areaTreeLoader.setAreas(filteredAreas()).subscribe(new ResultObserver<List<AreaNode>>() {
            @Override
            public void onSuccess(List<AreaNode> areaNodes) {
                super.onSuccess(areaNodes);

                if (isViewAttached()) {
                    if (showLoading)
                        getView().showAvalancheLoading();

                    getView().showAvalancheAreas(areaNodes);
                }
            }
        });
    }

    private void reloadAreas(boolean showLoading) {
        // Mode 0 shows the rescue area list through dalleZoLoader, and mode 1 shows the area tree
        // through areaTreeLoader.
        if (areaDisplayMode() == 0)
            loadRescueAreaInfo(showLoading);
        else
            loadDalleZo(showLoading);
    }

    private int areaDisplayMode() {
        List<Area> visibleAreas = new ArrayList<>();
        for (Area area : filteredAreas()) {
            if (!area.realmGet$isOrganizational())
                visibleAreas.add(area);
        }

        // Organizational areas are not counted. For example, 11 remaining areas give mode 1, while
        // exactly 10 give mode 0.
        return visibleAreas.size() > 10 ? 1 : 0;
    }

    private void resolveRegionFromLocation() {
        // Fetches on io and delivers on the main thread. On success it reruns
        // migrateRegionSetting, since the tracker may now have a region. Success and error both
        // end in checkBulletinState, so the screen loads even without a location.
        locationTracker.fetchLocationWithAddress(getTrackingType()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ResultObserver<Triple<Location, Address, Schedulable>>() {
            @Override
            public void onSuccess(Triple<Location, Address, Schedulable> locationAddressSchedulableTriple) {
                super.onSuccess(locationAddressSchedulableTriple);

                if (isViewAttached()) {
                    migrateRegionSetting();
                    getView().showRegion(selectedRegion());
                    getView().setLayoutMode(areaDisplayMode());

                    checkBulletinState();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                checkBulletinState();
            }
        });
    }

    private List<String> areaNamesForRegion() {
        List<String> shortcuts = null;

        // An empty list (the default case) means filteredAreas keeps every area of the region.
        switch (selectedRegion()) {
            case CZECHIA:
                shortcuts = new ArrayList<>(Arrays.asList(CzechMountainArea.GIANT_MOUNTAINS.getShortcut(), CzechMountainArea.JESENIKY.getShortcut()));
                break;
            case SLOVAKIA_MOUNTAIN_RESCUE:
                shortcuts = new ArrayList<>(Arrays.asList(
                        SlovakMountainArea.HIGH_TATRAS.getShortcut(),
                        SlovakMountainArea.LOW_TATRAS.getShortcut(),
                        SlovakMountainArea.WESTERN_TATRAS.getShortcut(),
                        SlovakMountainArea.GREAT_FATRA.getShortcut(),
                        SlovakMountainArea.LITTLE_FATRA.getShortcut(),
                        SlovakMountainArea.LUCANSKA_LITTLE_FATRA.getShortcut()));
                break;
            default:
                shortcuts = new ArrayList<>();
        }

        return shortcuts;
    }

    private List<Area> filteredAreas() {
        List<Area> areas = areaRepository.getAreas(selectedRegion());
        List<String> shortcuts = areaNamesForRegion();
        List<Area> filteredAreas = new ArrayList<>();

        for (Area area : areas) {
            // Areas with a null shortcut pass only when the list is empty. buildTree receives the
            // full unfiltered list of the region, not just the areas kept so far.
            if (shortcuts.isEmpty() || area.realmGet$shortcut() != null && shortcuts.contains(area.realmGet$shortcut())) {
                area.buildTree(areas);
                filteredAreas.add(area);
            }
        }

        return filteredAreas;
    }

    private void checkBulletinState() {
        // The region check uses savedRegion, but the staleness checks and reload use
        // selectedRegion.
        if (!AppRegionStore.locatorRegions.contains(savedRegion()))
            downloadBulletinFile();
        else if (areaRepository.isAreasUpdateNeeded(selectedRegion()) || avalancheStore.isUpdateDue(selectedRegion())) {
            if (isViewAttached()) {
                getView().setLoading(true);
                downloadBulletins();
            }
        } else {
            if (isViewAttached()) {
                reloadAreas(true);
                getView().setLoading(false);
                getView().showTitle(regionLabel());
            }
        }
    }

    private void downloadBulletinFile() {
        if (!isViewAttached())
            return;

        // Example: last update at 09:00 gives 12:00 after adding 10800 seconds. At 11:59 that is
        // not before now, so the cache applies; at 12:01 it is before now, so a new download is
        // needed.
        LocalDateTime bulletinLastUpdate = avalancheStore.getLastUpdate(savedRegion());
        // The downloaded file is reused for three hours after the last update
        boolean cachedResult = bulletinLastUpdate != null && !bulletinLastUpdate.plusSeconds(10800L).isBefore(DateTimeConversions.now());
        String url = nivologyReportUrl();
        String path = nivologyReportPath();

        // A cached file with no content is downloaded again rather than shown.
        if (cachedResult && path != null && FileUtils.hasContent(path))
            getView().showBulletinFile(new File(path));
        else {
            // With no URL (any region but Romania) or no writable directory, nothing is shown and
            // loading is not switched on.
            if (url != null && path != null) {
                getView().setLoading(true);
                enqueuedReportUrl = url;
                downloadCache.enqueue(url, path, downloadCallback, true);
            }
        }
    }

    private String bulletinUrl() {
        String link = null;

        // Regions not listed here return null, and openBulletinPage then does nothing.
        switch (selectedRegion()) {
            case LOWER_AUSTRIA:
                link = LocaleProvider.getLanguage() == Language.GERMAN ? "https://lawinen.report/bulletin/latest" : "https://avalanche.report/bulletin/latest";
                break;
            case GERMANY:
                link = LocaleProvider.getLanguage() == Language.GERMAN ? "https://www.avalanche-warnings.eu/public/bayern/de" : "https://www.avalanche-warnings.eu/public/bayern/en";
                break;
            case SPAIN:
                link = "https://bpa.icgc.cat";
                break;
            case ITALY:
                link = LocaleProvider.getLanguage() == Language.GERMAN ? "https://bollettini-de.aineva.it/bulletin/latest" : "https://bollettini-en.aineva.it/bulletin/latest";
                break;
            case SLOVAKIA_MOUNTAIN_RESCUE:
                link = LocaleProvider.getLanguage() == Language.SLOVAK ? "https://laviny.sk/bulletin/latest" : "https://avalanches.sk/bulletin/latest";
                break;
            case CZECHIA:
                link = "https://www.horskasluzba.cz/cz/pocasi-na-horach/lavinova-predpoved";
                break;
            case SLOVENIA:
                link = "https://meteo.arso.gov.si/met/sl/weather/bulletin/mountain/avalanche/";
                break;
        }

        return link;
    }

    private String regionLabel() {
        String returnValue = null;
        // Returns null when the selected region has never been updated, and showTitle receives
        // that null.
        LocalDateTime lastUpdate = avalancheStore.getLastUpdate(selectedRegion());

        if (lastUpdate != null) {
            returnValue = GuardianFormatter.format(lastUpdate);
        }

        return returnValue;
    }

    /**
     * Only Romania has a downloadable report. Null disables the file download.
     */
    private String nivologyReportUrl() {
        switch (savedRegion()) {
            case ROMANIA:
                return "https://www.meteoromania.ro/Upload-Produse/nivologie/nivologie.pdf";
            default:
                return null;
        }
    }

    private String nivologyReportId() {
        String url = nivologyReportUrl();

        if (url == null)
            return null;

        // The file name is the MD5 of the URL, so the same URL always maps to the same file within
        // the region's directory.
        return HashUtils.md5(url);
    }

    private String nivologyReportPath() {
        String directory = avalancheDirectory(context, savedRegion());

        if (directory == null)
            return null;

        // Null when avalancheDirectory could not create the directory, which disables both caching
        // and download.
        return directory + File.separator + nivologyReportId();
    }

    public void showRegionPicker() {
        if (isViewAttached())
            getView().showRegions(selectedRegion(), new ArrayList<>(AppRegionStore.locatorRegionsWithRomania()));
    }

    public void selectArea(Area area) {
        // Reloads without the loading indicator, since only the selection changed.
        areaFilter.select(area);
        reloadAreas(false);
    }

    public void openBulletinPage() {
        String url = bulletinUrl();

        if (isViewAttached() && url != null)
            getView().showBulletinUrl(url);
    }

    public void deselectArea(Area area) {
        areaFilter.deselect(area);
        reloadAreas(false);
    }

    public void setSearchFilter(String searchFilter) {
        // Returns early on unchanged text so repeated callbacks don't reload. searchFilter must
        // not be null, because isEmpty is called on it.
        if (areaFilter.getSearchText().equals(searchFilter))
            return;

        areaFilter.setSearchText(searchFilter);

        if (searchFilter.isEmpty())
            areaFilter.onSearchCleared();
        else
            areaFilter.onSearchEntered();

        reloadAreas(true);
    }

    public void onAreaClicked(Area area) {
        // Areas with children toggle their expansion in place; leaf areas open a detail view
        // instead.
        if (!area.children.isEmpty()) {
            areaFilter.toggleExpanded(area);
            reloadAreas(false);
        } else {
            if (isViewAttached()) {
                getView().showAreaDetail(area);
            }
        }
    }

    @Override
    public void detachView() {
        // Removes the listener so a download finishing after detach does not reach the callback.
        // The URL field is not cleared.
        String url = enqueuedReportUrl;

        if (url != null)
            downloadCache.removeListener(url, downloadCallback);

        super.detachView();
    }

    public void attach(AvalanchesView mvpView) {
        // Must come first, because every later step checks isViewAttached.
        super.attachView(mvpView);

        migrateRegionSetting();

        // Starts with an empty selection over the areas of the region that is current after
        // migration.
        areaFilter.reset(new HashSet<>(), filteredAreas());

        mvpView.showRegion(selectedRegion());
        mvpView.setLayoutMode(areaDisplayMode());

        AppRegion selectedIntraRegion = null;

        if (locationTracker.getRegion() != null && locationTracker.getRegion().getIcon() != null)
            selectedIntraRegion = locationTracker.getRegion().getIcon().getAppRegion();

        // With no region from location yet, loading is shown and resolveRegionFromLocation takes
        // over, ending in checkBulletinState.
        if (selectedIntraRegion == null) {
            mvpView.setLoading(true);
            resolveRegionFromLocation();
        } else {
            checkBulletinState();
        }
    }

    public void changeRegion(AppRegion region) {
        // Picking the current region again changes nothing.
        if (appRegionStore.getIntraAppRegion() == region)
            return;

        appRegionStore.setIntraAppRegion(region);
        // The selection is cleared because the old areas don't belong to the new region.
        areaFilter.reset(new HashSet<>(), filteredAreas());

        hawkStorage.put("com.jalmetix.zachranka.at.intra.zalreLioAvalanchesLanguage", LocaleProvider.getLanguage());

        if (isViewAttached()) {
            // Clears the search box in the view. The filter was already reset above, so view and
            // filter agree.
            getView().setSearchText("");
            getView().showRegion(selectedRegion());
            getView().setLayoutMode(areaDisplayMode());

            checkBulletinState();
        }
    }
}
