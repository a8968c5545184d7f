package com.iflytek.inputmethod.depend.ab.bz;

import com.iflytek.inputmethod.depend.ab.AbTestManager;

/**
 * The A/B plans the input method's business parts ask about.
 */
public final class AbTestHelper {

    private AbTestHelper() {
    }

    /**
     * Whether the expression panel reopens on the tab last chosen (plan "expression_sel").
     */
    public static boolean isRememberExpressionSel() {
        return "1".equals(AbTestManager.getInstance().getAbTestPlanInfo("expression_sel", "remember"));
    }
}
