/*
 * Fragment that computes a torus's surface area (4π²rR) and volume (2π²r²R) from a minor radius r
 * and a major radius R. It lists both in mm, cm, m, in and ft, and the volume also in litres and
 * millilitres. Each field's watcher parses into num1 (r) or num2 (R), then calls unitconversion
 * and setCalculate. setCalculate fills ar and v in the spinner's unit, unitconversion derives
 * every other unit from them, and resultsettext writes the derived fields. Typing, clearing or
 * changing the unit hides both result panels, and only the Calculate button shows them again.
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

public class torus extends Fragment {

    private Button btcalculate,btclear;

    private EditText etr,etR;

    /**
     * One view per unit for area and for volume; rcr and Rcr are the clear controls beside the r
     * and R fields.
     */
    private TextView tvareamm, tvareacm, tvaream, tvareain,tvareaft,tvvolumemm,tvvolumecm,tvvolumem,tvvolumein,tvvolumeft
            ,rcr,Rcr,tvvolumeltr,tvvolumelml;
    /**
     * vlayout holds the volume rows and alayout the area rows; only the Calculate button makes
     * them visible, and every other path sets them GONE.
     */
    private LinearLayout vlayout,alayout;

    /**
     * num1 and num2 are r and R as last parsed, in the spinner's unit. ar and v are area and
     * volume in that same unit, written only by setCalculate. The armm…arft and vmm…vml fields are
     * those results converted by unitconversion and read by resultsettext.
     */
    private double  armm, arcm, arm, arin, arft,vmm, vcm, vm, vin, vft,vltr,vml,num1,num2,v,a,ar;
    ImageView back;
    private static final String tag ="Tag";

    private Spinner unit;

    Double PI = Math.PI;

    AdView mAdView;
    /**
     * Three decimals with at least one integer digit, so 39.4784176 shows as 39.478 and 0.5 as
     * 0.500.
     */
    DecimalFormat side = new DecimalFormat("########0.000");

    TextView title;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {


        // Locks the host activity to portrait while this fragment builds its view.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View v = inflater.inflate(R.layout.fragment_torus, container, false);
        //spinner
        unit = v.findViewById(R.id.unit);

        //linearlayout in at below
        vlayout = v.findViewById(R.id.vlayout);
        alayout = v.findViewById(R.id.alayout);

        //butttons
        btclear = v.findViewById(R.id.btcr);
        btcalculate = v.findViewById(R.id.btcalculate);

        //EditText
        etr = v.findViewById(R.id.etr);
        etR = v.findViewById(R.id.etR);

        //textViews
        rcr = v.findViewById(R.id.rcr);
        Rcr = v.findViewById(R.id.Rcr);


        //TextView Area
        tvareamm = v.findViewById(R.id.tvareamm);
        tvareacm = v.findViewById(R.id.tvareacm);
        tvaream = v.findViewById(R.id.tvaream);
        tvareain = v.findViewById(R.id.tvareain);
        tvareaft = v.findViewById(R.id.tvareaft);

        //textView volume
        tvvolumemm = v.findViewById(R.id.tvvolumemm);
        tvvolumecm = v.findViewById(R.id.tvvolumecm);
        tvvolumem = v.findViewById(R.id.tvvolumem);
        tvvolumein = v.findViewById(R.id.tvvolumein);
        tvvolumeft = v.findViewById(R.id.tvvolumeft);
        tvvolumeltr = v.findViewById(R.id.tvvolumeltr);
        tvvolumelml = v.findViewById(R.id.tvvolumelml);
        back = v.findViewById(R.id.back);

        title = v.findViewById(R.id.title);

        title.setText("Torus");


        //spinner
        ArrayAdapter<CharSequence> unitarry = ArrayAdapter.createFromResource(getContext(),R.array.Unit
                , R.layout.selected_item);
        // The entries come from R.array.Unit. unitconversion treats positions 0 to 4 as mm, cm, m,
        // in and ft, matching the rows it highlights for each position.
        unitarry.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unit.setAdapter(unitarry);


        mAdView = v.findViewById(R.id.adView);

        //intial Ad
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // Create an ad request.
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
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Each failed load at once requests another with the same request.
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
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            }
        });

        rcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying r fires its watcher, which zeroes num1 and blanks the results;
                // setError(null) then removes any "r must be < R" marker left on the field.
                etr.setText("");
                etr.requestFocus();
                clartext();
                etr.setError(null);
            }
        });
        Rcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the r clear control, for R: the watcher zeroes num2, and the error
                // marker on R is removed.
                etR.setText("");
                etR.requestFocus();
                clartext();
                etR.setError(null);
            }
        });

        etr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty r blanks every result view and hides both panels.
                if (TextUtils.isEmpty(etr.getText().toString())) {
                    clartext();
                }
                if (s.length() == 0) {
                    num1 = 0;
                    // With r at 0, setCalculate will not compute, so the result views stay blank.
                    unitconversion(num1);


                } else if (s.length() > 0) {
                    // Prefixing "0" lets a leading decimal point parse, so ".5" becomes 0.5; "2"
                    // becomes "02", i.e. 2.0.
                    num1 = Double.parseDouble("0" + s.toString());
                    // unitconversion first refreshes ar and v when r < R, then rebuilds the
                    // converted fields and hides the panels. Its own internal setCalculate writes
                    // the views before that conversion, so the call below is what puts the fresh
                    // converted values into the views.
                    unitconversion(num1);
                    if (!etr.getText().toString().isEmpty()) {
                        // The marker appears only when R has text and r is larger; for r = 5 and R
                        // = 3, r shows "r must be < R". r equal to R sets no marker, but
                        // setCalculate computes nothing for it.
                        if ( num1> num2) {
                            if (etR.length() != 0) {
                                etr.setError("r must be < R");

                            }
                        }
                    }
                    if (etr.getText().toString().isEmpty()){
                        etr.setError(null);
                    }

                    setCalculate();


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
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(etR.getText().toString())) {
                    clartext();
                }
                if(s.length() == 0) {
                    num2 = 0;
                    unitconversion(num2);

                } else if (s.length() > 0) {
                    // Same parsing as for r: "" + "0" prefix, so "3" becomes 3.0 in num2.
                    num2 = Double.parseDouble("0" + s.toString());
                    unitconversion(num2);
                    if (!etR.getText().toString().isEmpty()) {
                        // The same comparison as in the r watcher, reported on R: r = 5 and R = 3
                        // marks R with "R must be > r".
                        if ( num1 > num2) {
                            if (etr.length() != 0) {
                                etR.setError("R must be > r");

                            }
                        }
                    }
                    if (etR.getText().toString().isEmpty()){
                        etR.setError(null);
                    }
                    // Writes the views only when both radii are positive and r < R; otherwise the
                    // views are blanked or left as they were.
                    setCalculate();
                }

            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


                // The unit is reconverted only when r has text. unitconversion hides the panels,
                // so figures in the new unit appear once Calculate is pressed again.
                if (!etr.getText().toString().equals(""))
                {
                    // The same "0" prefix as in the watchers keeps a lone "." parseable.
                    unitconversion(Double.parseDouble("0" + etr.getText().toString()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btcalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard through r's window token before the results are shown.
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etr.getWindowToken(), 0);

                // Both radii must have text. resultsettext runs even when r >= R or r is 0, but
                // the panels become visible only when 0 < r < R.
                if (!TextUtils.isEmpty(etr.getText().toString()) && !TextUtils.isEmpty(etR.getText().toString())) {
                    // setCalculate refreshes ar and v, and resultsettext then writes the converted
                    // fields last built by unitconversion.
                    setCalculate();
                    resultsettext();
                    if (num1 > 0 && num1 < num2) {
                        vlayout.setVisibility(LinearLayout.VISIBLE);
                        alayout.setVisibility(LinearLayout.VISIBLE);
                    }

                }

            }
        });

        btclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying both fields fires their watchers, which zero num1 and num2 and blank
                // the results before clartext runs.
                etr.setText("");
                etR.setText("");
                clartext();


            }
        });
        return v;

    }




    /**
     * Reads only the converted fields, never ar or v, so it shows whatever the last unitconversion
     * produced. Each value gets a unit suffix, with superscript ² for area and ³ for volume.
     */
    private void resultsettext() {
        tvareamm.setText(side.format(armm) + "  mm\u00B2");
        tvareacm.setText(side.format(arcm) + "  cm\u00B2");
        tvaream.setText(side.format(arm) + "  m\u00B2");
        tvareain.setText(side.format(arin) + "  in\u00B2");
        tvareaft.setText(side.format(arft) + "  ft\u00B2");

        tvvolumemm.setText(side.format(vmm) + "  mm\u00B3");
        tvvolumecm.setText(side.format(vcm) + "  cm\u00B3");
        tvvolumem.setText(side.format(vm) + "  m\u00B3");
        tvvolumein.setText(side.format(vin) + "  in\u00B3");
        tvvolumeft.setText(side.format(vft) + "  ft\u00B3");
        tvvolumeltr.setText(side.format(vltr) + "  Litre");
        tvvolumelml.setText(side.format(vml) + "  Milliliter");


    }


    private void unitconversion(double value) {

        // The position fixes the unit that ar and v are in. That unit's area and volume rows turn
        // blue and the others take the icon colour, and each case fills every unit's field by
        // fixed factors.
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

                vlayout.setVisibility(LinearLayout.GONE);
                alayout.setVisibility(LinearLayout.GONE);

                // Refreshes ar and v before converting them; when r >= R they keep whatever values
                // they last held.
                if (num1<num2) {
                    setCalculate();
                }
                // From mm: 1 cm² = 100 mm² and 1 cm³ = 1000 mm³ = 1 ml. With r = 1 and R = 2, ar ≈
                // 78.957 mm² gives arcm ≈ 0.790, and v ≈ 39.478 mm³ gives vml ≈ 0.039.
                armm = ar;
                vmm = v;

                arcm = ar / 100;
                vcm = v * 0.001;

                arm = ar / 1000000;
                vm = v / 1000000000;

                arin = 0.0015500031000062 * ar;
                vin = 0.0000610237 * v;

                arft = ar * 0.0000107639;
                vft = 0.000000035315 * v;

                vml = 0.001 * v;
                vltr = v / 1000000;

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

                vlayout.setVisibility(LinearLayout.GONE);
                alayout.setVisibility(LinearLayout.GONE);
                if (num1<num2) {
                    setCalculate();
                }


                // From cm: 1 cm² = 100 mm², 1 cm³ = 1000 mm³ = 1 ml, and 1 L = 1000 cm³; so 2 cm³
                // gives vltr = 0.002.
                armm = ar * 100;
                vmm = v * 1000;

                arcm = ar;
                vcm = v;

                arm = ar / 10000;
                vm = v / 1000000;

                arin = 0.15500031 * ar;
                vin = 0.0610237441 * v;

                arft = ar * 0.001076391505118;
                vft = 0.0000353147 * v;

                vml = 1 * v;
                vltr = v / 1000;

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

                vlayout.setVisibility(LinearLayout.GONE);
                alayout.setVisibility(LinearLayout.GONE);
                if (num1<num2) {
                    setCalculate();
                }


                // From m: 1 m² = 10⁶ mm² = 10⁴ cm², and 1 m³ = 10⁹ mm³ = 1000 L.
                armm = ar * 1000000;
                vmm = 1000000000.0 * v;

                arcm = ar * 10000;
                vcm = v * 1000000;

                arm = ar;
                vm = v;

                arin = 1550.0031000062 * ar;
                vin = 61023.744095 * v;

                arft = ar * 10.763910417;
                vft = 35.314666721 * v;

                vml = 1000000 * v;
                vltr = v * 1000;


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

                vlayout.setVisibility(LinearLayout.GONE);
                alayout.setVisibility(LinearLayout.GONE);

                if (num1<num2) {
                    setCalculate();
                }


                // From inches: 1 in² = 645.16 mm², 1 in³ = 16.387064 cm³ = 16.387064 ml, 1 ft² =
                // 144 in² and 1 ft³ = 1728 in³.
                armm = 645.16 * ar;
                vmm = 16387.064 * v;

                arcm = 6.4516 * ar;
                vcm = v * 16.387064;

                arm = 0.00064516 * ar;
                vm = 0.000016387064 * v;

                arin = ar;
                vin = v;

                arft = ar / 144;
                vft = v / 1728;

                vml = 16.387064 * v;
                vltr = v * 0.016387064;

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

                vlayout.setVisibility(LinearLayout.GONE);
                alayout.setVisibility(LinearLayout.GONE);

                if (num1<num2) {
                    setCalculate();
                }


                // From feet: 1 ft² = 144 in² = 92903.04 mm², and 1 ft³ = 1728 in³ ≈ 28.317 L.
                armm = 92903.04 * ar;
                vmm = 28316846.592 * v;

                arcm = 929.0304 * ar;
                vcm = v * 28316.846592;

                arm = 0.09290304 * ar;
                vm = 0.0283168466 * v;

                arin = 144 * ar;
                vin = 1728 * v;

                arft = ar;
                vft = v;

                vml = 28316.846592 * v;
                vltr = v * 28.316846592;

                break;


        }
    }

    /**
     * Clears the results when either radius is zero or negative. Otherwise it computes only when r
     * < R: r = 1 and R = 2 give v = 4π² ≈ 39.478 and ar = 8π² ≈ 78.957. When r >= R, ar and v keep
     * their previous values and nothing is written.
     */
    private void setCalculate() {
        if (num1<=0||num2<=0){
            clartext();

        }else {
            if (num1 < num2) {

                v = 2 * PI * PI * (num1 * num1) * num2;
                ar = 4 * PI * PI * num1 * num2;
                resultsettext();


            }


        }
    }

    /**
     * Blanks all twelve result views and hides both panels; ar, v and the converted fields keep
     * their values.
     */
    private void clartext(){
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
        alayout.setVisibility(LinearLayout.GONE);
        vlayout.setVisibility(LinearLayout.GONE);

    }





}
