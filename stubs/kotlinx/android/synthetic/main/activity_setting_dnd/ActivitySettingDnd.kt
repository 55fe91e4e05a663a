// Stand-in for the view accessors the Kotlin Android Extensions plugin generated for
// activity_setting_dnd (the plugin is gone): just the views SettingDndActivity uses, each
// looked up by the id of the same name. Activity.findViewById is marked nullable, hence the !!.
package kotlinx.android.synthetic.main.activity_setting_dnd

import android.app.Activity
import android.widget.ImageView
import com.lanredor.alert.flashlightoncall.R
import com.lanredor.alert.flashlightoncall.ui.SettingTimePicker

val Activity.backBtn: ImageView get() = findViewById<ImageView>(R.id.backBtn)!!
val Activity.fromHourPicker: SettingTimePicker get() = findViewById<SettingTimePicker>(R.id.fromHourPicker)!!
val Activity.fromMinutePicker: SettingTimePicker get() = findViewById<SettingTimePicker>(R.id.fromMinutePicker)!!
val Activity.toHourPicker: SettingTimePicker get() = findViewById<SettingTimePicker>(R.id.toHourPicker)!!
val Activity.toMinutePicker: SettingTimePicker get() = findViewById<SettingTimePicker>(R.id.toMinutePicker)!!
