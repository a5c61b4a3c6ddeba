/*
 * Room DAO for the favorite table. It adds favorites and removes them either by entity or by FID.
 * It can read one favorite or just its place, and rewrites place to reorder. It lists all
 * favorites sorted by word, unsorted, or by place as observable LiveData.
 */
package com.pelretor.askualamharicdictionary.AppModelDao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.pelretor.askualamharicdictionary.AppModel.Favorite;

import java.util.List;

@Dao
public interface FavoriteDao {
    @Insert
    public void addFavorite(Favorite favorite);

    @Delete
    public void removeFavorite(Favorite favorite);

    /**
     * Only the row with this FID gets the new place; the place values of other rows are left
     * unchanged.
     */
    @Query("UPDATE favorite SET place = :place WHERE (FID = :fid)")
    public void changePosition(String fid, int place);

    @Query("DELETE FROM favorite where( FID = :fid )")
    public void deleteFavorite(String fid);

    @Query("SELECT * FROM favorite WHERE ( FID = :fid )")
    public Favorite getFavorite(String fid);

    @Query("SELECT place FROM favorite WHERE ( FID = :fid )")
    public int getFavoritePosition(String fid);

    /**
     * FID is the key, so every row is already distinct; rows come back in alphabetical order of
     * word.
     */
    @Query("SELECT DISTINCT * FROM favorite ORDER BY word ASC")
    public List<Favorite> getAllFavoriteNonLiveSorted();

    @Query("SELECT DISTINCT * FROM favorite")
    public List<Favorite> getAllFavoriteNonLive();

    /**
     * Returns the largest place in use; for places 1, 2 and 5 the result is 5.
     */
    @Query("SELECT MAX(place) FROM favorite")
    public int counteAllFav();


    /**
     * Unlike the NonLive lists, this LiveData query is re-run by Room and observers are notified
     * whenever the favorite table changes; results are ordered by place.
     */
    @Query("SELECT DISTINCT * FROM favorite ORDER BY place ASC")
    public LiveData<List<Favorite>> getAllFavorite();
}
