/*
 * Shows a screen that reads two numbers from text fields, multiplies them for an area and doubles
 * their sum for a perimeter, and writes both with four decimals as the user types. Each field's
 * TextWatcher parses its own text into num1 or num2 and then calls setCalculateab, which reads
 * both shared values, so a result pairs the newest entry in one field with the last value parsed
 * from the other. The clear buttons empty one field and both result views, the back image pops the
 * back stack, and an ad banner is requested when the view is inflated.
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

/**
 * Acts as the click listener for both clear views, which onClick tells apart by view id.
 */
public class rectangle1 extends Fragment implements View.OnClickListener {
    TextView ca,cb,title;
    EditText eta, etb;
    ImageView back;
    /**
     * num1 and num2 are written only by the text watchers; a, b, ar and pr are recomputed from
     * them on each call to setCalculateab.
     */
    double a,b,ar,pr,num1,num2;
    Double PI=Math.PI;
    /**
     * Gives at least one integer digit and exactly four decimals, so 12 prints as 12.0000; the
     * leading '#' signs add no padding.
     */
    DecimalFormat side = new DecimalFormat("########0.0000");
    TextView tvarea,tvperimeter;
    AdView mAdView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_rectangle1, container, false);

        eta = view.findViewById(R.id.eta);
        etb = view.findViewById(R.id.etb);
        tvarea = view.findViewById(R.id.tvarea);
        tvperimeter = view.findViewById(R.id.tvperimeter);

        ca = view.findViewById(R.id.ca);
        cb = view.findViewById(R.id.cb);
        back = view.findViewById(R.id.back);
        mAdView = view.findViewById(R.id.adView);
        title = view.findViewById(R.id.title);
        title.setText("Rectangle");
        ca.setOnClickListener(this);
        cb.setOnClickListener(this);

        // The completion callback is empty, so the ad request below goes out without waiting for
        // initialization to finish.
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
                // Reissues the same request built above each time loading fails.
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
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack,
                // not just the latest one.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });

        eta.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence Str, int start, int before, int count) {
                // Str is this field's full new text; clearing first keeps an old result from
                // staying beside an empty field, and setCalculateab writes a new one only when
                // both fields hold text.
                if (TextUtils.isEmpty(eta.getText().toString()) || TextUtils.isEmpty(etb.getText().toString())) {
                    tvarea.setText("");
                    tvperimeter.setText("");
                }
                // An emptied field resets its value to 0 but skips the recalculation, so the
                // cleared results stay blank.
                if (Str.length() == 0) {
                    num1 = 0;
                } else if (Str.length() > 0) {
                    // The leading "0" lets a lone decimal point parse: "." becomes "0." (0.0) and
                    // ".5" becomes "0.5"; "12" becomes "012", which is still 12.
                    num1 = Double.parseDouble("0" + Str.toString());
                    setCalculateab();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etb.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence Str, int start, int before, int count) {
                // Mirrors the first watcher for the second field, feeding num2 instead of num1.
                if (TextUtils.isEmpty(eta.getText().toString()) || TextUtils.isEmpty(etb.getText().toString())) {
                    tvarea.setText("");
                    tvperimeter.setText("");
                }
                if (Str.length() == 0) {
                    num2 = 0;
                } else if (Str.length() > 0) {
                    num2 = Double.parseDouble("0" + Str.toString());
                    setCalculateab();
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
    private void setCalculateab(){
        a=num1;
        b=num2;
        // Example: num1 3 and num2 4 give ar 12 and pr 3+3+4+4 = 14, shown as 12.0000 and 14.0000.
        ar=a*b;
        pr=a+a+b+b;

        // The results are written only when both fields hold text.
        if (eta.length() != 0 && etb.length() != 0) {
            tvarea.setText(String.valueOf(side.format(ar)));
            tvperimeter.setText(String.valueOf(side.format(pr)));

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            // Emptying the text fires this field's watcher, which zeroes num1; the results are
            // then cleared here as well.
            case R.id.ca:
                eta.setText("");
                eta.requestFocus();
                tvarea.setText("");
                tvperimeter.setText("");
                break;

            // Same as the first case, but for the second field, whose watcher zeroes num2.
            case R.id.cb:
                etb.setText("");
                etb.requestFocus();
                tvarea.setText("");
                tvperimeter.setText("");
                break;

        }
    }

}
