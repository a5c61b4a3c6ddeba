/*
 * Opens book and then bad from Home, coming back to Home each time. It then checks that the
 * history tab lists them newest first, that tapping one reopens its meaning, and that the row's
 * fav button deletes that entry from the screen and the database.
 */
package com.pelretor.askualamharicdictionary;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class HistoryTest extends AppTest {

    @Test
    public void listsSeenWordsNewestFirstOpensOneAndDeletesOne() {
        MainActivity main = startMain();
        RecyclerView home = main.findViewById(R.id.homeRecycler);
        // backToMain after each tap brings Home to the front again for the next word.
        for (String word : asList("book", "bad")) {
            row(home, word).findViewById(R.id.wordlayout).performClick();
            settle();
            backToMain();
        }
        // Discards the intents from the Home taps, so the intent read after the history tap is
        // that tap's own.
        shadowOf(main).clearNextStartedActivities();
        main.findViewById(R.id.tabHistory).performClick();
        settle();
        RecyclerView history = main.findViewById(R.id.historyRecycler);
        // bad was opened last, so it comes first.
        assertEquals(asList("bad", "book"), rows(history, R.id.word));

        row(history, "book").findViewById(R.id.wordlayout).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MeaningActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("4", opened.getStringExtra("WID"));
        backToMain();

        // In a history row the fav view deletes the entry.
        row(history, "bad").findViewById(R.id.fav).performClick();
        // The row leaves the list at once, before the stored history comes back.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList("book"), rows(history, R.id.word));
        settle();
        // 15 is bad's WID.
        assertNull(viewModel().getHistory("15"));
        assertEquals(asList("book"), rows(history, R.id.word));
    }
}
