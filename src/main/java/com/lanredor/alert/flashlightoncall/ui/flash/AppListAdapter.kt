/*
 * Binds each AppInfo to a row that shows its icon, its name and whether its package is among
 * SettingsStore's care packages. A tap reads the row position back from the view tag, flips that
 * view's selected state and saves the new state for the package through
 * SettingsStore.updateCarePackage. The row layout params are rebuilt on every bind, so the last
 * row gets an extra bottom margin.
 */
package com.lanredor.alert.flashlightoncall.ui.flash

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanredor.alert.flashlightoncall.R
import com.lanredor.alert.flashlightoncall.app.MyApp
import com.lanredor.alert.flashlightoncall.bean.AppInfo
import com.lanredor.alert.flashlightoncall.cache.DensityUtils
import com.lanredor.alert.flashlightoncall.cache.SettingsStore
import com.lanredor.alert.flashlightoncall.lib.manager.AppInitializer
import com.lanredor.alert.flashlightoncall.weight.FontTextView

class AppListAdapter(val activity: AppListActivity, val data:List<AppInfo>):RecyclerView.Adapter<AppListAdapter.ViewHolder>(),View.OnClickListener{

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onClick(v: View) {
        // The tag holds the adapter position set in onBindViewHolder, so it reflects the most
        // recent bind of this view.
        val position=v.tag.toString().toInt()
        toggleApp(v,position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.viewRoot.tag=position
        holder.viewRoot.setOnClickListener(this)
        relayout(holder,position)
        val info=data[position]
        // Any exception from assigning the icon drawable is swallowed, and the name and selection
        // are still bound.
        try {
            holder.appIconView.background =info.icon
        }catch (e:Exception){

        }
        holder.appNameTv.text=info.name
        holder.itemView.isSelected=isOn(info.pkg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with the application context and no parent. These MATCH_PARENT
        // params are replaced by relayout on each bind.
        val itemView=View.inflate(AppInitializer.getApplication(), R.layout.item_app,null)
        itemView.layoutParams= FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.MATCH_PARENT)
        return ViewHolder(itemView,viewType)
    }

    private fun isOn(pkg: String): Boolean{
        // Reads the stored package collection on every call, so each bind reflects the latest
        // toggles.
        return SettingsStore.getCarePackages().contains(pkg)
    }

    private fun relayout(holder: ViewHolder, position: Int){
        val left = DensityUtils.dp2px(MyApp.instance, 24f)
        val bottom = DensityUtils.dp2px(MyApp.instance, 12f)
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        params.height = DensityUtils.dp2px(MyApp.instance, 50f)
        // Every row gets 24 dp side margins and a 12 dp top margin. Only the last row, at position
        // size - 1, also gets a 24 dp bottom margin.
        if(position == data.size.dec()) {
            params.setMargins(left, bottom, left, left)
        } else {
            params.setMargins(left, bottom, left, 0)
        }
        holder.itemView.layoutParams = params
    }

    private fun toggleApp(view: View, position: Int) {
        // The new state is the inverse of the clicked view's current selection, and that value is
        // what gets saved.
        view.isSelected = !view.isSelected
        val pkg = data[position].pkg
        SettingsStore.updateCarePackage(pkg, view.isSelected)
    }

    inner class ViewHolder(view: View, viewType: Int):RecyclerView.ViewHolder(view){
        var viewRoot: View =view.findViewById<View>(R.id.viewRoot)
        var appIconView: View =view.findViewById<View>(R.id.appIconView)
        var appNameTv: TextView = view.findViewById<FontTextView>(R.id.appNameTv)
    }
}
