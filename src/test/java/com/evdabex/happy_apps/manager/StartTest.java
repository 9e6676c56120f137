package com.evdabex.happy_apps.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the app as a launcher does: the manifest's launch intent, whichever class it names. */
    @Test
    public void launcherOpensFMStartWhoseButtonOpensNumberPhone() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // This asks the package manager for the launcher intent, so the test follows the manifest,
        // not a class picked here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity start = Robolectric.buildActivity(launcher, launch).setup().get();
        // The manifest must keep FMStart as the launcher.
        assertEquals(FMStart.class, start.getClass());

        start.findViewById(R.id.start).performClick();
        assertEquals(NumberPhone.class.getName(), nextStarted(start));
    }

    /** The class name of the activity that this one started next, or null. */
    static String nextStarted(Activity activity) {
        // Robolectric removes the intent it returns, so each call yields the next started
        // activity, or null when none is left.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void backOnNumberScreenOpensFMStart() {
        NumberPhone numberPhone = Robolectric.buildActivity(NumberPhone.class).setup().get();
        // Back on the number screen starts FMStart instead of just finishing.
        numberPhone.onBackPressed();
        assertEquals(FMStart.class.getName(), nextStarted(numberPhone));
    }
}
