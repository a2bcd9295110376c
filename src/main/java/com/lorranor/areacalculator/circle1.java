/*
 * Computes a circle's area and circumference from the radius typed into etr and redraws both with
 * four decimals on every keystroke. The watcher parses the text into num1 and calls SetCalculater,
 * or blanks both results when the field is empty. The clear icon only empties the field and lets
 * the watcher do the rest. The fragment also loads a banner ad, retrying on failure, and pops the
 * whole back stack from its back image.
 */
package com.lorranor.areacalculator;

import static androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.DecimalFormat;

public class circle1 extends Fragment {
    TextView tvarea,tvcircumference;
    TextView title ,cr;
    AdView mAdView ;
    Double PI=Math.PI;
    EditText etr;
    double r,num1;
    double d;
    double ar;
    double cir;
    ImageView back;
    /**
     * Prints at least one integer digit and exactly four decimals, so 12.566370 shows as 12.5664.
     */
    DecimalFormat side = new DecimalFormat("########0.0000");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circle1, container, false);

        etr=view.findViewById(R.id.etr);
        back=view.findViewById(R.id.back);
        tvarea=view.findViewById(R.id.tvarea);
        tvcircumference=view.findViewById(R.id.tvcircumference);
        cr=view.findViewById(R.id.cr);
        title=view.findViewById(R.id.title);
        title.setText("Circle");
        mAdView= view.findViewById(R.id.adView);


        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdImpression() {
            }

            public void onAdClicked(){
                super.onAdClicked();

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Any load failure sends the same request again at once from this callback.
                mAdView.loadAd(adRequest);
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
            public void onAdClosed() {

            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry, not only
                // this one.
                getFragmentManager().popBackStack(null, POP_BACK_STACK_INCLUSIVE);
            }
        });
        etr.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Resets the field's text colour to the text colour on every edit.
                etr.setTextColor(getResources().getColor(R.color.text));
                if(s.length()==0){
                    num1 = 0;
                    tvarea.setText("");
                    tvcircumference.setText("");
                }
                else if (s.length()>0){
                    // Prefixing "0" lets "." parse as 0 and ".5" as 0.5. A zero radius still goes
                    // through SetCalculater and prints 0.0000 for both results.
                    num1 = Double.parseDouble("0" + s.toString());
                    {
                        SetCalculater();
                    }

                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {

            }
        });

        cr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The emptied text fires the watcher, which sets num1 to 0 and blanks both
                // results.
                etr.setText("");
            }
        });
        return view;
    }

    /**
     * Works through the diameter: area is PI/4·d², which equals PI·r², and circumference is PI·d.
     * For r = 2, d = 4, and both results come to 12.5664.
     */
    private void SetCalculater() {
        r=num1;
        d=r*2;
        ar=((PI/4)*(d*d));
        cir=(PI*d);
        tvarea.setText(String.valueOf(side.format(ar)));
        tvcircumference.setText(String.valueOf(side.format(cir)));
    }
}
