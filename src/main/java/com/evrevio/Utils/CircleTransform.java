/*
 * Picasso transformation that takes the largest centred square of the image and paints it through
 * a circular mask into a new bitmap, releasing the input as Picasso expects.
 */
package com.evrevio.Utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that crops the image to a centred circle.
 */
public class CircleTransform implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        // E.g. for 400x300: size is 300, x is 50 and y is 0, so the square is cut from the middle.
        int size = Math.min(source.getWidth(), source.getHeight());
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;

        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap squaredBitmap = Bitmap.createBitmap(source, x, y, size, size);
        // createBitmap can return the source itself; the source is recycled only when a new bitmap
        // was made.
        if (squaredBitmap != source) {
            source.recycle();
        }

        Bitmap bitmap = Bitmap.createBitmap(size, size, config);

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(squaredBitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);

        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        squaredBitmap.recycle();
        return bitmap;
    }

    @Override
    public String key() {
        // Picasso puts this key in its cache key, so circled and plain versions of one image are
        // cached apart.
        return "circle";
    }
}
