/*
 * Checks the AC brand selection screen. Its list runs alphabetically, case-insensitively, with a
 * one-letter header before the brands of each initial, and it has one button per brand above the
 * list. Brand rows and buttons start the power screen with the brand under "EXTRA_BRAND"; header
 * rows start nothing and back only finishes the screen. Each test opens the screen and runs the
 * main looper before reading rows.
 */
package com.fenrivio.airremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrivio.airremote.acair.data.model.RemoteModel;
import com.fenrivio.airremote.acair.ui.power.PowerActivity;
import com.fenrivio.airremote.acair.ui.select.SelectAcActivity;
import com.fenrivio.airremote.acair.ui.select.SelectAcBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SelectAcScreenTest extends BaseAppTest {

    private static SelectAcActivity open() {
        SelectAcActivity select = Robolectric.buildActivity(SelectAcActivity.class).setup().get();
        // The list is only filled once queued work has run; without this the rows read below may
        // not exist yet.
        shadowOf(Looper.getMainLooper()).idle();
        return select;
    }

    private static Intent clickAndNext(SelectAcActivity select, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(select).getNextStartedActivity();
    }

    /**
     * Gives the laid-out row view at a position; it would be null for a row that was never laid
     * out, so only positions near the top are used.
     */
    private static View row(SelectAcActivity select, int position) {
        return select.getBinding().rvBrands.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsTheShippedBrandsAlphabeticallyUnderTheirInitials() {
        SelectAcActivity select = open();
        List<String> shown = new ArrayList<>();
        // models holds the headers too, as entries whose brand is the single initial letter.
        for (RemoteModel model : select.models) {
            shown.add(model.getBrand());
        }
        // Alphabetical, each one-letter header right before the brands of its initial.
        List<String> sorted = new ArrayList<>(shown);
        sorted.sort(String.CASE_INSENSITIVE_ORDER);
        assertEquals(sorted, shown);
        // A one-character text is a header. It must differ from the header before it, so no letter
        // repeats. Every other text must start with the current header, case-sensitively. For "A",
        // then a brand starting with "A", the header is "A" when the brand is checked. brands
        // counts only the non-header rows.
        String header = null;
        int brands = 0;
        for (String text : shown) {
            if (text.length() == 1) {
                assertNotEquals(header, text);
                header = text;
            } else {
                assertEquals(header, text.substring(0, 1));
                brands++;
            }
        }
        assertTrue(shown.containsAll(Arrays.asList("A", "Airvent", "C", "Coolmax", "N", "Nordfrost")));
        assertEquals("A", ((TextView) row(select, 0)).getText().toString());
        assertEquals("Airvent", ((TextView) row(select, 1)).getText().toString());
        // One button per brand above the list.
        assertEquals(brands, select.getBinding().llBrandButtons.getChildCount());
    }

    @Test
    public void brandRowAndBrandButtonOpenThePowerScreenWhileAHeaderDoesNot() {
        SelectAcActivity select = open();
        // Position 0 is the header "A": tapping it starts nothing.
        assertNull(clickAndNext(select, row(select, 0)));

        Intent fromRow = clickAndNext(select, row(select, 1));
        assertEquals(PowerActivity.class.getName(), fromRow.getComponent().getClassName());
        assertEquals("Airvent", fromRow.getStringExtra("EXTRA_BRAND"));

        SelectAcBinding b = select.getBinding();
        // The buttons follow the same order, so the last one is the last brand alphabetically.
        View nordfrost = b.llBrandButtons.getChildAt(b.llBrandButtons.getChildCount() - 1);
        assertEquals("Nordfrost", ((TextView) nordfrost).getText().toString());
        Intent fromButton = clickAndNext(select, nordfrost);
        assertEquals("Nordfrost", fromButton.getStringExtra("EXTRA_BRAND"));
    }

    @Test
    public void backReturnsHome() {
        SelectAcActivity select = open();
        select.getBinding().btnBackSelect.performClick();
        assertTrue(select.isFinishing());
    }
}
