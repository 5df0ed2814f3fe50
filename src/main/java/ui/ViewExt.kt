package ui

import android.view.View

fun View.hide() {
    this.visibility = View.GONE
}

// Clicks arriving sooner than intervalMs after the last accepted one are ignored.
fun <T : View> T.setDebouncedClickListener(intervalMs: Long = 1000, click: (View) -> Unit) {
    // Each listener keeps its own timestamp, and the first click always passes.
    var lastClickTime = 0L

    this.setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime >= intervalMs) {
            lastClickTime = currentTime
            click(it)
        }
    }
}
