/*
 * Renders groups of filter tags. Each group is a row whose nested three-column grid shows its tags
 * through a SearchFilterSubAdapter. Three SparseArrays keyed by the row's layout position keep
 * state across rebinds: the visible tag list of each group, the sub-adapter of each group, and the
 * chosen tags. convert fills the first two lazily. onExpandClick flips a group's open flag and
 * rebuilds both entries for that group. onFilterItemClick rewrites the select flags of every
 * visible tag in every group and then refills the selection map. Because entries follow row
 * positions, not beans, a row must keep its position for its cached list and adapter to match it.
 */
package com.sellenix.hotel.ui.search.adapter

import android.util.Log
import android.util.SparseArray
import android.view.View

import androidx.core.util.forEach
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.NewSearchFilterBean
import com.sellenix.hotel.bean.NewSecSearchFilterBean
import com.sellenix.hotel.databinding.AdapterSearchFilterSecondItemBinding

/**
 * data holds one bean per group: brand is the row title and list holds the group's tags.
 */
class SearchFilterSecondAdapter(data: MutableList<NewSecSearchFilterBean>) :
    BaseQuickAdapter<NewSecSearchFilterBean, BaseDataBindingHolder<AdapterSearchFilterSecondItemBinding>>(
        R.layout.adapter_search_filter_second_item,
        data
    ) {

    //列表数据映射
    val mFilterBeanListMap: SparseArray<ArrayList<NewSearchFilterBean>> =
        SparseArray<ArrayList<NewSearchFilterBean>>()

    //adapter映射
    val mFilterAdapterMap: SparseArray<SearchFilterSubAdapter> =
        SparseArray<SearchFilterSubAdapter>()


    //选中的数据映射
    val mFilterDataSelectMap: SparseArray<ArrayList<NewSearchFilterBean>> =
        SparseArray<ArrayList<NewSearchFilterBean>>()

    override fun convert(
        holder: BaseDataBindingHolder<AdapterSearchFilterSecondItemBinding>,
        item: NewSecSearchFilterBean
    ) {

        // layoutPosition is the key into all three maps, so rebinding the same position reuses its
        // cached list and adapter.
        val index = holder.layoutPosition
        val dataBinding = holder.dataBinding
        if (null != dataBinding) {
            dataBinding.openTextView.text = item.brand.toString()
            if (!item.open) {
                dataBinding.imageView.setImageResource(R.mipmap.ic_hotel_filter)
            } else {
                dataBinding.imageView.setImageResource(R.mipmap.ic_hotel_filter_up)
            }
            // A list is built only when none is cached or the cached one is empty. A collapsed
            // group with more than six tags keeps the first six, so 10 tags show 6 until the group
            // is opened.
            var array = mFilterBeanListMap.get(index)
            if (null == array || array.isEmpty()) {
                // This is a new ArrayList holding the same bean objects, so select flags set later
                // are also seen through item.list.
                val list = ArrayList(item.list)
                var newList = ArrayList<NewSearchFilterBean>()
                if (!item.open && list.size > 6) {
                    for (i in 0 until 6) {
                        newList.add(list[i])
                    }
                    mFilterBeanListMap.put(index, newList)
                } else {
                    mFilterBeanListMap.put(index, list)
                }
            }
            if (null == mFilterAdapterMap.get(index)) {
                mFilterAdapterMap.put(index, SearchFilterSubAdapter(mFilterBeanListMap.get(index)))
            }
            dataBinding.recyclerView.apply {
                // A new GridLayoutManager is made on each bind, laying tags out three per row.
                layoutManager = GridLayoutManager(context, 3)
                adapter = mFilterAdapterMap.get(index)
            }
            // The listener is set again on each bind, so its lambda captures this row's index.
            mFilterAdapterMap.get(index).setOnItemClickListener { adapter, view, position ->
                onFilterItemClick(adapter, view, position, index)
            }
            dataBinding.imageView.setOnClickListener {
                onExpandClick(item, index, it)
            }
        }
    }

    //点击子标签
    private fun onFilterItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int, index: Int) {
        // The tag at position 0 of each grid is handled as 不限.
        val filterBean = adapter.getItem(position) as NewSearchFilterBean
        //点击不限取消其他
        if (position == 0) {
            // Both branches clear every flag in every group. They differ only in that an
            // unselected 不限 then becomes selected, so tapping a selected 不限 leaves nothing chosen.
            if (filterBean.select) {
                //点击已经选中的
                mFilterBeanListMap.forEach { _, beans ->
                    beans.forEach {
                        it.select = false
                    }
                }
            } else {
                //点击未选中的
                mFilterBeanListMap.forEach { _, beans ->
                    beans.forEach {
                        it.select = false
                    }
                }
                filterBean.select = !filterBean.select
            }
        } else {
            //点击非不限的取消不限
            // A chosen tag is dropped by a tap on it, but while 不限 has every tag chosen the tap
            // picks this tag alone.
            val select = !filterBean.select || (adapter.getItem(0) as NewSearchFilterBean).select
            // For example, when 不限 is off and tag B is chosen, tapping B gives select = false and
            // nothing stays chosen, while tapping an unchosen C chooses C alone.
            mFilterBeanListMap.forEach { _, beans ->
                beans.forEach {
                    it.select = false
                }
            }
            filterBean.select = select
        }
        // Every group's flags were cleared above, so every group's tags are redrawn and only this
        // tap's choice stays saved.
        mFilterAdapterMap.forEach { _, subAdapter -> subAdapter.notifyDataSetChanged() }
        // The map is cleared before any save, so it never keeps beans from earlier taps.
        mFilterDataSelectMap.clear()
        //选中标签保存
        if (filterBean.select) {
            //不限全选
            if (position == 0) {
                // Choosing 不限 marks every tag in the cached lists, including itself. Tags beyond
                // the first six of a collapsed group are not in those lists, so they are not
                // marked.
                mFilterBeanListMap.forEach { _, beans ->
                    beans.forEach {
                        it.select = true
                    }
                }
                mFilterAdapterMap.forEach { _, subAdapter -> subAdapter.notifyDataSetChanged() }
            }

            // Selections are keyed by the group's position.
            var list: java.util.ArrayList<NewSearchFilterBean>? = mFilterDataSelectMap?.get(index)
            // A null result means no list existed for this group yet, so a new one is created
            // holding the bean.
            if (null == list?.add(filterBean)) {
                var newList: java.util.ArrayList<NewSearchFilterBean> =
                    java.util.ArrayList<NewSearchFilterBean>()
                newList.add(filterBean)
                mFilterDataSelectMap.put(index, newList)
            }
        } else {
            if (position == 0) {
                mFilterBeanListMap.forEach { _, beans ->
                    beans.forEach {
                        it.select = false
                    }
                }
                mFilterAdapterMap.forEach { _, subAdapter -> subAdapter.notifyDataSetChanged() }
            }
            mFilterDataSelectMap?.get(index)?.remove(filterBean)
        }

    }

    //点击展开
    private fun onExpandClick(item: NewSecSearchFilterBean, index: Int, view: View) {
        // The open flag decides below whether the rebuilt list is cut to six tags.
        item.open = !item.open

        // Storing null makes the later get return null, so a new sub-adapter is built over the
        // rebuilt list.
        mFilterAdapterMap.put(index, null)

        val list = ArrayList<NewSearchFilterBean>()
        // This copy holds the same beans as item.list, so select flags already set carry over into
        // the new list.
        list.addAll(item.list)


        val oldList = mFilterBeanListMap.get(index)
        // With 9 tags, closing keeps the first 6 and opening shows all 9.
        if (!item.open && list.size > 6) {
            var newList = ArrayList<NewSearchFilterBean>()
            for (i in 0 until 6) {
                list?.get(i)?.let { newList.add(it) }
            }
            mFilterBeanListMap.put(index, newList)
        } else {
            mFilterBeanListMap.put(index, list)
        }

        if (null != oldList && !oldList.isEmpty()) {
            Log.v("----devlog", "ssss" + list.size)
        }

        if (null == mFilterAdapterMap.get(index)) {
            mFilterAdapterMap.put(index, SearchFilterSubAdapter(mFilterBeanListMap.get(index)))
        }

        // The full refresh makes convert bind the new adapter to the grid. convert sees the cached
        // list is not empty and keeps the list built here.
        this.notifyDataSetChanged()
        mFilterAdapterMap.get(index).notifyDataSetChanged()


    }

}
