// Stand-in for the pp ad SDK's facade: the SDK's rules (open day, channel, banner state, exit
// dialog, permission request) are done here; its ads are plain placeholders and no ad network is
// called.
package com.pp.sdk;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WindPPUtil {
    public static String canal_str;

    private static final int PERMISSION_REQUEST = 0x5050;
    private static boolean log = true;
    private static boolean bannerFull = true;
    private static boolean bannerShown = true;
    private static String bannerId;
    private static String interstitialId;
    private static int openDay = Integer.MAX_VALUE;
    private static View banner;

    public static String getUMengName(Context context) {
        try {
            return context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static void LogOnOff(boolean on) {
        log = on;
    }

    public static void BannerFull(boolean full) {
        bannerFull = full;
    }

    public static void Init(Activity activity, String appId, String bannerId, String interstitialId,
                            String splashId, int openDay) {
        WindPPUtil.bannerId = bannerId;
        WindPPUtil.interstitialId = interstitialId;
        WindPPUtil.openDay = openDay;
        canal_str = getUMengName(activity);
        log("Init " + appId + " splash " + splashId + " open day " + openDay + " channel " + canal_str);
        if (activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, PERMISSION_REQUEST);
        } else {
            SplashInitBanner(activity);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  Activity activity) {
        if (requestCode == PERMISSION_REQUEST) {
            SplashInitBanner(activity);
        }
    }

    public static boolean canShow() {
        int today = Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
        return today >= openDay;
    }

    public static void SplashInitBanner(Activity activity) {
        if (!canShow()) {
            return;
        }
        if (banner != null && banner.getParent() != null) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
        banner = placeholder(activity, "Ad " + bannerId, Color.rgb(30, 58, 138), Color.WHITE);
        banner.setVisibility(bannerShown ? View.VISIBLE : View.GONE);
        int width = bannerFull ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        activity.addContentView(banner, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        log("banner loaded");
    }

    public static void HidBanner(boolean show) {
        bannerShown = show;
        if (banner != null) {
            banner.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public static void ProcessAd(Activity activity) {
        if (!canShow()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setView(placeholder(activity, "Ad " + interstitialId, Color.rgb(245, 158, 11), Color.BLACK))
                .setPositiveButton("Close", null)
                .show();
        log("interstitial shown");
    }

    public static void dialog(final Activity activity, int icon) {
        new AlertDialog.Builder(activity)
                .setIcon(icon)
                .setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()))
                .setMessage("Leave the game?")
                .setPositiveButton("Exit", (d, which) -> activity.finish())
                .setNegativeButton("Cancel", null)
                .show();
    }

    private static TextView placeholder(Context context, String text, int background, int textColor) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setBackgroundColor(background);
        view.setTextColor(textColor);
        view.setPadding(32, 24, 32, 24);
        return view;
    }

    private static void log(String message) {
        if (log) {
            Log.d("WindPPUtil", message);
        }
    }
}
