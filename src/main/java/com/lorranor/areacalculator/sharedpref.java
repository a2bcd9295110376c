/*
 * Saves and reads one night-mode boolean in a private preferences file, where an unset value reads
 * as false.
 */
package com.lorranor.areacalculator;

import android.content.Context;
import android.content.SharedPreferences;

public class sharedpref {

    SharedPreferences mySharedPref;

    public sharedpref(Context context){
        mySharedPref = context.getSharedPreferences("filename",Context.MODE_PRIVATE);

    }

    //set local storage mode state
    public void setNightModeState(Boolean state){
        SharedPreferences.Editor editor = mySharedPref.edit();
        editor.putBoolean("NightMode",state);
        // commit writes synchronously on the calling thread; its boolean success result is
        // ignored.
        editor.commit();
    }
    //load night mode state
    public boolean loadNightModeState (){
        return mySharedPref.getBoolean("NightMode",false);
    }
}
