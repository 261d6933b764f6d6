/*
 * Reaches the IR information screen the way a user does. It opens the power screen through
 * PowerActivityTest's helpers with the fake emitter present or absent, clicks its issue icon, and
 * builds IrInformationActivity from the intent that click started. This gives the screen the exact
 * extras the power screen sends. Test IR is checked in two phases by advancing the main looper's
 * clock, and Add model opens a feedback DialogFragment, looked up by FeedbackScreen.TAG, whose
 * submit builds a mail chooser.
 */
package com.fenrivio.airremote.acair.ui.power;

import static com.fenrivio.airremote.acair.ui.power.PowerActivityTest.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.fenrivio.airremote.BaseAppTest;
import com.fenrivio.airremote.FakeIrEmitter;
import com.fenrivio.airremote.R;
import com.fenrivio.airremote.acair.ui.irInformation.IrInformationActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import unnamed.FeedbackScreen;
import unnamed.IrInformationBinding;

/** The IR information screen, opened from the power screen, and the feedback dialog it opens. */
@Config(shadows = FakeIrEmitter.class)
public class IrInformationActivityTest extends BaseAppTest {

    private static IrInformationActivity open(boolean emitter) {
        // The emitter flag is set on the power screen, and the result the information screen later
        // shows depends on it.
        PowerActivity power = PowerActivityTest.open(PowerActivityTest.BRAND, emitter);
        PowerActivityTest.binding(power).imgIssue.performClick();
        idle();
        // The started intent is taken from the power screen's shadow rather than built here, so
        // its extras match the real launch.
        Intent next = shadowOf(power).getNextStartedActivity();
        return Robolectric.buildActivity(IrInformationActivity.class, next).setup().get();
    }

    private static IrInformationBinding binding(IrInformationActivity activity) {
        return (IrInformationBinding) activity.getBinding();
    }

    /** Presses Test IR: the loader shows, then the result replaces it. */
    private static String testIr(boolean emitter) {
        IrInformationBinding binding = binding(open(emitter));
        binding.btnTestIr.performClick();
        idle();
        // Right after the press only the loader is visible.
        assertEquals(View.VISIBLE, binding.progressBarTest.getVisibility());
        assertEquals(View.INVISIBLE, binding.tvResult.getVisibility());
        // The result is shown on a delay, so the clock is moved on two seconds before the loader
        // gives way to the text.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.INVISIBLE, binding.progressBarTest.getVisibility());
        assertEquals(View.VISIBLE, binding.tvResult.getVisibility());
        return binding.tvResult.getText().toString();
    }

    private static DialogFragment addModel(IrInformationActivity activity) {
        binding(activity).btnAddModel.performClick();
        idle();
        // The fragment is added by a posted transaction, so it can only be found by tag after the
        // looper has idled.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(FeedbackScreen.TAG);
    }

    @Test
    public void testIrTellsWhetherThePhoneHasAnEmitter() {
        // Opened only for its resources; each testIr call opens its own screen with the flag it
        // needs.
        IrInformationActivity any = open(false);
        assertEquals(any.getString(R.string.does_your_device_support_ir_blaster), testIr(true));
        assertEquals(any.getString(R.string.your_phone_does_not_support_ir_blaster), testIr(false));
    }

    @Test
    public void addModelAsksByMailForTheTypedBrandAndModel() {
        IrInformationActivity activity = open(true);
        DialogFragment feedback = addModel(activity);
        View dialog = feedback.requireView();
        ((EditText) dialog.findViewById(R.id.edtNameDevice)).setText("Acme");
        ((EditText) dialog.findViewById(R.id.edtNameModelDevice)).setText("Breeze 9");
        // Submit builds a chooser around an ACTION_SENDTO mailto: intent addressed to the gmail
        // string, with the typed brand and model in its text.
        dialog.findViewById(R.id.btnSubmitFeedback).performClick();
        idle();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[] {activity.getString(R.string.gmail)},
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("Acme") && text.contains("Breeze 9"));
        // Passes whether the dialog is gone or merely no longer showing.
        assertFalse(feedback.getDialog() != null && feedback.getDialog().isShowing());
    }

    @Test
    public void feedbackCloseDismissesAndBackLeavesBothScreens() {
        IrInformationActivity activity = open(true);
        DialogFragment feedback = addModel(activity);
        feedback.requireView().findViewById(R.id.imgButtonClose).performClick();
        idle();
        // Close removes the feedback fragment from the activity altogether, not just its dialog.
        assertFalse(feedback.isAdded());

        binding(activity).imgBack.performClick();
        assertTrue(activity.isFinishing());
        // A fresh power screen is opened, since the earlier one is not the information screen's
        // visible parent under Robolectric.
        PowerActivity power = PowerActivityTest.open(PowerActivityTest.BRAND, true);
        PowerActivityTest.binding(power).imgBack.performClick();
        assertTrue(power.isFinishing());
    }
}
