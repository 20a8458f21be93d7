/*
 * Auto-scrolls a RecyclerView by one first-child height every two seconds and pauses while the
 * user touches it. start posts AutoPollTask after TIME_AUTO_POLL. The task animates a scroll of
 * the current first child's height over SCROLL_TIME, and the animation's end listener posts the
 * task again, forming the loop. stop clears running and removes the pending task, but an animation
 * already under way still finishes and reposts, so the task checks the flags before moving.
 */
package cc.topop.oqishang.ui.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import java.lang.ref.WeakReference

class AutoPollRecycleViewDelay : RecyclerView {
    private var running: Boolean = false
    /**
     * Set by start and never cleared here, so after stop a touch release still restarts scrolling.
     */
    private var canRun: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    internal var autoPollTask: AutoPollTask = AutoPollTask(this)
    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> if (running) {
                stop()
            }//停止事件
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_OUTSIDE,
            MotionEvent.ACTION_UP -> if (canRun) {
                start()
            }//启动事件
        }
        return super.onTouchEvent(e)
    }

    class AutoPollTask(reference: AutoPollRecycleViewDelay) : Runnable {

        var y = 0
        /**
         * Held weakly so a posted task does not keep the view alive; run does nothing once the
         * view is collected.
         */
        private val mReference: WeakReference<AutoPollRecycleViewDelay>

        init {
            this.mReference = WeakReference(reference)
        }

        override fun run() {
            val recyclerView = mReference.get()
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                val view = recyclerView.getChildAt(0)
                // With no children, no animation starts and nothing is reposted, so the loop ends
                // until start is called again.
                if (view != null) {
                    recyclerView.startMoveAnim(recyclerView, view.height)
                }
            }
        }
    }


    /**
     * 开启滚动
     */
    fun start() {
        // Drops a pending task so the two-second wait restarts from now instead of running a
        // second loop alongside.
        if (running) {
            stop()
        }
        canRun = true
        running = true
        postDelayed(autoPollTask, TIME_AUTO_POLL)
    }


    fun startMoveAnim(recyView: AutoPollRecycleViewDelay, dis: Int) {
        val animator = ValueAnimator.ofInt(0, dis)
        animator.setTarget(recyView)
        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {

            // A fresh value for each animation; update values are cumulative, so the difference
            // gives each step. With dis=120 and updates 40, 90, 120, it scrolls 40, 50, 30,
            // totalling 120.
            private var lastDs: Int = 0

            override fun onAnimationUpdate(animation: ValueAnimator) {
                val animatedValue = animation.animatedValue as Int
                Log.e("TAG", "animatedValue=" + animatedValue + " lastDs=" + lastDs)
                val realScrollYDistance = animatedValue - lastDs
                Log.e("TAG", "realScrollYDistance=$realScrollYDistance")
                //滚动列表
                recyView.scrollBy(2, realScrollYDistance)
                lastDs = animatedValue
            }
        })
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                //动画结束时继续执行
                recyView.removeCallbacks(recyView.autoPollTask)
                recyView.postDelayed(recyView.autoPollTask, TIME_AUTO_POLL)
            }
        })
        animator.setDuration(SCROLL_TIME).start()

    }

    /**
     * 停止滚动
     */
    fun stop() {
        running = false
        removeCallbacks(autoPollTask)
    }


    companion object {
        private val TIME_AUTO_POLL: Long = 2000 // 每次滚动前的等待时间，两秒
        private val SCROLL_TIME: Long = 400 // 滚动的动画时间
    }
}
