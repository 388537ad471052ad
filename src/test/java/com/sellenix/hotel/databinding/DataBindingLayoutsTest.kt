/*
 * Checks the generated data-binding classes under Robolectric. The first test walks every field of
 * R.layout by reflection and keeps each layout whose "layout/<name>_0" tag the app's
 * DataBinderMapperImpl knows. It inflates that layout through DataBindingUtil, checks the class
 * name it gets back, runs the bindings once and requires every View field of the binding to be
 * filled. The second test inflates five bindings directly and compares the ids of their view
 * fields with the R.id values they are expected to hold.
 */
package com.sellenix.hotel.databinding

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sellenix.hotel.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Every layout the app's mapper maps inflates through DataBindingUtil into its BindingImpl with its views found. */
@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {
    @Test
    fun eachMappedLayoutGetsItsBindingImpl() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        val mapper = com.sellenix.hotel.DataBinderMapperImpl()
        for (field in R.layout::class.java.fields) {
            val tag = "layout/${field.name}_0"
            // A layout id of 0 is taken to mean the mapper does not map this tag, so plain layouts
            // without data binding are skipped.
            if (mapper.getLayoutId(tag) == 0) continue
            val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, field.getInt(null), null, false)
            // The expected class name comes from the layout name: adapter_expense_detail splits
            // into three parts, each part's first letter is upper-cased, and they join into
            // AdapterExpenseDetailBindingImpl.
            val impl = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            // The layout name is the assertion message, so a failure names the layout that went
            // wrong.
            assertEquals(field.name, impl, binding.javaClass.simpleName)
            // The binding expressions run once on a fresh binding with no variables set, so an
            // expression that fails on empty data fails the test here.
            binding.executePendingBindings()
            // Class.fields returns only public fields. The lookup uses the superclass, the binding
            // class that the Impl extends, where the view fields are declared.
            for (f in binding.javaClass.superclass.fields) {
                if (android.view.View::class.java.isAssignableFrom(f.type)) assertNotNull("${field.name}.${f.name}", f.get(binding))
            }
        }
    }

    /** Each binding field holds the view of the id it is named for; the view bindings find all theirs. */
    @Test
    fun bindingFieldsHoldTheViewsOfTheirIds() {
        val inflater = LayoutInflater.from(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        val expense = AdapterExpenseDetailBinding.inflate(inflater)
        assertEquals(listOf(R.id.tx_first, R.id.tx_second, R.id.tx_room_meal, R.id.tx_third),
            listOf(expense.firstText, expense.secondText, expense.roomMealText, expense.thirdText).map { it.id })
        val refund = DialogRefundInstructionsBinding.inflate(inflater)
        // The two lists are compared by position, so rule_lay must be in footerLayout and
        // yuding_lay in contentLayout.
        assertEquals(listOf(R.id.rule_lay, R.id.yuding_lay), listOf(refund.footerLayout, refund.contentLayout).map { it.id })
        assertEquals(R.id.tv_surplus_time, AdapterOrderListItemBinding.inflate(inflater).tvTime.id)
        assertEquals(R.id.tx_wallet_paymoney, ActivityMineWalletBinding.inflate(inflater).actionButton.id)
        assertEquals(R.id.tx_wallet_incomemoney, ActivityMinewalletRecordsBinding.inflate(inflater).txWalletIncomemoney.id)
    }
}
