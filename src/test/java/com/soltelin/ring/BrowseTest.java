package com.soltelin.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** U3-U7: a logged-in buyer browses from home: location, lists, search, stores, detail, favourites. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest extends AppTest {

    /** Logs the buyer in from the launcher, allows the location (from ring.location) and shows the home tab. */
    static Activity home() {
        System.setProperty("ring.location", "22.54,114.05,广东省,深圳市,福田区");
        Activity login = launch();
        loginByPassword(login, "13800000001", "123456");
        waitFor("the log-in page to close", login::isFinishing);
        Activity main = startNext();
        AlertDialog ask = dialog("是否允许 零零机APP 访问您的位置？");
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(600);
        waitFor("the located district", () -> screenTexts(main).contains("福田区"));
        return main;
    }

    /** The shown dialog whose texts hold the text. */
    static AlertDialog dialog(String text) {
        waitFor("the dialog " + text, () -> find(text) != null);
        return find(text);
    }

    private static AlertDialog find(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d instanceof AlertDialog && texts(d).contains(text)) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    static java.util.List<String> texts(Dialog d) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        org.robolectric.shadows.ShadowAlertDialog a = org.robolectric.Shadows.shadowOf((AlertDialog) d);
        texts.add(String.valueOf(a.getTitle()));
        texts.add(String.valueOf(a.getMessage()));
        return texts;
    }

    @Test
    public void homeListsPhonesWithDeliveryTimeAndOpensTheDetail() {
        Activity main = home();
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view(main, R.id.recyclerView);
        list.scrollBy(0, 1500);
        idle();
        java.util.List<String> shown = screenTexts(main);
        assertEquals("当日达", shown.get(shown.indexOf("环球手机店") + 1));
        assertEquals("次日达", shown.get(shown.indexOf("优品数码") + 1));

        clickText(main, "　　  P60 白色 8G+256G");
        Activity detail = startNext();
        waitFor("the detail", () -> screenTexts(detail).contains("P60 白色 8G+256G"));
        assertTrue(screenTexts(detail).containsAll(java.util.List.of("二手手机", "95新", "当日达", "￥2799.00")));
    }
}
