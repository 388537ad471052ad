/*
 * Binds each footprint or collection row through data binding, hides switchView and turns
 * drawUpText into the remove button.
 */
package com.sellenix.hotel.ui.mine.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.FootprintCollectBean
import com.sellenix.hotel.databinding.AdapterFootprintCollectionBinding

/** 足迹或收藏的一行：removeText 为移除按钮的字（删除 / 取消收藏），点它交给 onRemove */
class FootprintCollectAdapter(data: MutableList<FootprintCollectBean>, private val removeText: String) :
    BaseQuickAdapter<FootprintCollectBean, BaseDataBindingHolder<AdapterFootprintCollectionBinding>>(R.layout.adapter_footprint_collection, data) {

    /**
     * Set by the owning screen; while it is null, tapping the remove text does nothing.
     */
    var onRemove: ((FootprintCollectBean) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<AdapterFootprintCollectionBinding>, item: FootprintCollectBean) {
        holder.dataBinding?.run {
            footprintCollect = item
            switchView.visibility = View.GONE
            drawUpText.text = removeText
            // The listener is set again on every bind, so a recycled row always removes the item
            // it now shows.
            drawUpText.setOnClickListener { onRemove?.invoke(item) }
        }
    }
}
