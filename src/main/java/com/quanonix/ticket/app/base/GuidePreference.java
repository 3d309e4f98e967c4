/*
 * Snapshot of the guide flag: from reads it from preferences into a new object on each call, and
 * changing guideFlag is not written back.
 */
package com.quanonix.ticket.app.base;

import android.content.Context;

import com.quanonix.ticket.common.util.PreferenceUtil;

/**
 * The guide setting: guideFlag "Y" means the app guide is shown on first use.
 */
public class GuidePreference {

    private static final String KEY_GUIDE_FLAG = "guideFlag";

    public String guideFlag;

    public static GuidePreference from(Context context) {
        GuidePreference preference = new GuidePreference();
        preference.guideFlag = PreferenceUtil.getString(context, KEY_GUIDE_FLAG);
        return preference;
    }
}
