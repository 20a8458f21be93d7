/*
 * Holds a list of Machine items, empty by default rather than null.
 */
package cc.topop.oqishang.bean.responsebean

class MachineContainer {
    var machines: List<Machine> = ArrayList()
}
