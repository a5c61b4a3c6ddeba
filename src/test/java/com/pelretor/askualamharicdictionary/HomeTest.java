/*
 * Drives the Home list of the main screen. It checks that search narrows the list, that tapping a
 * row records history and opens the meaning, and that reopening a word moves it to the top of
 * history. It also checks that the star adds and removes a favourite, that Back closes an open
 * favourites search first, and that the up button appears on a small screen.
 */
package com.pelretor.askualamharicdictionary;

import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;

import com.pelretor.askualamharicdictionary.AppModel.Favorite;
import com.pelretor.askualamharicdictionary.AppView.AppViewModel;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {

    @Test
    public void searchNarrowsTheListIgnoringCaseAndAnEmptyBoxBringsAllBack() {
        MainActivity main = startMain();
        RecyclerView home = main.findViewById(R.id.homeRecycler);
        SearchView search = main.findViewById(R.id.search_view);
        // "OO" matches book and good, so case is ignored. The empty query that follows brings back
        // every word.
        search.setQuery("OO", false);
        settle();
        assertEquals(asList("book", "good"), rows(home, R.id.word));
        search.setQuery("", false);
        settle();
        assertEquals(StartTest.ALL_WORDS, rows(home, R.id.word));
    }

    @Test
    public void tappingARowRecordsItInHistoryAndOpensItsMeaning() {
        MainActivity main = startMain();
        row((RecyclerView) main.findViewById(R.id.homeRecycler), "book").findViewById(R.id.wordlayout).performClick();
        settle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MeaningActivity.class.getName(), opened.getComponent().getClassName());
        // book is WID 4. A first view stores history time 1.
        assertEquals("4", opened.getStringExtra("WID"));
        assertEquals(1, viewModel().getHistory("4").time);
    }

    @Test
    public void aWordSeenAgainMovesToTheTopOfHistoryOnce() {
        MainActivity main = startMain();
        RecyclerView home = main.findViewById(R.id.homeRecycler);
        // The taps go book, bad, book, so book's entry ends with time 3, the third view overall.
        // It keeps a single row and moves to the top.
        for (String word : asList("book", "bad", "book")) {
            row(home, word).findViewById(R.id.wordlayout).performClick();
            settle();
            backToMain();
        }
        main.findViewById(R.id.tabHistory).performClick();
        settle();
        assertEquals(asList("book", "bad"), rows((RecyclerView) main.findViewById(R.id.historyRecycler), R.id.word));
        assertEquals(3, viewModel().getHistory("4").time);
    }

    @Test
    public void theStarAddsAFavouriteLastAndTakesItAwayAgain() {
        MainActivity main = startMain();
        RecyclerView home = main.findViewById(R.id.homeRecycler);
        AppViewModel model = viewModel();
        // water (WID 1) gets place 1 and bad (WID 15) gets place 2, so each new favourite goes
        // after the last. isfav is stored as the text "true" or "false".
        row(home, "water").findViewById(R.id.fav).performClick();
        settle();
        row(home, "bad").findViewById(R.id.fav).performClick();
        settle();
        assertEquals("true", model.getWord("1").isfav);
        assertEquals(1, model.getFavorite("1").place);
        Favorite bad = model.getFavorite("15");
        assertEquals(2, bad.place);
        ImageView star = row(home, "bad").findViewById(R.id.fav);
        // Checks the star by the drawable resource it was created from: isfav when starred, notfav
        // after the second tap.
        assertEquals(R.drawable.isfav, shadowOf(star.getDrawable()).getCreatedFromResId());

        row(home, "bad").findViewById(R.id.fav).performClick();
        settle();
        assertEquals("false", model.getWord("15").isfav);
        assertNull(model.getFavorite("15"));
        star = row(home, "bad").findViewById(R.id.fav);
        assertEquals(R.drawable.notfav, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void backFirstClosesAnOpenFavouritesSearch() {
        MainActivity main = startMain();
        main.findViewById(R.id.tabFav).performClick();
        SearchView favSearch = main.findViewById(R.id.favsearchView);
        favSearch.setIconified(false);
        // The first Back only collapses the open favourites search and leaves the activity
        // running. The second Back finishes it.
        main.onBackPressed();
        assertTrue(favSearch.isIconified());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h480dp")
    public void theUpButtonShowsOnAFastUpwardScrollAndTakesTheListToTheTop() {
        MainActivity main = startMain();
        RecyclerView home = main.findViewById(R.id.homeRecycler);
        FloatingActionButton up = main.findViewById(R.id.goupfab);
        // A long downward scroll leaves the button hidden. Only the small upward scroll of 40
        // pixels that follows shows it.
        home.scrollBy(0, 5000);
        settle();
        assertEquals(View.GONE, up.getVisibility());
        home.scrollBy(0, -40);
        settle();
        assertEquals(View.VISIBLE, up.getVisibility());
        // bad, the top word, is out of view before the button is pressed and first again after it.
        assertFalse(rows(home, R.id.word).contains("bad"));
        up.performClick();
        settle();
        assertEquals("bad", rows(home, R.id.word).get(0));
    }
}
