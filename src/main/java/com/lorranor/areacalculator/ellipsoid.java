/*
 * Computes an ellipsoid's volume from three semi-axis lengths and shows it in seven units at once,
 * with the row of the unit chosen in the spinner highlighted. Every edit of eta, etb or etc blanks
 * and hides the results, parses the text into num1, num2 or num3, and runs unitconversion. That
 * method recomputes v when all three values are positive and fills vmm through vml from it.
 * Nothing is shown until the Calculate button is pressed: it checks that all three fields hold
 * positive values, recomputes, writes the seven strings through resultsettext and makes vlayout
 * visible. The acr, bcr and ccr views each clear one field, the clear button clears all three, and
 * the screen is locked to portrait.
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

public class ellipsoid extends Fragment {
    private TextView tvvolumemm, tvvolumecm, tvvolumem, tvvolumein, tvvolumeft, tvvolumeltr, tvvolumelml, acr, bcr, ccr, title;
    private EditText eta, etb, etc;
    /**
     * num1 to num3 hold the last parsed axis lengths. v is the volume in whatever unit the spinner
     * position selects, and ar is a surface-area estimate; only setCalculateabc sets either of
     * them.
     */
    private double a, num1, num2, num3, ar, v;
    private Button btcalculate, btclear;
    Double PI = Math.PI;
    /**
     * Shows exactly three decimals, so very small values are hidden: 25.1327 cm³ expressed in m³
     * (0.0000251) displays as 0.000.
     */
    DecimalFormat side = new DecimalFormat("########0.000");
    private static final String tag = "Tag";
    AdView mAdView;
    ImageView back;
    private LinearLayout alayout, vlayout;
    private Spinner unit;
    /**
     * The volume converted into mm³, cm³, m³, in³, ft³, litres and millilitres. resultsettext
     * displays whatever the last unitconversion call left here.
     */
    private double vmm, vcm, vm, vin, vft, vltr, vml;

    public ellipsoid() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Locks the activity to portrait each time this view is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        final View view = inflater.inflate(R.layout.fragment_ellipsoid, container, false);

        unit = view.findViewById(R.id.unit);
        vlayout = view.findViewById(R.id.vlayout);

        eta = view.findViewById(R.id.eta);
        etb = view.findViewById(R.id.etb);
        etc = view.findViewById(R.id.etc);
        acr = view.findViewById(R.id.acr);
        bcr = view.findViewById(R.id.bcr);
        ccr = view.findViewById(R.id.ccr);
        btclear = view.findViewById(R.id.btcr);
        btcalculate = view.findViewById(R.id.btcalculate);

        tvvolumemm = view.findViewById(R.id.tvvolumemm);
        tvvolumecm = view.findViewById(R.id.tvvolumecm);
        tvvolumem = view.findViewById(R.id.tvvolumem);
        tvvolumein = view.findViewById(R.id.tvvolumein);
        tvvolumeft = view.findViewById(R.id.tvvolumeft);
        tvvolumeltr = view.findViewById(R.id.tvvolumeltr);
        tvvolumelml = view.findViewById(R.id.tvvolumelml);
        back = view.findViewById(R.id.back);
        title= view.findViewById(R.id.title);
        title.setText("Ellipsoid");
        // unitconversion reads only the selected position. It treats positions 0 to 4 as mm, cm,
        // m, in and ft, according to which result it sets equal to v, and never consults the
        // labels in R.array.Unit.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.Unit, R.layout.selected_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unit.setAdapter(adapter);


        mAdView = view.findViewById(R.id.adView);


        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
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
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);

                // A failed load immediately retries with the same request.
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
            public void onClick(View view) {

                // Pops every back stack entry, because the name is null and the flag is inclusive.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });
        acr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires the eta watcher, which zeroes num1, so Calculate stays
                // blocked until a new value is typed.
                eta.setText("");
                eta.requestFocus();
                clartext();

            }
        });
        bcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etb.setText("");
                etb.requestFocus();

                clartext();

            }
        });
        ccr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etc.setText("");
                etc.requestFocus();

                clartext();

            }
        });

        eta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides earlier results, so stale volumes never sit beside new input;
                // results return only through Calculate.
                clartext();
                if (TextUtils.isEmpty(eta.getText().toString())) {
                    clartext();
                }
                if (s.length() == 0) {
                    num1 = 0;
                    // An empty field zeroes num1. unitconversion then skips the recompute, since
                    // not every axis is positive, and fills the unit fields from the previous v.
                    unitconversion(num1);
                } else if (s.length() > 0) {
                    // The "0" prefix lets "." parse as 0.0 and ".5" as 0.5.
                    num1 = Double.parseDouble("0" + s.toString());

                    unitconversion(num1);
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clartext();
                if (TextUtils.isEmpty(etb.getText().toString())) {
                    clartext();

                }
                if (s.length() == 0) {
                    num2 = 0;
                    unitconversion(num2);
                } else if (s.length() > 0) {

                    num2 = Double.parseDouble("0" + s.toString());
                    unitconversion(num2);


                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        etc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clartext();

                if (TextUtils.isEmpty(etc.getText().toString())) {
                    clartext();

                }
                if (s.length() == 0) {
                    num3 = 0;
                    unitconversion(num3);
                } else if (s.length() > 0) {

                    num3 = Double.parseDouble("0" + s.toString());
                    unitconversion(num3);


                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A unit change re-runs unitconversion only when field a holds text, refreshing
                // the highlight and the seven converted values. It also hides vlayout, so the
                // results return only after Calculate is pressed again.
                if (!eta.getText().toString().equals("")) {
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
                // Hides the soft keyboard before showing results; eta's window token works here
                // because all three fields share one window.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(eta.getWindowToken(), 0);
                // All three fields must hold values above zero, or nothing is computed and vlayout
                // stays hidden.
                if (!TextUtils.isEmpty(eta.getText().toString()) && !TextUtils.isEmpty(etb.getText().toString()) && !TextUtils.isEmpty(etc.getText().toString())
                        && num1 > 0 && num2 > 0 && num3 > 0) {

                    // setCalculateabc refreshes v, but resultsettext prints vmm through vml as the
                    // last unitconversion set them. Every text change and unit selection runs
                    // unitconversion, so those values match the current inputs and unit.
                    setCalculateabc();
                    resultsettext();
                    vlayout.setVisibility(View.VISIBLE);
                }
            }
        });
        btclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each setText fires its field's watcher, which zeroes num1, num2 and num3 in
                // turn, so Calculate stays blocked until new values arrive.
                eta.setText("");
                etb.setText("");
                etc.setText("");
                clartext();

            }
        });
        return view;
    }

    /**
     * Writes the seven converted volumes with their unit suffixes, taking the values from the
     * fields unitconversion filled rather than from v directly.
     */
    private void resultsettext() {
        tvvolumemm.setText(side.format(vmm) + "  mm\u00b3");
        tvvolumecm.setText(side.format(vcm) + "  cm\u00b3");
        tvvolumem.setText(side.format(vm) + "  m\u00b3");
        tvvolumein.setText(side.format(vin) + "  in\u00b3");
        tvvolumeft.setText(side.format(vft) + "  ft\u00b3");
        tvvolumeltr.setText(side.format(vltr) + "  Litre");
        tvvolumelml.setText(side.format(vml) + "  Milliliter");

    }

    /**
     * Colours the selected unit's result blue and the rest in the icon colour, hides vlayout,
     * recomputes v when all axes are positive, then scales v into every unit. Example at position
     * 1 (cm) with axes 1, 2 and 3: v = 8π ≈ 25.133, so vmm ≈ 25132.741, vin ≈ 1.534 and vltr ≈
     * 0.025. Positions outside 0 to 4 match no case and change nothing.
     */
    private void unitconversion(double values) {
        int x = unit.getSelectedItemPosition();
        switch (x) {
            case 0: {
                tvvolumemm.setTextColor(getResources().getColor(R.color.blue));
                tvvolumecm.setTextColor(getResources().getColor(R.color.icon));
                tvvolumem.setTextColor(getResources().getColor(R.color.icon));
                tvvolumein.setTextColor(getResources().getColor(R.color.icon));
                tvvolumeft.setTextColor(getResources().getColor(R.color.icon));
                tvvolumeltr.setTextColor(getResources().getColor(R.color.icon));
                tvvolumelml.setTextColor(getResources().getColor(R.color.icon));
                vlayout.setVisibility(View.GONE);
                if ((num1 > 0) && (num2 > 0) && (num3 > 0)) {
                    setCalculateabc();
                }
                // Position 0 treats v as mm³, so vmm equals v. Because 1 ml = 1 cm³ = 1000 mm³,
                // vcm and vml both equal v/1000.
                vmm = v;
                vcm = 0.001 * v;
                vm = (v / 1000000000);
                vin = 0.000061023700 * v;
                vft = 0.000000035315 * v;
                vml = 0.001 * v;
                vltr = (v / 1000000);

                break;
            }
            case 1: {
                tvvolumemm.setTextColor(getResources().getColor(R.color.icon));
                tvvolumecm.setTextColor(getResources().getColor(R.color.blue));
                tvvolumem.setTextColor(getResources().getColor(R.color.icon));
                tvvolumein.setTextColor(getResources().getColor(R.color.icon));
                tvvolumeft.setTextColor(getResources().getColor(R.color.icon));
                tvvolumeltr.setTextColor(getResources().getColor(R.color.icon));
                tvvolumelml.setTextColor(getResources().getColor(R.color.icon));
                vlayout.setVisibility(View.GONE);
                if ((num1 > 0) && (num2 > 0) && (num3 > 0)) {
                    setCalculateabc();
                }
                vmm = 1000 * v;
                vcm = v;
                vm = v / 1000000;
                vin = 0.0610237441 * v;
                vft = 0.0000353147 * v;

                vml = 1 * v;
                vltr = v / 1000;
                break;
            }
            case 2: {
                tvvolumemm.setTextColor(getResources().getColor(R.color.icon));
                tvvolumecm.setTextColor(getResources().getColor(R.color.icon));
                tvvolumem.setTextColor(getResources().getColor(R.color.blue));
                tvvolumein.setTextColor(getResources().getColor(R.color.icon));
                tvvolumeft.setTextColor(getResources().getColor(R.color.icon));
                tvvolumeltr.setTextColor(getResources().getColor(R.color.icon));
                tvvolumelml.setTextColor(getResources().getColor(R.color.icon));
                vlayout.setVisibility(View.GONE);
                if ((num1 > 0) && (num2 > 0) && (num3 > 0)) {
                    setCalculateabc();
                }
                vmm = 1000000000 * v;
                vcm = 1000000 * v;
                vm = v;
                // Position 2 treats v as m³; one cubic metre is 1000 litres and 10⁶ cm³ or ml.
                vin = 61023.744095 * v;
                vft = 35.314666721 * v;
                vml = 1000000 * v;
                vltr = v * 1000;
                break;
            }
            case 3: {
                tvvolumemm.setTextColor(getResources().getColor(R.color.icon));
                tvvolumecm.setTextColor(getResources().getColor(R.color.icon));
                tvvolumem.setTextColor(getResources().getColor(R.color.icon));
                tvvolumein.setTextColor(getResources().getColor(R.color.blue));
                tvvolumeft.setTextColor(getResources().getColor(R.color.icon));
                tvvolumeltr.setTextColor(getResources().getColor(R.color.icon));
                tvvolumelml.setTextColor(getResources().getColor(R.color.icon));
                vlayout.setVisibility(View.GONE);
                if ((num1 > 0) && (num2 > 0) && (num3 > 0)) {
                    setCalculateabc();
                }
                vmm = 16387.064 * v;
                vcm = 16.387064 * v;
                vm = 0.000016387064 * v;
                vin = v;
                // One cubic foot is 1728 cubic inches, hence this divisor and the factor of 1728
                // in the ft case.
                vft = v / 1728;

                vml = 16.387064 * v;
                vltr = 0.016387064 * v;
                break;
            }
            case 4: {
                tvvolumemm.setTextColor(getResources().getColor(R.color.icon));
                tvvolumecm.setTextColor(getResources().getColor(R.color.icon));
                tvvolumem.setTextColor(getResources().getColor(R.color.icon));
                tvvolumein.setTextColor(getResources().getColor(R.color.icon));
                tvvolumeft.setTextColor(getResources().getColor(R.color.blue));
                tvvolumeltr.setTextColor(getResources().getColor(R.color.icon));
                tvvolumelml.setTextColor(getResources().getColor(R.color.icon));
                vlayout.setVisibility(View.GONE);
                if ((num1 > 0) && (num2 > 0) && (num3 > 0)) {
                    setCalculateabc();
                }
                vmm = 28316846.592 * v;
                vcm = 28316.846592 * v;
                vm = 0.0283168466 * v;
                vin = 1728 * v;
                vft = v;
                vml = 28316.846592 * v;
                vltr = 28.316846592 * v;
                break;
            }
        }
    }

    /**
     * Any non-positive axis clears and hides the results and leaves v and ar at their previous
     * values. Otherwise v = 4πabc/3; for example, axes 1, 2 and 3 give 8π ≈ 25.133.
     */
    private void setCalculateabc() {
        if (num1 <= 0 || num2 <= 0 || num3 <= 0) {
            clartext();


        } else {


            v = (num1 * num2 * num3 * 4 * PI) / 3;
            // Surface area by Thomsen's approximation with p = 1.6075: 4π times the p-th root of
            // the mean of (ab)^p, (ac)^p and (bc)^p.
            ar = PI * 4 * Math.pow(((Math.pow(num1 * num2, 1.6075) + Math.pow(num1 * num3, 1.6075) + Math.pow(num2 * num3, 1.6075)) / 3), 1 / 1.6075);
        }
    }

    /**
     * Blanks all seven result views and hides vlayout, leaving num1 to num3, v and the converted
     * values unchanged.
     */
    private void clartext() {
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
