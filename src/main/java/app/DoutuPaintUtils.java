package app;

import android.content.Context;

import com.iflytek.common.util.security.Md5Utils;
import com.iflytek.inputmethod.depend.input.expression.DoutuTemplateInfoDataBean;

/**
 * The template canvas that keywords are painted on, and the ids of painted stickers.
 */
public final class DoutuPaintUtils {

    /** Template stickers and their text boxes are given in pixels of a canvas this wide. */
    public static final int CANVAS_SIZE = 240;

    private DoutuPaintUtils() {
    }

    public static int getCanvasSize(Context context) {
        return CANVAS_SIZE;
    }

    /** The text size a keyword starts from on the canvas. */
    public static float getTextSize(Context context) {
        return 19f;
    }

    /** A template with a keyword is a sticker of its own: its id joins the two. */
    public static String buildPictureId(String keyword, String resId) {
        return resId + "_" + Md5Utils.md5Encode(keyword);
    }

    /** The text box of the item (in canvas pixels) with the keyword as its text. */
    public static DoutuTemplateInfoDataBean getTemplateInfo(String keyword, PictureItem item) {
        DoutuTemplateInfoDataBean info = new DoutuTemplateInfoDataBean();
        info.text = keyword;
        info.left = (float) item.offsetX;
        info.top = (float) item.offsetY;
        info.width = (float) item.width;
        info.height = (float) item.height;
        info.weight = item.weight;
        return info;
    }
}
