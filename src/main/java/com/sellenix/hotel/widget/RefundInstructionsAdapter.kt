/*
 * Binds each refund rule to its row through data binding; the layout's variables fill the row's
 * text.
 */
package com.sellenix.hotel.widget

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.RefundInstructionsBean
import com.sellenix.hotel.databinding.AdapterRefundInstructionBinding

/** 订房规则：每行一个时间段和它的取消说明 */
class RefundInstructionsAdapter(data: MutableList<RefundInstructionsBean>) :
    BaseQuickAdapter<RefundInstructionsBean, BaseDataBindingHolder<AdapterRefundInstructionBinding>>(
        R.layout.adapter_refund_instruction, data
    ) {

    override fun convert(holder: BaseDataBindingHolder<AdapterRefundInstructionBinding>, item: RefundInstructionsBean) {
        holder.dataBinding?.run {
            refundInstructions = item
            // Applies the binding now rather than on the next frame, so the row already has its
            // text when RecyclerView measures it.
            executePendingBindings()
        }
    }
}
