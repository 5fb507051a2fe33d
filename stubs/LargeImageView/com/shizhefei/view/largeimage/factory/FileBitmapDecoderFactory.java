// Stand-in for LargeImageView (not served): decodes the image in a file, sampled down to fit the size asked for.
package com.shizhefei.view.largeimage.factory;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class FileBitmapDecoderFactory implements BitmapDecoderFactory {
    private final String path;

    public FileBitmapDecoderFactory(File file) {
        path = file.getAbsolutePath();
    }

    @Override
    public Bitmap decode(int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > maxSide) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
