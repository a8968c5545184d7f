package app;

import android.text.TextUtils;

import com.iflytek.depend.dependency.util.ChannelUtils;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * ChannelUtils' background read of the channel from the APK: a channel read successfully becomes
 * the cached ChannelUtils.mChannel.
 */
public class ChannelReadTask implements Callable<String> {

    private final File mApk;

    public ChannelReadTask(File apk) {
        mApk = apk;
    }

    @Override
    public String call() {
        String channel = ChannelUtils.readApk(mApk);
        if (!TextUtils.isEmpty(channel)) {
            ChannelUtils.mChannel = channel;
            ChannelUtils.mIsGetChannelSuccess = true;
        }
        return channel;
    }
}
