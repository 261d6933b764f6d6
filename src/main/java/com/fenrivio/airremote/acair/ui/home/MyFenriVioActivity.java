/*
 * Home screen that shows saved remotes in a two-column grid and sends taps on to other screens.
 * The device data comes from a DeviceListViewModel fetched lazily from Koin: onResume reloads
 * every remote from the DAO into the view model, and updateViews starts collecting its devicesFlow
 * and picks the filled or empty layout. Taps on a grid item go through DeviceClickHandler to
 * OpenControlForDeviceAction, and the devices list is the one store that both the adapter and the
 * click handler read. Every hook casts getBinding to the ActivityMyFenriVioBinding that
 * inflateBinding builds.
 */
package com.fenrivio.airremote.acair.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrivio.airremote.R;
import com.fenrivio.airremote.acair.data.model.RemoteModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;

import soup.neumorphism.NeumorphFloatingActionButton;

import unnamed.ActivityMyFenriVioBinding;
import unnamed.Analytics;
import unnamed.BackHandler;
import unnamed.BaseActivity;
import unnamed.ButtonClickListener;
import kotlin.jvm.functions.Function0;
import unnamed.ConfirmDialog;
import unnamed.DeviceListViewModel;
import unnamed.DevicesCollector;
import unnamed.DialogHelper;
import unnamed.DismissClickListener;
import androidx.fragment.app.FragmentManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwnerKt;
import unnamed.LayoutNavBodyBinding;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import unnamed.ModelAdapter;
import unnamed.PremiumCollector;
import unnamed.PremiumGate;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewBindings;

public final class MyFenriVioActivity extends BaseActivity {
    /**
     * Set to 0 in the static initializer at the end of the class; nothing in this class reads it.
     */
    public static final int SCREEN_ID;

    /**
     * Resolved from Koin on the first getValue, with no qualifier and no parameters; SYNCHRONIZED
     * makes concurrent first calls share one instance. It is read by updateViews, onResume and
     * OpenControlForDeviceAction.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new InjectViewModelAction(this, null, null));

    /**
     * The same list object is handed to ModelAdapter and indexed by DeviceClickHandler, so a
     * position coming from the adapter maps straight to an element here.
     */
    public final ArrayList<RemoteModel> devices = new ArrayList();
    /**
     * NONE skips locking, so the first read must happen on a single thread; every read in this
     * class is in updateViews.
     */
    public final Lazy deviceAdapter$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DeviceAdapterFactory());

    /**
     * One handler, built when the activity is constructed, that DeviceAdapterFactory passes to
     * ModelAdapter.
     */
    public final DeviceClickHandler onDeviceClick = new DeviceClickHandler();

    /**
     * Builds the adapter the first time deviceAdapter$delegate is read, binding it to devices and
     * onDeviceClick.
     */
    private final class DeviceAdapterFactory extends Lambda<ModelAdapter> implements Function0<ModelAdapter> {
        DeviceAdapterFactory() {
            super(0);
        }

        @Override
        public final ModelAdapter invoke() {
            final MyFenriVioActivity activity = MyFenriVioActivity.this;
            return new ModelAdapter(activity.devices, activity.onDeviceClick);
        }
    }

    private final class DeviceClickHandler extends Lambda implements Function1 {
        DeviceClickHandler() {
            super(1);
        }

        @Override
        public Object invoke(final Object obj) {
            // The position arrives boxed; it is unboxed and routed to the int overload, and Unit
            // is returned as the Function1 contract requires.
            this.invoke(((Number) obj).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(final int position) {
            // Throws IndexOutOfBoundsException for a position outside 0..size-1, for example
            // position 3 when there are 3 devices.
            final RemoteModel remoteModel = MyFenriVioActivity.this.devices.get(position);
            final String nameDevice = remoteModel.getNameDevice();
            // Only the name is passed on, and OpenControlForDeviceAction reads the remote again
            // from the database by that name. The action is handed to the analytics controller's
            // perform together with this activity rather than run here.
            Analytics.Companion.getInstance().getController().perform(MyFenriVioActivity.this, new OpenControlForDeviceAction(MyFenriVioActivity.this, nameDevice));
        }
    }

    /**
     * Positive action of the exit dialog that onBackPressed builds.
     */
    private final class FinishAppAction extends Lambda implements Function0 {
        FinishAppAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            this.finishApp();
            return Unit.INSTANCE;
        }

        public final void finishApp() {
            // Finishes this activity together with every activity below it in the task that shares
            // its affinity.
            MyFenriVioActivity.this.finishAffinity();
        }
    }

    @Override
    public final void observeFlows() {
        // Premium state lives in a static StateFlow on PremiumGate, so it is shared across
        // screens.
        StateFlow premiumState = PremiumGate.premiumState;
        PremiumCollector premiumCollector = new PremiumCollector(this, null);
        // launchIn starts collecting in lifecycleScope, so PremiumCollector receives the current
        // value first and then each change, and collection is cancelled when the activity is
        // destroyed.
        FlowKt.launchIn(FlowKt.onEach(premiumState, premiumCollector), LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public final void bindListeners() {
        ActivityMyFenriVioBinding activityMyFenriVioBinding = (ActivityMyFenriVioBinding) getBinding();
        // The empty-state image and the add button each get their own ButtonClickListener on this
        // activity; the int argument is read only inside ButtonClickListener.
        activityMyFenriVioBinding.imgAddRemote.setOnClickListener(new ButtonClickListener(this, 7));
        activityMyFenriVioBinding.btnAddRemote.setOnClickListener(new ButtonClickListener(this, 8));
        // Unlike the other listeners, this one is given the binding rather than the activity.
        activityMyFenriVioBinding.imgOpenNav.setOnClickListener(new DismissClickListener(activityMyFenriVioBinding, 1));
        activityMyFenriVioBinding.imgPremium.setOnClickListener(new ButtonClickListener(this, 9));
    }

    @Override
    public final void updateViews() {
        ActivityMyFenriVioBinding t;
        LayoutNavBodyBinding navBody;
        BackHandler.install(this, NoOpAction.INSTANCE);
        // Reading the delegate here triggers the Koin lookup if nothing has read it yet.
        StateFlow devicesFlow = ((DeviceListViewModel) this.viewModel$delegate.getValue()).devicesFlow;
        DevicesCollector devicesCollector = new DevicesCollector(this, null);
        // Each call to updateViews launches one more collector in lifecycleScope, and all of them
        // end when the activity is destroyed.
        FlowKt.launchIn(FlowKt.onEach(devicesFlow, devicesCollector), LifecycleOwnerKt.getLifecycleScope(this));
        // The branch reads devices as it is at this moment and runs once per updateViews call; it
        // does not run again when devicesFlow emits later.
        if (!this.devices.isEmpty()) {
            ActivityMyFenriVioBinding obj = (ActivityMyFenriVioBinding) getBinding();
            // Filled state: the add button and the grid are shown, and the empty-state image and
            // texts are hidden.
            obj.btnAddRemote.setVisibility(View.VISIBLE);
            obj.recycleViewMyFenriVio.setVisibility(View.VISIBLE);

            ((ActivityMyFenriVioBinding) getBinding()).imgAddRemote.setVisibility(View.GONE);
            ((ActivityMyFenriVioBinding) getBinding()).tvAddRemote.setVisibility(View.GONE);
            ((ActivityMyFenriVioBinding) getBinding()).tvNoDevice.setVisibility(View.GONE);

            t = (ActivityMyFenriVioBinding) getBinding();
            RecyclerView recyclerView = t.recycleViewMyFenriVio;
            // Two columns, so 5 remotes, for example, are laid out as rows of 2, 2 and 1.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            // The first read of the delegate builds the adapter; later reads attach the same
            // instance.
            recyclerView.setAdapter((ModelAdapter) this.deviceAdapter$delegate.getValue());
        } else {
            ((ActivityMyFenriVioBinding) getBinding()).btnAddRemote.setVisibility(View.INVISIBLE);
            ((ActivityMyFenriVioBinding) getBinding()).recycleViewMyFenriVio.setVisibility(View.GONE);
            ((ActivityMyFenriVioBinding) getBinding()).imgAddRemote.setVisibility(View.VISIBLE);
            ((ActivityMyFenriVioBinding) getBinding()).tvAddRemote.setVisibility(View.VISIBLE);
            ((ActivityMyFenriVioBinding) getBinding()).tvNoDevice.setVisibility(View.VISIBLE);
            ActivityMyFenriVioBinding emptyBinding = (ActivityMyFenriVioBinding) getBinding();

            RecyclerView recyclerView = emptyBinding.recycleViewMyFenriVio;
            // The grid is set up even while hidden, so if it is made visible later it already has
            // its layout manager and the same adapter.
            recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
            recyclerView.setAdapter((ModelAdapter) this.deviceAdapter$delegate.getValue());
        }
        ActivityMyFenriVioBinding binding = (ActivityMyFenriVioBinding) getBinding();
        navBody = binding.navBody;
        // Seven drawer rows, each with its own ButtonClickListener on this activity, numbered 0 to
        // 6; the buttons on the main screen use 7 to 9.
        navBody.llPremium.setOnClickListener(new ButtonClickListener(this, 0));
        navBody.llAboutUs.setOnClickListener(new ButtonClickListener(this, 1));
        navBody.llReviews.setOnClickListener(new ButtonClickListener(this, 2));
        navBody.llShare.setOnClickListener(new ButtonClickListener(this, 3));
        navBody.llFeedBack.setOnClickListener(new ButtonClickListener(this, 4));
        navBody.llPrivacyPolicy.setOnClickListener(new ButtonClickListener(this, 5));
        navBody.llMore.setOnClickListener(new ButtonClickListener(this, 6));
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the root comes back detached.
        View view = layoutInflater.inflate(R.layout.my_ac_remote_act, null, false);
        // id always holds the ID of the view about to be looked up. When a lookup returns null,
        // the labelled block is left with id naming that view, and the throw at the end reports
        // it.
        int id = R.id.abrFenriVio;
        missingView:
        {
            // This view, llContainItem, navMain, toolbarFenriVio and tvFenriVio are only checked
            // to exist. They are not kept in the binding.
            if ((AppBarLayout) ViewBindings.findChild(R.id.abrFenriVio, view) != null) {
                id = R.id.btnAddRemote;
                AppCompatButton btnAddRemote = (AppCompatButton) ViewBindings.findChild(R.id.btnAddRemote, view);
                if (btnAddRemote != null) {
                    // The layout root must be a DrawerLayout; otherwise this cast throws
                    // ClassCastException instead of the missing-view error.
                    DrawerLayout drawerLayout = (DrawerLayout) view;
                    id = R.id.flBannerAd;
                    FrameLayout flBannerAd = (FrameLayout) ViewBindings.findChild(R.id.flBannerAd, view);
                    if (flBannerAd != null) {
                        id = R.id.frAdPlaceholder;
                        FrameLayout frAdPlaceholder = (FrameLayout) ViewBindings.findChild(R.id.frAdPlaceholder, view);
                        if (frAdPlaceholder != null) {
                            id = R.id.imgAddRemote;
                            ImageButton imgAddRemote = (ImageButton) ViewBindings.findChild(R.id.imgAddRemote, view);
                            if (imgAddRemote != null) {
                                id = R.id.imgOpenNav;
                                NeumorphFloatingActionButton imgOpenNav = (NeumorphFloatingActionButton) ViewBindings.findChild(R.id.imgOpenNav, view);
                                if (imgOpenNav != null) {
                                    id = R.id.imgPremium;
                                    NeumorphFloatingActionButton imgPremium = (NeumorphFloatingActionButton) ViewBindings.findChild(R.id.imgPremium, view);
                                    if (imgPremium != null) {
                                        id = R.id.navBody;
                                        View navBody = ViewBindings.findChild(R.id.navBody, view);
                                        if (navBody != null) {
                                            // Children of the navigation body are searched inside
                                            // navBody and tracked in navId, so their failures are
                                            // reported by the throw after this chain rather than
                                            // the outer one.
                                            int navId = R.id.llAboutUs;
                                            LinearLayout llAboutUs = (LinearLayout) ViewBindings.findChild(R.id.llAboutUs, navBody);
                                            if (llAboutUs != null) {
                                                navId = R.id.llContainItem;
                                                if ((LinearLayout) ViewBindings.findChild(R.id.llContainItem, navBody) != null) {
                                                    navId = R.id.llFeedBack;
                                                    LinearLayout llFeedBack = (LinearLayout) ViewBindings.findChild(R.id.llFeedBack, navBody);
                                                    if (llFeedBack != null) {
                                                        navId = R.id.llMore;
                                                        LinearLayout llMore = (LinearLayout) ViewBindings.findChild(R.id.llMore, navBody);
                                                        if (llMore != null) {
                                                            navId = R.id.llPremium;
                                                            LinearLayout llPremium = (LinearLayout) ViewBindings.findChild(R.id.llPremium, navBody);
                                                            if (llPremium != null) {
                                                                navId = R.id.llPrivacyPolicy;
                                                                LinearLayout llPrivacyPolicy = (LinearLayout) ViewBindings.findChild(R.id.llPrivacyPolicy, navBody);
                                                                if (llPrivacyPolicy != null) {
                                                                    navId = R.id.llReviews;
                                                                    LinearLayout llReviews = (LinearLayout) ViewBindings.findChild(R.id.llReviews, navBody);
                                                                    if (llReviews != null) {
                                                                        navId = R.id.llShare;
                                                                        LinearLayout llShare = (LinearLayout) ViewBindings.findChild(R.id.llShare, navBody);
                                                                        if (llShare != null) {
                                                                            // navBody itself must be a LinearLayout for this
                                                                            // cast to succeed.
                                                                            LayoutNavBodyBinding navBodyBinding = new LayoutNavBodyBinding((LinearLayout) navBody, llAboutUs,
                                                                                    llFeedBack, llMore, llPremium, llPrivacyPolicy,
                                                                                    llReviews, llShare);
                                                                            // From here on, id again tracks lookups in the main
                                                                            // view.
                                                                            id = R.id.navMain;
                                                                            if ((NavigationView) ViewBindings.findChild(R.id.navMain, view) != null) {
                                                                                id = R.id.recycleViewMyFenriVio;
                                                                                RecyclerView recycleViewMyFenriVio = (RecyclerView) ViewBindings.findChild(R.id.recycleViewMyFenriVio, view);
                                                                                if (recycleViewMyFenriVio != null) {
                                                                                    id = R.id.toolbarFenriVio;
                                                                                    if ((Toolbar) ViewBindings.findChild(R.id.toolbarFenriVio, view) != null) {
                                                                                        id = R.id.tvFenriVio;
                                                                                        if ((TextView) ViewBindings.findChild(R.id.tvFenriVio, view) != null) {
                                                                                            id = R.id.tvAddRemote;
                                                                                            TextView tvAddRemote = (TextView) ViewBindings.findChild(R.id.tvAddRemote, view);
                                                                                            if (tvAddRemote != null) {
                                                                                                id = R.id.tvNoDevice;
                                                                                                TextView tvNoDevice = (TextView) ViewBindings.findChild(R.id.tvNoDevice, view);
                                                                                                if (tvNoDevice != null) {
                                                                                                    // The root DrawerLayout is passed twice: once as the
                                                                                                    // binding's root and once as its drawer field.
                                                                                                    return new ActivityMyFenriVioBinding(drawerLayout, btnAddRemote, drawerLayout, flBannerAd,
                                                                                                            frAdPlaceholder, imgAddRemote, imgOpenNav, imgPremium, navBodyBinding,
                                                                                                            recycleViewMyFenriVio, tvAddRemote, tvNoDevice);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                            // Reached when navMain or a later lookup in the main
                                                                            // view fails; it skips the nav-body throw, so the
                                                                            // outer throw reports id.
                                                                            break missingView;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // A child of the navigation body is missing
                                            String resourceName = navBody.getResources().getResourceName(navId);
                                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever a lookup in the main view fails, before or after the nav body; the
        // message gives the full resource name, such as com.fenrivio.airremote:id/btnAddRemote.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBackPressed() {
        // Back never calls super.onBackPressed. It only shows an exit confirmation, and the
        // activity closes only through FinishAppAction.
        final DialogHelper dialogHelper = DialogHelper.INSTANCE;
        final String string = this.getString(R.string.exit_app);
        // Each checkNotNullExpressionValue throws if the string lookup yields null, and names the
        // expression in its message.
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.exit_app)");
        final String string2 = this.getString(R.string.exit_app_message);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.exit_app_message)");
        final String string3 = this.getString(R.string.yes);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.yes)");
        final String string4 = this.getString(R.string.no);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.no)");
        // Yes finishes the whole task through finishAffinity; No runs the shared no-op.
        final FinishAppAction positiveAction = new FinishAppAction();
        final NoOpNegativeAction noOpNegativeAction = NoOpNegativeAction.INSTANCE;
        Intrinsics.checkNotNullParameter(noOpNegativeAction, "negativeAction");
        // A new dialog is built on every back press, with its fields set directly before show.
        final ConfirmDialog confirmDialog = new ConfirmDialog();
        confirmDialog.activity = this;
        confirmDialog.title = string;
        confirmDialog.message = string2;
        confirmDialog.positiveText = string3;
        confirmDialog.negativeText = string4;
        confirmDialog.positiveAction = positiveAction;
        confirmDialog.negativeAction = noOpNegativeAction;
        final FragmentManager supportFragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "fragmentActivity.supportFragmentManager");
        // Shown through the support FragmentManager under the tag Dialog.
        confirmDialog.show(supportFragmentManager, "Dialog");
    }

    @Override
    public final void onResume() {
        ArrayList all;
        // Reloads on every resume, the first included, so remotes saved on another screen appear
        // on return.
        final DeviceListViewModel deviceListViewModel = (DeviceListViewModel) this.viewModel$delegate.getValue();
        // The DAO query runs synchronously on the thread calling onResume, which waits until
        // getAll returns.
        all = deviceListViewModel.useCase.repository.database.remoteDao().getAll();
        // The result goes into the view model's devicesState rather than straight into devices.
        deviceListViewModel.devicesState.setValue(all);
        // super.onResume is called only after the reload.
        super.onResume();
    }

    static {
        SCREEN_ID = 0;
    }
}
