/*
 * Lets the user top up the wallet from a typed amount. The amount goes to
 * MineWalletViewModel.recharge, and the returned order is handed to the Alipay helper. The screen
 * also listens on the app-wide pay bus and closes itself when a successful payment event arrives
 * for this class.
 */
package com.sellenix.hotel.ui.mine.view

import android.view.ViewGroup
import com.common.library.livedatabus.LiveDataBus
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.bean.entity.PayEvent
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.databinding.ActivityMineRechargeBinding
import com.sellenix.hotel.pay.AlipayPayHelper
import com.sellenix.hotel.ui.mine.viewmodel.MineWalletViewModel

/**
 * 钱包充值：输入金额，Recharge/recharge 下单后交给支付宝支付；支付成功（INTENT_PAY_ACTION，
 * 由本页发起）后关闭，回到钱包页时重新取余额。
 */
class MineRechargeActivity : BaseActivity<MineWalletViewModel, Nothing>() {
    private lateinit var views: ActivityMineRechargeBinding

    override fun getLayoutId(): Int = R.layout.activity_mine_recharge

    override fun getViewModelClass(): Class<MineWalletViewModel> = MineWalletViewModel::class.java

    override fun initView(paddingTop: Boolean) {
        // Binds to the view already placed as the first child of the content frame instead of
        // inflating a new one, so views is ready for the calls after super.
        views = ActivityMineRechargeBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        super.initView(paddingTop)
        views.toolbar.setTitle("充值")
    }

    override fun initListener() {
        views.submitButton.setOnClickListener { submit() }
        LiveDataBus.getInstance().observe<PayEvent>(this, "INTENT_PAY_ACTION") {
            // Both checks must hold: payPageName has to equal this class name, so events tied to
            // other screens are ignored, and 2000 is the only code this screen treats as success.
            if (AppConfig.getInstance().payPageName == javaClass.name && it.code == 2000) {
                showToast("充值成功")
                finish()
            }
        }
    }

    private fun submit() {
        val amount = views.amountInput.text.toString().trim()
        // Only emptiness is checked; any other text is sent as the amount.
        if (amount.isEmpty()) {
            showToast("请输入充值金额")
            return
        }
        // "2" selects the pay way listed for MineWalletViewModel.recharge, which matches the
        // Alipay helper used on the reply.
        viewModel?.recharge(amount, "2")?.observe(this) {
            AlipayPayHelper.payWithAlipay(this, it.alipay)
        }
    }
}
