/*
 * Drives the control screen under Robolectric with the IR hardware replaced by FakeIrEmitter,
 * opening a stored remote through the same Launcher intent the home screen builds. Each test opens
 * a fresh activity through open, which sets the premium flag, builds the screen, then marks the
 * fake emitter present and clears its recorded pattern. After that, sent() reflects only what the
 * test itself triggers. Taps go through click, which idles the main looper before asserting, and
 * drags and gauge touches are built from synthetic MotionEvents by touch and drag. Expected codes
 * are read from the activity's own loaded table by code, so assertions compare against table
 * entries rather than fixed patterns.
 */
package com.fenrivio.airremote.acair.ui.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.base.billing.BillingPref;
import com.base.billing.SubscriptionActivity;
import com.fenrivio.airremote.BaseAppTest;
import com.fenrivio.airremote.FakeIrEmitter;
import com.fenrivio.airremote.R;
import com.fenrivio.airremote.acair.data.model.RemoteModel;
import com.fenrivio.airremote.acair.ui.edit.EditRemoteActivity;
import com.fenrivio.airremote.acair.ui.home.MyFenriVioActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.SliderHolder;

/** The control screen, opened for a stored remote as the home screen opens it. */
@Config(shadows = FakeIrEmitter.class)
public class ControlActivityTest extends BaseAppTest {
    // The shipped brands: model 0 of each is one table shape.
    private static final String RAW = "coolmax";     // "raw" and "type", range 16..30
    private static final String JSON = "airvent";    // "json": modes compose C/H keys
    private static final String PLAIN = "nordfrost"; // plain keys, "Cool Temp N"

    /**
     * Only brand, table position, icon and name vary; id, colour, date and user are fixed. The
     * icon is a resource id written as a string, and it decides the room label and picture the
     * screen shows.
     */
    private static RemoteModel remote(String brand, int position, String icon, String name) {
        return new RemoteModel(3, brand, "#FF2F80ED", "2024-05-01", icon, name, position, "user");
    }

    /**
     * The home activity is only built, not started, to serve as the context for
     * Launcher.createIntent, so the intent carries what home really sends. The from class name
     * tells the screen where it was opened from, which later decides what settings and back do.
     */
    private static ControlActivity open(String brand, int position, Class<?> from, boolean premium) {
        MyFenriVioActivity home = Robolectric.buildActivity(MyFenriVioActivity.class).get();
        Intent intent = ControlActivity.Launcher.createIntent(home,
                remote(brand, position, "2131230906", "Bedroom AC"), from.getName());
        // Set before the activity is built, so the premium state holds from the screen's creation
        // on.
        BillingPref.holder.setPremium(premium);
        ControlActivity activity = Robolectric.buildActivity(ControlActivity.class, intent).setup().get();
        // The emitter is fetched only after setup and then reset: present, with no pattern kept,
        // so nothing emitted during creation is counted by sent().
        FakeIrEmitter emitter = FakeIrEmitter.of(activity);
        emitter.hasEmitter = true;
        emitter.pattern = null;
        return activity;
    }

    private static ControlActivity open(String brand, int position) {
        // The common case: a paid user arriving from the home screen.
        return open(brand, position, MyFenriVioActivity.class, true);
    }

    private static SliderHolder views(ControlActivity activity) {
        return activity.getBinding();
    }

    private static void click(View view) {
        // performClick alone may leave posted UI work pending; idling the main looper lets it run
        // before the caller asserts.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the emitter sent last, as "frequency,pattern...", or null. */
    private static String sent(ControlActivity activity) {
        return FakeIrEmitter.of(activity).sent();
    }

    /** The table's code for key, written as the emitter reports it. */
    private static String code(ControlActivity activity, String key) throws Exception {
        // Normalises a table entry to the shape sent() reports: trim, split on any run of commas
        // or whitespace, join with single commas. For example " 38000, 100  200 " becomes
        // "38000,100,200".
        return String.join(",", activity.irJson.getString(key).trim().split("[,\\s]+"));
    }

    private static int background(View view) {
        // Assumes the view's background is a plain ColorDrawable; any other drawable makes the
        // cast throw.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private static int color(ControlActivity activity, int id) {
        return activity.getResources().getColor(id, null);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are the same instant, and meta state is 0; the event is
        // dispatched straight to the view, bypassing its parents.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** Drags the bar by hand through the given progress values and lets go at the last. */
    private static void drag(SeekBar bar, int... progress) {
        // The track width excludes padding, so progress p maps to x = paddingLeft + width * p /
        // 100.
        float width = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        // The loop runs one more time than there are values. Step 0 is DOWN at the first value,
        // middle steps are MOVE, and the extra last step is UP at the last value through the
        // clamped index. For example drag(bar, 0, 60) sends DOWN at 0, MOVE at 60, UP at 60.
        for (int i = 0; i <= progress.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i < progress.length ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            float x = bar.getPaddingLeft() + width * progress[Math.min(i, progress.length - 1)] / 100f;
            touch(bar, action, x, bar.getHeight() / 2f);
        }
    }

    @Test
    public void opensTheRemoteWithItsNameRoomBrandAndTableRange() {
        ControlActivity activity = open(RAW, 0);
        SliderHolder v = views(activity);

        assertEquals("Bedroom AC", v.tvNameRemote.getText().toString());
        assertEquals("Bed room", v.tvRoom.getText().toString());
        assertEquals(R.drawable.ic_bedroom, shadowOf(v.btnRoom.getDrawable()).getCreatedFromResId());
        assertEquals("Coolmax", v.tvBrand.getText().toString());
        // Before any press the screen shows 26, and the 16..30 range is read from the raw table.
        assertEquals("26", v.tvDisplayTemp.getText().toString());
        assertEquals(16, activity.minTemp);
        assertEquals(30, activity.maxTemp);
        // Cool starts highlighted with the primary colour, and all three extra controls start
        // enabled because this table has their keys.
        assertEquals(color(activity, R.color.primary_start), background(v.btnCool));
        assertTrue(v.btnDry.isEnabled() && v.btnFan.isEnabled() && v.llTemp.isEnabled());

        // Tables without "max Temp"/"min Temp" keep 18..30.
        ControlActivity json = open(JSON, 0);
        assertEquals(18, json.minTemp);
        assertEquals(30, json.maxTemp);
    }

    @Test
    public void aRemoteWhoseTableCannotBeLoadedShowsTheErrorAndSendsNothing() {
        // A brand whose table does not load: the screen toasts the error and leaves irJson null.
        // Later presses then emit nothing and leave the shown temperature at 26.
        ControlActivity activity = open("emptyac", 0);

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));
        assertNull(activity.irJson);
        click(views(activity).btnPower);
        click(views(activity).btnIncrease);
        assertNull(sent(activity));
        assertEquals("26", views(activity).tvDisplayTemp.getText().toString());
    }

    @Test
    public void powerTogglesBetweenOnAndOff() throws Exception {
        ControlActivity activity = open(RAW, 0);

        // The first press sends Power On, so power starts in the off state; each later press flips
        // it.
        click(views(activity).btnPower);
        assertEquals(code(activity, "Power On"), sent(activity));
        click(views(activity).btnPower);
        assertEquals(code(activity, "Power Off"), sent(activity));
        click(views(activity).btnPower);
        assertEquals(code(activity, "Power On"), sent(activity));
    }

    @Test
    public void codesThatCannotGoOutSendNothing() {
        // This table loads, but its power code cannot be emitted, which ends in an error toast and
        // no pattern.
        ControlActivity broken = open("brokencode", 0);
        click(views(broken).btnPower);
        assertNull(sent(broken));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));

        ControlActivity noEmitter = open(RAW, 0);
        // The emitter is switched off after open, so the screen finds it missing at send time. No
        // code reaches it, and no toast is asserted here.
        FakeIrEmitter.of(noEmitter).hasEmitter = false;
        click(views(noEmitter).btnPower);
        click(views(noEmitter).btnHeat);
        assertNull(sent(noEmitter));
    }

    @Test
    public void modeButtonsSendTheirCodeAndLightUp() throws Exception {
        ControlActivity raw = open(RAW, 0);
        SliderHolder v = views(raw);
        click(v.btnHeat);
        assertEquals(code(raw, "Heat"), sent(raw));
        // The chosen mode is kept as the key name, and only its button takes the primary colour
        // while the others go back to back_ground.
        assertEquals("Heat", raw.mode);
        assertEquals(color(raw, R.color.primary_start), background(v.btnHeat));
        assertEquals(color(raw, R.color.back_ground), background(v.btnCool));
        click(v.btnFan);
        assertEquals(code(raw, "Fan"), sent(raw));

        ControlActivity plain = open(PLAIN, 0);
        click(views(plain).btnDry);
        assertEquals(code(plain, "Dry"), sent(plain));
    }

    @Test
    public void jsonTablesComposeTheCoolOrHeatKeyForEmptyModes() throws Exception {
        // In this table Cool and Heat have no entry of their own. The key is composed as mode
        // letter, temperature, "F" and fan step, so heat at the default 26 with fan step 1 gives
        // "H26F1". Dry has its own entry and is sent as is.
        ControlActivity json = open(JSON, 0);
        SliderHolder v = views(json);

        click(v.btnHeat);
        assertEquals(code(json, "H26F1"), sent(json));
        click(v.btnCool);
        assertEquals(code(json, "C26F1"), sent(json));
        click(v.btnDry);
        assertEquals(code(json, "Dry"), sent(json));
    }

    @Test
    public void aTableWithoutDryAndFanGreysThemOut() throws Exception {
        // Model 1 of this brand has no Dry or Fan entry, so both buttons are disabled and their
        // labels turn gray. Heat here has its own "Heat" entry, and that entry is sent instead of
        // a composed key.
        ControlActivity activity = open(JSON, 1);
        SliderHolder v = views(activity);

        assertFalse(v.btnDry.isEnabled());
        assertFalse(v.btnFan.isEnabled());
        assertEquals(color(activity, R.color.gray), v.tvDry.getCurrentTextColor());
        assertEquals(color(activity, R.color.gray), v.tvFan.getCurrentTextColor());
        click(v.btnHeat);
        assertEquals(code(activity, "Heat"), sent(activity));
    }

    @Test
    public void plusAndMinusStepTheTemperatureInTheTablesForm() throws Exception {
        // Each table spells the temperature key its own way: "Temp N" here, the composed key for
        // json, "Cool Temp N" for the plain table.
        ControlActivity raw = open(RAW, 0);
        click(views(raw).btnIncrease);
        assertEquals(code(raw, "Temp 27"), sent(raw));
        assertEquals("27", views(raw).tvDisplayTemp.getText().toString());

        ControlActivity json = open(JSON, 0);
        // 26 - 1 = 25 in Cool with fan step 1 gives "C25F1".
        click(views(json).btnDecrease);
        assertEquals(code(json, "C25F1"), sent(json));
        // The key keeps the chosen mode and fan speed.
        click(views(json).btnHeat);
        // Dragging to 90 moves the fan to step 3, and the next press (25 + 1 = 26) in Heat gives
        // "H26F3".
        drag(views(json).seekBarFanSpeed, 0, 40, 90);
        click(views(json).btnIncrease);
        assertEquals(code(json, "H26F3"), sent(json));

        ControlActivity plain = open(PLAIN, 0);
        click(views(plain).btnIncrease);
        assertEquals(code(plain, "Cool Temp 27"), sent(plain));
    }

    @Test
    public void theTemperatureStaysWithinTheTablesRange() throws Exception {
        ControlActivity activity = open(RAW, 0);
        // From 26 the fourth press reaches 30 and the last two stay there, so the last code sent
        // is for 30.
        for (int i = 0; i < 6; i++) {
            click(views(activity).btnIncrease);
        }
        assertEquals(code(activity, "Temp 30"), sent(activity));
        assertEquals("30", views(activity).tvDisplayTemp.getText().toString());

        // From 30, 14 presses reach 16 and the rest hold the lower bound.
        for (int i = 0; i < 16; i++) {
            click(views(activity).btnDecrease);
        }
        assertEquals(code(activity, "Temp 16"), sent(activity));
    }

    @Test
    public void theGaugeSetsTheTemperatureAndHoldsScrollingWhileDragged() throws Exception {
        ControlActivity activity = open(RAW, 0);
        SliderHolder v = views(activity);

        // The top of the arc is half way, in band 7 of 15: 16 + 7.
        touch(v.seekBarTemp, MotionEvent.ACTION_DOWN, v.seekBarTemp.getWidth() / 2f, 0);
        // Confirms setup gave the gauge a real width; at width 0 the touch would land at x 0 and
        // the band check would mean nothing.
        assertTrue(v.seekBarTemp.getWidth() > 0);
        assertEquals(code(activity, "Temp 23"), sent(activity));
        assertEquals("23", v.tvDisplayTemp.getText().toString());
        // While the gauge is held, the surrounding scroll view stops scrolling so the drag is not
        // taken over.
        assertFalse(v.scrollViewControl.scrollingEnabled);

        touch(v.seekBarTemp, MotionEvent.ACTION_UP, v.seekBarTemp.getWidth() / 2f, 0);
        // Scrolling comes back once a fresh touch reaches the scroll view after the gauge was
        // released.
        touch(v.scrollViewControl, MotionEvent.ACTION_DOWN, 1, 1);
        assertTrue(v.scrollViewControl.scrollingEnabled);
    }

    @Test
    public void theFanSpeedBarAndAutoSendTheFanSpeed() throws Exception {
        ControlActivity raw = open(RAW, 0);
        drag(views(raw).seekBarFanSpeed, 0, 60);
        // The bar snaps: a release at 60 leaves progress at 50, the medium step.
        assertEquals(code(raw, "Fan Medium"), sent(raw));
        assertEquals(50, views(raw).seekBarFanSpeed.getProgress());
        // Auto after the bar has moved still ends on Auto.
        click(views(raw).btnAuto);
        assertEquals(code(raw, "Fan Auto"), sent(raw));

        ControlActivity json = open(JSON, 0);
        click(views(json).btnAuto);
        // In this table Auto is fan step 4 in the composed key, keeping mode C and 26.
        assertEquals(code(json, "C26F4"), sent(json));
        drag(views(json).seekBarFanSpeed, 0, 90);
        // A release at 90 takes the fan back from Auto to step 3.
        assertEquals(code(json, "C26F3"), sent(json));

        ControlActivity plain = open(PLAIN, 0);
        // Dragged from 80 down to 10, the bar ends on the low step.
        drag(views(plain).seekBarFanSpeed, 80, 10);
        assertEquals(code(plain, "Fan Low"), sent(plain));
    }

    @Test
    public void swingStepsThroughTheTablesSwingKeys() throws Exception {
        ControlActivity raw = open(RAW, 0);
        // Each tap moves to the next swing key, sends its code and shows the key name as the
        // label.
        String[] rawKeys = {"swing down", "swing up", "swing auto"};
        for (String key : rawKeys) {
            click(views(raw).llTemp);
            assertEquals(code(raw, key), sent(raw));
            assertEquals(key, views(raw).tvSwing.getText().toString());
        }

        ControlActivity plain = open(PLAIN, 0);
        // This table has two swing keys, so the third tap wraps back to the first.
        for (String key : new String[] {"Swing 1", "Swing 2", "Swing 1"}) {
            click(views(plain).llTemp);
            assertEquals(code(plain, key), sent(plain));
            assertEquals(key, views(plain).tvSwing.getText().toString());
        }
    }

    @Test
    public void settingsFromHomeOpensTheEditorAndShowsTheRemoteItReturns() {
        ControlActivity activity = open(RAW, 0);
        click(views(activity).btnSetting);

        ShadowActivity.IntentForResult editor = shadowOf(activity).getNextStartedActivityForResult();
        // The editor is started for a result with request code 1, carrying the remote's name and
        // brand.
        assertEquals(1, editor.requestCode);
        assertEquals(EditRemoteActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals("Bedroom AC", editor.intent.getStringExtra("EXTRA_NAME_DEVICE"));
        assertEquals(RAW, editor.intent.getStringExtra("EXTRA_NAME_BRAND"));

        Intent result = new Intent().putExtra("BUNDLE_EXTRA_JSON_OBJECT_REMOTE",
                remote(RAW, 0, "2131230955", "Study AC"));
        // The returned remote replaces the shown one: the new name, and the room that its icon
        // string stands for.
        shadowOf(activity).receiveResult(editor.intent, Activity.RESULT_OK, result);
        assertEquals("Study AC", views(activity).tvNameRemote.getText().toString());
        assertEquals("Office", views(activity).tvRoom.getText().toString());
    }

    @Test
    public void settingsAfterCreatingGoesHome() {
        // Opened as right after creating a remote: the back button is hidden, and settings opens
        // home and closes this screen instead of opening the editor.
        ControlActivity activity = open(RAW, 0, EditRemoteActivity.class, true);
        assertEquals(View.INVISIBLE, views(activity).imgBackControl.getVisibility());
        click(views(activity).btnSetting);

        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyFenriVioActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backLeavesTheScreen() {
        ControlActivity byButton = open(RAW, 0);
        click(views(byButton).imgBackControl);
        assertTrue(byButton.isFinishing());

        ControlActivity byKey = open(RAW, 0);
        // The system back key ends the screen the same way the back image does.
        byKey.onBackPressed();
        assertTrue(byKey.isFinishing());
    }

    @Test
    public void anUnpaidUserIsSentToTheSubscriptionScreenAndNothingIsSent() {
        ControlActivity activity = open(RAW, 0, MyFenriVioActivity.class, false);
        SliderHolder v = views(activity);

        // Each paid feature starts SubscriptionActivity instead of acting. getNextStartedActivity
        // removes what it returns, so each pass checks only the start from its own tap.
        View[] premium = {v.btnPower, v.btnIncrease, v.btnDecrease, v.llTemp, v.btnAuto};
        for (View button : premium) {
            click(button);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(SubscriptionActivity.class.getName(), next.getComponent().getClassName());
        }
        // A drag across the bar asks once.
        drag(v.seekBarFanSpeed, 0, 20, 40, 60, 80, 100);
        assertEquals(SubscriptionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A second null read proves the whole drag started just one subscription screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // No code was emitted and the temperature never moved from its starting 26.
        assertNull(sent(activity));
        assertEquals("26", v.tvDisplayTemp.getText().toString());
    }
}
