package login

/**
 * 登录状态回调
 */
interface LoginCallback
