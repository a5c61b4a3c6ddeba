/*
 * Room entity with no tableName, so Room names its table after the class, Setting. Each row, keyed
 * by integer SID, holds an integer language code and an integer font size.
 */
package com.pelretor.askualamharicdictionary.AppModel;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity
public class Setting {

    @PrimaryKey
    @NonNull
    public int SID;
    @NonNull
    public int lang;
    @NonNull
    public int fontsize;

    public Setting(@NonNull int SID, @NonNull int lang, @NonNull int fontsize) {
        this.SID = SID;
        this.lang = lang;
        this.fontsize = fontsize;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("\nSetting ID: " + this.SID);
        buffer.append("\nLanguage: " + this.lang);
        buffer.append("\nfont Size: " + this.fontsize);
        // Unlike the other entities' toString, this output ends without a trailing blank line.
        return buffer.toString();
    }
}
