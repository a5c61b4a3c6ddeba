/*
 * Exercises the favourites tab over the real database. openFavorites stars water, bad and good on
 * Home one at a time, giving them places 1, 2 and 3, then switches to the tab. The tests check the
 * list order and search narrowing, opening a favourite, the two-way sort filter, a drag and a
 * swipe. Stored places are read back through a second view model over the same database instance.
 */
package com.pelretor.askualamharicdictionary;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.pelretor.askualamharicdictionary.AppView.AppViewModel;

import org.junit.Test;

import java.lang.reflect.Method;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class FavoritesTest extends AppTest {
    /**
     * These fields are set by openFavorites, so each test must call it first.
     */
    private MainActivity main;
    private RecyclerView favorites;
    private AppViewModel model;

    /** Stars water, bad and good on Home, in that order, and opens the Favourites tab. */
    private void openFavorites() {
        main = startMain();
        // A separate AppViewModel over the shared database, so it reads what the activity has
        // stored.
        model = viewModel();
        RecyclerView home = main.findViewById(R.id.homeRecycler);
        for (String word : asList("water", "bad", "good")) {
            row(home, word).findViewById(R.id.fav).performClick();
            // Settling after each tap stores each favourite before the next tap, so the places
            // follow tap order.
            settle();
        }
        main.findViewById(R.id.tabFav).performClick();
        settle();
        favorites = main.findViewById(R.id.favoriteRecycler);
    }

    /**
     * Reads the place stored for the favourite whose FID is given.
     */
    private int place(String fid) {
        return model.getFavoritePosition(fid);
    }

    /** The app's own drag and swipe callback, as ItemTouchHelper calls it. */
    private ItemTouchHelper.SimpleCallback gestures() throws Exception {
        // Calls the private method by reflection. A change to its name or return type breaks these
        // tests.
        Method callback = MainActivity.class.getDeclaredMethod("itemtouchhelpercllback");
        callback.setAccessible(true);
        return (ItemTouchHelper.SimpleCallback) callback.invoke(main);
    }

    @Test
    public void listsFavouritesByPlaceNarrowsThemAndOpensATappedOne() {
        openFavorites();
        // Rows follow place: water 1, bad 2, good 3.
        assertEquals(asList("water", "bad", "good"), rows(favorites, R.id.word));
        SearchView search = main.findViewById(R.id.favsearchView);
        search.setIconified(false);
        // The upper-case "A" still matches water and bad, so the search ignores case. good has no
        // "a" and drops out.
        search.setQuery("A", false);
        settle();
        assertEquals(asList("water", "bad"), rows(favorites, R.id.word));

        row(favorites, "bad").findViewById(R.id.wordlayout).performClick();
        settle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MeaningActivity.class.getName(), opened.getComponent().getClassName());
        // bad is WID 15. Opening it from Favourites also records a history entry whose time is 1.
        assertEquals("15", opened.getStringExtra("WID"));
        assertEquals(1, model.getHistory("15").time);
    }

    @Test
    public void theFilterStoresAToZThenZToA() {
        openFavorites();
        // The first tap sorts A to Z and stores places from 0: bad (15) gets 0, good (7) gets 1
        // and water (1) gets 2.
        main.findViewById(R.id.filter).performClick();
        settle();
        assertEquals(0, place("15"));
        assertEquals(1, place("7"));
        assertEquals(2, place("1"));
        assertEquals(asList("bad", "good", "water"), rows(favorites, R.id.word));

        // The second tap sorts Z to A and stores places from 1: water gets 1, good 2 and bad 3.
        main.findViewById(R.id.filter).performClick();
        settle();
        assertEquals(1, place("1"));
        assertEquals(2, place("7"));
        assertEquals(3, place("15"));
        assertEquals(asList("water", "good", "bad"), rows(favorites, R.id.word));
    }

    @Test
    public void aDragStoresTheNewOrder() throws Exception {
        openFavorites();
        // Dragging water from the top onto position 2 leaves the order bad, good, water, which is
        // stored as places 0, 1 and 2.
        gestures().onMove(favorites, favorites.findViewHolderForAdapterPosition(0),
                favorites.findViewHolderForAdapterPosition(2));
        settle();
        assertEquals(0, place("15"));
        assertEquals(1, place("7"));
        assertEquals(2, place("1"));
    }

    @Test
    public void aSwipeRemovesTheFavourite() throws Exception {
        openFavorites();
        // Swipes the second row, bad, to the left.
        gestures().onSwiped(favorites.findViewHolderForAdapterPosition(1), ItemTouchHelper.LEFT);
        // The row leaves the list at once, before the stored favourites come back.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList("water", "good"), rows(favorites, R.id.word));
        settle();
        // Removing the favourite also sets the word's isfav text back to "false".
        assertNull(model.getFavorite("15"));
        assertEquals("false", model.getWord("15").isfav);
        assertEquals(asList("water", "good"), rows(favorites, R.id.word));
    }
}
