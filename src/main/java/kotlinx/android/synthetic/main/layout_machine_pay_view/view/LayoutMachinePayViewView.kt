// View accessors for R.layout.layout_machine_pay_view, standing in for the ones the kotlin-android-extensions plug-in generated.
// Each looks its view up by id in the view that holds the layout; read by MachinePayView2.
package kotlinx.android.synthetic.main.layout_machine_pay_view.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.oqishang.R
import cc.topop.oqishang.ui.widget.pay.PaySelectViewCheckBox
import cc.topop.oqishang.ui.widget.BuyAgreementView
import cc.topop.oqishang.ui.widget.OqsCommitButtonView

val View.commit_btn_view: OqsCommitButtonView get() = findViewById(R.id.commit_btn_view)
val View.con_select_coupon: ConstraintLayout get() = findViewById(R.id.con_select_coupon)
val View.gachaAgree: BuyAgreementView get() = findViewById(R.id.gachaAgree)
val View.psv_view: PaySelectViewCheckBox get() = findViewById(R.id.psv_view)
val View.tv_coupon_price: TextView get() = findViewById(R.id.tv_coupon_price)
val View.tv_lottery_one: TextView get() = findViewById(R.id.tv_lottery_one)
val View.tv_lottery_ten: TextView get() = findViewById(R.id.tv_lottery_ten)
val View.tv_lottery_three: TextView get() = findViewById(R.id.tv_lottery_three)
val View.tv_max_coupon: TextView get() = findViewById(R.id.tv_max_coupon)
val View.tv_pay_desc: TextView get() = findViewById(R.id.tv_pay_desc)
val View.tv_total_price: TextView get() = findViewById(R.id.tv_total_price)
