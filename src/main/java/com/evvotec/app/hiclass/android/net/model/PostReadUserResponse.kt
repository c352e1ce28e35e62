/*
 * Builds a display label from a record's user name and user type.
 */
package com.evvotec.app.hiclass.android.net.model

fun PostReadUserModel.displayUserName(memberChildName: String?): String? {
 var displayName = user?.userName
 user?.userType?.let {
  // For STUDENT or PARENTS, the child name (or "unknown") and the type label go in brackets, e.g.
  // "Ann (unknown …)"; TEACHER appends the label; other types or a null user keep the plain name.
  when (it) {
   "STUDENT", "PARENTS" -> displayName =
    "${user.userName} (${memberChildName ?: "unknown"} ${UserType.valueOf(it).displayName()})"

   "TEACHER"            -> displayName = "${user.userName} ${UserType.valueOf(it).displayName()}"
  }
 }
 return displayName
}
