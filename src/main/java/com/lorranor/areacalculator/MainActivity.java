/*
 * Hosts one fragment in a container and keeps a saved day/night choice across launches. onCreate
 * colours the system bars, locks portrait, places the Main_Activity_2 fragment on a fresh start,
 * and then reads the stored flag from sharedpref to set the app-wide night mode. The options
 * handler flips that flag, shows a toast, and relaunches the activity so the next onCreate applies
 * the new mode.
 */
package com.lorranor.areacalculator;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class MainActivity extends AppCompatActivity
{
    private static final String tag = "Tag";
    FrameLayout container;
    private MenuItem menuItem;
    private MenuItem mode;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    Main_Activity_2 main_activity_2;
    sharedpref sharedpref1;
    
    /**
     * The fragment is built with every activity instance, but it is only added when there is no
     * saved state, so after a restore this instance stays unused.
     */
    public MainActivity() {
        main_activity_2 = new Main_Activity_2();
    }
    
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar));
        // No system UI flags, so any light status bar styling is dropped.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.navigation_bar));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        tabLayout = findViewById(R.id.tablayout);
        container = findViewById(R.id.container);
        // On a restore the fragment manager brings back the saved tabs and any open shape screen.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, main_activity_2).commit();
        }
        mode = (MenuItem)findViewById(R.id.mode);
        sharedpref1 = new sharedpref(this);
        // The saved preference picks the night mode on every launch, whatever the system setting.
        if (sharedpref1.loadNightModeState()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
        else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        // Each branch writes the opposite of the stored flag before restarting. For example, a
        // stored true becomes false, shows "Day Mode", and relaunches. Returning true marks the
        // item as handled, so the superclass never sees it.
        if (menuItem.getItemId() == R.id.mode) {
            if (sharedpref1.loadNightModeState()) {
                sharedpref1.setNightModeState(false);
                Toast.makeText(this, "Day Mode", Toast.LENGTH_SHORT).show();
                restartApp();
            }
            else if (!sharedpref1.loadNightModeState()) {
                sharedpref1.setNightModeState(true);
                Toast.makeText(this, "Night Mode", Toast.LENGTH_SHORT).show();
                restartApp();
            }
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
    
    @Override
    public void onPointerCaptureChanged(final boolean b) {
        super.onPointerCaptureChanged(b);
    }
    
    /**
     * A fresh MainActivity reads the new flag in its onCreate, and finish removes the old screen.
     * Zero animations hide the swap.
     */
    private void restartApp() {
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
        overridePendingTransition(0, 0);
        finish();
    }
}
