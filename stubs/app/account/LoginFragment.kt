// Stand-in for the sign-in service's login page: a fragment without a view; no sign-in service answers here.
package app.account

import androidx.fragment.app.Fragment

class LoginFragment : Fragment()
