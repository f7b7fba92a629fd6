package com.b.w.mobile.ui.core.resident

/** Bus event: the home key was pressed. */
class HomeKeyMessage
