package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base of every screen: inflates the screen's binding, shows its root, then calls the screen's
 * hooks in order: observe its flows, update its views, bind its listeners.
 */
public abstract class BaseActivity<B extends ViewBinding> extends AppCompatActivity {
    private B binding;

    public abstract B inflateBinding(LayoutInflater inflater);

    public abstract void observeFlows();

    public abstract void updateViews();

    public abstract void bindListeners();

    public final B getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        observeFlows();
        updateViews();
        bindListeners();
    }
}
