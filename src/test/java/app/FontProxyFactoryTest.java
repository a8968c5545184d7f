/*
 * Checks, by rendering the word "Wifi" into bitmaps under Robolectric's native graphics, that each
 * FontProxyFactory creator draws text in the font it was given. One bundled font is copied into a
 * plain file, into a zip added as an asset path, and into the enabled-font folder. draw() renders
 * through a proxy and plain() uses the bare paint, with the same size and position, so a pixel
 * comparison with sameAs can differ only by typeface. Missing fonts are expected to fall back to
 * the paint's own font, and a dynamic proxy to pick up its file once it appears.
 */
package app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.iflytek.inputmethod.common.view.widget.drawable.TextDrawingProxy;
import com.iflytek.inputmethod.depend.input.font.constants.FontConstants;
import com.iflytek.inputmethod.depend.input.font.entities.LocalFontItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FontProxyFactoryTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context mContext = RuntimeEnvironment.getApplication();

    /** Writes the font (a copy of a font of this machine) to out. */
    private static void writeFont(OutputStream out) throws Exception {
        // The font is read from a resource beside this class, so every file and zip entry gets the
        // same bytes and all in-font renderings match one another.
        try (InputStream in = FontProxyFactoryTest.class.getResourceAsStream("DejaVuSansMono-Oblique.ttf")) {
            in.transferTo(out);
        }
    }

    private static File fontFile(File file) throws Exception {
        // The local-font path nests under a numbered folder, so the parent folders are created
        // before the file is written.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            writeFont(out);
        }
        return file;
    }

    private static Bitmap draw(TextDrawingProxy proxy) {
        Bitmap bitmap = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setTextSize(24);
        proxy.drawText(new Canvas(bitmap), "Wifi", 4, 30, paint);
        return bitmap;
    }

    private Bitmap plain() {
        Bitmap bitmap = Bitmap.createBitmap(120, 40, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setTextSize(24);
        new Canvas(bitmap).drawText("Wifi", 4, 30, paint);
        return bitmap;
    }

    private LocalFontItem localFont(String source) {
        LocalFontItem item = new LocalFontItem();
        item.setId("12");
        item.setTtfFileName("a.ttf");
        item.setSource(source);
        return item;
    }

    @Test
    public void fontProxiesDrawInTheirFont() throws Exception {
        Bitmap plain = plain();
        Bitmap inFont = draw(FontProxyFactory.createFontProxy(mContext, fontFile(folder.newFile("skin.ttf")).getPath(), false));
        assertFalse(inFont.sameAs(plain));
        assertTrue(draw(FontProxyFactory.createDefaultProxy()).sameAs(plain));

        File apk = folder.newFile("fonts.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/fonts/skin.ttf"));
            writeFont(zip);
            zip.closeEntry();
        }
        // Adding the zip as an asset path makes its assets/fonts/skin.ttf entry reachable under
        // the asset name fonts/skin.ttf.
        mContext.getAssets().addAssetPath(apk.getPath());
        assertTrue(draw(FontProxyFactory.createAssetFontProxy(mContext, "fonts/skin.ttf")).sameAs(inFont));
        // With the flag set to true, createFontProxy treats the same name as an asset and is
        // expected to render like createAssetFontProxy.
        assertTrue(draw(FontProxyFactory.createFontProxy(mContext, "fonts/skin.ttf", true)).sameAs(inFont));

        // The file sits at <enabled font dir>/<id>/<ttf name>, matching the item that localFont
        // builds with id 12 and a.ttf, so the local-font proxies can find it.
        fontFile(new File(FontConstants.getEnabledFontDirPath(mContext), "12/a.ttf"));
        assertTrue(draw(FontProxyFactory.createLocalFontProxy(mContext, localFont(null))).sameAs(inFont));
        TextDrawingProxy hanyi = FontProxyFactory.createLocalFontProxy(mContext, localFont("汉仪字体"));
        // A source of this value is expected to give a HanyiFontProxy, which still draws in the
        // file's font.
        assertTrue(hanyi.getClass() == HanyiFontProxy.class && draw(hanyi).sameAs(inFont));
    }

    @Test
    public void missingFontsDrawInThePaintsFontAndDynamicOnesLoadOnceThere() throws Exception {
        Bitmap plain = plain();
        // A missing file and a missing asset both still yield a proxy, and each draws exactly like
        // the plain paint.
        assertTrue(draw(FontProxyFactory.createFontProxy(mContext, "/no/such/font.ttf", false)).sameAs(plain));
        assertTrue(draw(FontProxyFactory.createAssetFontProxy(mContext, "no_such_font.ttf")).sameAs(plain));

        File dynamic = new File(folder.getRoot(), "hanyi_song.ttf");
        TextDrawingProxy proxy = FontProxyFactory.createFontProxy(mContext, dynamic.getPath(), false);
        // This file name is expected to select HanyiDynamicFontProxy even though the file does not
        // exist yet.
        assertTrue(proxy instanceof HanyiDynamicFontProxy);
        assertTrue(draw(proxy).sameAs(plain));
        fontFile(dynamic);
        // Writing the file after the proxy was made changes the next drawing, so the dynamic proxy
        // looks for its font when it draws, not only when it is created.
        assertFalse(draw(proxy).sameAs(plain));

        assertTrue(FontProxyFactory.createLocalFontProxy(mContext, localFont("汉仪动态字体")) instanceof HanyiDynamicFontProxy);
    }
}
