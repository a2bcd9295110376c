/*
 * Shows the privacy policy page bundled in the app's assets inside a WebView under a screen title,
 * with a back control that leaves the screen.
 */
package com.lorranor.areacalculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

public class privacy_policy extends androidx.fragment.app.Fragment {
    WebView webView;
    ImageView back;
    TextView title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_privacy_policy, container, false);

        webView = view.findViewById(R.id.webview);
        back = view.findViewById(R.id.back);
        title = view.findViewById(R.id.title);
        title.setText("Privacy Policy");

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("file:///android_asset/privacypolicy.html");

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops every back stack entry, the same way the prism screen's back button does.
                getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        });


        return view;
    }
}
