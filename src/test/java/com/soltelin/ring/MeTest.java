/*
 * Tests the My tab's pages end to end: the merchant application and its status page, settings
 * (nickname, avatar, agreement links, update check, log out, delete account), about us, customer
 * service and feedback. `my` logs an account in with "123456" and selects the tab, and `open`
 * clicks a view and builds the activity that the click starts. Image choice is handled by `pick`,
 * which builds the real media picker with a system property naming the file and hands its result
 * back to the page. Results are checked against what `server` stored (`last`, `records`) or
 * against the profile fetched by `userInfo` through the app's own request.
 */
package com.soltelin.ring;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.soltelin.ring.activity.LoginActivity;
import com.soltelin.ring.core.http.callback.TipCallBack;
import com.soltelin.ring.core.http.entity.UserMyInfo;
import com.soltelin.ring.core.http.request.CustomPostRequest;
import com.soltelin.ring.utils.TokenUtils;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

/** The merchant application, and me: profile, settings, about, customer service, feedback, log out, delete account. */
@RunWith(RobolectricTestRunner.class)
public class MeTest extends AppTest {

    @Test
    public void applyToBecomeMerchantThenSeeTheApplicationsStatus() throws Exception {
        Activity main = my(launch(), "13800000001");
        // The same entry opens the application form here, and the status page once an application
        // exists, as the later opens show.
        Activity apply = open(main, R.id.btn_more_04);
        type(apply, R.id.et_merchant_name, "小王数码");
        type(apply, R.id.et_user_name, "王小明");
        type(apply, R.id.et_merchant_phone, "13800000001");
        type(apply, R.id.et_merchant_idcard, "410105199001011234");
        type(apply, R.id.et_merchant_card_no, "6222000000000001");
        click(apply, R.id.btn_address);
        // Confirms the address dialog without changing it, so the region it starts on is the one
        // asserted next.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("河南省-郑州市-金水区", text(apply, R.id.btn_address));
        click(apply, R.id.btn_merchant_idcard_start);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // With this box checked, the stored record has idcard_end "0".
        check(apply, R.id.cb_idcard);
        click(apply, R.id.btn_merchant_card_no_address);
        // The province and city lists appear later than the click, so each is awaited by its text
        // before it is tapped.
        waitFor("the provinces", () -> screenTexts(apply).contains("广东省"));
        clickText(apply.getWindow().getDecorView(), "广东省");
        waitFor("the cities", () -> screenTexts(apply).contains("深圳市"));
        clickText(apply.getWindow().getDecorView(), "深圳市");
        assertEquals("广东省-深圳市", text(apply, R.id.btn_merchant_card_no_address));
        // Each of the three image slots is filled the same way: the click shows a dialog, its
        // positive button starts the picker, and the chosen temp file is handed back.
        for (int slot : new int[]{R.id.iv_business_license, R.id.btn_idcard_front, R.id.btn_idcard_back}) {
            click(apply, slot);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            pick(apply, picture("slot" + slot));
            // The slot counts as uploaded once the latest dialog is no longer showing.
            waitFor("the upload", () -> !ShadowDialog.getLatestDialog().isShowing());
        }
        click(apply, R.id.btn_commit);
        waitFor("the submission", () -> lastToast().equals("提交成功！"));
        assertTrue(apply.isFinishing());
        JsonObject record = last("applies");
        assertEquals("小王数码", record.get("merchant_name").getAsString());
        assertEquals("0", record.get("idcard_end").getAsString());
        assertEquals("440300", record.get("area_id").getAsString());
        // Each image field holds a URL under the server's uploads path, not the local file.
        assertTrue(record.get("front_image").getAsString().startsWith(server.url() + "/uploads/"));

        Activity status = open(main, R.id.btn_more_04);
        assertTrue(screenTexts(status).containsAll(List.of("审核中", "小王数码", "河南省郑州市金水区", "我知道了")));
        click(status, R.id.btn_back);
        assertTrue(status.isFinishing());

        // Edits the stored record in place; the next open shows the rejected state only because
        // the server serves this same object.
        record.addProperty("status", "2");
        Activity rejected = open(main, R.id.btn_more_04);
        assertTrue(screenTexts(rejected).contains("审核未通过"));
        // Back on the rejected page opens a new page that offers to apply again.
        assertTrue(screenTexts(open(rejected, R.id.btn_back)).contains("提交申请"));
    }

    @Test
    public void changeNicknameAndAvatarInSettings() throws Exception {
        Activity main = my(launch(), "13800000001");
        Activity settings = open(main, R.id.btn_more_08);
        click(settings, R.id.btn_setting_02);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's text field is found by searching its view tree, as it has no id used here.
        EditText input = first(dialog.getWindow().getDecorView(), EditText.class);
        input.setText("新昵称");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the nickname", () -> lastToast().equals("已修改"));
        assertEquals("新昵称", userInfo().getNickname());

        click(settings, R.id.btn_setting_01);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "修改头像");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        pick(settings, picture("head"));
        // The picked image is passed to the crop activity; the test plays that activity by writing
        // known bytes to its output URI.
        Intent crop = startedForResult(settings, UCropActivity.class);
        Uri cropped = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        byte[] square = {7, 7, 7};
        Files.write(new File(cropped.getPath()).toPath(), square);
        // Clears the toast from the nickname change, so the wait below needs a new one from the
        // avatar upload.
        ShadowToast.reset();
        shadowOf(settings).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        waitFor("the avatar", () -> lastToast().equals("已修改"));
        String avatar = userInfo().getAvatar();
        // Reading the avatar URL back and comparing bytes shows the cropped file was uploaded, not
        // the picked picture.
        try (java.io.InputStream in = new URL(avatar).openStream()) {
            assertArrayEquals(square, in.readAllBytes());
        }
    }

    @Test
    public void settingsOpenAgreementPrivacyAndTheUpdateCheck() {
        Activity main = my(launch(), "13800000001");
        Activity settings = open(main, R.id.btn_more_08);
        click(settings, R.id.btn_setting_04);
        assertEquals("https://app.example/agreement.html", nextStarted().getDataString());
        click(settings, R.id.btn_setting_05);
        assertEquals("https://app.example/privacy.html", nextStarted().getDataString());
        // An update offer appears on its own; it is passed to the second wait, so that wait needs
        // a new dialog raised by the click.
        AlertDialog atStart = updateOffer(null);
        click(settings, R.id.btn_setting_06);
        updateOffer(atStart);
    }

    @Test
    public void logOutReturnsToLogIn() {
        Activity main = my(launch(), "13800000001");
        Activity settings = open(main, R.id.btn_more_08);
        click(settings, R.id.btn_setting_logout);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the log-in page", () -> isLogIn(nextStarted()));
        // Logging out clears the stored token.
        assertFalse(TokenUtils.hasToken());
        // A fresh launch now stays on the log-in page.
        assertFalse(launch().isFinishing());
    }

    @Test
    public void deleteAccountReturnsToLogInAndTheAccountIsGone() {
        Activity login = launch();
        // A fresh account is registered, so deleting it leaves the account the other tests use in
        // place.
        register(login, "13900000071");
        Activity main = my(login, "13900000071");
        Activity settings = open(main, R.id.btn_more_08);
        click(settings, R.id.btn_setting_07);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the log-in page", () -> isLogIn(nextStarted()));

        Activity again = launch();
        loginByPassword(again, "13900000071", "123456");
        // The deleted account's password is refused.
        waitFor("the refusal", () -> lastToast().equals("账号或密码错误"));
    }

    @Test
    public void aboutUsAndCustomerService() {
        Activity main = my(launch(), "13800000001");
        click(main, R.id.btn_more_06);
        assertEquals("https://support.example/chatlink.html", nextStarted().getDataString());
        Activity about = open(main, R.id.btn_more_07);
        waitFor("the texts", () -> screenTexts(about).containsAll(List.of("客服电话：400-800-0000",
                "企业官网：https://www.example.com", "企业邮箱：service@example.com")));
    }

    @Test
    public void feedbackIsSubmitted() {
        Activity main = my(launch(), "13800000001");
        // Counted before opening, so the later assertion proves exactly one new record.
        int before = server.records("opinions").size();
        Activity feedback = open(main, R.id.btn_more_05);
        // `first` also returns the view itself when it is the EditText, so this works whether
        // et_text is the field or a group holding it.
        first(view(feedback, R.id.et_text), EditText.class).setText("希望多些新机");
        click(feedback, R.id.btn_feed_submit);
        waitFor("the submission", () -> lastToast().equals("提交成功！"));
        assertTrue(feedback.isFinishing());
        assertEquals(before + 1, server.records("opinions").size());
        assertEquals("希望多些新机", last("opinions").get("opinion").getAsString());
    }

    @Test
    public void emptyOpinionIsNotSent() {
        Activity main = my(launch(), "13800000001");
        int before = server.records("opinions").size();
        Activity feedback = open(main, R.id.btn_more_05);
        click(feedback, R.id.btn_feed_submit);
        assertEquals("请输入反馈的内容", lastToast());
        assertFalse(feedback.isFinishing());
        // An empty opinion is stopped on the page: a toast, the page stays open and nothing is
        // stored.
        assertEquals(before, server.records("opinions").size());
    }

    @Test
    public void testAccountSeesNoMerchantApplyOrFeedback() {
        Activity login = launch();
        // For this number the My tab is expected to keep "about us" but hide the merchant and
        // feedback entries.
        register(login, "13000000000");
        Activity main = my(login, "13000000000");
        List<String> texts = screenTexts(main);
        assertTrue(texts.contains("关于我们"));
        assertFalse(texts.contains("商家入驻"));
        assertFalse(texts.contains("意见反馈"));
    }

    /** Logs in on the log-in page and shows the My tab. */
    private static Activity my(Activity login, String account) {
        // "123456" is the password of the seeded account and of every account `register` creates.
        loginByPassword(login, account, "123456");
        waitFor("the log-in page to close", login::isFinishing);
        // Builds the activity the log-in page started, so its views can be used.
        Activity main = startNext();
        ((BottomNavigationView) view(main, R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_my);
        idle();
        return main;
    }

    private static void register(Activity login, String mobile) {
        click(login, R.id.tv_user_register);
        type(login, R.id.et_phone_number, mobile);
        click(login, R.id.tv_get_verify_code);
        waitFor("the code", () -> server.smsCode(mobile, "register") != null);
        type(login, R.id.et_verify_code, server.smsCode(mobile, "register"));
        type(login, R.id.et_password, "123456");
        type(login, R.id.et_password2, "123456");
        click(login, R.id.btn_register);
        waitFor("the registration", () -> lastToast().equals("注册成功！"));
    }

    /** Clicks the view and returns the page it opens in a new activity. */
    private static Activity open(Activity activity, int id) {
        // Empties the queue of started activities first, so the wait below sees only the start
        // caused by this click. The peek leaves it in place for startNext.
        while (nextStarted() != null) {
            idle();
        }
        click(activity, id);
        waitFor("a page to open", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return startNext();
    }

    /** The dialog offering version 1.1.0, once shown (other than the one given). */
    private static AlertDialog updateOffer(AlertDialog other) {
        waitFor("the update offer", () -> {
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // The dialog must differ from the one given and mention 1.1.0, so a dialog already
            // seen is not accepted again.
            return dialog != null && dialog != other && String.valueOf(shadowOf(dialog).getMessage()).contains("1.1.0");
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static boolean isLogIn(Intent intent) {
        // A null intent (nothing started yet) gives false, so the caller keeps waiting.
        return intent != null && LoginActivity.class.getName().equals(intent.getComponent().getClassName());
    }

    /** Runs the media picker the page started (it picks what ring.matisse_pick names) and hands its result back. */
    private static void pick(Activity host, File file) {
        Intent request = startedForResult(host, MatisseActivity.class);
        // The property is set only while the picker is built and is cleared at once, so it never
        // leaks into a later pick.
        System.setProperty("ring.matisse_pick", file.getPath());
        Activity picker = Robolectric.buildActivity(MatisseActivity.class, request).setup().get();
        System.clearProperty("ring.matisse_pick");
        // Delivers the picker's result code and data to the host as if the picker had returned.
        shadowOf(host).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    /** The request to start the activity for a result (earlier starts are passed over). */
    private static Intent startedForResult(Activity host, Class<? extends Activity> type) {
        idle();
        // Takes start-for-result requests one at a time and drops those for other activities. When
        // none are left the assertion fails instead of looping forever.
        while (true) {
            ShadowActivity.IntentForResult next = shadowOf(host).getNextStartedActivityForResult();
            assertNotNull("no " + type.getSimpleName() + " was started", next);
            if (type.getName().equals(next.intent.getComponent().getClassName())) {
                return next.intent;
            }
        }
    }

    private static File picture(String name) throws Exception {
        File file = File.createTempFile(name, ".jpg");
        // The file's content is its own name, so each slot uploads different bytes.
        Files.write(file.toPath(), name.getBytes());
        return file;
    }

    private static JsonObject last(String kind) {
        List<JsonObject> records = server.records(kind);
        // The newest record of that kind; an empty list throws here.
        return records.get(records.size() - 1);
    }

    /** The profile the backend holds for the logged-in account, asked with the app's own request. */
    private static UserMyInfo userInfo() {
        // A one-element array lets the anonymous callback hand its result out, since it cannot
        // assign a local variable.
        UserMyInfo[] info = new UserMyInfo[1];
        new CustomPostRequest("/api/user/getUserInfo").execute(new TipCallBack<UserMyInfo>() {
            @Override
            public void onSuccess(UserMyInfo response) {
                info[0] = response;
            }
        });
        waitFor("the profile", () -> info[0] != null);
        return info[0];
    }

    private static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    /**
     * Depth-first search that checks the view itself before its children, in child order, and
     * returns null when nothing matches.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
