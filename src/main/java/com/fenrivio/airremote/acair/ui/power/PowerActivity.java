/*
 * Drives the power-test screen for one air-conditioner brand. observeFlows reads the brand extra
 * and loads that brand's model ids from the asset remotes/ac/<brand in lowercase>. It publishes
 * them to the view model's state, then collects that state with ModelsCollector and the premium
 * flow with PremiumCollector. updateViews puts a ModelPagerAdapter, built over modelList, into the
 * ViewPager2 and links it to the tab layout. The tab listener records the selected position, and
 * IrTestAction uses it to pick which model's "Power On" code to send.
 */
package com.fenrivio.airremote.acair.ui.power;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.fenrivio.airremote.R;
import com.base.billing.BillingPref;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import soup.neumorphism.NeumorphFloatingActionButton;

import unnamed.AssetReader;
import unnamed.BaseActivity;
import unnamed.BillingHolder;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.DialogHelper;
import kotlinx.coroutines.flow.Flow;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import unnamed.IrTransmitter;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import unnamed.ModelPagerAdapter;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.ModelsCollector;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.NoData;
import unnamed.NotificationDialog;
import unnamed.PowerBinding;
import unnamed.PowerBrandAction;
import unnamed.PowerNoAction;
import unnamed.PremiumCollector;
import unnamed.PowerViewModel;
import unnamed.PremiumGate;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.TabClickListener;
import unnamed.TaggedDelegate;
import kotlin.Unit;
import unnamed.ViewLookup;

public final class PowerActivity extends BaseActivity {

    /**
     * Set in observeFlows with String.valueOf, so it is never null afterwards. A missing extra
     * becomes the text "null".
     */
    public String brand;

    /**
     * Position of the last selected tab, 0 until a tab is chosen. It is passed to loadIrJson as
     * the model index.
     */
    public int selectedTabIndex;

    /**
     * The same list instance is given to the adapter and read by NextPageAction for its bounds
     * check.
     */
    public final ArrayList modelList = new ArrayList();

    /**
     * Stays null if the service is unavailable; vibrateOnce checks for that.
     */
    public Vibrator vibrator;

    /**
     * SYNCHRONIZED lazy: the view model is resolved through Koin on the first getValue and cached
     * for later reads.
     */
    public final Lazy viewModel = LazyKt.lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        new ViewModelResolver(this, null, null)
    );

    /**
     * LazyThreadSafetyMode.NONE means no locking. The first access is from updateViews.
     */
    public final Lazy pagerAdapterLazy = LazyKt.lazy(
        LazyThreadSafetyMode.NONE,
        new PagerAdapterFactory()
    );

    /**
     * Declared after pagerAdapterLazy, but the adapter factory reads these fields only when the
     * lazy is first read in updateViews, after construction has set them.
     */
    public final IrTestAction onIrTestClick = new IrTestAction();

    public final NextPageAction nextPageAction = new NextPageAction();

    public final PreviousPageAction previousPageAction = new PreviousPageAction();

    /**
     * The int argument to Companion is ignored.
     */
    public static final PowerActivity.Companion Companion = new PowerActivity.Companion(0);

    @Override
    public final void observeFlows() {
        brand = String.valueOf(getIntent().getStringExtra("EXTRA_BRAND"));
        vibrator = getSystemService(Vibrator.class);

        // Stored statically so IrTestAction and IrTransmitter can reach it later; it is null on
        // devices without the consumer IR service.
        IrTransmitter.consumerIrManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

        String brandName = brand;
        // Because brand went through String.valueOf, this check always passes.
        if (brandName != null) {
            PowerViewModel model = (PowerViewModel) viewModel.getValue();
            MutableStateFlow modelsState = model.modelsState;
            // models starts as the list and is replaced by NoData only for an empty array. On a
            // JSONException, the ids added before the failure are still published.
            ArrayList list = new ArrayList();
            Object models = list;
            try {
                BillingHolder holder = BillingPref.holder;
                Context context = holder.getContext();
                // Locale.ROOT keeps the asset name independent of the device language.
                String fileName = brandName.toLowerCase(Locale.ROOT);
                String json = AssetReader.readAsset(context, "remotes/ac/" + fileName);
                JSONArray array = new JSONArray(json);
                // An empty array shows a short toast (duration 0 is LENGTH_SHORT) and publishes
                // NoData instead of an empty list.
                if (array.length() == 0) {
                    Toast.makeText(holder.getContext(), holder.getContext().getString(R.string.no_data_available), 0)
                            .show();
                    models = NoData.INSTANCE;
                } else {
                    int length = array.length();
                    // each entry is keyed by its own index
                    for (int i = 0; i < length; i++) {
                        // Example: for i = 2 this reads array[2]["2"]["id"]; if an entry's key
                        // differs from its index, a JSONException jumps to the catch.
                        String nameDevice = array.getJSONObject(i).getJSONObject(String.valueOf(i)).getString("id");
                        list.add(nameDevice);
                    }
                }
            } catch (JSONException e) {
                BillingHolder holder = BillingPref.holder;
                Toast.makeText(holder.getContext(), holder.getContext().getString(R.string.error_exception, e.toString()), 0)
                        .show();
            }
            // Set after the try/catch, so the state receives a value on both success and failure.
            modelsState.setValue(models);
        }

        StateFlow modelsFlow = ((PowerViewModel) viewModel.getValue()).modelsFlow;
        ModelsCollector modelsCollector = new ModelsCollector(this, null);

        // Started after the value is set; a StateFlow gives a new collector its current value, so
        // ModelsCollector sees the loaded models.
        FlowKt.launchIn(
                FlowKt.onEach(modelsFlow, modelsCollector),
                LifecycleOwnerKt.getLifecycleScope(this)
        );

        Flow dispatcher = PremiumGate.dispatcher;
        PremiumCollector premiumCollector = new PremiumCollector(this, null);

        FlowKt.launchIn(
                FlowKt.onEach(dispatcher, premiumCollector),
                LifecycleOwnerKt.getLifecycleScope(this)
        );
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.power_act, null, false);
        int id = R.id.flBannerAd;
        // Same pattern as above: id always holds the ID of the view being checked.
        FrameLayout flBannerAd = (FrameLayout) ViewLookup.find(id, rootView);
        if (flBannerAd != null) {
            id = R.id.imgBack;
            NeumorphFloatingActionButton imgBack = (NeumorphFloatingActionButton) ViewLookup.find(id, rootView);
            if (imgBack != null) {
                id = R.id.imgIssue;
                NeumorphFloatingActionButton imgIssue = (NeumorphFloatingActionButton) ViewLookup.find(id, rootView);
                if (imgIssue != null) {
                    id = R.id.llToolbar;
                    LinearLayout llToolbar = (LinearLayout) ViewLookup.find(id, rootView);
                    if (llToolbar != null) {
                        id = R.id.tlModels;
                        TabLayout tlModels = (TabLayout) ViewLookup.find(id, rootView);
                        if (tlModels != null) {
                            id = R.id.tvTitle;
                            TextView tvTitle = (TextView) ViewLookup.find(id, rootView);
                            if (tvTitle != null) {
                                id = R.id.viewPagerPower;
                                ViewPager2 viewPagerPower = (ViewPager2) ViewLookup.find(id, rootView);
                                if (viewPagerPower != null) {
                                    // Seven views are checked, but llToolbar and tvTitle are not
                                    // passed to the binding.
                                    return new PowerBinding((ConstraintLayout) rootView, flBannerAd,
                                        imgBack, imgIssue, tlModels, viewPagerPower);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void bindListeners() {
        PowerBinding binding = (PowerBinding) this.getBinding();

        // TabClickListener tags 0 and 1 choose the back and issue behaviour.
        binding.imgBack.setOnClickListener(new TabClickListener(this, 0));
        binding.imgIssue.setOnClickListener(new TabClickListener(this, 1));
        binding.tlModels.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabSelected(TabLayout.Tab tab) {
                selectedTabIndex = tab.getPosition();
            }

            @Override
            public final void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public final void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    @Override
    public final void updateViews() {
        PowerBinding binding = (PowerBinding) getBinding();
        ViewPager2 viewPager = binding.viewPagerPower;

        // The first read of pagerAdapterLazy builds the adapter here.
        viewPager.setAdapter((ModelPagerAdapter) pagerAdapterLazy.getValue());
        // Keeps up to 20 pages on each side of the current page alive, so model pages are not
        // recreated when swiping.
        viewPager.setOffscreenPageLimit(20);

        // The mediator must be attached after the adapter is set, because TabLayoutMediator needs
        // an adapter when it attaches. Tag 4 selects how TaggedDelegate configures each tab.
        new TabLayoutMediator(binding.tlModels, binding.viewPagerPower, new TaggedDelegate(this, 4)).attach();
    }

    public static final void vibrateOnce(PowerActivity activity) {
        // VibrationEffect needs API 26, so older devices get no vibration. The effect is 100 ms at
        // the default amplitude (-1).
        if (Build.VERSION.SDK_INT >= 26) {
            Vibrator vibrator = activity.vibrator;
            if (vibrator != null) {
                VibrationEffect effect = VibrationEffect.createOneShot(100L, -1);
                vibrator.vibrate(effect);
            }
        }
    }

    public static final class Companion {
        private Companion() {}

        public Companion(int marker) {
            this();
        }
    }

    /**
     * Test callback passed to the adapter. It vibrates, then either asks whether the device
     * responded and sends the selected model's power code, or reports that no IR emitter exists.
     */
    private final class IrTestAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {
            PowerActivity.vibrateOnce(PowerActivity.this);

            ConsumerIrManager irManager = IrTransmitter.consumerIrManager;
            // A null manager is treated the same as a device without an emitter.
            boolean hasEmitter = irManager != null ? irManager.hasIrEmitter() : false;

            if (hasEmitter) {
                // The yes/no question is requested before the code is sent below.
                DialogHelper.showDialog(
                    PowerActivity.this,
                    getString(R.string.does_device_respond),
                    getString(R.string.yes),
                    getString(R.string.no),
                    new PowerBrandAction(PowerActivity.this),
                    new PowerNoAction(PowerActivity.this)
                );

                try {
                    String brandName = brand;
                    if (brandName != null) {
                        PowerViewModel model = (PowerViewModel) viewModel.getValue();
                        // selectedTabIndex picks the model, so the code sent follows the tab the
                        // user last selected.
                        JSONObject scanResultObject = model.repository
                            .dataSource.loadIrJson(PowerActivity.this, selectedTabIndex, brandName);

                        // A missing "Power On" key throws JSONException and ends in the toast
                        // below, without transmitting.
                        String consumerIrModelMessage = scanResultObject
                            .getString("Power On");
                        IrTransmitter.transmit(
                            consumerIrModelMessage,
                            scanResultObject
                        );
                    }
                } catch (JSONException e) {
                    Toast.makeText(
                        PowerActivity.this,
                        PowerActivity.this
                            .getString(R.string.error_exception, e.toString()),
                        0
                    ).show();
                }
            } else {
                // Shown when there is no emitter, under the fragment tag "Notification Dialog".
                FragmentActivity host = PowerActivity.this;
                NotificationDialog dialog = new NotificationDialog();
                FragmentManager fragmentRegistry = host.getSupportFragmentManager();
                dialog.show(fragmentRegistry, "Notification Dialog");
            }
        }

        IrTestAction() {
            super(0);
        }
    }

    private final class NextPageAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {
            ViewPager2 viewPager2 = ((PowerBinding) PowerActivity.this.getBinding()).viewPagerPower;

            // Example with 3 models: pages 0, 1 and 2 all pass this check. ViewPager2 limits the
            // target to the adapter's last item.
            if (viewPager2.getCurrentItem() < modelList.size()) {
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1);
                viewPager2.getCurrentItem();
            }
        }

        NextPageAction() {
            super(0);
        }
    }

    private final class PreviousPageAction extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {
            ViewPager2 viewPager2 = ((PowerBinding) PowerActivity.this.getBinding()).viewPagerPower;

            // Page 0 has no previous page, so nothing happens there.
            if (viewPager2.getCurrentItem() != 0) {
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() - 1);
                viewPager2.getCurrentItem();
            }
        }

        PreviousPageAction() {
            super(0);
        }
    }

    private final class PagerAdapterFactory extends Lambda<ModelPagerAdapter> implements Function0<ModelPagerAdapter> {
        @Override
        public final ModelPagerAdapter invoke() {
            // Runs once, on the first read of pagerAdapterLazy; all three callbacks are handed to
            // the adapter.
            return new ModelPagerAdapter(
                modelList,
                onIrTestClick,
                nextPageAction,
                previousPageAction
            );
        }

        PagerAdapterFactory() {
            super(0);
        }
    }
}
