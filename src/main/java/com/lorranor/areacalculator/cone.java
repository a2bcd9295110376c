/*
 * Computes a right circular cone's missing dimension, volume and total surface area from any two
 * of height h, base radius r and slant height k, and shows area and volume in several units. Each
 * edit in an input field parses that field into num1 (h), num2 (r) or num3 (k), clears the results
 * and calls unitconversion. Depending on which two fields hold text, unitconversion runs one of
 * three solvers that set v and ar, converts them per unit and fills the result texts, but keeps
 * both result panels hidden. The Calculate button then writes the solved dimension into the empty
 * field and reveals the panels.
 */
package com.lorranor.areacalculator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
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
import android.widget.Toast;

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
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * All inputs and results live in instance fields, so every listener registered in onCreateView
 * reads whatever the last listener or solver left there.
 */
public class cone extends Fragment {
    /**
     * eth holds height h, etr base radius r and etk slant height k; exactly two of them are meant
     * to hold text when Calculate is pressed.
     */
    private EditText eth,etk,etr;
    /**
     * rcr, kcr and hcr act as per-field clear controls, each wired to empty one input below.
     */
    private TextView rcr,kcr,hcr,tvareamm,tvareacm,tvaream,tvareain,tvareaft,tvvolumemm,tvvolumecm,tvvolumem,tvvolumein,tvvolumeft;
    private TextView tvvolumeltr,tvvolumelml;
    /**
     * Parsed inputs: num1 is h, num2 is r and num3 is k, each set to 0 when its field is emptied.
     */
    private double num1,num2,num3;
    private Spinner unit;
    /**
     * r, h and k hold a solved dimension, and r1 and h1 hold its square before the root is taken.
     */
    private double r,r1,h,h1,k,k1;
    private LinearLayout alayout,vlayout;
    /**
     * Area (ar…) and volume (v…) converted into every display unit, filled by unitconversion and
     * printed by resultsettext.
     */
    private double armm,arcm,arm,arin,arft,vmm,vcm,vm,vin,vft,vltr,vml;
    private Button btcalculate,btcr;
    private static final String tag = "Tag";
    /**
     * Volume in the cubic form of the selected input unit, written only by the three solvers.
     */
    private double  v;
    /**
     * Total surface area (base plus lateral) in the square form of the selected unit, written only
     * by the three solvers.
     */
    private double  ar;
    Double PI =Math.PI;
    ImageView back;
    /**
     * Always prints three decimals and at least one integer digit, e.g. 0.5 gives "0.500" and
     * 1234.5678 gives "1234.568". The point stays a point in every locale, as Calculate writes into
     * a field that its watcher parses.
     */
    DecimalFormat side = new DecimalFormat ("########0.000", DecimalFormatSymbols.getInstance(Locale.US));
    TextView title;

    AdView mAdView;


    public cone() {
        // Required empty public constructor
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Forces the hosting activity, not just this fragment, into portrait while this view
        // exists.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_cone, container, false);


        // Every lookup must find its view, as the listeners below use these fields without null
        // checks.
        unit=view.findViewById(R.id.unit);
        vlayout=view.findViewById(R.id.vlayout);
        alayout=view.findViewById(R.id.alayout);
        etr=view.findViewById(R.id.etr);
        eth=view.findViewById(R.id.eth);
        etk=view.findViewById(R.id.etk);
        rcr=view.findViewById(R.id.rcr);
        hcr=view.findViewById(R.id.hcr);
        kcr=view.findViewById(R.id.kcr);
        btcalculate=view.findViewById(R.id.btcalculate);
        btcr=view.findViewById(R.id.btcr);
        tvareamm=view.findViewById(R.id.tvareamm);
        tvareacm=view.findViewById(R.id.tvareacm);
        tvaream=view.findViewById(R.id.tvaream);
        tvareain=view.findViewById(R.id.tvareain);
        tvareaft=view.findViewById(R.id.tvareaft);
        tvvolumemm=view.findViewById(R.id.tvvolumemm);
        tvvolumecm=view.findViewById(R.id.tvvolumecm);
        tvvolumem=view.findViewById(R.id.tvvolumem);
        tvvolumein=view.findViewById(R.id.tvvolumein);
        tvvolumeft=view.findViewById(R.id.tvvolumeft);
        tvvolumeltr=view.findViewById(R.id.tvvolumeltr);
        tvvolumelml=view.findViewById(R.id.tvvolumelml);
        back=view.findViewById(R.id.back);
        title=view.findViewById(R.id.title);

        // The shared layout takes its heading from code, so this fragment labels itself.
        title.setText("Cone");


        //spiner adapter
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),R.array.Unit,R.layout.selected_item);// spiners rows view
        //by this spiner use our  design spiner list view
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Rows come from the Unit array; unitconversion relies on positions 0 to 4 meaning mm, cm,
        // m, in and ft.
        unit.setAdapter(adapter);


        /*---------- Admob into application-----------*/
        mAdView = view.findViewById(R.id.adView);

        // Initialize the Mobile Ads SDK.
        // The completion callback is empty, so the ad load below does not wait for initialisation
        // to finish.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // One request object is built once and reused, including for retries after a failed load.
        AdRequest adRequest = new AdRequest.Builder().build();

        // The listener is attached after loadAd is called, so it only sees callbacks that arrive
        // afterwards.
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user has closed the ad.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(adError);
                // Each failed load immediately requests the same ad again.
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





        /*---------- back button onclick start -----------*/

        back.setOnClickListener(new View.OnClickListener() {// to go back do as like as  read button
            @Override
            public void onClick(View v) {
                // Popping with a null name and the inclusive flag removes every back-stack entry,
                // not only the top one.
                getFragmentManager().popBackStack(null,FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });

        /*---------- back button onclick end -----------*/

        /*---------- Clear H also clear error massage if error occur-------- */

        hcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field fires eth's watcher, which resets num1 to 0 and reruns
                // unitconversion before the lines below run; setError(null) then removes any "h
                // must be < k" mark left from earlier.
                eth.setText("");
                eth.requestFocus();
                clartext();
                eth.setError(null);
            }
        });

        /*---------- Clear R also clear error massage if error occur-------- */

        rcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field fires etr's watcher, which resets num2 to 0; clearing the
                // error afterwards drops any "r must be < k" mark.
                etr.setText("");
                etr.requestFocus();
                clartext();
                etr.setError(null);
            }
        });

        /*---------- Clear K also clear error massage if error occur-------- */

        kcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field fires etk's watcher, which resets num3 to 0; clearing the
                // error afterwards drops any mark about k.
                etk.setText("");
                etk.requestFocus();
                clartext();
                etk.setError(null);
            }
        });

        /*---------- EditText H onTextChanged start -------- */

        eth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to h clears shown results at once, so no stale answer is visible
                // while typing.
                clartext();
                // Resets all three inputs to the normal colour, undoing the blue that Calculate
                // gives a solved value.
                etk.setTextColor(getResources().getColor(R.color.text));
                etr.setTextColor(getResources().getColor(R.color.text));
                eth.setTextColor(getResources().getColor(R.color.text));
                if(TextUtils.isEmpty(eth.getText().toString())){

                    clartext();

                }
                // An empty field counts as h = 0, so checks elsewhere that compare num1 don't use
                // the deleted value.
                if(s.length()==0) {
                    num1=0;
                    unitconversion(num1);
                }
                else if (s.length() > 0) {
                    // The leading "0" lets a lone point or a value like ".5" parse: "." becomes
                    // "0." = 0 and ".5" becomes "0.5", while "12" becomes "012" = 12.
                    num1 = Double.parseDouble("0" + s.toString());
                    unitconversion(num1);

                    if(!eth.getText().toString().isEmpty()){
                        // Compares against the last parsed k; the error appears only if k has
                        // text, and h equal to k gets no mark here though every solver path also
                        // rejects it.
                        if ( num1 > num3){
                            if(etk.length()!=0){
                                eth.setError("h must be < k");
                            }
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        /*---------- EditText H onTextChanged end-------- */

        /*---------- EditText R onTextChanged start-------- */

        etr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to r clears shown results and resets input colours, as in the h
                // watcher.
                clartext();
                etk.setTextColor(getResources().getColor(R.color.text));
                etr.setTextColor(getResources().getColor(R.color.text));
                eth.setTextColor(getResources().getColor(R.color.text));
                if(TextUtils.isEmpty(etr.getText().toString())){

                    clartext();

                }
                // An empty field counts as r = 0, so num2 no longer holds the deleted radius.
                if(s.length()==0) {
                    num2=0;
                    unitconversion(num2);
                }

                else if (s.length() > 0) {
                    // Same "0" prefix as for h, so "." and ".5" parse as 0 and 0.5.
                    num2 = Double.parseDouble("0" + s.toString());
                    unitconversion(num2);
                    if(!etr.getText().toString().isEmpty()){
                        // r must stay below k, since h = sqrt(k² − r²); the mark only appears when
                        // k has text.
                        if ( num2 > num3){
                            if(etk.length()!=0){
                                etr.setError("r must be < k");
                            }
                        }
                    }


                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        /*---------- EditText R onTextChanged end-------- */

        /*---------- EditText K onTextChanged start-------- */

        etk.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to k clears shown results and resets input colours, as in the other
                // watchers.
                clartext();
                etk.setTextColor(getResources().getColor(R.color.text));
                etr.setTextColor(getResources().getColor(R.color.text));
                eth.setTextColor(getResources().getColor(R.color.text));
                if(TextUtils.isEmpty(etk.getText().toString())){

                    clartext();

                }
                // An empty field counts as k = 0, which makes every later h < k or r < k test fail
                // until k is typed again.
                if(s.length()==0) {
                    num3=0;
                    unitconversion(num3);
                }

                else if (s.length() > 0) {
                    // Same "0" prefix parsing as for h and r.
                    num3 = Double.parseDouble("0" + s.toString());
                    unitconversion(num3);

                    if(!etk.getText().toString().isEmpty()){
                        // k is the hypotenuse, so it must exceed both h and r; this check only
                        // runs when h has text.
                        if ( num1 > num3){
                            if(eth.length()!=0){
                                etk.setError("k must be > h");
                            }
                        }
                    }
                    if(!etk.getText().toString().isEmpty()){
                        // If both h and r exceed k, this second setError replaces the first, so
                        // only "k must be > r" is shown.
                        if ( num2 >num3){
                            if(etr.length()!=0){
                                etk.setError("k must be > r");
                            }
                        }
                    }


                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        /*---------- EditText K onTextChanged end-------- */

        /*------------ Unit Selected Listener start ------------ */

        // unitconversion
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() { //do work when items select
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) { // select any items on spiner list this work
                // Re-runs conversion and solving for the new unit only when r has text; the
                // argument is built with the same "0" prefix as in the watchers.
                if(!etr.getText().toString().equals("")){
                    unitconversion(Double.parseDouble("0" + etr.getText().toString()));

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) // not select any itmes this work
            {

            }
        });

        /*------------ Unit Selected Listener end ------------ */

       /*--------- Calculate button onclick start -----------*/

        btcalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any view in the window supplies a usable token; etr's is used to hide the soft
                // keyboard.
                InputMethodManager downIputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                downIputMethodManager.hideSoftInputFromWindow(etr.getWindowToken(), 0);

                // Exactly two of h, r and k must be filled. With all three filled only the toast
                // is shown, and with fewer than two, or values that the solver rejects, nothing
                // happens.
                if(!TextUtils.isEmpty(eth.getText().toString()) && !TextUtils.isEmpty(etr.getText().toString()) &&! TextUtils.isEmpty(etk.getText().toString())){
                    // With all three fields filled only this toast appears; with fewer than two
                    // filled none of the branches below match and nothing changes.
                    Toast.makeText(getActivity(),"Enter Only 2 Parameters",Toast.LENGTH_SHORT).show();
                }
                // Case h and r given: k = sqrt(r² + h²), e.g. h = 4 and r = 3 write "5.000" into
                // etk. Each later check re-reads the fields, so once one branch fills the empty
                // field none of the others, which each need one empty field, can match.
                if(!TextUtils.isEmpty(eth.getText().toString()) && !TextUtils.isEmpty(etr.getText().toString()) && TextUtils.isEmpty(etk.getText().toString()) && num1 > 0 && num2 > 0){
                    eth.setTextColor(getResources().getColor(R.color.text));
                    etr.setTextColor(getResources().getColor(R.color.text));
                    resultsettext();
                    // setText fires etk's watcher, which clears and hides the results and resets
                    // colours; with all three fields now filled no solver runs there, but
                    // resultsettext refills the texts. So the blue colour and VISIBLE must be set
                    // after this call.
                    etk.setText(String.valueOf(side.format(k)));
                    etk.setTextColor(getResources().getColor(R.color.blue));
                    vlayout.setVisibility(View.VISIBLE);
                    alayout.setVisibility(View.VISIBLE);


                }if(!TextUtils.isEmpty(eth.getText().toString()) && TextUtils.isEmpty(etr.getText().toString())&& !TextUtils.isEmpty(etk.getText().toString()) && num1 > 0 && num1 < num3){
                    eth.setTextColor(getResources().getColor(R.color.text));
                    etk.setTextColor(getResources().getColor(R.color.text));
                    resultsettext();
                    // Writing into etr fires its watcher, which hides the panels and resets
                    // colours again, hence the order of the next lines.
                    etr.setText(String.valueOf(side.format(r)));
                    etr.setTextColor(getResources().getColor(R.color.blue));
                    vlayout.setVisibility(View.VISIBLE);
                    alayout.setVisibility(View.VISIBLE);


                }if(TextUtils.isEmpty(eth.getText().toString()) && !TextUtils.isEmpty(etr.getText().toString()) && !TextUtils.isEmpty(etk.getText().toString()) && num2 > 0 && num2 < num3){
                    etk.setTextColor(getResources().getColor(R.color.text));
                    etr.setTextColor(getResources().getColor(R.color.text));
                    resultsettext();
                    // Writing into eth fires its watcher, which hides the panels and resets
                    // colours again, hence the order of the next lines.
                    eth.setText(String.valueOf(side.format(h)));
                    eth.setTextColor(getResources().getColor(R.color.blue));
                    vlayout.setVisibility(View.VISIBLE);
                    alayout.setVisibility(View.VISIBLE);
                }
            }
        });

        /*--------- Calculate button onclick end -----------*/

        /*--------- Clear All button onclick start -----------*/

        btcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each setText fires its field's watcher, so num1, num3 and num2 drop to 0 one by
                // one; the final clartext and setError calls leave every output empty and every
                // mark cleared.
                eth.setText("");
                etk.setText("");
                etr.setText("");
                clartext();
                eth.setError(null);
                etr.setError(null);
                etk.setError(null);
            }
        });


        /*--------- Clear All button onclick end -----------*/


        /*--------- Return method that return View -----------*/

        return view;
    }

    /*--------- Results show TextView set method start -----------*/

    private void resultsettext(){
        tvareamm.setText(side.format(armm)+"  mm\u00B2");
        tvareacm.setText(side.format(arcm)+"  cm\u00B2");
        tvaream.setText(side.format(arm)+"  m\u00B2");
        tvareain.setText(side.format(arin)+"  in\u00B2");
        tvareaft.setText(side.format(arft)+"  ft\u00B2");
        tvvolumemm.setText(side.format(vmm)+"  mm\u00B3");
        tvvolumecm.setText(side.format(vcm)+"  cm\u00B3");
        tvvolumem.setText(side.format(vm)+"  m\u00B3");
        tvvolumein.setText(side.format(vin)+"  in\u00B3");
        tvvolumeft.setText(side.format(vft)+"  ft\u00B3");
        tvvolumeltr.setText(side.format(vltr)+"  Litre");
        tvvolumelml.setText(side.format(vml)+"  Milliliter");
    }

    /*--------- Results show TextView set method end -----------*/


    /*--------- Unit Conversion start -----------*/


    private void unitconversion(double num) {
        // Position 0 treats inputs as millimetres, as armm takes ar unchanged. The result row in
        // the input unit is coloured blue and the rest take the icon colour.
        if(unit.getSelectedItemPosition()==0){
            tvvolumemm.setTextColor(getResources().getColor(R.color.blue));
            tvvolumecm.setTextColor(getResources().getColor(R.color.icon));
            tvvolumem.setTextColor(getResources().getColor(R.color.icon));
            tvvolumein.setTextColor(getResources().getColor(R.color.icon));
            tvvolumeft.setTextColor(getResources().getColor(R.color.icon));
            tvvolumeltr.setTextColor(getResources().getColor(R.color.icon));
            tvvolumelml.setTextColor(getResources().getColor(R.color.icon));
            tvareamm.setTextColor(getResources().getColor(R.color.blue));
            tvareacm.setTextColor(getResources().getColor(R.color.icon));
            tvaream.setTextColor(getResources().getColor(R.color.icon));
            tvareain.setTextColor(getResources().getColor(R.color.icon));
            tvareaft.setTextColor(getResources().getColor(R.color.icon));
            // Results are computed but kept hidden; only the Calculate button makes the panels
            // visible.
            alayout.setVisibility(View.GONE);
            vlayout.setVisibility(View.GONE);
            // From mm: e.g. v = 1,000,000 mm³ gives vcm = 1000, vm = 0.001, vml = 1000 and vltr =
            // 1; ar = 100 mm² gives arcm = 1.
            armm=ar;
            vmm=v;
            arcm=ar/100.0;
            vcm=v*.001;
            arm=ar/1000_000.0;
            vm=v/1000_000_000.0;
            arin=ar* 0.0015500031000062;
            vin=v* 6.10237e-05;
            arft=ar* 1.07639e-05;
            vft=3.5315e-08* v;
            vml=0.001*v;
            vltr=v/1_000_000;

            // The solver is chosen by which field is empty; with all three or fewer than two
            // filled none runs, and v and ar keep their previous values.
            if(!TextUtils.isEmpty(eth.getText().toString()) && !TextUtils.isEmpty(etr.getText().toString()) && TextUtils.isEmpty(etk.getText().toString())){
                setCalculatehr();
            }
            if(!TextUtils.isEmpty(eth.getText().toString())&& TextUtils.isEmpty(etr.getText().toString())&& !TextUtils.isEmpty(etk.getText().toString())){
                setCalculatehk();
            }
            if(TextUtils.isEmpty(eth.getText().toString()) && !TextUtils.isEmpty(etr.getText().toString())  && !TextUtils.isEmpty(etk.getText().toString())){
                setCalculaterk();
            }
            resultsettext();
        }
        else  if(unit.getSelectedItemPosition()==1) { //cm
            // Position 1 treats inputs as centimetres and highlights the cm rows.
            tvvolumemm.setTextColor(getResources().getColor(R.color.icon));
            tvvolumecm.setTextColor(getResources().getColor(R.color.blue));
            tvvolumem.setTextColor(getResources().getColor(R.color.icon));
            tvvolumein.setTextColor(getResources().getColor(R.color.icon));
            tvvolumeft.setTextColor(getResources().getColor(R.color.icon));
            tvvolumeltr.setTextColor(getResources().getColor(R.color.icon));
            tvvolumelml.setTextColor(getResources().getColor(R.color.icon));
            tvareamm.setTextColor(getResources().getColor(R.color.icon));
            tvareacm.setTextColor(getResources().getColor(R.color.blue));
            tvaream.setTextColor(getResources().getColor(R.color.icon));
            tvareain.setTextColor(getResources().getColor(R.color.icon));
            tvareaft.setTextColor(getResources().getColor(R.color.icon));
            alayout.setVisibility(View.GONE);
            vlayout.setVisibility(View.GONE);
            // From cm: e.g. v = 1000 cm³ gives vmm = 1,000,000, vml = 1000 and vltr = 1; ar = 1
            // cm² gives armm = 100.
            armm=ar*100;
            vmm=v*1000;
            arcm=ar;
            vcm=v;
            arm=ar/10_000.0;
            vm=v/1000000;
            arin=ar* 0.15500031;
            vin=v* 0.0610237441;
            arft=ar* 0.001076391505118;
            vft=0.000035314700000* v;
            vml=1*v;
            vltr=v/1000;

            // Same solver choice by empty field as in the mm branch.
            if(!TextUtils.isEmpty(eth.getText().toString()) && !TextUtils.isEmpty(etr.getText().toString()) && TextUtils.isEmpty(etk.getText().toString())){
                setCalculatehr();
            }
            if(!TextUtils.isEmpty(eth.getText().toString())&& TextUtils.isEmpty(etr.getText().toString())&& !TextUtils.isEmpty(etk.getText().toString())){
                setCalculatehk();
            }
            if(TextUtils.isEmpty(eth.getText().toString()) && !TextUtils.isEmpty(etr.getText().toString())  && !TextUtils.isEmpty(etk.getText().toString())){
                setCalculaterk();
            }

            resultsettext();
        }
        else if(unit.getSelectedItemPosition()==2) {//m
            // Position 2 treats inputs as metres and highlights the m rows.
            tvvolumemm.setTextColor(getResources().getColor(R.color.icon));
            tvvolumecm.setTextColor(getResources().getColor(R.color.icon));
            tvvolumem.setTextColor(getResources().getColor(R.color.blue));
            tvvolumein.setTextColor(getResources().getColor(R.color.icon));
            tvvolumeft.setTextColor(getResources().getColor(R.color.icon));
            tvvolumeltr.setTextColor(getResources().getColor(R.color.icon));
            tvvolumelml.setTextColor(getResources().getColor(R.color.icon));
            tvareamm.setTextColor(getResources().getColor(R.color.icon));
            tvareacm.setTextColor(getResources().getColor(R.color.icon));
            tvaream.setTextColor(getResources().getColor(R.color.blue));
            tvareain.setTextColor(getResources().getColor(R.color.icon));
            tvareaft.setTextColor(getResources().getColor(R.color.icon));
            alayout.setVisibility(View.GONE);
            vlayout.setVisibility(View.GONE);
            // From m: e.g. ar = 1 m² gives armm = 1,000,000, arcm = 10,000 and arin ≈ 1550.003; v
            // = 1 m³ gives vltr = 1000 and vml = 1,000,000.
            armm=ar*1000_000;
            vmm=v*1000_000_000;
            arcm=ar*10000;
            vcm=v*1000000;
            arm=ar;
            vm=v;
            arin=ar * 1550.0031000062;
            vin=v* 61023.744095;
            arft=ar * 10.763910417;
            vft=35.314666721* v;
            vml=1_000_000*v;
            vltr=v*1000;

            // Same solver choice by empty field as in the mm branch.
            if(!TextUtils.isEmpty(eth.getText().toString()) && !TextUtils.isEmpty(etr.getText().toString()) && TextUtils.isEmpty(etk.getText().toString())){
                setCalculatehr();
            }
            if(!TextUtils.isEmpty(eth.getText().toString())&& TextUtils.isEmpty(etr.getText().toString())&& !TextUtils.isEmpty(etk.getText().toString())){
                setCalculatehk();
            }
            if(TextUtils.isEmpty(eth.getText().toString()) && !TextUtils.isEmpty(etr.getText().toString())  && !TextUtils.isEmpty(etk.getText().toString())){
                setCalculaterk();
            }
            resultsettext();

        }else if(unit.getSelectedItemPosition()==3){// in
            // Position 3 treats inputs as inches and highlights the in rows.
            tvvolumemm.setTextColor(getResources().getColor(R.color.icon));
            tvvolumecm.setTextColor(getResources().getColor(R.color.icon));
            tvvolumem.setTextColor(getResources().getColor(R.color.icon));
            tvvolumein.setTextColor(getResources().getColor(R.color.blue));
            tvvolumeft.setTextColor(getResources().getColor(R.color.icon));
            tvvolumeltr.setTextColor(getResources().getColor(R.color.icon));
            tvvolumelml.setTextColor(getResources().getColor(R.color.icon));
            tvareamm.setTextColor(getResources().getColor(R.color.icon));
            tvareacm.setTextColor(getResources().getColor(R.color.icon));
            tvaream.setTextColor(getResources().getColor(R.color.icon));
            tvareain.setTextColor(getResources().getColor(R.color.blue));
            tvareaft.setTextColor(getResources().getColor(R.color.icon));
            alayout.setVisibility(View.GONE);
            vlayout.setVisibility(View.GONE);
            // From in: one square inch is 645.16 mm² and one cubic inch 16.387064 cm³, so v = 1728
            // in³ gives vft = 1 and vltr ≈ 28.317.
            armm=ar*645.16;
            vmm=v*16387.064;
            arcm=ar*6.4516;
            vcm=v*16.387064;
            arm=ar* 0.00064516;
            vm=0.000016387064* v;
            arin=ar;
            vin=v;
            arft=ar/144;
            vft=v/1728.0;
            vml=16.387064* v;
            vltr= 0.016387064*v;

            // Same solver choice by empty field as in the mm branch.
            if(!TextUtils.isEmpty(eth.getText().toString()) && !TextUtils.isEmpty(etr.getText().toString()) && TextUtils.isEmpty(etk.getText().toString())){
                setCalculatehr();
            }
            if(!TextUtils.isEmpty(eth.getText().toString())&& TextUtils.isEmpty(etr.getText().toString())&& !TextUtils.isEmpty(etk.getText().toString())){
                setCalculatehk();
            }
            if(TextUtils.isEmpty(eth.getText().toString()) && !TextUtils.isEmpty(etr.getText().toString())  && !TextUtils.isEmpty(etk.getText().toString())){
                setCalculaterk();
            }
            resultsettext();

        }
        else if(unit.getSelectedItemPosition()==4){ //ft
            // Position 4 treats inputs as feet and highlights the ft rows; any position beyond 4
            // leaves every output as it was.
            tvvolumemm.setTextColor(getResources().getColor(R.color.icon));
            tvvolumecm.setTextColor(getResources().getColor(R.color.icon));
            tvvolumem.setTextColor(getResources().getColor(R.color.icon));
            tvvolumein.setTextColor(getResources().getColor(R.color.icon));
            tvvolumeft.setTextColor(getResources().getColor(R.color.blue));
            tvvolumeltr.setTextColor(getResources().getColor(R.color.icon));
            tvvolumelml.setTextColor(getResources().getColor(R.color.icon));
            tvareamm.setTextColor(getResources().getColor(R.color.icon));
            tvareacm.setTextColor(getResources().getColor(R.color.icon));
            tvaream.setTextColor(getResources().getColor(R.color.icon));
            tvareain.setTextColor(getResources().getColor(R.color.icon));
            tvareaft.setTextColor(getResources().getColor(R.color.blue));
            alayout.setVisibility(View.GONE);
            vlayout.setVisibility(View.GONE);
            // From ft: e.g. ar = 1 ft² gives arin = 144 and arm = 0.09290304; v = 1 ft³ gives vin
            // = 1728 and vltr ≈ 28.317.
            armm=ar*92903.04;
            vmm=v*28316846.592;
            arcm=ar*929.0304;
            vcm=v*28316.846592;
            arm=ar* 0.09290304;
            vm=0.0283168466* v;
            arin=ar*144.0;
            vin=1728.0* v;
            arft=ar;
            vft=v;
            vml=28316.846592*v;
            vltr=v*28.316846592;

            // Same solver choice by empty field as in the mm branch.
            if(!TextUtils.isEmpty(eth.getText().toString()) && !TextUtils.isEmpty(etr.getText().toString()) && TextUtils.isEmpty(etk.getText().toString())){
                setCalculatehr();
            }
            if(!TextUtils.isEmpty(eth.getText().toString())&& TextUtils.isEmpty(etr.getText().toString())&& !TextUtils.isEmpty(etk.getText().toString())){
                setCalculatehk();
            }
            if(TextUtils.isEmpty(eth.getText().toString()) && !TextUtils.isEmpty(etr.getText().toString())  && !TextUtils.isEmpty(etk.getText().toString())){
                setCalculaterk();
            }
            resultsettext();
        }
    }

    /*--------- Unit Conversion  end -----------*/


    /*--------- Value put by user and find r by using h and k start -----------*/
    private void setCalculatehk() {
        // Reached from unitconversion when h and k hold text; typing "0" or a lone point into h
        // gives num1 = 0, which clears the results and shows the toast.
        if(num1<=0 || num3<=0){
            clartext();
            Toast.makeText(getActivity(),"Invalid Calculation",Toast.LENGTH_SHORT).show();
        }else {
            //find r
            if (num1 < num3) {
                // r = sqrt(k² − h²); the h < k guard keeps the root's argument positive. Example h
                // = 3 and k = 5: r1 = 16 and r = 4, v ≈ 16π ≈ 50.265 and ar = π·4·(4 + 5) = 36π ≈
                // 113.097. When h ≥ k, r, v and ar keep their earlier values. 0.333333333 stands
                // in for one third, a relative error of about 1e-9.
                r1 = num3*num3-num1*num1;
                r = Math.sqrt(r1);
                //Step : 3  i.e V=1/3PI*r^2*h
                v = (0.333333333 * PI * (r * r) * num1);
                //Step : Area =pi*r*(r+k)
                ar=(PI*r*(r+num3));

            }
        }
    }

    /*--------- Value put by user and find r by using h and k end -----------*/

    /*--------- Value put by user and find h by using r and k start -----------*/

    private void setCalculaterk() {//k2-r2
        // Reached when r and k hold text; a zero or lone-point entry in either clears the results
        // and shows the toast.
        if(num3<=0 || num2<=0){
            clartext();
            Toast.makeText(getActivity(),"Invalid Calculation",Toast.LENGTH_SHORT).show();
        }else {
            //find h
            if (num2 < num3) {
                // h = sqrt(k² − r²), guarded by r < k. Example r = 3 and k = 5: h1 = 16 and h = 4,
                // v = ⅓·π·9·4 ≈ 37.699 and ar = π·3·(3 + 5) = 24π ≈ 75.398.
                h1 =num3*num3-(num2*num2);
                //sqrt of h
                h = Math.sqrt(h1);
                //Step : 5  i.e V=1/3PI*r^2*h
                v = (0.333333333 * PI * (num2 * num2) * h);
                //Step : Area =pi*r*(r+k)
                ar=PI*num2*(num2+num3);
            }
        }
    }

    /*--------- Value put by user and find h by using r and k end-----------*/

    /*--------- Value put by user and find k by using h and r start -----------*/

    private void setCalculatehr() {//r2+h2
        // Reached when h and r hold text; a zero or lone-point entry in either clears the results
        // and shows the toast.
        if(num1<=0 || num2<=0){
            clartext();
            Toast.makeText(getActivity(),"Invalid Calculation",Toast.LENGTH_SHORT).show();
        }
        else {
            // k = sqrt(r² + h²) needs no ordering check. Example h = 4 and r = 3: k2 = 25 and k =
            // 5, v = ⅓·π·9·4 ≈ 37.699 and ar = π·3·(3 + 5) ≈ 75.398. Surface area uses the solved
            // k as the slant height.
            if (num1 > 0 && num2 > 0) {
                //r*r
                double r2 = num2 * num2;
                //h*h
                double h2 = num1 * num1;
                //step : 2 (r^2+h^2)
                double k2 = r2 + h2;
                //k
                k = Math.sqrt(k2);
                //Step : 3 V=1/3PI*r^2*h
                v = (0.333333333 * PI * r2 * num1);
                //Step : Area of Cone=PI*r*(k+r)
                ar=PI*num2*(num2+k);
            }
        }
    }

    /*--------- Value put by user and find k by using h and r end -----------*/

    /*--------- Clear all output fields into user defined method -----------*/

    private void clartext(){
        // Blanks all twelve result texts and hides both panels; it leaves inputs, colours, errors
        // and the v and ar values untouched.
        tvareamm.setText("");
        tvareacm.setText("");
        tvaream.setText("");
        tvareain.setText("");
        tvareaft.setText("");
        tvvolumemm.setText("");
        tvvolumecm.setText("");
        tvvolumem.setText("");
        tvvolumein.setText("");
        tvvolumeft.setText("");
        tvvolumeltr.setText("");
        tvvolumelml.setText("");
        alayout.setVisibility(View.GONE);
        vlayout.setVisibility(View.GONE);

    }
}
