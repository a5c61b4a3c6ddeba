/*
 * Drives the word-meaning screen under Robolectric. Each test starts the main screen, may add
 * related-word rows or change the stored setting through the AppViewModel, then opens
 * MeaningActivity for a word id. It then reads back the titles, meanings, related words, text
 * sizes, favourite toggling, speech and share intent.
 */
package com.pelretor.askualamharicdictionary;

import android.content.Intent;
import android.util.TypedValue;
import android.widget.TextView;

import com.pelretor.askualamharicdictionary.AppModel.Antonym;
import com.pelretor.askualamharicdictionary.AppModel.SeeAlso;
import com.pelretor.askualamharicdictionary.AppModel.Synonym;
import com.pelretor.askualamharicdictionary.AppView.AppViewModel;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MeaningTest extends AppTest {

    /**
     * Reads a view's text as a String so it compares directly with assertEquals; it throws
     * ClassCastException if the id is not a TextView.
     */
    private static String text(MeaningActivity meaning, int id) {
        return ((TextView) meaning.findViewById(id)).getText().toString();
    }

    /**
     * Turns a size in sp into the pixels getTextSize reports, using the activity's display
     * metrics, so the size asserts hold at any test density; for example, 16 sp at a scaled
     * density of 1 is 16 px.
     */
    private static float sp(MeaningActivity meaning, int size) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, meaning.getResources().getDisplayMetrics());
    }

    @Test
    public void showsTheWordItsMeaningsTypeAndRelatedWordsInTheStoredLanguageAndSize() {
        startMain();
        AppViewModel model = viewModel();
        // These rows link word id 7 to ids 8, 15 and 9, and the screen shows their English words,
        // each after a leading space, as the asserts below expect.
        model.addSynonym(new Synonym("7", "8"));
        model.addAntonym(new Antonym("7", "15"));
        model.addSeeAlso(new SeeAlso("7", "9"));
        MeaningActivity meaning = startMeaning("7");
        assertEquals("good", meaning.getSupportActionBar().getTitle());
        assertEquals("ጥሩ", text(meaning, R.id.dif1));
        assertEquals("ጽቡቕ", text(meaning, R.id.dif2));
        assertEquals("adjective", text(meaning, R.id.type));
        assertEquals(" big", text(meaning, R.id.synonyms));
        assertEquals(" bad", text(meaning, R.id.antonyms));
        assertEquals(" small", text(meaning, R.id.seealsos));
        assertEquals("Amharic Meaning", text(meaning, R.id.dif1Title));
        // Under the default setting (size 1, as StartTest checks) the type text is 16 sp; the 0.01
        // tolerance absorbs float rounding.
        assertEquals(sp(meaning, 16), ((TextView) meaning.findViewById(R.id.type)).getTextSize(), 0.01);

        // updateSetting takes language first and size second, as SettingsTest shows, so language 1
        // gives the Amharic titles and size 2 the 20 sp related words; the screen is started again
        // to show the changed setting.
        model.updateSetting(1, 2);
        meaning = startMeaning("7");
        assertEquals("የአማርኛ ፍቺ", text(meaning, R.id.dif1Title));
        assertEquals("የትግርኛ ፍቺ", text(meaning, R.id.dif2Title));
        assertEquals(sp(meaning, 20), ((TextView) meaning.findViewById(R.id.synonyms)).getTextSize(), 0.01);
    }

    @Test
    public void aWordWithNoRelatedWordsShowsEmptyRelatedFields() {
        startMain();
        MeaningActivity meaning = startMeaning("1");
        // A word with no related rows gets empty strings, not a lone leading space.
        assertEquals("", text(meaning, R.id.synonyms));
        assertEquals("", text(meaning, R.id.antonyms));
        assertEquals("", text(meaning, R.id.seealsos));
    }

    @Test
    public void theStarButtonTogglesTheFavouriteAndSaysSoInTheCurrentLanguage() {
        startMain();
        AppViewModel model = viewModel();
        // Language 2 sets the language of the favourite messages asserted below; size 1 is the
        // default.
        model.updateSetting(2, 1);
        MeaningActivity meaning = startMeaning("1");
        meaning.findViewById(R.id.fab).performClick();
        // settle lets the work started by the click finish before the stored word and favourite
        // are read.
        settle();
        // isfav is kept as the string "true" or "false", not as a boolean, and place 1 is expected
        // because no other favourite exists in this run.
        assertEquals("true", model.getWord("1").isfav);
        assertEquals(1, model.getFavorite("1").place);
        assertTrue(shows(meaning.getWindow().getDecorView(), "ኣብ ዝተፈተዉ ተቐሚጡ"));

        meaning.findViewById(R.id.fab).performClick();
        settle();
        assertEquals("false", model.getWord("1").isfav);
        // The second click undoes the first: getFavorite gives null, and the removal message must
        // show while the add message must not.
        assertNull(model.getFavorite("1"));
        assertTrue(shows(meaning.getWindow().getDecorView(), "ካብ ዝተፈተዉ ተኣልዩ"));
        assertFalse(shows(meaning.getWindow().getDecorView(), "ኣብ ዝተፈተዉ ተቐሚጡ"));
    }

    @Test
    public void theEnglishSoundButtonSpeaksTheWord() {
        startMain();
        MeaningActivity meaning = startMeaning("1");
        meaning.findViewById(R.id.englishSound).performClick();
        // The test reads the textToSpeech field directly, so it must stay reachable from this
        // package; the shadow records the last text passed to speak.
        assertEquals("water", shadowOf(meaning.textToSpeech).getLastSpokenText());
    }

    @Test
    public void shareSendsTheWordAndItsMeaningThroughTheChooser() {
        startMain();
        MeaningActivity meaning = startMeaning("1");
        // Sharing goes through a chooser, so the ACTION_SEND intent is taken from the chooser's
        // EXTRA_INTENT extra.
        shadowOf(meaning).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(meaning).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("water", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("ውሃ"));
        // The body must start with the Amharic meaning and contain the Tigrigna line in exactly
        // this label, newline and indent layout, so changing that format breaks this check.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("tigrigna: \n        ማይ"));
    }
}
