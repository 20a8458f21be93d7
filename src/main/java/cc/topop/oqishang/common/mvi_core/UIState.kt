package cc.topop.oqishang.common.mvi_core

/** The whole state of one MVI screen; a BaseViewModel holds one and replaces it on each change. */
interface UIState
