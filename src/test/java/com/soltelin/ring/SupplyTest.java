/*
 * Covers a merchant buying another shop's phone on the supply chain and both shops following the
 * order, in the buyer's order lists and the seller's home tabs. Its static helpers, also used by
 * SupplyRulesTest, are of two kinds: backend shortcuts (api, ordered, bought, status, sn) that log
 * in over plain HTTP to prepare or read orders, and screen helpers (merchant, listings, orders,
 * see, row, tap, shown, answer, scanned) that log in through the app and act on views. Tests
 * prepare data through the backend before opening the screen that shows it, and switch shops by
 * logging one merchant out before the next logs in.
 */
package com.soltelin.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soltelin.ring.server.SupplyState;
import com.soltelin.ring.utils.TokenUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/** A merchant buys another shop's phone on the supply chain, and both shops see the order move (a tall screen shows whole lists). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SupplyTest extends AppTest {

    /**
     * The buying merchant; ordered sets shop 2's balance before it orders.
     */
    static final String BUYER = "13800000005";
    /**
     * The selling merchant, whose mobile appears in the seller address the refund page copies.
     */
    static final String SELLER = "13800000002";
    /** What a used phone's title starts with (room for its fineness badge). */
    static final String USED = "\u3000\u3000  ";

    /** Logs the merchant in from the launcher and shows the main tab at the index (0 home, 1 supply, 2 my). */
    static Activity merchant(String mobile, int tab) {
        // A stored token means another merchant is logged in; logging out and draining the log-in
        // page it starts lets startNext below return this log-in's main screen.
        if (TokenUtils.hasToken()) {
            // The other shop's merchant, on their own phone.
            TokenUtils.handleLogoutSuccess();
            idle();
            nextStarted();
        }
        Activity login = launch();
        loginByPassword(login, mobile, "123456");
        waitFor("the log-in page to close", login::isFinishing);
        Activity main = startNext();
        ((ViewPager) view(main, R.id.view_pager)).setCurrentItem(tab);
        // Lets the chosen tab's page be created and start loading before the caller reads it.
        idle();
        return main;
    }

    /** The seller's phones in the home tab at the index (0 taken down, 1 on sale, 2 sold, 3 inspection, 4 refund, 5 done). */
    static Activity listings(int tab) {
        // Logs in as the seller afresh each time, replacing any buyer session.
        Activity main = merchant(SELLER, 0);
        ((ViewPager) view(main, R.id.contentViewPager)).setCurrentItem(tab);
        idle();
        return main;
    }

    /** The buyer's purchase orders from the My page's entry (the order list, or one of its tabs). */
    static Activity orders(int entry) {
        // The entry is a view id on the My tab: the whole list or a tab shortcut such as
        // R.id.tv_order_01 to 03.
        click(merchant(BUYER, 2), entry);
        return startNext();
    }

    /** The data of the backend's answer to the merchant's request, as the app's own request would get it. */
    static JsonObject api(String mobile, String path, String json) {
        try {
            // Logs in again on each call, so the app's own session is untouched; the log-in
            // request goes out with an empty token header.
            String login = post("/api/user/login", "{'account':'" + mobile + "','password':'123456'}", "");
            String token = JsonParser.parseString(login).getAsJsonObject().getAsJsonObject("data")
                    .getAsJsonObject("userinfo").get("token").getAsString();
            // Bodies are written with single quotes; JsonParser reads them leniently and toString
            // re-encodes them, so {'oid':5} goes out as {"oid":5}.
            JsonObject answer = JsonParser.parseString(post(path, json, token)).getAsJsonObject();
            // An answer whose code is not 1 fails the test, with the whole answer as the message.
            assertEquals(answer.toString(), 1, answer.get("code").getAsInt());
            // Data that is an array, a primitive or JSON null gives null; a missing data field
            // ends in the AssertionError below.
            return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String post(String path, String json, String token) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(server.url() + path)).header("token", token)
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(JsonParser.parseString(json).toString())).build();
        return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    }

    /** Shop 2 orders the phone of shop 1 (to its default address); the order's id. */
    static int ordered(int phone) {
        // Shop 2's balance is set first, so the balance payment in bought has funds and later
        // balance checks start from 50000.00.
        SupplyState.setBalance(server, 2, "50000.00");
        // A fresh address is added on each call and its id sent with the order.
        return api(BUYER, "/api/port/ordermer/createOrder", "{'mobile_id':" + phone + ",'address_id':"
                + SupplyState.addAddress(server, 5) + ",'send_type':2}").get("oid").getAsInt();
    }

    /** Ordered, paid from the balance and, with a tracking number, shipped. */
    static int bought(int phone, String expressSn) {
        int oid = ordered(phone);
        api(BUYER, "/api/port/ordermer/orderPay", "{'oid':" + oid + ",'pay_type':3}");
        // With a null tracking number the order stays paid but unshipped, as the refund-rejection
        // and shipping tests need.
        if (expressSn != null) {
            api(SELLER, "/api/port/mobile/shipments", "{'oid':" + oid + ",'express_sn':'" + expressSn + "'}");
        }
        return oid;
    }

    static int status(int oid) {
        return SupplyState.order(server, oid).get("status").getAsInt();
    }

    static String sn(int oid) {
        // Prefixed with the label the order rows print, so row can find an order by this string.
        return "订单号：" + SupplyState.order(server, oid).get("order_sn").getAsString();
    }

    /** Lets the app run (its clock too, for layout and delayed posts) until the screen shows the text. */
    static void see(Activity activity, String text) {
        // At most 200 rounds of 50 ms on the app's clock plus 20 ms of real time, so a missing
        // text fails after about 10 s of app time and 4 s of wall time; the real sleep gives work
        // on other threads time to land.
        for (int i = 0; i < 200 && !screenTexts(activity).contains(text); i++) {
            idleFor(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checks once more so a miss fails listing the texts that were shown.
        assertTrue(text + " not in " + screenTexts(activity), screenTexts(activity).contains(text));
    }

    /** The shown list row that holds the text. */
    static View row(Activity activity, String text) {
        waitFor(text, () -> screenTexts(activity).contains(text));
        // A short extra run lets the list lay out the row after its text first appears.
        idleFor(100);
        View view = findText(activity.getWindow().getDecorView(), text);
        // Climbs from the text view to the direct child of the RecyclerView, the row itself; the
        // text must lie inside a RecyclerView item.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    static void tap(View row, int button) {
        View view = row.findViewById(button);
        // A hidden button fails here, since performClick would fire its listener regardless of
        // visibility.
        assertEquals(View.VISIBLE, view.getVisibility());
        view.performClick();
        // Runs the work the click posts, such as showing a dialog, before the caller looks for it.
        idle();
    }

    /** The dialog, once shown, whose title or message is the text. */
    static AlertDialog shown(String text) {
        waitFor("the dialog " + text, () -> dialog(text) != null);
        return dialog(text);
    }

    /** Presses the button of the shown dialog whose title or message is the text. */
    static void answer(String text, int button) {
        waitFor("the dialog " + text, () -> dialog(text) != null);
        // Presses the dialog's own button, then idles so its action runs.
        dialog(text).getButton(button).performClick();
        idle();
    }

    static AlertDialog dialog(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Only showing AlertDialogs count, and the text must equal the title or message
            // exactly; String.valueOf turns a missing one into "null".
            if (d.isShowing() && d instanceof AlertDialog && (text.equals(String.valueOf(shadowOf((AlertDialog) d).getTitle()))
                    || text.equals(String.valueOf(shadowOf((AlertDialog) d).getMessage())))) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    /** The scanner the page started answers with the decoded text. */
    static void scanned(Activity activity, String text) {
        // Takes the scan the page started for a result and answers it with RESULT_OK, result_type
        // 1 and the text as result_data.
        Intent scan = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result_type", 1).putExtra("result_data", text));
        idle();
    }

    static String clipboard() {
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, so something must have been copied first.
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void merchantBuysAnotherShopsPhoneAtTheMerchantPriceFromTheBalance() {
        // 8000.00 less the 2700.00 merchant price leaves the 5300.00 checked at the end.
        SupplyState.setBalance(server, 2, "8000.00");
        SupplyState.addAddress(server, 5);
        Activity main = merchant(BUYER, 1);
        see(main, USED + "小米 14 白色 12G+256G");
        assertTrue(screenTexts(main).contains("￥2700.00"));

        clickText(main, USED + "小米 14 白色 12G+256G");
        Activity detail = startNext();
        see(detail, "￥2700.00");
        click(detail, R.id.btn_pay);
        Activity commit = startNext();
        see(commit, "张三 13900000000");
        assertTrue(screenTexts(commit).contains("快递物流"));
        click(commit, R.id.btn_commit);
        // The pay page is taken only after the submit toast, since submitting is what opens it.
        waitFor("the order", () -> lastToast().equals("提交成功！"));
        Activity pay = startNext();
        see(pay, "￥2700.00");
        click(pay, R.id.btn_pay_commit);
        waitFor("the payment", () -> lastToast().equals("已支付！"));

        assertEquals("5300.00", SupplyState.balance(server, 2));
        assertEquals(3, SupplyState.phone(server, 11).get("status").getAsInt());
    }

    @Test
    public void buyerReturnsADeliveredPhoneWithCauseNoteAndScannedTrackingNumber() {
        int oid = bought(5, "SF1001");
        // Confirmed through the API, the order is done before the list opens, so its row offers
        // the after-sale button.
        api(BUYER, "/api/port/ordermer/confirmOrder", "{'oid':" + oid + "}");
        Activity orders = orders(R.id.tv_order_list);
        View row = row(orders, sn(oid));
        assertTrue(screenTexts(orders).contains("已完成"));
        tap(row, R.id.btn_order_maintain);
        Activity refund = startNext();
        waitFor("the seller's address", () -> screenTexts(refund).contains("环球手机店"));
        click(refund, R.id.ll_shouhou);
        // The copy joins the seller's address, shop name and mobile with spaces.
        assertEquals("广东省深圳市福田区华强北路1号 环球手机店 13800000002", clipboard());

        click(refund, R.id.tv_click_cause);
        // The reasons list sits two levels inside the dialog's custom view; position 1, the second
        // reason, is the cause the order is then expected to carry.
        ListView causes = (ListView) ((ViewGroup) ((ViewGroup) dialog("退换原因").findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(0);
        causes.performItemClick(null, 1, 1);
        answer("退换原因", AlertDialog.BUTTON_POSITIVE);
        ((TextView) ((ViewGroup) view(refund, R.id.et_desc)).getChildAt(0)).setText("屏幕有划痕");
        click(refund, R.id.iv_scan);
        scanned(refund, "YT2002");
        click(refund, R.id.btn_commit);
        waitFor("the return", () -> lastToast().equals("已提交！"));

        JsonObject o = SupplyState.order(server, oid);
        // A return request sets order status 7, refund_status 1 and the phone's status 5.
        assertEquals(7, o.get("status").getAsInt());
        assertEquals(1, o.get("refund_status").getAsInt());
        assertEquals("与描述不符", o.getAsJsonObject("refund_json").get("cause").getAsString());
        assertEquals("YT2002", o.getAsJsonObject("refund_json").get("express_sn").getAsString());
        assertEquals(5, SupplyState.phone(server, 5).get("status").getAsInt());
    }

    @Test
    public void buyerSeesAPurchaseOrdersDetail() {
        int oid = bought(1, "SF3003");
        Activity orders = rotate(orders(R.id.tv_order_03));
        row(orders, sn(oid)).performClick();
        Activity detail = startNext();
        see(detail, "商家已发货，快递单号：SF3003");
        assertTrue(screenTexts(detail).containsAll(java.util.List.of("已发货", "张三 13900000000", "配送/物流")));
    }

    @Test
    public void sellerShipsASupplyChainSaleWithAScannedNumberAndBothShopsSeeItMove() {
        // Paid but not shipped, so the seller's sold tab offers shipping.
        int oid = bought(3, null);
        String title = USED + "iPhone 14 蓝色 8G+128G";
        Activity main = listings(2);
        row(main, title);
        // Finding the row first makes sure the list has loaded before its note is checked.
        assertTrue(screenTexts(main).contains("注：您的手机已售出，请前往确认发货"));
        tap(row(main, title), R.id.btn_mer_fahuo);
        AlertDialog ship = shown("确认发货");
        assertEquals("张三 13900000000", ((TextView) ship.findViewById(R.id.tv_address_name)).getText().toString());
        // Tapping the address copies name, mobile and address; the scan button starts a scanner
        // answered through the main activity.
        ship.findViewById(R.id.ll_click_address).performClick();
        assertEquals("张三 13900000000 广东省广州市天河区体育西路5号", clipboard());
        ship.findViewById(R.id.iv_scan).performClick();
        scanned(main, "SF7007");
        answer("确认发货", AlertDialog.BUTTON_POSITIVE);
        waitFor("the shipment", () -> lastToast().equals("已提交"));
        assertEquals(4, status(oid));

        // The row is looked up on every poll, so the later tap hits the refreshed row once its
        // view-logistics button shows.
        waitFor("the shipped row", () -> row(main, title).findViewById(R.id.btn_mer_look).getVisibility() == View.VISIBLE);
        tap(row(main, title), R.id.btn_mer_look);
        see(startNext(), "商家已发货，快递单号：SF7007");

        // Logging in as the buyer afterwards shows the same order as awaiting receipt.
        Activity orders = orders(R.id.tv_order_03);
        row(orders, sn(oid));
        assertTrue(screenTexts(orders).contains("待收货"));
    }

    @Test
    public void sellerBindsASoldNewPhonesTypedImeiAndShowsItsHandoverBarcode() {
        SupplyState.addUserOrder(server, 4, 3, "{'status':2,'quality_status':'0','refund_status':0,'order_type':'2','send_type':2,"
                + "'pay_price':'6499.00','pay_type':1}");
        String title = "Mate 60 黑色 12G+256G";
        Activity main = listings(2);
        row(main, title);
        assertTrue(screenTexts(main).contains("注：您的手机已售出，请前往质检处进行手机质检"));
        tap(row(main, title), R.id.btn_mer_imei);
        ((TextView) shown("请提交设备IEMI号码").findViewById(R.id.et_scan_code)).setText("861234567890123");
        answer("请提交设备IEMI号码", AlertDialog.BUTTON_POSITIVE);
        waitFor("the binding", () -> lastToast().equals("已提交"));
        assertEquals("861234567890123", SupplyState.phone(server, 4).get("imei").getAsString());

        tap(row(main, title), R.id.btn_mer_zhijian);
        // Once bound, the inspection button opens a page that shows the IMEI.
        see(startNext(), "IMEI:861234567890123");
    }

    @Test
    public void sellerSeesADoneSalesInspectionAndPlaysItsVideo() {
        int oid = SupplyState.addUserOrder(server, 2, 6, "{'status':5,'quality_status':'2','refund_status':0,'order_type':'1','send_type':0,"
                + "'pay_price':'3899.00','pay_type':1,'pick_json':{'username':'李四','mobile':'13900000001'},'express_list':[],"
                + "'quality':{'type':1,'quality_remark':'外观完好','quality_video':'" + server.url() + "/uploads/q.mp4'}}");
        Activity main = listings(5);
        row(main, USED + "iPhone 14 白色 8G+128G").performClick();
        Activity detail = startNext();
        see(detail, "外观完好");
        // The detail shows the inspection result, the pickup delivery and the order id prefixed
        // with U.
        assertTrue(screenTexts(detail).containsAll(java.util.List.of("质检合格", "自提", "U" + oid)));
        click(detail, R.id.fm_play_video);
        see(detail, "视频播放");
    }

    @Test
    public void merchantSearchesItsPurchasesByPhoneNameAndOpensOne() throws InterruptedException {
        SupplyState.setBalance(server, 1, "50000.00");
        // Here the seller shop buys: shop 1 orders phone 9, so its own My tab lists the purchase.
        int oid = api(SELLER, "/api/port/ordermer/createOrder", "{'mobile_id':9,'address_id':"
                + SupplyState.addAddress(server, 2) + ",'send_type':2}").get("oid").getAsInt();
        click(merchant(SELLER, 2), R.id.tv_order_list);
        Activity orders = startNext();
        click(orders, R.id.tv_search);
        // The page's own first loads (for no word yet) come back before the search is typed.
        waitFor("the search page", () -> screenTexts(orders).contains("暂无数据"));
        // Real sleep and an idle let every first-load answer land before the word is typed, so
        // none can replace the search results.
        Thread.sleep(300);
        idle();
        TextView search = (TextView) view(orders, R.id.tv_search);
        search.setText("Redmi");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        row(orders, sn(oid)).performClick();
        // The address is seen on the orders page itself, so opening the row shows the order there
        // rather than in a new activity.
        see(orders, "张三 13900000000");
        assertTrue(screenTexts(orders).containsAll(java.util.List.of("Redmi K70 蓝色 12G+512G", "￥2400.00")));
    }

    @Test
    public void merchantFindsSupplyPhonesByBrandAndModelAndBySearchAtMerchantPrices() {
        Activity main = merchant(SELLER, 1);
        see(main, "更多");
        clickText(main, "更多");
        Activity classify = startNext();
        see(classify, "iPhone 15");
        clickText(classify, "小米");
        see(classify, "Redmi K70");
        clickText(classify, "Redmi K70");
        Activity models = startNext();
        see(models, USED + "Redmi K70 白色 12G+128G");
        assertTrue(screenTexts(models).contains("￥1500.00"));
        // Only the chosen model's phones are listed; another model of the same brand is left out.
        assertFalse(screenTexts(models).contains("小米 14 黑色 12G+256G"));

        // The title bar's search image has no id to use, so it is matched as a clickable ImageView
        // two levels below a TitleBar.
        View search = find(main.getWindow().getDecorView(), v -> v instanceof ImageView && v.hasOnClickListeners()
                && ((View) v.getParent()).getParent() instanceof TitleBar);
        search.performClick();
        Activity searching = startNext();
        TextView words = (TextView) view(searching, R.id.et_search);
        words.setText("Redmi");
        words.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        see(searching, USED + "Redmi K70 白色 12G+128G");
        assertTrue(screenTexts(searching).contains("￥1500.00"));
    }

    private static View find(View root, java.util.function.Predicate<View> test) {
        // Depth-first over visible views: an invisible or gone view is neither returned nor
        // searched, and a visible match returns before its children are tried.
        if (root.getVisibility() != View.VISIBLE || test.test(root)) {
            return root.getVisibility() == View.VISIBLE ? root : null;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
