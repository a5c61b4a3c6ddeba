/*
 * Declares word queries: lookup by WID, setting the favorite flag, alphabetical lists of favorites
 * or of all words (observable or as one snapshot), and inserts.
 */
package com.pelretor.askualamharicdictionary.AppModelDao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.pelretor.askualamharicdictionary.AppModel.Word;

import java.util.List;

@Dao
public interface WordDao {
    @Query("SELECT * FROM word WHERE( WID = :wid)")
    public Word getWord(String wid);

    /**
     * The flag is stored as the text 'true' or 'false', and getAllFavorite matches only the exact
     * string 'true'.
     */
    @Query("UPDATE word SET isfav = 'true' WHERE(WID = :wid)")
    public void makeFavorite(String wid);

    @Query("UPDATE word SET isfav = 'false' WHERE(WID = :wid)")
    public void removeFromFavorite(String wid);

    @Query("SELECT * FROM word WHERE(isfav = 'true') ORDER BY word ASC")
    public LiveData<List<Word>>getAllFavorite();

    @Query("SELECT * FROM word ORDER BY word ASC")
    public LiveData<List<Word>> getAllWords();

    @Query("SELECT * FROM word ORDER BY word ASC")
    public List<Word> getAllWordsnonLive();

    @Insert
    void addWord(Word word);

    /**
     * REPLACE deletes any conflicting row and inserts this one, while addWord keeps the default
     * abort.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void updateWord(Word word);

}
