package cc.topop.oqishang.bean.responsebean

/** A page of the mystical blind-box machines. */
class MysticalMachineContainer {
    var machines: List<Machine> = ArrayList()
}
