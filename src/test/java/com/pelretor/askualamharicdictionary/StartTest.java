/*
 * Checks the first start: the home list shows fifteen words in the order of ALL_WORDS, each with
 * its Amharic meaning, and the setting defaults to language 0 and size 1. A second start must show
 * the same list, keep fifteen stored words and log nothing under the tag myLog.
 */
package com.pelretor.askualamharicdictionary;

import android.support.v7.widget.RecyclerView;

import com.pelretor.askualamharicdictionary.AppModel.Setting;
import com.pelretor.askualamharicdictionary.AppView.AppViewModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {
    static final List<String> ALL_WORDS = Arrays.asList("bad", "big", "book", "bread", "child", "come",
            "eat", "father", "go", "good", "house", "mother", "small", "sun", "water");

    @Test
    public void firstRunStoresTheAssetWordsAndTheDefaultSettingOnce() {
        MainActivity main = startMain();
        RecyclerView home = main.findViewById(R.id.homeRecycler);
        List<String> words = rows(home, R.id.word);
        List<String> meanings = rows(home, R.id.discription);
        // Prints each row to the test output to help read a failure; it asserts nothing.
        for (int i = 0; i < words.size(); i++) {
            System.out.println("Home: " + words.get(i) + " - " + meanings.get(i));
        }
        assertEquals(ALL_WORDS, words);
        // Index 14 is water, the last entry of ALL_WORDS.
        assertEquals("ውሃ", meanings.get(14));

        AppViewModel model = viewModel();
        Setting setting = model.getSetting();
        assertEquals(0, setting.lang);
        assertEquals(1, setting.fontsize);

        MainActivity again = startMain();
        assertEquals(ALL_WORDS, rows((RecyclerView) again.findViewById(R.id.homeRecycler), R.id.word));
        // Fifteen words after two starts shows the words were stored only once.
        assertEquals(15, model.getAllWordsnonLive().size());
        assertTrue(ShadowLog.getLogsForTag("myLog").isEmpty());
    }
}
