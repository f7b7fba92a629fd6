// Stand-in for the tracking SDK's login callback type (behind app.sdk.SdkFacade.setLoginCallback); nothing calls its members.
package login

interface LoginCallback
