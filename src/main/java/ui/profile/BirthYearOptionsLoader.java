/*
 * Emits the birth-year choices for the profile screen each time the user store reports a user,
 * marking the choice that matches the user's saved year. createObservable passes
 * store.observeUser() through mapToOptions, which turns each user into one list through
 * buildBirthYearOptions. The list starts with an empty entry, selected when no year is saved,
 * followed by the years counting down from the current one.
 */
package ui.profile;

import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.UserStore;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import tasks.SingleTask;

import measurements.BirthYear;

import items.AreaListItem;

import io.reactivex.rxjava3.functions.Function;

public class BirthYearOptionsLoader extends SingleTask<List<AreaListItem>>
{

    UserStore store;


    public BirthYearOptionsLoader()
    {
    }


    private boolean matchesBirthYear(User user, BirthYear birthYear)
    {
        // Uses equals, so a saved null year matches no option and only the empty entry is
        // selected.
        return user.birthYear() != null && user.birthYear().equals(birthYear.birthYear());
    }


    private SingleSource buildBirthYearOptions(User user) throws Throwable
    {
        List<AreaListItem> items = new ArrayList<>();
        // The year comes from a calendar in the default time zone, so the newest option follows
        // the device's date.
        int currentYear = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.YEAR);

        items.add(AreaListItem.of(new AreaListItem.Special.Empty(), user.birthYear() == null));

        // Gives 151 years after the empty entry: if the current year is Y, the options run Y, Y-1,
        // and so on down to Y-150.
        for (int i = 0; i <= 150; i++) {
            BirthYear birthYear = BirthYear.of(currentYear - i);
            items.add(AreaListItem.of(birthYear, matchesBirthYear(user, birthYear)));
        }

        return Single.just(items);
    }


    private ObservableSource mapToOptions(Observable singleSource)
    {
        // Each emitted user becomes a fresh list. The mapper may throw, which RxJava's Function
        // permits, and such an error reaches the stream through onError.
        return singleSource.flatMapSingle((Function<User, SingleSource>) user -> buildBirthYearOptions(user));
    }


    @Override
    protected Observable<List<AreaListItem>> createObservable()
    {
        return store.observeUser().compose(source -> mapToOptions(source));
    }

}
