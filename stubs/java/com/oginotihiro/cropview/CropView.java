// Stand-in for CropView (com.oginotihiro.cropview), written from the app's calls: an ImageView
// that shows the image of(uri) names once initialize(context) runs; getOutput() gives that image,
// cut to its centred square after asSquare().
package com.oginotihiro.cropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class CropView extends ImageView {

    private Uri source;
    private boolean square;
    private Bitmap bitmap;

    public CropView(Context context) {
        super(context);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CropView of(Uri source) {
        this.source = source;
        return this;
    }

    public CropView asSquare() {
        square = true;
        return this;
    }

    public void initialize(Context context) {
        if (source == null) {
            return;
        }
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            bitmap = null;
        }
        setImageBitmap(bitmap);
    }

    public Bitmap getOutput() {
        if (bitmap == null || !square) {
            return bitmap;
        }
        // The image cannot be moved or zoomed here, so the crop is always the centred square
        // rather than the area the user frames in the library's view.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
    }
}
