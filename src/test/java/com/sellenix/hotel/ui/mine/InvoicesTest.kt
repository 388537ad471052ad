/*
 * Runs the invoice-title and invoice screens under Robolectric as a user whom setUp signs in on
 * StubServer. Lists are read through row, which lays a RecyclerView out and polls until a row
 * shows the wanted text. Forms started for a result are driven by saveTitle, which hands their
 * result back to the list by hand because Robolectric does not deliver it itself. The last test
 * follows an order's invoice through the pay choice and a WeChat success reply passed straight to
 * WXPayEntryActivity. It then finds the invoice under the status tab that lists it.
 */
package com.sellenix.hotel.ui.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.InvoiceDataBean
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.cons.SdkInitializer
import com.sellenix.hotel.databinding.ActivityOpenInvoiceBinding
import com.sellenix.hotel.net.StubServer
import com.sellenix.hotel.net.StubServer.waitUntil
import com.sellenix.hotel.net.expectToast
import com.sellenix.hotel.net.tap
import com.sellenix.hotel.net.texts
import com.sellenix.hotel.ui.mine.view.AddOrEditInvoiceActivity
import com.sellenix.hotel.ui.mine.view.HaveBoughtActivity
import com.sellenix.hotel.ui.mine.view.InvoiceTitleListActivity
import com.sellenix.hotel.ui.mine.view.MineInvoiceDetailActivity
import com.sellenix.hotel.ui.mine.view.MineInvoiceMainActivity
import com.sellenix.hotel.ui.mine.view.OpenInvoiceActivity
import com.sellenix.hotel.widget.OrderPayDialog
import com.sellenix.hotel.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Invoice titles and invoices as the Mine tab's "my invoices" and the have-bought list open them,
 * for the seeded user 13800000003 and their completed order (total 300, so 10 yuan postage).
 */
@RunWith(RobolectricTestRunner::class)
class InvoicesTest {

    @Before
    fun setUp() {
        StubServer.ensureStarted()
        AppConfig.getInstance().init(RuntimeEnvironment.getApplication())
        AppConfig.getInstance().logout()
        AppConfig.getInstance().isAgreement = true
        SdkInitializer.getInstance().initSdks(RuntimeEnvironment.getApplication())
        StubServer.signIn("13800000003")
        // Clears toasts left by earlier tests, so expectToast sees only this test's toasts.
        ShadowToast.reset()
        // checkActivities(true) makes Robolectric throw when a started activity is not declared in
        // the manifest.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent()): T = Robolectric.buildActivity(cls, intent).setup().get()

    /** The row of list that shows text, once it does. */
    private fun row(list: RecyclerView, text: String): View {
        var found: View? = null
        waitUntil("a row $text") {
            // A RecyclerView creates its child rows only during layout, so each poll forces a
            // measure and a layout into a 1000×10000 box before scanning the children.
            list.measure(0, 0)
            list.layout(0, 0, 1000, 10000)
            found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
            found != null
        }
        return found!!
    }

    private fun Activity.fill(vararg fields: Pair<Int, String>) = fields.forEach { findViewById<EditText>(it.first).setText(it.second) }

    /** Fills and saves the title form that list started; hands its result back to list. */
    private fun saveTitle(list: Activity, message: String, vararg fields: Pair<Int, String>) {
        // Precondition: list has just called startActivityForResult, and the form is opened with
        // that same intent.
        val started = shadowOf(list).nextStartedActivityForResult
        val form = open(AddOrEditInvoiceActivity::class.java, started.intent)
        form.fill(*fields)
        form.findViewById<View>(R.id.btn_save).performClick()
        expectToast(message)
        // The form's result code is handed back with no data, so list's onActivityResult runs as
        // it would on a device.
        shadowOf(list).receiveResult(started.intent, shadowOf(form).resultCode, null)
    }

    @Test
    fun titleAddedAndEditedFromMyInvoicesShowsInTheListAndIsPickedForAnOrder() {
        val invoices = open(MineInvoiceMainActivity::class.java)
        invoices.findViewById<View>(R.id.right_text).performClick()
        val list = open(InvoiceTitleListActivity::class.java, shadowOf(invoices).nextStartedActivity)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        // The add entry is itself a row of the title list.
        tap(row(rows, "添加发票抬头"), "添加发票抬头")
        saveTitle(list, "添加成功", R.id.edt_name to "某某科技有限公司", R.id.edt_num to "91110000600000000A")
        // A long click on a title row starts the edit form, which saveTitle then picks up. Only
        // the name is changed.
        row(rows, "某某科技有限公司").performLongClick()
        saveTitle(list, "修改成功", R.id.edt_name to "某某信息有限公司")
        row(rows, "某某信息有限公司")

        // With action 1 the list works as a picker: clicking a row sets RESULT_OK and returns the
        // title as infoBean.
        val picker = open(InvoiceTitleListActivity::class.java, Intent().putExtra("action", 1))
        row(picker.findViewById(R.id.recyclerView), "某某信息有限公司").performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        // The tax number saved when the title was added survives the name edit.
        assertEquals("91110000600000000A", shadowOf(picker).resultIntent.getParcelableExtra<InvoiceDataBean>("infoBean")!!.tax_number)
    }

    @Test
    fun titleWithoutNameOrTaxNumberIsRefusedAndAPersonalOneNeedsOnlyTheName() {
        // With action 0 the form opens empty. The first save lacks the name and the second lacks
        // the tax number, each with its own toast, and the form stays open after both.
        val form = open(AddOrEditInvoiceActivity::class.java, Intent().putExtra("action", 0))
        form.fill(R.id.edt_num to "91110000600000000A")
        form.findViewById<View>(R.id.btn_save).performClick()
        expectToast("请填入必填信息")
        form.fill(R.id.edt_name to "某某科技有限公司", R.id.edt_num to "")
        form.findViewById<View>(R.id.btn_save).performClick()
        expectToast("请填入纳税人识别号")
        assertFalse(form.isFinishing)

        // tv_type_03 selects a type whose tax-number field is hidden, after which the name alone
        // is enough to save.
        form.findViewById<View>(R.id.tv_type_03).performClick()
        assertEquals(View.GONE, form.findViewById<View>(R.id.edt_num).visibility)
        form.findViewById<View>(R.id.btn_save).performClick()
        expectToast("添加成功")
    }

    @Test
    fun invoiceOpenedForABoughtOrderIsPaidForAndIsUnderItsStatusTab() {
        val bought = open(HaveBoughtActivity::class.java)
        // A long click on the bought order starts OpenInvoiceActivity for that order.
        row(bought.findViewById(R.id.recycler_view), "北京国贸大酒店").performLongClick()
        val screen = open(OpenInvoiceActivity::class.java, shadowOf(bought).nextStartedActivity)
        val binding = screen.binding as ActivityOpenInvoiceBinding
        // The postage label is filled only after the screen has loaded the order, so the test
        // waits for it.
        waitUntil("the postage") { binding.amountLabel.text.toString() == "邮寄费：￥10" }
        binding.titleInput.setText("某某科技有限公司")
        binding.taxNumberInput.setText("91110000600000000A")
        binding.addressInput.setText("北京市朝阳区建国门外大街1号")
        binding.phoneInput.setText("13900000001")
        binding.primaryButton.performClick()
        waitUntil("the pay choice") { ShadowDialog.getLatestDialog() is OrderPayDialog }
        // the postage paid by WeChat (its default): WeChat's result screen reports it and the form closes
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        // payPageName being set to the form's class name marks that the payment request went out.
        // The reply is then delivered by creating WXPayEntryActivity and calling onResp with
        // errCode 0, the WeChat SDK's success code.
        waitUntil("the WeChat request") { AppConfig.getInstance().payPageName == OpenInvoiceActivity::class.java.name }
        Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get().onResp(PayResp().apply { errCode = 0 })
        waitUntil("the form closed") { screen.isFinishing }

        val invoices = open(MineInvoiceMainActivity::class.java)
        // Switching the pager and idling the main looper lets the status-1 page be created. That
        // page is found by its status argument, not by its position in the fragment list.
        invoices.findViewById<ViewPager>(R.id.view_pager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val page = invoices.supportFragmentManager.fragments.first { it.arguments?.getInt("status") == 1 }
        row(page.requireView().findViewById(R.id.recycler_view), "北京国贸大酒店").performClick()
        val detail = open(MineInvoiceDetailActivity::class.java, shadowOf(invoices).nextStartedActivity)
        val lines = detail.findViewById<RecyclerView>(R.id.recyclerView)
        // The detail lists both status rows, and each is awaited through row.
        row(lines, "已申请")
        row(lines, "待邮寄")
    }
}
