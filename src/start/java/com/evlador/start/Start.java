/*
 * main starts SchoolServer, publishes its base URL in the evlador.baseUrl system property, runs
 * Launcher through JUnitCore, stops the server and exits with the run's outcome. Launcher.launch
 * looks up the package's launcher activity, brings it up with Robolectric, drains the main looper
 * and prints the screen's title and each visible text or hint.
 */
package com.evlador.start;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evlador.stub.SchoolServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app here: the school service stand-in on 127.0.0.1, the app pointed at it through
 * evlador.baseUrl, and the manifest's launcher activity under Robolectric (the Android host on this
 * machine), whose title and visible texts are printed. Run by the README's start command; it is
 * not a test.
 */
public class Start {

    public static void main(String[] args) {
        SchoolServer server = SchoolServer.start();
        // Set before JUnitCore runs, so the app, loaded in this same JVM, reads the server's
        // address.
        System.setProperty("evlador.baseUrl", server.baseUrl());
        System.out.println("School service stand-in: " + server.baseUrl());
        Result result = new JUnitCore().run(Launcher.class);
        // Stopped whatever the outcome, before any traces are printed.
        server.stop();
        if (!result.wasSuccessful()) {
            result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        }
        // Exit status 0 or 1 lets the calling shell tell a good launch from a failed one.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launcher {

        @Test
        public void launch() throws Exception {
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup drives the activity through create, start, resume and becoming visible before
            // the tree is read.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Screen: " + activity.getTitle() + " (" + screen.getSimpleName() + ")");
            print(activity.getWindow().getDecorView());
        }

        private static void print(View view) {
            // A hidden view drops its whole subtree from the output.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof TextInputLayout) {
                System.out.println("  " + ((TextInputLayout) view).getHint());
            }
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                // An empty field prints its hint instead; a view with neither prints nothing.
                CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
                if (shown != null) {
                    System.out.println("  " + shown);
                }
            }
            if (view instanceof ViewGroup) {
                // Children are visited depth first in layout order, so lines follow the screen's
                // structure.
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
