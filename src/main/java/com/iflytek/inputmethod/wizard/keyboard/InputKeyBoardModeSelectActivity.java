package com.iflytek.inputmethod.wizard.keyboard;

import android.app.Activity;

/**
 * The keyboard-style chooser shown after the wizard on a first run.
 */
public class InputKeyBoardModeSelectActivity extends Activity {
}
