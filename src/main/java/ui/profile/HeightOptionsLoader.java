/*
 * Emits height choices for the profile each time the user store reports a user, marking the one
 * equal to the saved height. createObservable feeds store.observeUser() into mapToOptions, which
 * builds each list through buildHeightOptions. The list starts with an empty entry, selected when
 * no height is saved, followed by one option per whole height.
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

import measurements.Height;

import items.AreaListItem;

import io.reactivex.rxjava3.functions.Function;

public class HeightOptionsLoader extends SingleTask<List<AreaListItem>>
{

    UserStore store;


    public HeightOptionsLoader()
    {
    }


    private boolean matchesHeight(User user, Height height)
    {
        // Uses equals, so with a null saved height no option matches and only the empty entry is
        // selected.
        return user.height() != null && user.height().equals(height.height());
    }


    private SingleSource buildHeightOptions(User user) throws Throwable
    {
        List<AreaListItem> items = new ArrayList<>();

        items.add(AreaListItem.of(new AreaListItem.Special.Empty(), user.height() == null));

        // Covers 100 through 250 inclusive, which is 151 options; with the empty entry the list
        // has 152 items.
        for (int i = 100; i <= 250; i++) {
            Height height = Height.of(i);
            items.add(AreaListItem.of(height, matchesHeight(user, height)));
        }

        return Single.just(items);
    }


    private ObservableSource mapToOptions(Observable singleSource)
    {
        // Each emitted user becomes a fresh list, and a throw from the mapper reaches the stream
        // as an error.
        return singleSource.flatMapSingle((Function<User, SingleSource>) user -> buildHeightOptions(user));
    }


    @Override
    protected Observable<List<AreaListItem>> createObservable()
    {
        return store.observeUser().compose(source -> mapToOptions(source));
    }

}
