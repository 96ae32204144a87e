/*
 * The two select methods start an activity for result through the fragment. onActivityResult then
 * writes the returned image into one cache file and calls the listener method matching the request
 * code. Results that are not OK, carry no data, or arrive before a listener is set are dropped.
 */
package com.melvodor.customView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks an image from the gallery or takes one with the camera for a fragment, copies it into a
 * cache file and hands the image's Uri and file to the listener. The fragment forwards its
 * onActivityResult for request codes 23 (gallery) and 24 (camera).
 */
public class ImageInputHelper {

    private static final int REQUEST_GALLERY = 23;
    private static final int REQUEST_CAMERA = 24;

    private final Fragment fragment;
    private ImageActionListener imageActionListener;

    public ImageInputHelper(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setImageActionListener(ImageActionListener imageActionListener) {
        this.imageActionListener = imageActionListener;
    }

    public void selectImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        fragment.startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_GALLERY);
    }

    public void takePhotoWithCamera() {
        fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) throws IOException {
        if (resultCode != Activity.RESULT_OK || data == null || imageActionListener == null) {
            return;
        }
        // Both sources write the same file name, so each new image overwrites the file handed out
        // before.
        File file = new File(fragment.requireContext().getCacheDir(), "picked_image.jpg");
        if (requestCode == REQUEST_GALLERY && data.getData() != null) {
            try (InputStream in = fragment.requireContext().getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read reports the end of the stream. An IOException
                // here reaches the caller and the listener is not called.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            // The listener receives the gallery's own content Uri, not the cache file's Uri.
            imageActionListener.onImageSelectedFromGallery(data.getData(), file);
        } else if (requestCode == REQUEST_CAMERA && data.getExtras() != null) {
            // Without an output location, the camera app returns only a small preview bitmap under
            // the "data" extra, so that bitmap is what gets saved.
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            try (OutputStream out = new FileOutputStream(file)) {
                photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // A camera result has no source Uri, so the cache file's Uri is passed instead.
            imageActionListener.onImageTakenFromCamera(Uri.fromFile(file), file);
        }
    }

    public interface ImageActionListener {
        void onImageSelectedFromGallery(Uri uri, File imageFile);

        void onImageTakenFromCamera(Uri uri, File imageFile);
    }
}
