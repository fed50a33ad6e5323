/*
 * Tests the inspector's screens under Robolectric against an in-process test server: its orders
 * and phones lists hold JSON objects that the tests seed, the app reads and changes, and the tests
 * then check. Each test seeds orders with stationOrder or afterSalesOrder, logs in, drives the
 * screens by ids and visible texts, and waits on toasts or screen text, because server answers
 * arrive asynchronously. Scanner and video-picker screens take their result from a system
 * property. Each test sets that property just before the screen starts and clears it once
 * returnResult has handed the result back. The dialog helper always returns the latest
 * AlertDialog, so a dialog opened from another one replaces it as the target.
 */
package com.soltelin.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jpeng.jptabbar.JPTabBar;
import com.soltelin.ring.activity.LoginActivity;
import com.soltelin.ring.activity.MainQualityActivity;
import com.soltelin.ring.fragment.other.SettingsFragment;
import com.soltelin.ring.utils.TokenUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The quality inspector's station, its orders, inspections and device search. */
@RunWith(RobolectricTestRunner.class)
public class QualityTest extends AppTest {

    /** The app's OSS client uploads to this machine. */
    @BeforeClass
    public static void ossEndpoint() {
        // A system property is JVM-wide, so this one stays set for every test in the class; later
        // tests read uploaded videos back through URLs under the same server.
        System.setProperty("ring.oss_endpoint", server.url());
    }

    @Test
    public void inspectorSeesTheStationAndAccountThenLogsOutAndExits() {
        // Order type "1" with status 3 gives quality_status 2, send_type 0 and a pick_json block.
        stationOrder(12, "1", 3);
        // Counted after seeding, across all server orders, so orders left by earlier tests sharing
        // the server are included, as the profile's count would be.
        long waiting = server.orders().stream().filter(o -> o.get("status").getAsInt() == 3
                && "1".equals(o.get("order_type").getAsString())).count();
        Activity main = loginAsInspector();
        waitFor("the station", () -> screenTexts(main).contains("福田质检站"));
        assertTrue(screenTexts(main).contains("广东省深圳市福田区深南大道3号"));

        clickText(main, "我的");
        waitFor("the profile", () -> screenTexts(main).contains("质检员老李"));
        // The counts come with their own request, which may answer after the profile's.
        waitFor("the counts", () -> String.valueOf(waiting).equals(((TextView) view(main, R.id.tv_num_01)).getText().toString()));
        click(main, R.id.btn_update_info);
        // Only the started intent is checked; the page is named by its xpage_page_class extra and
        // is never run.
        assertEquals(SettingsFragment.class.getName(), nextStarted().getStringExtra("xpage_page_class"));
        click(main, R.id.btn_setting_logout);
        // Confirms the log-out dialog; the log-in screen starts only after that.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the log-out", () -> LoginActivity.class.getName().equals(nextClassName()));

        Activity again = loginAsInspector();
        // The first back press only warns with a toast; a second press is needed to finish.
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", lastToast());
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Lets the second press run before the finishing check.
        idle();
        assertTrue(again.isFinishing());
    }

    @Test
    public void inspectorShipsAPassedPhoneAndAgreesToARefund() {
        // Type "2" makes send_type 2 and puts the buyer block under address_json instead of
        // pick_json.
        JsonObject shipping = stationOrder(11, "2", 3);
        JsonObject quality = new JsonObject();
        quality.addProperty("type", 1);
        quality.addProperty("quality_video", server.url() + "/uploads/v.mp4");
        quality.addProperty("quality_remark", "外观完好");
        shipping.add("quality", quality);
        // Status 7 with refund_status 2, on another phone, so both orders show in the station's
        // list together.
        JsonObject refund = afterSalesOrder(10);
        Activity main = loginAsInspector();
        String sn = shipping.get("order_sn").getAsString();
        waitFor("the station's orders", () -> screenTexts(main).contains(sn));

        inRow(main, sn, R.id.btn_quality_fahuo).performClick();
        idle();
        // Set before the scan icon is clicked; returnResult then runs the scanner, which answers
        // with this value.
        System.setProperty("ring.scan_result", "SF1234567890");
        dialog().findViewById(R.id.iv_scan).performClick();
        idle();
        returnResult(main);
        // Cleared right after, so later scans in other tests don't get this waybill number.
        System.clearProperty("ring.scan_result");
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the shipment", () -> lastToast().equals("已提交"));
        // The test holds the same object the server stored, so these assertions see the server's
        // in-place changes.
        assertEquals(4, shipping.get("status").getAsInt());
        assertEquals("SF1234567890", shipping.get("express_sn").getAsString());
        inRow(main, sn, R.id.btn_quality_record).performClick();
        // The record button starts a new screen, which may be started only after a server answer,
        // hence the waiting form.
        Activity records = startNextWhenStarted();
        waitFor("the shipment in the device's records",
                () -> screenTexts(records).contains("质检站已发货，运单号：SF1234567890（订单" + sn + "）"));

        inRow(main, refund.get("order_sn").getAsString(), R.id.btn_quality_tuikuan).performClick();
        idle();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the refund", () -> lastToast().equals("已处理"));
        assertEquals(6, refund.get("status").getAsInt());
        // Agreeing to the refund changes the phone record too, not only the order.
        assertEquals(5, phone(10).get("status").getAsInt());

        row(main, sn).performClick();
        idle();
        Activity detail = startNext();
        waitFor("the order's detail", () -> screenTexts(detail).contains(sn));
        assertTrue(screenTexts(detail).contains("质检合格"));
        click(detail, R.id.fm_play_video);
        // The play button's intent carries the quality video URL set on the seeded order; the page
        // itself is not run.
        assertEquals(server.url() + "/uploads/v.mp4", nextStarted().getBundleExtra("xpage_page_bundle").getString("video_url"));
        click(detail, R.id.fm_phone);
        assertEquals("11", nextStarted().getBundleExtra("xpage_page_bundle").getString("mobile_id"));
    }

    @Test
    public void inspectorScansAPhoneThenPassesItWithAnUploadedVideo() throws Exception {
        // Status 2 makes quality_status 0, so the order is waiting to be inspected.
        JsonObject order = stationOrder(9, "1", 2);
        // A real temp file, so the picker can hand back a path and the upload has bytes to send.
        File video = File.createTempFile("check", ".mp4");
        Files.write(video.toPath(), "a short video".getBytes(StandardCharsets.UTF_8));
        Activity main = loginAsInspector();
        ((JPTabBar) view(main, R.id.tabbar)).getMiddleView().performClick();
        idle();
        System.setProperty("ring.scan_result", "860000000000009");
        dialog().findViewById(R.id.iv_scan).performClick();
        idle();
        returnResult(main);
        System.clearProperty("ring.scan_result");
        Activity goods = startNextWhenStarted();
        waitFor("the scanned phone", () -> screenTexts(goods).contains("Redmi K70 蓝色 12G+512G"));
        click(goods, R.id.btn_zhijian);

        Activity form = startNextWhenStarted();
        waitFor("the order to inspect", () -> screenTexts(form).contains("质检串码：860000000000009"));
        assertTrue(screenTexts(form).contains("王先生"));
        // The phone's record was set to status 3 by stationOrder; passing moves it to 6.
        passWithVideo(form, video);

        assertEquals(2, order.get("quality_status").getAsInt());
        assertEquals(3, order.get("status").getAsInt());
        assertEquals(6, phone(9).get("status").getAsInt());
        String url = order.getAsJsonObject("quality").get("quality_video").getAsString();
        // Fetches the stored video from the URL the server put in the report, to prove the upload
        // kept the file's bytes.
        try (InputStream in = new URL(url).openStream()) {
            assertEquals("a short video", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void anEmptyImeiOpensNothingAndAFailNeedsItsReason() {
        JsonObject order = stationOrder(8, "2", 2);
        Activity main = loginAsInspector();
        ((JPTabBar) view(main, R.id.tabbar)).getMiddleView().performClick();
        idle();
        // Submitting the dialog with nothing typed must only toast and start no screen.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("请输入后提交", lastToast());
        assertNull(nextStarted());

        ((JPTabBar) view(main, R.id.tabbar)).getMiddleView().performClick();
        idle();
        ((TextView) dialog().findViewById(R.id.et_scan_code)).setText("860000000000008");
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity form = startNextWhenStarted();
        waitFor("the order to inspect", () -> screenTexts(form).contains("质检串码：860000000000008"));
        click(form, R.id.checkBox_no);
        click(form, R.id.btn_commit);
        // Choosing fail and submitting without a remark stops at a toast before any request.
        assertEquals("请输入质检不合格原因", lastToast());
        ((TextView) ((ViewGroup) view(form, R.id.et_quality_remark)).getChildAt(0)).setText("屏幕有坏点");
        click(form, R.id.btn_commit);
        waitFor("the report", () -> lastToast().equals("已提交质检"));

        // A fail gives quality_status 3 and order status 7, while the phone returns to status 5.
        assertEquals(3, order.get("quality_status").getAsInt());
        assertEquals(7, order.get("status").getAsInt());
        assertEquals("屏幕有坏点", order.getAsJsonObject("quality").get("quality_remark").getAsString());
        assertEquals(5, phone(8).get("status").getAsInt());
    }

    @Test
    public void inspectorRejectsARefundOnlyWithAReason() {
        JsonObject refund = afterSalesOrder(6);
        String sn = refund.get("order_sn").getAsString();
        Activity main = loginAsInspector();
        waitFor("the station's orders", () -> screenTexts(main).contains(sn));
        inRow(main, sn, R.id.btn_quality_tuikuan).performClick();
        idle();
        // The negative button of the refund dialog opens a second dialog for the reason, which
        // dialog() then returns.
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // An empty reason only toasts; the order's status must still be the seeded 7.
        assertEquals("请输入拒绝原因", lastToast());
        assertEquals(7, refund.get("status").getAsInt());

        inRow(main, sn, R.id.btn_quality_tuikuan).performClick();
        idle();
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        ((MaterialDialog) dialog()).getInputEditText().setText("手机完好无损");
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the answer", () -> lastToast().equals("已处理"));
        assertEquals(5, refund.get("status").getAsInt());
        assertEquals(3, refund.get("refund_status").getAsInt());
        assertEquals(6, phone(6).get("status").getAsInt());
    }

    @Test
    public void aRefundRejectedBeforeInspectionLeavesTheOrderInInspectionForTheBuyerAndTheStation() {
        // An order still waiting for inspection, so the buyer's refund comes before any report.
        JsonObject order = stationOrder(5, "1", 2);
        String sn = order.get("order_sn").getAsString();
        Activity login = launch();
        // Logs in as the buyer's account, which matches the buyer_id and mobile that stationOrder
        // seeds.
        loginByPassword(login, "13800000001", "123456");
        waitFor("the log-in page to close", login::isFinishing);
        Activity buyer = startNext();
        Activity orders = buyersOrders(buyer, sn);
        inRow(orders, "订单号：" + sn, R.id.btn_order_maintain).performClick();
        idle();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the refund asked", () -> lastToast().equals("已提交！"));

        Activity station = logInAgain("13800000003");
        waitFor("the refund at the station", () -> screenTexts(station).contains(sn));
        inRow(station, sn, R.id.btn_quality_tuikuan).performClick();
        idle();
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        ((MaterialDialog) dialog()).getInputEditText().setText("手机尚未质检");
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // All three are awaited together, since the list redraws after the toast; the refund
        // button must be gone from the row.
        waitFor("the order back in inspection at the station", () -> lastToast().equals("已处理")
                && screenTexts(row(station, sn)).contains("待质检") && inRow(station, sn, R.id.btn_quality_tuikuan).getVisibility() != View.VISIBLE);
        // The phone keeps stationOrder's status 3, as the order goes back to inspection.
        assertEquals(3, phone(5).get("status").getAsInt());

        Activity again = buyersOrders(logInAgain("13800000001"), sn);
        assertTrue(screenTexts(row(again, "订单号：" + sn)).contains("质检中"));
    }

    /** The buyer's order list, from the My page, showing the order. */
    private static Activity buyersOrders(Activity buyer, String sn) {
        clickText(buyer, "我的");
        click(buyer, R.id.tv_order_list);
        Activity orders = startNextWhenStarted();
        // Waits for both the order number and its state text in the same row, because the list can
        // show the row before its state.
        waitFor("the order in inspection", () -> screenTexts(orders).contains("订单号：" + sn)
                && screenTexts(row(orders, "订单号：" + sn)).contains("质检中"));
        return orders;
    }

    @Test
    public void inspectorSearchesADeviceAndSeesWhatWasDoneToIt() {
        JsonObject order = stationOrder(7, "2", 2);
        Activity main = loginAsInspector();
        ((JPTabBar) view(main, R.id.tabbar)).getMiddleView().performClick();
        idle();
        ((TextView) dialog().findViewById(R.id.et_scan_code)).setText("860000000000007");
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity form = startNextWhenStarted();
        waitFor("the phone taken in", () -> screenTexts(form).contains("质检串码：860000000000007"));

        // The main screen is still alive under the form, so its search bar can be clicked
        // directly.
        click(main, R.id.layout_home_search);
        Activity search = startNextWhenStarted();
        // A partial code is searched; the seeded phone's code ends in these digits.
        type(search, R.id.et_search, "0007");
        click(search, R.id.btn_search);
        waitFor("the device found", () -> screenTexts(search).contains("小米 14 黑色 12G+256G"));
        row(search, "小米 14 黑色 12G+256G").performClick();
        Activity records = startNextWhenStarted();
        // The record names the order number, so only this test's order matches.
        String memo = "质检站已接收，开始质检（订单" + order.get("order_sn").getAsString() + "）";
        waitFor("the device's records", () -> screenTexts(records).contains(memo));

        click(search, R.id.tv_search);
        waitFor("the search page", () -> screenTexts(search).contains("0007"));
        // The search term must show exactly twice on the screen after returning to the search
        // page.
        assertTrue(screenTexts(search).stream().filter("0007"::equals).count() == 2);
    }

    @Test
    public void theReportShowsOnTheBuyersAndTheSellersScreensAndTheBuyersRefundComesToTheStation() throws Exception {
        // Another phone with the same pick-up type, to check the report on the buyer's and the
        // seller's screens.
        JsonObject order = stationOrder(4, "1", 2);
        String sn = order.get("order_sn").getAsString();
        File video = File.createTempFile("check", ".mp4");
        Files.write(video.toPath(), "a short video".getBytes(StandardCharsets.UTF_8));
        Activity station = loginAsInspector();
        ((JPTabBar) view(station, R.id.tabbar)).getMiddleView().performClick();
        idle();
        ((TextView) dialog().findViewById(R.id.et_scan_code)).setText("860000000000004");
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Activity form = startNextWhenStarted();
        waitFor("the order to inspect", () -> screenTexts(form).contains("质检串码：860000000000004"));
        passWithVideo(form, video);

        // The buyer, on another phone: the order waits for pick-up, passed; the buyer asks for a refund.
        Activity buyer = logInAgain("13800000001");
        clickText(buyer, "我的");
        click(buyer, R.id.tv_order_list);
        Activity orders = startNextWhenStarted();
        waitFor("the order", () -> screenTexts(orders).contains("订单号：" + sn));
        // After the pass the buyer's row shows the pick-up state rather than inspection.
        assertTrue(screenTexts(row(orders, "订单号：" + sn)).contains("待自提"));
        inRow(orders, "订单号：" + sn, R.id.btn_order_maintain).performClick();
        idle();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the refund asked", () -> lastToast().equals("已提交！"));
        row(orders, "订单号：" + sn).performClick();
        // Clicking the row opens the detail within the same activity, so the texts are read from
        // the orders screen.
        waitFor("the order's detail", () -> screenTexts(orders).contains("质检结果"));
        assertTrue(screenTexts(orders).contains("质检合格"));

        // The station answers it; the seller sees the phone among the refunds.
        Activity again = logInAgain("13800000003");
        waitFor("the refund at the station", () -> screenTexts(again).contains(sn));
        inRow(again, sn, R.id.btn_quality_tuikuan).performClick();
        idle();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the answer", () -> lastToast().equals("已处理"));
        // The station's agreement moves the order to status 6, as for the seeded refund earlier.
        assertEquals(6, order.get("status").getAsInt());

        // Logs in as the seller, whose refunds tab must list the refunded phone.
        Activity seller = logInAgain("13800000002");
        clickText(seller, "退款");
        waitFor("the refunded phone", () -> screenTexts(seller).contains("Mate 60 黑色 12G+256G"));
    }

    /** Logs out and in again as another account, as on another phone. */
    private static Activity logInAgain(String account) {
        // Logging out through the app's own handler starts the log-in screen that is awaited next.
        TokenUtils.handleLogoutSuccess();
        Activity login = startNextWhenStarted();
        loginByPassword(login, account, "123456");
        waitFor("the log-in page to close", login::isFinishing);
        // The screen started after log-in depends on the account, so it is returned without a
        // class check.
        return startNextWhenStarted();
    }

    /** Passes the phone on the inspection form with the picked video, uploaded, and submits the report. */
    private static void passWithVideo(Activity form, File video) {
        click(form, R.id.checkBox_yes);
        // The picker reads this path as the picked video; it is cleared once the result has been
        // handed back.
        System.setProperty("ring.matisse_pick", video.getPath());
        click(form, R.id.btn_video_upload);
        returnResult(form);
        System.clearProperty("ring.matisse_pick");
        // The player only shows once the upload has answered, so submitting before that would send
        // no video.
        waitFor("the uploaded video", () -> form.findViewById(R.id.videoplayer).getVisibility() == View.VISIBLE);
        click(form, R.id.btn_commit);
        waitFor("the report", () -> lastToast().equals("已提交质检"));
    }

    private static String nextClassName() {
        Intent next = nextStarted();
        // Null when nothing was started, so a waitFor on this keeps polling rather than throwing.
        return next == null ? null : next.getComponent().getClassName();
    }

    // --- helpers

    private static Activity loginAsInspector() {
        Activity login = launch();
        loginByPassword(login, "13800000003", "123456");
        waitFor("the log-in page to close", login::isFinishing);
        // The inspector's account must land on the quality main screen, not the buyer's or
        // seller's.
        Activity main = startNext();
        assertEquals(MainQualityActivity.class, main.getClass());
        return main;
    }

    /** A paid order of the phone, at the inspector's station. */
    static JsonObject stationOrder(int phoneId, String orderType, int status) {
        JsonObject o = new JsonObject();
        // Ids follow the largest one stored; with ids 1 and 4 the new order gets 5, and with no
        // orders it gets 1.
        o.addProperty("id", server.orders().stream().mapToInt(r -> r.get("id").getAsInt()).max().orElse(0) + 1);
        // A time-based number, so screens can be searched for this order's number alone.
        o.addProperty("order_sn", "RQ" + System.nanoTime());
        o.addProperty("buyer_id", 1);
        o.addProperty("buyer_ident", 1);
        o.addProperty("mobile_id", phoneId);
        o.addProperty("mer_id", 1);
        o.addProperty("station_id", 1);
        o.addProperty("status", status);
        o.addProperty("refund_status", 0);
        // Only status 2 gets quality_status 0; any other status, such as 3 or 7, is seeded as
        // already inspected with 2.
        o.addProperty("quality_status", status == 2 ? 0 : 2);
        o.addProperty("order_type", orderType);
        o.addProperty("send_type", "2".equals(orderType) ? 2 : 0);
        o.addProperty("pay_price", "2999.00");
        o.addProperty("pay_type", 3);
        o.addProperty("create_time", "2026-12-15 09:00:00");
        JsonObject who = new JsonObject();
        who.addProperty("username", "王先生");
        who.addProperty("mobile", "13800000001");
        who.addProperty("address_detail", "深圳市南山区科技园1号");
        who.addProperty("pick_date", "2026-12-20");
        who.addProperty("pick_time", "10:00-12:00");
        // The buyer block goes under address_json for type "2" and under pick_json otherwise,
        // matching send_type above.
        o.add("2".equals(orderType) ? "address_json" : "pick_json", who);
        server.orders().add(o);
        // The phone is marked status 3, so later tests can check that their actions move it to 5
        // or 6.
        phone(phoneId).addProperty("status", 3);
        return o;
    }

    /** A done order whose buyer asked for a refund, waiting for the station's answer. */
    static JsonObject afterSalesOrder(int phoneId) {
        // Built as a type "1" order with status 7, so it is already inspected with quality_status
        // 2 and its phone is set to 3.
        JsonObject o = stationOrder(phoneId, "1", 7);
        // refund_status 2 together with refund_json is what makes the row show a refund to answer.
        o.addProperty("refund_status", 2);
        JsonObject refund = new JsonObject();
        refund.addProperty("cause", "质量问题");
        refund.addProperty("desc", "屏幕有划痕");
        o.add("refund_json", refund);
        return o;
    }

    /** The view with the id in the list row that shows the text. */
    static View inRow(Activity activity, String text, int id) {
        // Looking up inside the row picks the button of that order, as every row has buttons with
        // the same ids.
        return row(activity, text).findViewById(id);
    }

    /** The list row that shows the text. */
    static View row(Activity activity, String text) {
        // The text may sit deep in the row, so the walk goes up until the view's parent is the
        // RecyclerView itself.
        View view = findText(activity.getWindow().getDecorView(), text);
        // Text outside any RecyclerView reaches the decor view, whose parent is not a View, and
        // the cast fails.
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The activity the app asks to start next, once it has asked. */
    static Activity startNextWhenStarted() {
        // Only peeks, so the started intent stays queued for startNext.
        waitFor("a new screen", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return startNext();
    }

    static JsonObject phone(int id) {
        // Fails with NoSuchElementException if the server has no phone with that id.
        return server.phones().stream().filter(p -> p.get("id").getAsInt() == id).findFirst().get();
    }

    static AlertDialog dialog() {
        // Returns the latest dialog shown, which may already be dismissed.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Runs the screen the caller started for a result (scanner, picker) and hands its result back. */
    static void returnResult(Activity caller) {
        // Uses the intent the caller started, so the property giving its result must be set before
        // the screen is asked for.
        Intent started = nextStarted();
        // Builds the started class with that intent and runs it through setup, so it sets its
        // result on creation.
        Activity picker = Robolectric.buildActivity(startedClass(started), started).setup().get();
        idle();
        // Hands the result code and data to the caller as if the started screen had finished.
        shadowOf(caller).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> startedClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Wraps the checked exception in AssertionError, so an unknown class fails the test
            // directly.
            throw new AssertionError(e);
        }
    }
}
