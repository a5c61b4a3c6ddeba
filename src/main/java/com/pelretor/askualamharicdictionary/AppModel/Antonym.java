/*
 * Room entity for the antonym table: each row links a word id in WID1 to another word id in WID2.
 * AntonymDao joins WID2 against word.WID to fetch the linked words.
 */
package com.pelretor.askualamharicdictionary.AppModel;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "antonym")
public class Antonym {
    /**
     * WID1 alone is the primary key, so the table holds at most one antonym row per WID1.
     */
    @PrimaryKey
    @NonNull
    public String WID1;
    public String WID2;

    public Antonym(@NonNull String WID1, String WID2) {
        this.WID1 = WID1;
        this.WID2 = WID2;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("\nwid1: " + this.WID1);
        buffer.append("\nwid2: " + this.WID2);
        buffer.append("\n\n");
        return buffer.toString();
    }
}
