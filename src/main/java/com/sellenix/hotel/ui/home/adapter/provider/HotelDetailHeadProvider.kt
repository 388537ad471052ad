/*
 * Binds the header row of the hotel detail list from item.hotelDetailBean: the collect icon, an
 * image banner, name, address and score, and the tap handlers. Map, call, collect and share taps
 * are handed to activity.clickListener. The facilities tap starts HotelDetailFacilitiesDetails
 * directly. Banner taps open an image browser over the same image list. Every bind builds a new
 * banner adapter and sets new listeners, which replace those from any earlier bind of the same
 * holder.
 */
package com.sellenix.hotel.ui.home.adapter.provider

import android.content.Intent
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.HotelDetailBannerBean
import com.sellenix.hotel.bean.entity.HotelDetailItem
import com.sellenix.hotel.ui.home.view.HotelDetailActivity
import com.sellenix.hotel.ui.home.view.HotelDetailFacilitiesDetails
import com.sellenix.hotel.utils.ImageUtils
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.util.BannerUtils

class HotelDetailHeadProvider(val activity:HotelDetailActivity) :BaseItemProvider<HotelDetailItem>(){
    override
    fun convert(helper:BaseViewHolder, item:HotelDetailItem) {
        // With no bean the method returns before anything is set, so a recycled holder keeps the
        // views from its last bind.
        val bean = item.hotelDetailBean?:return

        // The field is compared to the string "1"; any other value shows the not-collected icon.
        if (bean.is_collect=="1"){
            helper.setImageResource(R.id.img_btn_collect, R.mipmap.collect_ok_img)
        }else{
            helper.setImageResource(R.id.img_btn_collect, R.mipmap.collect_img)
        }
        val  banner = helper.getView<Banner<HotelDetailBannerBean, BannerImageAdapter<HotelDetailBannerBean>>>(R.id.banner)
        val bannerDataBean = bean.image
        // The adapter wraps bean.image, and Glide loads each page; a null page or image URL loads
        // an empty string.
        val bannerAdapter=object : BannerImageAdapter<HotelDetailBannerBean>(bannerDataBean) {
            override fun onBindView(holder:BannerImageHolder?, data:HotelDetailBannerBean?, position:Int, size:Int) {
                //图片加载自己实现
                Glide.with(context)
                    .load(data?.img?:"")
                    .into(holder!!.imageView)
            }
        }
        //配置banner轮播
        val margins = IndicatorConfig.Margins(BannerUtils.dp2px(50F))
        // Auto-loop is turned off, and the circle indicator gets a margin of 50dp converted to
        // pixels.
        banner.isAutoLoop(false)
            .setIndicator(CircleIndicator(context))
            .setIndicatorMargins(margins)
            .setAdapter(bannerAdapter)

        // The tapped position is passed through, and the image URLs are mapped in list order, so
        // the browser opens on the image that was tapped.
        banner?.setOnBannerListener{ data, position ->
            ImageUtils.showImageBrowserWithList(context, position, bannerDataBean.map { it.img }, banner, true, false)
        }
        //设置酒店相关信息

        helper.setText(R.id.tv_hotelname, item.hotelDetailBean?.name)
        helper.setText(R.id.tv_address, item.hotelDetailBean?.addr)
        // The "分" suffix is appended straight onto the score value.
        helper.setText(R.id.tv_score, item.hotelDetailBean?.score+"分")
        helper.setText(R.id.tv_score_people, item.hotelDetailBean?.remark_num)
        //事件绑定
        helper.getView<TextView>(R.id.tv_address).setOnClickListener {//地图查看酒店的地理位置
            // Each listener reads item.hotelDetailBean again when tapped and does nothing if it is
            // null at that time.
            val hotelDetailBean= item.hotelDetailBean?:return@setOnClickListener
            activity.clickListener.onMapClick(hotelDetailBean.latitude,hotelDetailBean.longitude,hotelDetailBean.name,hotelDetailBean.addr)
        }
        helper.getView<RelativeLayout>(R.id.lay_facllities).setOnClickListener {//查看酒店设施
            val hotelDetailBean= item.hotelDetailBean?: return@setOnClickListener
            val intent= Intent(context,HotelDetailFacilitiesDetails::class.java)
            // The diannei value travels under the "action" key, which the facilities screen has to
            // read.
            intent.putExtra("action",hotelDetailBean.diannei)
            context.startActivity(intent)
        }
        helper.getView<ImageView>(R.id.img_btn_tel).setOnClickListener{//拨打电话
            val hotelDetailBean= item.hotelDetailBean?:return@setOnClickListener
            activity.clickListener.onCallClick(hotelDetailBean.tel)
        }
        helper.getView<ImageView>(R.id.img_btn_collect).setOnClickListener{//收藏
            val   hotelDetailBean= item.hotelDetailBean?:return@setOnClickListener
            // collect_id is turned into a string, and the row's holder is passed along so the
            // listener has this row's views.
            activity.clickListener.onCollectClick(helper,hotelDetailBean.collect_id.toString())
        }

        helper.getView<ImageView>(R.id.img_btn_share).setOnClickListener{//分享
            val hotelDetailBean= item.hotelDetailBean?:return@setOnClickListener
            // The whole bean is passed on for sharing.
            activity.clickListener.onShareClick(hotelDetailBean)
        }
    }

    override val itemViewType: Int
        get() = HotelDetailItem.headType()

    override val layoutId: Int
        get() = R.layout.layout_hotel_detail_head_provider

}
