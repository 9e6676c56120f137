package com.evdabex.happy_apps.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.evdabex.happy_apps.manager.StartTest.nextStarted;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NumberPhoneTest {

    /** Types a number on the number screen and taps its button; returns the screen. */
    static NumberPhone verify(String number) {
        // setup() takes the screen through create, start and resume, so its views are ready for
        // input.
        NumberPhone numberPhone = Robolectric.buildActivity(NumberPhone.class).setup().get();
        ((EditText) numberPhone.findViewById(R.id.editText)).setText(number);
        numberPhone.findViewById(R.id.verify).performClick();
        return numberPhone;
    }

    @Test
    public void validNumberPostsCodeAndOpensNowPinWithIt() {
        // Eight digits are accepted with or without a leading "+".
        for (String number : new String[]{"12345678", "+4412345678"}) {
            Intent started = shadowOf(verify(number)).getNextStartedActivity();
            assertEquals(NowPin.class.getName(), started.getComponent().getClassName());
            assertEquals(number, started.getStringExtra("Phone"));
            String pin = started.getStringExtra("PinCode");
            assertTrue(pin, pin.matches("[0-9]{6}"));

            // The code is posted as notification id 1 on this channel.
            Notification notification = notifications().getNotification(1);
            assertEquals("tutorialspoint_01", notification.getChannelId());
            String text = notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
            // The text shows the code split in two halves, e.g. "123456" as "123 - 456".
            assertTrue(text, text.contains(pin.substring(0, 3) + " - " + pin.substring(3)));
        }
    }

    @Test
    public void malformedNumberToastsAndStartsNothing() {
        // An empty number, one with a space, and one of only seven digits are all refused.
        for (String number : new String[]{"", "1234 5678", "1234567"}) {
            NumberPhone numberPhone = verify(number);
            assertEquals("no phone number available", ShadowToast.getTextOfLatestToast());
            assertNull(nextStarted(numberPhone));
            // The notification count stays at zero across the whole loop, so no refused number
            // posted one.
            assertEquals(0, notifications().size());
        }
    }

    @Test
    public void footerToastsHelp() {
        // The footer only shows help and starts nothing.
        NumberPhone numberPhone = Robolectric.buildActivity(NumberPhone.class).setup().get();
        numberPhone.findViewById(R.id.footer).performClick();
        assertEquals("Please close App and open App again, \n and try again.",
                ShadowToast.getTextOfLatestToast());
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
    }
}
