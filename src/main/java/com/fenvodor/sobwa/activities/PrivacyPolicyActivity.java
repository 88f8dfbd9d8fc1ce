/*
 * Runs TermsAndConditionActivity's screen setup, then sets the privacy-policy title and loads the
 * matching local page.
 */
package com.fenvodor.sobwa.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenvodor.sobwa.R;

import java.util.Locale;

/**
 * The privacy policy, shown the way TermsAndConditionActivity shows the terms.
 */
public class PrivacyPolicyActivity extends TermsAndConditionActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.txt_title)).setText(R.string.acc_privacy_policy);
        // getDisplayLanguage names the language in that language, so French devices get the fr
        // page and all others get the en page.
        String language = Locale.getDefault().getDisplayLanguage().equalsIgnoreCase("français") ? "fr" : "en";
        ((WebView) findViewById(R.id.webView)).loadUrl("file:///android_asset/privacy_policy_" + language + ".htm");
    }
}
