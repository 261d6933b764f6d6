/*
 * Exercises the power test screen under Robolectric, where a shadow stands in for the IR emitter.
 * Each test opens the screen for a brand through an intent, sets whether the fake emitter reports
 * hardware, and presses controls on the pager page shown. It then checks what was transmitted,
 * which dialog or toast appeared and which screen was started. The helpers drain the main looper
 * after each step, so posted work such as dialogs, page changes and toasts has finished before
 * anything is asserted. Expected codes are read straight from the brand's JSON asset.
 */
package com.fenrivio.airremote.acair.ui.power;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivio.airremote.BaseAppTest;
import com.fenrivio.airremote.FakeIrEmitter;
import com.fenrivio.airremote.R;
import com.fenrivio.airremote.acair.ui.edit.EditRemoteActivity;

import java.util.Arrays;
import java.util.Locale;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.AssetReader;
import unnamed.PowerBinding;

/** The power test screen, opened as the brand list opens it: a brand's models, each tested by power. */
@Config(shadows = FakeIrEmitter.class)
public class PowerActivityTest extends BaseAppTest {
    /** A shipped brand with at least two models. */
    static final String BRAND = "Nordfrost";

    static PowerActivity open(String brand, boolean emitter) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PowerActivity.class)
                .putExtra("EXTRA_BRAND", brand);
        // setup() runs the activity through create, start and resume and makes it visible before
        // the emitter flag is touched.
        PowerActivity activity = Robolectric.buildActivity(PowerActivity.class, intent).setup().get();
        // The flag is set only after creation, so it governs presses made after open returns, not
        // anything the screen does while starting.
        FakeIrEmitter.of(activity).hasEmitter = emitter;
        idle();
        return activity;
    }

    static void idle() {
        // Runs every task queued on the main looper so far; without it, dialogs and toasts posted
        // by a click would not exist yet when the test looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static PowerBinding binding(PowerActivity activity) {
        return (PowerBinding) activity.getBinding();
    }

    /** Presses a control of the page shown. */
    static void press(PowerActivity activity, int id) {
        // The cast relies on the pager's first child being the RecyclerView that holds its pages,
        // as in ViewPager2.
        RecyclerView pages = (RecyclerView) binding(activity).viewPagerPower.getChildAt(0);
        int position = binding(activity).viewPagerPower.getCurrentItem();
        // The view holder is null if the current page has not been laid out, and the press would
        // then fail with a NullPointerException.
        pages.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        idle();
    }

    /** The brand file's "Power On" code of a model, as frequency then pattern. */
    static int[] powerOn(String brand, int model) throws Exception {
        String json = AssetReader.readAsset(RuntimeEnvironment.getApplication(),
                "remotes/ac/" + brand.toLowerCase(Locale.ROOT));
        // The asset is an array whose element at the model's index is an object keyed by that same
        // index as text, so model 1 reads array[1]["1"]["Power On"].
        String code = new JSONArray(json).getJSONObject(model).getJSONObject(String.valueOf(model))
                .getString("Power On");
        // Splits on any run of commas and whitespace, so " 38000, 100 200" gives [38000, 100,
        // 200]; trim keeps a leading space from producing an empty first token that parseInt would
        // reject.
        return Arrays.stream(code.trim().split("[,\\s]+")).mapToInt(Integer::parseInt).toArray();
    }

    static void assertSent(PowerActivity activity, int[] code) {
        FakeIrEmitter emitter = FakeIrEmitter.of(activity);
        assertEquals(code[0], emitter.frequency);
        // With [38000, 100, 200] the frequency must be 38000 and the pattern [100, 200].
        assertArrayEquals(Arrays.copyOfRange(code, 1, code.length), emitter.pattern);
    }

    /** Answers "does the device respond?". */
    static void answer(PowerActivity activity, int button) {
        // The tag must match the one the screen shows its question under; if the question is not
        // showing, the lookup gives null and the cast or click fails.
        DialogFragment question = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Dialog");
        ((AlertDialog) question.getDialog()).getButton(button).performClick();
        idle();
    }

    @Test
    public void testSendsTheModelsPowerOnAndYesOpensTheEditScreenForIt() throws Exception {
        PowerActivity activity = open(BRAND, true);
        // Reading the tab at index 1 needs at least two models, which is why BRAND is used.
        assertEquals(activity.modelList.get(1), binding(activity).tlModels.getTabAt(1).getText());

        press(activity, R.id.btnTestPower);
        assertSent(activity, powerOn(BRAND, 0));
        answer(activity, DialogInterface.BUTTON_POSITIVE);

        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditRemoteActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(BRAND, edit.getStringExtra("EXTRA_NAME_BRAND"));
        // The -1 default tells a missing extra apart from model 0.
        assertEquals(0, edit.getIntExtra("EXTRA_POSITION", -1));
        // Starting the edit screen from the captured intent checks that these extras are enough
        // for it to start.
        assertNotNull(Robolectric.buildActivity(EditRemoteActivity.class, edit).setup().get());
    }

    @Test
    public void noGoesOnToTheNextModelWhichIsThenTestedAndOpened() throws Exception {
        PowerActivity activity = open(BRAND, true);
        press(activity, R.id.btnTestPower);
        answer(activity, DialogInterface.BUTTON_NEGATIVE);
        // Answering No moves the pager to the next model without starting any screen.
        assertEquals(1, binding(activity).viewPagerPower.getCurrentItem());
        assertNull(shadowOf(activity).getNextStartedActivity());

        press(activity, R.id.btnTestPower);
        assertSent(activity, powerOn(BRAND, 1));
        answer(activity, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getIntExtra("EXTRA_POSITION", -1));

        // The second Previous press on page 0 checks that the pager stays at 0 rather than
        // wrapping.
        press(activity, R.id.btnPreviousModel);
        press(activity, R.id.btnPreviousModel);
        assertEquals(0, binding(activity).viewPagerPower.getCurrentItem());
        press(activity, R.id.btnNextModel);
        // The tab selection follows the pager, so moving to page 1 selects tab 1.
        assertEquals(1, activity.selectedTabIndex);
    }

    @Test
    public void withoutAnEmitterTheNotificationExplainsAndNothingIsSent() {
        PowerActivity activity = open(BRAND, false);
        press(activity, R.id.btnTestPower);

        DialogFragment notification = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("Notification Dialog");
        assertTrue(notification.getDialog().isShowing());
        // The pattern stays null because nothing was transmitted.
        assertNull(FakeIrEmitter.of(activity).pattern);
        // Without an emitter, the question about the device responding is never shown.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("Dialog"));

        notification.requireView().findViewById(R.id.btnNotificationOk).performClick();
        idle();
        assertFalse(notification.isAdded());
    }

    @Test
    public void anEmptyOrUnreadableBrandFileShowsItsToast() {
        PowerActivity empty = open("Emptyac", true);
        assertEquals(empty.getString(R.string.no_data_available), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, binding(empty).viewPagerPower.getVisibility());

        open("Brokenac", true);
        // The toast text is passed as the failure message; startsWith leaves room for exception
        // detail after the class name.
        assertTrue(ShadowToast.getTextOfLatestToast(),
                ShadowToast.getTextOfLatestToast().startsWith(empty.getString(R.string.error_exception, "org.json.JSONException")));
    }

    @Test
    public void aMalformedCodeOrAnUnreadNotationSendsNothingAndSaysWhy() {
        PowerActivity activity = open("Brokencode", true);
        press(activity, R.id.btnTestPower);
        assertNull(FakeIrEmitter.of(activity).pattern);
        // Formatting with an empty argument gives the message's fixed text, so any exception text
        // may follow it, as long as the placeholder ends the string.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(activity.getString(R.string.error_exception, "")));

        // The next model's table writes its codes in a notation the sender does not read.
        ShadowToast.reset();
        answer(activity, DialogInterface.BUTTON_NEGATIVE);
        press(activity, R.id.btnTestPower);
        assertNull(FakeIrEmitter.of(activity).pattern);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("pronto"));
    }
}
