package cc.topop.oqishang.bean.responsebean

/**
 * Machines recommended for a machine, in blocks.
 */
class RecommendMachineContainer {
    var blocks: List<Block> = ArrayList()

    /** The machines of every block, in block order. */
    val allMachineList: List<Machine>
        get() = blocks.flatMap { it.machines }

    class Block {
        var machines: List<Machine> = ArrayList()
    }
}
