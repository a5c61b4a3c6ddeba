/*
 * Implements SettingDao on a RoomDatabase, with an insertion adapter and a reusable UPDATE
 * statement both built in the constructor. Each write runs in a transaction that is marked
 * successful only after its statement completes, so an exception rolls the change back. The read
 * runs a pooled query, maps the first row into a Setting, and closes the cursor and frees the
 * query in finally.
 */
package com.pelretor.askualamharicdictionary.AppModelDao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import com.pelretor.askualamharicdictionary.AppModel.Setting;

public class SettingDao_Impl implements SettingDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSetting;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSetting;

  public SettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the three values in the same order as the INSERT column list; OR ABORT makes a
    // constraint conflict throw instead of overwriting the stored row.
    this.__insertionAdapterOfSetting = new EntityInsertionAdapter<Setting>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Setting`(`SID`,`lang`,`fontsize`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Setting value) {
        stmt.bindLong(1, value.SID);
        stmt.bindLong(2, value.lang);
        stmt.bindLong(3, value.fontsize);
      }
    };
    // The UPDATE text is compiled once and shared; each updateSetting call acquires it and must
    // release it afterwards.
    this.__preparedStmtOfUpdateSetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE setting set lang = ?, fontsize = ? WHERE (SID = 1)";
        return _query;
      }
    };
  }

  @Override
  public void addSetting(Setting setting) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSetting.insert(setting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateSetting(int lang, int fontsize) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSetting.acquire();
    __db.beginTransaction();
    try {
      // Placeholders are bound by position, so 1 must stay lang and 2 must stay fontsize to match
      // the SQL text.
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, lang);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, fontsize);
      // If no row has SID 1, nothing is changed and no error is raised, because the affected-row
      // count returned here is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSetting.release(_stmt);
    }
  }

  @Override
  public Setting getSetting() {
    final String _sql = "SELECT * FROM setting WHERE (SID = 1 )";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfSID = _cursor.getColumnIndexOrThrow("SID");
      final int _cursorIndexOfLang = _cursor.getColumnIndexOrThrow("lang");
      final int _cursorIndexOfFontsize = _cursor.getColumnIndexOrThrow("fontsize");
      final Setting _result;
      // Only the first row is mapped; with no SID 1 row the method returns null, which callers
      // must handle.
      if(_cursor.moveToFirst()) {
        final int _tmpSID;
        _tmpSID = _cursor.getInt(_cursorIndexOfSID);
        final int _tmpLang;
        _tmpLang = _cursor.getInt(_cursorIndexOfLang);
        final int _tmpFontsize;
        _tmpFontsize = _cursor.getInt(_cursorIndexOfFontsize);
        _result = new Setting(_tmpSID,_tmpLang,_tmpFontsize);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
