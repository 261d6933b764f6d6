package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Set on the control screen's scroll view. Dragging the temperature gauge locks scrolling (its
 * callback); the gauge keeps the gesture to the end, so the next touch that reaches the scroll
 * view comes after the gauge was let go and unlocks it, then goes on to scroll as usual.
 */
public final class ScrollLockTouchListener implements View.OnTouchListener {
    public final SliderHolder binding;

    public ScrollLockTouchListener(SliderHolder binding) {
        this.binding = binding;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        binding.scrollViewControl.setScrollingEnabled(true);
        return false;
    }
}
