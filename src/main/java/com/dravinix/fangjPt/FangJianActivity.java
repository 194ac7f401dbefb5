/*
 * Hosts a Cocos2d-x game in an Android activity and connects it to the WindPPUtil ad helper, Umeng
 * analytics and DaTingUtil. onCreate stores the instance in the static _activity and initializes
 * analytics and ads, and the static methods below depend on that field being set first. info sends
 * codes of 2000 and above to DaTingUtil and the rest through aHandler, which calls the ad and
 * banner functions. A shared counter lets onPause and onResume skip the launch resume before
 * toggling sound through the native ControlSound.
 */
package com.dravinix.fangjPt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import com.pp.sdk.WindPPUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.comm.DaTingUtil;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class FangJianActivity extends Cocos2dxActivity {
    private final static String mid = "YOUR_MI_APP_ID";  //appid
    private final static String midcha = "YOUR_MI_INTERSTITIAL_ID"; // beijing chaping id
    private final static String midkai = "YOUR_MI_SPLASH_ID"; // beijing kaiping id
    private final static String midbanner_ = "YOUR_MI_BANNER_ID"; // beijing banner id

    /**
     * These four are passed to WindPPUtil.Init in the order app, banner, interstitial, splash,
     * which differs from their declaration order.
     */
    private final static String qid_ = "YOUR_GDT_APP_ID"; //广点通appid
    private final static String qidcha = "YOUR_GDT_INTERSTITIAL_ID"; //广点通插屏id
    private final static String qidkai = "YOUR_GDT_SPLASH_ID"; //广点通开屏id
    private final static String qidbanner_ = "YOUR_GDT_BANNER_ID";//广点通banner id

    /**
     * Both are null until onCreate runs, so a static call made before then fails on _activity.
     */
    public static Activity _activity = null;
    public static WebView _webView = null;

    /*****C++*************************************************/
    public native static void ControlSound(int stoptype);  // bg controller

    public FangJianActivity() {

    }

    /**
     * The Cocos2dx base class calls this to get the GL surface it renders into.
     */
    public Cocos2dxGLSurfaceView onCreateView() {
        return new Cocos2dxGLSurfaceView(this);
    }

    @Override
    public void onBackPressed() {
        backButtonClicked();
    }

    @Override
    @SuppressLint("NewApi")
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        WindPPUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    public static void backButtonClicked() {
        // Posting through runOnUiThread lets this be called from a thread other than the UI
        // thread, since the dialog needs the UI thread.
        FangJianActivity._activity.runOnUiThread(new Runnable() {
            public void run() {
                WindPPUtil.dialog(_activity, R.drawable.icon);
            }
        });
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // _activity is assigned before any SDK call because the statics and the handler read it.
        _activity = this;
        _webView = new WebView(_activity);
        MobclickAgent.UMAnalyticsConfig config = new MobclickAgent.UMAnalyticsConfig
                (_activity, "YOUR_UMENG_APP_KEY", WindPPUtil.getUMengName(this));
        MobclickAgent.startWithConfigure(config);
        MobclickAgent.onResume(_activity);
        /***************** WIND UTIL Init*****************/
        int openDay = 20190730;
        WindPPUtil.LogOnOff(false);
        WindPPUtil.BannerFull(false);
        WindPPUtil.Init(this, qid_, qidbanner_,qidcha, qidkai, openDay);
    }

    /**
     * The channel check comes last, so it overrides canShow: with canShow true and canal_str "mi",
     * 0 is replaced and 30201025 is returned.
     */
    public static int getOpenday() {
        int openDay = 30201025;
        if(WindPPUtil.canShow())
            openDay = 0;
        if("mi".equals(WindPPUtil.canal_str)){
            openDay = 30201025;
        }
        return openDay;

    }

    public static void info(int code) {
        if (code >= 2000) {
            DaTingUtil.info(_activity, code);
        } else {
            // For example, code 5 becomes KPT and code 1001 stays 1001; codes 1003 to 1999 match
            // no case in the handler and are dropped.
            Message msg = aHandler.obtainMessage();
            // codes below KPT fall back to the ad message
            if (code < FangJianActivity.KPT) {
                msg.what = KPT;
            } else {
                msg.what = code;
            }
            msg.sendToTarget();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // icount is shared with onResume: the first resume at launch moves it to 1, so every pause
        // after it, the first included, calls ControlSound(0) to stop the background sound.
        if(icount++>0)
        ControlSound(0);
    }

    private static int icount=0;

    @Override
    protected void onResume() {
        super.onResume();
        // Only the second and later resumes reinitialize the banner and restart the sound.
        if (icount++ >= 1) {
            WindPPUtil.SplashInitBanner(_activity);
            ControlSound(1);
        }
    }


    // message
    private static final int KPT = 1000, WIND_OnBANNER = 1001, WIND_OnOFFBANNER = 1002;
    private static Handler aHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // KPT processes an ad and then hides the banner with false, the same call made for
            // WIND_OnOFFBANNER.
            switch (msg.what) {
                case KPT:
                    WindPPUtil.ProcessAd(_activity);
                    WindPPUtil.HidBanner(false);
                    break;
                case WIND_OnBANNER:
                    WindPPUtil.HidBanner(true);
                    break;
                case WIND_OnOFFBANNER:
                    WindPPUtil.HidBanner(false);
                    break;
            }

        }
    };
}
