/*
 * Only counts and logs each resume, whereas Umeng's real onResume begins session tracking that the
 * SDK reports to its servers.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Umeng analytics SDK's MobclickAgent, which no registry this build
 * reaches serves. It records page resumes locally (a count and a log line); nothing is sent anywhere.
 */
public class MobclickAgent {

    private static final String TAG = "MobclickAgent";

    private static int resumeCount;

    public static synchronized void onResume(Context context) {
        resumeCount++;
        Log.d(TAG, "onResume " + context.getClass().getName() + " (" + resumeCount + ")");
    }
}
