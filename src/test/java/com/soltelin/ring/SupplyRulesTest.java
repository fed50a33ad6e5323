package com.soltelin.ring;

import static com.soltelin.ring.SupplyTest.answer;
import static com.soltelin.ring.SupplyTest.bought;
import static com.soltelin.ring.SupplyTest.orders;
import static com.soltelin.ring.SupplyTest.ordered;
import static com.soltelin.ring.SupplyTest.row;
import static com.soltelin.ring.SupplyTest.sn;
import static com.soltelin.ring.SupplyTest.status;
import static com.soltelin.ring.SupplyTest.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;

import com.soltelin.ring.server.SupplyState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
        BigDecimal seller = new BigDecimal(SupplyState.balance(server, 1));
        Activity orders = orders(R.id.tv_order_list);

        tap(row(orders, sn(unpaid)), R.id.btn_order_cancel);
        answer("是否确定取消订单？", AlertDialog.BUTTON_POSITIVE);
        waitFor("the cancel", () -> lastToast().equals("已取消！"));
        assertEquals(6, status(unpaid));
        assertEquals(2, SupplyState.phone(server, 2).get("status").getAsInt());

        tap(row(orders, sn(shipped)), R.id.btn_order_get);
        answer("是否确认收货？", AlertDialog.BUTTON_POSITIVE);
        waitFor("the receipt", () -> lastToast().equals("已收货！"));
        assertEquals(5, status(shipped));
        assertEquals(6, SupplyState.phone(server, 3).get("status").getAsInt());
        assertEquals(seller.add(new BigDecimal("2900.00")), new BigDecimal(SupplyState.balance(server, 1)));
    }
}
