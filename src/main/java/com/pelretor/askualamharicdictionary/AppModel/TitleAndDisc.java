package com.pelretor.askualamharicdictionary.AppModel;

import android.arch.persistence.room.Entity;

/**
 * Holds only a title and its definition. The field names match the same columns in Sentence.
 */
@Entity
public class TitleAndDisc {
    public String title;
    public String titleDefinition;

    public TitleAndDisc(String title, String titleDefinition) {
        this.title = title;
        this.titleDefinition = titleDefinition;
    }
}
