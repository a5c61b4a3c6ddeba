// Stand-in for com.nightonke:boommenu's OnBMClickListener, which no registry here serves.
package com.nightonke.boommenu.BoomButtons;

public interface OnBMClickListener {
    void onBoomButtonClick(int index);
}
