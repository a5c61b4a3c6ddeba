/*
 * Stores and reads favorite word entries in the Room-managed `favorite` table, mapping each row's
 * six columns to and from a Favorite object. Every write runs inside its own transaction on the
 * shared database. Inserts and entity deletes go through entity adapters, while the delete-by-id
 * and position updates reuse one prepared statement each. The sorted list is a LiveData that
 * requeries whenever the table changes. The other reads run once on the calling thread and return
 * plain results.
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

import com.pelretor.askualamharicdictionary.AppModel.Favorite;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class FavoriteDao_Impl implements FavoriteDao {
  /**
   * The database shared by every adapter, statement and query below; all transactions and cursors
   * come from it.
   */
  private final RoomDatabase __db;

  /**
   * Turns a Favorite into an INSERT that binds all six columns in the order of the column list.
   */
  private final EntityInsertionAdapter __insertionAdapterOfFavorite;

  /**
   * Deletes by FID alone, so a Favorite's other fields play no part in which row goes.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfFavorite;

  /**
   * A single compiled DELETE reused across calls; each acquire must be paired with a release so
   * the next call can take it again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFavorite;

  /**
   * A reusable UPDATE whose first parameter is the new place and whose second is the FID, in that
   * order.
   */
  private final SharedSQLiteStatement __preparedStmtOfChangePosition;

  public FavoriteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavorite = new EntityInsertionAdapter<Favorite>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `favorite`(`FID`,`word`,`definition`,`picture`,`isfav`,`place`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favorite value) {
        // Each nullable String column binds NULL rather than a string, since binding a null String
        // would fail; place is a primitive int and is bound directly.
        if (value.FID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.FID);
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
        stmt.bindLong(6, value.place);
      }
    };
    this.__deletionAdapterOfFavorite = new EntityDeletionOrUpdateAdapter<Favorite>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `favorite` WHERE `FID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Favorite value) {
        if (value.FID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.FID);
        }
      }
    };
    this.__preparedStmtOfDeleteFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM favorite where( FID = ? )";
        return _query;
      }
    };
    this.__preparedStmtOfChangePosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE favorite SET place = ? WHERE (FID = ?)";
        return _query;
      }
    };
  }

  @Override
  public void addFavorite(Favorite favorite) {
    // If the INSERT OR ABORT hits a constraint, the insert throws before setTransactionSuccessful,
    // so endTransaction rolls back and the exception reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavorite.insert(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeFavorite(Favorite favorite) {
    __db.beginTransaction();
    try {
      // Looks up the row by the entity's FID, so a Favorite with only its FID set is enough to
      // remove the stored row.
      __deletionAdapterOfFavorite.handle(favorite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFavorite(String fid) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavorite.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // A null fid binds NULL, and since `FID = NULL` is never true in SQL, no row is deleted.
      if (fid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after the transaction ends, so the statement is handed back even if the
      // delete throws.
      __preparedStmtOfDeleteFavorite.release(_stmt);
    }
  }

  @Override
  public void changePosition(String fid, int place) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfChangePosition.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      // Index 1 is the SET value and index 2 the WHERE key. Swapping them would write the id into
      // place and match no row.
      _stmt.bindLong(_argIndex, place);
      _argIndex = 2;
      if (fid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, fid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfChangePosition.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Favorite>> getAllFavorite() {
    // DISTINCT collapses rows that match in every column, and the ascending order by place gives
    // the list order shown to observers.
    final String _sql = "SELECT DISTINCT * FROM favorite ORDER BY place ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Favorite>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Favorite> compute() {
        // The observer is created on the first compute, not when the LiveData is built, so the
        // table is only watched once something has asked for data.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("favorite") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any write to `favorite`, including the methods above, marks the data stale so
              // compute runs again and posts a fresh list.
              invalidate();
            }
          };
          // A weak observer lets the tracker drop it once this LiveData is no longer referenced.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfFID = _cursor.getColumnIndexOrThrow("FID");
          final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
          final int _cursorIndexOfDefinition = _cursor.getColumnIndexOrThrow("definition");
          final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture");
          final int _cursorIndexOfIsfav = _cursor.getColumnIndexOrThrow("isfav");
          final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
          // Sized from the row count to avoid regrowing; an empty table yields an empty list,
          // never null.
          final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Favorite _item;
            final String _tmpFID;
            _tmpFID = _cursor.getString(_cursorIndexOfFID);
            final String _tmpWord;
            _tmpWord = _cursor.getString(_cursorIndexOfWord);
            final String _tmpDefinition;
            _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            final String _tmpIsfav;
            _tmpIsfav = _cursor.getString(_cursorIndexOfIsfav);
            final int _tmpPlace;
            _tmpPlace = _cursor.getInt(_cursorIndexOfPlace);
            _item = new Favorite(_tmpFID,_tmpWord,_tmpDefinition,_tmpPicture,_tmpIsfav,_tmpPlace);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is reused for every recompute, so it is only returned to the pool when
        // this LiveData itself is collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public List<Favorite> getAllFavoriteNonLive() {
    // Unlike the live query there is no ORDER BY, so the row order is whatever SQLite returns.
    final String _sql = "SELECT DISTINCT * FROM favorite";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfFID = _cursor.getColumnIndexOrThrow("FID");
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
      final int _cursorIndexOfDefinition = _cursor.getColumnIndexOrThrow("definition");
      final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture");
      final int _cursorIndexOfIsfav = _cursor.getColumnIndexOrThrow("isfav");
      final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
      final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Favorite _item;
        final String _tmpFID;
        _tmpFID = _cursor.getString(_cursorIndexOfFID);
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        final String _tmpDefinition;
        _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        final String _tmpIsfav;
        _tmpIsfav = _cursor.getString(_cursorIndexOfIsfav);
        final int _tmpPlace;
        _tmpPlace = _cursor.getInt(_cursorIndexOfPlace);
        _item = new Favorite(_tmpFID,_tmpWord,_tmpDefinition,_tmpPicture,_tmpIsfav,_tmpPlace);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Favorite> getAllFavoriteNonLiveSorted() {
    // Orders alphabetically by word instead of by the user-set place.
    final String _sql = "SELECT DISTINCT * FROM favorite ORDER BY word ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfFID = _cursor.getColumnIndexOrThrow("FID");
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
      final int _cursorIndexOfDefinition = _cursor.getColumnIndexOrThrow("definition");
      final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture");
      final int _cursorIndexOfIsfav = _cursor.getColumnIndexOrThrow("isfav");
      final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
      final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Favorite _item;
        final String _tmpFID;
        _tmpFID = _cursor.getString(_cursorIndexOfFID);
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        final String _tmpDefinition;
        _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        final String _tmpIsfav;
        _tmpIsfav = _cursor.getString(_cursorIndexOfIsfav);
        final int _tmpPlace;
        _tmpPlace = _cursor.getInt(_cursorIndexOfPlace);
        _item = new Favorite(_tmpFID,_tmpWord,_tmpDefinition,_tmpPicture,_tmpIsfav,_tmpPlace);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Favorite getFavorite(String fid) {
    // Without DISTINCT or LIMIT, only the first matching row is read below, and any others are
    // ignored.
    final String _sql = "SELECT * FROM favorite WHERE ( FID = ? )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfFID = _cursor.getColumnIndexOrThrow("FID");
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
      final int _cursorIndexOfDefinition = _cursor.getColumnIndexOrThrow("definition");
      final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture");
      final int _cursorIndexOfIsfav = _cursor.getColumnIndexOrThrow("isfav");
      final int _cursorIndexOfPlace = _cursor.getColumnIndexOrThrow("place");
      final Favorite _result;
      if(_cursor.moveToFirst()) {
        final String _tmpFID;
        _tmpFID = _cursor.getString(_cursorIndexOfFID);
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        final String _tmpDefinition;
        _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        final String _tmpIsfav;
        _tmpIsfav = _cursor.getString(_cursorIndexOfIsfav);
        final int _tmpPlace;
        _tmpPlace = _cursor.getInt(_cursorIndexOfPlace);
        _result = new Favorite(_tmpFID,_tmpWord,_tmpDefinition,_tmpPicture,_tmpIsfav,_tmpPlace);
      } else {
        // No matching FID, including a null fid, gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getFavoritePosition(String fid) {
    final String _sql = "SELECT place FROM favorite WHERE ( FID = ? )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (fid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, fid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      // Only the single place column is selected, so it is read at index 0.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // A missing FID returns 0, which is the same value as a row whose place is 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int counteAllFav() {
    // Returns the highest place, not a row count: places 1, 2 and 5 give 5.
    final String _sql = "SELECT MAX(place) FROM favorite";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // MAX always yields one row, and on an empty table its value is NULL, which getInt reads
        // as 0.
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
