// View accessors for R.layout.dialog_frag_oqi_buy, standing in for the ones the kotlin-android-extensions plug-in generated.
// Each looks its view up by id in the fragment view; read by OqiBuyDialogFragment2.
package kotlinx.android.synthetic.main.dialog_frag_oqi_buy

import android.widget.TextView
import androidx.fragment.app.Fragment
import cc.topop.oqishang.R

val Fragment.tv_coupon_price: TextView get() = requireView().findViewById(R.id.tv_coupon_price)
val Fragment.tv_max_coupon: TextView get() = requireView().findViewById(R.id.tv_max_coupon)
val Fragment.tv_select_coupon: TextView get() = requireView().findViewById(R.id.tv_select_coupon)
