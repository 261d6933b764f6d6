/*
 * Holds the edit remote screen's views as final fields so code reaches them without findViewById;
 * getRoot returns the ConstraintLayout root. The fields fall into the back and delete buttons, the
 * save button, the device name field and the image beside it, the colour picker button with the
 * rvColor list, the banner ad frame, and five room cards, each ncvContain card paired with the tv
 * text that has the same room suffix.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import soup.neumorphism.NeumorphCardView;
import soup.neumorphism.NeumorphFloatingActionButton;
import soup.neumorphism.NeumorphImageButton;

/** Binding of the edit remote screen (layout edit_act). */
public final class SearchBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final NeumorphFloatingActionButton actBtnBackEditRemote;
    public final NeumorphFloatingActionButton actBtnDelete;
    public final AppCompatButton btnSaveEdit;
    public final EditText edtDeviceName;
    public final FrameLayout flBannerAd;
    public final NeumorphImageButton imgBtnColorPicker;
    public final ImageView imgDeleteText;
    /**
     * Five room cards (BedRoom, Default, DiningRoom, LivingRoom, Office); each matches by suffix
     * the tv field of the same room.
     */
    public final NeumorphCardView ncvContainBedRoom;
    public final NeumorphCardView ncvContainDefault;
    public final NeumorphCardView ncvContainDiningRoom;
    public final NeumorphCardView ncvContainLivingRoom;
    public final NeumorphCardView ncvContainOffice;
    public final RecyclerView rvColor;
    public final TextView tvBedRoom;
    public final TextView tvDefault;
    public final TextView tvDiningRoom;
    public final TextView tvLivingRoom;
    public final TextView tvOffice;

    /**
     * Takes all nineteen views by position; neighbours of one type, such as the five
     * NeumorphCardView cards or the five TextViews, can be swapped without any compile error, so
     * every caller must keep this exact order.
     */
    public SearchBinding(ConstraintLayout root, NeumorphFloatingActionButton actBtnBackEditRemote,
                         NeumorphFloatingActionButton actBtnDelete, AppCompatButton btnSaveEdit,
                         EditText edtDeviceName, FrameLayout flBannerAd, NeumorphImageButton imgBtnColorPicker,
                         ImageView imgDeleteText, NeumorphCardView ncvContainBedRoom,
                         NeumorphCardView ncvContainDefault, NeumorphCardView ncvContainDiningRoom,
                         NeumorphCardView ncvContainLivingRoom, NeumorphCardView ncvContainOffice,
                         RecyclerView rvColor, TextView tvBedRoom, TextView tvDefault, TextView tvDiningRoom,
                         TextView tvLivingRoom, TextView tvOffice) {
        this.root = root;
        this.actBtnBackEditRemote = actBtnBackEditRemote;
        this.actBtnDelete = actBtnDelete;
        this.btnSaveEdit = btnSaveEdit;
        this.edtDeviceName = edtDeviceName;
        this.flBannerAd = flBannerAd;
        this.imgBtnColorPicker = imgBtnColorPicker;
        this.imgDeleteText = imgDeleteText;
        this.ncvContainBedRoom = ncvContainBedRoom;
        this.ncvContainDefault = ncvContainDefault;
        this.ncvContainDiningRoom = ncvContainDiningRoom;
        this.ncvContainLivingRoom = ncvContainLivingRoom;
        this.ncvContainOffice = ncvContainOffice;
        this.rvColor = rvColor;
        this.tvBedRoom = tvBedRoom;
        this.tvDefault = tvDefault;
        this.tvDiningRoom = tvDiningRoom;
        this.tvLivingRoom = tvLivingRoom;
        this.tvOffice = tvOffice;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
