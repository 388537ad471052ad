/*
 * Shows the signed-in user's profile header (avatar, name and three counters) and a themed menu
 * list, and sends taps on them to other screens. On each resume it shows the user info cached in
 * AppConfig and, when logged in, asks UserViewModel for fresh info and caches the result. Changing
 * the avatar follows one path: storage permission, AvatarDialog, a camera callback or the gallery
 * result in onActivityResult, path resolution, ImageFileUtils, compression, then two view-model
 * requests. setupToolBar builds the menu list and wires every click listener.
 */
package com.sellenix.hotel.ui.mine.view.fragment

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.common.library.glide.GlideImageEngine
import com.common.library.utils.ClickFilter
import com.common.library.utils.ToastUtils
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseFragment
import com.sellenix.hotel.base.BaseFragment.OnResultOKListener
import com.sellenix.hotel.bean.UserInfoBean
import com.sellenix.hotel.bean.entity.KeyValueBean
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.databinding.AdapterMineKeyvalueItemBinding
import com.sellenix.hotel.databinding.FragmentMineBinding
import com.sellenix.hotel.ui.WebDetailActivity
import com.sellenix.hotel.ui.mine.view.CommonInfoActivity
import com.sellenix.hotel.ui.mine.view.DiscountCouponActivity
import com.sellenix.hotel.ui.mine.view.FeedbackActivity
import com.sellenix.hotel.ui.mine.view.FootprintActivity
import com.sellenix.hotel.ui.mine.view.HaveBoughtActivity
import com.sellenix.hotel.ui.mine.view.MineInvoiceMainActivity
import com.sellenix.hotel.ui.mine.view.MineWalletActivity
import com.sellenix.hotel.ui.mine.view.RedPacketActivity
import com.sellenix.hotel.ui.mine.view.RedeemCodeActivity
import com.sellenix.hotel.ui.mine.view.SettingActivity
import com.sellenix.hotel.ui.mine.viewmodel.UserViewModel
import com.sellenix.hotel.utils.ImageUtils
import com.sellenix.hotel.utils.ImageFileUtils
import com.sellenix.hotel.widget.AvatarDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.thread.PictureThreadUtils
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.OnCompressListener

/**
 * Implements View.OnClickListener so that the single onClick below serves every header view
 * registered in setupToolBar.
 */
class MineFragment :BaseFragment<UserViewModel, FragmentMineBinding>(), View.OnClickListener {


    private val TAG = "LoginActivity"

    var realPathFromUri: String? = null
    var photo: Bitmap? = null
    var imageUri: Uri? = null
    // 自定义相机
    private val TAKE_PHOTO_REQUEST_TWO = 444
    private val TAKE_PHOTO_REQUEST_ONE = 333
    private val TAKE_PHOTO_REQUEST_THREE = 555
    private var progressShow: Boolean = false
    private var progressDialog: ProgressDialog? = null



    override fun getViewModelClass(): Class<UserViewModel> = UserViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_mine

    /**
     * Left empty; all view setup happens in setupToolBar.
     */
    override fun onPageInit() {
    }

    private var selectedIndex = 0
    // 用于消息跳转时指定的页数
    private var messageToIndex = 0

    /**
     * Set from AppConfig.appTheme in setupToolBar and used only to pick which icon set the menu
     * rows get.
     */
    private var apptheme = 0

    /**
     * Each of these getters calls findViewById on every read. requireView throws
     * IllegalStateException if one is read before the view is created or after it is destroyed.
     */
    private val img_head: ImageView get() = requireView().findViewById(R.id.img_head)
    private val tv_name: TextView get() = requireView().findViewById(R.id.tv_name)
    private val tv_desc: TextView get() = requireView().findViewById(R.id.tv_desc)
    private val tv_ceng_ding: TextView get() = requireView().findViewById(R.id.tv_ceng_ding)
    private val tv_collection: TextView get() = requireView().findViewById(R.id.tv_collection)
    private val tv_zuji: TextView get() = requireView().findViewById(R.id.tv_zuji)
    private val recycler_view: RecyclerView get() = requireView().findViewById(R.id.recycler_view)
    private val ll_bought: View get() = requireView().findViewById(R.id.ll_bought)
    private val ll_history: View get() = requireView().findViewById(R.id.ll_history)
    private val ll_collection: View get() = requireView().findViewById(R.id.ll_collection)
    private val tv_cate_01: View get() = requireView().findViewById(R.id.tv_cate_01)
    private val tv_cate_02: View get() = requireView().findViewById(R.id.tv_cate_02)
    private val tv_cate_03: View get() = requireView().findViewById(R.id.tv_cate_03)
    private val tv_cate_04: View get() = requireView().findViewById(R.id.tv_cate_04)

    /**
     * Builds a fragment with an empty arguments Bundle, so no arguments are read from it.
     */
    companion object Factory {
        fun create(): MineFragment {
            val args = Bundle()
            val fragment = MineFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * A Handler built with no Looper binds to the thread that constructs the fragment. A message
     * with what == 0 must carry the avatar address in obj, which is passed to postAvatar as a
     * string.
     */
    var mHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0) {
                //上传头像请求
                viewModel?.postAvatar(msg.obj.toString())
            }
        }
    }
    /**
     * 压缩图片后上传
     * @param path
     */
    private fun compressAndUpload(path: String) {
        // The compressed file reaches startAvatarUpload only through onSuccess. onStart and
        // onError do nothing, so a failed compression leaves the avatar unchanged.
        ImageUtils.compressImage(path, object : OnCompressListener {
            override fun onStart() {}

            override fun onSuccess(index: Int, file: File) {
                startAvatarUpload(file.absolutePath)
            }

            override fun onError(index: Int, e: Throwable?) {}
        })
    }

    /**
     * 网络请求
     * @param url
     */
    fun startAvatarUpload(url: String) {
        // Starts a plain thread per call. Only building the multipart part runs on it, because
        // uploadAvatar moves the requests back to the UI thread.
        Thread { uploadAvatar(url) }.start()
    }

    /**
     * 上传头像文件（user/avatar），成功后在主线程提交返回的图片地址（user/uploadAvatar）并刷新头部
     */
    private fun uploadAvatar(url: String) {
        val myFile = File(url)
        // The form field is named "avatar" and always has the same file name and image/jpg media
        // type, whatever format the compressed file has. RequestBody.create with a File reads the
        // file when the request body is written, not here.
        val part = MultipartBody.Part.createFormData(
            "avatar", "hd_default_avatar.png", RequestBody.create(MediaType.parse("image/jpg"), myFile)
        )
        // LiveData.observe must be called on the main thread, which is why this hops back. The
        // chain is: uploadImg yields the image address, postAvatar submits it, and its result
        // triggers observeUserInfo to reload the header. Both observers use the fragment itself as
        // lifecycle owner.
        PictureThreadUtils.runOnUiThread {
            viewModel?.uploadImg(part)?.observe(this) { imageurl ->
                viewModel?.postAvatar(imageurl)?.observe(this) { observeUserInfo() }
            }
        }
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE; both callbacks are empty, so the outcome changes nothing
     * here.
     */
    fun requestCameraPermission() {
        requestPermissions("", false, object : OnResultOKListener {
            override fun onOk() {

            }

            override fun onCancel() {

            }

        }, WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Requests storage permission before the avatar dialog. Granting opens the source dialog.
     * Cancelling sets AppConfig.avatarImage, which onClick checks, so later avatar taps stop
     * asking.
     */
    fun requestGalleryPermission() {
        requestPermissions("", false, object : OnResultOKListener {
            override fun onOk() {
                // 显示头像选择弹窗（相册或拍照）
                showPhotoSourceDialog()
                Log.v("---dev","resultok")
            }

            override fun onCancel() {
                AppConfig.getOrCreate().avatarImage = true
                Log.v("---dev","onResultCancle")
            }

        }, WRITE_EXTERNAL_STORAGE)
    }
    /**
     * 弹出头像选择对话框
     */
    fun showPhotoSourceDialog() {
        // attachedContext!! throws if the fragment is detached when the dialog is built.
        val dialog = AvatarDialog(attachedContext!!);
        dialog.setOnDialogClickListener(object : AvatarDialog.AvatarDialogClickListener {
            override fun onAvatarSourceSelected(which: Int) {
                // 0 is the camera and 1 is the gallery; any other value does nothing.
                when (which) {
                    0 -> {
                        // The camera result comes back through this callback, not through
                        // onActivityResult.
                        PictureSelector.create(this@MineFragment.activity)
                            .openCamera(SelectMimeType.ofImage())
                            .forResult(object : OnResultCallbackListener<LocalMedia> {
                                override fun onResult(result: java.util.ArrayList<LocalMedia?>?) {
                                    // 拿到图片的传递回来的图片集合
                                    if (result?.isNotEmpty() == true) {
                                        val media = result[0]!!
                                        // Path choice: the cropped path if the media was cut, else
                                        // path if it contains fileName (e.g. ".../IMG_1.jpg"
                                        // contains "IMG_1.jpg"), else realPath, or "" when
                                        // realPath is null or blank.
                                        val pathVal = if (media.isCut) media.cutPath
                                        else if (media.path.contains(media.fileName)) media.path
                                        else {
                                            if (media.realPath.isNullOrBlank()) "" else media.realPath
                                        }
                                        // A blank result shows a toast and returns from onResult
                                        // without uploading.
                                        if (pathVal.isNullOrBlank()) {
                                            ToastUtils.show("图片获取失败")
                                            return
                                        }
                                        // 首先压缩图片再进行上传
                                        ImageFileUtils.loadImageFile(dialog.context, pathVal) {
                                            if (it != null) {
                                                compressAndUpload(it.absolutePath)
                                            }

                                        }

                                    }
                                }

                                override fun onCancel() {
                                }

                            })
                    }

                    1 -> {
                        // Started from the fragment with forResult(CHOOSE_REQUEST), so the pick
                        // comes back in onActivityResult below. setMaxSelectNum(1) means only the
                        // first item is read there.
                        PictureSelector.create(this@MineFragment)
                            .openGallery(SelectMimeType.ofImage())
                            .setMaxSelectNum(1)//选择图片数量
                            .setImageEngine(GlideImageEngine.getInstance())
                            .forResult(PictureConfig.CHOOSE_REQUEST)
                    }
                }
            }
        })
        dialog.show()
    }
    @RequiresApi(Build.VERSION_CODES.O)
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the gallery request code is handled; camera picks never arrive here.
        when (requestCode) {
            PictureConfig.CHOOSE_REQUEST -> {
                // 相册选择图片后的处理
                val selectList = PictureSelector.obtainSelectorList(data)
                if (selectList?.isNotEmpty() == true) {

                    val media = selectList[0]
                    val pathVal = if (media.isCut) media.cutPath
                    else if (media.path.contains(media.fileName)) media.path
                    else {
                        if (media.realPath.isNullOrBlank()) "" else media.realPath
                    }
                    if (pathVal.isNullOrBlank()) {
                        ToastUtils.show("图片获取失败")
                        return
                    }
                    // 首先压缩图片再进行上传
                    ImageFileUtils.loadImageFile(attachedContext!!, pathVal) {
                        if (it != null) {
                            compressAndUpload(it.absolutePath)
                        }

                    }

                }
            }
            else ->{

            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
    }
    /**
     *  用户信息显示
     */
    private fun showUserInfo(userInfo: UserInfoBean?) {
        // A null user means logged out: placeholder texts, the default head image and every
        // counter shown as "0".
        if (userInfo == null) {
            tv_name.setText("登录/注册")
            tv_desc.setText("登录查看更多")
            img_head.setImageResource(R.mipmap.ic_default_head)
            tv_ceng_ding.setText("0")
            tv_collection.setText("0")
            tv_zuji.setText("0")
        } else {
            tv_name.setText(userInfo.nick_name)
            tv_desc.setText("")
            // Resets to the default image before Glide loads, so the previous avatar is not shown
            // while the new one loads or if it fails. Glide also uses it as the placeholder, at
            // width 200.
            img_head.setImageResource(R.mipmap.ic_default_head)
            GlideImageEngine.getInstance().loadImageWithWidth(attachedContext!!, userInfo.avatar, img_head, 200, R.mipmap.ic_default_head)
            // Counters map as ever → tv_ceng_ding, collect → tv_collection and footprint →
            // tv_zuji.
            tv_ceng_ding.setText(userInfo.ever.toString())
            tv_collection.setText(userInfo.collect.toString())
            tv_zuji.setText(userInfo.footprint.toString())
        }


    }

    override fun onClick(v: View?) {
        // 过滤重复触发
        if (ClickFilter.isFastClick()) return
        when (v?.id) {

            R.id.img_head -> {//头像
                // The avatar flow needs checkActivityState to pass and avatarImage to still be
                // false, meaning permission was never cancelled.
                if (checkActivityState() && !AppConfig.getOrCreate().avatarImage) {
                    requestGalleryPermission()
                }
            }
            // Only calls checkActivityState; its boolean result is not used.
            R.id.tv_name, R.id.tv_desc -> {//用户名
                checkActivityState()
            }
            R.id.ll_bought -> {//购买记录
                if (checkActivityState()) {
                    toActivity(HaveBoughtActivity::class.java)
                }
            }
            R.id.ll_history -> {//浏览记录
                if (checkActivityState()) {
                    // FootprintActivity serves two lists: "action" 0 here for browsing history and
                    // 1 below for favourites.
                    val intent = Intent()
                    intent.putExtra("action", 0)
                    toActivity(FootprintActivity::class.java, intent)
                }
            }
            R.id.ll_collection -> {//收藏
                if (checkActivityState()) {
                    val intent = Intent()
                    intent.putExtra("action", 1)
                    toActivity(FootprintActivity::class.java, intent)
                }
            }
            R.id.tv_cate_01 -> {//优惠券
                if (checkActivityState()) {
                    toActivity(DiscountCouponActivity::class.java)
                }
            }
            R.id.tv_cate_02 -> {//红包
                if (checkActivityState()) {
                    toActivity(RedPacketActivity::class.java)
                }
            }
            R.id.tv_cate_03 -> {//兑换码
                if (checkActivityState()) {
                    toActivity(RedeemCodeActivity::class.java)
                }
            }
            R.id.tv_cate_04 -> {//钱包
                if (checkActivityState()) {
                    toActivity(MineWalletActivity::class.java)
                }
            }
        }
    }

    /**
     * Runs on every return to the page, so the header follows logins, logouts and avatar changes
     * made elsewhere.
     */
    override fun onResume() {
        super.onResume()
        // 判断是否登录
        val config = AppConfig.getOrCreate()
        // observeUserInfo only starts the request, so the cached info appears at once and is
        // overwritten when the fresh response arrives.
        if (config.isLogin) {
            // 已经登录，获取用户信息更新页面
            observeUserInfo()

            // 显示之前的用户信息
            showUserInfo(AppConfig.getOrCreate().userInfo)
        } else {
            // 显示用户信息（未登录状态）
            showUserInfo(null)
        }
    }
    override fun setupToolBar(paddingTop: Boolean, view: View) {
        super.setupToolBar(paddingTop, view)
        // Registers this fragment with the data binding as well; the explicit setOnClickListener
        // calls below also route to onClick.
        viewDataBinding?.setClickListener(this)

        //通过切换主题显示不同的icon
        apptheme = AppConfig.getOrCreate().appTheme
        // Row types are 0, 1, 3, 4 and 5 with no 2, and clicks switch on type, not position. For
        // example, position 2 is the feedback row with type 3. An appTheme other than 0 or 1
        // leaves the list empty.
        val mResultList = ArrayList<KeyValueBean>()
        when (apptheme) {
            0 -> {
                mResultList.add(KeyValueBean(0, "常用信息", null, null, R.mipmap.ic_mine_item_01, null))
                mResultList.add(KeyValueBean(1, "我的发票", null, null, R.mipmap.ic_mine_item_02, null))
                mResultList.add(KeyValueBean(3, "意见反馈", null, null, R.mipmap.ic_mine_item_04, null))
                mResultList.add(KeyValueBean(4, "关于我们", null, null, R.mipmap.ic_mine_item_05, null))
                mResultList.add(KeyValueBean(5, "设置", null, null, R.mipmap.ic_mine_item_06, null))
            }
            1 -> {
                mResultList.add(KeyValueBean(0, "常用信息", null, null, R.mipmap.redic_mine_item_01, null))
                mResultList.add(KeyValueBean(1, "我的发票", null, null, R.mipmap.redic_mine_item_02, null))
                mResultList.add(KeyValueBean(3, "意见反馈", null, null, R.mipmap.redic_mine_item_04, null))
                mResultList.add(KeyValueBean(4, "关于我们", null, null, R.mipmap.redic_mine_item_05, null))
                mResultList.add(KeyValueBean(5, "设置", null, null, R.mipmap.redic_mine_item_06, null))
            }
        }

        val adapter = KeyValueAdapter(mResultList)
        // Vertical scrolling is turned off, so the list never scrolls by itself and shows only the
        // rows that fit the space it gets.
        recycler_view.layoutManager = object : LinearLayoutManager(attachedContext) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        recycler_view.adapter = adapter
        // Passes the same list the adapter was built with, so position indexes the row that was
        // tapped.
        adapter.setOnItemClickListener { itemAdapter, itemView, position ->
            onKeyValueItemClick(mResultList, this, itemAdapter, itemView, position)
        }
        img_head.setOnClickListener(this)
        tv_name.setOnClickListener(this)
        ll_bought.setOnClickListener(this)
        ll_history.setOnClickListener(this)
        ll_collection.setOnClickListener(this)
        tv_cate_01.setOnClickListener(this)
        tv_cate_02.setOnClickListener(this)
        tv_cate_03.setOnClickListener(this)
        tv_cate_04.setOnClickListener(this)
    }

    private fun onKeyValueItemClick(
        mResultList: ArrayList<KeyValueBean>,
        mineFragment: MineFragment,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // 过滤重复触发
        if (ClickFilter.isFastClick()) return
        // Types 0, 1 and 3 open only when checkActivityState passes; types 4 and 5 open without
        // that check.
        when (mResultList[position].type) {
            0 -> {//常用信息
                if (checkActivityState()) {
                    toActivity(CommonInfoActivity::class.java)
                }
            }
            1 -> {//我的发票
                if (checkActivityState()) {
                    toActivity(MineInvoiceMainActivity::class.java)
                }
            }
            3 -> {//意见反馈
                if (checkActivityState()) {
                    toActivity(FeedbackActivity::class.java)
                }
            }
            4 -> {//关于我们
                // Opens the about page in WebDetailActivity with the row's title; needs the
                // fragment to be attached because of attachedContext!!.
                WebDetailActivity
                    .start(attachedContext!!, "关于我们", "https://service.example/api/public_data/privacy?id=3")
            }
            5 -> {//设置
                toActivity(SettingActivity::class.java)
            }
        }
    }

    /**
     * 列表适配器
     */
    private inner class KeyValueAdapter(data: MutableList<KeyValueBean>) : BaseQuickAdapter<KeyValueBean, BaseDataBindingHolder<AdapterMineKeyvalueItemBinding>>(
        R.layout.adapter_mine_keyvalue_item, data) {

        /**
         * Binds one KeyValueBean per row. executePendingBindings applies it at once, so a recycled
         * row does not briefly show its previous item.
         */
        override fun convert(holder: BaseDataBindingHolder<AdapterMineKeyvalueItemBinding>, item: KeyValueBean) {
            holder.dataBinding?.let {
                it.setItem(item)
                it.executePendingBindings() // 可选，确保绑定数据立即生效
            }

        }
    }

    /**
     *  获取用户信息并显示
     */
    private fun observeUserInfo() {
        // hideLoading and the AppConfig update happen only when a non-null user arrives, so a null
        // result leaves the loading state showing and keeps the cached user.
        showLoading()

        viewModel?.let {
            // Observing with the view's lifecycle as owner drops the observer with the views; each
            // resume observes the new request's own LiveData.
            it.getUserInfo()?.observe(viewLifecycleOwner) { userInfo ->
                if (userInfo != null) {
                    hideLoading()
                    // 更新用户信息
                    AppConfig.getOrCreate().userInfo = userInfo
                    // 显示用户信息
                    showUserInfo(userInfo)
                }
            }
        }
    }

    /**
     * Only delegates to BaseFragment; this page loads its data in onResume.
     */
    override fun loadDataOnce() {
        super.loadDataOnce()
    }
}
