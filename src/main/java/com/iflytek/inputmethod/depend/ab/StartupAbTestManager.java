package com.iflytek.inputmethod.depend.ab;

/**
 * The A/B test plans that apply from the first start.
 */
public class StartupAbTestManager extends AbTestManager {

    private static final StartupAbTestManager INSTANCE = new StartupAbTestManager();

    private StartupAbTestManager() {
        super("startup_ab_test");
    }

    public static StartupAbTestManager getInstance() {
        return INSTANCE;
    }
}
