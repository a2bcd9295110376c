/*
 * Takes the two base sides and the height of a rectangular-base pyramid in one chosen unit. It
 * shows the surface area and volume in five length units plus litres and millilitres, along with
 * the apex edge, the two face heights and three angles in degrees. Each edit stores the parsed
 * number in a field, wipes and hides the results, and runs unitconversion. When all three inputs
 * are positive, unitconversion recomputes area and volume through setCalculatedab and spreads them
 * over every per-unit field. The Calculate button repeats the geometry, writes everything through
 * resultsettext and makes the results visible, so after any edit or unit change they stay hidden
 * until Calculate is pressed again.
 */
package com.lorranor.areacalculator;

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

import androidx.annotation.NonNull;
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
 * All inputs and results live in fields shared by the listeners set up in onCreateView, so each
 * handler reads whatever the previous handler left behind.
 */
public class pyramid extends Fragment {

    private static final String tag ="Tag" ;
    /**
     * Boxed copy of Math.PI, used only in setCalculatedab to turn the three radian angles into
     * degrees.
     */
    Double PI=Math.PI;
    /**
     * Formats every displayed number with exactly three decimals and at least one integer digit,
     * so 4.24264 shows as "4.243" and 0.5 as "0.500".
     */
    DecimalFormat side=new DecimalFormat("########0.000");
    /**
     * The switch in unitconversion treats positions 0 to 4 of this spinner as mm, cm, m, in and
     * ft, and reads the typed values in that unit.
     */
    private Spinner unit;
    //button
    private Button btcalculate;
    private Button btclear;
    //edittext
    private EditText eta,etb,eth;
    //textview
    private TextView acr,bcr,hcr;
    /**
     * One view per unit for the area, each filled by resultsettext with the number followed by its
     * unit suffix.
     */
    private TextView tvareamm,tvareacm,tvaream,tvareain,tvareaft;
    private TextView tvvolumemm,tvvolumecm,tvvolumem,tvvolumein,tvvolumeft,tvvolumeltr,tvvolumelml;
    /**
     * Show apexEdge, faceHeightA, faceHeightB and the angles db, dl and dp; only the Calculate
     * button fills and reveals them.
     */
    private TextView tvc,tve,tvf,tvdb,tvdl,tvdp;
    //value
    private double baseA,baseB,height,apexEdge,faceHeightB,faceHeightA,ar,volume,db,dl,dp;
    /**
     * Per-unit volume and capacity copies; db1, dl1 and dp1 hold the three angles in radians
     * before they are converted to degrees.
     */
    private double vmm,vcm,vm,vin,vft,vltr,vml,db1,dl1,dp1;
    /**
     * Per-unit area copies, all derived from ar in whichever unit the spinner selects.
     */
    private double armm,arcm,arm,arin,arft;
    ImageView back;
    AdView mAdView;
    TextView title;
    /**
     * Result containers that clartext and visibilitygone hide and only the Calculate button shows
     * again.
     */
    private LinearLayout vlayout,alayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Locks the hosting activity to portrait each time this view is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View view=inflater.inflate(R.layout.fragment_pyramid, container, false);
        unit=view.findViewById(R.id.unit);
        //linear layout
        vlayout=view.findViewById(R.id.vlayout);
        alayout=view.findViewById(R.id.alayout);
        //button
        btclear=view.findViewById(R.id.btcr);
        btcalculate=view.findViewById(R.id.btcalculate);
        //edittext
        eta=view.findViewById(R.id.eta);
        etb=view.findViewById(R.id.etb);
        eth=view.findViewById(R.id.eth);
        //textview
        acr=view.findViewById(R.id.acr);
        bcr=view.findViewById(R.id.bcr);
        hcr=view.findViewById(R.id.hcr);
        //result
        //area
        tvareamm=view.findViewById(R.id.tvareamm);
        tvareacm=view.findViewById(R.id.tvareacm);
       tvaream=view.findViewById(R.id.tvaream);
       tvareain=view.findViewById(R.id.tvareain);
       tvareaft=view.findViewById(R.id.tvareaft);
        //volume
        tvvolumemm=view.findViewById(R.id.tvvolumemm);
        tvvolumecm=view.findViewById(R.id.tvvolumecm);
        tvvolumem=view.findViewById(R.id.tvvolumem);
        tvvolumein=view.findViewById(R.id.tvvolumein);
        tvvolumeft=view.findViewById(R.id.tvvolumeft);
        tvvolumeltr=view.findViewById(R.id.tvvolumeltr);
        tvvolumelml=view.findViewById(R.id.tvvolumelml);
        //calculatedvalue
        tvc=view.findViewById(R.id.tvc);
        tve=view.findViewById(R.id.tve);
        tvf=view.findViewById(R.id.tvf);
        tvdb=view.findViewById(R.id.tvdb);
        tvdl=view.findViewById(R.id.tvdl);
        tvdp=view.findViewById(R.id.tvdp);

        back=view.findViewById(R.id.back);
        title=view.findViewById(R.id.title);
        title.setText("Pyramid");
        //spinner
        ArrayAdapter<CharSequence> adapter=ArrayAdapter.createFromResource(getContext(),R.array.Unit,R.layout.selected_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unit.setAdapter(adapter);


        //banner ad//
        mAdView = view.findViewById(R.id.adView);
        // The completion callback is empty and the banner load below is issued straight away,
        // without waiting for initialization to finish.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        final AdRequest adRequest = new AdRequest.Builder().build();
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
            public void onAdFailedToLoad(@NonNull LoadAdError adIError) {
                super.onAdFailedToLoad(adIError);
                // Each failed load issues the same request again straight away.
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



        //back action
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentManager fragmentManager =getFragmentManager();
                // A null name with the inclusive flag pops every entry on the back stack, not just
                // the top one.
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });


        //clear
        acr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Changing the text runs eta's TextWatcher at once, which zeroes baseA and reruns
                // unitconversion; clartext afterwards then empties and hides the results.
                eta.setText("");
                // Focus returns to the emptied field so the user can type the new value directly.
                eta.requestFocus();
                clartext();
            }
        });
        // Same clearing sequence as above, for side B.
        bcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etb.setText("");
                etb.requestFocus();
                clartext();
            }
        });
        // Same clearing sequence as above, for the height.
        hcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eth.setText("");
                eth.requestFocus();
                clartext();
            }
        });


        //editext

        eta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               // Every edit first wipes and hides all results, so stale numbers never stay beside
               // a changed input.
               clartext();
                if(TextUtils.isEmpty(eta.getText().toString()))
                {
                    clartext();
                }
                // An emptied field stores 0, which every positivity check then treats as missing.
                if(s.length()==0)
                {
                    baseA=0;
                    unitconversion(baseA);
                }
                else if(s.length()>0)
                {
                    // The "0" prefix lets a value typed with a leading dot parse, so ".5" becomes
                    // "0.5" = 0.5, while "12" becomes "012" = 12.
                    baseA=Double.parseDouble("0"+s.toString());
                    // Refreshes area, volume and every per-unit field for the current unit with
                    // the new baseA.
                    unitconversion(baseA);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        etb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same flow as eta's watcher, storing side B.
                clartext();
                if(TextUtils.isEmpty(etb.getText().toString()))
                {
                    clartext();
                }
                if(s.length()==0)
                {
                    baseB=0;
                    unitconversion(baseB);
                }
                else if(s.length()>0)
                {
                    // Same "0" prefix as for baseA, so ".5" parses as 0.5.
                    baseB=Double.parseDouble("0"+s.toString());
                    unitconversion(baseB);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        eth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same flow as eta's watcher, storing the height.
                clartext();
                if(TextUtils.isEmpty(eth.getText().toString()))
                {
                    clartext();
                }
                if(s.length()==0)
                {
                    height=0;
                    unitconversion(height);
                }
                else if(s.length()>0)
                {
                    // Same "0" prefix as for baseA, so ".5" parses as 0.5.
                    height=Double.parseDouble("0"+s.toString());
                    unitconversion(height);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        //spinner
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Reruns only when eta has text. The conversion reads baseA, baseB and height as
                // stored, so the same numbers are now taken to be in the newly chosen unit, and
                // the results are hidden until Calculate is pressed.
                if(!eta.getText().toString().equals(""))
                {
                    unitconversion(Double.parseDouble("0"+eta.getText().toString()));
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        //calculate
        btcalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the soft keyboard; eta's window token identifies the window that holds
                // the keyboard focus.
                InputMethodManager imm =(InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(eta.getWindowToken(),0);
                 // Only calculate when all three inputs are filled and positive
                    if (!TextUtils.isEmpty(eta.getText().toString()) &&
                            !TextUtils.isEmpty(etb.getText().toString())&&
                            !TextUtils.isEmpty(eth.getText().toString()) &&
                            baseA > 0 && baseB > 0 && height > 0) {

                        // Fills apexEdge, faceHeightA, faceHeightB and the angles shown below. The
                        // per-unit area and volume come from the last unitconversion run, which
                        // every text change triggers.
                        setCalculatedab();
                        // Writes the per-unit area, volume and capacity strings from the fields
                        // the last unitconversion run filled.
                        resultsettext();
                        // Each value is rounded through side, so an apex edge of 5.83095 shows as
                        // "5.831".
                        tvc.setText(String.valueOf(side.format(apexEdge)));
                        tve.setText(String.valueOf(side.format(faceHeightA)));
                        tvf.setText(String.valueOf(side.format(faceHeightB)));
                        tvdb.setText(String.valueOf(side.format(db)));
                        tvdl.setText(String.valueOf(side.format(dl)));
                        tvdp.setText(String.valueOf(side.format(dp)));
                      //to show layout
                        vlayout.setVisibility(View.VISIBLE);
                        alayout.setVisibility(View.VISIBLE);
                        tvc.setVisibility(View.VISIBLE);
                        tve.setVisibility(View.VISIBLE);
                        tvf.setVisibility(View.VISIBLE);
                        tvdb.setVisibility(View.VISIBLE);
                        tvdl.setVisibility(View.VISIBLE);
                        tvdp.setVisibility(View.VISIBLE);
                    }
            }
        });

        //clear
        btclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each setText fires that field's watcher, which zeroes the stored value before
                // clartext hides everything.
                eta.setText("");
                etb.setText("");
                eth.setText("");
                clartext();
            }
        });
        return view;
    }


    //result with units
    private void resultsettext(){
        //area
        tvareamm.setText(side.format(armm) + "  mm\u00B2");
        tvareacm.setText(side.format(arcm) + "  cm\u00B2");
        tvaream.setText(side.format(arm) + "  m\u00B2");
        tvareain.setText(side.format(arin) + "  in\u00B2");
        tvareaft.setText(side.format(arft) + "  ft\u00B2");
        //volume
        tvvolumemm.setText(side.format(vmm) + "  mm\u00B3");
        tvvolumecm.setText(side.format(vcm) + "  cm\u00B3");
        tvvolumem.setText(side.format(vm) + "  m\u00B3");
        tvvolumein.setText(side.format(vin) + "  in\u00B3");
        tvvolumeft.setText(side.format(vft) + "  ft\u00B3");
        //capacity
        tvvolumeltr.setText(side.format(vltr) + "  Litre");
        // Litre and millilitre values come from the capacity fields that unitconversion sets for
        // the selected unit.
        tvvolumelml.setText(side.format(vml) + "  Milliliter");

    }

    //unit conversion
    private void  unitconversion(double value)
    {
        // Each case colours the selected unit's area and volume rows blue and all others with the
        // icon colour, hides the results, recomputes ar and volume when all inputs are positive,
        // then treats them as being in that unit and converts them to every other unit.
        switch (unit.getSelectedItemPosition())
          {
            case 0://mm
                //textcolor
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

                // Results disappear on every conversion, so an edit or a unit change always needs
                // a new Calculate.
                visibilitygone();
                //area and volume
                if(baseA <= 0 || baseB <= 0 || height <= 0)
                {
                }
                else {
                    setCalculatedab();
                }
                //area
                armm=ar;
                // With inputs in mm, 100 mm² make 1 cm² and 1000 mm³ make 1 cm³; for example 48
                // mm³ gives 0.048 cm³, 0.000048 litre and 0.048 ml.
                vmm=volume;
                arcm=armm/100;
                vcm=vmm*0.001;
                arm=armm/1000000;
                vm=vmm/1000000000;
                // 1 in² is 645.16 mm², so the factor is 1/645.16 ≈ 0.00155.
                arin=0.0015500031000062*armm;
                vin=0.0000610237*vmm;
                arft=0.0000107639*armm;
                vft=0.000000035315*vmm;
                vltr=vmm/1000000;
                vml=vmm*0.001;

                break;
            case 1:
                //cm
                //textcolor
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

                visibilitygone();
                if(baseA <= 0 || baseB <= 0 || height <= 0)
                {
                }
                else {
                    setCalculatedab();
                }
                //area
                arcm=ar;
                vcm=volume;
                armm=arcm*100;
                vmm=vcm*1000;
                arm=arcm/10000;
                vm=vcm/1000000;
                arin=0.15500031*arcm;
                vin=0.0610237441*vcm;
                arft=0.001076391505118*arcm;
                vft=0.0000353147*vcm;
                vltr=vcm/1000;
                vml=vcm*1;

                break;
            case 2:
                //m
                //textcolor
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

                visibilitygone();
                if(baseA <= 0 || baseB <= 0 || height <= 0)
                {
                }
                else {
                    setCalculatedab();
                }
                //area and volume
                arm=ar;
                vm=volume;
                armm=arm*1000000;
                vmm=vm*1000000000;
                arcm=arm*10000;
                vcm=vm*1000000;
                arin=1550.0031000062*arm;
                vin=61023.744095*vm;
                arft=10.763910417*arm;
                vft=35.314666721*vm;
                vltr=vm*1000;
                vml=vm*1000000;

                break;//in
            case 3:
                //textcolor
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

                visibilitygone();
                //to not perform operation when a value is zero or negative
                if(baseA <= 0 || baseB <= 0 || height <= 0)
                {
                }
                else {
                    setCalculatedab();
                }
                //area and volume
                arin=ar;
                vin=volume;
                armm=ar*645.16;
                vmm=volume*16387.064;
                arcm=ar*6.4516;
                vcm=volume*16.387064;
                arm=ar*0.00064516;
                vm=volume*0.000016387064;
                //other units
                arft=ar/144;
                vft=volume/1728;
                vml=volume*16.387064;
                vltr=volume*0.016387064;

                break;
            case 4:
                //feet
                //textcolor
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

                visibilitygone();
                //to not perform operation when a value is zero or negative
                if(baseA <= 0 || baseB <= 0 || height <= 0)
                {
                }
                else {
                    setCalculatedab();
                }
                //area and volume
                arft=ar;
                vft=volume;
                armm=ar*92903.04;
                vmm=volume*28316846.592;
                arcm=ar*929.0304;
                vcm=volume*28316.846592;
                arm=ar*0.09290304;
                vm=volume*0.0283168466;
                //other units
                arin=ar*144;
                vin=volume*1728;
                vml=volume*28316.846592;
                // 1 ft³ is 28316.846592 cm³, that is as many ml, and that divided by 1000 gives
                // about 28.317 litres.
                vltr=volume*28.316846592;
                break;
        }
    }

    //to calculate
    private void setCalculatedab()
    {
        // With any non-positive input, every result is emptied and hidden instead of being
        // computed, so no square root or angle is taken from a zero or negative length.
        if(baseA <= 0 || baseB <= 0 ||height <= 0) {
        clartext();
        tvc.setText("");
        tve.setText("");
        tvf.setText("");
        tvdb.setText("");
        tvdl.setText("");
        tvdp.setText("");
        }
        else {
        // The face height over edge A has half of B as one leg. Example with A=6, B=8, H=3:
        // faceHeightA = √(16+9) = 5 and faceHeightB = √(9+9) ≈ 4.243.
        faceHeightA= Math.sqrt(  ((baseB*baseB)/4)  +   (height*height)  );
        // The face height over edge B uses half of A as its leg, the mirror of the line above.
        faceHeightB= Math.sqrt(  ((baseA*baseA)/4)  +   (height*height)  );
        // Joining half of B to faceHeightB gives the apex edge, which equals √(A²/4 + B²/4 + H²);
        // in the example √(16 + 18) ≈ 5.831.
        apexEdge= Math.sqrt(  ((baseB*baseB)/4)  +   (faceHeightB*faceHeightB)  );
        // Angle between the apex edge and the base, asin(3/5.831) ≈ 30.96° in the example.
        db1= Math.asin(height/apexEdge);
        // The cosine is below 1 whenever height is above 0, because faceHeightA is then longer
        // than B/2. In the example acos(8/10) ≈ 36.87°.
        dl1= Math.acos(baseB/(2*faceHeightA));
        // Angle of the face whose height is faceHeightB, asin(3/4.243) = 45° in the example.
        dp1= Math.asin(height/faceHeightB);

        // Multiplying by 180/PI turns radians into degrees, so 0.5404 rad becomes about 30.96°.
        // The volume below is base area times height over three, 6·8·3/3 = 48 in the example.
        db=db1*(180/PI);
        dl=dl1*(180/PI);
        dp=dp1*(180/PI);

        //calculate volume and area
        volume=(baseA*baseB*height)/ 3;
        // Base plus two faces of base A with height faceHeightA, plus two faces of base B with
        // height faceHeightB. In the example 48 + 30 + 33.94 ≈ 111.94.
        ar=(baseA*baseB) + (baseA*faceHeightA) + (baseB*faceHeightB);
    }
    }
    //to clear all values
    private void clartext()
    {
        // Empties all eighteen result views and hides the two containers; the six value views keep
        // their visibility, which visibilitygone controls.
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
        tvc.setText("");
        tve.setText("");
        tvf.setText("");
        tvdb.setText("");
        tvdl.setText("");
        tvdp.setText("");
        alayout.setVisibility(View.GONE);
        vlayout.setVisibility(View.GONE);
    }
    //visibilty
    private void visibilitygone()
    {

                // Hides the containers and the six value views but leaves their text in place;
                // Calculate rewrites and reveals them together.
                alayout.setVisibility(View.GONE);
                vlayout.setVisibility(View.GONE);
                tvc.setVisibility(View.GONE);
                tve.setVisibility(View.GONE);
                tvf.setVisibility(View.GONE);
                tvdb.setVisibility(View.GONE);
                tvdl.setVisibility(View.GONE);
                tvdp.setVisibility(View.GONE);
    }
}
