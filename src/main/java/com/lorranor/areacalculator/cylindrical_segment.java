/*
 * Computes the volume and surface area of a cylindrical segment from three typed values, and shows
 * each result in five area units and seven volume units. Every edit of etr, eth1 or eth2 parses
 * the text into num1, num2 or num3, wipes the shown results through clartext, and calls
 * unitconversion. That call recomputes ar and v through setCalculateabc and scales them from the
 * spinner's unit into all the per-unit fields. The calculate button only prints those stored
 * numbers with resultsettext and reveals the result layouts, so it relies on the conversion that
 * already ran after the last edit or unit change.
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

public class cylindrical_segment extends Fragment {

    private static final String tag="Tag";
    ImageView back;
    TextView title;
    Double PI = Math.PI;
    /**
     * num1, num2 and num3 mirror the text of etr, eth1 and eth2, and only the text watchers update
     * them. a, H, a1, v and ar are the geometry that setCalculateabc derives from them. The armm
     * to vltr fields are per-unit copies that unitconversion fills and resultsettext prints.
     */
    private  double num1,num2,num3,a,H,v,ar,a1,armm,arcm,arm,arin,arft,vmm,vcm,vm,vin,vft,vml,vltr;
    /**
     * The pattern forces at least one integer digit and exactly three decimals, so 50.2654824
     * prints as 50.265 and 0.5 as 0.500.
     */
    DecimalFormat side=new DecimalFormat("########0.000");

    private LinearLayout vlayout, alayout;
    private TextView tvareaft, tvareain, tvaream, tvareacm, tvareamm, tvvolumeft, tvvolumein, tvvolumem, tvvolumecm, tvvolumemm, tva, tvH;
    private EditText etr, eth1, eth2;
    private TextView rcr, h1cr, h2cr;
    private Spinner unit;
    private Button btclear, btcalculate;
    private TextView tvvolumelml, tvvolumeltr;
    AdView mAdView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Locks the host activity to portrait before the layout is inflated; the request is made
        // on the activity, not on the fragment.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View view = inflater.inflate(R.layout.fragment_cylindrical_segment, container, false);

        unit = view.findViewById(R.id.unit);
        vlayout = view.findViewById(R.id.vlayout);
        alayout = view.findViewById(R.id.alayout);

        btclear = view.findViewById(R.id.btcr);
        btcalculate = view.findViewById(R.id.btcalculate);

        etr = view.findViewById(R.id.etr);
        eth1 = view.findViewById(R.id.eth1);
        eth2 = view.findViewById(R.id.eth2);


        rcr = view.findViewById(R.id.rcr);
        h1cr = view.findViewById(R.id.h1cr);
        h2cr = view.findViewById(R.id.h2cr);

        tvareamm = view.findViewById(R.id.tvareamm);
        tvareacm =view.findViewById(R.id.tvareacm);
        tvaream = view.findViewById(R.id.tvaream);
        tvareain = view.findViewById(R.id.tvareain);
        tvareaft = view.findViewById(R.id.tvareaft);

        tvvolumemm = view.findViewById(R.id.tvvolumemm);
        tvvolumecm = view.findViewById(R.id.tvvolumecm);
        tvvolumem = view.findViewById(R.id.tvvolumem);
        tvvolumein = view.findViewById(R.id.tvvolumein);
        tvvolumeft = view.findViewById(R.id.tvvolumeft);
        tvvolumeltr=view.findViewById(R.id.tvvolumeltr);
        tvvolumelml=view.findViewById(R.id.tvvolumelml);

        tva = view.findViewById(R.id.tva);
        tvH=view.findViewById(R.id.tvH);

        back = view.findViewById(R.id.back);
        title=view.findViewById(R.id.title);
        title.setText("Cylindrical Segment");


        // The position of each entry in R.array.Unit must match the switch in unitconversion,
        // which treats positions 0 to 4 as millimetre, centimetre, metre, inch and foot input,
        // judged by which of its unit fields receives ar and v unchanged.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.Unit, R.layout.selected_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unit.setAdapter(adapter);
        mAdView = view.findViewById(R.id.adView);
        // The completion callback is empty, and the ad request below is sent without waiting for
        // initialization to finish.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Each failure reloads with the same AdRequest, so loading is retried as long as
                // it keeps failing. The other callbacks add nothing beyond the superclass.
                mAdView.loadAd(adRequest);
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry on the fragment back
                // stack, not just the transaction that showed this fragment.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

            }
        });
        rcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the field fires its text watcher, which resets num1 to 0 before the
                // results are cleared.
                etr.setText("");
                etr.requestFocus();
                clartext();
            }
        });
        h1cr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eth1.setText("");
                eth1.requestFocus();
                clartext();
                // The eth1 watcher sets no error when the text becomes empty and does not remove
                // one, so an existing error is removed explicitly here.
                eth1.setError(null);
            }
        });
        h2cr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eth2.setText("");
                eth2.requestFocus();
                clartext();
                eth2.setError(null);
            }
        });

        etr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Results are wiped on every keystroke, so figures for earlier input never stay on
                // screen, and calculate must be pressed again.
                clartext();
                if (TextUtils.isEmpty(etr.getText().toString())) {
                    clartext();
                }
                // Empty text counts as 0, which the calculate guard and setCalculateabc treat as
                // missing input. Prefixing "0" lets text that starts with a decimal point, such as
                // ".5", parse as 0.5, while "12" still becomes 12.
                if (s.length() == 0) {
                    num1 = 0.000;
                    unitconversion(num1);
                } else if (s.length() > 0) {
                    num1 = Double.parseDouble("0" + s.toString());
                    unitconversion(num1);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        eth1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clartext();
                if (TextUtils.isEmpty(eth1.getText().toString())) {
                    clartext();
                }
                if (s.length() == 0) {
                    num2 = 0.000;
                    unitconversion(num2);
                } else if (s.length() > 0) {
                    num2 = Double.parseDouble("0" + s.toString());
                    unitconversion(num2);
                    // num3 here is the value from the last eth2 edit, and the check runs only when
                    // eth2 has text. Equal heights pass. For example, with eth2 holding 4, typing
                    // 5 into eth1 sets the error. The error is only a hint, because the calculate
                    // guard checks positivity alone.
                    if (!eth1.getText().toString().isEmpty() && num2 > num3 && eth2.length() != 0) {
                        eth1.setError("h1 must be < h2");
                    }
                    if (eth1.getText().toString().isEmpty()) {
                        eth1.setError(null);
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });


        eth2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clartext();
                if (TextUtils.isEmpty(eth2.getText().toString())) {
                    clartext();
                }
                if (s.length() == 0) {
                    num3 = 0.000;
                    unitconversion(num3);
                } else if (s.length() > 0) {
                    num3 = Double.parseDouble("0" + s.toString());
                    unitconversion(num3);
                    // Mirrors the eth1 check against num2. With eth1 holding 5, typing 4 here
                    // marks eth2, while typing 5 does not.
                    if (!eth2.getText().toString().isEmpty() && num3 < num2 && eth1.length() != 0) {
                        eth2.setError("h2 must be > h1");
                    }
                    if (eth2.getText().toString().isEmpty()) {
                        eth2.setError(null);
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner also fires once when it is first laid out; with etr still empty
                // nothing happens then. Otherwise the new unit re-runs the conversion, which also
                // hides the result layouts until calculate is pressed.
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
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The token of etr's window is used, so the keyboard is hidden whichever of the
                // three fields has focus.
                imm.hideSoftInputFromWindow(etr.getWindowToken(), 0);
                // With any field empty or not positive the screen stays unchanged.
                if(TextUtils.isEmpty(etr.getText().toString()) || TextUtils.isEmpty(eth1.getText().toString()) || TextUtils.isEmpty(eth2.getText().toString())
                        || num1<=0 || num2<=0 || num3<=0){

                }

                else {
                    // The a and H shown below come from this call. The per-unit values printed by
                    // resultsettext were converted by unitconversion after the last edit or unit
                    // change.
                    setCalculateabc();
                    resultsettext();

                    tva.setText(String.valueOf(side.format(a)));
                    tvH.setText(String.valueOf(side.format(H)));

                    vlayout.setVisibility(View.VISIBLE);
                    alayout.setVisibility(View.VISIBLE);
                }
            }
        });
        btclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each setText fires its watcher, so num1, num2 and num3 all drop to 0 and the
                // results are wiped.
                etr.setText("");
                eth1.setText("");
                eth2.setText("");
                clartext();
            }
        });
        return view;
    }
    private void resultsettext() {
        // Values are printed with the three-decimal pattern, so tiny conversions show as zero. For
        // example, a volume of 1 mm³ gives vm = 1E-09 and prints "0.000  m³".
        tvareamm.setText(side.format(armm) + "  mm\u00B2");
        tvareacm.setText(side.format(arcm) + "  cm\u00B2");
        tvaream.setText(side.format(arm) + "  m\u00B2");
        tvareain.setText(side.format(arin) + "  in\u00B2");
        tvareaft.setText(side.format(arft) + "  ft\u00B2");
        tvvolumemm.setText(side.format(vmm)+"  mm\u00B3");
        tvvolumecm.setText(side.format(vcm)+"  cm\u00B3");
        tvvolumem.setText(side.format(vm)+"  m\u00B3");
        tvvolumein.setText(side.format(vin)+"  in\u00B3");
        tvvolumeft.setText(side.format(vft)+"  ft\u00B3");
        tvvolumeltr.setText(side.format(vltr)+"  Litre");
        tvvolumelml.setText(side.format(vml)+"  Milliliter");

    }

    // Highlights the selected unit and converts area and volume into all units
    private void unitconversion(double numinput) {
        // Each case colors the selected unit's area and volume rows blue and the others with the
        // icon color, hides both result layouts, and recomputes when all three inputs are
        // positive. It then reads ar and v as being in that unit. When an input is not positive,
        // ar and v keep their last computed values and are converted as they are. The layouts stay
        // hidden until calculate is pressed, and calculate refuses such input.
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
                if(num1<=0 || num2<=0 || num3<=0){
                }
                else{
                    setCalculateabc();
                }

                // Example for millimetre input with num1=2, num2=3 and num3=5: ar ≈ 76.881 mm²
                // gives arcm ≈ 0.769 cm², and arm ≈ 7.69E-05 prints as 0.000. v ≈ 50.265 mm³ gives
                // vml ≈ 0.050, since one cubic centimetre is one millilitre.
                armm = ar;
                vmm = v;

                arcm = (ar) / (100.0);
                vcm = (v)*0.001;

                arm = (ar) / (1E06);
                vm = (v)/(1E09);

                arin = (ar) * (0.0015500031000062);
                vin = (v)*6.10237e-05;

                arft = (ar) * (1.07639e-05);
                vft = (v)*3.5315e-08;

                // Millilitres equal cubic centimetres, so vml uses the same factor as vcm. A litre
                // is 1E06 mm³.
                vml=(v)*0.001;
                vltr=(v)/1E06;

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
                if(num1<=0 || num2<=0 || num3<=0){
                }
                else{
                    setCalculateabc();
                }

                // Area factors are the square of the length ratio and volume factors its cube: 10
                // mm per cm gives 100 for area and 1000 for volume.
                armm = (ar) * (100.0);
                vmm = (v)*1000.0;

                arcm = ar;
                vcm = v;

                arm = (ar) / (10000.0);
                vm = (v)/(1E06);

                arin = (ar) * (0.15500031);
                vin = (v)*0.0610237441;

                arft = (ar) * (0.001076391505118);
                vft = (v)*3.53147e-05;

                // One cubic centimetre is one millilitre, so vml copies v, and 1000 cm³ make a
                // litre.
                vml=(v)*1.0;
                vltr=(v)/1000.0;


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
                if(num1<=0 || num2<=0 || num3<=0){
                }
                else{
                    setCalculateabc();
                }

                // One metre is 1000 mm, giving 1E06 for area and 1E09 for volume. A litre is 0.001
                // m³, so vltr is v times 1000.
                armm = (ar) * (1E06);
                vmm = (v)*1E09;

                arcm = (ar) * (10000.0);
                vcm = (v)*1E06;

                arm = ar;
                vm = v;

                arin = (ar) * (1550.0031000062);
                vin = (v)*61023.744095;

                arft = (ar) * (10.763910417);
                vft = (v)*35.314666721;


                vml=(v)*1E06;
                vltr=(v)*1000.0;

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
                if(num1<=0 || num2<=0 || num3<=0){
                }
                else{
                    setCalculateabc();
                }

                // One inch is 25.4 mm, so the area factor is 25.4² = 645.16 and the volume factor
                // is 25.4³ = 16387.064.
                armm = (ar) * (645.16);
                vmm = (v)*16387.064;

                arcm = (ar) * (6.4516);
                vcm = (v)*16.387064;

                arm = (ar) * (0.00064516);
                vm = (v)*0.000016387064;

                arin =ar;
                vin =v;

                // One foot is 12 inches, so a square foot holds 144 square inches and a cubic foot
                // holds 1728 cubic inches.
                arft = ar / 144.0;
                vft = v / 1728.0;

                vml=(v)*16.387064;
                vltr=(v)*0.016387064;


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
                if(num1<=0 || num2<=0 || num3<=0){
                }
                else{
                    setCalculateabc();
                }

                // One foot is 304.8 mm, so area scales by 304.8² = 92903.04 and volume by 304.8³ ≈
                // 2.83E07.
                armm = (ar) * (92903.04);
                vmm =  (v)*2.8316846592E07;

                arcm = (ar) * (929.0304);
                vcm =  (v)*28316.846592;

                arm = (ar) * (0.09290304);
                vm =  (v)*0.0283168466;

                // These are the inverses of the inch case: 144 in² per ft² and 1728 in³ per ft³.
                arin = (ar) * (144.0);
                vin =  (v)*1728.0;

                arft =ar;
                vft = v;

                vml=(v)*28316.846592;
                vltr=(v)*28.316846592;

                break;

        }

    }

    /**
     * With any input not positive it only wipes the display, and a, H, v and ar keep their
     * previous values. Otherwise H is the mean of num2 and num3, and a1 is half their difference,
     * whose sign does not matter because it is squared. a is the hypotenuse of num1 and a1, v =
     * π·num1²·H, and ar = π·num1·(num1 + num2 + num3 + a). Example with num1=2, num2=3 and num3=5:
     * H=4, a1=1, a=√5 ≈ 2.236, v=16π ≈ 50.265 and ar ≈ 76.881.
     */
    private void setCalculateabc() {
        if (num1<=0 || num2<=0 || num3<=0) clartext();
        else{
            H=((num2+num3)/2);
            a1=((num3-num2)/2);
            a=Math.sqrt((num1*num1)+(a1*a1));
            v=PI*(num1*num1)*H;
            ar=PI*num1*(num1+num2+num3+a);
        }
    }
    /**
     * Empties the twelve per-unit fields plus the a and H fields, then hides both result layouts.
     * The numeric fields are left as they are, so stored results remain until the next
     * computation.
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
        tvH.setText("");
        tva.setText("");
        alayout.setVisibility(View.GONE);
        vlayout.setVisibility(View.GONE);
    }
}
