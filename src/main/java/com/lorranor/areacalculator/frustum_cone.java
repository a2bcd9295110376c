/*
 * Computes the slant height, total surface area and volume of a frustum of a cone from a smaller
 * radius r, a larger radius R and a height h typed into three fields. It then shows the area and
 * volume in several units. Each field's TextWatcher parses its text into num1, num2 or num3, hides
 * any shown results, and calls unitconversion. unitconversion runs setCalculate to refresh the
 * shared slant, area and volume fields, then rescales them from the spinner's unit into mm, cm, m,
 * in, ft, litres and millilitres. The Calculate button only prints those stored conversions and
 * reveals the result layouts, so what it shows depends on the last watcher or spinner event having
 * run.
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
 * All inputs, intermediate results and converted results live in instance fields, so every
 * listener below reads and writes the same state.
 */
public class frustum_cone extends Fragment {

    private static final String tag = "Tag";
    Double PI = Math.PI;
    private Spinner unit;
    private EditText etr, etR, eth;
    private Button btclear, btcalculate;
    private TextView rcr, Rcr, hcr;
    private LinearLayout vlayout, alayout;
    private TextView tvareamm, tvareacm, tvaream, tvareain, tvareaft;
    private TextView tvvolumemm, tvvolumecm, tvvolumem, tvvolumein, tvvolumeft, tvvolumeltr, tvvolumelml;
    ImageView back;
    TextView title;
    private TextView tvslant;
    /**
     * Always three decimals and at least one integer digit, e.g. 2.5 gives "2.500" and 1.23456
     * gives "1.235".
     */
    DecimalFormat side = new DecimalFormat("########0.000");
    /**
     * Last parsed r, R and h, set to 0.0 when their field is emptied; they stay in the unit chosen
     * in the spinner.
     */
    private double num1, num2, num3;
    /**
     * Slant height, r minus R, volume and total area in the input unit; setCalculate only
     * overwrites them when all three inputs are positive, otherwise they keep their previous
     * values.
     */
    private double k, k1, v, ar;
    /**
     * Area and volume rescaled into each display unit by unitconversion and read later by
     * resultsettext.
     */
    private double armm, arcm, arm, arin, arft, vmm, vcm, vm, vin, vft, vltr, vml;
    AdView mAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Locks the hosting activity to portrait each time this view is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_frustum_cone, container, false);
        unit = view.findViewById(R.id.unit);

        vlayout = view.findViewById(R.id.vlayout);
        alayout = view.findViewById(R.id.alayout);

        btclear = view.findViewById(R.id.btcr);
        btcalculate = view.findViewById(R.id.btcalculate);

        etr = view.findViewById(R.id.etr);
        etR = view.findViewById(R.id.etR);
        eth = view.findViewById(R.id.eth);

        rcr = view.findViewById(R.id.rcr);
        Rcr = view.findViewById(R.id.Rcr);
        hcr = view.findViewById(R.id.hcr);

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

        tvslant = view.findViewById(R.id.tvslant);

        back=view.findViewById(R.id.back);


        title=view.findViewById(R.id.title);

        title.setText("Frustum 0f Cone");

        // The spinner's position drives the switch in unitconversion; the unscaled case shows the
        // order is mm, cm, m, in, ft for positions 0 to 4.
        ArrayAdapter adapter = ArrayAdapter.createFromResource(getContext(), R.array.Unit, R.layout.selected_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        unit.setAdapter(adapter);

        mAdView=view.findViewById(R.id.adView);
        // The init callback does nothing, and the ad load below is issued without waiting for it.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus)
            {

            }
        });

        final AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked()
            {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed()
            {

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError)
            {
                super.onAdFailedToLoad(loadAdError);
                // Requests again right away with the same request each time loading fails, with no
                // delay or retry limit.
                mAdView.loadAd(adRequest);
            }

            @Override
            public void onAdImpression()
            {

            }

            @Override
            public void onAdLoaded()
            {
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened()
            {
                super.onAdOpened();
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // A null name with the inclusive flag pops every entry on the fragment back stack.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });

        rcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // setText("") fires the etr watcher, which resets num1 to 0 and hides results;
                // clartext then hides them again and the error marker is dropped.
                etr.setText("");
                etr.requestFocus();
                clartext();
                etr.setError(null);
            }
        });
        Rcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Same sequence for R: its watcher zeroes num2 before the error is cleared.
                etR.setText("");
                etR.requestFocus();
                clartext();
                etR.setError(null);
            }
        });
        hcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Clearing h fires its watcher, which sets num3 to 0 so no result can be computed
                // until h is typed again.
                eth.setText("");
                eth.requestFocus();
                clartext();
            }
        });

        etr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

                // Any edit hides shown results at once, so the user must press Calculate again to
                // see values for the new input.
                clartext();
                String s = etr.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    clartext();
                }

                if (charSequence.length() == 0) {
                    num1=0.0;
                    unitconversion(num1);
                } else if (charSequence.length() > 0) {
                    // The "0" prefix lets input like ".5" parse as "0.5", while "12" becomes
                    // "012", still 12.
                    num1 = Double.parseDouble("0" + (charSequence.toString()));
                    unitconversion(num1);
                    if(!etr.getText().toString().isEmpty()) {
                        // Compares with num2, the last parsed R, and flags only when R has text;
                        // e.g. R = 5 and typing r = 6 marks r.
                        if (num1 > num2) {
                            if (etR.length() != 0) {
                                etr.setError("r must be < R");
                            }
                        }
                    }
                    if (etr.getText().toString().isEmpty()) {
                        etr.setError(null);
                    }
                    // Refreshes slant, area and volume for the new r; unitconversion above has
                    // already done this when all inputs were positive.
                    setCalculate();
                }
            }


            @Override
            public void afterTextChanged(Editable editable)
            {

            }
        });
        etR.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                clartext();
                String s = etR.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    clartext();
                }
                if (charSequence.length() == 0) {
                    num2=0.0;
                    unitconversion(num2);
                } else if (charSequence.length() > 0) {
                    // Parsed the same way as r, e.g. ".75" becomes 0.75.
                    num2 = Double.parseDouble("0" + (charSequence.toString()));
                    unitconversion(num2);
                    if(!etR.getText().toString().isEmpty()) {
                        // Uses the current num1, so typing R = 4 while r = 6 marks R with its own
                        // message.
                        if (num1 > num2) {
                            if (etr.length() != 0) {
                                etR.setError("R must be > r");
                            }
                        }
                    }
                    // r's warning goes once R is no longer below r, or when r is empty.
                    if (etr.getText().toString().isEmpty() || num1 <= num2) {
                        etr.setError(null);
                    }
                    setCalculate();
                }
            }

            @Override
            public void afterTextChanged(Editable editable)
            {

            }
        });
        eth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2)
            {
                clartext();

                String s1 = eth.getText().toString().trim();
                if (TextUtils.isEmpty(s1)) {
                    clartext();
                }

                if (charSequence.length() == 0) {
                    num3=0.0;
                    unitconversion(num3);
                } else if (charSequence.length() > 0) {
                    // Height has no ordering rule against the radii, so only the recalculation
                    // follows.
                    num3 = Double.parseDouble("0" + (charSequence.toString()));
                    unitconversion(num3);
                    setCalculate();
                }

            }

            @Override
            public void afterTextChanged(Editable editable)
            {

            }
        });

        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view1, int i, long l) {

                // Switching units re-runs the conversion only when r has text; conversion works
                // from the stored ar and v and hides results, so Calculate must be pressed again.
                if (!etr.getText().toString().equals("")) {
                    unitconversion((Double.parseDouble("0" + etr.getText().toString())));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapter) {

            }
        });
        btcalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Any view in the fragment's window can supply the token; etr is used to close the
                // keyboard.
                imm.hideSoftInputFromWindow(etr.getWindowToken(), 0);

                String s1 = etr.getText().toString();
                String s2 = etR.getText().toString();
                String s3 = eth.getText().toString();

                // Results are shown only when all three fields hold positive values.
                if (!TextUtils.isEmpty(s1) && (!TextUtils.isEmpty(s2) && (!TextUtils.isEmpty(s3))) && num1 > 0 && num2 > 0 && num3 > 0) {

                    // Recomputes the base values, but the printed numbers come from the converted
                    // fields filled by the last unitconversion call.
                    setCalculate();
                    resultsettext();

                    // The slant is printed in the input unit with no unit suffix.
                    tvslant.setText(String.valueOf(side.format(k)));

                    vlayout.setVisibility(View.VISIBLE);
                    alayout.setVisibility(View.VISIBLE);
                    tvslant.setVisibility(View.VISIBLE);

                }
            }
        });

        btclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each setText fires its field's watcher, so num1, num2 and num3 all end at 0.0.
                etr.setText("");
                eth.setText("");
                etR.setText("");
                clartext();
            }
        });
        return view;
    }


    /**
     * Only formats and writes the stored converted values with a unit suffix; nothing is
     * recomputed here.
     */
    private void resultsettext()
    {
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
     * Marks the row of the chosen unit blue and the rest with the icon colour, hides results,
     * recomputes when all inputs are positive, then fills every converted field from ar and v. If
     * an input is zero, ar and v keep old values, but Calculate will not show them.
     */
    private void unitconversion(double num)
    {
        // Position picks the input unit; in each case that unit's own area and volume are copied
        // unscaled.
        switch (unit.getSelectedItemPosition()) {
            case 0: {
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

                tvVisibility();
                // The empty branch means nothing is recomputed for a non-positive input; only the
                // else branch calls setCalculate.
                if (num1 <= 0 || num2 <= 0 || num3 <= 0) {
                } else {
                    setCalculate();
                }

                // Input in millimetres, e.g. ar = 100 mm² gives arcm = 1 and arm = 0.0001, and v =
                // 1000 mm³ gives vml = 1.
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
            }
            break;
            case 1: {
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

                tvVisibility();
                if (num1 <= 0 || num2 <= 0 || num3 <= 0) {
                } else {
                    setCalculate();
                }

                // Input in centimetres, e.g. ar = 10 cm² gives armm = 1000 and arm = 0.001, and v
                // = 1000 cm³ gives vltr = 1.
                armm = ar * 100;
                vmm = v * 1000;
                arcm = ar;
                vcm = v;
                arm = ar / 10000;
                vm = v / 1000000;
                arin = ar * 0.15500031;
                vin = v * 0.0610237441;
                arft = ar * 0.001076391505118;
                vft = v * 0.000035314700000000000;
                vml = v * 1;
                vltr = v / 1000;
            }
            break;
            case 2: {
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
                tvVisibility();
                if (num1 <= 0 || num2 <= 0 || num3 <= 0) {
                } else {
                    setCalculate();
                }
                // Input in metres, e.g. v = 1 m³ gives vltr = 1000 and vml = 1,000,000.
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
            }
            break;
            case 3: {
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
                if (num1 <= 0 || num2 <= 0 || num3 <= 0) {
                } else {
                    setCalculate();
                }

                // Input in inches, 1 in = 25.4 mm, so one square inch is 645.16 mm² and one cubic
                // inch is 16387.064 mm³; feet divide by 144 and 1728.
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
            }
            break;
            case 4: {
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
                tvVisibility();
                if (num1 <= 0 || num2<= 0 || num3 <= 0) {
                } else {
                    setCalculate();
                }

                // Input in feet, 1 ft = 304.8 mm, so one square foot is 92903.04 mm² and one cubic
                // foot is 28.316846592 litres.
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
            }
            break;
        }
    }
    /**
     * Hides both result layouts and the slant line together.
     */
    private void tvVisibility()
    {
        vlayout.setVisibility(View.GONE);
        alayout.setVisibility(View.GONE);
        tvslant.setVisibility(View.GONE);
    }
    /**
     * Computes the values from the current num fields, or clears the display when any is not
     * positive. For example, r = 3, R = 6, h = 4 gives k1 = -3, k = 5, v = 84π ≈ 263.894 and ar =
     * 90π ≈ 282.743.
     */
    private void setCalculate()
    {
        if (num1 <= 0 || num2 <= 0 || num3 <= 0) {
            clartext();
        } else {

            k1 = num1-num2;

            // k1 is squared, so it makes no difference which radius is larger.
            k = Math.sqrt((k1 * k1)+(num3 * num3));

            // Frustum volume h·π·(r² + rR + R²) / 3.
            v = (num3 * PI * (num1 * num1 + num1 * num2 + num2 * num2)) / 3;

            // Total area is both circular bases plus the lateral surface π·k·(r + R).
            ar = PI * (num1 * num1 + num2 * num2) + (PI * k) * (num1 + num2);
        }
    }
    /**
     * Empties every result text and hides the layouts and slant line, leaving the stored numbers
     * untouched.
     */
    private void clartext()
    {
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

        tvslant.setText("");

        alayout.setVisibility(View.GONE);
        vlayout.setVisibility(View.GONE);
        tvslant.setVisibility(View.GONE);
    }
}
