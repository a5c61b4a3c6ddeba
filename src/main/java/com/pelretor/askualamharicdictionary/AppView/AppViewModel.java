/*
 * Gives the screens one object for every dictionary data operation: each method hands its
 * arguments unchanged to the single Repository and returns whatever it returns. The data covered
 * is words, settings, history, favorites, sentences, and the synonym, antonym and see-also links.
 * getAllWords, getAllHistory and getAllFavorite return LiveData that observers can watch; every
 * other reader returns a plain value or list. Nothing here caches, checks or changes threads, so
 * each call runs on the caller's thread and reads the repository as it is at that moment.
 */
package com.pelretor.askualamharicdictionary.AppView;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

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

public class AppViewModel extends ViewModel {
    /**
     * Every method delegates to this one reference; it is package-private and not final, so code
     * in the same package can swap it and all later calls go to the new repository.
     */
    Repository repository;

    /**
     * Because the constructor needs an argument, the default ViewModelProvider factory, which
     * requires a no-argument constructor, cannot create this class; a factory that supplies the
     * Repository must be used.
     */
    public AppViewModel(Repository repository) {
        this.repository = repository;
    }
    public void addWord(Word word){
        repository.addWord(word);
    }
    /**
     * Goes only through the word records; it does not call addFavorite, so no Favorite row is
     * written unless the caller also does that.
     */
    public void makeFavorite(String wid){
        repository.makeFavorite(wid);
    }
    public void removeFromFavorite(String wid){
        repository.removeFromFavorite(wid);
    }
    public void updateWord(Word word){
        repository.updateWord(word);
    }
    /**
     * Returns an observable LiveData holder, whereas getAllWordsnonLive returns a plain list read
     * once at the moment of the call.
     */
    public LiveData<List<Word>> getAllWords(){
       return repository.getAllWords();
    }
    public List<Word> getAllWordsnonLive(){
        return repository.getAllWordsnonLive();
    }
    public Word getWord(String wid){
        return repository.getWord(wid);
    }
    public void addSetting(Setting setting){
        repository.addSetting(setting);
    }
    /**
     * Both values pass through in the same order, lang first then fontsize, all the way to the
     * setting DAO.
     */
    public void updateSetting(int lang,int fontsize){
        repository.updateSetting(lang,fontsize);
    }
    public Setting getSetting(){
        return repository.getSetting();
    }
    public void addHistory(History history){
        repository.addHistory(history);
    }
    /**
     * Removes by History object, while deleteHistory below removes by its id string; both end in
     * the history DAO.
     */
    public void removeHistory(History history){
        repository.removeHistory(history);
    }
    public void deleteHistory(String hid){
        repository.deleteHistory(hid);
    }
    public LiveData<List<History>> getAllHistory(){
       return repository.getAllHistory();
    }
    public History getHistory(String hid){
        return repository.getHistory(hid);
    }
    /**
     * Returns an int straight from the history DAO rather than a boolean, so callers must test the
     * number themselves.
     */
    public int isHistory(String hid){
        return repository.isHistory(hid);
    }
    public void changeHistoryTime(String hid, int time){
        repository.changeHistoryTime(hid, time);
    }
    public int getMaximumHistoryNum(){
       return repository.getMaximumHistoryNum();
    }
    public void addFavorite(Favorite favorite){
        repository.addFavorite(favorite);
    }
    public void removeFavorite(Favorite favorite){
        repository.removeFavorite(favorite);
    }
    public void deleteFavorite(String fid){
        repository.deleteFavorite(fid);
    }
    public LiveData<List<Favorite>> getAllFavorite(){
       return repository.getAllFavorite();
    }
    public Favorite getFavorite(String fid){

       return repository.getFavorite(fid);
    }
    public int counteAllFav(){
        return repository.counteAllFav();
    }
    /**
     * Changes the place of this one favorite only; no other favorite is shifted by this call.
     */
    public void changePosition(String fid, int place){
        repository.changePosition(fid, place);
    }
    public List<Favorite> getAllFavoriteNonLive(){
        return repository.getAllFavoriteNonLive();
    }
    public int getFavoritePosition(String fid){
        return repository.getFavoritePosition(fid);
    }
    /**
     * Any ordering difference from getAllFavoriteNonLive is decided by the DAO query, not here.
     */
    public List<Favorite> getAllFavoriteNonLiveSorted(){
       return repository.getAllFavoriteNonLiveSorted();
    }
    public void addSentence(Sentence sentence){
        repository.addSentence(sentence);
    }
    /**
     * Returns TitleAndDisc items rather than Sentence objects, unlike getAllSentenceInTitle.
     */
    public List<TitleAndDisc> getAllSentences(){
       return repository.getAllSentences();
    }
    public Sentence getSentence(int sid){
        return repository.getSentence(sid);
    }
    public List<Sentence> getAllSentenceInTitle(String titles){
       return repository.getAllSentenceInTitle(titles);
    }
    public List<String> getAllSentencesTitle(){
        return repository.getAllSentencesTitle();
    }
    public void addSynonym(Synonym synonym){
        repository.addSynonym(synonym);
    }
    /**
     * Returns a single Synonym record for the word id, while getAllSynonym returns the linked Word
     * objects; the antonym and see-also pairs follow the same pattern.
     */
    public Synonym getAllSynonymId(String wid){
       return repository.getAllSynonymId(wid);
    }
    public List<Word> getAllSynonym(String wid){
        return repository.getAllSynonym(wid);
    }
    public void addAntonym(Antonym antonym){
        repository.addAntonym(antonym);
    }
    public Antonym getAllAntonymId(String wid){
       return repository.getAllAntonymId(wid);
    }
    public List<Word> getAllAntonym(String wid){
        return repository.getAllAntonym(wid);
    }
    public void addSeeAlso(SeeAlso seeAlso){
        repository.addSeeAlso(seeAlso);
    }
    public SeeAlso getAllSeeAlsoId(String wid){
        return repository.getAllSeeAlsoId(wid);
    }
    public List<Word> getAllSeeAlso(String wid){
        return repository.getAllSeeAlso(wid);
    }
}
