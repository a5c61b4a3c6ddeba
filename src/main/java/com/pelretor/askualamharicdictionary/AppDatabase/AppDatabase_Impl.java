/*
 * Supplies Room with the SQL schema and the DAO objects for AppDatabase. createOpenHelper wraps a
 * callback that creates the eight tables on first open, stores an identity hash, and turns on
 * foreign keys at every open. createInvalidationTracker names the same tables so observers hear of
 * writes to them. Each DAO accessor builds its implementation lazily, once per database.
 * clearAllTables empties every table in one transaction and then compacts the file.
 */
package com.pelretor.askualamharicdictionary.AppDatabase;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomMasterTable;
import android.arch.persistence.room.RoomOpenHelper;
import com.pelretor.askualamharicdictionary.AppModelDao.WordDao;
import com.pelretor.askualamharicdictionary.AppModelDao.WordDao_Impl;
import com.pelretor.askualamharicdictionary.AppModelDao.SettingDao;
import com.pelretor.askualamharicdictionary.AppModelDao.SettingDao_Impl;
import com.pelretor.askualamharicdictionary.AppModelDao.HistoryDao;
import com.pelretor.askualamharicdictionary.AppModelDao.HistoryDao_Impl;
import com.pelretor.askualamharicdictionary.AppModelDao.FavoriteDao;
import com.pelretor.askualamharicdictionary.AppModelDao.FavoriteDao_Impl;
import com.pelretor.askualamharicdictionary.AppModelDao.SentenceDao;
import com.pelretor.askualamharicdictionary.AppModelDao.SentenceDao_Impl;
import com.pelretor.askualamharicdictionary.AppModelDao.SynonymDao;
import com.pelretor.askualamharicdictionary.AppModelDao.SynonymDao_Impl;
import com.pelretor.askualamharicdictionary.AppModelDao.AntonymDao;
import com.pelretor.askualamharicdictionary.AppModelDao.AntonymDao_Impl;
import com.pelretor.askualamharicdictionary.AppModelDao.SeeAlsoDao;
import com.pelretor.askualamharicdictionary.AppModelDao.SeeAlsoDao_Impl;

/**
 * Room implementation of AppDatabase, written in the style of Room 1.1.1's generated code, as no
 * annotation processor runs. Room.databaseBuilder loads it by this name.
 */
@SuppressWarnings("unchecked")
public class AppDatabase_Impl extends AppDatabase {
  /**
   * volatile lets the unlocked fast path in each accessor see a DAO that another thread published,
   * fully built. The double-checked locking below depends on this.
   */
  private volatile WordDao _wordDao;

  private volatile SettingDao _settingDao;

  private volatile HistoryDao _historyDao;

  private volatile FavoriteDao _favoriteDao;

  private volatile SentenceDao _sentenceDao;

  private volatile SynonymDao _synonymDao;

  private volatile AntonymDao _antonymDao;

  private volatile SeeAlsoDao _seeAlsoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) fixes the schema version at 1. The identity hash passed after this block must
    // equal the one inserted into the master table, or Room refuses to open an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Word is the parent table. Its text key WID is what every other word reference points to.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Word` (`WID` TEXT NOT NULL, `word` TEXT, `definition` TEXT, `definition2` TEXT, `type` TEXT, `example` TEXT, `picture` TEXT, `isfav` TEXT, PRIMARY KEY(`WID`))");
        // FID must match an existing Word WID while foreign keys are on. place is a required
        // integer that orders the favourites.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite` (`FID` TEXT NOT NULL, `word` TEXT, `definition` TEXT, `picture` TEXT, `isfav` TEXT, `place` INTEGER NOT NULL, PRIMARY KEY(`FID`), FOREIGN KEY(`FID`) REFERENCES `Word`(`WID`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        // HID also references Word, so history rows can exist only for known words. time is a
        // required integer used to order the entries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`HID` TEXT NOT NULL, `word` TEXT, `definition` TEXT, `picture` TEXT, `isfav` TEXT, `time` INTEGER NOT NULL, PRIMARY KEY(`HID`), FOREIGN KEY(`HID`) REFERENCES `Word`(`WID`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sentence` (`SID` INTEGER NOT NULL, `title` TEXT, `titleDefinition` TEXT, `sentence` TEXT, `definition` TEXT, PRIMARY KEY(`SID`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Setting` (`SID` INTEGER NOT NULL, `lang` INTEGER NOT NULL, `fontsize` INTEGER NOT NULL, PRIMARY KEY(`SID`))");
        // Keyed by WID1 alone, so each word has at most one row here, and so at most one WID2. The
        // same holds for antonym and seealso.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `synonym` (`WID1` TEXT NOT NULL, `WID2` TEXT, PRIMARY KEY(`WID1`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `antonym` (`WID1` TEXT NOT NULL, `WID2` TEXT, PRIMARY KEY(`WID1`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `seealso` (`WID1` TEXT NOT NULL, `WID2` TEXT, PRIMARY KEY(`WID1`))");
        _db.execSQL(RoomMasterTable.CREATE_QUERY);
        // Stores the same hash string as the one given to RoomOpenHelper, which checks it again on
        // each later open.
        _db.execSQL(RoomMasterTable.createInsertQuery("5b9c4bee19dedd2bbc00cc067615e21f"));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Names the same eight tables as createAllTables. Keep both lists and
        // createInvalidationTracker in step when a table is added.
        _db.execSQL("DROP TABLE IF EXISTS `Word`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite`");
        _db.execSQL("DROP TABLE IF EXISTS `history`");
        _db.execSQL("DROP TABLE IF EXISTS `sentence`");
        _db.execSQL("DROP TABLE IF EXISTS `Setting`");
        _db.execSQL("DROP TABLE IF EXISTS `synonym`");
        _db.execSQL("DROP TABLE IF EXISTS `antonym`");
        _db.execSQL("DROP TABLE IF EXISTS `seealso`");
      }

      // Nothing seeds the tables when the file is first created.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Gives RoomDatabase the handle that is open now.
        mDatabase = _db;
        // SQLite turns foreign-key enforcement off by default on every connection. Without this
        // line the favorite and history references to Word would go unchecked.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // The invalidation tracker needs the open database before it can record changes to the
        // tables.
        internalInitInvalidationTracker(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Version 1 is the only version, so there is no migration to validate.
      }
    }, "5b9c4bee19dedd2bbc00cc067615e21f");
    // Takes the context and file name from the configuration that Room.databaseBuilder filled in.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory in the configuration decides which SQLite helper backs the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The names must match the CREATE statements exactly, case included. Observers are told only
    // of writes to tables listed here.
    return new InvalidationTracker(this, "Word","favorite","history","sentence","Setting","synonym","antonym","seealso");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // From Lollipop on, foreign-key checks can be deferred to commit. Older versions switch
    // enforcement off instead.
    boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Defers the checks to commit, so deleting Word before its favorite and history rows does
        // not fail partway. By commit those child rows are gone too.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      _db.execSQL("DELETE FROM `Word`");
      _db.execSQL("DELETE FROM `favorite`");
      _db.execSQL("DELETE FROM `history`");
      _db.execSQL("DELETE FROM `sentence`");
      _db.execSQL("DELETE FROM `Setting`");
      _db.execSQL("DELETE FROM `synonym`");
      _db.execSQL("DELETE FROM `antonym`");
      _db.execSQL("DELETE FROM `seealso`");
      // Without this call, endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even when a delete fails, so the transaction always ends and
      // enforcement on older versions is switched back on.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // Folds the write-ahead log back into the file, then VACUUM shrinks it. VACUUM cannot run
      // inside a transaction, hence the check.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public WordDao wordDao() {
    // Fast path without a lock. Once the DAO exists, it is returned straight away.
    if (_wordDao != null) {
      return _wordDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, so two threads that both saw null still create only one
        // WordDao_Impl. The other seven accessors follow the same pattern.
        if(_wordDao == null) {
          _wordDao = new WordDao_Impl(this);
        }
        return _wordDao;
      }
    }
  }

  @Override
  public SettingDao settingDao() {
    if (_settingDao != null) {
      return _settingDao;
    } else {
      synchronized(this) {
        if(_settingDao == null) {
          _settingDao = new SettingDao_Impl(this);
        }
        return _settingDao;
      }
    }
  }

  @Override
  public HistoryDao historyDao() {
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public FavoriteDao favoriteDao() {
    if (_favoriteDao != null) {
      return _favoriteDao;
    } else {
      synchronized(this) {
        if(_favoriteDao == null) {
          _favoriteDao = new FavoriteDao_Impl(this);
        }
        return _favoriteDao;
      }
    }
  }

  @Override
  public SentenceDao sentenceDao() {
    if (_sentenceDao != null) {
      return _sentenceDao;
    } else {
      synchronized(this) {
        if(_sentenceDao == null) {
          _sentenceDao = new SentenceDao_Impl(this);
        }
        return _sentenceDao;
      }
    }
  }

  @Override
  public SynonymDao synonymDao() {
    if (_synonymDao != null) {
      return _synonymDao;
    } else {
      synchronized(this) {
        if(_synonymDao == null) {
          _synonymDao = new SynonymDao_Impl(this);
        }
        return _synonymDao;
      }
    }
  }

  @Override
  public AntonymDao antonymDao() {
    if (_antonymDao != null) {
      return _antonymDao;
    } else {
      synchronized(this) {
        if(_antonymDao == null) {
          _antonymDao = new AntonymDao_Impl(this);
        }
        return _antonymDao;
      }
    }
  }

  @Override
  public SeeAlsoDao seeAlsoDao() {
    if (_seeAlsoDao != null) {
      return _seeAlsoDao;
    } else {
      synchronized(this) {
        if(_seeAlsoDao == null) {
          _seeAlsoDao = new SeeAlsoDao_Impl(this);
        }
        return _seeAlsoDao;
      }
    }
  }
}
