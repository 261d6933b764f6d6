package unnamed;

import android.view.View;

import androidx.core.view.GravityCompat;

/**
 * One listener class for three clicks, where $classId picks the action and the type of target:
 * 0 clears the edit screen's name field (SearchBinding), 1 opens the home screen's drawer
 * (ActivityMyFenriVioBinding), 2 closes the feedback dialog (FeedbackDialogFragment).
 */
public final class DismissClickListener implements View.OnClickListener {
    public final int $classId;
    public final Object target;

    public DismissClickListener(Object target, int classId) {
        this.$classId = classId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch ($classId) {
            case 0:
                ((SearchBinding) target).edtDeviceName.setText("");
                return;
            case 1:
                ((ActivityMyFenriVioBinding) target).drawerLayout.openDrawer(GravityCompat.START);
                return;
            default:
                ((FeedbackDialogFragment) target).dismiss();
        }
    }
}
