// Stand-in for com.nightonke:boommenu's BoomButton, which no registry here serves: one button of
// the opened menu.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.widget.LinearLayout;

public class BoomButton extends LinearLayout {
    public BoomButton(Context context) {
        super(context);
    }
}
