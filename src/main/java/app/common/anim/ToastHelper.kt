package app.common.anim

/** The toast helper under this package's name. */
typealias ToastHelper = toast.ToastUtils
