package com.soltelin.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.soltelin.ring.activity.MainMerchantActivity;
import com.soltelin.ring.server.MerchantState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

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
        waitFor("the shop's phones", () -> row(main, "iPhone 15 黑色 8G+256G") != null);
        assertEquals("环球手机店", ((TextView) view(main, R.id.tv_mearchant_title)).getText().toString());
        assertNull(row(main, "Mate 60 蓝色 12G+512G"));
        waitFor("the My page", () -> screenTexts(main).contains("13800000002"));
        assertTrue(screenTexts(main).contains("广东省深圳市福田区华强北路1号"));
        assertEquals("5999.00", text(main, R.id.tv_mearchant_today));
        assertEquals("5999.00", text(main, R.id.tv_mearchant_all));
    }

    @Test
    public void listingsMoveBetweenTheStatusTabsAndAreDeleted() {
        Activity main = logIn("13800000002");
        tap(main, "售卖中");
        rowAction(main, "iPhone 14 蓝色 8G+128G", R.id.btn_mer_xiajia, "是否确定下架？");
        waitFor("the take-down", () -> lastToast().equals("已下架") && row(main, "iPhone 14 蓝色 8G+128G") == null);
        tap(main, "已下架");
        waitFor("the taken-down phone", () -> row(main, "iPhone 14 蓝色 8G+128G") != null);
        rowAction(main, "iPhone 14 蓝色 8G+128G", R.id.btn_mer_shangjia, "是否确定上架？");
        waitFor("the put-up", () -> lastToast().equals("已上架") && row(main, "iPhone 14 蓝色 8G+128G") == null);
        tap(main, "售卖中");
        waitFor("the phone on sale again", () -> row(main, "iPhone 14 蓝色 8G+128G") != null);

        rowAction(main, "Mate 60 黑色 12G+256G", R.id.btn_mer_xiajia, "是否确定下架？");
        waitFor("the take-down", () -> row(main, "Mate 60 黑色 12G+256G") == null);
        tap(main, "已下架");
        waitFor("the taken-down phone", () -> row(main, "Mate 60 黑色 12G+256G") != null);
        rowAction(main, "Mate 60 黑色 12G+256G", R.id.btn_mer_del, "是否确定删除？");
        waitFor("the deletion", () -> lastToast().equals("已删除") && row(main, "Mate 60 黑色 12G+256G") == null);
        tap(main, "售卖中");
        waitFor("the on-sale list", () -> row(main, "iPhone 15 黑色 8G+256G") != null);
        assertNull(row(main, "Mate 60 黑色 12G+256G"));
    }

    @Test
    public void searchByImeiAndOpenAListingWithItsPhotos() {
        Activity main = logIn("13800000005");
        click(main, R.id.tv_search);
        Activity search = startNext();
        type(search, R.id.tv_search, "000000000007");
        click(search, R.id.tv_click_search);
        waitFor("the match", () -> screenTexts(search).contains("小米 14 黑色 12G+256G"));
        assertFalse(screenTexts(search).contains("　　  Mate 60 蓝色 12G+512G"));
        type(search, R.id.tv_search, "860000000000001");
        click(search, R.id.tv_click_search);
        waitFor("no match in another shop's phones", () -> screenTexts(search).contains("暂无数据"));

        tap(main, "售卖中");
        waitFor("the shop's phones", () -> row(main, "Mate 60 蓝色 12G+512G") != null);
        row(main, "Mate 60 蓝色 12G+512G").performClick();
        idle();
        Activity detail = startNext();
        waitFor("the detail", () -> screenTexts(detail).contains("Mate 60 蓝色 12G+512G"));
        assertTrue(screenTexts(detail).contains("二手手机"));
        assertTrue(String.join("", screenTexts(detail)).contains("4900"));
        ViewGroup pager = (ViewGroup) ((ViewGroup) view(detail, R.id.banner_detail)).getChildAt(0);
        pager.getChildAt(0).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static Activity logIn(String account) {
        Activity login = launch();
        loginByPassword(login, account, "123456");
        waitFor("the log-in page to close", login::isFinishing);
        Activity main = startNext();
        assertEquals(MainMerchantActivity.class, main.getClass());
        return main;
    }

    /** The row of the shown status tab whose phone has the title, or null. */
    private static View row(Activity main, String title) {
        ViewPager pager = (ViewPager) view(main, R.id.contentViewPager);
        Fragment tab = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        View view = tab.getView() == null ? null : withText(tab.getView(), title);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps a button of the phone's row and agrees to the question it asks. */
    private static void rowAction(Activity main, String title, int button, String question) {
        waitFor(title, () -> row(main, title) != null);
        row(main, title).findViewById(button).performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(question, shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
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
        if (view instanceof TextView && ((TextView) view).getText().toString().replace("　　  ", "").equals(text)) {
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
