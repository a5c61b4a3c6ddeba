package com.pelretor.askualamharicdictionary.AppModelDao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.pelretor.askualamharicdictionary.AppModel.SeeAlso;
import com.pelretor.askualamharicdictionary.AppModel.Word;

import java.util.List;

/**
 * Links between two word ids. A row (wid1, wid2) lists wid2 as related to wid1, and links are not
 * mirrored automatically.
 */
@Dao
public interface SeeAlsoDao {

    /**adding a Related word to the database*/
    @Insert
    void addSeeAlso(SeeAlso seeAlso);

    /**getting the related Words from the database*/
    @Query("SELECT * FROM word, seealso WHERE (seealso.wid1 = :wid1 AND " +
            "seealso.wid2 = word.WID)")
    List<Word> getAllSeeAlso(String wid1);

    /**get the first related word id entry of a word*/
    @Query("SELECT * FROM seealso WHERE (wid1 = :wid1)")
    SeeAlso getAllSeeAlsoId(String wid1);
}
