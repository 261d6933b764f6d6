// Stand-in for soup.neumorphism (not served): a plain card (a FrameLayout) in place of the neumorphic one.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class NeumorphCardView extends FrameLayout {
    public NeumorphCardView(Context context) {
        super(context);
    }

    public NeumorphCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NeumorphCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
