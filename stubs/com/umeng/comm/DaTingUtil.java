// Stand-in for the game lobby: logs each code the game hands it. Runs on the caller's thread and
// touches no view.
package com.umeng.comm;

import android.app.Activity;
import android.util.Log;

public class DaTingUtil {
    public static void info(Activity activity, int code) {
        Log.i("DaTingUtil", "info " + code);
    }
}
