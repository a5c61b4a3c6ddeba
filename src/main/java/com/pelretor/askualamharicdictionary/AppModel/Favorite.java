/*
 * Room entity for the favorite table, with one row per favorited word. Each row stores its own
 * word, definition, picture and isfav text, plus an integer place that FavoriteDao sorts by and
 * rewrites to reorder the list.
 */
package com.pelretor.askualamharicdictionary.AppModel;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * FID is both the primary key and a foreign key onto word.WID, so a word can be favorited at most
 * once and the row id is that word's own id.
 */
@Entity(tableName = "favorite",
        foreignKeys = @ForeignKey(entity = Word.class,
                parentColumns = "WID",
                childColumns = "FID"))
public class Favorite {
    @PrimaryKey
    @NonNull
    public String FID;
    public String word;
    public String definition;
    public String picture;
    public String isfav;
    /**
     * place is the position in the favorites list: getAllFavorite orders by it ascending and
     * counteAllFav returns its maximum. toString leaves it out.
     */
    public int place;

    public Favorite(@NonNull String FID, String word, String definition, String picture, String isfav, int place) {
        this.FID = FID;
        this.word = word;
        this.definition = definition;
        this.picture = picture;
        this.isfav = isfav;
        this.place = place;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("\nFavorite ID: " + this.FID);
        buffer.append("\nWord: " + this.word);
        buffer.append("\nDefinition: " + this.definition);
        buffer.append("\nPicture: " + this.picture);
        buffer.append("\nisfav: " + this.isfav);
        buffer.append("\n\n");
        return buffer.toString();
    }

}
