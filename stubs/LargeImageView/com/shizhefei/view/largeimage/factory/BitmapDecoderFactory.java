// Stand-in for LargeImageView (not served): the source of the image a LargeImageView shows.
package com.shizhefei.view.largeimage.factory;

import android.graphics.Bitmap;

public interface BitmapDecoderFactory {
    /** The image, scaled down so that neither side is longer than maxSide pixels. */
    Bitmap decode(int maxSide);
}
