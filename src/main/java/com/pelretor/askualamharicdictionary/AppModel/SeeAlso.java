/*
 * Room entity for the seealso table: each row links a word id in WID1 to a related word id in
 * WID2, in the same shape as Antonym and Synonym.
 */
package com.pelretor.askualamharicdictionary.AppModel;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "seealso")
public class SeeAlso {
    /**
     * WID1 alone is the key, so each word id has at most one see-also row.
     */
    @PrimaryKey
    @NonNull
    public String WID1;
    public String WID2;

    public SeeAlso(@NonNull String WID1, String WID2) {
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
