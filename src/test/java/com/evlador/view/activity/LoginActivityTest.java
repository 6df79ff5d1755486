/*
 * Checks that the login screen opens with the password field shown and the PIN field hidden, and
 * that the PIN and password tabs swap which field and which forgot link are visible.
 */
package com.evlador.view.activity;

import android.view.View;

import com.evlador.AppTestSupport;
import com.evlador.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class LoginActivityTest extends AppTestSupport {

    @Test
    public void opensInPasswordModeAndTheTabsSwapTheFields() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View passwordField = login.findViewById(R.id.userPass_layout);
        View pinField = login.findViewById(R.id.userPin_layout);
        assertEquals(View.VISIBLE, passwordField.getVisibility());
        assertEquals(View.GONE, pinField.getVisibility());

        // In PIN mode the forgot link follows the mode: forgotPin is shown and forgotPassword is
        // hidden.
        click(login.findViewById(R.id.loginPin));
        assertEquals(View.GONE, passwordField.getVisibility());
        assertEquals(View.VISIBLE, pinField.getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.forgotPin).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.forgotPassword).getVisibility());

        // Going back to the password tab restores the opening layout.
        click(login.findViewById(R.id.loginPassword));
        assertEquals(View.VISIBLE, passwordField.getVisibility());
        assertEquals(View.GONE, pinField.getVisibility());
    }
}
