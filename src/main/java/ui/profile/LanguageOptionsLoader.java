/*
 * Emits language choices for the profile each time the user store reports a user. Each list holds
 * the languages from RegionRules.defaultConfig, sorted by their names in the current app language,
 * after an empty entry that is selected when no language is saved. The entry equal to the user's
 * preferred language is marked. A failure while sorting goes to CrashReporter, and the list is
 * still built with whatever order it has.
 */
package ui.profile;

import android.content.Context;

import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.UserStore;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.configuration.RegionRules;
import app.deeplink.Language;
import app.diagnostics.CrashReporter;
import app.resources.ResourceHelper;

import tasks.SingleTask;

import items.AreaListItem;

import io.reactivex.rxjava3.functions.Function;

import locale.LocaleProvider;

public class LanguageOptionsLoader extends SingleTask<List<AreaListItem>>
{

    /**
     * Read by compareLanguages to get each language's name and by the crash reporter.
     */
    Context context;
    UserStore store;
    ResourceHelper preferences;


    public LanguageOptionsLoader()
    {
    }


    private boolean matchesLanguage(User user, Language language)
    {
        // Compares with ==, so a match needs the same Language reference as the one stored on the
        // user.
        return user.preferredLanguage() != null
                && user.preferredLanguage() == language;
    }


    /**
     * Orders named languages with the collator. When only one name is null, the null one sorts
     * first: if l1 has a name and l2 does not, the result is 1, placing l1 after l2. Two null
     * names compare equal.
     */
    private int compareLanguages(Collator collator, Language l1, Language l2)
    {
        // protection against NPE
        if (l1.getName(context) == null || l2.getName(context) == null) {
            if (null != l1.getName(context)) {  // go at the end of list
                return 1;
            } else if (null != l2.getName(context)) {   // go at the top of list
                return -1;
            } else {   // both null, equal
                return 0;
            }
        } else {  // sort normally
            return collator.compare(l1.getName(context), l2.getName(context));
        }
    }


    private SingleSource buildLanguageOptions(User user) throws Throwable
    {
        List<AreaListItem> items = new ArrayList<>();
        List<Language> languages = RegionRules.defaultConfig.languages().getAll();

        try {
            // The collator follows the app language from LocaleProvider, not the device locale.
            Collator collator = Collator.getInstance(LocaleProvider.getLanguage().toLocale());
            // PRIMARY strength ignores case and accents, so names that differ only in those
            // compare equal; Collections.sort is stable, so such names keep their relative order.
            collator.setStrength(Collator.PRIMARY);
            Collections.sort(languages, (l1, l2) -> compareLanguages(collator, l1, l2));
        } catch (Exception e) {
            CrashReporter.recordException(context, e);
        }

        items.add(AreaListItem.of(new AreaListItem.Special.Empty(), user.preferredLanguage() == null));

        for (Language language : languages) {
            items.add(AreaListItem.of(language, matchesLanguage(user, language)));
        }

        return Single.just(items);
    }


    private ObservableSource mapToOptions(Observable singleSource)
    {
        // Each emitted user becomes a fresh sorted list, and a throw from the mapper reaches the
        // stream as an error.
        return singleSource.flatMapSingle((Function<User, SingleSource>) user -> buildLanguageOptions(user));
    }


    @Override
    protected Observable<List<AreaListItem>> createObservable()
    {
        return store.observeUser().compose(source -> mapToOptions(source));
    }

}
