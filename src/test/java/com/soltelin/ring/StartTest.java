/*
 * Drives the app from its launcher through password log-in with test accounts against the test
 * backend in server, and checks which main screen each account's role reaches. Most tests call
 * launch, log in, wait for the log-in page to finish, then take the started activity with
 * startNext; nextStarted instead returns the next started intent, so a screen that was only
 * requested can still be checked. The expiry test makes the backend expire tokens and expects the
 * app to clear its token and go back to log-in.
 */
package com.soltelin.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;

import com.soltelin.ring.activity.LoginActivity;
import com.soltelin.ring.activity.MainActivity;
import com.soltelin.ring.activity.MainMerchantActivity;
import com.soltelin.ring.activity.MainQualityActivity;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.utils.TokenUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The launcher opens, logs in and routes each role to its main screen; expiry logs out. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    @Test
    public void launcherShowsLogInPage() {
        Activity activity = launch();
        // Prints the visible texts so a failing run shows what the launcher did show.
        System.out.println("Screen: " + String.join(" | ", screenTexts(activity)));
        assertTrue(screenTexts(activity).contains("登录"));
    }

    @Test
    public void userLandsOnMainAndTheNextStartGoesStraightThere() {
        Activity login = launch();
        loginByPassword(login, "13800000001", "123456");
        waitFor("the log-in page to close", login::isFinishing);
        // The log-in page finishing marks a successful log-in; startNext then returns the screen
        // it started, asserted by its class.
        Activity main = startNext();
        assertEquals(MainActivity.class, main.getClass());
        waitFor("the profile", () -> screenTexts(main).contains("买家小王"));

        // A second launch with the kept token skips log-in: the launcher finishes itself and
        // starts the main screen, which is read from the started intent rather than run.
        Activity again = launch();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void merchantLandsOnMerchantMain() {
        Activity login = launch();
        loginByPassword(login, "13800000002", "123456");
        waitFor("the log-in page to close", login::isFinishing);
        assertEquals(MainMerchantActivity.class, startNext().getClass());
    }

    @Test
    public void inspectorLandsOnQualityMainWhichOffersTheNewerVersion() {
        Activity login = launch();
        loginByPassword(login, "13800000003", "123456");
        waitFor("the log-in page to close", login::isFinishing);
        assertEquals(MainQualityActivity.class, startNext().getClass());
        waitFor("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && String.valueOf(shadowOfDialog().getMessage()).contains("1.1.0"));
    }

    @Test
    public void unknownIdentityOpensNoMainScreen() {
        Activity login = launch();
        loginByPassword(login, "13800000004", "123456");
        waitFor("the refusal", () -> lastToast().equals("身份未知,无法登陆！"));
        // An account with no known role only gets a refusal toast, and no screen is started.
        assertNull(nextStarted());
    }

    @Test
    public void expiredTokenLogsOutToLogIn() {
        Activity login = launch();
        loginByPassword(login, "13800000001", "123456");
        waitFor("the log-in page to close", login::isFinishing);
        // Drains the main-screen intent so the later poll sees only what the expired session
        // starts.
        nextStarted();
        server.expireTokens();

        launch();
        // Starting the main screen sends requests with the expired token; their answer is expected
        // to clear the token and bring back the log-in page.
        startNext();
        waitFor("the log-out", () -> !TokenUtils.hasToken());
        waitFor("the log-in page", () -> {
            android.content.Intent next = nextStarted();
            return next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void anotherRolesRequestIsRefusedAsIllegal() {
        Activity login = launch();
        loginByPassword(login, "13800000001", "123456");
        waitFor("the log-in page to close", login::isFinishing);
        // A buyer's token calls the quality endpoint; success does nothing because the refusal is
        // checked through the toast.
        new CustomPostRequest("/api/port/quality/qualityStatistics").execute(new TipCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
            }
        });
        waitFor("the refusal", () -> lastToast().equals("非法用户登录！"));
    }

    private static org.robolectric.shadows.ShadowAlertDialog shadowOfDialog() {
        // Only called after the wait has seen a dialog; with none, shadowOf would get null.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return org.robolectric.Shadows.shadowOf(dialog);
    }
}
