/*
 * Plain holder, not a Room entity, for a title and its definition, matching Sentence's two
 * like-named columns.
 */
package com.pelretor.askualamharicdictionary.AppModel;

public class TitleAndDisc {
    public String title;
    public String titleDefinition;

    public TitleAndDisc(String title, String titleDefinition) {
        this.title = title;
        this.titleDefinition = titleDefinition;
    }
}
