/*
 * Checks the about screen. It starts and settles the main screen, then builds AboutUsActivity. It
 * counts the cards in its three grids and clicks cards to check the VIEW intents that Robolectric
 * records. It opens a service description panel and clicks the logo.
 */
package com.pelretor.askualamharicdictionary;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AboutTest extends AppTest {

    /**
     * Robolectric records started activities instead of launching them, so the next started intent
     * is the one this click fired. card is a child index, which equals the adapter position only
     * while the grid is scrolled to its start.
     */
    private static void assertOpens(AboutUsActivity about, RecyclerView grid, int card, String page) {
        grid.getChildAt(card).findViewById(R.id.cardview).performClick();
        Intent opened = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(page, opened.getDataString());
    }

    @Test
    public void showsThreeGridsWhoseCardsOpenTheirPageOrExplainTheServiceAndAnimatesTheLogo() {
        startMain();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        settle();
        RecyclerView links = about.findViewById(R.id.recyclerAboutUs);
        RecyclerView appInformation = about.findViewById(R.id.recyclerAboutUs2);
        RecyclerView services = about.findViewById(R.id.ourService);
        // getChildCount counts only laid-out cards, so these counts hold only while each whole
        // grid fits on screen: 9 link cards, 2 information cards and 4 service cards.
        assertEquals(9, links.getChildCount());
        assertEquals(2, appInformation.getChildCount());
        assertEquals(4, services.getChildCount());
        assertEquals("Agreement", ((TextView) appInformation.getChildAt(1).findViewById(R.id.discription)).getText().toString());
        // Link card 3 opens a web page and card 6 opens a mail address. Information card 0 opens
        // the about page.
        assertOpens(about, links, 3, "https://twitter.com");
        assertOpens(about, links, 6, "mailto:contact@examplecompany.example");
        assertOpens(about, appInformation, 0, "http://www.examplecompany.example/aboutus");

        View panel = about.findViewById(R.id.hideAndShow);
        assertEquals(View.GONE, panel.getVisibility());
        // Clicking service card 2 makes the hidden panel visible and fills its title and text for
        // that service.
        services.getChildAt(2).findViewById(R.id.cardview).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("Mobile App Development", ((TextView) about.findViewById(R.id.expand_title)).getText().toString());
        assertTrue(((TextView) about.findViewById(R.id.expand_text)).getText().toString().startsWith("We design and develop android"));

        View logo = about.findViewById(R.id.circularImageLogo);
        // The pivot is unset before the click, so its change afterwards shows an animation ran,
        // whichever one it was.
        assertFalse(logo.isPivotSet());
        logo.performClick();
        // YoYo.playOn centres the view's pivot before it starts whichever animation was drawn.
        assertTrue(logo.isPivotSet());
    }
}
