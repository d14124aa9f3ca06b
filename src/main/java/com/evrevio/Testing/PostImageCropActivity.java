/*
 * Same screen with a free crop frame: returning false makes onCreate skip asSquare().
 */
package com.evrevio.Testing;

/**
 * The crop screen for post, goal and video-thumbnail images: as ImageCropActivity, but the image
 * keeps its own shape.
 */
public class PostImageCropActivity extends ImageCropActivity {

    @Override
    protected boolean isSquare() {
        return false;
    }
}
