/*
 * Holds LocalMachine rows; the list is empty when none are passed.
 */
package cc.topop.oqishang.bean.responsebean

class LocalMachineList(var machines: List<LocalMachine> = ArrayList())
