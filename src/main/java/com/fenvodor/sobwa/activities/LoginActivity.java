/*
 * Signs a user in with email and password, or asks the server to mail a new password. Each click
 * first copies the fields through getValuesInText, then validates them, shows the progress dialog
 * and sends the Retrofit call. Every callback dismisses that dialog first. A successful login
 * stores the profile in SessionManager, opens MainActivity and closes this screen. Any other
 * answer keeps the user here and shows an error dialog.
 */
package com.fenvodor.sobwa.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.crashlytics.android.Crashlytics;
import com.google.gson.JsonObject;
import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.retrofit.APIInterface;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.fenvodor.sobwa.retrofit.jsonresponse.LoginServerResponse;
import com.fenvodor.sobwa.retrofit.jsonresponse.SaveProfileResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = LoginActivity.class.getSimpleName();
    APIInterface apiInterface;
    SessionManager session;
    SweetAlertDialog pDialog;
    private EditText edt_email, edt_password;
    private Button btn_login;
    private TextView txt_forgot_password, txt_sign_up;
    /**
     * Hold a snapshot of the fields from the last click. Login and ForgotPassword read these
     * values, not the EditTexts.
     */
    String _email_id = "", _password = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new SessionManager(getApplicationContext());
        setStatusBarColor();
        setContentView(R.layout.activity_login);
        apiInterface = SobwaAppApiClient.getClient().create(APIInterface.class);
        initUI();
        initListener();
    }

    private void initUI() {
        edt_email = (EditText) findViewById(R.id.edt_email);
        edt_password = (EditText) findViewById(R.id.edt_password);
        btn_login = (Button) findViewById(R.id.btn_login);
        txt_forgot_password = (TextView) findViewById(R.id.txt_forgot_password);
        txt_sign_up = (TextView) findViewById(R.id.txt_sign_up);
    }

    private void initListener() {
        btn_login.setOnClickListener(this);
        txt_forgot_password.setOnClickListener(this);
        txt_sign_up.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                getValuesInText();
                // The && short-circuits, so the password is checked only after the email passes,
                // and at most one field shows an error at a time.
                if (validate_email() && validate_pwd()) {
                    showProgress(R.string.acc_logging_in);
                    Login();
                }
                break;
            case R.id.txt_forgot_password:
                // The new password goes to the address typed in the email field.
                getValuesInText();
                // Only the email is checked here; the password field plays no part.
                if (validate_email()) {
                    showProgress(R.string.acc_sending_new_password);
                    ForgotPassword();
                }
                break;
            case R.id.txt_sign_up:
                startActivity(new Intent(getApplicationContext(), SignUpActivity.class));
                break;
        }
    }

    /**
     * The email is trimmed but the password is taken exactly as typed, so leading or trailing
     * spaces count as part of it.
     */
    public void getValuesInText() {
        _email_id = edt_email.getText().toString().trim();
        _password = edt_password.getText().toString();
    }

    /**
     * An empty field and a malformed address get different messages. The pattern is the one
     * SignUpActivity uses, so both screens accept the same addresses.
     */
    private boolean validate_email() {
        if (_email_id.length() == 0) {
            edt_email.setError(getResources().getString(R.string.enter_email_id));
            return false;
        }
        if (!SignUpActivity.EMAIL_ADDRESS_PATTERN.matcher(_email_id).matches()) {
            edt_email.setError(getResources().getString(R.string.enter_valid_email_id));
            return false;
        }
        return true;
    }

    /**
     * Checks only that the password is not empty; any non-empty password is sent to the server.
     */
    private boolean validate_pwd() {
        if (_password.length() == 0) {
            edt_password.setError(getResources().getString(R.string.enter_valid_password));
            return false;
        }
        return true;
    }

    private void showProgress(int content) {
        pDialog = new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(getResources().getString(R.string.please_wait));
        pDialog.setContentText(getResources().getString(content));
        // Back can cancel the dialog while the request continues, and the callback's dismiss still
        // runs.
        pDialog.setCancelable(true);
        pDialog.show();
    }

    private void showError(int title, int content) {
        new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(getResources().getString(title))
                .setContentText(getResources().getString(content))
                .show();
    }

    private void Login() {
        JsonObject LOGIN_OBJECT = new JsonObject();
        LOGIN_OBJECT.addProperty("user_email", _email_id);
        LOGIN_OBJECT.addProperty("user_password", _password);
        JsonObject PARENT_LOGIN_OBJECT = new JsonObject();
        PARENT_LOGIN_OBJECT.add("login", LOGIN_OBJECT);
        Call<LoginServerResponse> call = apiInterface.getLogin(PARENT_LOGIN_OBJECT);
        call.enqueue(new Callback<LoginServerResponse>() {
            @Override
            public void onResponse(@NonNull Call<LoginServerResponse> call, @NonNull Response<LoginServerResponse> response) {
                pDialog.dismiss();
                try {
                    // Retrofit returns a null body for a non-2xx reply. That case falls to the
                    // invalid-credentials branch, as does any status other than "success".
                    LoginServerResponse login = response.body();
                    // Comparing from the literal sends a null status down the failure path instead
                    // of throwing.
                    if (login != null && "success".equals(login.getStatus())) {
                        // The profile screens read the length of the Facebook fields: "" for an
                        // email user, never null.
                        session.SaveProfileDetails(login.getUser_id(), login.getUser_name(), login.getUser_email(),
                                login.getUser_profile_pic() == null ? "" : login.getUser_profile_pic(),
                                login.getFacebook_id() == null ? "" : login.getFacebook_id(), "");
                        // The home screen is started before this one finishes, so Back from home
                        // does not return to the login form.
                        startActivity(new Intent(getApplicationContext(), MainActivity.class));
                        finish();
                    } else {
                        showError(R.string.acc_login_failed, R.string.enter_valid_credentials);
                    }
                } catch (Exception ex) {
                    // Any exception while reading the reply or saving the session is logged to
                    // Crashlytics and shown to the user as an unknown error.
                    Log.e(TAG, ex.toString());
                    Crashlytics.logException(ex);
                    showError(R.string.failed, R.string.unknown_error_occure);
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginServerResponse> call, @NonNull Throwable t) {
                // Reached when the call cannot complete, for example on a network error. No retry
                // is made; the user can tap again.
                pDialog.dismiss();
                showError(R.string.failed, R.string.please_try_later);
            }
        });
    }

    /**
     * Asks the server to mail a new password to _email_id. Only a "success" status shows the
     * confirmation dialog.
     */
    private void ForgotPassword() {
        Call<SaveProfileResponse> call = apiInterface.getForgotPassword(_email_id);
        call.enqueue(new Callback<SaveProfileResponse>() {
            @Override
            public void onResponse(@NonNull Call<SaveProfileResponse> call, @NonNull Response<SaveProfileResponse> response) {
                pDialog.dismiss();
                SaveProfileResponse reset = response.body();
                if (reset != null && "success".equals(reset.getStatus())) {
                    new SweetAlertDialog(LoginActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText(getResources().getString(R.string.success))
                            .setContentText(getResources().getString(R.string.acc_new_password_sent))
                            .show();
                } else {
                    // Any other reply, including a null body, is reported as an unregistered
                    // address.
                    showError(R.string.failed, R.string.acc_email_not_registered);
                }
            }

            @Override
            public void onFailure(@NonNull Call<SaveProfileResponse> call, @NonNull Throwable t) {
                pDialog.dismiss();
                showError(R.string.failed, R.string.please_try_later);
            }
        });
    }

    public void setStatusBarColor() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.toolbar));
        }
    }
}
