/*
 * Shows the image whose Uri is in Constant.uri and returns the crop through the shared
 * Constant.finalUri, not through the result Intent. Constant.uri must therefore be set before the
 * screen starts, and callers should read finalUri only after RESULT_OK. onCreate asks the
 * overridable isSquare hook once to lock or free the crop frame. Done saves the crop as a JPEG in
 * the cache folder, and every path through onClick sets a result before finish().
 */
package com.evrevio.Testing;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evrevio.Utils.Constant;
import com.evrevio.databinding.ActivityImageCropBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Crops the image at Constant.uri to a square (profile, group and page pictures). Done writes the
 * crop to a JPEG file, hands it back in Constant.finalUri and answers RESULT_OK; Cancel answers
 * RESULT_CANCELED.
 */
public class ImageCropActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityImageCropBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImageCropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Read here, before the view is initialised, so a subclass override decides the frame
        // shape for the whole screen.
        if (isSquare()) {
            binding.cropView.of(Constant.uri).asSquare().initialize(this);
        } else {
            binding.cropView.of(Constant.uri).initialize(this);
        }
        binding.doneBtn.setOnClickListener(this);
        binding.cancelBtn.setOnClickListener(this);
    }

    /** Post images keep their own shape (PostImageCropActivity). */
    protected boolean isSquare() {
        return true;
    }

    @Override
    public void onClick(View view) {
        if (view == binding.doneBtn) {
            Bitmap croppedBitmap = binding.cropView.getOutput();
            // The name carries a timestamp, so each Done writes a new file instead of replacing an
            // earlier crop.
            File destination = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
            if (croppedBitmap != null) {
                try (FileOutputStream out = new FileOutputStream(destination)) {
                    croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    // Set only after the JPEG is written; a cancel or a failure leaves any earlier
                    // value in place.
                    Constant.finalUri = Uri.fromFile(destination);
                    setResult(RESULT_OK);
                } catch (IOException e) {
                    e.printStackTrace();
                    setResult(RESULT_CANCELED);
                }
            } else {
                setResult(RESULT_CANCELED);
            }
            finish();
        } else if (view == binding.cancelBtn) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
