package com.evlador;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.evlador.controller.api.ApiManager;
import com.evlador.model.constants.Constants;
import com.evlador.model.constants.FailureCodes;
import com.evlador.model.listner.ResponseProgressListner;
import com.evlador.model.sharedpreference.Preference;
import com.evlador.stub.SchoolServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the jobs' tests: one school service stand-in per test JVM, reloaded from its seed before
 * each test, with the app pointed at it; the statics that outlive a test reset; and the ways to wait
 * for the app's asynchronous calls.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    protected static SchoolServer server;

    @Before
    public void resetApp() throws Exception {
        if (server == null) {
            server = SchoolServer.start();
            System.setProperty("evlador.baseUrl", server.baseUrl());
        }
        server.reset();
        setStatic(Preference.class, "preferences", null);
        setStatic(Class.forName("butterknife.internal.DebouncingOnClickListener"), "enabled", true);
        Constants.editMarks = false;
    }

    /** Signs in as LoginActivity does (ApiManager.loginPassword), which stores the session in UserInfo. */
    protected static void signIn(String userName, String password) {
        final Object[] result = new Object[1];
        ApiManager.loginPassword(context(), userName, password, Constants.portalType, new ResponseProgressListner() {
            @Override
            public void onResponseInProgress() {
            }

            @Override
            public void onResponseCompleted(Object objectResponse) {
                result[0] = objectResponse;
            }

            @Override
            public void onResponseFailed(FailureCodes failureCodes) {
                result[0] = failureCodes;
            }
        });
        waitUntil(() -> result[0] != null);
        if (!Integer.valueOf(1).equals(result[0])) {
            throw new AssertionError("sign-in of " + userName + " gave " + result[0]);
        }
    }

    protected static void signInTeacher() {
        signIn("asha.rao", "Teach@123");
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper, while the stand-in answers on its own threads, until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not get there within 10 s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks as a user would, then lets ButterKnife's debouncer re-enable clicks. */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Touches the spinner as a user does (the screens take a choice only after a touch), then picks the entry. */
    protected static void choose(Activity screen, int spinnerId, String entry) {
        Spinner spinner = screen.findViewById(spinnerId);
        waitUntil(() -> indexOf(spinner, entry) >= 0);
        long now = SystemClock.uptimeMillis();
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        // setSelection(int) is shadowed to call the listener at once with no item view; this one
        // selects as a picked item does, the listener being told after the spinner lays it out.
        spinner.setSelection(indexOf(spinner, entry), false);
        idle();
    }

    private static int indexOf(Spinner spinner, String entry) {
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            if (entry.equals(spinner.getAdapter().getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(text(list.getChildAt(i), id));
        }
        return texts;
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
