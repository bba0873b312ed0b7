/*
 * True only when there is no connection and the model names the x86 SDK emulator image.
 */
package app.util.emulator;

import android.os.Build;

import connectivity.ConnectivityUtils;

public class EmulatorDetector {
    public static boolean isEmulator() {
        return !ConnectivityUtils.isConnected() && Build.MODEL.contains("Android SDK built for x86");
    }

}
