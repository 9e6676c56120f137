package com.evdabex.happy_apps.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.evdabex.happy_apps.manager.StartTest.nextStarted;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NowPinTest {

    /** NowPin as the number screen starts it for "12345678", with the code it made. */
    private static ActivityController<NowPin> controller() {
        // NowPin gets the exact intent the number screen started, so its "Phone" and "PinCode"
        // extras are the real ones.
        Intent intent = shadowOf(NumberPhoneTest.verify("12345678")).getNextStartedActivity();
        // setup() runs create, start and resume, so the countdown is already running when this
        // returns.
        return Robolectric.buildActivity(NowPin.class, intent).setup();
    }

    private static NowPin nowPin() {
        return controller().get();
    }

    private static String text(NowPin nowPin, int id) {
        return ((TextView) nowPin.findViewById(id)).getText().toString();
    }

    /**
     * The main looper is paused in these tests; this moves its clock forward and runs every task
     * due by then.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void showsNumberAndCountsDownThenReturnsToNumberScreen() {
        NowPin nowPin = nowPin();
        assertEquals("Verify +12345678", text(nowPin, R.id.titlePin));
        assertEquals("Waiting to automatically detect an SMS sent to \n+12345678. Wrong number?",
                text(nowPin, R.id.textView4));
        assertTrue(((LinearLayout) nowPin.findViewById(R.id.banner_container)).getChildAt(0)
                instanceof AdView);
        // Starting the activity moves the clock by a few ms, so the first label may be "149s".
        int left = Integer.parseInt(text(nowPin, R.id.textView8).replace("s", ""));
        assertTrue(left >= 149);

        // Both labels track the same countdown, e.g. 150 left becomes "140s" after 10 s.
        idle(10000);
        assertEquals((left - 10) + "s", text(nowPin, R.id.textView8));
        assertEquals((left - 10) + "s", text(nowPin, R.id.textView9));
        // 10 s plus 139 s makes 149 s, and the countdown has not ended yet; the next second
        // reaches 150 s and it returns to the number screen.
        idle(139000);
        assertNull(nextStarted(nowPin));
        idle(1000);
        assertEquals(NumberPhone.class.getName(), nextStarted(nowPin));
    }

    @Test
    public void leavingStopsCountdownAndComingBackStartsItAgain() {
        ActivityController<NowPin> controller = controller();
        // 151 s is longer than the whole countdown, so nothing started means stopping cancels the
        // timer.
        controller.pause().stop();
        idle(151000);
        assertNull(nextStarted(controller.get()));

        // A full 151 s later it has ended, so coming back starts the countdown again.
        controller.restart().resume();
        idle(151000);
        assertEquals(NumberPhone.class.getName(), nextStarted(controller.get()));
    }

    @Test
    public void backOpensNumberScreen() {
        NowPin nowPin = nowPin();
        nowPin.onBackPressed();
        assertEquals(NumberPhone.class.getName(), nextStarted(nowPin));
    }

    @Test
    public void rightCodeVerifiesThenOpensTopicsAfterFiveSeconds() {
        NowPin nowPin = nowPin();
        ((EditText) nowPin.findViewById(R.id.editText))
                .setText(nowPin.getIntent().getStringExtra("PinCode"));
        // Typing six digits alone starts the check; no button is pressed.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Verifying...", shadowOf(dialog).getMessage().toString());

        // The topics screen must not open before 5 s have passed.
        idle(4000);
        assertNull(nextStarted(nowPin));
        idle(1000);
        assertEquals(Api_Con.class.getName(), nextStarted(nowPin));
        assertFalse(dialog.isShowing());
        // The right code stopped the countdown.
        idle(151000);
        assertNull(nextStarted(nowPin));
    }

    @Test
    public void wrongSixDigitsToastAndFiveDigitsDoNothing() {
        NowPin nowPin = nowPin();
        String pin = nowPin.getIntent().getStringExtra("PinCode");
        EditText editText = nowPin.findViewById(R.id.editText);

        // Five digits give no toast, because the code is checked only at six.
        editText.setText(pin.substring(0, 5));
        assertNull(ShadowToast.getLatestToast());

        // Changes the first digit so the six digits can never equal the code.
        editText.setText((pin.charAt(0) == '0' ? "1" : "0") + pin.substring(1));
        assertEquals("Pin Code Incorrect.", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        idle(6000);
        assertNull(nextStarted(nowPin));
    }
}
