/*
 * Implements the WordDao operations on a Room database for one `Word` table of eight text columns.
 * Writes go through two insertion adapters (abort on conflict for addWord, replace on conflict for
 * updateWord) and two reusable UPDATE statements that set `isfav` to the text 'true' or 'false'
 * for one WID, and each write runs in its own transaction. Reads map cursor rows to Word by column
 * name and pass the eight values to the Word constructor in table column order. Two of them wrap
 * that mapping in a ComputableLiveData that reruns the query whenever the invalidation tracker
 * reports a change to the word table, while getAllWordsnonLive and getWord query once and return
 * at once.
 */
package com.pelretor.askualamharicdictionary.AppModelDao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.pelretor.askualamharicdictionary.AppModel.Word;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class WordDao_Impl implements WordDao {
  /**
   * Database handle shared by every adapter and statement below; it supplies the transactions, the
   * queries and the invalidation tracker that the LiveData queries listen to.
   */
  private final RoomDatabase __db;

  /**
   * Used by addWord; with INSERT OR ABORT a constraint conflict makes insert throw, which skips
   * setTransactionSuccessful so the transaction rolls back.
   */
  private final EntityInsertionAdapter __insertionAdapterOfWord;

  /**
   * Used by updateWord; INSERT OR REPLACE removes any row that conflicts with the new one before
   * inserting, so a Word with a key not yet stored is inserted rather than ignored.
   */
  private final EntityInsertionAdapter __insertionAdapterOfWord_1;

  /**
   * A SharedSQLiteStatement compiles its query once and hands it out through acquire/release, so
   * makeFavorite reuses one statement across calls instead of preparing it each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfMakeFavorite;

  private final SharedSQLiteStatement __preparedStmtOfRemoveFromFavorite;

  public WordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWord = new EntityInsertionAdapter<Word>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder order, so bind below must use index 1 for WID
        // through index 8 for isfav in exactly this sequence.
        return "INSERT OR ABORT INTO `Word`(`WID`,`word`,`definition`,`definition2`,`type`,`example`,`picture`,`isfav`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Word value) {
        // Each field is bound either as text or as SQL NULL, because bindString does not accept a
        // null value.
        if (value.WID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.WID);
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
        if (value.definition2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.definition2);
        }
        if (value.type == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.type);
        }
        if (value.example == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.example);
        }
        if (value.picture == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.picture);
        }
        // isfav is stored as text, so favorite status is the literal string that the UPDATE and
        // SELECT queries below compare against, not a boolean column.
        if (value.isfav == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.isfav);
        }
      }
    };
    // Same binding as the adapter above; only the conflict clause differs, so both bind methods
    // must change together if Word gains or reorders fields.
    this.__insertionAdapterOfWord_1 = new EntityInsertionAdapter<Word>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Word`(`WID`,`word`,`definition`,`definition2`,`type`,`example`,`picture`,`isfav`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Word value) {
        if (value.WID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.WID);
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
        if (value.definition2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.definition2);
        }
        if (value.type == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.type);
        }
        if (value.example == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.example);
        }
        if (value.picture == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.picture);
        }
        if (value.isfav == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.isfav);
        }
      }
    };
    this.__preparedStmtOfMakeFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The literal 'true' must stay identical to the one getAllFavorite filters on; a NULL WID
        // matches no row, since WID = NULL is never true in SQL.
        final String _query = "UPDATE word SET isfav = 'true' WHERE(WID = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveFromFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes 'false'; getAllFavorite only returns rows whose isfav is exactly 'true', so rows
        // holding NULL or any other text are excluded just like these.
        final String _query = "UPDATE word SET isfav = 'false' WHERE(WID = ?)";
        return _query;
      }
    };
  }

  @Override
  public void addWord(Word word) {
    // The single insert runs in a transaction; if it throws, setTransactionSuccessful is never
    // reached and endTransaction in the finally block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfWord.insert(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateWord(Word word) {
    __db.beginTransaction();
    try {
      // Replace semantics: a Word whose key matches a stored row overwrites all eight columns of
      // that row, including isfav.
      __insertionAdapterOfWord_1.insert(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void makeFavorite(String wid) {
    // The statement is acquired before the transaction starts and released in the finally block
    // after endTransaction, so it returns to the shared slot even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMakeFavorite.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (wid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wid);
      }
      // The count of changed rows is discarded, so an unknown WID is silently a no-op rather than
      // an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMakeFavorite.release(_stmt);
    }
  }

  @Override
  public void removeFromFavorite(String wid) {
    // Mirrors makeFavorite with the 'false' statement; the same acquire, transaction and release
    // order applies.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFromFavorite.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (wid == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, wid);
      }
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveFromFavorite.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Word>> getAllFavorite() {
    // Ordering uses SQLite's default binary collation, so words sort by character code rather than
    // by any language-specific alphabet order.
    final String _sql = "SELECT * FROM word WHERE(isfav = 'true') ORDER BY word ASC";
    // The query takes no arguments and is kept for the whole life of the returned LiveData; it is
    // released only in finalize below, not after each compute.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Word>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Word> compute() {
        // The observer is created on the first compute and registered weakly, so the tracker does
        // not keep this object alive; any change to the word table calls invalidate, which
        // schedules compute again and delivers a fresh list.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("word") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each compute reruns the full query, so every invalidation rebuilds the whole favorites
        // list rather than patching the previous one.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are found by name once per query, so the column order returned by SELECT *
          // does not matter; a missing column makes getColumnIndexOrThrow throw.
          final int _cursorIndexOfWID = _cursor.getColumnIndexOrThrow("WID");
          final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
          final int _cursorIndexOfDefinition = _cursor.getColumnIndexOrThrow("definition");
          final int _cursorIndexOfDefinition2 = _cursor.getColumnIndexOrThrow("definition2");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfExample = _cursor.getColumnIndexOrThrow("example");
          final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture");
          final int _cursorIndexOfIsfav = _cursor.getColumnIndexOrThrow("isfav");
          // The list is presized to the row count; an empty result gives an empty list, never
          // null.
          final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Word _item;
            final String _tmpWID;
            _tmpWID = _cursor.getString(_cursorIndexOfWID);
            final String _tmpWord;
            _tmpWord = _cursor.getString(_cursorIndexOfWord);
            final String _tmpDefinition;
            _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
            final String _tmpDefinition2;
            _tmpDefinition2 = _cursor.getString(_cursorIndexOfDefinition2);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpExample;
            _tmpExample = _cursor.getString(_cursorIndexOfExample);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            final String _tmpIsfav;
            _tmpIsfav = _cursor.getString(_cursorIndexOfIsfav);
            // Argument order must match the Word constructor's parameters; since all eight are
            // Strings, a swapped pair would still compile and silently mislabel fields.
            _item = new Word(_tmpWID,_tmpWord,_tmpDefinition,_tmpDefinition2,_tmpType,_tmpExample,_tmpPicture,_tmpIsfav);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if mapping throws; the query itself stays acquired because
          // compute can run again on the next invalidation.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the acquired query to its pool only when this LiveData source is garbage
        // collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<Word>> getAllWords() {
    // Same flow as getAllFavorite without the isfav filter, so every row is observed and
    // re-delivered on each change to the word table.
    final String _sql = "SELECT * FROM word ORDER BY word ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<Word>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<Word> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("word") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          // Registered weakly for the same reason as in getAllFavorite, so an abandoned LiveData
          // can still be collected.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfWID = _cursor.getColumnIndexOrThrow("WID");
          final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
          final int _cursorIndexOfDefinition = _cursor.getColumnIndexOrThrow("definition");
          final int _cursorIndexOfDefinition2 = _cursor.getColumnIndexOrThrow("definition2");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfExample = _cursor.getColumnIndexOrThrow("example");
          final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture");
          final int _cursorIndexOfIsfav = _cursor.getColumnIndexOrThrow("isfav");
          final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Word _item;
            final String _tmpWID;
            _tmpWID = _cursor.getString(_cursorIndexOfWID);
            final String _tmpWord;
            _tmpWord = _cursor.getString(_cursorIndexOfWord);
            final String _tmpDefinition;
            _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
            final String _tmpDefinition2;
            _tmpDefinition2 = _cursor.getString(_cursorIndexOfDefinition2);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpExample;
            _tmpExample = _cursor.getString(_cursorIndexOfExample);
            final String _tmpPicture;
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
            final String _tmpIsfav;
            _tmpIsfav = _cursor.getString(_cursorIndexOfIsfav);
            _item = new Word(_tmpWID,_tmpWord,_tmpDefinition,_tmpDefinition2,_tmpType,_tmpExample,_tmpPicture,_tmpIsfav);
            _result.add(_item);
          }
          return _result;
        } finally {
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
  public List<Word> getAllWordsnonLive() {
    // Runs synchronously on the caller's thread and returns a snapshot that does not update when
    // the table changes.
    final String _sql = "SELECT * FROM word ORDER BY word ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfWID = _cursor.getColumnIndexOrThrow("WID");
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
      final int _cursorIndexOfDefinition = _cursor.getColumnIndexOrThrow("definition");
      final int _cursorIndexOfDefinition2 = _cursor.getColumnIndexOrThrow("definition2");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfExample = _cursor.getColumnIndexOrThrow("example");
      final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture");
      final int _cursorIndexOfIsfav = _cursor.getColumnIndexOrThrow("isfav");
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Word _item;
        final String _tmpWID;
        _tmpWID = _cursor.getString(_cursorIndexOfWID);
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        final String _tmpDefinition;
        _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
        final String _tmpDefinition2;
        _tmpDefinition2 = _cursor.getString(_cursorIndexOfDefinition2);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpExample;
        _tmpExample = _cursor.getString(_cursorIndexOfExample);
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        final String _tmpIsfav;
        _tmpIsfav = _cursor.getString(_cursorIndexOfIsfav);
        _item = new Word(_tmpWID,_tmpWord,_tmpDefinition,_tmpDefinition2,_tmpType,_tmpExample,_tmpPicture,_tmpIsfav);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData variants, the query is used once, so it is released right after the
      // cursor closes.
      _statement.release();
    }
  }

  @Override
  public Word getWord(String wid) {
    // Looks up rows by the WID column with one bound argument.
    final String _sql = "SELECT * FROM word WHERE( WID = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null wid binds SQL NULL, which matches no row, so the method then returns null.
    if (wid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wid);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfWID = _cursor.getColumnIndexOrThrow("WID");
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
      final int _cursorIndexOfDefinition = _cursor.getColumnIndexOrThrow("definition");
      final int _cursorIndexOfDefinition2 = _cursor.getColumnIndexOrThrow("definition2");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfExample = _cursor.getColumnIndexOrThrow("example");
      final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture");
      final int _cursorIndexOfIsfav = _cursor.getColumnIndexOrThrow("isfav");
      final Word _result;
      // Only the first row is read; further rows with the same WID are ignored, and an empty
      // result yields null, which callers must check for.
      if(_cursor.moveToFirst()) {
        final String _tmpWID;
        _tmpWID = _cursor.getString(_cursorIndexOfWID);
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        final String _tmpDefinition;
        _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
        final String _tmpDefinition2;
        _tmpDefinition2 = _cursor.getString(_cursorIndexOfDefinition2);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        final String _tmpExample;
        _tmpExample = _cursor.getString(_cursorIndexOfExample);
        final String _tmpPicture;
        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
        final String _tmpIsfav;
        _tmpIsfav = _cursor.getString(_cursorIndexOfIsfav);
        _result = new Word(_tmpWID,_tmpWord,_tmpDefinition,_tmpDefinition2,_tmpType,_tmpExample,_tmpPicture,_tmpIsfav);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released in the finally block so the pooled query is returned even when a column lookup
      // throws.
      _statement.release();
    }
  }
}
