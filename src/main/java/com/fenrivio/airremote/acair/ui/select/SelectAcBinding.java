package com.fenrivio.airremote.acair.ui.select;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenrivio.airremote.R;

import soup.neumorphism.NeumorphImageButton;

/** View binding of select_ac_act. */
public final class SelectAcBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final NeumorphImageButton btnBackSelect;
    public final LinearLayout llBrandButtons;
    public final RecyclerView rvBrands;

    private SelectAcBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.btnBackSelect = rootView.findViewById(R.id.btnBackSelect);
        this.llBrandButtons = rootView.findViewById(R.id.llBrandButtons);
        this.rvBrands = rootView.findViewById(R.id.rvBrands);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SelectAcBinding inflate(LayoutInflater inflater) {
        return new SelectAcBinding((LinearLayout) inflater.inflate(R.layout.select_ac_act, null, false));
    }
}
