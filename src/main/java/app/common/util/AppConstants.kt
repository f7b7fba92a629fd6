package app.common.util

/** Kinds of the toasts shown with a hidden text; the toast helpers show the text itself. */
object AppConstants {
    const val ERROR_TOAST = 1
    const val MESSAGE_ID = 2
    const val commonErrorMsg = 3
    const val toastText = 4
}
