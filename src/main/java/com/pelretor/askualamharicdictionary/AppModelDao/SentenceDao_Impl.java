/*
 * Implements the sentence data access interface over a Room database, where each row holds a
 * sentence and its definition under a title that has its own title definition. addSentence inserts
 * one row in a transaction and skips conflicting rows. The read methods list distinct titles with
 * or without their definitions, fetch every sentence under one title, or fetch one sentence by its
 * numeric id. Each read runs on the calling thread, maps rows into objects by column name, and
 * closes its cursor and releases its statement in a finally block.
 */
package com.pelretor.askualamharicdictionary.AppModelDao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.pelretor.askualamharicdictionary.AppModel.Sentence;
import com.pelretor.askualamharicdictionary.AppModel.TitleAndDisc;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public class SentenceDao_Impl implements SentenceDao {
  // Database used for the insert transaction and for every query.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSentence;

  public SentenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSentence = new EntityInsertionAdapter<Sentence>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: a row that would break a constraint, such as a repeated key, is skipped
        // without error, so re-adding the same data keeps the first copy.
        return "INSERT OR IGNORE INTO `sentence`(`SID`,`title`,`titleDefinition`,`sentence`,`definition`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Sentence value) {
        // SID is a primitive int, so it is bound with no null check, unlike the string columns
        // that follow.
        stmt.bindLong(1, value.SID);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.titleDefinition == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.titleDefinition);
        }
        if (value.sentence == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sentence);
        }
        if (value.definition == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.definition);
        }
      }
    };
  }

  @Override
  public void addSentence(Sentence sentence) {
    __db.beginTransaction();
    try {
      // The commit is marked only after the insert returns; endTransaction in the finally block
      // rolls back if it throws.
      __insertionAdapterOfSentence.insert(sentence);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<TitleAndDisc> getAllSentences() {
    // DISTINCT applies to the title and definition pair: a title stored with two different title
    // definitions yields two entries. Results are sorted by title.
    final String _sql = "SELECT DISTINCT title, titleDefinition FROM sentence ORDER BY title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfTitleDefinition = _cursor.getColumnIndexOrThrow("titleDefinition");
      // Sized to the row count; an empty table gives an empty list, not null.
      final List<TitleAndDisc> _result = new ArrayList<TitleAndDisc>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TitleAndDisc _item;
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTitleDefinition;
        _tmpTitleDefinition = _cursor.getString(_cursorIndexOfTitleDefinition);
        _item = new TitleAndDisc(_tmpTitle,_tmpTitleDefinition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Sentence> getAllSentenceInTitle(String title) {
    // The title must match exactly; a null title binds NULL and matches nothing. With no ORDER BY,
    // the order of the sentences is whatever SQLite returns.
    final String _sql = "SELECT * FROM sentence WHERE( title = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSID = _cursor.getColumnIndexOrThrow("SID");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfTitleDefinition = _cursor.getColumnIndexOrThrow("titleDefinition");
      final int _cursorIndexOfSentence = _cursor.getColumnIndexOrThrow("sentence");
      final int _cursorIndexOfDefinition = _cursor.getColumnIndexOrThrow("definition");
      // Every column of the sentence row is read, so the Sentence constructor must keep this
      // argument order.
      final List<Sentence> _result = new ArrayList<Sentence>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Sentence _item;
        final int _tmpSID;
        _tmpSID = _cursor.getInt(_cursorIndexOfSID);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTitleDefinition;
        _tmpTitleDefinition = _cursor.getString(_cursorIndexOfTitleDefinition);
        final String _tmpSentence;
        _tmpSentence = _cursor.getString(_cursorIndexOfSentence);
        final String _tmpDefinition;
        _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
        _item = new Sentence(_tmpSID,_tmpTitle,_tmpTitleDefinition,_tmpSentence,_tmpDefinition);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getAllSentencesTitle() {
    // Example: stored titles B, A, B give the list [A, B].
    final String _sql = "SELECT DISTINCT title FROM sentence ORDER BY title ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // The title is the only selected column, so it is read by position rather than by name.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Sentence getSentence(int sid) {
    final String _sql = "SELECT * FROM sentence WHERE( SID = ? )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // sid is a primitive int bound as a long, so this query has no null case.
    _statement.bindLong(_argIndex, sid);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSID = _cursor.getColumnIndexOrThrow("SID");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfTitleDefinition = _cursor.getColumnIndexOrThrow("titleDefinition");
      final int _cursorIndexOfSentence = _cursor.getColumnIndexOrThrow("sentence");
      final int _cursorIndexOfDefinition = _cursor.getColumnIndexOrThrow("definition");
      final Sentence _result;
      // Returns null when no row has this SID; otherwise the first row is mapped.
      if(_cursor.moveToFirst()) {
        final int _tmpSID;
        _tmpSID = _cursor.getInt(_cursorIndexOfSID);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTitleDefinition;
        _tmpTitleDefinition = _cursor.getString(_cursorIndexOfTitleDefinition);
        final String _tmpSentence;
        _tmpSentence = _cursor.getString(_cursorIndexOfSentence);
        final String _tmpDefinition;
        _tmpDefinition = _cursor.getString(_cursorIndexOfDefinition);
        _result = new Sentence(_tmpSID,_tmpTitle,_tmpTitleDefinition,_tmpSentence,_tmpDefinition);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the statement are both released on every path, including when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }
}
