/*
 * Computes the volume, total surface area and wall thickness of a hollow cylinder from a height,
 * an outer radius and an inner radius typed into three fields. It shows area and volume in five
 * units, plus litres and millilitres. Each text watcher parses its field into num1, num2 or num3,
 * clears the shown results and calls unitconversion. That method recomputes v, ar and b through
 * setCalculate when the outer radius exceeds the inner one, then fills the converted fields for
 * the spinner's unit. Results stay hidden until the calculate button passes its checks and
 * resultsettext writes the stored values into the views.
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
 * Every result view and layout is looked up in onCreateView, so clartext, unitconversion and
 * resultsettext can only run after that method has bound them.
 */
public class hollow_cylinder extends Fragment {

    /**
     * The selected position, 0 to 4, picks the input unit. Going by the conversion factors in
     * unitconversion, these are millimetres, centimetres, metres, inches and feet, in that order.
     */
    private Spinner unit;
    /**
     * Containers for the volume and area results, hidden by every input change and every unit
     * conversion, and shown again only by the calculate button.
     */
    private LinearLayout vlayout,alayout;
    /**
     * Tappable controls that each empty one field: R, r and h respectively.
     */
    private TextView Rcr,rcr,hcr;
    private Button btcalculate,btclear;
    /**
     * Input fields for the outer radius R, the inner radius r and the height h, parsed by their
     * watchers into num2, num3 and num1.
     */
    private EditText etR,etr,eth;
    private TextView tvareamm,tvareacm,tvaream,tvareain,tvareaft;
    private TextView tvvolumemm,tvvolumecm,tvvolumem,tvvolumein,tvvolumeft,tvvolumeltr,tvvolumelml;
    private TextView tvthick;
    /**
     * num1 is the height, num2 the outer radius R and num3 the inner radius r, each as last parsed
     * by a watcher. v, ar and b hold the volume, total surface area and thickness that
     * setCalculate computes, all in the input unit.
     */
    private double num1,num2,num3,a,v,ar,pr,b;
    /**
     * Area (ar prefix) and volume (v prefix) converted into each display unit, written by
     * unitconversion and read by resultsettext.
     */
    private double armm,arcm,arm,arin,arft,vmm,vcm,vm,vin,vft,vml,vltr;
    Double PI=Math.PI;
    private static final String tag="Tag";
    /**
     * Formats each result with exactly three decimals and at least one integer digit, so 603.18578
     * shows as 603.186 and 0.5 as 0.500.
     */
    DecimalFormat decimalFormat=new DecimalFormat("########0.000");
    ImageView back;
    TextView title;
    AdView mAdView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Locks the hosting activity to portrait each time this fragment builds its view.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View view=inflater.inflate(R.layout.fragment_hollow_cylinder,container,false);

        unit=view.findViewById(R.id.unit);
        vlayout=view.findViewById(R.id.vlayout);
        alayout=view.findViewById(R.id.alayout);

        etR=view.findViewById(R.id.etR);
        etr=view.findViewById(R.id.etr);
        eth=view.findViewById(R.id.eth);

        Rcr=view.findViewById(R.id.Rcr);
        rcr=view.findViewById(R.id.rcr);
        hcr=view.findViewById(R.id.hcr);

        btclear=view.findViewById(R.id.btcr);
        btcalculate=view.findViewById(R.id.btcalculate);

        tvareamm=view.findViewById(R.id.tvareamm);
        tvareacm=view.findViewById(R.id.tvareacm);
        tvaream=view.findViewById(R.id.tvaream);
        tvareain=view.findViewById(R.id.tvareain);
        tvareaft=view.findViewById(R.id.tvareaft);


        tvvolumemm=view.findViewById(R.id.tvvolumemm);
        tvvolumecm=view.findViewById(R.id.tvvolumecm);
        tvvolumem=view.findViewById(R.id.tvvolumem);
        tvvolumein=view.findViewById(R.id.tvvolumein);
        tvvolumeft=view.findViewById(R.id.tvvolumeft);
        tvvolumeltr=view.findViewById(R.id.tvvolumeltr);
        tvvolumelml=view.findViewById(R.id.tvvolumelml);

        tvthick=view.findViewById(R.id.tvthick);
        back=view.findViewById(R.id.back);
        title=view.findViewById(R.id.title);
        title.setText("Hollow Cylinder");

        // Fills the unit spinner from the Unit string array. Its order must match the cases in
        // unitconversion, which switch only on the selected position.
        ArrayAdapter<CharSequence> adapter= ArrayAdapter.createFromResource(getContext(),R.array.Unit,R.layout.selected_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unit.setAdapter(adapter);

        //Google Ads

        mAdView=view.findViewById(R.id.adView);

        // Starts the ads SDK. The completion callback is empty, and the banner load below is
        // issued straight after without waiting for it.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // One request object, built here, is shared by the first load and every later reload.
        AdRequest adRequest=new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Retry loading when an ad request fails.
                super.onAdFailedToLoad(adError);
                // A failed load issues the same request again at once, with no delay or count
                // between attempts.
                mAdView.loadAd(adRequest);
            }

            @Override
            public void onAdImpression() {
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
                // With a null name and the inclusive flag, this pops every entry on the fragment
                // back stack, not just this screen.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });


        // Setting empty text fires the field's own watcher, which resets its number to 0 and
        // clears results before this handler moves focus back to the field.
        hcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eth.setText("");
                eth.requestFocus();
                clartext();
            }
        });

        Rcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etR.setText("");
                etR.requestFocus();
                clartext();
                // The watcher only reaches its error-clearing line while the field has text, so an
                // emptied field would keep a stale "R must be > r" message unless it is cleared
                // here.
                etR.setError(null);
            }
        });

        rcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etr.setText("");
                etr.requestFocus();
                clartext();
                etr.setError(null);
            }
        });

        // Height watcher. It runs on every keystroke, so each edit wipes the shown results, and
        // the user must press calculate again to see them.
        eth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clartext();
                if (TextUtils.isEmpty(eth.getText().toString())){
                    clartext();
                }

                // Empty text sets the height to 0, which makes setCalculate clear the results
                // instead of computing them.
                if(s.length() == 0){
                    num1 = 0;
                    unitconversion(num1);
                }else if(s.length() > 0){
                    // The leading "0" lets a lone decimal point parse: "." becomes "0.", which is
                    // 0.0, and "2.5" becomes "02.5", which is 2.5.
                    num1 = Double.parseDouble("0" + s.toString());
                    unitconversion(num1);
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
                clartext();
                if (TextUtils.isEmpty(etR.getText().toString())){
                    clartext();
                }

                if(s.length() == 0){
                    num2 = 0;
                    unitconversion(num2);
                }else if(s.length() > 0){
                    num2 = Double.parseDouble("0" + s.toString());
                    unitconversion(num2);
                    // The error appears only when r already has text and is larger than the new R.
                    // For example, with r = 5, typing 3 here sets it. R equal to r gets no error,
                    // but still fails the num2 > num3 test at calculate time.
                    if(!etR.getText().toString().isEmpty()){
                        if(num3>num2 && etr.length()!=0) {
                            etR.setError("R must be > r");
                        }
                    }
                    if(etR.getText().toString().isEmpty()){
                        etR.setError(null);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clartext();
                if (TextUtils.isEmpty(etr.getText().toString())){
                    clartext();
                }

                if(s.length() == 0){
                    num3 = 0;
                    unitconversion(num3);
                }else if(s.length() > 0){
                    num3 = Double.parseDouble("0" + s.toString());
                    unitconversion(num3);
                    if(!etr.getText().toString().isEmpty()){
                        // Mirrors the check on R, comparing the new r against the last parsed R,
                        // and only when the R field has text.
                        if(num3>num2 && etR.length()!=0){
                            etr.setError("r must be < R");
                        }
                    }
                    if(etr.getText().toString().isEmpty()){
                        etr.setError(null);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // A unit change reruns the conversion only if a height is entered. Because unitconversion
        // hides the result layouts, the user must press calculate again to see the values in the
        // new unit.
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(!eth.getText().toString().equals("")){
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
                // Hides the soft keyboard, using the height field's window token, before the
                // results are revealed.
                InputMethodManager imm=(InputMethodManager)getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(eth.getWindowToken(),0);
                // Results appear only when all three fields are filled in and R is greater than r.
                // The displayed values come from the last unitconversion run, triggered by a text
                // or unit change. setCalculate here mainly refreshes the thickness b.
                if (!TextUtils.isEmpty(eth.getText().toString()) && (!TextUtils.isEmpty(etr.getText().toString())) && (!TextUtils.isEmpty(etR.getText().toString())) && num2 > num3){
                    alayout.setVisibility(View.VISIBLE);
                    vlayout.setVisibility(View.VISIBLE);
                    tvthick.setVisibility(View.VISIBLE);
                    setCalculate();
                    resultsettext();
                    // Thickness is shown in the input unit with no unit label. For example, R = 5
                    // and r = 3 give 2.000.
                    tvthick.setText(String.valueOf(decimalFormat.format(b)));
                }
            }
        });


        // Empties all three fields. Each setText fires its watcher, and the errors are removed
        // explicitly because the watchers leave them in place on empty text.
        btclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etR.setText("");
                eth.setText("");
                etr.setText("");
                clartext();
                etr.setError(null);
                etR.setError(null);
            }
        });

        return view;
    }

    /**
     * Only formats and labels values. It computes nothing, so it shows whatever the last
     * unitconversion stored in the converted fields.
     */
    private void resultsettext() {
        tvareamm.setText(decimalFormat.format(armm)+"  mm\u00B2");
        tvareacm.setText(decimalFormat.format(arcm)+"  cm\u00B2");
        tvaream.setText(decimalFormat.format(arm)+"  m\u00B2");
        tvareain.setText(decimalFormat.format(arin)+"  in\u00B2");
        tvareaft.setText(decimalFormat.format(arft)+"  ft\u00B2");

        tvvolumemm.setText(decimalFormat.format(vmm)+"  mm\u00B3");
        tvvolumecm.setText(decimalFormat.format(vcm)+"  cm\u00B3");
        tvvolumem.setText(decimalFormat.format(vm)+"  m\u00B3");
        tvvolumein.setText(decimalFormat.format(vin)+"  in\u00B3");
        tvvolumeft.setText(decimalFormat.format(vft)+"  ft\u00B3");
        tvvolumeltr.setText(decimalFormat.format(vltr)+"  Litre");
        tvvolumelml.setText(decimalFormat.format(vml)+"  Milliliter");
    }

    /**
     * The selected position alone decides the conversion. Each case colours the input unit's area
     * and volume rows blue and the rest grey, hides the results, refreshes v and ar when R > r,
     * then derives every unit from those two values.
     */
    private void unitconversion(double input) {
        int unitposition=unit.getSelectedItemPosition();
        switch (unitposition){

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
                tvthick.setVisibility(View.GONE);

                // When R is not greater than r, setCalculate is skipped, and the conversions below
                // reuse whatever ar and v hold from an earlier calculation.
                if(num2>num3){
                    setCalculate();
                }
                // Input in millimetres. With h = 10, R = 5 and r = 3, ar is about 603.186 mm², so
                // arcm is about 6.032. v is about 502.655 mm³, so vcm is about 0.503.
                armm=ar;
                vmm=v;

                arcm=ar/100;
                vcm=v*.001;

                arm=ar/1000000;
                vm=v/1000000000;

                arin=ar*.0015500031000062;
                vin=v*.0000610237;

                arft=ar*.0000107639;
                vft=v*.000000035315;

                // A millilitre is one cubic centimetre and a litre is 10^6 cubic millimetres, so
                // vml always equals vcm in this case.
                vml=v*.001;
                vltr=v/1000000;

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
                tvthick.setVisibility(View.GONE);

                if(num2>num3){
                    setCalculate();
                }
                // Input in centimetres. Area scales by 100 mm² per cm² and volume by 1000 mm³ per
                // cm³, and a litre is 1000 cm³.
                armm=ar*100;
                vmm=v*1000;

                arcm=ar;
                vcm=v;

                arm=ar/10000;
                vm=v/1000000;

                arin=ar*.15500031;
                vin=v*.0610237441;

                arft=ar*.001076391505118;
                vft=v*.0000353147;

                vml=v;
                vltr=v/1000;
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
                tvthick.setVisibility(View.GONE);

                if(num2>num3){
                    setCalculate();
                }
                // Input in metres. One square metre is 10^6 mm², and one cubic metre is 10^9 mm³
                // or 1000 litres.
                armm=ar*1000000;
                vmm=v*1000000000;

                arcm=ar*10000;
                vcm=v*1000000;

                arm=ar;
                vm=v;

                arin=ar*1550.0031000062;
                vin=v*61023.744095;

                arft=ar*10.763910417;
                vft=v*35.314666721;

                vml=v*1000000;
                vltr=v*1000;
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
                tvthick.setVisibility(View.GONE);

                if(num2>num3){
                    setCalculate();
                }
                // Input in inches. An inch is 25.4 mm, giving 645.16 mm² and 16387.064 mm³. A foot
                // is 12 inches, hence the divisors 144 and 1728.
                armm=ar*645.16;
                vmm=v*16387.064;

                arcm=ar*6.4516;
                vcm=v*16.387064;

                arm=ar*.00064516;
                vm=v*.000016387064;

                arin=ar;
                vin=v;

                arft=ar/144;
                vft=v/1728;

                vml=v*16.387064;
                vltr=v*.016387064;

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
                tvthick.setVisibility(View.GONE);

                if(num2>num3){
                    setCalculate();
                }
                // Input in feet. A foot is 304.8 mm, giving 92903.04 mm² and 28316846.592 mm³.
                armm=ar*92903.04;
                vmm=v*28316846.592;

                arcm=ar*929.0304;
                vcm=v*28316.846592;

                arm=ar*.09290304;
                vm=v*.0283168466;

                arin=ar*144;
                vin=v*1728;

                arft=ar;
                vft=v;

                vml=v*28316.846592;
                vltr=v*28.316846592;

                break;
        }


    }

    /**
     * Computes new values only when h, R and r are all positive and R > r. A non-positive input
     * clears the shown text instead. In every other case, v, ar and b keep their previous values.
     */
    private void setCalculate() {
        if (num1 <= 0){
            clartext();
        }else if(num2 <=0){
            clartext();
        }else if(num3 <=0){
            clartext();
        } else {
            if(num2>num3){
                // Volume is the outer cylinder minus the bore, π·h·(R² − r²). For h = 10, R = 5
                // and r = 3, that is π·10·16, about 502.655.
                v=PI*num1*(num2*num2-num3*num3);
                // Total surface area: outer wall 2πRh, plus inner wall 2πrh, plus two annular ends
                // 2π(R² − r²), which factor to 2π(R + r)(R − r + h). The same inputs give 2π·8·12,
                // about 603.186.
                ar=PI*2*(num2+num3)*(num2-num3+num1);
                // Wall thickness, always positive here because this branch requires R > r.
                b=num2-num3;
            }
        }
    }

    /**
     * Empties every result view, including the thickness text, and hides both result layouts. It
     * leaves the thickness view's visibility alone, unlike unitconversion, which hides it.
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
        tvthick.setText("");
        alayout.setVisibility(View.GONE);
        vlayout.setVisibility(View.GONE);
    }

}
