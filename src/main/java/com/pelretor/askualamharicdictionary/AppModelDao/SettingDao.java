/*
 * Declares the queries for the single settings row with SID 1: read it, change its language and
 * font size, or insert a new row.
 */
package com.pelretor.askualamharicdictionary.AppModelDao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.pelretor.askualamharicdictionary.AppModel.Setting;

@Dao
public interface SettingDao {
    @Query("SELECT * FROM setting WHERE (SID = 1 )")
    public Setting getSetting();
   @Query("UPDATE setting set lang = :lang, fontsize = :fontsize WHERE (SID = 1)")
    void updateSetting(int lang, int fontsize);
    @Insert
    void addSetting(Setting setting);

}
