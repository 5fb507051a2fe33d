// Stand-in for AndroidAutoSize (not served): with the MM subunit chosen, one mm is one unit of the design width
// (px = value * screen width px / design_width_in_dp), as the library sets xdpi; otherwise physical millimetres.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

public final class AutoSizeUtils {
    private AutoSizeUtils() {
    }

    public static int mm2px(Context context, float value) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        if (config.getUnitsManager().getSupportSubunits() == Subunits.MM) {
            return (int) (value * metrics.widthPixels / config.getDesignWidthInDp(context) + 0.5f);
        }
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, value, metrics) + 0.5f);
    }
}
