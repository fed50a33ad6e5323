/*
 * Drives the merchant side of the app end to end under Robolectric, against the fake server that
 * AppTest provides. Each test logs in through the launcher with a seeded account, moves between
 * activities with startNext, and acts the way a user would, by tapping visible text or view ids.
 * It then checks the screens and, through MerchantState, the server's records. Server answers
 * arrive asynchronously, so every check that depends on one polls with waitFor instead of
 * asserting right away. The private helpers at the end find list rows inside the status pager's
 * shown tab, answer confirmation dialogs and pick spinner choices.
 */
package com.soltelin.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.soltelin.ring.activity.MainMerchantActivity;
import com.soltelin.ring.adapter.MerchantAddPhoneDetailGridAdapter;
import com.soltelin.ring.server.MerchantState;

import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/** The merchant's shell, listings, publishing and wallet, from the launcher. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class MerchantTest extends AppTest {

    /**
     * Two orders are seeded for merchant 1 before log-in, differing in amount and in the last
     * argument to addOrder. Both totals then read 5999.00, so the 100.00 order is left out of both
     * the today sum and the all-time sum.
     */
    @Test
    public void shellShowsTheShopItsPhonesAndTheMyPage() {
        MerchantState.addOrder(server, 1, "5999.00", 2);
        MerchantState.addOrder(server, 1, "100.00", 6);
        Activity main = logIn("13800000002");
        tap(main, "售卖中");
        waitFor("the shop's phones", () -> row(main, "iPhone 15 黑色 8G+256G") != null);
        waitFor("the shop's name", () -> text(main, R.id.tv_mearchant_title).equals("环球手机店"));
        // This listing belongs to the account used by the search test below, so its absence shows
        // the on-sale tab lists only the logged-in shop's phones.
        assertNull(row(main, "Mate 60 蓝色 12G+512G"));
        waitFor("the My page", () -> screenTexts(main).contains("13800000002"));
        assertTrue(screenTexts(main).contains("广东省深圳市福田区华强北路1号"));
        assertEquals("5999.00", text(main, R.id.tv_mearchant_today));
        assertEquals("5999.00", text(main, R.id.tv_mearchant_all));
    }

    @Test
    public void listingsMoveBetweenTheStatusTabsAndAreDeleted() {
        // The whole flow runs on the activity that rotate returns, so the tabs and rows must still
        // work after that step.
        Activity main = rotate(logIn("13800000002"));
        tap(main, "售卖中");
        rowAction(main, "iPhone 14 蓝色 8G+128G", R.id.btn_mer_xiajia, "是否确定下架？");
        // The toast and the row's absence are tested in one condition because waitFor polls the
        // pair. A row that has been taken down drops out of the on-sale tab, which is not
        // refreshed by hand here.
        waitFor("the take-down", () -> lastToast().equals("已下架") && row(main, "iPhone 14 蓝色 8G+128G") == null);
        tap(main, "已下架");
        waitFor("the taken-down phone", () -> row(main, "iPhone 14 蓝色 8G+128G") != null);
        rowAction(main, "iPhone 14 蓝色 8G+128G", R.id.btn_mer_shangjia, "是否确定上架？");
        waitFor("the put-up", () -> lastToast().equals("已上架") && row(main, "iPhone 14 蓝色 8G+128G") == null);
        tap(main, "售卖中");
        waitFor("the phone on sale again", () -> row(main, "iPhone 14 蓝色 8G+128G") != null);

        // A phone must first be taken down before the taken-down tab offers the delete button, so
        // deletion is reached through that tab.
        rowAction(main, "Mate 60 黑色 12G+256G", R.id.btn_mer_xiajia, "是否确定下架？");
        waitFor("the take-down", () -> row(main, "Mate 60 黑色 12G+256G") == null);
        tap(main, "已下架");
        waitFor("the taken-down phone", () -> row(main, "Mate 60 黑色 12G+256G") != null);
        rowAction(main, "Mate 60 黑色 12G+256G", R.id.btn_mer_del, "是否确定删除？");
        waitFor("the deletion", () -> lastToast().equals("已删除") && row(main, "Mate 60 黑色 12G+256G") == null);
        tap(main, "售卖中");
        waitFor("the on-sale list", () -> row(main, "iPhone 15 黑色 8G+256G") != null);
        // After the deletion the phone appears on neither tab; the on-sale list is awaited first
        // so that this null comes from a loaded list, not from one still empty.
        assertNull(row(main, "Mate 60 黑色 12G+256G"));
    }

    @Test
    public void searchByImeiOpenAndTakeDownTheMatchAndOpenAListingWithItsPhotos() {
        Activity main = logIn("13800000005");
        click(main, R.id.tv_search);
        Activity search = startNext();
        type(search, R.id.tv_search, "000000000007");
        click(search, R.id.tv_click_search);
        waitFor("the match", () -> screenTexts(search).contains("小米 14 黑色 12G+256G"));
        // Rows pad their titles with the full-width prefix that withText strips. Looking for the
        // padded text of another listing therefore shows that only the IMEI's match is in the
        // results.
        assertFalse(screenTexts(search).contains("　　  Mate 60 蓝色 12G+512G"));
        clickText(search, "小米 14 黑色 12G+256G");
        Activity opened = startNext();
        waitFor("the match's detail", () -> screenTexts(opened).contains("小米 14 黑色 12G+256G"));
        // row() only searches the main screen's pager, so the result row on the search screen is
        // found through its status label and its take-down dialog is confirmed by hand.
        rowOf(findText(search.getWindow().getDecorView(), "售卖中")).findViewById(R.id.btn_mer_xiajia).performClick();
        idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the take-down in the results", () -> lastToast().equals("已下架") && screenTexts(search).contains("已下架"));
        // An IMEI that belongs to another shop's phone must give the empty-results text, not that
        // phone.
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
        // The banner's first child is its page container, and tapping the first page must show a
        // dialog.
        ViewGroup pager = (ViewGroup) ((ViewGroup) view(detail, R.id.banner_detail)).getChildAt(0);
        pager.getChildAt(0).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void publishAUsedPhoneWithAScannedImeiAndSixPhotos() throws Exception {
        // The album file holds plain text, not a real image, so that reading it back from its
        // uploaded URL later proves the bytes reached the server unchanged.
        File album = new File(RuntimeEnvironment.getApplication().getCacheDir(), "album.png");
        Files.write(album.toPath(), "a picture from the album".getBytes(StandardCharsets.UTF_8));
        // The system properties carry the album pick and the scanned code into the app during this
        // test. They are cleared in finally so that no later test inherits them.
        System.setProperty("ring.matisse_pick", album.getPath());
        System.setProperty("ring.scan_result", "860000000000099");
        try {
            Activity main = logIn("13800000005");
            tap(main, "发布");
            Activity form = startNext();
            // The spinners fill from the server, so the first choice waits for the type spinner to
            // show its default.
            waitFor("the spec choices", () -> text(form, R.id.sprinner_type).equals("新机"));
            choose(form, R.id.sprinner_type, "二手机");
            choose(form, R.id.sprinner_brand, "华为");
            // Choosing a brand reloads its models and resets the model spinner to the placeholder;
            // choosing before that reload would pick from the old list.
            waitFor("the brand's models", () -> text(form, R.id.sprinner_model).equals("--请选择--"));
            choose(form, R.id.sprinner_model, "P60");
            choose(form, R.id.sprinner_fineness, "95新");
            choose(form, R.id.sprinner_color, "蓝色");
            choose(form, R.id.sprinner_ram, "12G");
            choose(form, R.id.sprinner_storage, "256G");
            choose(form, R.id.sprinner_battery, "80%-90%");
            click(form, R.id.iv_scan);
            waitFor("the scanned IMEI", () -> text(form, R.id.et_imei).equals("860000000000099"));
            check(form, R.id.checkBox_user);
            type(form, R.id.et_user_price, "1999");
            check(form, R.id.checkBox_mer);
            type(form, R.id.et_mer_price, "1800");
            ((TextView) ((ViewGroup) view(form, R.id.et_fact_sheet)).getChildAt(0)).setText("屏幕完好，电池健康");

            // The first grid cell opens the photo sheet. Five camera taps plus one album pick give
            // the six photos that the test's name refers to.
            RecyclerView grid = (RecyclerView) view(form, R.id.recycleView_detail);
            grid.getChildAt(0).performClick();
            idle();
            for (int i = 0; i < 5; i++) {
                click(form, R.id.iv_take_photo);
            }
            click(form, R.id.tv_camera_photo);
            // The album picker is not run by the framework here, so the test builds the started
            // picker by hand and hands its result back to the form.
            Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
            Activity picker = Robolectric.buildActivity(MatisseActivity.class, pick).create().get();
            shadowOf(form).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            click(form, R.id.tv_camera_confirm);
            // Publishing waits until every photo in the grid adapter carries a URL under the
            // server's upload path, which shows that all uploads have finished.
            waitFor("the uploads", () -> ((MerchantAddPhoneDetailGridAdapter) grid.getAdapter()).getData().stream()
                    .allMatch(photo -> photo.getImg_url().startsWith(server.url() + "/uploads/")));
            click(form, R.id.btn_commit);
            waitFor("the publishing", () -> lastToast().equals("已发布") && form.isFinishing());

            // Leaving the on-sale tab and coming back makes it load again, so the new listing can
            // appear.
            tap(main, "已下架");
            tap(main, "售卖中");
            waitFor("the new listing on sale", () -> row(main, "P60 蓝色 12G+256G") != null);
            JsonObject phone = MerchantState.phone(server, "860000000000099");
            // The merchant price typed as 1800 is stored with two decimals.
            assertEquals("1800.00", phone.get("mer_price").getAsString());
            try (InputStream in = new URL(phone.get("left_image").getAsString()).openStream()) {
                assertEquals("a picture from the album", new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            try (InputStream in = new URL(phone.get("back_image").getAsString()).openStream()) {
                // The back image comes from one of the camera taps, not from the album file, so
                // only its first byte is compared.
                assertEquals(0xFF, in.read());
            }
        } finally {
            System.clearProperty("ring.matisse_pick");
            System.clearProperty("ring.scan_result");
        }
    }

    /**
     * Picking a model for one brand and then switching brand must clear that model. The commit
     * then asks for a model rather than sending the old brand's one.
     */
    @Test
    public void anotherBrandAsksForItsOwnModel() {
        Activity main = logIn("13800000005");
        tap(main, "发布");
        Activity form = startNext();
        waitFor("the spec choices", () -> text(form, R.id.sprinner_type).equals("新机"));
        choose(form, R.id.sprinner_brand, "苹果");
        waitFor("Apple's models", () -> text(form, R.id.sprinner_model).equals("--请选择--"));
        choose(form, R.id.sprinner_model, "iPhone 15");
        choose(form, R.id.sprinner_brand, "华为");
        waitFor("Huawei's models", () -> text(form, R.id.sprinner_model).equals("--请选择--"));
        click(form, R.id.btn_commit);
        waitFor("the model asked for", () -> screenTexts(form).contains("请选择型号"));
    }

    @Test
    public void editThePricesOfATakenDownListing() {
        Activity main = logIn("13800000005");
        tap(main, "售卖中");
        rowAction(main, "Redmi K70 白色 12G+128G", R.id.btn_mer_xiajia, "是否确定下架？");
        tap(main, "已下架");
        waitFor("the taken-down phone", () -> row(main, "Redmi K70 白色 12G+128G") != null);
        row(main, "Redmi K70 白色 12G+128G").findViewById(R.id.btn_mer_edit).performClick();
        idle();
        Activity edit = startNext();
        // The form fills the price as a decimal number, so the stored 1799 reads back as 1799.0.
        assertEquals("1799.0", text(edit, R.id.et_user_price));
        type(edit, R.id.et_user_price, "1699");
        type(edit, R.id.et_mer_price, "1400");
        click(edit, R.id.btn_commit);
        waitFor("the change", () -> lastToast().equals("已修改！") && edit.isFinishing());
        tap(main, "售卖中");
        // Switching tabs back and forth reloads the taken-down list, whose rows show both prices
        // with the currency sign and one decimal place.
        tap(main, "已下架");
        waitFor("the new prices", () -> row(main, "Redmi K70 白色 12G+128G") != null
                && screenTexts(main).containsAll(Arrays.asList("￥1699.0", "￥1400.0")));
    }

    @Test
    public void withdrawFromTheBalanceAndSeeItInTheMoneyLog() {
        Activity main = logIn("13800000005");
        // The seeded balance is 500.00. Withdrawing 120.5 should leave 500.00 − 120.50 = 379.50,
        // which is checked after the restart.
        waitFor("the balance", () -> text(main, R.id.tv_mearchant_ye).equals("500.00"));
        click(main, R.id.btn_mearchant_withdraw);
        Activity withdraw = startNext();
        type(withdraw, R.id.et_money, "120.5");
        click(withdraw, R.id.btn_withdraw_commit);
        waitFor("the request", () -> lastToast().equals("提现申请已提交，预计一天后到账") && withdraw.isFinishing());

        // Restarting the app re-reads the balance from the server rather than relying on the
        // screen that was already open.
        Activity again = startAgain();
        waitFor("the lower balance", () -> text(again, R.id.tv_mearchant_ye).equals("379.50"));
        click(again, R.id.click_money_record);
        Activity log = startNext();
        // The money log first shows the sale that made up the balance. The withdrawal line, with
        // its minus sign, appears only under the second tab.
        waitFor("the sales", () -> screenTexts(log).contains("+500.0"));
        tap(log, "提现明细");
        waitFor("the withdrawal", () -> screenTexts(log).containsAll(Arrays.asList("提现", "-120.5")));
    }

    @Test
    public void withdrawalsMustBeAPositiveAmountWithinTheBalance() {
        Activity main = logIn("13800000002");
        click(main, R.id.btn_mearchant_withdraw);
        Activity withdraw = startNext();
        click(withdraw, R.id.btn_withdraw_commit);
        assertEquals("请输入需要提现的金额", lastToast());
        type(withdraw, R.id.et_money, "0");
        click(withdraw, R.id.btn_withdraw_commit);
        waitFor("the refusal", () -> lastToast().equals("请输入正确的提现金额"));
        type(withdraw, R.id.et_money, "100000");
        click(withdraw, R.id.btn_withdraw_commit);
        waitFor("the refusal", () -> lastToast().equals("余额不足"));
        assertFalse(withdraw.isFinishing());
    }

    /**
     * All seeded accounts share the password 123456. After the log-in page closes, the next
     * started activity must be the merchant's main screen, not the buyer's.
     */
    private static Activity logIn(String account) {
        Activity login = launch();
        loginByPassword(login, account, "123456");
        waitFor("the log-in page to close", login::isFinishing);
        Activity main = startNext();
        assertEquals(MainMerchantActivity.class, main.getClass());
        return main;
    }

    /** Starts the app again: with the saved log-in the launcher goes straight to the merchant's main screen. */
    private static Activity startAgain() {
        // The activity that launch returns is not needed, because the saved log-in skips straight
        // to the next one.
        launch();
        Activity main = startNext();
        assertEquals(MainMerchantActivity.class, main.getClass());
        return main;
    }

    /** The row of the shown status tab whose phone has the title, or null. */
    private static View row(Activity main, String title) {
        // The pager's adapter is asked for the item at the current position to reach the shown
        // tab's fragment. A fragment whose view is not yet created yields null, not an exception.
        ViewPager pager = (ViewPager) view(main, R.id.contentViewPager);
        Fragment tab = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return rowOf(tab.getView() == null ? null : withText(tab.getView(), title));
    }

    /** The list row that holds the view, or null for none. */
    private static View rowOf(View view) {
        // The loop climbs from the matched text up to the view whose parent is the RecyclerView,
        // which is the row itself.
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps a button of the phone's row and agrees to the question it asks. */
    private static void rowAction(Activity main, String title, int button, String question) {
        // The row is awaited first because the list may still be loading when the action is
        // requested.
        waitFor(title, () -> row(main, title) != null);
        row(main, title).findViewById(button).performClick();
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Matching the dialog's message makes sure the positive button answers the intended
        // question and not an older dialog.
        assertEquals(question, shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Opens the spinner and picks the choice. */
    private static void choose(Activity activity, int spinner, String choice) {
        // The spinner opens as an AlertDialog list. The choice is tapped by its position in that
        // list, and a missing choice fails the test.
        click(activity, spinner);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        CharSequence[] items = shadowOf(dialog).getItems();
        for (int i = 0; i < items.length; i++) {
            if (items[i].toString().equals(choice)) {
                shadowOf(dialog).clickOnItem(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no choice " + choice);
    }

    /** Taps the shown text's nearest clickable view (itself or a parent). */
    private static void tap(Activity activity, String text) {
        View view = withText(activity.getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in " + screenTexts(activity), view);
        // Climbs until a view with a click listener is found, so tapping a tab's label reaches its
        // clickable container. If none has a listener, the topmost view is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /**
     * Searches depth first and returns the first visible TextView whose text, with the full-width
     * padding prefix removed, equals the text. Hidden or gone subtrees are skipped entirely, so
     * text on a tab that is not shown cannot match.
     */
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

    /**
     * Throws ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }
}
