/*
 * Room DAO for antonyms. addAntonym inserts a link row. getAllAntonym joins antonym to word and
 * returns every Word linked from a given WID1. getAllAntonymId returns the raw link row, or null
 * when none exists.
 */
package com.pelretor.askualamharicdictionary.AppModelDao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.pelretor.askualamharicdictionary.AppModel.Antonym;
import com.pelretor.askualamharicdictionary.AppModel.Word;

import java.util.List;

@Dao
public interface AntonymDao {

    @Insert
    public void addAntonym(Antonym antonym);

    @Query("SELECT * FROM word, antonym WHERE (antonym.wid1 = :wid1 AND antonym.wid2 = word.WID)")
    public List<Word> getAllAntonym(String wid1);

    @Query("SELECT * FROM antonym WHERE (wid1 = :wid1)")
    public Antonym getAllAntonymId(String wid1);
}
