// View accessors for R.layout.activity_cut_price, standing in for the ones the kotlin-android-extensions plug-in generated.
// Each looks its view up by id in the activity; read by CutPriceActivity.
package kotlinx.android.synthetic.main.activity_cut_price

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import cc.topop.oqishang.R

val Activity.iv_left: ImageView get() = findViewById(R.id.iv_left)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.vp_content: ViewPager get() = findViewById(R.id.vp_content)
