/*
 * Tests of the dashboard search box and the SearchFragment it opens. A vocabulary word that is
 * found shows its meaning and one matching card, which opens in full view with links to comments
 * and notes. A query that is too short is refused, and an unknown word brings a no-result dialog.
 * searchFor types into the dashboard field, presses enter and waits for SearchFragment; later
 * queries use that fragment's own field and done button.
 */
package com.melvodor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvodor.R;
import com.melvodor.main.HomeActivity;
import com.melvodor.ui.CardCommentFragment;
import com.melvodor.ui.CardMyNoteFragment;
import com.melvodor.ui.DashboardFragment;
import com.melvodor.ui.SearchFragment;

import org.junit.Test;

public class SearchTest extends HomeTestSupport {

    /**
     * Returns the root view of the fragment shown at the time of the call, so it is called again
     * after each screen change.
     */
    private static View screen(HomeActivity home) {
        return shownFragment(home, R.id.homeFragmentContainer).getView();
    }

    private static SearchFragment searchFor(HomeActivity home, String word) {
        typeAndEnter(home.findViewById(R.id.etSearch), word);
        waitUntil(() -> shownFragment(home, R.id.homeFragmentContainer) instanceof SearchFragment);
        return (SearchFragment) shownFragment(home, R.id.homeFragmentContainer);
    }

    @Test
    public void aWordSearchedOnTheDashboardOpensItsCardCommentsAndNotes() throws Exception {
        HomeActivity home = home();
        SearchFragment search = searchFor(home, "abundant");
        waitUntil(() -> search.meaningLayout.getVisibility() == View.VISIBLE);
        assertEquals("Abundant", search.tvVocabWord.getText().toString());
        assertEquals("Existing in large quantities; plentiful.", search.tvVocabMeaning.getText().toString());

        RecyclerView results = screen(home).findViewById(R.id.recyclerView);
        waitUntil(() -> results.getAdapter().getItemCount() == 1);
        View result = row(results, 0).itemView;
        assertEquals("Abundant", ((TextView) result.findViewById(R.id.tvCardTitle)).getText().toString());
        assertEquals("Vocab >> Everyday Words", ((TextView) result.findViewById(R.id.tvCardChapterName)).getText().toString());

        tap(result.findViewById(R.id.mainLayout));
        waitUntil(() -> search.fullImageLayout.getVisibility() == View.VISIBLE);
        assertEquals("Abundant", ((TextView) screen(home).findViewById(R.id.tvFullFrontTitle)).getText().toString());

        tap(screen(home).findViewById(R.id.ivFullComment));
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof CardCommentFragment);
        // Popping the comment screen must return to the search screen with the full card still
        // open.
        home.getSupportFragmentManager().popBackStackImmediate();
        assertEquals(View.VISIBLE, search.fullImageLayout.getVisibility());
        tap(screen(home).findViewById(R.id.ivFullNote));
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof CardMyNoteFragment);
    }

    @Test
    public void shortOrUnknownSearchesAreRefused() throws Exception {
        HomeActivity home = home();
        // " ab " is four characters but only two letters, and the test expects the dashboard to
        // stay shown, so no search runs.
        typeAndEnter(home.findViewById(R.id.etSearch), " ab ");
        assertTrue(shownFragment(home, R.id.homeFragmentContainer) instanceof DashboardFragment);

        SearchFragment search = searchFor(home, "cordially");
        waitUntil(() -> dialogShowing("No result found!") != null);
        assertEquals(View.VISIBLE, search.tvNoSearch.getVisibility());
        tap(dialogShowing("No result found!").findViewById(R.id.tv_ok));

        // This is the search screen's own field: its id is etSeatch, while the dashboard's is
        // etSearch.
        EditText field = screen(home).findViewById(R.id.etSeatch);
        // Two characters with tvDone shown must bring the minimum-length dialog instead of a
        // search.
        field.setText("ab");
        assertTrue(screen(home).findViewById(R.id.tvDone).isShown());
        tap(screen(home).findViewById(R.id.tvDone));
        assertNotNull(dialogShowing("enter search query with minimum 3 words"));

        // "Piece" is expected to match one Idiom card, and for it meaningLayout stays gone, unlike
        // for a vocabulary word.
        field.setText("Piece");
        tap(screen(home).findViewById(R.id.tvDone));
        RecyclerView results = screen(home).findViewById(R.id.recyclerView);
        waitUntil(() -> results.getAdapter().getItemCount() == 1);
        assertEquals("Idiom", ((TextView) row(results, 0).itemView.findViewById(R.id.tvCardType)).getText().toString());
        assertEquals(View.GONE, search.meaningLayout.getVisibility());
    }
}
