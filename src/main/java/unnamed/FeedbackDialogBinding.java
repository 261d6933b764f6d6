/*
 * Gives direct access to the feedback dialog's views: two text fields, a submit button, a close
 * button and a plain view, under a ConstraintLayout root. The constructor only stores them.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of dialog_feedback: brandField is edtNameDevice, modelField is edtNameModelDevice. */
public final class FeedbackDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton btnSubmitFeedback;
    public final EditText brandField;
    public final EditText modelField;
    public final ImageButton imgButtonClose;
    public final View view;

    public FeedbackDialogBinding(ConstraintLayout rootView, AppCompatButton btnSubmitFeedback, EditText brandField,
            EditText modelField, ImageButton imgButtonClose, View view) {
        this.rootView = rootView;
        this.btnSubmitFeedback = btnSubmitFeedback;
        this.brandField = brandField;
        this.modelField = modelField;
        this.imgButtonClose = imgButtonClose;
        this.view = view;
    }

    /**
     * Declares ConstraintLayout instead of View as its return type, a covariant override of
     * ViewBinding.getRoot, so callers get the layout type without a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
