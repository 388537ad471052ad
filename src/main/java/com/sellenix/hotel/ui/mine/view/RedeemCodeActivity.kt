/*
 * Redeems a typed code through RedPacketViewModel.redeemCode and writes what it turned into under
 * the input, looking views up by id on each use rather than through the binding.
 */
package com.sellenix.hotel.ui.mine.view

import android.widget.EditText
import android.widget.TextView
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.databinding.LayoutRedeemCodeHeadBinding
import com.sellenix.hotel.ui.mine.viewmodel.RedPacketViewModel

/** 兑换码：输入兑换码（Conversion/operate），兑换到的红包或优惠券显示在下方 */
class RedeemCodeActivity : BaseActivity<RedPacketViewModel, LayoutRedeemCodeHeadBinding>() {

    override fun getLayoutId(): Int = R.layout.layout_redeem_code_head

    override fun getViewModelClass(): Class<RedPacketViewModel> = RedPacketViewModel::class.java

    override fun initListener() {
        findViewById<TextView>(R.id.btn_redeem).setOnClickListener { redeem() }
    }

    private fun redeem() {
        val code = findViewById<EditText>(R.id.et_redeem_code).text.toString().trim()
        // Blank input never reaches the server.
        if (code.isEmpty()) {
            showToast("请输入兑换码")
            return
        }
        viewModel?.redeemCode(code)?.observe(this) {
            // type "2" is shown as a coupon; every other value is shown as a red packet.
            val kind = if (it.type == "2") "优惠券" else "红包"
            findViewById<TextView>(R.id.tv_redeem_result).text = "兑换成功：$kind ${it.name} ¥${it.money}"
            // Clearing the field after success keeps a second tap from sending the same code
            // again.
            findViewById<EditText>(R.id.et_redeem_code).setText("")
        }
    }
}
