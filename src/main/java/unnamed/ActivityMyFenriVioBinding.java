package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import soup.neumorphism.NeumorphFloatingActionButton;

/** View binding of my_ac_remote_act; the home screen builds it in inflateBinding. */
public final class ActivityMyFenriVioBinding implements ViewBinding {
    public final DrawerLayout rootView;
    public final AppCompatButton btnAddRemote;
    public final DrawerLayout drawerLayout;
    public final FrameLayout flBannerAd;
    public final FrameLayout frAdPlaceholder;
    public final ImageButton imgAddRemote;
    public final NeumorphFloatingActionButton imgOpenNav;
    public final NeumorphFloatingActionButton imgPremium;
    public final LayoutNavBodyBinding navBody;
    public final RecyclerView recycleViewMyFenriVio;
    public final TextView tvAddRemote;
    public final TextView tvNoDevice;

    public ActivityMyFenriVioBinding(DrawerLayout rootView, AppCompatButton btnAddRemote, DrawerLayout drawerLayout,
            FrameLayout flBannerAd, FrameLayout frAdPlaceholder, ImageButton imgAddRemote,
            NeumorphFloatingActionButton imgOpenNav, NeumorphFloatingActionButton imgPremium,
            LayoutNavBodyBinding navBody, RecyclerView recycleViewMyFenriVio, TextView tvAddRemote,
            TextView tvNoDevice) {
        this.rootView = rootView;
        this.btnAddRemote = btnAddRemote;
        this.drawerLayout = drawerLayout;
        this.flBannerAd = flBannerAd;
        this.frAdPlaceholder = frAdPlaceholder;
        this.imgAddRemote = imgAddRemote;
        this.imgOpenNav = imgOpenNav;
        this.imgPremium = imgPremium;
        this.navBody = navBody;
        this.recycleViewMyFenriVio = recycleViewMyFenriVio;
        this.tvAddRemote = tvAddRemote;
        this.tvNoDevice = tvNoDevice;
    }

    @Override
    public DrawerLayout getRoot() {
        return rootView;
    }
}
