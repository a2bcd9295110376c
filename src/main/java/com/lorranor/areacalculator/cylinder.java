/*
 * A fragment that computes a cylinder's volume, total surface area, base area and circumference
 * from a height and a radius typed by the user. It shows the area and volume in millimetres,
 * centimetres, metres, inches and feet, and the volume also in litres and millilitres. Each edit
 * to either field parses the text into num1 (height) or num2 (radius) and calls unitconversion.
 * That call highlights the selected unit, hides the results, recomputes through setCalculateabc
 * once both values are positive, and refills every converted field. The Calculate button only
 * copies those stored figures into the views, so a unitconversion call must come first. The screen
 * also loads a banner ad and retries it whenever loading fails.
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
 * The typed values and every computed figure live in fields, so the text watchers, the spinner and
 * the Calculate button, which run at separate times, all read and write one shared state.
 */
public class cylinder extends Fragment {

    private static final String tag = "Tag";
    //-----------parameter----------------------------------------------
    private Spinner unit;
    private Button btcalculate, btclear;
    private EditText etr, eth;
    private TextView rcr, hcr;
    /**
     * num1 holds the height parsed from eth and num2 the radius parsed from etr; 0 stands for an
     * empty field, and any value at or below 0 blocks both computing and display.
     */
    private double num1, num2;
    ImageView back;
    //------------------------CylinderBase--------------------------------------

    private TextView tvvolumemm, tvvolumecm, tvvolumem, tvvolumein, tvvolumeft, tvvolumeltr, tvvolumelml;
    private TextView tvareamm, tvareacm, tvaream, tvareain, tvareaft;
    private TextView tvbase;

    //---------------CylinderParameter--------------------------------------
    private double surfaceAreaMm, surfaceAreaCm, surfaceAreaM, surfaceAreaIn, surfaceAreaFt;
    private double volumeMm, volumeCm, volumeM, volumeIn, volumeFt, volumeLitre, volumeMilliliter;
    /**
     * These are in the unit selected when they were computed; unitconversion derives the area and
     * volume in every other unit from them.
     */
    private double baseArea, surfaceArea, volume;
    /**
     * This is the circumference 2πr in the selected unit; like baseArea it is shown without any
     * conversion or unit suffix.
     */
    private double perimeter;
    private TextView tvperimeter;
    private LinearLayout alayout, vlayout;
    Double PI = Math.PI;
    AdView mAdView;
    TextView title;
    /**
     * Every figure is printed with exactly three decimals and at least one integer digit, using
     * the default locale's separator, so 3141.5926 becomes "3141.593".
     */
    DecimalFormat side = new DecimalFormat("########0.000");

    /**
     * Locks the activity to portrait, inflates the layout and binds the views, fills the unit
     * spinner from R.array.Unit, starts the banner ad and wires every listener before returning
     * the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View view = inflater.inflate(R.layout.fragment_cylinder, container, false);
        unit = view.findViewById(R.id.unit);
        vlayout = view.findViewById(R.id.vlayout);
        alayout = view.findViewById(R.id.alayout);
        etr = view.findViewById(R.id.etr);
        eth = view.findViewById(R.id.eth);
        rcr = view.findViewById(R.id.rcr);
        hcr = view.findViewById(R.id.hcr);
        btclear = view.findViewById(R.id.btcr);
        btcalculate = view.findViewById(R.id.btcalculate);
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
        tvperimeter = view.findViewById(R.id.tvperimeter);
        tvbase = view.findViewById(R.id.tvbase);
        back = view.findViewById(R.id.back);
        title = view.findViewById(R.id.title);
        title.setText("Cylinder");
        // The spinner position chosen from this array is the index that unitconversion switches
        // on, so the array order must match its cases 0 to 4.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.Unit,
                R.layout.selected_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unit.setAdapter(adapter);

        mAdView = view.findViewById(R.id.adView);
        // The initialization callback is empty; the ad request below is built and loaded without
        // waiting for it.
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
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // A failed load immediately requests the same ad again, so every failure starts a
                // new load.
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

                // With a null name and the inclusive flag, this pops every entry on the fragment
                // back stack, not just this screen.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });

        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A unit change reruns the conversion for the new unit, which also hides the
                // results until Calculate is pressed again. The height field is tested only to
                // skip the call when it is empty, because unitconversion reads num1 and num2
                // rather than this argument.
                if (!eth.getText().toString().equals(""))
                    unitconversion(Double.parseDouble("0" + eth.getText().toString()));

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        });

        // Clearing the field fires its text watcher, which sets num1 to 0 and hides the results;
        // clartext then empties the displayed texts.
        hcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eth.setText("");
                eth.requestFocus();
                clartext();
            }
        });

        // Same as the height clear, but for the radius: the watcher on etr resets num2 to 0.
        rcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etr.setText("");
                etr.requestFocus();
                clartext();
            }
        });


        // Every change to the height text clears the displayed results and recomputes, so a figure
        // left on screen never belongs to an older height.
        eth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                clartext();

                if (TextUtils.isEmpty(eth.getText().toString()))
                    clartext();

                // An empty field is stored as 0, which keeps setCalculateabc from running and
                // leaves the Calculate check failing.
                if (charSequence.length() == 0) {

                    num1 = 0;

                    unitconversion(num1);

                } else if (charSequence.length() > 0) {
                    // The leading "0" lets ".5" parse as 0.5 and a lone "." parse as 0, while "12"
                    // becomes "012", which is 12. Text that still is not a number after the prefix
                    // makes parseDouble throw NumberFormatException.
                    num1 = Double.parseDouble("0" + charSequence.toString());
                    unitconversion(num1);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // The radius watcher mirrors the height watcher, but writes num2 instead of num1.
        etr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                clartext();

                if (TextUtils.isEmpty(etr.getText().toString()))
                    clartext();

                if (charSequence.length() == 0) {

                    num2 = 0;

                    unitconversion(num2);

                } else if (charSequence.length() > 0) {
                    // Same "0" prefix rule as the height: ".25" gives 0.25.
                    num2 = Double.parseDouble("0" + charSequence.toString());
                    unitconversion(num2);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Only displays results; the computing has already happened in unitconversion during the
        // last edit or unit change.
        btcalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                // The height field's window token identifies the whole window, so this hides the
                // keyboard whichever field has focus.
                imm.hideSoftInputFromWindow(eth.getWindowToken(), 0);

                // Both fields must hold values above zero. The shown figures are those left by the
                // last unitconversion call from the text watchers; nothing is recomputed here.
                if (!TextUtils.isEmpty(eth.getText().toString()) && !TextUtils.isEmpty(etr.getText().toString()
                ) && num1 > 0 && num2 > 0) {
                    // Area and volume rows are written in all units, then base and perimeter in
                    // the selected unit; only after that are the layouts made visible, which
                    // vibilitygone and clartext had hidden.
                    resultsettext();
                    tvbase.setText(String.valueOf(side.format(baseArea)));
                    tvperimeter.setText(String.valueOf(side.format(perimeter)));
                    vlayout.setVisibility(View.VISIBLE);
                    alayout.setVisibility(View.VISIBLE);
                    tvperimeter.setVisibility(View.VISIBLE);
                    tvbase.setVisibility(View.VISIBLE);
                }

            }
        });
        // clartext empties the texts first; setting both fields to "" then fires both watchers,
        // which zero num1 and num2.
        btclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                clartext();
                etr.setText("");
                eth.setText("");
            }
        });

        return view;
    }

    /**
     * Formats the twelve stored area and volume figures with side and writes each into its view
     * with a unit label; it neither recomputes nor changes visibility.
     */
    private void resultsettext() {

        tvareamm.setText(side.format(surfaceAreaMm) + "  mm" + (char) 0xB2);
        tvareacm.setText(side.format(surfaceAreaCm) + "  cm" + (char) 0xB2);
        tvaream.setText(side.format(surfaceAreaM) + "  m" + (char) 0xB2);
        tvareain.setText(side.format(surfaceAreaIn) + "  in" + (char) 0xB2);
        tvareaft.setText(side.format(surfaceAreaFt) + "  ft" + (char) 0xB2);

        tvvolumemm.setText(side.format(volumeMm) + "  mm" + (char) 0xB3);
        tvvolumecm.setText(side.format(volumeCm) + "  cm" + (char) 0xB3);
        tvvolumem.setText(side.format(volumeM) + "  m" + (char) 0xB3);
        tvvolumein.setText(side.format(volumeIn) + "  in" + (char) 0xB3);
        tvvolumeft.setText(side.format(volumeFt) + "  ft" + (char) 0xB3);

        tvvolumeltr.setText(side.format(volumeLitre) + "  Litre");
        tvvolumelml.setText(side.format(volumeMilliliter) + "  Milliliter");

    }

    /**
     * Gets its figures from the num1 and num2 fields through setCalculateabc, then derives each
     * unit from surfaceArea and volume, which are in the selected unit. The selected unit's rows
     * are coloured blue and all others icon colour.
     */
    private void unitconversion(double number) {

        // The position is the input unit, as the identity assignment in each case shows: 0 mm, 1
        // cm, 2 m, 3 in, 4 ft. Any other position matches no case and changes nothing.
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
                // Results are hidden first, so any change of input or unit requires pressing
                // Calculate again.
                vibilitygone();

                // If either value is not positive, surfaceArea and volume keep the figures from
                // the last valid input. The conversions below then run on those figures, but
                // nothing is shown because Calculate requires both values above 0.
                if ((num1 <= 0.0) || (num2 <= 0.0)) {
                } else {
                    setCalculateabc();
                }

                //-------mm--------------------------------------

                surfaceAreaMm = surfaceArea;
                // Millimetre input example: r = 10, h = 10 gives surfaceArea 400π ≈ 1256.637 mm²,
                // which divided by 100 is 12.566 cm². Volume is 1000π ≈ 3141.593 mm³, which times
                // 0.001 is 3.142 cm³.
                volumeMm = volume;


                //-----------cm----------------------------------

                surfaceAreaCm = surfaceArea / 100;
                volumeCm = volume * 0.001;

                //-----------m-----------------------------------

                surfaceAreaM = surfaceArea / 1000000;
                volumeM = volume / 1000000000;

                //-----------Inch-------------------------------

                surfaceAreaIn = surfaceArea * 0.0015500031000062;
                volumeIn = volume * 0.0000610237;

                //------------Feet----------------------------
                surfaceAreaFt = surfaceArea * 0.0000107639;
                volumeFt = volume * 0.000000035315;

                //----------Litre------------------------

                volumeLitre = volume / 1000000;
                // One millilitre is one cubic centimetre, so this repeats the cm³ factor. Litres
                // divide by 10^6, so the 3141.593 mm³ example gives 0.003.
                volumeMilliliter = volume * 0.001;


                break;

            // Centimetre input: square factors are the squares of 10 and 100 and cubic factors are
            // their cubes, so 1 cm² gives 100 mm² and 1 cm³ gives 1000 mm³.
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

                vibilitygone();

                if ((num1 <= 0.0) || (num2 <= 0.0)) {
                } else {
                    setCalculateabc();
                }

                // ----------------------Sq Mm------------------------------------------------
                surfaceAreaMm = surfaceArea * 100;

                // Volume scales by the cube of the length factor (10³ = 1000), while area scales
                // by its square (10² = 100).
                volumeMm = volume * 1000;


                // ----------------------Sq Cm------------------------------------------------
                surfaceAreaCm = surfaceArea;


                volumeCm = volume;
                // --------------------------sq m----------------------------------------------
                surfaceAreaM = surfaceArea / 10000;

                volumeM = volume / 1000000;
                // --------------------------Sq Inch-------------------------------------------
                surfaceAreaIn = surfaceArea * 0.15500031;

                volumeIn = volume * 0.0610237441;
                // --------------------------Sq Feet------------------------------------------
                surfaceAreaFt = surfaceArea * 0.001076391505118;
                volumeFt = volume * 0.0000353147;
                // ----------------------------Litre-----------------------------------------
                volumeLitre = volume / 1000;
                volumeMilliliter = volume * 1;


                break;

            // Metre input: areas multiply by 10^6 for mm² and 10^4 for cm², and volumes by 10^9
            // for mm³ and 10^6 for cm³. A cubic metre is 1000 litres.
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

                vibilitygone();

                if ((num1 <= 0.0) || (num2 <= 0.0)) {
                } else {
                    setCalculateabc();
                }

                //-----------------------Sq Mm-------------------------------------------------
                surfaceAreaMm = surfaceArea * 1000000;
                volumeMm = volume * 1000000000;

                // ------------------------------sq cm-----------------------------------------
                surfaceAreaCm = surfaceArea * 10000;


                volumeCm = volume * 1000000;
                // ---------------------------------Sq M-------------------------------------------
                surfaceAreaM = surfaceArea;

                volumeM = volume;
                // ------------------------------Sq Inch----------------------------------------
                surfaceAreaIn = surfaceArea * 1550.0031000062;

                // This is one cubic metre expressed in cubic inches, as set by the constant; the
                // square-inch factor above is its area counterpart.
                volumeIn = volume * 61023.744095;
                // -------------------------------Sq ft-------------------------------------------
                surfaceAreaFt = surfaceArea * 10.763910417;
                volumeFt = volume * 35.314666721;
                // -------------------------------liter--------------------------------------------
                volumeLitre = volume * 1000;
                volumeMilliliter = volume * 1000000;


                break;
            // Inch input: 645.16 and 16387.064 are 25.4² and 25.4³. For r = h = 1 in, volume π ≈
            // 3.142 in³ gives π / 1728 ≈ 0.002 ft³ and about 0.051 litres.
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
                vibilitygone();

                if ((num1 <= 0.0) || (num2 <= 0.0)) {
                } else {
                    setCalculateabc();
                }
                // -----------------------------sq Mm-------------------------------------------
                surfaceAreaMm = surfaceArea * 645.16;

                volumeMm = volume * 16387.064;
                // ------------------------------sq cm-----------------------------------------
                surfaceAreaCm = surfaceArea * 6.4516;


                volumeCm = volume * 16.387064;
                // ---------------------------------Sq M-------------------------------------------
                surfaceAreaM = surfaceArea * 0.00064516;

                volumeM = volume * 0.000016387064;
                // ------------------------------Sq Inch----------------------------------------
                surfaceAreaIn = surfaceArea;

                volumeIn = volume;
                // -------------------------------Sq ft-------------------------------------------
                surfaceAreaFt = surfaceArea / 144;
                // One foot is 12 inches, so area divides by 12² = 144 and volume by 12³ = 1728.
                volumeFt = volume / 1728;
                // -------------------------------liter--------------------------------------------
                volumeLitre = volume * 0.016387064;
                volumeMilliliter = volume * 16.387064;

                break;

            // Foot input: area factors are the inch factors times 144 and volume factors the inch
            // factors times 1728, for example 645.16 × 144 = 92903.04 mm².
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

                vibilitygone();

                if ((num1 <= 0.0) || (num2 <= 0.0)) {
                } else {
                    setCalculateabc();
                }
                // -------------------------------sq mm-----------------------------------------
                surfaceAreaMm = surfaceArea * 92903.04;

                // 16387.064 mm³ per in³ times 1728 gives 28316846.592 mm³ per cubic foot.
                volumeMm = volume * 28316846.592;
                // ---------------------------------sq cm----------------------------------------
                surfaceAreaCm = surfaceArea * 929.0304;


                volumeCm = volume * 28316.846592;
                // -------------------------------Sq M------------------------------------------
                surfaceAreaM = surfaceArea * 0.09290304;

                volumeM = volume * 0.0283168466;
                // ---------------------------------Sq inch--------------------------------------
                surfaceAreaIn = surfaceArea * 144;

                volumeIn = volume * 1728;
                // ---------------------------------Sq Feet --------------------------------------
                surfaceAreaFt = surfaceArea;
                volumeFt = volume;
                // ---------------------------------liter---------------------------------------
                volumeMilliliter = volume * 28316.846592;
                volumeLitre = volume * 28.316846592;


        }


    }

    /**
     * Hides the area and volume layouts together with the perimeter and base views, all of which
     * only the Calculate button makes visible again.
     */
    private void vibilitygone() {
        vlayout.setVisibility(View.GONE);
        alayout.setVisibility(View.GONE);
        tvperimeter.setVisibility(View.GONE);
        tvbase.setVisibility(View.GONE);

    }

    /**
     * Height is num1 and radius is num2. With r = 2 and h = 5: volume π·4·5 ≈ 62.832, surface
     * 2π·2·7 ≈ 87.965, base 4π ≈ 12.566, circumference 4π ≈ 12.566. A non-positive value only
     * clears the base and perimeter texts and keeps the previous figures.
     */
    private void setCalculateabc() {
        if ((num1 <= 0.0) || (num2 <= 0.0)) {
            tvperimeter.setText("");
            tvbase.setText("");
        } else {
            // Total surface area 2πr(r + h) counts both end discs plus the side, so it equals 2 ×
            // baseArea plus 2πrh.
            volume = PI * (num2 * num2) * num1;
            surfaceArea = 2 * PI * num2 * (num2 + num1);
            baseArea = PI * (num2 * num2);
            perimeter = 2 * PI * num2;
        }
    }

    /**
     * Empties every result text and hides the area and volume layouts. Stored figures and the
     * perimeter and base visibility are left as they are.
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
        tvperimeter.setText("");
        tvperimeter.setText("");
        tvbase.setText("");
        // Hiding the layouts matters here because the texts inside them are now empty.
        alayout.setVisibility(View.GONE);
        vlayout.setVisibility(View.GONE);
    }
}
