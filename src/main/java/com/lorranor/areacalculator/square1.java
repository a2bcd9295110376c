/*
 * Fragment that takes a square's side length from one text field and shows the area (side squared)
 * and perimeter (four times the side), with four decimal places, on every edit. The text watcher
 * parses the input into num1 and calls setCalculatea, which reads num1 and writes both result
 * views. The clear control empties the field; that fires the watcher, which blanks the results. It
 * also loads a banner ad and has a back control that empties the fragment back stack.
 */
package com.lorranor.areacalculator;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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

public class square1 extends Fragment {
    /**
     * num1 holds the last parsed side length; ar and pr hold the area and perimeter that
     * setCalculatea derives from it.
     */
    double num1,ar,pr,a ;
    EditText eta;
    ImageView back;
    Double PI = Math.PI;
    TextView tvarea, tvperimeter,ca,title ;
    /**
     * The pattern forces at least one integer digit and exactly four decimals, so 6.25 shows as
     * 6.2500 and 0.5 as 0.5000.
     */
    DecimalFormat side = new DecimalFormat("########0.0000");
    AdView mAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_square1, container, false);
        //textViews
        eta = v.findViewById(R.id.eta);
        tvarea = v.findViewById(R.id.tvarea);
        tvperimeter = v.findViewById(R.id.tvperimeter);
        ca = v.findViewById(R.id.ca);
        back = v.findViewById(R.id.back);
        mAdView = v.findViewById(R.id.adView);

        title = v.findViewById(R.id.title);
        title.setText("Square");
        hideKeyboard(v);

        //Ads
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });



        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();

            }

            @Override
            public void onAdClosed() {

            }

            // Each failed load at once starts another load with the same request.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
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
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack,
                // not only the top one.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });

        ca.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field fires the text watcher, which zeroes num1 and blanks the
                // results; the two clears below do the same directly.
                eta.setText("");
                eta.requestFocus();
                tvarea.setText("");
                tvperimeter.setText("");
            }
        });


        eta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty input blanks the results, but ar and pr keep their last values because no
                // recalculation runs.
                if (TextUtils.isEmpty(eta.getText().toString()))
                {
                    tvarea.setText("");
                    tvperimeter.setText("");
                }
                if(s.length() == 0) {
                    num1 = 0;
                } else if (s.length() > 0) {
                    // Prefixing "0" lets a leading decimal point parse, so ".5" becomes "0.5"; "3"
                    // becomes "03", i.e. 3.0, which gives area 9.0000 and perimeter 12.0000.
                    num1 = Double.parseDouble("0" + s.toString());
                    setCalculatea();

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
            return v;

    }
    private void hideKeyboard(View view) {
        InputMethodManager manager
                = (InputMethodManager) getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        manager
                .hideSoftInputFromWindow(
                        view.getWindowToken(), 0);
    }
    /**
     * Reads num1, so it must run after the watcher has parsed the field; a side of 2.5 gives area
     * 6.2500 and perimeter 10.0000.
     */
    private void setCalculatea() {

        ar= num1 * num1;
        pr= 4*num1;
        tvarea.setText(String.valueOf(side.format(ar)));
        tvperimeter.setText(String.valueOf(side.format(pr)));


    }

}
