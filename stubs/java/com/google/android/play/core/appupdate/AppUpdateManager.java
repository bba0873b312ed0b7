// Stand-in for Play Core in-app updates (com.google.android.play.core.appupdate.AppUpdateManager),
// which asks the Play Store whether a newer version is out. Here there is no store: see
// AppUpdateManagerFactory for the answer it gives.
package com.google.android.play.core.appupdate;

import com.google.android.gms.tasks.Task;

public interface AppUpdateManager {
    Task<AppUpdateInfo> getAppUpdateInfo();
}
