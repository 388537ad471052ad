/*
 * Drives each account screen under Robolectric against StubServer. It checks the screen's reaction
 * (a toast, finishing, the next started activity) and then the server's state, by calling
 * HotelUserApi through StubServer.call. Every test starts signed out with consent given, and tests
 * that need an account create it with register. register reads the SMS code from the server's
 * console output through smsTo. Asynchronous results are awaited with waitUntil, and each test
 * uses its own phone number so one test's registrations stay apart from another's.
 */
package com.sellenix.hotel.ui.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.data.user.HotelUserApi
import com.sellenix.hotel.R
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.net.StubServer
import com.sellenix.hotel.net.StubServer.waitUntil
import com.sellenix.hotel.ui.mine.view.ChangePasswordActivity
import com.sellenix.hotel.ui.mine.view.ChooseLoginActivity
import com.sellenix.hotel.ui.mine.view.InputPhoneActivity
import com.sellenix.hotel.ui.mine.view.InputVerifyCodeActivity
import com.sellenix.hotel.ui.mine.view.ResetPasswordActivity
import com.sellenix.hotel.ui.mine.view.SettingActivity
import com.sellenix.hotel.ui.mine.view.UserLoginActivity
import com.sellenix.hotel.ui.mine.view.UserRegisitActivity
import com.sellenix.hotel.ui.mine.view.phoneError
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The account screens as ChooseLoginActivity opens them, against the server's stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountTest {

    @Before
    fun setUp() {
        StubServer.ensureStarted()
        AppConfig.getInstance().init(RuntimeEnvironment.getApplication())
        // logout clears any login that an earlier test left in the shared AppConfig singleton.
        // Consent is given here, and tests that want the agreement dialog set it back to false.
        AppConfig.getInstance().logout()
        AppConfig.getInstance().isAgreement = true
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /**
     * Waits for the latest toast to equal message. If waitUntil gives up with an
     * IllegalStateException, assertEquals reports the expected and the actual toast text instead.
     * reset clears recorded toasts so that the next call cannot match this one.
     */
    private fun expectToast(message: String) {
        try {
            waitUntil("the message $message") { ShadowToast.getTextOfLatestToast() == message }
        } catch (e: IllegalStateException) {
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        ShadowToast.reset()
    }

    /** Runs send and reads the code that the server texts to phone from its log, as a tester would. */
    private fun smsTo(phone: String, send: () -> Unit): String {
        val console = System.out
        val log = ByteArrayOutputStream()
        // Autoflush and UTF-8 let the buffer be read while send's work is still writing to it. The
        // finally block restores System.out even when waitUntil fails.
        System.setOut(PrintStream(log, true, "UTF-8"))
        try {
            send()
            // Matches the phone, then any non-digits, then six digits: "SMS to <phone>: code
            // 123456" yields 123456. The last match is taken in case several codes reach this log.
            val text = Regex("SMS to $phone: \\D*(\\d{6})")
            waitUntil("the SMS") { text.containsMatchIn(log.toString("UTF-8")) }
            return text.findAll(log.toString("UTF-8")).last().groupValues[1]
        } finally {
            System.setOut(console)
        }
    }

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    private fun register(phone: String, password: String) {
        val screen = open(UserRegisitActivity::class.java)
        screen.type(R.id.ed_phone, phone)
        // Going by the ids, the SMS code is typed into ed_password and the password into
        // ed_phone_code. Tapping tv_login_title sends the code.
        screen.type(R.id.ed_password, smsTo(phone) { screen.click(R.id.tv_login_title) })
        screen.type(R.id.ed_phone_code, password)
        screen.click(R.id.btn_regist)
        // The screen finishing is the only sign of success awaited here; callers then check
        // AppConfig.isLogin.
        waitUntil("the login after registering") { screen.isFinishing }
    }

    private fun passwordLogin(phone: String, password: String): UserLoginActivity {
        val screen = open(UserLoginActivity::class.java)
        screen.type(R.id.et_phone, phone)
        screen.type(R.id.ed_password, password)
        // Returns without waiting, so the caller can either wait for the screen to finish or
        // expect an error toast.
        screen.click(R.id.btn_submit)
        return screen
    }

    @Test
    fun gatedScreenSendsSignedOutUserToChooseLogin() {
        val screen = open(ChangePasswordActivity::class.java)

        // With no user signed in, the screen finishes at once and starts ChooseLoginActivity
        // instead.
        assertTrue(screen.isFinishing)
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(ChooseLoginActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun chooseLoginAsksConsentThenOffersThreeWaysIn() {
        AppConfig.getInstance().isAgreement = false
        val screen = open(ChooseLoginActivity::class.java)
        // With consent off, opening ChooseLoginActivity shows the agreement dialog, whose button
        // id comes from the common library's resources.
        ShadowDialog.getLatestDialog().findViewById<View>(com.common.library.R.id.agreement_yes).performClick()
        assertTrue(AppConfig.getInstance().isAgreement)

        val ways = mapOf(
            R.id.tv_regisit to UserRegisitActivity::class.java,
            R.id.btn_get_passw to UserLoginActivity::class.java,
            R.id.btn_get_code to InputPhoneActivity::class.java
        )
        // mapOf keeps insertion order. Each button finishes the chooser, so from the second way on
        // a fresh ChooseLoginActivity is opened. nextStartedActivity is read from the chooser that
        // was clicked.
        for ((button, target) in ways) {
            val choose = if (screen.isFinishing) open(ChooseLoginActivity::class.java) else screen
            choose.click(button)
            assertEquals(target.name, shadowOf(choose).nextStartedActivity.component!!.className)
            assertTrue(choose.isFinishing)
        }
    }

    @Test
    fun loginByCodeStoresTheLogin() {
        val phone = "13700000011"
        val first = open(InputPhoneActivity::class.java)
        first.type(R.id.et_phone, phone)
        // Tapping bt_first requests the code. Once it is sent, this page finishes and starts
        // InputVerifyCodeActivity with the intent reused below.
        val code = smsTo(phone) { first.click(R.id.bt_first) }
        waitUntil("the code page") { first.isFinishing }
        val next = shadowOf(first).nextStartedActivity
        assertEquals(InputVerifyCodeActivity::class.java.name, next.component!!.className)

        val codePage = open(InputVerifyCodeActivity::class.java, next)
        // The wrong code always differs from the real one: 111111 when the real code is 000000,
        // and 000000 otherwise.
        val wrong = if (code == "000000") "111111" else "000000"
        // Typing alone triggers the check, with no button click. The wrong code gets an error
        // toast and leaves the user signed out.
        codePage.type(R.id.verify_code_input, wrong)
        expectToast("验证码错误")
        assertFalse(AppConfig.getInstance().isLogin)

        codePage.type(R.id.verify_code_input, code)
        waitUntil("the login") { codePage.isFinishing }
        val config = AppConfig.getInstance()
        assertTrue(config.isLogin)
        assertEquals(phone, config.userInfo!!.phone)
        // later requests carry the stored auth key
        assertTrue(StubServer.call { HotelUserApi().getUserInfo() }.isSuccess)
    }

    @Test
    fun registerThenLogOutAndLogInWithThePassword() {
        val phone = "13700000012"
        register(phone, "secret1")
        assertTrue(AppConfig.getInstance().isLogin)

        // The account stays on the server after logout, as the password logins below show.
        AppConfig.getInstance().logout()
        val wrong = passwordLogin(phone, "secret2")
        expectToast("手机号或密码错误")
        // A wrong password leaves the login screen open.
        assertFalse(wrong.isFinishing)

        val screen = passwordLogin(phone, "secret1")
        waitUntil("the login") { screen.isFinishing }
        assertTrue(AppConfig.getInstance().isLogin)

        // the same phone registers only once
        val again = open(UserRegisitActivity::class.java)
        again.type(R.id.ed_phone, phone)
        // A code is still sent to a phone that is already registered; the refusal comes only when
        // registering.
        again.type(R.id.ed_password, smsTo(phone) { again.click(R.id.tv_login_title) })
        again.type(R.id.ed_phone_code, "secret3")
        again.click(R.id.btn_regist)
        expectToast("该手机号已注册")
    }

    @Test
    fun changePasswordChecksTheOldOne() {
        val phone = "13700000013"
        register(phone, "secret1")
        val screen = open(ChangePasswordActivity::class.java)
        // The screen fills ed_forget_code with the signed-in user's phone.
        assertEquals(phone, screen.findViewById<EditText>(R.id.ed_forget_code).text.toString())
        // ed_testcode takes the old password. Both new-password fields carry the same value, so
        // only the old-password check can fail.
        screen.type(R.id.ed_testcode, "nope00")
        screen.type(R.id.ed_newpassword, "secret9")
        screen.type(R.id.ed_password, "secret9")
        screen.click(R.id.btn_submit)
        expectToast("原密码错误")

        // The new-password fields keep their text, so only the old password is corrected before
        // resubmitting.
        screen.type(R.id.ed_testcode, "secret1")
        screen.click(R.id.btn_submit)
        waitUntil("the change") { screen.isFinishing }
        assertTrue(StubServer.call { HotelUserApi().passwordLogin(phone, "secret9") }.isSuccess)
    }

    @Test
    fun resetPasswordWithACode() {
        val phone = "13700000014"
        register(phone, "secret1")
        val screen = open(ResetPasswordActivity::class.java)
        // The screen shows the signed-in phone, and btn_submit sends the code that smsTo reads.
        assertEquals(phone, screen.findViewById<TextView>(R.id.tv_phone_state).text.toString())
        screen.type(R.id.ed_phone_code, smsTo(phone) { screen.click(R.id.btn_submit) })
        screen.type(R.id.ed_password, "secret7")
        screen.type(R.id.ed_new_forget_audit, "secret7")
        screen.click(R.id.btn_reset)
        waitUntil("the reset") { screen.isFinishing }
        assertTrue(StubServer.call { HotelUserApi().passwordLogin(phone, "secret7") }.isSuccess)
        // After the reset, the old password no longer works.
        assertFalse(StubServer.call { HotelUserApi().passwordLogin(phone, "secret1") }.isSuccess)
    }

    @Test
    fun settingsLogOutThenDeleteTheAccount() {
        val phone = "13700000017"
        register(phone, "secret1")
        val settings = open(SettingActivity::class.java)
        settings.click(R.id.tv_logout)
        // Logout takes effect at once, with no wait and no dialog.
        assertFalse(AppConfig.getInstance().isLogin)
        assertEquals("", AppConfig.getInstance().authKey)

        val login = passwordLogin(phone, "secret1")
        waitUntil("the login") { login.isFinishing }
        open(SettingActivity::class.java).click(R.id.tv_logoutdelete)
        // Deleting asks for confirmation in a dialog whose positive button id comes from the
        // common library.
        ShadowDialog.getLatestDialog().findViewById<View>(com.common.library.R.id.positiveBtn).performClick()
        expectToast("账号已注销")
        assertFalse(AppConfig.getInstance().isLogin)
        // After deletion, the server refuses the old login.
        assertFalse(StubServer.call { HotelUserApi().passwordLogin(phone, "secret1") }.isSuccess)
    }

    @Test
    fun screensCheckPhoneAndPasswordRules() {
        val phoneScreen = open(InputPhoneActivity::class.java)
        // An empty phone is refused first, then a 7-digit one. phoneError is also called directly
        // on an 8-digit number.
        phoneScreen.click(R.id.bt_first)
        expectToast("请输入手机号")
        phoneScreen.type(R.id.et_phone, "1380000")
        phoneScreen.click(R.id.bt_first)
        expectToast("手机号格式不正确")
        assertEquals("手机号格式不正确", phoneError("12345678"))

        val registerScreen = open(UserRegisitActivity::class.java)
        registerScreen.type(R.id.ed_phone, "13700000015")
        registerScreen.type(R.id.ed_password, "123456")
        // Following register's id layout, ed_phone_code holds the password. Five characters is one
        // too few, and the length toast comes even though no code was requested.
        registerScreen.type(R.id.ed_phone_code, "12345")
        registerScreen.click(R.id.btn_regist)
        expectToast("密码至少6位")

        register("13700000016", "secret1")
        val change = open(ChangePasswordActivity::class.java)
        change.type(R.id.ed_testcode, "secret1")
        change.type(R.id.ed_newpassword, "secret8")
        // This screen needs a signed-in user. The two new passwords differ, which the screen
        // refuses.
        change.type(R.id.ed_password, "secret9")
        change.click(R.id.btn_submit)
        expectToast("两次输入的密码不一致")
    }
}
