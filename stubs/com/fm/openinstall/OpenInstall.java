// Stand-in for the OpenInstall SDK (com.fm.openinstall, install attribution), which no registry serves.
// Attribution is an outside service that is not here, so the install callback is answered on the main
// thread with no install data (empty data and channel).
package com.fm.openinstall;

import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.model.AppData;

public final class OpenInstall {

    private OpenInstall() {
    }

    public static void getInstall(final AppInstallAdapter adapter) {
        new Handler(Looper.getMainLooper()).post(() -> adapter.onInstall(new AppData()));
    }
}
