/*
 * Shows a bottom-anchored dialog that lists cancellation rules under a title and description.
 * Callers fill it through showRules, which finds its views with findViewById, so the layout from
 * getLayoutId must already be set on the dialog. Each rule becomes a begin-time and description
 * pair in a vertical list. An empty rule list hides the whole rule section.
 */
package com.sellenix.hotel.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.library.dialog.BaseDialog
import com.common.library.utils.DensityUtils
import com.sellenix.hotel.R
import com.sellenix.hotel.bean.CancelArray
import com.sellenix.hotel.bean.RefundInstructionsBean

class RefundInstructionsDialog(context: Context) : BaseDialog(context, R.style.alert_dialog) {
    override fun applyWindowStyle(context: Context) {
        super.applyWindowStyle(context)
        setSize(DensityUtils.getScreenWidth(), 0)
        setGravity(Gravity.BOTTOM)
        setWindowAnimation(R.style.AnimUp)
        findViewById<ImageButton>(R.id.btn_close_rule).setOnClickListener { dismiss() }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_refund_instructions
    }

    /**
     * A type of 1 shows yuding_lay, and any other value hides it. The title and desc values are
     * written straight into their TextViews whether or not the rule list is empty.
     */
    fun showRules(rules: ArrayList<CancelArray>, title: String?, desc: String?, type: Int) {
        val listData: MutableList<RefundInstructionsBean> = ArrayList()
        val adapter = RefundInstructionsAdapter(listData)
        if (!rules.isEmpty()) {
            // Rules keep their input order, and each one's begin_time and desc are turned into
            // strings with toString.
            for (rule in rules) {
                if (rule is CancelArray) {
                    val instructionsBean = RefundInstructionsBean(
                        rule.begin_time.toString(),
                        rule.desc.toString()
                    )
                    listData.add(instructionsBean)
                }
            }
            val instructionsRecyclerView: RecyclerView =
                findViewById(R.id.rule_recycle_view)
            instructionsRecyclerView.layoutManager = LinearLayoutManager(
                instructionsRecyclerView.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            // These padding values are raw pixels, not dp.
            instructionsRecyclerView.setPadding(0, 8, 0, 0)
            instructionsRecyclerView.adapter = adapter
            adapter.setList(listData)
        } else {
            // When there are no rules, both rule_lay and the list are hidden, leaving the title,
            // the description and the yuding_lay section.
            findViewById<LinearLayout>(R.id.rule_lay).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rule_recycle_view).visibility = View.GONE
        }
        if (type == 1) {
            findViewById<LinearLayout>(R.id.yuding_lay).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.yuding_lay).visibility = View.GONE
        }
        findViewById<TextView>(R.id.expense_title).text = title
        findViewById<TextView>(R.id.rule_des).text = desc
    }
}
