// Stand-in for CropView (com.oginotihiro.cropview), written from the app's calls: the app uses it
// only as a view type (ActivityImageCropBinding), so it is an ImageView that shows the image set
// on it.
package com.oginotihiro.cropview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropView extends ImageView {

    public CropView(Context context) {
        super(context);
    }

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
