// Stand-in for com.nightonke:boommenu's Util, which no registry here serves.
package com.nightonke.boommenu;

import android.content.res.Resources;

public class Util {
    public static float dp2px(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
