/*
 * Shows the two-tab pager of shape calculators and the options menu that opens the privacy page.
 * The pages and the privacy page both live on this fragment's child fragment manager, so Back and
 * the back stack act inside this fragment. onCreateView must run before the tabs exist, because it
 * fills the tabLayout and viewPager fields and links them.
 */
package com.lorranor.areacalculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * The main screen that MainActivity puts into its container: the Area and Volume tabs. Its root
 * is R.id.container too, so the shape screens that the tabs open show over the tabs, on this
 * fragment's child back stack.
 */
public class Main_Activity_2 extends Fragment
{
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are never
        // called, and the about item would do nothing.
        setHasOptionsMenu(true);
        // As the primary navigation fragment, its child back stack receives the Back key, which
        // closes an open shape screen.
        getParentFragmentManager().beginTransaction().setPrimaryNavigationFragment(this).commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main__activity_2, container, false);
        tabLayout = rootView.findViewById(R.id.tablayout);
        viewPager = rootView.findViewById(R.id.viewpager);
        // The child manager is used because the pages are nested in this fragment. With
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED, and the
        // other is held at STARTED.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The adapter calls this only when it has no fragment for the position yet. Every
                // position other than 0 yields Volume_Activity, so getCount must stay at 2 to
                // match.
                return position == 0 ? new area_activity() : new Volume_Activity();
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "Area" : "Volume";
            }
        });
        // The tabs are built from the adapter's count and getPageTitle, so the tab texts come from
        // there and not from the layout.
        tabLayout.setupWithViewPager(viewPager);
        return rootView;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_item, menu);
    }

    /** The item about opens the privacy page over the tabs, as the shape screens open. */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The privacy page is added on top of the tabs, not swapped in. The back stack entry lets
        // Back pop it, and returning true stops the item from being handled again elsewhere.
        if (item.getItemId() == R.id.about) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.container, new privacy_policy())
                    .addToBackStack("tag")
                    .commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
