/*
 * Builds the report form in code: a radio group of the fixed reasons, a submit button, and a
 * ReportPresenter that receives the id, the type and the chosen reason. Answers come back through
 * onReported, which closes the screen, or through showError, which only shows a toast and leaves
 * the form open for another submit.
 */
package cc.topop.oqishang.ui.post.view.activity

import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.ThemeUtils
import postcontract.ReportView
import postmodel.ReportModel
import postpresenter.ReportPresenter

/**
 * Reports a post (type 11) or a comment (type 12), extras id and type: the user picks a reason
 * and submits; the screen closes once the report is taken.
 */
class ReportActivity : AppCompatActivity(), ReportView {
    private lateinit var mPresenter: ReportPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(if (ThemeUtils.isDarkMode()) R.style.Oqs_Night_Theme else R.style.Oqs_Light_Theme)
        title = "举报"
        mPresenter = ReportPresenter(this, ReportModel())
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        val reasons = RadioGroup(this)
        REASONS.forEachIndexed { index, reason ->
            reasons.addView(RadioButton(this).apply { id = index + 1; text = reason })
        }
        // The first reason starts out checked, and radio buttons cannot be unchecked by tapping,
        // so the lookup below always finds a reason. For example, picking 色情低俗 gives id 2 and
        // REASONS[1].
        reasons.check(1)
        layout.addView(reasons)
        val submit = Button(this)
        submit.text = "提交"
        submit.setOnClickListener {
            val reason = REASONS[reasons.checkedRadioButtonId - 1]
            // The id extra may be null and a missing type sends 0; both go to the presenter
            // unchanged, and each tap sends another report.
            mPresenter.report(intent.getStringExtra("id"), intent.getIntExtra("type", 0), reason)
        }
        layout.addView(submit)
        setContentView(layout)
    }

    override fun onReported() {
        Toast.makeText(this, "举报成功", Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun showError(msg: String) {
        if (msg.isNotBlank()) Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * A reason's position in this list fixes its button id, so reordering the list changes
         * which id means which reason.
         */
        val REASONS = listOf("垃圾广告", "色情低俗", "人身攻击", "其他")
    }
}
