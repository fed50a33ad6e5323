/*
 * Checks the order branches of the supply chain between the buying and the selling shop:
 * cancelling an unpaid order versus confirming a shipped one, a seller agreeing versus rejecting a
 * refund, and a payment handed to an outside channel. Each test prepares orders through the
 * backend with SupplyTest's helpers, acts through the app's order lists and dialogs, then reads
 * order status, phone status and shop balances straight from the server's state.
 */
package com.soltelin.ring;

import static com.soltelin.ring.SupplyTest.BUYER;
import static com.soltelin.ring.SupplyTest.USED;
import static com.soltelin.ring.SupplyTest.answer;
import static com.soltelin.ring.SupplyTest.api;
import static com.soltelin.ring.SupplyTest.listings;
import static com.soltelin.ring.SupplyTest.see;
import static com.soltelin.ring.SupplyTest.shown;
import static com.soltelin.ring.SupplyTest.bought;
import static com.soltelin.ring.SupplyTest.orders;
import static com.soltelin.ring.SupplyTest.ordered;
import static com.soltelin.ring.SupplyTest.row;
import static com.soltelin.ring.SupplyTest.sn;
import static com.soltelin.ring.SupplyTest.status;
import static com.soltelin.ring.SupplyTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.soltelin.ring.server.SupplyState;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

/** The branches the supply-chain jobs rest on: cancel versus confirm, refund agreed versus rejected, channel payments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SupplyRulesTest extends AppTest {

    @Test
    public void anUnpaidOrderIsCancelledAndAShippedOneConfirmedWhichPaysTheSeller() {
        int unpaid = ordered(2);
        int shipped = bought(3, "SF5005");
        // Read before the confirmation so the payout can be checked as a difference.
        BigDecimal seller = balance(1);
        Activity orders = orders(R.id.tv_order_list);

        tap(row(orders, sn(unpaid)), R.id.btn_order_cancel);
        answer("是否确定取消订单？", AlertDialog.BUTTON_POSITIVE);
        waitFor("the cancel", () -> lastToast().equals("已取消！"));
        // Cancelling sets the order to status 6 and puts the phone's status back to 2.
        assertEquals(6, status(unpaid));
        assertEquals(2, SupplyState.phone(server, 2).get("status").getAsInt());

        tap(row(orders, sn(shipped)), R.id.btn_order_get);
        answer("是否确认收货？", AlertDialog.BUTTON_POSITIVE);
        waitFor("the receipt", () -> lastToast().equals("已收货！"));
        assertEquals(5, status(shipped));
        assertEquals(6, SupplyState.phone(server, 3).get("status").getAsInt());
        // Confirming receipt pays the seller 2900.00 on top of the balance read before.
        assertEquals(seller.add(new BigDecimal("2900.00")), balance(1));
    }

    @Test
    public void aRefundAgreedPaysTheBuyerBackAndARejectedOneKeepsTheReason() {
        int delivered = bought(5, "SF8008");
        // The delivered order is confirmed and put up for refund by raw API calls, so only the
        // unshipped order's refund goes through the app.
        api(BUYER, "/api/port/ordermer/confirmOrder", "{'oid':" + delivered + "}");
        api(BUYER, "/api/port/ordermer/refundOrder", "{'oid':" + delivered + ",'cause':'质量问题','desc':'无法开机','express_sn':'YT9009'}");
        int unshipped = bought(11, null);
        Activity orders = orders(R.id.tv_order_02);
        tap(row(orders, sn(unshipped)), R.id.btn_order_maintain);
        answer("确定要申请退款吗？", AlertDialog.BUTTON_POSITIVE);
        waitFor("the request", () -> lastToast().equals("已提交！"));
        // The tab asks again right after the toast; its answer comes before the other merchant logs in.
        waitFor("the tab without the order", () -> !screenTexts(orders).contains(sn(unshipped)));
        assertEquals(7, status(unshipped));
        // Read after both refund requests, so the agreed refund shows as exactly 2500 moving from
        // seller to buyer.
        BigDecimal buyer = balance(2);
        BigDecimal seller = balance(1);
        // Tab 4 of the seller's home holds refunds; logging in as the seller ends the buyer's
        // session.
        Activity main = listings(4);

        tap(row(main, USED + "P60 白色 8G+256G"), R.id.btn_mer_tuikuan);
        answer("是否同意用户提交的退款？", AlertDialog.BUTTON_POSITIVE);
        waitFor("the refund", () -> lastToast().equals("已处理"));
        assertEquals(2, SupplyState.order(server, delivered).get("refund_status").getAsInt());
        assertEquals(buyer.add(new BigDecimal("2500")), balance(2));
        assertEquals(seller.subtract(new BigDecimal("2500")), balance(1));
        row(main, USED + "P60 白色 8G+256G").performClick();
        Activity detail = startNext();
        // The detail shows the cause and note sent in the raw refund request.
        see(detail, "退款原因：质量问题\n退款备注：无法开机");
        assertTrue(screenTexts(detail).contains("售后-已退款"));

        tap(row(main, USED + "小米 14 白色 12G+256G"), R.id.btn_mer_tuikuan);
        answer("是否同意用户提交的退款？", AlertDialog.BUTTON_NEGATIVE);
        ((MaterialDialog) shown("填写驳回原因")).getInputEditText().setText("手机已发出，请收货后申请售后");
        answer("填写驳回原因", AlertDialog.BUTTON_POSITIVE);
        // Awaited on the server, since no toast is checked for the rejection.
        waitFor("the rejection", () -> SupplyState.order(server, unshipped).get("refund_status").getAsInt() == 3);
        assertEquals("手机已发出，请收货后申请售后",
                SupplyState.order(server, unshipped).getAsJsonObject("refund_json").get("refuse_desc").getAsString());
        // The rejection moves no money: the buyer's balance still holds only the earlier 2500.
        assertEquals(buyer.add(new BigDecimal("2500")), balance(2));
        assertEquals("not shipped yet, the sale goes on to shipment", 3, status(unshipped));
        assertEquals(3, SupplyState.phone(server, 11).get("status").getAsInt());
    }

    @Test
    public void aChannelPaymentLeavesTheOrderUnpaidUntilTheChannelReportsIt() {
        int oid = ordered(4);
        BigDecimal buyer = balance(2);
        Activity orders = orders(R.id.tv_order_01);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature("00")};
        // Registers an installed package under the payment app's name, with a one-byte signature,
        // for the pay page to hand off to.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        tap(row(orders, sn(oid)), R.id.btn_order_pay);
        see(orders, "￥6100.00");
        click(orders, R.id.click_02);
        click(orders, R.id.btn_pay_commit);
        waitFor("the hand-off to WeChat", () -> SupplyState.order(server, oid).has("pre_order_id"));
        // The hand-off only records a pre_order_id: the order stays at status 1 and the phone at 2
        // until the channel reports.
        assertEquals(1, status(oid));
        assertEquals(2, SupplyState.phone(server, 4).get("status").getAsInt());

        server.paidByWeChatOrAlipay(oid);
        assertEquals(3, status(oid));
        assertEquals(3, SupplyState.phone(server, 4).get("status").getAsInt());
        // The channel paid, so the buyer's balance is unchanged.
        assertEquals(buyer, balance(2));
    }

    private static BigDecimal balance(int shop) {
        // setScale(2) makes 2900 and 2900.00 compare equal under BigDecimal.equals, which
        // assertEquals uses; a value with more than two decimals would throw instead.
        return new BigDecimal(SupplyState.balance(server, shop)).setScale(2);
    }
}
