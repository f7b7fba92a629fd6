package ad.mediation

object ParamChecks {
    /**
     * 参数非空校验（由编译器生成）
     */
    @JvmStatic
    fun checkParams(tag: String, apiName: String, logMessage: String, tag2: String, paramName: String, placeId: String) {
    }
}
