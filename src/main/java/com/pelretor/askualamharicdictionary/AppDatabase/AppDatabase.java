/*
 * Declares the eight Room entities of the dictionary, with one abstract DAO accessor for each.
 * Callers get the shared instance from getINSTANCE and then query through a DAO.
 * Room.databaseBuilder supplies the concrete subclass and opens the file named
 * dictionary_database.
 */
package com.pelretor.askualamharicdictionary.AppDatabase;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.pelretor.askualamharicdictionary.AppModel.Antonym;
import com.pelretor.askualamharicdictionary.AppModel.Favorite;
import com.pelretor.askualamharicdictionary.AppModel.History;
import com.pelretor.askualamharicdictionary.AppModel.SeeAlso;
import com.pelretor.askualamharicdictionary.AppModel.Sentence;
import com.pelretor.askualamharicdictionary.AppModel.Setting;
import com.pelretor.askualamharicdictionary.AppModel.Synonym;
import com.pelretor.askualamharicdictionary.AppModel.Word;
import com.pelretor.askualamharicdictionary.AppModelDao.AntonymDao;
import com.pelretor.askualamharicdictionary.AppModelDao.FavoriteDao;
import com.pelretor.askualamharicdictionary.AppModelDao.HistoryDao;
import com.pelretor.askualamharicdictionary.AppModelDao.SeeAlsoDao;
import com.pelretor.askualamharicdictionary.AppModelDao.SentenceDao;
import com.pelretor.askualamharicdictionary.AppModelDao.SettingDao;
import com.pelretor.askualamharicdictionary.AppModelDao.SynonymDao;
import com.pelretor.askualamharicdictionary.AppModelDao.WordDao;

/**
 * The app's one Room database. Every screen reads it on the main thread, hence
 * allowMainThreadQueries.
 */
@Database(entities = {Word.class, Favorite.class, History.class, Sentence.class, Setting.class,
        Synonym.class, Antonym.class, SeeAlso.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // AppTest closes this instance and resets the field by reflection after every test, so the
    // field must keep the name INSTANCE.
    private static AppDatabase INSTANCE;

    // Implemented by AppDatabase_Impl, which builds each DAO once and then returns the same
    // object.
    public abstract WordDao wordDao();
    public abstract SettingDao settingDao();
    public abstract HistoryDao historyDao();
    public abstract FavoriteDao favoriteDao();
    public abstract SentenceDao sentenceDao();
    public abstract SynonymDao synonymDao();
    public abstract AntonymDao antonymDao();
    public abstract SeeAlsoDao seeAlsoDao();

    /**
     * One instance per process, built on first use.
     */
    public static synchronized AppDatabase getINSTANCE(Context context) {
        // The method is synchronized on the class, so the null check and the build happen as one
        // step. Two callers can never build two databases.
        if (INSTANCE == null) {
            // Uses the application context, so the cached instance never holds on to the activity
            // or service that asked first.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "dictionary_database")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }
}
