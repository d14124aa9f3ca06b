package com.evrevio.helper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Draws a view into a bitmap and saves bitmaps as image files.
 */
public class ScreenshotUtils {

    /**
     * The view as it is drawn now, or null when it has no size yet.
     */
    public static Bitmap getScreenShot(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Saves bm as a JPEG named fileName in the folder saveFilePath (made when missing) and
     * returns the file.
     */
    public static File store(Bitmap bm, String fileName, File saveFilePath) {
        if (!saveFilePath.exists()) {
            saveFilePath.mkdirs();
        }
        File file = new File(saveFilePath, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bm.compress(Bitmap.CompressFormat.JPEG, 85, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
