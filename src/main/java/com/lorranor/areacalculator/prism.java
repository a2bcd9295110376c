/*
 * Calculates the surface area and volume of a right prism with a regular n-sided base from three
 * typed values: n, the base side length and the height. Each text watcher parses its field into
 * num1, num2 or num3 and calls unitconversion, which recomputes ar and v through setCalculate and
 * converts them from the spinner's unit into every listed area and volume unit. setCalculate
 * writes the formatted converted fields through resultsettext. The result layouts stay hidden
 * while typing and are shown only by the Calculate button once all inputs pass its checks, and
 * clartext blanks every result. A banner ad is loaded when the view is created.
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

public class prism extends Fragment {
    private static final String tag = "Tag";
    Double PI = Math.PI;
    private Spinner unit;
    private LinearLayout vlayout,alayout;
    private TextView tvareamm,tvareacm,tvaream,tvareain,tvareaft,tvvolumemm,tvvolumecm,
            tvvolumem,tvvolumein,tvvolumeft,tvvolumeltr,tvvolumelml,tvarea,tvvolume,ncr,acr,hcr;
    /**
     * num1, num2 and num3 hold n, the side length and the height as parsed; ar and v hold surface
     * area and volume in the selected unit; the fields with unit suffixes hold those two values
     * converted for display.
     */
    private double arm,ar,arcm,arin,arft,vcm,v,num1,num2,num3,vmm,vm,vin,spareArea,vft,vltr,vml,armm;
    private EditText etn,eta,eth;
    private Button btcalculate,btclear;
    /**
     * Three decimals with at least one integer digit, so 32 prints as 32.000 and 1.23456 as 1.235.
     */
    DecimalFormat side = new DecimalFormat("########0.000");
    /**
     * Holds cot(π/n), set by setCalculate just before it is used in the volume and area formulas.
     */
    private double cotangent;

    AdView mAdView;

    ImageView back;
    TextView title;

    public prism() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Locks the host activity to portrait while this screen is built.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        View view = inflater.inflate(R.layout.fragment_prism, container, false);

        unit = view.findViewById(R.id.unit);
        vlayout = view.findViewById(R.id.vlayout);
        alayout = view.findViewById(R.id.alayout);

        btclear = view.findViewById(R.id.btcr);
        btcalculate = view.findViewById(R.id.btcalculate);

        eta = view.findViewById(R.id.eta);
        eth = view.findViewById(R.id.eth);
        etn = view.findViewById(R.id.etn);

        acr=view.findViewById(R.id.acr);
        hcr=view.findViewById(R.id.hcr);
        ncr=view.findViewById(R.id.ncr);

        tvareamm = view.findViewById(R.id.tvareamm);
        tvareacm = view.findViewById(R.id.tvareacm);
        tvaream = view.findViewById(R.id.tvaream);
        tvareain = view.findViewById(R.id.tvareain);
        tvareaft = view.findViewById(R.id.tvareaft);

        tvvolumemm = view.findViewById(R.id.tvvolumemm);
        tvvolumecm = view.findViewById(R.id.tvvolumecm);
        tvvolumem = view.findViewById(R.id.tvvolumem);
        tvvolumein = view.findViewById(R.id.tvvolumein);
        tvvolumeft = view.findViewById(R.id.tvvolumeft);
        tvvolumeltr = view.findViewById(R.id.tvvolumeltr);
        tvvolumelml = view.findViewById(R.id.tvvolumelml);


        back = view.findViewById(R.id.back);
        title = view.findViewById(R.id.title);
        title.setText("Prism");




        // The positions of this adapter are what unitconversion switches on, 0 to 4; any other
        // position leaves the per-unit fields unchanged.
        ArrayAdapter<CharSequence> arrayAdapter = ArrayAdapter.createFromResource(getContext(), R.array.Unit, R.layout.selected_item);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unit.setAdapter(arrayAdapter);



        mAdView = view.findViewById(R.id.adView);
// Initialize the Mobile Ads SDK.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The initialization callback does nothing, and the banner load is issued right away
        // without waiting for it.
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
                // Each failed load issues another load with the same request, so failures lead to
                // repeated retries.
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
                // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack,
                // not just this fragment.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });




        // Each small clear button empties one field and refocuses it; that field's watcher then
        // also sets its number to 0.
        ncr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etn.setText("");
                etn.requestFocus();
                clartext();
                // Removes any "n must be > 2" warning left on the emptied field.
                etn.setError(null);
            }
        });
        acr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eta.setText("");
                eta.requestFocus();
                clartext();
            }
        });
        hcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eth.setText("");
                eth.requestFocus();
                clartext();
            }
        });




        // Every edit to n reparses it, reconverts and recomputes, so the stored values always
        // follow the field.
        etn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An emptied field blanks all results at once; the empty branch below then sets
                // num1 to 0.
                if (TextUtils.isEmpty(etn.getText().toString())) clartext();


                if (s.length() == 0) {
                    num1 = 0.000;
                    unitconversion(num1);
                }
                else if (s.length() > 0) {
                    // Prefixing "0" lets an entry that starts with a decimal point parse: ".5"
                    // becomes "0.5" and "12" becomes "012", which is 12.0.
                    String Val = "0" + s.toString();
                    num1 = Double.parseDouble(Val);
                    unitconversion(num1);
                         // Warns on n of 2 or less, since setCalculate and the Calculate button
                         // both need n above 2 to produce results.
                         if (!etn.getText().toString().isEmpty() && num1<=2) {
                            etn.setError("n must be > 2");
                        }
                        if (etn.getText().toString().isEmpty()){
                            etn.setError(null);
                        }

                    // Runs after unitconversion so the converted fields it just set from the new
                    // ar and v are the ones written to the views.
                    setCalculate();


                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        // Same parse, convert and recompute path as the n field, for the side length in num2,
        // without a range warning.
        eta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(eta.getText().toString())) clartext();


                if (s.length() == 0) {
                    num2 = 0.000;
                    unitconversion(num2);
                }
                else if (s.length() > 0) {
                    String Val = "0" + s.toString();
                    num2 = Double.parseDouble(Val);
                    unitconversion(num2);
                    setCalculate();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Same path again for the height in num3.
        eth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(eth.getText().toString())) clartext();


                if (s.length() == 0) {
                    num3 = 0.000;
                    unitconversion(num3);
                }
                else if (s.length() > 0) {
                    String Val = "0" + s.toString();
                    num3 = Double.parseDouble(Val);
                    unitconversion(num3);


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
                // A unit change reconverts only when the side field has text, parsing it with the
                // same "0" prefix; unitconversion hides the layouts, so the updated figures are
                // seen after Calculate.
                if (!(eta.getText().toString()).equals("")) {

                    unitconversion(Double.parseDouble("0" + eta.getText().toString()));

                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        btcalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden on every press, whatever the validation result.
                InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(etn.getWindowToken(), 0);
                // If a field is empty, n is 2 or less, or the side or height is not positive, the
                // button only hides the keyboard.
                if (TextUtils.isEmpty(etn.getText().toString()) || TextUtils.isEmpty(eta.getText().toString()) || TextUtils.isEmpty(eth.getText().toString())
                        || num1 <= 2 || num2 <= 0 || num3 <= 0) {

                } else {
                    setCalculate();
                    resultsettext();

                    // This is the only path that makes the results visible; each later edit, unit
                    // change or clear hides them again.
                    vlayout.setVisibility(View.VISIBLE);
                    alayout.setVisibility(View.VISIBLE);
                }
            }
        });

        btclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each setText("") fires that field's watcher, which calls clartext and resets
                // num1, num3 or num2 to 0, so the stored inputs are cleared too.
                etn.setText("");
                eth.setText("");
                eta.setText("");
                clartext();
            }
        });

        return view;
    }

    /**
     * Writes each converted field with the side format and its unit label; it reads only the
     * per-unit fields, never ar or v, so it shows whatever unitconversion last stored.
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

    /**
     * Colors the chosen unit's area and volume views blue and the rest with the icon color, hides
     * both result layouts, recomputes ar and v when n exceeds 2, then fills every per-unit field
     * from ar and v, which are taken to be in the selected unit.
     */
    private void unitconversion(double unit1) {
        int unitSelected = unit.getSelectedItemPosition();

        switch (unitSelected) {
            // The factors treat position 0 as millimetres: ar = 500 mm² gives arcm = 5 cm² and arm
            // = 0.0005 m².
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

                // Hiding the results on every edit or unit change keeps them out of sight until
                // Calculate shows them again.
                vlayout.setVisibility(View.GONE);
                alayout.setVisibility(View.GONE);

                // Recomputes only when n exceeds 2, as in every case below; otherwise ar and v
                // keep their last values and those are converted.
                if (num1 > 2)
                    setCalculate();


                armm = ar;
                vmm = v;

                arcm = ar / 100;
                vcm = v * 0.001;

                arm = ar / 1000000;
                vm = v / 1000000000;

                arin = ar * 0.0015500031000062;
                vin = v * 0.0000610237;

                arft = ar * 0.0000107639;
                vft = v * 0.000000035315;
                vml = v * 0.001;
                vltr = v / 1000000;

                break;
            // Centimetre input: ar = 3 cm² gives armm = 300 mm² and arm = 0.0003 m², and volume in
            // cm³ equals millilitres.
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

                if (num1 > 2)
                    setCalculate();

                armm = ar * 100;
                vmm = v * 1000;

                arcm = ar;
                vcm = v;

                arm = ar / 10000;
                vm = v / 1000000;

                arin = ar * 0.15500031;
                vin = v * 0.0610237441;

                arft = ar * 0.001076391505118;
                vft = v * 0.0000353147;

                vml = v * 1;
                vltr = v / 1000;

                break;
            // Metre input: v = 0.002 m³ gives vltr = 2 and vml = 2000.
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

                if (num1 > 2)
                    setCalculate();

                armm = ar * 1000000;
                vmm = v * 1000000000;

                arcm = ar * 10000;
                vcm = v * 1000000;

                arm = ar;
                vm = v;

                arin = ar * 1550.0031000062;
                vin = v * 61023.744095;

                arft = ar * 10.763910417;
                vft = v * 35.314666721;

                vml = v * 1000000;
                vltr = v * 1000;

                break;

            // Inch input: ar = 2 in² gives armm = 1290.32 mm² and arft = 2/144, about 0.014 ft².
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

                if (num1 > 2)
                    setCalculate();

                armm = ar * 645.16;
                vmm = v * 16387.064;

                arcm = ar * 6.4516;
                vcm = v * 16.387064;

                arm = ar * 0.00064516;
                vm = v * 0.000016387064;

                arin = ar;
                vin = v;
                arft = ar / 144;
                vft = v / 1728;
                vml = v * 16.387064;
                vltr = v * 0.016387064;

                break;

            // Foot input: v = 2 ft³ gives vin = 3456 in³ and vltr about 56.634.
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

                if (num1 > 2)
                    setCalculate();

                armm = ar * 92903.04;
                vmm = v * 28316846.592;

                arcm = ar * 929.0304;
                vcm = v * 28316.846592;

                arm = ar * 0.09290304;
                vm = v * 0.0283168466;
                arin = ar * 144;
                vin = v * 1728;
                arft = ar;
                vft = v;
                vml = v * 28316.846592;
                vltr = v * 28.316846592;

                break;

        }

    }

    /**
     * Recomputes v and ar from num1, num2 and num3, then writes the per-unit fields to the views;
     * it does not convert, so the text reflects the fields unitconversion last set. If any input
     * is zero or below the results are cleared, and if n is above 0 but at most 2 nothing changes.
     */
    private void setCalculate() {
    if ((num1 > 0)&&num2>0&&num3>0) {
        if (num1 > 2) {
              // For n = 6, tan(π/6) is about 0.577, so cotangent is about 1.732.
              cotangent = 1 / Math.tan(PI / num1);

              // Base area n·a²·cot/4 times height; with n = 4, a = 2, h = 3, cot(π/4) = 1 so v =
              // 4·3·4·1/4 = 12, the volume of a 2 by 2 by 3 box.
              v = num1*num3*(num2*num2)*cotangent/4;
              // Lateral area n·a·h plus two bases of n·a²·cot/4 each; for the same inputs 24 + 8 =
              // 32.
              ar=num1*num2*num3+num1*(num2*num2)*cotangent/2;

            resultsettext();

        }

    }else{
        // Any input of zero or below blanks the results rather than leaving earlier ones shown.
        clartext();
    }
    }



    /**
     * Blanks all twelve result views and hides both layouts; it leaves num1, num2, num3, ar, v and
     * the per-unit fields as they are.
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
