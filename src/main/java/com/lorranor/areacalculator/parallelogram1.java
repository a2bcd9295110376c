/*
 * Shows the area of a parallelogram, base times height, while the user types. Each field's watcher
 * parses its text into num1 (base) or num2 (height) and calls setCalculateah, which multiplies
 * them and writes the result to tvarea. Emptying either field blanks the area. The fragment itself
 * is the click listener for the ca and ch controls, which clear one field each; it also loads a
 * banner ad and wires a back control that empties the fragment back stack.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class parallelogram1 extends Fragment implements View.OnClickListener {
    EditText eta,eth;
    Double PI =Math.PI;
    /**
     * num1 is the last parsed base and num2 the last parsed height, each 0 when its field is
     * empty; a and h copy them in setCalculateah, and ar holds their product.
     */
    double num1,num2,a,h,pr,ar;
    ImageView back;
    TextView tvarea,ca,ch;
    AdView mAdView;
    TextView title;
    /**
     * At least one integer digit and exactly four decimals.
     */
    DecimalFormat side=new DecimalFormat("########0.0000");
    @Override
    public View onCreateView(@NonNull  LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parallelogram1, container, false);

        eta=view.findViewById(R.id.eta);
        eth=view.findViewById(R.id.eth);
        tvarea=view.findViewById(R.id.tvarea);
        ca=view.findViewById(R.id.ca);
        ch=view.findViewById(R.id.ch);
        back=view.findViewById(R.id.back);
        mAdView=view.findViewById(R.id.adView);
        title=view.findViewById(R.id.title);
        title.setText("Parallelogram");
        ca.setOnClickListener(this);
        ch.setOnClickListener(this);
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                super.onAdFailedToLoad(loadAdError);
                // Each failure resends the same request at once, with no delay or retry limit in
                // this code.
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
                // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry on the fragment back
                // stack.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });

        eta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blanks the area as soon as either field is empty, before this field's own value
                // is parsed.
                if (TextUtils.isEmpty(eta.getText().toString())||TextUtils.isEmpty(eth.getText().toString())){
                    tvarea.setText("");
                }
                if (s.length()==0){
                    // An emptied base resets num1 to 0 without recalculating, because the area was
                    // already blanked above.
                    num1=0;
                }else if (s.length()>0){
                    // The leading "0" lets a lone "." parse as 0.0 and ".5" parse as 0.5.
                    num1=Double.parseDouble("0"+s.toString());
                    // This runs even when the height field is empty, and the area then stays
                    // blank.
                    setCalculateah();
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
            if (TextUtils.isEmpty(eta.getText().toString())||TextUtils.isEmpty(eth.getText().toString())){
                tvarea.setText("");
            }
            if (s.length()==0){
                num2=0;
            }else if (s.length()>0){
                // Parsed the same way as the base; an emptied height resets num2 to 0 without
                // recalculating.
                num2=Double.parseDouble("0"+s.toString());
                setCalculateah();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    });
        return view;
    }
    private void setCalculateah() {
        a=num1;
        h=num2;
        ar=a*h;
        // For example, a = 3.5 and h = 2 give "7.0000". The area is written only when both fields
        // hold text.
        if (eta.length() != 0 && eth.length() != 0) {
            tvarea.setText(String.valueOf((side.format(ar))));
        }
    }
    @Override
    public void onClick(View v) {
        // Emptying a field here also fires its watcher, which sets num1 or num2 to 0, before the
        // area is blanked.
        switch (v.getId()){
            case R.id.ca:
                eta.setText("");
                eta.requestFocus();
                tvarea.setText("");
                break;
            case R.id.ch:
                eth.setText("");
                eth.requestFocus();
                tvarea.setText("");
                break;
        }
    }
}
