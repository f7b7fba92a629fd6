package util

/** The toast helper under this package's name. */
typealias ToastUtils = toast.ToastUtils
