/*
 * Checks that the proxy classes in package app hand emoji, picture and bundle-load callbacks to
 * the stub listeners they wrap, with every argument intact. Each listener appends a line to heard,
 * so one toString of that list checks the content and the order of all calls at once. In the
 * bundle test, the stub given to RemoteBundleConnectProxy replies through a BundleListenerProxy
 * built on the listener's binder, so the reply passes through two proxies.
 */
package com.iflytek.depend.remote;

import static org.junit.Assert.assertEquals;

import android.os.RemoteException;

import com.iflytek.depend.common.emoji.entities.ExpPictureData;
import com.iflytek.depend.common.emoji.interfaces.IEmojiOperationListener$Stub;
import com.iflytek.depend.common.emoji.interfaces.IEmojiPictureOperationListener$Stub;
import com.iflytek.inputmethod.service.data.module.emoji.EmojiConfigItem;

import app.BundleListenerProxy;
import app.EmojiOperationListenerProxy;
import app.EmojiPictureOperationListenerProxy;
import app.RemoteBundleConnectProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoteCallbacksTest {

    /**
     * JUnit makes a new instance for each test method, so each test starts with an empty list.
     */
    private final List<String> heard = new ArrayList<String>();

    /**
     * An empty list shows as none, which lets the empty load below leave a readable entry.
     */
    private static String name(List<ExpPictureData> items) {
        return items.isEmpty() ? "none" : items.get(0).getName();
    }

    @Test
    public void emojiAndPictureChangesReachTheirListeners() throws Exception {
        EmojiOperationListenerProxy emoji = new EmojiOperationListenerProxy(new IEmojiOperationListener$Stub() {
            @Override
            public void onEmojiAdd(EmojiConfigItem item) {
                // Only the directory is set on the item below, so the "type 1" in the expected
                // text is the type a fresh EmojiConfigItem carries.
                heard.add("add " + item.getBaseContentDir() + " type " + item.getType());
            }

            @Override
            public void onEmojiUpdate(EmojiConfigItem item) {
                heard.add("update " + item);
            }

            @Override
            public void onLoadFinish() {
                heard.add("loaded");
            }

            @Override
            public void onEmojiDelete(String content, int typeId) {
                heard.add("delete " + content + " " + typeId);
            }
        });
        EmojiConfigItem item = new EmojiConfigItem();
        item.setBaseContentDir("d");
        emoji.onEmojiAdd(item);
        // A null item must still reach the listener, where it prints as "update null".
        emoji.onEmojiUpdate(null);
        emoji.onLoadFinish();
        emoji.onEmojiDelete("[smile]", 3);

        EmojiPictureOperationListenerProxy pictures = new EmojiPictureOperationListenerProxy(
                new IEmojiPictureOperationListener$Stub() {
                    @Override
                    public void onExpPictureAdd(ExpPictureData data) {
                        // The position and size fields print with a decimal point, so 10 becomes
                        // 10.0 in the expected text.
                        heard.add("picture " + data.getName() + " " + data.mText + " at " + data.mLeft + "," + data.mTop
                                + " " + data.mWidth + "x" + data.mHeight);
                    }

                    @Override
                    public void onExpPictureDelete(List<ExpPictureData> items, int type) {
                        heard.add("pictures deleted " + name(items) + " " + type);
                    }

                    @Override
                    public void onExpPictureLoadFinish(List<ExpPictureData> items) {
                        heard.add("pictures loaded " + name(items));
                    }
                });
        ExpPictureData picture = new ExpPictureData();
        picture.setName("p");
        picture.mText = "Monday again";
        picture.mLeft = 10;
        picture.mTop = 20;
        picture.mWidth = 120;
        picture.mHeight = 40;
        pictures.onExpPictureAdd(picture);
        // Arrays.asList gives a one-item list, so the name reported is p, and type 2 passes
        // through as given.
        pictures.onExpPictureDelete(Arrays.asList(picture), 2);
        pictures.onExpPictureLoadFinish(Collections.<ExpPictureData>emptyList());

        // One string covers all seven calls in the order they were made, so a dropped, repeated or
        // reordered callback fails here.
        assertEquals("[add d type 1, update null, loaded, delete [smile] 3, picture p Monday again at 10.0,20.0 120.0x40.0, pictures deleted p 2, "
                + "pictures loaded none]", heard.toString());
    }

    @Test
    public void aRemoteBundleLoadAnswersItsListener() throws Exception {
        IBundleListener$Stub listener = new IBundleListener$Stub() {
            @Override
            public void onBundleLoad(String name, String version, boolean success) {
                heard.add(name + " " + version + " " + success);
            }
        };
        new RemoteBundleConnectProxy(new IRemoteBundleConnect$Stub() {
            @Override
            public void load(String name, IBundleListener bundleListener) throws RemoteException {
                // The reply goes through a proxy over the listener's binder rather than calling
                // the listener directly.
                new BundleListenerProxy(bundleListener.asBinder()).onBundleLoad(name, "1.0", true);
            }
        }).load("com.x.bundle", listener);
        // The list is read as soon as load returns with no waiting, so the whole round trip must
        // complete synchronously within that call.
        assertEquals("[com.x.bundle 1.0 true]", heard.toString());
    }
}
