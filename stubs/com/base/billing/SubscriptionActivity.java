// Stand-in for the maker's billing module (com.base.billing): its subscription screen. There is no
// store to buy from here, so it only offers to close; closing opens the screen named by the
// KEY_CLASS extra, when there is one, and finishes.
package com.base.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public final class SubscriptionActivity extends AppCompatActivity {
    public static final Launcher Companion = new Launcher();
    public static final Launcher launcher = Companion;

    public static final class Launcher {
        private Launcher() {
        }

        public static Intent createIntent(Launcher launcher, Context context) {
            return new Intent(context, SubscriptionActivity.class);
        }

        public Intent newIntent(Launcher launcher, Context context) {
            return createIntent(launcher, context);
        }
    }

    public Button closeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView title = new TextView(this);
        title.setText("Premium");
        title.setTextSize(28);
        title.setGravity(Gravity.CENTER);
        closeButton = new Button(this);
        closeButton.setText("Close");
        closeButton.setOnClickListener(view -> close());
        root.addView(title);
        root.addView(closeButton);
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        close();
    }

    private void close() {
        String className = getIntent().getStringExtra("KEY_CLASS");
        if (className != null) {
            startActivity(new Intent().setClassName(this, className));
        }
        finish();
    }
}
