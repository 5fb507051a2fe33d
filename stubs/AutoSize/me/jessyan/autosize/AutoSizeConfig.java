// Stand-in for AndroidAutoSize (not served): holds the unit settings that MyApplication chooses, and the design size
// width that the manifest's meta-data design_width_in_dp gives (read once; mm2px scales by the width only).
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import me.jessyan.autosize.unit.UnitsManager;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final UnitsManager unitsManager = new UnitsManager();
    private int designWidthInDp;

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }

    public int getDesignWidthInDp(Context context) {
        if (designWidthInDp <= 0) {
            try {
                Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA).metaData;
                if (meta != null) {
                    designWidthInDp = meta.getInt("design_width_in_dp");
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (designWidthInDp <= 0) {
                throw new IllegalStateException("you must set design_width_in_dp in your AndroidManifest file");
            }
        }
        return designWidthInDp;
    }
}
