/*
 * Entry contract for storing an ad strategy string and initializing with an application and
 * config.
 */
package app.config2

import android.app.Application

interface ClusterApi {

    fun setStrategy(strategy:String)

    fun init(application: Application, clusterConfig: ClusterConfig)
}
