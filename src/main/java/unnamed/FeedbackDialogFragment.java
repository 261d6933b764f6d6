/*
 * Shows a feedback dialog. onCreateView inflates the layout, checks that every required child view
 * exists and keeps the ones it needs in a FeedbackDialogBinding. onViewCreated then makes the
 * window transparent and full width and attaches the submit and close handlers through that
 * binding. Because the binding field is set only in onCreateView, onViewCreated depends on that
 * call having succeeded first. show replaces DialogFragment's usual show: it sets the private
 * dismissed and shown flags by reflection, then adds the fragment in a transaction.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.fenrivio.airremote.R;

import java.lang.reflect.Field;

import soup.neumorphism.NeumorphCardView;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackDialogFragment extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Null until onCreateView finds every required view.
     */
    public FeedbackDialogBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.dialog_feedback, container, false);
        int id;
        // Each step stores its ID in id before the lookup, so a break leaves id naming the first
        // missing view for the error below. Views that are only checked for presence are not kept.
        missingId: {
            id = R.id.btnSubmitFeedback;
            AppCompatButton btnSubmitFeedback = (AppCompatButton) ViewFinder.findChildViewById(R.id.btnSubmitFeedback, view);
            if (btnSubmitFeedback == null) {
                break missingId;
            }
            id = R.id.cardViewBrand;
            if ((NeumorphCardView) ViewFinder.findChildViewById(R.id.cardViewBrand, view) == null) {
                break missingId;
            }
            id = R.id.cardViewModel;
            if ((NeumorphCardView) ViewFinder.findChildViewById(R.id.cardViewModel, view) == null) {
                break missingId;
            }
            id = R.id.edtNameDevice;
            EditText edtNameDevice = (EditText) ViewFinder.findChildViewById(R.id.edtNameDevice, view);
            if (edtNameDevice == null) {
                break missingId;
            }
            id = R.id.edtNameModelDevice;
            EditText edtNameModelDevice = (EditText) ViewFinder.findChildViewById(R.id.edtNameModelDevice, view);
            if (edtNameModelDevice == null) {
                break missingId;
            }
            id = R.id.imgButtonClose;
            ImageButton imgButtonClose = (ImageButton) ViewFinder.findChildViewById(R.id.imgButtonClose, view);
            if (imgButtonClose == null) {
                break missingId;
            }
            id = R.id.llDialogTitle;
            if ((LinearLayout) ViewFinder.findChildViewById(R.id.llDialogTitle, view) == null) {
                break missingId;
            }
            id = R.id.tvNameDevice;
            if ((TextView) ViewFinder.findChildViewById(R.id.tvNameDevice, view) == null) {
                break missingId;
            }
            id = R.id.tvNameModelDevice;
            if ((TextView) ViewFinder.findChildViewById(R.id.tvNameModelDevice, view) == null) {
                break missingId;
            }
            id = R.id.view;
            View separatorView = ViewFinder.findChildViewById(R.id.view, view);
            if (separatorView == null) {
                break missingId;
            }
            // The cast requires the inflated root to be a ConstraintLayout, or a
            // ClassCastException is thrown.
            binding = new FeedbackDialogBinding((ConstraintLayout) view, btnSubmitFeedback, edtNameDevice, edtNameModelDevice, imgButtonClose, separatorView);
            // Back presses and touches outside the dialog do not dismiss it.
            getDialog().setCancelable(false);
            getDialog().setCanceledOnTouchOutside(false);
            ConstraintLayout root = binding.rootView;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        // getResourceName gives the full package:type/entry name, so the message identifies the
        // exact missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // Colour 0 is fully transparent, so only the inflated layout draws its own background.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                // -1 is MATCH_PARENT, which makes the dialog window span the full width.
                attributes.width = -1;
            }
            // Writing the attributes back is what applies the width change to the window.
            window.setAttributes(attributes);
        }
        // The submit handler receives both the fragment and the binding, so it can read the two
        // EditText fields.
        binding.btnSubmitFeedback.setOnClickListener(new ClickHandler(6, this, binding));
        binding.imgButtonClose.setOnClickListener(new DismissClickListener(this, 2));
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // getDeclaredField looks only in DialogFragment itself. If either field is not
        // declared there, NoSuchFieldException is raised and rethrown below.
        try {
            // Set the dialog's private shown state, then add the fragment directly
            Field mDismissed = DialogFragment.class.getDeclaredField("mDismissed");
            // Both fields are private to DialogFragment, so they can only be written after
            // setAccessible.
            mDismissed.setAccessible(true);
            mDismissed.setBoolean(this, false);
            Field mShownByMe = DialogFragment.class.getDeclaredField("mShownByMe");
            mShownByMe.setAccessible(true);
            mShownByMe.setBoolean(this, true);
            // commit schedules the add rather than running it at once, and throws
            // IllegalStateException if the manager has already saved its state.
            manager.beginTransaction().add(this, tag).commit();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is unchecked at runtime, so any Throwable, checked or not, leaves show
     * unchanged. The RuntimeException return type only lets callers write throw in front of the
     * call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
