/*
 * Builds the IR information screen from the ir_information_act layout and hands a typed
 * IrInformationBinding back to BaseActivity. inflateBinding checks that every required view
 * exists, and fails with the resource name of the first one that is missing. observeFlows collects
 * the shared premium flow for the activity's lifecycle. bindListeners fetches the binding again
 * and attaches ClickHandler instances to the test, add-model and back buttons. Each handler is
 * told apart only by an integer tag.
 */
package com.fenrivio.airremote.acair.ui.irInformation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrivio.airremote.R;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphFloatingActionButton;

import unnamed.BaseActivity;
import unnamed.ClickHandler;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.flow.Flow;
import unnamed.IrInformationBinding;
import androidx.viewbinding.ViewBinding;
import unnamed.PremiumCollector;
import unnamed.PremiumGate;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.ViewLookup;

public final class IrInformationActivity extends BaseActivity {

    public static final int ZERO_INDEX = 0;

    static {
        new ConstructorMarker(0);
    }

    /**
     * The int argument is ignored; it only delegates to the private constructor.
     */
    public static final class ConstructorMarker {
        private ConstructorMarker() {}

        public ConstructorMarker(int marker) {
            this();
        }
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the view is not attached here; the
        // root must be a ConstraintLayout for the cast when the binding is built.
        View rootView = inflater.inflate(R.layout.ir_information_act, null, false);
        // id is reassigned before each lookup so that, if a lookup fails, it still holds the ID of
        // that view for the exception message.
        int id = R.id.btnAddModel;
        NeumorphButton btnAddModel = (NeumorphButton) ViewLookup.find(id, rootView);
        if (btnAddModel != null) {
            id = R.id.btnTestIr;
            NeumorphButton btnTestIr = (NeumorphButton) ViewLookup.find(id, rootView);
            if (btnTestIr != null) {
                id = R.id.flBannerAd;
                FrameLayout flBannerAd = (FrameLayout) ViewLookup.find(id, rootView);
                if (flBannerAd != null) {
                    id = R.id.imgBack;
                    NeumorphFloatingActionButton imgBack = (NeumorphFloatingActionButton) ViewLookup.find(id, rootView);
                    if (imgBack != null) {
                        id = R.id.llToolbar;
                        ConstraintLayout llToolbar = (ConstraintLayout) ViewLookup.find(id, rootView);
                        if (llToolbar != null) {
                            id = R.id.progressBarTest;
                            ProgressBar progressBarTest = (ProgressBar) ViewLookup.find(id, rootView);
                            if (progressBarTest != null) {
                                id = R.id.tvIrInfo;
                                TextView tvIrInfo = (TextView) ViewLookup.find(id, rootView);
                                if (tvIrInfo != null) {
                                    id = R.id.tvResult;
                                    TextView tvResult = (TextView) ViewLookup.find(id, rootView);
                                    if (tvResult != null) {
                                        id = R.id.tvSelectAcTitle;
                                        TextView tvSelectAcTitle = (TextView) ViewLookup.find(id, rootView);
                                        if (tvSelectAcTitle != null) {
                                            id = R.id.tvSeparate;
                                            TextView tvSeparate = (TextView) ViewLookup.find(id, rootView);
                                            if (tvSeparate != null) {
                                                // Reached only when all ten lookups succeed. Only
                                                // six views go into the binding; llToolbar,
                                                // tvIrInfo, tvSelectAcTitle and tvSeparate are
                                                // checked but not kept.
                                                return new IrInformationBinding((ConstraintLayout) rootView, btnAddModel, btnTestIr,
                                                    flBannerAd, imgBack, progressBarTest, tvResult);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tvResult is absent, id still equals R.id.tvResult, so the message names that
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public final void observeFlows() {
        Flow dispatcher = PremiumGate.dispatcher;
        PremiumCollector premiumCollector = new PremiumCollector(this, null);
        // launchIn on lifecycleScope ties the collection to this activity, so it is cancelled when
        // the lifecycle is destroyed.
        FlowKt.launchIn(
                FlowKt.onEach(dispatcher, premiumCollector),
                LifecycleOwnerKt.getLifecycleScope(this)
        );
    }

    @Override
    public final void bindListeners() {
        IrInformationBinding binding = (IrInformationBinding) getBinding();

        // Tags 7, 8 and 9 select the handler's behaviour. Each handler gets the activity and the
        // binding.
        binding.btnTestIr.setOnClickListener(new ClickHandler(7, this, binding));
        binding.btnAddModel.setOnClickListener(new ClickHandler(8, this, binding));
        binding.imgBack.setOnClickListener(new ClickHandler(9, this, binding));
    }

    /**
     * Nothing to refresh: all setup happens in inflateBinding, observeFlows and bindListeners.
     */
    @Override
    public final void updateViews() {}
}
