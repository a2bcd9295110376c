package com.lorranor.areacalculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class MainActivity<isDarkModeON> extends AppCompatActivity
{
    private static final String tag = "Tag";
    FrameLayout container;
    private MenuItem menuItem;
    private MenuItem mode;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    Main_Activity_2 main_activity_2;
    sharedpref sharedpref1;
    
    public MainActivity() {
        this.main_activity_2 = new Main_Activity_2();
    }
    
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.status_bar));
        // 0 clears all system UI flags, so any light status bar styling is dropped.
        this.getWindow().getDecorView().setSystemUiVisibility(0);
        this.getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.navigation_bar));
        // 1 locks the screen to portrait.
        this.setRequestedOrientation(1);
        this.tabLayout = (TabLayout)this.findViewById(R.id.tablayout);
        this.container = (FrameLayout)this.findViewById(R.id.container);
        // On a restore the fragment manager brings back the saved tabs and any open shape screen.
        if (savedInstanceState == null) {
            this.getSupportFragmentManager().beginTransaction().replace(R.id.container, this.main_activity_2).commit();
        }
        this.mode = (MenuItem)this.findViewById(R.id.mode);
        this.sharedpref1 = new sharedpref(this);
        // The saved preference picks the night mode on every launch: 2 forces night and 1 forces
        // day, whatever the system setting.
        if (this.sharedpref1.loadNightModeState() == true) {
            AppCompatDelegate.setDefaultNightMode(2);
        }
        else {
            AppCompatDelegate.setDefaultNightMode(1);
        }
        final ViewPager viewPager = (ViewPager)this.findViewById(R.id.viewpager);
    }
    
    @Override
    public boolean onOptionsItemSelected(final MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.mode) {
            // Flips the saved state, shows which mode is now on, then restarts so the change
            // applies.
            if (this.sharedpref1.loadNightModeState() == true) {
                this.sharedpref1.setNightModeState(false);
                // Duration 0 is the short toast length.
                Toast.makeText(this, "Day Mode", 0).show();
                this.restartApp();
            }
            else if (this.sharedpref1.loadNightModeState() == false) {
                this.sharedpref1.setNightModeState(true);
                Toast.makeText(this, "Night Mode", 0).show();
                this.restartApp();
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
     * Starts a fresh instance and finishes this one so the newly saved night mode takes effect;
     * the zero transitions make the swap show no animation.
     */
    private void restartApp() {
        this.startActivity(new Intent(this.getApplicationContext(), MainActivity.class));
        this.overridePendingTransition(0, 0);
        this.finish();
    }
}
