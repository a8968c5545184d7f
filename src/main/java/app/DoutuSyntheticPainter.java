package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.iflytek.common.util.security.Md5Utils;
import com.iflytek.inputmethod.depend.input.chatbg.LoadDataCallback;
import com.iflytek.inputmethod.depend.input.expression.DoutuTemplateInfoDataBean;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

/**
 * Paints a keyword onto a template sticker: the template fills a square canvas (on white unless
 * transparent), the keyword is drawn centred in the template's text box (the lower third when it
 * has none) in the text view's colour, at the given size or smaller so that it fits, and the
 * picture is saved as a PNG in the cache. The callback gets the file and a sticker of it.
 */
public class DoutuSyntheticPainter {

    private final Context context;
    private final int canvasSize;
    private final boolean transparent;
    private final float textSize;

    public DoutuSyntheticPainter(Context context, int canvasSize, boolean transparent, float textSize) {
        this.context = context;
        this.canvasSize = canvasSize;
        this.transparent = transparent;
        this.textSize = textSize;
    }

    public void paint(String keyword, DoutuTemplateInfoDataBean info, Drawable template,
                      LoadDataCallback<LoadResult> callback, TextView textView) {
        String text = keyword == null ? "" : keyword;
        Bitmap bitmap = Bitmap.createBitmap(canvasSize, canvasSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (!transparent) {
            canvas.drawColor(Color.WHITE);
        }
        template.setBounds(0, 0, canvasSize, canvasSize);
        template.draw(canvas);

        float left = 0;
        float top = canvasSize * 2 / 3f;
        float width = canvasSize;
        float height = canvasSize / 3f;
        if (info.width > 0 && info.height > 0) {
            left = info.left;
            top = info.top;
            width = info.width;
            height = info.height;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textView != null ? textView.getCurrentTextColor() : Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(Math.min(textSize, height));
        float measured = paint.measureText(text);
        if (measured > width) {
            paint.setTextSize(paint.getTextSize() * width / measured);
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        canvas.drawText(text, left + width / 2, top + height / 2 - (metrics.ascent + metrics.descent) / 2, paint);

        File file = new File(context.getCacheDir(), "doutu" + File.separator
                + Md5Utils.md5Encode(text + "|" + info.left + "," + info.top + "," + template.hashCode()) + ".png");
        try {
            file.getParentFile().mkdirs();
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            callback.onDataLoaded(new LoadResult(LoadResult.STATUS_FAILED, null, null));
            return;
        }
        String path = file.getPath();
        PictureItem painted = new PictureItem(file.getName(), null, path, path, "local", null);
        callback.onDataLoaded(new LoadResult(LoadResult.STATUS_DONE, path, Collections.singletonList(painted)));
    }
}
