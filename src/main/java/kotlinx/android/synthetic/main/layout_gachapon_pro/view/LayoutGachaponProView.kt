// View accessors for R.layout.layout_gachapon_pro, standing in for the ones the kotlin-android-extensions plug-in generated.
// Each looks its view up by id in the view that holds the layout; read by GachaponProDialog.
package kotlinx.android.synthetic.main.layout_gachapon_pro.view

import android.view.View
import android.widget.TextView
import cc.topop.oqishang.R

val View.proText: TextView get() = findViewById(R.id.proText)
