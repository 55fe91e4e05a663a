/*
 * Outcome listener for a dialog's confirm and close buttons.
 */
package com.lanredor.alert.flashlightoncall.dialog

interface DialogCallback {
    fun onConfirm()
    fun onClose()
}
