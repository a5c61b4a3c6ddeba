/*
 * Checks the settings round trip. The screen opens from the menu for a result and shows the stored
 * language and size as checked radio buttons. Saving writes them to the model and returns
 * RESULT_OK, while up and back return RESULT_CANCELED and store nothing. As the asserts show,
 * languages 0, 1 and 2 match the English, Amharic and Sidamo buttons, and sizes 0, 1 and 2 match
 * small, medium and large.
 */
package com.pelretor.askualamharicdictionary;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelretor.askualamharicdictionary.AppModel.Setting;
import com.pelretor.askualamharicdictionary.AppView.AppViewModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends AppTest {

    /**
     * Builds the settings screen directly rather than from the menu, so it shows whatever setting
     * the model holds at that moment.
     */
    private static SettingActivity startSettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settle();
        return settings;
    }

    /**
     * Only checks the button; nothing is stored until the save item is clicked.
     */
    private static void check(SettingActivity settings, int radioId) {
        ((RadioButton) settings.findViewById(radioId)).setChecked(true);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void saveStoresLanguageAndSizeAndTheMainScreenComesBackInThem() {
        MainActivity main = startMain();
        openMenu(main).get(1).performClick();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // Building from the recorded intent starts the screen as the menu would.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, request.intent).setup().get();
        assertEquals("Font Size", text(settings, R.id.fontsizetext));
        assertTrue(((RadioButton) settings.findViewById(R.id.english)).isChecked());
        // English and medium reflect the default setting of language 0 and size 1.
        assertTrue(((RadioButton) settings.findViewById(R.id.medium)).isChecked());

        check(settings, R.id.amharic);
        check(settings, R.id.large);
        shadowOf(settings).clickMenuItem(R.id.save);
        Setting stored = viewModel().getSetting();
        assertEquals(1, stored.lang);
        assertEquals(2, stored.fontsize);
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());

        // Handing RESULT_OK back with the request's intent lets the main screen pick up the new
        // setting, and the asserts then read the screen that shownMain returns.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
        settle();
        MainActivity again = shownMain();
        assertEquals("የዘፈቀደ ቃል", openMenu(again).get(0).text.getText().toString());
        again.findViewById(R.id.tabFav).performClick();
        assertEquals("ተወዳጆች", text(again, R.id.title));
        TextView word = ((RecyclerView) again.findViewById(R.id.homeRecycler)).getChildAt(0).findViewById(R.id.word);
        // Size 2 makes the home rows 22 sp.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22, again.getResources().getDisplayMetrics()), word.getTextSize(), 0.01);

        settings = startSettings();
        assertTrue(((RadioButton) settings.findViewById(R.id.amharic)).isChecked());
        assertTrue(((RadioButton) settings.findViewById(R.id.large)).isChecked());
        // The label of the size group now also appears in Amharic.
        assertEquals("የፊደል መጠን", text(settings, R.id.fontsizetext));
    }

    @Test
    public void eachCheckedLabelIsReadBackInTheLanguageItIsShownIn() {
        startMain();
        AppViewModel model = viewModel();
        // The screen opens in language 2, so its labels are shown in that language, yet saving
        // must still map the checked English and small buttons to 0 and 0.
        model.updateSetting(2, 1);
        SettingActivity settings = startSettings();
        check(settings, R.id.english);
        check(settings, R.id.small);
        shadowOf(settings).clickMenuItem(R.id.save);
        assertEquals(0, model.getSetting().lang);
        assertEquals(0, model.getSetting().fontsize);

        // The second round opens in language 1 and checks that Sidamo and medium save as 2 and 1.
        model.updateSetting(1, 0);
        settings = startSettings();
        check(settings, R.id.sidamo);
        check(settings, R.id.medium);
        shadowOf(settings).clickMenuItem(R.id.save);
        assertEquals(2, model.getSetting().lang);
        assertEquals(1, model.getSetting().fontsize);
    }

    @Test
    public void upAndBackStoreNothing() {
        startMain();
        AppViewModel model = viewModel();
        SettingActivity settings = startSettings();
        check(settings, R.id.amharic);
        check(settings, R.id.large);
        // Up is the action bar's home item; it must finish the screen with RESULT_CANCELED.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(settings).getResultCode());
        assertTrue(settings.isFinishing());

        settings = startSettings();
        check(settings, R.id.sidamo);
        settings.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(settings).getResultCode());
        // After both cancelled screens the setting is still the default 0 and 1, even though other
        // buttons were checked.
        assertEquals(0, model.getSetting().lang);
        assertEquals(1, model.getSetting().fontsize);
    }
}
