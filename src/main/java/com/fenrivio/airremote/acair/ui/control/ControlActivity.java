/*
 * Drives an air-conditioner remote screen that turns taps and slider moves into infrared codes
 * looked up by key in a per-remote JSON table. observeFlows reads the RemoteModel and the caller's
 * class name from the intent and loads the table through the lazily resolved IrRepository. From
 * that table it derives the temperature range, the fan and swing key lists and which modes exist.
 * updateViews then sizes the temperature gauge from that range, so it must run afterwards.
 * Listeners from bindListeners call back into the public send methods, which share mode,
 * modePrefix, temp and fanCode to build keys such as "C24F1".
 */
package com.fenrivio.airremote.acair.ui.control;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrivio.airremote.R;
import com.fenrivio.airremote.acair.data.model.RemoteModel;
import com.fenrivio.airremote.acair.ui.edit.EditRemoteActivity;
import com.fenrivio.airremote.acair.ui.home.MyFenriVioActivity;
import com.base.billing.SubscriptionActivity;
import com.ssarcseekbar.app.GaugeSeekBar;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphFloatingActionButton;
import soup.neumorphism.NeumorphImageButton;

import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.ClickHandler;
import unnamed.ControlClickListener;
import unnamed.FinishAction;
import unnamed.IrRepository;
import unnamed.IrTransmitter;
import unnamed.ModeClickListener;
import unnamed.PremiumCollector;
import unnamed.PremiumGate;
import unnamed.ScrollLockTouchListener;
import unnamed.SliderHolder;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.FlowKt;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;

public final class ControlActivity extends BaseActivity<SliderHolder> {

    public static final Launcher Companion = new Launcher(0);
    /**
     * Fan suffix of json table keys such as "C24F1"; sendFanSpeed changes it, and every later
     * modePrefix + temp + fanCode key reuses the last value set.
     */
    public String fanCode = "F1";

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Packs the remote under BUNDLE_EXTRA_JSON_OBJECT_REMOTE and the caller's class name under
         * KEY_CLASS, the two extras observeFlows reads back; the class name later decides the
         * settings button's icon and listener.
         */
        public static Intent createIntent(BaseActivity ctx, RemoteModel remoteModel, String className) {
            final Intent intent = new Intent(ctx, ControlActivity.class);
            final Bundle bundle = new Bundle();
            bundle.putParcelable("BUNDLE_EXTRA_JSON_OBJECT_REMOTE", remoteModel);
            bundle.putString("KEY_CLASS", className);
            intent.putExtras(bundle);
            return intent;
        }

        public Launcher(int i) {
            this();
        }
    }

    /**
     * Resolved on the first getValue in observeFlows through RepositoryLazyFactory; SYNCHRONIZED
     * lets only one thread compute the value while concurrent first reads wait for it.
     */
    public final Lazy irRepoLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new RepositoryLazyFactory(this, null, null));
    /**
     * Key-to-code table for this remote; it stays null if loading fails, and the methods that read
     * it then send nothing.
     */
    public JSONObject irJson;
    /**
     * Current mode name, also used directly as a table key by sendCurrentMode and sendCustomCode;
     * modePrefix is the leading letter of json keys and is only ever set to "C" or "H".
     */
    public String mode = "Cool";
    public String modePrefix = "C";

    /**
     * Set at the end of observeFlows from the "Dry" and "Fan" keys; updateViews uses them to
     * enable the mode buttons and selectMode to decide which ones to reset.
     */
    public boolean hasDry;
    public boolean hasFan;
    /**
     * Starts as an all-empty model, and observeFlows falls back to one too, so remoteModel is
     * never null when refreshRemoteInfo reads it.
     */
    public RemoteModel remoteModel = new RemoteModel(0, null, null, null, null, null, 0, null);
    /**
     * Caller class name from KEY_CLASS; null when the extra is absent.
     */
    public String className;
    /**
     * Fan level: 1..3 when set by the fan bar; sendFanSpeed also handles 0.
     */
    public int fanSpeed = 1;
    /**
     * The three 26s hold only until observeFlows and updateViews replace them from the table.
     */
    public int maxTemp = 26;
    public int minTemp = 26;
    public int tempSteps = 26;
    /**
     * 1 / tempSteps, the gauge fraction covered by one degree; it stays 0 until updateViews
     * computes it.
     */
    public float degreePerStep;
    /**
     * Fan keys the table actually holds, in a fixed order; sendFanSpeed indexes this list by
     * fanSpeed.
     */
    public ArrayList<String> fanModes = new ArrayList<>();
    /**
     * Swing keys the table holds, cycled in order by sendNextSwing.
     */
    public ArrayList<String> swingModes = new ArrayList<>();
    /**
     * Position in swingModes of the last swing sent; it starts at 0, so with two or more modes the
     * first sendNextSwing sends index 1.
     */
    public int swingIndex;
    /**
     * Current set temperature; each step or gauge mapping clamps it to minTemp..maxTemp.
     */
    public int temp = 26;
    /**
     * May be null if the service is unavailable; vibrate checks for that.
     */
    public Vibrator vibrator;

    /**
     * Puts a mode button in its unselected look: back_ground colour plus the given off icon.
     */
    public static void applyIconState(NeumorphImageButton button, int iconRes) {
        button.setBackgroundColor(ResourcesCompat.getColor(button.getResources(), R.color.back_ground, null));
        button.setImageResource(iconRes);
    }

    @Override
    public final void observeFlows() {
        // Collects the premium flow in lifecycleScope, so collection is cancelled when the
        // activity's lifecycle is destroyed; each emitted value goes to PremiumCollector.
        final Flow premiumFlow = PremiumGate.premiumFlow;
        FlowKt.launchIn(FlowKt.onEach(premiumFlow, new PremiumCollector(this, null)), LifecycleOwnerKt.getLifecycleScope(this));

        try {
            final Bundle args = getIntent().getExtras();
            final RemoteModel model = args != null
                    ? args.getParcelable("BUNDLE_EXTRA_JSON_OBJECT_REMOTE")
                    : null;

            // A missing extra or parcel leaves an empty RemoteModel, so later reads of remoteModel
            // need no null check.
            remoteModel = (model == null)
                    ? new RemoteModel(0, null, null, null, null, null, 0, null)
                    : model;

            className = getIntent().getExtras() != null
                    ? getIntent().getExtras().getString("KEY_CLASS")
                    : null;

            // First read of the lazy, which resolves IrRepository through Koin.
            final IrRepository repo = (IrRepository) irRepoLazy.getValue();
            final String brand = String.valueOf(remoteModel.getBrand());
            final int positionData = remoteModel.getPositionData();

            irJson = repo.dataSource.loadIrJson(this, positionData, brand);
        } catch (Exception e) {
            // On any exception irJson is not assigned. The blocks below then skip, so the range
            // stays 26..26, both key lists stay empty, and hasDry and hasFan end false.
            Toast.makeText(this,
                    getString(R.string.error_exception, e.toString()),
                    Toast.LENGTH_SHORT).show();
        }

        // Tables with both "raw" and "type" state their maximum as "max Temp". Other tables
        // default to 30, and non-json ones raise it to 32 or 31 when a "C32F1" or "C31F1" key
        // exists. Example: a table without "json" that holds "C31F1" but not "C32F1" gets 31.
        if (irJson != null) {
            final boolean hasRaw = irJson.has("raw");
            final boolean hasType = irJson.has("type");

            maxTemp = 30;

            if (!hasRaw || !hasType) {
                if (irJson.has("json")) {
                    // json remotes keep the default maximum
                } else if (irJson.has("C32F1")) {
                    maxTemp = 32;
                } else if (irJson.has("C31F1")) {
                    maxTemp = 31;
                }
            } else {
                try {
                    maxTemp = Integer.parseInt(irJson.getString("max Temp"));
                } catch (JSONException e) {
                    Toast.makeText(this,
                            getString(R.string.error_exception, e.toString()),
                            Toast.LENGTH_SHORT).show();
                    maxTemp = 26;
                }
            }
        }

        // Mirrors the max block: "min Temp" for raw+type tables, otherwise 18, lowered to 16 or 17
        // when "C16F1" or "C17F1" exists outside json tables. A table holding both keys gets 16,
        // because "C16F1" is checked first.
        if (irJson != null) {
            final boolean hasRaw = irJson.has("raw");
            final boolean hasType = irJson.has("type");

            minTemp = 18;

            if (!hasRaw || !hasType) {
                if (irJson.has("json")) {
                    // json remotes keep the default minimum
                } else if (irJson.has("C16F1")) {
                    minTemp = 16;
                } else if (irJson.has("C17F1")) {
                    minTemp = 17;
                }
            } else {
                try {
                    minTemp = Integer.parseInt(irJson.getString("min Temp"));
                } catch (JSONException e) {
                    Toast.makeText(this,
                            getString(R.string.error_exception, e.toString()),
                            Toast.LENGTH_SHORT).show();
                    // Example: a raw+type table without "min Temp" but with "max Temp" 30 yields
                    // 26..30, which is five steps.
                    minTemp = 26;
                }
            }
        }

        // Keys are added only when present and always in Auto, Low, Medium, High order. The same
        // index can therefore mean different speeds on tables that lack some keys.
        if (irJson != null) {
            final JSONObject json = irJson;
            final ArrayList<String> list = fanModes;
            if (json.has("Fan Auto")) list.add("Fan Auto");
            if (json.has("Fan Low")) list.add("Fan Low");
            if (json.has("Fan Medium")) list.add("Fan Medium");
            if (json.has("Fan High")) list.add("Fan High");
        }

        // JSON keys are case-sensitive, so "swing down" and "Swing down" are separate entries and
        // both can be added.
        if (irJson != null) {
            final JSONObject json = irJson;
            final ArrayList<String> list = swingModes;
            if (json.has("swing auto")) list.add("swing auto");
            if (json.has("swing down")) list.add("swing down");
            if (json.has("swing up")) list.add("swing up");
            if (json.has("Swing down")) list.add("Swing down");
            if (json.has("Swing 1")) list.add("Swing 1");
            if (json.has("Swing 2")) list.add("Swing 2");
        }

        // The IR manager is stored in IrTransmitter's static field rather than in this activity.
        IrTransmitter.consumerIrManager = (ConsumerIrManager)
                getSystemService(Context.CONSUMER_IR_SERVICE);

        vibrator = getSystemService(Vibrator.class);

        hasDry = irJson != null && irJson.has("Dry");
        hasFan = irJson != null && irJson.has("Fan");
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void bindListeners() {
        final SliderHolder b = getBinding();

        // Each mode button gets its mode name, the button itself and its on icon; the names are
        // the same strings sendCurrentMode switches on.
        final SliderHolder bMode = getBinding();
        bMode.btnCool.setOnClickListener(
                new ModeClickListener(this, "Cool", bMode.btnCool, R.drawable.ic_cool_on));

        bMode.btnHeat.setOnClickListener(
                new ModeClickListener(this, "Heat", bMode.btnHeat, R.drawable.ic_heat_on));

        bMode.btnDry.setOnClickListener(
                new ModeClickListener(this, "Dry", bMode.btnDry, R.drawable.ic_dry_on));

        bMode.btnFan.setOnClickListener(
                new ModeClickListener(this, "Fan", bMode.btnFan, R.drawable.ic_fan_on));

        final SliderHolder bRun = getBinding();
        bRun.btnAuto.setOnClickListener(new ClickHandler(1, this, bRun));

        // From MyFenriVioActivity the settings button shows the settings icon and the back button
        // is shown. From EditRemoteActivity it shows a home icon and the back button is hidden.
        // Any other or null class name leaves both as the layout defines them, and btnSetting gets
        // no listener here.
        if (Objects.equals(className, MyFenriVioActivity.class.getName())) {
            b.btnSetting.setImageResource(R.drawable.ic_setting);
            b.btnSetting.setOnClickListener(new ControlClickListener(this, 0));
            b.imgBackControl.setVisibility(View.VISIBLE);
        } else if (Objects.equals(className, EditRemoteActivity.class.getName())) {
            b.btnSetting.setImageResource(R.drawable.ic_home);
            b.btnSetting.setOnClickListener(new ControlClickListener(this, 1));
            b.imgBackControl.setVisibility(View.INVISIBLE);
        }

        // Each view gets its own ControlClickListener number, 0 to 6 across this method.
        b.btnIncrease.setOnClickListener(new ControlClickListener(this, 2));
        
        b.btnDecrease.setOnClickListener(new ControlClickListener(this, 3));
        
        // updateViews enables llTemp only when swingModes is non-empty.
        b.llTemp.setOnClickListener(new ControlClickListener(this, 4));
        // Created once per bindListeners call, so the flag keeps its value between power presses
        // and is shared only with this ClickHandler.
        final Ref.BooleanRef toggleState = new Ref.BooleanRef();

        b.btnPower.setOnClickListener(new ClickHandler(0, this, toggleState));

        b.seekBarFanSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The bar snaps to three detents: below 25 gives 1, 25..74 gives 2, 75 and above
                // gives 3. Calling setProgress from here re-enters this callback with the snapped
                // value. That value falls in the same bucket, and setting an unchanged progress
                // does not notify, so the re-entry ends there. fanSpeed from this bar is always
                // 1..3; it is sent once, when the user lets go of the bar.
                if (i < 25) {
                    fanSpeed = 1;
                    if (seekBar != null) {
                        seekBar.setProgress(0);
                    }
                } else if (i < 75) {
                    fanSpeed = 2;
                    if (seekBar != null) {
                        seekBar.setProgress(50);
                    }
                } else {
                    fanSpeed = 3;
                    if (seekBar != null) {
                        seekBar.setProgress(100);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                vibrate();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                sendFanSpeed();
            }
        });

        // Within this class scrollingEnabled is only ever set, to false, by the gauge callback
        // below; this listener receives the whole binding.
        b.scrollViewControl.setOnTouchListener(new ScrollLockTouchListener(b));

        b.imgBackControl.setOnClickListener(new ControlClickListener(this, 5));

        // Maps the gauge position to a temperature between minTemp and maxTemp.
        final class TempProgressCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                // Function1 entry point: unboxes the Number the gauge passes and forwards it to
                // the float overload.
                invoke(((Number) obj).floatValue());
                return Unit.INSTANCE;
            }

            /**
             * Gauge to degrees. With min 18 and max 30 there are 13 steps, d ≈ 0.077. Progress up
             * to d gives 18, above 12·d gives 30, and 0.5 gives 18 + 6 = 24.
             */
            public final void invoke(float progress) {
                temp = progress <= degreePerStep
                        ? minTemp
                        : progress > (tempSteps - 1) * degreePerStep
                        ? maxTemp
                        : minTemp + (int) (progress / degreePerStep);
                // The empty desc leaves temp as mapped and resends it, so every progress change
                // transmits. Tables with "raw" but no "type" send nothing for an empty desc.
                updateTemperature("");
                b.tvDisplayTemp.setText(String.valueOf(temp));
                b.scrollViewControl.setScrollingEnabled(false);
            }

            TempProgressCallback() {
                super(1);
            }
        }

        b.seekBarTemp.setProgressChangedCallback(new TempProgressCallback());

        b.seekBarTemp.setOnClickListener(new ControlClickListener(this, 6));
    }

    @Override
    public final void updateViews() {
        final SliderHolder b = getBinding();

        // Highlights Cool to match mode's initial value "Cool"; nothing is transmitted here.
        selectMode(b.btnCool, R.drawable.ic_cool_on);

        b.tvBrand.setText(
                PremiumGate.getDisplayName(String.valueOf(remoteModel.getBrand()))
        );

        b.btnPower.setBackgroundColor(
                ResourcesCompat.getColor(getResources(), R.color.primary_start, null)
        );

        // Modes missing from the table are disabled and their labels grayed; selectMode also skips
        // resetting these buttons, so they keep their layout look.
        b.btnDry.setEnabled(hasDry);
        if (!hasDry) {
            b.tvDry.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray, null));
        }

        b.btnFan.setEnabled(hasFan);
        if (!hasFan) {
            b.tvFan.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray, null));
        }
        
        b.llTemp.setEnabled(!swingModes.isEmpty());
        if (swingModes.isEmpty()) {
            b.tvSwing.setTextColor(ResourcesCompat.getColor(getResources(), R.color.gray, null));
        }

        final SliderHolder bTemp = getBinding();
        // Must run after observeFlows has set the range. With the 26/26 defaults this gives one step
        // and degreePerStep 1.0.
        tempSteps = maxTemp - minTemp + 1;
        degreePerStep = 1.0f / tempSteps;
        // Centres the gauge in the 26 degree step, matching temp's starting value of 26. With
        // 18..30: (26 − 18 + 1)·d − d/2 = 8.5/13 ≈ 0.654, which the gauge callback maps back to 18
        // + 8 = 26.
        bTemp.seekBarTemp.setProgress((26 - minTemp + 1) * degreePerStep - degreePerStep / 2);


        // Fills the name, icon, colour and room label from remoteModel.
        refreshRemoteInfo();
    }

    @Override
    public final SliderHolder inflateBinding(LayoutInflater inflater) {
        // Inflated without a parent; the root is cast to ConstraintLayout when the holder is
        // built.
        final View root = inflater.inflate(R.layout.control_act, null, false);
        int id;
        // Each required view is looked up in turn; the first one missing is reported below.
        missingView:
        {
            // id is assigned before each lookup, so when a break leaves the block, id still names
            // the view that was not found.
            id = R.id.btnAuto;
            final NeumorphButton btnAuto = (NeumorphButton) ViewBindings.findChildViewById(root, id);
            if (btnAuto == null) break missingView;
            id = R.id.btnCool;
            final NeumorphImageButton btnCool = (NeumorphImageButton) ViewBindings.findChildViewById(root, id);
            if (btnCool == null) break missingView;
            id = R.id.btnDecrease;
            final NeumorphFloatingActionButton btnDecrease = (NeumorphFloatingActionButton) ViewBindings.findChildViewById(root, id);
            if (btnDecrease == null) break missingView;
            id = R.id.btnDry;
            final NeumorphImageButton btnDry = (NeumorphImageButton) ViewBindings.findChildViewById(root, id);
            if (btnDry == null) break missingView;
            id = R.id.btnFan;
            final NeumorphImageButton btnFan = (NeumorphImageButton) ViewBindings.findChildViewById(root, id);
            if (btnFan == null) break missingView;
            id = R.id.btnHeat;
            final NeumorphImageButton btnHeat = (NeumorphImageButton) ViewBindings.findChildViewById(root, id);
            if (btnHeat == null) break missingView;
            id = R.id.btnIncrease;
            final NeumorphFloatingActionButton btnIncrease = (NeumorphFloatingActionButton) ViewBindings.findChildViewById(root, id);
            if (btnIncrease == null) break missingView;
            id = R.id.btnPower;
            final NeumorphFloatingActionButton btnPower = (NeumorphFloatingActionButton) ViewBindings.findChildViewById(root, id);
            if (btnPower == null) break missingView;
            id = R.id.btnRoom;
            final NeumorphImageButton btnRoom = (NeumorphImageButton) ViewBindings.findChildViewById(root, id);
            if (btnRoom == null) break missingView;
            id = R.id.btnSetting;
            final NeumorphFloatingActionButton btnSetting = (NeumorphFloatingActionButton) ViewBindings.findChildViewById(root, id);
            if (btnSetting == null) break missingView;
            id = R.id.cardViewControl;
            // These views are only checked for presence: a layout without them fails here even
            // though the holder does not keep them.
            if ((NeumorphCardView) ViewBindings.findChildViewById(root, id) == null) break missingView;
            id = R.id.cardViewTemp;
            if ((NeumorphCardView) ViewBindings.findChildViewById(root, id) == null) break missingView;
            id = R.id.clContainFan;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) break missingView;
            id = R.id.clContainMode;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) break missingView;
            id = R.id.clContainTemp;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) break missingView;
            id = R.id.clControl;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) break missingView;
            id = R.id.clTemp;
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, id) == null) break missingView;
            id = R.id.flBannerAd;
            final FrameLayout flBannerAd = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (flBannerAd == null) break missingView;
            id = R.id.imgBackControl;
            final NeumorphFloatingActionButton imgBackControl = (NeumorphFloatingActionButton) ViewBindings.findChildViewById(root, id);
            if (imgBackControl == null) break missingView;
            id = R.id.llTemp;
            final LinearLayout llTemp = (LinearLayout) ViewBindings.findChildViewById(root, id);
            if (llTemp == null) break missingView;
            id = R.id.llToolbar;
            if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) break missingView;
            id = R.id.scrollViewControl;
            final LockableNestedScrollView scrollViewControl = (LockableNestedScrollView) ViewBindings.findChildViewById(root, id);
            if (scrollViewControl == null) break missingView;
            id = R.id.seekBarFanSpeed;
            final SeekBar seekBarFanSpeed = (SeekBar) ViewBindings.findChildViewById(root, id);
            if (seekBarFanSpeed == null) break missingView;
            id = R.id.seekBarTemp;
            final GaugeSeekBar seekBarTemp = (GaugeSeekBar) ViewBindings.findChildViewById(root, id);
            if (seekBarTemp == null) break missingView;
            id = R.id.tvBrand;
            final TextView tvBrand = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvBrand == null) break missingView;
            id = R.id.tvCool;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break missingView;
            id = R.id.tvDisplayTemp;
            final TextView tvDisplayTemp = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvDisplayTemp == null) break missingView;
            id = R.id.tvDry;
            final TextView tvDry = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvDry == null) break missingView;
            id = R.id.tvFan;
            final TextView tvFan = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvFan == null) break missingView;
            id = R.id.tvFanMax;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break missingView;
            id = R.id.tvFanMedium;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break missingView;
            id = R.id.tvFanMin;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break missingView;
            id = R.id.tvFanMode;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break missingView;
            id = R.id.tvFanSpeed;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break missingView;
            id = R.id.tvHeat;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) break missingView;
            id = R.id.tvNameRemote;
            final TextView tvNameRemote = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvNameRemote == null) break missingView;
            id = R.id.tvRoom;
            final TextView tvRoom = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvRoom == null) break missingView;
            id = R.id.tvSwing;
            final TextView tvSwing = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvSwing == null) break missingView;
            id = R.id.viewStroke;
            final View viewStroke = ViewBindings.findChildViewById(root, id);
            if (viewStroke == null) break missingView;
            return new SliderHolder((ConstraintLayout) root, btnAuto,
                    btnCool, btnDecrease, btnDry, btnFan,
                    btnHeat, btnIncrease, btnPower, btnRoom,
                    btnSetting, flBannerAd, imgBackControl, llTemp,
                    scrollViewControl, seekBarFanSpeed, seekBarTemp, tvBrand, tvDisplayTemp, tvDry,
                    tvFan, tvNameRemote, tvRoom, tvSwing, viewStroke);
        }
        // Reached only through a break; getResourceName turns id into its entry name for the
        // message.
        final String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * desc "desc" steps down, "incs" steps up, and anything else resends the current value. With
     * "raw" and "type", the table's own "Temp N" code is sent. With "raw" alone, relative "Temp
     * Down"/"Temp Up" codes are sent before temp changes, and any other desc sends nothing.
     * Without "raw", the key is modePrefix + t + fanCode (e.g. "C24F1") for json tables, else
     * "Cool Temp N".
     */
    public final void updateTemperature(String desc) {
        if (irJson != null) {
            final JSONObject json = irJson;
            String tempKey;

            if (!json.has("raw") || !json.has("type")) {
                // Inside the outer branch "raw" and "type" are never both present, so this test is
                // true exactly when "raw" is missing.
                if (!json.has("raw") || json.has("type")) {
                    adjustTemperature(desc);
                    if (json.has("json")) {
                        sendIrCode(modePrefix + temp + fanCode);
                    } else {
                        sendIrCode("Cool Temp " + temp);
                    }
                } else {
                    // At a limit the clamp leaves temp unchanged, yet the code was already sent.
                    // Example: at 30 with max 30, "incs" sends "Temp Up" and temp stays 30.
                    if (Objects.equals(desc, "desc")) {
                        sendIrCode("Temp Down");
                        temp--;
                        temp = Math.max(temp, minTemp);
                    } else if (Objects.equals(desc, "incs")) {
                        sendIrCode("Temp Up");
                        temp++;
                        temp = Math.min(temp, maxTemp);
                    }
                }
            } else {
                adjustTemperature(desc);
                tempKey = "Temp " + temp;

                try {
                    final String temperatureCode = json.getString(tempKey);
                    // Goes straight to transmit, not through sendIrCode. There is no fallback, and
                    // a missing "Temp N" key shows error_exception instead of error_json.
                    IrTransmitter.transmit(temperatureCode);
                } catch (Exception e) {
                    Toast.makeText(this, getString(R.string.error_exception, e.toString()), Toast.LENGTH_SHORT).show();
                }
            }

            // Every branch ends here, so the display and gauge follow temp even when nothing was
            // sent. angle·d − d/2 centres the gauge in the step; with 18..30 and temp 24 that is
            // 6.5/13 = 0.5.
            final int currentTemp = temp;
            final int angle = (currentTemp - minTemp + 1);
            final SliderHolder bTemp = getBinding();

            bTemp.tvDisplayTemp.setText(String.valueOf(currentTemp));
            bTemp.seekBarTemp.setProgress(angle * degreePerStep - degreePerStep / 2);
        }
    }

    /**
     * Moves temp one degree on "desc" or "incs" and clamps it to minTemp..maxTemp; any other
     * value, including "", leaves it. Example: 18 with min 18 and "desc" gives 17, clamped back to
     * 18.
     */
    public final void adjustTemperature(String desc) {
        if (Objects.equals(desc, "desc")) {
            temp--;
            temp = Math.max(temp, minTemp);
        } else if (Objects.equals(desc, "incs")) {
            temp++;
            temp = Math.min(temp, maxTemp);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with resultCode -1 (Activity.RESULT_OK) carries an edited model under the
        // launch key. Only the header is redrawn; irJson and the range stay as observeFlows loaded
        // them. A missing parcel makes requireNonNull throw, and the catch turns that into a
        // toast.
        if (requestCode == 1 && resultCode == -1 && data != null) {
            try {
                final Bundle extras = data.getExtras();
                if (extras != null) {
                    final RemoteModel remote = extras
                            .getParcelable("BUNDLE_EXTRA_JSON_OBJECT_REMOTE");

                    Objects.requireNonNull(remote);
                    remoteModel = remote;
                    refreshRemoteInfo();
                }
            } catch (Exception e) {
                Toast.makeText(
                        this,
                        getString(R.string.error_exception, e.toString()),
                        Toast.LENGTH_SHORT
                ).show();
            }
        }

    }

    /**
     * Sends the mode name itself as the table key; a mode outside these five sends nothing.
     */
    public final void sendCurrentMode() {
        switch (mode) {
            case "Dry" -> sendIrCode("Dry");
            case "Fan" -> sendIrCode("Fan");
            case "Auto" -> sendIrCode("Auto");
            case "Cool" -> sendIrCode("Cool");
            case "Heat" -> sendIrCode("Heat");
            default -> {
                break;
            }
        }
    }

    /**
     * The prefix is re-chosen only in Cool mode: "C" when the table has "C20F1", else "H" when it
     * has "H20F1", else unchanged. Other modes keep modePrefix. The key is then built from the
     * current temp and fanCode, e.g. "C24F1".
     */
    public final void updateHeatCoolMode() {
        final boolean isCoolMode = Objects.equals(mode, "Cool");

        final boolean hasCoolPrefix = isCoolMode
                && irJson != null
                && irJson
                .has("C20F1");

        if (hasCoolPrefix) {
            modePrefix = "C";
        } else if (isCoolMode) {
            final boolean hasHeatPrefix = irJson != null
                    && irJson.has("H20F1");

            modePrefix = hasHeatPrefix ? "H" : modePrefix;
        }

        sendIrCode(modePrefix + temp + fanCode);
    }

    /**
     * Keys come from observeFlows, which added only keys present in irJson. An empty swingModes makes
     * the modulo throw ArithmeticException. With three modes the indexes go 1, 2, 0, 1, …
     */
    public final void sendNextSwing(JSONObject json) throws JSONException {
        swingIndex = ++swingIndex % swingModes.size();

        final String keySwing = swingModes.get(swingIndex);
        final String swingCode = json.getString(keySwing);

        IrTransmitter.transmit(swingCode);
        // The label shows the key name, not the code.
        getBinding().tvSwing.setText(keySwing);
    }


    /**
     * Looks up the key and hands both the code and the whole table to transmitWithFallback. A null
     * table returns silently; a missing key or a failure inside the call shows error_json.
     */
    public final void sendIrCode(String irCodeKey) {
        try {
            if (irJson == null) return;

            final String irCode = irJson.getString(irCodeKey);
            IrTransmitter.transmitWithFallback(irCode, irJson);
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.error_json), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the code stored under the mode name; a missing key throws JSONException to the caller.
     * An empty code in a json table builds a composed key: "H" only in Heat mode with "H20F1"
     * present, else "C", e.g. "H22F1". In other tables an empty code sends nothing.
     */
    public final void sendCustomCode(JSONObject json) throws JSONException {
        final String customCode = json.getString(mode);

        if (customCode == null || customCode.length() == 0) {
            if (json.has("json")) {
                final boolean hasHeat = json.has("H20F1")
                        && Objects.equals(mode, "Heat");

                modePrefix = hasHeat ? "H" : "C";
                sendIrCode(modePrefix + temp + fanCode);
            }
        } else {
            IrTransmitter.transmit(customCode);
        }
    }

    /**
     * sendIrCode handles its own errors, so the label is updated even when sending failed.
     */
    public final void sendAndShow(String irCodeKey) {
        sendIrCode(irCodeKey);
        this.getBinding().tvSwing.setText(irCodeKey);
    }

    /**
     * super is not called; the activity closes through the explicit finish after the tracker is
     * handed a FinishAction.
     */
    @Override
    public final void onBackPressed() {
        Analytics.Companion.getInstance().getTracker().trackNavigation(this, new FinishAction(this));
        finish();
    }

    /**
     * The icon is stored as a drawable resource id in decimal text and the colour in a form
     * Color.parseColor accepts; a non-numeric icon or an unparsable colour throws here. The room
     * label compares that text against four known drawables, and a null or unmatched icon gets
     * text_default.
     */
    public final void refreshRemoteInfo() {
        final SliderHolder b = getBinding();
        final RemoteModel model = remoteModel;

        b.tvNameRemote.setText(model.getNameDevice());

        final NeumorphImageButton imgTop = b.btnRoom;
        if (model.getIcon() != null) {
            imgTop.setImageResource(Integer.parseInt(model.getIcon()));
        }

        if (model.getColor() != null) {
            imgTop.setBackgroundColor(Color.parseColor(model.getColor()));
        }

        b.tvRoom.setText(
                Objects.equals(model.getIcon(), String.valueOf(R.drawable.ic_bedroom))
                        ? getString(R.string.bed_room)
                        : Objects.equals(model.getIcon(), String.valueOf(R.drawable.ic_living_room))
                                ? getString(R.string.living_room)
                                : Objects.equals(model.getIcon(), String.valueOf(R.drawable.ic_office))
                                        ? getString(R.string.office)
                                        : Objects.equals(model.getIcon(), String.valueOf(R.drawable.ic_dinning_room))
                                                ? getString(R.string.dinning_room)
                                                : getString(R.string.text_default)
        );

    }

    /**
     * Non-premium users are sent to the subscription screen and nothing is transmitted.
     */
    public final void sendFanSpeed() {
        if (PremiumGate.isPremium()) {
            if (irJson == null) return;
            // raw+type tables index fanModes by fanSpeed. Example: with all four fan keys,
            // fanSpeed 2 gives "Fan Medium"; with only Low, Medium and High, the same 2 gives "Fan
            // High". A failed lookup or transmit shows error_fan_speed.
            if (irJson.has("raw") && irJson.has("type")) {
                try {
                    IrTransmitter.transmit(
                            irJson.getString(fanModes.get(fanSpeed))
                    );
                } catch (Exception e) {
                    Toast.makeText(
                            this,
                            getString(R.string.error_fan_speed),
                            Toast.LENGTH_SHORT
                    ).show();
                }
            } else if (irJson.has("json")) {
                // json tables keep the speed in fanCode, which also carries into later temperature
                // sends: 0→F4, 2→F2, 3→F3, anything else F1. Example: prefix "C", temp 24 and
                // speed 2 send "C24F2".
                switch (fanSpeed) {
                    case 0:
                        fanCode = "F4";
                        break;
                    case 2:
                        fanCode = "F2";
                        break;
                    case 3:
                        fanCode = "F3";
                        break;
                    case 1:
                    default:
                        fanCode = "F1";
                        break;
                }
                sendIrCode(modePrefix + temp + fanCode);
            } else {
                // Other tables use named keys; 0 or any unlisted value maps to "Fan Auto".
                String str;
                switch (fanSpeed) {
                    case 1:
                        str = "Fan Low";
                        break;
                    case 2:
                        str = "Fan Medium";
                        break;
                    case 3:
                        str = "Fan High";
                        break;
                    case 0:
                    default:
                        str = "Fan Auto";
                        break;
                }
                sendIrCode(str);
            }
        } else {
            startActivity(SubscriptionActivity.Launcher.createIntent(SubscriptionActivity.Companion, this));
        }
    }

    /**
     * Only visuals change here; mode itself is not set. The chosen button ends coloured
     * primary_start with its on icon.
     */
    public final void selectMode(NeumorphImageButton modeButton, int selectedIcon) {
        final SliderHolder b = getBinding();

        applyIconState(b.btnCool, R.drawable.ic_cool_off);
        applyIconState(b.btnHeat, R.drawable.ic_heat_off);

        if (hasDry) {
            applyIconState(b.btnDry, R.drawable.ic_dry_off);
        }

        if (hasFan) {
            applyIconState(b.btnFan, R.drawable.ic_fan_off);
        }

        modeButton.setBackgroundColor(
                ResourcesCompat.getColor(modeButton.getResources(), R.color.primary_start, null)
        );

        modeButton.setImageResource(selectedIcon);
    }

    public final void vibrate() {
        // VibrationEffect needs API 26 (O); below that, or with no vibrator, this does nothing.
        // The pulse lasts 100 ms at the default amplitude.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (vibrator != null) {
                final VibrationEffect effect = VibrationEffect.createOneShot(
                        100,
                        VibrationEffect.DEFAULT_AMPLITUDE
                );
                vibrator.vibrate(effect);
            }
        }
    }

}
