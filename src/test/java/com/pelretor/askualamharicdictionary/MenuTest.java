/*
 * Checks the five-entry menu that the main screen opens through the BoomMenuButton stub, by
 * clicking its HamButtons by position: random word, settings, about, rate and exit. The rate test
 * registers handler activities with the package manager to check the choice between the store link
 * and the web link. Each index used matches the label order asserted first, so reordering the menu
 * breaks these tests.
 */
package com.pelretor.askualamharicdictionary;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.nightonke.boommenu.BoomButtons.HamButton;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MenuTest extends AppTest {

    /**
     * Collects each button's label through the stub's public text field, in menu order.
     */
    private static List<String> labels(List<HamButton> buttons) {
        List<String> labels = new ArrayList<>();
        for (HamButton button : buttons) {
            labels.add(button.text.getText().toString());
        }
        return labels;
    }

    @Test
    public void randomWordOpensARandomWordAndRecordsItInHistory() {
        MainActivity main = startMain();
        List<HamButton> buttons = openMenu(main);
        assertEquals(asList("Random Word", "Settings", "About Us", "Rate App", "Exit"), labels(buttons));
        // The random word cannot be known ahead, so its id is read from the started intent's WID
        // extra, and its history entry must have time 1.
        buttons.get(0).performClick();
        settle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MeaningActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, viewModel().getHistory(opened.getStringExtra("WID")).time);
        // The stub dismisses its dialog after a button click, so the latest dialog must be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void settingsAndAboutOpenTheirScreensAndExitCloses() {
        MainActivity main = startMain();
        // openMenu is called before each click because a click closes the menu; settings start for
        // a result with request code 2424.
        openMenu(main).get(1).performClick();
        assertEquals(2424, shadowOf(main).getNextStartedActivityForResult().requestCode);
        openMenu(main).get(2).performClick();
        assertEquals(AboutUsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        openMenu(main).get(4).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void rateOpensTheStorePageOrTheWebPageWhenNoStoreAppAnswers() {
        MainActivity main = startMain();
        // With checkActivities on, starting an intent that nothing resolves throws, so only
        // intents registered through answer can start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Uri web = Uri.parse("http://play.google.com/store/apps/details?id=" + main.getPackageName());
        // At first only the web link resolves, so the app must fall back to it; once the market
        // link is answered as well, the store link is used.
        answer(new Intent(Intent.ACTION_VIEW, web));
        openMenu(main).get(3).performClick();
        assertEquals(web, shadowOf(main).getNextStartedActivity().getData());

        answer(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + main.getPackageName())));
        openMenu(main).get(3).performClick();
        assertEquals("market", shadowOf(main).getNextStartedActivity().getData().getScheme());
    }

    /**
     * Registers a placeholder activity as the handler for exactly this intent, so the package
     * manager resolves it.
     */
    private static void answer(Intent intent) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "store";
        app.activityInfo.name = "Viewer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, app);
    }

    @Test
    public void openingTheMenuHidesTheKeyboard() {
        MainActivity main = startMain();
        InputMethodManager keyboard = (InputMethodManager) main.getSystemService(Context.INPUT_METHOD_SERVICE);
        View box = main.findViewById(android.support.v7.appcompat.R.id.search_src_text);
        shadowOf(main).setCurrentFocus(box);
        keyboard.showSoftInput(box, 0);
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        openMenu(main);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }
}
