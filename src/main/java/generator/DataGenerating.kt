package generator

/** Turns the items a dialog is given into the rows its list shows. */
interface DataGenerating<T> {
    fun generate(datas: List<T>): List<T>
}
