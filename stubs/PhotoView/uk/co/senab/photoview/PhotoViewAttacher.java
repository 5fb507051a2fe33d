// Stand-in for the old PhotoView (uk.co.senab, 1.3-style API; not served): holds the photo tap listener type.
package uk.co.senab.photoview;

import android.view.View;

public class PhotoViewAttacher {
    public interface OnPhotoTapListener {
        /** A tap on the photo, x and y as fractions (0..1) of the shown photo's width and height. */
        void onPhotoTap(View view, float x, float y);

        /** A tap on the view outside the shown photo. */
        void onOutsidePhotoTap();
    }
}
