/*
 * Adds three sentences, two of them under one title, then checks that the model and a
 * SentenceRecyclerAdapter list each title once. It also checks that tapping a title starts
 * SentenceActivity and that this screen lists the sentences under that title. The title list is
 * built by hand in a RecyclerView added to the main activity, and the recorded intent is replayed
 * to build the sentence screen.
 */
package com.pelretor.askualamharicdictionary;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.pelretor.askualamharicdictionary.Adapters.SentenceRecyclerAdapter;
import com.pelretor.askualamharicdictionary.AppModel.Sentence;
import com.pelretor.askualamharicdictionary.AppView.AppViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class SentenceTest extends AppTest {

    @Test
    public void titlesOpenTheScreenListingEverySentenceStoredUnderThem() {
        MainActivity main = startMain();
        AppViewModel model = viewModel();
        model.addSentence(new Sentence(1, "greeting", "ሰላምታ", "hello", "ሰላም"));
        model.addSentence(new Sentence(2, "thanks", "ምስጋና", "thank you", "አመሰግናለሁ"));
        // Sentence 3 reuses the title of sentence 1, so the titles must come back once each, as
        // greeting and then thanks.
        model.addSentence(new Sentence(3, "greeting", "ሰላምታ", "good morning", "እንደምን አደርክ"));

        assertEquals(asList("greeting", "thanks"), model.getAllSentencesTitle());

        RecyclerView titles = new RecyclerView(main);
        titles.setLayoutManager(new LinearLayoutManager(main));
        titles.setAdapter(new SentenceRecyclerAdapter(main, main, model.getAllSentences(), 0, 1, model));
        // Adding the list to the main content attaches it so it gets laid out, and settle lets the
        // rows bind before they are read.
        main.addContentView(titles, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        settle();
        assertEquals(asList("greeting", "thanks"), rows(titles, R.id.word));
        row(titles, "greeting").findViewById(R.id.wordlayout).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SentenceActivity.class.getName(), opened.getComponent().getClassName());

        // getNextStartedActivity only records the intent, so its extras are copied into a new
        // explicit intent and the activity is built from that.
        opened = new Intent(RuntimeEnvironment.getApplication(), SentenceActivity.class).putExtras(opened);
        SentenceActivity sentences = Robolectric.buildActivity(SentenceActivity.class, opened).setup().get();
        settle();
        assertEquals("ሰላምታ", sentences.getSupportActionBar().getTitle());
        // The action bar shows the Amharic form of the title, and the rows are the English
        // sentences under it in the order they were added.
        assertEquals(asList("hello", "good morning"), rows((RecyclerView) sentences.findViewById(R.id.sentenceRecycler), R.id.sentence));
    }
}
