package com.iflytek.inputmethod.codescan.encoding;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.IBinder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for the code-scan app's QR code encoder service, which the program binds by action in
 * that app's package (that app is not part of this project). It draws the QR code with ZXing and
 * saves it as a PNG.
 */
public class EncodeService extends Service {

    private final IEncodeService$Stub mBinder = new IEncodeService$Stub() {
        @Override
        public String createQRCode(String content, String savePath, String saveName, int width) {
            try {
                BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, width);
                int[] pixels = new int[width * width];
                for (int y = 0; y < width; y++) {
                    for (int x = 0; x < width; x++) {
                        pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                    }
                }
                Bitmap bitmap = Bitmap.createBitmap(pixels, width, width, Bitmap.Config.ARGB_8888);
                File file = new File(savePath, saveName);
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                return file.getPath();
            } catch (WriterException | IOException e) {
                return null;
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
}
