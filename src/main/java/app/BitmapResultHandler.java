package app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.iflytek.common.lib.http.listener.HttpResultHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a downloaded image: with a file path the bytes are written to that file as they came,
 * else they are decoded into the bitmap.
 */
public class BitmapResultHandler implements HttpResultHandler {

    final String filePath;
    private Bitmap mBitmap;

    public BitmapResultHandler(String filePath) {
        this.filePath = filePath;
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    @Override
    public void onResult(byte[] data) {
        if (filePath == null) {
            mBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            return;
        }
        File file = new File(filePath);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            file.delete();
        }
    }
}
