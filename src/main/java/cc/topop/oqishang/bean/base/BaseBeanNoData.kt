package cc.topop.oqishang.bean.base

import com.chad.library.adapter.base.entity.ItemTypeProvider

/**
 * The data of an answer that carries nothing the caller reads. Its nested beans describe the
 * rewards the app shows in a prize pop ("SHOW_RECEIVE_POP").
 */
class BaseBeanNoData {

    /**
     * One group of received rewards: a title for the pop and the rewards themselves.
     */
    class ReceiveBean {
        var title: String? = null
        var items: ArrayList<ItemBean<Any>>? = null

        /**
         * A reward as shown in an achievement result.
         */
        open class TypeValueBean {
            var title: String? = null
            var name: String? = null
            var description: String? = null
            var image: String? = null
        }

        /**
         * One reward. type tells what value holds and is also its row type in a reward list.
         */
        class ItemBean<T> : ItemTypeProvider {
            var type: Int = 0
            var value: T? = null

            override fun getItemType(): Int = type

            /** Value of a TYPE_POINT reward. */
            class TypePointBean {
                var image: String? = null
                var points: Int? = null
                var description: String? = null
            }

            /** Value of a TYPE_GACHA reward. */
            class TypeGachaBean {
                var image: String? = null
                var name: String? = null
                var description: String? = null
            }

            /** Value of the luck, gold, tool, fragment and extra rewards. */
            class TypeValueBean : ReceiveBean.TypeValueBean()

            companion object {
                const val TYPE_GACHA = 0
                const val TYPE_COUPON = 1
                const val TYPE_POINT = 2
                const val TYPE_LUCK = 3
                const val TYPE_FRAGMENT = 4
                const val TYPE_GOLE = 5
                const val TYPE_TOOL = 6
                const val TYPE_EXTRA = 7
            }
        }
    }
}
