/*
 * Gives typed access to the views of the popup_location_option layout: inflate turns the layout
 * into a view tree, optionally attaches it to a parent, and passes the root to bind. bind looks up
 * twelve required ids under that root, one at a time, and builds an immutable binding only when
 * every one is found; the first absent id ends the search with an exception naming it. Once built,
 * the binding's fields and getRoot all refer to views inside that one tree, so callers reach them
 * without further lookups.
 */
package com.evrevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrevio.R;

/**
 * Instances exist only through bind, so a binding never holds a null view, and each final field
 * keeps pointing at the same view for the binding's lifetime.
 */
public final class PopupLocationOptionBinding implements ViewBinding {
    /**
     * Root of the tree, kept private and handed out through getRoot; bind casts it to
     * LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView crossImg;

    @NonNull
    public final RadioButton locationGlobalRadio;

    @NonNull
    public final TextView locationGlobalTv;

    @NonNull
    public final RadioButton myLocationRadio;

    @NonNull
    public final TextView myLocationTv;

    @NonNull
    public final RadioGroup passwordTypeRadioGroup;

    @NonNull
    public final RadioButton specificCityRadio;

    @NonNull
    public final TextView specificCityTv;

    @NonNull
    public final RadioButton specificCountryRadio;

    @NonNull
    public final TextView specificCountryTv;

    @NonNull
    public final RadioButton specificStateRadio;

    @NonNull
    public final TextView specificStateTv;

    /**
     * Private so that only bind, after every lookup has succeeded, can build a binding.
     */
    private PopupLocationOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView crossImg,
            @NonNull RadioButton locationGlobalRadio, @NonNull TextView locationGlobalTv,
            @NonNull RadioButton myLocationRadio, @NonNull TextView myLocationTv,
            @NonNull RadioGroup passwordTypeRadioGroup, @NonNull RadioButton specificCityRadio,
            @NonNull TextView specificCityTv, @NonNull RadioButton specificCountryRadio,
            @NonNull TextView specificCountryTv, @NonNull RadioButton specificStateRadio,
            @NonNull TextView specificStateTv) {
        this.rootView = rootView;
        this.crossImg = crossImg;
        this.locationGlobalRadio = locationGlobalRadio;
        this.locationGlobalTv = locationGlobalTv;
        this.myLocationRadio = myLocationRadio;
        this.myLocationTv = myLocationTv;
        this.passwordTypeRadioGroup = passwordTypeRadioGroup;
        this.specificCityRadio = specificCityRadio;
        this.specificCityTv = specificCityTv;
        this.specificCountryRadio = specificCountryRadio;
        this.specificCountryTv = specificCountryTv;
        this.specificStateRadio = specificStateRadio;
        this.specificStateTv = specificStateTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupLocationOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; with no parent to build layout params from, the
        // root's layout_ attributes are not applied until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupLocationOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root instead of parent, while a
        // non-null parent still supplies matching layout params.
        View root = inflater.inflate(R.layout.popup_location_option, parent, false);
        // Attaching is done here by hand; parent must be non-null whenever attachToParent is true,
        // since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLocationOptionBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names exactly the view
        // that was not found.
        int id;
        // Any break leaves this block and falls through to the throw below; only a run that passes
        // every check reaches the return.
        missingId: {
            // Lookups follow the alphabetical order of the id names and stop at the first miss: if
            // both my_location_tv and specific_city_tv were absent, only my_location_tv would be
            // reported.
            id = R.id.cross_img;
            // findViewById searches rootView and all its descendants; a view found under this id
            // but of another class fails with ClassCastException at this assignment rather than
            // taking the break.
            ImageView crossImg = rootView.findViewById(id);
            if (crossImg == null) {
                break missingId;
            }

            id = R.id.location_global_radio;
            RadioButton locationGlobalRadio = rootView.findViewById(id);
            if (locationGlobalRadio == null) {
                break missingId;
            }

            id = R.id.location_global_tv;
            TextView locationGlobalTv = rootView.findViewById(id);
            if (locationGlobalTv == null) {
                break missingId;
            }

            id = R.id.my_location_radio;
            RadioButton myLocationRadio = rootView.findViewById(id);
            if (myLocationRadio == null) {
                break missingId;
            }

            id = R.id.my_location_tv;
            TextView myLocationTv = rootView.findViewById(id);
            if (myLocationTv == null) {
                break missingId;
            }

            id = R.id.password_type_radio_group;
            RadioGroup passwordTypeRadioGroup = rootView.findViewById(id);
            if (passwordTypeRadioGroup == null) {
                break missingId;
            }

            id = R.id.specific_city_radio;
            RadioButton specificCityRadio = rootView.findViewById(id);
            if (specificCityRadio == null) {
                break missingId;
            }

            id = R.id.specific_city_tv;
            TextView specificCityTv = rootView.findViewById(id);
            if (specificCityTv == null) {
                break missingId;
            }

            id = R.id.specific_country_radio;
            RadioButton specificCountryRadio = rootView.findViewById(id);
            if (specificCountryRadio == null) {
                break missingId;
            }

            id = R.id.specific_country_tv;
            TextView specificCountryTv = rootView.findViewById(id);
            if (specificCountryTv == null) {
                break missingId;
            }

            id = R.id.specific_state_radio;
            RadioButton specificStateRadio = rootView.findViewById(id);
            if (specificStateRadio == null) {
                break missingId;
            }

            id = R.id.specific_state_tv;
            TextView specificStateTv = rootView.findViewById(id);
            if (specificStateTv == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here, after all twelve lookups have passed.
            return new PopupLocationOptionBinding((LinearLayout) rootView, crossImg,
                    locationGlobalRadio, locationGlobalTv, myLocationRadio, myLocationTv,
                    passwordTypeRadioGroup, specificCityRadio, specificCityTv, specificCountryRadio,
                    specificCountryTv, specificStateRadio, specificStateTv);
        }
        // Turns the numeric id into its full resource name, of the form package:id/entry, so the
        // exception message says which view is missing instead of printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
