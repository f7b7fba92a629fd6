// Stand-in for the account (sign-in) service's user holder under its other package: the same holder.
package account

typealias UserInfoHolder = user.UserInfoHolder
