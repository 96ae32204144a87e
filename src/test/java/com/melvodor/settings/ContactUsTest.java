/*
 * Tests the contact us screen at menu position 12. It covers the contact list shown from the
 * backend and stored locally, sending a query, the intents started by the mail, web and phone
 * controls, and the refusal of a blank query. openContactUs waits until the list holds both
 * contacts, so each test starts with rows it can read. Sent queries are checked among the
 * backend's stored queries through backendContent.
 */
package com.melvodor.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.melvodor.R;
import com.melvodor.database.ContactVo;
import com.melvodor.main.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ContactUsTest extends SettingsAppTest {

    private static HomeActivity openContactUs() throws Exception {
        HomeActivity home = home();
        openMenu(home, 12);
        RecyclerView contacts = home.findViewById(R.id.contactRecyclerView);
        // The adapter can still be null when the screen first shows, so it is checked before its
        // count.
        waitUntil(() -> contacts.getAdapter() != null && contacts.getAdapter().getItemCount() == 2);
        return home;
    }

    @Test
    public void contactUsListsContactsAndSendsAQuery() throws Exception {
        HomeActivity home = openContactUs();
        RecyclerView contacts = home.findViewById(R.id.contactRecyclerView);
        // Each row shows the contact's name and number as one text.
        assertEquals("Support +10000000001\n", texts(row(contacts, 0)));
        assertEquals("Sales +10000000002\n", texts(row(contacts, 1)));
        assertEquals(2, ContactVo.count(ContactVo.class));

        ((EditText) home.findViewById(R.id.etPhoneNumber)).setText("5550001234");
        ((EditText) home.findViewById(R.id.etQuery)).setText("How do I reset my goals?");
        // The stored query carries the typed phone number and the signed-in user's email. The
        // query field is emptied once the thanks toast shows.
        tap(home.findViewById(R.id.btnSendQuery));
        waitUntil(() -> "Thanks for writing to us, we will get back to you soon.".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("", ((EditText) home.findViewById(R.id.etQuery)).getText().toString());
        JsonObject query = backendContent("queries").get(0).getAsJsonObject();
        assertEquals("How do I reset my goals?", query.get("Query").getAsString());
        assertEquals("5550001234", query.get("PhoneNumber").getAsString());
        assertEquals("demo@melvodor.example", query.get("EmailId").getAsString());
    }

    @Test
    public void mailWebAndDialOpenTheirApps() throws Exception {
        HomeActivity home = openContactUs();
        tap(home.findViewById(R.id.ivEmail));
        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("support@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // tvAmberSystem starts a VIEW intent for the web address.
        tap(home.findViewById(R.id.tvAmberSystem));
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://developer.example/", web.getDataString());

        // The phone icon of the second contact starts a DIAL intent with that contact's number.
        tap(row(home.findViewById(R.id.contactRecyclerView), 1).findViewById(R.id.ivPhone1));
        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+10000000002", dial.getDataString());
    }

    @Test
    public void anEmptyQueryIsRefused() throws Exception {
        HomeActivity home = openContactUs();
        ((EditText) home.findViewById(R.id.etPhoneNumber)).setText("5550001234");
        ((EditText) home.findViewById(R.id.etQuery)).setText("   ");
        // A query of only spaces counts as empty: the toast asks for a query and the backend
        // stores none.
        tap(home.findViewById(R.id.btnSendQuery));

        assertEquals("Enter your query.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backendContent("queries").size());
    }
}
