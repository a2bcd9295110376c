/*
 * Computes a sphere's surface area and volume from a typed radius and shows both in several units.
 * Each edit of the radius field parses the text into num1. unitconversion then reads the spinner
 * position to decide which unit the radius is in, calls setCalculate for area and volume in that
 * unit, and scales both into the other units, litres and millilitres included. The results stay
 * hidden until the calculate button makes the two layouts visible and resultsettext formats the
 * stored values. Clearing, editing or changing the unit blanks or hides them again. A banner ad is
 * loaded alongside and requested again when loading fails.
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

/**
 * Fragment for the sphere screen. Its state lives in fields shared by the listeners that
 * onCreateView sets up.
 */
public class sphere extends Fragment {
    /**
     * Containers for the volume and area results. Every path that changes the radius or the unit
     * sets them to GONE, and only the calculate button makes them visible.
     */
    private LinearLayout vlayout, alayout;
    /**
     * One result view per unit. unitconversion colours the views for the selected input unit blue
     * and the rest with the icon colour, and clartext blanks all twelve.
     */
    private TextView tvareamm, tvareacm, tvaream, tvareain, tvareaft, tvvolumemm,
            tvvolumecm, tvvolumem, tvvolumein, tvvolumeft, tvvolumeltr, tvvolumelml;
    TextView title;
    private EditText etr;
    private Spinner unit;
    private Button btcalculate, btclear;
    private TextView rcr;
    /**
     * num1 holds the parsed radius, and ar and v are the area and volume in the selected input
     * unit. The other fields hold those two converted, with an ar prefix for area and a v prefix
     * for volume.
     */
    private double num1, v, ar, vmm, vcm, vm, vin, vft, vltr, vml, armm, arcm,
            arm, arin, arft;
    Double PI = Math.PI;
    private static final String tag = "Tag";
    /**
     * Formats every result with at least one integer digit and exactly three decimals, so
     * 50.2654824 shows as 50.265.
     */
    DecimalFormat side = new DecimalFormat("########0.000");


    ImageView back;
    AdView mAdView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Asks the host activity for portrait orientation before the view is built.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        View view = inflater.inflate(R.layout.fragment_sphere, container, false);

        unit = view.findViewById(R.id.unit);
        vlayout = view.findViewById(R.id.vlayout);
        alayout = view.findViewById(R.id.alayout);
        btclear = view.findViewById(R.id.btcr);
        btcalculate = view.findViewById(R.id.btcalculate);
        etr = view.findViewById(R.id.etr);
        rcr   =view.findViewById(R.id.rcr);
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

        title   =   view.findViewById(R.id.title);
       title.setText("Sphere");


        // The spinner lists the entries of R.array.Unit. Its position, not the label text, picks
        // the case in unitconversion, so the entries must stay in the order of those cases.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),
                R.array.Unit, R.layout.selected_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unit.setAdapter(adapter);

        mAdView = view.findViewById(R.id.adView);



        // The completion callback is empty, so nothing waits on initialisation and the ad request
        // below is sent straight away.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Only a failed load does more than the default behaviour: it sends the same request
        // again.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // Reuses the one request object built above on each failure.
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

            @Override
            public void onAdClosed() {

            }
        });


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry on the fragment
                // manager's back stack, not just the top one.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });

        // Clears the radius like the clear button does, but also moves focus back to the field.
        rcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text fires the text watcher, which resets num1 to 0 before
                // clartext runs here.
                etr.setText("");
                etr.requestFocus();
                clartext();
            }
        });

        // Each edit re-parses the radius, so num1 and the converted values follow the field's
        // current text.
        etr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blanks and hides the results on each keystroke. They reappear only through the
                // calculate button.
                clartext();

                if (TextUtils.isEmpty(etr.getText().toString())) {
                    clartext();

                }

                // An empty field sets the radius to 0, and the calculate button refuses to show
                // results for it.
                if (s.length() == 0) {
                    num1 = 0;

                    unitconversion(num1);

                } else if (s.length() > 0) {
                    // The leading "0" lets ".5" parse as "0.5", while "12" becomes "012", which
                    // still parses as 12.
                    String input = "0" + s.toString();

                    // num1 must be set before unitconversion, which computes from the field num1.
                    num1 = Double.parseDouble(input);
                    unitconversion(num1);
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

                // Changing the unit converts again only when there is text to parse. The leading "0"
                // lets a lone "." parse, as in the watchers.
                if (!etr.getText().toString().equals("")) {
                    unitconversion(Double.parseDouble("0" + etr.getText().toString()));

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Hides the soft keyboard tied to the radius field's window before showing results.
        btcalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etr.getWindowToken(), 0);

                // Results are shown only for a positive radius. They use the converted fields set
                // by the last unitconversion call.
                if (!TextUtils.isEmpty(etr.getText().toString()) && num1 > 0) {
                    setCalculate();
                    // Visibility set here is undone by unitconversion and clartext, so the results
                    // stay up only until the next edit or unit change.
                    vlayout.setVisibility(View.VISIBLE);
                    alayout.setVisibility(View.VISIBLE);
                    resultsettext();
                }
            }
        });

        // Unlike the rcr handler, this one leaves focus where it is.
        btclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                etr.setText("");
                clartext();
            }
        });

        return view;
    }

    /**
     * Writes each stored converted value with its unit label. It reads fields only, so
     * unitconversion must already have run for the current radius and unit. With a 2 cm radius,
     * the centimetre area line reads "50.265  cm²".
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
     * Treats the radius as being in the unit at the spinner position. The field set equal to ar
     * and v in each case shows the unit: 0 is millimetres, 1 centimetres, 2 metres, 3 inches and 4
     * feet. Each case highlights that unit's two result views, hides the results and scales ar and
     * v into every other unit. Area factors are the square of the length factor and volume factors
     * the cube. A position outside 0 to 4 matches no case and changes nothing.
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


                // ar and v are recomputed only when the stored radius is positive.
                if (num1 <= 0) {

                } else {

                    setCalculate();
                }


                // With a 10 mm radius, ar = 1256.637 and v = 4188.790. That gives arcm = 12.566,
                // vcm = 4.189 and vml = 4.189, because a cubic centimetre is a millilitre.
                armm = ar;
                vmm = v;
                arcm = ar / 100;
                vcm = v * .001;
                arm = ar / (1000 * 1000);
                // 1000 * 1000 * 1000 is an int product of one billion, which still fits in an int
                // before the double division.
                vm = v / (1000 * 1000 * 1000);
                arin = ar * .0015500031000062;
                vin = v * 0.0000610237;
                arft = ar * .0000107639;
                vft = v * 0.000000035315;
                vml = v * .001;
                vltr = v / (1000 * 1000);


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
                    setCalculate();
                }

                // With a 2 cm radius, ar = 50.265 and v = 33.510. That gives armm = 5026.548, vmm
                // = 33510.322 and vltr = 0.034 after formatting.
                armm = ar * 100;
                vmm = v * 1000;
                arcm = ar;
                vcm = v;
                arm = ar / 10000;
                vm = v / (1000 * 1000);
                arin = ar * .15500031;
                vin = v * 0.0610237441;
                arft = ar * .001076391505118;
                vft = v * 0.0000353147;
                // Millilitres equal cubic centimetres, so the volume is copied unchanged.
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
                vlayout.setVisibility(View.GONE);
                alayout.setVisibility(View.GONE);
                if (num1 <= 0) {

                } else {
                    setCalculate();
                }

                // Here the multiplication starts from the double v, so the chain of thousands is
                // done in double arithmetic.
                armm = ar * 1000 * 1000;
                vmm = v * 1000 * 1000 * 1000;
                arcm = ar * 10000;
                vcm = v * 1000 * 1000;
                arm = ar;
                vm = v;
                arin = ar * 1550.0031000062;
                vin = v * 61023.744095;
                arft = ar * 10.763910417;
                vft = v * 35.314666721;
                vml = v * 1000 * 1000;
                // A cubic metre is 1000 litres.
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
                vlayout.setVisibility(View.GONE);
                alayout.setVisibility(View.GONE);
                if (num1 <= 0) {

                } else {
                    setCalculate();
                }

                // The inch factors are exact: 645.16 is 25.4 squared and 16387.064 is 25.4 cubed.
                armm = ar * 645.16;
                vmm = v * 16387.064;
                arcm = ar * 6.4516;
                vcm = v * 16.387064;
                arm = ar * 0.00064516;
                vm = v * 0.000016387064;
                arin = ar;
                vin = v;
                // 144 and 1728 are 12 squared and 12 cubed, turning square and cubic inches into
                // feet.
                arft = ar / 144;
                vft = v / 1728;
                vml = v * 16.387064;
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
                vlayout.setVisibility(View.GONE);
                alayout.setVisibility(View.GONE);
                if (num1 <= 0) {

                } else {
                    setCalculate();
                }

                // The foot factors are 304.8 mm squared and cubed, giving 92903.04 and
                // 28316846.592.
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
                // One cubic foot is about 28.317 litres.
                vltr = v * 28.316846592;
                break;
        }
    }

    /**
     * Sets v = 4πr³/3 and ar = 4πr² from num1 in whatever unit is selected. At r = 3 both come to
     * 113.097, since the two formulas agree there. A radius of 0 or less only blanks the results
     * and leaves v and ar as they were.
     */
    private void setCalculate() {
        if (num1 <= 0) {
            clartext();

        } else {

            v = ((PI * 4) * (num1 * num1 * num1)) / 3;
            ar = (PI * 4) * (num1 * num1);


        }
    }

    /**
     * Blanks all twelve result views and hides both layouts. It does not touch num1, ar, v or the
     * converted fields.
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
