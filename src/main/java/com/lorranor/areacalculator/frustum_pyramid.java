/*
 * Computes the volume and total surface area of a frustum of a rectangular pyramid from two end
 * rectangles (a1 by a2 and A1 by A2) and the height between them, and shows each result in five
 * length-based units plus litres and millilitres. Every edit to one of the five input fields
 * parses its text into a field. unitconversion then recalculates through setCalculate, rescales ar
 * and v for the spinner's unit and hides the result panels. Results become visible only when
 * Calculate is pressed with all five values positive, and clartext blanks and hides them whenever
 * an input is emptied or cleared. A banner ad loads alongside and is requested again each time
 * loading fails.
 */
package com.lorranor.areacalculator;

import android.app.Activity;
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

/**
 * The double fields below are shared state: the text watchers write the inputs, setCalculate
 * writes v and ar, unitconversion writes the converted values, and resultsettext reads them, so
 * display depends on that order having run since the last edit.
 */
public class frustum_pyramid extends Fragment {
    /**
     * eta1 and eta2 hold the sides of one end rectangle, etA1 and etA2 the sides of the other, and
     * eth the perpendicular height between them, as the volume and area formulas in setCalculate
     * combine them.
     */
    private EditText eta1, eta2,etA1,etA2,eth;
   /**
    * The five views ending in "cr" are per-field clear controls; each tvarea and tvvolume view
    * displays one converted result.
    */
   private TextView a1cr,a2cr,A1cr,A2cr, hcr,tvareamm, tvareacm, tvaream, tvareain, tvareaft, tvvolumemm, tvvolumecm, tvvolumem,
            tvvolumein, tvvolumeft, tvvolumeltr, tvvolumelml;
    /**
     * a1, a2, A1, A2 and h are the parsed inputs and are 0 while their field is empty; v and ar
     * are volume and area in the selected unit, aa and ab are intermediate squared
     * half-differences, and the rest hold ar and v rescaled for display.
     */
    private double a1, a2,A1,A2, h, v,vmm, vcm, vm, vin, vft, aa,ab, ar,armm,arcm,arm,arin,arft,vltr,vml;
    Double PI=Math.PI;
    private Spinner unit;

    private Button btclear, btcalculate;
    private LinearLayout vlayout,alayout;
    private static final String tag = "Tag";
    AdView mAdView;
    ImageView back;
    TextView title;
    /**
     * The pattern gives at least one integer digit and exactly three decimals, so 57.9473 shows as
     * 57.947 and 0.0057947 as 0.006.
     */
    DecimalFormat side = new DecimalFormat("########0.000");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Locks the hosting activity to portrait orientation.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View fv = inflater.inflate(R.layout.fragment_frustum_pyramid, container, false);
        unit = fv.findViewById(R.id.unit);

        vlayout = fv.findViewById(R.id.vlayout);
        alayout = fv.findViewById(R.id.alayout);
        btclear = fv.findViewById(R.id.btcr);
        btcalculate = fv.findViewById(R.id.btcalculate);
        eta1 = fv.findViewById(R.id.eta1);
        eta2 = fv.findViewById(R.id.eta2);
        etA1 = fv.findViewById(R.id.etA1);
        etA2 = fv.findViewById(R.id.etA2);
        eth = fv.findViewById(R.id.eth);
        a1cr = fv.findViewById(R.id.a1cr);
        a2cr = fv.findViewById(R.id.a2cr);
        A1cr = fv.findViewById(R.id.A1cr);
        A2cr = fv.findViewById(R.id.A2cr);
        hcr = fv.findViewById(R.id.hcr);
        tvareamm = fv.findViewById(R.id.tvareamm);
        tvareacm = fv.findViewById(R.id.tvareacm);
        tvaream = fv.findViewById(R.id.tvaream);
        tvareain = fv.findViewById(R.id.tvareain);
        tvareaft = fv.findViewById(R.id.tvareaft);
        tvvolumemm = fv.findViewById(R.id.tvvolumemm);
        tvvolumecm = fv.findViewById(R.id.tvvolumecm);
        tvvolumem = fv.findViewById(R.id.tvvolumem);
        tvvolumein = fv.findViewById(R.id.tvvolumein);
        tvvolumeft = fv.findViewById(R.id.tvvolumeft);
        tvvolumeltr = fv.findViewById(R.id.tvvolumeltr);
        tvvolumelml = fv.findViewById(R.id.tvvolumelml);
        back=fv.findViewById(R.id.back);
        title=fv.findViewById(R.id.title);
        title.setText("Frustum Pyramid");

        // Spinner entries come from R.array.Unit, and their order must match the switch in
        // unitconversion, whose factors treat position 0 as millimetres, 1 as centimetres, 2 as
        // metres, 3 as inches and 4 as feet.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.Unit,
                R.layout.selected_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unit.setAdapter(adapter);

        mAdView = fv.findViewById(R.id.adView);
        // The completion callback is empty, and the banner request below is sent without waiting
        // for it.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The request is built once and reused by the failure callback below.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(adError);
                // Sends the same request again each time loading fails.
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
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops every entry off the fragment back stack, the bottom one included, instead
                // of only this screen.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            }
        });
        // Each clear control empties its own field; setText("") fires that field's watcher, which
        // resets the stored value to 0 and blanks the results, and clartext then runs once more
        // directly.
        a1cr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eta1.setText("");
                eta1.requestFocus();
                clartext();
                // Removes any error marker shown on this field after emptying it.
                eta1.setError(null);
            }
        });

        a2cr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eta2.setText("");
                eta2.requestFocus();
                clartext();
                eta2.setError(null);
            }
        });
        A1cr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etA1.setText("");
                etA1.requestFocus();
                clartext();
                etA1.setError(null);
            }
        });
        A2cr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etA2.setText("");
                etA2.requestFocus();
                clartext();
                etA2.setError(null);
            }
        });
        hcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eth.setText("");
                eth.requestFocus();
                clartext();
            }
        });

        eta1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field blanks every shown result at once.
                if (TextUtils.isEmpty(eta1.getText().toString())) {
                    clartext();
                }
                // An empty field stores 0, which setCalculate and the Calculate button both treat
                // as a missing input.
                if (s.length() == 0) {
                    a1 = 0;
                    unitconversion(a1);
                } else if (s.length() > 0) {
                    // The "0" prefix lets a leading decimal point parse: ".5" becomes "0.5" and
                    // gives 0.5, while "12" becomes "012" and still gives 12.0.
                    a1 = Double.parseDouble("0" + s.toString());
                    // unitconversion recalculates and rescales the results for the current unit
                    // and hides the panels; setCalculate then blanks the results if any other
                    // input is still 0.
                    unitconversion(a1);
                    setCalculate();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        eta2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Same handling as the first field, storing into a2.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(eta2.getText().toString())) {
                    clartext();
                }
                if (s.length() == 0) {
                    a2 = 0;
                    unitconversion(a2);
                } else if (s.length() > 0) {
                    a2 = Double.parseDouble("0" + s.toString());
                    unitconversion(a2);
                    setCalculate();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        }); etA1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Same handling, storing into A1.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(etA1.getText().toString())) {
                    clartext();
                }
                if (s.length() == 0) {
                    A1 = 0;
                    unitconversion(A1);
                } else if (s.length() > 0) {
                    A1 = Double.parseDouble("0" + s.toString());
                    unitconversion(A1);
                    setCalculate();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        }); etA2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Same handling, storing into A2.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(etA2.getText().toString())) {
                    clartext();
                }
                if (s.length() == 0) {
                    A2 = 0;
                    unitconversion(A2);
                } else if (s.length() > 0) {
                    A2 = Double.parseDouble("0" + s.toString());
                    unitconversion(A2);
                    setCalculate();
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

            // Same handling, storing into h.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(eth.getText().toString())) {
                    clartext();
                }
                if (s.length() == 0) {
                    h = 0;
                    unitconversion(h);
                } else if (s.length() > 0) {
                    h = Double.parseDouble("0" + s.toString());
                    unitconversion(h);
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
                // Changing the unit reconverts only when the height field has text; because
                // unitconversion hides both panels, Calculate must be pressed again to see results
                // in the new unit.
                if (!eth.getText().toString().equals("")) {
                    unitconversion(Double.parseDouble("0" + eth.getText().toString()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btcalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                // Any of the fields' window tokens would do here, since all of them share this
                // fragment's window.
                imm.hideSoftInputFromWindow(eta1.getWindowToken(), 0);
                // Shows results only when all five fields contain text and every value is
                // positive, as setCalculate requires.
                if (!TextUtils.isEmpty(eta1.getText().toString()) && !TextUtils.isEmpty(eta2.getText().toString())
                        && !TextUtils.isEmpty(etA1.getText().toString()) && !TextUtils.isEmpty(etA2.getText().toString()) && !TextUtils.isEmpty(eth.getText().toString())
                        && a1 > 0 && a2 > 0 && A1 > 0 && A2 > 0 && h > 0) {

                    // setCalculate refreshes v and ar, then resultsettext prints the converted
                    // values produced by the last unitconversion call, which had already
                    // recalculated from these same inputs.
                    setCalculate();
                    resultsettext();
                    vlayout.setVisibility(View.VISIBLE);
                    alayout.setVisibility(View.VISIBLE);

                }
            }
        });
        btclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each setText("") fires that field's watcher, so after these five lines every
                // input is 0.
                eta1.setText("");
                eta2.setText("");
                etA1.setText("");
                etA2.setText("");
                eth.setText("");
                clartext();
            }
        });


        return fv;

    }

    /**
     * Writes the twelve converted values with three decimals and a unit suffix; it reads only the
     * converted fields, so unitconversion must have run since the inputs last changed.
     */
    private void resultsettext() {
        tvareamm.setText(side.format(armm) + "  mm²");
        tvareacm.setText(side.format(arcm) + "  cm²");
        tvaream.setText(side.format(arm) + "  m²");
        tvareain.setText(side.format(arin) + "  in²");
        tvareaft.setText(side.format(arft) + "  ft²");
        tvvolumemm.setText(side.format(vmm) + "  mm³");
        tvvolumecm.setText(side.format(vcm) + "  cm³");
        tvvolumem.setText(side.format(vm) + "  m³");
        tvvolumein.setText(side.format(vin) + "  in³");
        tvvolumeft.setText(side.format(vft) + "  ft³");
        tvvolumeltr.setText(side.format(vltr) + "  Litre");
        tvvolumelml.setText(side.format(vml) + "  Milliliter");

    }

    /**
     * Highlights in blue the area and volume views of the spinner's unit and greys the rest, hides
     * both panels, recalculates when all inputs are positive, then derives every display field
     * from ar and v. Area factors are squares and volume factors cubes of the length factor; in
     * case 1 an area of 57.947 cm² gives 5794.7 mm² and 0.0057947 m², and a volume of 28 cm³ gives
     * 0.028 litres.
     */
    private void unitconversion(double input) {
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

                vlayout.setVisibility(View.GONE);
                alayout.setVisibility(View.GONE);
                // When any input is not positive, setCalculate is skipped and the lines below
                // rescale the last computed ar and v, which stay hidden because both panels were
                // just set to GONE.
                if (!(a1 <= 0 || a2 <= 0 ||A1 <= 0 ||A2 <= 0 || h <= 0)) {
                    setCalculate();
                }
                // Here ar is in mm² and v in mm³: cm² divides by 100, m² by 10^6, cm³ multiplies
                // by 0.001, and one litre is 10^6 mm³.
                armm = ar;
                vmm = v;
                arcm = ar / 100;
                vcm = v * 0.001;
                arm = ar / 1000000;
                vm = v / 1000000000;
                arin = 0.0015500031000062 * ar;
                vin = 6.10237e-05 * v;
                arft = ar * 1.07639e-05;
                vft = 3.5315e-08 * v;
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
                vlayout.setVisibility(View.GONE);
                alayout.setVisibility(View.GONE);
                if (!(a1 <= 0 || a2 <= 0 ||A1 <= 0 ||A2 <= 0 || h <= 0)) {
                    setCalculate();
                }
                // Here ar is in cm² and v in cm³; one cubic centimetre is one millilitre, so vml
                // equals v and vltr is v/1000.
                armm = 100 * ar;
                vmm = 1000 * v;
                arcm = ar;
                vcm = v;
                arm = ar / 10000;
                vm = v / 1000000;
                arin = 0.15500031 * ar;
                vin = 0.0610237441 * v;
                arft = ar * 0.001076391505118;
                vft = 3.53147e-05 * v;
                vml = 1.0 * v;
                vltr = v/1000;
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
                if (!(a1 <= 0 || a2 <= 0 ||A1 <= 0 ||A2 <= 0 || h <= 0))  {
                    setCalculate();
                }
                // Here ar is in m² and v in m³; one cubic metre is 1000 litres or 10^6
                // millilitres.
                armm = ar * 1000000;
                vmm = v * 1000000000;
                arcm = ar * 10000;
                vcm = v * 1000000;
                arm = ar;
                vm = v;
                arin = ar *1550.0031000062;
                vin = v *61023.744095;
                arft = ar *10.763910417;
                vft = v *35.314666721;
                vml = v *1000000;
                vltr = v *1000;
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
                if (!(a1 <= 0 || a2 <= 0 ||A1 <= 0 ||A2 <= 0 || h <= 0)) {
                    setCalculate();
                }
                // Here ar is in in² and v in in³; one inch is 25.4 mm, so one square inch is
                // 645.16 mm² and one cubic inch 16387.064 mm³, with 144 in² per ft² and 1728 in³
                // per ft³.
                armm = ar *645.16;
                vmm = v *16387.064;
                arcm = ar * 6.4516;
                vcm = v * 16.387064;
                arm = ar *0.00064516;
                vm = v *0.000016387064;
                arin = ar;
                vin = v;
                arft = ar/144;
                vft = v/1728;
                vml = v *16.387064;
                vltr = v *0.016387064;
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
                if (!(a1 <= 0 ||a2 <= 0 ||A1 <= 0 ||A2 <= 0 || h <= 0)) {
                    setCalculate();
                }
                // Here ar is in ft² and v in ft³; one square foot is 92903.04 mm² and one cubic
                // foot is 28.316846592 litres.
                armm = ar *92903.04;
                vmm = v *28316846.592;
                arcm = ar * 929.0304;
                vcm = v *28316.846592;
                arm = ar *0.09290304;
                vm = v *0.0283168466;
                arin = ar *144;
                vin = v *1728 ;
                arft = ar;
                vft = v;
                vml = v *28316.846592;
                vltr = v *28.316846592;
                break;
        }

    }
    /**
     * Volume uses the prismatoid rule V = h/6·(B1 + B2 + 4M), where the middle section measures
     * (a1+A1)/2 by (a2+A2)/2, so 4M becomes (a1+A1)(a2+A2) and 0.166666667 stands for 1/6. Any
     * non-positive input blanks the results instead, leaving v and ar unchanged.
     */
    private void setCalculate() {

        if (a1 <= 0 || a2 <= 0 || A1 <= 0 || A2 <= 0 || h <= 0) {
            clartext();
        } else {
            // With a1 = a2 = 2, A1 = A2 = 4 and h = 3 this gives 3/6·(4 + 16 + 36) ≈ 28.
            v = (0.166666667 * h* ( (a1 * a2) + (A1 * A2) + ((a1 + A1)*(a2 + A2)) ));
            // aa and ab are the squared horizontal offsets of the sloping faces; sqrt(h² + aa) is
            // the slant height of the two trapezoids whose parallel edges are a1 and A1, and
            // sqrt(h² + ab) that of the pair with edges a2 and A2.
            aa=(A2 - a2)*(A2 - a2) / 4;
            ab=(A1 - a1)*(A1 - a1) / 4;
            // Each pair of trapezoids contributes (sum of parallel edges)·slant, and both end
            // rectangles are added. In the example above aa = ab = 1 and each slant is √10 ≈
            // 3.162, so ar ≈ 6·3.162 + 16 + 6·3.162 + 4 ≈ 57.947.
            ar = ( ( (a1 + A1) *Math.sqrt( (h*h) + aa ) ) + (A1*A2) +  ( (A2 + a2) * Math.sqrt( (h*h) + ab ) ) + (a1*a2) );
        }

    }

    /**
     * Blanks all twelve result views and hides both panels; the clear controls and Clear button,
     * the watchers when a field becomes empty, and setCalculate on a non-positive input all call
     * it.
     */
    private void clartext() {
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
