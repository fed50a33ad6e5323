/*
 * Drives the log-in page through log-in by SMS code, registration, password reset and refused
 * log-ins, against the backend `server` that the tests share. Each test launches the page, fills
 * its fields by view id and, where a code is needed, reads the code `server` holds for that phone
 * number and purpose ("mobilelogin", "register" or "resetpwd") before typing it. Success is judged
 * by the page finishing and MainActivity being the next activity started. Failure is judged by the
 * toast text or the error set on the password field.
 */
package com.soltelin.ring;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.widget.EditText;

import com.soltelin.ring.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log in by password and by SMS code, register, reset the password, with the checks each makes. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {

    @Test
    public void logInBySmsCode() {
        Activity login = launch();
        // Only this flow clicks this button before typing, and it then uses the code field instead
        // of a password.
        click(login, R.id.btn_login_qiehuan);
        type(login, R.id.et_phone_number, "13800000001");
        click(login, R.id.tv_get_verify_code);
        // The code is read twice: first inside the wait, which passes only once the code exists,
        // then again to type it.
        waitFor("the code", () -> server.smsCode("13800000001", "mobilelogin") != null);
        type(login, R.id.et_verify_code, server.smsCode("13800000001", "mobilelogin"));
        // Without this box checked, log-in is refused with a toast before anything is sent, as the
        // last test shows.
        check(login, R.id.cb_protocol);
        click(login, R.id.btn_login);
        waitFor("the log-in page to close", login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void registerThenLogIn() {
        Activity login = launch();
        click(login, R.id.tv_user_register);
        type(login, R.id.et_phone_number, "13900000009");
        click(login, R.id.tv_get_verify_code);
        waitFor("the code", () -> server.smsCode("13900000009", "register") != null);
        type(login, R.id.et_verify_code, server.smsCode("13900000009", "register"));
        type(login, R.id.et_password, "secret9");
        type(login, R.id.et_password2, "secret9");
        click(login, R.id.btn_register);
        waitFor("the registration", () -> lastToast().equals("注册成功！"));
        // The same page is used again below, so pending work is settled first.
        idle();

        // Logs in on the page that did the registration, with the password just set.
        loginByPassword(login, "13900000009", "secret9");
        waitFor("the log-in page to close", login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void resetPasswordThenLogInWithTheNewOne() {
        Activity login = launch();
        click(login, R.id.tv_forget_password);
        type(login, R.id.et_phone_number, "13800000001");
        click(login, R.id.tv_get_verify_code);
        waitFor("the code", () -> server.smsCode("13800000001", "resetpwd") != null);
        type(login, R.id.et_verify_code, server.smsCode("13800000001", "resetpwd"));
        type(login, R.id.et_password, "newpass1");
        click(login, R.id.btn_save);
        waitFor("the reset", () -> lastToast().equals("重置密码成功！"));
        idle();

        // "123456" is the account's password before the reset, so this refusal shows the reset
        // replaced it.
        loginByPassword(login, "13800000001", "123456");
        waitFor("the refusal of the old password", () -> lastToast().equals("账号或密码错误"));
        loginByPassword(login, "13800000001", "newpass1");
        waitFor("the log-in page to close", login::isFinishing);
    }

    @Test
    public void logInChecksTheBoxThePasswordAndTheServersAnswer() {
        Activity login = launch();
        type(login, R.id.et_phone_number, "13800000001");
        type(login, R.id.et_password, "123456");
        click(login, R.id.btn_login);
        // Asserted at once with no wait: the missing checkbox is caught on the page itself.
        assertEquals("请先勾选并同意用户协议和隐私政策！", lastToast());

        loginByPassword(login, "13800000001", "");
        // An empty password is reported as an error on the field itself, not as a toast.
        assertEquals("请输入密码", String.valueOf(((EditText) view(login, R.id.et_password)).getError()));

        loginByPassword(login, "13800000001", "wrong1");
        waitFor("the server's refusal", () -> lastToast().equals("账号或密码错误"));
        // After the refusal no activity has been started.
        assertNull(nextStarted());
    }
}
