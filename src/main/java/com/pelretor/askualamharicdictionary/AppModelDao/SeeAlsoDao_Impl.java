/*
 * Implements the related-word data access interface over a Room database, where each link is a
 * pair of word ids: queries match the first id and return the word named by the second. addSeeAlso
 * writes one pair per call inside a transaction. getAllSeeAlsoId returns a single stored pair for
 * a source id, and getAllSeeAlso joins the pairs with the word table to return the related words
 * as full Word objects. Every query closes its cursor and releases its statement in a finally
 * block.
 */
package com.pelretor.askualamharicdictionary.AppModelDao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.pelretor.askualamharicdictionary.AppModel.SeeAlso;
import com.pelretor.askualamharicdictionary.AppModel.Word;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class SeeAlsoDao_Impl implements SeeAlsoDao {
  // Database used for the insert transaction and for both queries.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSeeAlso;

  public SeeAlsoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSeeAlso = new EntityInsertionAdapter<SeeAlso>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a pair that breaks a table constraint makes the insert throw, and the
        // transaction in addSeeAlso is then rolled back.
        return "INSERT OR ABORT INTO `seealso`(`WID1`,`WID2`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SeeAlso value) {
        // Null ids are bound as SQL NULL rather than passed to bindString.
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
  public void addSeeAlso(SeeAlso seeAlso) {
    __db.beginTransaction();
    try {
      // The commit is marked only after the insert succeeds; endTransaction in the finally block
      // rolls back otherwise.
      __insertionAdapterOfSeeAlso.insert(seeAlso);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SeeAlso getAllSeeAlsoId(String wid1) {
    final String _sql = "SELECT * FROM seealso WHERE (wid1 = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null wid1 binds NULL, which matches no row, so the method returns null.
    if (wid1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wid1);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfWID1 = _cursor.getColumnIndexOrThrow("WID1");
      final int _cursorIndexOfWID2 = _cursor.getColumnIndexOrThrow("WID2");
      final SeeAlso _result;
      // Only the row the cursor reaches first is returned, even when the word has several related
      // words; null means it has none.
      if(_cursor.moveToFirst()) {
        final String _tmpWID1;
        _tmpWID1 = _cursor.getString(_cursorIndexOfWID1);
        final String _tmpWID2;
        _tmpWID2 = _cursor.getString(_cursorIndexOfWID2);
        _result = new SeeAlso(_tmpWID1,_tmpWID2);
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
  public List<Word> getAllSeeAlso(String wid1) {
    // Each seealso row with the given wid1 is paired with the word whose WID equals its wid2.
    // Example: pairs (a, b) and (a, c) queried with a yield the words b and c; a wid2 with no word
    // row yields nothing.
    final String _sql = "SELECT * FROM word, seealso WHERE (seealso.wid1 = ? AND seealso.wid2 = word.WID)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wid1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wid1);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Only the Word columns are read from the joined rows; the seealso columns in the result set
      // are not used.
      final int _cursorIndexOfWID = _cursor.getColumnIndexOrThrow("WID");
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
      final int _cursorIndexOfDefinition = _cursor.getColumnIndexOrThrow("definition");
      final int _cursorIndexOfDefinition2 = _cursor.getColumnIndexOrThrow("definition2");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfExample = _cursor.getColumnIndexOrThrow("example");
      final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture");
      final int _cursorIndexOfIsfav = _cursor.getColumnIndexOrThrow("isfav");
      // Sized to the row count; no related words gives an empty list, not null.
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
        // The Word constructor takes the eight columns in this order, so a change to its
        // parameters must be matched here.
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
