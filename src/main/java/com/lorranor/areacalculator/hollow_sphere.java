/*
 * Computes the volume of a hollow sphere, 4π(R³ − r³)/3, from an inner radius r and an outer
 * radius R, and shows it in seven volume units. On every keystroke the two text watchers parse
 * their fields into num1 and num2, flag R smaller than r, and call setCalculate, which stores the
 * volume in the shared field v. unitconversion then scales v from the spinner's unit into the
 * fields vmm through vml. Nothing reaches the screen until the calculate button passes its checks,
 * calls resultsettext and shows vlayout, and any edit or unit change hides the results again. The
 * fragment also locks portrait orientation, loads a banner ad, and wires up the back and clear
 * controls.
 */
package com.lorranor.areacalculator;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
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

public class hollow_sphere extends Fragment {
    /**
     * A boxed copy of π, read only by the volume formula in setCalculate.
     */
    Double PI =Math.PI;
    private Spinner unit;
    private LinearLayout vlayout;
    private EditText etr,etR;
    /**
     * num1 is the inner radius r and num2 the outer radius R, each as last parsed from its field,
     * or 0 when that field is empty; v is the volume in cubic units of the selected spinner unit.
     */
    private double num1,num2,v,a,ar;
    private Button btclear,btcalculate;
    private TextView rcr,Rcr;
    /**
     * One result view per unit, in the same order as the assignments in unitconversion; only
     * resultsettext writes their text.
     */
    private TextView tvvolumemm,tvvolumecm,tvvolumem,tvvolumein,tvvolumeft,tvvolumeltr,tvvolumelml;
    ImageView back;
    AdView mAdView;
    TextView title;

    //Unit Variable
    private double vmm,vcm,vm,vin,vft,vltr,vml;
    /**
     * The pattern keeps at least one integer digit and exactly three decimals, so 0.0004 shows as
     * 0.000 and 29.32153 shows as 29.322.
     */
    DecimalFormat side=new DecimalFormat("########0.000");
    private static final String tag ="Tag";
    @Override
    public View onCreateView(@NonNull  LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The orientation request is made on the host activity, not on the fragment.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View view = inflater.inflate(R.layout.fragment_hollow_sphere, container, false);
        //Spinner
        unit=view.findViewById(R.id.unit);
        //LinearLayout
        vlayout=view.findViewById(R.id.vlayout);
        //Edit bText
        etr=view.findViewById(R.id.etr);
        etR=view.findViewById(R.id.etR);
        //Button
        btclear=view.findViewById(R.id.btcr);
        btcalculate=view.findViewById(R.id.btcalculate);
        //TextView Button
        rcr=view.findViewById(R.id.rcr);
        Rcr=view.findViewById(R.id.Rcr);
        //TextView
        tvvolumemm=view.findViewById(R.id.tvvolumemm);
        tvvolumecm=view.findViewById(R.id.tvvolumecm);
        tvvolumem=view.findViewById(R.id.tvvolumem);
        tvvolumein=view.findViewById(R.id.tvvolumein);
        tvvolumeft=view.findViewById(R.id.tvvolumeft);
        tvvolumeltr=view.findViewById(R.id.tvvolumeltr);
        tvvolumelml=view.findViewById(R.id.tvvolumelml);
        back=view.findViewById(R.id.back);

        title=view.findViewById(R.id.title);
        title.setText("Hollow Sphere");

        //Initializes unit drop down list
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                getContext(),
                R.array.Unit,
                R.layout.selected_item
        );
        // The closed spinner uses selected_item and the open list uses the platform dropdown row;
        // positions 0 to 4 match the cases in unitconversion.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //Apply the adapter to the spinner
        unit.setAdapter(adapter);

//        @ add and View of Adds
        mAdView=view.findViewById(R.id.adView);

        // The completion callback is empty, and the ad request below is sent without waiting for
        // it.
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
                // Each failure sends the same request again at once, with no delay or retry limit
                // in this code.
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
                // stack, not only this fragment.
                getFragmentManager().popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });
        rcr.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                // Setting the text to empty fires etr's watcher, which sets num1 to 0; clartext
                // then hides any shown results.
                etr.setText("");
                etr.requestFocus();
                clartext();

            }
        });
        Rcr.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                // Emptying the field fires etR's watcher, which sets num2 to 0 before the results
                // are hidden.
                etR.setText("");
                etR.requestFocus();
                clartext();
            }
        });

        etr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit first blanks and hides the results, so values shown by the calculate
                // button never stay beside changed input.
                clartext();
                if (TextUtils.isEmpty(etr.getText().toString())){
                    clartext();
                }
                // An empty field counts as radius 0, which setCalculate and the calculate button
                // both treat as missing.
                if (s.length()==0){
                    num1=0;
                    unitconversion(num1);
                }else if (s.length()>0) {
                    // The leading "0" lets a lone "." parse as 0.0 and ".5" parse as 0.5, while
                    // "2" becomes "02" and still parses as 2.
                    num1 = Double.parseDouble("0"+s.toString());
                    unitconversion(num1);
                    // unitconversion has already recomputed v itself when both radii are positive,
                    // so this call changes v only in that same case.
                    setCalculate();
                    if (!etr.getText().toString().isEmpty()){
                        // The error shows only when R is also filled in and smaller, for example r
                        // = 5 against R = 3; equal radii pass.
                        if (num2<num1){
                            if (etR.length() !=0){
                                etr.setError("r must be < R");
                            }
                        }
                    }
                    if (etr.getText().toString().isEmpty()){
                        etr.setError(null);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etR.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same flow as the r watcher, except that here the error check runs before
                // setCalculate.
                clartext();
                if (TextUtils.isEmpty(etR.getText().toString())){
                    clartext();
                }
                if (s.length()==0){
                    num2=0;
                    unitconversion(num2);
                }else if (s.length()>0) {
                    // Same "0" prefix parsing as for r.
                    num2 = Double.parseDouble("0"+s.toString());
                    unitconversion(num2);
                    if (!etR.getText().toString().isEmpty()){
                        // The test matches the one in the r watcher, so the error lands on
                        // whichever field was edited last.
                        if (num2<num1){
                            if (etr.length() !=0){
                                etR.setError("R must be > r");
                            }
                        }
                    }
                    if (etR.getText().toString().isEmpty()){
                        etR.setError(null);
                    }
                    setCalculate();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new unit only re-runs the conversion, which hides vlayout, so the user must
                // press calculate again to see values in the new unit; nothing happens while r is
                // empty.
                if (!etr.getText().toString().equals("")){
                    unitconversion(Double.parseDouble("0" + etr.getText().toString()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btcalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Hidden Keypad of device
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                // The token comes from etr, but both fields share the fragment's window, so the
                // keyboard hides whichever field had focus.
                inputMethodManager.hideSoftInputFromWindow(etr.getWindowToken(), 0);
                // Both radii are required and must be positive, with R not below r. Otherwise the
                // click does nothing except hide the keyboard.
                if (TextUtils.isEmpty(etr.getText().toString())||TextUtils.isEmpty(etR.getText().toString())||num1<=0||num2<=0||num2<num1){
                }else {
                    // resultsettext prints the unit values left by the latest unitconversion call,
                    // which ran on the last keystroke or unit change with v already recomputed
                    // inside it.
                    setCalculate();
                    resultsettext();
                    vlayout.setVisibility(View.VISIBLE);
                }
            }
        });
        btclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etr.setText("");
                etR.setText("");
                clartext();
            }
        });
        return view;
    }
    /**
     * For example, in cm with r = 1 and R = 2, v ≈ 29.32153, which shows as 29.322 cm³, 29321.531
     * mm³, 0.000 m³ and 0.029 Litre.
     */
    private void resultsettext(){
        tvvolumemm.setText(side.format(vmm)+"  mm³");
        tvvolumecm.setText(side.format(vcm)+"  cm³");
        tvvolumem.setText(side.format(vm)+"  m³");
        tvvolumein.setText(side.format(vin)+"  in³");
        tvvolumeft.setText(side.format(vft)+"  ft³");
        tvvolumeltr.setText(side.format(vltr)+"  Litre");
        tvvolumelml.setText(side.format(vml)+"  Milliliter");
    }
    /**
     * The conversions scale the field v, set by setCalculate, into every unit. The
     * selected input unit is highlighted in blue.
     */
    private void unitconversion(double input){
        // Each case colours the rows, hides vlayout, recomputes v when both radii are positive,
        // and derives all seven values from v taken in that case's unit.
        int unitname=unit.getSelectedItemPosition();
            switch (unitname) {
                case 0://mm
                    tvvolumemm.setTextColor(getResources().getColor(R.color.blue));
                    tvvolumecm.setTextColor(getResources().getColor(R.color.icon));
                    tvvolumem.setTextColor(getResources().getColor(R.color.icon));
                    tvvolumein.setTextColor(getResources().getColor(R.color.icon));
                    tvvolumeft.setTextColor(getResources().getColor(R.color.icon));
                    tvvolumeltr.setTextColor(getResources().getColor(R.color.icon));
                    tvvolumelml.setTextColor(getResources().getColor(R.color.icon));
                    vlayout.setVisibility(View.GONE);
                    // If either radius is 0, v keeps its last value, so the unit fields are still
                    // set from it but stay hidden.
                    if (num1 <= 0 || num2 <= 0) {

                    } else {

                        setCalculate();
                    }
                    // mm³ to cm³ and to mL divides by 1000, to m³ by 10⁹, and to litres by 10⁶.
                    vmm=v;
                    vcm=v*.001;
                    vm=v/1000000000;
                    vin=v*.0000610237;
                    vft=v*.0000000353150;
                    vml=v*.001;
                    vltr=v/1000000;
                    break;
                case 1://cm
                    tvvolumemm.setTextColor(getResources().getColor(R.color.icon));
                    tvvolumecm.setTextColor(getResources().getColor(R.color.blue));
                    tvvolumem.setTextColor(getResources().getColor(R.color.icon));
                    tvvolumein.setTextColor(getResources().getColor(R.color.icon));
                    tvvolumeft.setTextColor(getResources().getColor(R.color.icon));
                    tvvolumeltr.setTextColor(getResources().getColor(R.color.icon));
                    tvvolumelml.setTextColor(getResources().getColor(R.color.icon));
                    vlayout.setVisibility(View.GONE);
                    if (num1 <= 0 || num2 <= 0) {

                    } else {

                        setCalculate();
                    }
                    // 1 cm³ is 1000 mm³ and exactly 1 mL; to get m³ divide by 10⁶, and to get
                    // litres divide by 1000.
                    vmm=v*1000;
                    vcm=v;
                    vm=v/1000000;
                    vin=v*.0610237441;
                    vft=v*.0000353147;
                    vml=v*1;
                    vltr=v/1000;
                    break;
                case 2://m
                    tvvolumemm.setTextColor(getResources().getColor(R.color.icon));
                    tvvolumecm.setTextColor(getResources().getColor(R.color.icon));
                    tvvolumem.setTextColor(getResources().getColor(R.color.blue));
                    tvvolumein.setTextColor(getResources().getColor(R.color.icon));
                    tvvolumeft.setTextColor(getResources().getColor(R.color.icon));
                    tvvolumeltr.setTextColor(getResources().getColor(R.color.icon));
                    tvvolumelml.setTextColor(getResources().getColor(R.color.icon));
                    vlayout.setVisibility(View.GONE);
                    if (num1 <= 0 || num2 <= 0) {

                    } else {

                        setCalculate();
                    }
                    // 1 m³ is 10⁹ mm³, 10⁶ cm³ or mL, and 1000 litres.
                    vmm=v*1000000000;
                    vcm=v*1000000;
                    vm=v;
                    vin=v*61023.744095;
                    vft=v*35.314666721;
                    vml=v*1000000;
                    vltr=v*1000;
                    break;
                case 3://in
                    tvvolumemm.setTextColor(getResources().getColor(R.color.icon));
                    tvvolumecm.setTextColor(getResources().getColor(R.color.icon));
                    tvvolumem.setTextColor(getResources().getColor(R.color.icon));
                    tvvolumein.setTextColor(getResources().getColor(R.color.blue));
                    tvvolumeft.setTextColor(getResources().getColor(R.color.icon));
                    tvvolumeltr.setTextColor(getResources().getColor(R.color.icon));
                    tvvolumelml.setTextColor(getResources().getColor(R.color.icon));
                    vlayout.setVisibility(View.GONE);
                    if (num1 <= 0 || num2 <= 0) {

                    } else {

                        setCalculate();
                    }
                    // 1 in³ is exactly 16.387064 cm³, and 1728 in³ make 1 ft³; the other values
                    // scale from these two factors.
                    vmm=v*16387.064;
                    vcm=v*16.387064;
                    vm=v*.000016387064;
                    vin=v;
                    vft=v/1728;
                    vml=v*16.387064;
                    vltr=v*0.016387064;
                    break;
                case 4://ft
                    tvvolumemm.setTextColor(getResources().getColor(R.color.icon));
                    tvvolumecm.setTextColor(getResources().getColor(R.color.icon));
                    tvvolumem.setTextColor(getResources().getColor(R.color.icon));
                    tvvolumein.setTextColor(getResources().getColor(R.color.icon));
                    tvvolumeft.setTextColor(getResources().getColor(R.color.blue));
                    tvvolumeltr.setTextColor(getResources().getColor(R.color.icon));
                    tvvolumelml.setTextColor(getResources().getColor(R.color.icon));
                    vlayout.setVisibility(View.GONE);
                    if (num1 <= 0 || num2 <= 0) {

                    } else {

                        setCalculate();
                    }
                    // 1 ft³ is 1728 in³, or 28316.846592 cm³, which is 28.316846592 litres.
                    vmm=v*28316846.592;
                    vcm=v*28316.846592;
                    vm=v*.0283168466;
                    vin=v*1728;
                    vft=v;
                    vml=v*28316.846592;
                    vltr=v*28.316846592;
                    break;
                // Any other position leaves all seven unit values as they were.
                default:
                    break;
            }
    }
    private void setCalculate() {
        // If either radius is 0, the results are cleared and v is left unchanged. There is no R ≥
        // r check here, so r > R gives a negative v, which only the calculate button's guard keeps
        // off the screen.
        if (num1<=0||num2<=0){
            clartext();
        }else {
            v=4*PI*(num2*num2*num2-num1*num1*num1)/3;
        }
    }
    /**
     * Only the displayed text and the layout are reset; v and the unit values vmm through vml keep
     * their last values.
     */
    private void clartext(){
        tvvolumemm.setText("");
        tvvolumecm.setText("");
        tvvolumem.setText("");
        tvvolumein.setText("");
        tvvolumeft.setText("");
        tvvolumeltr.setText("");
        tvvolumelml.setText("");
        vlayout.setVisibility(View.GONE);
    }
}
