/*
 * Shows one card for each plane shape. A tap swaps a new area calculator fragment for that shape
 * into the R.id.container view and records the swap on the back stack. onCreateView inflates the
 * layout and wires every card to this fragment's click handler. onClick turns the clicked id into
 * a fragment, and replacefragment performs the replace transaction.
 */
package com.lorranor.areacalculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class area_activity extends Fragment implements View.OnClickListener
{
    /**
     * These are filled in onCreateView and stay null before it runs.
     */
    private CardView circle,circular_sector,ellipse,polygon,square,rectangle,parallelogram,rhombus,trapezoid,triangle;
    private FrameLayout container;
    circle1 Circle=new circle1();
    circular_sector1 Circular_sector=new circular_sector1();
    ellipse1 Ellipse=new ellipse1();
    parallelogram1 Parallelogram=new parallelogram1();
    rectangle1 Rectangle=new rectangle1();
    regular_convex_polygon1 Regular_convex_polygon=new regular_convex_polygon1();
    rhombus1 Rhombus=new rhombus1();
    square1 Square=new square1();
    trapezoid1 Trapezoid=new trapezoid1();
    triangle1 Triangle=new triangle1();
    /**
     * Only delegates to the superclass and adds no state of its own.
     */
    public void onCreate(Bundle savedInstance)
    {
        super.onCreate(savedInstance);
    }

    public View onCreateView(LayoutInflater i, ViewGroup parent, Bundle savedInstanceState) {
        // Every id looked up here must exist in fragment_area_activity, because each result gets a
        // listener straight away and a missing view would throw a NullPointerException.
        View rootView=i.inflate(R.layout.fragment_area_activity,parent,false);
        circle=rootView.findViewById(R.id.circle);
        circular_sector=rootView.findViewById(R.id.circular_sector);
        ellipse=rootView.findViewById(R.id.ellipse);
        polygon=rootView.findViewById(R.id.polygon);
        square=rootView.findViewById(R.id.square);
        rectangle=rootView.findViewById(R.id.rectangle);
        parallelogram=rootView.findViewById(R.id.parallelogram);
        rhombus=rootView.findViewById(R.id.rhombus);
        trapezoid=rootView.findViewById(R.id.trapezoid);
        triangle=rootView.findViewById(R.id.triangle);
        // All ten cards share this fragment as their listener, and onClick separates them by id.
        circle.setOnClickListener(this);
        circular_sector.setOnClickListener(this);
        ellipse.setOnClickListener(this);
        polygon.setOnClickListener(this);
        square.setOnClickListener(this);
        rectangle.setOnClickListener(this);
        parallelogram.setOnClickListener(this);
        rhombus.setOnClickListener(this);
        trapezoid.setOnClickListener(this);
        triangle.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v)
    {
        // Most ids open the class of the same name with the suffix 1. The exception is polygon,
        // which opens regular_convex_polygon1. Ids not listed do nothing, and each tap builds a
        // fresh instance.
        switch (v.getId())
        {
            case R.id.circle:
                replacefragment(new circle1());
                break;
            case R.id.circular_sector:
                replacefragment(new circular_sector1());
                break;
            case R.id.ellipse:
                replacefragment(new ellipse1());
                break;
            case R.id.polygon:
                replacefragment(new regular_convex_polygon1());
                break;
            case R.id.square:
                replacefragment(new square1());
                break;
            case R.id.rectangle:
                replacefragment(new rectangle1());
                break;
            case R.id.parallelogram:
                replacefragment(new parallelogram1());
                break;
            case R.id.rhombus:
                replacefragment(new rhombus1());
                break;
            case R.id.trapezoid:
                replacefragment(new trapezoid1());
                break;
            case R.id.triangle:
                replacefragment(new triangle1());
                break;
            default:
                break;
        }
    }
    /**
     * replace removes the fragments currently in R.id.container before adding the new one, so only
     * one calculator shows there at a time. Because of addToBackStack, Back reverses the replace
     * and restores what was removed. commit is asynchronous.
     */
    private void replacefragment(Fragment fragment)
    {
        FragmentTransaction fragmentTransaction=getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment);
        fragmentTransaction.addToBackStack("tag");
        fragmentTransaction.commit();
    }
}
