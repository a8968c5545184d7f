package app;

import android.os.Build;

import com.iflytek.depend.dependency.bugly.BuglyCrashConstants;

/**
 * Adds the device's ROM (maker, model, build and SDK level) as one line to the extra crash info
 * that BuglyCrashConstants collects.
 */
public class RomInfoRecorderTask implements Runnable {

    @Override
    public void run() {
        String rom = "ROM:" + Build.MANUFACTURER + " " + Build.MODEL + " " + Build.DISPLAY
                + " SDK " + Build.VERSION.SDK_INT + "\n";
        synchronized (BuglyCrashConstants.mSync) {
            BuglyCrashConstants.mLogBuilder.append(rom);
        }
    }
}
