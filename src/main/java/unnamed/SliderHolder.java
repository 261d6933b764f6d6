/*
 * Holds the control screen's views as final fields, filled by ControlActivity.inflateBinding, so
 * the screen's code reaches them without lookups; getRoot returns the ConstraintLayout root. The
 * views fall into mode buttons (auto, cool, dry, fan, heat, room), the power, setting and back
 * buttons, temperature increase and decrease buttons, the seekBarTemp gauge with its tvDisplayTemp
 * text, a fan speed SeekBar, labels for brand, remote name and modes, the banner ad frame, and the
 * lockable scroll view around them.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenrivio.airremote.acair.ui.control.LockableNestedScrollView;
import com.ssarcseekbar.app.GaugeSeekBar;

import soup.neumorphism.NeumorphButton;
import soup.neumorphism.NeumorphFloatingActionButton;
import soup.neumorphism.NeumorphImageButton;

/**
 * The control screen's binding (layout control_act), built by ControlActivity.inflateBinding.
 */
public final class SliderHolder implements ViewBinding {
    public final ConstraintLayout rootView;
    public final NeumorphButton btnAuto;
    public final NeumorphImageButton btnCool;
    public final NeumorphFloatingActionButton btnDecrease;
    public final NeumorphImageButton btnDry;
    public final NeumorphImageButton btnFan;
    public final NeumorphImageButton btnHeat;
    public final NeumorphFloatingActionButton btnIncrease;
    public final NeumorphFloatingActionButton btnPower;
    public final NeumorphImageButton btnRoom;
    public final NeumorphFloatingActionButton btnSetting;
    public final FrameLayout flBannerAd;
    public final NeumorphFloatingActionButton imgBackControl;
    public final LinearLayout llTemp;
    /**
     * ScrollLockTouchListener calls setScrollingEnabled(true) on it at each touch it receives,
     * undoing the lock set while the temperature gauge is dragged.
     */
    public final LockableNestedScrollView scrollViewControl;
    public final SeekBar seekBarFanSpeed;
    /**
     * Its drag locks scrollViewControl, so the gauge can take vertical motion without the page
     * scrolling.
     */
    public final GaugeSeekBar seekBarTemp;
    public final TextView tvBrand;
    public final TextView tvDisplayTemp;
    public final TextView tvDry;
    public final TextView tvFan;
    public final TextView tvNameRemote;
    public final TextView tvRoom;
    public final TextView tvSwing;
    public final View viewStroke;

    /**
     * Takes all twenty-five views by position; neighbours of one type, such as the several
     * NeumorphImageButton and NeumorphFloatingActionButton buttons or the seven TextViews, can be
     * swapped without any compile error, so every caller must keep this exact order.
     */
    public SliderHolder(ConstraintLayout rootView, NeumorphButton btnAuto, NeumorphImageButton btnCool,
            NeumorphFloatingActionButton btnDecrease, NeumorphImageButton btnDry, NeumorphImageButton btnFan,
            NeumorphImageButton btnHeat, NeumorphFloatingActionButton btnIncrease,
            NeumorphFloatingActionButton btnPower, NeumorphImageButton btnRoom,
            NeumorphFloatingActionButton btnSetting, FrameLayout flBannerAd,
            NeumorphFloatingActionButton imgBackControl, LinearLayout llTemp,
            LockableNestedScrollView scrollViewControl, SeekBar seekBarFanSpeed, GaugeSeekBar seekBarTemp,
            TextView tvBrand, TextView tvDisplayTemp, TextView tvDry, TextView tvFan, TextView tvNameRemote,
            TextView tvRoom, TextView tvSwing, View viewStroke) {
        this.rootView = rootView;
        this.btnAuto = btnAuto;
        this.btnCool = btnCool;
        this.btnDecrease = btnDecrease;
        this.btnDry = btnDry;
        this.btnFan = btnFan;
        this.btnHeat = btnHeat;
        this.btnIncrease = btnIncrease;
        this.btnPower = btnPower;
        this.btnRoom = btnRoom;
        this.btnSetting = btnSetting;
        this.flBannerAd = flBannerAd;
        this.imgBackControl = imgBackControl;
        this.llTemp = llTemp;
        this.scrollViewControl = scrollViewControl;
        this.seekBarFanSpeed = seekBarFanSpeed;
        this.seekBarTemp = seekBarTemp;
        this.tvBrand = tvBrand;
        this.tvDisplayTemp = tvDisplayTemp;
        this.tvDry = tvDry;
        this.tvFan = tvFan;
        this.tvNameRemote = tvNameRemote;
        this.tvRoom = tvRoom;
        this.tvSwing = tvSwing;
        this.viewStroke = viewStroke;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
