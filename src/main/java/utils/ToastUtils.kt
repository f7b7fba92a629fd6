package utils

/** The toast helper under this package's name. */
typealias ToastUtils = toast.ToastUtils
