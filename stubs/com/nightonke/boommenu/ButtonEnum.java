// Stand-in for com.nightonke:boommenu's ButtonEnum, which no registry here serves.
package com.nightonke.boommenu;

public enum ButtonEnum {
    Ham
}
