// Stand-in for the view accessors the Kotlin Android Extensions plugin generated for
// activity_setting_battery (the plugin is gone): just the views SettingBatteryActivity uses, each
// looked up by the id of the same name. Activity.findViewById is marked nullable, hence the !!.
package kotlinx.android.synthetic.main.activity_setting_battery

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanredor.alert.flashlightoncall.R

val Activity.backBtn: ImageView get() = findViewById<ImageView>(R.id.backBtn)!!
val Activity.switch1: View get() = findViewById<View>(R.id.switch1)!!
val Activity.switch2: View get() = findViewById<View>(R.id.switch2)!!
val Activity.switch3: View get() = findViewById<View>(R.id.switch3)!!
val Activity.switch4: View get() = findViewById<View>(R.id.switch4)!!
val Activity.tips2: TextView get() = findViewById<TextView>(R.id.tips2)!!
val Activity.tips3: TextView get() = findViewById<TextView>(R.id.tips3)!!
val Activity.tips4: TextView get() = findViewById<TextView>(R.id.tips4)!!
