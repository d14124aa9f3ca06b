package com.evrevio.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Scales an image file down to fit a maximum size and writes it again in the chosen format and
 * quality. Set up through Compressor.Builder.
 */
public class Compressor {
    private final float maxWidth;
    private final float maxHeight;
    private final Bitmap.CompressFormat compressFormat;
    private final int quality;
    private final String destinationDirectoryPath;

    private Compressor(Builder builder) {
        maxWidth = builder.maxWidth;
        maxHeight = builder.maxHeight;
        compressFormat = builder.compressFormat;
        quality = builder.quality;
        destinationDirectoryPath = builder.destinationDirectoryPath;
    }

    /**
     * Writes the compressed image under the same name in the destination folder and returns it.
     */
    public File compressToFile(File imageFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not an image: " + imageFile);
        }
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= maxWidth && options.outHeight / (sampleSize * 2) >= maxHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + imageFile);
        }
        float scale = Math.min(1f, Math.min(maxWidth / bitmap.getWidth(), maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        File folder = new File(destinationDirectoryPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File compressed = new File(folder, imageFile.getName());
        try (FileOutputStream out = new FileOutputStream(compressed)) {
            bitmap.compress(compressFormat, quality, out);
        }
        return compressed;
    }

    public static class Builder {
        private float maxWidth = 612.0f;
        private float maxHeight = 816.0f;
        private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        private int quality = 80;
        private String destinationDirectoryPath;

        public Builder(Context context) {
            destinationDirectoryPath = context.getCacheDir().getPath() + File.separator + "images";
        }

        public Builder setMaxWidth(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            this.compressFormat = compressFormat;
            return this;
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setDestinationDirectoryPath(String destinationDirectoryPath) {
            this.destinationDirectoryPath = destinationDirectoryPath;
            return this;
        }

        public Compressor build() {
            return new Compressor(this);
        }
    }
}
