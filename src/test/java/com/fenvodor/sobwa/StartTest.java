/*
 * Checks that opening the main screen with no signed-in user moves straight on to the login
 * screen.
 */
package com.fenvodor.sobwa;

import com.fenvodor.sobwa.activities.LoginActivity;
import com.fenvodor.sobwa.activities.MainActivity;

import org.junit.Test;

public class StartTest extends AppTestBase {

    @Test
    public void loggedOutUserIsSentToLogin() throws Exception {
        next(start(MainActivity.class), LoginActivity.class);
    }
}
