/*
 * Reads A/B plan values from a preferences file named at construction. INSTANCE uses "ab_test",
 * and the protected constructor lets a subclass use another file.
 */
package com.iflytek.inputmethod.depend.ab;

import android.content.SharedPreferences;

import com.iflytek.inputmethod.depend.config.settings.RunConfig;

/**
 * The A/B test plans this install takes part in, kept as "plan.info" entries in preferences.
 */
public class AbTestManager {

    private static final AbTestManager INSTANCE = new AbTestManager("ab_test");

    private final String mPrefsName;

    protected AbTestManager(String prefsName) {
        mPrefsName = prefsName;
    }

    public static AbTestManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return RunConfig.prefs(mPrefsName);
    }

    /**
     * True when the file holds any entry at all.
     */
    public boolean hasAbPlan() {
        return !prefs().getAll().isEmpty();
    }

    /**
     * Example: plan "expression_sel" with info "remember" reads the key "expression_sel.remember",
     * and gives null when that key is absent.
     */
    public String getAbTestPlanInfo(String plan, String info) {
        return prefs().getString(plan + "." + info, null);
    }
}
