package schedulers;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The scheduler for blocking work: network requests, storage and other background jobs.
 */
public final class IoScheduler {

    private IoScheduler() {
    }

    public static Scheduler get() {
        return Schedulers.io();
    }
}
