/*
 * Watches the secure setting that lists the enabled input methods. Once a change leaves this input
 * method's state non-zero, it stops watching and reopens the wizard. startWatching and
 * stopWatching pair up through mWatching, so repeated calls register or unregister the observer
 * only once.
 */
package app;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.iflytek.common.util.system.ImeUtils;
import com.iflytek.inputmethod.wizard.WizardActivity;

/**
 * While the user is in the system settings for step 1, brings the wizard back as soon as the input
 * method is enabled.
 */
public class SettingsReturnWatcher extends ContentObserver {

    private final Context mContext;
    private boolean mWatching;

    public SettingsReturnWatcher(Context context) {
        // A main-looper handler makes onChange run on the UI thread, where the activity is
        // started.
        super(new Handler(Looper.getMainLooper()));
        mContext = context;
    }

    public void startWatching() {
        if (!mWatching) {
            mWatching = true;
            // notifyForDescendants is false, so only changes to this exact setting URI trigger
            // onChange.
            mContext.getContentResolver().registerContentObserver(
                    Settings.Secure.getUriFor(Settings.Secure.ENABLED_INPUT_METHODS), false, this);
        }
    }

    public void stopWatching() {
        if (mWatching) {
            mWatching = false;
            mContext.getContentResolver().unregisterContentObserver(this);
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        // The mWatching check drops a change that arrives after stopWatching has already run.
        if (mWatching && ImeUtils.getOurInputMethodState(mContext) != 0) {
            stopWatching();
            Intent intent = new Intent(mContext, WizardActivity.class);
            // NEW_TASK is required when mContext is not an activity. CLEAR_TOP with SINGLE_TOP
            // brings back a running wizard instead of stacking a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            mContext.startActivity(intent);
        }
    }
}
