/*
 * Sends feedback text and an optional contact entry through UserViewModel when the toolbar's right
 * text is tapped.
 */
package com.sellenix.hotel.ui.mine.view

import android.widget.EditText
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.ui.mine.viewmodel.UserViewModel

class FeedbackActivity : BaseActivity<UserViewModel, Nothing>() {

    /**  R.layout.activity_feedback*/
    override fun getLayoutId(): Int = R.layout.activity_feedback

    override fun getViewModelClass(): Class<UserViewModel> {
        return UserViewModel::class.java
    }

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)
        toolBar?.setRightTvClickListener {
            val content = findViewById<EditText>(R.id.content_text).text.toString().trim()
            val contact = findViewById<EditText>(R.id.contact_text).text.toString().trim()
            // Only the content is required; contact may be empty and is sent as is after trimming.
            if (content.isEmpty()) {
                showToast("请输入反馈内容")
                return@setRightTvClickListener
            }
            // A non-null result is shown as a toast and both fields are cleared; a null result
            // leaves the input in place, so the user can resend.
            viewModel?.feedback(contact, content)?.observe(this) {
                if (it != null) {
                    showToast(it)
                    findViewById<EditText>(R.id.content_text).setText("")
                    findViewById<EditText>(R.id.contact_text).setText("")
                }
            }
        }
    }

}
