/*
 * A fragment that solves a cuboid from any three of its sides a, b, h and its space diagonal d,
 * then shows the surface area in five units and the volume in seven. Each edit runs that field's
 * text watcher. The watcher clears the results, parses the text into num1 to num4 and calls
 * unitconversion. That method converts the stored ar and v for the unit picked in the spinner, and
 * when exactly one field is empty it calls the matching solver, which stores the missing value
 * with a new ar and v. The Calculate button then writes the solved value into the empty field,
 * whose own watcher converts again, and reveals the result layouts.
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
import android.widget.Toast;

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
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * A single screen whose listeners all share the numeric fields below. Any handler can read values
 * that another handler stored earlier, so the order of edits decides what is shown.
 */
public class cuboid extends Fragment {
    private Spinner unit;
    private LinearLayout vlayout,alayout;
    private EditText eta, etb, etc, etd;
    private Button btclear, btcalculate;
    private TextView acr, bcr, ccr, dcr;
    private TextView tvareamm,tvareacm,tvaream,tvareain,tvareaft;
    private TextView tvvolumemm,tvvolumecm,tvvolumem,tvvolumein,tvvolumeft,tvvolumeltr,tvvolumelml;
    private static final String tag = "Tag";
    /**
     * num1 to num4 hold the parsed a, b, h and d fields, and each is 0 while its field is empty.
     * ar and v are the surface area and volume in the selected unit; only the solvers set them. a,
     * b, h and d keep the last solved value of each, and a1 is the value under the square root.
     */
    private double num1, num2, num3, num4,ar,v,a,b,h,d,a1;
    /**
     * The volume in each unit. unitconversion writes these fields and resultsettext prints them.
     */
    private double vmm,vcm,vm,vin,vft,vltr,vml;
    /**
     * The area in each unit, kept the same way as the volume fields above.
     */
    private double armm,arcm,arm,arin,arft;

    ImageView back;
    TextView title;
    AdView mAdView;
    Double PI =Math.PI;
    /**
     * The format always gives three decimals and at least one integer digit: 3.74166 shows as
     * 3.742 and 0.5 as 0.500. The point stays a point in every locale, as Calculate writes into a
     * field that its watcher parses.
     */
    DecimalFormat side = new DecimalFormat("########0.000", DecimalFormatSymbols.getInstance(Locale.US));

    /**
     * Finds every view, fills the unit spinner, starts the banner ad and attaches all listeners.
     * No calculation runs here: num1 to num4, ar and v start at 0 until the first edit.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Locks the host activity to portrait. The setting belongs to the activity, and this
        // fragment never resets it.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View v = inflater.inflate(R.layout.fragment_cuboid, container, false);

        unit = v.findViewById(R.id.unit);

        vlayout = v.findViewById(R.id.vlayout);
        alayout = v.findViewById(R.id.alayout);
        eta = v.findViewById(R.id.eta);
        etb = v.findViewById(R.id.etb);
        etc = v.findViewById(R.id.etc);
        etd = v.findViewById(R.id.etd);
        btclear = v.findViewById(R.id.btcr);
        btcalculate = v.findViewById(R.id.btcalculate);
        acr = v.findViewById(R.id.acr);
        bcr = v.findViewById(R.id.bcr);
        ccr = v.findViewById(R.id.ccr);
        dcr = v.findViewById(R.id.dcr);

        tvareamm =v.findViewById(R.id.tvareamm);
        tvareacm=v.findViewById(R.id.tvareacm);
        tvaream=v.findViewById(R.id.tvaream);
        tvareain=v.findViewById(R.id.tvareain);
        tvareaft=v.findViewById(R.id.tvareaft);

        tvvolumemm =v.findViewById(R.id.tvvolumemm);
        tvvolumecm=v.findViewById(R.id.tvvolumecm);
        tvvolumem=v.findViewById(R.id.tvvolumem);
        tvvolumein=v.findViewById(R.id.tvvolumein);
        tvvolumeft=v.findViewById(R.id.tvvolumeft);
        tvvolumeltr=v.findViewById(R.id.tvvolumeltr);
        tvvolumelml=v.findViewById(R.id.tvvolumelml);

        back=v.findViewById(R.id.back);
        title=v.findViewById(R.id.title);

        title.setText("Cuboid");

        // The switch in unitconversion treats positions 0 to 4 as mm, cm, m, in and ft, so the
        // entries of this array must stay in that order. A position past 4 matches no case and
        // updates nothing.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), R.array.Unit, R.layout.selected_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unit.setAdapter(adapter);

            mAdView = v.findViewById(R.id.adView);
            // The completion callback does nothing, so the ad request below is sent without
            // waiting for initialization.
            MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
                @Override
                public void onInitializationComplete(InitializationStatus initializationStatus) {
                }
            });
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // Every callback only passes on to the base class or is empty, except the failure
            // handler.
            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                    super.onAdClicked();
                }

                @Override
                public void onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                }

                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Code to be executed when an ad request fails.
                    super.onAdFailedToLoad(adError);
                    // A failed load sends the same request again at once. This listener keeps no
                    // count or delay, so the retries go on for as long as loads keep failing.
                    mAdView.loadAd(adRequest);
                }

                @Override
                public void onAdImpression() {
                    // Code to be executed when an impression is recorded
                    // for an ad.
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
            public void onClick(View view) {
                // With a null name and the inclusive flag, the fragment manager pops every entry
                // on its back stack, not only the top one.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });

        acr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Emptying the field first fires its watcher, which sets num1 to 0 and runs
                // unitconversion again. Only after that is the old warning removed, since the
                // empty branch of the watcher never sets one.
                eta.setText("");
                eta.requestFocus();
                clartext();
                eta.setError(null);
            }
        });
        bcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                etb.setText("");
                etb.requestFocus();
                clartext();
                etb.setError(null);
            }
        });
        ccr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                etc.setText("");
                etc.requestFocus();
                clartext();
                etc.setError(null);
            }
        });
        dcr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                etd.setText("");
                etd.requestFocus();
                clartext();
                etd.setError(null);
            }
        });

        // Each of the four watchers follows the same steps for its own field: clear, recolour,
        // parse, convert, then check the value against d. Everything happens in onTextChanged, so
        // it runs on every keystroke, and also when Calculate writes into the field.
        eta.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clearing hides both result layouts, so after any edit the results stay hidden
                // until Calculate is pressed again.
                clartext();
                // Resetting all four colours removes the blue mark of a previously solved field,
                // so that field now counts as ordinary input.
                eta.setTextColor(getResources().getColor(R.color.text));
                etb.setTextColor(getResources().getColor(R.color.text));
                etc.setTextColor(getResources().getColor(R.color.text));
                etd.setTextColor(getResources().getColor(R.color.text));
                if (TextUtils.isEmpty(eta.getText().toString())) {
                    clartext();
                }
                if (s.length() == 0) {
                    num1 = 0;
                    unitconversion(ar);

                } else if (s.length() > 0) {

                    // The leading "0" lets a bare decimal parse: ".5" becomes "0.5" and so 0.5,
                    // while "12" becomes "012" and so 12.
                    num1 = Double.parseDouble( "0"+s.toString());

                    // Runs the solver as soon as exactly one field remains empty, so the missing
                    // value is ready before Calculate is pressed.
                    unitconversion(ar);

                    // Only a warning: num1 keeps the larger value. For example a = 5 with d = 3
                    // shows the error, and the a-empty solver conditions will then fail.
                    if (!eta.getText().toString().isEmpty() && (num1 > num4) && (etd.length() != 0))

                    {
                        eta.setError("a must be < d");

                    }

                    if (eta.getText().toString().isEmpty())
                    {
                        eta.setError(null);

                    }


                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        // Same steps as the a watcher, applied to b and num2.
        etb.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                clartext();
                eta.setTextColor(getResources().getColor(R.color.text));
                etb.setTextColor(getResources().getColor(R.color.text));
                etc.setTextColor(getResources().getColor(R.color.text));
                etd.setTextColor(getResources().getColor(R.color.text));

                if (TextUtils.isEmpty(etb.getText().toString())) {
                    clartext();
                }
                if (s.length() == 0) {
                    num2 = 0;
                    unitconversion(ar);

                } else if (s.length() > 0) {

                    // As in the a watcher, the "0" prefix lets ".5" parse as 0.5.
                    num2 = Double.parseDouble("0"+s.toString());
                    unitconversion(ar);

                    // The error is only shown; num2 still holds the value that is larger than d.
                    if (!etb.getText().toString().isEmpty() && (num2 > num4) && (etd.length() != 0))

                    {
                        etb.setError("b must be < d");

                    }

                    if (etb.getText().toString().isEmpty()) {
                        etb.setError(null);

                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Same steps as the a watcher, applied to h and num3.
        etc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                clartext();
                eta.setTextColor(getResources().getColor(R.color.text));
                etb.setTextColor(getResources().getColor(R.color.text));
                etc.setTextColor(getResources().getColor(R.color.text));
                etd.setTextColor(getResources().getColor(R.color.text));
                if (TextUtils.isEmpty(etc.getText().toString())) {
                    clartext();
                }

                if (s.length() == 0) {
                    num3 = 0;
                    unitconversion(ar);

                } else if (s.length() > 0) {

                    num3 = Double.parseDouble("0"+s.toString());
                    unitconversion(ar);

                    // The error is only shown; num3 still holds the value that is larger than d.
                    if (!etc.getText().toString().isEmpty() && (num3 > num4) && (etd.length() != 0))

                    {
                        etc.setError("h must be < d");

                    }

                    if (etc.getText().toString().isEmpty())
                    {
                        etc.setError(null);

                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }


        });

        // Same steps as the a watcher, applied to d and num4, but d is checked against all three
        // sides.
        etd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                clartext();
                eta.setTextColor(getResources().getColor(R.color.text));
                etb.setTextColor(getResources().getColor(R.color.text));
                etc.setTextColor(getResources().getColor(R.color.text));
                etd.setTextColor(getResources().getColor(R.color.text));
                if (TextUtils.isEmpty(etd.getText().toString())) {
                    clartext();
                }
                if (s.length() == 0) {
                    num4 = 0;
                    unitconversion(ar);

                } else if (s.length() > 0) {

                    num4 = Double.parseDouble("0"+s.toString());
                    unitconversion(ar);

                    // The three checks run in order, and each failure replaces the message. With a
                    // = 5, h = 4 and d = 3, the field finally shows "d must be > h".
                    if (!etd.getText().toString().isEmpty() && (num4 < num1) && (eta.length() != 0)) {
                        etd.setError("d must be > a");
                    }
                    if (!etd.getText().toString().isEmpty() && (num4 < num2) && (etb.length() != 0)) {
                        etd.setError("d must be > b");
                    }
                    if (!etd.getText().toString().isEmpty() && (num4 < num3) && (etc.length() != 0)) {
                        etd.setError("d must be > h");
                    }

                    if (etd.getText().toString().isEmpty()) {
                        etd.setError(null);
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });

        // Changing the unit does not rescale the typed numbers; it reads them as lengths in the
        // new unit. For example, ar = 16 first shown as 16 cm² becomes 16 m² after picking m.
        unit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Only the a field is tested here. With a empty, a unit change neither recolours
                // nor converts anything until the next edit.
                if (!eta.getText().toString().equals(""))
                {
                    // The parsed value is passed but unitconversion ignores it and uses ar and v.
                    unitconversion(Double.parseDouble("0" + eta.getText().toString()));
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btcalculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any view in the window can supply the token that closes the keyboard; etd is the
                // one used here.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etd.getWindowToken(), 0);

                // With all four fields filled, none of the branches below can match, because each
                // needs one empty field. The toast is the only result.
                if (!TextUtils.isEmpty(eta.getText().toString()) && !TextUtils.isEmpty(etb.getText().toString())
                        && !TextUtils.isEmpty(etc.getText().toString()) && !TextUtils.isEmpty(etd.getText().toString())) {

                    Toast.makeText(getActivity(), "Enter Only 3 Parameters", Toast.LENGTH_SHORT).show();
                }

                // Exactly one empty field picks one of the branches below. Each branch writes the
                // value solved during the last edit into the empty field (d here) and shows the
                // results. With two or more empty fields, or values that the solver rejects,
                // nothing happens.
                if (!TextUtils.isEmpty(eta.getText().toString()) && !TextUtils.isEmpty(etb.getText().toString())
                        && !TextUtils.isEmpty(etc.getText().toString()) && TextUtils.isEmpty(etd.getText().toString())
                        && num1 > 0 && num2 > 0 && num3 > 0) {
                    eta.setTextColor(getResources().getColor(R.color.text));
                    etb.setTextColor(getResources().getColor(R.color.text));
                    etc.setTextColor(getResources().getColor(R.color.text));

                    resultsettext();
                    // Writing the text fires the d watcher. That watcher sets num4 to the rounded
                    // value, for example 3.0 shows as 3.000, and reruns unitconversion. With no
                    // field empty, no solver runs, but the conversions are redone from the ar and
                    // v stored during the last edit. That pass also resets every colour and hides
                    // both layouts, so the blue mark and the visibility must come after this line.
                    etd.setText(String.valueOf(side.format(d)));
                    etd.setTextColor(getResources().getColor(R.color.blue));

                    vlayout.setVisibility(View.VISIBLE);
                    alayout.setVisibility(View.VISIBLE);

                }


                // The same condition as setCalculatebcd, so a holds a fresh value here. For
                // example b = 2, h = 2, d = 3 passes because 4 + 4 < 9, and a is written as 1.000.
                if (TextUtils.isEmpty(eta.getText().toString()) && !TextUtils.isEmpty(etb.getText().toString())
                        && !TextUtils.isEmpty(etc.getText().toString()) && !TextUtils.isEmpty(etd.getText().toString())
                        && num2 > 0 && num3 > 0 && num2*num2 + num3*num3 < num4*num4) {
                    etd.setTextColor(getResources().getColor(R.color.text));
                    etb.setTextColor(getResources().getColor(R.color.text));
                    etc.setTextColor(getResources().getColor(R.color.text));

                    resultsettext();
                    // As with d above, this write fires the a watcher, so the colour and
                    // visibility are set after it.
                    eta.setText(String.valueOf(side.format(a)));
                    eta.setTextColor(getResources().getColor(R.color.blue));

                    vlayout.setVisibility(View.VISIBLE);
                    alayout.setVisibility(View.VISIBLE);

                }
                // Mirrors the a branch for b, using the condition of setCalculatecda.
                if (!TextUtils.isEmpty(eta.getText().toString()) && TextUtils.isEmpty(etb.getText().toString())
                        && !TextUtils.isEmpty(etc.getText().toString()) && !TextUtils.isEmpty(etd.getText().toString())
                        && num1 > 0 && num3 > 0 && num1*num1 + num3*num3 < num4*num4) {

                    etd.setTextColor(getResources().getColor(R.color.text));
                    eta.setTextColor(getResources().getColor(R.color.text));
                    etc.setTextColor(getResources().getColor(R.color.text));

                    resultsettext();
                    // Fires the b watcher, which converts again before the colour and layouts are
                    // set.
                    etb.setText(String.valueOf(side.format(b)));
                    etb.setTextColor(getResources().getColor(R.color.blue));
                    vlayout.setVisibility(View.VISIBLE);
                    alayout.setVisibility(View.VISIBLE);

                }
                // Mirrors the a branch for h, using the condition of setCalculatedab.
                if (!TextUtils.isEmpty(eta.getText().toString()) && !TextUtils.isEmpty(etb.getText().toString())
                        && TextUtils.isEmpty(etc.getText().toString()) && !TextUtils.isEmpty(etd.getText().toString())
                        && num1 > 0 && num2 > 0 && num1*num1 + num2*num2 < num4*num4) {

                    etd.setTextColor(getResources().getColor(R.color.text));
                    etb.setTextColor(getResources().getColor(R.color.text));
                    eta.setTextColor(getResources().getColor(R.color.text));

                    resultsettext();
                    // Fires the h watcher, which converts again before the colour and layouts are
                    // set.
                    etc.setText(side.format(h));
                    etc.setTextColor(getResources().getColor(R.color.blue));
                    vlayout.setVisibility(View.VISIBLE);
                    alayout.setVisibility(View.VISIBLE);

                }

            }
        });

        // Each setText fires its watcher, so num1 to num4 all end at 0. ar, v and the solved
        // values keep their last contents until the next solve replaces them.
        btclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                etc.setText("");
                eta.setText("");
                etb.setText("");
                etd.setText("");
                clartext();
                eta.setError(null);
                etb.setError(null);
                etc.setError(null);
                etd.setError(null);
            }
        });

        return v;

    }

    /**
     * Formats the twelve converted values with three decimals and a unit suffix; for example arcm
     * = 16 prints "16.000  cm²". It only sets text: the callers decide whether the layouts are
     * visible.
     */
    private void resultsettext() {

        tvareamm .setText(side.format(armm)+"  mm\u00B2");
        tvareacm.setText(side.format(arcm)+"  cm\u00B2");
        tvaream.setText(side.format(arm)+"  m\u00B2");
        tvareain.setText(side.format(arin)+"  in\u00B2");
        tvareaft.setText(side.format(arft)+"  ft\u00B2");

        tvvolumemm .setText(side.format(vmm)+"  mm\u00B3");
        tvvolumecm.setText(side.format(vcm)+"  cm\u00B3");
        tvvolumem.setText(side.format(vm)+"  m\u00B3");
        tvvolumein.setText(side.format(vin)+"  in\u00B3");
        tvvolumeft.setText(side.format(vft)+"  ft\u00B3");
        tvvolumeltr.setText(side.format(vltr)+"  Litre");
        tvvolumelml.setText(side.format(vml)+"  Milliliter");

    }

    // The results are converted from the stored area and volume; the argument is not used.
    private void unitconversion(double num)
    {
        // The spinner position picks which unit ar and v are in.
        int index = unit.getSelectedItemPosition();
        // Each case follows the same steps: colour the chosen unit's rows blue and the rest with
        // the icon colour, hide the layouts, convert ar and v, print them, then dispatch to a
        // solver. The four dispatch tests exclude each other, so at most one solver runs per call.
        switch (index) {
            case 0: //mm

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

                // Hiding here means only the Calculate button ever makes the results visible.
                vlayout.setVisibility(View.GONE);
                alayout.setVisibility(View.GONE);

                // The inputs are in mm. For example ar = 16 mm² gives arcm = 0.16 and arm =
                // 0.000016, which prints as 0.000. v = 4 mm³ gives vml = 0.004.
                armm=ar;
                vmm=v;
                arcm=ar/100;
                vcm=v*0.001;
                arm=ar/1000000;
                vm=v/1000000000;
                arin=0.0015500031000062*ar;
                vin=6.10237e-05*v;
                arft=ar*1.07639e-05;
                vft=3.5315e-08*v;
                vml=v*0.001;
                vltr=v/1000000;
                // This prints conversions of ar and v as they stood before the solver below runs.
                // The new ar and v it stores reach these fields on the next pass, such as the one
                // triggered when Calculate writes the solved value.
                resultsettext();

                // a, b and h are present and d is empty. With two or more empty fields, or all
                // four filled, none of the four calls is made.
                if (!TextUtils.isEmpty(eta.getText().toString()) && !TextUtils.isEmpty(etb.getText().toString()) &&
                        !TextUtils.isEmpty(etc.getText().toString()) && TextUtils.isEmpty(etd.getText().toString())) {

                    setCalculateabc();
                }


                // Only a is empty, so a is solved from b, h and d.
                if (TextUtils.isEmpty(eta.getText().toString()) && !TextUtils.isEmpty(etb.getText().toString()) &&
                        !TextUtils.isEmpty(etc.getText().toString()) && !TextUtils.isEmpty(etd.getText().toString())) {

                    setCalculatebcd();
                }

                // Only b is empty, so b is solved from a, h and d.
                if (!TextUtils.isEmpty(eta.getText().toString()) && TextUtils.isEmpty(etb.getText().toString()) &&
                        !TextUtils.isEmpty(etc.getText().toString()) && !TextUtils.isEmpty(etd.getText().toString())) {

                    setCalculatecda();
                }
                // Only h is empty, so h is solved from a, b and d.
                if (!TextUtils.isEmpty(eta.getText().toString()) && !TextUtils.isEmpty(etb.getText().toString()) &&
                        TextUtils.isEmpty(etc.getText().toString()) && !TextUtils.isEmpty(etd.getText().toString())) {

                    setCalculatedab();
                }

                break;

            case 1: //cm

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
                // The inputs are in cm. For example ar = 16 cm² gives armm = 1600 and arm =
                // 0.0016, while v = 4 cm³ gives vmm = 4000, vml = 4 and vltr = 0.004.
                armm=ar*100;
                vmm=v*1000;
                arcm=ar;
                vcm=v;
                arm=ar/10000;
                vm=v/1000000;
                arin=0.15500031*ar;
                vin=0.0610237441*v;
                arft=ar*0.001076391505118;
                vft=3.53147e-05*v;
                vml=v;
                vltr=v/1000;
                resultsettext();

                // The same single-empty-field dispatch as in the mm case.
                if (!TextUtils.isEmpty(eta.getText().toString()) && !TextUtils.isEmpty(etb.getText().toString()) &&
                        !TextUtils.isEmpty(etc.getText().toString()) && TextUtils.isEmpty(etd.getText().toString())) {

                    setCalculateabc();
                }


                if (TextUtils.isEmpty(eta.getText().toString()) && !TextUtils.isEmpty(etb.getText().toString()) &&
                        !TextUtils.isEmpty(etc.getText().toString()) && !TextUtils.isEmpty(etd.getText().toString())) {

                    setCalculatebcd();
                }

                if (!TextUtils.isEmpty(eta.getText().toString()) && TextUtils.isEmpty(etb.getText().toString()) &&
                        !TextUtils.isEmpty(etc.getText().toString()) && !TextUtils.isEmpty(etd.getText().toString())) {

                    setCalculatecda();
                }
                if (!TextUtils.isEmpty(eta.getText().toString()) && !TextUtils.isEmpty(etb.getText().toString()) &&
                        TextUtils.isEmpty(etc.getText().toString()) && !TextUtils.isEmpty(etd.getText().toString())) {

                    setCalculatedab();
                }

                break;

            case 2: //m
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
                // The inputs are in m. For example v = 4 m³ gives vltr = 4000 and vcm = 4000000.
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
                resultsettext();

                // The same single-empty-field dispatch as in the mm case.
                if (!TextUtils.isEmpty(eta.getText().toString()) && !TextUtils.isEmpty(etb.getText().toString()) &&
                        !TextUtils.isEmpty(etc.getText().toString()) && TextUtils.isEmpty(etd.getText().toString())) {

                    setCalculateabc();
                }


                if (TextUtils.isEmpty(eta.getText().toString()) && !TextUtils.isEmpty(etb.getText().toString()) &&
                        !TextUtils.isEmpty(etc.getText().toString()) && !TextUtils.isEmpty(etd.getText().toString())) {

                    setCalculatebcd();
                }

                if (!TextUtils.isEmpty(eta.getText().toString()) && TextUtils.isEmpty(etb.getText().toString()) &&
                        !TextUtils.isEmpty(etc.getText().toString()) && !TextUtils.isEmpty(etd.getText().toString())) {

                    setCalculatecda();
                }
                if (!TextUtils.isEmpty(eta.getText().toString()) && !TextUtils.isEmpty(etb.getText().toString()) &&
                        TextUtils.isEmpty(etc.getText().toString()) && !TextUtils.isEmpty(etd.getText().toString())) {

                    setCalculatedab();
                }
                break;

            case 3: //in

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
                // The inputs are in inches. For example ar = 144 in² gives arft = 1, and v = 1728
                // in³ gives vft = 1.
                armm=ar*645.16;
                vmm=v*16387.064;
                arcm=ar*6.4516;
                vcm=v*16.387064;
                arm=0.00064516*ar;
                vm=1.6387064e-05*v;
                arin=ar;
                vin=v;
                arft=ar/144;
                vft=v/1728;
                vml=v*16.387064;
                vltr=v*0.016387064;
                resultsettext();

                // The same single-empty-field dispatch as in the mm case.
                if (!TextUtils.isEmpty(eta.getText().toString()) && !TextUtils.isEmpty(etb.getText().toString()) &&
                        !TextUtils.isEmpty(etc.getText().toString()) && TextUtils.isEmpty(etd.getText().toString())) {

                    setCalculateabc();
                }


                if (TextUtils.isEmpty(eta.getText().toString()) && !TextUtils.isEmpty(etb.getText().toString()) &&
                        !TextUtils.isEmpty(etc.getText().toString()) && !TextUtils.isEmpty(etd.getText().toString())) {

                    setCalculatebcd();
                }

                if (!TextUtils.isEmpty(eta.getText().toString()) && TextUtils.isEmpty(etb.getText().toString()) &&
                        !TextUtils.isEmpty(etc.getText().toString()) && !TextUtils.isEmpty(etd.getText().toString())) {

                    setCalculatecda();
                }
                if (!TextUtils.isEmpty(eta.getText().toString()) && !TextUtils.isEmpty(etb.getText().toString()) &&
                        TextUtils.isEmpty(etc.getText().toString()) && !TextUtils.isEmpty(etd.getText().toString())) {

                    setCalculatedab();
                }

                break;

            case 4: //ft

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
                // The inputs are in feet. For example ar = 1 ft² gives arin = 144 and arcm =
                // 929.0304.
                armm=ar*92903.04;
                vmm=v*28316846.592;
                arcm=ar*929.0304;
                vcm=v*28316.846592;
                arm=ar*0.09290304;
                vm=v*0.0283168466;
                arin=ar*144;
                vin=v*1728;
                arft=ar;
                vft=v;
                vml=v*28316.846592;
                vltr=v*28.316846592;
                resultsettext();

                // The same single-empty-field dispatch as in the mm case.
                if (!TextUtils.isEmpty(eta.getText().toString()) && !TextUtils.isEmpty(etb.getText().toString()) &&
                        !TextUtils.isEmpty(etc.getText().toString()) && TextUtils.isEmpty(etd.getText().toString())) {

                    setCalculateabc();
                }


                if (TextUtils.isEmpty(eta.getText().toString()) && !TextUtils.isEmpty(etb.getText().toString()) &&
                        !TextUtils.isEmpty(etc.getText().toString()) && !TextUtils.isEmpty(etd.getText().toString())) {

                    setCalculatebcd();
                }

                if (!TextUtils.isEmpty(eta.getText().toString()) && TextUtils.isEmpty(etb.getText().toString()) &&
                        !TextUtils.isEmpty(etc.getText().toString()) && !TextUtils.isEmpty(etd.getText().toString())) {

                    setCalculatecda();
                }
                if (!TextUtils.isEmpty(eta.getText().toString()) && !TextUtils.isEmpty(etb.getText().toString()) &&
                        TextUtils.isEmpty(etc.getText().toString()) && !TextUtils.isEmpty(etd.getText().toString())) {

                    setCalculatedab();
                }

                break;

        }
    }

    /**
     * Solves h from a, b and the diagonal as √(d² − a² − b²). Example: a = 1, b = 2, d = 3 gives h
     * = √(9 − 1 − 4) = 2, then v = 4 and ar = 16. Nothing is recomputed unless a² + b² < d²;
     * otherwise ar and v keep their previous values. A non-positive input instead clears the
     * results and shows a toast.
     */
    private void setCalculatedab()
    {
        // The caller only checks that the fields are non-empty, so a zero typed into a, b or d
        // lands in the else branch.
        if ((num1 > 0 ) && (num2 > 0 ) && (num4>0)) {
            if (num1*num1 + num2*num2 < num4*num4) {
                // The check above keeps this value above 0, so the square root is real and h is
                // positive.
                a1 = ((num4 * num4) - (num1 * num1) - (num2 * num2));
                h = Math.sqrt(a1);
                v=num1*num2*h;
                ar=(2*((num1*num2)+(num1*h)+(num2*h)));
                // This reprints the converted fields, which still come from the previous ar and v.
                resultsettext();

            }
        } else {
            // The else branch runs on each keystroke while a needed value is 0. For example,
            // typing "0.5" into a shows the toast after "0" and after "0.", then solves after
            // "0.5".
            clartext();
            Toast.makeText(getActivity(), "Invalid Calculation", Toast.LENGTH_SHORT).show();


        }

    }

    /**
     * Solves b as √(d² − a² − h²), in the same scheme as setCalculatedab. For example, a = 1, h =
     * 2, d = 3 gives b = 2. A non-positive input clears the results and shows a toast.
     */
    private void setCalculatecda()
    {

        // A zero in a, h or d leads to the toast branch below.
        if ((num1 > 0 ) && (num3 > 0 ) && (num4>0)) {
            if (num1*num1 + num3*num3 < num4*num4) {
                // The check above keeps this value positive, so b is real and greater than 0.
                a1 = ((num4 * num4) - (num1 * num1) - (num3 * num3));
                b = Math.sqrt(a1);
                v=num1*b*num3;
                ar=(2*((num1*b)+(num1*num3)+(b*num3)));
                // As in setCalculatedab, this reprints conversions made before this solve.
                resultsettext();

            }
        } else {
            // Clears and hides the results; ar and v keep their earlier values.
            clartext();

            Toast.makeText(getActivity(), "Invalid Calculation", Toast.LENGTH_SHORT).show();


        }

    }

    /**
     * Solves a as √(d² − b² − h²). For example, b = 2, h = 2, d = 3 gives a = 1. A non-positive
     * input clears the results and shows a toast.
     */
    private void setCalculatebcd()
    {

        // A zero in d, b or h leads to the toast branch below.
        if ((num4 > 0 ) && (num2 > 0 ) && (num3>0)) {
            if (num2*num2 + num3*num3 < num4*num4) {
                // Positive because of the check above; for example b = 2, h = 2, d = 3 leaves 1.
                a1 = ((num4 * num4) - (num2 * num2) - (num3 * num3));
                a = Math.sqrt(a1);
                v=a*num2*num3;
                ar=(2*((a*num2)+(a*num3)+(num2*num3)));
                // As in the other solvers, this reprints conversions made before this solve.
                resultsettext();

            }
        } else {
            // Clears and hides the results; ar and v keep their earlier values.
            clartext();

            Toast.makeText(getActivity(), "Invalid Calculation", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Solves the space diagonal from the three sides. Example: a = 1, b = 2, h = 2 gives v = 4, ar
     * = 2(2 + 4 + 2) = 16 and d = √9 = 3. A side that is 0 or negative
     * clears the results and shows a toast; an empty field counts as 0.
     */
    private void setCalculateabc()
    {
        // No check on the diagonal is needed here: any three positive sides give a real d.
        if ((num1 > 0 ) && (num2 > 0 ) && (num3>0)) {
            v=num1*num2*num3;
            ar=(2*((num1*num2)+(num1*num3)+(num2*num3)));
            // For example a = 3, b = 4, h = 12 gives d = √169 = 13.
            d=Math.sqrt((num1*num1)+(num2*num2)+(num3*num3));

                // As in the other solvers, this reprints conversions made before this solve.
                resultsettext();

                }
        else {
            // Clears and hides the results; ar and v keep their earlier values.
            clartext();
            Toast.makeText(getActivity(), "Invalid Calculation", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Empties all twelve result views and hides both layouts. It runs at the start of every
     * watcher, on each field's clear icon, on the clear button and when a solver finds a zero.
     */
    private void clartext()
    {
        tvareamm .setText("");
        tvareacm.setText("");
        tvaream.setText("");
        tvareain.setText("");
        tvareaft.setText("");

        tvvolumemm .setText("");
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
