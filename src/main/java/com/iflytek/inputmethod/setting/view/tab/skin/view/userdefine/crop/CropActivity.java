package com.iflytek.inputmethod.setting.view.tab.skin.view.userdefine.crop;

import android.app.Activity;
import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import com.iflytek.common.util.log.Logging;
import com.iflytek.inputmethod.google.R;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the user-defined skin's picture: the picture is the "data" bitmap of the "extras" bundle,
 * else the intent's Uri. Save cuts the largest centered box of the aspectX:aspectY shape, scales
 * it to outputX x outputY and writes it to the EXTRA_OUTPUT Uri in outputFormat (RESULT_OK).
 * Choose again answers with the extras' requestCode, cancel with RESULT_CANCELED.
 */
public class CropActivity extends Activity implements View.OnClickListener {

    private static final String TAG = "CropActivity";

    private Bundle mExtras;
    private Bitmap mBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mExtras = getIntent().getBundleExtra("extras");
        if (mExtras == null) {
            mExtras = new Bundle();
        }
        mBitmap = mExtras.getParcelable("data");
        if (mBitmap == null) {
            mBitmap = decode(getIntent().getData());
        }
        if (mBitmap == null) {
            finish();
            return;
        }
        setContentView(R.layout.user_define_crop);
        ((ImageView) findViewById(R.id.crop_image)).setImageBitmap(mBitmap);
        findViewById(R.id.crop_save).setOnClickListener(this);
        findViewById(R.id.crop_repick).setOnClickListener(this);
        findViewById(R.id.crop_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.crop_save) {
            setResult(save() ? RESULT_OK : RESULT_CANCELED);
        } else if (id == R.id.crop_repick) {
            setResult(mExtras.getInt("requestCode", RESULT_CANCELED));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            if (Logging.isDebugLogging()) {
                Logging.d(TAG, "cannot read " + uri, e);
            }
            return null;
        }
    }

    private boolean save() {
        Uri output = getIntent().getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output == null) {
            return false;
        }
        Bitmap cropped = crop(mBitmap, mExtras.getInt("aspectX"), mExtras.getInt("aspectY"),
                mExtras.getInt("outputX"), mExtras.getInt("outputY"));
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        String formatName = getIntent().getStringExtra("outputFormat");
        if (formatName != null) {
            format = Bitmap.CompressFormat.valueOf(formatName);
        }
        // A file Uri, as the skin screens give, is written straight to its file.
        try (OutputStream out = ContentResolver.SCHEME_FILE.equals(output.getScheme())
                ? new FileOutputStream(output.getPath()) : getContentResolver().openOutputStream(output)) {
            return cropped.compress(format, 100, out);
        } catch (Exception e) {
            if (Logging.isDebugLogging()) {
                Logging.d(TAG, "cannot write " + output, e);
            }
            return false;
        }
    }

    /**
     * The largest centered box of the aspectX:aspectY shape, scaled to outputX x outputY. A shape
     * or size of 0 keeps the whole picture or the box's own size. Example: 100x100 at 2:1 to
     * 40x20 cuts (0, 25, 100, 75).
     */
    static Bitmap crop(Bitmap source, int aspectX, int aspectY, int outputX, int outputY) {
        int width = source.getWidth();
        int height = source.getHeight();
        int cropWidth = width;
        int cropHeight = height;
        if (aspectX > 0 && aspectY > 0) {
            cropHeight = (int) ((long) width * aspectY / aspectX);
            if (cropHeight > height) {
                cropHeight = height;
                cropWidth = (int) ((long) height * aspectX / aspectY);
            }
        }
        Bitmap box = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2,
                Math.max(1, cropWidth), Math.max(1, cropHeight));
        if (outputX <= 0 || outputY <= 0) {
            return box;
        }
        return Bitmap.createScaledBitmap(box, outputX, outputY, true);
    }
}
