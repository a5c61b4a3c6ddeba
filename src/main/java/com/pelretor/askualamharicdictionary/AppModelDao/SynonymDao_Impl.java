/*
 * Implements SynonymDao on a RoomDatabase. Inserts go through an adapter that binds a Synonym's
 * two ID strings, inside a transaction committed only if the insert succeeds. Both reads bind the
 * ID as their single placeholder, run a pooled query and map cursor rows to model objects. They
 * close the cursor and release the query in finally, even when mapping throws.
 */
package com.pelretor.askualamharicdictionary.AppModelDao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.pelretor.askualamharicdictionary.AppModel.Synonym;
import com.pelretor.askualamharicdictionary.AppModel.Word;

import java.util.ArrayList;
import java.util.List;

public class SynonymDao_Impl implements SynonymDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSynonym;

  public SynonymDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR ABORT turns a constraint conflict into an exception, which leaves addSynonym before
    // setTransactionSuccessful, so the transaction rolls back.
    this.__insertionAdapterOfSynonym = new EntityInsertionAdapter<Synonym>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `synonym`(`WID1`,`WID2`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Synonym value) {
        // Null IDs are bound as SQL NULL rather than skipped, so the placeholder positions stay
        // fixed at 1 and 2.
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
  public void addSynonym(Synonym synonym) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSynonym.insert(synonym);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Synonym getAllSynonymId(String wid1) {
    final String _sql = "SELECT * FROM synonym WHERE (wid1 = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null wid1 binds NULL, and since NULL never compares equal in SQL, the query matches
    // nothing and the method returns null.
    if (wid1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wid1);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfWID1 = _cursor.getColumnIndexOrThrow("WID1");
      final int _cursorIndexOfWID2 = _cursor.getColumnIndexOrThrow("WID2");
      final Synonym _result;
      // Only the first matching row is read, even though wid1 may match several pairs, and the
      // query sets no row order.
      if(_cursor.moveToFirst()) {
        final String _tmpWID1;
        _tmpWID1 = _cursor.getString(_cursorIndexOfWID1);
        final String _tmpWID2;
        _tmpWID2 = _cursor.getString(_cursorIndexOfWID2);
        _result = new Synonym(_tmpWID1,_tmpWID2);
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
  public List<Word> getAllSynonym(String wid1) {
    // The implicit join pairs each synonym row with the word whose WID equals its wid2; for
    // example, pairs (A,B) and (A,C) with wid1 A yield the words B and C.
    final String _sql = "SELECT * FROM word, synonym WHERE (synonym.wid1 = ? AND synonym.wid2 = word.WID)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (wid1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, wid1);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Only the word columns are read, and the joined WID1 and WID2 columns are left unused.
      final int _cursorIndexOfWID = _cursor.getColumnIndexOrThrow("WID");
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
      final int _cursorIndexOfDefinition = _cursor.getColumnIndexOrThrow("definition");
      final int _cursorIndexOfDefinition2 = _cursor.getColumnIndexOrThrow("definition2");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfExample = _cursor.getColumnIndexOrThrow("example");
      final int _cursorIndexOfPicture = _cursor.getColumnIndexOrThrow("picture");
      final int _cursorIndexOfIsfav = _cursor.getColumnIndexOrThrow("isfav");
      // Presized to the row count; an ID with no synonyms, or a null ID, gives an empty list
      // rather than null.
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
        // Argument order must follow the Word constructor: WID, word, two definitions, type,
        // example, picture, then isfav.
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
