/*
 * Computes a triangle's area and perimeter live from three side lengths a, b and c typed into
 * three fields, with a banner ad on the same screen. Each field's text watcher parses its text
 * into a shared input value and calls setCalculateabc. setCalculateabc tests the triangle
 * inequality for the focused field and, if it fails, puts an error on that field. Otherwise it
 * computes the area by Heron's formula and the perimeter. Any empty field blanks both results,
 * three clear buttons empty one field each, and the back button pops the fragment back stack.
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

public class triangle1 extends Fragment implements View.OnClickListener {

    Double PI = Math.PI;
    /**
     * Same format as the area display elsewhere: a perimeter of 12 shows as "12.0000".
     */
    DecimalFormat side = new DecimalFormat("########0.0000");
    /**
     * The inputs keep the last parsed value of each field and are not reset when a field is
     * emptied; the sum and difference fields hold the bounds recomputed on each calculation.
     */
    double sideA,sideB,sideC, perimeter, area, semiperimeter,inputA,inputB,inputC,
            bMinusC,bPlusC,aMinusC,aPlusC,aMinusB,aPlusB;
    TextView tvarea, tvperimeter, ca,cb,cc, title;
    ImageView back;
    EditText eta,etb,etc;
    AdView mAdView;

    public triangle1() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_triangle1, container, false);

        eta = view.findViewById(R.id.eta);
        etb = view.findViewById(R.id.etb);
        etc = view.findViewById(R.id.etc);
        tvarea = view.findViewById(R.id.tvarea);

        tvperimeter = view.findViewById(R.id.tvperimeter);
        ca = view.findViewById(R.id.ca);
        cb = view.findViewById(R.id.cb);
        cc = view.findViewById(R.id.cc);
        back = view.findViewById(R.id.back);
        mAdView = view.findViewById(R.id.adView);

        title = view.findViewById(R.id.title);
        title.setText("Triangle");

        ca.setOnClickListener(this);
        cb.setOnClickListener(this);
        cc.setOnClickListener(this);

        // The completion callback does nothing, and the banner request below is sent without
        // waiting for it.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Final so the anonymous listener below can reuse the same request when it retries.
        final AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Requests a new ad with the same request each time a load fails.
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

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Pops the fragment manager's back stack with no name and the inclusive flag to
                // leave this screen.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });
        eta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            // onTextChanged sees the edited text, so both results are blanked whenever any of the
            // three fields is now empty.
            if (TextUtils.isEmpty(eta.getText().toString())||TextUtils.isEmpty(etb.getText().toString())
                    ||TextUtils.isEmpty(etc.getText().toString())){
                tvarea.setText("");
                tvperimeter.setText("");
            }

                // Emptying this field clears the results but leaves inputA at its old value; no
                // result is computed until the field is refilled, which parses it again.
                if (s.length()==0){
                    tvarea.setText("");
                    tvperimeter.setText("");
                }
                else if (s.length()>0){
                    // The "0" prefix lets a leading decimal point parse, so ".5" becomes "0.5" =
                    // 0.5.
                    inputA = Double.parseDouble("0" + s.toString());
                    setCalculateabc();
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(eta.getText().toString())||TextUtils.isEmpty(etb.getText().toString())
                        ||TextUtils.isEmpty(etc.getText().toString())){
                    tvarea.setText("");
                    tvperimeter.setText("");
                }
                if (s.length()==0){
                    tvarea.setText("");
                    tvperimeter.setText("");
                }
                else if (s.length()>0){
                    // Parsed the same way as a; when this field has focus, inputB is tested
                    // against |a-c| and a+c.
                    inputB = Double.parseDouble("0" + s.toString());
                    setCalculateabc();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(eta.getText().toString())||TextUtils.isEmpty(etb.getText().toString())
                        ||TextUtils.isEmpty(etc.getText().toString())){
                    tvarea.setText("");
                    tvperimeter.setText("");
                }
                if (s.length()==0){
                    tvarea.setText("");
                    tvperimeter.setText("");
                }
                else if (s.length()>0){
                    // Parsed the same way as a; when this field has focus, inputC is tested
                    // against |a-b| and a+b.
                    inputC = Double.parseDouble("0" + s.toString());
                    setCalculateabc();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return view;
    }

    /**
     * Only the focused field is tested against its bounds, and that suffices: if |b-c| <= a <=
     * b+c, then b and c also lie within their own bounds, so one check covers the whole triangle
     * inequality.
     */
    private void setCalculateabc() {

        // These differences and sums are the bounds quoted in the error messages, computed fresh
        // from the latest inputs on each call. A side must exceed the difference of the other two,
        // whichever of them is longer.
        bMinusC = Math.abs(inputB - inputC);
        bPlusC = inputB + inputC;
        aMinusC = Math.abs(inputA - inputC);
        aPlusC = inputC + inputA;
        aMinusB = Math.abs(inputA - inputB);
        aPlusB = inputA + inputB;
        tvarea.setText("");
        tvperimeter.setText("");

        // The first matching branch wins, so at most one error is set per call. An error branch
        // leaves the results blank. For example, a=1, b=5, c=2 gives b-c = 3, so a < 3 shows
        // "a > (b-c) = 3.0".
        if (eta.isFocused()&&(inputA<bMinusC)&&!TextUtils.isEmpty(eta.getText().toString())
        &&!TextUtils.isEmpty(etb.getText().toString())&&!TextUtils.isEmpty(etc.getText().toString())){
        // Every error branch also requires all three fields to hold text, so a partly filled form
        // never shows an error.
        eta.setError("a > (b-c) = " + bMinusC);
    }
    else if (eta.isFocused()&&(inputA>bPlusC)&&!TextUtils.isEmpty(eta.getText().toString())
        &&!TextUtils.isEmpty(etb.getText().toString())&&!TextUtils.isEmpty(etc.getText().toString()))
    {
        // Example: a=9, b=3, c=4 passes the first test since b-c = 1, but b+c = 7, so the a field
        // shows "a < (b+c) = 7.0".
        eta.setError("a < (b+c) = " + bPlusC);
    }
        else if (etb.isFocused()&&(inputB<aMinusC)&&!TextUtils.isEmpty(etb.getText().toString())
        &&!TextUtils.isEmpty(eta.getText().toString())&&!TextUtils.isEmpty(etc.getText().toString()))
    {
        etb.setError("b > (a-c) = " + aMinusC);
    }
        else if (etb.isFocused()&&(inputB>aPlusC)&&!TextUtils.isEmpty(etb.getText().toString())
        &&!TextUtils.isEmpty(eta.getText().toString())&&!TextUtils.isEmpty(etc.getText().toString()))
    {
        etb.setError("b < (a+c) = " + aPlusC);
    }
    else if (etc.isFocused()&&(inputC<aMinusB)&&!TextUtils.isEmpty(etc.getText().toString())
        &&!TextUtils.isEmpty(etb.getText().toString())&&!TextUtils.isEmpty(eta.getText().toString()))
    {
        etc.setError("c > (a-b) = " + aMinusB);
    }
        else if (etc.isFocused()&&(inputC>aPlusB)&&!TextUtils.isEmpty(etc.getText().toString())
        &&!TextUtils.isEmpty(etb.getText().toString())&&!TextUtils.isEmpty(eta.getText().toString()))
    {
        etc.setError("c < (a+b) = " + aPlusB);
    }
        else if (!TextUtils.isEmpty(etc.getText().toString())&&
        !TextUtils.isEmpty(etb.getText().toString())&&
        !TextUtils.isEmpty(eta.getText().toString())) {

        // Reached when the focused side lies within its bounds, equality included, because the
        // tests are strict. For example, a=2, b=5, c=3 passes with a = b-c and gives a flat
        // triangle of area 0.
        sideA = inputA;
        sideB = inputB;
        sideC = inputC;
        // Example: sides 3, 4 and 5 give a semiperimeter of 6, so the area is sqrt(3*6*2*1) = 6,
        // shown as "6.0000", and the perimeter is 12.
        semiperimeter = (sideA + sideB + sideC) / 2;
        // Heron's formula
        area = Math.sqrt((semiperimeter - sideA) * semiperimeter * ((semiperimeter - sideB)) * (semiperimeter - sideC));
        perimeter = (sideA + sideB + sideC);
        tvarea.setText(String.valueOf(side.format(area)));


            if (eta.length() != 0 && etb.length() != 0 && etc.length() != 0) {
                // The perimeter is written under the same all-filled condition as the area, tested
                // here by character count.
                tvperimeter.setText(String.valueOf(side.format(perimeter)));
            }
        }
    }

    /**
     * Each clear button empties its field, focuses it and blanks both results. The emptied field's
     * watcher then blanks them too, while that field's stored input keeps its old value until the
     * field is refilled.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ca:
                eta.setText("");
                eta.requestFocus();
                tvarea.setText("");
                tvperimeter.setText("");
                break;
            case R.id.cb:
                etb.setText("");
                etb.requestFocus();
                tvarea.setText("");
                tvperimeter.setText("");
                break;
                case R.id.cc:
                etc.setText("");
                etc.requestFocus();
                tvarea.setText("");
                tvperimeter.setText("");
                break;

            default:
                break;
        }

    }
}
