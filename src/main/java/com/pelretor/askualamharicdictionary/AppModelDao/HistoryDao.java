/*
 * Declares the queries for the `history` table: adding, removing and looking up entries by HID,
 * stamping their time, and reading them newest first.
 */
package com.pelretor.askualamharicdictionary.AppModelDao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.pelretor.askualamharicdictionary.AppModel.History;

import java.util.List;

@Dao
public interface HistoryDao {
    /**
     * A conflicting insert is skipped silently, so the stored entry keeps its old values.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void addHistory(History history);

    @Delete
    void removeHistory(History history);

    @Query("DELETE FROM history where( HID = :hid )")
    void deleteHistory(String hid);

    @Query("SELECT DISTINCT * FROM history ORDER BY time Desc")
    LiveData<List<History>> getAllHistory();

    @Query("SELECT * FROM history WHERE ( HID = :hid ) ")
    History getHistory(String hid);

    @Query("UPDATE history SET time = :time WHERE(HID = :hid)")
    void changeHistoryTime(String hid, int time);

    /**
     * Returns how many rows share this HID, so any result above 0 means it exists.
     */
    @Query("SELECT COUNT( HID ) FROM history WHERE(HID = :hid)")
    int isHistory(String hid);

    /**
     * Gives the largest stored time.
     */
    @Query("SELECT MAX( time ) FROM history")
    int getMaximumHistoryNum();
}
