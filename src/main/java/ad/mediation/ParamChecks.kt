/*
 * Static parameter-check entry points. check and report pass their six strings unchanged to
 * checkParams, so any change in behavior belongs in checkParams alone.
 */
package ad.mediation

object ParamChecks {
    /**
     * 参数非空校验（由编译器生成）
     */
    @JvmStatic
    fun checkParams(tag: String, apiName: String, logMessage: String, tag2: String, paramName: String, placeId: String) {
    }

    @JvmStatic
    fun check(tag: String, apiName: String, logMessage: String, tag2: String, paramName: String, placeId: String) =
        checkParams(tag, apiName, logMessage, tag2, paramName, placeId)

    @JvmStatic
    fun report(tag: String, apiName: String, logMessage: String, tag2: String, paramName: String, placeId: String) =
        checkParams(tag, apiName, logMessage, tag2, paramName, placeId)
}
