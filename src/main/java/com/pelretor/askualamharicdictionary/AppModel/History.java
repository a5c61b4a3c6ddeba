/*
 * Room entity for the history table, with one row per looked-up word. Each row keeps its own word,
 * definition, picture and isfav text, plus an integer time value.
 */
package com.pelretor.askualamharicdictionary.AppModel;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * HID is both the primary key and a foreign key onto word.WID, so each word has at most one
 * history row and a repeat lookup cannot add a second one with the same id.
 */
@Entity(tableName = "history",
        foreignKeys = @ForeignKey(entity = Word.class,
                parentColumns = "WID",
                childColumns = "HID"))
public class History {
    @PrimaryKey
    @NonNull
    public String HID;
    public String word;
    public String definition;
    public String picture;
    public String isfav;
    /**
     * time is a plain int column and, like place in Favorite, is not printed by toString.
     */
    public int time;

    public History(@NonNull String HID, String word, String definition, String picture, String isfav, int time) {
        this.HID = HID;
        this.word = word;
        this.definition = definition;
        this.picture = picture;
        this.isfav = isfav;
        this.time = time;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("\nHistory ID: " + this.HID);
        buffer.append("\nWord: " + this.word);
        buffer.append("\nDefinition: " + this.definition);
        buffer.append("\nPicture: " + this.picture);
        buffer.append("\nisfav: " + this.isfav);
        buffer.append("\n\n");
        return buffer.toString();
    }
}
