package cc.topop.oqishang.common.mvi_core

/** Something the screen asks its BaseViewModel to do. */
interface UIEvent
