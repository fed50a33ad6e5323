package com.soltelin.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltelin.ring.activity.MainMerchantActivity;
import com.soltelin.ring.server.MerchantState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** M1-M3, M7: the merchant's shell, listings, publishing and wallet, from the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class MerchantTest extends AppTest {

    @Test
    public void shellShowsTheShopItsPhonesAndTheMyPage() {
        MerchantState.addOrder(server, 1, "5999.00", 2);
        MerchantState.addOrder(server, 1, "100.00", 6);
        Activity main = logIn("13800000002");
        tap(main, "售卖中");
        waitFor("the shop's phones", () -> screenTexts(main).contains("iPhone 15 黑色 8G+256G"));
        assertEquals("环球手机店", ((TextView) view(main, R.id.tv_mearchant_title)).getText().toString());
        assertFalse(screenTexts(main).contains("　　  Mate 60 蓝色 12G+512G"));
        waitFor("the My page", () -> screenTexts(main).contains("13800000002"));
        assertTrue(screenTexts(main).contains("广东省深圳市福田区华强北路1号"));
        assertEquals("5999.00", text(main, R.id.tv_mearchant_today));
        assertEquals("5999.00", text(main, R.id.tv_mearchant_all));
    }

    private static Activity logIn(String account) {
        Activity login = launch();
        loginByPassword(login, account, "123456");
        waitFor("the log-in page to close", login::isFinishing);
        Activity main = startNext();
        assertEquals(MainMerchantActivity.class, main.getClass());
        return main;
    }

    /** Taps the shown text's nearest clickable view (itself or a parent). */
    private static void tap(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in " + screenTexts(activity), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }
}
