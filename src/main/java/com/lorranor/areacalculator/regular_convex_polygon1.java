/*
 * Shows a screen that takes a side length and a side count for a regular polygon and, as the user
 * types, writes the perimeter as their product and the area from the apothem, both with four
 * decimals. Each field's TextWatcher parses its text into num1 or num2 and calls setCalculatean,
 * which reads both shared values, so editing either field recomputes with the other's last parsed
 * value. The clear buttons empty one field and the result views, the back image pops the back
 * stack, and an ad banner is requested once the view is inflated.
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

public class regular_convex_polygon1 extends Fragment implements View.OnClickListener {
    TextView ca,cn,title;
    EditText eta, etn;
    ImageView back;
    /**
     * num1 and num2 come from the watchers; rad, m, apothem, pr and ar are intermediate values and
     * results refreshed by each setCalculatean call.
     */
    double a,n,ar,pr,num1,num2,rad,m,apothem;
    Double PI=Math.PI;
    /**
     * Exactly four decimals with at least one integer digit, so 8 prints as 8.0000.
     */
    DecimalFormat side = new DecimalFormat("########0.0000");
    TextView tvarea,tvperimeter;
    AdView mAdView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_regular_convex_polygon1, container, false);

        eta = view.findViewById(R.id.eta);
        etn = view.findViewById(R.id.etn);
        tvarea = view.findViewById(R.id.tvarea);
        tvperimeter = view.findViewById(R.id.tvperimeter);

        ca = view.findViewById(R.id.ca);
        cn = view.findViewById(R.id.cn);
        back = view.findViewById(R.id.back);
        mAdView = view.findViewById(R.id.adView);
        title = view.findViewById(R.id.title);
        title.setText("Regular Convex Polygon");
        ca.setOnClickListener(this);
        cn.setOnClickListener(this);

        // The empty callback means the ad request below is sent without waiting for
        // initialization.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                super.onAdClicked();
            }
            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(loadAdError);
                // Sends the same request again whenever loading fails.
                mAdView.loadAd(adRequest);
            }
            @Override
            public void onAdImpression() {
                // Code to be executed when an impression is recorded
                // for an ad.
            }
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                super.onAdLoaded();
            }
            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
                super.onAdOpened();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null name and the inclusive flag, every back stack entry is popped.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });

        eta.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence Str, int start, int before, int count) {
                // Results are blanked first whenever either field is empty; setCalculatean
                // rewrites them only when both hold text.
                if (TextUtils.isEmpty(eta.getText().toString()) || TextUtils.isEmpty(etn.getText().toString())) {
                    tvarea.setText("");
                    tvperimeter.setText("");
                }
                // Clearing the field sets its value to 0 without recalculating, so the blanked
                // results stay blank.
                if (Str.length() == 0) {
                    num1 = 0;
                } else if (Str.length() > 0) {
                    // The "0" prefix lets "." and ".5" parse as 0.0 and 0.5; the count is parsed
                    // as a double, so a value like 4.5 goes into the formulas unchanged.
                    num1 = Double.parseDouble("0" + Str.toString());
                    setCalculatean();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Same handling as the first watcher, but for the count field, stored in num2.
        etn.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence Str, int start, int before, int count) {
                if (TextUtils.isEmpty(eta.getText().toString()) || TextUtils.isEmpty(etn.getText().toString())) {
                    tvarea.setText("");
                    tvperimeter.setText("");
                }
                if (Str.length() == 0) {
                    num2 = 0;
                } else if (Str.length() > 0) {
                    num2 = Double.parseDouble("0" + Str.toString());
                    setCalculatean();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        return view;
    }
    private void setCalculatean(){
        a=num1;
        n=num2;
        // Math.toRadians(180) is π, so rad/n below is π/n, half the central angle of one side.
        rad=Math.toRadians(180);
        // tan(π/n). An n of 0 makes the quotient infinite and the result NaN.
        m=Math.tan(rad/n);
        // a / (2·tan(π/n)).
        apothem=a/(m*2);
        // Example: side 2 and count 4 give tan(π/4) = 1, apothem 2/(1·2) = 1, pr 8 and ar 2·4·1/2
        // = 4, shown as 8.0000 and 4.0000.
        pr=a*n;
        // Area is half of perimeter times apothem.
        ar=(a*n*apothem)/2;

        // The results are written only when both fields hold text.
        if (eta.length() != 0 && etn.length() != 0) {
            tvarea.setText(String.valueOf(side.format(ar)));
            tvperimeter.setText(String.valueOf(side.format(pr)));

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            // Emptying the field fires its watcher, which zeroes num1; both results are then
            // blanked here too.
            case R.id.ca:
                eta.setText("");
                eta.requestFocus();
                tvarea.setText("");
                tvperimeter.setText("");
                break;

            // Same as the first case for the count field, whose watcher zeroes num2.
            case R.id.cn:
                etn.setText("");
                etn.requestFocus();
                tvarea.setText("");
                tvperimeter.setText("");
                break;

        }
    }

}
