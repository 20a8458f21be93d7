package cc.topop.oqishang.bean.responsebean

class MachineGuestResponse
