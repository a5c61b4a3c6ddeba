/*
 * Declares the synonym lookups for a word ID, namely the first pair whose wid1 matches and the
 * Word rows joined through wid2, plus an insert of one pair.
 */
package com.pelretor.askualamharicdictionary.AppModelDao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.pelretor.askualamharicdictionary.AppModel.Synonym;
import com.pelretor.askualamharicdictionary.AppModel.Word;

import java.util.List;

@Dao
public interface SynonymDao {
    @Query("SELECT * FROM synonym WHERE (wid1 = :wid1)")
    public Synonym getAllSynonymId(String wid1);

    @Query("SELECT * FROM word, synonym WHERE (synonym.wid1 = :wid1 AND synonym.wid2 = word.WID)")
    public List<Word> getAllSynonym(String wid1);

    @Insert
    void addSynonym(Synonym synonym);

}
