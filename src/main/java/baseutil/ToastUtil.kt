package baseutil

/** The toast helper under this package's name. */
typealias ToastUtil = toast.ToastUtil
