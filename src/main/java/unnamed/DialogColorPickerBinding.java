/*
 * Gives direct access to the colour picker dialog's views: the picker, its alpha and brightness
 * slide bars, a frame around each of these three, and a bottom spacer, all under a scrolling root.
 * The constructor only stores what it is given, and getRoot returns the scroll view as the view to
 * display.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;

import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

/** Binding of the colour picker dialog (the colorpickerview library's layout). */
public final class DialogColorPickerBinding implements ViewBinding {
    /**
     * The root is a ScrollView, so the picker and its sliders can scroll when they are taller than
     * the space the dialog has.
     */
    public final ScrollView root;
    public final AlphaSlideBar alphaSlideBar;
    public final FrameLayout alphaSlideBarFrame;
    public final BrightnessSlideBar brightnessSlideBar;
    public final FrameLayout brightnessSlideBarFrame;
    public final ColorPickerView colorPickerView;
    public final FrameLayout colorPickerViewFrame;
    public final Space spaceBottom;

    /** The last argument only tells this constructor apart; it carries nothing. */
    public DialogColorPickerBinding(ScrollView root, AlphaSlideBar alphaSlideBar, FrameLayout alphaSlideBarFrame,
                                    BrightnessSlideBar brightnessSlideBar, FrameLayout brightnessSlideBarFrame,
                                    ColorPickerView colorPickerView, FrameLayout colorPickerViewFrame,
                                    Space spaceBottom, int marker) {
        // Each view is stored exactly as passed. marker is not kept anywhere.
        this.root = root;
        this.alphaSlideBar = alphaSlideBar;
        this.alphaSlideBarFrame = alphaSlideBarFrame;
        this.brightnessSlideBar = brightnessSlideBar;
        this.brightnessSlideBarFrame = brightnessSlideBarFrame;
        this.colorPickerView = colorPickerView;
        this.colorPickerViewFrame = colorPickerViewFrame;
        this.spaceBottom = spaceBottom;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
