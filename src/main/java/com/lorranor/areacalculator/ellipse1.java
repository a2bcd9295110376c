/*
 * Computes an ellipse's area and approximate circumference live from two semi-axis lengths typed
 * into eta and etb, and shows both to four decimal places. Each field's text watcher parses its
 * text into num1 or num2 and calls setCalculateab. That method reads both shared fields, so a
 * result combines the edited field with the other field's last parsed value. Results are blanked
 * whenever either field is empty and are written only when both hold text. The ca and cb views
 * each clear one field, the back view pops the fragment back stack, and a banner ad loads when the
 * view is created.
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

public class ellipse1 extends Fragment implements View.OnClickListener {
    EditText eta, etb;
    /**
     * num1 and num2 hold the last parsed values of eta and etb. They persist between edits so that
     * either watcher can recompute using the other field's value.
     */
    double num1, num2, a, b, lam;
    TextView tvarea, tvcircumference, ca, cb, title;
    Double PI = Math.PI;
    /**
     * Always shows at least one integer digit and exactly four decimals, so 0.5 displays as
     * 0.5000.
     */
    DecimalFormat side = new DecimalFormat("########0.0000");
    double ar, cir, cr;

    AdView mAdView;
    ImageView back;

    public ellipse1() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_ellipse1, container, false);
        eta = view.findViewById(R.id.eta);
        etb = view.findViewById(R.id.etb);
        back = view.findViewById(R.id.back);

        tvarea = view.findViewById(R.id.tvarea);
        tvcircumference = view.findViewById(R.id.tvcircumference);
        ca = view.findViewById(R.id.ca);
        cb = view.findViewById(R.id.cb);
        mAdView = view.findViewById(R.id.adView);
        title= view.findViewById(R.id.title);
        title.setText("Ellipse");

        ca.setOnClickListener(this);
        cb.setOnClickListener(this);


        // The ad request below is loaded right after initialize is called, without waiting for the
        // empty completion callback.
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

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);

                // A failed load immediately requests another ad with the same request.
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
            public void onClick(View view) {

                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack,
                // not only this fragment.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });


        eta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Results are blanked first whenever either field is empty; setCalculateab below
                // refills them only when both fields hold text.
                if (TextUtils.isEmpty(eta.getText().toString()) || TextUtils.isEmpty(etb.getText().toString())) {
                    tvarea.setText("");
                    tvcircumference.setText("");
                }
                // An empty field sets num1 to zero but skips the recompute, because the results
                // were just blanked above.
                if (s.length() == 0) {
                    num1 = 0;

                } else if (s.length() > 0) {
                    // The leading "0" lets a lone "." parse as 0.0 and ".5" as 0.5, while "5"
                    // becomes "05", which is still 5.0.
                    num1 = Double.parseDouble("0" + s.toString());

                    setCalculateab();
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
                if (TextUtils.isEmpty(eta.getText().toString()) || TextUtils.isEmpty(etb.getText().toString())) {
                    tvarea.setText("");
                    tvcircumference.setText("");

                }
                if (s.length() == 0) {
                    num2 = 0;
                } else if (s.length() > 0) {

                    num2 = Double.parseDouble("0" + s.toString());
                    setCalculateab();


                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        return view;
    }


    /**
     * Example with a = 3 and b = 1: the area is π·3 ≈ 9.4248; lam = 2/4 = 0.5 and cr = √3.25 ≈
     * 1.8028; the circumference is π·4·(1 + 0.75/11.8028) ≈ 13.3649.
     */
    private void setCalculateab() {
        a = num1;
        b = num2;
        ar = PI * a * b;
        // Two zero axes give a zero circumference, where (a-b)/(a+b) would be 0/0.
        lam = (a + b) == 0 ? 0 : (a - b) / (a + b);
        // This is Ramanujan's second approximation, π(a+b)(1 + 3h/(10 + √(4−3h))), with h = lam².
        cr = Math.sqrt(4 - 3 * lam * lam);
        cir = PI * (a + b) * (1 + (3 * lam * lam) / (10 + cr));
        // The results are written only when both fields hold text.
        if (eta.length() != 0 && etb.length() != 0) {
            tvarea.setText(String.valueOf(side.format(ar)));
            tvcircumference.setText(String.valueOf(side.format(cir)));
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ca:
                // Clearing the text fires the eta watcher, which sets num1 to 0, and focus returns
                // to the field for a new entry.
                eta.setText("");
                eta.requestFocus();
                tvarea.setText("");
                tvcircumference.setText("");
                break;
            case R.id.cb:
                etb.setText("");
                etb.requestFocus();
                tvarea.setText("");
                tvcircumference.setText("");
                break;
        }
    }
}
