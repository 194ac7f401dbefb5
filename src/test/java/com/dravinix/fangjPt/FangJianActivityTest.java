/*
 * Robolectric tests of the game's launcher activity, each starting it through
 * FangJianLaunch.launch as a player would, with ShadowFangJianActivity recording the native
 * ControlSound calls. Results are read from the content view's children, AlertDialogs, ShadowLog
 * lines and static fields. Static state outlives a single test, so freshProcess resets icount and
 * the sound list before each test. A test that needs the banner at launch must call grant() before
 * launch().
 */
package com.dravinix.fangjPt;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pp.sdk.WindPPUtil;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import static com.dravinix.fangjPt.FangJianLaunch.banner;
import static com.dravinix.fangjPt.FangJianLaunch.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowFangJianActivity.class)
public class FangJianActivityTest {
    @Before
    public void freshProcess() throws Exception {
        // icount lives as long as the process: start each test as a new process would.
        Field icount = FangJianActivity.class.getDeclaredField("icount");
        icount.setAccessible(true);
        icount.setInt(null, 0);
        // sounds is static on the shadow and keeps earlier tests' calls, which would break the
        // empty-list check in the pause test.
        ShadowFangJianActivity.sounds.clear();
    }

    /**
     * Must run before launch(): WindPPUtil.Init loads the banner at once only when
     * READ_PHONE_STATE is granted, and otherwise requests the permission and waits for the answer.
     */
    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * Runs the work queued on the main looper; the 1002 check in adCodesRunOnTheMainThread relies
     * on posted work waiting for this call.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first because the dialog may come from posted work, then fails the test unless the
     * latest AlertDialog is still showing.
     */
    private static AlertDialog shownDialog() {
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void launcherStartsTheEngineView() throws Exception {
        // launch() takes the activity class from the manifest's launcher entry, so this checks
        // that the entry names FangJianActivity.
        Activity activity = launch().get();
        assertTrue(activity instanceof FangJianActivity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Child 0 is the view the engine activity passed to setContentView; the ad banner, when
        // present, is child 1.
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertSame(activity, FangJianActivity._activity);
    }

    @Test
    public void launchStartsAnAnalyticsSessionWithTheManifestChannel() throws Exception {
        launch();
        // MobclickAgent logs one line for each onResume with the configured channel, so get(0) is
        // the first session start, and official is the channel this test expects from the
        // manifest.
        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").get(0).msg.contains("channel=official"));
    }

    @Test
    public void pauseStopsTheSoundAndLaterResumesRestartItAndReloadTheBanner() throws Exception {
        grant();
        ActivityController<? extends Activity> controller = launch();
        View banner = banner(controller.get());
        // Launching must not call ControlSound; pause is expected to pass 0 and resume to pass 1.
        assertEquals(Collections.emptyList(), ShadowFangJianActivity.sounds);
        controller.pause();
        assertEquals(Arrays.asList(0), ShadowFangJianActivity.sounds);
        controller.resume();
        assertEquals(Arrays.asList(0, 1), ShadowFangJianActivity.sounds);
        assertNotNull(banner(controller.get()));
        // A different object shows that resume rebuilt the banner, since SplashInitBanner removes
        // the old view and adds a new one, rather than only making it visible again.
        assertNotSame(banner, banner(controller.get()));
    }

    @Test
    public void backButtonAsksBeforeLeaving() throws Exception {
        Activity activity = launch().get();
        activity.onBackPressed();
        AlertDialog dialog = shownDialog();
        // A filled icon view shows that the exit dialog was given an icon resource.
        ImageView icon = dialog.findViewById(android.R.id.icon);
        assertNotNull(icon.getDrawable());
        // Cancel only dismisses the dialog, so the activity must keep running; a second back press
        // must show a new dialog whose Exit button finishes the activity.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openDayIsZeroOnlyWhenAdsMayShowAndTheChannelIsNotMi() throws Exception {
        Activity activity = launch().get();
        // At launch, ads may show and the channel is not mi, so 0 is expected.
        assertEquals(0, FangJianActivity.getOpenday());
        WindPPUtil.canal_str = "mi";
        // Setting the channel to mi is enough to make the expected result nonzero.
        assertEquals(30201025, FangJianActivity.getOpenday());
        // Init overwrites canal_str with the manifest channel, so this check depends only on the
        // open day: 99991231 is later than any real yyyyMMdd date, so canShow is false.
        WindPPUtil.Init(activity, "app", "banner", "interstitial", "splash", 99991231);
        assertEquals(30201025, FangJianActivity.getOpenday());
    }

    @Test
    public void lobbyCodesGoToTheLobbyAtOnce() throws Exception {
        launch();
        // No idle() comes before the check, so the log line must be written during the call
        // itself.
        FangJianActivity.info(2000);
        assertEquals("info 2000", ShadowLog.getLogsForTag("DaTingUtil").get(0).msg);
    }

    @Test
    public void adCodesRunOnTheMainThread() throws Exception {
        grant();
        Activity activity = launch().get();
        View banner = banner(activity);
        // Each step idles before its check: 1001 is expected to show the banner, 1000 to show an
        // interstitial and hide the banner, and 999 to show a dialog and hide the banner as well.
        FangJianActivity.info(1001);
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        FangJianActivity.info(1000);
        shownDialog().dismiss();
        assertEquals(View.GONE, banner.getVisibility());

        FangJianActivity.info(1001);
        idle();
        FangJianActivity.info(999);
        shownDialog();
        assertEquals(View.GONE, banner.getVisibility());

        FangJianActivity.info(1001);
        idle();
        // The banner is still visible right after 1002 and is gone only after idle(), which shows
        // the hide is posted to the main thread and not run during the call.
        FangJianActivity.info(1002);
        assertEquals(View.VISIBLE, banner.getVisibility());
        idle();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void permissionAnswerLoadsTheBanner() throws Exception {
        Activity activity = launch().get();
        // Without grant(), Init requests READ_PHONE_STATE instead of loading the banner, so no
        // banner exists yet.
        assertNull(banner(activity));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // A denied answer is still expected to load the banner, because
        // WindPPUtil.onRequestPermissionsResult checks only the request code and ignores
        // grantResults.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNotNull(banner(activity));
    }
}
