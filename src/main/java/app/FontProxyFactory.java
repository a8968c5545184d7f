/*
 * Builds text drawing proxies for fonts. Ordinary fonts load into a FontLoadCallback from assets
 * or from a file and are wrapped in FontCallbackProxy. Fonts recognized by file-name prefix or by
 * item source get their own proxy classes, which are initialized with the context before being
 * returned.
 */
package app;

import android.content.Context;

import com.iflytek.common.util.data.StringUtils;
import com.iflytek.inputmethod.common.util.FontUtils;
import com.iflytek.inputmethod.common.view.widget.drawable.TextDrawingProxy;
import com.iflytek.inputmethod.depend.input.font.constants.FontConstants;
import com.iflytek.inputmethod.depend.input.font.entities.LocalFontItem;

import java.io.File;

public class FontProxyFactory {

    /**
     * A proxy whose callback has never had a font loaded into it.
     */
    public static TextDrawingProxy createDefaultProxy() {
        return new FontCallbackProxy(new FontLoadCallback());
    }

    /**
     * Example: for fonts/a.ttf the last segment a.ttf lacks the prefix, so asset decides between
     * an asset load and a file load.
     */
    public static TextDrawingProxy createFontProxy(Context context, String fontPath, boolean asset) {
        // 如果是汉仪动态字体
        String[] fontFolder = StringUtils.splitString(fontPath, File.separator);
        // The length check covers a path that splits into nothing.
        if (fontFolder.length > 0 && fontFolder[fontFolder.length - 1].startsWith("hanyi_")) {
            HanyiDynamicFontProxy hanyiDynamicFontProxy = new HanyiDynamicFontProxy(fontPath);
            hanyiDynamicFontProxy.init(context);
            return hanyiDynamicFontProxy;
        } else {
            FontLoadCallback callback = new FontLoadCallback();
            if (asset) {
                FontUtils.setAssetFont(context, fontPath, callback);
            } else {
                FontUtils.setFileFont(fontPath, callback);
            }
            return new FontCallbackProxy(callback);
        }
    }

    /**
     * Always loads from assets, with no prefix check.
     */
    public static TextDrawingProxy createAssetFontProxy(Context context, String fontPath) {
        FontLoadCallback callback = new FontLoadCallback();
        FontUtils.setAssetFont(context, fontPath, callback);
        return new FontCallbackProxy(callback);
    }

    public static TextDrawingProxy createLocalFontProxy(Context context, LocalFontItem item) {
        // The font sits at <enabled font dir>/<id>/<ttf name>. The item's source picks one of the
        // two special proxies; any other source loads the path as a plain file font.
        String path = FontConstants.getEnabledFontDirPath(context) + File.separator + item.getId() + File.separator + item.getTtfFileName();
        if ("汉仪字体".equals(item.getSource())) {
            HanyiFontProxy hanyiFontProxy = new HanyiFontProxy(path);
            hanyiFontProxy.init(context);
            return hanyiFontProxy;
        } else if ("汉仪动态字体".equals(item.getSource())) {
            HanyiDynamicFontProxy hanyiDynamicFontProxy = new HanyiDynamicFontProxy(path);
            hanyiDynamicFontProxy.init(context);
            return hanyiDynamicFontProxy;
        } else {
            FontLoadCallback callback = new FontLoadCallback();
            FontUtils.setFileFont(path, callback);
            return new FontCallbackProxy(callback);
        }
    }
}
