/*
 * Turns each user emitted by the user store into a list of seven medical-condition items, each
 * pairing a MedicalInfoItem code with a yes/no flag from the user's medical info. createObservable
 * subscribes to the store's stream and composes it through mapConditions, which flatMaps each User
 * into a one-item Observable carrying the built list. The userStore field is package-private and
 * set by UserConditionsLoaderInjector, so it must be filled before the task builds its observable.
 */
package app.conditions;

import com.jalmetix.zachranka.core.data.model.user.User;
import com.jalmetix.zachranka.core.data.store.UserStore;

import app.medicalinfo.model.MedicalInfoItem;

import tasks.SingleTask;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.ArrayList;
import java.util.List;

import items.AreaListItem;

public class UserConditionsLoader extends SingleTask<List<AreaListItem>> {
    /**
     * Null until UserConditionsLoaderInjector sets it; createObservable dereferences it directly.
     */
    UserStore userStore;

    @Override
    protected Observable<List<AreaListItem>> createObservable() {
        return userStore.observeUser().compose(UserConditionsLoader::mapConditions);
    }

    private static ObservableSource mapConditions(Observable<User> medicalInfo) {
        return medicalInfo.flatMap(UserConditionsLoader::buildConditionsList);
    }

    /**
     * Entries follow the code order 2, 3, 4, 5, 1, 6, 7, so the code-1 entry comes fifth. A null
     * flag makes booleanValue throw NullPointerException, which flatMap turns into an error on the
     * stream.
     */
    private static ObservableSource buildConditionsList(User user) throws Throwable {
        List<AreaListItem> items = new ArrayList<>();
        items.add(AreaListItem.of(MedicalInfoItem.of(2), user.medicalInfo().diabetes().booleanValue()));
        items.add(AreaListItem.of(MedicalInfoItem.of(3), user.medicalInfo().heartIssues().booleanValue()));
        items.add(AreaListItem.of(MedicalInfoItem.of(4), user.medicalInfo().lungsIssues().booleanValue()));
        // Speech and hearing issues share one entry
        items.add(AreaListItem.of(MedicalInfoItem.of(5), user.medicalInfo().speechIssues().booleanValue() || user.medicalInfo().deaf().booleanValue()));
        items.add(AreaListItem.of(MedicalInfoItem.of(1), user.medicalInfo().blind().booleanValue()));
        items.add(AreaListItem.of(MedicalInfoItem.of(6), user.medicalInfo().epilepsy().booleanValue()));
        items.add(AreaListItem.of(MedicalInfoItem.of(7), user.medicalInfo().mentalIssues().booleanValue()));
        // A new list is built for every user emission, so earlier subscribers never see a list
        // change after it was emitted.
        return Observable.just(items);
    }
}
