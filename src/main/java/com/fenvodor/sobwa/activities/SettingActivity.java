/*
 * Settings screen with a notification switch kept in SessionManager, a link to
 * ChangePasswordActivity, and logout. The switch is loaded from the session before its listener is
 * attached, and each toggle after that is saved at once. There is no separate save step.
 */
package com.fenvodor.sobwa.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.fenvodor.sobwa.R;
import com.fenvodor.sobwa.classess.SessionManager;

public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    SessionManager session;
    private ImageView img_back;
    private TextView txt_change_password, txt_logout;
    private Switch switch_notification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        session = new SessionManager(getApplicationContext());
        setStatusBarColor();
        setContentView(R.layout.activity_setting);
        img_back = (ImageView) findViewById(R.id.img_back);
        txt_change_password = (TextView) findViewById(R.id.txt_change_password);
        txt_logout = (TextView) findViewById(R.id.txt_logout);
        switch_notification = (Switch) findViewById(R.id.switch_notification);
        // Set before the listener below is attached, so loading the stored value does not write it
        // back to the session.
        switch_notification.setChecked(session.getSaveNotificationOnOff().get(SessionManager.KEY_NOTIFICATION_ON_OFF_STATUS));
        switch_notification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle is stored immediately, so the choice is kept however the screen is
                // left.
                session.SaveNotificationOnOff(isChecked);
            }
        });
        img_back.setOnClickListener(this);
        txt_change_password.setOnClickListener(this);
        txt_logout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Takes the same path as the system Back key.
                onBackPressed();
                break;
            case R.id.txt_change_password:
                startActivity(new Intent(getApplicationContext(), ChangePasswordActivity.class));
                break;
            case R.id.txt_logout:
                // logoutUser clears the session and starts LoginActivity; the screens of the
                // logged-out user below it are closed.
                session.logoutUser();
                finishAffinity();
                break;
        }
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
