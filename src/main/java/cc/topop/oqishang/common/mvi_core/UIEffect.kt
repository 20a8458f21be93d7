package cc.topop.oqishang.common.mvi_core

/** A one-off signal from a BaseViewModel to its screen (show loading, a failure, ...). */
interface UIEffect
