/*
 * Runs the sign-up screen, which registers a user with the app's backend either from a typed email
 * and password or through a Facebook login. On the email path, onClick copies the fields,
 * validates them, shows a progress dialog, builds the JSON body in getJson and posts it in
 * Registration. On the Facebook path, the LoginButton callback passes the access token to
 * handleFacebookAccessToken, which signs in to Firebase; RequestData then fetches the Graph
 * profile, getfbJson builds the body and fbRegistration posts it. Both paths share the pDialog
 * spinner and the profile fields. On a "success" status they save the profile through
 * SessionManager and open MainActivity, and otherwise they sign out and show an error dialog.
 */
package com.fenvodor.sobwa.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.crashlytics.android.Crashlytics;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.JsonObject;
import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.classess.AlertDialogManager;
import com.fenvodor.sobwa.classess.SessionManager;
import com.fenvodor.sobwa.receiver.ConnectivityReceiver;
import com.fenvodor.sobwa.retrofit.APIInterface;
import com.fenvodor.sobwa.retrofit.SobwaAppApiClient;
import com.fenvodor.sobwa.retrofit.jsonresponse.RegistrationResponse;

import java.util.Arrays;
import java.util.HashMap;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for its own views and as the connectivity listener, which onResume
 * registers with ConnectivityReceiver.
 */
public class SignUpActivity extends AppCompatActivity implements View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {


    /**
     * Used with matches(), so the whole string must fit: 1 to 256 letters, digits or + . _ % -
     * before one "@", then a label that starts with a letter or digit, then at least one ".label"
     * part. "a@b" fails because no dotted part follows. Neither side allows "@", so an accepted
     * address holds exactly one.
     */
    public static final Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");
    private static final String TAG = SignUpActivity.class.getSimpleName();
    /**
     * The two REGISTRATION objects hold the request fields, and each PARENT object wraps its inner
     * object under the key "registration". getJson fills the email pair and getfbJson fills the
     * Facebook pair.
     */
    JsonObject REGISTRATION_OBJECT;
    JsonObject PARENT_REGISTRATION_OBJECT;
    JsonObject FB_REGISTRATION_OBJECT;
    JsonObject FB_PARENT_REGISTRATION_OBJECT;
    boolean doubleBackToExitPressedOnce = false;
    APIInterface apiInterface;
    SessionManager session;
    private ImageView img_close;
    private Button btn_sign_up, btn_fb_registration;
    private LoginButton loginButton;
    private TextView txt_tnc, txt_privacy_policy;
    private EditText edt_email, edt_password, edt_confirm_password;
    String f_email;
    private FirebaseAuth mAuth;
    private CallbackManager mCallbackManager;
    private String full_name, m_name, l_name, profile_image, gender, email_id, facebook_id;
    /**
     * Set in getfbJson from the Facebook user id and sent as user_profile_pic on the Facebook path
     * only.
     */
    String fb_profile_pic_url = "";
    AlertDialogManager alert = new AlertDialogManager();
    SweetAlertDialog pDialog;
    boolean isConnected;
    private TextView txt_login;
    String firebase_id,message;
    SharedPreferences pref;
    /**
     * getValuesInText copies the three inputs into these fields. Validation and getJson read the
     * copies, not the EditTexts, so getValuesInText must run first. RequestData also overwrites
     * _email_id with the Facebook email.
     */
    String _email_id = "";
    String _password = "";
    String _confirm_password = "";
    /**
     * These Facebook values stay empty on the email path unless a Facebook login already ran in
     * this activity instance, and they are then saved to the session as they are.
     */
    private String fb_user_id = "";
    private String fb_pic_url = "";
    private String f_name = "";

    private String fb_token_id="";


    private Boolean isPasswordVisible = false;
    private Boolean iscPasswordVisible = false;
    ProgressDialog progress;

    /**
     * Hold the last parsed backend reply and the fields copied from it on success. Both
     * registration paths share them.
     */
    private RegistrationResponse email_register;
    private RegistrationResponse fb_register;

    private String _User_id;
    private String _Status;
    private String _Message;


    /**
     * Creates the session, Firebase, preferences and Retrofit objects before any handler can fire.
     * The Facebook callback is registered on mCallbackManager, which only receives the login
     * result because onActivityResult forwards it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new SessionManager(getApplicationContext());
        setStatusBarColor();
        mAuth = FirebaseAuth.getInstance();
        setContentView(R.layout.activity_sign_up);
        // Private preference file that getValuesInText and getfbJson read for "regId". If that key
        // was never stored, firebase_id is null and is sent that way as user_token_id.
        pref = getApplicationContext().getSharedPreferences("ah_firebase", Context.MODE_PRIVATE);
        apiInterface = SobwaAppApiClient.getClient().create(APIInterface.class);
        //Check connection
        isConnected = ConnectivityReceiver.isConnected();

        initUI();
        initListener();

        initUI();
        initListener();
        // The CallbackManager must exist before registerCallback, because both the callback below
        // and onActivityResult use it.
        mCallbackManager = CallbackManager.Factory.create();
        loginButton = (LoginButton) findViewById(R.id.btn_fb_registration);
        // With these permissions the Graph request can return the email, but RequestData still
        // handles a profile that has none.
        loginButton.setReadPermissions(Arrays.asList("public_profile", "email", "user_friends"));

        // Callback registration
        loginButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.d(TAG, "facebook:onSuccess:" + loginResult);
                handleFacebookAccessToken(loginResult.getAccessToken());
                Log.e(TAG, "facebook access token received");
            }

            @Override
            public void onCancel() {
                Log.d(TAG, "facebook:onCancel");
                updateUI(null);
            }

            @Override
            public void onError(FacebookException error) {
                Log.d(TAG, "facebook:onError", error);
                updateUI(null);
            }
        });


    }

    /**
     * Must run after setContentView. Otherwise findViewById returns null and initListener fails on
     * the first setOnClickListener.
     */
    private void initUI() {
        img_close = (ImageView) findViewById(R.id.img_close);
        btn_sign_up = (Button) findViewById(R.id.btn_sign_up);
        loginButton = (LoginButton) findViewById(R.id.btn_fb_login);
        txt_tnc = (TextView) findViewById(R.id.txt_tnc);
        txt_privacy_policy = (TextView) findViewById(R.id.txt_privacy_policy);
        edt_email = (EditText) findViewById(R.id.edt_email);
        edt_password = (EditText) findViewById(R.id.edt_password);
        edt_confirm_password = (EditText) findViewById(R.id.edt_confirm_password);
        txt_login = (TextView) findViewById(R.id.txt_login);
    }

    /**
     * The Facebook button is left out here. Its clicks go through LoginButton's own handler and
     * the callback registered in onCreate.
     */
    private void initListener() {
        img_close.setOnClickListener(this);
        btn_sign_up.setOnClickListener(this);
        txt_login.setOnClickListener(this);
        txt_tnc.setOnClickListener(this);
        txt_privacy_policy.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The close and login entries both open LoginActivity without calling finish, so this
        // screen stays on the back stack.
        switch (view.getId()) {
            case R.id.img_close:
                Intent loginIntent = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(loginIntent);
                break;
            case R.id.btn_sign_up:
                // Must come before validation, because validate_email and validate_pwd only read
                // the copied fields.
                getValuesInText();
                // && short-circuits, so password errors appear only after the email passes.
                if (validate_email() && validate_pwd()) {
                    pDialog = new SweetAlertDialog(SignUpActivity.this, SweetAlertDialog.PROGRESS_TYPE);
                    pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
                    pDialog.setTitleText(getResources().getString(R.string.please_wait));
                    pDialog.setContentText(getResources().getString(R.string.while_user_getting_register));
                    // The user can cancel the spinner while the request keeps running. The
                    // callbacks call dismiss on it anyway.
                    pDialog.setCancelable(true);
                    pDialog.show();
                    // getJson must come first, because Registration sends
                    // PARENT_REGISTRATION_OBJECT, which is built there.
                    getJson();
                    Registration();
                }
                break;

            case R.id.txt_tnc:
                Intent termsIntent = new Intent(getApplicationContext(), TermsAndConditionActivity.class);
                startActivity(termsIntent);
                break;
            case R.id.txt_privacy_policy:
                Intent privacyIntent = new Intent(getApplicationContext(), PrivacyPolicyActivity.class);
                startActivity(privacyIntent);
                break;
            case R.id.txt_login:
                Intent loginintent = new Intent(getApplicationContext(), LoginActivity.class);
                startActivity(loginintent);
                break;
        }

    }


    public void getValuesInText() {
        // Null when the preference has no "regId" entry.
        firebase_id = pref.getString("regId", null);
        _email_id = edt_email.getText().toString();
        _password = edt_password.getText().toString();
        _confirm_password = edt_confirm_password.getText().toString();
    }

    /**
     * An empty field fails both checks, because the pattern needs at least one character. The
     * second setError replaces the first, so the user sees the "valid email" message.
     */
    private boolean validate_email() {
        boolean valid = true;
        if (_email_id.length() == 0) {
            edt_email.setError(getResources().getString(R.string.enter_email_id));
            valid = false;
        }
        if (!EMAIL_ADDRESS_PATTERN.matcher(_email_id).matches()) {
            edt_email.setError(getResources().getString(R.string.enter_valid_email_id));
            valid = false;
        }
        return valid;
    }

    /**
     * The first branch that matches sets the error and ends the check, so only one problem is
     * reported at a time. Equality is tested before length, so both strings have the same length
     * at the length branch. For example, "abc"/"abc" fails with errors on both fields,
     * "abcdefgh"/"abcdefgX" fails as a mismatch, and "abcdefgh"/"abcdefgh" passes because 8 is not
     * below 8.
     */
    private boolean validate_pwd() {

        boolean valid = true;
        if (_password.length() == 0) {
            edt_password.setError(getResources().getString(R.string.password_should_be_min_8_characters));
            valid = false;
        } else if (_confirm_password.length() == 0) {
            edt_confirm_password.setError(getResources().getString(R.string.enter_confirm_password));
            valid = false;
        } else if (!_password.equals(_confirm_password)) {
            edt_confirm_password.setError(getResources().getString(R.string.password_not_match));
            valid = false;
        } else if (_password.length() < 8 && _confirm_password.length() < 8) {
            edt_password.setError(getResources().getString(R.string.password_should_be_min_8_characters));
            edt_confirm_password.setError(getResources().getString(R.string.password_should_be_min_8_characters));
            valid = false;
        } else if (_password.length() > 8 && _confirm_password.length() == 0) {

            edt_confirm_password.setError(getResources().getString(R.string.enter_confirm_password));
            valid = false;

        } else if (_password.length() == 0 && _confirm_password.length() > 8) {
            edt_password.setError(getResources().getString(R.string.enter_valid_password));
            valid = false;
        }
        return valid;


    }


    /**
     * Works on the window, so onCreate can call it before setContentView. setStatusBarColor is
     * only called on API 21 and up, where it exists.
     */
    public void setStatusBarColor() {
        Window window = SignUpActivity.this.getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.toolbar));
        }
    }


    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        showSnack(isConnected);
    }

    /**
     * Stores the text in the shared message field. The Snackbar is anchored to the sign-up button
     * so it can find a parent layout to attach to.
     */
    private void showSnack(boolean isConnected) {

        if (isConnected) {
            message = getResources().getString(R.string.connected_to_internet);
        } else {
            message = getResources().getString(R.string.not_connected_to_internet);
        }
        Snackbar snackbar = Snackbar.make(findViewById(R.id.btn_sign_up), message, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    /**
     * Called by ConnectivityReceiver once onResume has set this activity as its listener.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        showSnack(isConnected);
    }


    /**
     * Signs out of Firebase and Facebook before leaving, so a Facebook sign-in that never finished
     * registering does not carry over. After signOut, getCurrentUser returns null.
     */
    @Override
    public void onBackPressed() {
        mAuth.signOut();
        LoginManager.getInstance().logOut();
        FirebaseUser currentUser = mAuth.getCurrentUser();
        updateUI(currentUser);
        super.onBackPressed();
    }


    /**
     * Sends the email body asynchronously. Retrofit on Android delivers the callbacks on the main
     * thread, which is why they can touch dialogs directly. Only the exact status "success" counts
     * as registered.
     */
    private void Registration() {

            Call<RegistrationResponse> call1 = apiInterface.getRegister(PARENT_REGISTRATION_OBJECT);
            call1.enqueue(new Callback<RegistrationResponse>() {
                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {

                    try {


                        // Retrofit leaves body() null for non-2xx replies or an empty body, and
                        // that case goes to showUnknownError.
                        email_register = (RegistrationResponse) response.body();
                        if (email_register != null) {
                            // A null status throws a NullPointerException here, which the catch
                            // below handles.
                            if (email_register.getStatus().equals("success")) {
                                _User_id = email_register.getUser_id();
                                _Status = email_register.getStatus();
                                _Message = email_register.getMessage();


                                Log.e(TAG, _Message + _User_id + _Status);

                                // The user name is the text before the "@". The pattern allows
                                // exactly one "@", so split gives two parts.
                                session.SaveProfileDetails(_User_id, _email_id.split("@")[0], _email_id, fb_pic_url, fb_user_id, fb_token_id);


                                // Reads the saved profile back only to log it. The local
                                // fb_pic_url and fb_user_id shadow the fields of the same names.
                                HashMap<String, String> profile = session.getProfileDetails();
                                String Uid = profile.get("uid");
                                String uname = profile.get("uname");
                                String uemail = profile.get("uemail");
                                String fb_pic_url = profile.get("fb_pic_url");
                                String fb_user_id = profile.get("fb_user_id");

                                Log.e(TAG, "retrieved ids" + Uid + " " + fb_user_id + " " + uname + " " + uemail + " " + fb_pic_url + " " + fb_pic_url);


                                FirebaseUser currentUser = mAuth.getCurrentUser();
                                updateUI(currentUser);
                                pDialog.dismiss();
                                // finish removes sign-up from the back stack, so Back from
                                // MainActivity does not return here.
                                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                startActivity(intent);
                                finish();

                            } else {
                                // Any status other than "success" is shown as "user already
                                // registered", whatever the message says.
                                mAuth.signOut();
                                pDialog.dismiss();
                                new SweetAlertDialog(SignUpActivity.this, SweetAlertDialog.ERROR_TYPE)
                                        .setTitleText(getResources().getString(R.string.signup_failed))
                                        .setContentText(getResources().getString(R.string.user_already_registered))
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sDialog) {
                                                sDialog.dismissWithAnimation();
                                                pDialog.dismiss();
                                            }
                                        })
                                        .show();
                                FirebaseUser currentUser = mAuth.getCurrentUser();
                                updateUI(currentUser);
                            }
                        } else {
                            showUnknownError();
                        }

                    } catch (Exception ex) {
                        mAuth.signOut();
                        FirebaseUser currentUser = mAuth.getCurrentUser();
                        updateUI(currentUser);
                        pDialog.dismiss();
                        new SweetAlertDialog(SignUpActivity.this, SweetAlertDialog.ERROR_TYPE)
                                .setTitleText(getResources().getString(R.string.unknown_error_occure))
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
                                        sDialog.dismiss();
                                    }
                                })
                                .show();

                        Crashlytics.logException(ex);
                    }

                }

                @Override
                public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                    mAuth.signOut();
                    LoginManager.getInstance().logOut();
                    FirebaseUser currentUser = mAuth.getCurrentUser();
                    updateUI(currentUser);

                    pDialog.dismiss();
                    new SweetAlertDialog(SignUpActivity.this, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText(getResources().getString(R.string.unknown_error_occure))
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismissWithAnimation();
                                    sDialog.dismiss();
                                }
                            })
                            .show();
                }
            });

    }


    /**
     * Mirrors Registration for the Facebook body. The name comes from f_name, and on rejection it
     * logs out of both Firebase and Facebook, so the next try can use another account.
     */
    private void fbRegistration() {

       
            Call<RegistrationResponse> call1 = apiInterface.getRegister(FB_PARENT_REGISTRATION_OBJECT);
            call1.enqueue(new Callback<RegistrationResponse>() {
                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {

                    try {

                        fb_register = (RegistrationResponse) response.body();
                        // A null body throws NullPointerException here. The catch below handles it
                        // by signing out and showing an alert.
                        if (fb_register.getStatus().equals("success")) {
                            _User_id = fb_register.getUser_id();
                            _Status = fb_register.getStatus();
                            _Message = fb_register.getMessage();


                            Log.e(TAG, _Message + _User_id + _Status);

                            // _email_id is "" here when the Facebook profile had no email.
                            session.SaveProfileDetails(_User_id, f_name, _email_id, fb_pic_url, fb_user_id, fb_token_id);

                            HashMap<String, String> profile = session.getProfileDetails();
                            String Uid = profile.get("uid");
                            String uname = profile.get("uname");
                            String uemail = profile.get("uemail");
                            String fb_pic_url = profile.get("fb_pic_url");
                            String fb_user_id = profile.get("fb_user_id");

                            Log.e(TAG, "retrieved ids" + Uid + " " + fb_user_id + " " + uname + " " + uemail + " " + fb_pic_url + " " + fb_pic_url);


                            FirebaseUser currentUser = mAuth.getCurrentUser();
                            updateUI(currentUser);
                            pDialog.dismiss();
                            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                            startActivity(intent);
                            finish();

                        } else {
                            mAuth.signOut();
                            FirebaseAuth.getInstance().signOut();
                            LoginManager.getInstance().logOut();
                            FirebaseUser currentUser = mAuth.getCurrentUser();
                            updateUI(currentUser);
                            pDialog.dismiss();
                            new SweetAlertDialog(SignUpActivity.this, SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText(getResources().getString(R.string.signup_failed))
                                    .setContentText(getResources().getString(R.string.user_already_registered))
                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                        @Override
                                        public void onClick(SweetAlertDialog sDialog) {
                                            sDialog.dismissWithAnimation();
                                            pDialog.dismiss();
                                        }
                                    })
                                    .show();

                        }


                    } catch (Exception ex) {
                        // Unlike the email path, this catch leaves dismissing the spinner to
                        // showUnknownError.
                        ex.printStackTrace();
                        mAuth.signOut();
                        FirebaseAuth.getInstance().signOut();
                        LoginManager.getInstance().logOut();
                        FirebaseUser currentUser = mAuth.getCurrentUser();
                        updateUI(currentUser);
                        Log.e(TAG, "response err");

                        Crashlytics.logException(ex);

                        showUnknownError();
                    }

                }

                @Override
                public void onFailure(@NonNull Call call, @NonNull Throwable t) {
                    mAuth.signOut();
                    FirebaseAuth.getInstance().signOut();
                    LoginManager.getInstance().logOut();
                    FirebaseUser currentUser = mAuth.getCurrentUser();
                    updateUI(currentUser);

                    pDialog.dismiss();
                    new SweetAlertDialog(SignUpActivity.this, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText(getResources().getString(R.string.failed))
                            .setContentText(getResources().getString(R.string.unknown_error_occure))
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismissWithAnimation();
                                    sDialog.dismiss();
                                }
                            })
                            .show();
                }
            });



    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Shows the spinner that both fbRegistration and showUnknownError later dismiss, and keeps the
     * raw token for the session. It then exchanges the Facebook token for a Firebase credential.
     * Passing this activity scopes the listener to it, so the listener is removed when the
     * activity stops.
     */
    private void handleFacebookAccessToken(AccessToken token) {
        pDialog = new SweetAlertDialog(SignUpActivity.this, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText(getResources().getString(R.string.please_wait));
        pDialog.setCancelable(true);
        pDialog.show();
        Log.d(TAG, "handleFacebookAccessToken");
        fb_token_id=token.getToken();

        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success, update UI with the signed-in user's information
                            Log.d(TAG, "signInWithCredential:success");
                            FirebaseUser user = mAuth.getCurrentUser();
                            updateUI(user);

                            // The Graph request below reads the current Facebook token, so it runs
                            // only while one exists.
                            if (AccessToken.getCurrentAccessToken() != null) {
                                RequestData();
                            }

                        } else {
                            // If sign in fails, display a message to the user.
                            Log.w(TAG, "signInWithCredential:failure", task.getException());
                            Toast.makeText(SignUpActivity.this, "Authentication failed.",
                                    Toast.LENGTH_SHORT).show();
                            updateUI(null);
                        }
                    }
                });
    }

    private void updateUI(FirebaseUser user) {

    }


    //FB USER DETAILS REQUEST//
    private void RequestData() {
        // Reads the profile from response.getJSONObject() instead of the object parameter. The
        // chain to getfbJson continues only when that JSON is not null.
        GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new GraphRequest.GraphJSONObjectCallback() {

            @Override
            public void onCompleted(JSONObject object, GraphResponse response) {
                JSONObject json = response.getJSONObject();
                try {
                    if (json != null) {
                        Log.e("FB_SIGN_UP__RES", json.toString());
                        Log.i(TAG, "fb_json" + json.toString());
                        Log.e("FaceBook Login :", "details response = " + response);
                        Log.e("FaceBook Login :", "details json = " + json);
                        String text = "Name : " + (json.getString("name")) + "Profile link : " + json.optString("link");
                        f_name = json.getString("name");
                        // Facebook may leave out the email, for example when the user declined it.
                        // In that case an empty string is sent as user_email.
                        if (json.has("email")) {
                            _email_id = json.getString("email");
                        } else {
                            _email_id = "";
                        }

                        fb_user_id = json.getString("id");
                        // This stores the profile "link", not a picture, or "" when the link is
                        // absent. The picture URL sent to the backend is built separately in
                        // getfbJson from the user id. If "name" or "id" is absent, getString
                        // throws, and the catch below shows an error instead of registering.
                        fb_pic_url = json.optString("link");
                        Log.e("Facebook details", "Name = " + f_name + "\n Profile link = " + fb_pic_url);
                        getfbJson();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showUnknownError();
                }
            }
        });
        Bundle parameters = new Bundle();
        // These fields must include every key read in onCompleted; "email" and "link" may be
        // absent.
        parameters.putString("fields", "id,name,email,link,picture");
        request.setParameters(parameters);
        // Runs the request off the main thread. The callback above is then delivered on the main
        // thread.
        request.executeAsync();
    }

    /** Closes the spinner and says that the sign-up did not go through. */
    private void showUnknownError() {
        // pDialog must already exist. Each caller runs after onClick or handleFacebookAccessToken
        // has created it.
        pDialog.dismiss();
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(getResources().getString(R.string.unknown_error_occure))
                .show();
    }


    /**
     * Builds the Facebook body and sends it at once by calling fbRegistration at the end. On the
     * email path, onClick calls getJson and Registration separately. The picture URL is built from
     * the Graph user id with type=large, and user_password is empty because these accounts have no
     * password.
     */
    private void getfbJson() {
        firebase_id = pref.getString("regId", null);
        fb_profile_pic_url = "https://graph.facebook.com/" + fb_user_id + "/picture?type=large";
        FB_REGISTRATION_OBJECT = new JsonObject();
        FB_REGISTRATION_OBJECT.addProperty("facebook_id", fb_user_id);
        FB_REGISTRATION_OBJECT.addProperty("user_name", f_name);
        FB_REGISTRATION_OBJECT.addProperty("user_email", _email_id);
        FB_REGISTRATION_OBJECT.addProperty("user_password", "");
        FB_REGISTRATION_OBJECT.addProperty("user_profile_pic", fb_profile_pic_url);
        FB_REGISTRATION_OBJECT.addProperty("user_token_id", firebase_id);
        FB_PARENT_REGISTRATION_OBJECT = new JsonObject();
        FB_PARENT_REGISTRATION_OBJECT.add("registration", FB_REGISTRATION_OBJECT);
        Log.e(TAG, FB_PARENT_REGISTRATION_OBJECT.toString());
        fbRegistration();
    }


    /**
     * The password comes from _confirm_password, which validate_pwd has already checked equals
     * _password. user_profile_pic is empty unless the Facebook path ran first.
     */
    private void getJson() {
        REGISTRATION_OBJECT = new JsonObject();
        REGISTRATION_OBJECT.addProperty("facebook_id", "");
        REGISTRATION_OBJECT.addProperty("user_name", _email_id.split("@")[0]);
        REGISTRATION_OBJECT.addProperty("user_email", _email_id);
        REGISTRATION_OBJECT.addProperty("user_password", _confirm_password);
        REGISTRATION_OBJECT.addProperty("user_profile_pic", fb_pic_url);
        REGISTRATION_OBJECT.addProperty("user_token_id", firebase_id);
        PARENT_REGISTRATION_OBJECT = new JsonObject();
        PARENT_REGISTRATION_OBJECT.add("registration", REGISTRATION_OBJECT);
        Log.e(TAG, "registration request built for " + _email_id);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener field is static and shared through the class. Setting it on each resume
        // makes this activity the one that receives connectivity changes.
        ConnectivityReceiver.connectivityReceiverListener = this;

    }

    @Override
    protected void onPause() {
        // This lifecycle override and the ones after it only call the superclass. None of them
        // clears the connectivity listener.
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
