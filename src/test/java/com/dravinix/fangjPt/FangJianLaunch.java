/*
 * launch() and banner() are package-level helpers that FangJianActivityTest imports statically,
 * and start() asserts nothing but prints what a launch produces.
 */
package com.dravinix.fangjPt;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.pp.sdk.WindPPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/** The start: launches the manifest's launcher activity as a player would and prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class FangJianLaunch {
    static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // Reads the launcher intent declared in the manifest; if there is no such entry this is
        // null and the next line throws.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> activity =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives create, start and resume and makes the activity visible, so the
        // controller holds a running activity.
        return Robolectric.buildActivity(activity, intent).setup();
    }

    /** The ad banner: the view the ad SDK adds to the content after the engine's view, or null. */
    static View banner(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Index 1 is used because addContentView appends after the engine view, which
        // setContentView placed at index 0.
        return content.getChildCount() > 1 ? content.getChildAt(1) : null;
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The permission is granted first so the banner loads at launch rather than after a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Activity activity = launch().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        View banner = banner(activity);
        System.out.println("screen: " + content.getChildAt(0).getClass().getName());
        System.out.println("ad banner shows: " + (banner != null && banner.isShown()));
        System.out.println("channel: " + WindPPUtil.canal_str);
    }
}
