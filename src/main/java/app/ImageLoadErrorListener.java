/*
 * Handles the result of NetPictureAdapter.loadNetImage. onFinish sets the bitmap only while the
 * view's tag still matches the URL. onError acts only when an exception is present and config key
 * "010160" returns 1. It then builds a report from the exception message, the URL and each stack
 * frame's class and method name, logs it when debug logging is on, and hands it to CrashHelper
 * wrapped in a RuntimeException.
 */
package app;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.iflytek.common.util.log.Logging;
import com.iflytek.common.lib.image.OnImageLoadResultListener;
import com.iflytek.inputmethod.depend.config.blcconfig.BlcConfig;
import com.iflytek.depend.common.assist.log.collection.CrashHelper;

class ImageLoadErrorListener implements OnImageLoadResultListener {

    final NetPictureAdapter adapter;
    final ImageView imageView;

    ImageLoadErrorListener(NetPictureAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onFinish(String url, Bitmap bitmap) {
        String preUrl = (String) imageView.getTag(IdRes.doutu_net_picture_item_image);
        if (!TextUtils.equals(url, preUrl)) {
            return;
        }
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onError(String url, int errorCode, Exception e) {
        // Any other config value, or a missing exception, ends the error without any report.
        if (e != null && BlcConfig.getConfigValue("010160") == 1) {
            StringBuilder builder = new StringBuilder("imageLoad error message {");
            builder.append(e.getMessage()).append("}").append("on loading picture ").append(url).append("\n");
            builder.append("stackTrace:");
            // previous keeps the header alone, so a report can still be built if appending the
            // frames runs out of memory.
            String previous = builder.toString();
            String s = previous;
            try {
                if (e.getStackTrace() != null) {
                    for (StackTraceElement element : e.getStackTrace()) {
                        if (element != null) {
                            builder.append(element.getClassName()).append(",").append(element.getMethodName()).append("\n");
                        }
                    }
                }
                s = builder.toString();
            } catch (OutOfMemoryError oom) {
                // On OutOfMemoryError the report is the header followed by "stack oom" instead of
                // the partial trace.
                s = previous + "stack oom";
            } finally {
                // The finally block reports in both cases, with either the full trace or the
                // shortened header.
                if (Logging.isDebugLogging()) {
                    Logging.d("DoutuNetPictureAdapter_loadError", s);
                }
                CrashHelper.throwCatchException(new RuntimeException(s));
            }
        }
    }
}
