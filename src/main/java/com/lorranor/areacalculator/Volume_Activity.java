/*
 * Shows one card for each solid shape. Tapping a card opens a new volume calculator fragment for
 * that shape in the R.id.container view and records it on the back stack. onCreateView inflates
 * the layout, looks up each card and makes this fragment the click listener for all of them.
 * onClick maps the clicked view's id to a newly built fragment and hands it to replacefragment,
 * which runs the transaction. Clicks can only arrive after onCreateView has set the listeners.
 */
package com.lorranor.areacalculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

public class Volume_Activity extends Fragment implements View.OnClickListener
{
    /**
     * These stay null until onCreateView fills them from the inflated layout.
     */
    CardView cube,cuboid,cone,cylinder,hollow_cylinder,ellipsoid,barrel,sphere,hollow_sphere,prism,sphere_sector,torus,sliced_cylinder,frustum,frustum_pyramid,pyramid,triangular_pyramid;
    TabLayout tabLayout;
    FrameLayout container;
    sharedpref sharedpref1;
    MenuItem mode;
    cube Cube=new cube();
    cuboid Cuboid=new cuboid();
    cone Cone=new cone();
    cylinder Cylinder=new cylinder();
    hollow_cylinder Hollow_cylinder=new hollow_cylinder();
    ellipsoid Ellipsoid=new ellipsoid();
    barrel Barrel=new barrel();
    sphere Sphere=new sphere();
    hollow_sphere Hollow_sphere=new hollow_sphere();
    prism Prism=new prism();
    sphere_sector Sphere_sector=new sphere_sector();
    torus Torus=new torus();
    cylindrical_segment Sliced_cylinder=new cylindrical_segment();
    frustum_cone Frustum=new frustum_cone();
    frustum_pyramid Frustum_pyramid=new frustum_pyramid();
    pyramid Pyramid=new pyramid();
    pyramid_with_regular_base Triangular_pyramid=new pyramid_with_regular_base();

    /**
     * Inflates with attachToRoot false because the fragment manager attaches the returned view
     * itself. Each findViewById result is used straight away, so every id listed below must exist
     * in fragment_volume__activity. If one is missing, its setOnClickListener call throws a
     * NullPointerException.
     */
    public View onCreateView(LayoutInflater i, ViewGroup parent, Bundle savedInstanceState) {
        View rootView=i.inflate(R.layout.fragment_volume__activity,parent,false);
        cube=rootView.findViewById(R.id.cube);
        cuboid=rootView.findViewById(R.id.cuboid);
        cone=rootView.findViewById(R.id.cone);
        cylinder=rootView.findViewById(R.id.cylinder);
        hollow_cylinder=rootView.findViewById(R.id.hollow_cylinder);
        ellipsoid=rootView.findViewById(R.id.ellipsoid);
        barrel=rootView.findViewById(R.id.barrel);
        sphere=rootView.findViewById(R.id.sphere);
        hollow_sphere=rootView.findViewById(R.id.hollow_sphere);
        prism=rootView.findViewById(R.id.prism);
        sphere_sector=rootView.findViewById(R.id.sphere_sector);
        torus=rootView.findViewById(R.id.torus);
        sliced_cylinder=rootView.findViewById(R.id.sliced_cylinder);
        frustum=rootView.findViewById(R.id.frustum);
        frustum_pyramid=rootView.findViewById(R.id.frustum_pyramid);
        pyramid=rootView.findViewById(R.id.pyramid);
        triangular_pyramid=rootView.findViewById(R.id.triangular_pyramid);
        tabLayout=rootView.findViewById(R.id.tablayout);
        // One listener, this fragment, serves all seventeen cards, and onClick tells them apart by
        // view id.
        cube.setOnClickListener(this);
        cuboid.setOnClickListener(this);
        cone.setOnClickListener(this);
        cylinder.setOnClickListener(this);
        hollow_cylinder.setOnClickListener(this);
        ellipsoid.setOnClickListener(this);
        barrel.setOnClickListener(this);
        sphere.setOnClickListener(this);
        hollow_sphere.setOnClickListener(this);
        prism.setOnClickListener(this);
        sphere_sector.setOnClickListener(this);
        torus.setOnClickListener(this);
        sliced_cylinder.setOnClickListener(this);
        frustum.setOnClickListener(this);
        frustum_pyramid.setOnClickListener(this);
        pyramid.setOnClickListener(this);
        triangular_pyramid.setOnClickListener(this);
        switchFragment();
        return rootView;
    }
    private void switchFragment()
    {

    }

    public void onClick(View v)
    {
        // Card ids and fragment classes do not always share a name, so this switch is where they
        // are paired. For example, sliced_cylinder opens cylindrical_segment, frustum opens
        // frustum_cone and triangular_pyramid opens pyramid_with_regular_base. An id not listed
        // falls to default and nothing happens. Each tap builds a fresh fragment instance.
        switch (v.getId())
        {
            case R.id.cube:
                replacefragment(new cube());
                break;
            case R.id.cuboid:
                replacefragment(new cuboid());
                break;
            case R.id.cone:
                replacefragment(new cone());
                break;
            case R.id.cylinder:
                replacefragment(new cylinder());
                break;
            case R.id.hollow_cylinder:
                replacefragment(new hollow_cylinder());
                break;
            case R.id.ellipsoid:
                replacefragment(new ellipsoid());
                break;
            case R.id.barrel:
                replacefragment(new barrel());
                break;
            case R.id.sphere:
                replacefragment(new sphere());
                break;
            case R.id.hollow_sphere:
                replacefragment(new hollow_sphere());
                break;
            case R.id.prism:
                replacefragment(new prism());
                break;
            case R.id.sphere_sector:
                replacefragment(new sphere_sector());
                break;
            case R.id.torus:
                replacefragment(new torus());
                break;
            case R.id.sliced_cylinder:
                replacefragment(new cylindrical_segment());
                break;
            case R.id.frustum:
                replacefragment(new frustum_cone());
                break;
            case R.id.frustum_pyramid:
                replacefragment(new frustum_pyramid());
                break;
            case R.id.pyramid:
                replacefragment(new pyramid());
                break;
            case R.id.triangular_pyramid:
                replacefragment(new pyramid_with_regular_base());
                break;
            default:
                break;
        }
    }
    /**
     * add puts the new fragment on top of whatever already sits in R.id.container without removing
     * it, so each tap stacks another calculator over the earlier views. addToBackStack lets Back
     * pop the most recent one and show the view beneath. Every entry uses the same name, "tag", so
     * popping by that name cannot single out one entry. commit schedules the transaction and does
     * not apply it at once.
     */
    private void replacefragment(Fragment fragment)
    {
        FragmentTransaction fragmentTransaction=getFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.container,fragment);
        fragmentTransaction.addToBackStack("tag");
        fragmentTransaction.commit();
    }
}
