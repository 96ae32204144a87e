/*
 * Shows a center-cropped preview of an image file and, on confirmation, writes it to the app cache
 * and returns it to the caller. onCreate decodes the file at a reduced sample size, crops it to
 * the requested size and keeps the result in cropped. The done button's handler, saveAndReturn,
 * compresses that bitmap, so it depends on onCreate having reached the crop.
 */
package com.melvodor.crop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import com.melvodor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Crops the image given as "selectFile" around its center to "image_width" by "image_height"
 * pixels. Done returns the cropped file's Uri as "scannedResult" and the file as "FILE_PATH".
 */
public class CropImageActivity extends Activity {

    private Bitmap cropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image);
        Intent intent = getIntent();
        File source = (File) intent.getSerializableExtra("selectFile");
        int width = intent.getIntExtra("image_width", 300);
        int height = intent.getIntExtra("image_height", 300);
        // Passing the larger requested side as the minimum keeps the decoded image's shorter side
        // at least that large, so the center crop can cover the target without enlarging. A null
        // file skips decoding and takes the failure path below.
        Bitmap bitmap = source == null ? null : decode(source, Math.max(width, height));
        if (bitmap == null) {
            Toast.makeText(this, R.string.crop_failed, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        cropped = ThumbnailUtils.extractThumbnail(bitmap, width, height);
        ((ImageView) findViewById(R.id.crop_image)).setImageBitmap(cropped);
        // Finishing without setting a result leaves the caller with RESULT_CANCELED.
        findViewById(R.id.crop_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.crop_done).setOnClickListener(v -> saveAndReturn());
    }

    private static Bitmap decode(File file, int minSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sample = 1;
        // Doubles the sample while halving again still leaves the shorter side at or above
        // minSize. For example, a 4000x3000 file with minSize 300 stops at 8, because 3000/16 =
        // 187 is too small, and decodes to 500x375. If the bounds could not be read, the sizes are
        // negative and the sample stays 1.
        while (Math.min(options.outWidth, options.outHeight) / (sample * 2) >= minSize) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    private void saveAndReturn() {
        // A timestamped name gives each confirmed crop its own cache file.
        File file = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Toast.makeText(this, R.string.crop_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent result = new Intent();
        result.putExtra("scannedResult", Uri.fromFile(file));
        result.putExtra("FILE_PATH", file);
        setResult(RESULT_OK, result);
        finish();
    }
}
