package com.ralrolix.zhaopu.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.ghnor.flora.callback.Callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * View helpers: sizes, bitmap scaling and compression, price texts and house titles with a
 * rounded property-type tag in front.
 */
public class UIUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Utils.getApp().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDimen(int resId) {
        return Utils.getApp().getResources().getDimensionPixelSize(resId);
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Shrinks the image at path to at most 1280 pixels on its long side, writes it as JPEG into the
     * cache folder and hands the new path to callback (the original path when it cannot be read).
     */
    public static void CompressImage(Context context, String path, Callback<String> callback) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > 1280) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            callback.callback(path);
            return;
        }
        File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (IOException e) {
            callback.callback(path);
            return;
        }
        callback.callback(out.getAbsolutePath());
    }

    /**
     * Price text such as "120-150万": the numbers at 16mm, the units at 14mm, both in #FE7058; text
     * without numbers is shown plain.
     */
    public static void formatTextFont(Context context, TextView textView, String sourceContent) {
        List<String> all = RalrolixUtil.matchesNumberInString(sourceContent);
        if (ListUtil.isNull(all)) {
            textView.setText(sourceContent);
            return;
        }
        int big = AutoSizeUtils.mm2px(context, 16);
        int small = AutoSizeUtils.mm2px(context, 14);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int from = 0;
        for (String number : all) {
            int at = sourceContent.indexOf(number, from);
            append(builder, sourceContent.substring(from, at), small);
            append(builder, number, big);
            from = at + number.length();
        }
        append(builder, sourceContent.substring(from), small);
        textView.setText(builder);
    }

    private static void append(SpannableStringBuilder builder, String text, int size) {
        int start = builder.length();
        builder.append(text);
        builder.setSpan(new AbsoluteSizeSpan(size), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FE7058")), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Shows text in first; what does not fit on first's one line goes on into second (hidden when
     * nothing is left).
     */
    public static void setTvChangeLine(TextView first, TextView second, String text) {
        first.setText(text);
        second.setVisibility(View.GONE);
        first.post(() -> {
            Layout layout = first.getLayout();
            if (text == null || layout == null || layout.getLineCount() < 2) return;
            int end = layout.getLineEnd(0);
            first.setText(text.substring(0, end));
            second.setText(text.substring(end));
            second.setVisibility(View.VISIBLE);
        });
    }

    /** A house title with its property type as a blue tag in front. */
    public static void setTvChangeLineInAdapter(Context context, TextView textView, String propertyType, String title) {
        textView.setText(tagged(context, null, propertyType, Color.parseColor("#3A7BF6"), title));
    }

    /** A live show's house title with its property type as a red tag in front. */
    public static void setLiveLineInAdapter(Context context, TextView textView, String propertyType, String title) {
        textView.setText(tagged(context, null, propertyType, Color.parseColor("#FE7058"), title));
    }

    /** label, then tag as an orange tag (second-hand house), then text. */
    public static void setHouseTitle(Context context, TextView textView, String label, String tag, String text) {
        textView.setText(tagged(context, label, tag, Color.parseColor("#FF9A2E"), text));
    }

    /** label, then tag as a green tag (new estate), then text. */
    public static void setNewEstateTitle(Context context, TextView textView, String label, String tag, String text) {
        textView.setText(tagged(context, label, tag, Color.parseColor("#1DB46E"), text));
    }

    private static CharSequence tagged(Context context, String label, String tag, int color, String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (label != null) builder.append(label);
        if (tag != null && !tag.isEmpty()) {
            int start = builder.length();
            builder.append(tag);
            builder.setSpan(new TagSpan(color, context.getResources().getDisplayMetrics().density),
                    start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(" ");
        }
        if (text != null) builder.append(text);
        return builder;
    }

    /** Draws its text smaller, in the tag colour, inside a rounded outline of that colour. */
    private static class TagSpan extends ReplacementSpan {
        private final int color;
        private final float density;

        TagSpan(int color, float density) {
            this.color = color;
            this.density = density;
        }

        private Paint tagPaint(Paint paint) {
            Paint p = new Paint(paint);
            p.setTextSize(paint.getTextSize() * 0.75f);
            return p;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            return (int) (tagPaint(paint).measureText(text, start, end) + 8 * density);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Paint p = tagPaint(paint);
            float width = p.measureText(text, start, end) + 6 * density;
            Paint.FontMetrics fm = p.getFontMetrics();
            float centre = y + (paint.getFontMetrics().ascent + paint.getFontMetrics().descent) / 2;
            float half = (fm.descent - fm.ascent) / 2 + density;
            p.setColor(color);
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(density);
            canvas.drawRoundRect(new RectF(x, centre - half, x + width, centre + half), 2 * density, 2 * density, p);
            p.setStyle(Paint.Style.FILL);
            canvas.drawText(text, start, end, x + 3 * density, centre - (fm.ascent + fm.descent) / 2, p);
        }
    }
}
