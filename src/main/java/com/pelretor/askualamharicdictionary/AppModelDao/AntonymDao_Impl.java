/*
 * Implements AntonymDao against a RoomDatabase. Inserts go through one EntityInsertionAdapter
 * built in the constructor. Each query acquires a pooled RoomSQLiteQuery and binds its single wid1
 * argument. It then walks a Cursor into model objects, and in finally it closes the cursor and
 * releases the statement.
 */
package com.pelretor.askualamharicdictionary.AppModelDao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.pelretor.askualamharicdictionary.AppModel.Antonym;
import com.pelretor.askualamharicdictionary.AppModel.Word;

import java.util.ArrayList;
import java.util.List;

public class AntonymDao_Impl implements AntonymDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfAntonym;

  public AntonymDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter is built once and reused for every insert. createQuery fixes the column order
    // WID1, WID2, and bind must fill the placeholders at indices 1 and 2 in that same order.
    this.__insertionAdapterOfAntonym = new EntityInsertionAdapter<Antonym>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes an insert with an existing WID1 fail with a constraint error instead of
        // replacing the stored row.
        return "INSERT OR ABORT INTO `antonym`(`WID1`,`WID2`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Antonym value) {
        // bindString needs a non-null value, so each field is checked and a null is bound as SQL
        // NULL instead.
        if (value.WID1 == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.WID1);
        }
        if (value.WID2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.WID2);
        }
      }
    };
  }

  @Override
  public void addAntonym(Antonym antonym) {
    // The insert runs inside a transaction. setTransactionSuccessful is reached only if insert
    // does not throw, so on a constraint error endTransaction rolls back and the exception reaches
    // the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAntonym.insert(antonym);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Antonym getAllAntonymId(String wid1) {
    final String _sql = "SELECT * FROM antonym WHERE (wid1 = ?)";
    // The second argument to acquire is the placeholder count, one here, matching the single ? in
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null wid1 is bound as NULL, and because wid1 = NULL is never true in SQL, the query then
    // matches nothing and the method returns null.
    if (wid1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wid1);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up by name once before reading, and getColumnIndexOrThrow
      // throws if the result lacks a column.
      final int _cursorIndexOfWID1 = _cursor.getColumnIndexOrThrow("WID1");
      final int _cursorIndexOfWID2 = _cursor.getColumnIndexOrThrow("WID2");
      final Antonym _result;
      // Only the first row is read; since WID1 is the key there is at most one, and an empty
      // result gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpWID1;
        _tmpWID1 = _cursor.getString(_cursorIndexOfWID1);
        final String _tmpWID2;
        _tmpWID2 = _cursor.getString(_cursorIndexOfWID2);
        _result = new Antonym(_tmpWID1,_tmpWID2);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and returning the statement to the pool happen even when reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Word> getAllAntonym(String wid1) {
    // The join is written as a cross product filtered in WHERE. Each antonym row for wid1 is
    // paired with the word whose WID equals its wid2, and a wid2 with no matching word contributes
    // no row.
    final String _sql = "SELECT * FROM word, antonym WHERE (antonym.wid1 = ? AND antonym.wid2 = word.WID)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wid1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wid1);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Only word's columns are looked up; the antonym columns that SELECT * also returns are
      // ignored.
      final int _cursorIndexOfWID = _cursor.getColumnIndexOrThrow("WID");
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
      final int _cursorIndexOfDefinition = _cursor.getColumnIndexOrThrow("definition");
      final int _cursorIndexOfDefinition2 = _cursor.getColumnIndexOrThrow("definition2");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfExample = _cursor.getColumnIndexOrThrow("example");
      final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture");
      final int _cursorIndexOfIsfav = _cursor.getColumnIndexOrThrow("isfav");
      // The list is sized from getCount. With no matches the loop never runs and an empty list,
      // not null, is returned. If wid1 links to two existing words, two Word objects are added in
      // the order SQLite returns them.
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
      _statement.release();
    }
  }
}
