// Stand-in for the tracking SDK's ad action kinds (behind app.sdk.SdkFacade.reportAdAction); no caller names a value yet.
package adreport

enum class AdActionType
