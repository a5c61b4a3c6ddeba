/*
 * Room entity for the sentence table. Each row is keyed by integer SID and holds an example
 * sentence and its definition, together with a title and title definition.
 */
package com.pelretor.askualamharicdictionary.AppModel;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

@Entity(tableName = "sentence")
public class Sentence {
    @PrimaryKey
    @NonNull
    public int SID;
    /**
     * title and titleDefinition are stored on every row, so several sentences may carry the same
     * title pair, the two values TitleAndDisc holds.
     */
    public String title;
    public String titleDefinition;
    public String sentence;
    public String definition;

    public Sentence(@NonNull int SID, String title, String titleDefinition, String sentence, String definition) {
        this.SID = SID;
        this.title = title;
        this.titleDefinition = titleDefinition;
        this.sentence = sentence;
        this.definition = definition;
    }


}
