// Stand-in for Umeng analytics: keeps the configuration and logs each session start; sends nothing.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    private static UMAnalyticsConfig config;

    public static class UMAnalyticsConfig {
        private final String appKey;
        private final String channelId;

        public UMAnalyticsConfig(Context context, String appKey, String channelId) {
            this.appKey = appKey;
            this.channelId = channelId;
        }
    }

    public static void startWithConfigure(UMAnalyticsConfig configure) {
        config = configure;
    }

    public static void onResume(Context context) {
        Log.i("MobclickAgent", "session start: appkey=" + config.appKey + " channel=" + config.channelId);
    }
}
