/*
 * Builds an AlertDialog whose content is an inflated color picker layout. The constructor looks up
 * the picker, its alpha and brightness slide bars, their frames and a bottom spacer, records them
 * in a DialogColorPickerBinding and links both bars to the picker. Callers may then toggle
 * alphaVisible and brightnessVisible, set buttons and titles, and call create(). create() places
 * each view in its frame according to those flags, sizes the spacer and installs the binding root
 * as the dialog view before building. The overrides return this builder, so chained calls keep
 * configuring the same dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.appcompat.app.AlertDialog;

import com.fenrivio.airremote.R;
import com.fenrivio.airremote.acair.ui.edit.EditRemoteActivity;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.AlphaSlideBar;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

/**
 * Builder for the color picker dialog.
 */
public final class ColorPickerDialogBuilder extends AlertDialog.Builder {

    /**
     * Read only in create(). False empties the alpha frame there; true re-adds the picker's alpha
     * bar when it has one.
     */
    public boolean alphaVisible = true;
    public boolean brightnessVisible = true;
    /**
     * Field initializers run after super(activity), so getContext() already returns the activity
     * here. The result becomes the spacer height in create() whenever either bar is shown.
     */
    public int spaceHeight = DimensionUtil.toPx(getContext(), 10);
    /**
     * Set in the constructor together with colorPicker. Every other path through the constructor
     * ends in the thrown exception, so after construction both are set.
     */
    public DialogColorPickerBinding binding;
    public ColorPickerView colorPicker;

    /**
     * Inflates the color picker layout and attaches its slide bars.
     *
     * @param activity The parent activity.
     */
    public ColorPickerDialogBuilder(EditRemoteActivity activity) {
        super(activity);

        // Inflated with no parent, so the root gets no layout params from a container. The root is
        // later cast to ScrollView, so the layout's root must be one.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.dialog_colorpicker_colorpickerview_skydoves, null, false);
        // id of the view that is checked last, reported when it is missing
        int missingId = R.id.alphaSlideBar;
        // Each lookup runs only when all earlier ones succeeded, and missingId is updated just
        // before it. So on the first null result the exception below names exactly that view.
        AlphaSlideBar alphaBar = (AlphaSlideBar) ViewBindingHelper.findChildViewById(R.id.alphaSlideBar, view);
        if (alphaBar != null) {
            missingId = R.id.alphaSlideBarFrame;
            FrameLayout alphaFrame = (FrameLayout) ViewBindingHelper.findChildViewById(R.id.alphaSlideBarFrame, view);
            if (alphaFrame != null) {
                missingId = R.id.brightnessSlideBar;
                BrightnessSlideBar brightnessBar =
                        (BrightnessSlideBar) ViewBindingHelper.findChildViewById(R.id.brightnessSlideBar, view);
                if (brightnessBar != null) {
                    missingId = R.id.brightnessSlideBarFrame;
                    FrameLayout brightnessFrame =
                            (FrameLayout) ViewBindingHelper.findChildViewById(R.id.brightnessSlideBarFrame, view);
                    if (brightnessFrame != null) {
                        missingId = R.id.colorPickerView;
                        ColorPickerView pickerView =
                                (ColorPickerView) ViewBindingHelper.findChildViewById(R.id.colorPickerView, view);
                        if (pickerView != null) {
                            missingId = R.id.colorPickerViewFrame;
                            FrameLayout pickerFrame =
                                    (FrameLayout) ViewBindingHelper.findChildViewById(R.id.colorPickerViewFrame, view);
                            if (pickerFrame != null) {
                                missingId = R.id.space_bottom;
                                Space space = (Space) ViewBindingHelper.findChildViewById(R.id.space_bottom, view);
                                if (space != null) {
                                    // The cast to ScrollView throws ClassCastException if the
                                    // inflated root is of another type.
                                    binding = new DialogColorPickerBinding((ScrollView) view, alphaBar, alphaFrame,
                                            brightnessBar, brightnessFrame, pickerView, pickerFrame, space, 1);

                                    // attach the slide bars to the picker
                                    this.colorPicker = pickerView;
                                    // The alpha bar takes the picker's preference name when the
                                    // picker has one, so both use the same name.
                                    pickerView.attachAlphaSlider(alphaBar);
                                    if (pickerView.getPreferenceName() != null) {
                                        alphaBar.setPreferenceName(pickerView.getPreferenceName());
                                    }
                                    ColorPickerView picker = this.colorPicker;
                                    BrightnessSlideBar brightnessSlideBar =
                                            (BrightnessSlideBar) binding.brightnessSlideBar;
                                    // Same linking as for the alpha bar, applied to the brightness
                                    // bar taken from the binding.
                                    picker.attachBrightnessSlider(brightnessSlideBar);
                                    if (picker.getPreferenceName() != null) {
                                        brightnessSlideBar.setPreferenceName(picker.getPreferenceName());
                                    }
                                    // Installed on every dialog. Callers can reach the picker
                                    // through the public colorPicker field to replace it before
                                    // showing.
                                    this.colorPicker.setColorListener(new DefaultColorListener());

                                    // Set here so the builder already has its view. create() sets
                                    // the same root again, which replaces any view a caller set in
                                    // between.
                                    super.setView((ScrollView) binding.root);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName gives the package-qualified
        // entry name of the missing ID, which ends the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Change the set dialog title.
     *
     * @see AlertDialog.Builder#setTitle(CharSequence)
     */
    public void setTitleText(String title) {
        // Returns void, unlike setTitle, so it cannot be chained.
        super.setTitle(title);
    }

    /**
     * Set an listener to be invoked when the positive button of the dialog is pressed.
     *
     * @param text     The text to display in the positive button.
     * @param listener The {@link ConfirmAction} to use.
     * @see AlertDialog.Builder#setPositiveButton(CharSequence, DialogInterface.OnClickListener)
     */
    public void setPositiveButtonAction(String text, final ConfirmAction listener) {
        // The ConfirmAction is wrapped together with this builder, so the click handler receives
        // the builder as well as the action.
        super.setPositiveButton(text, new PositiveClickListener(this, listener));
    }

    /**
     * Set an listener to be invoked when the negative button of the dialog is pressed.
     *
     * @param text     The text to display in the negative button.
     * @param listener The {@link NegativeAction} to use.
     * @see AlertDialog.Builder#setNegativeButton(CharSequence, DialogInterface.OnClickListener)
     */
    public void setNegativeButtonAction(String text, final NegativeAction listener) {
        // Passed straight through, so NegativeAction must itself be assignable to
        // DialogInterface.OnClickListener.
        super.setNegativeButton(text, listener);
    }


    @Override
    public AlertDialog create() {

        // colorPicker is public, so a caller may swap or clear it; when null, only the binding
        // root is set and frames and spacer stay as the constructor left them. Clearing the frame
        // first keeps only the current picker in it. A view that still has a parent cannot be
        // added again, so this also covers a picker already sitting in this frame.
        if (colorPicker != null) {
            ((FrameLayout) binding.colorPickerViewFrame).removeAllViews();
            ((FrameLayout) binding.colorPickerViewFrame).addView(colorPicker);

            // Taken from the picker, not the binding, so this is whichever bar was last attached
            // to colorPicker; it may be null.
            AlphaSlideBar alphaSlideBar = colorPicker.getAlphaSlideBar();
            // Three outcomes. Visible with a bar: the bar is re-homed and re-linked. Hidden: the
            // frame is emptied. Visible with no bar: the frame is left untouched.
            if (alphaVisible && alphaSlideBar != null) {
                ((FrameLayout) binding.alphaSlideBarFrame).removeAllViews();
                ((FrameLayout) binding.alphaSlideBarFrame).addView(alphaSlideBar);
                colorPicker.attachAlphaSlider(alphaSlideBar);
                if (colorPicker.getPreferenceName() != null) {
                    alphaSlideBar.setPreferenceName(colorPicker.getPreferenceName());
                }
            } else if (!alphaVisible) {
                ((FrameLayout) binding.alphaSlideBarFrame).removeAllViews();
            }

            // Mirrors the alpha handling. For example, brightnessVisible false empties its frame
            // even though the slider stays attached to the picker.
            BrightnessSlideBar brightnessSlider = colorPicker.getBrightnessSlider();
            if (brightnessVisible && brightnessSlider != null) {
                binding.brightnessSlideBarFrame.removeAllViews();
                binding.brightnessSlideBarFrame.addView(brightnessSlider);
                colorPicker.attachBrightnessSlider(brightnessSlider);
                if (colorPicker.getPreferenceName() != null) {
                    brightnessSlider.setPreferenceName(colorPicker.getPreferenceName());
                }
            } else if (!brightnessVisible) {
                binding.brightnessSlideBarFrame.removeAllViews();
            }

            // With alphaVisible and brightnessVisible both false, the spacer is GONE, so no empty
            // gap remains under the picker. Otherwise its height is reset to spaceHeight, so a
            // change to that field applies on the next create().
            if (!alphaVisible && !brightnessVisible) {
                ((Space) binding.spaceBottom).setVisibility(View.GONE);
            } else {
                ((Space) binding.spaceBottom).setVisibility(View.VISIBLE);
                ((Space) binding.spaceBottom).getLayoutParams().height = spaceHeight;
            }
        }

        // Runs even when colorPicker is null, so binding must already be set. It overrides any
        // setView call made after construction.
        super.setView((ScrollView) binding.root);
        return super.create();
    }

    /**
     * A layout passed here does not end up as the shown content, because create() sets the binding
     * root afterwards.
     */
    @Override
    public AlertDialog.Builder setView(final int layoutResId) {
        super.setView(layoutResId);
        return this;
    }

    /**
     * Returns this builder typed as AlertDialog.Builder, like every override here. Chained calls
     * therefore reach only base-class methods, such as setTitle instead of setTitleText, without a
     * cast.
     */
    @Override
    public AlertDialog.Builder setAdapter(
            final ListAdapter adapter,
            final DialogInterface.OnClickListener listener) {
        super.setAdapter(adapter, listener);
        return this;
    }

    @Override
    public AlertDialog.Builder setCursor(
            final Cursor cursor,
            final DialogInterface.OnClickListener listener,
            final String labelColumn) {
        super.setCursor(cursor, listener, labelColumn);
        return this;
    }

    @Override
    public AlertDialog.Builder setCustomTitle(View customTitleView) {
        super.setCustomTitle(customTitleView);
        return this;
    }

    /**
     * Superseded in create() by the binding root, as with the layout overload.
     */
    @Override
    public AlertDialog.Builder setView(View view) {
        super.setView(view);
        return this;
    }

    @Override
    public AlertDialog.Builder setIcon(Drawable icon) {
        super.setIcon(icon);
        return this;
    }

    @Override
    public AlertDialog.Builder setIcon(int iconId) {
        super.setIcon(iconId);
        return this;
    }

    @Override
    public AlertDialog.Builder setIconAttribute(int attrId) {
        super.setIconAttribute(attrId);
        return this;
    }

    @Override
    public AlertDialog.Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(textId, listener);
        return this;
    }

    @Override
    public AlertDialog.Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setPositiveButton(text, listener);
        return this;
    }

    @Override
    public AlertDialog.Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(textId, listener);
        return this;
    }

    @Override
    public AlertDialog.Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setNegativeButton(text, listener);
        return this;
    }

    @Override
    public AlertDialog.Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
        super.setNeutralButton(textId, listener);
        return this;
    }

    @Override
    public AlertDialog.Builder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
        super.setNeutralButton(text, listener);
        return this;
    }

    @Override
    public AlertDialog.Builder setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    @Override
    public AlertDialog.Builder setOnCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        super.setOnCancelListener(onCancelListener);
        return this;
    }

    @Override
    public AlertDialog.Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        return this;
    }

    @Override
    public AlertDialog.Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener) {
        super.setOnKeyListener(onKeyListener);
        return this;
    }

    @Override
    public AlertDialog.Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
        super.setItems(items, listener);
        return this;
    }

    @Override
    public AlertDialog.Builder setItems(int itemsId, DialogInterface.OnClickListener listener) {
        super.setItems(itemsId, listener);
        return this;
    }

    @Override
    public AlertDialog.Builder setOnItemSelectedListener(
            AdapterView.OnItemSelectedListener listener) {
        super.setOnItemSelectedListener(listener);
        return this;
    }

    @Override
    public AlertDialog.Builder setMultiChoiceItems(
            Cursor cursor,
            String isCheckedColumn,
            String labelColumn,
            DialogInterface.OnMultiChoiceClickListener listener) {
        super.setMultiChoiceItems(cursor, isCheckedColumn, labelColumn, listener);
        return this;
    }

    @Override
    public AlertDialog.Builder setMultiChoiceItems(
            CharSequence[] items,
            boolean[] checkedItems,
            DialogInterface.OnMultiChoiceClickListener listener) {
        super.setMultiChoiceItems(items, checkedItems, listener);
        return this;
    }

    @Override
    public AlertDialog.Builder setMultiChoiceItems(
            int itemsId, boolean[] checkedItems, DialogInterface.OnMultiChoiceClickListener listener) {
        super.setMultiChoiceItems(itemsId, checkedItems, listener);
        return this;
    }

    @Override
    public AlertDialog.Builder setSingleChoiceItems(
            Cursor cursor,
            int checkedItem,
            String labelColumn,
            DialogInterface.OnClickListener listener) {
        super.setSingleChoiceItems(cursor, checkedItem, labelColumn, listener);
        return this;
    }

    @Override
    public AlertDialog.Builder setSingleChoiceItems(
            CharSequence[] items,
            int checkedItem,
            DialogInterface.OnClickListener listener) {
        super.setSingleChoiceItems(items, checkedItem, listener);
        return this;
    }

    @Override
    public AlertDialog.Builder setSingleChoiceItems(
            int itemsId,
            int checkedItem,
            DialogInterface.OnClickListener listener) {
        super.setSingleChoiceItems(itemsId, checkedItem, listener);
        return this;
    }

    @Override
    public AlertDialog.Builder setSingleChoiceItems(
            ListAdapter adapter,
            int checkedItem,
            DialogInterface.OnClickListener listener) {
        super.setSingleChoiceItems(adapter, checkedItem, listener);
        return this;
    }

    @Override
    public AlertDialog.Builder setMessage(CharSequence message) {
        super.setMessage(message);
        return this;
    }

    @Override
    public AlertDialog.Builder setMessage(int messageId) {
        // Resolves the string now with the builder's context and passes the text, rather than
        // forwarding the resource ID.
        super.setMessage(getContext().getString(messageId));
        return this;
    }

    @Override
    public AlertDialog.Builder setTitle(CharSequence title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public AlertDialog.Builder setTitle(int titleId) {
        super.setTitle(titleId);
        return this;
    }
}
