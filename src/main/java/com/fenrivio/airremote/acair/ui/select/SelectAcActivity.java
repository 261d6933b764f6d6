package com.fenrivio.airremote.acair.ui.select;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenrivio.airremote.acair.data.model.RemoteModel;
import com.fenrivio.airremote.acair.ui.power.PowerActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import soup.neumorphism.NeumorphButton;
import unnamed.Analytics;
import unnamed.BaseActivity;
import unnamed.BrandListAdapter;
import unnamed.ClickHandler;
import unnamed.PremiumGate;

/**
 * Lists the brands of the shipped IR tables (the files in assets "remotes/ac") in alphabetical
 * order, with a one-letter header row before each initial, and a button per brand above the
 * list. A brand opens the power screen for it, through the ad gate.
 */
public final class SelectAcActivity extends BaseActivity<SelectAcBinding> {
    public static final String ASSET_DIR = "remotes/ac";

    public final List<RemoteModel> models = new ArrayList<>();
    public BrandListAdapter adapter;

    @Override
    public SelectAcBinding inflateBinding(LayoutInflater inflater) {
        return SelectAcBinding.inflate(inflater);
    }

    @Override
    public void observeFlows() {
    }

    @Override
    public void updateViews() {
        List<String> brands = loadBrands();
        String initial = null;
        for (String brand : brands) {
            String first = brand.substring(0, 1).toUpperCase(Locale.ROOT);
            if (!first.equals(initial)) {
                initial = first;
                models.add(row(first));
            }
            models.add(row(brand));
        }
        adapter = new BrandListAdapter(models, position -> {
            openBrand(models.get((Integer) position).getBrand());
            return Unit.INSTANCE;
        });
        getBinding().rvBrands.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvBrands.setAdapter(adapter);
        for (String brand : brands) {
            NeumorphButton button = new NeumorphButton(this);
            button.setText(brand);
            button.setAllCaps(false);
            button.setOnClickListener(new ClickHandler(4, button, adapter));
            getBinding().llBrandButtons.addView(button, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void bindListeners() {
        getBinding().btnBackSelect.setOnClickListener(view -> finish());
    }

    /** The shipped brands as shown, sorted alphabetically whatever their case. */
    private List<String> loadBrands() {
        List<String> brands = new ArrayList<>();
        try {
            String[] files = getAssets().list(ASSET_DIR);
            if (files != null) {
                for (String file : files) {
                    brands.add(PremiumGate.getDisplayName(file));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        Collections.sort(brands, String.CASE_INSENSITIVE_ORDER);
        return brands;
    }

    private static RemoteModel row(String brand) {
        return new RemoteModel(0, brand, null, null, null, null, 0, null);
    }

    private void openBrand(String brand) {
        Analytics.Companion.getInstance().getController().perform(this, () -> {
            startActivity(new Intent(this, PowerActivity.class).putExtra("EXTRA_BRAND", brand));
            return Unit.INSTANCE;
        });
    }
}
