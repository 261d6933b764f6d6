/*
 * Holds the power screen's views as final fields, so code reaches them without lookups; getRoot
 * returns the ConstraintLayout passed in. ModelsCollector sets tlModels and viewPagerPower to the
 * same visibility, showing both when the brand has models and hiding both for NoData.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import soup.neumorphism.NeumorphFloatingActionButton;

/** Binding of power_act, the power test screen. */
public final class PowerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout flBannerAd;
    public final NeumorphFloatingActionButton imgBack;
    public final NeumorphFloatingActionButton imgIssue;
    public final TabLayout tlModels;
    /**
     * Its pages come from ModelPagerAdapter, which ModelsCollector refreshes.
     */
    public final ViewPager2 viewPagerPower;

    public PowerBinding(ConstraintLayout rootView, FrameLayout flBannerAd, NeumorphFloatingActionButton imgBack,
            NeumorphFloatingActionButton imgIssue, TabLayout tlModels, ViewPager2 viewPagerPower) {
        this.rootView = rootView;
        this.flBannerAd = flBannerAd;
        this.imgBack = imgBack;
        this.imgIssue = imgIssue;
        this.tlModels = tlModels;
        this.viewPagerPower = viewPagerPower;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
