package com.pelretor.askualamharicdictionary.AppModelDao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.pelretor.askualamharicdictionary.AppModel.Sentence;
import com.pelretor.askualamharicdictionary.AppModel.TitleAndDisc;

import java.util.List;

/**
 * Sentences grouped by title. Many rows share one title, so the title queries are made distinct.
 */
@Dao
public interface SentenceDao {

    /**
     * @param sentence is for adding a sentence to the database
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void addSentence(Sentence sentence);

    /**getting a list of all sentences title and its definition*/
    @Query("SELECT DISTINCT title, titleDefinition FROM sentence ORDER BY title")
    List<TitleAndDisc> getAllSentences();

    /** getting a list of sentences from specific title. */
    @Query("SELECT * FROM sentence WHERE( title = :title)")
    List<Sentence> getAllSentenceInTitle(String title);

    /**getting all the sentences title from the database*/
    @Query("SELECT DISTINCT title FROM sentence ORDER BY title ASC")
    List<String> getAllSentencesTitle();

    /**getting sentence using the sentence id*/
    @Query("SELECT * FROM sentence WHERE( SID = :sid )")
    Sentence getSentence(int sid);


}
