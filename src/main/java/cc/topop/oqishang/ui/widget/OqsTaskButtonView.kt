/*
 * A task button that turns a daily-task state into a colour and a label. It sets both through the
 * superclass's setCommonBtnType and setText. Each of the three DayTaskType cases sets the type and
 * the text together, so the colour and the wording always match.
 */
package cc.topop.oqishang.ui.widget

import android.content.Context
import android.util.AttributeSet
import cc.topop.oqishang.R
import cc.topop.oqishang.bean.local.enumtype.DayTaskType
import cc.topop.oqishang.bean.local.enumtype.OqsCommonBtnType
import kotlin.jvm.JvmOverloads

open class OqsTaskButtonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): OqsCommonButtonRoundView(context, attrs, defStyleAttr){


    fun setDataByType(type: DayTaskType){
        when(type){
            DayTaskType.TYPE_NOT_FINISHED->{
                setCommonBtnType(OqsCommonBtnType.TYPE_YELLOW)
                setText(context.resources.getString(R.string.go_finish))
            }
            DayTaskType.TYPE_HAVE_REWARD->{
                setCommonBtnType(OqsCommonBtnType.TYPE_GREEN)
                setText(context.resources.getString(R.string.get_reward))
            }
            // A reward that has already been collected shows gray with the "already finished"
            // text.
            DayTaskType.TYPE_REWARD_RECEIVED->{
                setCommonBtnType(OqsCommonBtnType.TYPE_GRAY)
                setText(context.resources.getString(R.string.already_finish))
            }
        }
    }
}
