/*
 * Computes a trapezoid's area live as the user types the two parallel sides a and b and the height
 * into three fields, with a banner ad on the same screen. Each field's text watcher parses its
 * text into its own input value and calls setCalculateabh. setCalculateabh applies (a+b)*h/2 and
 * writes the formatted area only when all three fields hold text. The inputs are shared fields, so
 * each calculation combines the most recently parsed value of each field. Three clear buttons
 * empty one field each through onClick, and the back button pops the fragment back stack.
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

public class trapezoid1 extends Fragment implements View.OnClickListener {

    Double PI = Math.PI;
    /**
     * The pattern gives at least one integer digit and exactly four decimals, so an area of 16 is
     * shown as "16.0000" and 0.5 as "0.5000".
     */
    DecimalFormat side = new DecimalFormat("########0.0000");
    /**
     * The input values hold the last parsed text of each field; sideA, sideB and height are copies
     * of them taken at the start of each calculation.
     */
    double sideA, sideB, height, area, inputA,inputB, inputHeight;
    TextView tvarea, ca, cb, ch, title;
    ImageView back;
    EditText eta, etb, eth;
    AdView mAdView;

    public trapezoid1() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_trapezoid1, container, false);

        eta = view.findViewById(R.id.eta);
        etb = view.findViewById(R.id.etb);
        eth = view.findViewById(R.id.eth);

        tvarea = view.findViewById(R.id.tvarea);

        ca = view.findViewById(R.id.ca);
        cb = view.findViewById(R.id.cb);
        ch = view.findViewById(R.id.ch);
        back = view.findViewById(R.id.back);
        mAdView = view.findViewById(R.id.adView);

        title = view.findViewById(R.id.title);
        title.setText("Trapezoide");

        ca.setOnClickListener(this);
        cb.setOnClickListener(this);
        ch.setOnClickListener(this);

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
           // onTextChanged runs after the edit is applied, so these reads see the new text, and
           // any empty field blanks the area before the new value is parsed.
           if (TextUtils.isEmpty(eta.getText().toString())||TextUtils.isEmpty(etb.getText().toString())
                   ||TextUtils.isEmpty(eth.getText().toString())){
            tvarea.setText("");
        }
                // An emptied field resets its input to 0 without recalculating, since the area was
                // already blanked above.
                if (s.length() == 0) {
                    inputA = 0.0;
                } else if (s.length() > 0) {
                    // Prefixing "0" lets a leading decimal point parse, so ".5" becomes "0.5" =
                    // 0.5, while "12" becomes "012" = 12.
                    inputA = Double.parseDouble("0" + s.toString());
                    // Recalculates on each non-empty edit; the area appears only once the other
                    // two fields also hold text.
                    setCalculateabh();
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
                        ||TextUtils.isEmpty(eth.getText().toString())){
                    tvarea.setText("");
                }
                if (s.length() == 0) {
                    inputB = 0.0;
                } else if (s.length() > 0) {
                    inputB = Double.parseDouble("0" + s.toString());
                    setCalculateabh();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        eth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(eta.getText().toString())||TextUtils.isEmpty(etb.getText().toString())
                        ||TextUtils.isEmpty(eth.getText().toString())){
                    tvarea.setText("");
                }
                if (s.length() == 0) {
                    inputHeight = 0.0;
                } else if (s.length() > 0) {
                    inputHeight = Double.parseDouble("0" + s.toString());
                    setCalculateabh();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return view;
    }

    private void setCalculateabh() {


        sideA = inputA;
        sideB = inputB;
        height = inputHeight;
        // Example: a=3, b=5, h=4 gives (3+5)*4/2 = 16, displayed as "16.0000".
        area = (((sideA + sideB) * height / 2));
        // The area is written only when all three fields hold text.
        if (eta.length() != 0 && etb.length() != 0 && eth.length() != 0) {
            tvarea.setText(String.valueOf(side.format(area)));
        }

    }

    /**
     * Each clear button empties its field, moves focus there for retyping and blanks the area;
     * emptying the field also fires its watcher, which resets that field's input to 0.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ca:
                eta.setText("");
                eta.requestFocus();
                tvarea.setText("");
                break;
            case R.id.cb:
                etb.setText("");
                etb.requestFocus();
                tvarea.setText("");
                break;
            case R.id.ch:
                eth.setText("");
                eth.requestFocus();
                tvarea.setText("");
                break;
            default:
                break;
        }
    }

}
