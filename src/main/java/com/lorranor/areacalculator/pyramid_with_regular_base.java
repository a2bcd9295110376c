/*
 * Computes the total surface area, volume, slant height and lateral edge of a pyramid whose base
 * is a regular polygon, from a side count n, a base side length and a height typed into three
 * fields. Each text change stores the parsed value in a field, blanks and hides the results, then
 * runs unitconversion. When all three values are positive, unitconversion recomputes area and
 * volume through setCalculate, then converts them from the spinner's selected unit into five area
 * units and seven volume units. The Calculate button shows the results only when every field is
 * filled, n exceeds two, and side and height are positive. The fragment also loads a banner ad,
 * asking again after each failed load.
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

public class pyramid_with_regular_base extends Fragment {
    private static final String tag = "Tag";
    private EditText etn,eta,eth;
    private TextView ncr,acr,hcr;
    TextView title;
    /**
     * Side count n as parsed from etn, set to 0 while the field is empty; read by both the
     * Calculate check and setCalculate.
     */
    private double sides;
    /**
     * area holds the total surface area in the selected unit squared, written only by
     * setCalculate; baseSide and height mirror eta and eth and are 0 when their field is empty.
     */
    private double area, baseSide,height;
    /**
     * Volume in the selected unit cubed, written only by setCalculate and kept unchanged when an
     * input is missing.
     */
    private double volume;
    private Spinner unit;
    private TextView tvareamm, tvareacm, tvaream, tvareain, tvareaft;
    private TextView tvvolumemm, tvvolumecm, tvvolumem, tvvolumein, tvvolumeft,tvvolumeltr,tvvolumelml,tvb,tvk;
    /**
     * Area converted into each unit by unitconversion and read by resultsettext, so they lag
     * behind area until unitconversion runs again.
     */
    private double areaMm, areaCm, areaM, areaIn, areaFt;
    private double volumeMm, volumeCm, volumeM, volumeIn, volumeFt,volumeLtr,volumeMl;
    private LinearLayout vlayout,alayout;
    Double PI=Math.PI;
    private Button btcalculate,btclear;
    /**
     * Formats every result with at least one integer digit and exactly three decimals, so 0.5
     * prints as 0.500 and 3.9999999984 as 4.000.
     */
    DecimalFormat side = new DecimalFormat("########0.000");
    /**
     * Intermediate values of setCalculate; apothemFactor is cot(pi / n), and slantHeight and
     * edgeLength are shown unconverted in tvk and tvb.
     */
    private double slantHeight, apothemFactor;
    private double apothemSquared,edgeLength;
    ImageView back;
    AdView mAdView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View view=inflater.inflate(R.layout.fragment_pyramid_with_regular_base, container, false);
        unit=view.findViewById(R.id.unit);
        vlayout=view.findViewById(R.id.vlayout);
        alayout=view.findViewById(R.id.alayout);
        btclear=view.findViewById(R.id.btcr);
        btcalculate=view.findViewById(R.id.btcalculate);
        etn=view.findViewById(R.id.etn);
        eta=view.findViewById(R.id.eta);
        eth=view.findViewById(R.id.eth);
        ncr=view.findViewById(R.id.ncr);
        acr=view.findViewById(R.id.acr);
        hcr=view.findViewById(R.id.hcr);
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
        tvb = view.findViewById(R.id.tvb);
        tvk = view.findViewById(R.id.tvk);

        back=view.findViewById(R.id.back);

        title=view.findViewById(R.id.title);
        title.setText("Pyramid With Regular Base");

        ArrayAdapter<CharSequence> units = ArrayAdapter.createFromResource(getContext(), R.array.Unit, R.layout.selected_item);

        units.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // The switch in unitconversion relies on this list order: the factor equal to one in each
        // case shows that position 0 is mm, 1 is cm, 2 is m, 3 is in and 4 is ft.
        unit.setAdapter(units);

        // AdMob
        mAdView=view.findViewById(R.id.adView);
        // The completion callback is empty, so the ad request below is made without waiting for
        // initialization to finish.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdRequest adRequest=new AdRequest.Builder().build();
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
                // Asks again with the same request each time a load fails.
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
                // A null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack,
                // not just this fragment.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });

        // Clear a single input field
        ncr.setOnClickListener(view1 -> {
            // setText("") fires the watcher synchronously, which sets sides to 0 and hides the
            // results before clartext empties them.
            etn.setText("");
            etn.requestFocus();
            clartext();
            // Needed because the watcher's empty-text branch leaves an earlier "n must be > 2"
            // error in place.
            etn.setError(null);
        });

        // The base side and height fields never get an error, so their clear actions skip
        // setError.
        acr.setOnClickListener(view1 -> {
            eta.setText("");
            eta.requestFocus();
            clartext();
        });
        hcr.setOnClickListener((view1) -> {
            eth.setText("");
            eth.requestFocus();
            clartext();
        });

        etn.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Results are blanked on every change and stay hidden until Calculate is pressed,
                // because unitconversion also hides both result layouts.
                clartext();
                if (TextUtils.isEmpty(etn.getText().toString())) {
                    clartext();
                }
                if (text.length() == 0) {
                    sides = 0;
                    unitconversion(sides);
                } else if (text.length() > 0) {
                    // The "0" prefix keeps a lone or leading decimal point parsable: "." becomes
                    // "0." which gives 0.0, ".5" gives 0.5, and "3" becomes "03" which gives 3.0.
                    sides = Double.parseDouble("0" + text.toString());
                    unitconversion(sides);

                    if (!etn.getText().toString().isEmpty()){
                        // The error is only a hint on the field; the value is still stored, and
                        // Calculate refuses it through its own sides > 2 test.
                        if (sides <= 2){
                            etn.setError("n must be > 2");
                        }
                    }
                    if (etn.getText().toString().isEmpty()) {
                        etn.setError(null);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        eta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                clartext();
                if (TextUtils.isEmpty(eta.getText().toString())) {
                    clartext();
                }
                if (text.length() == 0) {
                    baseSide=0;
                    unitconversion(baseSide);
                } else if (text.length() > 0) {
                    // Same "0" prefix parsing as the side count, so "." yields 0.0 and keeps the
                    // results from computing.
                    baseSide = Double.parseDouble("0" + text.toString());
                    unitconversion(baseSide);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        eth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                clartext();
                if (TextUtils.isEmpty(eth.getText().toString())) {
                    clartext();
                }
                if (text.length() == 0) {
                    height=0;
                    unitconversion(height);
                } else if (text.length() > 0) {
                    // Height uses the same parsing; 0 or an empty field stops setCalculate through
                    // the height <= 0 test in unitconversion.
                    height = Double.parseDouble("0" + text.toString());
                    unitconversion(height);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Changing the unit re-runs the highlight, hide, recompute and conversion, but
                // only when the base side has text; the results stay hidden until Calculate is
                // pressed again.
                if (!eta.getText().toString().equals("")) {
                    unitconversion(Double.parseDouble("0" + eta.getText().toString()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        btcalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Any of the three fields shares the fragment's window, so etn's token is enough
                // to hide the keyboard whichever field has focus.
                imm.hideSoftInputFromWindow(etn.getWindowToken(), 0);

                // All three fields must be filled, with n > 2 and a positive side and height,
                // otherwise the click only hides the keyboard. The displayed values come from the
                // conversion run on the last edit.
                if (!TextUtils.isEmpty(etn.getText().toString()) && !TextUtils.isEmpty(eta.getText().toString())&& !TextUtils.isEmpty(eth.getText().toString())
                        && sides > 2 && baseSide > 0 && height > 0) {
                    // setCalculate recomputes area, volume, edge and slant height; resultsettext
                    // then rewrites the twelve value views from the converted fields.
                    setCalculate();
                    resultsettext();
                    vlayout.setVisibility(View.VISIBLE);
                    alayout.setVisibility(View.VISIBLE);
                    tvb.setVisibility(View.VISIBLE);
                    tvk.setVisibility(View.VISIBLE);
                }
            }
        });


        btclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each setText("") fires its watcher, so sides, height and baseSide are zeroed in
                // that order before clartext runs.
                etn.setText("");
                eth.setText("");
                eta.setText("");
                clartext();
            }
        });


        return view;
    }

    private void resultsettext() {
        tvareamm.setText(side.format(areaMm) + "  mm\u00B2");
        tvareacm.setText(side.format(areaCm) + "  cm\u00B2");
        tvaream.setText(side.format(areaM) + "  m\u00B2");
        tvareain.setText(side.format(areaIn) + "  in\u00B2");
        tvareaft.setText(side.format(areaFt) + "  ft\u00B2");
        tvvolumemm.setText(side.format(volumeMm)+"  mm\u00B3");
        tvvolumecm.setText(side.format(volumeCm)+"  cm\u00B3");
        tvvolumem.setText(side.format(volumeM)+"  m\u00B3");
        tvvolumein.setText(side.format(volumeIn)+"  in\u00B3");
        tvvolumeft.setText(side.format(volumeFt)+"  ft\u00B3");
        tvvolumeltr.setText(side.format(volumeLtr)+"  Litre");
        tvvolumelml.setText(side.format(volumeMl)+"  Milliliter");
    }

    /**
     * Highlights the selected unit in blue and the rest in the icon colour, hides the results, and
     * recomputes when the inputs allow it. It then converts area and volume from the selected unit
     * into every listed unit, always working from the fields rather than from the argument.
     */
    private void unitconversion(double s) {
        // A position outside 0 to 4 matches no case, so colours, results and converted values are
        // left as they were.
        int pos=unit.getSelectedItemPosition();
        switch (pos) {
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
                // Hiding here means a unit change or edit never leaves results from an earlier
                // unit on screen.
                visibilitygone();
                // Area and volume are recomputed only when n > 2 and the side and height are
                // positive. Otherwise the previous area and volume are converted.
                if (!(sides<=0)&&!(baseSide<=0)&&!(height<=0)) {
                    setCalculate();
                }
                // Input is in millimetres: 1 cm² is 100 mm² and 1 m² is 1E06 mm², so an area of
                // 16.649 gives 0.16649 cm² and 1.6649E-05 m².
                areaMm = area;
                areaCm = area / 100.0;
                areaM = area / 1E06;
                areaIn = area * 0.0015500031000062;
                areaFt = area * 1.07639e-05;
                volumeMm = volume;
                volumeCm = volume * 0.001;
                volumeM = volume / 1E09;
                volumeIn = volume * 6.10237e-05;
                volumeFt = volume * 3.5315e-08;
                // 1 litre is 1E06 mm³ and 1 millilitre is 1000 mm³, so a volume of 4 mm³ gives
                // 4E-06 litres and 0.004 ml.
                volumeLtr = volume / 1E06;
                volumeMl = volume * 0.001;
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
                tvareamm.setTextColor(getResources().getColor(R.color.icon));
                tvareacm.setTextColor(getResources().getColor(R.color.blue));
                tvaream.setTextColor(getResources().getColor(R.color.icon));
                tvareain.setTextColor(getResources().getColor(R.color.icon));
                tvareaft.setTextColor(getResources().getColor(R.color.icon));
                visibilitygone();
                // This test accepts any positive n, but setCalculate itself blanks the results
                // when n is 2 or less, so area and volume keep their previous values.
                if (!(sides<=0)&&!(baseSide<=0)&&!(height<=0)) {
                    setCalculate();
                }
                // Input is in centimetres: an area of 16.649 cm² gives 1664.9 mm² and 0.0016649
                // m².
                areaMm = area * 100.0;
                areaCm = area;
                areaM = area / 10000.0;
                areaIn = area * 0.15500031;
                areaFt = area * 0.001076391505118;
                volumeMm = volume * 1000.0;
                volumeCm = volume;
                volumeM = volume / 1E06;
                volumeIn = volume * 0.0610237441;
                volumeFt = volume * 3.53147e-05;
                // 1 litre is 1000 cm³ and 1 ml is 1 cm³, so litres divide by 1000 and millilitres
                // copy the volume.
                volumeLtr = volume / 1000.0;
                volumeMl = volume * 1.0;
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
                tvareamm.setTextColor(getResources().getColor(R.color.icon));
                tvareacm.setTextColor(getResources().getColor(R.color.icon));
                tvaream.setTextColor(getResources().getColor(R.color.blue));
                tvareain.setTextColor(getResources().getColor(R.color.icon));
                tvareaft.setTextColor(getResources().getColor(R.color.icon));
                visibilitygone();
                if (!(sides<=0)&&!(baseSide<=0)&&!(height<=0)) {
                    setCalculate();
                }
                // Input is in metres: 1 m² is 1E06 mm² and 1E04 cm², and 1 m³ is 1000 litres.
                areaMm = area * 1E06;
                areaCm = area * 10000.0;
                areaM = area;
                areaIn = area * 1550.0031000062;
                areaFt= area * 10.763910417;
                volumeMm = volume * 1E09;
                volumeCm =volume * 1E06;
                volumeM = volume;
                volumeIn= volume * 61023.744095;
                volumeFt= volume * 35.314666721;
                volumeLtr = volume * 1000.0;
                volumeMl = volume * 1E06;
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
                tvareamm.setTextColor(getResources().getColor(R.color.icon));
                tvareacm.setTextColor(getResources().getColor(R.color.icon));
                tvaream.setTextColor(getResources().getColor(R.color.icon));
                tvareain.setTextColor(getResources().getColor(R.color.blue));
                tvareaft.setTextColor(getResources().getColor(R.color.icon));
                visibilitygone();
                if (!(sides<=0)&&!(baseSide<=0)&&!(height<=0)) {
                    setCalculate();
                }
                // Input is in inches: 1 in is 25.4 mm, so 1 in² is 645.16 mm² and 1 in³ is
                // 16387.064 mm³, or 16.387064 ml.
                areaMm = area * 645.16;
                areaCm = area * 6.4516;
                areaM = area * 0.00064516;
                areaIn = area;
                areaFt= area / 144.0;
                volumeMm = volume * 16387.064;
                volumeCm =volume * 16.387064;
                volumeM = volume * 1.6387064e-05;
                volumeIn = volume;
                // 1 ft is 12 in, so 1 ft² is 144 in² and 1 ft³ is 1728 in³.
                volumeFt= volume / 1728.0;
                volumeLtr = volume * 0.016387064;
                volumeMl = volume * 16.387064;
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
                tvareamm.setTextColor(getResources().getColor(R.color.icon));
                tvareacm.setTextColor(getResources().getColor(R.color.icon));
                tvaream.setTextColor(getResources().getColor(R.color.icon));
                tvareain.setTextColor(getResources().getColor(R.color.icon));
                tvareaft.setTextColor(getResources().getColor(R.color.blue));
                visibilitygone();
                if (!(sides<=0)&&!(baseSide<=0)&&!(height<=0)) {
                    setCalculate();
                }
                // Input is in feet: 1 ft is 304.8 mm, so 1 ft² is 92903.04 mm² and 1 ft³ is
                // 28.316846592 litres.
                areaMm = area * 92903.04;
                areaCm = area * 929.0304;
                areaM = area * 0.09290304;
                areaIn = area * 144.0;
                areaFt= area;
                volumeMm = volume * 2.8316846592E07;
                volumeCm =volume * 28316.846592;
                volumeM = volume * 0.0283168466;
                volumeIn = volume * 1728.0;
                volumeFt= volume;
                volumeLtr = volume * 28.316846592;
                volumeMl = volume * 28316.846592;
                break;
            }

        }
    }
    /**
     * Hides both result layouts plus the edge and slant views; only the Calculate button makes
     * them visible again.
     */
    private void visibilitygone(){
        vlayout.setVisibility(View.GONE);
        alayout.setVisibility(View.GONE);
        tvb.setVisibility(View.GONE);
        tvk.setVisibility(View.GONE);
    }

        /**
         * Derives the slant height and lateral edge from the apothem, then the volume and total
         * surface area in the selected unit, and writes the edge and slant height to tvb and tvk.
         */
        private void setCalculate() {
            // Fewer than three sides, or a base side or height that is zero or negative, empties
            // every result, so no formula runs on a missing or impossible value.
            if (sides <= 2 || baseSide <= 0 || height<=0) {
                tvb.setText("");
                tvk.setText("");
                clartext();
            } else {
                // cot(pi / n), used for the apothem of the regular base
                apothemFactor = 1 / Math.tan(PI / sides);
                // Square of the base apothem, (a / 2 · cot(pi / n))²; for n = 4 and a = 2 this is
                // 1.
                apothemSquared = (baseSide * baseSide / 4) * (apothemFactor * apothemFactor);
                // Slant height of each triangular face, from the height and the apothem: for n =
                // 4, a = 2, h = 3 it is sqrt(9 + 1) ≈ 3.162.
                slantHeight = Math.sqrt((height * height) + apothemSquared);
               // Lateral edge, from the slant height and half a base side: sqrt(10 + 1) ≈ 3.317
               // for the same pyramid.
               edgeLength = Math.sqrt((slantHeight * slantHeight) + (baseSide * baseSide / 4));

                // 0.0833333333 approximates 1/12: the base area n · a² · cot(pi / n) / 4 times h /
                // 3. For n = 4, a = 2, h = 3 that is 4 · 3 · 4 · 1 / 12 = 4.
                volume = 0.0833333333 * sides * height * (baseSide * baseSide) * (apothemFactor);
                // Lateral area n · a · slant / 2 plus the base area: for the same pyramid 0.5 · 4
                // · 2 · 3.162 ≈ 12.649, plus 4, gives about 16.649.
                area = (0.5 * sides * baseSide * (slantHeight)) + (sides * 0.25 * (baseSide * baseSide) * (apothemFactor));
                // Writes the converted fields left by the previous conversion; when called from
                // unitconversion, the new area and volume are converted only after this returns.
                resultsettext();
                // Edge and slant height are shown in the input unit, with no conversion.
                tvb.setText(String.valueOf(side.format(edgeLength)));
                tvk.setText(String.valueOf(side.format(slantHeight)));
            }
        }


    /**
     * Empties every value view and the edge and slant text, and hides both result layouts; tvb and
     * tvk keep their visibility and are hidden only by visibilitygone.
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
        tvb.setText("");
        tvk.setText("");
        alayout.setVisibility(View.GONE);
        vlayout.setVisibility(View.GONE);
    }
}
