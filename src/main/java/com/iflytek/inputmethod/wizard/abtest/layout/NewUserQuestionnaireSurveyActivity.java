package com.iflytek.inputmethod.wizard.abtest.layout;

import android.app.Activity;

/**
 * The new-user questionnaire that an A/B plan shows after the wizard.
 */
public class NewUserQuestionnaireSurveyActivity extends Activity {
}
