// View accessors for R.layout.alert_dlg_msg_new2, standing in for the ones the kotlin-android-extensions plug-in generated.
// Each looks its view up by id in the fragment view; read by AlertDialogFragment2 and GachaponProDialog.
package kotlinx.android.synthetic.main.alert_dlg_msg_new2

import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import cc.topop.oqishang.R
import cc.topop.oqishang.ui.widget.OqsCommonButtonRoundView

val Fragment.con_dlg_root: ConstraintLayout get() = requireView().findViewById(R.id.con_dlg_root)
val Fragment.con_inner_content: ConstraintLayout get() = requireView().findViewById(R.id.con_inner_content)
val Fragment.egg_guest_layout: LinearLayout get() = requireView().findViewById(R.id.egg_guest_layout)
val Fragment.oqs_double_left_cancel_btn_view: OqsCommonButtonRoundView get() = requireView().findViewById(R.id.oqs_double_left_cancel_btn_view)
val Fragment.oqs_double_right_confirm_btn_view: OqsCommonButtonRoundView get() = requireView().findViewById(R.id.oqs_double_right_confirm_btn_view)
val Fragment.oqs_single_confirm_btn_view: OqsCommonButtonRoundView get() = requireView().findViewById(R.id.oqs_single_confirm_btn_view)
val Fragment.tv_tip: TextView get() = requireView().findViewById(R.id.tv_tip)
