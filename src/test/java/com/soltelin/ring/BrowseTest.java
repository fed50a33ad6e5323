/*
 * End-to-end browsing tests for a logged-in buyer against the RingServer backend replacement. Most
 * tests start with home(), which sets the location property, logs in, allows the location prompt
 * and waits until the home list shows delivery times; they then tap texts and ids, start the
 * activities the app asked for with startNext, and compare shown texts with the server's data. The
 * helpers read what is on screen: the latest coupon popup, an alert by its text, phone titles, a
 * pager's current page and a title bar's actions. The tall h1600dp screen lets lists lay out more
 * rows at once.
 */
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** A logged-in buyer browses from home: location, lists, search, stores, detail, favourites. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class BrowseTest extends AppTest {

    /** Logs the buyer in from the launcher, allows the location (from ring.location) and shows the home tab. */
    static Activity home() {
        // Read by the app as its located position: latitude, longitude, province, city and
        // district.
        System.setProperty("ring.location", "22.54,114.05,广东省,深圳市,福田区");
        Activity login = launch();
        loginByPassword(login, "13800000001", "123456");
        // The log-in page finishes once the log-in succeeds; startNext then starts the page it
        // asked for.
        waitFor("the log-in page to close", login::isFinishing);
        Activity main = startNext();
        // Allows the location prompt; idleFor then moves the looper clock on so the app's delayed
        // work runs.
        dialog("是否允许 零零机APP 访问您的位置？").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(600);
        waitFor("the located district", () -> screenTexts(main).contains("福田区"));
        // The list is asked again with the location after the header shows the district.
        waitLater("the list with delivery times", () -> screenTexts(main).stream().anyMatch(t -> t.endsWith("日达")));
        return main;
    }

    @After
    public void forgetLocation() {
        // System properties are global to the JVM, so the location is cleared for the next test.
        System.clearProperty("ring.location");
    }

    /** Waits while the main looper's clock runs on (for lists shown after a delay). */
    static void waitLater(String what, java.util.function.BooleanSupplier condition) {
        // Unlike plain waitFor, each round also moves the looper clock 50 ms, so a task posted 600
        // ms ahead runs by the twelfth round.
        waitFor(what, () -> {
            idleFor(50);
            return condition.getAsBoolean();
        });
    }

    /** The last coupon popup shown. */
    static Dialog popup() {
        // getShownDialogs keeps dialogs already dismissed, so this returns the last coupon popup
        // ever shown, or null if no dialog had rv_coupon.
        Dialog popup = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            popup = d.findViewById(R.id.rv_coupon) != null ? d : popup;
        }
        return popup;
    }

    /** The shown alert whose title or message is the text. */
    static AlertDialog dialog(String text) {
        // Waits until a matching alert is showing, then looks it up again to return it.
        waitFor("the dialog " + text, () -> find(text) != null);
        return find(text);
    }

    private static AlertDialog find(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // String.valueOf turns a missing title or message into the text null, which matches no
            // ordinary text; only android.app.AlertDialog instances are checked.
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
        // Reads the view of the fragment the adapter gives for the current item, so only texts on
        // that page are searched.
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    @Test
    public void homeListsPhonesWithDeliveryTimeAndOpensTheDetailAndItsShop() {
        Activity main = home();
        ((RecyclerView) view(main, R.id.recyclerView)).scrollBy(0, 1500);
        idle();
        List<String> shown = screenTexts(main);
        // In screen order the delivery time is the text right after the shop name.
        assertEquals("当日达", shown.get(shown.indexOf("环球手机店") + 1));
        assertEquals("次日达", shown.get(shown.indexOf("优品数码") + 1));

        // clickText matches the title exactly as shown, with its leading spaces.
        clickText(main, "　　  P60 白色 8G+256G");
        Activity detail = startNext();
        waitFor("the detail", () -> screenTexts(detail).contains("P60 白色 8G+256G"));
        assertTrue(screenTexts(detail).containsAll(List.of("二手手机", "95新", "当日达", "￥2799.00")));
        // The banner's first child is its ViewPager; clicking its first page opens the full-screen
        // image preview.
        ViewPager banner = (ViewPager) ((ViewGroup) view(detail, R.id.banner_detail)).getChildAt(0);
        banner.getChildAt(0).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        // setContentView put the preview's ViewPager under android.R.id.content, so its adapter
        // counts the phone's images.
        ViewPager images = (ViewPager) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(6, images.getAdapter().getCount());
        preview.dismiss();
        // The detail's shop row opens that phone's shop page.
        click(detail, R.id.layout_store);
        Activity store = startNext();
        waitFor("the phone's shop", () -> screenTexts(store).contains("环球手机店"));
    }

    @Test
    public void homeLoadsMorePagesUntilAllAreShown() {
        Activity main = home();
        RecyclerView list = (RecyclerView) view(main, R.id.recyclerView);
        // Load-more must raise the adapter count from 6 + 10 to 6 + 12, two more items.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 6 + 10);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) list.getParent()).autoLoadMore();
        waitLater("the second page", () -> list.getAdapter().getItemCount() == 6 + 12);
    }

    /** The delivery time shown beside the shop's first phone in the list. */
    static String timeOf(Activity activity, String shop) {
        List<String> shown = screenTexts(activity);
        // indexOf finds the shop's first appearance, so only its first phone's time is read.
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
        // ImageViews with click listeners are gathered depth-first regardless of visibility; the
        // last gathered is the last in child order.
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
        // The page first shows the located address, then the districts of the stored city.
        waitFor("the located address", () -> screenTexts(location).contains("广东省深圳市福田区"));
        waitFor("the stored city's districts", () -> screenTexts(location).contains("南山区"));
        // A city is picked first, which lists its districts; picking a district closes the page.
        clickText(location, "广州市");
        waitFor("Guangzhou's districts", () -> screenTexts(location).contains("天河区"));
        clickText(location, "天河区");
        assertTrue(location.isFinishing());

        clickText(main, "华为");
        Activity brand = startNext();
        waitFor("Huawei's phones", () -> phones(brand).size() == 4);
        // With 天河区 picked, the two shops' times are the reverse of what the home list shows for
        // 福田区.
        assertEquals("当日达", timeOf(brand, "优品数码"));
        assertEquals("次日达", timeOf(brand, "环球手机店"));

        click(main, R.id.btn_choose_city);
        Activity again = startNext();
        idleFor(600);
        waitFor("the located address", () -> screenTexts(again).contains("广东省深圳市福田区"));
        // Tapping the located address picks 福田区 again, and 优品数码 is back to 次日达.
        click(again, R.id.tv_location_address);
        assertTrue(again.isFinishing());
        clickText(main, "华为");
        Activity located = startNext();
        waitFor("Huawei's phones", () -> phones(located).size() == 4);
        assertEquals("次日达", timeOf(located, "优品数码"));
    }

    @Test
    public void classifyTabListsABrandsModelsAndAModelsPhones() {
        Activity main = home();
        view(main, R.id.navigation_classify).performClick();
        idle();
        waitFor("Apple's models", () -> screenTexts(main).contains("iPhone 14"));
        // Searching only the classify page keeps texts on other tabs from matching.
        clickText(page(main, R.id.view_pager), "小米");
        waitFor("Xiaomi's models", () -> screenTexts(main).contains("Redmi K70"));
        clickText(page(main, R.id.view_pager), "Redmi K70");
        Activity model = startNext();
        // The model page must list exactly that model's two phones.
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
        // Choices are clicked inside their drop-down list so the same text elsewhere on screen is
        // not matched.
        clickText(used.findViewById(R.id.rv_choose_all), "99新");
        click(list, R.id.btn_drop_all_commit);
        waitFor("99新 phones", () -> phones(used).equals(List.of("iPhone 14 白色 8G+128G", "Mate 60 蓝色 12G+512G", "iPhone 15 黑色 8G+512G")));
        clickText(used, "筛选");
        // Filters add up: 4000以上 narrows the three 99新 phones to two.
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
        // Resetting the model keeps the fineness and price filters, leaving two; resetting all
        // returns to seven.
        click(list, R.id.btn_drop_mode_reset);
        waitFor("all models over 4000", () -> phones(used).size() == 2);
        clickText(used, "筛选");
        click(list, R.id.btn_drop_all_reset);
        waitFor("all used phones again", () -> phones(used).size() == 7);
        clickText(used, "筛选");
        clickText(used.findViewById(R.id.rv_choose_all), "128G");
        click(list, R.id.btn_drop_all_commit);
        // The storage choice 128G keeps the three phones with 128G.
        waitFor("128G phones", () -> phones(used).equals(List.of("Redmi K70 白色 12G+128G", "iPhone 14 蓝色 8G+128G", "iPhone 14 白色 8G+128G")));
    }

    /** The words the search page's history shows, in order. */
    static List<String> history(Activity search) {
        List<String> words = new ArrayList<>();
        ViewGroup tags = (ViewGroup) view(search, R.id.flowlayout_search_history);
        for (int i = 0; i < tags.getChildCount(); i++) {
            words.add(((TextView) tags.getChildAt(i).findViewById(R.id.tv_tag_title)).getText().toString());
        }
        return words;
    }

    @Test
    public void searchFindsPhonesThatFiltersNarrowAndHandsTheWordsBack() {
        Activity main = home();
        click(main, R.id.layout_home_search);
        Activity search = startNext();
        type(search, R.id.et_search, "mate");
        click(search, R.id.btn_search);
        // waitLater is used because the results are shown after a delay.
        waitLater("the phones found", () -> phones(search).equals(List.of("Mate 60 蓝色 12G+512G", "Mate 60 黑色 12G+256G")));
        clickText(search, "筛选");
        waitFor("the choices", () -> screenTexts(search).contains("全新"));
        clickText(view(search, R.id.rv_choose_all), "全新");
        click(search, R.id.btn_drop_all_commit);
        waitLater("the new one", () -> phones(search).equals(List.of("Mate 60 黑色 12G+256G")));

        // tv_search returns to the search page, whose history now holds the word searched.
        click(search, R.id.tv_search);
        waitFor("the search page", () -> screenTexts(search).contains("mate"));
        assertEquals(List.of("mate"), history(search));
        type(search, R.id.et_search, "没有这种手机");
        click(search, R.id.btn_search);
        waitFor("nothing found", () -> lastToast().equals("没有找到相关信息，请换个名称试试吧"));
        // Tapping a history word searches for it again.
        clickText(view(search, R.id.flowlayout_search_history), "mate");
        waitLater("the phones found again", () -> phones(search).size() == 2);
    }

    @Test
    public void searchFindsAShopWhosePageListsItsPhonesAndIsCollected() {
        Activity main = home();
        click(main, R.id.layout_home_search);
        Activity search = startNext();
        type(search, R.id.et_search, "优品");
        click(search, R.id.btn_search);
        waitFor("the shop found", () -> screenTexts(search).contains("优品数码"));
        clickText(search, "优品数码");
        Activity store = startNext();
        waitFor("the shop", () -> screenTexts(store).contains("13800000005"));
        waitFor("its used phones", () -> phones(page(store, R.id.view_pager)).equals(List.of("iPhone 15 黑色 8G+512G", "Redmi K70 白色 12G+128G", "Mate 60 蓝色 12G+512G")));
        // The shop's collect action is the title bar's last image action; its toast tells collect
        // from uncollect.
        clickLastAction(store, R.id.titlebar);
        waitFor("the collect", () -> lastToast().equals("已收藏"));

        // Opens the favourites from the my tab, then shows its shops page.
        view(main, R.id.navigation_my).performClick();
        click(main, R.id.btn_more_02);
        Activity favourites = startNext();
        clickText(favourites, "商家店铺");
        waitLater("the shop collected", () -> screenTexts(page(favourites, R.id.view_pager)).contains("优品数码"));
        clickText(page(favourites, R.id.view_pager), "优品数码");
        Activity again = startNext();
        waitFor("the shop again", () -> screenTexts(again).contains("13800000005"));
        clickLastAction(again, R.id.titlebar);
        waitFor("the uncollect", () -> lastToast().equals("取消收藏"));
    }

    @Test
    public void collectedPhoneShowsInFavouritesUntilUncollected() {
        Activity main = home();
        ((RecyclerView) view(main, R.id.recyclerView)).scrollBy(0, 1500);
        idle();
        clickText(main, "　　  P60 白色 8G+256G");
        Activity detail = startNext();
        waitFor("the detail", () -> screenTexts(detail).contains("P60 白色 8G+256G"));
        click(detail, R.id.iv_goods_collect);
        waitFor("the collect", () -> lastToast().equals("已收藏"));

        view(main, R.id.navigation_my).performClick();
        click(main, R.id.btn_more_02);
        Activity favourites = startNext();
        waitFor("the phone collected", () -> phones(page(favourites, R.id.view_pager)).equals(List.of("P60 白色 8G+256G")));
        clickText(page(favourites, R.id.view_pager), "　　  P60 白色 8G+256G");
        Activity again = startNext();
        waitFor("the detail again", () -> screenTexts(again).contains("P60 白色 8G+256G"));
        click(again, R.id.iv_goods_collect);
        waitFor("the uncollect", () -> lastToast().equals("取消收藏"));
        // Favourites are opened anew so the list is loaded again after the uncollect.
        click(main, R.id.btn_more_02);
        Activity after = startNext();
        idle();
        waitFor("the favourites", () -> screenTexts(after).contains("商家店铺"));
        assertEquals(List.of(), phones(page(after, R.id.view_pager)));
    }

    @Test
    public void searchHistoryKeepsEachWordOnceNewestFirstAndAtMostTwenty() {
        Activity main = home();
        click(main, R.id.layout_home_search);
        Activity search = startNext();
        // After 词1 to 词21 the history holds 词21 down to 词2, 词1 dropped at the limit of 20;
        // searching 词5 again moves it to the front without a second copy, giving 词5, 词21, 词20.
        for (int i = 1; i <= 21; i++) {
            type(search, R.id.et_search, "词" + i);
            click(search, R.id.btn_search);
        }
        type(search, R.id.et_search, "词5");
        click(search, R.id.btn_search);
        List<String> words = history(search);
        assertEquals(20, words.size());
        assertEquals(List.of("词5", "词21", "词20"), words.subList(0, 3));
        assertTrue(!words.contains("词1") && words.contains("词2") && words.indexOf("词5") == words.lastIndexOf("词5"));

        click(search, R.id.iv_all_del);
        // Confirming the delete alert clears the history and shows its empty text.
        dialog("是否确认删除全部历史记录?").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(screenTexts(search).contains("暂无搜索记录"));
    }

    @Test
    public void newBuyerIsGivenTheRegistrationCouponsOnce() {
        Activity login = launch();
        click(login, R.id.tv_user_register);
        type(login, R.id.et_phone_number, "13900000077");
        click(login, R.id.tv_get_verify_code);
        // The backend replacement records the code it sent for this number and the purpose
        // register.
        waitFor("the code", () -> server.smsCode("13900000077", "register") != null);
        type(login, R.id.et_verify_code, server.smsCode("13900000077", "register"));
        type(login, R.id.et_password, "secret7");
        type(login, R.id.et_password2, "secret7");
        click(login, R.id.btn_register);
        waitFor("the registration", () -> lastToast().equals("注册成功！"));
        loginByPassword(login, "13900000077", "secret7");
        waitFor("the log-in page to close", login::isFinishing);
        startNext();
        // The coupon popup is expected after this first log-in.
        waitFor("the coupon popup", () -> popup() != null);
        Dialog popup = popup();
        List<String> shown = screenTexts(popup.getWindow().getDecorView());
        assertTrue(shown.containsAll(List.of("新人满减券", "满1000.0可用", "新人无门槛券")));
        popup.findViewById(R.id.btn_sure).performClick();
        assertTrue(!popup.isShowing());

        // A second launch starts the next page without a log-in being typed.
        launch();
        startNext();
        idle();
        // Since getShownDialogs keeps dismissed dialogs, popup() still returning the first one
        // shows that no new coupon popup was shown.
        assertTrue(popup() == popup);
    }
}
