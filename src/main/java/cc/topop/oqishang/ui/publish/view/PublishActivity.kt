/*
 * Builds the post editor in code: a multi-line input, a send button, and a PublishPresenter that
 * receives the trimmed text. Success comes back through onPublished, which shows a toast and
 * finishes. Failures come through showError and leave the text in place for another try.
 */
package cc.topop.oqishang.ui.publish.view

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import cc.topop.oqishang.R
import cc.topop.oqishang.common.utils.ThemeUtils
import postcontract.PublishView
import postmodel.PublishModel
import postpresenter.PublishPresenter

/**
 * Writes a new post (the router's qds://circle/send): the user types its text and sends it; a blank
 * text is refused, and the screen closes once the post is published.
 */
class PublishActivity : AppCompatActivity(), PublishView {
    private lateinit var mPresenter: PublishPresenter
    lateinit var input: EditText
    lateinit var send: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(if (ThemeUtils.isDarkMode()) R.style.Oqs_Night_Theme else R.style.Oqs_Light_Theme)
        title = "发帖"
        mPresenter = PublishPresenter(this, PublishModel())
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.VERTICAL
        input = EditText(this).apply { hint = "分享你的扭蛋" ; minLines = 4 }
        layout.addView(input)
        send = Button(this).apply { text = "发布" }
        send.setOnClickListener {
            // The text is trimmed before both the check and the send, so whitespace-only input is
            // refused. For example, "  hi " is sent as "hi".
            val content = input.text.toString().trim()
            if (content.isEmpty()) {
                Toast.makeText(this, "内容不能为空哦", Toast.LENGTH_SHORT).show()
            } else {
                // The button stays enabled, so each tap calls publish again.
                mPresenter.publish(content)
            }
        }
        layout.addView(send)
        setContentView(layout)
    }

    override fun onPublished() {
        Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show()
        finish()
    }

    override fun showError(msg: String) {
        // A blank message shows nothing.
        if (msg.isNotBlank()) Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
