package com.soltelin.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import com.xuexiang.xui.widget.actionbar.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** U8-U12: order a phone, pay, my orders, addresses and coupons, as the buyer (ident 1). */
@RunWith(RobolectricTestRunner.class)
public class OrderTest extends AppTest {

    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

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
        waitFor("the regions", () -> {
            click(add, R.id.tv_address_city);
            return !"数据加载中...".equals(lastToast()) && ShadowDialog.getLatestDialog().isShowing();
        });
        confirmPicker();
        type(add, R.id.et_address_detail, "花园路1号");
        click(add, R.id.btn_saveadd);
        waitFor("the save", add::isFinishing);
        back(list);
        waitFor("the new address", () -> screenTexts(list).contains("河南省郑州市金水区花园路1号"));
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
        assertTrue(screenTexts(coupons).contains("截止:2099-12-31 23:59:59"));
    }

    // ---- helpers

    private static int rows(Activity activity, int listId) {
        return ((RecyclerView) view(activity, listId)).getAdapter().getItemCount();
    }

    private static Activity loginAsBuyer() {
        Activity login = launch();
        loginByPassword(login, "13800000001", "123456");
        waitFor("the log-in page to close", login::isFinishing);
        Activity main = next(null);
        waitFor("the profile", () -> screenTexts(main).contains("买家小王"));
        return main;
    }

    /** Starts the activity the app asked for, the one it was started from going to the background. */
    private static Activity next(Activity from) {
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
        controllers.get(to).restart().resume();
        idle();
    }

    /** The row's view at the position of a shown list. */
    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = (RecyclerView) view(activity, listId);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Confirms the picker dialog shown last. */
    private static void confirmPicker() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        text(dialog.getWindow().getDecorView(), "确定").performClick();
        idle();
    }

    private static View text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The action (an image) at the right of the page's title bar. */
    private static View titleAction(Activity activity) {
        View action = find(activity.getWindow().getDecorView(), v -> v instanceof ImageView && v.hasOnClickListeners()
                && v.getParent() instanceof ViewGroup && ((View) v.getParent()).getParent() instanceof TitleBar);
        assertNotNull("no title action", action);
        return action;
    }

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
