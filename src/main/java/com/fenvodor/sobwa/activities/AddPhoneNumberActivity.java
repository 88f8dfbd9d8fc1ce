/*
 * Verifies a phone number in two steps before keeping it. The Send PIN step cleans the typed
 * number, stores it in _phone_number and asks PhoneVerification for a PIN. The Verify PIN step
 * checks the entered PIN against that stored number, not against the field. Only a match writes
 * the number to SessionManager and then, after a success dialog, reopens ModifyProfileActivity.
 * Both requests share the pDialog field: showProgress creates it and each callback dismisses it.
 */
package com.fenvodor.sobwa.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.util.Constant;

import phoneverification.PhoneVerification;

/**
 * Adds the user's phone number: a PIN is sent to it through the phone-verification service, and
 * once the PIN entered matches, the number is kept as verified (SessionManager.SaveContactInfo),
 * where the profile screens read it. Started by ModifyProfileActivity, to which it returns.
 */
public class AddPhoneNumberActivity extends AppCompatActivity implements View.OnClickListener {

    private ImageView img_back;
    private EditText edt_phone_number, edt_pin;
    private Button btn_send_pin, btn_verify_pin;
    private LinearLayout LL_pin;
    /**
     * Holds the number from the last Send PIN press. Verify PIN checks the PIN against this value,
     * so editing the field after sending changes nothing until Send is pressed again. It is empty
     * until the first send.
     */
    private String _phone_number = "";
    SessionManager session;
    PhoneVerification phoneVerification;
    /**
     * Holds the progress dialog of the request in flight. showProgress replaces it on every
     * request, and each callback dismisses whichever dialog it holds when the result arrives.
     */
    SweetAlertDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_add_phone_number);
        session = new SessionManager(getApplicationContext());
        // Builds one verification client per screen, using the app's API key from Constant.
        phoneVerification = new PhoneVerification(Constant.CHECK_MOBI_API_KEY);
        img_back = findViewById(R.id.img_back);
        edt_phone_number = findViewById(R.id.edt_phone_number);
        edt_pin = findViewById(R.id.edt_pin);
        btn_send_pin = findViewById(R.id.btn_send_pin);
        btn_verify_pin = findViewById(R.id.btn_verify_pin);
        LL_pin = findViewById(R.id.LL_pin);
        img_back.setOnClickListener(this);
        btn_send_pin.setOnClickListener(this);
        btn_verify_pin.setOnClickListener(this);
        // Prefills the field with the number already kept in the session, so the user can send a
        // PIN to it without retyping.
        edt_phone_number.setText(session.getContactInfo().get("contact_number"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_send_pin:
                // Spaces and dashes typed in the number are dropped before it is sent.
                _phone_number = edt_phone_number.getText().toString().replaceAll("[\\s-]", "");
                showProgress(R.string.alerts_sending_pin);
                phoneVerification.sendPin(_phone_number, new PhoneVerification.Callback() {
                    @Override
                    public void onResult(boolean ok) {
                        pDialog.dismiss();
                        if (ok) {
                            // Shows the PIN row and moves the cursor into the PIN field once a PIN
                            // has been sent.
                            LL_pin.setVisibility(View.VISIBLE);
                            edt_pin.requestFocus();
                        } else {
                            // A failed send is reported on the number field, and the PIN row is
                            // left as it was.
                            edt_phone_number.setError(getResources().getString(R.string.alerts_invalid_phone_number));
                        }
                    }
                });
                break;
            case R.id.btn_verify_pin:
                showProgress(R.string.alerts_verifying_pin);
                phoneVerification.checkPin(_phone_number, edt_pin.getText().toString().trim(), new PhoneVerification.Callback() {
                    @Override
                    public void onResult(boolean verified) {
                        pDialog.dismiss();
                        // A wrong PIN leaves the session untouched, and the user can retry against
                        // the same stored number.
                        if (!verified) {
                            edt_pin.setError(getResources().getString(R.string.alerts_wrong_pin));
                            return;
                        }
                        // verified is always true here, because the false case returned above.
                        session.SaveContactInfo(_phone_number, verified);
                        new SweetAlertDialog(AddPhoneNumberActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                                .setTitleText(getResources().getString(R.string.alerts_phone_number_verified))
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                        // A new profile form reads the number just kept.
                                        Intent intent = new Intent(getApplicationContext(), ModifyProfileActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        startActivity(intent);
                                        finish();
                                    }
                                })
                                .show();
                    }
                });
                break;
        }
    }

    private void showProgress(int message) {
        pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(getResources().getString(R.string.please_wait));
        pDialog.setContentText(getResources().getString(message));
        // Back can cancel the dialog, but the request goes on, and its callback still runs and
        // calls dismiss.
        pDialog.setCancelable(true);
        pDialog.show();
    }

    /**
     * Clears the translucent-status flag and lets the window draw the bar background, which
     * setStatusBarColor needs in order to take effect. The colour itself is set only on Lollipop
     * (API 21) and up, where that method exists.
     */
    public void setStatusBarColor() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.toolbar));
        }
    }
}
