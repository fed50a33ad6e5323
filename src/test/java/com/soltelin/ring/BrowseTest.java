package com.soltelin.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** U3-U7: a logged-in buyer browses from home: location, lists, search, stores, detail, favourites. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class BrowseTest extends AppTest {

    /** Logs the buyer in from the launcher, allows the location (from ring.location) and shows the home tab. */
    static Activity home() {
        System.setProperty("ring.location", "22.54,114.05,广东省,深圳市,福田区");
        Activity login = launch();
        loginByPassword(login, "13800000001", "123456");
        waitFor("the log-in page to close", login::isFinishing);
        Activity main = startNext();
        dialog("是否允许 零零机APP 访问您的位置？").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(600);
        waitFor("the located district", () -> screenTexts(main).contains("福田区"));
        return main;
    }

    /** The shown alert whose title or message is the text. */
    static AlertDialog dialog(String text) {
        waitFor("the dialog " + text, () -> find(text) != null);
        return find(text);
    }

    private static AlertDialog find(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d instanceof AlertDialog && (text.equals(String.valueOf(Shadows.shadowOf((AlertDialog) d).getTitle()))
                    || text.equals(String.valueOf(Shadows.shadowOf((AlertDialog) d).getMessage())))) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    /** The phone titles listed under the view (the used badge's lead spaces left off). */
    static List<String> phones(View root) {
        List<String> titles = new ArrayList<>();
        if (root.getVisibility() == View.VISIBLE && root.getId() == R.id.tv_phone_title) {
            titles.add(((TextView) root).getText().toString().strip());
        } else if (root.getVisibility() == View.VISIBLE && root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                titles.addAll(phones(((ViewGroup) root).getChildAt(i)));
            }
        }
        return titles;
    }

    static List<String> phones(Activity activity) {
        return phones(activity.getWindow().getDecorView());
    }

    /** The page the pager shows. */
    static View page(Activity activity, int pagerId) {
        ViewPager pager = (ViewPager) view(activity, pagerId);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void homeListsPhonesWithDeliveryTimeAndOpensTheDetail() {
        Activity main = home();
        ((RecyclerView) view(main, R.id.recyclerView)).scrollBy(0, 1500);
        idle();
        List<String> shown = screenTexts(main);
        assertEquals("当日达", shown.get(shown.indexOf("环球手机店") + 1));
        assertEquals("次日达", shown.get(shown.indexOf("优品数码") + 1));

        clickText(main, "　　  P60 白色 8G+256G");
        Activity detail = startNext();
        waitFor("the detail", () -> screenTexts(detail).contains("P60 白色 8G+256G"));
        assertTrue(screenTexts(detail).containsAll(List.of("二手手机", "95新", "当日达", "￥2799.00")));
        ViewPager banner = (ViewPager) ((ViewGroup) view(detail, R.id.banner_detail)).getChildAt(0);
        banner.getChildAt(0).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        ViewPager images = (ViewPager) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(6, images.getAdapter().getCount());
    }

    @Test
    public void homeLoadsMorePagesUntilAllAreShown() {
        Activity main = home();
        RecyclerView list = (RecyclerView) view(main, R.id.recyclerView);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 6 + 10);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) list.getParent()).autoLoadMore();
        idleFor(1000);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 6 + 12);
    }

    /** The delivery time shown beside the shop's first phone in the list. */
    static String timeOf(Activity activity, String shop) {
        List<String> shown = screenTexts(activity);
        return shown.get(shown.indexOf(shop) + 1);
    }

    /** Clicks the title bar's last image action (a page's collect action). */
    static void clickLastAction(Activity activity, int titleBarId) {
        List<View> actions = new ArrayList<>();
        collectActions(view(activity, titleBarId), actions);
        actions.get(actions.size() - 1).performClick();
        idle();
    }

    private static void collectActions(View v, List<View> actions) {
        if (v instanceof android.widget.ImageView && v.hasOnClickListeners()) {
            actions.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectActions(((ViewGroup) v).getChildAt(i), actions);
            }
        }
    }

    @Test
    public void locationPagePicksTheDistrictThatListsAreTimedFor() {
        Activity main = home();
        click(main, R.id.btn_choose_city);
        Activity location = startNext();
        idleFor(600);
        waitFor("the located address", () -> screenTexts(location).contains("广东省深圳市福田区"));
        waitFor("the stored city's districts", () -> screenTexts(location).contains("南山区"));
        clickText(location, "广州市");
        waitFor("Guangzhou's districts", () -> screenTexts(location).contains("天河区"));
        clickText(location, "天河区");
        assertTrue(location.isFinishing());

        clickText(main, "华为");
        Activity brand = startNext();
        waitFor("Huawei's phones", () -> phones(brand).size() == 4);
        assertEquals("当日达", timeOf(brand, "优品数码"));
        assertEquals("次日达", timeOf(brand, "环球手机店"));
    }

    @Test
    public void classifyTabListsABrandsModelsAndAModelsPhones() {
        Activity main = home();
        view(main, R.id.navigation_classify).performClick();
        idle();
        waitFor("Apple's models", () -> screenTexts(main).contains("iPhone 14"));
        clickText(page(main, R.id.view_pager), "小米");
        waitFor("Xiaomi's models", () -> screenTexts(main).contains("Redmi K70"));
        clickText(page(main, R.id.view_pager), "Redmi K70");
        Activity model = startNext();
        waitFor("the model's phones", () -> phones(model).equals(List.of("Redmi K70 蓝色 12G+512G", "Redmi K70 白色 12G+128G")));
    }

    @Test
    public void usedPhonesNarrowByFinenessPriceModelAndStorageAndSortByPrice() {
        Activity main = home();
        ((RecyclerView) view(main, R.id.recyclerView)).scrollBy(0, 300);
        idle();
        click(main, R.id.iv_home_catgory_01);
        Activity list = startNext();
        View used = page(list, R.id.view_pager);
        waitFor("the used phones", () -> phones(used).size() == 7);

        clickText(used, "价格");
        clickText(used, "价格升序");
        waitFor("cheapest first", () -> phones(used).get(0).equals("Redmi K70 白色 12G+128G"));
        clickText(used, "筛选");
        waitFor("the fineness choices", () -> phones(used.findViewById(R.id.rv_choose_all)).size() == 0
                && screenTexts(list).contains("99新"));
        clickText(used.findViewById(R.id.rv_choose_all), "99新");
        click(list, R.id.btn_drop_all_commit);
        waitFor("99新 phones", () -> phones(used).equals(List.of("iPhone 14 白色 8G+128G", "Mate 60 蓝色 12G+512G", "iPhone 15 黑色 8G+512G")));
        clickText(used, "筛选");
        clickText(used.findViewById(R.id.rv_choose_all), "4000以上");
        click(list, R.id.btn_drop_all_commit);
        waitFor("over 4000", () -> phones(used).equals(List.of("Mate 60 蓝色 12G+512G", "iPhone 15 黑色 8G+512G")));
        clickText(used, "型号");
        clickText(used.findViewById(R.id.rv_classify), "华为");
        waitFor("Huawei's models", () -> screenTexts(list).contains("Mate 60"));
        clickText(used.findViewById(R.id.rv_model), "Mate 60");
        click(list, R.id.btn_drop_mode_commit);
        waitFor("the Mate 60", () -> phones(used).equals(List.of("Mate 60 蓝色 12G+512G")));
        clickText(used, "型号");
        click(list, R.id.btn_drop_mode_reset);
        clickText(used, "筛选");
        click(list, R.id.btn_drop_all_reset);
        clickText(used, "筛选");
        clickText(used.findViewById(R.id.rv_choose_all), "128G");
        click(list, R.id.btn_drop_all_commit);
        waitFor("128G phones", () -> phones(used).equals(List.of("Redmi K70 白色 12G+128G", "iPhone 14 蓝色 8G+128G", "iPhone 14 白色 8G+128G")));
    }
}
