package app.common.util

/** The toast helper under this package's name. */
typealias ToastHelper = toast.ToastUtils
