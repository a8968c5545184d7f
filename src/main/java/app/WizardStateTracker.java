/*
 * Watches the secure settings for the enabled and default input methods and, on each change,
 * compares the input method state with the last one seen. startTracking records the starting state
 * and registers for both settings, and stopTracking unregisters. Only rises in state are logged,
 * and only while an assist service is set. The main thread receives the change callbacks.
 */
package app;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.iflytek.common.util.system.ImeUtils;
import com.iflytek.depend.assist.services.AssistProcessService;
import com.iflytek.inputmethod.depend.datacollect.LogAgent;

import java.util.TreeMap;

/**
 * While the wizard is away, follows the input method's state (0 not enabled, 1 enabled, 2 default)
 * and, once the assist service is there, logs each step the user takes outside the wizard: FT01003
 * when it is enabled, FT01008 when it is chosen.
 */
public class WizardStateTracker extends ContentObserver {

    private final Context mContext;
    private AssistProcessService mAssistService;
    private boolean mTracking;
    private int mState;

    public WizardStateTracker(Context context) {
        // The handler ties change callbacks to the main looper.
        super(new Handler(Looper.getMainLooper()));
        mContext = context;
    }

    public void setAssistService(AssistProcessService assistService) {
        mAssistService = assistService;
    }

    public void startTracking() {
        // The flag stops a second start from registering the observer twice and from resetting the
        // baseline state.
        if (!mTracking) {
            mTracking = true;
            mState = ImeUtils.getOurInputMethodState(mContext);
            mContext.getContentResolver().registerContentObserver(
                    Settings.Secure.getUriFor(Settings.Secure.ENABLED_INPUT_METHODS), false, this);
            mContext.getContentResolver().registerContentObserver(
                    Settings.Secure.getUriFor(Settings.Secure.DEFAULT_INPUT_METHOD), false, this);
        }
    }

    public void stopTracking() {
        if (mTracking) {
            mTracking = false;
            // One call removes both registrations, because the same observer was registered for
            // each setting.
            mContext.getContentResolver().unregisterContentObserver(this);
        }
    }

    @Override
    public void onChange(boolean selfChange) {
        int state = ImeUtils.getOurInputMethodState(mContext);
        // Example: 0 to 2 logs both codes, 1 to 2 logs only FT01008, and a fall such as 2 to 1
        // logs nothing.
        if (mTracking && state > mState) {
            if (mState == 0) {
                log("FT01003");
            }
            if (state == 2) {
                log("FT01008");
            }
        }
        // Updated even when not tracking or when the state fell, so the next rise is measured from
        // the current state.
        mState = state;
    }

    private void log(String opCode) {
        if (mAssistService != null) {
            TreeMap<String, String> op = new TreeMap<String, String>();
            op.put("opcode", opCode);
            LogAgent.collectOpLog(op, "oplog_rt");
        }
    }
}
