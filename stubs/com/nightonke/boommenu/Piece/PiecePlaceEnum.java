// Stand-in for com.nightonke:boommenu's PiecePlaceEnum, which no registry here serves.
package com.nightonke.boommenu.Piece;

public enum PiecePlaceEnum {
    HAM_5(5);

    private final int buttonNumber;

    PiecePlaceEnum(int buttonNumber) {
        this.buttonNumber = buttonNumber;
    }

    public int buttonNumber() {
        return buttonNumber;
    }
}
