/*
 * Lets the signed-in user choose a new password and sends it to the server. onCreate prepares the
 * window, views, session and API client. A tap on the change button then runs a fixed sequence:
 * getValuesInText reads the user id and both fields, and validate_pwd checks them. Only when they
 * are valid is a progress dialog shown, getJson builds the request body and ChangePassword sends
 * it. These steps pass data through fields rather than parameters, so each must run before the
 * next one reads it. The response shows a success or warning dialog whose confirm button opens
 * SettingActivity.
 */
package com.fenvodor.sobwa.activities;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.crashlytics.android.Crashlytics;
import com.google.gson.JsonObject;
import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.classess.AlertDialogManager;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.receiver.ConnectivityReceiver;
import com.fenvodor.sobwa.retrofit.APIInterface;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.fenvodor.sobwa.retrofit.jsonresponse.ChangePasswordResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivity extends Activity implements View.OnClickListener {

    Dialog dialog;
    SessionManager session;
    ProgressDialog progress;
    AlertDialogManager alert = new AlertDialogManager();
    /**
     * Tag used for Logcat output in the response handler.
     */
    private static final String TAG = ChangePasswordActivity.class.getSimpleName();
    private String _User_id, _Status, _Message;
    private static long back_pressed;

    private ImageView img_close, img_password_visibility, img_password_visibility2;
    private EditText edt_password, edt_email, edt_confirm_password;
    private Button btn_change_pwd;


    JsonObject CHANGE_PWD_OBJECT;
    JsonObject PARENT_CHANGE_PWD_OBJECT;
    ChangePasswordResponse change_password;


    String _email_id = "", _password = "", _confirm_password = "";
    public Activity c;
    SharedPreferences pref;

    APIInterface apiInterface;

    ChangePasswordActivity mContext;
    private Boolean isPasswordVisible = false, iscPasswordVisible = false;
    boolean isConnected;
    SweetAlertDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_change_password);
        initUI();
        initListener();
        session = new SessionManager(getApplicationContext());
        pref = getApplicationContext().getSharedPreferences("ah_firebase", MODE_PRIVATE);
        apiInterface = SobwaAppApiClient.getClient().create(APIInterface.class);
        isConnected = ConnectivityReceiver.isConnected();
        progress = new ProgressDialog(this);
        progress.setTitle(getResources().getString(R.string.please_wait));
        progress.setMessage(getResources().getString(R.string.changing_password));
        progress.setCancelable(true);
    }

    private void initUI() {
        img_close = (ImageView) findViewById(R.id.img_close);
        edt_password = (EditText) findViewById(R.id.edt_password);
        edt_confirm_password = (EditText) findViewById(R.id.edt_confirm_password);
        btn_change_pwd = (Button) findViewById(R.id.btn_change_pwd);
    }

    private void initListener() {
        img_close.setOnClickListener(this);
        btn_change_pwd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_close) {
            // Leaves through the framework back handling, which is also all the onBackPressed
            // override below does.
            super.onBackPressed();
        } else if (v.getId() == R.id.btn_change_pwd) {
            // Refreshes the fields before validate_pwd and getJson run, since both read _password,
            // _confirm_password and _User_id rather than the views.
            getValuesInText();
            if (validate_pwd()) {
                // A new progress dialog is made on each valid tap and kept in pDialog, so the
                // callbacks dismiss the one most recently shown.
                pDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
                pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                pDialog.setTitleText(getResources().getString(R.string.please_wait));
                pDialog.setContentText(getResources().getString(R.string.changing_password));
                pDialog.setCancelable(true);
                pDialog.show();
                // getJson must run before ChangePassword, because ChangePassword sends
                // PARENT_CHANGE_PWD_OBJECT. In the other order the first tap would send null and
                // later taps would send the previous body.
                getJson();
                ChangePassword();
            }
        }
    }

    public void setStatusBarColor() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Check if we're running on Android 5.0 or higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Apply your Status Bar Color here
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.toolbar));
        }
    }

    public void getValuesInText() {
        HashMap<String, String> profile = session.getProfileDetails();
        // The user id comes from the session profile's "uid" entry on every tap, not once at
        // creation.
        _User_id = profile.get("uid");
        _password = edt_password.getText().toString();
        _confirm_password = edt_confirm_password.getText().toString();
    }

    private boolean validate_pwd() {
        // Checks run in order and the first failure sets an error on a single field and stops. For
        // example, an empty password flags only the password field, even if the confirm field is
        // also empty.
        boolean valid = true;
        if (_password.length() == 0) {
            edt_password.setError(getResources().getString(R.string.enter_valid_password));
            valid = false;
        } else if (_confirm_password.length() == 0) {
            edt_confirm_password.setError(getResources().getString(R.string.enter_valid_password));
            valid = false;
        } else if (!_password.equals(_confirm_password)) {
            edt_confirm_password.setError(getResources().getString(R.string.password_not_match));
            valid = false;
        } else if (_password.length() < 8 && _confirm_password.length() < 8) {
            edt_confirm_password.setError(getResources().getString(R.string.mininum_password_length));
            valid = false;
        }
        return valid;
    }

    private void ChangePassword() {
        // The call is sent asynchronously, and the callbacks run on the main thread, where they
        // can show dialogs.
        Call<ChangePasswordResponse> call1 = apiInterface.changePassword(PARENT_CHANGE_PWD_OBJECT);
        call1.enqueue(new Callback<ChangePasswordResponse>() {
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    change_password = (ChangePasswordResponse) response.body();
                    if (change_password != null) {
                        // Status must equal "success" exactly; any other value gives the warning
                        // dialog. A null status throws, and the catch block then only dismisses
                        // the progress dialog.
                        if (change_password.getStatus().equals("success")) {
                            _Status = change_password.getStatus();
                            _Message = change_password.getMessage();
                            // The success message and status are logged at error level.
                            Log.e(TAG, _Message + _Status);
                            pDialog.dismiss();

                            new SweetAlertDialog(ChangePasswordActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                                    .setTitleText(getResources().getString(R.string.success))
                                    .setContentText(getResources().getString(R.string.password_changed_successfully))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                            // SettingActivity is started on top of this screen,
                                            // which is not finished, so back from Settings returns
                                            // to the password form.
                                            Intent SucessIntent = new Intent(getApplicationContext(), SettingActivity.class);
                                            startActivity(SucessIntent);
                                        }
                                    })
                                    .show();

                        } else {
                            pDialog.dismiss();
                            new SweetAlertDialog(ChangePasswordActivity.this, SweetAlertDialog.WARNING_TYPE)
                                    .setTitleText(getResources().getString(R.string.failed))
                                    .setContentText(getResources().getString(R.string.password_not_change_successfully))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                            // The failure path also goes to SettingActivity rather
                                            // than leaving the user on the form.
                                            Intent intentRetry = new Intent(getApplicationContext(), SettingActivity.class);
                                            startActivity(intentRetry);
                                        }
                                    })
                                    .show();
                        }
                    } else {
                        // An error status comes with no body: shown as a failed request.
                        onFailure(call, new Exception(response.message()));
                    }
                } catch (Exception ex) {
                    // Exceptions are logged to Logcat and Crashlytics, and only the progress
                    // dialog is closed, with no message to the user.
                    Log.e(TAG, ex.toString());
                    Crashlytics.logException(ex);
                    pDialog.dismiss();
                }
            }

            @Override
            public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                // This handles both real network failures and the null-body case passed in from
                // onResponse. The warning dialog has no confirm listener, so the user stays on the
                // form and can retry.
                pDialog.dismiss();
                new SweetAlertDialog(ChangePasswordActivity.this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getResources().getString(R.string.failed))
                        .setContentText(getResources().getString(R.string.password_not_change_successfully))
                        .show();
            }
        });
    }


    /**
     * Builds {"change_password": {"user_id": ..., "user_password": ...}}. It sends the confirm
     * value, which equals _password once validation has passed. Fresh objects are made on every
     * call, so no earlier values carry over.
     */
    private void getJson() {
        CHANGE_PWD_OBJECT = new JsonObject();
        CHANGE_PWD_OBJECT.addProperty("user_id", _User_id);
        CHANGE_PWD_OBJECT.addProperty("user_password", _confirm_password);


        PARENT_CHANGE_PWD_OBJECT = new JsonObject();
        PARENT_CHANGE_PWD_OBJECT.add("change_password", CHANGE_PWD_OBJECT);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

}
