/*
 * Saves a theme index chosen by tapping one of two layouts, then opens MainActivity and finishes.
 */
package com.sellenix.hotel.ui.mine.view

import android.view.View
import com.sellenix.hotel.R
import com.sellenix.hotel.base.BaseActivity
import com.sellenix.hotel.cons.AppConfig
import com.sellenix.hotel.ui.home.view.MainActivity
import com.sellenix.hotel.ui.mine.viewmodel.UserViewModel

class ChooseTheme : BaseActivity<UserViewModel, Nothing>(){
    override fun getLayoutId(): Int = R.layout.activity_theme

    override fun initView(paddingTop: Boolean) {
        super.initView(paddingTop)


    }

    /**
     * Dispatches on the tapped view's id: bluetheme_lay stores 0 and redtheme_lay stores 1 into
     * appTheme, each followed by opening MainActivity and finishing; any other id does nothing.
     */
    fun onViewClick(v:View){

        when(v.id){
            R.id.bluetheme_lay->{
                AppConfig.getOrCreate().appTheme = 0
                openActivity(MainActivity::class.java)
                finish()
            }
            R.id.redtheme_lay->{

                AppConfig.getOrCreate().appTheme = 1
                openActivity(MainActivity::class.java)
                finish()
            }
        }
    }

    override fun getViewModelClass(): Class<UserViewModel> {
        return UserViewModel::class.java
    }
}
