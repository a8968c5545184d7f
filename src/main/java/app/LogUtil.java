package app;

import com.iflytek.common.util.log.Logging;

/**
 * The bundle framework's log, over the program's Logging.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static boolean isDebugging() {
        return Logging.isDebugLogging();
    }

    public static void warn(String tag, String msg) {
        Logging.e(tag, msg);
    }
}
