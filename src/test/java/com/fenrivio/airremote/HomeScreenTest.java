/*
 * Drives the app's start path and home screen under Robolectric: the splash routing an unpaid or
 * premium user, the empty and filled device grid, and what the add buttons, menu, drawer entries,
 * rating entry and exit dialog start or show. Remotes are put straight into the LocalDatabase that
 * Koin hands the screens, so each test controls what the home screen loads. Clicks are followed by
 * running the main looper, because work they post only runs when it idles; the next started
 * activity is then read from the activity's shadow.
 */
package com.fenrivio.airremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.base.billing.BillingPref;
import com.base.billing.SubscriptionActivity;
import com.fenrivio.airremote.acair.data.model.RemoteModel;
import com.fenrivio.airremote.acair.data.source.local.LocalDatabase;
import com.fenrivio.airremote.acair.ui.control.ControlActivity;
import com.fenrivio.airremote.acair.ui.home.MyFenriVioActivity;
import com.fenrivio.airremote.acair.ui.select.SelectAcActivity;
import com.fenrivio.airremote.acair.ui.splash.SplashActivity;
import com.fenrivio.airremote.acair.utils.Pref;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ActivityMyFenriVioBinding;
import unnamed.FeedbackDialogFragment;
import unnamed.FeedbackScreen;

public class HomeScreenTest extends BaseAppTest {

    /**
     * Runs the tasks already due on the paused main looper without moving the fake clock; delayed
     * tasks, such as the splash's wait, need idleMainLooper with a duration instead.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Asks Koin's global context for the LocalDatabase by its Kotlin class, with no qualifier or
     * parameters, so the test reads and writes the same database the screens use.
     */
    private static LocalDatabase db() {
        return (LocalDatabase) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(LocalDatabase.class), null, null);
    }

    /**
     * Inserts through the DAO with id 0; in DataLayerTest two such inserts get different ids. The
     * icon is stored as the decimal text of its drawable id, which is also the form it takes in
     * the control screen's extra later on.
     */
    private static void save(String name, String color, int icon) {
        db().remoteDao().insert(new RemoteModel(0, "Airvent", color, null, String.valueOf(icon), name, 0, null));
    }

    /**
     * getBinding() is cast to the home screen's binding class to reach its views by name.
     */
    private static ActivityMyFenriVioBinding binding(MyFenriVioActivity home) {
        return (ActivityMyFenriVioBinding) home.getBinding();
    }

    /**
     * Returns null when the click started nothing. getNextStartedActivity also removes the intent
     * from the shadow's queue, so the next call sees only later starts.
     */
    private static Intent clickAndNext(MyFenriVioActivity home, View view) {
        view.performClick();
        idle();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void unpaidUserGoesFromSplashThroughSubscriptionToEmptyHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Right after setup the splash has started nothing yet: it moves on only after a delay.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Moves the fake clock 10 seconds, running the splash's delayed tasks, after which the
        // subscription screen has been started.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Intent toSubscription = shadowOf(splash).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), toSubscription.getComponent().getClassName());
        assertEquals(MyFenriVioActivity.class.getName(), toSubscription.getStringExtra("KEY_CLASS"));

        // Built from the splash's intent so that the subscription screen gets the "KEY_CLASS"
        // extra.
        SubscriptionActivity subscription = Robolectric.buildActivity(SubscriptionActivity.class, toSubscription).setup().get();
        // Closing starts the next screen at once: no looper run is needed before reading it.
        subscription.closeButton.performClick();
        Intent toHome = shadowOf(subscription).getNextStartedActivity();
        assertEquals(MyFenriVioActivity.class.getName(), toHome.getComponent().getClassName());

        MyFenriVioActivity home = Robolectric.buildActivity(MyFenriVioActivity.class, toHome).setup().get();
        idle();
        ActivityMyFenriVioBinding b = binding(home);
        // Empty state: the no-device message and the large add image and text show, the small add
        // button is INVISIBLE, keeping its layout space, and the grid is GONE.
        assertEquals(View.VISIBLE, b.tvNoDevice.getVisibility());
        assertEquals(View.VISIBLE, b.imgAddRemote.getVisibility());
        assertEquals(View.VISIBLE, b.tvAddRemote.getVisibility());
        assertEquals(View.INVISIBLE, b.btnAddRemote.getVisibility());
        assertEquals(View.GONE, b.recycleViewMyFenriVio.getVisibility());
        // An unpaid user keeps the banner ad space.
        assertEquals(View.VISIBLE, b.flBannerAd.getVisibility());
    }

    @Test
    public void premiumUserGoesStraightHome() {
        // Premium is set before the splash is built, so the splash reads it as it starts.
        BillingPref.holder.setPremium(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Only tasks already due are run, with no clock move, yet home has been started: the
        // premium path does not wait out the delay the unpaid path needs.
        idle();
        Intent toHome = shadowOf(splash).getNextStartedActivity();
        assertEquals(MyFenriVioActivity.class.getName(), toHome.getComponent().getClassName());
        // The splash finishes itself once it has started home.
        assertTrue(splash.isFinishing());

        MyFenriVioActivity home = Robolectric.buildActivity(MyFenriVioActivity.class, toHome).setup().get();
        idle();
        // A premium user's home has no banner ad space.
        assertEquals(View.GONE, binding(home).flBannerAd.getVisibility());
    }

    @Test
    public void savedRemotesFillTheGridAndOpenTheirControlScreen() {
        // Both remotes are stored before the activity is built, so its first load finds them.
        save("Bedroom AC", "#FF2F80ED", R.drawable.ic_bedroom);
        save("Office AC", "#FFD32F2F", R.drawable.ic_office);
        MyFenriVioActivity home = Robolectric.buildActivity(MyFenriVioActivity.class).setup().get();
        idle();
        ActivityMyFenriVioBinding b = binding(home);
        RecyclerView grid = b.recycleViewMyFenriVio;
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.VISIBLE, b.btnAddRemote.getVisibility());
        assertEquals(View.GONE, b.tvNoDevice.getVisibility());
        assertEquals(View.GONE, b.imgAddRemote.getVisibility());
        // The grid holds exactly the two stored remotes, and position 1 is the second one
        // inserted.
        assertEquals(2, grid.getAdapter().getItemCount());

        // findViewHolderForAdapterPosition gives null for a row that is not laid out; setup lays
        // out the activity, so both rows exist here.
        View cell = grid.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Office AC", ((TextView) cell.findViewById(R.id.tvNameDevice)).getText().toString());
        Intent toControl = clickAndNext(home, cell);
        assertEquals(ControlActivity.class.getName(), toControl.getComponent().getClassName());
        // The remote reaches the control screen as a Parcelable under this key, with its name and
        // its icon text unchanged.
        RemoteModel sent = toControl.getExtras().getParcelable("BUNDLE_EXTRA_JSON_OBJECT_REMOTE");
        assertEquals("Office AC", sent.getNameDevice());
        assertEquals(String.valueOf(R.drawable.ic_office), sent.getIcon());

        // A remote deleted since the grid was shown opens nothing.
        db().remoteDao().delete(db().remoteDao().findByName("Office AC"));
        assertNull(clickAndNext(home, cell));
    }

    @Test
    public void listReloadsOnResume() {
        // The first load runs here, while the database is still empty.
        ActivityController<MyFenriVioActivity> controller = Robolectric.buildActivity(MyFenriVioActivity.class).setup();
        idle();
        save("Living AC", "#FF2F80ED", R.drawable.ic_living_room);
        // The whole pause, stop, restart, start and resume cycle, as when the user comes back from
        // another screen; the grid shows the new remote only after it.
        controller.pause().stop().restart().start().resume();
        idle();
        ActivityMyFenriVioBinding b = binding(controller.get());
        assertEquals(View.VISIBLE, b.recycleViewMyFenriVio.getVisibility());
        assertEquals(View.GONE, b.tvNoDevice.getVisibility());
        assertEquals(1, b.recycleViewMyFenriVio.getAdapter().getItemCount());
        // devices holds the list the grid was filled from.
        assertEquals("Living AC", controller.get().devices.get(0).getNameDevice());
    }

    @Test
    public void bothAddButtonsOpenTheSelectionScreen() {
        MyFenriVioActivity home = Robolectric.buildActivity(MyFenriVioActivity.class).setup().get();
        ActivityMyFenriVioBinding b = binding(home);
        // The empty state leaves btnAddRemote INVISIBLE, but performClick still calls its
        // listener, so both buttons can be checked on one screen.
        for (View add : new View[] {b.imgAddRemote, b.btnAddRemote}) {
            Intent next = clickAndNext(home, add);
            assertEquals(SelectAcActivity.class.getName(), next.getComponent().getClassName());
            // The enter animation recorded by the shadow is checked on each round of the loop, so
            // each button must set bottom_to_top itself.
            assertEquals(R.anim.bottom_to_top, shadowOf(home).getPendingTransitionEnterAnimationResourceId());
        }
    }

    @Test
    public void menuAndDrawerEntriesDoTheirJobs() {
        MyFenriVioActivity home = Robolectric.buildActivity(MyFenriVioActivity.class).setup().get();
        ActivityMyFenriVioBinding b = binding(home);
        b.imgOpenNav.performClick();
        // Nothing draws frames here: step the drawer's slide as drawing would.
        for (int frame = 0; frame < 40; frame++) {
            // 40 steps of 20 ms move the fake clock 800 ms in all; after each step, computeScroll
            // moves the drawer's scroller forward.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            b.drawerLayout.computeScroll();
        }
        assertTrue(b.drawerLayout.isDrawerOpen(GravityCompat.START));

        String subscription = SubscriptionActivity.class.getName();
        // The premium image in the toolbar and the premium entry in the drawer both start the
        // subscription screen.
        assertEquals(subscription, clickAndNext(home, b.imgPremium).getComponent().getClassName());
        assertEquals(subscription, clickAndNext(home, b.navBody.llPremium).getComponent().getClassName());
        // About and more both start a VIEW intent whose URI holds the app's package name.
        for (View storeEntry : new View[] {b.navBody.llAboutUs, b.navBody.llMore}) {
            Intent store = clickAndNext(home, storeEntry);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertTrue(store.getDataString().contains(home.getPackageName()));
        }
        // Share is wrapped in a chooser; the real intent is its EXTRA_INTENT, and its text starts
        // with share_message.
        Intent chooser = clickAndNext(home, b.navBody.llShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(home.getString(R.string.share_message)));
        Intent policy = clickAndNext(home, b.navBody.llPrivacyPolicy);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertTrue(policy.getDataString().startsWith("https://"));

        // Feedback starts no activity; it adds a dialog fragment tagged FeedbackScreen.TAG
        // instead.
        assertNull(clickAndNext(home, b.navBody.llFeedBack));
        FeedbackDialogFragment feedback = (FeedbackDialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag(FeedbackScreen.TAG);
        assertNotNull(feedback);
        feedback.binding.imgButtonClose.performClick();
        // The dismissal is committed as a fragment transaction that only runs when the looper
        // idles; without this the tag would still be found.
        idle();
        assertNull(home.getSupportFragmentManager().findFragmentByTag(FeedbackScreen.TAG));
    }

    @Test
    public void reviewRecordsTheRatingAndHidesItsEntry() {
        MyFenriVioActivity home = Robolectric.buildActivity(MyFenriVioActivity.class).setup().get();
        View reviews = binding(home).navBody.llReviews;
        reviews.performClick();
        // One second of fake time lets the review flow's delayed work finish before the entry and
        // the preference are checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.GONE, reviews.getVisibility());
        // preferences is a Kotlin Lazy; getValue() gives the wrapper whose SharedPreferences are
        // read. The false default makes a missing key fail the test.
        assertTrue(Pref.INSTANCE.preferences.getValue().sharedPreferences.getBoolean("isShowRating", false));
    }

    @Test
    public void backAsksBeforeClosingTheApp() {
        MyFenriVioActivity home = Robolectric.buildActivity(MyFenriVioActivity.class).setup().get();
        // Negative comes first so that the activity is still alive for the second round; only the
        // positive button may finish it.
        for (int button : new int[] {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            home.onBackPressed();
            idle();
            // The exit dialog is a DialogFragment added under the tag "Dialog".
            DialogFragment exit = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("Dialog");
            AlertDialog dialog = (AlertDialog) exit.getDialog();
            // android.R.id.message is the TextView in which AlertDialog shows its message.
            assertEquals(home.getString(R.string.exit_app_message),
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            Button choice = dialog.getButton(button);
            choice.performClick();
            idle();
            // Either button dismisses the dialog fragment.
            assertNull(home.getSupportFragmentManager().findFragmentByTag("Dialog"));
            assertEquals(button == AlertDialog.BUTTON_POSITIVE, home.isFinishing());
        }
    }
}
