/*
 * saveBitmap creates the directory if needed and writes a lossless PNG to SAVE_DIR plus name. It
 * returns compress's result, or false on an I/O error, and the stream closes either way.
 */
package com.pelnozo.shejiruanjian.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves designs as PNG files in the shared pictures directory.
 */
public class ImageSaver {
    public static final String SAVE_DIR = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/LogoDesign/";

    public static boolean saveBitmap(Bitmap bitmap, String name, Context context) {
        new File(SAVE_DIR).mkdirs();
        try (FileOutputStream out = new FileOutputStream(SAVE_DIR + name)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
