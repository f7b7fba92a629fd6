/*
 * Each construction replaces the static instance with the newest holder; onReceive forwards to the
 * listener when one is set.
 */
package app.base.ui

import android.content.Context
import android.content.Intent

class ReceiverHolder (val config: Config, private val listener: ReceiveListener? =null ){
  companion object{
    var instance:ReceiverHolder? = null
  }

  init {
    instance = this
  }

  fun onReceive(context: Context, intent: Intent) {
    listener?.onReceive(context, intent)
  }
}
