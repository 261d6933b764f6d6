/*
 * Gives direct access to the IR information screen's views: buttons to test a code and to add a
 * model, a back button, a banner ad frame, a progress bar and a result text, under a
 * ConstraintLayout root. The constructor only stores them, and getRoot returns the root.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphFloatingActionButton;

/** Binding of ir_information_act, the IR information screen. */
public final class IrInformationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final NeumorphButton btnAddModel;
    public final NeumorphButton btnTestIr;
    /**
     * A FrameLayout, so a banner view can be added into it as a child at run time.
     */
    public final FrameLayout flBannerAd;
    public final NeumorphFloatingActionButton imgBack;
    public final ProgressBar progressBarTest;
    public final TextView tvResult;

    public IrInformationBinding(ConstraintLayout rootView, NeumorphButton btnAddModel, NeumorphButton btnTestIr,
            FrameLayout flBannerAd, NeumorphFloatingActionButton imgBack, ProgressBar progressBarTest,
            TextView tvResult) {
        this.rootView = rootView;
        this.btnAddModel = btnAddModel;
        this.btnTestIr = btnTestIr;
        this.flBannerAd = flBannerAd;
        this.imgBack = imgBack;
        this.progressBarTest = progressBarTest;
        this.tvResult = tvResult;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
