/*
 * Binds wallet records into list rows, showing each field as a string and the amount with a sign
 * taken from the record type.
 */
package com.sellenix.hotel.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.WalletRecordsBean
import com.sellenix.hotel.databinding.AdapterMinewalletRecordsItemBinding

class MineWalletRecordsAdapter(data: MutableList<WalletRecordsBean>, val clickCode: Int = 0)
    :
    BaseQuickAdapter<WalletRecordsBean, BaseDataBindingHolder<AdapterMinewalletRecordsItemBinding>>(
            R.layout.adapter_minewallet_records_item,data) {

    override fun convert(holder: BaseDataBindingHolder<AdapterMinewalletRecordsItemBinding>, item: WalletRecordsBean) {
        holder.dataBinding?.apply {
            statusView?.text=item.consume_name.toString()
            subtitleView?.text=item.create_time.toString()
            titleView?.text=item.status_name.toString()
            // Money 20 with type "1" shows "+20"; any other type, null included, shows "-20".
            if (item.type=="1"){
                timeView?.text="+"+item.money.toString()
            }else{
                timeView?.text="-"+item.money.toString()
            }

        }

    }
}
