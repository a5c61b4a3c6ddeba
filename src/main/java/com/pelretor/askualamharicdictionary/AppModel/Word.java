/*
 * Room entity for the central word table, named after the class. Each row is keyed by string WID
 * and holds the headword, two definitions, type, example, a picture reference and an isfav flag,
 * all as text. Favorite and History use WID as the target of their foreign keys, and AntonymDao
 * joins antonym.wid2 to WID to return Word rows.
 */
package com.pelretor.askualamharicdictionary.AppModel;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity
public class Word {
    @PrimaryKey
    @NonNull
    public String WID;
    public String word;
    public String definition;
    public String definition2;
    public String type;
    public String example;
    public String picture;
    /**
     * isfav is text, not a boolean, so its meaning depends on the string stored; Favorite and
     * History keep a column of the same name.
     */
    public String isfav;

    public Word(@NonNull String WID, String word, String definition, String definition2, String type, String example, String picture, String isfav) {
        this.WID = WID;
        this.word = word;
        this.definition = definition;
        this.definition2 = definition2;
        this.type = type;
        this.example = example;
        this.picture = picture;
        this.isfav = isfav;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("\nWord ID: " + this.WID);
        buffer.append("\nWord: " + this.word);
        buffer.append("\nDefinition: " + this.definition);
        buffer.append("\nDefinition2: " + this.definition2);
        buffer.append("\ntype: " + this.type);
        buffer.append("\nExample: " + this.example);
        buffer.append("\nPicture: " + this.picture);
        buffer.append("\nisfav: " + this.isfav);
        buffer.append("\n\n");
        return buffer.toString();
    }
}
