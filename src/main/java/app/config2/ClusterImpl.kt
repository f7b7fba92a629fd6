/*
 * Implementation of the cluster API that passes strategies to the strategy manager and stores init
 * values in ClusterEnv.
 */
package app.config2

import android.app.Application

class ClusterImpl : ClusterApi {

    override fun setStrategy(strategy: String) {
        
        AdStrategyManager.getInstance().saveStrategy(strategy)
    }

    /**
     * Only stores the context and config; no platform initialization happens here.
     */
    override fun init(application: Application, clusterConfig: ClusterConfig) {
        ClusterEnv.setContext(application)
        ClusterEnv.setConfig(clusterConfig)
    }
}
