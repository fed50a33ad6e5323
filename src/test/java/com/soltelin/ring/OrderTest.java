/*
 * Tests the buyer's side: addresses, coupons, paying through WeChat or Alipay, moving orders on,
 * searching and buying. Most tests put an order straight into server.orders() with putOrder, act
 * on it through the UI, then read the same JsonObject back. The status checks show that the fake
 * server changes that object in place. Activities are stepped by hand: next pauses and stops the
 * current one and sets up the newly started one, keeping its controller in the shared controllers
 * map, and back later restarts and resumes it. Choices in dialogs are made through the dialog
 * ShadowDialog reports last, so each helper must run right after the click that opened it.
 */
package com.soltelin.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.soltelin.ring.activity.MainActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** Order a phone, pay, my orders, addresses and coupons, as the buyer (ident 1). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrderTest extends AppTest {

    /**
     * Saving without a city is refused before the city picker's default is confirmed. The address
     * is then edited and made the default, and finally deleted from its edit page.
     */
    @Test
    public void addEditSetDefaultAndDeleteAnAddress() {
        Activity main = loginAsBuyer();
        click(main, R.id.btn_more_03);
        Activity list = next(main);
        click(list, R.id.btn_add_address);
        Activity add = next(list);
        type(add, R.id.et_add_name, "张三");
        type(add, R.id.et_address_phone, "13912345678");
        click(add, R.id.btn_saveadd);
        assertEquals("请选择收货城市", lastToast());
        click(add, R.id.tv_address_city);
        confirmPicker();
        type(add, R.id.et_address_detail, "花园路1号");
        click(add, R.id.btn_saveadd);
        waitFor("the save", add::isFinishing);
        // The list stayed stopped while the add page ran, so it is brought back with back before
        // it can show the new address.
        back(list);
        waitFor("the new address", () -> screenTexts(list).contains("河南省郑州市金水区花园路1号"));
        // The row count is taken here so that the edit below can be shown to change the address
        // rather than add another one.
        int before = rows(list, R.id.recycler);

        row(list, R.id.recycler, 0).performClick();
        Activity edit = next(list);
        assertEquals("张三", ((TextView) view(edit, R.id.et_add_name)).getText().toString());
        type(edit, R.id.et_address_detail, "花园路2号");
        ((android.widget.CompoundButton) view(edit, R.id.check_address)).setChecked(true);
        click(edit, R.id.btn_saveadd);
        waitFor("the edit", edit::isFinishing);
        back(list);
        waitFor("the edited address", () -> screenTexts(list).contains("河南省郑州市金水区花园路2号")
                && screenTexts(list).contains("默认"));
        assertEquals(before, rows(list, R.id.recycler));

        row(list, R.id.recycler, 0).performClick();
        Activity del = next(list);
        // Deletion is offered only as the image action in the edit page's title bar, and it asks
        // for confirmation first.
        titleAction(del).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the delete", () -> lastToast().equals("删除成功！") && del.isFinishing());
        back(list);
        waitFor("the list without it", () -> !screenTexts(list).contains("河南省郑州市金水区花园路2号"));
    }

    @Test
    public void myCouponsShowTheUnusedOnes() {
        Activity main = loginAsBuyer();
        click(main, R.id.btn_more_01);
        Activity coupons = next(main);
        waitFor("the coupons", () -> screenTexts(coupons).contains("新人立减券"));
        // The unused coupon shows its expiry with the 截止 label.
        assertTrue(screenTexts(coupons).contains("截止:2099-12-31 23:59:59"));
    }


    @Test
    public void payByWeChatOrAlipayLeavesTheOrderUnpaidUntilThePaymentIsReported() {
        // putOrder copies phone 3's user price into pay_price, which is why the pay sheet's amount
        // must contain 3199.
        JsonObject order = putOrder(3, 1, "2");
        Activity main = loginAsBuyer();
        click(main, R.id.tv_order_01);
        Activity orders = next(main);
        waitFor("the order", () -> orderRow(orders, order) != null);
        click(orderRow(orders, order), R.id.btn_order_pay);
        waitFor("the amount", () -> ((TextView) view(orders, R.id.tv_order_price)).getText().toString().contains("3199"));

        // Choosing the second pay option and committing without WeChat installed gives the toast
        // right away. Once WeChat is installed, the server sets pre_order_id on the same order
        // object.
        click(orders, R.id.click_02);
        click(orders, R.id.btn_pay_commit);
        assertEquals("没有安装微信客户端，请安装后重试！", lastToast());
        install("com.tencent.mm");
        click(orders, R.id.btn_pay_commit);
        waitFor("the hand-off to WeChat", () -> order.has("pre_order_id") && orderRow(orders, order) != null);
        // Handing off to WeChat does not pay the order, so its status stays 1.
        assertEquals(1, order.get("status").getAsInt());

        click(orderRow(orders, order), R.id.btn_order_pay);
        waitFor("the pay page", () -> view(orders, R.id.btn_pay_commit) != null);
        install("com.eg.android.AlipayGphone");
        // Once Alipay is installed, the started intent's data must be the alipays link, checked by
        // its prefix.
        click(orders, R.id.btn_pay_commit);
        waitFor("the hand-off to Alipay", () -> {
            Intent next = nextStarted();
            return next != null && String.valueOf(next.getData()).startsWith("alipays://platformapi/startapp?saId=10000007&qrcode=");
        });
        assertEquals(1, order.get("status").getAsInt());
        // While the order waits for payment, phone 3 is held at status 2.
        assertEquals(2, phone(3).get("status").getAsInt());

        // The server is told that the order has been paid. Tapping the 质检中 tab then reloads the
        // list, where the order must show as in inspection, and the phone moves to status 3.
        server.paidByWeChatOrAlipay(order.get("id").getAsInt());
        findText(orders.getWindow().getDecorView(), "质检中").performClick();
        idle();
        waitFor("the paid order in inspection", () -> orderRow(orders, order) != null
                && statusOf(orderRow(orders, order)).equals("质检中"));
        assertEquals(3, phone(3).get("status").getAsInt());
    }

    @Test
    public void weChatReturningFromThePaymentShowsTheResult() {
        JsonObject order = putOrder(10, 1, "2");
        Activity main = loginAsBuyer();
        click(main, R.id.tv_order_01);
        Activity orders = next(main);
        waitFor("the order", () -> orderRow(orders, order) != null);
        click(orderRow(orders, order), R.id.btn_order_pay);
        waitFor("the pay page", () -> view(orders, R.id.btn_pay_commit) != null);
        click(orders, R.id.click_02);
        install("com.tencent.mm");
        click(orders, R.id.btn_pay_commit);
        waitFor("the hand-off to WeChat", () -> order.has("pre_order_id"));

        // A cancelled payment reported by WeChat shows the failure page and leaves the order
        // unpaid at status 1.
        Activity result = fromWeChat("{\"errMsg\":\"requestPayment:fail cancel\"}");
        assertTrue(screenTexts(result).contains("支付失败"));
        assertEquals(1, order.get("status").getAsInt());
        click(result, R.id.button_pay_00);
        // The failure page's button must close both itself and the orders list and start the
        // buyer's main screen.
        assertTrue(result.isFinishing() && orders.isFinishing());
        assertEquals(MainActivity.class, startNext().getClass());

        server.paidByWeChatOrAlipay(order.get("id").getAsInt());
        // After the server records the payment, a success report shows the success page, and its
        // button opens the order list with the order in it.
        Activity paid = fromWeChat("{\"errMsg\":\"requestPayment:ok\"}");
        assertTrue(screenTexts(paid).contains("支付成功"));
        click(paid, R.id.button_pay_01);
        Activity list = startNext();
        waitFor("my orders with the paid one", () -> orderRow(list, order) != null);
    }

    @Test
    public void cancelConfirmAndQuickRefundMoveTheOrderOn() {
        JsonObject unpaid = putOrder(4, 1, "1");
        JsonObject sent = putOrder(5, 4, "2");
        JsonObject inspecting = putOrder(6, 2, "1");
        Activity main = loginAsBuyer();
        click(main, R.id.tv_order_list);
        Activity orders = next(main);
        waitFor("the orders", () -> orderRow(orders, unpaid) != null);
        // The order put in with status 1 shows as awaiting payment.
        assertEquals("待付款", statusOf(orderRow(orders, unpaid)));

        click(orderRow(orders, unpaid), R.id.btn_order_cancel);
        confirm();
        waitFor("the cancel", () -> lastToast().equals("已取消！") && statusOf(orderRow(orders, unpaid)).equals("已取消"));
        // After confirmation, each action sets its own status: cancel moves 1 to 6.
        assertEquals(6, unpaid.get("status").getAsInt());

        assertEquals("待收货", statusOf(orderRow(orders, sent)));
        click(orderRow(orders, sent), R.id.btn_order_get);
        confirm();
        waitFor("the receipt", () -> lastToast().equals("已收货！") && statusOf(orderRow(orders, sent)).equals("已完成"));
        // Confirming receipt moves the shipped order from 4 to 5 and shows it as done.
        assertEquals(5, sent.get("status").getAsInt());

        click(orderRow(orders, inspecting), R.id.btn_order_maintain);
        confirm();
        waitFor("the refund", () -> lastToast().equals("已提交！") && statusOf(orderRow(orders, inspecting)).equals("售后"));
        assertEquals(7, inspecting.get("status").getAsInt());
        // The quick refund moves the inspected order from 2 to 7, and its phone 6 to status 5.
        assertEquals(5, phone(6).get("status").getAsInt());
    }

    @Test
    public void orderDetailShowsThePickUpAndPlaysTheQualityVideo() {
        // The order's pick-up details and a passed quality check (quality_status 2) are added to
        // its JSON before log-in. The detail page reads them from there.
        JsonObject order = putOrder(7, 5, "1");
        order.add("pick_json", JsonParser.parseString("{username:'李四',mobile:'13700000000',pick_date:'2026-12-20',"
                + "pick_time:'10:00'}"));
        order.addProperty("quality_status", 2);
        order.add("quality", JsonParser.parseString("{type:1,quality_remark:'外观完好',quality_video:'"
                + server.url() + "/uploads/none.mp4'}"));
        Activity main = loginAsBuyer();
        // The unpaid order is put in after log-in. The filtered tab opened by tv_order_03 leaves
        // it out, and it only appears once 全部 reloads with all orders.
        JsonObject unpaid = putOrder(4, 1, "1");
        click(main, R.id.tv_order_03);
        Activity orders = rotate(next(main));
        waitFor("the order", () -> orderRow(orders, order) != null);
        assertNull(orderRow(orders, unpaid));
        clickText(orders, "全部");
        waitFor("all orders", () -> orderRow(orders, unpaid) != null && orderRow(orders, order) != null);
        orderRow(orders, order).performClick();
        idle();
        waitFor("the detail", () -> screenTexts(orders).contains("外观完好"));
        assertTrue(screenTexts(orders).containsAll(java.util.Arrays.asList("质检合格", "福田质检站", "李四",
                "2026-12-20 10:00", "自提")));

        // The video URL points at the server's upload path. The test only requires the player
        // screen to have a player attached, not that any frames play.
        click(orders, R.id.fm_play_video);
        Activity video = next(orders);
        assertNotNull(((com.google.android.exoplayer2.ui.PlayerView) view(video, R.id.videoplayer)).getPlayer());
    }

    @Test
    public void searchFindsAnOrderAndOpensItsDetail() {
        JsonObject order = putOrder(8, 2, "2");
        Activity main = loginAsBuyer();
        click(main, R.id.tv_order_list);
        Activity orders = next(main);
        click(orders, R.id.tv_search);
        // The page asks for its first list twice (its own load and the refresh header's); both answer before the search.
        waitFor("the first list", () -> screenTexts(orders).contains("暂无数据"));
        // The wait runs for at least 500 ms past the first empty list, so the second empty answer
        // lands before the search text is typed and cannot overwrite the search results.
        idleFor(1000);
        long answered = System.currentTimeMillis() + 500;
        waitFor("the header's list", () -> System.currentTimeMillis() > answered && screenTexts(orders).contains("暂无数据"));
        type(orders, R.id.tv_search, order.get("order_sn").getAsString());
        ((TextView) view(orders, R.id.tv_search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        waitFor("the found order", () -> orderRow(orders, order) != null);
        type(orders, R.id.tv_search, "没有这个订单");
        click(orders, R.id.tv_click_search);
        waitFor("no order for the new words", () -> orderRow(orders, order) == null);
        type(orders, R.id.tv_search, order.get("order_sn").getAsString());
        click(orders, R.id.tv_click_search);
        waitFor("the order found again", () -> orderRow(orders, order) != null);
        orderRow(orders, order).performClick();
        idle();
        // The detail shows the name and phone from the address_json that putOrder wrote.
        waitFor("its detail", () -> screenTexts(orders).contains("张三 13912345678"));
        assertTrue(screenTexts(orders).contains("配送/送货上门"));
    }

    @Test
    public void afterSalesFormChecksScansAndUploadsTheVideo() throws Exception {
        JsonObject order = putOrder(9, 5, "2");
        Activity main = loginAsBuyer();
        click(main, R.id.tv_order_03);
        Activity orders = next(main);
        waitFor("the order", () -> orderRow(orders, order) != null);
        click(orderRow(orders, order), R.id.btn_order_maintain);
        Activity form = next(orders);
        waitFor("the return address", () -> screenTexts(form).contains("福田质检站"));

        // The form checks its fields in a fixed order: reason, then way, then remarks. Each
        // refusal appears only while the earlier fields are filled.
        click(form, R.id.btn_commit);
        assertEquals("请选择退款原因", lastToast());
        click(form, R.id.tv_click_cause);
        choose(1);
        click(form, R.id.btn_commit);
        assertEquals("请选择退换方式", lastToast());
        click(form, R.id.tv_click_way);
        choose(0);
        click(form, R.id.btn_commit);
        assertEquals("请输入备注说明", lastToast());

        // The scan property makes the started scanner return this code. answer runs that scanner
        // and passes its result back to the form.
        System.setProperty("ring.scan_result", "SF1234567890");
        click(form, R.id.iv_scan);
        answer(form);
        assertEquals("SF1234567890", ((TextView) view(form, R.id.et_logistics_code)).getText().toString());

        java.io.File clip = java.io.File.createTempFile("refund", ".mp4");
        // Only a few bytes are written to the temporary .mp4 file, which is enough for the pick
        // and upload path to accept it.
        java.nio.file.Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        System.setProperty("ring.matisse_pick", clip.getAbsolutePath());
        click(form, R.id.text_upload_video);
        answer(form);
        waitFor("the uploaded video", () -> form.findViewById(R.id.video_yes).getVisibility() == View.VISIBLE);

        ((TextView) find(view(form, R.id.et_desc), v -> v instanceof android.widget.EditText)).setText("屏幕有划痕");
        click(form, R.id.btn_commit);
        waitFor("the request", () -> lastToast().equals("已提交！") && form.isFinishing());
        // Submitting moves the order to status 7. Its refund_json keeps the chosen reason (list
        // item 1), the scanned code, the typed remarks and an upload path relative to the server.
        assertEquals(7, order.get("status").getAsInt());
        JsonObject refund = order.getAsJsonObject("refund_json");
        assertEquals("与描述不符", refund.get("cause").getAsString());
        assertEquals("SF1234567890", refund.get("express_sn").getAsString());
        assertEquals("屏幕有划痕", refund.get("desc").getAsString());
        assertTrue(refund.get("video_url").getAsString().startsWith("/uploads/"));
    }


    @Test
    public void buyForPickUpWithACoupon() {
        // Home rows pad titles with the full-width prefix, so the title is passed exactly as the
        // home row shows it.
        Activity commit = buy("　　  iPhone 14 白色 8G+128G");
        waitFor("the pick-up form", () -> screenTexts(commit).contains("福田质检站 0755-88880000"));
        click(commit, R.id.btn_commit);
        // Date and time are required in that order. Each picker is confirmed with its default
        // value, and the time default is later stored as 08:00.
        assertEquals("请选择自提日期", lastToast());
        click(commit, R.id.tv_click_date);
        confirmPicker();
        click(commit, R.id.btn_commit);
        assertEquals("请选择自提时间", lastToast());
        click(commit, R.id.tv_click_time);
        confirmPicker();
        type(commit, R.id.ev_click_name, "李四");
        type(commit, R.id.ev_click_phone, "13700000000");

        click(commit, R.id.tv_click_coupon);
        Dialog coupons = ShadowDialog.getLatestDialog();
        RecyclerView list = (RecyclerView) find(coupons.getWindow().getDecorView(), v -> v instanceof RecyclerView);
        // Two coupon rows are tapped before confirming. The field must end up naming 新人立减券, and
        // that coupon's record takes the new order's id.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((AlertDialog) coupons).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("新人立减券", ((TextView) view(commit, R.id.tv_click_coupon)).getText().toString());

        click(commit, R.id.btn_commit);
        waitFor("the order", () -> lastToast().equals("提交成功！") && commit.isFinishing());
        Activity pay = next(commit);
        waitFor("the amount to pay", () -> screenTexts(pay).contains("￥3799.00"));
        // The order just submitted is the last one in the server's list. A pick-up order is stored
        // with order_type "1" and status 1.
        JsonObject order = server.orders().get(server.orders().size() - 1);
        assertEquals("1", order.get("order_type").getAsString());
        assertEquals(1, order.get("status").getAsInt());
        assertEquals("08:00", order.getAsJsonObject("pick_json").get("pick_time").getAsString());
        assertEquals(order.get("id"), server.records("coupons").get(0).get("order_id"));
    }

    @Test
    public void theOrderFormClosedBeforeItsAnswers() {
        Activity detail = goods("P60 黑色 8G+128G");
        click(detail, R.id.btn_pay);
        // The form is built by hand from the started intent so that its controller can be
        // destroyed here, while its requests are still pending.
        ActivityController<XPageActivity> form = Robolectric.buildActivity(XPageActivity.class, nextStarted()).setup();
        form.get().onBackPressed();
        assertTrue(form.get().isFinishing());
        // The answers come after this, while AppTest lets them arrive.
        form.pause().stop().destroy();
    }

    @Test
    public void buyForDeliveryToAnAddressAddedOnTheWay() {
        // For delivery, the test rotates the form and then uses the 配送 tab. Committing without a
        // delivery service is refused first.
        Activity shown = buy("P60 黑色 8G+128G");
        waitFor("the tabs", () -> screenTexts(shown).contains("配送"));
        Activity commit = rotate(shown);
        waitFor("the tabs again", () -> screenTexts(commit).contains("配送"));
        findText(commit.getWindow().getDecorView(), "配送").performClick();
        click(page(commit), R.id.btn_commit);
        assertEquals("请选择配送服务", lastToast());

        // The address is added from inside the order form, and back returns to the form so that
        // the new address appears in its list.
        click(commit, R.id.tv_click_add_address);
        click(commit, R.id.btn_add_address);
        Activity add = next(commit);
        type(add, R.id.et_add_name, "王五");
        type(add, R.id.et_address_phone, "13600000000");
        click(add, R.id.tv_address_city);
        confirmPicker();
        type(add, R.id.et_address_detail, "建设路9号");
        click(add, R.id.btn_saveadd);
        waitFor("the save", add::isFinishing);
        back(commit);
        waitFor("the address to choose", () -> screenTexts(commit).contains("王五 13600000000"));
        row(commit, R.id.recycler, 0).performClick();
        idle();
        // Tapping the first address row copies its full address into the form.
        assertEquals("河南省郑州市金水区建设路9号", ((TextView) view(commit, R.id.tv_address_detail)).getText().toString());

        click(commit, R.id.tv_order_commit_send_type);
        choose(0);
        click(page(commit), R.id.btn_commit);
        waitFor("the order", () -> lastToast().equals("提交成功！") && commit.isFinishing());
        Activity pay = next(commit);
        waitFor("the amount to pay", () -> screenTexts(pay).contains("￥4499.00"));
        JsonObject order = server.orders().get(server.orders().size() - 1);
        // A delivery order is stored with order_type "2", the chosen send_type 1, and the chosen
        // address in address_json.
        assertEquals("2", order.get("order_type").getAsString());
        assertEquals(1, order.get("send_type").getAsInt());
        assertEquals("河南省郑州市金水区建设路9号", order.getAsJsonObject("address_json").get("address_detail").getAsString());
    }

    // ---- helpers

    /** From the app's start to the order form of the phone listed on the home tab under the title. */
    private static Activity buy(String title) {
        Activity detail = goods(title);
        click(detail, R.id.btn_pay);
        return next(detail);
    }

    /** From the app's start to the detail of the phone listed on the home tab under the title. */
    private static Activity goods(String title) {
        // Scrolls the home list by 400 px at a time, at most 20 times, until the title is on
        // screen. The detail is then matched with title.strip(), which also removes the full-width
        // padding, since String.strip treats those ideographic spaces as whitespace.
        Activity main = BrowseTest.home();
        RecyclerView list = (RecyclerView) view(main, R.id.recyclerView);
        for (int i = 0; i < 20 && !screenTexts(main).contains(title); i++) {
            list.scrollBy(0, 400);
            idle();
        }
        clickText(main, title);
        Activity detail = next(main);
        waitFor("the detail", () -> screenTexts(detail).contains(title.strip()));
        return detail;
    }

    /** Puts in an order of the buyer (account 1) for the phone, as the steps before this one would leave it. */
    private static JsonObject putOrder(int mobileId, int status, String orderType) {
        // The new id is one more than the largest existing id, or 1 when there are no orders. It
        // is also padded to two digits at the end of order_sn.
        int id = server.orders().stream().mapToInt(o -> o.get("id").getAsInt()).max().orElse(0) + 1;
        // Gson's parseString is lenient, so single-quoted strings and unquoted keys are accepted.
        // pay_price is copied from the phone's user_price, and phone throws if the id is unknown.
        JsonObject o = JsonParser.parseString(String.format("{id:%d,order_sn:'T2026121600%02d',buyer_id:1,buyer_ident:1,"
                + "mobile_id:%d,mer_id:1,station_id:1,status:%d,refund_status:0,quality_status:0,order_type:'%s',"
                + "send_type:1,pay_price:'%s',pay_type:0,coupon_id:0,express_sn:'',express_list:[],quality:{},"
                + "refund_json:{},pick_json:{},address_json:{username:'张三',mobile:'13912345678',"
                + "address_detail:'广东省深圳市福田区华强北路1号'},create_time:'2026-12-16 10:00:00'}",
                id, id, mobileId, status, orderType, phone(mobileId).get("user_price").getAsString())).getAsJsonObject();
        server.orders().add(o);
        return o;
    }

    /**
     * Throws NoSuchElementException when no phone has the id.
     */
    private static JsonObject phone(int id) {
        return server.phones().stream().filter(p -> p.get("id").getAsInt() == id).findFirst().get();
    }

    /** The shown row (on the current tab) of the order, or null. */
    private static View orderRow(Activity activity, JsonObject order) {
        // The order is recognised by its exact order-number text on the current page, then the
        // loop climbs to the RecyclerView's child that holds it. A page without a view gives null.
        View root = page(activity);
        View code = root == null ? null : find(root, v -> v instanceof TextView
                && ("订单号：" + order.get("order_sn").getAsString()).contentEquals(((TextView) v).getText()));
        while (code != null && !(code.getParent() instanceof RecyclerView)) {
            code = (View) code.getParent();
        }
        return code;
    }

    /** The current tab's page when the screen shows tabs, else the whole screen. */
    private static View page(Activity activity) {
        // Uses the first visible ViewPager in the window and asks its adapter for the shown
        // position's fragment. That fragment's view may still be null.
        View pager = find(activity.getWindow().getDecorView(), v -> v instanceof androidx.viewpager.widget.ViewPager);
        if (pager == null) {
            return activity.getWindow().getDecorView();
        }
        androidx.viewpager.widget.ViewPager tabs = (androidx.viewpager.widget.ViewPager) pager;
        return ((androidx.fragment.app.Fragment) tabs.getAdapter().instantiateItem(tabs, tabs.getCurrentItem())).getView();
    }

    private static String statusOf(View row) {
        return ((TextView) row.findViewById(R.id.tv_order_status)).getText().toString();
    }

    /**
     * Unlike the id-based click from AppTest, this clicks inside a row, so each order's own button
     * is reached.
     */
    private static void click(View row, int id) {
        row.findViewById(id).performClick();
        idle();
    }

    /** Says yes to the confirm dialog shown last. */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Ticks a choice in the list dialog shown last and confirms it. */
    private static void choose(int index) {
        // performItemClick is given the laid-out child at the index, so the index counts the
        // visible rows from the top of the list.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.ListView list = (android.widget.ListView) find(dialog.getWindow().getDecorView(),
                v -> v instanceof android.widget.ListView);
        list.performItemClick(list.getChildAt(index), index, index);
        confirm();
    }

    /** Runs the device screen (scanner, picker) the app started for a result and hands its result back. */
    private static void answer(Activity from) {
        // The class to run is taken from the started intent's component. That activity is set up
        // with the intent, and its result code and data are handed back to the requesting
        // activity.
        Intent request = nextStarted();
        assertNotNull("nothing was started", request);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(request.getComponent().getClassName());
            Activity device = Robolectric.buildActivity(type, request).setup().get();
            idle();
            shadowOf(from).receiveResult(request, shadowOf(device).getResultCode(), shadowOf(device).getResultIntent());
            idle();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Plays WeChat coming back from the payment mini program: it starts the app's WXEntryActivity with the answer. */
    private static Activity fromWeChat(String extMsg) {
        // The response is packed into a bundle with the SDK's message token. It is sent through a
        // context that reports WeChat's package name, so that the app accepts it as coming from
        // WeChat.
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.extMsg = extMsg;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = new android.os.Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        assertTrue(MMessageActV2.send(new android.content.ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "com.tencent.mm";
            }
        }, args));
        // The first activity started is the app's WeChat entry screen, which must finish at once.
        // The second is the result page that it opens.
        assertTrue(startNext().isFinishing());
        return startNext();
    }

    /** Makes an app count as installed. */
    private static void install(String packageName) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = packageName;
        if (packageName.equals("com.tencent.mm")) {
            // WeChat is given a signature as well, while Alipay is given an activity with a VIEW
            // filter for the alipays scheme, so that resolving the link finds an app.
            info.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("00")};
        }
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        if (packageName.equals("com.eg.android.AlipayGphone")) {
            // Alipay opens its alipays: links.
            android.content.ComponentName links = new android.content.ComponentName(packageName, packageName + ".Links");
            android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_VIEW);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            filter.addDataScheme("alipays");
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(links);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(links, filter);
        }
    }

    private static int rows(Activity activity, int listId) {
        // Counts the adapter's items, which includes rows that are not laid out.
        return ((RecyclerView) view(activity, listId)).getAdapter().getItemCount();
    }

    private static Activity loginAsBuyer() {
        Activity login = launch();
        loginByPassword(login, "13800000001", "123456");
        waitFor("the log-in page to close", login::isFinishing);
        // Passing null pauses nothing, because no controller is stored under null.
        Activity main = next(null);
        waitFor("the profile", () -> screenTexts(main).contains("买家小王"));
        return main;
    }

    /** Starts the activity the app asked for, the one it was started from going to the background. */
    private static Activity next(Activity from) {
        // The controller of the new activity is stored in controllers under that activity, so that
        // a later back can restart it. The activity it came from must itself have come from next
        // for it to be paused and stopped.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        if (controllers.containsKey(from)) {
            controllers.get(from).pause().stop();
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.put(controller.get(), controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Comes back to an activity after the one above it finished. */
    private static void back(Activity to) {
        // Only activities started through next have a controller to restart.
        controllers.get(to).restart().resume();
        idle();
    }

    /** The row's view at the position of a shown list. */
    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = (RecyclerView) view(activity, listId);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row
        // must be on screen.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Confirms the picker dialog shown last. */
    private static void confirmPicker() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        findText(dialog.getWindow().getDecorView(), "确定").performClick();
        idle();
    }

    /** The action (an image) at the right of the page's title bar. */
    private static View titleAction(Activity activity) {
        // The action is the clickable ImageView whose grandparent is the TitleBar.
        View action = find(activity.getWindow().getDecorView(), v -> v instanceof ImageView && v.hasOnClickListeners()
                && v.getParent() instanceof ViewGroup && ((View) v.getParent()).getParent() instanceof TitleBar);
        assertNotNull("no title action", action);
        return action;
    }

    /**
     * Searches depth first, testing each view before its children, and skips invisible subtrees.
     * The first match wins.
     */
    private static View find(View root, java.util.function.Predicate<View> test) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (test.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
