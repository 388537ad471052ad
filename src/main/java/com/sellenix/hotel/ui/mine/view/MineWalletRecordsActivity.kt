/*
 * Shows one month's wallet records in a list with that month's income and expense totals, and lets
 * the user pick another month. initView sets selectedMonth to the current month. initData then
 * asks the view model for that month's records and observes the result, and showSummary appends
 * the records and writes the totals. Picking a month in the bottom wheel dialog replaces
 * selectedMonth, empties the list and asks again. Tapping a record opens
 * MineWalletRecordsDetailActivity with that record's id.
 */
package com.sellenix.hotel.ui.mine.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aigestudio.wheelpicker.WheelPicker
import com.common.library.decoration.SpacesItemDecoration
import com.common.library.utils.ClickFilter
import com.common.library.utils.DensityUtils
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.bean.MineWalletRecordsBean
import com.sellenix.hotel.bean.WalletRecordsBean
import com.sellenix.hotel.databinding.LayoutRedeemCodeHeadBinding
import com.sellenix.hotel.ui.mine.adapter.MineWalletRecordsAdapter
import com.sellenix.hotel.ui.mine.viewmodel.MineWalletViewModel

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar

class MineWalletRecordsActivity : BaseActivity<MineWalletViewModel, Nothing>() {


    /**
     * the view of header
     */
    private var mRedeemCodeHead: LayoutRedeemCodeHeadBinding? = null

    private var mTwoWheelListener: OnMonthSelectedListener? = null

    /**
     * Record rows given to the adapter; they are emptied on each month change because showSummary
     * only appends.
     */
    private val mResultList = ArrayList<WalletRecordsBean>()

    /**
     * Month sent to getWalletRecords as "year-month". It is empty until initView runs, so the
     * first request needs initView to come before initData.
     */
    private var selectedMonth = ""

    private val mAdapter: MineWalletRecordsAdapter by lazy {
        MineWalletRecordsAdapter(mResultList)
    }

    /**
     * Observes the LiveData the view model returns for the current selectedMonth, so selectedMonth
     * must be set before calling; null emissions are dropped and non-null ones go to showSummary.
     */
    private fun observerMWalletRecords() {
        viewModel?.getWalletRecords(selectedMonth)
            ?.observe(this, Observer {
                showSummary(it ?: return@Observer)
            })
    }

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)

        val calendar = Calendar.getInstance()
        var year = calendar[Calendar.YEAR]
        var month = calendar[Calendar.MONTH]

        // The first request sends "year-month" as later picks do, e.g. year 2024 with
        // Calendar.MONTH 2 gives "2024-3" and shows "2024 年 3 月"; MONTH is zero-based, hence the +1.
        selectedMonth = "$year-${month + 1}"
        findViewById<TextView>(R.id.tx_walletrecords_month)?.text = "$year 年 ${month + 1} 月"


    }

    override fun initData() {
        super.initData()

        observerMWalletRecords()

        // Years run from 2022 to 2050 and then from 2000 to 2021, so wheel position 0 is 2022 and
        // 2021 is the last entry.
        for (i in 2022..2050) {
            pickerYears.add(i.toString())
        }
        for (i in 2000..2021) {
            pickerYears.add(i.toString())
        }
        // Months are "1" to "12" without padding, which is the form the request string takes.
        for (i in 1..12) {
            pickerMonths.add(i.toString())
        }


        findViewById<TextView>(R.id.tx_walletrecords_month).setOnClickListener {
            showMonthPicker(pickerYears, pickerMonths, object : OnMonthSelectedListener {
                override fun onMonthSelected(year: String?, month: String?) {
                    // A picked month is sent as "year-month" without zero padding, e.g. "2024-3".
                    selectedMonth = year + "-" + month
                    findViewById<TextView>(R.id.tx_walletrecords_month)?.text =
                        "$year 年 $month 月"
                    // Clearing before the new request keeps the previous month's rows out, since
                    // new rows arrive through addData.
                    mResultList.clear()
                    mAdapter.notifyDataSetChanged()
                    observerMWalletRecords()
                }

            })
        }

        findViewById<RecyclerView>(R.id.recycler_view).apply {

            val itemDecoration = SpacesItemDecoration(
                DensityUtils.dpToPxInt(1.0f), DensityUtils.dpToPxInt(1.0f), true
            )

            layoutManager = LinearLayoutManager(activityContext)
            addItemDecoration(itemDecoration)
            adapter = mAdapter


            mAdapter.headerWithEmptyEnable = true

            mRedeemCodeHead?.let {
                mAdapter.setHeaderView(it.root)
            }

            // Taps that ClickFilter reports as too fast are ignored.
            mAdapter.setOnItemClickListener { _, _, position ->
                 if (ClickFilter.isFastClick()) {
                     return@setOnItemClickListener
                 }

                val bean: WalletRecordsBean = mAdapter.data[position]

                // The extra key "id" is the one MineWalletRecordsDetailActivity reads in its
                // initView.
                openActivity(MineWalletRecordsDetailActivity::class.java, Intent().apply {
                    putExtra("id", bean.id)
                })
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_minewallet_records
    }

    override fun getViewModelClass(): Class<MineWalletViewModel>? {
        return MineWalletViewModel::class.java
    }

    override fun initListener() {

    }

    /**
     * Builds and shows a non-cancelable dialog, so back presses and outside taps do not close it;
     * only the picker's cancel and ok buttons dismiss it.
     */
    private fun createLoadingDialog(context: Context): Dialog {
        return AlertDialog.Builder(context, R.style.RoundCornerDialog)
            .setCancelable(false).show()
    }

    /**
     * Appends the month's records and writes the totals rounded half up to two places. For
     * example, income "12.345" shows "收入 ¥12.35", and a null amount shows "0.00". A string that is
     * not a number makes BigDecimal throw NumberFormatException.
     */
    private fun showSummary(item: MineWalletRecordsBean) {
        mAdapter.addData(item.list?.list.orEmpty())

        findViewById<TextView>(R.id.tx_wallet_incomemoney)?.let {
            val text = BigDecimal(item.list?.income ?: "0").setScale(2, RoundingMode.HALF_UP)
            it.text = "收入 ¥$text"
        }
        findViewById<TextView>(R.id.tx_wallet_expendituremoney)?.let {
            val text =
                BigDecimal(item.list?.expend ?: "0").setScale(2, RoundingMode.HALF_UP)
            it.text = "支出 ¥$text"
        }
    }

    interface OnMonthSelectedListener {
        fun onMonthSelected(year: String?, month: String?)
    }


    private val pickerYears = ArrayList<String>()
    private val pickerMonths = ArrayList<String>()

    /**
     * Shows the two-wheel dialog at the bottom at full width, replacing the dialog's content with
     * dialog_wheelpicker after it is shown. The year wheel starts at the current year's index:
     * 2024 is index 2, since the list begins at 2022, and indexOf gives -1 for a year outside 2000
     * to 2050. The month wheel's start position is not set here.
     */
    private fun showMonthPicker(
        years: List<String>, months: List<String>,
        listener: OnMonthSelectedListener?
    ) {
        val loadingDialog = createLoadingDialog(activityContext)

        val window: Window = loadingDialog.window!!
        window.apply {
            setGravity(Gravity.BOTTOM) //可以指定弹窗位置

            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            setContentView(R.layout.dialog_wheelpicker)


            val wheelPicker = findViewById<WheelPicker>(R.id.mWheelPicker_1)
            val wheelPicker2 = findViewById<WheelPicker>(R.id.mWheelPicker_2)
            wheelPicker.data = years
            wheelPicker2.data = months

            // The year wheel starts at the current year.
            wheelPicker.selectedItemPosition = years.indexOf(Calendar.getInstance()[Calendar.YEAR].toString())

            findViewById<View>(R.id.cancel).setOnClickListener {
                loadingDialog.dismiss()
            }
            // The dialog closes before the listener runs, and the listener then asks again with
            // the chosen month.
            findViewById<View>(R.id.ok).setOnClickListener {
                loadingDialog.dismiss()
                // Both values are read back by index from the lists given to the wheels, so years
                // and months must be the same lists set as wheel data.
                listener?.onMonthSelected(
                    years[wheelPicker.currentItemPosition],
                    months[wheelPicker2.currentItemPosition]
                )
            }
        }
    }

}
