/*
 * Stores the drawer's root LinearLayout and one LinearLayout for each entry, llAboutUs through
 * llShare, exactly as the constructor receives them. getRoot hands back that root.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of layout_nav_body, the home screen's drawer with its seven entries. */
public final class LayoutNavBodyBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout llAboutUs;
    public final LinearLayout llFeedBack;
    public final LinearLayout llMore;
    public final LinearLayout llPremium;
    public final LinearLayout llPrivacyPolicy;
    public final LinearLayout llReviews;
    public final LinearLayout llShare;

    public LayoutNavBodyBinding(LinearLayout rootView, LinearLayout llAboutUs, LinearLayout llFeedBack,
            LinearLayout llMore, LinearLayout llPremium, LinearLayout llPrivacyPolicy, LinearLayout llReviews,
            LinearLayout llShare) {
        this.rootView = rootView;
        this.llAboutUs = llAboutUs;
        this.llFeedBack = llFeedBack;
        this.llMore = llMore;
        this.llPremium = llPremium;
        this.llPrivacyPolicy = llPrivacyPolicy;
        this.llReviews = llReviews;
        this.llShare = llShare;
    }

    /**
     * The return type is LinearLayout rather than View, so a caller gets the drawer body's layout
     * type without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
