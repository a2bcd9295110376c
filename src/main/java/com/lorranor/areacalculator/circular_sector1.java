/*
 * Computes a circular sector's area and arc length live from two text fields, a radius and an
 * angle in degrees. Each field's TextWatcher parses its text into a shared field (num1 for the
 * radius, num2 for the angle) and calls setCalculatera, which derives both results from the two
 * stored values and writes them with four decimals. Emptying either field, by typing or with its
 * clear control, blanks both results. A banner ad is loaded and reloaded after each failed load,
 * and the back control pops the fragment back stack.
 */
package com.lorranor.areacalculator;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.DecimalFormat;

public class circular_sector1 extends Fragment implements View.OnClickListener{
    EditText etr,etda;
    ImageView back;
    TextView tvarea,tvarclength,title,cr,cda;
    AdView mAdView;
    Double PI = Math.PI;
    /**
     * Working values shared by both watchers and setCalculatera; num1 and num2 keep their last
     * parsed value between edits and drop to 0 when their field is emptied.
     */
    double num1, num2, d, ar, da,da2, ar2,cir,s;
    /**
     * The pattern always prints at least one integer digit and exactly four decimals, so 0.5 shows
     * as "0.5000" and 3.14159265 as "3.1416".
     */
    DecimalFormat side = new DecimalFormat("########0.0000");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_circular_sector1, container, false);
        etr = view.findViewById(R.id.etr);
        etda = view.findViewById(R.id.etda);
        back = view.findViewById(R.id.back);
        tvarea = view.findViewById(R.id.tvarea);
        tvarclength = view.findViewById(R.id.tvcircumference);
        cr = view.findViewById(R.id.cr);
        cda = view.findViewById(R.id.cda);
        mAdView = view.findViewById(R.id.adView);
        title = view.findViewById(R.id.title);
        title.setText("Circular Sector");
        cr.setOnClickListener(this);
        cda.setOnClickListener(this);

        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // The same request is reloaded from inside the failure callback, so every failed
                // load starts another one, with no delay or limit in this code.
                mAdView.loadAd(adRequest);
            }

            @Override
            public void onAdImpression() {

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null name with the inclusive flag pops every entry on the back stack, not only
                // the top one.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });
        etr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                {
                    // Both fields are checked, not just the edited one, so emptying either field
                    // blanks the results even if the other still holds a value.
                    if (TextUtils.isEmpty(etr.getText().toString()) || TextUtils.isEmpty(etda.getText().toString())) {
                        tvarea.setText("");
                        tvarclength.setText("");
                    }
                }

                // An empty field only resets its value to 0 and skips the calculation, because the
                // check above has already blanked the results.
                if (s.length() == 0) {
                    num1 = 0;
                }else if (s.length() > 0) {
                    // The "0" prefix lets a lone "." parse as 0.0, and turns "5" into "05", which
                    // still reads as 5.
                    num1 = Double.parseDouble("0" + s.toString());
                    setCalculatera();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etda.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                {
                    if (TextUtils.isEmpty(etr.getText().toString()) || TextUtils.isEmpty(etda.getText().toString())) {
                        tvarea.setText("");
                        tvarclength.setText("");
                    }
                }
                if (s.length() == 0) {
                    // Mirrors the radius watcher: an empty angle field resets num2 without
                    // recalculating.
                    num2 = 0;
                } else if (s.length() > 0) {
                    num2 = Double.parseDouble("0" + s.toString());
                    setCalculatera();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return view;
    }

    private void setCalculatera() {
        // num1 is the radius, so d is the diameter; (PI/4)*d*d equals PI*radius². For radius 2
        // and 90°: d=4, ar≈12.5664.
        d = num1 * 2;
        ar = (PI/4)*(d*d);
        da = num2;
        // da2 is the angle as a percentage of a full turn, so 90° gives 25, and ar2 = 12.5664 * 25
        // / 100 ≈ 3.1416.
        da2 = (da/360*100);
        ar2 = ar*da2/100;

        // The arc length is the circumference scaled by angle/360: for radius 2 and 90°, cir ≈
        // 12.5664 and s ≈ 3.1416.
        cir = PI*d;
        s = cir*num2/360;

        // The results are written only when both fields hold text.
        if (etr.length() != 0 && etda.length() != 0) {
            tvarea.setText(String.valueOf(side.format(ar2)));
            tvarclength.setText(String.valueOf(side.format(s)));
        }
    }

    @Override
    public void onClick(View v) {
        // Each clear control empties its own field, focuses it and blanks both results; the
        // setText("") call also fires that field's watcher, which resets its stored value to 0.
        switch (v.getId()){
            case R.id.cr:
                etr.setText("");
                etr.requestFocus();
                tvarea.setText("");
                tvarclength.setText("");
                break;
            case R.id.cda:
                etda.setText("");
                etda.requestFocus();
                tvarea.setText("");
                tvarclength.setText("");
                break;
        }
    }
}
