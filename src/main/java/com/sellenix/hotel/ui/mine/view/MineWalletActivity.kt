/*
 * Shows the signed-in user's wallet. On every resume it asks the view model for wallet data using
 * the stored auth key and user id, observes the result, and writes three amounts into text views.
 * The pay button opens the recharge screen, and the toolbar's right text opens the records screen.
 * A bottom-anchored dialog for recharge rules is defined as an inner class.
 */
package com.sellenix.hotel.ui.mine.view

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.common.library.dialog.BaseDialog
import com.common.library.utils.DensityUtils
import com.common.library.widget.shapelayout.RoundTextView
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.bean.WalletBean
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.ui.mine.viewmodel.MineWalletViewModel

//用户钱包
class MineWalletActivity : BaseActivity<MineWalletViewModel, Nothing>() {
    override fun getLayoutId(): Int = R.layout.activity_mine_wallet

    override fun getViewModelClass(): Class<MineWalletViewModel>? {
        return MineWalletViewModel::class.java
    }

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        findViewById<RoundTextView>(R.id.tx_wallet_paymoney).setOnClickListener { view -> onViewClick(view) }
        toolBar?.setRightTvClickListener {
            val intent = Intent()
            // The records screen receives "action" set to 0 in its intent.
            intent.putExtra("action", 0)
            openActivity(MineWalletRecordsActivity::class.java, intent)
        }
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume rather than initData, so the balances are requested again each
        // time the screen returns to the foreground, for example after recharging.
        observeWallet()
    }

    private fun observeWallet() {
        viewModel?.apply {
            getWallet(AppConfig.getOrCreate().authKey, AppConfig.getOrCreate().userId)?.observe(this@MineWalletActivity) {
                // A null result is ignored, so the text views keep whatever they showed before.
                if (it != null) {
                    showWallet(it)
                }
            }
        }
    }

    private fun showWallet(data: WalletBean) {
        findViewById<TextView>(R.id.tx_wallet_money)?.text = data.money
        findViewById<TextView>(R.id.tx_recharge_money)?.text = data.recharge
        findViewById<TextView>(R.id.tx_recharge_returnmoney)?.text = data.returnMoney
    }

    //进入充值页面
    private fun onViewClick(view: View) {
        if (view.id == R.id.tx_wallet_paymoney) {
            openActivity(MineRechargeActivity::class.java)
        }
    }

    //充值优惠规则
    private inner class RedPackageRuleDialog(context: Context) :
        BaseDialog(context, R.style.alert_dialog) {
        override fun getLayoutId(): Int {
            return R.layout.dialog_red_package_rule_view
        }

        override fun applyWindowStyle(context: Context) {
            super.applyWindowStyle(context)
            // The dialog spans the full screen width; the height passed is 0.
            setSize(DensityUtils.getScreenWidth(), 0)
            setWindowAnimation(R.style.AnimUp)
            setGravity(Gravity.BOTTOM)
            // The dialog is set not dismissible, so the OK button wired below is the way to close
            // it that this code provides.
            setDismissible(false)
            findViewById<Button>(R.id.btn_ok).setOnClickListener { dismiss() }
        }
    }
}
