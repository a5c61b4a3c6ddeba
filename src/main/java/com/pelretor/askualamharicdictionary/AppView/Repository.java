/*
 * Connects the view model to the app database. The constructor gets an AppDatabase from
 * AppDatabase.getINSTANCE with the given Context, and each method then fetches the matching DAO
 * (word, setting, history, favorite, sentence, synonym, antonym or see-also) and calls its method
 * of the same name with the arguments unchanged. The class keeps no state besides that database
 * reference and adds no caching, validation or threading, so any blocking or error is that of the
 * DAO call, on the caller's thread. Its methods are package-private, so only classes in this
 * package can call them.
 */
package com.pelretor.askualamharicdictionary.AppView;

import android.arch.lifecycle.LiveData;
import android.content.Context;

import com.pelretor.askualamharicdictionary.AppDatabase.AppDatabase;
import com.pelretor.askualamharicdictionary.AppModel.Antonym;
import com.pelretor.askualamharicdictionary.AppModel.Favorite;
import com.pelretor.askualamharicdictionary.AppModel.History;
import com.pelretor.askualamharicdictionary.AppModel.SeeAlso;
import com.pelretor.askualamharicdictionary.AppModel.Sentence;
import com.pelretor.askualamharicdictionary.AppModel.Setting;
import com.pelretor.askualamharicdictionary.AppModel.Synonym;
import com.pelretor.askualamharicdictionary.AppModel.TitleAndDisc;
import com.pelretor.askualamharicdictionary.AppModel.Word;

import java.util.List;

public class Repository {



   /**
    * Final, so the database set in the constructor stays for the repository's life; DAOs are
    * fetched from it on every call rather than kept in fields.
    */
   private final AppDatabase appDatabase;
   public Repository(Context context){
       // The Context is only passed on here and is not stored by this class.
       appDatabase =AppDatabase.getINSTANCE(context);
   }

    /**
     * Any handling of a duplicate word is whatever wordDao().addWord defines.
     */
    void addWord(Word word){
        appDatabase.wordDao().addWord(word);
    }

    /**
     * Favorite state is changed here through the word DAO, separately from the favorite DAO used
     * by addFavorite, so the two are updated only if both are called.
     */
    void makeFavorite(String wid){
        appDatabase.wordDao().makeFavorite(wid);
    }

    void removeFromFavorite(String wid){
        appDatabase.wordDao().removeFromFavorite(wid);
    }

    void updateWord(Word word){
        appDatabase.wordDao().updateWord(word);
    }
    /**
     * LiveData result for observers; getAllWordsnonLive below gives a one-time list instead.
     */
    LiveData<List<Word>> getAllWords(){
        return appDatabase.wordDao().getAllWords();
    }

    List<Word> getAllWordsnonLive(){
        return appDatabase.wordDao().getAllWordsnonLive();
    }


    void addSetting(Setting setting){
        appDatabase.settingDao().addSetting(setting);
    }

    void updateSetting(int lang,int fontsize){
        appDatabase.settingDao().updateSetting(lang, fontsize);
    }
    Setting getSetting(){
        return appDatabase.settingDao().getSetting();
    }

    void addHistory(History history){
        appDatabase.historyDao().addHistory(history);
    }
    void removeHistory(History history){
        appDatabase.historyDao().removeHistory(history);
    }
    void deleteHistory(String hid){
        appDatabase.historyDao().deleteHistory(hid);
    }

    LiveData<List<History>> getAllHistory(){
        return appDatabase.historyDao().getAllHistory();
    }

    History getHistory(String hid){
        return appDatabase.historyDao().getHistory(hid);
    }

    /**
     * Passes the DAO's int through unchanged; no conversion to a boolean is done.
     */
    int isHistory(String hid){
        return appDatabase.historyDao().isHistory(hid);
    }

    void changeHistoryTime(String hid,int time){
        appDatabase.historyDao().changeHistoryTime(hid,time);
    }
    int getMaximumHistoryNum(){
        return appDatabase.historyDao().getMaximumHistoryNum();
    }


    void addFavorite(Favorite favorite){
        appDatabase.favoriteDao().addFavorite(favorite);
    }
    /**
     * Removes by Favorite object, while deleteFavorite removes by its id string.
     */
    void removeFavorite(Favorite favorite){
        appDatabase.favoriteDao().removeFavorite(favorite);
    }
    void deleteFavorite(String fid){
        appDatabase.favoriteDao().deleteFavorite(fid);
    }
    LiveData<List<Favorite>> getAllFavorite(){
        return appDatabase.favoriteDao().getAllFavorite();
    }
    Favorite getFavorite(String fid){
        return appDatabase.favoriteDao().getFavorite(fid);
    }

    int getFavoritePosition(String fid){
        return appDatabase.favoriteDao().getFavoritePosition(fid);
    }
    List<Favorite> getAllFavoriteNonLiveSorted(){
        return appDatabase.favoriteDao().getAllFavoriteNonLiveSorted();
    }
    int counteAllFav(){
        return appDatabase.favoriteDao().counteAllFav();
    }
    /**
     * Only the given favorite's place is written; keeping places distinct across favorites is not
     * handled here.
     */
    void changePosition(String fid, int place){
        appDatabase.favoriteDao().changePosition(fid, place);
    }
    List<Favorite> getAllFavoriteNonLive(){
        return appDatabase.favoriteDao().getAllFavoriteNonLive();
    }

    /**
     * Reads through the word DAO even though it sits among the favorite methods.
     */
    Word getWord(String wid){
        return appDatabase.wordDao().getWord(wid);
    }

    void addSentence(Sentence sentence){
        appDatabase.sentenceDao().addSentence(sentence);
    }
    List<Sentence> getAllSentenceInTitle(String title){
        return appDatabase.sentenceDao().getAllSentenceInTitle(title);
    }
    List<String> getAllSentencesTitle(){
        return appDatabase.sentenceDao().getAllSentencesTitle();
    }
    List<TitleAndDisc> getAllSentences(){
        return appDatabase.sentenceDao().getAllSentences();
    }
    /**
     * Takes an int id, unlike the String ids used by the word, history and favorite lookups.
     */
    Sentence getSentence(int sid){
        return appDatabase.sentenceDao().getSentence(sid);
    }

    void addSynonym(Synonym synonym){
        appDatabase.synonymDao().addSynonym(synonym);
    }
    Synonym getAllSynonymId(String wid){
        return appDatabase.synonymDao().getAllSynonymId(wid);
    }
    /**
     * Returns Word objects for the linked words, while getAllSynonymId returns one Synonym record.
     */
    List<Word> getAllSynonym(String wid){
        return appDatabase.synonymDao().getAllSynonym(wid);
    }

    void addAntonym(Antonym antonym){
        appDatabase.antonymDao().addAntonym(antonym);
    }
    Antonym getAllAntonymId(String wid){
        return appDatabase.antonymDao().getAllAntonymId(wid);
    }
    List<Word> getAllAntonym(String wid){
        return appDatabase.antonymDao().getAllAntonym(wid);
    }

    void addSeeAlso(SeeAlso seeAlso){
        appDatabase.seeAlsoDao().addSeeAlso(seeAlso);
    }
    SeeAlso getAllSeeAlsoId(String wid){
        return appDatabase.seeAlsoDao().getAllSeeAlsoId(wid);
    }
    List<Word> getAllSeeAlso(String wid){
        return appDatabase.seeAlsoDao().getAllSeeAlso(wid);
    }


}
