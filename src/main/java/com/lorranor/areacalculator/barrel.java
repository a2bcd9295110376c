/*
 * Computes the volume of a barrel from its height h, larger diameter D and smaller diameter d, all
 * in the unit picked in the spinner, and shows it in seven volume units. The three text watchers
 * and the spinner callback keep the parsed inputs in num1 (h), num2 (D) and num3 (d), then call
 * unitconversion. That method recomputes v through setCalculate and converts it into the fields
 * vmm to vml. Those values reach the screen only when the calculate button runs resultsettext and
 * shows vlayout, and each watcher first blanks old results through clartext. The fragment also
 * locks portrait orientation, loads a banner ad and pops the back stack from its back image.
 */
package com.lorranor.areacalculator;

import static androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE;

import android.annotation.SuppressLint;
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.text.DecimalFormat;

public class barrel extends Fragment {
    private static final String tag="Tag";
    private Spinner unit;
    private EditText etd,etD,eth;
    private TextView Dcr,dcr,hcr,tvvolumecm,tvvolumemm,tvvolumein,tvvolumem,tvvolumeft,tvvolumeltr,tvvolumelml;
    private Button btclear,btcalculate;
    /**
     * num1, num2 and num3 hold h, D and d as last parsed by the watchers, and are 0 while a field
     * is empty. v is the volume in cubes of the selected input unit. vmm to vml are its
     * conversions, written by unitconversion and read by resultsettext.
     */
    private double a,num1,num2,num3,v,vmm,vcm,vm,vin,vft,vltr,vml;
    private LinearLayout vlayout;
    ImageView back;
    Double PI=Math.PI;
    /**
     * Prints at least one integer digit and exactly three decimals, so 28.27433 shows as 28.274.
     * DecimalFormat rounds half-even by default.
     */
    DecimalFormat side = new DecimalFormat("########0.000");
    TextView title;
    AdView mAdView ;

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Locks the host activity to portrait while this fragment builds its view. getActivity()
        // must be non-null at this point.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View v = inflater.inflate(R.layout.fragment_barrel, container, false);


        unit=v.findViewById(R.id.unit);

        etd =v.findViewById(R.id.etd);
        etD =v.findViewById(R.id.etD);
        eth =v.findViewById(R.id.eth);

        dcr=v.findViewById(R.id.dcr);
        Dcr=v.findViewById(R.id.Dcr);
        hcr=v.findViewById(R.id.hcr);

        btclear=v.findViewById(R.id.btcr);
        btcalculate=v.findViewById(R.id.btcalculate);

        tvvolumemm=v.findViewById(R.id.tvvolumemm);
        tvvolumecm=v.findViewById(R.id.tvvolumecm);
        tvvolumem=v.findViewById(R.id.tvvolumem);
        tvvolumein=v.findViewById(R.id.tvvolumein);
        tvvolumeft=v.findViewById(R.id.tvvolumeft);
        tvvolumeltr=v.findViewById(R.id.tvvolumeltr);
        tvvolumelml=v.findViewById(R.id.tvvolumelml);

        vlayout=v.findViewById(R.id.vlayout);
        back=v.findViewById(R.id.back);
        title=v.findViewById(R.id.title);
        title.setText("Barrel");

        // The spinner entries come from the Unit string array. unitconversion switches on the
        // selected position, not the text, so the array order must match cases 0 to 4. By their
        // factors, those cases are mm, cm, m, in and ft.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(),R.array.Unit, R.layout.selected_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unit.setAdapter(adapter);

        mAdView= v.findViewById(R.id.adView);


        // Starts the ads SDK. The listener is empty, so the banner request below does not wait for
        // initialization to finish.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdImpression() {
            }

            public void onAdClicked(){
                super.onAdClicked();

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // On any load failure, the same request is sent again directly from this callback.
                mAdView.loadAd(adRequest);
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
            public void onClick(View v) {
                // With a null name and POP_BACK_STACK_INCLUSIVE, every entry on the back stack is
                // popped, not just this fragment's.
                getFragmentManager().popBackStack(null, POP_BACK_STACK_INCLUSIVE);
            }
        });

        hcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the text fires eth's watcher, which resets num1 to 0 and recomputes.
                // clartext then blanks the result views.
                eth.setText("");
                eth.requestFocus();
                clartext();
            }
        });

        Dcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The watcher's empty branch sets num2 to 0 but never touches errors, so the D
                // error is removed explicitly here.
                etD.setText("");
                etD.requestFocus();
                clartext();
                etD.setError(null);
            }
        });

        dcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As for D: the watcher zeroes num3, and the d error must be cleared by hand
                // because the empty branch leaves it set.
                etd.setText("");
                etd.requestFocus();
                clartext();
                etd.setError(null);
            }
        });

        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only reconverts when height has text. The leading "0" lets a lone "." parse, as in
                // the watchers.
                if (!eth.getText().toString().equals("")) {
                    unitconversion(Double.parseDouble("0" + eth.getText().toString()));

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        eth.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clartext();
                if (TextUtils.isEmpty(eth.getText().toString())) {
                    clartext();
                }
                // An empty field counts as 0, which makes setCalculate blank the results instead
                // of computing. Otherwise the text is parsed with a leading zero, so ".5" becomes
                // "0.5" and 0.5.
                if(s.length()==0){
                    num1 = 0;
                    unitconversion(num1);
                }
                else if (s.length()>0){
                    num1 = Double.parseDouble("0" + s.toString());
                    unitconversion(num1);
                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
        etD.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clartext();
                if (TextUtils.isEmpty(etD.getText().toString())) {
                    clartext();
                }
                if(s.length()==0){
                    num2 = 0;
                    unitconversion(num2);
                }
                else if (s.length()>0){
                    // num3 still holds the d last parsed by etd's watcher, so the check below
                    // compares the new D with the current d.
                    num2 = Double.parseDouble("0" + s.toString());
                        unitconversion(num2);
                        if(!etD.getText().toString().isEmpty()) {
                            // Flags D only while d is also filled. With d empty, num3 is 0 and no
                            // positive D can be below it.
                            if (num2 < num3){
                                if(etd.length()!= 0)
                                    etD.setError("D must be > d" );
                            }
                        }
                    // With D at least d again, the error that d's watcher raised no longer holds.
                    if(num2 >= num3){
                        etd.setError(null);
                    }

                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        etd.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clartext();
                if (TextUtils.isEmpty(etd.getText().toString())) {
                    clartext();
                }
                if(s.length()==0){
                    num3 = 0;
                    unitconversion(num2);
                }
                else if (s.length()>0){
                    // unitconversion recomputes from the num fields rather than from its argument,
                    // so the new num3 must be stored first.
                    num3 = Double.parseDouble("0" + s.toString());
                    unitconversion(num2);
                    if(!etd.getText().toString().isEmpty()) {
                        // Mirror of the D watcher: the error goes on d only when D is filled in.
                        if (num2 < num3) {
                            if(etD.length() != 0)
                                etd.setError("d must be < D");
                        }
                    }
                    if(num2 >= num3){
                        etD.setError(null);
                    }

                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });


        btcalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Any view's window token identifies the same window, so etd's token hides the
                // keyboard whichever field has focus.
                imm.hideSoftInputFromWindow(etd.getWindowToken(), 0);
                // All three fields must be non-empty and D must be at least d, otherwise the click
                // only hides the keyboard.
                if((!TextUtils.isEmpty(eth.getText().toString())) && (!TextUtils.isEmpty(etd.getText().toString())) && (!TextUtils.isEmpty(etD.getText().toString())) && num2 >= num3) {
                    // resultsettext writes the vmm to vml values left by the last unitconversion
                    // call from a watcher or the spinner. setCalculate here only recomputes v and
                    // does not redo the conversions.
                    resultsettext();
                    setCalculate();
                    vlayout.setVisibility(View.VISIBLE);
                }
            }
        });

        btclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each setText fires that field's watcher, so num1, num2 and num3 all end at 0
                // before clartext runs.
                eth.setText("");
                etD.setText("");
                etd.setText("");
                clartext();
                // The watchers' empty branches leave error messages in place, so both are cleared
                // here.
                etD.setError(null);
                etd.setError(null);
            }
        });

        return v;
    }

    private void resultsettext() {
        tvvolumemm.setText( side.format(vmm)+"  mm\u00B3");
        tvvolumecm.setText( side.format(vcm)+"  cm\u00B3");
        tvvolumem.setText( side.format(vm)+"  m\u00B3");
        tvvolumein.setText(side.format(vin)+"  in\u00B3");
        tvvolumeft.setText(side.format(vft)+"  ft\u00B3");
        tvvolumeltr.setText(side.format(vltr)+"  Litre");
        tvvolumelml.setText(side.format(vml)+"  Milliliter");
    }

    /**
     * Recolours the rows so the selected input unit is blue and the rest use the icon colour, and
     * hides vlayout. It then recomputes v when D is at least d and multiplies v by the factors for
     * the selected unit. The new values stay hidden until the next calculate click.
     */
    private void unitconversion(double q1) {

        switch (unit.getSelectedItemPosition()) {
            case 0:
                tvvolumemm.setTextColor(getResources().getColor(R.color.blue));
                tvvolumecm.setTextColor(getResources().getColor(R.color.icon));
                tvvolumem.setTextColor(getResources().getColor(R.color.icon));
                tvvolumein.setTextColor(getResources().getColor(R.color.icon));
                tvvolumeft.setTextColor(getResources().getColor(R.color.icon));
                tvvolumeltr.setTextColor(getResources().getColor(R.color.icon));
                tvvolumelml.setTextColor(getResources().getColor(R.color.icon));
                vlayout.setVisibility(View.GONE);
                // When h, D or d is 0 or negative, setCalculate only blanks the results and v
                // keeps its previous value. The factors below then apply to that value.
                if (num2>=num3) {

                    setCalculate();
                }
                // Inputs in millimetres give v in mm³. For example, v = 28274.334 gives 28.274
                // cm³, also 28.274 ml, and 0.028 litre.
                vmm=v*1e0;//mm3
                vcm=v*1e-3;//cm3
                vm=v*1e-9;//m3
                vin=v*6.10237e-5;//in3
                vft=v*3.5315e-8;//ft3
                vml=v*1e-3;
                vltr=v*1e-6;
                break;

            case 1:
                tvvolumemm.setTextColor(getResources().getColor(R.color.icon));
                tvvolumecm.setTextColor(getResources().getColor(R.color.blue));
                tvvolumem.setTextColor(getResources().getColor(R.color.icon));
                tvvolumein.setTextColor(getResources().getColor(R.color.icon));
                tvvolumeft.setTextColor(getResources().getColor(R.color.icon));
                tvvolumeltr.setTextColor(getResources().getColor(R.color.icon));
                tvvolumelml.setTextColor(getResources().getColor(R.color.icon));
                vlayout.setVisibility(View.GONE);
                if (num2>=num3) {

                    setCalculate();
                }
                // For centimetres, 1 cm³ equals 1000 mm³ and one millilitre. So v = 1000 gives
                // 1000 ml and 1 litre.
                vmm=v*1e3;//mm3
                vcm=v*1;//cm3
                vm=v*1e-6;//m3
                vin=v*0.0610237441;//in3
                vft=v*3.53147e-5;//ft3
                vml=v*1;
                vltr=v*1e-3;
                break;

            case 2:
                tvvolumemm.setTextColor(getResources().getColor(R.color.icon));
                tvvolumecm.setTextColor(getResources().getColor(R.color.icon));
                tvvolumem.setTextColor(getResources().getColor(R.color.blue));
                tvvolumein.setTextColor(getResources().getColor(R.color.icon));
                tvvolumeft.setTextColor(getResources().getColor(R.color.icon));
                tvvolumeltr.setTextColor(getResources().getColor(R.color.icon));
                tvvolumelml.setTextColor(getResources().getColor(R.color.icon));
                vlayout.setVisibility(View.GONE);
                if (num2>=num3) {

                    setCalculate();
                }
                // For metres, 1 m³ equals 1e9 mm³, 1e6 cm³ and 1000 litres. So v = 0.002 gives 2
                // litres.
                vmm=v*1e9;//mm3
                vcm=v*1e6;//cm3
                vm=v*1e0;//m3
                vin=v*61023.744095;//in3
                vft=v*35.314666721;//ft3
                vml=v*1e6;
                vltr=v*1e3;
                break;

            case 3:
                tvvolumemm.setTextColor(getResources().getColor(R.color.icon));
                tvvolumecm.setTextColor(getResources().getColor(R.color.icon));
                tvvolumem.setTextColor(getResources().getColor(R.color.icon));
                tvvolumein.setTextColor(getResources().getColor(R.color.blue));
                tvvolumeft.setTextColor(getResources().getColor(R.color.icon));
                tvvolumeltr.setTextColor(getResources().getColor(R.color.icon));
                tvvolumelml.setTextColor(getResources().getColor(R.color.icon));
                vlayout.setVisibility(View.GONE);
                if (num2>=num3) {

                    setCalculate();
                }
                // For inches, 1 in³ is 16.387064 cm³ and 1728 in³ make 1 ft³. So v = 1728 gives
                // vft = 1 and vltr = 28.317.
                vmm=v*16387.064;//mm3
                vcm=v*16.387064;//cm3
                vm=v*1.6387064e-5;//m3
                vin=v*1;//in3
                vft=v*(1/1728.00);//ft3
                vml=v*16.387064;
                vltr=v*0.016387064;
                break;

            case 4:
                tvvolumemm.setTextColor(getResources().getColor(R.color.icon));
                tvvolumecm.setTextColor(getResources().getColor(R.color.icon));
                tvvolumem.setTextColor(getResources().getColor(R.color.icon));
                tvvolumein.setTextColor(getResources().getColor(R.color.icon));
                tvvolumeft.setTextColor(getResources().getColor(R.color.blue));
                tvvolumeltr.setTextColor(getResources().getColor(R.color.icon));
                tvvolumelml.setTextColor(getResources().getColor(R.color.icon));
                vlayout.setVisibility(View.GONE);
                if (num2>=num3) {

                    setCalculate();
                }
                // For feet, 1 ft³ equals 1728 in³ and 28.316846592 litres. So v = 2 gives 3456 in³
                // and 56.634 litres.
                vmm=v*2.8316846592e7;//mm3
                vcm=v*2.8316846592e4;//cm3
                vm=v*0.0283168466;//m3
                vin=v*1728.0;//in3
                vft=v*1;//ft3
                vml=v*28316.846592;
                vltr=v*28.316846592;
                break;

            // Positions outside 0 to 4 leave the colours, the layout and the converted values as
            // they were.
            default:
        }
    }

    /**
     * Uses V = PI·h·(2D² + d²)/12 with h = num1, D = num2 and d = num3. It computes only when all
     * three are positive and D is at least d; any zero or negative input blanks the results
     * instead.
     */
    private void setCalculate() {
        if((num1<=0) || (num2<=0) || (num3<=0)) {
            clartext();
        }
        else {
            if (num2 >= num3) {

                // Example: h = 12, D = 2, d = 1 gives 2·4 + 1 = 9. Then 9/12 = 0.75, times 12 is
                // 9, and times PI is about 28.274.
                v=PI*num1*(((2*(num2*num2))+(num3*num3))/12);
            }
        }
    }


    /**
     * Empties all seven result texts and hides their layout. Every watcher calls it first, so
     * results from older inputs do not stay on screen while a field changes.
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
