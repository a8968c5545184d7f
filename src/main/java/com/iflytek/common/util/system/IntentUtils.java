package com.iflytek.common.util.system;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Building and checking intents that leave the app: the browser, any other screen.
 */
public final class IntentUtils {

    private IntentUtils() {
    }

    /**
     * @return whether some activity can handle the intent; false for null
     */
    public static boolean isExistIntent(Context context, Intent intent) {
        return intent != null && !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /**
     * @return an intent that shows url in a browser, in a task of its own
     */
    public static Intent getBrowserIntent(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Shows url in a browser when one can take it.
     *
     * @return whether a browser was started
     */
    public static boolean openUrl(Context context, String url) {
        Intent intent = getBrowserIntent(context, url);
        if (!isExistIntent(context, intent)) {
            return false;
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
