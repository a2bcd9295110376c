/*
 * Calculates a cube's surface area, volume and space diagonal from either its side or its space
 * diagonal, in a unit picked from a spinner, and shows area in five units and volume in seven.
 * Each keystroke in either input parses the text into num1 or num2 and runs unitconversion. That
 * method highlights the chosen unit's rows, hides the results, derives side, area and volume
 * through setCalculatea or setCalculated, then converts them into every display unit. The
 * Calculate button writes those converted fields into the views with resultsettext, fills the
 * other input with the derived value and shows both result layouts. The fragment also forces
 * portrait, loads a banner ad and pops the back stack from its back arrow.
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
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.tabs.TabLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Keeps every input, intermediate and converted value in fields, so the text watchers, the spinner
 * listener and the buttons share state across separate UI events.
 */
public class cube extends Fragment {

    AdView mAdView;
    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * eta takes the side length and etd the space diagonal; Calculate fills whichever one is empty
     * with the value derived from the other.
     */
    private EditText eta,etd;
    private Button btclear,btcalculate;
    /**
     * acr and dcr clear only the side or only the diagonal field; the tv fields show area and
     * volume, one view per unit.
     */
    private TextView acr,dcr,tvareamm, tvareacm, tvaream, tvareain, tvareaft,tvvolumemm, tvvolumecm, tvvolumem, tvvolumein,
            tvvolumeft, tvvolumeltr,tvvolumelml;
    /**
     * Converted results, each named by quantity and unit (armm is area in mm², vltr is volume in
     * litres), filled at the end of unitconversion and read by resultsettext.
     */
    private double spaceDiagonal,arft,arin,arcm,armm,arm,vft,vin,vcm,vmm,vm,vltr, vml;
    private LinearLayout vlayout,alayout;
    private Spinner unit;
    /**
     * Results of the last calculation, in the spinner's unit; clartext leaves them as they are, so
     * they survive a clear.
     */
    private double surfaceArea, volume, sideLength;
    Double PI = Math.PI;
    /**
     * Last parsed side (num1) and diagonal (num2); both persist, and unitconversion runs a
     * calculation for each one above zero.
     */
    private double num1,num2;
    private static final String tag="Tag";
    private double d2;
    private double an,an2;
    /**
     * Always four decimals with at least one integer digit, so 3.46410 shows as "3.4641" and 0.5
     * as "0.5000". The point stays a point in every locale, as Calculate writes into a field that
     * its watcher parses.
     */
    DecimalFormat side=new DecimalFormat("########0.0000", DecimalFormatSymbols.getInstance(Locale.US));
    ImageView back;
    TextView title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Locks the host activity to portrait whenever this view is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View view = inflater.inflate(R.layout.fragment_cube, container, false);

        //XML id to java id-------------------------------------------------------------------------
        unit=view.findViewById(R.id.unit);
        vlayout=view.findViewById(R.id.vlayout);
        alayout=view.findViewById(R.id.alayout);
        tabLayout=view.findViewById(R.id.tablayout);
        viewPager=view.findViewById(R.id.viewpager);
        eta=view.findViewById(R.id.eta);
        etd=view.findViewById(R.id.etd);
        btclear=view.findViewById(R.id.btcr);
        btcalculate=view.findViewById(R.id.btcalculate);
        acr=view.findViewById(R.id.acr);
        dcr=view.findViewById(R.id.dcr);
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
        // The title view is shared layout, so the shape name is set here in code.
        title.setText("Cube");

        //Spinner Values
        ArrayAdapter<CharSequence> adapter=ArrayAdapter.createFromResource(getContext(),R.array.Unit,R.layout.selected_item);
        // Uses the platform dropdown row for the open list while R.layout.selected_item styles the
        // closed spinner.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unit.setAdapter(adapter);

        //Banner Ads--------------------------------------------------------------------------------
        mAdView=view.findViewById(R.id.adView);
        // The completion callback is empty, so the ad load below does not wait for initialization
        // to finish.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Each failure immediately requests the same ad again, with no delay or retry
                // limit.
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
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdImpression() {
            }
        });

        //Back button-------------------------------------------------------------------------------
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack,
                // not just this fragment.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });

        //Side Clear--------------------------------------------------------------------------------
        acr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eta.setText("");
                eta.requestFocus();
                // Setting eta to empty already fires its watcher, which sets num1 to 0; the stored
                // diagonal num2 is left as it was.
                clartext();
            }
        });

        //Diagonal Clear----------------------------------------------------------------------------
        dcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etd.setText("");
                etd.requestFocus();
                // Setting etd to empty fires its watcher, which sets num2 to 0; num1 is left as it
                // was.
                clartext();
            }
        });

        //Unit Spinner------------------------------------------------------------------------------
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // A unit change recalculates only while the side or the diagonal field has text.
                // Results stay hidden until Calculate is pressed again.
                if (!eta.getText().toString().equals("") || !etd.getText().toString().equals("")){
                    // unitconversion reads num1 and num2 rather than this argument, so a unit
                    // change redoes the calculation for whichever stored value is above zero.
                    // Example: side 2 entered as cm, then m chosen, gives area 24 m² and volume 8
                    // m³.
                    unitconversion(Double.parseDouble("0" + eta.getText().toString()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //Side text watcher-------------------------------------------------------------------------
        eta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Any edit to the side blanks the results and resets both inputs to the normal
                // text colour, undoing the blue used for a computed value.
                clartext();
                eta.setTextColor(getResources().getColor(R.color.text));
                etd.setTextColor(getResources().getColor(R.color.text));
                if (TextUtils.isEmpty(eta.getText().toString())){
                    clartext();
                }
                // An empty field sets num1 to 0, so unitconversion skips the side calculation and
                // only a stored diagonal above zero can produce results.
                if (s.length() == 0) {
                    num1 = 0;
                    unitconversion(num1);
                } else if (s.length() > 0) {
                    // Prefixing "0" lets a leading point parse: ".5" becomes "0.5", and "3"
                    // becomes "03", which is 3.
                    num1 = Double.parseDouble("0" + s.toString());
                    unitconversion(num1);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //Diagonal text watcher---------------------------------------------------------------------
        etd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Unlike the side watcher, this one blanks the results only when the field is
                // empty; otherwise unitconversion hides the layouts on its own.
                eta.setTextColor(getResources().getColor(R.color.text));
                etd.setTextColor(getResources().getColor(R.color.text));
                if (TextUtils.isEmpty(etd.getText().toString())){
                    clartext();
                }
                if (s.length() == 0) {
                    num2 = 0;
                    unitconversion(num2);
                } else if (s.length() > 0) {
                    // Same "0" prefix as the side field, so ".5" parses as 0.5.
                    num2 = Double.parseDouble("0" + s.toString());
                    unitconversion(num2);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        //Calculate Button--------------------------------------------------------------------------
        btcalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard; the window token of etd serves for the whole screen.
                inputManager.hideSoftInputFromWindow(etd.getWindowToken(), 0);
                // With both fields filled, only the toast appears, because each branch below needs
                // one field empty. This is also the case after a first Calculate, which fills the
                // second field.
                if (!TextUtils.isEmpty(eta.getText().toString()) && !TextUtils.isEmpty(etd.getText().toString()))
                {
                    Toast.makeText(getActivity(), "Enter Only 1 Parameters", Toast.LENGTH_SHORT).show();
                }
                // Side given: the watcher has already run unitconversion, so the converted fields
                // are current for resultsettext.
                if(!TextUtils.isEmpty(eta.getText().toString()) && TextUtils.isEmpty(etd.getText().toString()) && num1 > 0){
                    eta.setTextColor(getResources().getColor(R.color.text));
                    resultsettext();
                    // Writing the diagonal fires the etd watcher, which runs unitconversion and
                    // hides both layouts, so they must be made visible only after this line. Side
                    // 2 writes "3.4641".
                    etd.setText(String.valueOf((side.format(spaceDiagonal))));
                    etd.setTextColor(getResources().getColor(R.color.blue));
                    vlayout.setVisibility(View.VISIBLE);
                    alayout.setVisibility(View.VISIBLE);
                }
                if(TextUtils.isEmpty(eta.getText().toString()) && !TextUtils.isEmpty(etd.getText().toString()) && num2 > 0){
                    etd.setTextColor(getResources().getColor(R.color.text));
                    // Diagonal given: resultsettext shows the fields that the etd watcher
                    // converted from num2.
                    resultsettext();
                    // Writing the side fires the eta watcher, which blanks the results, refills
                    // them through unitconversion and hides the layouts, so the layouts are shown
                    // only after it. Diagonal 3.4641 writes "2.0000".
                    eta.setText(String.valueOf((side.format(sideLength))));
                    eta.setTextColor(getResources().getColor(R.color.blue));
                    vlayout.setVisibility(View.VISIBLE);
                    alayout.setVisibility(View.VISIBLE);
                }
            }
        });

        //Clear Both Button-------------------------------------------------------------------------
        btclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both setText calls fire their watchers, which set num1 and num2 to 0 before
                // clartext blanks the views.
                etd.setText("");
                eta.setText("");
                clartext();
            }
        });

        return view;
    }

    //Set the values in the text views
    private void resultsettext()
    {
        // Only formats and labels the stored converted fields, four decimals each; it computes
        // nothing, so the values must already come from unitconversion.
        tvareamm.setText(side.format(armm)+  "  mm\u00B2");
        tvareacm.setText(side.format(arcm)+  "  cm\u00B2");
        tvaream.setText(side.format(arm)+  "  m\u00B2");
        tvareain.setText(side.format(arin)+  "  in\u00B2");
        tvareaft.setText(side.format(arft)+  "  ft\u00B2");
        tvvolumemm.setText(side.format(vmm)+  "  mm\u00b3");
        tvvolumecm.setText(side.format(vcm)+  "  cm\u00b3");
        tvvolumem.setText(side.format(vm)+  "  m\u00b3");
        tvvolumein.setText(side.format(vin)+  "  in\u00B3");
        tvvolumeft.setText(side.format(vft)+  "  ft\u00B3");
        tvvolumeltr.setText(side.format(vltr)+  "  Litre");
        tvvolumelml.setText(side.format(vml)+  "  Milliliter");
    }

    //Unit convertion---------------------------------------------------------------------------------
    private void unitconversion(double Unit)
    {
        // The spinner position picks the input unit, as the factors show: 0 mm, 1 cm, 2 m, 3 in, 4
        // ft. The chosen unit's area and volume rows turn R.color.blue and the rest R.color.icon;
        // any other position changes nothing.
        switch (unit.getSelectedItemPosition()) {
            case 0:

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

                // Hiding here means every recalculation stays invisible until Calculate shows the
                // layouts again.
                vlayout.setVisibility(View.GONE);
                alayout.setVisibility(View.GONE);
                // The side runs first and the diagonal second, so when both are above zero the
                // diagonal's side, area and volume overwrite the side's.
                if (num1<=0){

                }else {
                    setCalculatea();
                }
                if(num2<=0){

                }else {
                    setCalculated();
                }
                // Conversion runs after the calculation, so the resultsettext calls inside
                // setCalculatea and setCalculated still write the previous conversion into the
                // hidden views; Calculate's later resultsettext shows these values. Side 10 mm
                // gives area 600 mm² = 6 cm² and volume 1000 mm³ = 1 cm³ = 1 ml.
                armm=surfaceArea;
                vmm=volume;
                arcm=surfaceArea/100;
                vcm=volume*0.001;
                arm=surfaceArea/1000000;
                vm=volume/1000000000;
                arin=surfaceArea*0.0015500031000062;
                vin=volume*6.10237e-5;
                arft=surfaceArea*1.07639e-5;
                vft=volume*3.5315e-8;
                vml=volume*0.001;
                vltr=volume/1000000;
                break;
            case 1:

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

                vlayout.setVisibility(View.GONE);
                alayout.setVisibility(View.GONE);
                if (num1 <= 0) {

                } else {
                    setCalculatea();
                }
                if (num2 <= 0) {

                } else {
                    setCalculated();
                }
                // Centimetre input: side 2 gives area 24 cm², so armm 2400 and arm 0.0024; volume
                // 8 cm³, so vmm 8000, vml 8 and vltr 0.008.
                armm=surfaceArea*100;
                vmm=volume*1000;
                arcm=surfaceArea;
                vcm=volume;
                arm=surfaceArea/10000;
                vm=volume/1000000;
                arin=surfaceArea*0.15500031;
                vin=volume*0.0610237441;
                arft=surfaceArea*0.001076391505118;
                vft=volume*0.0000353147;
                vml=volume*1;
                vltr=volume/1000;
                break;
            case 2:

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

                vlayout.setVisibility(View.GONE);
                alayout.setVisibility(View.GONE);
                if (num1 <= 0) {

                } else {
                    setCalculatea();
                }
                if (num2 <= 0) {

                } else {
                    setCalculated();
                }
                // Metre input: one m² is 10000 cm² and one m³ is 1000 litres, so side 1 gives area
                // 6 m² = 60000 cm² and volume 1 m³ = 1000 L.
                armm=surfaceArea*1000000;
                vmm=volume*1000000000;
                arcm=surfaceArea*10000;
                vcm=volume*1000000;
                arm=surfaceArea;
                vm=volume;
                arin=surfaceArea*1550.0031000062;
                vin=volume*61023.744095;
                arft=surfaceArea*10.763910417;
                vft=volume*35.314666721;
                vml=volume*1000000;
                vltr=volume*1000;
                break;
            case 3:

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

                vlayout.setVisibility(View.GONE);
                alayout.setVisibility(View.GONE);
                if (num1 <= 0) {

                } else {
                    setCalculatea();
                }
                if (num2 <= 0) {

                } else {
                    setCalculated();
                }
                // Inch input: one in² is 6.4516 cm² and one in³ is 16.387064 cm³; side 12 gives
                // area 864 in² = 6 ft² and volume 1728 in³ = 1 ft³.
                armm=surfaceArea*645.16;
                vmm=volume*16387.064;
                arcm=surfaceArea*6.4516;
                vcm=volume*16.387064;
                arm=surfaceArea*0.00064516;
                vm=volume*0.000016387064;
                arin=surfaceArea;
                vin=volume;
                arft=surfaceArea/144;
                vft=volume/1728;
                vml=volume*16.387064;
                vltr=volume*0.016387064;
                break;
            case 4:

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

                vlayout.setVisibility(View.GONE);
                alayout.setVisibility(View.GONE);
                if (num1 <= 0) {

                } else {
                    setCalculatea();
                }
                if (num2 <= 0) {

                } else {
                    setCalculated();
                }
                // Foot input: side 1 gives area 6 ft² = 864 in² and volume 1 ft³ = 1728 in³, about
                // 28.3168 litres.
                armm=surfaceArea*92903.04;
                vmm=volume*28316846.592;
                arcm=surfaceArea*929.0304;
                vcm=volume*28316.846592;
                arm=surfaceArea* 0.09290304;
                vm=volume*0.0283168466;
                arin=surfaceArea*144;
                vin=volume*1728;
                arft=surfaceArea;
                vft=volume;
                vml=volume*28316.846592;
                vltr=volume*28.316846592;
                break;
        }
    }

    /**
     * Derives the side as diagonal divided by √3, then area 6s² and volume s³. Diagonal 3.4641
     * gives side 2.0000, area about 24 and volume about 8.
     */
    private void setCalculated()
    {
        if (num2<=0){
            // Blanking the side fires its watcher, which sets num1 to 0 and reruns unitconversion.
            eta.setText("");
            clartext();
        }else {
            sideLength= num2 /Math.sqrt(3);
            surfaceArea=((sideLength*sideLength)*6);
            volume=(sideLength*sideLength*sideLength);
            resultsettext();
        }
    }

    /**
     * From side s, volume is s³, area 6s² and diagonal s·√3. Side 2 gives volume 8, area 24 and
     * diagonal 3.4641, which Calculate later writes into etd.
     */
    private void setCalculatea()
    {
        if(num1<=0){
            // Blanking the diagonal fires its watcher, which sets num2 to 0 and reruns
            // unitconversion.
            etd.setText("");
            clartext();
        }else {
            volume=num1*num1*num1;
            surfaceArea=(num1*num1*6);
            spaceDiagonal=(num1*Math.sqrt(3));
            resultsettext();
        }
    }

    //Clear the text view-----------------------------------------------------------------------------
    private void clartext()
    {
        // Blanks only the twelve result views and hides their layouts; num1, num2, the inputs and
        // the stored results stay as they are.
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
