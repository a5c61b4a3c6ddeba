/*
 * Implements the history data access interface over a Room database, storing looked-up words with
 * their definition, picture, favourite flag and an integer time. Each write runs in its own
 * transaction on the shared database, and each read maps cursor rows into History objects by
 * column name. Inserts and entity deletes go through adapters built once in the constructor.
 * Delete-by-id and time updates reuse shared statements, each acquired before binding and released
 * after the transaction ends. The full list is returned as LiveData that recomputes whenever
 * Room's invalidation tracker reports a change to the history table, so writes made here refresh
 * its observers.
 */
package com.pelretor.askualamharicdictionary.AppModelDao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.pelretor.askualamharicdictionary.AppModel.History;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public class HistoryDao_Impl implements HistoryDao {
  // Database used by every method for transactions and queries, and by getAllHistory for change
  // tracking.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfHistory;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfHistory;

  // Shared statement for deleteHistory; acquire and release pair up in each call so one compiled
  // statement serves repeated deletes.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHistory;

  private final SharedSQLiteStatement __preparedStmtOfChangeHistoryTime;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistory = new EntityInsertionAdapter<History>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means adding a History whose key already exists leaves the stored row
        // unchanged, including its time; changeHistoryTime updates the time of an existing entry.
        return "INSERT OR IGNORE INTO `history`(`HID`,`word`,`definition`,`picture`,`isfav`,`time`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, History value) {
        // Each nullable string is bound as SQL NULL rather than passed to bindString, and the same
        // pattern repeats for every string column.
        if (value.HID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.HID);
        }
        if (value.word == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.word);
        }
        if (value.definition == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.definition);
        }
        if (value.picture == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.picture);
        }
        if (value.isfav == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.isfav);
        }
        // time is a primitive int, so it is bound with no null check; placeholder 6 matches the
        // sixth column in the INSERT list.
        stmt.bindLong(6, value.time);
      }
    };
    this.__deletionAdapterOfHistory = new EntityDeletionOrUpdateAdapter<History>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on HID alone, so only the key of the History passed in matters and its
        // other fields are ignored.
        return "DELETE FROM `history` WHERE `HID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, History value) {
        if (value.HID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.HID);
        }
      }
    };
    this.__preparedStmtOfDeleteHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM history where( HID = ? )";
        return _query;
      }
    };
    this.__preparedStmtOfChangeHistoryTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the new time and placeholder 2 the HID, so changeHistoryTime must bind
        // them in that order.
        final String _query = "UPDATE history SET time = ? WHERE(HID = ?)";
        return _query;
      }
    };
  }

  @Override
  public void addHistory(History history) {
    // The commit is marked only after insert returns; if it throws, endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeHistory(History history) {
    __db.beginTransaction();
    try {
      // handle binds the HID and runs the delete; a HID with no stored row deletes nothing and
      // raises no error.
      __deletionAdapterOfHistory.handle(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHistory(String hid) {
    // The statement is acquired before the transaction and released after endTransaction in the
    // finally block, so it is returned even if binding or executing throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistory.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null hid binds NULL, and since HID = NULL is never true in SQL, the delete then removes
      // no rows.
      if (hid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, hid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHistory.release(_stmt);
    }
  }

  @Override
  public void changeHistoryTime(String hid, int time) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangeHistoryTime.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Example: changeHistoryTime("h1", 7) binds 7 to placeholder 1 and "h1" to placeholder 2, so
      // the row with HID h1 gets time 7.
      _stmt.bindLong(_argIndex, time);
      _argIndex = 2;
      if (hid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, hid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfChangeHistoryTime.release(_stmt);
    }
  }

  @Override
  public LiveData<List<History>> getAllHistory() {
    // Rows with larger time values come first; DISTINCT over all columns drops only rows that are
    // identical in every column.
    final String _sql = "SELECT DISTINCT * FROM history ORDER BY time Desc";
    // The query is acquired once and kept by the LiveData for every recomputation; it is released
    // only when that object is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<History>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<History> compute() {
        // The observer is created and registered on the first compute only; being weak, it lasts
        // only as long as this LiveData keeps a reference to it.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("history") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to the history table marks the data stale, so compute runs again and a
              // fresh list is emitted.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up by name once per query so the row loop reads by index; a
          // missing column throws IllegalArgumentException.
          final int _cursorIndexOfHID = _cursor.getColumnIndexOrThrow("HID");
          final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
          final int _cursorIndexOfDefinition = _cursor.getColumnIndexOrThrow("definition");
          final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture");
          final int _cursorIndexOfIsfav = _cursor.getColumnIndexOrThrow("isfav");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          // Sized to the row count; an empty table yields an empty list, not null.
          final List<History> _result = new ArrayList<History>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final History _item;
            final String _tmpHID;
            _tmpHID = _cursor.getString(_cursorIndexOfHID);
            final String _tmpWord;
            _tmpWord = _cursor.getString(_cursorIndexOfWord);
            final String _tmpDefinition;
            _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            final String _tmpIsfav;
            _tmpIsfav = _cursor.getString(_cursorIndexOfIsfav);
            final int _tmpTime;
            _tmpTime = _cursor.getInt(_cursorIndexOfTime);
            _item = new History(_tmpHID,_tmpWord,_tmpDefinition,_tmpPicture,_tmpIsfav,_tmpTime);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, but the statement is kept for the next
          // recomputation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public History getHistory(String hid) {
    final String _sql = "SELECT * FROM history WHERE ( HID = ? ) ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfHID = _cursor.getColumnIndexOrThrow("HID");
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
      final int _cursorIndexOfDefinition = _cursor.getColumnIndexOrThrow("definition");
      final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture");
      final int _cursorIndexOfIsfav = _cursor.getColumnIndexOrThrow("isfav");
      final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
      final History _result;
      // Only the first row is read; with no match the method returns null, so callers must check
      // for it.
      if(_cursor.moveToFirst()) {
        final String _tmpHID;
        _tmpHID = _cursor.getString(_cursorIndexOfHID);
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        final String _tmpDefinition;
        _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        final String _tmpIsfav;
        _tmpIsfav = _cursor.getString(_cursorIndexOfIsfav);
        final int _tmpTime;
        _tmpTime = _cursor.getInt(_cursorIndexOfTime);
        _result = new History(_tmpHID,_tmpWord,_tmpDefinition,_tmpPicture,_tmpIsfav,_tmpTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int isHistory(String hid) {
    // COUNT(HID) gives 0 when the id is absent and 1 or more when present; a null hid always gives
    // 0 because HID = NULL matches nothing.
    final String _sql = "SELECT COUNT( HID ) FROM history WHERE(HID = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getMaximumHistoryNum() {
    // Example: stored times 3, 9 and 5 give 9, the time of the most recent entry.
    final String _sql = "SELECT MAX( time ) FROM history";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
