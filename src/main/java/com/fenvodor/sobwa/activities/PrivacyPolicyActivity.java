package com.fenvodor.sobwa.activities;

import android.support.v7.app.AppCompatActivity;

public class PrivacyPolicyActivity extends AppCompatActivity {
}
