/*
 * Starts activities with explicit intent flags, single-top by default; the assignment replaces any
 * flags already set on the intent.
 */
package ui

import android.app.Activity
import android.content.Intent

fun Activity.startActivityWithFlags(intent: Intent, flags: Int = Intent.FLAG_ACTIVITY_SINGLE_TOP) {
    intent.flags = flags
    this.startActivity(intent)
}

fun Activity.startActivityOfClass(clazz: Class<*>, flags: Int = Intent.FLAG_ACTIVITY_SINGLE_TOP) {
    val intent = Intent()
    intent.setClass(this, clazz)
    intent.flags = flags
    this.startActivity(intent)
}
