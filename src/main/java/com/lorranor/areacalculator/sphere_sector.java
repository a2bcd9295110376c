/*
 * Computes the volume and total surface area of a spherical sector from a radius r and a cap
 * height h, typed in a chosen length unit, and shows each result in five area units and seven
 * volume units. Every edit to either field reparses it into num1 or num2. unitconversion then runs
 * setCalculate to refresh v and ar in the selected unit and scales them into the per-unit fields,
 * while keeping the result panels hidden. The Calculate button checks that both values are
 * positive and h ≤ 2r, then formats the stored per-unit fields and reveals the panels. clartext
 * empties and hides every result whenever input changes or becomes unusable.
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
 * Fragment for the sphere-sector calculator; its state lives in the fields below and is shared by
 * all the listeners set up in onCreateView.
 */
public class sphere_sector extends Fragment {
    private Spinner unit;
    private EditText etr, eth;
    /**
     * Result views: five area rows and seven volume rows. rcr and hcr act as per-field clear
     * controls for radius and height.
     */
    private TextView rcr, hcr, tvareamm, tvareacm, tvaream, tvareain, tvareaft, tvvolumemm, tvvolumecm, tvvolumem, tvvolumein, tvvolumeft, tvvolumeltr, tvvolumelml;
    private double num1, num2, ar, armm, arcm, arm, arin, arft, v, vmm, vcm, vm, vin, vft,vml,vltr;
    private static final String tag = "Tag";
    ImageView back;
    TextView title;
    AdView mAdView;
    Double PI = Math.PI;
    /**
     * Formats with exactly three decimals and at least one integer digit, without grouping, so
     * 0.25 prints as 0.250 and 1234.5 as 1234.500.
     */
    DecimalFormat decimalFormat = new DecimalFormat("########0.000");
    private Button btclear, btcalculate;
    private LinearLayout vlayout, alayout;
    private double a;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Locks the host activity to portrait each time this view is built.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View view = inflater.inflate(R.layout.fragment_sphere_sector, container, false);
        unit = view.findViewById(R.id.unit);
        vlayout=view.findViewById(R.id.vlayout);
        alayout=view.findViewById(R.id.alayout);
        btclear = view.findViewById(R.id.btcr);
        btcalculate = view.findViewById(R.id.btcalculate);
        etr = view.findViewById(R.id.etr);
        eth = view.findViewById(R.id.eth);
        rcr = view.findViewById(R.id.rcr);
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
        back = view.findViewById(R.id.back);
        title = view.findViewById(R.id.title);
        title.setText("Sphere Sector");
        // unitconversion reads the spinner position as 0 mm, 1 cm, 2 m, 3 inch, 4 feet, so the
        // order of the Unit array has to follow that sequence.
        final ArrayAdapter<CharSequence> array = ArrayAdapter.createFromResource(getContext(), R.array.Unit  , R.layout.selected_item);
        array.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unit.setAdapter(array);
        mAdView = view.findViewById(R.id.adView);
        // The completion callback is empty, and the banner request below is issued without waiting
        // for initialization to finish.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        final AdRequest adRequest = new AdRequest.Builder().build();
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
            public void onAdFailedToLoad(LoadAdError error) {
                super.onAdFailedToLoad(error);
                // Any load failure immediately resends the same request, so the banner keeps
                // trying to load.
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
                // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry on the fragment back
                // stack, not only this fragment's.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });

        rcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field fires the radius watcher, which sets num1 to 0 and clears the
                // results through setCalculate before the error mark is removed.
                etr.setText("");
                etr.requestFocus();
                clartext();
                etr.setError(null);
            }
        });
        hcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the radius reset: the height watcher sets num2 to 0 and the results are
                // cleared.
                eth.setText("");
                eth.requestFocus();
                clartext();
                eth.setError(null);
            }
        });
        etr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke blanks and hides the results, so a previous answer never stays on
                // screen beside changed input until Calculate is tapped again.
                clartext();
                if (TextUtils.isEmpty(etr.getText().toString())) {
                    clartext();
                }
                if (s.length() == 0) {
                    // An empty field counts as zero, and a zero radius makes setCalculate clear
                    // the results.
                    num1 = 0.0;
                    unitconversion(num1);
                } else if (s.length() > 0) {
                    // Prefixing 0 lets partial input parse: ".5" becomes 0.5 and a lone "."
                    // becomes 0.0.
                    num1 = Double.parseDouble("0" + s.toString());
                    // Reconverts with the new radius; inside unitconversion, v and ar are
                    // recalculated only while h ≤ 2r.
                    unitconversion(num1);
                    // Flags a radius below half the height, e.g. h = 10 and r = 4 gives "r must be
                    // > h/2 = 5.0". The check is skipped while the height field is empty.
                    if (!etr.getText().toString().isEmpty() && num1 < (num2 / 2.0) && eth.length() != 0) {
                        etr.setError("r must be > h/2 = " + (num2 / 2.0));
                    }
                    if (etr.getText().toString().isEmpty()) {
                        etr.setError(null);
                    }
                    // Keeps v and ar current for the Calculate button, which shows what was last
                    // computed.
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

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clartext();
                if (TextUtils.isEmpty(eth.getText().toString())) {
                    clartext();
                }
                // An empty height is treated as zero, which makes setCalculate clear the results.
                if (s.length() == 0) {
                    num2 = 0.0;
                    unitconversion(num2);
                } else if (s.length() > 0) {
                    // Same "0" prefix as for the radius, so ".25" parses as 0.25.
                    num2 = Double.parseDouble("0" + s.toString());
                    unitconversion(num2);
                    // Counterpart of the radius check: with r = 4, typing h = 9 shows "h must be <
                    // 2r = 8.0".
                    if (!eth.getText().toString().isEmpty() && num2 > num1 * 2 && etr.length() != 0) {
                        eth.setError("h must be < 2r = " + (num1 * 2));
                    }
                    // Clears the mark once the radius exceeds half the height, e.g. r = 5 with h =
                    // 9. At exactly h = 2r neither branch runs, so the error is left as it was.
                    if (eth.getText().toString().isEmpty() || num1 > (num2 / 2)) {
                        eth.setError(null);
                    }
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

                // Reconverts only when a radius is typed. unitconversion also hides the panels, so
                // after a unit change the results reappear only when Calculate is tapped.
                if (!etr.getText().toString().equals("")) {
                    unitconversion(Double.parseDouble("0" + etr.getText().toString()));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        btcalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard first, so even a rejected tap dismisses it.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etr.getWindowToken(), 0);
                // Both fields must hold positive values, with h ≤ 2r, before anything is shown.
                // Otherwise the tap only hides the keyboard.
                if (TextUtils.isEmpty(etr.getText().toString())) {

                    return;
                } else if (TextUtils.isEmpty(eth.getText().toString()) || num1 <= 0 || num2 <= 0 || num2 > (2 * num1)) {

                    return;
                }
                // Recomputes from the current num1 and num2 before formatting. The per-unit fields
                // being formatted were filled by unitconversion during typing or unit selection.
                setCalculate();
                resultsettext();
                // The only place that makes the result panels visible; every other path hides
                // them.
                vlayout.setVisibility(View.VISIBLE);
                alayout.setVisibility(View.VISIBLE);

            }
        });

        btclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each setText fires its watcher, which zeroes num1 and num2 through the
                // empty-input path.
                etr.setText("");
                eth.setText("");
                clartext();
            }
        });
        return view;
    }

    /**
     * Only reads the converted fields and appends unit suffixes, so unitconversion must already
     * have filled them for the current input.
     */
    private void resultsettext() {
        final String mm = "  mm²";
        final String mm3 = "  mm³";
        final String cm = "  cm²";
        final String cm3 = "  cm³";
        final String m = "  m²";
        final String m3 = "  m³";
        final String in = "  in²";
        final String in3 = "  in³";
        final String ft = "  ft²";
        final String ft3 = "  ft³";
        final String l="  Litre";
        final String ml="  Milliliter";

        tvareamm.setText(decimalFormat.format(armm) + mm);
        tvareacm.setText(decimalFormat.format(arcm) + cm);
        tvaream.setText(decimalFormat.format(arm) + m);
        tvareain.setText(decimalFormat.format(arin) + in);
        tvareaft.setText(decimalFormat.format(arft) + ft);

        tvvolumemm.setText(decimalFormat.format(vmm) + mm3);
        tvvolumecm.setText(decimalFormat.format(vcm) + cm3);
        tvvolumem.setText(decimalFormat.format(vm) + m3);
        tvvolumein.setText(decimalFormat.format(vin) + in3);
        tvvolumeft.setText(decimalFormat.format(vft) + ft3);
        tvvolumeltr.setText(decimalFormat.format(vltr) + l);
        tvvolumelml.setText(decimalFormat.format(vml) + ml);
    }


    /**
     * Picks the case by spinner position, highlights the matching area and volume rows in blue and
     * greys the rest, hides the panels, refreshes v and ar when h ≤ 2r, then scales both into
     * every display unit. Area factors are squares of the length factors and volume factors are
     * cubes, e.g. 1 in = 25.4 mm gives 645.16 mm² and 16387.064 mm³.
     */
    private void unitconversion(double a) {
        switch (unit.getSelectedItemPosition()) {
            //mm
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
                // Recalculates only for a valid height; when h > 2r, v and ar keep whatever values
                // they last held before the scaling below.
                if (num2 <= (num1 * 2)) {
                    setCalculate();
                }
                // Worked case in mm: ar = 6435.641 mm² gives arcm = 64.356 cm² and arm ≈ 0.006 m²
                // once formatted.
                armm = ar;
                arcm = ar / 100;
                arm = ar / 1000000;
                arin = 0.0015500031000062 * ar;
                arft = ar * 1.07639e-05;

                // A cubic centimetre is 1000 mm³ and one millilitre, and a litre is 10⁶ mm³.
                vmm = v;
                vcm = v * 0.001;
                vm = v / 1000000000;
                vin = 6.10237e-05 * v;
                vft = 3.5315e-08 * v;
                vltr = v / 1000000;
                vml = 0.001 * v;
                break;
            // cm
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
                if (num2 <= (num1 * 2)) {
                    setCalculate();
                }

                // For r = 3 cm and h = 2 cm, ar ≈ 64.356 cm², so armm ≈ 6435.641 mm² and arin ≈
                // 9.975 in².
                armm = ar * 100;
                arcm = ar;
                arm = ar / 10000;
                arin = (0.15500031)*ar;
                arft = 0.001076391505118*ar;

                // Same inputs: v = 12π ≈ 37.699 cm³, so vmm ≈ 37699.112 mm³, vltr ≈ 0.038 L, and
                // vml equals v because 1 cm³ is 1 mL.
                vmm = v * 1000;
                vcm = v;
                vm = v / 1000000;
                vin = 0.0610237441 * v;
                vft = 3.53147e-05 * v;
                vltr = v / 1000;
                vml = 1 * v;

                break;

            // m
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
                if (num2 <= (num1 * 2)) {
                    setCalculate();
                }

                // A metre is 100 cm, so area scales by 10⁴ and volume by 10⁶ from cm to m.
                armm = ar * 1000000;
                arcm = ar * 10000;
                arm = ar;
                arin = ar * 1550.0031000062;
                arft = ar * 10.763910417;

                vmm = v * 1000000000;
                vcm = v * 1000000;
                vm = v;
                vin = v * 61023.744095;
                vft = v * 35.314666721;
                // One cubic metre is 1000 litres and 10⁶ millilitres.
                vltr = v * 1000;
                vml = 1000000*v;
                break;

            // inch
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
                if (num2 <= (num1 * 2)) {
                    setCalculate();
                }

                // 1 in = 2.54 cm, so 1 in² = 6.4516 cm², and 144 in² make 1 ft².
                armm = ar * 645.16;
                arcm = ar * 6.4516;
                arm = ar * 0.00064516;
                arin = ar;
                arft = ar / 144;


                // 1 in³ = 16.387064 cm³ = 16.387064 mL, and 1728 in³ make 1 ft³.
                vmm = v * 16387.064;
                vcm = v * 16.387064;
                vm = 1.6387064e-05 * v;
                vin = v;
                vft = v / 1728.0;
                vltr = v * 0.016387064;
                vml = 16.387064*v;
                break;

            // feet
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
                if (num2 <= (num1 * 2)) {
                    setCalculate();
                }
                // 1 ft = 304.8 mm, so 1 ft² = 92903.04 mm² and 144 in².
                armm = ar * 92903.04;
                arcm = ar * 929.0304;
                arm = ar * 0.09290304;
                arin = ar * 144;
                arft = ar;

                // 1 ft³ = 304.8³ mm³ = 28316846.592 mm³, which is about 28.317 litres.
                vmm = v * 28316846.592;
                vcm = v * 28316.846592;
                vm = v * 0.0283168466;
                vin = v * 1728.0;
                vft = v;
                vltr = v * 28.316846592;
                vml = 28316.846592*v;
                break;
        }


    }

    /**
     * Non-positive radius or height clears the results. A height above 2r leaves v and ar
     * unchanged, which avoids taking the square root of a negative number below.
     */
    private void setCalculate() {
        if (num1 <= 0 || num2 <= 0) {
            clartext();


        } else if (num2 <= (2 * num1)) {
            // Sphere-sector volume 2πr²h/3; for r = 3 and h = 2 this gives 2π·9·2/3 = 12π ≈
            // 37.699.
            v = (2 * PI * (num1 * num1) * num2) / 3;
            // Total area πr(2h + a), where a = √(h(2r − h)) is the radius of the cap's base
            // circle. For r = 3 and h = 2, a = √8 ≈ 2.828 and ar ≈ 3π·6.828 ≈ 64.356.
            ar = (PI * num1) * (2 * num2 + Math.sqrt(num2 * (2 * num1 - num2)));
        }
    }

    /**
     * Blanks every result view and hides both panels but changes no numbers, so v, ar and the
     * converted fields keep their values.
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
