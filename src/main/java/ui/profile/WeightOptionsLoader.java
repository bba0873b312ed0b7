/*
 * Emits weight choices for the profile each time the user store reports a user, marking the one
 * equal to the saved weight. createObservable feeds store.observeUser() into mapToOptions, which
 * builds each list through buildWeightOptions. The list starts with an empty entry, selected when
 * no weight is saved, followed by one option per whole weight.
 */
package ui.profile;

import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.UserStore;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import tasks.SingleTask;

import measurements.Weight;

import items.AreaListItem;

import io.reactivex.rxjava3.functions.Function;

public class WeightOptionsLoader extends SingleTask<List<AreaListItem>>
{

    UserStore store;


    public WeightOptionsLoader()
    {
    }


    private boolean matchesWeight(User user, Weight weight)
    {
        // Uses equals, so with a null saved weight no option matches and only the empty entry is
        // selected.
        return user.weight() != null && user.weight().equals(weight.weight());
    }


    private SingleSource buildWeightOptions(User user) throws Throwable
    {
        List<AreaListItem> items = new ArrayList<>();

        items.add(AreaListItem.of(new AreaListItem.Special.Empty(), user.weight() == null));

        // Covers 30 through 250 inclusive, which is 221 options; with the empty entry the list has
        // 222 items.
        for (int i = 30; i <= 250; i++) {
            Weight weight = Weight.of(i);
            items.add(AreaListItem.of(weight, matchesWeight(user, weight)));
        }

        return Single.just(items);
    }


    private ObservableSource mapToOptions(Observable singleSource)
    {
        // Each emitted user becomes a fresh list, and a throw from the mapper reaches the stream
        // as an error.
        return singleSource.flatMapSingle((Function<User, SingleSource>) user -> buildWeightOptions(user));
    }


    @Override
    protected Observable<List<AreaListItem>> createObservable()
    {
        return store.observeUser().compose(source -> mapToOptions(source));
    }

}
