/*
 * Base for full-screen dialogs styled with R.style.Dialog_Fullscreen; onCreate inflates
 * getLayoutId() before initViews(), so subclasses can look up views inside initViews.
 */
package com.lanredor.alert.flashlightoncall.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.lanredor.alert.flashlightoncall.R

abstract class BaseDialog : Dialog {

    constructor(context: Context) : super(context, R.style.Dialog_Fullscreen) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initViews()
    }

    abstract fun initViews()

    abstract fun getLayoutId(): Int
}
