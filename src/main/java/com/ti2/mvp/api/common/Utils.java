/*
 * Static helpers that read Android system state to decide whether the device can reach the
 * network. checkCondition folds the airplane-mode and connectivity checks into a single int
 * result.
 */
package com.ti2.mvp.api.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.provider.Settings;

import com.ti2.mvp.proto.common.Log;

public class Utils {
    public static final String TAG = "Utils";

    /**
     * Returns 0 when neither problem is found. Airplane mode is tested first, so with airplane
     * mode on and no network the result is 100007, not 100001.
     */
    public static int checkCondition(Context mcontext) {
        int ret = 0x0;
        if (getAirplaneModeCheck(mcontext) == true) {
            Log.d(TAG, "checkCondition() Air-Plane Mode");
            ret = 100007;
        } else if (isConnected(mcontext) == false) {
            Log.d(TAG, "checkCondition() No-network");
            ret = 100001;
        }

        return ret;
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        boolean isConnected = false;

        // A null active network is treated as not connected. Otherwise the result comes from a
        // second call to getActiveNetworkInfo.
        if (connectivityManager.getActiveNetworkInfo() != null) {
            isConnected = connectivityManager.getActiveNetworkInfo().isConnected();
        }

        return isConnected;
    }

    public static boolean getAirplaneModeCheck(Context context) {
        boolean isAirplaneMode = false;

        // On API 18 and above the flag is read from Settings.Global, and below that from
        // Settings.System. A missing setting defaults to 0, which counts as off.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            isAirplaneMode = Settings.Global.getInt(context.getContentResolver(),
                    Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        } else {
            isAirplaneMode = Settings.System.getInt(context.getContentResolver(),
                    Settings.System.AIRPLANE_MODE_ON, 0) != 0;
        }

        return isAirplaneMode;
    }
}
